/*
 * Plain holder for a video's size, duration and round flag, whose DocumentData answers are fixed
 * at true.
 */
package com.dordador.river.models.Document.data;

import com.dordador.river.models.Document.DocumentData;

/**
 * Video size in pixels, duration in seconds, and whether it is a round video message.
 */
public class DocumentVideoData implements DocumentData {
    private int width;
    private int height;
    private int duration;
    /**
     * Only stored and returned here; no other field or answer in this class depends on it.
     */
    private boolean round;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isRound() {
        return round;
    }

    public void setRound(boolean round) {
        this.round = round;
    }

    /**
     * Constant true for every video, round or not.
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
