/*
 * Converts between chat media protobuf messages and the app's document model. createAttributes
 * turns a DocumentInterface into a list of typed attribute records, and
 * create(ChatMessagesMedias.Document) reads such a list back into a CloudDocument. create(Object)
 * accepts a received UserMessage or a ClientPendingMessage. It picks a DocumentParseMode from the
 * media type, or from a negative message type, and parses the media bytes for that mode. Contact
 * and location documents are returned early; other modes collect ids, hashes, caption and
 * attributes into locals that a shared tail turns into a CloudDocument or WebDocument. One mode
 * blocks the calling thread on a network fetch of the referenced message.
 */
package com.dordador.river.models;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.DocumentData;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.WebDocument;
import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.Document.attrbute.DefaultAttributeParser;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.Document.data.DocumentFileData;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.WebFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.EntityExtractor;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.emoji.Emoji;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import msg.ChatMessages;
import msg.ChatMessagesMedias;
import msg.Client;
import msg.CoreTypes;

/**
 * Every method is static, and the only shared state is the attribute parser below.
 */
public class DocumentParser {
    /**
     * Shared by every call of create(Object) and not reassigned in this class. It turns a
     * collected attribute list into document data, an animation flag and a file name in one
     * ParseResult; the caller allows for a null result.
     */
    private static AttributesParser attributesParser = new DefaultAttributeParser();

    /**
     * Internal route selector for create(Object). Input values match the shapes found in pending
     * or locally created messages, and the others match media received from the server. Each mode
     * decides which protobuf type the media bytes are parsed as.
     */
    enum DocumentParseMode {
        InputContact,
        Contact,
        InputGeoLocation,
        GeoLocation,
        Document,
        InputDocument,
        ClientSendMedia,
        InputMediaMessageUploaded,
        WebDocument,
    }

    /**
     * Builds one attribute per applicable property, in a fixed order: file name, animated flag,
     * then photo, video or audio data. Each attribute stores its detail message serialized into
     * the generic data field, so readers must parse data according to type. For example, an
     * animated video named "a.mp4" yields three entries: file, animated and video.
     */
    public static ArrayList<ChatMessagesMedias.DocumentAttribute> createAttributes(DocumentInterface doc) {
        ArrayList<ChatMessagesMedias.DocumentAttribute> attributes = new ArrayList<>();

        String name = doc.getFileName();
        boolean anim = doc.isAnimated();

        // A null or empty name produces no file attribute, so a reader sees no file name at all
        // rather than an empty one.
        if (name != null && !name.isEmpty()) {

            ChatMessagesMedias.DocumentAttribute.Builder fileName = ChatMessagesMedias.DocumentAttribute.newBuilder();
            fileName.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeFile);

            ChatMessagesMedias.DocumentAttributeFile.Builder fileNameComplete = ChatMessagesMedias.DocumentAttributeFile.newBuilder();
            fileNameComplete.setFilename(name);
            fileName.setData(fileNameComplete.build().toByteString());

            attributes.add(fileName.build());
        }
        // The animated attribute is a marker only: its payload is an empty
        // DocumentAttributeAnimated, and its presence is the whole signal.
        if (anim) {
            ChatMessagesMedias.DocumentAttribute.Builder animated = ChatMessagesMedias.DocumentAttribute.newBuilder();
            animated.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAnimated);

            ChatMessagesMedias.DocumentAttributeAnimated.Builder animatedComplete = ChatMessagesMedias.DocumentAttributeAnimated.newBuilder();
            animated.setData(animatedComplete.build().toByteString());

            attributes.add(animated.build());
        }
        // The casts below rely on DocumentUtils reporting the photo, video or audio kind only when
        // getDocumentData holds the matching data class; a mismatch would throw
        // ClassCastException.
        if (DocumentUtils.isPhoto(doc)) {
            DocumentPhotoData photo = (DocumentPhotoData) doc.getDocumentData();

            ChatMessagesMedias.DocumentAttribute.Builder animated = ChatMessagesMedias.DocumentAttribute.newBuilder();
            animated.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypePhoto);

            ChatMessagesMedias.DocumentAttributePhoto.Builder animatedComplete = ChatMessagesMedias.DocumentAttributePhoto.newBuilder();
            animatedComplete.setHeight(photo.getHeight());
            animatedComplete.setWidth(photo.getWidth());

            animated.setData(animatedComplete.build().toByteString());

            attributes.add(animated.build());
        }
        if (DocumentUtils.isVideo(doc)) {
            DocumentVideoData video = (DocumentVideoData) doc.getDocumentData();

            ChatMessagesMedias.DocumentAttribute.Builder animated = ChatMessagesMedias.DocumentAttribute.newBuilder();
            animated.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeVideo);

            ChatMessagesMedias.DocumentAttributeVideo.Builder animatedComplete = ChatMessagesMedias.DocumentAttributeVideo.newBuilder();
            animatedComplete.setHeight(video.getHeight());
            animatedComplete.setWidth(video.getWidth());
            animatedComplete.setDuration(video.getDuration());
            animatedComplete.setRound(video.isRound());

            animated.setData(animatedComplete.build().toByteString());

            attributes.add(animated.build());
        }
        if (DocumentUtils.isAudio(doc)) {
            DocumentAudioData audio = (DocumentAudioData) doc.getDocumentData();

            ChatMessagesMedias.DocumentAttribute.Builder animated = ChatMessagesMedias.DocumentAttribute.newBuilder();
            animated.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAudio);

            ChatMessagesMedias.DocumentAttributeAudio.Builder animatedComplete = ChatMessagesMedias.DocumentAttributeAudio.newBuilder();
            animatedComplete.setPerformer(audio.getPerformer());
            // Album is always sent as an empty string because DocumentAudioData provides no album
            // here.
            animatedComplete.setAlbum("");
            animatedComplete.setTitle(audio.getTitle());
            animatedComplete.setDuration(audio.getDuration());
            animatedComplete.setVoice(audio.isVoice());
            // The waveform is optional; when the audio has none, the field is left unset rather
            // than filled with empty bytes.
            if (audio.getWaveForm() != null) {
                animatedComplete.setWaveform(ByteString.copyFrom(audio.getWaveForm()));
            }

            animated.setData(animatedComplete.build().toByteString());

            attributes.add(animated.build());
        }

        return attributes;
    }

    /**
     * Inverse of createAttributes for a server Document. It walks the attributes and parses each
     * payload by its declared type, then wraps the result in a CloudDocument with main and
     * thumbnail cloud file references. A malformed payload makes parseFrom throw, and the
     * exception propagates to the caller instead of being logged.
     */
    public static DocumentInterface create(ChatMessagesMedias.Document doc) throws Exception {
        DocumentInterface result = null;
        DocumentData documentData = null;
        boolean isAnimated = false;
        String fileName = null;

        // Media attributes overwrite documentData, so if a list carries both photo and video
        // attributes, the later one wins. File and animated attributes only set their own locals,
        // and unknown types are ignored.
        for (int i = 0; i < doc.getAttributesList().size(); i++) {
            ChatMessagesMedias.DocumentAttribute att = doc.getAttributesList().get(i);
            switch (att.getType()) {
                case AttributeTypeVideo: {
                    DocumentVideoData video = new DocumentVideoData();
                    documentData = video;

                    ChatMessagesMedias.DocumentAttributeVideo attributeVideoComplete = ChatMessagesMedias.DocumentAttributeVideo.parseFrom(att.getData());

                    video.setWidth(attributeVideoComplete.getWidth());
                    video.setHeight(attributeVideoComplete.getHeight());
                    video.setDuration(attributeVideoComplete.getDuration());
                    video.setRound(attributeVideoComplete.getRound());

                    break;
                }
                case AttributeTypePhoto: {
                    DocumentPhotoData photo = new DocumentPhotoData();
                    documentData = photo;

                    ChatMessagesMedias.DocumentAttributePhoto attributePhotoComplete = ChatMessagesMedias.DocumentAttributePhoto.parseFrom(att.getData());

                    photo.setWidth(attributePhotoComplete.getWidth());
                    photo.setHeight(attributePhotoComplete.getHeight());

                    break;
                }
                case AttributeTypeFile: {
                    ChatMessagesMedias.DocumentAttributeFile fileNameComplete = ChatMessagesMedias.DocumentAttributeFile.parseFrom(att.getData());

                    fileName = fileNameComplete.getFilename();

                    break;
                }
                case AttributeTypeAudio: {
                    ChatMessagesMedias.DocumentAttributeAudio attributeAudioCompleted = ChatMessagesMedias.DocumentAttributeAudio.parseFrom(att.getData());
                    DocumentAudioData audio = new DocumentAudioData();

                    audio.setVoice(attributeAudioCompleted.getVoice());
                    audio.setDuration(attributeAudioCompleted.getDuration());
                    audio.setPerformer(attributeAudioCompleted.getPerformer());
                    if (attributeAudioCompleted.getWaveform() != null) {
                        audio.setWaveForm(attributeAudioCompleted.getWaveform().toByteArray());
                    }
                    audio.setTitle(attributeAudioCompleted.getTitle());
                    documentData = audio;
                    break;
                }
                case AttributeTypeAnimated: {
                    isAnimated = true;
                    break;
                }
            }
        }

        // With no photo, video or audio attribute, the document is treated as a plain file.
        if (documentData == null) {
            documentData = new DocumentFileData();
        }

        CloudDocument cloudDocument = new CloudDocument();
        result = cloudDocument;
        cloudDocument.setAnimated(isAnimated);
        cloudDocument.setDocumentData(documentData);
        // The main file is addressed by document id, cluster id and access hash; all three are
        // needed to fetch it.
        cloudDocument.setMainFile(new CloudFile(doc.getID(), doc.getClusterID(), doc.getAccessHash()));
        // The thumbnail reference is set only when the message really carries a thumbnail, so
        // callers must handle a null thumb file.
        if (doc.hasThumbnail()) {
            cloudDocument.setThumbFile(new CloudFile(doc.getThumbnail().getFileID(),
                    doc.getThumbnail().getClusterID(),
                    doc.getThumbnail().getAccessHash()));
        }
        cloudDocument.setFileName(fileName);
        cloudDocument.setMimeType(doc.getMimeType());

        return result;
    }

    /**
     * Public entry point. It enables the single fallback retry that the ClientSendMedia branch
     * performs when parsing fails.
     */
    public static DocumentInterface create(Object messageObject) {
        return create(messageObject, true);
    }

    /**
     * The recursive flag does two things. It allows negative message types to pick an Input mode,
     * and it allows one retry. On the retry it is false, so a UserMessage is routed by its media
     * type instead.
     */
    private static DocumentInterface create(Object messageObject, boolean recursive) {
        CoreTypes.UserMessage message;
        Client.ClientPendingMessage pMessage;
        DocumentInterface result = null;
        ChatMessagesMedias.MediaContact contact = null;
        ChatMessagesMedias.InputMediaContact inputContact = null;
        ChatMessagesMedias.MediaGeoLocation geoLocation = null;
        ChatMessagesMedias.MediaDocument document = null;
        ChatMessagesMedias.MediaWebDocument webDocument = null;
        ChatMessagesMedias.InputMediaGeoLocation inputGeoLocation = null;
        ChatMessagesMedias.InputMediaDocument inputDocument = null;
        ChatMessagesMedias.InputMediaMessageDocument inputMessageDocument = null;

        // Messages without media bytes produce null before any parsing, so callers get null for
        // plain text messages.
        if (messageObject instanceof CoreTypes.UserMessage) {
            message = (CoreTypes.UserMessage) messageObject;
            if (message.getMedia() == null || message.getMedia().isEmpty())
                return result;
        }
        if (messageObject instanceof Client.ClientPendingMessage) {
            pMessage = (Client.ClientPendingMessage) messageObject;
            if (pMessage.getMedia() == null || pMessage.getMedia().isEmpty())
                return result;
        }

        // The defaults below are what the shared tail uses for any field a branch does not set.
        // For example, the InputDocument branch leaves mimeType empty and the cluster ids at zero.
        Client.ClientPendingMessage pendingMessage;
        CoreTypes.UserMessage userMessage;
        DocumentParseMode parseMode;
        ByteString miniThumb = null;
        String caption = "";
        List<CoreTypes.MessageEntity> messageEntities = null;
        String fileName = "";
        String thumbFilePath = "";
        String filePath = null;
        long fileId = 0;
        long thumbId = 0;
        long thumbAccessHash = 0;
        long fileAccessHash = 0;
        String mimeType = "";
        int fileSize = 0;
        int fileClusterID = 0;
        int thumbClusterID = 0;
        String url = null;
        List<ChatMessagesMedias.DocumentAttribute> attributesList = null;

        // Pending messages are always routed by their input media type. Any type not listed, such
        // as a media type this parser does not handle, yields null.
        if (messageObject instanceof Client.ClientPendingMessage && ((Client.ClientPendingMessage) messageObject).getMedia() != null) {
            pendingMessage = (Client.ClientPendingMessage) messageObject;
            switch (pendingMessage.getMediaType()) {
                case InputMediaTypeContact: {
                    parseMode = DocumentParseMode.InputContact;
                    break;
                }
                case InputMediaTypeDocument: {
                    parseMode = DocumentParseMode.InputDocument;
                    break;
                }
                case InputMediaTypeGeoLocation: {
                    parseMode = DocumentParseMode.InputGeoLocation;
                    break;
                }
                case InputMediaTypeMessageDocument: {
                    parseMode = DocumentParseMode.InputMediaMessageUploaded;
                    break;
                }
                case InputMediaTypeUploadedDocument: {
                    parseMode = DocumentParseMode.ClientSendMedia;
                    break;
                }
                default: {
                    return null;
                }
            }
            userMessage = null;
        } else if ((messageObject instanceof CoreTypes.UserMessage) && ((CoreTypes.UserMessage) messageObject).getMedia() != null) {
            userMessage = (CoreTypes.UserMessage) messageObject;

            // Negative message types mark locally stored outgoing messages whose media bytes still
            // hold an input shape. For example, -1 selects ClientSendMedia, -2 a contact and -4 a
            // forwarded message document. Any other negative value returns null.
            if (userMessage.getMessageType() < 0 && recursive) {
                switch ((int) userMessage.getMessageType()) {
                    case -4: {
                        parseMode = DocumentParseMode.InputMediaMessageUploaded;
                        break;
                    }
                    case -3: {
                        parseMode = DocumentParseMode.InputGeoLocation;
                        break;
                    }
                    case -2: {
                        parseMode = DocumentParseMode.InputContact;
                        break;
                    }
                    case -1: {
                        parseMode = DocumentParseMode.ClientSendMedia;
                        break;
                    }
                    default: {
                        return null;
                    }
                }
            } else {
                // Non-negative message types, and any message on the retry pass, are routed by the
                // received media type.
                switch (userMessage.getMediaType()) {
                    case MediaTypeContact: {
                        parseMode = DocumentParseMode.Contact;
                        break;
                    }
                    case MediaTypeGeoLocation: {
                        parseMode = DocumentParseMode.GeoLocation;
                        break;
                    }
                    case MediaTypeDocument: {
                        parseMode = DocumentParseMode.Document;
                        break;
                    }
                    case MediaTypeWebDocument: {
                        parseMode = DocumentParseMode.WebDocument;
                        break;
                    }
                    default: {
                        return null;
                    }
                }
            }
            pendingMessage = null;
        } else {
            return null;
        }

        // The contact and location modes return their own document. Every other mode only fills
        // the locals and breaks into the shared build after the switch. A failed parse in the
        // contact or location modes also breaks, so it reaches that build with default values.
        switch (parseMode) {
            case InputContact: {
                try {
                    inputContact = ChatMessagesMedias.InputMediaContact.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                // parseFrom throws rather than returning null, so a null here means the parse
                // failed and was logged.
                if (inputContact == null) {
                    break;
                }

                // A contact document has no files; only the four contact fields are copied.
                CloudDocument contactDocument = new CloudDocument();
                DocumentContactData contactData = new DocumentContactData();
                contactDocument.setDocumentData(contactData);
                contactData.setFirstName(inputContact.getFirstName());
                contactData.setLastName(inputContact.getLastName());
                contactData.setPhoneNumber(inputContact.getPhone());
                contactData.setVCard(inputContact.getVCard());

                return contactDocument;
            }
            // Same as the input contact case, but it parses the received MediaContact shape.
            case Contact: {
                try {
                    contact = ChatMessagesMedias.MediaContact.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (contact == null) {
                    break;
                }

                CloudDocument contactDocument = new CloudDocument();
                DocumentContactData contactData = new DocumentContactData();
                contactDocument.setDocumentData(contactData);
                contactData.setFirstName(contact.getFirstName());
                contactData.setLastName(contact.getLastName());
                contactData.setPhoneNumber(contact.getPhone());
                contactData.setVCard(contact.getVCard());

                return contactDocument;
            }
            // An input location carries only coordinates, so no caption or mention flag is set.
            case InputGeoLocation: {
                try {
                    inputGeoLocation = ChatMessagesMedias.InputMediaGeoLocation.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (inputGeoLocation == null) {
                    break;
                }

                CloudDocument locationDocument = new CloudDocument();
                DocumentLocationData locationData = new DocumentLocationData();
                locationDocument.setDocumentData(locationData);
                locationData.setLocationLat(inputGeoLocation.getLat());
                locationData.setLocationLong(inputGeoLocation.getLong());
                return locationDocument;
            }
            // A received location can carry a caption with entities, which is rendered the same
            // way as document captions in the shared tail.
            case GeoLocation: {
                try {
                    geoLocation = ChatMessagesMedias.MediaGeoLocation.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (geoLocation == null) {
                    break;
                }

                result = new CloudDocument();
                CloudDocument doc = (CloudDocument) result;

                DocumentLocationData locationData = new DocumentLocationData();
                doc.setDocumentData(locationData);
                locationData.setLocationLat(geoLocation.getLat());
                locationData.setLocationLong(geoLocation.getLong());

                String entryMessage = geoLocation.getCaption();
                List<CoreTypes.MessageEntity> entities = geoLocation.getEntitiesList();
                boolean isMentioned = false;

                // The mention flag is set only when there is a caption. A location without a
                // caption is never marked as mentioned, even if it has entities.
                if (entryMessage != null && !entryMessage.isEmpty()) {
                    if (entities != null && !entities.isEmpty()) {
                        for (int i = 0; i < entities.size(); i++) {
                            CoreTypes.MessageEntity entity = entities.get(i);
                            // Because && binds tighter than ||, this reads as "mentions the
                            // current user, or mentions everyone". A MentionAll entity sets the
                            // flag whatever its user id.
                            if (entity.getType() == CoreTypes.MessageEntityType.MessageEntityTypeMention && entity.getUserID() == RiverModule.getInstance().getAccountManagerInstance()
                                    .currentUserID() || entity.getType() == CoreTypes.MessageEntityType.MessageEntityTypeMentionAll) {
                                isMentioned = true;
                            }
                        }
                    }

                    // The theme text paint may not be set up yet. In that case the caption keeps
                    // its entity spans but skips emoji image replacement, which needs font
                    // metrics.
                    TextPaint chat_msgTextPaint = ThemeManager.chat_msgTextPaint;
                    if (chat_msgTextPaint != null) {
                        SpannableStringBuilder finalSpanned;
                        try {
                            // If span building throws, the plain caption text is used so the
                            // caption is not lost.
                            finalSpanned = EntityExtractor.fillTextWithEntities(entryMessage, entities);
                        } catch (Exception e) {
                            Logger.e(e);
                            finalSpanned = SpannableStringBuilder.valueOf(entryMessage);
                        }

                        // A one-element array is passed only when big emoji are allowed.
                        // Emoji.replaceEmoji can then use it, while null disables that path.
                        int[] emojiSize = null;
                        if (RiverModule.getInstance().getConfigsInstance().allowBigEmoji)
                            emojiSize = new int[1];

                        doc.setCaption(SpannableStringBuilder.valueOf(Emoji.replaceEmoji(
                                finalSpanned,
                                chat_msgTextPaint.getFontMetricsInt(),
                                RiverModule.getInstance().getConfigsInstance().messageTextSize,
                                false, emojiSize)));
                    } else {
                        SpannableStringBuilder finalSpanned;
                        try {
                            finalSpanned = EntityExtractor.fillTextWithEntities(entryMessage, entities);
                        } catch (Exception e) {
                            Logger.e(e);
                            finalSpanned = SpannableStringBuilder.valueOf(entryMessage);
                        }
                        doc.setCaption(finalSpanned);
                    }

                    doc.setMentioned(isMentioned);
                }

                return result;
            }
            // A received document carries everything needed for a cloud reference: id, cluster,
            // access hash, mime type, size and thumbnail ids. It also carries its own caption and
            // entities.
            case Document: {
                try {
                    document = ChatMessagesMedias.MediaDocument.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                // Unlike the contact and location modes, a failed document parse returns null
                // instead of building an empty document.
                if (document == null) {
                    return null;
                }

                miniThumb = document.getDoc().getTinyThumbnail();
                attributesList = document.getDoc().getAttributesList();
                fileAccessHash = document.getDoc().getAccessHash();
                document.getDoc().getDate();
                fileId = document.getDoc().getID();
                fileClusterID = document.getDoc().getClusterID();
                mimeType = document.getDoc().getMimeType();
                fileSize = document.getDoc().getFileSize();
                caption = document.getCaption();
                messageEntities = document.getEntitiesList();
                if (document.getDoc().getThumbnail() != null) {
                    thumbId = document.getDoc().getThumbnail().getFileID();
                    thumbClusterID = document.getDoc().getThumbnail().getClusterID();
                    thumbAccessHash = document.getDoc().getThumbnail().getAccessHash();
                }

                break;
            }
            // Input documents reference an existing server document by id, cluster and hash. Only
            // the thumbnail's file id is copied here, so its cluster id and hash stay at their
            // zero defaults.
            case InputDocument: {
                try {
                    inputDocument = ChatMessagesMedias.InputMediaDocument.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (inputDocument == null) {
                    return null;
                }

                miniThumb = inputDocument.getTinyThumbnail();
                attributesList = inputDocument.getAttributesList();
                fileAccessHash = inputDocument.getDocument().getAccessHash();
                fileId = inputDocument.getDocument().getID();
                fileClusterID = inputDocument.getDocument().getClusterID();
                caption = inputDocument.getCaption();
                messageEntities = inputDocument.getEntitiesList();
                if (inputDocument.getThumbnail() != null) {
                    thumbId = inputDocument.getThumbnail().getFileID();
                }

                break;
            }
            // A forwarded message document holds only a peer and message id. The caption comes
            // from the input itself, and the file details are read from the referenced message
            // fetched below.
            case InputMediaMessageUploaded: {
                try {
                    inputMessageDocument = ChatMessagesMedias.InputMediaMessageDocument.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (inputMessageDocument == null) {
                    break;
                }

                caption = inputMessageDocument.getCaption();
                messageEntities = inputMessageDocument.getEntitiesList();

                // Fetch the referenced message synchronously to read its document
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // The one-element array lets the anonymous delegate hand its result back, since
                // captured locals must be effectively final.
                CoreTypes.UserMessage[] messageArray = new CoreTypes.UserMessage[1];
                ArrayList<Long> array = new ArrayList<>();
                array.add(inputMessageDocument.getMessageID());
                // The latch is released on an error or on a MessagesMany reply, so this thread
                // waits until one of those arrives. It must not be called on a thread the network
                // callback needs.
                MessageApi.getMessagesByID(inputMessageDocument.getPeer(), array, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(final MessageLite response) {
                        if (response instanceof ChatMessages.MessagesMany) {
                            ChatMessages.MessagesMany msg = ((ChatMessages.MessagesMany) response);
                            // Users and groups from the reply are stored in the repository before
                            // the message is read, so later lookups for the fetched message can
                            // resolve them.
                            Repository.getInstance().users().putUsers(((ChatMessages.MessagesMany) response).getUsersList());
                            Repository.getInstance().groups().putGroups(((ChatMessages.MessagesMany) response).getGroupsList());
                            if (msg.getMessagesCount() > 0) {
                                messageArray[0] = msg.getMessages(0);
                            }
                            countDownLatch.countDown();
                        }
                    }

                    @Override
                    public void errorResponse(final RiverError error) {
                        Logger.e(error);
                        countDownLatch.countDown();
                    }
                }, 0, false);

                // On interruption, the interrupt flag is restored and parsing continues with
                // whatever the callback has stored so far. That may be nothing, which leaves the
                // file fields at their defaults.
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }

                if (messageArray[0] != null && messageArray[0].getMedia() != null) {
                    // Only a fetched message whose media type is document contributes file
                    // details. Any other media type keeps the caption but builds a document with
                    // default ids.
                    if (messageArray[0].getMediaType() == CoreTypes.MediaType.MediaTypeDocument) {
                        try {
                            document = ChatMessagesMedias.MediaDocument.parseFrom(messageArray[0].getMedia());
                        } catch (Exception e) {
                            Logger.e(e);
                        }

                        if (document != null) {
                            miniThumb = document.getDoc().getTinyThumbnail();
                            attributesList = document.getDoc().getAttributesList();
                            fileAccessHash = document.getDoc().getAccessHash();
                            document.getDoc().getDate();
                            fileId = document.getDoc().getID();
                            fileClusterID = document.getDoc().getClusterID();
                            mimeType = document.getDoc().getMimeType();
                            fileSize = document.getDoc().getFileSize();
                            if (document.getDoc().getThumbnail() != null) {
                                thumbId = document.getDoc().getThumbnail().getFileID();
                                thumbClusterID = document.getDoc().getThumbnail().getClusterID();
                                thumbAccessHash = document.getDoc().getThumbnail().getAccessHash();
                            }
                        }
                    }
                }

                break;
            }
            // Locally composed media stores the on-disk file path and thumbnail path. The shared
            // tail can therefore build saved-file references that point at local data instead of
            // cloud data.
            case ClientSendMedia: {
                Client.ClientSendMessageMedia inputMedia = null;
                try {
                    if (pendingMessage != null) {
                        inputMedia = Client.ClientSendMessageMedia.parseFrom(pendingMessage.getMedia());
                    } else if (userMessage != null) {
                        inputMedia = Client.ClientSendMessageMedia.parseFrom(userMessage.getMedia());
                    }

                    if (inputMedia == null) {
                        return null;
                    }

                    attributesList = inputMedia.getAttributesList();
                    mimeType = inputMedia.getFileMIME();
                    // The size is taken from the local file only if it still exists; otherwise it
                    // stays 0.
                    File tempFile = new File(inputMedia.getFilePath());
                    if (tempFile.exists()) {
                        fileSize = (int) tempFile.length();
                    }

                    miniThumb = inputMedia.getTinyThumb();
                    caption = inputMedia.getCaption();
                    messageEntities = inputMedia.getEntitiesList();
                    thumbFilePath = inputMedia.getThumbFilePath();
                    filePath = inputMedia.getFilePath();
                    fileId = inputMedia.getFileID();
                    thumbId = inputMedia.getThumbID();
                } catch (Exception e) {
                    Logger.e(e);
                    // Retry once, parsing by media type instead of message type
                    if (recursive) {
                        // On the retry, recursive is false, so a second failure only logs and
                        // falls through; at most one extra attempt is made.
                        return create(messageObject, false);
                    }
                }

                break;
            }
            // A web document is identified by its url and access hash instead of a cloud file id.
            // Its non-empty url makes the shared tail build a WebDocument with WebFile references.
            case WebDocument: {
                try {
                    webDocument = ChatMessagesMedias.MediaWebDocument.parseFrom(pendingMessage != null ? pendingMessage.getMedia() : userMessage.getMedia());
                } catch (Exception e) {
                    Logger.e(e);
                }

                if (webDocument == null) {
                    return null;
                }

                attributesList = webDocument.getAttributesList();
                fileAccessHash = webDocument.getAccessHash();
                url = webDocument.getUrl();
                mimeType = webDocument.getMimeType();
                fileSize = webDocument.getDocSize();

                break;
            }
        }

        // Create Document
        if (url != null && !url.isEmpty()) {
            // A non-empty url is the only thing that selects a WebDocument; every other mode
            // produces a CloudDocument.
            result = new WebDocument();
        } else {
            result = new CloudDocument();
        }

        // attributesList may still be null here when a branch failed before setting it. The
        // attribute parser receives it as is.
        AttributesParser.ParseResult parseResult = attributesParser.parse(attributesList);

        if (parseResult != null) {
            result.setDocumentData(parseResult.getDocumentData());
            result.setAnimated(parseResult.isAnimated());

            // When the attributes give no file name but a url exists, the name is taken from the
            // url path. For example, a url ending in /files/cat.gif gives cat.gif. If that lookup
            // returns null, the local default fileName is used instead.
            if (((parseResult.getFileName() == null || parseResult.getFileName().isEmpty()) && url != null && !url.isEmpty())) {
                String webFileName = FileUtility.getFileName(Uri.parse(url));
                result.setFileName(webFileName != null ? webFileName : fileName);
            } else {
                result.setFileName(parseResult.getFileName());
            }
        }

        // Web documents with no media data from their attributes get placeholder dimensions from
        // the mime type, so they can still be laid out as photo or video.
        if (url != null && !url.isEmpty() && mimeType != null && !mimeType.isEmpty()) {
            if (parseResult == null || parseResult.getDocumentData() == null) {
                // The order of checks matters: "image/apng" also contains "png", but it is caught
                // here first and marked animated. "image/jpeg" reaches the still-photo branch,
                // "video/mp4" becomes a video, and any other type keeps whatever data the parser
                // gave.
                if (mimeType.contains("gif") || mimeType.contains("webp") || mimeType.contains("apng")) {
                    result.setAnimated(true);
                    DocumentPhotoData photo = new DocumentPhotoData();
                    photo.setWidth(200);
                    photo.setHeight(200);
                    result.setDocumentData(photo);
                } else if (mimeType.contains("png") || mimeType.contains("jpg") || mimeType.contains("jpeg")) {
                    result.setAnimated(false);
                    DocumentPhotoData photo = new DocumentPhotoData();
                    photo.setWidth(200);
                    photo.setHeight(200);
                    result.setDocumentData(photo);
                } else if (mimeType.contains("mp4")) {
                    result.setAnimated(false);
                    DocumentVideoData video = new DocumentVideoData();
                    video.setWidth(200);
                    video.setHeight(200);
                    result.setDocumentData(video);
                }
            }
        }

        // Size and mime type are set on every document built by the shared tail, including the
        // zero and empty defaults for modes that do not provide them.
        result.setSize(fileSize);
        result.setMimeType(mimeType);

        // Captions are attached only when the result is a CloudDocument and the caption is
        // non-empty. The rendering matches the received-location case: entity spans, then emoji
        // replacement when a theme paint exists.
        if (result instanceof CloudDocument && caption != null && !caption.isEmpty()) {
            CloudDocument doc = (CloudDocument) result;

            boolean isMentioned = false;
            if (messageEntities != null && !messageEntities.isEmpty()) {
                for (int i = 0; i < messageEntities.size(); i++) {
                    CoreTypes.MessageEntity entity = messageEntities.get(i);
                    // The same precedence applies as in the location case: either a mention of the
                    // current user or a mention of everyone.
                    if (entity.getType() == CoreTypes.MessageEntityType.MessageEntityTypeMention && entity.getUserID() == RiverModule.getInstance().getAccountManagerInstance()
                            .currentUserID() || entity.getType() == CoreTypes.MessageEntityType.MessageEntityTypeMentionAll) {
                        isMentioned = true;
                    }
                }
            }

            TextPaint chat_msgTextPaint = ThemeManager.chat_msgTextPaint;
            if (chat_msgTextPaint != null) {
                SpannableStringBuilder finalSpanned;
                try {
                    finalSpanned = EntityExtractor.fillTextWithEntities(caption, messageEntities);
                } catch (Exception e) {
                    Logger.e(e);
                    finalSpanned = SpannableStringBuilder.valueOf(caption);
                }

                // The emoji size array is allocated only when big emoji are enabled, so
                // replaceEmoji receives null otherwise.
                int[] emojiSize = null;
                if (RiverModule.getInstance().getConfigsInstance().allowBigEmoji)
                    emojiSize = new int[1];

                doc.setCaption(SpannableStringBuilder.valueOf(Emoji.replaceEmoji(
                        finalSpanned,
                        chat_msgTextPaint.getFontMetricsInt(),
                        RiverModule.getInstance().getConfigsInstance().messageTextSize,
                        false, emojiSize)));
            } else {
                SpannableStringBuilder finalSpanned;
                try {
                    finalSpanned = EntityExtractor.fillTextWithEntities(caption, messageEntities);
                } catch (Exception e) {
                    Logger.e(e);
                    finalSpanned = SpannableStringBuilder.valueOf(caption);
                }
                doc.setCaption(finalSpanned);
            }

            doc.setMentioned(isMentioned);
        }

        // The tiny thumbnail is set only when it has bytes. Protobuf returns an empty ByteString
        // for an unset field, and that would otherwise be stored.
        if (miniThumb != null && miniThumb.size() > 0) {
            result.setTinyThumb(miniThumb);
        }
        // A local thumbnail path takes precedence and yields a saved-file reference. With a url, a
        // WebFile is set as the main file here instead of a thumb file. Otherwise a cloud thumb
        // reference is built from the collected ids, which may be zero.
        if (thumbFilePath != null && !thumbFilePath.isEmpty()) {
            result.setThumbFile(new CloudSavedFile(thumbId, thumbClusterID, thumbAccessHash, thumbFilePath).setMimeType("image/jpg"));
        } else {
            if (url != null && !url.isEmpty()) {
                result.setMainFile(new WebFile(url, fileAccessHash, "jpg"));
            } else {
                result.setThumbFile(new CloudFile(thumbId, thumbClusterID, thumbAccessHash).setMimeType("image/jpg"));
            }
        }

        // The main file follows the same order of precedence: a local path gives a CloudSavedFile,
        // then a url gives a WebFile with the real mime type, and otherwise a CloudFile is built
        // from id, cluster and access hash.
        if (filePath != null && !filePath.isEmpty()) {
            result.setMainFile(new CloudSavedFile(fileId, fileClusterID, fileAccessHash, filePath).setMimeType(mimeType));
        } else {
            if (url != null && !url.isEmpty()) {
                result.setMainFile(new WebFile(url, fileAccessHash, mimeType));
            } else {
                result.setMainFile(new CloudFile(fileId, fileClusterID, fileAccessHash).setMimeType(mimeType));
            }
        }

        return result;
    }
}
