/*
 * Builds and paints a caption strip for photo and video messages in a keyboard message cell. After
 * onAttach supplies the cell, buildLayout reads the current message's document, wraps its caption
 * text and records the text block's width and height. draw then paints a darkening gradient over
 * the lower half of the area with white caption text near its bottom. needDraw reports whether a
 * caption was found, reset clears all measured state, and the getters return the size from
 * buildLayout and the text origin from the latest draw.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.StaticLayout;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class CaptionLayout implements KeyboardLabelItemCellLayoutImp {
    private KeyboardMessageCell cell;
    private StaticLayout textLayout;
    private Path path = new Path();

    private int width;
    private int height;
    private int x;
    private int y;

    private boolean draw;

    public CaptionLayout() {

    }

    @Override
    public void onAttach(KeyboardMessageCell cell) {

        this.cell = cell;

    }

    @Override
    public void buildLayout(int lowerQuality, int width, int smallCache, int leftSide) {

        // Reads the cell's current message, so onAttach must run first.
        DocumentInterface document = cell.getCurrentModel().getDocument();
        CharSequence caption = null;

        if (DocumentUtils.isPhoto(document) || DocumentUtils.isVideo(document)) {
            caption = DocumentUtils.getCaption(document);
        }
        // Only a non-empty caption sets the flag here; a false value comes from reset or from the
        // zero-line branch below.
        if (caption != null && caption.length() > 0) {
            draw = true;
        }

        if (!needDraw()) return;

        // The caption is wrapped to the given width less dp(16).
        textLayout = DisplayUtility.generateStaticLayout(caption, ThemeManager.keyboardItemCaptionTextPaint, width - DisplayUtility.dp(16), width - DisplayUtility.dp(16), 0, 3);

        if (textLayout.getLineCount() > 0) {

            for (int b = 0; b < textLayout.getLineCount(); b++) {
                this.width = 0;
                for (int a = 0; a < textLayout.getLineCount(); a++) {
                    // Width is the widest line rounded up, e.g. lines of 120.3 and 87 pixels give
                    // 121; any line with a non-zero left offset makes the block take the full
                    // given width instead.
                    this.width = (int) Math.max(this.width, Math.ceil(textLayout.getLineWidth(a)));
                    if (textLayout.getLineLeft(a) != 0) {
                        this.width = width;
                        break;
                    }
                }
            }
            height = textLayout.getHeight();
        } else {
            draw = false;
            reset();
        }

    }

    @Override
    public void draw(Canvas canvas, int height, int width) {

        // The gradient runs from fully transparent at half the height to mostly opaque black at
        // the bottom, so the white text stays readable over the media.
        ThemeManager.keyboardCaptionBackgroundPaint.setShader(new LinearGradient(0, height / 2f, 0, height, 0, 0xe6000000, Shader.TileMode.CLAMP));
        DisplayUtility.getRoundPath(path, 0, height / 2f, width, height, DisplayUtility.dp(4), DisplayUtility.dp(4), false, false, true, true);
        canvas.drawPath(path, ThemeManager.keyboardCaptionBackgroundPaint);

        ThemeManager.keyboardItemCaptionTextPaint.setColor(0xffffffff);
        if (textLayout != null) {
            // The text block's left edge is dp(16) in and its bottom is dp(18) above the lower
            // edge; these values are what getX and getY return afterwards.
            this.y = height - this.height - DisplayUtility.dp(18);
            this.x = DisplayUtility.dp(16);
            canvas.translate(this.x, this.y);
            textLayout.draw(canvas);
        }

    }

    @Override
    public void reset() {

        draw = false;
        width = 0;
        height = 0;
        x = 0;
        y = 0;
        textLayout = null;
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
