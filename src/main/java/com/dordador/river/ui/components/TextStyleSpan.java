/*
 * A TextStyleRun holds bit flags. merge ORs another run into it, so overlapping entities combine.
 * The span applies the run in both measure and draw state, so measured widths match the drawn
 * glyphs.
 */
package com.dordador.river.ui.components;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Bold and italic text of a message, from the entity flags merged into one TextStyleRun.
 */
public class TextStyleSpan extends MetricAffectingSpan {

    private final TextStyleRun style;

    public TextStyleSpan(TextStyleRun run) {
        style = run;
    }

    public static class TextStyleRun {
        /**
         * 1 bold, 2 italic.
         */
        public int flags;

        /**
         * Union of styles. For example, bold 1 merged with italic 2 gives 3.
         */
        public void merge(TextStyleRun run) {
            flags |= run.flags;
        }

        public void applyStyle(TextPaint p) {
            // Flags 3 give BOLD_ITALIC. With neither bit set, the paint's typeface is left as it
            // is.
            int typefaceStyle = Typeface.NORMAL;
            if ((flags & 1) != 0) {
                typefaceStyle |= Typeface.BOLD;
            }
            if ((flags & 2) != 0) {
                typefaceStyle |= Typeface.ITALIC;
            }
            if (typefaceStyle != Typeface.NORMAL) {
                p.setTypeface(Typeface.create(p.getTypeface(), typefaceStyle));
            }
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        style.applyStyle(p);
    }

    @Override
    public void updateDrawState(TextPaint p) {
        style.applyStyle(p);
    }
}
