/*
 * Builds a fixed-height settings header: an accent-coloured, single-line, ellipsized title on the
 * start side for the current text direction, plus, when asked for, a smaller value text on the
 * opposite side. The shorter constructors chain to the full one with a 21dp side padding, a 15dp
 * top padding and no value text. onMeasure forces the view to the parent's width and to height dp,
 * and setEnabled dims the title either at once or through an animator it hands back to the caller.
 * Accessibility info marks the row as a heading within its list.
 */
package com.dordador.river.ui.cells.settings;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.actionbar.SimpleTextView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

public class HeaderCell extends FrameLayout {

    private TextView textView;
    private SimpleTextView textView2;
    /**
     * Height in dp; onMeasure reads it, but the title's minimum height is computed from it only
     * once, in the constructor.
     */
    private int height = 40;

    public HeaderCell(Context context) {
        this(context, 21);
    }

    public HeaderCell(Context context, int padding) {
        this(context, padding, 15, false);
    }

    public HeaderCell(Context context, int padding, int paddingTop, boolean valueText) {
        super(context);
        this.textView = new TextView(getContext());
        this.textView.setTextSize(1, 14);
        this.textView.setTypeface(NewTheme.typefaces().robotoRegular());
        this.textView.setLines(1);
        this.textView.setMaxLines(1);
        this.textView.setSingleLine(true);
        this.textView.setEllipsize(TextUtils.TruncateAt.END);
        // Gravity 5 is RIGHT and 3 is LEFT, chosen by text direction, combined with 16,
        // CENTER_VERTICAL.
        this.textView.setGravity((NewLocale.isRTL() ? 5 : 3) |  16);
        this.textView.setMinHeight(DisplayUtility.dp(this.height - paddingTop));
        this.textView.setTextColor(NewTheme.colors().accent());
        TextView textView = this.textView;
        int i2 = NewLocale.isRTL() ? 5 : 3;
        addView(textView, LayoutHelper.createFrame(-1, -1.0f, i2 |  48, (float) padding, (float) paddingTop, (float) padding, 0.0f));
        if (valueText) {
            this.textView2 = new SimpleTextView(getContext());
            this.textView2.setTextSize(13);
            // The value text goes on the side opposite the title (48 is TOP) and starts 21dp from
            // the top.
            this.textView2.setGravity((NewLocale.isRTL() ? 3 : 5) | 48);
            i2 = NewLocale.isRTL() ? 3 : 5;
            addView(this.textView2, LayoutHelper.createFrame(-1, -1.0f, i2 | 48, (float) padding, 21.0f, (float) padding, 0.0f));
        }
    }

    public void setHeight(int value) {
        // Takes effect on the next measure pass; the title's minimum height set in the constructor
        // stays as it was.
        this.height = value;
    }

    public TextView getTextView() {
        return this.textView;
    }

    /**
     * Disabled means alpha 0.5 and enabled means 1. With a list, an "alpha" ObjectAnimator is
     * appended for the caller to run; with null the alpha is applied at once.
     */
    public void setEnabled(boolean value, ArrayList<Animator> animators) {
        float f = 1.0f;
        String str = "alpha";
        TextView textView;
        float[] fArr;
        if (animators != null) {
            textView = this.textView;
            fArr = new float[1];
            if (!value) {
                f = 0.5f;
            }
            fArr[0] = f;
            animators.add(ObjectAnimator.ofFloat(textView, str, fArr));
        } else {
            textView = this.textView;
            if (!value) {
                f = 0.5f;
            }
            textView.setAlpha(f);
        }
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1073741824 is MeasureSpec.EXACTLY, so whatever the parent asks for, the cell is exactly
        // the parent's width and dp(height) tall.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), 1073741824), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(this.height), 1073741824));
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setText2(String text) {
        // Does nothing when the cell was built without value text.
        if (this.textView2 != null) {
            this.textView2.setText(text);
        }
    }

    public SimpleTextView getTextView2() {
        return this.textView2;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Rebuilds the collection item info with the same row and column data but with the heading
        // flag set to true, so screen readers announce this row as a section heading.
        if (Build.VERSION.SDK_INT >= 19) {
            AccessibilityNodeInfo.CollectionItemInfo itemInfo = info.getCollectionItemInfo();
            if (itemInfo != null) {
                info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(itemInfo.getRowIndex(), itemInfo.getRowSpan(), itemInfo.getColumnIndex(), itemInfo.getColumnSpan(), true));
            }
        }
    }
}
