package com.dordador.river.utility;

import android.view.View;

import com.dordador.river.locale.NewLocale;

/**
 * This class allows views to set and read paddings, taking RTL support into account
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Set all paddings of {@code view} to {@code padding} (in dp)
     */
    public static void setPadding(View view, float padding) {
        // Zero skips the dp conversion and sets zero padding directly.
        int pad = padding != 0 ? DisplayUtility.dp(padding) : 0;
        view.setPadding(pad, pad, pad, pad);
    }

    /**
     * Set the padding of {@code view} to {@code left, top, right, bottom}
     */
    public static void setPadding(View view, float left, float top, float right, float bottom) {
        // Each value is in dp and converted separately; left and right are absolute, not flipped
        // for RTL.
        view.setPadding(DisplayUtility.dp(left), DisplayUtility.dp(top), DisplayUtility.dp(right), DisplayUtility.dp(bottom));
    }

    /**
     * (RTL-sensitive) Set the padding of {@code view} to {@code start, top, end, bottom}
     */
    public static void setPaddingRelative(View view, float start, float top, float end, float bottom) {
        // In RTL, start maps to the right side: start 8, end 16 gives left 16, right 8.
        float left = NewLocale.isRTL() ? end : start;
        float right = NewLocale.isRTL() ? start : end;
        setPadding(view, left, top, right, bottom);
    }

    /**
     * (RTL-sensitive) Returns the start padding of {@code view}, which is left padding for LTR and
     * right padding for RTL.
     */
    public static int getPaddingStart(View view) {
        // Takes the direction from NewLocale, not from the view's own layout direction.
        return NewLocale.isRTL() ? view.getPaddingRight() : view.getPaddingLeft();
    }

    /**
     * (RTL-sensitive) Returns the end padding of {@code view}, which is right padding for LTR and
     * left padding for RTL.
     */
    public static int getPaddingEnd(View view) {
        return NewLocale.isRTL() ? view.getPaddingLeft() : view.getPaddingRight();
    }

}
