/*
 * Runs one voice call as a started service, tracking its phase through dispatchStateChanged and
 * talking to the server through CallApi. onStartCommand reads the direction, call id and peer user
 * id from the intent and registers the service as the shared instance and CallController delegate.
 * An outgoing call then sends its request after a two-second delay, while an incoming call is
 * acknowledged and then rings. Accepting goes through acceptIncomingCall, while declining and
 * every hangUp overload end in declineIncomingCall, which cancels a pending request, defers the
 * discard until the request returns, or discards a live call and ends it. Server callbacks that
 * fail or end the call post that work to the UI thread through Queues.
 */
package com.dordador.river.call;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.view.KeyEvent;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.CallApi;
import com.dordador.river.call.ui.CallFeedbackActivity;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.ExternalNotificationManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.device.XiaomiUtilities;

import msg.ChatPhone;
import msg.ClientCall;
import msg.CoreTypes;

public class CallService extends CallBaseService {

    /**
     * Peer of the call, loaded in onStartCommand; if it stays null the service stops itself before
     * any call starts.
     */
    private ProxyUser user;

    /**
     * Makes startRingtoneAndVibration() start the ringtone at most once per service instance; this
     * class never resets it.
     */
    private boolean startedRinging;

    /**
     * Set when the user hangs up after the outgoing request was sent but before the server
     * answered; the response handler then discards the new call instead of moving to Waiting.
     */
    private boolean endCallAfterRequest;

    /**
     * Request id returned by CallApi.startOutgoingCall, cleared to 0 once the server reports the
     * call started.
     */
    private long callReqId;

    /**
     * Last reason given to declineIncomingCall, reused by the deferred discard when an outgoing
     * request completes after a hang-up.
     */
    private ChatPhone.DiscardReason callDiscardReason;

    /**
     * Pending two-second task that sends the outgoing request; while it is non-null nothing has
     * reached the server, so a hang-up can simply cancel it.
     */
    private Runnable delayedStartOutgoingCall;

    public static CallService getSharedInstance() {
        // Returns the base-class shared instance only when it is this subclass, otherwise null.
        return sharedInstance instanceof CallService ? (CallService) sharedInstance : null;
    }

    public long getCallerId() {
        // Returns 0 when no peer user was loaded.
        return user != null ? user.id : 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding yields null.
        return null;
    }

    public boolean isHangingUp() {
        return getCallState() == CallState.HangingUp;
    }

    @Override
    public void acceptIncomingCall() {
        stopRinging();
        showNotification();
        configureDeviceForCall();

        dispatchStateChanged(CallState.WaitInit);
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().didStartedCall.onNext(new Object[0]);
            }
        });

        CallApi.acceptCall(activeCallID,
                new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        Logger.i("CallController", "accept success");
                        // The first argument is the inverse of the mute flag, so the initial media
                        // state matches the local mute toggle.
                        CallController.getInstance().updateMediaState(!isMicMute(), false, false, false);
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        Logger.e("CallController", "cannot accept call", error);
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                callFailed();
                            }
                        });
                    }
                });
    }

    @Override
    public void declineIncomingCall() {
        // A plain decline uses the Hangup reason and no completion callback.
        declineIncomingCall(ChatPhone.DiscardReason.DiscardReasonHangup, null);
    }

    @Override
    public void declineIncomingCall(ChatPhone.DiscardReason callDiscardReason, Runnable onDestroyRunnable) {
        stopRinging();
        // Stored before branching so the deferred discard and onDestroy see them on every path.
        this.callDiscardReason = callDiscardReason;
        this.onDestroyRunnable = onDestroyRunnable;

        if (getCallState() == CallState.Requesting) {
            if (delayedStartOutgoingCall != null) {
                Queues.cancelRunOnUIThread(delayedStartOutgoingCall);
                callEnded();
            } else {
                dispatchStateChanged(CallState.HangingUp);
                endCallAfterRequest = true;
                // Fallback if the server never answers the request: the call still ends 5000 ms
                // later, and the state check makes this do nothing once the state has left
                // HangingUp.
                Queues.runOnUIThread(() -> {
                    if (getCallState() == CallState.HangingUp) {
                        callEnded();
                    }
                }, 5000);
            }
        } else {
            if (getCallState() != CallState.HangingUp && getCallState() != CallState.Ended) {
                // The rating screen is offered only for an ordinary hang-up, not for missed or
                // other reasons.
                if (this.callDiscardReason == ChatPhone.DiscardReason.DiscardReasonHangup) {
                    startRatingActivity();
                }
                dispatchStateChanged(CallState.HangingUp);
                // The cast applies before the division, so the millisecond duration is narrowed to
                // int and then cut to whole seconds; 65400 ms becomes 65.
                int duration = (int) getCallDuration() / 1000;
                CallApi.discardCall(activeCallID, this.callDiscardReason, duration,
                        new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite response) {
                                Logger.i("CallController", "discard success");
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                Logger.e("CallController", "discard error : ", error);
                            }
                        });
                this.onDestroyRunnable = onDestroyRunnable;
                // Ends locally without waiting for the discard reply, whose result is only logged.
                callEnded();
            }
        }
    }

    @Override
    protected void showNotification() {
        showNotification(ProxyUser.formatName(user), getRoundAvatarBitmap(user));
    }

    @Override
    protected void startRinging() {
        if (getCallState() != CallState.WaitingIncoming) {
            dispatchStateChanged(CallState.WaitingIncoming);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                showIncomingNotification(ProxyUser.formatName(user), null, user, 0);
            } else {
                startRingtoneAndVibration(user.id);
                try {
                    PendingIntent.getActivity(this, 12345,
                            new Intent(this,
                                    RiverModule.getInstance().getConfigs().getLauncherActivityClass())
                                    .setAction("com.dordador.river.call"),
                            0).send();
                } catch (Exception x) {
                    Logger.e("CallController", "Error starting incall activity", x);
                }
            }
        }
    }

    @Override
    public void startRingtoneAndVibration() {
        // Guarded so repeated calls do not restart the ringtone.
        if (!startedRinging) {
            startRingtoneAndVibration(user.id);
            startedRinging = true;
        }
    }

    @Override
    public void hangUp() {
        hangUp(null, null);
    }

    public void hangUp(ChatPhone.DiscardReason reason) {
        hangUp(reason, null);
    }

    public void hangUp(Runnable onDestroyRunnable) {
        hangUp(null, onDestroyRunnable);
    }

    public void hangUp(ChatPhone.DiscardReason reason, Runnable onDestroyRunnable) {
        // Because && binds tighter than ||, a null reason becomes Missed when the state is
        // Ringing, or Waiting on an outgoing call; an incoming call in Waiting gets Hangup.
        declineIncomingCall(
                reason != null ? reason : (getCallState() == CallState.Ringing || getCallState() == CallState.Waiting && isOutgoing ? ChatPhone.DiscardReason.DiscardReasonMissed : ChatPhone.DiscardReason.DiscardReasonHangup),
                onDestroyRunnable
        );
    }

    private void acknowledgeCall(final boolean startRinging) {
        // On MIUI without the custom permission that XiaomiUtilities checks, a locked screen makes
        // the service stop at once without acknowledging the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && XiaomiUtilities.isMIUI() &&
                !XiaomiUtilities.isCustomPermissionGranted(10020)) {
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (km.inKeyguardRestrictedInputMode()) {
                Logger.e("CallController", "MIUI: no permission to show when locked but the screen is locked. ¯\\_(ツ)_/¯");
                stopCalled = true;
                stopSelf();
                return;
            }
        }

        // The ack must succeed before ringing starts; if it fails the service stops, and both
        // callbacks skip their work once the shared instance has been cleared.
        CallApi.sendCallAck(activeCallID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sharedInstance == null) {
                            return;
                        }
                        if (startRinging) {
                            startRinging();
                        }
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e("CallController", "failed to send ack", error);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sharedInstance == null) {
                            return;
                        }
                        stopCalled = true;
                        stopSelf();
                    }
                });
            }
        });
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start is accepted; a later start while an instance exists is logged and
        // ignored, and START_NOT_STICKY on every path keeps Android from restarting the service
        // after it is killed.
        if (sharedInstance != null) {
            Logger.e("CallController", "Tried to start the VoIP service when it's already started");
            return START_NOT_STICKY;
        }

        // Set before anything else so a second start hits the guard above and later callbacks see
        // a live service.
        sharedInstance = this;

        CallController.getInstance().setDelegate(this);

        isOutgoing = intent.getBooleanExtra("is_outgoing", false);
        activeCallID = intent.getLongExtra("call_id", 0);
        long userId = intent.getLongExtra("user_id", 0);

        // A user id of 0 means none was supplied, which leaves user null and stops the service
        // below.
        if (userId != 0) {
            user = Repository.getInstance().users().getUser(userId);
            if (user == null) {
                // Second lookup with the extra flag, only when the plain lookup found nothing.
                user = Repository.getInstance().users().getUser(userId, true);
            }
        }

        loadResources();

        try {
            AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Headset state is captured once at start; a failure is only logged.
            isHeadsetPlugged = am.isWiredHeadsetOn();
        } catch (Exception x) {
            Logger.e(x);
        }

        if (user == null) {
            stopCalled = true;
            stopSelf();
            return START_NOT_STICKY;
        }

        // An outgoing call shows Requesting at once but sends the request only after 2000 ms; the
        // task clears its own field first, so a later hang-up takes the deferred-discard path
        // instead of cancelling.
        if (isOutgoing()) {
            dispatchStateChanged(CallState.Requesting);
            Queues.runOnUIThread(delayedStartOutgoingCall = () -> {
                delayedStartOutgoingCall = null;
                startOutgoingCall();
            }, 2000);
            if (intent.getBooleanExtra("start_incall_activity", false)) {
                startActivity(new Intent(this, RiverModule.getInstance().getConfigs().getLauncherActivityClass()).setAction("com.dordador.river.call").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            // An incoming call closes any open in-call screen, then acknowledges and rings on
            // success.
            EventManager.getInstance().closeInCallActivity.onNext(new Object[0]);
            acknowledgeCall(true);
        }

        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().callServiceCreated.onNext(new Object[0]);
            }
        });

        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RiverModule.getInstance().getNotificationManagerInstance().checkOtherNotificationsChannel();
            Notification.Builder builder = new Notification.Builder(CallService.this, ExternalNotificationManager.OTHER_NOTIFICATIONS_CHANNEL)
                    .setContentTitle(NewLocale.lang().RiverCall())
                    .setShowWhen(false);
            builder.setSmallIcon(NewTheme.resources().notificationIcon());
            startForeground(201, builder.build());
        }
    }

    @Override
    public void onDestroy() {
        // After base teardown, runs the completion callback handed to hangUp or
        // declineIncomingCall.
        super.onDestroy();
        if (onDestroyRunnable != null) {
            onDestroyRunnable.run();
        }
    }

    private void startOutgoingCall() {
        // Prepares audio, notification and connecting sound, then requests the call using the
        // peer's input peer and an InputUser built from its access hash and user id. A
        // ClientCallStarted reply takes the server call id, and any other reply type is ignored,
        // leaving the call in Requesting.
        configureDeviceForCall();
        showNotification();
        startConnectingSound();
        dispatchStateChanged(CallState.Requesting);
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().didStartedCall.onNext(new Object[0]);
            }
        });

        CoreTypes.InputPeer callee = UserStatusController.getInputPeer(user.getID());
        CoreTypes.InputUser.Builder iU = CoreTypes.InputUser.newBuilder();
        iU.setAccessHash(callee.getAccessHash());
        iU.setUserID(user.id);
        callReqId = CallApi.startOutgoingCall(0, callee, iU.build(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof ClientCall.ClientCallStarted)) {
                    return;
                }

                final ClientCall.ClientCallStarted clientCallStarted = (ClientCall.ClientCallStarted) response;
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callReqId = 0;
                        activeCallID = clientCallStarted.getCallID();
                        // The user hung up while the request was in flight, so the new call is
                        // discarded with duration 0 and ended.
                        if (endCallAfterRequest) {
                            CallApi.discardCall(activeCallID, callDiscardReason, 0, new RiverRequestDelegate() {
                                @Override
                                public void successResponse(MessageLite response) {
                                    Logger.i("CallController", "discard success");
                                }

                                @Override
                                public void errorResponse(RiverError error) {
                                    Logger.e("CallController", "discard error : ", error);
                                }
                            });
                            callEnded();
                        } else {
                            dispatchStateChanged(CallState.Waiting);
                            // Clears the shared timeoutRunnable field when it fires; after 20000
                            // ms without progress the call is discarded as Missed and fails
                            // whether or not the discard succeeds.
                            timeoutRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    timeoutRunnable = null;
                                    CallApi.discardCall(activeCallID, ChatPhone.DiscardReason.DiscardReasonMissed, 0, new RiverRequestDelegate() {
                                        @Override
                                        public void successResponse(MessageLite response) {
                                            Queues.runOnUIThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callFailed();
                                                }
                                            });
                                        }

                                        @Override
                                        public void errorResponse(RiverError error) {
                                            Queues.runOnUIThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callFailed();
                                                }
                                            });
                                        }
                                    });
                                }
                            };
                            Queues.runOnUIThread(timeoutRunnable, 20000);
                        }
                    }
                });
            }

            @Override
            public void errorResponse(RiverError riverError) {
                Logger.e(riverError);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parse and Timeout errors fail the call; a Server error whose text equals
                        // "E02:CALL" reports busy, and other server errors fail. Error kinds not
                        // listed leave the state unchanged.
                        switch (riverError) {
                            case Parse:
                                callFailed();
                                break;
                            case Server:
                                if (riverError.getServerError().toString().equals("E02:CALL")) {
                                    busy();
                                } else {
                                    callFailed();
                                }
                                break;
                            case Timeout:
                                callFailed();
                                break;
                        }
                    }
                });
            }
        });
    }

    private void startConnectingSound() {
        // On the global queue, stops any earlier playback and starts the connecting sound looping;
        // SoundPool.play returns 0 when playback did not start.
        Queues.global.postRunnable(() -> {
            if (spPlayId != 0) {
                soundPool.stop(spPlayId);
            }
            spPlayId = soundPool.play(spConnectingId, 1.0f, 1.0f, 0, -1, 1);
            if (spPlayId == 0) {
                // The sound may not be loaded yet; retry until playback starts
                Queues.runOnUIThread(connectingSoundRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (sharedInstance == null) {
                            return;
                        }
                        Queues.global.postRunnable(() -> {
                            if (spPlayId == 0) {
                                spPlayId = soundPool.play(spConnectingId, 1.0f, 1.0f, 0, -1, 1);
                            }
                            if (spPlayId == 0) {
                                // Inside this lambda, this is the enclosing anonymous Runnable, so
                                // the retry re-posts itself.
                                Queues.runOnUIThread(this, 100);
                            } else {
                                connectingSoundRunnable = null;
                            }
                        });
                    }
                }, 100);
            }
        });
    }


    public void setMicMute(boolean value, boolean hold, boolean send) {
        // Does nothing when the value is unchanged; otherwise records the mute, pushes the new
        // media state and notifies every listener.
        if (micMute == value) {
            return;
        }
        micMute = value;
        // True only when unmuting with the hold flag set.
        unmutedByHold = !micMute && hold;
        CallController.getInstance().updateMediaState(!micMute, false, false, true);
        for (CallStateDelegate delegate : stateListeners) {
            delegate.onAudioSettingsChanged();
        }
    }

    public ProxyUser getUser_2() {
        return user;
    }

    @Override
    protected boolean isRinging() {
        // Only WaitingIncoming counts as ringing here; the Ringing state does not.
        return getCallState() == CallState.WaitingIncoming;
    }

    public void onMediaButtonEvent(KeyEvent mediaButtonEvent) {
        // Acts on release of a headset hook, play/pause or pause key, so one press acts once: it
        // answers a waiting incoming call, otherwise toggles mute.
        if ((mediaButtonEvent.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK ||
                mediaButtonEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                mediaButtonEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) &&
                mediaButtonEvent.getAction() == KeyEvent.ACTION_UP) {
            if (getCallState() == CallState.WaitingIncoming) {
                acceptIncomingCall();
            } else {
                setMicMute(!isMicMute(), false, true);
            }
        }
    }

    @Override
    protected void startRatingActivity() {
        CoreTypes.InputPeer peer = null;
        if (user != null) {
            peer = UserStatusController.getInputPeer(user.getID());
        }
        if (peer == null) {
            return;
        }
        try {
            PendingIntent.getActivity(this, 0, new Intent(this, CallFeedbackActivity.class)
                            .putExtra("call_id", activeCallID)
                            .putExtra("input_peer_id", peer.getID())
                            .putExtra("input_peer_accessHash", peer.getAccessHash())
                            .putExtra("input_peer_type", peer.getType().getNumber())
                            .putExtra("call_duration", getCallDuration())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK),
                    0).send();
        } catch (Exception x) {
            Logger.e("CallController", "Error starting incall activity", x);
        }
    }

}
