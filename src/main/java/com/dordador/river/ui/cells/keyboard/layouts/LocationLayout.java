/*
 * Paints the location marker drawable centred in the parent area for messages whose document is a
 * location, and does not handle touches. buildLayout sets the draw flag from the cell's current
 * model, so onAttach must run before it, and needDraw reports that flag.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.theme.ThemeManager;

public class LocationLayout implements KeyboardLabelItemCellLayoutImp {
    private KeyboardMessageCell cell;

    private boolean draw;

    @Override
    public void onAttach(KeyboardMessageCell cell) {
        this.cell = cell;
    }

    @Override
    public void buildLayout(int parentWidth, int parentHeight, int offsetX, int offsetY) {

        if (DocumentUtils.isLocation(cell.getCurrentModel().getDocument())) {
            draw = true;
        }

        if (!draw) {
            reset();
        }
    }

    @Override
    public void draw(Canvas canvas, int parentHeight, int parentWidth) {
        int width = ThemeManager.chat_msgLocationMarkerDrawable.getIntrinsicWidth();
        int height = ThemeManager.chat_msgLocationMarkerDrawable.getIntrinsicHeight();

        // Centres the marker at its intrinsic size: a 40x50 drawable in a 200x100 parent gets
        // bounds from (80, 25) to (120, 75).
        int x = (parentWidth - width) / 2;
        int y = (parentHeight - height) / 2;

        ThemeManager.chat_msgLocationMarkerDrawable.setBounds(x, y, x + width, y + height);
        ThemeManager.chat_msgLocationMarkerDrawable.draw(canvas);
    }

    @Override
    public void reset() {
        draw = false;
    }

    @Override
    public boolean needDraw() {
        return draw;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This layout doesn't handle touch events
        return false;
    }
}
