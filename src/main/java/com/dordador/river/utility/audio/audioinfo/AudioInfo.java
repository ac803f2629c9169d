/*
 * One static call opens the file in a MediaMetadataRetriever, copies its tags into a new instance
 * and releases the retriever in every case; the getters only return those copies. Duration stays 0
 * without a duration tag, and title, artist and cover can each be null.
 */
package com.dordador.river.utility.audio.audioinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.dordador.river.module.logger.Logger;

import java.io.File;

/**
 * Tags of a music file (mp3, m4a): duration in ms, title, artist and cover, read through
 * MediaMetadataRetriever.
 */
public class AudioInfo {
    private long duration;
    private String title;
    private String artist;
    private Bitmap cover;

    /**
     * Null when the file cannot be read as audio.
     */
    public static AudioInfo getAudioInfo(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            AudioInfo info = new AudioInfo();
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                // A non-numeric tag throws NumberFormatException, caught below, so the whole
                // result becomes null.
                info.duration = Long.parseLong(duration);
            }
            info.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            info.artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            if (info.artist == null) {
                // Falls back to the album artist only when the track has no artist tag.
                info.artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
            }
            byte[] picture = retriever.getEmbeddedPicture();
            if (picture != null) {
                // decodeByteArray gives null for undecodable bytes, so cover can be null even when
                // a picture is embedded.
                info.cover = BitmapFactory.decodeByteArray(picture, 0, picture.length);
            }
            return info;
        } catch (Exception e) {
            Logger.e(e);
            return null;
        } finally {
            try {
                // Release errors are swallowed so they cannot replace the value already being
                // returned.
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public Bitmap getCover() {
        return cover;
    }
}
