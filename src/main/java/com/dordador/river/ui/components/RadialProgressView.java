package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

/**
 * An endless spinning arc that grows and shrinks while it turns.
 */
public class RadialProgressView extends View {

    private static final float ROTATION_TIME = 2000;
    private static final float RISING_TIME = 500;

    private long lastUpdateTime;
    private float radOffset;
    private float currentCircleLength;
    private boolean risingCircleLength;
    private float currentProgressTime;
    private final RectF cicleRect = new RectF();
    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;
    private int progressColor;

    public RadialProgressView(Context context) {
        super(context);
        size = DisplayUtility.dp(40);
        progressColor = NewTheme.colors().accent();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(DisplayUtility.dp(3));
        progressPaint.setColor(progressColor);
    }

    public void setSize(int value) {
        size = value;
        invalidate();
    }

    public void setStrokeWidth(float value) {
        progressPaint.setStrokeWidth(DisplayUtility.dp(value));
    }

    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
    }

    private void updateAnimation() {
        long newTime = SystemClock.uptimeMillis();
        long dt = newTime - lastUpdateTime;
        if (dt > 17) {
            dt = 17;
        }
        lastUpdateTime = newTime;
        radOffset += 360 * dt / ROTATION_TIME;
        int count = (int) (radOffset / 360);
        radOffset -= count * 360;
        currentProgressTime += dt;
        if (currentProgressTime >= RISING_TIME) {
            currentProgressTime = RISING_TIME;
        }
        if (risingCircleLength) {
            currentCircleLength = 4 + 266 * accelerateInterpolator.getInterpolation(currentProgressTime / RISING_TIME);
        } else {
            currentCircleLength = 4 - 270 * (1.0f - decelerateInterpolator.getInterpolation(currentProgressTime / RISING_TIME));
        }
        if (currentProgressTime == RISING_TIME) {
            if (risingCircleLength) {
                radOffset += 270;
                currentCircleLength = -266;
            }
            risingCircleLength = !risingCircleLength;
            currentProgressTime = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = (getMeasuredWidth() - size) / 2;
        int y = (getMeasuredHeight() - size) / 2;
        cicleRect.set(x, y, x + size, y + size);
        canvas.drawArc(cicleRect, radOffset, currentCircleLength, false, progressPaint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            updateAnimation();
        }
    }
}
