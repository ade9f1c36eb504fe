/*
 * Starts a suspend lambda through the dispatcher of the completion's context rather than directly
 * on the calling thread. It creates the coroutine unintercepted, wraps it with the context's
 * interceptor and resumes it with Unit in cancellable mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.resumeCancellable

object CoroutineStarter {

    @JvmStatic
    fun <T> startCoroutine(
        block: suspend () -> T,
        completion: Continuation<T>,
    ) {
        try {
            block.createCoroutineUnintercepted(completion)
                .intercepted().resumeCancellable(Unit)
        } catch (e: Throwable) {
            // Errors while creating or dispatching reach completion as a failure, not the caller.
            completion.resumeWith(Result.failure(e))
        }
    }

    @JvmStatic
    fun <R, T> startCoroutineWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
    ) {
        try {
            block.createCoroutineUnintercepted(receiver, completion)
                .intercepted().resumeCancellable(Unit)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
        }
    }
}
