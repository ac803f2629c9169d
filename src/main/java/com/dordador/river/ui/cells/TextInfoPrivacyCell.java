/*
 * A settings hint cell: a FrameLayout on the theme's smoke background holding one 14dp TextView in
 * the gale colour, whose text setText replaces.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;

/**
 * A hint paragraph in the gale colour under a settings section, on the smoke background.
 */
public class TextInfoPrivacyCell extends FrameLayout {

    private final TextView textView;

    public TextInfoPrivacyCell(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().smoke());
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().gale());
        // The reading direction is read once, when the cell is built, and setText does not check
        // it again.
        textView.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        // The text sits 21 in from each side, 10 below the top and 14 above the bottom, and the
        // cell's height follows the wrapped text.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP, 21, 10, 21, 14));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
