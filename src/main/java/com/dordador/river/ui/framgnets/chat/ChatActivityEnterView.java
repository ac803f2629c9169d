/*
 * Builds a 48dp row of keyboards button, text field, attach button and a send slot that shows
 * either the send button or the audio button, plus a record timer that can cover the field. Each
 * edit goes through the TextWatcher, which refreshes the send slot, passes the text and caret to
 * the delegate, and may send a typing status. setFieldText raises innerTextChange around code-made
 * edits so none of that runs. Button presses and audio touches only reach the owner through the
 * Delegate, and the owner drives recording with setRecordingAudio and setRecordTime.
 */
package com.dordador.river.ui.framgnets.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.controllers.Controllers;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.EditTextCaption;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.Locale;

import msg.CoreTypes;

/**
 * The input panel at the bottom of a chat: keyboards button, text field, attach button and a
 * button that sends the text, or records a voice message while held when the field is empty.
 * Typing status is sent at most once every 5 seconds while the user types.
 */
public class ChatActivityEnterView extends FrameLayout {
    /**
     * 1 while the text is changed by code and must not count as typing.
     */
    public int innerTextChange;

    /**
     * Used only to address the typing status sent while the user types.
     */
    private final CoreTypes.InputPeer inputPeer;
    private final EditTextCaption messageEditText;
    private final ImageView sendButton;
    private final ImageView audioButton;
    private final TextView recordTimeText;
    private Delegate delegate;
    /**
     * Wall-clock time of the last typing status sent; 0 makes the next typed character send one at
     * once.
     */
    private long lastTypingTimeSend;
    /**
     * While true the audio button stays visible even if the field has text, because
     * checkSendButton requires both text and no recording.
     */
    private boolean recordingAudio;

    @SuppressLint("ClickableViewAccessibility")
    public ChatActivityEnterView(Context context, CoreTypes.InputPeer inputPeer) {
        super(context);
        this.inputPeer = inputPeer;
        setBackgroundColor(NewTheme.colors().white());

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        addView(layout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 48, Gravity.BOTTOM));

        ImageView keyboardsButton = createButton(context, R.drawable.kbd_emoji_24);
        keyboardsButton.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onKeyboardsButtonPressed();
            }
        });
        layout.addView(keyboardsButton, LayoutHelper.createLinear(48, 48));

        FrameLayout fieldLayout = new FrameLayout(context);
        // Width 0 with weight 1 lets the field take whatever width the three 48dp buttons leave.
        layout.addView(fieldLayout, LayoutHelper.createLinear(0, 48, 1.0f, Gravity.BOTTOM));

        messageEditText = new EditTextCaption(context);
        messageEditText.setHint(NewLocale.lang().TypeMessage());
        messageEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // The field grows to six lines and then scrolls inside itself.
        messageEditText.setMaxLines(6);
        messageEditText.setBackground(null);
        messageEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEditText.setTextColor(NewTheme.colors().black());
        messageEditText.setPadding(0, DisplayUtility.dp(11), 0, DisplayUtility.dp(12));
        fieldLayout.addView(messageEditText, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM));
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Value 1, set by setFieldText, skips everything here: the send slot, the delegate
                // and the typing status. setFieldText then updates the buttons itself.
                if (innerTextChange == 1) {
                    return;
                }
                checkSendButton();
                if (delegate != null) {
                    // start + count is where the inserted text ends, which is the caret after a
                    // plain edit: typing one character at index 3 gives start 3, count 1, cursor
                    // 4.
                    delegate.onTextChanged(s, start + count);
                }
                // A typed (not inserted) change that leaves text tells the peer we are typing.
                if (s.length() > 0 && innerTextChange != 2 && System.currentTimeMillis() - lastTypingTimeSend > 5000) {
                    lastTypingTimeSend = System.currentTimeMillis();
                    Controllers.getInstance().userTyping().setUserIsTyping(inputPeer, CoreTypes.TypingAction.TypingActionTyping);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        recordTimeText = new TextView(context);
        recordTimeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        recordTimeText.setTextColor(NewTheme.colors().black());
        recordTimeText.setGravity(Gravity.CENTER_VERTICAL);
        recordTimeText.setBackgroundColor(NewTheme.colors().white());
        // Starts hidden; it fills the field's frame with a white background, so when shown it
        // covers the text field.
        recordTimeText.setVisibility(View.GONE);
        fieldLayout.addView(recordTimeText, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        ImageView attachButton = createButton(context, R.drawable.plus_24);
        attachButton.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onAttachButtonPressed();
            }
        });
        layout.addView(attachButton, LayoutHelper.createLinear(48, 48));

        FrameLayout sendLayout = new FrameLayout(context);
        layout.addView(sendLayout, LayoutHelper.createLinear(48, 48));

        sendButton = createButton(context, R.drawable.ic_send);
        // Hidden at first because the field starts empty; checkSendButton swaps it with the audio
        // button.
        sendButton.setVisibility(View.GONE);
        sendButton.setOnClickListener(v -> sendMessage());
        sendLayout.addView(sendButton, LayoutHelper.createFrame(48, 48));

        // Held to record: lifting the finger sends, sliding off the button cancels.
        audioButton = createButton(context, R.drawable.voice2x);
        // Returning true consumes every event, so the button gets no click. Only ACTION_UP with x
        // below 0, a release left of the button's left edge, or ACTION_CANCEL drops the record; a
        // release anywhere else sends it.
        audioButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (delegate != null) {
                    delegate.needStartRecordAudio(1);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (delegate != null) {
                    delegate.needStartRecordAudio(event.getX() < 0 ? 2 : 0);
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (delegate != null) {
                    delegate.needStartRecordAudio(2);
                }
            }
            return true;
        });
        sendLayout.addView(audioButton, LayoutHelper.createFrame(48, 48));
    }

    /**
     * Shared by the four buttons: the icon is centered without scaling and tinted with the theme
     * color.
     */
    private ImageView createButton(Context context, int icon) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setColorFilter(NewTheme.colors().gale());
        return imageView;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public EditTextCaption getEditField() {
        return messageEditText;
    }

    public boolean hasText() {
        return messageEditText.length() > 0;
    }

    /**
     * Replaces the text without it counting as typing.
     */
    public void setFieldText(CharSequence text) {
        // The flag must be 1 before setText and back to 0 after, or the watcher would treat the
        // change as typing and pass it to the delegate.
        innerTextChange = 1;
        messageEditText.setText(text);
        // With null the field is left empty and the caret is not moved.
        if (text != null) {
            messageEditText.setSelection(text.length());
        }
        innerTextChange = 0;
        // Needed because the watcher skipped this change.
        checkSendButton();
    }

    /**
     * Hands the trimmed text to the delegate and empties the field; blank text is not sent.
     */
    public void sendMessage() {
        CharSequence text = messageEditText.getText();
        // Whitespace-only text leaves the field as it is. The check trims, but the delegate
        // receives the field's own text, untrimmed.
        if (text == null || text.toString().trim().isEmpty()) {
            return;
        }
        if (delegate != null) {
            // The delegate runs before the field is cleared below and gets the live Editable, so
            // it has to copy what it keeps.
            delegate.onMessageSend(text);
        }
        // Reset so that the first character typed after sending reports typing at once.
        lastTypingTimeSend = 0;
        setFieldText("");
    }

    private void checkSendButton() {
        // Send shows only with text and no recording; otherwise the audio button shows, so one of
        // the two is visible.
        boolean send = messageEditText.length() > 0 && !recordingAudio;
        sendButton.setVisibility(send ? View.VISIBLE : View.GONE);
        audioButton.setVisibility(send ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the record timer instead of the field while a voice message is recorded.
     */
    public void setRecordingAudio(boolean recording) {
        recordingAudio = recording;
        recordTimeText.setVisibility(recording ? View.VISIBLE : View.GONE);
        if (recording) {
            // Starts the timer text at 0:00.
            setRecordTime(0);
        }
        checkSendButton();
    }

    public boolean isRecordingAudio() {
        return recordingAudio;
    }

    public void setRecordTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        // Minutes and zero-padded seconds, then three spaces and the slide-to-cancel text: 75500
        // ms is 75 s, shown as 1:15.
        recordTimeText.setText(String.format(Locale.US, "%d:%02d   %s", seconds / 60, seconds % 60, NewLocale.lang().SlideToCancel()));
    }

    /**
     * Called by the keyboards controller when the space below the panel changes.
     */
    public void onWindowSizeChanged() {
        requestLayout();
    }

    public interface Delegate {
        void onMessageSend(CharSequence message);

        /**
         * cursor is where the caret stands after the change.
         */
        void onTextChanged(CharSequence text, int cursor);

        void onAttachButtonPressed();

        void onKeyboardsButtonPressed();

        /**
         * state 1 starts recording, 0 stops and sends, 2 stops and drops the record.
         */
        void needStartRecordAudio(int state);
    }
}
