/*
 * Bridges LiveData into a Flowable: each subscription adds a forever observer, forwards non-null
 * values, and removes that observer on cancellation.
 */
package app.rx

import androidx.lifecycle.LiveData
import io.reactivex.functions.Cancellable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import androidx.lifecycle.Observer

fun <T : Any> LiveData<T>.toFlowable(): Flowable<T> {
    // LATEST keeps only the newest value when the subscriber falls behind.
    return Flowable.create({ emitter -> emitLiveData(this, emitter) }, BackpressureStrategy.LATEST)
}

private fun <T : Any?> emitLiveData(liveData: LiveData<T>, emitter: FlowableEmitter<T>) {
    val observer = Observer<T> { emitNonNull(emitter, it) }
    liveData.observeForever(observer)
    emitter.setCancellable(object : Cancellable {
        override fun cancel() {
            liveData.removeObserver(observer)
        }
    })
}

private fun <T : Any?> emitNonNull(emitter: FlowableEmitter<T>, value: T) {
    // Null values are dropped because RxJava rejects null items.
    if (value != null) emitter.onNext(value)
}
