/*
 * Draws a 32dp full-width strip in the theme's smoke colour with one centred label in the accent
 * colour. The caller supplies the label's text through setText; the cell holds no other state.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * The "unread messages" bar shown above the first unread message of a list.
 */
public class ChatUnreadCell extends FrameLayout {

    private final TextView textView;

    public ChatUnreadCell(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().smoke());
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTypeface(NewTheme.typefaces().robotoMedium());
        textView.setTextColor(NewTheme.colors().accent());
        // Wrap-content sizing with CENTER gravity keeps the label centred both horizontally and
        // vertically, whatever the length of its text.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at 32dp regardless of the parent's spec, so a longer or shorter text
        // from setText never changes the row height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(32), MeasureSpec.EXACTLY));
    }
}
