package app.drawable;

import android.graphics.drawable.Drawable;

import l1.i_2;
import l1.j_2;

import o1.u_2;

public class DrawableDecoder implements j_2<Drawable, Drawable> {
    @Override // l1.j_2
    public boolean b(Drawable drawable, i_2 options) {
        return true;
    }

    @Override // l1.j_2
    public u_2<Drawable> a(Drawable source, int width, int height, i_2 options) {
        return SizedDrawableResource.wrap(source);
    }
}
