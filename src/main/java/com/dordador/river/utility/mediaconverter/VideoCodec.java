package com.dordador.river.utility.mediaconverter;

import android.media.MediaFormat;

/**
 * Output codec of a conversion, with the MediaCodec mime type it stands for.
 */
public enum VideoCodec {
    H264(MediaFormat.MIMETYPE_VIDEO_AVC),
    H265(MediaFormat.MIMETYPE_VIDEO_HEVC);

    private final String mimeType;

    VideoCodec(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
