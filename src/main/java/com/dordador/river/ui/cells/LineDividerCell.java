/*
 * Draws a 36dp section header with a grey title at the start edge and an accent-coloured action
 * text at the end, hidden at first. setText shows the action and attaches its listener only when
 * an action string is given. setLines turns on or off the divider lines that the cell paints
 * itself along its top and bottom edges.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A section title of the search list with optional lines above and below it and an optional
 * action text (e.g. "Clear") at the end.
 */
public class LineDividerCell extends FrameLayout {

    private final TextView textView;
    private final TextView actionTextView;
    private boolean topLine;
    private boolean bottomLine;

    public LineDividerCell(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; clearing this flag lets the divider lines be
        // painted.
        setWillNotDraw(false);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTypeface(NewTheme.typefaces().robotoMedium());
        textView.setTextColor(NewTheme.colors().gale());
        textView.setSingleLine();
        addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, start | Gravity.CENTER_VERTICAL, 16, 0, 16, 0));

        actionTextView = new TextView(context);
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        actionTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        actionTextView.setTextColor(NewTheme.colors().accent());
        actionTextView.setVisibility(GONE);
        addView(actionTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, end | Gravity.CENTER_VERTICAL, 16, 0, 16, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(36), MeasureSpec.EXACTLY));
    }

    public void setText(String text) {
        // The one-argument form passes a null action, which hides the action text and clears its
        // listener.
        setText(text, null, null);
    }

    public void setText(String text, String action, View.OnClickListener listener) {
        textView.setText(text);
        actionTextView.setText(action);
        // The listener is replaced on every call, so a null listener removes any earlier one.
        actionTextView.setOnClickListener(listener);
        // Visibility depends only on whether the action is non-null, so an empty string still
        // shows an empty action.
        actionTextView.setVisibility(action != null ? VISIBLE : GONE);
    }

    public void setLines(boolean top, boolean bottom) {
        topLine = top;
        bottomLine = bottom;
        // This only redraws; the lines do not affect the cell's size, so no layout is requested.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (topLine) {
            canvas.drawLine(0, 0, getWidth(), 0, ThemeManager.dividerPaint);
        }
        if (bottomLine) {
            // The bottom line is drawn at height - 1, so it falls on the last pixel row inside the
            // view rather than just below it.
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, ThemeManager.dividerPaint);
        }
    }
}
