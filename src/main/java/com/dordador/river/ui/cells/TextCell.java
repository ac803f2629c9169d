/*
 * Builds a 48dp row with an icon at the start, a title and an end-aligned value in the accent
 * colour, mirrored for right-to-left locales. setTextAndValueAndIcon shows or hides the icon and
 * the value, and moves the title's start margin to leave room for the icon or not. It also records
 * whether a one-pixel divider is drawn under the row; setTextAndIcon is the same call without a
 * value. The divider flag feeds both the measured height and onDraw.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A 48dp action row: an optional icon, a title and an optional value at the end.
 */
public class TextCell extends FrameLayout {

    private final TextView textView;
    private final TextView valueTextView;
    private final ImageView imageView;
    /**
     * Read by onMeasure for the extra pixel and by onDraw for the line; set only through
     * setTextAndValueAndIcon.
     */
    private boolean needDivider;

    public TextCell(Context context) {
        super(context);
        // Without this call the FrameLayout would skip onDraw, and with it the divider.
        setWillNotDraw(false);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(imageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, start | Gravity.CENTER_VERTICAL, 21, 0, 21, 0));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 71, 0, 21, 0));

        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        valueTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        valueTextView.setTextColor(NewTheme.colors().accent());
        valueTextView.setSingleLine();
        valueTextView.setGravity(end | Gravity.CENTER_VERTICAL);
        addView(valueTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT, end | Gravity.TOP, 21, 0, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds one pixel when a divider is wanted, for example 96 px plus 1 at density 2, so the
        // line drawn at getHeight() - 1 stays below the content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
    }

    /**
     * A null icon colour leaves the icon's tint as it is.
     */
    public void setColors(Integer iconColor, int textColor) {
        textView.setTextColor(textColor);
        if (iconColor != null) {
            // MULTIPLY scales the icon's colours by iconColor and keeps its alpha. A filter set
            // here stays until it is replaced, so a reused row keeps its last tint when a later
            // call passes null.
            imageView.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
        }
    }

    public void setTextAndIcon(String text, int resId, boolean divider) {
        setTextAndValueAndIcon(text, null, resId, divider);
    }

    /**
     * Without an icon (resId 0) the title starts where the icon would be.
     */
    public void setTextAndValueAndIcon(String text, String value, int resId, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        // A null value takes the value view out of the layout entirely.
        valueTextView.setVisibility(value != null ? VISIBLE : GONE);
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        // The margins are written in pixels straight into the existing layout params. For example,
        // with an icon the start margin is 71dp and without one it is 21dp; the end side is always
        // 21dp, and the two are swapped in RTL.
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        int startMargin = DisplayUtility.dp(resId != 0 ? 71 : 21);
        params.leftMargin = NewLocale.isRTL() ? DisplayUtility.dp(21) : startMargin;
        params.rightMargin = NewLocale.isRTL() ? startMargin : DisplayUtility.dp(21);
        needDivider = divider;
        // Needed both for the new margins and for the divider's extra pixel to take effect.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // The divider is inset 71dp from the start edge, in line with the title when an icon
            // is shown, and runs to the end edge.
            canvas.drawLine(DisplayUtility.dp(NewLocale.isRTL() ? 0 : 71), getHeight() - 1, getWidth() - DisplayUtility.dp(NewLocale.isRTL() ? 71 : 0), getHeight() - 1, ThemeManager.dividerPaint);
        }
    }
}
