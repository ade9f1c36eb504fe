/*
 * Converts density-independent and scaled units to pixels and looks up colors and screen size.
 * Each lookup uses either a given Context or the application context that CoreApplication
 * supplies.
 */
package ui.toast;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.zaltatix.android.core.core.CoreApplication;

public class DisplayUtils {
    public static Context getAppContext() {
        return CoreApplication.getAppContext();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    // dp -> px
    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive inputs: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5);
    }

    public static int getColor(int colorId) {
        return androidx.core.content.ContextCompat.getColor(getAppContext(), colorId);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int getColor(Context context, int colorId) {
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }

    // sp -> px
    public static int spToPx(Context context, float sp) {
        // Unlike dpToPx, this truncates without rounding, and the result follows the user's font
        // scale.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
