package app.log

import com.alibaba.android.arouter.launcher.ARouter
import config.BuildFlags

/**
 * Runs first in CoreApplication.onCreate: sets the router's logging before the router starts.
 */
class AppInitializer private constructor() {

    fun initialize() {
        if (BuildFlags.DEBUG) {
            ARouter.openLog()
        }
    }

    companion object {
        private val instance = AppInitializer()

        @JvmStatic
        fun getInstance(): AppInitializer = instance
    }
}
