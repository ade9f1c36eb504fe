/*
 * Timber tree that reports debug and higher priorities as loggable but writes nothing when log is
 * called.
 */
package app.log

import android.util.Log
import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.DEBUG
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // 不输出任何日志
    }
}
