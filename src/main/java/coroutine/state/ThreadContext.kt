@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object ThreadContext {
    /** Installs the context's thread-local elements on this thread; returns what restore needs. */
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
}

object StackTraceRecovery {
    /** The exception with the coroutine's frames added to its stack trace, where they can be. */
    @JvmStatic
    fun <E : Throwable> recoverStackTrace(exception: E, continuation: Continuation<*>): E =
        kotlinx.coroutines.internal.recoverStackTrace(exception, continuation)
}
