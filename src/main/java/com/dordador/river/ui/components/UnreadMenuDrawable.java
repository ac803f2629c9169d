/*
 * Draws a 24dp menu icon of three horizontal lines centred in its bounds. When the unread count is
 * above zero and the dot is shown, it also draws an accent-coloured dot at the right end of the
 * top line. setUnreadCount and show store their value and call invalidateSelf, so draw runs again
 * with the new state.
 */
package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

/**
 * The three-line menu icon, with a dot while other teams have unread messages.
 */
public class UnreadMenuDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unreadCount;
    private boolean shown = true;

    public UnreadMenuDrawable() {
        // Round caps on a 2dp stroke give each line rounded ends.
        paint.setStrokeWidth(DisplayUtility.dp(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(NewTheme.colors().actionBarItemsIcon());
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
        invalidateSelf();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void show(boolean value) {
        shown = value;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().centerX();
        float cy = getBounds().centerY();
        // Each line spans from cx minus 9dp to cx plus 9dp, so it is 18dp long.
        float half = DisplayUtility.dp(9);
        for (int i = -1; i <= 1; i++) {
            float y = cy + i * DisplayUtility.dp(6);
            canvas.drawLine(cx - half, y, cx + half, y, paint);
        }
        if (shown && unreadCount > 0) {
            // The accent colour is read on every draw, so a theme change shows on the next redraw.
            dotPaint.setColor(NewTheme.colors().accent());
            // The 4dp dot is centred on the right end of the top line.
            canvas.drawCircle(cx + half, cy - DisplayUtility.dp(6), DisplayUtility.dp(4), dotPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter go only to the line paint; dotPaint keeps its own.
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
        return DisplayUtility.dp(24);
    }

    @Override
    public int getIntrinsicHeight() {
        return DisplayUtility.dp(24);
    }
}
