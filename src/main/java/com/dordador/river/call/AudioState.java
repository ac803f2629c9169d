/*
 * Lists the two states a call's audio can be in: active or muted.
 */
package com.dordador.river.call;

public enum AudioState {
    Active,
    Muted
}
