/*
 * Checked exception that carries only a message, handed to the Exception superclass.
 */
package com.dordador.river.call.webrtc;

public class WebRTCError extends Exception {

    public WebRTCError(String errorMessage) {
        super(errorMessage);
    }
}
