/*
 * View helpers: a click listener that passes the view to the consumer at most once per 500 ms
 * window, and a visibility switch.
 */
@file:JvmName("ViewClicks")

package app.view2

import android.annotation.SuppressLint
import android.view.View
import app.view.ViewClicks.clicks
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun setThrottleClickListener(
    view: View,
    consumer: ViewClickConsumer
) {
    view.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { consumer.accept(view) }
}

fun setViewVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so the hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
