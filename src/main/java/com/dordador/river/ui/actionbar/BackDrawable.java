/*
 * Draws a 24dp icon centred in its bounds with round-capped 2dp strokes: two crossing strokes when
 * close is true, otherwise a three-stroke left-pointing arrow. The paint is the only state, and
 * setColor, setAlpha and setColorFilter change what draw uses.
 */
package com.dordador.river.ui.actionbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.dordador.river.utility.DisplayUtility;

/**
 * The back arrow of the action bar, or a close cross when made with close set.
 */
public class BackDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean close;

    public BackDrawable(boolean close) {
        this.close = close;
        paint.setStrokeWidth(DisplayUtility.dp(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xffffffff);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().centerX();
        float cy = getBounds().centerY();
        // d is the half-length from the centre, so the cross fills a 14dp square and the arrow
        // shaft is 14dp wide.
        float d = DisplayUtility.dp(7);
        if (close) {
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        } else {
            canvas.drawLine(cx - d, cy, cx + d, cy, paint);
            // Both head strokes start at the shaft's left tip and run 6dp right and 6dp up or
            // down, giving a 45-degree arrowhead.
            canvas.drawLine(cx - d, cy, cx - d + DisplayUtility.dp(6), cy - DisplayUtility.dp(6), paint);
            canvas.drawLine(cx - d, cy, cx - d + DisplayUtility.dp(6), cy + DisplayUtility.dp(6), paint);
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
        // Reported as translucent because only the strokes are painted and the rest of the bounds
        // stays clear.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return DisplayUtility.dp(24);
    }

    @Override
    public int getIntrinsicHeight() {
        return DisplayUtility.dp(24);
    }
}
