/*
 * Each handle comes from one counter and keys a Java object in one map, where the native library
 * hands out native pointers; every callback here runs at once on the calling thread.
 */
package webrtcshadows;

import android.content.Context;
import android.media.AudioManager;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SSLCertificateVerifier;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for WebRTC's native library (libjingle_peerconnection_so), which cannot load here:
 * Robolectric shadows of the natives the call path reaches. Native objects are handles to Java
 * records; SDP offers and answers are text naming the local streams, and once a connection has
 * both descriptions it gathers one host candidate, connects and adds the remote side's streams.
 */
public final class WebRtcNatives {
    private static final AtomicLong lastHandle = new AtomicLong();
    private static final Map<Long, Object> natives = new ConcurrentHashMap<>();

    private WebRtcNatives() {
    }

    private static final class Stream {
        final String id;
        final List<Track> tracks = new ArrayList<>();

        Stream(String id) {
            this.id = id;
        }
    }

    private static final class Track {
        final String id;
        boolean enabled = true;

        Track(String id) {
            this.id = id;
        }
    }

    private static final class Peer {
        final PeerConnection.Observer observer;
        final List<Stream> streams = new ArrayList<>();
        final String ufrag;
        SessionDescription local;
        SessionDescription remote;
        boolean connected;

        Peer(PeerConnection.Observer observer, long handle) {
            this.observer = observer;
            this.ufrag = "u" + handle;
        }
    }

    private static long put(Object object) {
        long handle = lastHandle.incrementAndGet();
        natives.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle) {
        return (T) natives.get(handle);
    }

    @Implements(className = "org.webrtc.NativeLibrary", isInAndroidSdk = false)
    public static class ShadowNativeLibrary {
        @Implementation
        protected static void initialize(@ClassName("org.webrtc.NativeLibraryLoader") Object loader, String libraryName) {
        }

        /**
         * Always true here; the real method reports whether the native library loaded.
         */
        @Implementation
        protected static boolean isLoaded() {
            return true;
        }
    }

    @Implements(className = "org.webrtc.JniCommon", isInAndroidSdk = false)
    public static class ShadowJniCommon {
        @Implementation
        protected static void nativeReleaseRef(long handle) {
            // The entry is dropped at once, while the native call only releases one reference and
            // frees the object when none remain.
            natives.remove(handle);
        }
    }

    @Implements(className = "org.webrtc.BuiltinAudioEncoderFactoryFactory", isInAndroidSdk = false)
    public static class ShadowBuiltinAudioEncoderFactoryFactory {
        @Implementation
        protected static long nativeCreateBuiltinAudioEncoderFactory() {
            return put("opus encoder");
        }
    }

    @Implements(className = "org.webrtc.BuiltinAudioDecoderFactoryFactory", isInAndroidSdk = false)
    public static class ShadowBuiltinAudioDecoderFactoryFactory {
        @Implementation
        protected static long nativeCreateBuiltinAudioDecoderFactory() {
            return put("opus decoder");
        }
    }

    @Implements(className = "org.webrtc.audio.JavaAudioDeviceModule", isInAndroidSdk = false)
    public static class ShadowJavaAudioDeviceModule {
        @Implementation
        protected static long nativeCreateAudioDeviceModule(Context context, AudioManager audioManager,
                @ClassName("org.webrtc.audio.WebRtcAudioRecord") Object audioInput,
                @ClassName("org.webrtc.audio.WebRtcAudioTrack") Object audioOutput,
                int inputSampleRate, int outputSampleRate, boolean useStereoInput, boolean useStereoOutput) {
            return put("audio device");
        }
    }

    @Implements(className = "org.webrtc.PeerConnectionFactory", isInAndroidSdk = false)
    public static class ShadowPeerConnectionFactory {
        @Implementation
        protected static void nativeInitializeAndroidGlobals() {
        }

        @Implementation
        protected static void nativeInitializeFieldTrials(String fieldTrials) {
        }

        @Implementation
        protected static void nativeInitializeInternalTracer() {
        }

        @Implementation
        protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(Context context, PeerConnectionFactory.Options options,
                long audioDeviceModule, long audioEncoderFactory, long audioDecoderFactory, VideoEncoderFactory encoderFactory,
                VideoDecoderFactory decoderFactory, long audioProcessing, long fecControllerFactory, long networkControllerFactory,
                long networkStatePredictorFactory, long neteqFactory) {
            // All passed factories and options are ignored; the new factory wraps a handle to a
            // plain string.
            return ReflectionHelpers.callConstructor(PeerConnectionFactory.class,
                    ReflectionHelpers.ClassParameter.from(long.class, put("factory")));
        }

        @Implementation
        protected static long nativeCreatePeerConnection(long factory, PeerConnection.RTCConfiguration rtcConfig,
                MediaConstraints constraints, long observer, SSLCertificateVerifier verifier) {
            // The configuration, constraints and verifier are ignored, so ICE servers play no
            // part.
            long handle = lastHandle.incrementAndGet();
            natives.put(handle, new Peer(get(observer), handle));
            return handle;
        }

        @Implementation
        protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
            return put("audio source");
        }

        @Implementation
        protected static long nativeCreateAudioTrack(long factory, String id, long source) {
            return put(new Track(id));
        }

        @Implementation
        protected static long nativeCreateLocalMediaStream(long factory, String label) {
            return put(new Stream(label));
        }

        @Implementation
        protected static void nativeStopAecDump(long factory) {
        }

        @Implementation
        protected static void nativeFreeFactory(long factory) {
            natives.remove(factory);
        }
    }

    @Implements(className = "org.webrtc.MediaStream", isInAndroidSdk = false)
    public static class ShadowMediaStream {
        @Implementation
        protected static boolean nativeAddAudioTrackToNativeStream(long stream, long track) {
            // The list takes the same track twice, where the native stream refuses a track it
            // already holds.
            return WebRtcNatives.<Stream>get(stream).tracks.add(get(track));
        }

        @Implementation
        protected static boolean nativeRemoveAudioTrack(long stream, long track) {
            return WebRtcNatives.<Stream>get(stream).tracks.remove(WebRtcNatives.<Track>get(track));
        }

        @Implementation
        protected static String nativeGetId(long stream) {
            return WebRtcNatives.<Stream>get(stream).id;
        }
    }

    @Implements(className = "org.webrtc.MediaStreamTrack", isInAndroidSdk = false)
    public static class ShadowMediaStreamTrack {
        @Implementation
        protected static boolean nativeSetEnabled(long track, boolean enabled) {
            WebRtcNatives.<Track>get(track).enabled = enabled;
            return true;
        }
    }

    @Implements(className = "org.webrtc.PeerConnection", isInAndroidSdk = false)
    public static class ShadowPeerConnection {
        @RealObject
        private PeerConnection real;

        private Peer peer() {
            return get(ReflectionHelpers.<Long>getField(real, "nativePeerConnection"));
        }

        @Implementation
        protected static long nativeCreatePeerConnectionObserver(PeerConnection.Observer observer) {
            return put(observer);
        }

        @Implementation
        protected boolean nativeAddLocalStream(long stream) {
            return peer().streams.add(get(stream));
        }

        @Implementation
        protected void nativeRemoveLocalStream(long stream) {
            peer().streams.remove(WebRtcNatives.<Stream>get(stream));
        }

        @Implementation
        protected static void nativeFreeOwnedPeerConnection(long handle) {
            natives.remove(handle);
        }

        @Implementation
        protected void nativeCreateOffer(SdpObserver observer, MediaConstraints constraints) {
            // onCreateSuccess runs before this returns, while the native library reports later
            // from its own thread; constraints are ignored.
            observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(peer())));
        }

        @Implementation
        protected void nativeCreateAnswer(SdpObserver observer, MediaConstraints constraints) {
            Peer peer = peer();
            if (peer.remote == null || peer.remote.type != SessionDescription.Type.OFFER) {
                observer.onCreateFailure("no remote offer");
                return;
            }
            observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe(peer)));
        }

        @Implementation
        protected void nativeSetLocalDescription(SdpObserver observer, SessionDescription description) {
            Peer peer = peer();
            // Any description is stored unread and reported as set; the native library parses it
            // and can call onSetFailure.
            peer.local = description;
            observer.onSetSuccess();
            connectWhenNegotiated(peer);
        }

        @Implementation
        protected void nativeSetRemoteDescription(SdpObserver observer, SessionDescription description) {
            Peer peer = peer();
            peer.remote = description;
            observer.onSetSuccess();
            connectWhenNegotiated(peer);
        }

        @Implementation
        protected boolean nativeAddIceCandidate(String sdpMid, int sdpMLineIndex, String candidate) {
            return true;
        }

        @Implementation
        protected void nativeClose() {
            peer().connected = false;
        }

        /** One audio section naming the local streams' tracks, as "a=msid:stream track" lines. */
        private static String describe(Peer peer) {
            // This text has no fingerprint or ice-pwd line, unlike a native offer or answer.
            StringBuilder sdp = new StringBuilder("v=0\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\n")
                    .append("a=ice-ufrag:").append(peer.ufrag).append("\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n");
            for (Stream stream : peer.streams) {
                for (Track track : stream.tracks) {
                    sdp.append("a=msid:").append(stream.id).append(' ').append(track.id).append("\r\n");
                }
            }
            return sdp.toString();
        }

        /** With an offer and its answer in place: a host candidate, CONNECTED, then the remote streams. */
        private static void connectWhenNegotiated(Peer peer) {
            if (peer.connected || peer.local == null || peer.remote == null || peer.local.type == peer.remote.type) {
                return;
            }
            peer.connected = true;
            // The one host candidate is made up from the ufrag, and the state jumps to CONNECTED
            // without the CHECKING step native ICE passes through.
            peer.observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 " + peer.ufrag + ".local 9 typ host"));
            peer.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
            for (String line : peer.remote.description.split("\r\n")) {
                if (line.startsWith("a=msid:")) {
                    String[] ids = line.substring(7).split(" ");
                    Stream stream = new Stream(ids[0]);
                    stream.tracks.add(new Track(ids[1]));
                    peer.observer.onAddStream(new MediaStream(put(stream)));
                }
            }
        }
    }
}
