package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableOptions extends TransitionOptions<DrawableOptions, Drawable> {
    /**
     * Each step returns this for chaining; the duration ends up as a cross-fade factory passed to
     * transition.
     */
    public static DrawableOptions withCrossFade(int duration) {
        return new DrawableOptions().crossFade(duration);
    }

    public DrawableOptions crossFade(int duration) {
        return crossFade(new DrawableCrossFadeFactory.Builder(duration));
    }

    public DrawableOptions crossFade(DrawableCrossFadeFactory.Builder builder) {
        return crossFade(builder.build());
    }

    public DrawableOptions crossFade(DrawableCrossFadeFactory factory) {
        transition(factory);
        return this;
    }
}
