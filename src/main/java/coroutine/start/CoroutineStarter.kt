package coroutine.start

import app.coroutines.internal.CoroutineResumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object CoroutineStarter {

    @JvmStatic
    fun <T> startCoroutine(
        block: suspend () -> T,
        completion: Continuation<T>,
    ) {
        // Any exception thrown while creating or first resuming the coroutine goes to completion
        // as a failure instead of reaching the caller.
        try {
            // intercepted() wraps the continuation with the context's ContinuationInterceptor, if
            // there is one, so the first step can be dispatched.
            CoroutineResumer.resume(
                block.createCoroutineUnintercepted(completion)
                    .intercepted(), Unit
            )
        } catch (e: Throwable) {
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
            CoroutineResumer.resume(
                block.createCoroutineUnintercepted(receiver, completion)
                    .intercepted(), Unit
            )
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
        }
    }
}
