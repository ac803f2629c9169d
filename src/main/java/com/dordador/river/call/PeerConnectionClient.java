/*
 * Wraps one WebRTC PeerConnection created with this object as its observer, and adds blocking
 * calls that return the local offer or answer. createOffer and createAnswer wait up to five
 * seconds on a latch released by the SDP create callback, and return null if it never arrives. The
 * shared SDPObserver stores the first description created and applies it as the local description,
 * so later creations are only logged. close releases the connection once, taking the local stream
 * off before dispose.
 */
package com.dordador.river.call;

import com.dordador.river.call.webrtc.SimplePeerConnectionObserver;
import com.dordador.river.call.webrtc.SimpleSdpServerObserver;
import com.dordador.river.module.logger.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

public class PeerConnectionClient extends SimplePeerConnectionObserver {

    private final PeerConnection peerConnection;
    /**
     * Makes close run its teardown once; later calls return immediately.
     */
    private boolean isDisposed = false;
    /**
     * First description created on this connection; once set, later create callbacks only log.
     */
    private SessionDescription localSDP;
    /**
     * Last stream added, remembered so close can take it off before dispose.
     */
    private MediaStream localStream;

    public PeerConnectionClient(PeerConnectionFactory peerConnectionFactory, PeerConnection.RTCConfiguration rtcConfig) {
        this.peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, this);
    }

    public void addStream(MediaStream stream) {
        localStream = stream;
        peerConnection.addStream(stream);
    }

    /**
     * Returns null when no description arrives within 5000 ms or the wait is interrupted; within
     * this override only success counts the latch down.
     */
    public SessionDescription createOffer(MediaConstraints constraints) {
        CountDownLatch latch = new CountDownLatch(1);
        // One-element array lets the callback hand its result back to the enclosing method.
        final SessionDescription[] offer = new SessionDescription[1];
        peerConnection.createOffer(new SDPObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                super.onCreateSuccess(sessionDescription);
                offer[0] = sessionDescription;
                latch.countDown();
            }
        }, constraints);
        try {
            latch.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
        return offer[0];
    }

    /**
     * Same blocking pattern as createOffer; WebRTC creates an answer only after a remote offer has
     * been set.
     */
    public SessionDescription createAnswer(MediaConstraints constraints) {
        CountDownLatch latch = new CountDownLatch(1);
        final SessionDescription[] answer = new SessionDescription[1];
        peerConnection.createAnswer(new SDPObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                super.onCreateSuccess(sessionDescription);
                answer[0] = sessionDescription;
                latch.countDown();
            }
        }, constraints);
        try {
            latch.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            Thread.currentThread().interrupt();
        }
        return answer[0];
    }

    public void setLocalDescription(SessionDescription sessionDescription) {
        // Uses a fresh SDPObserver whose only override handles create success, so set results
        // reach just the base observer.
        peerConnection.setLocalDescription(new SDPObserver(), sessionDescription);
    }

    public void setRemoteDescription(SessionDescription sessionDescription) {
        peerConnection.setRemoteDescription(new SDPObserver(), sessionDescription);
    }

    public void addIceCandidate(IceCandidate candidate) {
        peerConnection.addIceCandidate(candidate);
    }

    public void close() {
        if (isDisposed) return;
        peerConnection.close();
        // dispose() would dispose the local stream too, which CallInstance shares with its other
        // connections, so the stream is taken off first.
        if (localStream != null) peerConnection.removeStream(localStream);
        peerConnection.dispose();
        isDisposed = true;
    }

    public int getCode() {
        // Identifies this client by the wrapped connection's hash code.
        return peerConnection.hashCode();
    }


    /**
     * Shared by all SDP calls here; on create success it keeps the first description and applies
     * it locally.
     */
    private class SDPObserver extends SimpleSdpServerObserver {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            super.onCreateSuccess(sessionDescription);
            if (localSDP != null) {
                Logger.i("CallController", "Multiple SDP create.");
                return;
            }
            String sdpString = sessionDescription.description;
            sessionDescription = new SessionDescription(sessionDescription.type, sdpString);
            localSDP = sessionDescription;
            // Applied here, so callers of createOffer or createAnswer need not set the local
            // description themselves.
            setLocalDescription(localSDP);
        }
    }
}
