/*
 * Job that produces a CancellationException; ERROR-level deprecation makes any reference a compile
 * error.
 */
package app.coroutines.internal

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
interface ScopedJob : Job {
    fun createCancellation(): CancellationException
}
