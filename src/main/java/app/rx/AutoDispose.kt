package app.rx

import app.rx.AutoDispose
import app.autodispose.SubscribeProxy
import app.flow.Flowable
import app.lifecycle.LifecycleOwner
import app.scope.LifecycleScopeProvider

/**
 * Disposal is tied to the scope derived from the given lifecycle owner.
 */
fun <T> Flowable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): SubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(LifecycleScopeProvider.from(lifecycleOwner)))
