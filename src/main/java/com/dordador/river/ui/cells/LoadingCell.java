/*
 * Shows a centred spinner in the theme's accent colour inside a row. The row's height is fixed
 * when the cell is built and is forced on every measure pass, whatever height the parent offers.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A row of a fixed height in pixels with a spinning progress in its centre.
 */
public class LoadingCell extends FrameLayout {

    /**
     * Row height in pixels, already converted by the caller; the default constructor passes
     * dp(54).
     */
    private final int height;

    public LoadingCell(Context context) {
        this(context, DisplayUtility.dp(40), DisplayUtility.dp(54));
    }

    public LoadingCell(Context context, int size, int height) {
        super(context);
        this.height = height;
        RadialProgressView progressBar = new RadialProgressView(context);
        progressBar.setSize(size);
        progressBar.setProgressColor(NewTheme.colors().accent());
        addView(progressBar, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is kept but the height spec is replaced by an exact one, so the
        // row never grows or shrinks with its content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
