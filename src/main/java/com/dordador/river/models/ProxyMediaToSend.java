/*
 * Mutable state for a media item that is being sent or played back. It defaults to a voice clip
 * with an empty path and MIME type.
 */
package com.dordador.river.models;

public class ProxyMediaToSend {

    public long id = 0;
    public boolean isVoice = true;
    public boolean isMusic = false;
    public String filePath = "";
    public String mime_type = "";

    public int duration;
    public float bufferedProgress;
    public int audioPlayerDuration;
    public float audioProgress;
    public int audioProgressSec;

    public String musicAuthor;
    public String musicTitle;

    public boolean isRoundVideo;

    public byte[] waveForm;

    /**
     * Clears playback and buffering progress but keeps duration, audioPlayerDuration and the
     * waveform, so the item can be replayed from the start.
     */
    public void resetPlayingProgress() {
        audioProgress = 0;
        audioProgressSec = 0;
        bufferedProgress = 0;
    }

    /**
     * Returns a fixed name regardless of filePath or mime_type.
     */
    public String getFileName() {
        return "Temp.ogg";
    }
}
