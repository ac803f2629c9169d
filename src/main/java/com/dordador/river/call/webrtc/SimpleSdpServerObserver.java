/*
 * No-op WebRTC SdpObserver: every create and set callback, success or failure, is accepted and
 * ignored, so SDP results and errors pass unnoticed.
 */
package com.dordador.river.call.webrtc;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class SimpleSdpServerObserver implements SdpObserver {

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCreateFailure(String s) {

    }

    @Override
    public void onSetFailure(String s) {

    }

}
