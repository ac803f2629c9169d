/*
 * Builds a settings row with a medium-weight label, a single-line value and a right-pointing arrow
 * icon. The constructor's DetailsPosition argument picks the layout once: the value either sits
 * under the label or on the far side of the row, just before the arrow, and every offset is
 * mirrored for right-to-left locales. Callers fill the row through setTextAndValue, which also
 * decides whether onDraw paints a bottom divider. setHeight can pin the row to a fixed pixel
 * height, which onMeasure applies on the next layout pass.
 */
package com.dordador.river.ui.cells.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.R;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

public class TextDetailsArrowCell extends FrameLayout {

    private final TextView textView;
    private final TextView valueTextView;
    private final ImageView arrowImageView;
    private DetailsPosition detailsPosition;
    /**
     * Set only by setTextAndValue and read by onDraw to decide whether to paint the bottom
     * divider.
     */
    private boolean needDivider;

    /**
     * Tracked through the attach and detach callbacks so that setHeight only requests a layout
     * while the view is in a window.
     */
    private boolean isAttached = false;
    /**
     * Zero means no fixed height, so onMeasure passes the parent's height spec through unchanged.
     */
    private int height;

    public TextDetailsArrowCell(Context context, DetailsPosition detailsPosition) {
        super(context);

        textView = new TextView(context);
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity((NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(NewTheme.typefaces().robotoMedium());

        // In SecondLine the label is anchored to the top with an 8 offset and the value, further
        // down, to the bottom with an 8 offset, so the row must be tall enough for both lines. In
        // Right both texts are vertically centred on one line.
        switch (detailsPosition) {
            case SecondLine:
                addView(textView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP, NewLocale.isRTL() ? 0 : 21, 8, NewLocale.isRTL() ? 21 : 0, 0));
                break;
            case Right:
                addView(textView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL, NewLocale.isRTL() ? 0 : 21, 0, NewLocale.isRTL() ? 21 : 0, 0));
                break;
        }

        valueTextView = new TextView(context);
        valueTextView.setTextColor(NewTheme.colors().gale());
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        valueTextView.setLines(1);
        valueTextView.setMaxLines(1);
        valueTextView.setSingleLine(true);
        valueTextView.setGravity((NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));
        valueTextView.setTypeface(NewTheme.typefaces().robotoRegular());

        switch (detailsPosition) {
            case SecondLine:
                addView(valueTextView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.BOTTOM, NewLocale.isRTL() ? 0 : 21, 0, NewLocale.isRTL() ? 21 : 0, 8));
                break;
            case Right:
                // The 40 offset on the arrow's side clears the 24-wide arrow plus its 16 inset,
                // since 24 + 16 = 40, so a long value does not run under the icon.
                addView(valueTextView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL, NewLocale.isRTL() ? 40 : 0, 0, NewLocale.isRTL() ? 0 : 40, 0));
                break;
        }

        arrowImageView = new ImageView(context);
        arrowImageView.setScaleType(ImageView.ScaleType.CENTER);
        arrowImageView.setImageResource(R.drawable.arrow_right);
        arrowImageView.setColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY);

        // The arrow always sits on the side opposite the label: right in left-to-right locales and
        // left in right-to-left ones.
        addView(arrowImageView, LayoutHelper.createFrame(24, 24, (NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL, NewLocale.isRTL() ? 16 : 0, 0, NewLocale.isRTL() ? 0 : 16, 0));
    }

    public void setHeight(int value) {
        height = value;
        if (isAttached) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always forced to EXACTLY the parent's size, so the row fills the available
        // width. Height is forced only when setHeight stored a non-zero value.
        if (height != 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * A null argument leaves that text's current colour in place, so one colour can be changed
     * without the other.
     */
    public void setColors(Integer name, Integer value) {
        if (name != null) {
            textView.setTextColor(name);
        }
        if (value != null) {
            valueTextView.setTextColor(value);
        }
    }

    public void setTextAndValue(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        needDivider = divider;
        // Drawing is switched on only when a divider is wanted, because without it onDraw has
        // nothing to paint.
        setWillNotDraw(!divider);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        textView.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // The line is inset 16dp from both edges and sits 1dp above the bottom edge.
            canvas.drawLine(DisplayUtility.dp(16), getMeasuredHeight() - DisplayUtility.dp(1), getMeasuredWidth() - DisplayUtility.dp(16), getMeasuredHeight() - DisplayUtility.dp(1), ThemeManager.dividerPaint);
        }
    }

    public enum DetailsPosition {
        SecondLine,
        Right
    }
}
