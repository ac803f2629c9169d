/*
 * Shows one log entry as 12dp monospace text that can be selected. The text wraps onto as many
 * lines as it needs, because the height follows the content.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;

/**
 * One line of the SDK log, in a monospace face so that columns line up.
 */
public class SDKLogCell extends FrameLayout {

    private final TextView textView;

    public SDKLogCell(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTypeface(Typeface.MONOSPACE);
        textView.setTextColor(NewTheme.colors().hurricane());
        // Selectable text lets a long press pick part of the entry for copying.
        textView.setTextIsSelectable(true);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP, 12, 4, 12, 4));
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
