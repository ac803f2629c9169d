/*
 * Derives media attributes for an outgoing file from its extension, which is matched exactly
 * against lowercase names. The constructor runs at most one branch (video, music, voice or photo),
 * reads metadata there, and may save a scaled thumbnail whose path it keeps. Video and photo
 * branches only produce a thumbnail. Music and voice branches also fill duration, title and
 * performer, and an Ogg file detected as Opus also gets a waveform and the voice flag. Afterwards
 * getThumbnail returns the saved path, and getDocumentAttribute packs the audio fields into an
 * audio document attribute, but only when a nonzero duration was found.
 */
package com.dordador.river.controllers.units.messagesender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.protobuf.ByteString;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.ProxyPhotoSize;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.PhotoUtility;
import com.dordador.river.utility.audio.audioinfo.AudioInfo;

import java.io.File;
import java.util.List;

import msg.ChatMessagesMedias;

public class FileAttributeExtractor {
    /**
     * Stays null unless a thumbnail was both produced and saved.
     */
    private String thumbnailPath;
    private String title;
    private String performer;
    private byte[] waveForm;
    /**
     * Whole seconds; 0 means no duration was found and makes hasAttribute false.
     */
    private int duration;
    /**
     * Set only in the voice branch, and only for an .ogg file that the Opus check accepts.
     */
    private boolean isVoice;
    private String ext;

    /**
     * @param path : file path
     * @param uri  : file uri
     * @param ext  :   extension
     */
    public FileAttributeExtractor(String path, Uri uri, String ext) {
        // ext must be non-null because every type check calls equals on it. An extension outside
        // the nine known ones matches no branch and leaves every field at its default.
        this.ext = ext;
        if (isVideo()) {
            try {
                // Returns null when no frame can be read, which leaves thumbnailPath null.
                Bitmap firstFrame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                if (null != firstFrame) {
                    ProxyPhotoSize photoSize = ImageLoader.scaleAndSaveImage(firstFrame, 320, 320, 55);
                    if (null != photoSize) {
                        thumbnailPath = photoSize.filePath;
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        } else if (isMusic()) {
            // This branch has no try block, so an exception while reading the audio info reaches
            // the caller of the constructor.
            AudioInfo audioInfo = AudioInfo.getAudioInfo(new File(path));
            if (null != audioInfo) {

                long timeMs = audioInfo.getDuration();
                // Title and performer are taken only together with a nonzero duration.
                if (timeMs != 0) {
                    performer = audioInfo.getArtist();
                    title = audioInfo.getTitle();

                    // Integer division truncates: 185900 ms gives 185 s, and a clip under 1000 ms
                    // gives 0, which leaves hasAttribute false.
                    timeMs = timeMs / 1000;
                    duration = (int) timeMs;
                }

                // The cover is read even when the duration was zero.
                Bitmap bitmap = audioInfo.getCover();
                if (bitmap != null) {
                    ProxyPhotoSize photoSize = ImageLoader.scaleAndSaveImage(bitmap, 320, 320, 55);
                    if (null != photoSize) {
                        thumbnailPath = photoSize.filePath;
                    }
                }
            }
        } else if (isVoice()) {
            MediaMetadataRetriever metadataRetriever = null;
            try {
                metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(path);
                // The local variable shadows the field; the value is a millisecond count as text,
                // or null when unknown.
                String duration = metadataRetriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (duration != null) {
                    // Rounds up instead of truncating: "185900" gives 185.9, which becomes 186,
                    // and "400" gives 1, so any nonzero clip gets a duration.
                    this.duration = (int) Math.ceil(Long.parseLong(duration) / 1000.0f);
                    title = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    performer = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                }
                // Raw embedded image bytes; they are decoded to a bitmap before scaling, and
                // undecodable bytes give a null bitmap and no thumbnail.
                byte[] rawCover = metadataRetriever.getEmbeddedPicture();
                if (null != rawCover) {
                    Bitmap cover = BitmapFactory.decodeByteArray(rawCover, 0, rawCover.length);
                    if (cover != null) {
                        ProxyPhotoSize photoSize = ImageLoader.scaleAndSaveImage(cover, 320, 320, 55);
                        if (null != photoSize) {
                            thumbnailPath = photoSize.filePath;
                        }
                    }
                }
                // Only .ogg files are checked; .opus and .flac files keep isVoice false and get no
                // waveform. The flag and waveform are set only when the check returns exactly 1.
                if (ext.equals("ogg")) {
                    if (MediaController.isOpusFile(path) == 1) {
                        isVoice = true;
                        waveForm = MediaController.getInstance().getWaveform(path);
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
            } finally {
                // Release sits in its own try, so a failure while releasing is logged instead of
                // escaping the constructor.
                try {
                    if (metadataRetriever != null) {
                        metadataRetriever.release();
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        } else if (isPhoto()) {
            // A thumbnail is taken from the first entry only when more than one size was
            // generated. A null list or a single-size list leaves thumbnailPath null.
            List<ProxyPhotoSize> proxyPhotoSizes = PhotoUtility.generatePhotoSizes(path, uri);
            if (null != proxyPhotoSizes) {
                if (proxyPhotoSizes.size() > 1) {
                    thumbnailPath = proxyPhotoSizes.get(0).filePath;
                }
            }
        }
    }

    /**
     * Only the music and voice branches ever set duration, so video and photo files always return
     * false.
     */
    public boolean hasAttribute() {
        return !(duration == 0);
    }

    public ChatMessagesMedias.DocumentAttribute getDocumentAttribute() {
        // Returns null rather than an attribute without a duration.
        if (!hasAttribute()) return null;

        ChatMessagesMedias.DocumentAttributeAudio.Builder audioBuilder = ChatMessagesMedias.DocumentAttributeAudio.newBuilder();
        audioBuilder.setDuration(duration);
        // Nulls are replaced in the fields themselves, so later calls see empty strings.
        // Protobuf-java builder setters reject null strings.
        if (title == null) title = "";
        if (performer == null) performer = "";
        audioBuilder.setAlbum("");
        audioBuilder.setPerformer(performer);
        audioBuilder.setTitle(title);
        // A waveform is attached only when non-empty, so music files and voice files not detected
        // as Opus go out without one.
        if (waveForm != null && waveForm.length > 0) {
            audioBuilder.setWaveform(ByteString.copyFrom(waveForm));
        }
        audioBuilder.setVoice(isVoice);

        ChatMessagesMedias.DocumentAttribute.Builder documentAttrBuilder = ChatMessagesMedias.DocumentAttribute.newBuilder();
        documentAttrBuilder.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAudio);
        // The audio attribute is serialized to bytes and carried inside the generic attribute,
        // tagged with the audio type so the reader knows how to parse it.
        documentAttrBuilder.setData(audioBuilder.build().toByteString());

        return documentAttrBuilder.build();
    }

    public String getThumbnail() {
        return thumbnailPath;
    }

    /**
     * True for mp3, m4a, opus, ogg and flac, whether or not any metadata was found.
     */
    public boolean isAudio() {
        return isMusic() || isVoice();
    }

    public boolean isMusic() {
        return ext.equals("mp3") || ext.equals("m4a");
    }

    public boolean isVoice() {
        return ext.equals("opus") || ext.equals("ogg") || ext.equals("flac");
    }

    public boolean isVideo() {
        return ext.equals("mp4");
    }

    public boolean isPhoto() {
        return ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg");
    }

    /**
     * Static form of the same nine-extension check, usable before constructing an extractor. It
     * throws on a null ext.
     */
    public static boolean isSupported(String ext) {
        return ext.equals("mp4") ||
                ext.equals("mp3") || ext.equals("m4a") || ext.equals("opus") || ext.equals("ogg") || ext.equals("flac") ||
                ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg");
    }
}
