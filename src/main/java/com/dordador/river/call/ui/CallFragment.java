/*
 * Builds the call screen in code and mirrors CallService state into it. On creation it closes
 * itself on callDidEnd or closeInCallActivity, and it refuses to open when no CallService runs.
 * createView registers it as a state listener, which replays the current state, and starts a
 * half-second loop. Every callback and loop tick goes through updateStatus, which picks the status
 * text, the mute and speaker look, and the visible button row from the last state heard. Buttons
 * look up the shared service when clicked and do nothing once it is gone. onFragmentDestroy stops
 * the loop, drops the subscription and unregisters.
 */
package com.dordador.river.call.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.call.AudioState;
import com.dordador.river.call.CallService;
import com.dordador.river.call.CallState;
import com.dordador.river.call.CallStateDelegate;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The in-call screen: who is called, the state and duration, mute, speaker and hang up, and accept
 * or decline while an incoming call rings. It closes when the call service ends or a new incoming
 * call closes the in-call screen.
 */
public class CallFragment extends BaseFragment implements CallStateDelegate {
    private TextView statusTextView;
    private TextView muteButton;
    private TextView speakerButton;
    private LinearLayout incomingButtons;
    private LinearLayout callButtons;
    private Disposable callDidEndDisposable;
    /**
     * The last state heard from the service; it stays None until registration replays the current
     * state.
     */
    private CallState state = CallState.None;

    /**
     * Reschedules itself every 500 ms so the Established duration keeps ticking; it runs until
     * onFragmentDestroy cancels it.
     */
    private final Runnable durationRunnable = new Runnable() {
        @Override
        public void run() {
            updateStatus();
            Queues.runOnUIThread(this, 500);
        }
    };

    /**
     * Opens the call screen in the activity's fragment stack, while a call is going on.
     */
    public static void show(Activity activity) {
        // Does nothing without a running call service or when the activity is not LaunchActivity,
        // whose fragment stack hosts this screen.
        if (CallService.getSharedInstance() == null || !(activity instanceof LaunchActivity)) {
            return;
        }
        ((LaunchActivity) activity).getRiverUI().presentFragment(new CallFragment(), false, true);
    }

    @Override
    public boolean onFragmentCreate() {
        // observeOn moves finishFragment to the main thread, whichever thread emits either event.
        callDidEndDisposable = EventManager.getInstance().callDidEnd
                .mergeWith(EventManager.getInstance().closeInCallActivity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> finishFragment());
        // Returning false stops the fragment from being created when no call is running.
        return CallService.getSharedInstance() != null;
    }

    @Override
    public View createView(Context context) {
        CallService service = CallService.getSharedInstance();
        // user stays null when the service is gone, and the view is still built.
        ProxyUser user = service != null ? service.getUser_2() : null;

        actionBar.setAddToContainer(false);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(0xff1c2b36);
        fragmentView = frameLayout;

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        frameLayout.addView(header, LayoutHelper.createFrame(-1, -2, Gravity.TOP, 0, 24, 0, 0));

        BackupImageView avatarView = new BackupImageView(context);
        avatarView.setRoundRadius(DisplayUtility.dp(60));
        avatarView.setImageDrawable(new AvatarDrawable(user));
        header.addView(avatarView, LayoutHelper.createLinear(120, 120, Gravity.CENTER_HORIZONTAL));

        TextView nameTextView = new TextView(context);
        nameTextView.setTextColor(Color.WHITE);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        nameTextView.setGravity(Gravity.CENTER);
        nameTextView.setText(ProxyUser.formatName(user));
        header.addView(nameTextView, LayoutHelper.createLinear(-1, -2, 0, 20, 0, 0));

        statusTextView = new TextView(context);
        statusTextView.setTextColor(0xffb0c4d4);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        statusTextView.setGravity(Gravity.CENTER);
        header.addView(statusTextView, LayoutHelper.createLinear(-1, -2, 0, 8, 0, 0));

        callButtons = new LinearLayout(context);
        callButtons.setGravity(Gravity.CENTER);
        // Each toggle reads the current value from the service and sets the opposite.
        muteButton = addButton(context, callButtons, NewLocale.lang().CallsMute(), 0xff546e7a, v -> {
            CallService callService = CallService.getSharedInstance();
            if (callService != null) {
                callService.setMicMute(!callService.isMicMute(), false, true);
            }
        });
        speakerButton = addButton(context, callButtons, NewLocale.lang().CallsSpeaker(), 0xff546e7a, v -> {
            CallService callService = CallService.getSharedInstance();
            if (callService != null) {
                callService.setSpeakerphoneOn(!callService.isSpeakerphoneOn());
            }
        });
        addButton(context, callButtons, NewLocale.lang().CallsEndCall(), 0xffe53935, v -> {
            CallService callService = CallService.getSharedInstance();
            if (callService != null) {
                callService.hangUp();
            }
        });
        // Both rows sit at the same spot at the bottom; updateStatus shows exactly one of them.
        frameLayout.addView(callButtons, LayoutHelper.createFrame(-1, -2, Gravity.BOTTOM, 0, 0, 0, 60));

        incomingButtons = new LinearLayout(context);
        incomingButtons.setGravity(Gravity.CENTER);
        addButton(context, incomingButtons, NewLocale.lang().CallsDecline(), 0xffe53935, v -> {
            CallService callService = CallService.getSharedInstance();
            if (callService != null) {
                callService.declineIncomingCall();
            }
        });
        addButton(context, incomingButtons, NewLocale.lang().CallsAccept(), 0xff43a047, v -> {
            CallService callService = CallService.getSharedInstance();
            if (callService != null) {
                callService.acceptIncomingCall();
            }
        });
        frameLayout.addView(incomingButtons, LayoutHelper.createFrame(-1, -2, Gravity.BOTTOM, 0, 0, 0, 60));

        if (service != null) {
            // Registering calls onStateChanged at once with the current state, so the texts and
            // button rows are set before the view is first shown.
            service.registerStateListener(this);
        }
        // Runs the first refresh now rather than after 500 ms.
        Queues.runOnUIThread(durationRunnable);
        return fragmentView;
    }

    /**
     * Oval 84 dp buttons with 12 dp on each side, filled with the given ARGB color.
     */
    private TextView addButton(Context context, LinearLayout parent, String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        button.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        button.setBackground(background);
        button.setOnClickListener(listener);
        parent.addView(button, LayoutHelper.createLinear(84, 84, 0, 12, 0, 12, 0));
        return button;
    }

    private void updateStatus() {
        CallService service = CallService.getSharedInstance();
        // Skips ticks that arrive before createView has built the views or after the service has
        // ended.
        if (statusTextView == null || service == null) {
            return;
        }
        String status;
        switch (state) {
            case Established:
                // The duration is cut to whole seconds; 65 400 ms gives 65.
                status = LocaleUtility.formatCallDuration((int) (service.getCallDuration() / 1000));
                break;
            case WaitingIncoming:
                status = NewLocale.lang().CallsIncoming();
                break;
            case Ringing:
                status = NewLocale.lang().CallsRinging();
                break;
            case Waiting:
                status = NewLocale.lang().CallsWaiting();
                break;
            case Reconnecting:
                status = NewLocale.lang().CallsReconnecting();
                break;
            case Busy:
                status = NewLocale.lang().CallsBusy();
                break;
            case Failed:
                status = NewLocale.lang().CallsFailed();
                break;
            case DidNotAnswered:
                status = NewLocale.lang().CallsDidNotAnswered();
                break;
            case Ended:
            case HangingUp:
                status = NewLocale.lang().CallsHangup();
                break;
            case Requesting:
                status = NewLocale.lang().CallsRequesting();
                break;
            default:
                // Any other state, None included, shows the connecting text.
                status = NewLocale.lang().CallsConnecting();
        }
        statusTextView.setText(status);
        // Full opacity when on and 0.6 when off; while muted, the mute button's label switches to
        // the unmute text.
        muteButton.setAlpha(service.isMicMute() ? 1f : 0.6f);
        muteButton.setText(service.isMicMute() ? NewLocale.lang().CallsUnMute() : NewLocale.lang().CallsMute());
        speakerButton.setAlpha(service.isSpeakerphoneOn() ? 1f : 0.6f);
        // Only WaitingIncoming shows accept and decline; every other state shows mute, speaker and
        // end call.
        boolean incoming = state == CallState.WaitingIncoming;
        incomingButtons.setVisibility(incoming ? View.VISIBLE : View.GONE);
        callButtons.setVisibility(incoming ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStateChanged(CallState state) {
        // Stored first because updateStatus reads the field, not the argument.
        this.state = state;
        updateStatus();
    }

    @Override
    public void onAudioSettingsChanged() {
        updateStatus();
    }

    @Override
    public void onMediaStateUpdated(AudioState audioState) {
        // The audio state itself is not shown; the callback only refreshes from the service.
        updateStatus();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Without this cancel the loop would keep rescheduling itself after the screen is gone.
        Queues.cancelRunOnUIThread(durationRunnable);
        if (callDidEndDisposable != null) {
            callDidEndDisposable.dispose();
        }
        CallService service = CallService.getSharedInstance();
        if (service != null) {
            service.unregisterStateListener(this);
        }
    }
}
