/*
 * Runs a suspend lambda at once on the calling thread by casting it to its compiled function form
 * and invoking it with the completion as its continuation. The two run methods differ only in the
 * receiver. An immediate result or a thrown exception goes into the completion, while a suspension
 * leaves resuming to the block. invokeAndResume does the same for a ScopeCoroutine but hands the
 * result back to its caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.MODE_IGNORE
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineRunner {

    @JvmStatic
    fun <T> runCoroutine(
        block: suspend () -> T,
        completion: Continuation<T>,
    ) {
        // The debug-probe hook may return a wrapper around completion, and every later resume goes
        // through that value.
        val completionWrapper = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            // Thread-context elements are applied for the synchronous part of the block and undone
            // in finally, even when it throws.
            val oldValue = updateThreadContext(context, null)
            try {
                @Suppress("UNCHECKED_CAST")
                (block as Function1<Continuation<T>, Any?>)
                    .invoke(completionWrapper)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // An exception thrown before the first suspension becomes a failed Result for the
            // completion instead of propagating to the caller.
            completionWrapper.resumeWith(Result.failure(e))
            return
        }
        //suspended.
        if (result === COROUTINE_SUSPENDED) {
            //waiting for resuming.
            return
        }
        @Suppress("UNCHECKED_CAST")
        completionWrapper.resumeWith(Result.success(result as T))
    }

    @JvmStatic
    fun <R, T> runCoroutineWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
    ) {
        val completionWrapper = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                @Suppress("UNCHECKED_CAST")
                (block as Function2<R, Continuation<T>, Any?>)
                    .invoke(receiver, completionWrapper)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            completionWrapper.resumeWith(Result.failure(e))
            return
        }
        //suspended.
        if (result === COROUTINE_SUSPENDED) {
            //waiting for resuming.
            return
        }
        @Suppress("UNCHECKED_CAST")
        completionWrapper.resumeWith(Result.success(result as T))
    }

    @JvmStatic
    fun <R, T> invokeAndResume(
        core: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? {
        // Links core to the parent Job of its context before the block runs.
        core.initParentJob()
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>)
                .invoke(receiver, core)
        } catch (e: Throwable) {
            // A thrown exception is kept as a CompletedExceptionally so it goes through the same
            // makeCompletingOnce check as a normal result.
            CompletedExceptionally(e)
        }
        //suspended.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // False means core must still wait, for example on child coroutines, so the caller
        // suspends until core is resumed.
        if (!core.makeCompletingOnce(result, MODE_IGNORE)) {
            return COROUTINE_SUSPENDED
        }
        val state = core.state
        if (state is CompletedExceptionally) {
            // A failure is rethrown to the direct caller after recoverStackTrace tries to attach
            // the stack of core.
            throw recoverStackTrace(state.cause, core)
        }
        return state.unboxState()
    }
}
