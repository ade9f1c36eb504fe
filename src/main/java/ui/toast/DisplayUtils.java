package ui.toast;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.zaltatix.android.core.core.CoreApplication;

public class DisplayUtils {
    public static Context getAppContext() {
        return CoreApplication.getAppContext();
    }

    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    // dp -> px
    public static int dpToPx(int dp) {
        return (int) (dp * getResources2().getDisplayMetrics().density + 0.5);
    }

    public static int dpToPxApp(int dp) {
        return androidx.core.content.ContextCompat.getColor(getAppContext(), dp);
    }

    public static int dpToPxWithContext(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dpToPxCtx(Context context, int dp) {
        return androidx.core.content.ContextCompat.getColor(context, dp);
    }

    // sp -> px
    public static int spToPx(Context context, float sp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight() {
        return getResources2().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getResources2().getDisplayMetrics().widthPixels;
    }
}
