/*
 * Stores the running application in a static field during onCreate so other code can reach it
 * through the companion getters, which return null until then.
 */
package com.dj.android.recorder.base

import android.content.Context
import app.log.Logger
import com.zaltatix.android.core.core.CoreApplication
import config.BuildFlags

open class BaseApplication : CoreApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Logger.setDebugEnabled(BuildFlags.DEBUG)
    }

    companion object {

        private var instance: BaseApplication? = null

        val application: BaseApplication?
            get() = instance

        val context: Context?
            get() = this.application
    }
}
