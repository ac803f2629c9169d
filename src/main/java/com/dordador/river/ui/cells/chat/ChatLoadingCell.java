/*
 * Draws the loading row of a list: a small themed pill holding a white spinner, centred in a row
 * of fixed height. setProgressVisible hides or shows the pill without changing the row's size.
 */
package com.dordador.river.ui.cells.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.ui.R;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * The row shown at an end of a list while its next page loads.
 */
public class ChatLoadingCell extends FrameLayout {
    private final FrameLayout frameLayout;

    public ChatLoadingCell(Context context) {
        super(context);
        frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundResource(R.drawable.system_loader);
        frameLayout.getBackground().setColorFilter(ThemeManager.colorFilter);
        // The 36dp pill frames a 32dp spinner slot whose drawn size is 28dp.
        addView(frameLayout, LayoutHelper.createFrame(36, 36, Gravity.CENTER));

        RadialProgressView progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(28));
        progressBar.setProgressColor(Color.WHITE);
        frameLayout.addView(progressBar, LayoutHelper.createFrame(32, 32, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec and fixes the row at 44dp tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(44), MeasureSpec.EXACTLY));
    }

    public void setProgressVisible(boolean value) {
        // INVISIBLE keeps the pill's layout space, so toggling it causes no relayout of the list.
        frameLayout.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }
}
