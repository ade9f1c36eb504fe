@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import coroutine.state.StackTraceRecovery
import coroutine.state.ThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.resumeCancellable
import kotlinx.coroutines.resumeCancellableWithException
import kotlinx.coroutines.resumeDirect
import kotlinx.coroutines.resumeDirectWithException

object ContinuationDispatch {

    /** Continue with the value of the result and mode flag. */
    @JvmStatic
    fun <T> resumeWithValue(
        continuation: Continuation<T>,
        result: T,
        mode: Int
    ) {
        // Modes 0 to 4 are handled here; any other value throws IllegalStateException through
        // error().
        when (mode) {
            0 -> continuation.resume(result)
            1 -> continuation.resumeCancellable(result)
            2 -> continuation.resumeDirect(result)
            3 -> {
                // Mode 3 requires a DispatchedContinuation; any other type throws
                // ClassCastException here.
                continuation as DispatchedContinuation<T>
                val context = continuation.context
                // The thread context is switched before resuming and restored in finally, even
                // when the resumed code throws.
                val state = ThreadContext.updateThreadContext(context, continuation.countOrElement)
                try {
                    continuation.continuation.resumeWith(Result.success(result))
                } finally {
                    ThreadContext.restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            4 -> {}
            else -> error("Invalid mode $mode")
        }
    }
    /**
     * Only modes 0 and 1 go through intercepted(). Modes 2 and 3 call resumeWith directly on the
     * given continuation.
     */
    @JvmStatic
    fun <T> resumeInterceptedWithValue(
        continuation: Continuation<T>,
        result: T,
        mode: Int
    ) {
        when (mode) {
            0 -> continuation.intercepted().resume(result)
            1 -> continuation.intercepted().resumeCancellable(result)
            2 -> continuation.resumeWith(Result.success(result))
            3 -> {
                val context = continuation.context
                // Passes null instead of a countOrElement, because a plain continuation is not
                // cast to DispatchedContinuation here.
                val state = ThreadContext.updateThreadContext(context, null)
                try {
                    continuation.resumeWith(Result.success(result))
                } finally {
                    ThreadContext.restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            4 -> {}
            else -> error("Invalid mode $mode")
        }
    }

    /** Continue with the exception and mode flag. */
    @JvmStatic
    fun <T> resumeWithException(continuation: Continuation<T>, exception: Throwable, mode: Int) {
        // Same mode layout as resumeInterceptedWithValue, carrying a failure instead of a value.
        when (mode) {
            0 -> continuation.intercepted()
                .resumeWith(Result.failure(exception))
            1 -> continuation.intercepted()
                .resumeCancellableWithException(exception)
            2 -> continuation.resumeWith(Result.failure(exception))
            3 -> {
                val context = continuation.context
                val state = ThreadContext.updateThreadContext(context, null)
                try {
                    continuation.resumeWith(Result.failure(exception))
                } finally {
                    ThreadContext.restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            4 -> {}
            else -> error("Invalid mode $mode")
        }
    }

    /** Continue with the exception and mode flag. */
    @JvmStatic
    fun <T> resumeWithRecoveredException(continuation: Continuation<T>, exception: Throwable, mode: Int) {
        // Unlike resumeWithException, modes 0 and 1 here skip intercepted().
        when (mode) {
            0 -> continuation.resumeWith(Result.failure(exception))
            1 -> continuation.resumeCancellableWithException(exception)
            2 -> continuation.resumeDirectWithException(exception)
            3 -> {
                continuation as DispatchedContinuation<T>
                val context = continuation.context
                val state = ThreadContext.updateThreadContext(context, continuation.countOrElement)
                try {
                    val delegate = continuation.continuation
                    // The stack trace is recovered against the wrapped delegate before that
                    // delegate is resumed with the failure.
                    val recovered = StackTraceRecovery.recoverStackTrace(exception, delegate)
                    continuation.continuation.resumeWith(Result.failure(recovered))
                } finally {
                    ThreadContext.restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            4 -> {}
            else -> error("Invalid mode $mode")
        }
    }

    /**
     * Returns `true` if this mode is the cancellable mode (1).
     */
    @JvmStatic
    public val Int.isCancellableMode get() = this == 1

    /**
     * Returns `true` if this mode is a dispatched mode (0 or 1).
     */
    @JvmStatic
    public val Int.isDispatchedMode get() = this == 0 || this == 1
}
