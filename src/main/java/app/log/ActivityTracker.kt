package app.log

import android.app.Activity

/**
 * The activities that are open, in the order they were created.
 */
object ActivityTracker {
    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun add(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        activities.remove(activity)
    }
}
