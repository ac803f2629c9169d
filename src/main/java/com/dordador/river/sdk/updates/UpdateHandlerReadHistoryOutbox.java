/*
 * Batches read-outbox positions per peer for the current team, the same way as the inbox handler
 * but with its own map and event. handle ignores other teams and keeps the largest max ID per
 * peer, returning false. flush publishes a copy on manyMaxReadOutboxIDUpdated, then asks dialogs
 * to recount unread counts. This handler does not override handleNotification.
 */
package com.dordador.river.sdk.updates;

import android.util.LongSparseArray;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

public class UpdateHandlerReadHistoryOutbox implements UpdatesHandler.UpdateHandler<Updates.UpdateReadHistoryOutbox> {
    /**
     * Peer ID to the greatest outbox max ID since the last flush.
     */
    private final LongSparseArray<Long> maxReadOutboxUpdates;

    public UpdateHandlerReadHistoryOutbox() {
        maxReadOutboxUpdates = new LongSparseArray<>();
    }

    @Override
    public Parser<Updates.UpdateReadHistoryOutbox> parser() {
        return Updates.UpdateReadHistoryOutbox.parser();
    }

    @Override
    public boolean handle(Updates.UpdateReadHistoryOutbox update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }

        long peerID = update.getPeer().getID();
        long maxID = update.getMaxID();
        // The stored value is the running maximum; a stored 90 and incoming 70 keeps 90, and an
        // incoming 120 replaces it.
        Long min = maxReadOutboxUpdates.get(peerID);
        if (min != null) {
            if (min < maxID) {
                maxReadOutboxUpdates.put(peerID, maxID);
            }
        } else {
            maxReadOutboxUpdates.put(peerID, maxID);
        }
        return false;
    }

    @Override
    public void flush() {
        if (maxReadOutboxUpdates.size() <= 0) {
            return;
        }

        // Copy first, then clear, so the event carries this batch while new updates go into the
        // emptied map.
        LongSparseArray<Long> tmp = maxReadOutboxUpdates.clone();
        maxReadOutboxUpdates.clear();
        EventManager.getInstance().manyMaxReadOutboxIDUpdated.onNext(new Object[]{tmp});

        Repository.getInstance().dialogs().updateUnreadCounts();
    }

    @Override
    public long getConstructor() {
        return 510866108L;
    }
}
