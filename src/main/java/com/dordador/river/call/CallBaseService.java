/*
 * Keeps the running call's state and passes each change to registered CallStateDelegate listeners
 * on the UI thread. It also drives what goes with a call: a looping ringtone and vibration,
 * SoundPool tones for busy, failure and end, audio mode and focus, and the foreground
 * notifications. CallController reports through onCallStateChanged, which stops the connect
 * timeout and connecting tone once the call is Established, then stores and dispatches the state.
 * The ending paths (busy, callFailed, callEnded) dispatch a final state, play a tone and schedule
 * stopSelf after a delay. onDestroy releases the sounds, restores the audio mode and posts
 * callDidEnd.
 */
package com.dordador.river.call;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.ExternalNotificationManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.theme.NewTheme;

import java.util.ArrayList;

import msg.ChatPhone;

/**
 * The call's Android service: state and its listeners, ringing and sounds, the ongoing and
 * incoming call notifications, audio routing, mic mute and duration. CallService adds the
 * requests of one call on top.
 */
public abstract class CallBaseService extends Service implements CallController.Delegate {
    /**
     * Fixed notification ids: the ongoing one is tied to startForeground and removed by
     * stopForeground in onDestroy, and stopRinging cancels the incoming one.
     */
    protected static final int ID_ONGOING_CALL_NOTIFICATION = 201;
    protected static final int ID_INCOMING_CALL_NOTIFICATION = 202;

    /**
     * The running service; onDestroy clears it only while it still points at this instance, so a
     * newer service set in the meantime is kept.
     */
    protected static CallBaseService sharedInstance;

    /**
     * registerStateListener skips duplicates, and every dispatch iterates over a copy, so a
     * listener may unregister while it is being notified.
     */
    protected final ArrayList<CallStateDelegate> stateListeners = new ArrayList<>();
    protected long activeCallID;
    protected boolean isOutgoing;
    protected boolean micMute;
    protected boolean unmutedByHold;
    protected boolean isHeadsetPlugged;
    protected boolean stopCalled;
    /**
     * SoundPool and the sample ids from loadResources; spPlayId is the stream of the connecting
     * tone and is 0 when none plays, which is what stopConnectingSound checks.
     */
    protected SoundPool soundPool;
    protected int spConnectingId;
    protected int spBusyId;
    protected int spEndId;
    protected int spFailedId;
    protected int spPlayId;
    /**
     * Pending UI-thread tasks; stopConnectingSound cancels the connecting one, and the timeout is
     * cancelled when the call is established or finishing.
     */
    protected Runnable connectingSoundRunnable;
    protected Runnable timeoutRunnable;
    protected Runnable onDestroyRunnable;

    /**
     * callStartTime holds the elapsedRealtime of the first Established dispatch and stays 0 until
     * then; callEnded uses it to tell whether the call ever connected.
     */
    private CallState callState = CallState.None;
    private long callStartTime;
    /**
     * Set only while ringing; stopRinging releases and nulls both, so calling it again does
     * nothing.
     */
    private MediaPlayer ringtonePlayer;
    private Vibrator vibrator;

    public abstract void acceptIncomingCall();

    public abstract void declineIncomingCall();

    public abstract void declineIncomingCall(ChatPhone.DiscardReason reason, Runnable onDestroyRunnable);

    public abstract void hangUp();

    public abstract void startRingtoneAndVibration();

    protected abstract void showNotification();

    protected abstract void startRinging();

    protected abstract boolean isRinging();

    protected abstract void startRatingActivity();

    public CallState getCallState() {
        return callState;
    }

    public boolean isOutgoing() {
        return isOutgoing;
    }

    /**
     * True once the service asked to stop itself.
     */
    public boolean isStopping() {
        return stopCalled;
    }

    public boolean isMicMute() {
        return micMute;
    }

    /**
     * Milliseconds since the call was established, 0 before that.
     */
    public long getCallDuration() {
        // elapsedRealtime is monotonic and ignores wall-clock changes; a start of 10 000 and a
        // current value of 75 000 give 65 000 ms.
        return callStartTime == 0 ? 0 : SystemClock.elapsedRealtime() - callStartTime;
    }

    public void registerStateListener(CallStateDelegate listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
        // The listener gets the current state at once, on the caller's thread, even when it was
        // already registered, so a screen opened mid-call starts in the right state.
        listener.onStateChanged(callState);
    }

    public void unregisterStateListener(CallStateDelegate listener) {
        stateListeners.remove(listener);
    }

    /**
     * Stores the state and tells every listener, on the UI thread.
     */
    protected void dispatchStateChanged(final CallState state) {
        Logger.i("CallController", "call state " + callState + " -> " + state);
        callState = state;
        // Only the first Established sets the start time, so an Established that follows
        // Reconnecting keeps counting from the original start.
        if (state == CallState.Established && callStartTime == 0) {
            callStartTime = SystemClock.elapsedRealtime();
        }
        // The field changes at once on the caller's thread, but listeners hear the change later on
        // the UI thread.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (CallStateDelegate listener : new ArrayList<>(stateListeners)) {
                    listener.onStateChanged(state);
                }
            }
        });
    }

    @Override
    public void onCallStateChanged(CallState state) {
        // On connect, the timeout and connecting tone are stopped and the ongoing notification is
        // shown before the listeners are told.
        if (state == CallState.Established) {
            if (timeoutRunnable != null) {
                Queues.cancelRunOnUIThread(timeoutRunnable);
                timeoutRunnable = null;
            }
            stopConnectingSound();
            showNotification();
        }
        dispatchStateChanged(state);
    }

    public void onRemoteMediaStateChanged(boolean audio, boolean video) {
        for (CallStateDelegate listener : new ArrayList<>(stateListeners)) {
            // Only the audio flag is passed on: true becomes Active and false becomes Muted, and
            // listeners are called on the caller's thread.
            listener.onMediaStateUpdated(audio ? AudioState.Active : AudioState.Muted);
        }
    }

    /**
     * The sounds of the call: the connecting tone loops while the other side is called.
     */
    protected void loadResources() {
        // The pool plays at most one stream at a time, and the signalling usage makes the tones
        // play as call signalling rather than media.
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        spConnectingId = soundPool.load(this, R.raw.call_connecting, 1);
        spBusyId = soundPool.load(this, R.raw.call_busy, 1);
        spEndId = soundPool.load(this, R.raw.call_end, 1);
        spFailedId = soundPool.load(this, R.raw.call_busy, 1);
    }

    /**
     * The scheduled replay is cancelled first so it cannot restart the tone after the stream is
     * stopped.
     */
    private void stopConnectingSound() {
        if (connectingSoundRunnable != null) {
            Queues.cancelRunOnUIThread(connectingSoundRunnable);
            connectingSoundRunnable = null;
        }
        if (spPlayId != 0 && soundPool != null) {
            soundPool.stop(spPlayId);
            spPlayId = 0;
        }
    }

    /**
     * Each one-shot tone first silences the connecting tone, then plays at full volume on both
     * channels, priority 0, with no loop and at normal rate.
     */
    private void playSound(int soundId) {
        stopConnectingSound();
        if (soundPool != null) {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Communication mode on the earpiece plus voice-call audio focus; onDestroy sets the mode back
     * to normal and abandons the focus.
     */
    protected void configureDeviceForCall() {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        am.setSpeakerphoneOn(false);
        am.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void setSpeakerphoneOn(boolean on) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.setSpeakerphoneOn(on);
        // Unlike state changes, audio-setting listeners are told synchronously on the caller's
        // thread.
        for (CallStateDelegate listener : new ArrayList<>(stateListeners)) {
            listener.onAudioSettingsChanged();
        }
    }

    public boolean isSpeakerphoneOn() {
        // Reads the live AudioManager value, so it also reflects changes made elsewhere.
        return ((AudioManager) getSystemService(AUDIO_SERVICE)).isSpeakerphoneOn();
    }

    /**
     * Each part runs only when the ringer is not silent. The vibration pattern waits 0 ms,
     * vibrates 700 ms and pauses 500 ms, repeating from index 0. Any exception is logged and not
     * rethrown, so the call goes on without ringing.
     */
    protected void startRingtoneAndVibration(long userID) {
        try {
            AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (am.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                ringtonePlayer = new MediaPlayer();
                ringtonePlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                ringtonePlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                ringtonePlayer.setLooping(true);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            }
            if (am.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{0, 700, 500}, 0);
            }
        } catch (Exception e) {
            Logger.e("CallController", "cannot start ringing", e);
        }
    }

    protected void stopRinging() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        // callEnded and onDestroy clear the ringtone, the vibration and the incoming notification
        // through this one method.
        NotificationManagerCompat.from(this).cancel(ID_INCOMING_CALL_NOTIFICATION);
    }

    /**
     * Draws the user's AvatarDrawable into a new 160 by 160 pixel ARGB bitmap, used as the
     * notification's large icon.
     */
    protected Bitmap getRoundAvatarBitmap(ProxyUser user) {
        int size = 160;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        AvatarDrawable avatarDrawable = new AvatarDrawable(user);
        avatarDrawable.setBounds(0, 0, size, size);
        avatarDrawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private PendingIntent callScreenIntent() {
        // Both notifications open the launcher activity with the same fixed action; request code 0
        // with FLAG_UPDATE_CURRENT makes them share one PendingIntent, which is refreshed on each
        // build.
        Intent intent = new Intent(this, RiverModule.getInstance().getConfigs().getLauncherActivityClass())
                .setAction("com.dordador.river.call")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private NotificationCompat.Builder notificationBuilder(String name, Bitmap photo) {
        RiverModule.getInstance().getNotificationManagerInstance().checkOtherNotificationsChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, ExternalNotificationManager.OTHER_NOTIFICATIONS_CHANNEL)
                .setContentTitle(NewLocale.lang().RiverCall())
                .setContentText(name)
                .setSmallIcon(NewTheme.resources().notificationIcon())
                .setContentIntent(callScreenIntent())
                .setCategory(NotificationCompat.CATEGORY_CALL);
        if (photo != null) {
            builder.setLargeIcon(photo);
        }
        return builder;
    }

    /**
     * The ongoing call notification, which keeps the service in the foreground.
     */
    protected void showNotification(String name, Bitmap photo) {
        Notification notification = notificationBuilder(name, photo).setOngoing(true).build();
        // Calling it again with the same id replaces the notification shown.
        startForeground(ID_ONGOING_CALL_NOTIFICATION, notification);
    }

    /**
     * The incoming call notification: it opens the call screen, where the call is accepted or
     * declined, and rings until then.
     */
    protected void showIncomingNotification(String name, CharSequence subText, ProxyUser user, int additionalCount) {
        // Replaces the generic title with the incoming-call text; maximum priority and the
        // full-screen intent let it open the call screen straight away.
        NotificationCompat.Builder builder = notificationBuilder(name, getRoundAvatarBitmap(user))
                .setContentTitle(NewLocale.lang().CallsIncoming())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setFullScreenIntent(callScreenIntent(), true)
                .setOngoing(true);
        if (subText != null) {
            builder.setSubText(subText);
        }
        NotificationManagerCompat.from(this).notify(ID_INCOMING_CALL_NOTIFICATION, builder.build());
        // Ringing starts only after the notification is posted.
        startRingtoneAndVibration();
    }

    /**
     * Each ending path keeps the same order: listeners see the final state, the tone plays, and
     * the service stops after a delay of 2.5 s for busy, 1 s for failure and 0.7 s for a normal
     * end.
     */
    public void busy() {
        dispatchStateChanged(CallState.Busy);
        playSound(spBusyId);
        finish(2500);
    }

    public void callFailed() {
        dispatchStateChanged(CallState.Failed);
        playSound(spFailedId);
        finish(1000);
    }

    public void callEnded() {
        callEnded(true);
    }

    /**
     * Ends the call; a call that was answered plays the end sound.
     */
    public void callEnded(boolean answered) {
        // Returning early after Ended makes repeated end reports harmless.
        if (callState == CallState.Ended) {
            return;
        }
        stopRinging();
        // A call that connected plays the end tone. An unanswered outgoing call that never
        // connected first shows DidNotAnswered. An unanswered incoming call only ends. For
        // example, callEnded(false) on an outgoing call that is still ringing dispatches
        // DidNotAnswered and then Ended.
        if (answered && callStartTime != 0) {
            playSound(spEndId);
        } else if (!answered && isOutgoing && callStartTime == 0) {
            dispatchStateChanged(CallState.DidNotAnswered);
        }
        dispatchStateChanged(CallState.Ended);
        finish(700);
    }

    private void finish(long delay) {
        // A pending connect timeout is cancelled so it cannot fire during the delay.
        if (timeoutRunnable != null) {
            Queues.cancelRunOnUIThread(timeoutRunnable);
            timeoutRunnable = null;
        }
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // stopCalled turns true only when the stop actually runs, not when finish is
                // called.
                stopCalled = true;
                stopSelf();
            }
        }, delay);
    }

    @Override
    public void onDestroy() {
        // Teardown undoes the setup: ringing and tones, the SoundPool, audio mode and focus, the
        // foreground notification, and the controller's delegate, so later controller callbacks no
        // longer reach this service.
        stopRinging();
        stopConnectingSound();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setMode(AudioManager.MODE_NORMAL);
        am.abandonAudioFocus(null);
        stopForeground(true);
        CallController.getInstance().setDelegate(null);
        if (sharedInstance == this) {
            sharedInstance = null;
        }
        // The state is set directly and not dispatched, so listeners do not hear Ended here; the
        // app-wide callDidEnd event is posted on the UI thread instead, and CallFragment closes on
        // it.
        callState = CallState.Ended;
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().callDidEnd.onNext(new Object[0]);
            }
        });
        super.onDestroy();
    }
}
