/*
 * Call phases that CallService moves through via dispatchStateChanged.
 */
package com.dordador.river.call;

public enum CallState {
    None,
    WaitInit,
    Established,
    Failed,
    Reconnecting,
    Ended,
    HangingUp,
    Waiting,
    Requesting,
    WaitingIncoming,
    Ringing,
    Busy,
    DidNotAnswered
}
