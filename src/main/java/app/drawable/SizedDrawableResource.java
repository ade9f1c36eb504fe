/*
 * Concrete Glide resource over any Drawable, produced by DrawableDecoder; wrap maps a null
 * drawable to null.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class SizedDrawableResource extends DrawableResource<Drawable> {
    public SizedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    public static Resource<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new SizedDrawableResource(drawable);
        }
        return null;
    }

    // Rough byte size, assuming four bytes per pixel
    @Override
    public int getSize() {
        // A 100 by 50 drawable reports 20000; a zero dimension, or one negative dimension, is
        // clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    /**
     * Nothing is released, so the drawable stays usable by whoever holds it.
     */
    @Override
    public void recycle() {
    }
}
