/*
 * Contract for one drawable part of a keyboard message cell: onAttach binds the cell, buildLayout
 * measures from its current message, needDraw says whether anything is there to paint, draw paints
 * it and reset clears it.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;

public interface KeyboardLabelItemCellLayoutImp {
    void onAttach(KeyboardMessageCell cell);

    void buildLayout(int lowerQuality, int width, int smallCache, int leftSide);

    void draw(Canvas canvas, int height, int width);

    void reset();

    boolean needDraw();

    /**
     * Parts without touch handling return false.
     */
    default boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    default int getWidth() {
        return 0;
    }

    default int getHeight() {
        return 0;
    }

    default int getX() {
        return 0;
    }

    default int getY() {
        return 0;
    }

    default void onAttachToWindow() {

    }

    default void onDetachedFromWindow() {

    }

    default void updateButtonState(boolean ifSame, boolean animated) { }
}
