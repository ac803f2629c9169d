/*
 * Paints one horizontal divider at 8dp, the vertical middle of a 16dp view. The line spans the
 * width between the left and right padding.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

/**
 * A 16dp row with a divider line across its middle.
 */
public class DividerCell extends View {

    public DividerCell(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size from the width spec as it is and fixes the height at 16dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DisplayUtility.dp(16));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(getPaddingLeft(), DisplayUtility.dp(8), getWidth() - getPaddingRight(), DisplayUtility.dp(8), ThemeManager.dividerPaint);
    }
}
