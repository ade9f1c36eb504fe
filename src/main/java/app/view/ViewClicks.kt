package app.view

import a7.n_2
import android.view.View

object ViewClicks {
    @JvmStatic
    fun View.clicks(): n_2<Unit> {
        // Subscribing replaces any click listener already set on this view.
        return ViewClickObservable(this)
    }
}
