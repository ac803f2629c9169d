/*
 * A link movement method for TextViews that clears the text selection once a touch ends or is
 * cancelled. It logs, rather than rethrows, any exception from the base touch handling.
 */
package com.dordador.river.utility.display;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dordador.river.module.logger.Logger;

public class LinkMovementMethodMy extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // This stays false if the base handler throws, so the event is then reported as unhandled.
        boolean result = false;
        try {
            result = super.onTouchEvent(widget, buffer, event);
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                Selection.removeSelection(buffer);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return result;
    }
}
