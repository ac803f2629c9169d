/*
 * Holds a centred spinner and a centred text. Both stay invisible until showProgress or
 * showTextView makes one visible and hides the other. The view places its children itself and
 * consumes all touches.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

/**
 * What a list shows while it has no rows: a spinner while loading, else a text.
 */
public class EmptyTextProgressView extends FrameLayout {

    private final TextView textView;
    private final RadialProgressView progressBar;
    private boolean inLayout;
    private boolean showAtCenter;

    public EmptyTextProgressView(Context context) {
        super(context);

        progressBar = new RadialProgressView(context);
        // Both children start invisible rather than gone, so they are still measured and placed by
        // onLayout.
        progressBar.setVisibility(INVISIBLE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textView.setTextColor(NewTheme.colors().gale());
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(INVISIBLE);
        textView.setPadding(DisplayUtility.dp(20), 0, DisplayUtility.dp(20), 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Returning true consumes every touch, so views under this one never receive it.
        setOnTouchListener((v, event) -> true);
    }

    public void showProgress() {
        textView.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    public void showTextView() {
        textView.setVisibility(VISIBLE);
        progressBar.setVisibility(INVISIBLE);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setProgressBarColor(int color) {
        progressBar.setProgressColor(color);
    }

    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public void setShowAtCenter(boolean value) {
        showAtCenter = value;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // While this flag is set, requestLayout calls made during the pass are dropped, so the
        // pass does not schedule another one.
        inLayout = true;
        int width = r - l;
        int height = b - t;
        for (int a = 0; a < getChildCount(); a++) {
            View child = getChildAt(a);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is centred horizontally on the measured width that FrameLayout's
            // onMeasure gave it.
            int x = (width - child.getMeasuredWidth()) / 2;
            int y;
            if (showAtCenter) {
                // Centres the child within the upper half. Example: a height of 1000 and a child
                // of 100 give y = (500 - 100) / 2 = 200 instead of 450.
                y = (height / 2 - child.getMeasuredHeight()) / 2;
            } else {
                y = (height - child.getMeasuredHeight()) / 2;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets alpha be applied to this view without an offscreen layer.
        return false;
    }
}
