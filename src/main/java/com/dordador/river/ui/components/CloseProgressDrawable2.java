/*
 * Draws a grey cross centred in its bounds and, while animating, a 270 degree arc around it that
 * turns once a second. Each draw made while animating invalidates the drawable again, so frames
 * keep coming until stopAnimation clears the flag.
 */
package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.dordador.river.utility.DisplayUtility;

/**
 * The clear button of a search field: a cross, with a spinning arc around it while a search
 * runs (between startAnimation and stopAnimation).
 */
public class CloseProgressDrawable2 extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean animating;
    private long startTime;
    /**
     * Half the side of the arc's box, in pixels; the cross reaches 0.55 of it from the centre.
     */
    private int side = DisplayUtility.dp(8);

    public CloseProgressDrawable2() {
        paint.setColor(0xff8f8f8f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtility.dp(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setSide(int value) {
        side = value;
    }

    public void startAnimation() {
        animating = true;
        // The start time makes each spin begin at angle 0.
        startTime = SystemClock.elapsedRealtime();
        invalidateSelf();
    }

    public void stopAnimation() {
        animating = false;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        // A side of 16 px gives a cross that reaches 8.8 px from the centre along each diagonal.
        float s = side * 0.55f;
        canvas.drawLine(cx - s, cy - s, cx + s, cy + s, paint);
        canvas.drawLine(cx + s, cy - s, cx - s, cy + s, paint);
        if (animating) {
            // 1000 ms maps to 360 degrees: 250 ms into a turn, the arc starts at 90 degrees.
            float angle = (SystemClock.elapsedRealtime() - startTime) % 1000 * 0.36f;
            rect.set(cx - side, cy - side, cx + side, cy + side);
            canvas.drawArc(rect, angle, 270, false, paint);
            // Requests the next frame; stopAnimation ends this loop.
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // 24 dp is for holders that size the drawable by its intrinsic size.
        return DisplayUtility.dp(24);
    }

    @Override
    public int getIntrinsicHeight() {
        return DisplayUtility.dp(24);
    }
}
