/*
 * Draws one row of an ActionBarMenuItem popup: an icon on the left and a one-line label that ends
 * in an ellipsis. The row has a pressed-state background and 18dp side padding. onMeasure fixes
 * its height at 48dp, and setTextAndIcon decides whether the label is indented past the icon.
 */
package com.dordador.river.ui.actionbar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A row of a popup menu: an icon and a text.
 */
public class ActionBarMenuSubItem extends FrameLayout {

    private final TextView textView;
    private final ImageView imageView;

    public ActionBarMenuSubItem(Context context, boolean top, boolean bottom) {
        super(context);
        setBackground(ThemeManager.createSelectorDrawable(NewTheme.colors().gale(), 2));
        setPadding(DisplayUtility.dp(18), 0, DisplayUtility.dp(18), 0);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().black(), PorterDuff.Mode.MULTIPLY));
        // The icon sits in a 40dp-tall slot, centred vertically on the left.
        addView(imageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, 40, Gravity.CENTER_VERTICAL | Gravity.LEFT));

        textView = new TextView(context);
        textView.setLines(1);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.LEFT);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(NewTheme.colors().black());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always exactly 48dp, whatever the parent asks. The width spec is passed
        // through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
    }

    /**
     * An icon of 0 makes the image INVISIBLE and removes the indent. Otherwise the label is pushed
     * 43dp right so that it clears the icon.
     */
    public void setTextAndIcon(CharSequence text, int icon) {
        textView.setText(text);
        if (icon != 0) {
            imageView.setImageResource(icon);
            imageView.setVisibility(VISIBLE);
            textView.setPadding(DisplayUtility.dp(43), 0, 0, 0);
        } else {
            imageView.setVisibility(INVISIBLE);
            textView.setPadding(0, 0, 0, 0);
        }
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setIconColor(int color) {
        // Tints the icon with a MULTIPLY colour filter.
        imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
