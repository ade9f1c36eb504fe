/*
 * Loads a drawable resource, preferring AppCompat's loader through a theme-wrapped context and
 * falling back to ResourcesCompat. loadDrawable holds the fallback order. A missing class turns
 * the AppCompat path off for all later calls, and a missing resource retries through
 * ResourcesCompat with the given theme or other's own theme. An IllegalStateException goes to
 * ContextCompat only when the two contexts belong to different packages.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    // Cleared once the themed-context loader turns out to be missing at runtime
    public static volatile boolean themedLoadEnabled = true;

    public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        return loadDrawable(context, context, id, theme);
    }

    /**
     * Passes no theme, so the ResourcesCompat fallback uses other's own theme.
     */
    public static Drawable getDrawableFromContext(Context context, Context other, int id) {
        return loadDrawable(context, other, id, null);
    }

    /**
     * context is used only for its package name; other supplies the resources and the fallback
     * theme.
     */
    public static Drawable loadDrawable(Context context, Context other, int id, Resources.Theme theme) {
        try {
            if (themedLoadEnabled) {
                return loadWithThemedContext(other, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            themedLoadEnabled = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is rethrown when both contexts share a package; for another
            // package the drawable comes from ContextCompat.getDrawable.
            if (context.getPackageName().equals(other.getPackageName())) {
                throw e;
            }
            return androidx.core.content.ContextCompat.getDrawable(other, id);
        } catch (Resources.NotFoundException e) {
        }
        if (theme == null) {
            theme = other.getTheme();
        }
        return loadFromResources(other, id, theme);
    }

    public static Drawable loadFromResources(Context context, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    public static Drawable loadWithThemedContext(Context context, int id, Resources.Theme theme) {
        // Without a theme, AppCompat resolves the drawable against the context's own theme.
        if (theme != null) {
            context = new androidx.appcompat.view.ContextThemeWrapper(context, theme);
        }
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
