package app.drawable;

import android.graphics.drawable.Drawable;

import h1.m_2;

public final class DrawableOptions extends m_2<DrawableOptions, Drawable> {
    /**
     * Each step returns this for chaining; the resource id ends up as a loader passed to d.
     */
    public static DrawableOptions ofResource(int resourceId) {
        return new DrawableOptions().withResourceId(resourceId);
    }

    public DrawableOptions withResourceId(int i) {
        return withResourceLoader(new h2.a.a_2(i));
    }

    public DrawableOptions withResourceLoader(h2.a.a_2 builder) {
        return withLoader(builder.a());
    }

    public DrawableOptions withLoader(h2.a loader) {
        d(loader);
        return this;
    }
}
