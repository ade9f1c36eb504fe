package app.log

import app.logging.Logs

object Logger {

    fun logInfo(message: String, vararg args: Any?) {
        Logs.info(message, *args)
    }

    fun logDebug(message: String, vararg args: Any?) {
        Logs.debug(message, *args)
    }

    fun logMessage(message: String) {
        Logs.info(message)
    }

    fun setDebugEnabled(isDebug: Boolean) {
        if (isDebug) {
            // 调试环境
            Logs.plant(CallerTagTree())
        }

        // ReleaseTree is planted in every build, so debug builds run both trees.
        Logs.plant(ReleaseTree())
    }
}
