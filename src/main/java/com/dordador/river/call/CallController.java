/*
 * Connects a native call engine's CallDelegate callbacks to one WebRTC CallInstance and to the
 * call service. Signalling payloads arrive as MessageEnvelope bytes whose message field holds a
 * ChatPhone or ClientCall protobuf. They are parsed into WebRTC ICE candidates, ice servers and
 * session descriptions, and local SDP is wrapped back the same way. initStream must allocate the
 * instance before any other signalling method, because those throw IllegalStateException without
 * it. A Destroyed update releases the instance so initStream can run again. onUpdate moves each
 * call update onto the UI thread, where it starts or ends CallService and reports state through
 * the single Delegate.
 */
package com.dordador.river.call;

import android.content.Intent;
import android.os.Build;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.dordador.river.api.CallApi;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.List;

import msg.ChatPhone;
import msg.ClientCall;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import sylador.CallDelegate;

import rony.Msg;

public class CallController implements CallDelegate {
    /**
     * Single shared controller, created lazily by getInstance. It is volatile so the
     * double-checked locking there never hands out a partly constructed object.
     */
    private static volatile CallController sharedInstance = null;
    /**
     * The one live call. It is volatile because the Destroyed update clears it on the UI thread
     * while the signalling methods read it from whatever thread calls them. Each reader copies it
     * into a local first, so the null check and the use see the same object.
     */
    private volatile CallInstance activeCallInstance;
    /**
     * Only listener for call state. It is read when an event fires, so replacing it also affects
     * events already queued to the UI thread.
     */
    private Delegate delegate;

    /**
     * Reads the field once outside the lock and again inside it. Only the first callers ever
     * synchronize, and concurrent first calls still construct a single controller.
     */
    public static CallController getInstance() {
        CallController localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (CallController.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new CallController();
                }
            }
        }
        return localInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain a controller.
     */
    private CallController() {

    }

    /**
     * Allocates the call's media state and always returns true when it does not throw. It refuses
     * while a previous instance exists, so each call needs the Destroyed update from onUpdate
     * before the next initStream.
     */
    @Override
    public boolean initStream(boolean audio, boolean video) {
        Logger.i("CallController", "initStream called");
        if (this.activeCallInstance != null)
            throw new IllegalStateException("an active call object already allocated , call destroy first!");

        activeCallInstance = new CallInstance(audio, video);
        return true;
    }


    /**
     * Passes the close on to the instance but keeps it allocated; only the Destroyed update
     * releases the field.
     */
    @Override
    public boolean closeConnection(int callId) {
        Logger.i("CallController", "closeConnection called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null) {
            throw new IllegalStateException("activeCallInstance is null!");
        }

        callInstance.closeConnection(callId);
        return true;
    }

    /**
     * Unwraps the envelope bytes into a CallRTCIceCandidate and hands its WebRTC form to the
     * instance. A malformed payload is printed and reported as false, while a missing instance
     * throws.
     */
    @Override
    public boolean addIceCandidate(int callId, byte[] data) {
        Logger.i("CallController", "addIceCandidate called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null)
            throw new IllegalStateException("there is no active call instance!");
        ClientCall.CallRTCIceCandidate candidate = null;
        try {
            candidate = ClientCall.CallRTCIceCandidate.parseFrom(Msg.MessageEnvelope.parseFrom(data).getMessage());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // candidate stays null only when either parse step failed.
        if (candidate == null)
            return false;
        // The line index is narrowed to int because IceCandidate takes an int.
        IceCandidate iceCandidate = new IceCandidate(candidate.getSdpMid(), (int) candidate.getSdpMLineIndex(), candidate.getCandidate());
        callInstance.addIceCandidate(callId, iceCandidate);
        return true;
    }

    /**
     * Asks the instance for a local offer and returns it serialized as a PhoneActionSDPOffer
     * inside a MessageEnvelope, the same wrapping setOfferGetAnswerSDP reads on input. A null
     * offer throws rather than returning an empty array.
     */
    @Override
    public byte[] getOfferSDP(int callId) {
        Logger.i("CallController", "getOfferSDP called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null)
            throw new IllegalStateException("there is no active call instance!");
        SessionDescription offerSDP = callInstance.createOffer(callId);
        if (offerSDP == null)
            throw new IllegalStateException("offer sdp is null!");
        Msg.MessageEnvelope.Builder messageEnvelope = Msg.MessageEnvelope.newBuilder();
        messageEnvelope.setConstructor(931453435L);
        ChatPhone.PhoneActionSDPOffer.Builder sdpOfferBuilder = ChatPhone.PhoneActionSDPOffer.newBuilder();
        // The SDP type travels as lowercase text, for example offer, which fromCanonicalForm reads
        // back on the receiving side.
        sdpOfferBuilder.setType(offerSDP.type.canonicalForm().toLowerCase());
        sdpOfferBuilder.setSDP(offerSDP.description);
        messageEnvelope.setMessage(sdpOfferBuilder.build().toByteString());
        return messageEnvelope.build().toByteArray();
    }

    /**
     * Parses PhoneInit, turns each of its ice servers into a WebRTC IceServer and returns whatever
     * the instance's createConnection returns. Unlike the other parsers here, a bad payload throws
     * IllegalArgumentException instead of returning a failure value.
     */
    @Override
    public long initConnection(int callId, byte[] data) {
        Logger.i("CallController", "initConnection called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null)
            throw new IllegalStateException("there is no active call instance!");

        ChatPhone.PhoneInit initData = null;

        try {
            initData = ChatPhone.PhoneInit.parseFrom(Msg.MessageEnvelope.parseFrom(data).getMessage());
        } catch (InvalidProtocolBufferException e) {
            Logger.e(e);
        }
        // initData is null only when parsing failed, so a valid but empty PhoneInit passes with no
        // ice servers.
        if (initData == null) {
            throw new IllegalArgumentException("error on parse PhoneInit");
        }
        final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        for (int i = 0; i < initData.getIceServersCount(); i++) {
            ChatPhone.IceServer _iceServer = initData.getIceServers(i);
            // Each server keeps its full URL list, and the protobuf credential becomes the WebRTC
            // password.
            PeerConnection.IceServer iceServer = PeerConnection.IceServer
                    .builder(_iceServer.getUrlsList())
                    .setUsername(_iceServer.getUsername())
                    .setPassword(_iceServer.getCredential())
                    .createIceServer();
            iceServers.add(iceServer);
        }
        // The callback reports Established to whichever delegate is set at the moment it runs, and
        // does nothing if none is set.
        return callInstance.createConnection(callId, iceServers, new Runnable() {
            @Override
            public void run() {
                if (delegate != null)
                    delegate.onCallStateChanged(CallState.Established);
            }
        });
    }

    /**
     * Converts the action number to a CallUpdate on the caller's thread and throws for numbers the
     * enum does not know. The payload is parsed later on the UI thread. Any exception inside the
     * posted runnable, parse errors included, is logged and dropped, so a bad update never reaches
     * the caller.
     */
    @Override
    public void onUpdate(int action, final byte[] bytes) {
        final ClientCall.CallUpdate callUpdate = ClientCall.CallUpdate.forNumber(action);
        if (callUpdate == null)
            throw new IllegalArgumentException("action is null or..");
        Logger.i("CallController", "onUpdate called : " + callUpdate.name());
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Fetched once per update for the Cancelled and Destroyed branches; the other
                // branches call getSharedInstance again at the point of use.
                CallBaseService callService = CallService.getSharedInstance();
                try {
                    switch (callUpdate) {
                        case CallRequested:
                            // An incoming call: the service is started with is_outgoing false and
                            // the caller's peer ID as user_id.
                            ClientCall.CallUpdateCallRequested callRequested = ClientCall.CallUpdateCallRequested.parseFrom(bytes);
                            Intent intent = new Intent(RiverModule.getInstance().getApplicationContext(), CallService.class);
                            intent.putExtra("is_outgoing", false);
                            intent.putExtra("call_id", callRequested.getCallID());
                            intent.putExtra("user_id", callRequested.getPeer().getID());
                            // From API 26, a service started while the app may be in the
                            // background must go through startForegroundService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                RiverModule.getInstance().getApplicationContext().startForegroundService(intent);
                            } else {
                                RiverModule.getInstance().getApplicationContext().startService(intent);
                            }
                            break;
                        case CallAccepted:
                            // Parsing validates the payload. The accepted call then announces the
                            // current mic state with video and screen share off and force false,
                            // so the settings go out through mediaUpdated; a muted mic sends audio
                            // false.
                            ClientCall.CallUpdateCallAccepted callAccepted = ClientCall.CallUpdateCallAccepted.parseFrom(bytes);
                            if (CallService.getSharedInstance() != null) {
                                updateMediaState(!CallService.getSharedInstance().isMicMute(), false, false, false);
                            }
                            break;
                        case MediaSettingsUpdated:
                            ClientCall.CallUpdateMediaSettingsUpdated mediaSettingsUpdated = ClientCall.CallUpdateMediaSettingsUpdated.parseFrom(bytes);
                            if (CallService.getSharedInstance() != null) {
                                // Remote audio and video flags are handed to the service, but only
                                // while it exists.
                                CallService.getSharedInstance().onRemoteMediaStateChanged(mediaSettingsUpdated.getMediaSettings().getAudio(), mediaSettingsUpdated.getMediaSettings().getVideo());
                            }
                            break;
                        case LocalMediaSettingsUpdated:
                            ClientCall.CallUpdateLocalMediaSettingsUpdated localMediaSettingsUpdated = ClientCall.CallUpdateLocalMediaSettingsUpdated.parseFrom(bytes);
                            // Local settings are only logged here; nothing else acts on them.
                            Logger.i("CallController", "local media settings updated audio : "
                                    + localMediaSettingsUpdated.getMediaSettings().getAudio()
                                    + " video : " + localMediaSettingsUpdated.getMediaSettings().getVideo()
                                    + " screenShare : " + localMediaSettingsUpdated.getMediaSettings().getScreenShare());
                            break;
                        case CallAck:
                            // The ack becomes Ringing, and only while a call service is running.
                            ClientCall.CallUpdateCallAck callUpdateCallAck = ClientCall.CallUpdateCallAck.parseFrom(bytes);
                            if (CallService.getSharedInstance() != null) {
                                if (delegate != null)
                                    delegate.onCallStateChanged(CallState.Ringing);
                            }
                            break;
                        case CallRejected:
                            ClientCall.CallUpdateCallRejected callRejected = ClientCall.CallUpdateCallRejected.parseFrom(bytes);
                            if (CallService.getSharedInstance() != null) {
                                // A busy reason goes to busy(). Any other reason ends the call,
                                // passing true only when the reason is a hangup.
                                if (callRejected.getReason() == ChatPhone.DiscardReason.DiscardReasonBusy) {
                                    CallService.getSharedInstance().busy();
                                } else
                                    CallService.getSharedInstance().callEnded(callRejected.getReason() == ChatPhone.DiscardReason.DiscardReasonHangup);
                            }
                            break;
                        case CallStatusChanged:
                            ClientCall.CallUpdateStatusChanged callStatusChanged = ClientCall.CallUpdateStatusChanged.parseFrom(bytes);
                            switch (callStatusChanged.getStatus()) {
                                // Only Reconnecting and Failed are forwarded; other statuses are
                                // ignored.
                                case Reconnecting:
                                    if (delegate != null)
                                        delegate.onCallStateChanged(CallState.Reconnecting);
                                    break;
                                case Failed:
                                    if (delegate != null)
                                        delegate.onCallStateChanged(CallState.Failed);
                                    break;
                            }
                            break;
                        case CallCancelled:
                            if (callService != null) {
                                // Ending is skipped while the service is already stopping or
                                // already Ended, so the call is not ended twice.
                                if (!callService.isStopping() && callService.getCallState() != CallState.Ended) {
                                    callService.callEnded();
                                }
                            }
                            break;
                        case Destroyed:
                            final CallInstance callInstance = activeCallInstance;
                            if (callInstance != null) {
                                // The field is cleared before clear(). Signalling calls that
                                // arrive meanwhile then throw instead of using a torn-down
                                // instance, and initStream can allocate again.
                                activeCallInstance = null;
                                callInstance.clear();
                            }
                            if (callService != null) {
                                // Same guard as CallCancelled, applied after the instance is
                                // released.
                                if (!callService.isStopping() && callService.getCallState() != CallState.Ended) {
                                    callService.callEnded();
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        });
    }

    /**
     * Applies the remote answer to the instance. A malformed payload prints a trace and returns
     * false; a missing instance throws.
     */
    @Override
    public boolean setAnswerSDP(int callId, byte[] data) {
        Logger.i("CallController", "setAnswerSDP called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null)
            throw new IllegalStateException("there is no active call instance!");
        ChatPhone.PhoneActionSDPAnswer sdpAnswer = null;
        try {
            sdpAnswer = ChatPhone.PhoneActionSDPAnswer.parseFrom(Msg.MessageEnvelope.parseFrom(data).getMessage());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (sdpAnswer == null)
            return false;
        // This log carries the full SDP text of the answer.
        Logger.i("CallController", "setAnswerSDP answer type : " + sdpAnswer.getType() + " - answer sdp : " + sdpAnswer.getSDP());
        // The type string must be a canonical form such as answer, or fromCanonicalForm throws.
        SessionDescription answerSDP = new SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpAnswer.getType()), sdpAnswer.getSDP());
        callInstance.setAnswer(callId, answerSDP);
        return true;
    }

    /**
     * Applies a remote offer and returns the instance's answer wrapped as a PhoneActionSDPAnswer
     * envelope. It returns null both for an unparsable offer and when the instance yields no
     * answer, so callers cannot tell the two apart.
     */
    @Override
    public byte[] setOfferGetAnswerSDP(int callId, byte[] data) {
        Logger.i("CallController", "setOfferGetAnswerSDP called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null)
            throw new IllegalStateException("there is no active call instance!");
        ChatPhone.PhoneActionSDPOffer sdpOffer = null;
        try {
            sdpOffer = ChatPhone.PhoneActionSDPOffer.parseFrom(Msg.MessageEnvelope.parseFrom(data).getMessage());
        } catch (InvalidProtocolBufferException e) {
            Logger.e(e);
        }
        if (sdpOffer == null)
            return null;

        SessionDescription answerSDP = callInstance.setOfferAndReturnAnswer(callId, new SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpOffer.getType()), sdpOffer.getSDP()));
        if (answerSDP == null)
            return null;

        Msg.MessageEnvelope.Builder messageEnvelope = Msg.MessageEnvelope.newBuilder();
        messageEnvelope.setConstructor(835530308L);
        ChatPhone.PhoneActionSDPAnswer.Builder sdpAnswerBuilder = ChatPhone.PhoneActionSDPAnswer.newBuilder();
        sdpAnswerBuilder.setType(answerSDP.type.canonicalForm().toLowerCase());
        sdpAnswerBuilder.setSDP(answerSDP.description);
        messageEnvelope.setMessage(sdpAnswerBuilder.build().toByteString());
        return messageEnvelope.build().toByteArray();
    }


    /**
     * Quietly does nothing without a call instance.
     */
    public void updateMediaState(boolean audio, boolean video, final boolean screenShare, boolean force) {
        // The instance is updated before anything is sent, in both branches. With force set, only
        // the audio flag reaches the server, through toggleMic. Otherwise all three flags go out
        // through mediaUpdated, whose success and error are both ignored.
        Logger.i("CallController", "updateMediaState called");
        final CallInstance callInstance = activeCallInstance;
        if (callInstance == null) {
            return;
        }

        callInstance.updateMediaState(video, audio, screenShare);

        if (force) {
            CallApi.toggleMic(audio, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    Logger.i("CallController", "toggleMic successful");
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e("CallController", "toggleMic error", error);
                }
            });
        } else {
            ClientCall.CallMediaSettings.Builder mediaSettings = ClientCall.CallMediaSettings.newBuilder();
            mediaSettings.setAudio(audio);
            mediaSettings.setScreenShare(screenShare);
            mediaSettings.setVideo(video);
            CallApi.mediaUpdated(mediaSettings.build(), new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {

                }

                @Override
                public void errorResponse(RiverError error) {

                }
            });
        }

    }

    /**
     * Replaces the single listener; passing null stops all state reports.
     */
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Receives Ringing, Reconnecting and Failed on the UI thread from onUpdate, and Established
     * from the connection callback built in initConnection.
     */
    public interface Delegate {
        void onCallStateChanged(CallState callState);
    }
}
