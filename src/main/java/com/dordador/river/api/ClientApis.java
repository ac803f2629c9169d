/*
 * Builds client-side requests for cached media, contact and global search, the last bot keyboard,
 * and media history, then queues each on RequestManager at priority 0. Each method turns its
 * arguments into one protobuf message and picks a numeric code plus an expected response parser.
 * It returns the value from addRequest. getMediaHistory picks one of two message types from a flag
 * but parses both replies as MessagesMany. searchGlobal alone can return without queuing anything.
 */
package com.dordador.river.api;

import com.google.protobuf.GeneratedMessageLite;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;
import msg.Users;
public final class ClientApis {

    public static long clearMedia(CoreTypes.InputPeer inputPeer, Iterable<? extends Client.ClientMediaType> clientMediaTypes, RiverRequestDelegate delegate) {
        Client.ClientClearCachedMedia.Builder builder = Client.ClientClearCachedMedia.newBuilder();
        // A null peer leaves the peer field unset, while the media-type list is always applied.
        if (inputPeer != null) builder.setPeer(inputPeer);
        builder.addAllMediaTypes(clientMediaTypes);

        Client.ClientClearCachedMedia clearCachedMedia = builder.build();
        RiverRequest request = new RiverRequest(1199927718L, RiverBoolResponse.get(), clearCachedMedia, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long getCachedMedia(RiverRequestDelegate delegate) {
        // The request message carries no fields; only the reply type ClientCachedMediaInfo
        // distinguishes this call.
        Client.ClientGetCachedMedia cachedMedia = Client.ClientGetCachedMedia.newBuilder().build();
        RiverRequest request = new RiverRequest(856595701L, new RiverResponse<Client.ClientCachedMediaInfo>(442767121L, Client.ClientCachedMediaInfo.parser()), cachedMedia, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long contactSearch(String term, RiverRequestDelegate delegate, boolean instant) {
        Client.ClientContactSearch.Builder builder = Client.ClientContactSearch.newBuilder();
        builder.setText(term);
        // The instant option is passed as bit value 4 in the request flags, so instant=true gives
        // flags 4 and false gives 0.
        int flags = 0;
        if (instant) flags |= 4;
        RiverRequest request = new RiverRequest(1793449803L,
                new RiverResponse<Users.UsersMany>(801733941L, Users.UsersMany.parser()),
                builder.build(), delegate, flags);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long searchGlobal(long peerId, String term, Iterable<Integer> labelIds, long senderId, RiverRequestDelegate delegate) {
        Client.ClientGlobalSearch.Builder builder = Client.ClientGlobalSearch.newBuilder();
        // The result limit is fixed at 100000 and is not taken from the caller.
        builder.setLimit(100000);
        // Text and label filters are added only when non-null, so a search with no term and no
        // labels sends only the limit and any ID filters.
        if (term != null) builder.setText(term);
        if (labelIds != null) builder.addAllLabelIDs(labelIds);
        // A zero peerId means no peer filter. Otherwise the ID is resolved through
        // UserStatusController.
        if (peerId != 0) {
            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerId);
            // If the peer cannot be resolved, -1 is returned and no request is queued; callers
            // must treat -1 as nothing sent.
            if (inputPeer == null) return -1;
            builder.setPeer(inputPeer);
        }
        // A zero senderId likewise leaves the sender filter unset.
        if (senderId != 0) builder.setSenderID(senderId);

        Client.ClientGlobalSearch clientGlobalSearch = builder.build();
        RiverRequest request = new RiverRequest(1742781507L, new RiverResponse<Client.ClientSearchResult>(2957647709L, Client.ClientSearchResult.parser()), clientGlobalSearch, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long getLastBotKeyboardMessage(CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        Client.ClientGetLastBotKeyboard.Builder builder = Client.ClientGetLastBotKeyboard.newBuilder();
        builder.setPeer(peer);

        Client.ClientGetLastBotKeyboard getLastBotKeyboard = builder.build();
        RiverRequest request = new RiverRequest(177544569L, new RiverResponse<CoreTypes.UserMessage>(1677556362L, CoreTypes.UserMessage.parser()), getLastBotKeyboard, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long getMediaHistory(int limit, long minId, long maxId, CoreTypes.InputPeer inputPeer, CoreTypes.MediaCategory cat, boolean isOffline, RiverRequestDelegate delegate) {
        GeneratedMessageLite message;
        long constructor;

        // When isOffline is true, a ClientGetMediaHistory message is sent with both minId and
        // maxId as bounds.
        if (isOffline) {
            constructor = 1354863379L;
            Client.ClientGetMediaHistory.Builder builder = Client.ClientGetMediaHistory.newBuilder();
            builder.setCat(cat);
            builder.setLimit(limit);
            builder.setPeer(inputPeer);
            builder.setMinID(minId);
            builder.setMaxID(maxId);

            Client.ClientGetMediaHistory mediaHistory = builder.build();
            message = mediaHistory;
        } else {
            // On the other path, a MessagesGetMediaHistory message is sent under a different code,
            // and only maxId is set, so minId has no effect there.
            constructor = 4027732752L;
            ChatMessages.MessagesGetMediaHistory.Builder builder = ChatMessages.MessagesGetMediaHistory.newBuilder();
            builder.setCat(cat);
            builder.setLimit(limit);
            builder.setPeer(inputPeer);
            builder.setMaxID(maxId);

            ChatMessages.MessagesGetMediaHistory getMediaHistory = builder.build();
            message = getMediaHistory;
        }

        // Both branches share one MessagesMany reply parser, so the delegate handles the same
        // result type either way.
        RiverRequest request = new RiverRequest(constructor, new RiverResponse<ChatMessages.MessagesMany>(1713238910L, ChatMessages.MessagesMany.parser()), message, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }
}
