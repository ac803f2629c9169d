/*
 * Shows a title and a smaller description as two left-aligned rows. The description's top margin
 * of 52dp, against the title's 16dp, leaves space for the title above it. setText replaces both
 * texts at once.
 */
package com.dordador.river.ui.cells.settings;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;

public class InfoCell extends FrameLayout {

    private TextView titleTextView;
    private TextView descTextView;

    public InfoCell(Context context) {
        super(context);

        titleTextView = new TextView(context);
        titleTextView.setTextSize(1, 14);
        titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setGravity(Gravity.LEFT);
        addView(titleTextView, LayoutHelper.createFrame(-1, -2, Gravity.TOP | Gravity.LEFT, 20, 16, 16, 0));

        descTextView = new TextView(context);
        descTextView.setTextSize(1, 12);
        descTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        descTextView.setTextColor(NewTheme.colors().gale());
        descTextView.setGravity(Gravity.LEFT);
        addView(descTextView, LayoutHelper.createFrame(-1, -2, Gravity.TOP | Gravity.LEFT, 20, 52, 16, 0));
    }

    public void setText(String title , String desc) {
        titleTextView.setText(title);
        descTextView.setText(desc);
    }

}
