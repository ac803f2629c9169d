/*
 * Stacks a title over a smaller value line at the start of the row and puts a switch at the end,
 * mirroring the sides for right-to-left locales. The height comes from the constructor in dp, plus
 * one pixel when a bottom divider is wanted. setTextAndValueAndCheck sets the divider flag and
 * requests a layout so the new height applies. onDraw paints that divider and, unless it is turned
 * off, a vertical separator 76dp from the end edge.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A notification settings row: a title, a value line under it and a switch. The area around the
 * switch is meant to toggle, the rest opens the detailed settings (the list decides by x).
 */
public class NotificationsCheckCell extends FrameLayout {

    private final TextView textView;
    private final TextView valueTextView;
    private final Switch checkBox;
    /**
     * Row height in dp, converted on each measure; the default constructor uses 70.
     */
    private final int currentHeight;
    /**
     * On by default, so the separator is drawn until setDrawLine(false) is called.
     */
    private boolean drawLine = true;
    private boolean needDivider;

    public NotificationsCheckCell(Context context) {
        this(context, 21, 70, false);
    }

    public NotificationsCheckCell(Context context, int padding, int height, boolean withImage) {
        super(context);
        // A FrameLayout skips onDraw by default; this call is needed for the divider and the
        // separator to be drawn.
        setWillNotDraw(false);
        currentHeight = height;
        // Start and end are physical gravities chosen once from the locale when the cell is built.
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        int end = NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT;

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        addView(textLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, start | Gravity.CENTER_VERTICAL, padding, 0, 80, 0));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(start);
        textLayout.addView(textView);

        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        valueTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        valueTextView.setTextColor(NewTheme.colors().gale());
        valueTextView.setSingleLine();
        valueTextView.setEllipsize(TextUtils.TruncateAt.END);
        valueTextView.setGravity(start);
        textLayout.addView(valueTextView);

        checkBox = new Switch(context);
        // The switch takes neither clicks nor focus, so taps fall through to the row itself, and
        // its state changes only through the setters.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, end | Gravity.CENTER_VERTICAL, 21, 0, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, the default height of 70 at a density of 2 gives 140 px, or 141 with a
        // divider; the extra pixel row is where the divider is drawn at getHeight() - 1.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(currentHeight) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
    }

    /**
     * iconType is the kind of mute (2 for a timed one); the value text already tells it, so it
     * is not drawn separately.
     */
    public void setTextAndValueAndCheck(String text, CharSequence value, boolean checked, int iconType, boolean divider) {
        textView.setText(text);
        valueTextView.setText(value);
        checkBox.setChecked(checked);
        needDivider = divider;
        // Needed because the divider flag changes the measured height; without it a reused row
        // would keep its old height.
        requestLayout();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setChecked(boolean checked, int iconType) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Whether the thin vertical line between the text and the switch is drawn.
     */
    public void setDrawLine(boolean value) {
        drawLine = value;
        // Only a redraw is needed here, since the separator does not affect the size.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            // Drawn on the last pixel row, the extra one added in onMeasure.
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, ThemeManager.dividerPaint);
        }
        if (drawLine) {
            // The separator sits 76dp from the end edge: at dp(76) from the left in RTL, otherwise
            // at the width minus dp(76). It spans the height less 14dp at the top and bottom.
            int x = NewLocale.isRTL() ? DisplayUtility.dp(76) : getWidth() - DisplayUtility.dp(76);
            canvas.drawLine(x, DisplayUtility.dp(14), x, getHeight() - DisplayUtility.dp(14), ThemeManager.dividerPaint);
        }
    }
}
