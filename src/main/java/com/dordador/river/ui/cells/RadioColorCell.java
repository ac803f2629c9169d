/*
 * Places a radio button at the start of a fixed 48dp row with a single-line title beside it,
 * mirroring the sides for right-to-left locales. setCheckColor tints the button through a colour
 * state list. The setters only change the text and the checked state, so selection has to be
 * driven from outside the cell.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A choice row of a radio dialog: a radio button tinted with the choice's colour and a title.
 */
public class RadioColorCell extends FrameLayout {

    private final TextView textView;
    private final RadioButton radioButton;

    public RadioColorCell(Context context) {
        super(context);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        radioButton = new RadioButton(context);
        // The button ignores clicks and focus, so taps go to the row instead of flipping the
        // button on its own.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        addView(radioButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, start | Gravity.CENTER_VERTICAL, 18, 0, 18, 0));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 66, 0, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
    }

    public void setCheckColor(int color, int checkedColor) {
        // A colour state list takes the first entry that matches. A checked button gets
        // checkedColor, and the empty state set catches every other state, so that entry must come
        // last.
        radioButton.setButtonTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checkedColor, color}));
    }

    public void setTextAndValue(String text, boolean checked) {
        textView.setText(text);
        radioButton.setChecked(checked);
    }

    public void setChecked(boolean checked, boolean animated) {
        radioButton.setChecked(checked);
    }
}
