package com.dordador.river.utility;

/**
 * How a video is to be sent: its source size and bitrate, the wanted result, trim times in ms
 * (-1 = none) and whether the sound is dropped.
 */
public class VideoEditedInfo {
    public long startTime = -1;
    public long endTime = -1;
    public int rotationValue;
    public int originalWidth;
    public int originalHeight;
    public int resultWidth;
    public int resultHeight;
    public int originalBitrate;
    public int bitrate;
    public long estimatedDuration;
    public boolean muted;

    /**
     * True when the file must be re-encoded: a smaller size or bitrate, or a trim.
     */
    public boolean needConvert() {
        return resultWidth != originalWidth || resultHeight != originalHeight
                || bitrate > 0 && bitrate < originalBitrate
                || startTime > 0 || endTime > 0 && endTime < estimatedDuration;
    }
}
