/*
 * Lays out a check box, a single-line title and an end-aligned value in a fixed 50dp row, and
 * swaps their sides for right-to-left locales. setText fills both texts and sets the check state
 * without animation. setChecked also keeps its own copy of the state, so isChecked can answer
 * without asking the check box.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.CheckBox;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A 50dp row with a check box, a title and an optional value at the end. type 1 is the dialog
 * style; padding is the start padding in dp (21 unless given).
 */
public class CheckBoxCell extends FrameLayout {

    private final TextView textView;
    private final TextView valueTextView;
    private final CheckBox checkBox;
    private boolean isChecked;

    public CheckBoxCell(Context context, int type) {
        this(context, type, 21);
    }

    public CheckBoxCell(Context context, int type, int padding) {
        super(context);
        // start and end resolve to absolute sides: LEFT and RIGHT in left-to-right locales,
        // swapped in right-to-left ones. Every child below is placed with them.
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        checkBox = new CheckBox(context, R.drawable.round_check2);
        checkBox.setDrawBackground(true);
        checkBox.setHasBorder(true);
        checkBox.setSize(20);
        checkBox.setColor(NewTheme.colors().accent(), NewTheme.colors().accentContent());
        // The 22dp box sits at the start edge, centred vertically, with padding dp of margin; with
        // the default of 21 it sits 21dp in.
        addView(checkBox, LayoutHelper.createFrame(22, 22, start | Gravity.CENTER_VERTICAL, padding, 0, padding, 0));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        // The title fills the row, but its start-side margin is padding + 38, which leaves room
        // for the 22dp box plus a 16dp gap. With padding 21 the text begins 59dp from the start
        // edge. The two margins swap in right-to-left locales, so the wide one stays on the box's
        // side.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, NewLocale.isRTL() ? padding : padding + 38, 0, NewLocale.isRTL() ? padding + 38 : padding, 0));

        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        valueTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        valueTextView.setTextColor(NewTheme.colors().accent());
        valueTextView.setSingleLine();
        valueTextView.setGravity(end | Gravity.CENTER_VERTICAL);
        // The value wraps its content, is placed at the end edge with padding dp of margin, and
        // uses the accent colour.
        addView(valueTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT, end | Gravity.TOP, padding, 0, padding, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(50), MeasureSpec.EXACTLY));
    }

    public void setText(String text, String value, boolean checked, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        // Passes animated = false, so refilling the row jumps straight to the given state.
        setChecked(checked, false);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setChecked(boolean checked, boolean animated) {
        // The field mirrors the box, so isChecked reflects the last value passed here.
        isChecked = checked;
        checkBox.setChecked(checked, animated);
    }

    public boolean isChecked() {
        return isChecked;
    }
}
