/*
 * Stores values in a fixed-size array beside a context; after reset, pop returns them in the order
 * push stored them.
 */
package coroutine.state

import kotlin.coroutines.CoroutineContext

class ContextStack(
    val context: CoroutineContext,
    size: Int
) {

    private var index = 0

    private val stack = arrayOfNulls<Any>(size)

    fun push(value: Any?) {
        stack[index++] = value
    }

    fun reset() {
        index = 0
    }

    fun pop(): Any? {
        return stack[index++]
    }

}
