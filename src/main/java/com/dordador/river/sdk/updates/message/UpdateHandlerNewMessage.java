/*
 * Groups incoming new messages by peer and publishes each peer's batch once per flush. For every
 * update, handle posts a message-action check to the global queue and creates a PeerNewMessages
 * bucket the first time a peer ID appears. It then passes a ProxyMessage built from the message to
 * the notification controller and adds the update to the bucket. flush snapshots the sparse array,
 * clears it, emits one peerManyNewMessageReceived event per non-null bucket and refreshes dialog
 * unread counts. handle applies no team filter.
 */
package com.dordador.river.sdk.updates.message;

import android.util.LongSparseArray;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.events.PeerNewMessages;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.sdk.UpdatesHandler;
import com.dordador.river.utility.ChatUtility;

import msg.CoreTypes;
import msg.Updates;

public class UpdateHandlerNewMessage implements UpdatesHandler.UpdateHandler<Updates.UpdateNewMessage> {

    private final LongSparseArray<PeerNewMessages> newMessageUpdates = new LongSparseArray<>();

    @Override
    public Parser<Updates.UpdateNewMessage> parser() {
        return Updates.UpdateNewMessage.parser();
    }

    @Override
    public boolean handle(Updates.UpdateNewMessage update) {
        long teamID = update.getMessage().getTeamID();
        long peerID = update.getMessage().getPeerID();
        CoreTypes.PeerType peerType = CoreTypes.PeerType.forNumber(update.getMessage().getPeerType());
        // Buckets are keyed by peer ID alone, so the team ID and peer type stored in a bucket are
        // those of the first message seen for that peer in the batch.
        PeerNewMessages peerNewMessages = this.newMessageUpdates.get(peerID);
        final CoreTypes.UserMessage userMessage = update.getMessage();

        Queues.global.postRunnable(new Runnable() {
            @Override
            public void run() {
                ChatUtility.checkMessageAction(userMessage);
            }
        });
        if (peerNewMessages == null) {
            peerNewMessages = new PeerNewMessages(teamID, peerID, peerType);
            this.newMessageUpdates.put(peerID, peerNewMessages);
        }

        // The notification is raised immediately for each message, while the grouped event waits
        // for flush.
        NotificationController.getInstance().handleNotification(
                ProxyMessage.create(userMessage, 0, 0, false));
        peerNewMessages.add(update);
        return true;
    }

    @Override
    public void flush() {
        if (newMessageUpdates.size() <= 0) {
            return;
        }
        // Events are sent from the clone after the live array is cleared, so the loop never walks
        // the array that handle fills.
        LongSparseArray<PeerNewMessages> clone = newMessageUpdates.clone();
        newMessageUpdates.clear();
        if (clone.size() > 0) {
            for (int j = 0; j < clone.size(); j++) {
                PeerNewMessages peerNewMessages = clone.valueAt(j);
                if (null != peerNewMessages) {
                    EventManager.getInstance().peerManyNewMessageReceived.onNext(peerNewMessages);
                }
            }
        }
        Repository.getInstance().dialogs().updateUnreadCounts();
    }

    @Override
    public long getConstructor() {
        return 0xcc42ba7fL;
    }
}
