/*
 * Measures its text into a one-line StaticLayout and draws, in one row from offsetX, the left
 * drawable, the text and the right drawable. createLayout fills layout, textWidth, textHeight and
 * offsetX, onMeasure calls it and sets offsetY, and onDraw only reads these fields. Setters that
 * change text, size, font or drawables call recreateLayoutMaybe, which rebuilds at once after the
 * view has been laid out and measured, and otherwise asks for a layout so onMeasure builds it.
 * Each drawable gets this view as its callback, so its own invalidations redraw the view.
 */
package com.dordador.river.ui.actionbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dordador.river.utility.DisplayUtility;

/**
 * A light one-line text view with optional drawables on both sides. Text that does not fit is
 * cut with an ellipsis, or scrolls when setScrollNonFitText is on.
 */
public class SimpleTextView extends View implements Drawable.Callback {

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text;
    /**
     * Null when there is no text; onDraw then skips the text.
     */
    private Layout layout;
    private int gravity = Gravity.LEFT | Gravity.TOP;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private int drawablePadding = DisplayUtility.dp(4);
    private int leftDrawableTopPadding;
    /**
     * Outputs of createLayout, read by onDraw and the getters.
     */
    private int textWidth;
    private int textHeight;
    private int offsetX;
    private boolean scrollNonFitText;
    /**
     * Set by the first onLayout; until then recreateLayoutMaybe leaves the building to onMeasure.
     */
    private boolean wasLayout;

    public SimpleTextView(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        // The size is in dp; an unchanged pixel size returns without a rebuild.
        int newSize = DisplayUtility.dp(size);
        if (newSize == textPaint.getTextSize()) {
            return;
        }
        textPaint.setTextSize(newSize);
        if (!recreateLayoutMaybe()) {
            invalidate();
        }
    }

    public TextPaint getPaint() {
        return textPaint;
    }

    public void setGravity(int value) {
        // Nothing is rebuilt here, so a new gravity takes effect at the next measure.
        gravity = value;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        if (!recreateLayoutMaybe()) {
            invalidate();
        }
    }

    public void setScrollNonFitText(boolean value) {
        // With this on, createLayout skips the ellipsis and lays out the whole text.
        scrollNonFitText = value;
        requestLayout();
    }

    public void setDrawablePadding(int value) {
        // No relayout either; the padding counts at the next measure and draw.
        drawablePadding = value;
    }

    public void setLeftDrawableTopPadding(int value) {
        leftDrawableTopPadding = value;
    }

    public void setLeftDrawable(int resId) {
        // Resource id 0 removes the drawable.
        setLeftDrawable(resId == 0 ? null : getContext().getResources().getDrawable(resId));
    }

    public void setLeftDrawable(Drawable drawable) {
        if (leftDrawable == drawable) {
            return;
        }
        if (leftDrawable != null) {
            // The old drawable is detached so its invalidations stop redrawing this view.
            leftDrawable.setCallback(null);
        }
        leftDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        if (!recreateLayoutMaybe()) {
            invalidate();
        }
    }

    public void setRightDrawable(int resId) {
        setRightDrawable(resId == 0 ? null : getContext().getResources().getDrawable(resId));
    }

    public void setRightDrawable(Drawable drawable) {
        if (rightDrawable == drawable) {
            return;
        }
        if (rightDrawable != null) {
            rightDrawable.setCallback(null);
        }
        rightDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        if (!recreateLayoutMaybe()) {
            invalidate();
        }
    }

    public Drawable getLeftDrawable() {
        return leftDrawable;
    }

    public Drawable getRightDrawable() {
        return rightDrawable;
    }

    public boolean setText(CharSequence value) {
        return setText(value, false);
    }

    public boolean setText(CharSequence value, boolean force) {
        // Both null, or equal text without force, returns false and changes nothing; force
        // rebuilds even for the same text.
        if (text == null && value == null || !force && text != null && text.equals(value)) {
            return false;
        }
        text = value;
        recreateLayoutMaybe();
        return true;
    }

    public CharSequence getText() {
        // Never returns null.
        return text == null ? "" : text;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public int getTextStartX() {
        return offsetX;
    }

    private int drawablesWidth() {
        int width = 0;
        if (leftDrawable != null) {
            // Each drawable adds its own width plus one drawablePadding; a 24px icon with 8px
            // padding adds 32px.
            width += leftDrawable.getIntrinsicWidth() + drawablePadding;
        }
        if (rightDrawable != null) {
            width += rightDrawable.getIntrinsicWidth() + drawablePadding;
        }
        return width;
    }

    private boolean createLayout(int width) {
        if (text == null) {
            layout = null;
            textWidth = 0;
            textHeight = 0;
            return true;
        }
        // The drawables' room comes off first, so the ellipsis leaves space for them.
        width -= drawablesWidth();
        CharSequence string = text;
        if (!scrollNonFitText) {
            string = TextUtils.ellipsize(text, textPaint, Math.max(0, width), TextUtils.TruncateAt.END);
        }
        // The layout is exactly as wide as its text, and at least 1 so empty text still gets a
        // positive width.
        int layoutWidth = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(string, textPaint)));
        layout = new StaticLayout(string, 0, string.length(), textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        textWidth = layout.getLineCount() > 0 ? (int) Math.ceil(layout.getLineWidth(0)) : 0;
        // Falls back to the font's ascent-to-descent height when the layout has no lines.
        textHeight = layout.getLineCount() > 0 ? layout.getLineBottom(0) : (int) Math.ceil(textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            // Example: 200px of room and 120px of text give offset 40 when centered and 80 when
            // right-aligned; text that overflows gets 0.
            offsetX = Math.max(0, (width - textWidth) / 2);
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            offsetX = Math.max(0, width - textWidth);
        } else {
            offsetX = 0;
        }
        return true;
    }

    private boolean recreateLayoutMaybe() {
        // Rebuilds at once only after a layout pass with a measured height, using the same content
        // width as onMeasure.
        if (wasLayout && getMeasuredHeight() != 0) {
            boolean result = createLayout(getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                invalidate();
            }
            // A new text width can change the view's own size when it wraps its content.
            requestLayout();
            invalidate();
            return result;
        }
        requestLayout();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // No width limit from the parent: the text is never ellipsized.
            width = Integer.MAX_VALUE / 2;
        }
        createLayout(width - getPaddingLeft() - getPaddingRight());
        int finalWidth;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            finalWidth = width;
        } else {
            // Wrapping size: text, drawables and padding, capped at the offered width; 120 + 28 +
            // 16 gives 164px.
            finalWidth = Math.min(width, textWidth + drawablesWidth() + getPaddingLeft() + getPaddingRight());
        }
        int finalHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            finalHeight = height;
        } else {
            finalHeight = textHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                finalHeight = Math.min(finalHeight, height);
            }
        }
        setMeasuredDimension(finalWidth, finalHeight);
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
            // Centering ignores padding: a 56px view with 20px text gives offsetY 18; otherwise
            // the text starts at the top padding.
            offsetY = (getMeasuredHeight() - textHeight) / 2;
        } else {
            offsetY = getPaddingTop();
        }
    }

    /**
     * Set only in onMeasure.
     */
    private int offsetY;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        wasLayout = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = getPaddingLeft() + offsetX;
        if (leftDrawable != null) {
            // Drawables are centered on the text's line height; the left one is moved down by
            // leftDrawableTopPadding.
            int y = (textHeight - leftDrawable.getIntrinsicHeight()) / 2 + offsetY + leftDrawableTopPadding;
            leftDrawable.setBounds(x, y, x + leftDrawable.getIntrinsicWidth(), y + leftDrawable.getIntrinsicHeight());
            leftDrawable.draw(canvas);
            x += leftDrawable.getIntrinsicWidth() + drawablePadding;
        }
        if (layout != null) {
            canvas.save();
            canvas.translate(x, offsetY);
            layout.draw(canvas);
            canvas.restore();
            // The right drawable follows the end of the text, not the view's right edge.
            x += textWidth + drawablePadding;
        }
        if (rightDrawable != null) {
            int y = (textHeight - rightDrawable.getIntrinsicHeight()) / 2 + offsetY;
            rightDrawable.setBounds(x, y, x + rightDrawable.getIntrinsicWidth(), y + rightDrawable.getIntrinsicHeight());
            rightDrawable.draw(canvas);
        }
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Any change in either drawable redraws the whole view.
        invalidate();
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Lets the system apply alpha to the view without drawing it to an offscreen layer first.
        return false;
    }
}
