package com.dordador.river.ui.cells;

import android.content.Context;
import android.view.View;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

/**
 * A 12dp gap in the smoke colour that separates two sections of a settings list.
 */
public class ShadowSectionCell extends View {

    public ShadowSectionCell(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().smoke());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(12), MeasureSpec.EXACTLY));
    }
}
