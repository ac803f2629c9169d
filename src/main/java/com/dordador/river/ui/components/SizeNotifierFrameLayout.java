/*
 * On each layout, the keyboard height is recomputed from the window's visible frame. The delegate
 * is told when the view's bounds changed or that height moved. measureKeyboardHeight stores its
 * result in keyboardHeight, which getKeyboardHeight later returns. notifyHeightChanged measures
 * again and posts the callback. bottomClip is only stored and returned.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.utility.DisplayUtility;

/**
 * A FrameLayout that finds the height of the soft keyboard from what the window leaves visible,
 * and reports it to its delegate after a layout that changed its size or the keyboard's.
 */
public class SizeNotifierFrameLayout extends FrameLayout {

    public interface SizeNotifierFrameLayoutDelegate {
        void onSizeChanged(int keyboardHeight, boolean isWidthGreater);
    }

    private final Rect rect = new Rect();
    private int keyboardHeight;
    private int bottomClip;
    private SizeNotifierFrameLayoutDelegate delegate;

    public SizeNotifierFrameLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setDelegate(SizeNotifierFrameLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(SizeNotifierFrameLayoutDelegate delegate, boolean layoutChangeListener) {
        this.delegate = delegate;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int oldKeyboardHeight = keyboardHeight;
        // When changed is true, the short-circuit skips measuring here because notifyHeightChanged
        // measures anyway. Without a delegate, a layout whose bounds did not change measures
        // nothing.
        if (changed || delegate != null && measureKeyboardHeight() != oldKeyboardHeight) {
            notifyHeightChanged();
        }
    }

    public int measureKeyboardHeight() {
        View rootView = getRootView();
        getWindowVisibleDisplayFrame(rect);
        // An all-zero frame returns 0 and leaves keyboardHeight unchanged.
        if (rect.bottom == 0 && rect.top == 0) {
            return 0;
        }
        // Example: root 2000 px with rect.top 60 and a 60 px status bar gives 1940 usable pixels.
        // A visible frame from 60 to 1260 is 1200 tall, so the keyboard is 740.
        int usableViewHeight = rootView.getHeight() - (rect.top != 0 ? DisplayUtility.statusBarHeight : 0);
        keyboardHeight = Math.max(0, usableViewHeight - (rect.bottom - rect.top));
        return keyboardHeight;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void notifyHeightChanged() {
        if (delegate != null) {
            keyboardHeight = measureKeyboardHeight();
            final boolean isWidthGreater = DisplayUtility.displaySize.x > DisplayUtility.displaySize.y;
            // Posted to run after the current layout pass. isWidthGreater is fixed now, but
            // keyboardHeight is read when the callback runs.
            post(() -> {
                if (delegate != null) {
                    delegate.onSizeChanged(keyboardHeight, isWidthGreater);
                }
            });
        }
    }

    public void setBottomClip(int value) {
        bottomClip = value;
    }

    public int getBottomClip() {
        return bottomClip;
    }
}
