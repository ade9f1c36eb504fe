/*
 * A ValueConsumer specialised to View, which the throttled click listener calls with the clicked
 * view.
 */
package app.view2

import android.view.View
import app.callback.ValueConsumer

interface ViewClickConsumer : ValueConsumer<View>
