/*
 * Batches read-inbox positions per peer for the current team. handle drops updates from other
 * teams and keeps the highest max ID per peer, returning true. flush hands a copy of the batch to
 * manyMaxReadInboxIDUpdated and then has dialogs recount unread messages. handleNotification
 * returns true for this update type.
 */
package com.dordador.river.sdk.updates;

import android.util.LongSparseArray;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

public class UpdateHandlerReadHistoryInbox implements UpdatesHandler.UpdateHandler<Updates.UpdateReadHistoryInbox> {
    /**
     * Peer ID to the greatest inbox max ID seen since the last flush; emptied by each flush that
     * finds entries.
     */
    private final LongSparseArray<Long> maxReadInboxUpdates;

    public UpdateHandlerReadHistoryInbox() {
        maxReadInboxUpdates = new LongSparseArray<>();
    }

    @Override
    public Parser<Updates.UpdateReadHistoryInbox> parser() {
        return Updates.UpdateReadHistoryInbox.parser();
    }

    @Override
    public boolean handle(Updates.UpdateReadHistoryInbox update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }

        long peerID = update.getPeer().getID();
        long maxID = update.getMaxID();
        // Despite its name, min holds the highest ID stored so far; for example, with 40 stored,
        // an incoming 35 leaves 40, while an incoming 52 replaces it with 52.
        Long min = maxReadInboxUpdates.get(peerID);
        if (min != null) {
            if (min < maxID) {
                maxReadInboxUpdates.put(peerID, maxID);
            }
        } else {
            maxReadInboxUpdates.put(peerID, maxID);
        }
        return true;
    }

    @Override
    public void flush() {
        if (maxReadInboxUpdates.size() <= 0) {
            return;
        }
        // The clone is what gets published, so clearing the live map on the next line does not
        // empty the event payload, and updates handled later start a fresh batch.
        LongSparseArray<Long> tmp = maxReadInboxUpdates.clone();
        maxReadInboxUpdates.clear();
        EventManager.getInstance().manyMaxReadInboxIDUpdated.onNext(new Object[]{tmp});

        // Runs after the event so the unread recount follows the newly published read positions.
        Repository.getInstance().dialogs().updateUnreadCounts();
    }

    @Override
    public long getConstructor() {
        return 1529128378L;
    }

    @Override
    public boolean handleNotification() {
        return true;
    }
}
