package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    /**
     * A millisecond time as a person reads it, e.g. "2024-03-05 14:07:09".
     */
    @JvmStatic
    fun format(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
}
