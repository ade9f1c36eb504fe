// Stand-in for SmartRefreshLayout 1.1.0 (not served): a drawable that paints a downward arrow in
// one colour.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {

    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Path mPath = new Path();

    public ArrowDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width <= 0 || height <= 0) {
            return;
        }
        float shaft = width / 6f;
        float head = height * 0.45f;
        mPath.reset();
        // the shaft, from the top down to the head
        mPath.moveTo(bounds.left + width / 2f - shaft / 2f, bounds.top);
        mPath.lineTo(bounds.left + width / 2f + shaft / 2f, bounds.top);
        mPath.lineTo(bounds.left + width / 2f + shaft / 2f, bounds.bottom - head);
        // the head, pointing down
        mPath.lineTo(bounds.right, bounds.bottom - head);
        mPath.lineTo(bounds.left + width / 2f, bounds.bottom);
        mPath.lineTo(bounds.left, bounds.bottom - head);
        mPath.lineTo(bounds.left + width / 2f - shaft / 2f, bounds.bottom - head);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
