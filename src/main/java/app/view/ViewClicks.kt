/*
 * Extension that exposes a View's clicks as a ViewClickObservable.
 */
package app.view

import io.reactivex.Observable
import android.view.View

object ViewClicks {
    @JvmStatic
    fun View.clicks(): Observable<Unit> {
        return ViewClickObservable(this)
    }
}
