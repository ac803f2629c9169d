/*
 * Wraps a BotKeyboardView as one of the keyboards managed by KeyboardsController. onAttach stores
 * the controller and subscribes to the emoji-loaded event so the view redraws once emoji are
 * available. createViews builds the view lazily and hidden, and the later view calls do nothing
 * until it exists. setHeight applies a height both to the layout and to the view's panel.
 * onDestroy drops the controller and disposes the subscription.
 */
package com.dordador.river.ui.framgnets.chat.controllers.keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dordador.river.managers.EventManager;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.BotKeyboardView;
import com.dordador.river.ui.framgnets.chat.controllers.KeyboardsController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class BotChatKeyboard implements ChatKeyboardImp {
    private BotKeyboardView botKeyboardView;
    private KeyboardsController keyboardsController;
    private boolean botKeyboardViewVisible;
    /**
     * Holds the emoji subscription so that onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(KeyboardsController controller) {
        keyboardsController = controller;

        // Observed on the main thread so the redraw happens on the UI thread; events that arrive
        // before the view exists are ignored.
        disposables.add(EventManager.getInstance()
                .emojiLoaded.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        if (botKeyboardView != null) {
                            botKeyboardView.invalidateViews();
                        }
                    }
                })
        );
    }

    @Override
    public View createViews(Context context) {
        // The view is built once, and repeated calls return the same hidden instance.
        if (botKeyboardView == null) {
            botKeyboardView = new BotKeyboardView(context);
            botKeyboardView.setVisibility(View.GONE);
            botKeyboardViewVisible = false;
        }

        return botKeyboardView;
    }

    @Override
    public View getMainView() {
        return botKeyboardView;
    }

    @Override
    public void setVisibility(boolean visibility) {
        // Calls made before createViews have no effect.
        if (botKeyboardView == null)
            return;

        botKeyboardView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeight(int height) {
        if (botKeyboardView == null)
            return;

        // The view's existing layout params are changed in place and set again so its parent lays
        // it out anew, and the same height goes to the view's own panel.
        ViewGroup.LayoutParams _layoutParams = botKeyboardView.getLayoutParams();
        _layoutParams.height = height;
        botKeyboardView.setLayoutParams(_layoutParams);
        botKeyboardView.setPanelHeight(height);
    }

    @Override
    public int getNeedHeight() {
        // Returns -1 before the view exists, the same value as the interface default.
        if (botKeyboardView == null)
            return -1;
        return botKeyboardView.getKeyboardHeight();
    }

    public BotKeyboardView getBotKeyboardView() {
        return botKeyboardView;
    }

    @Override
    public void onDestroy() {
        // After dispose, emoji-loaded events no longer reach the view.
        keyboardsController = null;
        if (disposables != null)
            disposables.dispose();
    }

    @Override
    public boolean isVisible() {
        return botKeyboardView != null && botKeyboardView.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getIconResource() {
        return R.drawable.input_bot2;
    }

    @Override
    public KeyboardsController.Keyboard getType() {
        return KeyboardsController.Keyboard.Bot;
    }

    @Override
    public boolean canExpand() {
        return false;
    }

    @Override
    public int getID() {
        // Distinct from the emoji keyboard's ID of 1.
        return 2;
    }

    @Override
    public boolean needAddIcon() {
        // Both flags override the interface defaults, which are true for the icon and false for
        // hiding the panel.
        return false;
    }

    @Override
    public boolean needHideKeyboardsPanel() {
        return true;
    }
}
