package com.dordador.river.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.ProxyPhotoSize;
import com.dordador.river.module.logger.Logger;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The sizes a photo is sent in: a 90px thumbnail and the photo itself at most 1280px.
 */
public class PhotoUtility {

    /**
     * [0] the thumbnail, [1] the photo to upload; null when the file cannot be decoded.
     */
    public static List<ProxyPhotoSize> generatePhotoSizes(String path, Uri imageUri) {
        Bitmap bitmap = ImageLoader.loadBitmap(path, imageUri, 1280, 1280, true);
        if (bitmap == null) {
            return null;
        }
        ProxyPhotoSize thumb = ImageLoader.scaleAndSaveImage(bitmap, 90, 90, 55);
        ProxyPhotoSize full = ImageLoader.scaleAndSaveImage(bitmap, 1280, 1280, 80, 101, 101);
        bitmap.recycle();
        if (thumb == null || full == null) {
            return null;
        }
        List<ProxyPhotoSize> sizes = new ArrayList<>();
        sizes.add(thumb);
        sizes.add(full);
        return sizes;
    }

    /**
     * A 40px JPEG of the thumbnail, sent inside the message so a blurred preview shows before
     * any download. Null for no file.
     */
    public static ByteString getTinyThumb(String thumbPath) {
        if (thumbPath == null || thumbPath.isEmpty()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1, 40f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap tiny = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        tiny.compress(Bitmap.CompressFormat.JPEG, 30, stream);
        return ByteString.copyFrom(stream.toByteArray());
    }

    /**
     * The frame at timeMs (the nearest key frame); null when none can be read.
     */
    public static Bitmap createVideoThumbnail(String filePath, long timeMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        return null;
    }
}
