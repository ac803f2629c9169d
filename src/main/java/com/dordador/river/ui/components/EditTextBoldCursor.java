/*
 * An EditText that builds its cursor from a solid GradientDrawable. After setLineColors it also
 * draws an underline along its visible bottom edge, whose colour and thickness follow the error
 * flag and focus.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;

import com.dordador.river.utility.DisplayUtility;

/**
 * An EditText whose cursor colour, height and width can be set, with an optional underline that
 * takes one colour while idle, another while focused and a third on error.
 */
public class EditTextBoldCursor extends EditText {

    private final GradientDrawable cursorDrawable = new GradientDrawable();
    private int cursorSize;
    private float cursorWidth = 2.0f;
    private int cursorColor;
    private final Paint linePaint = new Paint();
    private boolean drawLine;
    private int lineColor;
    private int activeLineColor;
    private int errorLineColor;
    private boolean error;

    public EditTextBoldCursor(Context context) {
        super(context);
    }

    private void updateCursorDrawable() {
        cursorDrawable.setColor(cursorColor);
        // The width is converted from dp each time; a cursorSize of zero or less falls back to a
        // height of 20 dp.
        cursorDrawable.setSize(DisplayUtility.dp(cursorWidth), cursorSize > 0 ? cursorSize : DisplayUtility.dp(20));
        // setTextCursorDrawable exists from API 29, so on older versions the colour and size are
        // stored but the default cursor is shown.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextCursorDrawable(cursorDrawable);
        }
    }

    public void setCursorColor(int color) {
        cursorColor = color;
        updateCursorDrawable();
    }

    public void setCursorSize(int value) {
        cursorSize = value;
        updateCursorDrawable();
    }

    public void setCursorWidth(float width) {
        cursorWidth = width;
        updateCursorDrawable();
    }

    public void setLineColors(int color, int active, int error) {
        drawLine = true;
        lineColor = color;
        activeLineColor = active;
        errorLineColor = error;
        invalidate();
    }

    public void setErrorLineVisible(boolean value) {
        error = value;
        invalidate();
    }

    public void setHintText(String text) {
        setHint(text);
    }

    public void setHintColor(int color) {
        setHintTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawLine) {
            // The error colour wins over the focused colour, and the focused colour wins over the
            // idle one.
            linePaint.setColor(error ? errorLineColor : isFocused() ? activeLineColor : lineColor);
            // The line grows from 1 dp to 2 dp while the field is focused or in error.
            int height = isFocused() || error ? DisplayUtility.dp(2) : DisplayUtility.dp(1);
            // Adding the scroll offsets keeps the line at the visible bottom edge when the text
            // scrolls inside the view.
            int bottom = getMeasuredHeight() + getScrollY();
            canvas.drawRect(getScrollX(), bottom - height, getScrollX() + getMeasuredWidth(), bottom, linePaint);
        }
    }
}
