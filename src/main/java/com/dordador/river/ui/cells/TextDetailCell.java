/*
 * Stacks a main text over a smaller caption in a vertical layout at the start of the row, with an
 * optional icon beside them, mirrored for right-to-left locales. onMeasure is not overridden, so
 * the row's height follows its content. The multiline flag given at construction decides whether
 * the main text may wrap. setTextWithIconAndValue shows or hides the icon and shifts the whole
 * text block's start margin to match; setTextAndValue is the same call with no icon.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A profile detail row: the value (phone, username, bio) on top and its caption under it, with
 * an optional icon at the start.
 */
public class TextDetailCell extends FrameLayout {

    private final TextView textView;
    private final TextView valueTextView;
    private final ImageView imageView;
    private boolean needDivider;

    public TextDetailCell(Context context, boolean multiline) {
        super(context);
        setWillNotDraw(false);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // Hidden until a bind passes a non-zero resource id.
        imageView.setVisibility(GONE);
        addView(imageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, start | Gravity.CENTER_VERTICAL, 21, 0, 21, 0));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        addView(layout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.TOP, 21, 10, 21, 10));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setGravity(start);
        // Only the main text may wrap, and only when multiline was asked for; the caption always
        // stays on one line.
        if (!multiline) {
            textView.setSingleLine();
        }
        layout.addView(textView);

        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        valueTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        valueTextView.setTextColor(NewTheme.colors().gale());
        valueTextView.setSingleLine();
        valueTextView.setGravity(start);
        layout.addView(valueTextView);
    }

    public void setColors(int textColor, int iconColor, int valueColor) {
        textView.setTextColor(textColor);
        // The icon tint uses MULTIPLY, scaling the icon's colours by iconColor while keeping its
        // alpha.
        imageView.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
        valueTextView.setTextColor(valueColor);
    }

    public void setTextAndValue(String text, String value, boolean divider) {
        setTextWithIconAndValue(text, value, 0, divider);
    }

    public void setTextWithIconAndValue(String text, String value, int resId, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        // The margins belong to the vertical layout that holds both texts, reached here as the
        // text view's parent, so the caption moves together with the main text.
        View layout = (View) textView.getParent();
        LayoutParams params = (LayoutParams) layout.getLayoutParams();
        // For example, with an icon the block starts 71dp in, leaving room for the icon, and
        // without one it starts 21dp in. The end margin stays 21dp, and in RTL the two are
        // swapped.
        int startMargin = DisplayUtility.dp(resId != 0 ? 71 : 21);
        params.leftMargin = NewLocale.isRTL() ? DisplayUtility.dp(21) : startMargin;
        params.rightMargin = NewLocale.isRTL() ? startMargin : DisplayUtility.dp(21);
        needDivider = divider;
        // Needed for the changed margins to take effect.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // Drawn on the row's last pixel row; unlike the fixed-height cells, no extra pixel is
            // added for it.
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, ThemeManager.dividerPaint);
        }
    }
}
