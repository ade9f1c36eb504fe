package app.callback

/**
 * Takes one value, e.g. the view a click came from.
 */
interface ValueConsumer<T> {
    fun accept(value: T)
}
