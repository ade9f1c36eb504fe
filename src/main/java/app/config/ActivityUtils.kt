/*
 * Closes the given activity by calling its finish method.
 */
package app.config

import android.app.Activity

class ActivityUtils {

    companion object {
        fun finishActivity(activity: Activity) {
            activity.finish()
        }
    }
}
