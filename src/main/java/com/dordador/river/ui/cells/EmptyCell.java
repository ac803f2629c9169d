package com.dordador.river.ui.cells;

import android.content.Context;
import android.widget.FrameLayout;

import com.dordador.river.utility.DisplayUtility;

/**
 * An empty row of a given height in pixels (8dp until setHeight is called).
 */
public class EmptyCell extends FrameLayout {

    private int cellHeight;

    public EmptyCell(Context context) {
        super(context);
        cellHeight = DisplayUtility.dp(8);
    }

    public void setHeight(int height) {
        cellHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
    }
}
