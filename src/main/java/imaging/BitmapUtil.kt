package imaging

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtil {
    /**
     * Rotates the bitmap by the given degrees, then crops the rectangle at (left, top) of the given
     * size, kept inside the rotated bitmap.
     */
    @JvmStatic
    fun rotateAndCrop(bitmap: Bitmap, degrees: Int, left: Int, top: Int, width: Int, height: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val x = left.coerceIn(0, rotated.width - 1)
        val y = top.coerceIn(0, rotated.height - 1)
        return Bitmap.createBitmap(
            rotated, x, y,
            width.coerceIn(1, rotated.width - x), height.coerceIn(1, rotated.height - y)
        )
    }
}
