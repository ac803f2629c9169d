/*
 * Draws the theme's GIF provider drawable at its intrinsic size, centred in a view whose height is
 * fixed at 26dp while the width follows the parent's spec.
 */
package com.dordador.river.ui.cells.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class GifProviderCell extends View {

    public GifProviderCell(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced, so a parent cannot make this cell taller or shorter.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(26), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int w = ThemeManager.gifProviderDrawable.getIntrinsicWidth();
        int h = ThemeManager.gifProviderDrawable.getIntrinsicHeight();

        // Centring example: a 100-pixel-wide cell and a 40-pixel drawable give x = 30.
        int x = (width - w) / 2;
        int y = (height - h) / 2;
        ThemeManager.gifProviderDrawable.setBounds(x, y, x + w, y + h);
        ThemeManager.gifProviderDrawable.draw(canvas);
    }
}
