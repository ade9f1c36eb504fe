@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.coroutines.internal

import kotlinx.coroutines.BlockingEventLoop
import kotlinx.coroutines.EventLoop

/**
 * Creates an event loop bound to the current thread.
 */
object EventLoopFactory {

    /**
     * Each call builds a new loop tied to whichever thread calls it.
     */
    @JvmStatic
    fun createEventLoop(): EventLoop =
        BlockingEventLoop(Thread.currentThread())
}
