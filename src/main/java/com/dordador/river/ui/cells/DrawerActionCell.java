/*
 * Renders a 48dp drawer entry as one TextView that carries both the title and the icon, the icon
 * as a compound drawable. setTextAndIcon loads the icon, tints it and attaches it on the start
 * side for the reading direction.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A 48dp drawer entry: a tinted icon and its title.
 */
public class DrawerActionCell extends FrameLayout {

    private final TextView textView;

    public DrawerActionCell(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTypeface(NewTheme.typefaces().robotoMedium());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Leaves a 29dp gap between the compound icon and the text.
        textView.setCompoundDrawablePadding(DisplayUtility.dp(29));
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP, 19, 0, 16, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
    }

    public void setTextAndIcon(String text, int resId) {
        textView.setText(text);
        // A resId of 0 means no icon. Otherwise the drawable is mutated, so the colour filter
        // below changes only this copy and not other users of the same resource.
        android.graphics.drawable.Drawable icon = resId != 0 ? getResources().getDrawable(resId).mutate() : null;
        if (icon != null) {
            icon.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY));
        }
        // Compound drawables are placed by absolute side, so in right-to-left locales the icon
        // goes in the right slot to stay on the start side for the reading direction.
        if (NewLocale.isRTL()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }
}
