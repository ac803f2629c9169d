/*
 * Applies a server update that attaches messages to labels. Updates from a team other than the
 * current one are ignored. Otherwise the label IDs, message IDs and peer are read up front, and
 * the rest of the work is posted to the UI thread. There, each label found in the label repository
 * has its cached item count raised by the number of distinct message IDs and is written back. A
 * messagesLabelAdded event then carries {peerID, peerType, messages, labels} to subscribers.
 * Labels missing from the repository are left out of the counting but still appear in the event.
 */
package com.dordador.river.sdk.updates.label;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.HashMap;
import java.util.List;

import msg.Updates;

public class UpdateHandlerLabelItemsAdded implements UpdatesHandler.UpdateHandler<Updates.UpdateLabelItemsAdded> {

    @Override
    public Parser<Updates.UpdateLabelItemsAdded> parser() {
        return Updates.UpdateLabelItemsAdded.parser();
    }

    @Override
    public boolean handle(Updates.UpdateLabelItemsAdded update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }

        final List<Integer> labels = update.getLabelIDsList();
        final List<Long> messages = update.getMessageIDsList();
        final long peerID = update.getPeer().getID();
        final int peerType = update.getPeer().getType();

        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Keying the map by message ID collapses duplicates, so IDs [5, 5, 9] add 2, not
                // 3, to every label's count.
                HashMap<Long, Long> messageIDs = new HashMap<>();
                for (long messageID : messages) {
                    messageIDs.put(messageID, messageID);
                }
                for (int i = 0; i < labels.size(); i++) {
                    int labelID = labels.get(i);
                    ProxyLabel proxyLabel = Repository.getInstance().labels().getLabel(labelID);
                    if (proxyLabel != null) {
                        proxyLabel.itemsCount += messageIDs.size();
                        Repository.getInstance().labels().putLabel(proxyLabel);
                    }
                }

                // The event carries the raw message list, duplicates included, not the
                // de-duplicated map.
                EventManager.getInstance().messagesLabelAdded.onNext(new Object[]{peerID, peerType, messages, labels});
            }
        });
        // handle returns false both here and on the team-mismatch path.
        return false;
    }

    @Override
    public long getConstructor() {
        return 0x8415d029L;
    }
}
