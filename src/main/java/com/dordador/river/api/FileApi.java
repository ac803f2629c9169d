/*
 * Builds protobuf requests for sending media (documents, raw media bytes, locations) and for
 * listing, saving, deleting and searching saved GIFs, then queues each one. Every method follows
 * the same path: it fills a builder, wraps the built message in a RiverRequest with one or more
 * RiverResponse entries, and passes that request to the RequestManager singleton with a second
 * argument of 0. Each RiverResponse pairs a numeric identifier with the parser for the expected
 * reply. The long each method returns is whatever RequestManager.addRequest gives back, and
 * results reach the caller only through the supplied delegate. The class holds no state, so calls
 * are independent and can come in any order.
 */
package com.dordador.river.api;

import com.google.protobuf.ByteString;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;
import com.dordador.river.utility.HashUtility;
import com.dordador.river.utility.PhotoUtility;

import java.util.ArrayList;
import java.util.List;

import msg.ChatMessages;
import msg.ChatMessagesMedias;
import msg.Client;
import msg.CoreTypes;
import msg.Gif;

public final class FileApi {
    /**
     * Sends a document-style media message as a ClientSendMessageMedia rather than a
     * MessagesSendMedia, and registers only a pending-message reply. Optional text fields are
     * swapped for empty strings because generated protobuf setters throw NullPointerException on
     * null. fileName, filePath, peer and attributeList are set without checks, so they must be
     * non-null. Unlike the MessagesSendMedia methods below, no random ID is set here.
     */
    public static long sendDocumentMediaMessage(boolean clearDraft, CoreTypes.InputMediaType mediaType, Iterable<? extends ChatMessagesMedias.DocumentAttribute> attributeList, String caption, ArrayList<? extends CoreTypes.MessageEntity> entityList, String fileMimeType, String fileName, String filePath, String thumbFilePath, String thumbMime, CoreTypes.InputPeer peer, long replyTo, RiverRequestDelegate delegate) {
        Client.ClientSendMessageMedia.Builder builder = Client.ClientSendMessageMedia.newBuilder();

        builder.setClearDraft(clearDraft);
        builder.setMediaType(mediaType);
        builder.addAllAttributes(attributeList);
        builder.setCaption(caption != null ? caption : "");
        builder.setFileName(fileName);
        builder.setFilePath(filePath);
        builder.setThumbFilePath(thumbFilePath != null ? thumbFilePath : "");
        builder.setPeer(peer);
        builder.setThumbMIME(thumbMime != null ? thumbMime : "");

        // The tiny thumbnail comes from the thumbnail path and is attached only when it is
        // non-null and has at least one byte; otherwise the field stays unset.
        ByteString tinyThumb = PhotoUtility.getTinyThumb(thumbFilePath);
        if (tinyThumb != null && tinyThumb.size() > 0) {
            builder.setTinyThumb(tinyThumb);
        }
        // A null or empty MIME type and a null or empty entity list leave their fields unset
        // instead of writing empty values.
        if (fileMimeType != null && !fileMimeType.isEmpty()) {
            builder.setFileMIME(fileMimeType);
        }
        if (entityList != null && entityList.size() > 0) {
            builder.addAllEntities(entityList);
        }
        // -1 means the message is not a reply
        if (replyTo != -1) {
            builder.setReplyTo(replyTo);
        }

        // Only a ClientPendingMessage reply is registered here; the same identifier and parser
        // pair appears as the first response in every send method below.
        RiverResponse response = new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser());
        RiverRequest request = new RiverRequest(1095038539L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Sends media bytes that are already serialised, under a media type the caller chooses.
     * Nothing here limits mediaData or mediaType to contact data, so the caller must make the
     * bytes match the type.
     */
    public static long sendContactMediaMessage(CoreTypes.InputPeer peer, CoreTypes.InputMediaType mediaType, ByteString mediaData, boolean clearDraft, long replyTo, RiverRequestDelegate delegate) {
        ChatMessages.MessagesSendMedia.Builder builder = ChatMessages.MessagesSendMedia.newBuilder();

        // Set ClearDraft
        builder.setClearDraft(clearDraft);
        builder.setMediaType(mediaType);
        builder.setMediaData(mediaData);

        // Set peer
        builder.setPeer(peer);

        // A replyTo of -1 is written as 0; for example, -1 sends ReplyTo 0 while 42 sends 42.
        builder.setReplyTo(replyTo == -1 ? 0L : replyTo);
        // A fresh random 64-bit ID is generated on every call, so two calls with identical
        // arguments still carry different IDs.
        builder.setRandomID(HashUtility.randomInt64());

        ChatMessages.MessagesSendMedia sendMediaMessage = builder.build();

        RiverResponse pendingMessage = new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser());
        RiverResponse messageAction = new RiverResponse<>(2942502835L, ChatMessages.MessagesSent.parser());
        // Two possible replies are registered, each with its own identifier and parser. A delegate
        // for this request should therefore be ready to handle either a ClientPendingMessage or a
        // MessagesSent.
        RiverRequest request = new RiverRequest(25498545L, new RiverResponse[]{pendingMessage, messageAction}, sendMediaMessage, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Works like sendContactMediaMessage, but the media type is fixed to
     * InputMediaTypeMessageDocument. mediaData must already be serialised in the form that type
     * expects.
     */
    public static long sendInputMessageMediaMessage(ByteString mediaData, boolean clearDraft, long replyTo, CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        ChatMessages.MessagesSendMedia.Builder builder = ChatMessages.MessagesSendMedia.newBuilder();

        // Set ClearDraft
        builder.setClearDraft(clearDraft);
        builder.setMediaType(CoreTypes.InputMediaType.InputMediaTypeMessageDocument);
        builder.setMediaData(mediaData);

        // Set peer
        builder.setPeer(peer);

        builder.setReplyTo(replyTo == -1 ? 0L : replyTo);
        builder.setRandomID(HashUtility.randomInt64());

        ChatMessages.MessagesSendMedia sendMediaMessage = builder.build();

        RiverResponse pendingMessage = new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser());
        RiverResponse messageAction = new RiverResponse<>(2942502835L, ChatMessages.MessagesSent.parser());
        RiverRequest request = new RiverRequest(25498545L, new RiverResponse[]{pendingMessage, messageAction}, sendMediaMessage, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Identical to sendInputMessageMediaMessage except that the media type is fixed to
     * InputMediaTypeDocument.
     */
    public static long sendInputMediaDocument(ByteString mediaData, boolean clearDraft, long replyTo, CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        ChatMessages.MessagesSendMedia.Builder builder = ChatMessages.MessagesSendMedia.newBuilder();

        // Set ClearDraft
        builder.setClearDraft(clearDraft);
        builder.setMediaType(CoreTypes.InputMediaType.InputMediaTypeDocument);
        builder.setMediaData(mediaData);

        // Set peer
        builder.setPeer(peer);

        builder.setReplyTo(replyTo == -1 ? 0L : replyTo);
        builder.setRandomID(HashUtility.randomInt64());

        ChatMessages.MessagesSendMedia sendMediaMessage = builder.build();

        RiverResponse pendingMessage = new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser());
        RiverResponse messageAction = new RiverResponse<>(2942502835L, ChatMessages.MessagesSent.parser());
        RiverRequest request = new RiverRequest(25498545L, new RiverResponse[]{pendingMessage, messageAction}, sendMediaMessage, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Callers pass plain float coordinates. The method packs them into an InputMediaGeoLocation
     * and uses its serialised bytes as the media data, so the caller never builds the location
     * message.
     */
    public static long sendLocationMediaMessage(boolean clearDraft, CoreTypes.InputPeer peer, long replyTo, float lat, float lng, RiverRequestDelegate delegate) {
        ChatMessagesMedias.InputMediaGeoLocation.Builder mediaBuilder = ChatMessagesMedias.InputMediaGeoLocation.newBuilder();
        mediaBuilder.setLat(lat);
        mediaBuilder.setLong(lng);

        ChatMessagesMedias.InputMediaGeoLocation geoLocation = mediaBuilder.build();

        ChatMessages.MessagesSendMedia.Builder builder = ChatMessages.MessagesSendMedia.newBuilder();

        // Set ClearDraft
        builder.setClearDraft(clearDraft);
        builder.setMediaType(CoreTypes.InputMediaType.InputMediaTypeGeoLocation);
        // toByteString serialises the location message so it fits the generic MediaData bytes
        // field shared with the other send methods.
        builder.setMediaData(geoLocation.toByteString());

        // Set peer
        builder.setPeer(peer);

        builder.setReplyTo(replyTo == -1 ? 0L : replyTo);
        builder.setRandomID(HashUtility.randomInt64());

        ChatMessages.MessagesSendMedia sendMediaMessage = builder.build();

        RiverResponse pendingMessage = new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser());
        RiverResponse messageAction = new RiverResponse<>(2942502835L, ChatMessages.MessagesSent.parser());
        RiverRequest request = new RiverRequest(25498545L, new RiverResponse[]{pendingMessage, messageAction}, sendMediaMessage, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long getSavedGif(RiverRequestDelegate delegate) {
        Gif.GifGetSaved.Builder builder = Gif.GifGetSaved.newBuilder();
        // The hash is fixed at 0 on every call; the reply is parsed as SavedGifs.
        builder.setHash(0);
        Gif.GifGetSaved gifSaved = builder.build();

        RiverResponse response = new RiverResponse<>(2982813633L, Gif.SavedGifs.parser());
        RiverRequest request = new RiverRequest(35292745L, response, gifSaved, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * An empty attribute list is accepted, but a null list or a null element makes
     * addAllAttributes throw. The reply is handled by the shared RiverBoolResponse.get() instead
     * of a new RiverResponse.
     */
    public static long gifSave(List<ChatMessagesMedias.DocumentAttribute> attributes, CoreTypes.InputDocument doc, RiverRequestDelegate delegate) {
        Gif.GifSave.Builder builder = Gif.GifSave.newBuilder();
        builder.setDoc(doc);
        builder.addAllAttributes(attributes);

        Gif.GifSave gifSave = builder.build();

        RiverRequest request = new RiverRequest(4049142282L, RiverBoolResponse.get(), gifSave, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Only the document reference is sent, and the reply is again read through
     * RiverBoolResponse.get().
     */
    public static long gifDelete(CoreTypes.InputDocument doc, RiverRequestDelegate delegate) {
        Gif.GifDelete.Builder builder = Gif.GifDelete.newBuilder();
        builder.setDoc(doc);

        Gif.GifDelete gifDelete = builder.build();

        RiverRequest request = new RiverRequest(4148453437L, RiverBoolResponse.get(), gifDelete, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }


    /**
     * Sends the query with a hash of 0 and parses the reply as FoundGifs. query is set unchecked,
     * so it must be non-null.
     */
    public static long gifSearch(String query, String offset, RiverRequestDelegate delegate) {
        Gif.GifSearch.Builder builder = Gif.GifSearch.newBuilder();
        builder.setHash(0);
        builder.setQuery(query);

        Gif.GifSearch gifSearch = builder.build();

        RiverResponse response = new RiverResponse<>(423157907L, Gif.FoundGifs.parser());
        RiverRequest request = new RiverRequest(2040973085L, response, gifSearch, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }
}
