/*
 * Paints the selection highlight behind a message row as a pale accent fill. setTouchCoords
 * records where the user touched, and setSelected with animation records a start time that draw
 * uses to grow a clipped circle from that point over 200 ms before switching to a full fill.
 * During the animation draw invalidates itself and the parent view to request the next frame.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import com.dordador.river.ui.theme.NewTheme;

/**
 * The highlight of a selected message row. Selecting with animation grows a circle from the last
 * touch point until it covers the row.
 */
public class MessageBackgroundDrawable extends Drawable {

    private static final long ANIMATION_DURATION = 200;

    private final View parentView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isSelected;
    private long animationStart;
    /**
     * Minus one means no touch point was recorded, which makes draw fill the row at once.
     */
    private float touchX = -1;
    private float touchY = -1;

    public MessageBackgroundDrawable(View parent) {
        parentView = parent;
        // ANDing with 0x22ffffff keeps the accent's RGB and cuts an opaque alpha down to 0x22.
        paint.setColor(NewTheme.colors().accent() & 0x22ffffff);
    }

    public void setTouchCoords(float x, float y) {
        touchX = x;
        touchY = y;
    }

    public void setSelected(boolean selected, boolean animated) {
        if (isSelected == selected) {
            return;
        }
        isSelected = selected;
        // Zero marks no animation; deselecting always clears at once because draw returns early
        // when unselected.
        animationStart = animated && selected ? SystemClock.elapsedRealtime() : 0;
        invalidate();
    }

    private void invalidate() {
        invalidateSelf();
        if (parentView != null) {
            parentView.invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isSelected) {
            return;
        }
        Rect bounds = getBounds();
        long passed = SystemClock.elapsedRealtime() - animationStart;
        // Falls back to a full fill when not animating, once the 200 ms have passed, or with no
        // touch point.
        if (animationStart == 0 || passed >= ANIMATION_DURATION || touchX < 0) {
            canvas.drawRect(bounds, paint);
            return;
        }
        // The radius that reaches the farthest corner; a touch at (100, 50) in a 400 by 100 row
        // gives hypot(300, 50), about 304, so at 100 ms the circle is about 152.
        float maxRadius = (float) Math.hypot(Math.max(touchX - bounds.left, bounds.right - touchX), Math.max(touchY - bounds.top, bounds.bottom - touchY));
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawCircle(touchX, touchY, maxRadius * passed / ANIMATION_DURATION, paint);
        canvas.restore();
        // Asks for another frame; once elapsed time reaches the duration, the early branch stops
        // the loop.
        invalidate();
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
}
