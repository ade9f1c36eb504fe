/*
 * Unchecked exception type carrying an optional message and an optional cause.
 */
package app.coroutines.internal

public class InternalCancellationException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
