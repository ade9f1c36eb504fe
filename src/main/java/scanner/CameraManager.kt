package scanner

import android.content.Context
import android.graphics.Rect

/**
 * The scan frame for the screen: a band nine tenths of the screen wide and a third as high,
 * centred.
 */
class CameraManager(private val context: Context, val options: ScanOptions) {

    fun getFramingRect(): Rect {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels * 9 / 10
        val height = width / 3
        val left = (metrics.widthPixels - width) / 2
        val top = (metrics.heightPixels - height) / 2
        return Rect(left, top, left + width, top + height)
    }
}
