/*
 * Connects an EmojiView to the chat's input field as one of the keyboards managed by
 * KeyboardsController. onAttach must run before the view's listener fires, because backspace,
 * emoji insertion and clearing recents all reach the edit field or dialog through the stored
 * controller. A selected emoji is inserted at the cursor as rendered emoji text and the cursor
 * moves past it. Backspace sends a delete key event unless the field is empty. The emoji-loaded
 * subscription redraws the view, and onDestroy destroys the view, disposes the subscription and
 * drops the controller.
 */
package com.dordador.river.ui.framgnets.chat.controllers.keyboard;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.components.EmojiView;
import com.dordador.river.ui.framgnets.chat.controllers.KeyboardsController;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.emoji.Emoji;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class EmojiChatKeyboard implements ChatKeyboardImp {
    private KeyboardsController keyboardsController;
    private EmojiView emojiView;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View getMainView() {
        return emojiView;
    }

    @Override
    public View createViews(Context context) {
        // The view is built only once, and later calls return the existing instance.
        if (emojiView != null)
            return emojiView;

        emojiView = new EmojiView(context);
        // Starts hidden until setVisibility(true) is called.
        emojiView.setVisibility(View.GONE);
        emojiView.setListener(new EmojiView.Listener() {
            @Override
            public boolean onBackspace() {
                // Returns false for an empty field; otherwise a key-down delete event removes text
                // as a hardware backspace would, and true is returned.
                if (keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().length() == 0) {
                    return false;
                }
                keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
                return true;
            }

            @Override
            public void onEmojiSelected(String symbol) {
                // A negative selection end is clamped to 0, so the emoji then goes at the start of
                // the text.
                int i = keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().getSelectionEnd();
                if (i < 0) {
                    i = 0;
                }
                try {
                    // The enter view's innerTextChange flag is raised while the text is replaced
                    // programmatically, and the finally block sets it back to 0 even if insertion
                    // throws.
                    keyboardsController.getChatFragment().getChatActivityEnterView().innerTextChange = 2;
                    // Converts the symbol into rendered emoji text sized from the field's font
                    // metrics and 20dp.
                    CharSequence localCharSequence = Emoji.replaceEmoji(symbol, keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().getPaint().getFontMetricsInt(), DisplayUtility.dp(20), false);
                    // The insert goes into the field's current text, and the result is set back on
                    // the field.
                    keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().setText(keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().getText().insert(i, localCharSequence));
                    // Example: with the cursor at 5 and inserted text of length 2, the cursor
                    // moves to 7, right after the emoji.
                    int j = i + localCharSequence.length();
                    keyboardsController.getChatFragment().getChatActivityEnterView().getEditField().setSelection(j, j);
                } catch (Exception e) {
                    Logger.e(e);
                } finally {
                    keyboardsController.getChatFragment().getChatActivityEnterView().innerTextChange = 0;
                }
            }

            @Override
            public void onClearEmojiRecent() {
                // No dialog is shown once the fragment or its activity is gone.
                if (keyboardsController.getChatFragment() == null || keyboardsController.getChatFragment().getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(keyboardsController.getChatFragment().getParentActivity());
                builder.setTitle(NewLocale.lang().AppName());
                builder.setMessage(NewLocale.lang().ClearRecentEmoji());
                // Only the positive button clears the recent emoji list.
                builder.setPositiveButton(NewLocale.lang().ClearButton().toUpperCase(), (dialogInterface, i) -> emojiView.clearRecentEmoji());
                builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                AlertDialog dialog = builder.create();
                keyboardsController.getChatFragment().showDialog(dialog);
            }

            @Override
            public boolean isExpanded() {
                // Always reports not expanded, which matches canExpand returning false.
                return false;
            }
        });

        return emojiView;
    }

    @Override
    public void onOpen(Object... args) {
        if (emojiView == null)
            return;

        // Any arguments are ignored; the view is always opened with true.
        emojiView.onOpen(true);
    }

    @Override
    public void onClose() {
    }

    public void setVisibility(boolean isVisible) {
        if (emojiView == null)
            return;
        emojiView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setHeight(int height) {
        if (emojiView == null)
            return;

        // Only the layout height is changed here, and no panel height is set, unlike in
        // BotChatKeyboard.
        ViewGroup.LayoutParams _layoutParams = emojiView.getLayoutParams();
        _layoutParams.height = height;
        emojiView.setLayoutParams(_layoutParams);
    }

    @Override
    public void onDestroy() {
        if (emojiView != null)
            emojiView.onDestroy();
        disposables.dispose();
        keyboardsController = null;
    }

    @Override
    public void onAttach(KeyboardsController controller) {
        // The redraw is posted to the main thread, and it is skipped while the view has not been
        // created.
        disposables.add(EventManager.getInstance()
                .emojiLoaded.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        if (emojiView != null)
                            emojiView.invalidateViews();
                    }
                })
        );
        keyboardsController = controller;
    }

    @Override
    public boolean isVisible() {
        return emojiView != null && emojiView.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getIconResource() {
        return R.drawable.kbd_emoji_24;
    }

    @Override
    public KeyboardsController.Keyboard getType() {
        return KeyboardsController.Keyboard.Emojis;
    }

    @Override
    public boolean canExpand() {
        return false;
    }

    @Override
    public int getID() {
        // Distinct from the bot keyboard's ID of 2.
        return 1;
    }
}
