package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import j2.i_2;

import o1.q_2;
import o1.u_2;

public abstract class DrawableResource<T extends Drawable> implements u_2<T>, q_2 {
    public final T drawable;

    public DrawableResource(T drawable) {
        i_2.d(drawable);
        this.drawable = (T) drawable;
    }

    // Hands out a fresh copy whenever the drawable shares a constant state
    @Override
    public final T get() {
        // Without a constant state, every caller gets the same instance, so changes made by one
        // caller are seen by all.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }

    @Override
    public void a() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof a2.c_2) {
            ((a2.c_2) t).e().prepareToDraw();
        }
    }
}
