/*
 * Draws a background drawable stretched over its bounds, with an optional icon on top. The icon
 * covers the whole bounds, is centred at a set size, or is centred at its own intrinsic size, and
 * the last two are shifted by fixed offsets. Size, minimum size and alpha come from or go to the
 * background. State, colour filter and constant state are taken from the icon alone. The icon's
 * callback points at this drawable, which passes its invalidation and scheduling on to its own
 * host.
 */
package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A background drawable with an icon drawn centred on it.
 */
public class CombinedDrawable extends Drawable implements Drawable.Callback {

    /**
     * Must be non-null: draw, setAlpha and the size getters use it without a check.
     */
    private final Drawable background;
    private final Drawable icon;
    /**
     * Pixel offsets added to the centred icon position; the fullSize placement ignores them.
     */
    private int left;
    private int top;
    /**
     * An explicit icon size; a width of zero means the icon's intrinsic size is used, and the
     * height is read only when the width is non-zero.
     */
    private int iconWidth;
    private int iconHeight;
    private boolean fullSize;

    public CombinedDrawable(Drawable backgroundDrawable, Drawable iconDrawable, int leftOffset, int topOffset) {
        background = backgroundDrawable;
        icon = iconDrawable;
        left = leftOffset;
        top = topOffset;
        if (iconDrawable != null) {
            // Lets the icon's invalidateSelf and animation scheduling reach invalidateDrawable and
            // scheduleDrawable below, so a stateful or animated icon redraws inside this drawable.
            iconDrawable.setCallback(this);
        }
    }

    public CombinedDrawable(Drawable backgroundDrawable, Drawable iconDrawable) {
        this(backgroundDrawable, iconDrawable, 0, 0);
    }

    public void setIconSize(int width, int height) {
        iconWidth = width;
        iconHeight = height;
    }

    public void setFullsize(boolean value) {
        fullSize = value;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getBackground() {
        return background;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (icon != null) {
            icon.setColorFilter(colorFilter);
        }
    }

    @Override
    public boolean isStateful() {
        return icon != null && icon.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        if (icon != null) {
            icon.setState(stateSet);
        }
        // Reports a change every time, so the host redraws after any state update even if the icon
        // did not change.
        return true;
    }

    @Override
    public int[] getState() {
        return icon != null ? icon.getState() : super.getState();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return true;
    }

    @Override
    public void jumpToCurrentState() {
        if (icon != null) {
            icon.jumpToCurrentState();
        }
    }

    @Override
    public ConstantState getConstantState() {
        return icon != null ? icon.getConstantState() : null;
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is given the bounds again on every draw, so it always follows the current
        // bounds.
        background.setBounds(getBounds());
        background.draw(canvas);
        if (icon != null) {
            if (fullSize) {
                icon.setBounds(getBounds());
            } else {
                int x;
                int y;
                if (iconWidth != 0) {
                    // Example: bounds 0..100 wide, iconWidth 24 and left 0 give x = 50 - 12 = 38,
                    // so the icon spans 38..62.
                    x = getBounds().centerX() - iconWidth / 2 + left;
                    y = getBounds().centerY() - iconHeight / 2 + top;
                    icon.setBounds(x, y, x + iconWidth, y + iconHeight);
                } else {
                    x = getBounds().centerX() - icon.getIntrinsicWidth() / 2 + left;
                    y = getBounds().centerY() - icon.getIntrinsicHeight() / 2 + top;
                    icon.setBounds(x, y, x + icon.getIntrinsicWidth(), y + icon.getIntrinsicHeight());
                }
            }
            icon.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (icon != null) {
            icon.setAlpha(alpha);
        }
        background.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return background.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return background.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return background.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return background.getMinimumHeight();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
