/*
 * Stacks two centered children. The first is a background of size 56 built from the system_loader
 * drawable and tinted with ThemeManager's shared color filter. Over it sits a white
 * RadialProgressView set to 40 dp inside a frame of size 52.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.ui.R;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

public class DialogsProgressView extends FrameLayout {
    public DialogsProgressView(Context context) {
        super(context);
        View loadingLayout = new View(context);
        loadingLayout.setBackgroundResource(R.drawable.system_loader);
        // The filter is set on the drawable returned by getBackground, so the tint is applied
        // once, when the view is created.
        loadingLayout.getBackground().setColorFilter(ThemeManager.colorFilter);
        addView(loadingLayout, LayoutHelper.createFrame(56, 56, Gravity.CENTER));

        RadialProgressView radialProgressView = new RadialProgressView(context);
        radialProgressView.setSize(DisplayUtility.dp(40));
        radialProgressView.setProgressColor(0xffffffff);
        addView(radialProgressView, LayoutHelper.createFrame(52, 52, Gravity.CENTER));
    }
}
