/*
 * Builds a settings row 68dp tall, with a title and a smaller info line stacked on the left and an
 * accent-tinted check icon on the right. Callers set the texts and the divider through setText and
 * reach the icon through getCheckBox. The cell itself never changes the icon's visibility, so
 * showing or hiding it is up to the caller. onDraw paints a bottom divider whenever the flag is
 * set.
 */
package com.dordador.river.ui.cells.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.ui.R;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

public class TwoLineCheckCell extends FrameLayout {

    private TextView titleTextView;
    private TextView infoTextView;
    private ImageView checkImageView;
    private boolean needDivider = false;

    public TwoLineCheckCell(Context context) {
        super(context);

        // Drawing stays enabled permanently because setText can turn the divider on later without
        // touching this setting.
        setWillNotDraw(false);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The -1 and -2 values are the MATCH_PARENT and WRAP_CONTENT constants. The right offset
        // of 50 keeps the text clear of the 24-wide icon at its 16 inset, since 24 + 16 = 40,
        // leaving a further 10 of gap.
        addView(linearLayout, LayoutHelper.createFrame(-1, -2.0f, Gravity.LEFT | Gravity.CENTER_VERTICAL, 21, 0, 50, 0));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        linearLayout.addView(titleTextView, LayoutHelper.createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        infoTextView = new TextView(context);
        infoTextView.setTextColor(NewTheme.colors().gale());
        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        infoTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        // The top offset of 6 separates the info line from the title above it.
        linearLayout.addView(infoTextView, LayoutHelper.createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 6, 0, 0));

        checkImageView = new ImageView(context);
        checkImageView.setScaleType(ImageView.ScaleType.CENTER);
        // MULTIPLY tints the icon's drawable with the theme's accent colour.
        checkImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accent(), PorterDuff.Mode.MULTIPLY));
        checkImageView.setImageResource(R.drawable.sticker_added);
        addView(checkImageView, LayoutHelper.createFrame(24, 24, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0, 16, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needDivider) {
            // The divider starts 16dp from the left, runs to the full width and sits one raw pixel
            // above the bottom edge, not a dp-scaled amount.
            canvas.drawLine(DisplayUtility.dp(16), getMeasuredHeight() - 1, getMeasuredWidth(), getMeasuredHeight() - 1, ThemeManager.dividerPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at 68dp whatever the texts hold, and width is forced to the parent's
        // size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(68), MeasureSpec.EXACTLY));
    }

    public void setText(String text, String value, boolean divider) {
        titleTextView.setText(text);
        infoTextView.setText(value);
        // The flag is read on the next draw pass, because this method does not invalidate the
        // view.
        needDivider = divider;
    }

    /**
     * Exposes the icon view so callers can show, hide or restyle the check mark.
     */
    public ImageView getCheckBox() {
        return checkImageView;
    }
}
