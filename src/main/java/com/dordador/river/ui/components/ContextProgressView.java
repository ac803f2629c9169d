/*
 * Draws a spinner: a full 18 dp ring and, over it, a 90-degree round-capped arc that turns at one
 * revolution per second. Each onDraw advances the arc by the time since the previous frame and
 * then invalidates, so the view redraws itself while visible. setVisibility and onAttachedToWindow
 * reset the clock, so time spent hidden or detached does not show up as a jump.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

public class ContextProgressView extends View {

    private Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 and 2 both give a gale ring with an accent arc, and 1 swaps the two colors; any other
     * value leaves both paints at their default color.
     */
    private int currentColorType;

    private RectF cicleRect = new RectF();
    /**
     * Arc start angle in degrees, grown by every visible onDraw.
     */
    private int radOffset = 0;
    private long lastUpdateTime;

    public ContextProgressView(Context context, int colorType) {
        super(context);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(DisplayUtility.dp(2));
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(DisplayUtility.dp(2));
        outerPaint.setStrokeCap(Paint.Cap.ROUND);
        currentColorType = colorType;
        updateColors();
    }

    public void updateColors() {
        if (currentColorType == 0) {
            innerPaint.setColor(NewTheme.colors().gale());
            outerPaint.setColor(NewTheme.colors().accent());
        } else if (currentColorType == 1) {
            innerPaint.setColor(NewTheme.colors().accent());
            outerPaint.setColor(NewTheme.colors().gale());
        } else if (currentColorType == 2) {
            innerPaint.setColor(NewTheme.colors().gale());
            outerPaint.setColor(NewTheme.colors().accent());
        }
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        lastUpdateTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lastUpdateTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getVisibility() != VISIBLE) {
            return;
        }
        long newTime = System.currentTimeMillis();
        long dt = newTime - lastUpdateTime;
        lastUpdateTime = newTime;
        // At one turn per second, a 16 ms frame gives 360 * 16 / 1000 = 5.76 degrees; the compound
        // assignment truncates the sum to int, so 0 becomes 5.
        radOffset += (360 * dt / 1000.0f);

        int x = getMeasuredWidth() / 2 - DisplayUtility.dp(9);
        int y = getMeasuredHeight() / 2 - DisplayUtility.dp(9);
        cicleRect.set(x, y, x + DisplayUtility.dp(18), y + DisplayUtility.dp(18));

        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, DisplayUtility.dp(9), innerPaint);
        // Canvas angle 0 points right, so subtracting 90 makes an offset of 0 start the arc at the
        // top.
        canvas.drawArc(cicleRect, radOffset - 90, 90, false, outerPaint);

        // Requests the next frame at once to keep the rotation going; the early return above ends
        // the loop while the view is not visible.
        invalidate();
    }
}
