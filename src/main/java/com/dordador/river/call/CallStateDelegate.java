/*
 * Callbacks for call state, audio settings, media, screen and signal changes; each defaults to
 * doing nothing, so listeners override only what they use.
 */
package com.dordador.river.call;

public interface CallStateDelegate {
    default void onStateChanged(CallState state) {
    }

    default void onAudioSettingsChanged() {
    }

    default void onMediaStateUpdated(AudioState audioState) {
    }

    default void onScreenOnChange(boolean screenOn) {
    }

    default void onSignalBarsCountChanged(int count) {
    }
}
