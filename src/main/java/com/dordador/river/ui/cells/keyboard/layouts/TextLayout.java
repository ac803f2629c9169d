/*
 * Renders a plain text message, one with a non-empty body and no document, inside a keyboard
 * message cell, as at most three lines ending in an ellipsis. onAttach stores the cell,
 * buildLayout builds the text layout and the item's size, and draw paints it at a fixed inset
 * while recording that inset for getX and getY. reset returns every cached value to zero or null.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import com.dordador.river.models.MessageInterface;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class TextLayout implements KeyboardLabelItemCellLayoutImp {
    private KeyboardMessageCell cell;
    private boolean draw;
    private int height;
    private int width;
    private int x;
    private int y;
    private StaticLayout textLayout;
    private int textHeight;
    private int textWidth;

    @Override
    public void onAttach(KeyboardMessageCell cell) {
        this.cell = cell;
    }

    @Override
    public void buildLayout(int x, int width, int y, int height) {
        MessageInterface message = cell.getCurrentModel();

        // Only a non-empty body with no document turns drawing on; anything else goes through
        // reset and builds nothing.
        if (message.getBody() != null && message.getBody().length() > 0 && message.getDocument() == null) {
            draw = true;
        }

        if (!draw) {
            reset();
            return;
        }

        CharSequence stringFinal = message.getBody();
        // 30dp of the given width is kept back, so the text wraps within the rest.
        int maxWidth = (width - DisplayUtility.dp(30));

        if (stringFinal != null && stringFinal.length() > 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(stringFinal, 0, stringFinal.length(), ThemeManager.keyboardTextPaint, maxWidth);
                builder.setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY);
                builder.setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE);
                builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                // On API 24 and later the builder caps the text at three lines and ellipsizes the
                // last one at maxWidth.
                builder.setEllipsize(TextUtils.TruncateAt.END).setMaxLines(3).setEllipsizedWidth(maxWidth);
                textLayout = builder.build();
            } else {
                // Older versions use StaticLayoutEx for the same three-line limit, but with the
                // ellipsis width reduced by a further 10dp.
                textLayout = StaticLayoutEx.createStaticLayout(stringFinal,
                        ThemeManager.keyboardTextPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false,
                        TextUtils.TruncateAt.END, maxWidth - DisplayUtility.dp(10), 3, true);
            }
        } else {
            textLayout = null;
        }
        // textWidth is the widest line, rounded up. If any line starts at a nonzero left offset,
        // textWidth becomes the full cell width instead.
        if (textLayout != null && textLayout.getLineCount() > 0) {
            textHeight = textLayout.getHeight();
            int count = textLayout.getLineCount();
            for (int a = 0; a < count; a++) {
                textWidth = 0;
                for (int a1 = 0; a1 < textLayout.getLineCount(); a1++) {
                    textWidth = (int) Math.max(textWidth, Math.ceil(textLayout.getLineWidth(a1)));
                    if (textLayout.getLineLeft(a1) != 0) {
                        textWidth = width;
                        break;
                    }
                }
            }
        } else {
            textWidth = 0;
            textLayout = null;
            textHeight = 0;
        }

        this.width = width;
        // Height is the text height plus 18dp of padding; if textHeight is 120 and dp(18) is 36,
        // height is 156.
        this.height = textHeight + DisplayUtility.dp(18);
    }

    /**
     * Returns the line count with no line limit or ellipsis, using the same paint and break
     * settings as buildLayout.
     */
    private int getLinesCount(CharSequence stringFinal, int maxWidth) {
        StaticLayout layout = null;
        if (Build.VERSION.SDK_INT >= 24) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(stringFinal, 0, stringFinal.length(), ThemeManager.keyboardTextPaint, maxWidth);
            builder.setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY);
            builder.setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            layout = builder.build();
        } else {
            layout = new StaticLayout(stringFinal, 0, stringFinal.length(), ThemeManager.keyboardTextPaint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
        return layout.getLineCount();
    }

    @Override
    public void draw(Canvas canvas, int x, int y) {
        // The shared static paint gets its text and link colors from the current theme right
        // before drawing.
        ThemeManager.keyboardTextPaint.setColor(NewTheme.colors().black());
        ThemeManager.keyboardTextPaint.linkColor = NewTheme.colors().accent();

        // The draw origin is fixed at (6dp, 8dp), whatever x and y are passed in; storing it here
        // means getX and getY return 0 until the first draw.
        this.x = DisplayUtility.dp(6);
        this.y = DisplayUtility.dp(8);

        if (textLayout != null) {
            canvas.save();
            canvas.translate(this.x, this.y);
            textLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void reset() {
        draw = false;
        height = 0;
        width = 0;
        x = 0;
        y = 0;
        textLayout = null;
        textHeight = 0;
        textWidth = 0;
    }

    @Override
    public boolean needDraw() {
        return draw;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }
}
