/*
 * Draws a round check box, centred in the view, through CheckBoxBase.drawCheck; its dp size is
 * capped by the view's size. The colours come from setColor, and the border colour comes from one
 * static paint shared by every instance.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.dordador.river.utility.DisplayUtility;

/**
 * A round check box view. The border and background paint is shared by all check boxes.
 */
public class CheckBox extends View {

    /**
     * Static, so changing its colour through getBackgroundPaint changes the border of every check
     * box.
     */
    private static final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private boolean checked;
    private boolean drawBackground;
    private boolean hasBorder;
    /**
     * In dp; converted to pixels on each draw.
     */
    private int size = 22;
    private int color = 0xff000000;
    private int checkColor = 0xffffffff;

    /**
     * resId names the check drawable of the design; the tick is drawn with paths instead.
     */
    public CheckBox(Context context, int resId) {
        super(context);
    }

    public static Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public void setDrawBackground(boolean value) {
        drawBackground = value;
    }

    public void setHasBorder(boolean value) {
        hasBorder = value;
    }

    public void setSize(int size) {
        // No redraw is requested; the new size shows on the next draw.
        this.size = size;
    }

    public void setColor(int backgroundColor, int checkColor) {
        color = backgroundColor;
        this.checkColor = checkColor;
        invalidate();
    }

    public void setChecked(boolean value, boolean animated) {
        checked = value;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Size 22 at density 2 is 44 px; in a 60 by 50 view the square is 44 px, with left at 8
        // and top at 3.
        int s = Math.min(DisplayUtility.dp(size), Math.min(getMeasuredWidth(), getMeasuredHeight()));
        int left = (getMeasuredWidth() - s) / 2;
        int top = (getMeasuredHeight() - s) / 2;
        rect.set(left, top, left + s, top + s);
        // With none of the three set, an unchecked box draws nothing at all.
        if (!checked && !drawBackground && !hasBorder) {
            return;
        }
        CheckBoxBase.drawCheck(canvas, rect, checked, color, checkColor, backgroundPaint.getColor(), paint);
    }
}
