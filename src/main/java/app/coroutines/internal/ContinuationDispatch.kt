/*
 * Resumes a coroutine continuation with a value or an exception, choosing the resume path from a
 * mode constant. The paths are: dispatch through the context's interceptor, resume on the calling
 * thread with the coroutine's thread-context elements installed, or do nothing. The file-level
 * suppression lets it reach kotlinx.coroutines internals such as DispatchedContinuation and the
 * thread-context helpers. resumeWithValue and resumeWithRecoveredException expect an already
 * intercepted continuation. resumeInterceptedWithValue and resumeWithException take the raw one
 * and intercept it themselves for the dispatched modes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.DispatchedContinuation
import kotlinx.coroutines.MODE_ATOMIC_DEFAULT
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_DIRECT
import kotlinx.coroutines.MODE_IGNORE
import kotlinx.coroutines.MODE_UNDISPATCHED
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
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
        // Any mode other than the five listed throws IllegalStateException through error().
        when (mode) {
            MODE_ATOMIC_DEFAULT -> continuation.resume(result)
            MODE_CANCELLABLE -> continuation.resumeCancellable(result)
            MODE_DIRECT -> continuation.resumeDirect(result)
            MODE_UNDISPATCHED -> {
                // In undispatched mode the caller must pass a DispatchedContinuation; any other
                // Continuation makes this cast throw ClassCastException.
                continuation as DispatchedContinuation<T>
                val context = continuation.context
                // The returned state must be handed back to restoreThreadContext with the same
                // context.
                val state = updateThreadContext(context, continuation.countOrElement)
                try {
                    // Resumes the wrapped continuation on the current thread, bypassing its
                    // dispatcher.
                    continuation.continuation.resumeWith(Result.success(result))
                } finally {
                    // In finally, so the thread's previous context comes back even when the
                    // resumed code throws.
                    restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            MODE_IGNORE -> {}
            else -> error("Invalid mode $mode")
        }
    }
    /**
     * Takes the raw continuation, so the dispatched modes call intercepted() before resuming,
     * while direct and undispatched modes resume it on the calling thread.
     */
    @JvmStatic
    fun <T> resumeInterceptedWithValue(
        continuation: Continuation<T>,
        result: T,
        mode: Int
    ) {
        when (mode) {
            MODE_ATOMIC_DEFAULT -> continuation.intercepted().resume(result)
            MODE_CANCELLABLE -> continuation.intercepted().resumeCancellable(result)
            MODE_DIRECT -> continuation.resumeWith(Result.success(result))
            MODE_UNDISPATCHED -> {
                val context = continuation.context
                // With no DispatchedContinuation here, there is no cached countOrElement, so null
                // is passed.
                val state = updateThreadContext(context, null)
                try {
                    continuation.resumeWith(Result.success(result))
                } finally {
                    restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            MODE_IGNORE -> {}
            else -> error("Invalid mode $mode")
        }
    }

    /** Continue with the exception and mode flag. */
    @JvmStatic
    fun <T> resumeWithException(continuation: Continuation<T>, exception: Throwable, mode: Int) {
        // Like resumeInterceptedWithValue, this expects the raw continuation and intercepts it
        // only for the two dispatched modes.
        when (mode) {
            MODE_ATOMIC_DEFAULT -> continuation.intercepted()
                .resumeWith(Result.failure(exception))
            MODE_CANCELLABLE -> continuation.intercepted()
                .resumeCancellableWithException(exception)
            MODE_DIRECT -> continuation.resumeWith(Result.failure(exception))
            MODE_UNDISPATCHED -> {
                val context = continuation.context
                val state = updateThreadContext(context, null)
                try {
                    continuation.resumeWith(Result.failure(exception))
                } finally {
                    restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            MODE_IGNORE -> {}
            else -> error("Invalid mode $mode")
        }
    }

    /** Continue with the exception and mode flag. */
    @JvmStatic
    fun <T> resumeWithRecoveredException(continuation: Continuation<T>, exception: Throwable, mode: Int) {
        // Mirrors resumeWithValue: the continuation is already intercepted, and undispatched mode
        // requires a DispatchedContinuation.
        when (mode) {
            MODE_ATOMIC_DEFAULT -> continuation.resumeWith(Result.failure(exception))
            MODE_CANCELLABLE -> continuation.resumeCancellableWithException(exception)
            MODE_DIRECT -> continuation.resumeDirectWithException(exception)
            MODE_UNDISPATCHED -> {
                continuation as DispatchedContinuation<T>
                val context = continuation.context
                val state = updateThreadContext(context, continuation.countOrElement)
                try {
                    val delegate = continuation.continuation
                    // recoverStackTrace may return a different Throwable than the one given, so
                    // the result is resumed; this function recovers only in this branch.
                    val recovered = recoverStackTrace(exception, delegate)
                    continuation.continuation.resumeWith(Result.failure(recovered))
                } finally {
                    restoreThreadContext(context, state)
                }
            }
            // mode 4 leaves the continuation untouched
            MODE_IGNORE -> {}
            else -> error("Invalid mode $mode")
        }
    }

    /**
     * Returns `true` if this mode is the cancellable mode (1).
     */
    @JvmStatic
    public val Int.isCancellableMode get() = this == MODE_CANCELLABLE

    /**
     * Returns `true` if this mode is a dispatched mode (0 or 1).
     */
    @JvmStatic
    public val Int.isDispatchedMode get() = this == MODE_ATOMIC_DEFAULT || this == MODE_CANCELLABLE
}
