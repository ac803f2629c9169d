/*
 * Builds protobuf request messages for dialogs, message history, sending, editing, groups and
 * drafts, and queues each one on the shared RequestManager singleton. Every method follows the
 * same steps: fill a generated builder from its arguments, pair the built message with a
 * RiverResponse that holds a numeric code and the parser for the expected reply type, and wrap
 * both with the caller's delegate in a RiverRequest. Each method returns whatever addRequest gives
 * back. A few methods read or change shared state first: the team-less overloads take the current
 * team from Repository, readMessages dispatches a local notification, and clearHistory looks up
 * the dialog's top message ID.
 */
package com.dordador.river.api;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.notification.handlers.ReadHistoryNotification;
import com.dordador.river.notification.handlers.RiverNotification;

import msg.Accounts;
import msg.ChatGroups;
import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;

/**
 * Holds only static methods and has no fields; any shared state lives in the RequestManager,
 * Repository, NotificationController and RiverModule singletons it calls.
 */
public final class MessageApi {
    /**
     * Pages through dialogs by limit and offset. isRetry becomes the request flag 1, and false
     * gives 0. The caller's priority is passed through to the queue.
     */
    public static long getDialogs(int limit, int offset, RiverRequestDelegate riverRequestDelegate, int defaultPriority, boolean isRetry) {
        ChatMessages.MessagesGetDialogs.Builder builder = ChatMessages.MessagesGetDialogs.newBuilder();
        builder.setLimit(limit);
        builder.setOffset(offset);

        RiverResponse<ChatMessages.MessagesDialogs> response = new RiverResponse<>(3252610224L, ChatMessages.MessagesDialogs.parser());
        RiverRequest riverRequest = new RiverRequest(1429532372L, response, builder.build(), riverRequestDelegate, isRetry ? 1 : 0);

        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }

    /**
     * Fetches one dialog for peer. Unlike getDialogs, it uses the RiverRequest constructor without
     * a flag argument.
     */
    public static long getDialog(CoreTypes.InputPeer peer, RiverRequestDelegate riverRequestDelegate, int defaultPriority) {
        ChatMessages.MessagesGetDialog.Builder builder = ChatMessages.MessagesGetDialog.newBuilder();
        builder.setPeer(peer);

        RiverResponse<CoreTypes.Dialog> response = new RiverResponse<>(1120787796L, CoreTypes.Dialog.parser());
        RiverRequest riverRequest = new RiverRequest(1050840034L, response, builder.build(), riverRequestDelegate);

        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }

    /**
     * Sends text with its entities to inputPeer. The reply is parsed as a ClientPendingMessage,
     * and the request always goes in at priority 0 rather than at a priority the caller picks.
     */
    public static long sendDirectMessage(long randomId, long replyToId, Iterable<? extends CoreTypes.MessageEntity> entities, CoreTypes.InputPeer inputPeer, String text, RiverRequestDelegate riverRequestDelegate) {
        ChatMessages.MessagesSend.Builder builder = ChatMessages.MessagesSend.newBuilder();
        builder.setBody(text);
        builder.setPeer(inputPeer);
        builder.addAllEntities(entities);
        // Every send asks for the peer's draft to be cleared along with it.
        builder.setClearDraft(true);
        builder.setRandomID(randomId);
        // A replyToId of -1 means there is no reply and replyTo is left unset; any other value, 0
        // included, is set as given.
        if (replyToId != -1) {
            builder.setReplyTo(replyToId);
        }
        RiverResponse<Client.ClientPendingMessage> response = new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser());
        RiverRequest riverRequest = new RiverRequest(3000244183L, response, builder.build(), riverRequestDelegate);

        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Requests history for inputPeer between minID and maxID, capped at limit. The reply parser is
     * MessagesMany, the same one getMessagesByID uses, and isRetry maps to flag 1 or 0.
     */
    public static long getMessages(CoreTypes.InputPeer inputPeer, long minID, long maxID, int limit, RiverRequestDelegate riverRequestDelegate, int defaultPriority, boolean isRetry) {
        ChatMessages.MessagesGetHistory.Builder builder = ChatMessages.MessagesGetHistory.newBuilder();
        builder.setLimit(limit);
        builder.setMaxID(maxID);
        builder.setMinID(minID);
        builder.setPeer(inputPeer);

        RiverResponse<ChatMessages.MessagesMany> response = new RiverResponse<>(1713238910L, ChatMessages.MessagesMany.parser());
        RiverRequest riverRequest = new RiverRequest(3396939832L, response, builder.build(), riverRequestDelegate, isRetry ? 1 : 0);

        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }

    /**
     * Resolves the team from Repository at call time, so both the local notification and the
     * request carry the current team.
     */
    public static long readMessages(CoreTypes.InputPeer inputPeer, long maxID, RiverRequestDelegate riverRequestDelegate, int defaultPriority) {
        return readMessages(Repository.getInstance().teams().getCurrentTeam(), inputPeer, maxID, riverRequestDelegate, defaultPriority);
    }

    /**
     * Order matters here: the ReadHistoryNotification goes through NotificationController before
     * the request is queued, so local read state changes before the server has answered. team is
     * stamped on the notification and also passed to the three-argument addRequest.
     */
    public static long readMessages(CoreTypes.Team team, CoreTypes.InputPeer inputPeer, long maxID, RiverRequestDelegate riverRequestDelegate, int defaultPriority) {
        ChatMessages.MessagesReadHistory.Builder builder = ChatMessages.MessagesReadHistory.newBuilder();
        builder.setMaxID(maxID);
        builder.setPeer(inputPeer);

        Logger.i("MessageHeard", "peerID : " + inputPeer.getID() + "teamID : " + team.getID() + " maxID : " + maxID);
        // Mark the history as read locally before the request is sent
        RiverNotification notification = new ReadHistoryNotification(Long.valueOf(maxID));
        notification.setPeerID(inputPeer.getID());
        notification.setPeerType(inputPeer.getType());
        notification.setTeamID(team.getID());
        NotificationController.getInstance().handleNotification(notification);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest riverRequest = new RiverRequest(1300826534L, response, builder.build(), riverRequestDelegate);

        // Only this method and getGroupFull use the addRequest overload that takes a team; the
        // others use the two-argument form.
        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority, team);

    }

    /**
     * Replaces the body and entities of message id in peer, and sends randomId alongside the id.
     * The Bool response here is built inline rather than taken from RiverBoolResponse.get().
     */
    public static long editMessageBody(long id, long randomId, CoreTypes.InputPeer peer, String body, Iterable<? extends CoreTypes.MessageEntity> entities, RiverRequestDelegate riverRequestDelegate, int defaultPriority) {
        ChatMessages.MessagesEdit.Builder builder = ChatMessages.MessagesEdit.newBuilder();
        builder.setPeer(peer);
        builder.setBody(body);
        builder.setMessageID(id);
        builder.setRandomID(randomId);
        builder.addAllEntities(entities);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest riverRequest = new RiverRequest(2492658432L, response, builder.build(), riverRequestDelegate);

        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }

    /**
     * Has the same shape as editMessageBody, but it builds MessagesEditMedia, sets caption instead
     * of body and uses its own request code.
     */
    public static long editMessageCaption(long id, long randomId, CoreTypes.InputPeer peer, String caption, Iterable<? extends CoreTypes.MessageEntity> entities, RiverRequestDelegate riverRequestDelegate, int defaultPriority) {
        ChatMessages.MessagesEditMedia.Builder builder = ChatMessages.MessagesEditMedia.newBuilder();
        builder.setPeer(peer);
        builder.setCaption(caption);
        builder.setMessageID(id);
        builder.setRandomID(randomId);
        builder.addAllEntities(entities);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest riverRequest = new RiverRequest(3565425857L, response, builder.build(), riverRequestDelegate);

        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }

    /**
     * Sends a typing action for peer; nothing is stored locally.
     */
    public static long changeUserTypingStatus(CoreTypes.InputPeer peer, CoreTypes.TypingAction action, RiverRequestDelegate riverRequestDelegate, int defaultPriority) {
        ChatMessages.MessagesSetTyping.Builder builder = ChatMessages.MessagesSetTyping.newBuilder();
        builder.setPeer(peer);
        builder.setAction(action);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest riverRequest = new RiverRequest(1540214486L, response, builder.build(), riverRequestDelegate);

        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }

    /**
     * Fetches specific messages by ID instead of a range. addAllMessagesIDs copies the IDs into
     * the message, so a null element makes protobuf throw NullPointerException.
     */
    public static long getMessagesByID(CoreTypes.InputPeer inputPeer, Iterable<Long> messageIds, RiverRequestDelegate delegate, int defaultPriority, boolean isRetry) {
        ChatMessages.MessagesGet.Builder builder = ChatMessages.MessagesGet.newBuilder();
        builder.addAllMessagesIDs(messageIds);
        builder.setPeer(inputPeer);

        RiverResponse<ChatMessages.MessagesMany> response = new RiverResponse<>(1713238910L, ChatMessages.MessagesMany.parser());
        RiverRequest request = new RiverRequest(2151382317L, response, builder.build(), delegate, isRetry ? 1 : 0);

        return RequestManager.getInstance().addRequest(request, defaultPriority);
    }

    /**
     * Builds an Accounts message rather than a ChatMessages one; it sets the notify settings for a
     * single peer.
     */
    public static long updateNotifySettings(CoreTypes.InputPeer inputPeer, CoreTypes.PeerNotifySettings notifySettings, RiverRequestDelegate delegate, int defaultPriority) {
        Accounts.AccountSetNotifySettings.Builder builder = Accounts.AccountSetNotifySettings.newBuilder();
        builder.setPeer(inputPeer);
        builder.setSettings(notifySettings);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(2016882075L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, defaultPriority);
    }

    /**
     * Creates a group with title and its first users. The reply is parsed as a CoreTypes.Group.
     */
    public static long createGroup(String title, Iterable<? extends CoreTypes.InputUser> users, RiverRequestDelegate delegate, int defaultPriority) {
        ChatGroups.GroupsCreate.Builder builder = ChatGroups.GroupsCreate.newBuilder();
        builder.setTitle(title);
        builder.addAllUsers(users);

        RiverResponse<CoreTypes.Group> response = new RiverResponse<>(2885774273L, CoreTypes.Group.parser());
        RiverRequest request = new RiverRequest(1271969037L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, defaultPriority);
    }

    /**
     * Renames group groupId. Priority is fixed at 0 here, as it is in each method from here down
     * to clearDraft.
     */
    public static long changeGroupName(long groupId, String title, RiverRequestDelegate delegate) {
        ChatGroups.GroupsEditTitle.Builder builder = ChatGroups.GroupsEditTitle.newBuilder();
        builder.setTitle(title);
        builder.setGroupID(groupId);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(2582813461L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Takes the current team from Repository and hands off to the overload that takes a team.
     */
    public static long getGroupFull(long groupId, RiverRequestDelegate delegate, boolean needData, boolean isRetry) {
        return getGroupFull(Repository.getInstance().teams().getCurrentTeam(), groupId, delegate, needData, isRetry);
    }

    /**
     * Unlike getDialogs, isRetry sets bit 4 here, and bit 1 comes from needData.
     */
    public static long getGroupFull(CoreTypes.Team team, long groupId, RiverRequestDelegate delegate, boolean needData, boolean isRetry) {
        ChatGroups.GroupsGetFull.Builder builder = ChatGroups.GroupsGetFull.newBuilder();
        builder.setGroupID(groupId);

        RiverResponse<CoreTypes.GroupFull> response = new RiverResponse<>(205850814L, CoreTypes.GroupFull.parser());
        // Request flags are a bit mask: 1 for the first option, 4 for the second
        int flag = needData ? 1 : 0;
        // needData true and isRetry true give 1 | 4 = 5; needData false and isRetry true give 4;
        // both false give 0.
        flag = isRetry ? flag | 4 : flag;

        RiverRequest request = new RiverRequest(2986704909L, response, builder.build(), delegate, flag);

        // Priority is always 0, and team is passed to the three-argument addRequest.
        return RequestManager.getInstance().addRequest(request, 0, team);
    }

    /**
     * Removes one user from group groupId and expects a Bool reply.
     */
    public static long removeGroupUser(long groupId, CoreTypes.InputUser user, RiverRequestDelegate delegate) {
        ChatGroups.GroupsDeleteUser.Builder builder = ChatGroups.GroupsDeleteUser.newBuilder();
        builder.setGroupID(groupId);
        builder.setUser(user);

        RiverResponse<CoreTypes.Bool> response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(3172322223L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * forwardLimit is passed through unchanged. From here on, every method takes its Bool response
     * from RiverBoolResponse.get() instead of building it inline.
     */
    public static long addGroupUser(long groupId, CoreTypes.InputUser user, int forwardLimit, RiverRequestDelegate delegate) {
        ChatGroups.GroupsAddUser.Builder builder = ChatGroups.GroupsAddUser.newBuilder();
        builder.setGroupID(groupId);
        builder.setUser(user);
        builder.setForwardLimit(forwardLimit);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(394654713L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * revoke is passed straight through. messageIds is copied into the message, so an empty
     * iterable sends an empty ID list.
     */
    public static long deleteMessage(CoreTypes.InputPeer peer, Iterable<? extends Long> messageIds, boolean revoke, RiverRequestDelegate delegate) {
        ChatMessages.MessagesDelete.Builder builder = ChatMessages.MessagesDelete.newBuilder();
        builder.addAllMessageIDs(messageIds);
        builder.setPeer(peer);
        builder.setRevoke(revoke);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(3487616910L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * maxID is computed here rather than supplied by the caller. If Repository holds a dialog for
     * peer.getID(), the River instance's real top message ID for that peer ID and the numeric
     * value of the peer type is used. Otherwise 0 is sent, so an unknown peer gives maxId 0.
     * delete is passed through.
     */
    public static long clearHistory(CoreTypes.InputPeer peer, boolean delete, RiverRequestDelegate delegate) {
        long maxId = Repository.getInstance().dialogs().getDialog(peer.getID()) != null ?
                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance()
                        .getRealTopMessageID(peer.getID(), peer.getType().getNumber()) : 0;
        ChatMessages.MessagesClearHistory.Builder builder = ChatMessages.MessagesClearHistory.newBuilder();
        builder.setPeer(peer);
        builder.setMaxID(maxId);
        builder.setDelete(delete);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(1981246180L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Forwards messageIDs from one peer to another. silent goes into the Silence field and rndID
     * into RandomID.
     */
    public static long forwardMessages(long rndID, CoreTypes.InputPeer from, CoreTypes.InputPeer to, boolean silent, Iterable<? extends Long> messageIDs, RiverRequestDelegate delegate) {
        ChatMessages.MessagesForward.Builder builder = ChatMessages.MessagesForward.newBuilder();
        builder.setFromPeer(from);
        builder.setRandomID(rndID);
        builder.setSilence(silent);
        builder.setToPeer(to);
        builder.addAllMessageIDs(messageIDs);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(2662884753L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Marks the contents of the listed messages in peer as read. Unlike readMessages, it
     * dispatches no local notification first.
     */
    public static long setContentRead(Iterable<? extends Long> messageIds, CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        ChatMessages.MessagesReadContents.Builder builder = ChatMessages.MessagesReadContents.newBuilder();
        builder.addAllMessageIDs(messageIds);
        builder.setPeer(peer);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(1781251275L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Pins or unpins the dialog for peer as a whole; pinning a single message is done by
     * PinApi.pinMessage.
     */
    public static long togglePin(CoreTypes.InputPeer peer, boolean pin, RiverRequestDelegate delegate) {
        ChatMessages.MessagesToggleDialogPin.Builder builder = ChatMessages.MessagesToggleDialogPin.newBuilder();
        builder.setPeer(peer);
        builder.setPin(pin);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(1352871220L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Stores the draft text and its entities for peer.
     */
    public static long saveDraft(long rndID, Iterable<? extends CoreTypes.MessageEntity> entities, CoreTypes.InputPeer peer, String draft, RiverRequestDelegate delegate) {
        ChatMessages.MessagesSaveDraft.Builder builder = ChatMessages.MessagesSaveDraft.newBuilder();
        builder.setBody(draft);
        builder.setPeer(peer);
        builder.addAllEntities(entities);
        // An rndID of -1 is sent as replyTo 0 and any other value is sent unchanged, so -1 gives 0
        // and 42 gives 42. Unlike sendDirectMessage, the field is always set.
        builder.setReplyTo(rndID == -1 ? 0 : rndID);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(921840607L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Clears the stored draft for peer; only the peer is sent.
     */
    public static long clearDraft(CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        ChatMessages.MessagesClearDraft.Builder builder = ChatMessages.MessagesClearDraft.newBuilder();
        builder.setPeer(peer);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(2164204563L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Sends a screenshot notice for messages minId to maxId in inputPeer. Unlike the calls just
     * above it, this one uses the caller's priority.
     */
    public static long sendScreenShotMessage(long randomId, long maxId, long minId, CoreTypes.InputPeer inputPeer, RiverRequestDelegate delegate, int defaultPriority) {
        ChatMessages.MessagesSendScreenShotNotification.Builder builder = ChatMessages.MessagesSendScreenShotNotification.newBuilder();
        builder.setMaxID(maxId);
        builder.setMinID(minId);
        builder.setPeer(inputPeer);
        builder.setRandomID(randomId);
        builder.setPeer(inputPeer);
        builder.setRandomID(randomId);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest riverRequest = new RiverRequest(3682116055L, response, builder.build(), delegate);
        return RequestManager.getInstance().addRequest(riverRequest, defaultPriority);
    }
}
