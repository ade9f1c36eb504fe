package com.dj.android.recorder

import com.dj.android.recorder.base.BaseApplication

/**
 * The app's Application: starts as BaseApplication and CoreApplication set out, and is reachable
 * as App.instance once created.
 */
class App : BaseApplication() {

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        var instance: App? = null
            private set
    }
}
