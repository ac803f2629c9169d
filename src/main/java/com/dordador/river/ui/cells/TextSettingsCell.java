/*
 * A fixed-height settings row built from two TextViews: a single-line title ellipsized at the end,
 * and a value on the opposite side, with both sides set by the locale's direction. setText and
 * setTextAndValue fill them, show or hide the value, set the divider and request layout. onMeasure
 * then narrows the title so it does not run under the value, and onDraw paints the one-pixel
 * divider. Disabling fades the row, or just its texts, to half alpha.
 */
package com.dordador.river.ui.cells;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * A 48dp settings row: a title at the start and an optional value in the accent colour at the end.
 */
public class TextSettingsCell extends FrameLayout {

    private final TextView textView;
    private final TextView valueTextView;
    private boolean needDivider;
    private boolean canDisable;

    public TextSettingsCell(Context context) {
        super(context);
        // Drawing is switched on here, but setTextAndValue turns it off again whenever there is no
        // divider, so onDraw runs only for rows that have one.
        setWillNotDraw(false);
        // start and end become physical sides; in a right-to-left locale, start is RIGHT.
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 21, 0, 21, 0));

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
        // The height is forced to 48dp, plus one pixel for the divider, whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
        if (valueTextView.getVisibility() == VISIBLE) {
            // The title's width is the cell width less padding, 42dp, the value's width and an 8dp
            // gap; at density 1, a 360 px row with an 80 px value and no padding gives 360 - 42 -
            // 80 - 8 = 230 px.
            int textWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - DisplayUtility.dp(42) - valueTextView.getMeasuredWidth() - DisplayUtility.dp(8);
            // Measured again at its current height, with the width clamped at zero, so a value
            // wider than the row leaves the title empty instead of producing a negative size.
            textView.measure(MeasureSpec.makeMeasureSpec(Math.max(textWidth, 0), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(textView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    public void setText(String text, boolean divider) {
        setTextAndValue(text, null, divider);
    }

    public void setTextAndValue(String text, String value, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        // A null value hides the value view, and onMeasure then leaves the title at its full
        // width.
        valueTextView.setVisibility(value != null ? VISIBLE : GONE);
        needDivider = divider;
        setWillNotDraw(!divider);
        // Layout is requested because the divider flag changes the measured height by one pixel.
        requestLayout();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setCanDisable(boolean value) {
        canDisable = value;
    }

    @Override
    public void setEnabled(boolean value) {
        super.setEnabled(value);
        if (canDisable) {
            // This one-argument form fades the whole row, and only for cells marked with
            // setCanDisable.
            setAlpha(value ? 1.0f : 0.5f);
        }
    }

    /**
     * A disabled row is shown at half alpha. When a list is given, the animators are only added
     * to it, and the caller starts them.
     */
    public void setEnabled(boolean value, ArrayList<Animator> animators) {
        // This form ignores canDisable and fades only the two texts, leaving the row's own alpha
        // as it is.
        super.setEnabled(value);
        float alpha = value ? 1.0f : 0.5f;
        if (animators != null) {
            // Given a single value, ObjectAnimator animates from the view's current alpha to that
            // target.
            animators.add(ObjectAnimator.ofFloat(textView, "alpha", alpha));
            animators.add(ObjectAnimator.ofFloat(valueTextView, "alpha", alpha));
        } else {
            textView.setAlpha(alpha);
            valueTextView.setAlpha(alpha);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // The line runs along the last pixel row, the one onMeasure adds for it.
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, ThemeManager.dividerPaint);
        }
    }
}
