/*
 * Queues server message-deletion updates for the current team. On flush, it emits one
 * messageDeleted event per update rather than per message. Each event is {-1L, list of message
 * IDs}, so subscribers get no peer and receive a list where the client deletion handler sends a
 * single ID. Labels are reloaded in handle for every accepted update, while unread counts are
 * refreshed once per flush.
 */
package com.dordador.river.sdk.updates.message;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;

import msg.Updates;

public class UpdateHandlerMessagesDeleted implements UpdatesHandler.UpdateHandler<Updates.UpdateMessagesDeleted> {

    private final ArrayList<Updates.UpdateMessagesDeleted> updateMessagesDeletes = new ArrayList<>();

    @Override
    public Parser<Updates.UpdateMessagesDeleted> parser() {
        return Updates.UpdateMessagesDeleted.parser();
    }

    @Override
    public boolean handle(Updates.UpdateMessagesDeleted update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }
        updateMessagesDeletes.add(update);

        // The reload runs once for each accepted update, so three deletions in a batch trigger
        // three reloads.
        Repository.getInstance().labels().loadLabels();
        return true;
    }

    @Override
    public void flush() {
        if (updateMessagesDeletes.size() <= 0) {
            return;
        }
        for (int i = 0; i < updateMessagesDeletes.size(); i++) {
            Updates.UpdateMessagesDeleted messagesDeleted = updateMessagesDeletes.get(i);
            EventManager.getInstance().messageDeleted.onNext(new Object[]{-1L, messagesDeleted.getMessageIDsList()});
        }
        updateMessagesDeletes.clear();
        Repository.getInstance().dialogs().updateUnreadCounts();
    }

    @Override
    public long getConstructor() {
        return 0x27f8110aL;
    }

    @Override
    public boolean handleNotification() {
        return true;
    }
}
