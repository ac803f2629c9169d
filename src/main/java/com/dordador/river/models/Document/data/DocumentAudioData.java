/*
 * Plain holder for an audio attachment's fields, filled by setters and read by getters, whose
 * DocumentData answers are fixed at true.
 */
package com.dordador.river.models.Document.data;

import com.dordador.river.models.Document.DocumentData;

/**
 * Music or voice note: duration in seconds, title, performer and the voice waveform.
 */
public class DocumentAudioData implements DocumentData {
    private int duration;
    private String title;
    private String performer;
    /**
     * Stored as the array given to setWaveForm and returned as is, not copied.
     */
    private byte[] waveForm;
    private boolean voice;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public byte[] getWaveForm() {
        return waveForm;
    }

    public void setWaveForm(byte[] waveForm) {
        this.waveForm = waveForm;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    /**
     * The three DocumentData answers are constants: every audio item counts as loadable, media and
     * able to show a thumbnail, whatever its fields hold.
     */
    @Override
    public boolean isLoadable() {
        return true;
    }

    @Override
    public boolean isMedia() {
        return true;
    }

    @Override
    public boolean isSupportThumbnail() {
        return true;
    }
}
