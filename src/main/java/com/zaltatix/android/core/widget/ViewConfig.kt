package com.zaltatix.android.core.widget

/**
 * The loading state a page's loader shows: loading until it fails or is released.
 */
class ViewConfig {
    var state = State.LOADING
        private set

    fun fail() {
        state = State.FAILED
    }

    fun release() {
        state = State.RELEASED
    }

    enum class State { LOADING, FAILED, RELEASED }
}
