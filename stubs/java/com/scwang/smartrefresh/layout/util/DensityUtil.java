// Stand-in for SmartRefreshLayout 1.1.0 (not served): converts dp to pixels with the display
// density.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /** dp to px, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    /** dp to px, rounded. */
    public int dip2px(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }
}
