/*
 * Lays out a fixed palette of twenty colored circles in a wrapping grid and tracks which one is
 * selected. Only the selected circle shows the tick drawable and the overlay. Clicking a circle,
 * or calling setSelectedColor or setSelectedIndex, moves that mark and can report the new color to
 * the Delegate. getViewHeight gives the height that onMeasure forces, and onLayout places the
 * circles using the same 69dp row step.
 */
package com.dordador.river.ui.framgnets.label;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.ui.R;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

public class ColorsPallet extends FrameLayout {

    public interface Delegate {
        void onColorSelected(int color);
    }

    private int selectedIndex;
    private Drawable selectedDrawable;
    private Delegate delegate;
    private int[] colors = new int[]{
            0xffd32f2f, 0xffc2185b, 0xff7b1fa2, 0xff512da8, 0xff303f9f,
            0xff1976d2, 0xff0288d1, 0xff0097a7, 0xff00796b, 0xff388e3c,
            0xff689f38, 0xffafb42b, 0xfffbc02d, 0xffffa000, 0xfff57c00,
            0xffe64a19, 0xff5d4037, 0xff616161, 0xff455a64, 0xff000000
    };

    /**
     * Holds one view per color at the same index as in colors; each view's tag carries that index
     * for the click handler.
     */
    private ColorCircleView[] circleViews = new ColorCircleView[colors.length];

    public ColorsPallet(Context context, int index) {
        super(context);
        selectedIndex = index;

        // One mutated tick drawable is shared and handed from circle to circle, so at most one
        // circle shows it at a time.
        selectedDrawable = context.getResources().getDrawable(R.drawable.tick_32).mutate();
        for (int a = 0; a < colors.length; a++) {
            circleViews[a] = new ColorCircleView(context);
            circleViews[a].setCircleColor(colors[a]);
            circleViews[a].setTag(a);
            circleViews[a].setOnClickListener(
                    view -> {
                        int index1 = (int) view.getTag();
                        setSelectedIndex(index1, true);
                    }
            );
            // The initial selection is marked directly rather than through setSelectedIndex, so no
            // delegate call happens during construction.
            if (a == index) {
                circleViews[a].setDrawable(selectedDrawable);
                circleViews[a].setSelected(true);
            }
            addView(circleViews[a], LayoutHelper.createFrame(53, 53));
        }
    }

    public void setDelegate(Delegate d) {
        delegate = d;
    }

    public int getSelectedColor() {
        return colors[selectedIndex];
    }

    public void setSelectedColor(int color, boolean notifyDelegate) {
        // A color that is not in the palette falls back to index 0, the first color.
        int index = 0;
        for (int a = 0; a < colors.length; a++) {
            if (colors[a] == color) {
                index = a;
                break;
            }
        }
        setSelectedIndex(index, notifyDelegate);
    }

    public void setSelectedIndex(int index, boolean notifyDelegate) {
        // The previous circle is cleared before selectedIndex changes. The index must be within 0
        // to colors.length - 1, or the array access throws.
        circleViews[selectedIndex].setSelected(false);
        circleViews[selectedIndex].setDrawable(null);
        selectedIndex = index;
        circleViews[selectedIndex].setSelected(true);
        circleViews[selectedIndex].setDrawable(selectedDrawable);
        if (notifyDelegate && delegate != null) {
            delegate.onColorSelected(colors[selectedIndex]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the width alone and is forced as EXACTLY, so the parent's height
        // spec is not used.
        int height = getViewHeight(widthMeasureSpec);

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Worked in dp, ignoring rounding: width 328 gives 4 per row (328/69) and ceil(20/4) = 5 rows.
     * Rows step by 69 as in onLayout, so the result is 4 * 69 + 53 = 329. A width under 69dp
     * is treated as one per row.
     */
    public int getViewHeight(int widthMeasureSpec) {
        int elementSize = DisplayUtility.dp(53) + DisplayUtility.dp(16);
        int viewSize = DisplayUtility.dp(53) + DisplayUtility.dp(16);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int elementsPerRow = Math.max(1, width / elementSize);
        int rowsCount = (int) Math.ceil(circleViews.length / (double) elementsPerRow);

        return (rowsCount - 1) * viewSize + DisplayUtility.dp(53);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int elementSize = DisplayUtility.dp(53) + DisplayUtility.dp(16);
        int viewSize = DisplayUtility.dp(53) + DisplayUtility.dp(16);
        int width = getMeasuredWidth();

        int elementsPerRow = Math.max(1, width / elementSize);
        // Leftover width is spread over the columns. At a width of 328dp there are 4 per row, and
        // 328 - (276 - 24) = 76, divided by 4 gives 19. Columns then step by 88dp and start at 0,
        // 88, 176 and 264, so the last circle ends at 317dp.
        int elementSpacing = (width - (elementsPerRow * elementSize - DisplayUtility.dp(24))) / elementsPerRow;
        elementSize += elementSpacing;

        int column = 0;
        int row = 0;
        for (int a = 0; a < circleViews.length; a++) {
            if (column == elementsPerRow) {
                column = 0;
                row++;
            }

            int x = 0;
            if (column != 0) {
                x = column * elementSize;
            }

            int y = 0;
            if (row != 0) {
                // Rows use the unadjusted 69dp step, matching getViewHeight, so only the
                // horizontal spacing stretches with the width.
                y = row * viewSize;
            }

            circleViews[a].layout(x, y, x + DisplayUtility.dp(53), y + DisplayUtility.dp(53));
            column++;
        }
    }
}
