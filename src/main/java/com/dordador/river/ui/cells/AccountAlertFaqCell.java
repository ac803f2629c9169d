/*
 * Builds a fixed-height row that holds one "FAQ" label. The constructor adds a single TextView at
 * the start edge for the reading direction. onMeasure forces the height and passes the parent's
 * width through unchanged.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * The 48dp FAQ row at the bottom of the account sheet.
 */
public class AccountAlertFaqCell extends FrameLayout {

    public AccountAlertFaqCell(Context context) {
        super(context);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setText("FAQ");
        // The start side follows the locale's direction, so in right-to-left locales the label
        // sits against the right edge; it is centred vertically either way.
        int gravity = (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, gravity, 21, 0, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 48dp whatever the parent offers; only the width spec passes
        // through.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
    }
}
