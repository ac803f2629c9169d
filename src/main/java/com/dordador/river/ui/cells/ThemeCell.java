/*
 * A 48dp row for one theme: a TextView with the theme's name, and a dot in its preview colour, an
 * optional divider and a tick, all painted in onDraw. setTheme stores the theme, sets the name and
 * dot colour, and redoes layout and drawing. The tick is decided on each draw by comparing IDs
 * with the module's current light or dark theme, chosen by the flag given to the constructor. So
 * updateCurrentThemeCheck only has to redraw.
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
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * A theme choice: a dot in the theme's preview colour, its name, and a tick when it is the
 * current day theme (or, in the night list, the current night theme).
 */
public class ThemeCell extends FrameLayout {

    private final TextView textView;
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed for the cell's life; it picks which current theme the tick is compared with.
     */
    private final boolean isNightTheme;
    private ThemeImp currentTheme;
    private boolean needDivider;

    public ThemeCell(Context context, boolean nightTheme) {
        super(context);
        setWillNotDraw(false);
        isNightTheme = nightTheme;
        int start = NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setTextColor(NewTheme.colors().hurricane());
        textView.setSingleLine();
        textView.setGravity(start | Gravity.CENTER_VERTICAL);
        // The name is indented 61 at the start, past the dot, and 60 at the end, leaving room for
        // the tick.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, start | Gravity.TOP, 61, 0, 60, 0));
        checkPaint.setColor(NewTheme.colors().accent());
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(DisplayUtility.dp(2));
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 48dp, plus one pixel when there is a divider, which onDraw paints
        // on that last row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48) + (needDivider ? 1 : 0), MeasureSpec.EXACTLY));
    }

    public void setTheme(ThemeImp theme, boolean divider) {
        currentTheme = theme;
        textView.setText(theme.getName());
        previewPaint.setColor(theme.getPreviewColor());
        needDivider = divider;
        // Layout is requested because the divider changes the height, and the redraw is needed
        // because the dot colour and the tick may change.
        requestLayout();
        invalidate();
    }

    public void updateCurrentThemeCheck() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setTheme has run.
        if (currentTheme == null) {
            return;
        }
        if (needDivider) {
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, ThemeManager.dividerPaint);
        }
        // The dot is centred 32dp from the start edge and 24dp down, half the 48dp row, with an
        // 11dp radius.
        float cx = NewLocale.isRTL() ? getWidth() - DisplayUtility.dp(32) : DisplayUtility.dp(32);
        canvas.drawCircle(cx, DisplayUtility.dp(24), DisplayUtility.dp(11), previewPaint);
        NewTheme themes = RiverModule.getInstance().getThemeInstance();
        ThemeImp selected = isNightTheme ? themes.getCurrentDarkTheme() : themes.getCurrentLightTheme();
        // IDs are compared with equals, so another object for the same theme still gets the tick;
        // a null current theme gets none.
        if (selected != null && selected.getID().equals(currentTheme.getID())) {
            ThemeTypeCell.drawCheck(canvas, this, checkPaint);
        }
    }
}
