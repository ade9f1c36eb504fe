/*
 * Exposes two private integer constants, both set to 1, through plain getter functions.
 */
package app.config

object DisplayConstants {

    private const val FIRST_VALUE = 1
    private const val SECOND_VALUE = 1

    fun getFirstConstant(): Int {
        return FIRST_VALUE
    }

    fun getSecondConstant(): Int {
        return SECOND_VALUE
    }
}
