/*
 * Adds a badge dot that can be switched on and off: an 8 dp circle flush with the right edge and 3
 * dp below the top, painted with ThemeManager.teams_countPaint.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.ImageView;

import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class DotImageView extends ImageView {
    private boolean showDot;
    private final RectF rect = new RectF();

    public DotImageView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void showDot(boolean showDot) {
        this.showDot = showDot;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The dot is drawn after super.draw, so it lands on top of the background, the image and
        // any foreground.
        super.draw(canvas);

        if (showDot) {
            int size = DisplayUtility.dp(8);
            int pad = DisplayUtility.dp(3);
            int left = getWidth() - size;
            rect.set(left, pad, left + size, pad + size);
            // A corner radius of half the side turns the square into a circle.
            canvas.drawRoundRect(rect, size / 2f, size / 2f, ThemeManager.teams_countPaint);
        }
    }
}
