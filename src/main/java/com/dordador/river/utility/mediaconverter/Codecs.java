/*
 * Looks up an encoder in a supplied MediaCodecList by MIME type. It scans the codecs in list
 * order, skips decoders, and returns the first codec whose supported types match
 * case-insensitively.
 */
package com.dordador.river.utility.mediaconverter;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class Codecs {
    private MediaCodecList mediaCodecList;

    public Codecs(MediaCodecList mediaCodecList) {
        this.mediaCodecList = mediaCodecList;
    }

    public MediaCodecInfo getCodecInfo(String mimeType) {
        for (int i = 0, size = mediaCodecList.getCodecInfos().length;
             i < size; i++) {
            MediaCodecInfo mediaCodecInfo = mediaCodecList.getCodecInfos()[i];

            // Check if current MediaCodecInfo is encoder or not.
            if (!mediaCodecInfo.isEncoder()) {
                continue;
            }

            // Try types.
            String[] types = mediaCodecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return mediaCodecInfo;
                }
            }
        }

        // Null means no encoder in the list supports the type, so callers must check for it.
        return null;
    }
}
