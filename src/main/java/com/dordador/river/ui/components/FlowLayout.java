/*
 * Wraps children into rows. onMeasure measures every child through layoutRows to get the total
 * height and the widest row. onLayout then calls layoutRows again with the final width and places
 * the children at their stored measured sizes. Both passes use the same rule for breaking rows, so
 * a child lands in the row it was counted in as long as the width does not change. Children must
 * carry MarginLayoutParams, and the check and generate overrides ensure that.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lays its children out in rows like words in a line of text, starting a new row when the next
 * child does not fit. With the vertical orientation every child gets its own row. Rows are
 * aligned by the horizontal part of the gravity.
 */
public class FlowLayout extends ViewGroup {

    private int orientation = LinearLayout.HORIZONTAL;
    private int gravity = Gravity.LEFT | Gravity.TOP;
    /**
     * The widest row, margins included, found by the last layoutRows call; onMeasure reads it when
     * the width is unspecified.
     */
    private int layoutWidth;

    public FlowLayout(Context context) {
        super(context);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit nothing wraps, and the view takes the widest row plus padding as its
        // width; otherwise it takes the full given width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int height = layoutRows(maxWidth, false);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? layoutWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutRows(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Measures (layout false) or places (layout true) the children row by row and returns the
     * total height.
     */
    private int layoutRows(int maxWidth, boolean layout) {
        int count = getChildCount();
        int y = 0;
        int rowStart = 0;
        layoutWidth = 0;
        while (rowStart < count) {
            int rowWidth = 0;
            int rowHeight = 0;
            int rowEnd = rowStart;
            for (; rowEnd < count; rowEnd++) {
                View child = getChildAt(rowEnd);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                // Children are measured only in the measure pass; the layout pass reuses those
                // sizes.
                if (!layout) {
                    measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // A child starts a new row only if it is not the first child looked at for this
                // row, so a child wider than maxWidth still gets a row to itself. Example:
                // maxWidth 300 and widths 120, 120, 120 give rows of 240 and 120, because 240 +
                // 120 exceeds 300.
                if (rowEnd > rowStart && (orientation == LinearLayout.VERTICAL || rowWidth + w > maxWidth)) {
                    break;
                }
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            layoutWidth = Math.max(layoutWidth, rowWidth);
            if (layout) {
                int x = getPaddingLeft();
                int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                // For right gravity all the leftover space goes before the row, and for centre
                // gravity half of it. Example: maxWidth 300 and a row width of 240 start a centred
                // row 30 pixels after the left padding.
                if (horizontal == Gravity.RIGHT) {
                    x += maxWidth - rowWidth;
                } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                    x += (maxWidth - rowWidth) / 2;
                }
                for (int a = rowStart; a < rowEnd; a++) {
                    View child = getChildAt(a);
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int left = x + lp.leftMargin;
                    int top = getPaddingTop() + y + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    // The next child starts after this child's right margin, so the margins of
                    // neighbours add up rather than overlap.
                    x = left + child.getMeasuredWidth() + lp.rightMargin;
                }
            }
            y += rowHeight;
            rowStart = rowEnd;
        }
        return y;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // layoutRows casts every child's params to MarginLayoutParams, so other types are rejected
        // here and converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
