package app.queue

/**
 * Accepts elements offered to it.
 */
interface Offerable<E> {
    /**
     * The Boolean result reports whether the element was accepted.
     */
    fun offer(element: E): Boolean
}
