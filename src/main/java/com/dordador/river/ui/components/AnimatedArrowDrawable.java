package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.dordador.river.utility.DisplayUtility;

/**
 * A chevron that turns from pointing up (progress 0) to pointing down (progress 1); the
 * "animationProgress" property is animated by ObjectAnimator.
 */
public class AnimatedArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float animProgress;

    /**
     * isSmall draws the 12dp form instead of the 18dp one.
     */
    private final boolean isSmall;

    public AnimatedArrowDrawable(int color, boolean small) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtility.dp(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        isSmall = small;
    }

    public void setAnimationProgress(float progress) {
        animProgress = progress;
        invalidateSelf();
    }

    public float getAnimationProgress() {
        return animProgress;
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        float half = DisplayUtility.dp(isSmall ? 6 : 9) / 2f;
        // the tip moves from above the centre line to below it
        float tip = half * (2 * animProgress - 1);
        canvas.drawLine(cx - half * 2, cy - tip, cx, cy + tip, paint);
        canvas.drawLine(cx, cy + tip, cx + half * 2, cy - tip, paint);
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
        return DisplayUtility.dp(isSmall ? 12 : 18);
    }

    @Override
    public int getIntrinsicHeight() {
        return DisplayUtility.dp(isSmall ? 12 : 18);
    }
}
