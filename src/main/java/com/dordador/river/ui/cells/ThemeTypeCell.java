/*
 * A 48dp row for one night mode type: a TextView with its name, and an optional divider and an
 * accent tick painted in onDraw. The caller decides which row is checked through setValue or
 * setTypeChecked, and reads the type back with getType. ThemeCell also uses the static drawCheck,
 * so both kinds of row place the tick the same way.
 */
package com.dordador.river.ui.cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeData;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A night mode choice (off, system, scheduled, automatic) with a tick when it is the current one.
 */
public class ThemeTypeCell extends FrameLayout {

    private final TextView textView;
    private final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ThemeData.NightModeType type;
    private boolean checked;
    private boolean needDivider;

    public ThemeTypeCell(Context context) {
        super(context);
        setWillNotDraw(false);
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        // The 60 end margin keeps the name clear of the tick, which is drawn 30 from that edge.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 21, 0, 60, 0));
        checkPaint.setColor(NewTheme.colors().accent());
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(DisplayUtility.dp(2));
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 48dp, plus one pixel for the divider drawn along the bottom row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
    }

    public void setValue(ThemeData.NightModeType type, String name, boolean checked, boolean divider) {
        this.type = type;
        textView.setText(name);
        this.checked = checked;
        needDivider = divider;
        // Layout is requested for the divider's extra pixel, and the redraw is for the tick.
        requestLayout();
        invalidate();
    }

    /**
     * Only the tick changes; the name and divider stay as setValue left them.
     */
    public void setTypeChecked(boolean value) {
        checked = value;
        invalidate();
    }

    public ThemeData.NightModeType getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, ThemeManager.dividerPaint);
        }
        if (checked) {
            drawCheck(canvas, this, checkPaint);
        }
    }

    /**
     * The tick at the end of a choice row (also used by ThemeCell).
     */
    static void drawCheck(Canvas canvas, FrameLayout cell, Paint paint) {
        // cx is 30dp from the end edge, which is the right side in left-to-right locales and the
        // left in right-to-left ones; cy, at 24dp, is the middle of the 48dp row.
        float cx = NewLocale.isRTL() ? DisplayUtility.dp(30) : cell.getWidth() - DisplayUtility.dp(30);
        float cy = DisplayUtility.dp(24);
        // Two strokes within s = 6dp of the centre form the tick: down from (cx-s, cy) to
        // (cx-0.3s, cy+0.7s), then up to (cx+s, cy-0.6s). At s = 6, the corner sits 1.8 left of
        // and 4.2 below the centre.
        float s = DisplayUtility.dp(6);
        canvas.drawLine(cx - s, cy, cx - s * 0.3f, cy + s * 0.7f, paint);
        canvas.drawLine(cx - s * 0.3f, cy + s * 0.7f, cx + s, cy - s * 0.6f, paint);
    }
}
