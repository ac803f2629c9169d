package com.dordador.river.ui.cells;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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
 * A 48dp settings row with a title and a colour dot at the end (the notification LED colour).
 */
public class TextColorCell extends FrameLayout {

    /**
     * The LED colours in the order red, orange, yellow, green, cyan, blue, violet, pink, white:
     * colors are drawn, colorsToSave (the same index) are the values stored in the settings.
     */
    public static final int[] colors = new int[]{0xfff04444, 0xffff8e01, 0xffffce1f, 0xff79d660, 0xff40edf6, 0xff46beff, 0xffd274f9, 0xffff4f96, 0xffbbbbbb};
    public static final int[] colorsToSave = new int[]{0xffff0000, 0xffffa500, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff, 0xffee82ee, 0xffffc0cb, 0xffffffff};

    private final TextView textView;
    private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentColor;
    private boolean needDivider;

    public TextColorCell(Context context) {
        super(context);
        setWillNotDraw(false);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 21, 0, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
    }

    public void setTextAndColor(String text, int color, boolean divider) {
        textView.setText(text);
        currentColor = color;
        needDivider = divider;
        requestLayout();
        invalidate();
    }

    /**
     * A disabled row is shown at half alpha; with a list the animator is only added to it.
     */
    public void setEnabled(boolean value, ArrayList<Animator> animators) {
        super.setEnabled(value);
        float alpha = value ? 1.0f : 0.5f;
        if (animators != null) {
            animators.add(ObjectAnimator.ofFloat(this, "alpha", alpha));
        } else {
            setAlpha(alpha);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, ThemeManager.dividerPaint);
        }
        if (currentColor != 0) {
            colorPaint.setColor(currentColor);
            float cx = NewLocale.isRTL() ? DisplayUtility.dp(29) : getMeasuredWidth() - DisplayUtility.dp(29);
            canvas.drawCircle(cx, getMeasuredHeight() / 2f, DisplayUtility.dp(10), colorPaint);
        }
    }
}
