@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.resumeCancellable
import kotlinx.coroutines.unboxState

/**
 * A scope coroutine that runs its block undispatched: it enters its parent job, takes the block's
 * result once, and hands back its final state.
 */
open class CoroutineCore<in T>(context: CoroutineContext, uCont: Continuation<T>) :
    ScopeCoroutine<T>(context, uCont) {

    fun enterCoroutine() = initParentJob()

    fun shouldResume(proposedUpdate: Any?, mode: Int): Boolean = makeCompletingOnce(proposedUpdate, mode)

    fun takeState(): Any? = state
}

/**
 * A coroutine that completed with an exception: kotlinx's own state, so that a core cancelled while
 * its block ran (which kotlinx finishes with a CompletedExceptionally of its own) counts as failed.
 */
internal typealias CoroutineFailure = CompletedExceptionally

/** The exception a failed coroutine completed with. */
internal val CompletedExceptionally.exception: Throwable get() = cause

object ResultUnwrapper {
    /** The value a completed coroutine's state holds. */
    @JvmStatic
    fun unwrap(state: Any?): Any? = state.unboxState()
}

object CoroutineResumer {
    /** Resumes with the value through the continuation's dispatcher, unless its job was cancelled. */
    @JvmStatic
    fun <T> resume(continuation: Continuation<T>, value: T) = continuation.resumeCancellable(value)
}
