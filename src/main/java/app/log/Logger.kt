/*
 * Thin wrapper over Timber's info and debug calls; setDebugEnabled plants the caller-tag tree only
 * in debug mode, and plants the release tree in both modes.
 */
package app.log

import timber.log.Timber

object Logger {

    fun logInfo(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    fun logDebug(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    fun logMessage(message: String) {
        Timber.i(message)
    }

    fun setDebugEnabled(isDebug: Boolean) {
        if (isDebug) {
            // 调试环境
            Timber.plant(CallerTagTree())
        }

        Timber.plant(ReleaseTree())
    }
}
