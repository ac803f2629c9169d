package com.dordador.river.utility;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Locale;

/**
 * The file extension a mime type is saved under. The media types the app sends and receives are
 * listed here, so that they do not depend on the device's mime table; others go to MimeTypeMap.
 */
public class MimeTypes {
    private static final HashMap<String, String> defaultExt = new HashMap<>();

    static {
        defaultExt.put("image/jpeg", "jpg");
        defaultExt.put("image/jpg", "jpg");
        defaultExt.put("image/png", "png");
        defaultExt.put("image/gif", "gif");
        defaultExt.put("image/webp", "webp");
        defaultExt.put("video/mp4", "mp4");
        defaultExt.put("video/quicktime", "mov");
        defaultExt.put("video/webm", "webm");
        defaultExt.put("audio/ogg", "ogg");
        defaultExt.put("audio/opus", "opus");
        defaultExt.put("audio/mpeg", "mp3");
        defaultExt.put("audio/mp4", "m4a");
        defaultExt.put("audio/x-m4a", "m4a");
        defaultExt.put("audio/flac", "flac");
        defaultExt.put("text/plain", "txt");
        defaultExt.put("text/x-vcard", "vcf");
        defaultExt.put("text/vcard", "vcf");
        defaultExt.put("application/pdf", "pdf");
        defaultExt.put("application/zip", "zip");
        defaultExt.put("application/vnd.android.package-archive", "apk");
    }

    /**
     * "image/jpeg" gives "jpg", "Video/MP4; codecs=avc1" gives "mp4"; null or an unknown type
     * gives null.
     */
    public static String getDefaultExt(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String type = mimeType.split(";")[0].trim().toLowerCase(Locale.US);
        String ext = defaultExt.get(type);
        if (ext == null) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        return ext;
    }
}
