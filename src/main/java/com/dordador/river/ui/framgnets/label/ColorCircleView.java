/*
 * Draws a filled colored circle sized to the view's width. When selected it adds a translucent
 * dark overlay, and it can draw a drawable on top, inset by 8dp on each side. Setters store the
 * new state and request a redraw only while the view is attached; when detached the state is kept
 * and shown on the next onDraw.
 */
package com.dordador.river.ui.framgnets.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dordador.river.utility.DisplayUtility;

public class ColorCircleView extends View {

    /**
     * Set and cleared by the attach and detach callbacks; every setter checks it before calling
     * invalidate().
     */
    private boolean attachedToWindow;
    private boolean selected = false;

    private Paint circlePaint;
    private Paint selectedPaint;
    private Drawable currentDrawable;

    public ColorCircleView(Context context) {
        super(context);
        setWillNotDraw(false);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xffd32f2f);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(0x1A000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        // The radius is half the measured width while the center uses both dimensions, so the
        // circle fills the view only when it is square, as with the 53dp and 40dp frames used
        // elsewhere.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, circlePaint);

        if (selected) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, selectedPaint);
        }

        if (currentDrawable != null) {
            // Bounds are recomputed on each draw so the icon follows the current size; a 53dp view
            // gives a 37dp square icon.
            currentDrawable.setBounds(DisplayUtility.dp(8), DisplayUtility.dp(8), viewWidth - DisplayUtility.dp(8), viewHeight - DisplayUtility.dp(8));
            currentDrawable.draw(canvas);
        }
    }

    public void setCircleColor(int color) {
        // An unchanged color returns early and skips the repaint.
        if (circlePaint.getColor() == color) {
            return;
        }
        circlePaint.setColor(color);
        if (attachedToWindow) {
            invalidate();
        }
    }

    @Override
    public void setSelected(boolean s) {
        selected = s;
        if (attachedToWindow) {
            invalidate();
        }
    }

    public void setDrawable(Drawable drawable) {
        currentDrawable = drawable;
        if (attachedToWindow) {
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }
}
