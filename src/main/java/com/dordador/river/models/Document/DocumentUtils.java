package com.dordador.river.models.Document;

import android.text.SpannableStringBuilder;

import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.Document.data.DocumentFileData;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.EntityExtractor;

import java.util.List;

import msg.CoreTypes;
/**
 * Null-tolerant helpers over DocumentInterface. Kind checks test the class of the DocumentData, so
 * a document with null data fails every kind check.
 */
public class DocumentUtils {

    /**
     * Returns true if di is an animated cloud document. For null objects, It always returns false
     */
    public static boolean isAnimated(DocumentInterface di) {
        if (di == null) {
            return false;
        }
        if (!isCloudDocument(di)) {
            return false;
        }
        CloudDocument cloudDoc = (CloudDocument) di;

        return cloudDoc.isAnimated();
    }

    /**
     * Returns caption of the document, return "" if it is web document. For null objects, It always
     * returns "" (empty string).
     */
    public static CharSequence getCaption(DocumentInterface di) {
        if (di == null) {
            return "";
        }
        if (!isCloudDocument(di)) {
            return "";
        }
        CloudDocument cloudDoc = (CloudDocument) di;
        // May still return null if no caption was ever set, even though the other cases return "".
        return cloudDoc.getCaption();
    }

    /**
     * Sets caption of the document with its entities applied. Does nothing for documents that are
     * not cloud documents.
     */
    public static void setCaption(DocumentInterface di,
                                  CharSequence caption,
                                  List<CoreTypes.MessageEntity> messageEntities) {
        // This also covers a null di, since isCloudDocument returns false for null.
        if (!isCloudDocument(di)) {
            return;
        }

        CloudDocument cloudDoc = (CloudDocument) di;
        if (caption == null)
            caption = "";

        // If applying entities fails, the error is logged and the plain text is kept, wrapped in a
        // SpannableStringBuilder.
        try {
            caption = EntityExtractor.fillTextWithEntities(caption, messageEntities);
        } catch (Exception e) {
            Logger.e(e);
            caption = SpannableStringBuilder.valueOf(caption);
        }

        cloudDoc.setCaption(caption);
    }


    /**
     * Returns filename of the document, return "" if it is web document. For null objects, It
     * always returns "" (empty string).
     */
    public static String getFileName(DocumentInterface di) {
        if (di == null) {
            return "";
        }
        // A WebDocument gets "" here even when a file name has been set on it.
        if (!isCloudDocument(di)) {
            return "";
        }
        CloudDocument cloudDoc = (CloudDocument) di;
        // May be null if no name was ever set.
        return cloudDoc.getFileName();
    }

    /**
     * Returns true if di has image thumbnail and its thumb file is filled, or if it has no
     * document data. For null objects, it always returns false
     */
    public static boolean hasThumbnail(DocumentInterface di) {
        if (di == null) {
            return false;
        }
        // Null data returns true even when no thumb file exists. The thumb checks below run only
        // when data is present.
        if (di.getDocumentData() == null) {
            return true;
        }

        // The order matters here: getThumbFile() is checked for null before isFilled() is called
        // on it.
        return di.getDocumentData().isSupportThumbnail() &&
                di.getThumbFile() != null &&
                di.getThumbFile().isFilled();
    }

    /**
     * Returns true if the file is loadable or downloadable. For null objects, It always returns
     * false.
     */
    public static boolean isLoadable(DocumentInterface di) {
        if (di == null) {
            return false;
        }

        // Null data has opposite results by class: a WebDocument with no data counts as loadable,
        // but a CloudDocument does not.
        if (di instanceof WebDocument) {
            if (di.getDocumentData() == null) {
                return true;
            } else {
                return di.getDocumentData().isLoadable();
            }
        } else if (di instanceof CloudDocument) {
            if (di.getDocumentData() == null) {
                return false;
            } else {
                return di.getDocumentData().isLoadable();
            }
        }

        // Any other DocumentInterface implementation is never loadable.
        return false;
    }

    /**
     * Returns true if it is CloudDocument. For null objects, It always returns false.
     */
    public static boolean isCloudDocument(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di instanceof CloudDocument)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is WebDocument. For null objects, It always returns false.
     */
    public static boolean isWebDocument(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di instanceof WebDocument)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is Voice. For null objects, It always returns false.
     */
    public static boolean isVoice(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentAudioData)) {
            return false;
        } else {
            // The instanceof check above guards this cast. Any voice document also passes isAudio,
            // since that check accepts all DocumentAudioData.
            return ((DocumentAudioData) di.getDocumentData()).isVoice();
        }
    }

    /**
     * Returns true if it is Audio. For null objects, It always returns false.
     */
    public static boolean isAudio(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentAudioData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is Photo. For null objects, It always returns false.
     */
    public static boolean isPhoto(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentPhotoData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is VideoData. For null objects, It always returns false.
     */
    public static boolean isVideo(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentVideoData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is Round Video. For null objects, It always returns false.
     */
    public static boolean isRoundVideo(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!isVideo(di)) {
            return false;
        } else {
            // isVideo has already confirmed the data is DocumentVideoData, so this cast cannot
            // fail.
            return ((DocumentVideoData) di.getDocumentData()).isRound();
        }
    }

    /**
     * Returns true if it is File. For null objects, It always returns false.
     */
    public static boolean isFile(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentFileData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is Contact. For null objects, It always returns false.
     */
    public static boolean isContact(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentContactData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true if it is Location. For null objects, It always returns false.
     */
    public static boolean isLocation(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!(di.getDocumentData() instanceof DocumentLocationData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only CloudDocument carries a mention flag. Other documents and null give false.
     */
    public static boolean isMentioned(DocumentInterface di) {
        if (di == null) {
            return false;
        } else if (!isCloudDocument(di)) {
            return false;
        } else {
            return ((CloudDocument) di).isMentioned();
        }
    }

}
