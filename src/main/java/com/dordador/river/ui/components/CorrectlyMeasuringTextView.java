/*
 * Shrinks wrapped text to its widest line: after the normal measure, multi-line text is measured
 * again at the widest line's width plus padding, capped at the first measured width, with the
 * first height kept.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

public class CorrectlyMeasuringTextView extends TextView {
    public CorrectlyMeasuringTextView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Any exception in this block, such as getLayout() returning null, leaves the first
        // measurement in place.
        try {
            Layout l = getLayout();
            if (l.getLineCount() > 1) {
                int noWhiteMaxWidth = 0;
                for (int i = l.getLineCount() - 1; i >= 0; --i) {
                    // For example, lines of 120 and 95 px with 8 px padding on each side and a
                    // first width of 200 px are measured again at min(136, 200) = 136.
                    int rounded = Math.round(l.getPaint().measureText(getText(), l.getLineStart(i), l.getLineEnd(i)));
                    noWhiteMaxWidth = Math.max(noWhiteMaxWidth, rounded);
                }
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(Math.min(noWhiteMaxWidth + getPaddingLeft() + getPaddingRight(), getMeasuredWidth()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        } catch (Exception e) {
        }
    }
}
