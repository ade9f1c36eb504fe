/*
 * Base Glide resource holding one non-null Drawable. get hands out the drawable itself or a new
 * instance built from its constant state. initialize warms the backing bitmap of a BitmapDrawable,
 * or the first frame of a GifDrawable, by calling prepareToDraw. Other drawables are left as they
 * are.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable fails here, at construction.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    // Hands out a fresh copy whenever the drawable shares a constant state
    @Override
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }
}
