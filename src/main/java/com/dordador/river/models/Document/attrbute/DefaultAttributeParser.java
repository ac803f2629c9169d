/*
 * Scans each protocol attribute once, by type, and folds it into one ParseResult. An animated
 * marker sets the flag, a file entry supplies the name, and audio, photo or video entries are
 * decoded from their embedded bytes into the matching DocumentData. A decoding failure is logged
 * and only that entry is skipped, so one bad attribute does not stop the rest. When no media entry
 * decodes, the result falls back to DocumentFileData, so a non-null result always carries data.
 */
package com.dordador.river.models.Document.attrbute;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.Document.data.DocumentFileData;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.module.logger.Logger;

import java.util.List;

import msg.ChatMessagesMedias;

public class DefaultAttributeParser implements AttributesParser {

    @Override
    public ParseResult parse(List<ChatMessagesMedias.DocumentAttribute> attributeList) {
        // Null or empty input returns null instead of a result, so callers must null-check before
        // reading any field.
        if (attributeList == null || attributeList.size() == 0) {
            return null;
        }

        ParseResult attributeResult = new ParseResult();

        // Later media attributes overwrite earlier ones: an audio entry followed by a photo entry
        // leaves DocumentPhotoData in the result. Attribute types not matched below are ignored.
        for (ChatMessagesMedias.DocumentAttribute documentAttribute : attributeList) {
            if (documentAttribute.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypeAnimated) {
                attributeResult.setAnimated(true);
            } else if (documentAttribute.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypeFile) {
                ChatMessagesMedias.DocumentAttributeFile fileAttribute = null;
                try {
                    // The attribute's data field holds a nested serialized message; a parse
                    // exception is caught and logged, which leaves fileAttribute null so no name
                    // is set.
                    fileAttribute = ChatMessagesMedias.DocumentAttributeFile.parseFrom(documentAttribute.getData());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (fileAttribute != null) {
                    attributeResult.setFileName(fileAttribute.getFilename());
                }
            } else if (documentAttribute.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypeAudio) {
                ChatMessagesMedias.DocumentAttributeAudio audioAttribute = null;
                try {
                    audioAttribute = ChatMessagesMedias.DocumentAttributeAudio.parseFrom(documentAttribute.getData());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (audioAttribute != null) {
                    DocumentAudioData documentAudioData = new DocumentAudioData();
                    // The holder is attached before its fields are filled; the setters below
                    // mutate the same object the result references.
                    attributeResult.setDocumentData(documentAudioData);

                    documentAudioData.setDuration(audioAttribute.getDuration());
                    documentAudioData.setPerformer(audioAttribute.getPerformer());
                    documentAudioData.setVoice(audioAttribute.getVoice());
                    documentAudioData.setTitle(audioAttribute.getTitle());
                    // Protobuf getters for bytes fields return an empty ByteString rather than
                    // null, so an absent waveform normally becomes a zero-length array here.
                    if (audioAttribute.getWaveform() != null) {
                        documentAudioData.setWaveForm(audioAttribute.getWaveform().toByteArray());
                    }
                    // A voice note whose title is missing or empty gets the localized voice label;
                    // non-voice audio keeps whatever title the message had.
                    if (documentAudioData.isVoice() && (documentAudioData.getTitle() == null || documentAudioData.getTitle().equals(""))) {
                        documentAudioData.setTitle(NewLocale.lang().Voice());
                    }
                }
            } else if (documentAttribute.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypePhoto) {
                ChatMessagesMedias.DocumentAttributePhoto photoAttribute = null;
                try {
                    photoAttribute = ChatMessagesMedias.DocumentAttributePhoto.parseFrom(documentAttribute.getData());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (photoAttribute != null) {
                    DocumentPhotoData documentPhotoData = new DocumentPhotoData();
                    // As with audio, this replaces any data set by an earlier media attribute in
                    // the list.
                    attributeResult.setDocumentData(documentPhotoData);
                    documentPhotoData.setWidth(photoAttribute.getWidth());
                    documentPhotoData.setHeight(photoAttribute.getHeight());
                }
            } else if (documentAttribute.getType() == ChatMessagesMedias.DocumentAttributeType.AttributeTypeVideo) {
                ChatMessagesMedias.DocumentAttributeVideo videoAttribute = null;
                try {
                    videoAttribute = ChatMessagesMedias.DocumentAttributeVideo.parseFrom(documentAttribute.getData());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (videoAttribute != null) {
                    DocumentVideoData documentVideoData = new DocumentVideoData();
                    attributeResult.setDocumentData(documentVideoData);
                    documentVideoData.setDuration(videoAttribute.getDuration());
                    documentVideoData.setHeight(videoAttribute.getHeight());
                    documentVideoData.setWidth(videoAttribute.getWidth());
                    documentVideoData.setRound(videoAttribute.getRound());
                }
            }
        }

        // This covers lists holding only animated, file, unknown or undecodable entries, which are
        // treated as generic files.
        if (attributeResult.getDocumentData() == null) {
            attributeResult.setDocumentData(new DocumentFileData());
        }

        return attributeResult;
    }
}
