/*
 * Sends message-reaction requests for a peer: adding one reaction, removing several, listing a
 * message's reactions, fetching frequent reactions and marking reactions as read. Each method
 * builds a protobuf message, wraps it with a fixed constant and a response handler in a
 * RiverRequest, and queues it at priority 0 on the RequestManager singleton, returning the long
 * from addRequest. Bool replies use the shared RiverBoolResponse, while the list calls supply a
 * RiverResponse with their message parser. readReactions alone also acts locally, dispatching a
 * ReadMessageReactionNotification through the NotificationController before its request is queued.
 */
package com.dordador.river.api;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.notification.handlers.ReadMessageReactionNotification;
import com.dordador.river.notification.handlers.RiverNotification;

import java.util.List;

import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;
public final class ReactionApi {

    /**
     * Adds a single reaction string to message msgID in peer, and the delegate receives a bool
     * reply.
     */
    public static long sendReaction(CoreTypes.InputPeer peer, long msgID, String reaction, RiverRequestDelegate delegate) {
        ChatMessages.MessagesSendReaction.Builder requestBuilder = ChatMessages.MessagesSendReaction.newBuilder();
        {
            requestBuilder.setPeer(peer);
            requestBuilder.setMessageID(msgID);
            requestBuilder.setReaction(reaction);
        }
        ChatMessages.MessagesSendReaction request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(
                279494057L,
                RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Removes several reactions in one request: addAllReactions copies every element of the
     * Iterable, so an empty Iterable sends a request with no reactions, and protobuf's addAll
     * rejects null elements.
     */
    public static long removeReaction(CoreTypes.InputPeer peer, long msgID, Iterable<String> reactions, RiverRequestDelegate delegate) {
        ChatMessages.MessagesDeleteReaction.Builder requestBuilder = ChatMessages.MessagesDeleteReaction.newBuilder();
        {
            requestBuilder.setPeer(peer);
            requestBuilder.setMessageID(msgID);
            requestBuilder.addAllReactions(reactions);
        }
        ChatMessages.MessagesDeleteReaction request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(
                1547991459L,
                RiverBoolResponse.get(),
                request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long getReactionList(CoreTypes.InputPeer peer, long msgID, RiverRequestDelegate delegate) {
        ChatMessages.MessagesGetReactionList.Builder requestBuilder = ChatMessages.MessagesGetReactionList.newBuilder();
        {
            requestBuilder.setPeer(peer);
            requestBuilder.setMessageID(msgID);
            // The hash field is fixed at 0 and not taken from the caller, so every call sends the
            // same hash value.
            requestBuilder.setHash(0);
        }
        final ChatMessages.MessagesGetReactionList request = requestBuilder.build();

        // The reply is parsed as ChatMessages.MessagesReactionList rather than a bool response.
        final RiverResponse riverResponse =
                new RiverResponse<ChatMessages.MessagesReactionList>(181278607L,
                        ChatMessages.MessagesReactionList.parser());
        final RiverRequest riverRequest = new RiverRequest(3097050126L,
                riverResponse, request, delegate);

        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Takes no peer or message, only the delegate, so the request is the same on every call.
     */
    public static long getFrequentlyReactions(RiverRequestDelegate delegate) {
        // The request message carries no fields; the reply is parsed as
        // Client.ClientFrequentReactions.
        Client.ClientGetFrequentReactions request = Client.ClientGetFrequentReactions.newBuilder().build();
        RiverResponse riverResponse =
                new RiverResponse<Client.ClientFrequentReactions>(1422804314L,
                        Client.ClientFrequentReactions.parser());
        RiverRequest riverRequest = new RiverRequest(2954334910L,
                riverResponse, request, delegate);

        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long readReactions(CoreTypes.InputPeer peer, List<Long> msgIds, RiverRequestDelegate delegate) {
        ChatMessages.MessagesReadReaction.Builder requestBuilder = ChatMessages.MessagesReadReaction.newBuilder();
        {
            // msgIds is used twice: it is copied into the request and also handed to the
            // notification, so one list drives both the local and the remote step.
            requestBuilder.addAllMessageIDs(msgIds);
            requestBuilder.setPeer(peer);
        }
        ChatMessages.MessagesReadReaction request = requestBuilder.build();

        // Execute notification Handler
        RiverNotification notification = new ReadMessageReactionNotification(msgIds);
        {
            notification.setPeerID(peer.getID());
            notification.setPeerType(peer.getType());
            // The team ID comes from the repository's current team and not from peer, so
            // getCurrentTeam() must return a team here or this line throws.
            notification.setTeamID(Repository.getInstance().teams().getCurrentTeam().getID());
        }
        // The notification is handled before the request is even queued, so local handlers run
        // immediately whether or not the server request later succeeds.
        NotificationController.getInstance().handleNotification(notification);
        RiverRequest riverRequest = new RiverRequest(2047257163L,
                RiverBoolResponse.get(),
                request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
