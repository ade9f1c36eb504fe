package com.zaltatix.android.core.widget.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import scanner.CameraManager
import scanner.ScanOptions

/**
 * The overlay over the camera preview: dims everything outside the scan frame, outlines the frame
 * and writes the tip under it.
 */
class ViewfinderView(context: Context) : View(context) {
    private var cameraManager: CameraManager? = null
    private var options: ScanOptions? = null
    private val maskPaint = Paint().apply { color = Color.parseColor("#60000000") }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    fun setCameraManager(manager: CameraManager?) {
        cameraManager = manager
        invalidate()
    }

    fun setScannerOptions(scanOptions: ScanOptions) {
        options = scanOptions
        tipPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, scanOptions.tipTextSize.toFloat(), resources.displayMetrics
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val frame = cameraManager?.getFramingRect() ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, frame.top.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), maskPaint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), w, frame.bottom.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.bottom.toFloat(), w, h, maskPaint)
        canvas.drawRect(frame, framePaint)
        val tip = options?.tipText ?: return
        canvas.drawText(tip, frame.exactCenterX(), frame.bottom + tipPaint.textSize * 2, tipPaint)
    }
}
