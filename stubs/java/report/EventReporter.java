// Stand-in for the Tencent QMSP SDK's event reporter (not served): only logs the event.
package report;

import android.util.Log;

public class EventReporter {
    private static final String TAG = "EventReporter";

    public static void report(int category, int event) {
        Log.d(TAG, "report " + category + "/" + event);
    }
}
