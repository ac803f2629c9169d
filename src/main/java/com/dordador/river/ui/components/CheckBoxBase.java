/*
 * A round check mark that a host view owns: the host sets its bounds and colours and calls draw
 * from its own drawing. The host is invalidated only when the checked state changes. The static
 * drawCheck does the drawing and is reused by CheckBox with its own rect and paint.
 */
package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.dordador.river.utility.DisplayUtility;

/**
 * A round check mark drawn by a cell into bounds it sets: a ring when unchecked, a filled circle
 * with a tick when checked.
 */
public class CheckBoxBase {

    private final View parentView;
    private final Rect bounds = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private int backgroundColor = 0xff000000;
    private int checkColor = 0xffffffff;
    private int borderColor = 0xff808080;

    public CheckBoxBase(View parent, int sizeDp) {
        parentView = parent;
        int size = DisplayUtility.dp(sizeDp);
        // The bounds sit at the origin until setBounds moves them.
        bounds.set(0, 0, size, size);
        // Round caps give the tick soft ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBounds(int x, int y, int width, int height) {
        bounds.set(x, y, x + width, y + height);
    }

    /**
     * No invalidate here; the host must redraw for the new colours to show.
     */
    public void setColor(int background, int check, int border) {
        backgroundColor = background;
        checkColor = check;
        borderColor = border;
    }

    public void setChecked(boolean value, boolean animated) {
        // Setting the same state again skips the redraw.
        if (checked != value) {
            checked = value;
            parentView.invalidate();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void draw(Canvas canvas) {
        drawCheck(canvas, bounds, checked, backgroundColor, checkColor, borderColor, paint);
    }

    /**
     * Shared with CheckBox: the ring or the filled circle with a tick inside rect.
     */
    static void drawCheck(Canvas canvas, Rect rect, boolean checked, int backgroundColor, int checkColor, int borderColor, Paint paint) {
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        // The radius comes from the shorter side, so the circle fits a rect that is not square.
        float r = Math.min(rect.width(), rect.height()) / 2f;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            // The tick stroke is a fifth of the radius but at least 2 px: r = 20 gives 4 px.
            paint.setStrokeWidth(Math.max(2, r / 5));
            paint.setColor(checkColor);
            // The two strokes run from left of centre down to below centre, then up to the upper
            // right; for r = 20 they go from (cx-9, cy) to (cx-2, cy+7) to (cx+10, cy-6).
            canvas.drawLine(cx - r * 0.45f, cy, cx - r * 0.1f, cy + r * 0.35f, paint);
            canvas.drawLine(cx - r * 0.1f, cy + r * 0.35f, cx + r * 0.5f, cy - r * 0.3f, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(2, r / 8));
            paint.setColor(borderColor);
            // The ring radius is pulled in by half the stroke so the stroke stays inside rect: r =
            // 20 gives a 2.5 px stroke drawn at radius 18.75.
            canvas.drawCircle(cx, cy, r - paint.getStrokeWidth() / 2, paint);
        }
    }
}
