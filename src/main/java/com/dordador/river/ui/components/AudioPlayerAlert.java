/*
 * Shows the music player as a bottom sheet built from a vertical LinearLayout. The seek bar and
 * the play button forward user input to MediaController for the message it reports as playing, and
 * EventManager playing events, observed on the main thread, refresh the title, the progress and
 * the play state. A reset event dismisses the sheet, and dismiss drops every subscription.
 * updateTitle always ends by calling updateProgress, so a new track refreshes all fields.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The sheet of the music player: the title and performer of the playing track, a seek bar with
 * the elapsed and total time, and a play/pause button. It follows MediaController's playing
 * events and closes when playback is reset.
 */
public class AudioPlayerAlert extends BottomSheet {

    private final TextView titleTextView;
    private final TextView performerTextView;
    private final SeekBarView seekBarView;
    private final TextView timeTextView;
    private final PlayPauseDrawable playPauseDrawable;
    /**
     * Collects every event subscription made in the constructor so dismiss can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AudioPlayerAlert(Context context) {
        super(context, false, 0);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(NewTheme.colors().white());

        titleTextView = createText(context, 17, NewTheme.colors().hurricane());
        layout.addView(titleTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 20, 20, 20, 0));
        performerTextView = createText(context, 14, NewTheme.colors().gale());
        layout.addView(performerTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 20, 4, 20, 0));

        seekBarView = new SeekBarView(context);
        // The delegate's progress goes to whatever message is playing when the user seeks; with
        // none, the seek is ignored.
        seekBarView.setDelegate(progress -> {
            MessageInterface message = MediaController.getInstance().getPlayingMessageObject();
            if (message != null) {
                MediaController.getInstance().seekToProgress(message, progress);
            }
        });
        layout.addView(seekBarView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 30, 14, 12, 14, 0));

        timeTextView = createText(context, 13, NewTheme.colors().gale());
        timeTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(timeTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 20, 0, 20, 0));

        FrameLayout buttonLayout = new FrameLayout(context);
        ImageView playButton = new ImageView(context);
        playButton.setScaleType(ImageView.ScaleType.CENTER);
        playButton.setBackground(ThemeManager.createRoundRectDrawable(DisplayUtility.dp(28), NewTheme.colors().accent()));
        playButton.setImageDrawable(playPauseDrawable = new PlayPauseDrawable(20));
        playButton.setOnClickListener(v -> {
            MessageInterface message = MediaController.getInstance().getPlayingMessageObject();
            if (message == null) {
                return;
            }
            // Toggles on MediaController's paused flag; the drawable is updated later by the
            // play-state event, not here.
            if (MediaController.getInstance().isMessagePaused()) {
                MediaController.getInstance().playMessage(message);
            } else {
                MediaController.getInstance().pauseMessage(message);
            }
        });
        buttonLayout.addView(playButton, LayoutHelper.createFrame(56, 56, Gravity.CENTER));
        layout.addView(buttonLayout, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 80, 0, 8, 0, 16));

        // The initial fill runs before the subscriptions, so the sheet shows the current track
        // even before the first event.
        setCustomView(layout);
        updateTitle();
        updateProgress();

        EventManager events = EventManager.getInstance();
        // observeOn the main thread is needed because these handlers change views.
        disposables.add(events.messagePlayingDidStart.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> updateTitle()));
        disposables.add(events.messagePlayingPlayStateChanged.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> updateProgress()));
        disposables.add(events.messagePlayingProgressDidChanged.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> updateProgress()));
        disposables.add(events.messagePlayingDidSeek.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> updateProgress()));
        // When playback resets, the sheet closes, which also clears the subscriptions through
        // dismiss.
        disposables.add(events.messagePlayingDidReset.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> dismiss()));
    }

    private static TextView createText(Context context, int size, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        textView.setTextColor(color);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    private void updateTitle() {
        MessageInterface message = MediaController.getInstance().getPlayingMessageObject();
        DocumentInterface document = message != null ? message.getDocument() : null;
        // Only audio document data carries a title and performer; for anything else the previous
        // text stays.
        if (document != null && document.getDocumentData() instanceof DocumentAudioData) {
            DocumentAudioData audio = (DocumentAudioData) document.getDocumentData();
            titleTextView.setText(audio.getTitle());
            performerTextView.setText(audio.getPerformer());
        }
        updateProgress();
    }

    private void updateProgress() {
        MessageInterface message = MediaController.getInstance().getPlayingMessageObject();
        // With nothing playing, the seek bar, time and button keep their last state.
        if (message == null) {
            return;
        }
        // Passing true for pause while playing makes the button show pause during playback and
        // play when paused.
        playPauseDrawable.setPause(!MediaController.getInstance().isMessagePaused(), true);
        seekBarView.setProgress(message.getAudioProgress());
        // Shows elapsed and total time in one label, both formatted by formatCallDuration.
        timeTextView.setText(LocaleUtility.formatCallDuration(message.getAudioProgressSec()) + " / " + LocaleUtility.formatCallDuration(message.getDuration()));
    }

    @Override
    public void dismiss() {
        // Disposing first stops any late event from updating or re-dismissing a sheet that is
        // closing.
        disposables.clear();
        super.dismiss();
    }
}
