/*
 * Both overloads end in one StaticLayout.Builder call; the first covers all of source. Negative
 * widths are clamped to 0 before they reach the builder.
 */
package com.dordador.river.ui.components;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builds StaticLayouts that stop after maxLines lines, the last one ellipsized to
 * ellipsisWidth.
 */
public class StaticLayoutEx {

    public static StaticLayout createStaticLayout(CharSequence source, TextPaint paint, int width, Layout.Alignment align, float spacingMult, float spacingAdd, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsisWidth, int maxLines, boolean canContainUrl) {
        return createStaticLayout(source, 0, source.length(), paint, width, align, spacingMult, spacingAdd, includePad, ellipsize, ellipsisWidth, maxLines, canContainUrl);
    }

    public static StaticLayout createStaticLayout(CharSequence source, int start, int end, TextPaint paint, int width, Layout.Alignment align, float spacingMult, float spacingAdd, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsisWidth, int maxLines, boolean canContainUrl) {
        // Builder.setLineSpacing takes the added spacing first and the multiplier second, the
        // reverse of this method's parameter order.
        return StaticLayout.Builder.obtain(source, start, end, paint, Math.max(width, 0))
                .setAlignment(align)
                .setLineSpacing(spacingAdd, spacingMult)
                .setIncludePad(includePad)
                .setEllipsize(ellipsize)
                .setEllipsizedWidth(Math.max(ellipsisWidth, 0))
                .setMaxLines(maxLines)
                .build();
    }
}
