// Stand-in for Umeng analytics' MobclickAgent (a service, not served): only logs which page
// resumed or paused; nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + pageName(context));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + pageName(context));
    }

    private static String pageName(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }
}
