/*
 * Pairs an optional label with a selected flag that starts false.
 */
package app.photo

class SelectState<T> {
    var label: String? = null
    var selected: Boolean = false
}
