package com.dordador.river.ui.components;

import android.view.View;

/**
 * Makes a view glide to its new place when a layout moves it up or down (e.g. when the keyboard
 * opens under a floating button) instead of jumping there.
 */
public class VerticalPositionAutoAnimator {

    private VerticalPositionAutoAnimator(View view) {
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (oldTop != top && oldBottom != 0) {
                v.animate().cancel();
                v.setTranslationY(v.getTranslationY() + oldTop - top);
                v.animate().translationY(0).setDuration(200).start();
            }
        });
    }

    public static VerticalPositionAutoAnimator attach(View floatingButtonView) {
        return new VerticalPositionAutoAnimator(floatingButtonView);
    }
}
