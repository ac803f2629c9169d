package com.dordador.river.ui.components;

/**
 * The seek bars drawn inside cells (SeekBarWaveform) report drags through this delegate.
 */
public class SeekBar {

    public interface SeekBarDelegate {
        void onSeekBarDrag(float progress);
    }
}
