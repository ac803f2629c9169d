/*
 * Wraps one seek bar in a 48dp row. Each value change the bar reports goes to the overridable
 * didChangedValue hook, and setProgress pushes a value back into the bar from outside.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dordador.river.ui.components.SeekBarView;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A slider for the light level under which the automatic night mode turns on. Subclasses hear
 * the new value in didChangedValue.
 */
public class BrightnessControlCell extends FrameLayout {

    private final SeekBarView seekBarView;

    public BrightnessControlCell(Context context) {
        super(context);
        seekBarView = new SeekBarView(context);
        seekBarView.setReportChanges(true);
        // The method reference sends every change the bar reports to didChangedValue, which does
        // nothing unless a subclass overrides it.
        seekBarView.setDelegate(this::didChangedValue);
        // The bar is 30dp tall and inset 21dp on both sides, so within the 48dp row its top is 9dp
        // down.
        addView(seekBarView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 30, Gravity.TOP | Gravity.LEFT, 21, 9, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
    }

    protected void didChangedValue(float value) {
    }

    public void setProgress(float value) {
        seekBarView.setProgress(value);
    }
}
