/*
 * Collects client-side message deletion updates and, on flush, announces every deleted message
 * through the messageDeleted stream. handle applies no team filter: each update is queued and true
 * is returned. After the events are sent, flush empties the queue and refreshes dialog unread
 * counts once for the whole batch.
 */
package com.dordador.river.sdk.updates.message;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;

import msg.ClientUpdates;

public class UpdateHandlerClientMessagesDeleted implements UpdatesHandler.UpdateHandler<ClientUpdates.ClientUpdateMessagesDeleted> {

    private final ArrayList<ClientUpdates.ClientUpdateMessagesDeleted> clientUpdateMessagesDeletes = new ArrayList<>();

    @Override
    public Parser<ClientUpdates.ClientUpdateMessagesDeleted> parser() {
        return ClientUpdates.ClientUpdateMessagesDeleted.parser();
    }

    @Override
    public boolean handle(ClientUpdates.ClientUpdateMessagesDeleted update) {
        clientUpdateMessagesDeletes.add(update);
        return true;
    }

    @Override
    public void flush() {
        if (clientUpdateMessagesDeletes.size() <= 0) {
            return;
        }
        // Updates are replayed in arrival order. Each message ID gets its own {peerID, messageID} event.
        for (int j = 0; j < clientUpdateMessagesDeletes.size(); j++) {
            ClientUpdates.ClientUpdateMessagesDeleted messagesDeleted = clientUpdateMessagesDeletes.get(j);
            // Unlike the server deletion handler, which sends -1 as the peer and a whole ID list,
            // these events carry the update's real peer ID and a single message ID.
            final long peerID = messagesDeleted.getPeerID();
            for (long messageID : messagesDeleted.getMessageIDsList()) {
                EventManager.getInstance().messageDeleted.onNext(new Object[]{peerID, messageID});
            }
        }

        clientUpdateMessagesDeletes.clear();
        // Unread counts are refreshed once per flush, after every event has gone out, not once per
        // update.
        Repository.getInstance().dialogs().updateUnreadCounts();
    }

    @Override
    public long getConstructor() {
        return 0xB672098EL;
    }

    @Override
    public boolean handleNotification() {
        return true;
    }
}
