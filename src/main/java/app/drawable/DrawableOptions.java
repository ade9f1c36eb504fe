package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableOptions extends TransitionOptions<DrawableOptions, Drawable> {
    /**
     * Each step returns this for chaining; the resource id ends up as a loader passed to d.
     */
    public static DrawableOptions ofResource(int resourceId) {
        return new DrawableOptions().withResourceId(resourceId);
    }

    public DrawableOptions withResourceId(int i) {
        return withResourceLoader(new DrawableCrossFadeFactory.Builder(i));
    }

    public DrawableOptions withResourceLoader(DrawableCrossFadeFactory.Builder builder) {
        return withLoader(builder.build());
    }

    public DrawableOptions withLoader(DrawableCrossFadeFactory loader) {
        transition(loader);
        return this;
    }
}
