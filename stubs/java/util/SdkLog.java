// Stand-in for the Tencent QMSP SDK's logger (not served): logs through android.util.Log,
// warnings only in debug mode, errors always.
package util;

import android.util.Log;

public class SdkLog {
    private static volatile boolean debug;

    public static void setDebug(boolean flag) {
        debug = flag;
    }

    public static void logError(String tag, int code, String message) {
        Log.e(tag(tag), code + ": " + message);
    }

    public static void logWarning(String tag, int code, String message) {
        if (debug) {
            Log.w(tag(tag), code + ": " + message);
        }
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? "SdkLog" : tag;
    }
}
