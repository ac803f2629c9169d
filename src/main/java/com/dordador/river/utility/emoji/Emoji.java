package com.dordador.river.utility.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

/**
 * Finds emoji in text and wraps each in an EmojiSpan, which draws it with the system emoji font
 * at the size asked for.
 */
public class Emoji {
    private static final int ZWJ = 0x200D;
    private static final int VS16 = 0xFE0F;
    private static final int KEYCAP = 0x20E3;

    public static CharSequence replaceEmoji(CharSequence cs, Paint.FontMetricsInt fontMetrics, int size, boolean createNew) {
        return replaceEmoji(cs, fontMetrics, size, createNew, null);
    }

    /**
     * Returns the text with an EmojiSpan on every emoji sequence (a flag, a keycap, or a
     * pictograph with its modifiers and ZWJ joins). When emojiOnly is given, emojiOnly[0] is the
     * number of emoji if the text holds nothing else but spaces, else 0. A Spannable is changed
     * in place unless createNew is set.
     */
    public static CharSequence replaceEmoji(CharSequence cs, Paint.FontMetricsInt fontMetrics, int size, boolean createNew, int[] emojiOnly) {
        if (cs == null || cs.length() == 0) {
            return cs;
        }
        Spannable s;
        if (!createNew && cs instanceof Spannable) {
            s = (Spannable) cs;
        } else {
            s = new SpannableStringBuilder(cs);
        }
        int count = 0;
        boolean onlyEmoji = true;
        String text = cs.toString();
        int i = 0;
        while (i < text.length()) {
            int end = emojiEnd(text, i);
            if (end > i) {
                EmojiSpan[] old = s.getSpans(i, end, EmojiSpan.class);
                for (EmojiSpan span : old) {
                    s.removeSpan(span);
                }
                s.setSpan(new EmojiSpan(fontMetrics, size), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                count++;
                i = end;
            } else {
                int cp = text.codePointAt(i);
                if (!Character.isWhitespace(cp)) {
                    onlyEmoji = false;
                }
                i += Character.charCount(cp);
            }
        }
        if (emojiOnly != null) {
            emojiOnly[0] = onlyEmoji ? count : 0;
        }
        return s;
    }

    /**
     * The end of the emoji sequence starting at start, or start when there is none.
     */
    private static int emojiEnd(String text, int start) {
        int cp = text.codePointAt(start);
        int i = start + Character.charCount(cp);
        if (UCharacter.hasBinaryProperty(cp, UProperty.REGIONAL_INDICATOR)) {
            if (i < text.length() && UCharacter.hasBinaryProperty(text.codePointAt(i), UProperty.REGIONAL_INDICATOR)) {
                return i + Character.charCount(text.codePointAt(i));
            }
            return start;
        }
        if ((cp >= '0' && cp <= '9' || cp == '#' || cp == '*')) {
            int j = i;
            if (j < text.length() && text.codePointAt(j) == VS16) {
                j++;
            }
            if (j < text.length() && text.codePointAt(j) == KEYCAP) {
                return j + 1;
            }
            return start;
        }
        if (!UCharacter.hasBinaryProperty(cp, UProperty.EXTENDED_PICTOGRAPHIC)) {
            return start;
        }
        boolean presentation = UCharacter.hasBinaryProperty(cp, UProperty.EMOJI_PRESENTATION);
        while (i < text.length()) {
            int next = text.codePointAt(i);
            if (next == VS16) {
                presentation = true;
                i++;
            } else if (UCharacter.hasBinaryProperty(next, UProperty.EMOJI_MODIFIER)) {
                i += Character.charCount(next);
            } else if (next == ZWJ && i + 1 < text.length()
                    && UCharacter.hasBinaryProperty(text.codePointAt(i + 1), UProperty.EXTENDED_PICTOGRAPHIC)) {
                i += 1 + Character.charCount(text.codePointAt(i + 1));
            } else if (next >= 0xE0020 && next <= 0xE007F) {
                i += Character.charCount(next);
            } else {
                break;
            }
        }
        // Text-style pictographs such as (c) without VS16 stay plain text.
        return presentation ? i : start;
    }

    /**
     * Draws its emoji text at the span's size, centred on the line of the given font metrics.
     */
    public static class EmojiSpan extends ReplacementSpan {
        private Paint.FontMetricsInt fontMetrics;
        private int size;

        public EmojiSpan(Paint.FontMetricsInt fontMetrics, int size) {
            this.fontMetrics = fontMetrics;
            this.size = size;
        }

        public void replaceFontMetrics(Paint.FontMetricsInt newMetrics, int newSize) {
            fontMetrics = newMetrics;
            size = newSize;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float oldSize = paint.getTextSize();
            if (size > 0) {
                paint.setTextSize(size);
            }
            int width = (int) Math.ceil(paint.measureText(text, start, end));
            if (fm != null) {
                if (fontMetrics != null) {
                    fm.ascent = fontMetrics.ascent;
                    fm.descent = fontMetrics.descent;
                    fm.top = fontMetrics.top;
                    fm.bottom = fontMetrics.bottom;
                } else {
                    paint.getFontMetricsInt(fm);
                }
            }
            paint.setTextSize(oldSize);
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float oldSize = paint.getTextSize();
            if (size > 0) {
                paint.setTextSize(size);
            }
            Paint.FontMetrics own = paint.getFontMetrics();
            float baseline = (top + bottom) / 2f - (own.ascent + own.descent) / 2f;
            canvas.drawText(text, start, end, x, baseline, paint);
            paint.setTextSize(oldSize);
        }
    }
}
