package com.dordador.river.ui.components;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Code in a message: a monospace face one step smaller than the text around it.
 */
public class URLSpanMono extends MetricAffectingSpan {

    private final byte currentType;

    /**
     * The span covers message[start, end); type 1 is a code block, drawn on a shaded background.
     */
    public URLSpanMono(CharSequence message, int start, int end, byte type) {
        currentType = type;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(Typeface.MONOSPACE);
        p.setTextSize(p.getTextSize() - 1);
        p.setFlags(p.getFlags() | TextPaint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint p) {
        updateMeasureState(p);
        if (currentType == 1) {
            p.bgColor = 0x0f000000;
        }
    }
}
