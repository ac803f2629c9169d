package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.dordador.river.utility.DisplayUtility;

/**
 * A play triangle, or two pause bars after setPause(true), of the given size in dp.
 */
public class PlayPauseDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int size;
    private boolean pause;

    public PlayPauseDrawable(int size) {
        this.size = DisplayUtility.dp(size);
        paint.setColor(0xffffffff);
    }

    public void setPause(boolean value, boolean animated) {
        if (pause != value) {
            pause = value;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        float h = size / 2f;
        if (pause) {
            canvas.drawRect(cx - h * 0.8f, cy - h, cx - h * 0.2f, cy + h, paint);
            canvas.drawRect(cx + h * 0.2f, cy - h, cx + h * 0.8f, cy + h, paint);
        } else {
            path.reset();
            path.moveTo(cx - h * 0.7f, cy - h);
            path.lineTo(cx + h, cy);
            path.lineTo(cx - h * 0.7f, cy + h);
            path.close();
            canvas.drawPath(path, paint);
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
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
