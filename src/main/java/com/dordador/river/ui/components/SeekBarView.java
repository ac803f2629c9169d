/*
 * SeekBarView turns a touch's x position into a progress between 0 and 1 and draws a track, the
 * filled part and a thumb at that value. ACTION_DOWN sets pressed, and later events are handled
 * only while it is set. The delegate is told on ACTION_UP or ACTION_CANCEL, or on every handled
 * event, including the down, when reportChanges is set.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

/**
 * A horizontal slider from 0 to 1: a line with a thumb. The delegate hears the new value when
 * the finger is lifted, or on every move with setReportChanges(true).
 */
public class SeekBarView extends View {

    public interface SeekBarViewDelegate {
        void onSeekBarDrag(float progress);
    }

    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SeekBarViewDelegate delegate;
    private boolean reportChanges;
    private boolean pressed;
    private float progress;

    public SeekBarView(Context context) {
        super(context);
        innerPaint.setColor(NewTheme.colors().line());
        outerPaint.setColor(NewTheme.colors().accent());
    }

    public void setDelegate(SeekBarViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setReportChanges(boolean value) {
        reportChanges = value;
    }

    public void setProgress(float value) {
        // The value is clamped, so touches past either end give 0 or 1.
        progress = Math.max(0, Math.min(1, value));
        invalidate();
    }

    private int thumbSize() {
        return DisplayUtility.dp(16);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = true;
            // This keeps a scrolling parent from taking over the horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (!pressed) {
            // Moves and ups from a gesture that did not start with a down here are refused.
            return false;
        }
        // The thumb's centre travels the width minus one thumb. With a measured width of 216 and a
        // thumb of 16, width is 200, and x = 108 gives (108 - 8) / 200 = 0.5.
        float width = getMeasuredWidth() - thumbSize();
        setProgress((event.getX() - thumbSize() / 2f) / width);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressed = false;
            if (delegate != null) {
                delegate.onSeekBarDrag(progress);
            }
        } else if (reportChanges && delegate != null) {
            delegate.onSeekBarDrag(progress);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int thumb = thumbSize();
        float y = getMeasuredHeight() / 2f;
        // This is the inverse of the touch mapping: progress 0.5 gives 8 + 200 * 0.5 = 108.
        float x = thumb / 2f + (getMeasuredWidth() - thumb) * progress;
        canvas.drawRect(thumb / 2f, y - DisplayUtility.dp(1), getMeasuredWidth() - thumb / 2f, y + DisplayUtility.dp(1), innerPaint);
        canvas.drawRect(thumb / 2f, y - DisplayUtility.dp(1), x, y + DisplayUtility.dp(1), outerPaint);
        // While pressed, the thumb is drawn at full size instead of three quarters.
        canvas.drawCircle(x, y, (pressed ? thumb : thumb * 0.75f) / 2f, outerPaint);
    }
}
