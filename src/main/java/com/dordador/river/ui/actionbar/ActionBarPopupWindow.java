/*
 * Shows popup menus. dismiss turns focus off first and ignores any exception thrown by the
 * platform dismiss. The nested layout draws a rounded white box with 8dp vertical padding. It can
 * pass every key event it dispatches to a listener before normal dispatch.
 */
package com.dordador.river.ui.actionbar;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

/**
 * A popup menu window. Its content is usually an ActionBarPopupWindowLayout.
 */
public class ActionBarPopupWindow extends PopupWindow {

    /**
     * Defaults to 150. Only the setter and getter here touch it.
     */
    private long dismissAnimationDuration = 150;

    public ActionBarPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDismissAnimationDuration(int duration) {
        dismissAnimationDuration = duration;
    }

    public long getDismissAnimationDuration() {
        return dismissAnimationDuration;
    }

    @Override
    public void dismiss() {
        // Focus is dropped before the window is dismissed.
        setFocusable(false);
        try {
            super.dismiss();
        } catch (Exception ignore) {
        }
    }

    public interface OnDispatchKeyEventListener {
        void onDispatchKeyEvent(KeyEvent keyEvent);
    }

    public static class ActionBarPopupWindowLayout extends FrameLayout {

        private OnDispatchKeyEventListener dispatchKeyEventListener;

        public ActionBarPopupWindowLayout(Context context) {
            super(context);
            setBackground(ThemeManager.createRoundRectDrawable(DisplayUtility.dp(6), NewTheme.colors().white()));
            setPadding(0, DisplayUtility.dp(8), 0, DisplayUtility.dp(8));
        }

        public void setDispatchKeyEventListener(OnDispatchKeyEventListener listener) {
            dispatchKeyEventListener = listener;
        }

        /**
         * The listener only observes the event. The return value still comes from the normal
         * dispatch.
         */
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (dispatchKeyEventListener != null) {
                dispatchKeyEventListener.onDispatchKeyEvent(event);
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
