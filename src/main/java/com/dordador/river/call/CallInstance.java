/*
 * Sets up one WebRTC peer connection factory and a single audio-only local stream, then shares
 * that stream across several peer connections keyed by an integer connection ID. The constructor
 * initialises WebRTC, builds the factory around a Java audio device module and creates the audio
 * source, track and stream. createConnection registers a PeerConnectionClient whose callbacks
 * report ICE candidates, ICE state changes and remote stream IDs to the server through CallApi.
 * The signaling methods then act on that ID, so createConnection must come first. clear closes
 * every connection and disposes the shared media objects and the factory.
 */
package com.dordador.river.call;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.CallApi;
import com.dordador.river.managers.NetworkManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.sdk.NetworkStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import msg.ClientCall;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

public class CallInstance {

    /**
     * Holds one client per connection ID; createConnection puts into it, closeConnection removes
     * one entry and clear empties it.
     */
    private final Map<Integer, PeerConnectionClient> peerConnections = new HashMap<>();
    /**
     * Shared constraints holding only OfferToReceiveAudio=true, used for the audio source and for
     * every offer and answer.
     */
    private final MediaConstraints mediaConstraints = new MediaConstraints();
    private PeerConnectionFactory peerConnectionFactory;
    private AudioSource audioSource;
    private final AudioTrack localAudioTrack;
    private final MediaStream localMediaStream;

    /**
     * micEnable only sets whether the local track starts enabled; a muted track is still created
     * and later added to every connection.
     */
    public CallInstance(boolean micEnable, boolean videoEnable) {
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(RiverModule.getInstance().getApplicationContext())
                        .setEnableInternalTracer(true)
                        .createInitializationOptions();
        // Global WebRTC initialisation must run before the factory builder is used.
        PeerConnectionFactory.initialize(initializationOptions);
        AudioDeviceModule adm = createJavaAudioDevice();
        peerConnectionFactory =
                PeerConnectionFactory.builder()
                        .setOptions(new PeerConnectionFactory.Options())
                        .setAudioDeviceModule(adm)
                        .createPeerConnectionFactory();
        // The module is released once the factory has been built with it; the factory keeps its
        // own use of it.
        adm.release();


        audioSource = peerConnectionFactory.createAudioSource(mediaConstraints);
        // One track and one stream are created here and reused by every connection, so muting the
        // track affects all of them at once.
        localAudioTrack = peerConnectionFactory.createAudioTrack("aud1", audioSource);
        localAudioTrack.setEnabled(micEnable);

        localMediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        localMediaStream.addTrack(localAudioTrack);
    }

    /**
     * Tears down in dependency order: connections first, then objects created by the factory, and
     * the factory itself last.
     */
    public void clear() {
        for (Integer integer : peerConnections.keySet()) {
            peerConnections.get(integer).close();
        }
        peerConnections.clear();
        if (peerConnectionFactory != null) {
            // Stops any AEC dump the factory may be writing before the factory is disposed.
            peerConnectionFactory.stopAecDump();
        }
        // The local stream, with its track, and the audio source came from the factory, so they
        // are disposed before the factory.
        localMediaStream.dispose();
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
    }

    /**
     * Builds and stores a client for connectionID and returns whatever getCode reports for it;
     * onConnectionStateStable may be null.
     */
    public long createConnection(final int connectionID, List<PeerConnection.IceServer> iceServers, Runnable onConnectionStateStable) {
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // ICE may gather every candidate type, but IPv6 is turned off entirely (zero IPv6
        // networks, and none on Wi-Fi either).
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        rtcConfig.maxIPv6Networks = 0;
        rtcConfig.disableIPv6OnWifi = true;


        // Each callback first calls the superclass and then adds logging and server reporting,
        // capturing connectionID for the lifetime of the client.
        PeerConnectionClient pc = new PeerConnectionClient(peerConnectionFactory, rtcConfig) {

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                super.onIceCandidate(iceCandidate);
                Logger.e("CallController", "sending onIceCandidate : " + iceCandidate.toString());
                // Every locally gathered candidate is forwarded to the server under this
                // connection's ID.
                CallInstance.this.sendIceCandidate(connectionID, iceCandidate);
            }

            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                super.onSignalingChange(signalingState);
                Logger.i("CallController", "onSignalingChange : " + signalingState.name());
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                super.onIceConnectionChange(iceConnectionState);
                Logger.i("CallController", "onIceConnectionChange : " + iceConnectionState.name());
                // Every ICE state is reported to the server, stable or not; a failed report is
                // only logged and does not block the callback below.
                CallApi.onIceConnectionStateChanged(connectionID, iceConnectionState, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        Logger.i("CallController", "send onIceConnectionChange to server : success");
                    }

                    @Override
                    public void errorResponse(RiverError riverError) {
                        Logger.e("CallController", "send onIceConnectionChange to server : error", riverError);
                    }
                });
                // CONNECTED falls through to COMPLETED, so both run the callback and all other
                // states do nothing; a path CONNECTED then COMPLETED runs it twice.
                switch (iceConnectionState) {
                    case CONNECTED:
                    case COMPLETED: {
                        if (onConnectionStateStable != null) {
                            onConnectionStateStable.run();
                        }
                    }
                }
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                super.onAddStream(mediaStream);
                String streamID = mediaStream.getId();
                // Only the remote stream's ID is sent to the server; the stream object itself is
                // not stored here.
                CallApi.trackUpdate(connectionID, streamID, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        Logger.i("CallController", "trackUpdate called success");
                    }

                    @Override
                    public void errorResponse(RiverError riverError) {
                        Logger.e("CallController", "trackUpdate called error", riverError);
                    }
                });
            }
        };
        // The shared local stream is attached before the client is registered, so any offer or
        // answer made later includes the local audio.
        pc.addStream(localMediaStream);


        peerConnections.put(connectionID, pc);
        // A second call with the same ID replaces the stored entry in the map.
        return pc.getCode();
    }

    /**
     * Copies the candidate's SDP line, media ID and m-line index into a protobuf message and sends
     * it for connectionID.
     */
    private void sendIceCandidate(final int connectionID, final IceCandidate iceCandidate) {
        ClientCall.CallRTCIceCandidate.Builder builder = ClientCall.CallRTCIceCandidate.newBuilder();
        builder.setCandidate(iceCandidate.sdp);
        builder.setSdpMid(iceCandidate.sdpMid);
        builder.setSdpMLineIndex(iceCandidate.sdpMLineIndex);
        CallApi.onIceCandidateUpdate(connectionID, builder.build(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Logger.i("CallController", "onSendIceCandidate success");
            }

            @Override
            public void errorResponse(RiverError riverError) {
                Logger.e("CallController", "onSendIceCandidate error", riverError);
                // On any send error while the SDK reports Disconnected,
                // NetworkManager.appForeground(false) is called before the error type is
                // inspected.
                if (RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Disconnected) {
                    NetworkManager.getInstance().appForeground(false);
                }
                // Only Timeout is retried; every other error ends after logging.
                switch (riverError) {
                    case Timeout:
                        // The retry resends the same candidate through Queues.runOnUIThread with a
                        // delay argument of 1000; each further timeout schedules another attempt,
                        // with no limit on their number.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.e("CallController", "retry on sendIceCandidate to peer!", riverError);
                                sendIceCandidate(connectionID, iceCandidate);
                            }
                        }, 1000);
                        break;
                }
            }
        });
    }

    /**
     * Candidates from the remote side are applied to the stored client; an unknown ID throws
     * rather than being dropped.
     */
    public void addIceCandidate(int connectionID, IceCandidate iceCandidate) {
        PeerConnectionClient pc = peerConnections.get(connectionID);
        if (pc != null) {
            pc.addIceCandidate(iceCandidate);
        } else {
            throw new IllegalArgumentException("no active connection found with connectionID " + connectionID);
        }
    }

    /**
     * Used when this side made the offer: the remote answer becomes the remote description; an
     * unknown ID throws.
     */
    public void setAnswer(int connectionID, SessionDescription sessionDescription) {
        PeerConnectionClient pc = peerConnections.get(connectionID);
        if (pc != null) {
            pc.setRemoteDescription(sessionDescription);
        } else {
            throw new IllegalArgumentException("no active connection found with connectionID " + connectionID);
        }
    }

    /**
     * A null description skips setRemoteDescription, so the answer is built from whatever remote
     * description the client already holds.
     */
    public SessionDescription setOfferAndReturnAnswer(int connectionID, SessionDescription sessionDescription) {
        PeerConnectionClient pc = peerConnections.get(connectionID);
        if (pc != null) {
            if (sessionDescription != null)
                pc.setRemoteDescription(sessionDescription);
            return pc.createAnswer(mediaConstraints);
        } else {
            throw new IllegalArgumentException("no active connection found with connectionID " + connectionID);
        }
    }

    /**
     * Builds an offer with the shared audio constraints; an unknown ID throws
     * IllegalArgumentException.
     */
    public SessionDescription createOffer(int connectionID) {
        PeerConnectionClient pc = peerConnections.get(connectionID);
        if (pc != null) {
            return pc.createOffer(mediaConstraints);
        } else {
            throw new IllegalArgumentException("no active connection found with connectionID " + connectionID);
        }
    }

    /**
     * Unlike the signaling methods, an unknown ID returns false instead of throwing, so a second
     * close of the same ID simply returns false.
     */
    public boolean closeConnection(int connectionID) {
        PeerConnectionClient pc = peerConnections.get(connectionID);
        if (pc != null) {
            pc.close();
            peerConnections.remove(connectionID);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only micEnable is applied, by enabling or disabling the shared local track; videoEnable and
     * screenEnable change nothing here.
     */
    public void updateMediaState(boolean videoEnable, boolean micEnable, boolean screenEnable) {
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(micEnable);
        }
    }

    /**
     * Builds the audio device module with the hardware echo canceller and noise suppressor
     * requested; its record and playback callbacks only log.
     */
    private static AudioDeviceModule createJavaAudioDevice() {
        // Set audio record error callbacks.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioRecordInitError : " + errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioRecordStartError : " + errorCode + " : " + errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioRecordError : " + errorMessage);
            }
        };

        // Set audio track error callbacks.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackInitError(String errorMessage) {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioTrackInitError : " + errorMessage);
            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioTrackStartError : " + errorCode + " : " + errorMessage);
            }

            @Override
            public void onWebRtcAudioTrackError(String errorMessage) {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioTrackError : " + errorMessage);
            }
        };
        JavaAudioDeviceModule.AudioRecordStateCallback audioRecordStateCallback = new JavaAudioDeviceModule.AudioRecordStateCallback() {
            @Override
            public void onWebRtcAudioRecordStart() {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioRecordStart");
            }

            @Override
            public void onWebRtcAudioRecordStop() {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioRecordStop");
            }
        };
        JavaAudioDeviceModule.AudioTrackStateCallback audioTrackStateCallback = new JavaAudioDeviceModule.AudioTrackStateCallback() {
            @Override
            public void onWebRtcAudioTrackStart() {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioTrackStart");
            }

            @Override
            public void onWebRtcAudioTrackStop() {
                Logger.i("CallController", "createJavaAudioDevice->onWebRtcAudioTrackStop");
            }
        };
        // The application context comes from RiverModule, the same context used for WebRTC
        // initialisation in the constructor.
        return JavaAudioDeviceModule.builder(RiverModule.getInstance().getApplicationContext())
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .setAudioRecordStateCallback(audioRecordStateCallback)
                .setAudioTrackStateCallback(audioTrackStateCallback)
                .createAudioDeviceModule();
    }
}
