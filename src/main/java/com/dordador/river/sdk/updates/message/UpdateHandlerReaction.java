/*
 * Buffers reaction updates for the current team and, at flush, republishes each one unchanged on
 * the updateReaction stream in arrival order. Updates from other teams are dropped, and handle
 * returns false on both paths. flush exits early when the buffer is empty and clears it after
 * publishing.
 */
package com.dordador.river.sdk.updates.message;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;

import msg.Updates;

public class UpdateHandlerReaction implements UpdatesHandler.UpdateHandler<Updates.UpdateReaction> {

    private final ArrayList<Updates.UpdateReaction> updateReactions = new ArrayList<>();

    @Override
    public Parser<Updates.UpdateReaction> parser() {
        return Updates.UpdateReaction.parser();
    }

    @Override
    public boolean handle(Updates.UpdateReaction update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }

        updateReactions.add(update);
        return false;
    }

    @Override
    public void flush() {
        if (updateReactions.size() == 0) {
            return;
        }

        // Reactions are not merged, so two updates for one message produce two events.
        for (int i = 0; i < updateReactions.size(); i++) {
            Updates.UpdateReaction update = updateReactions.get(i);
            EventManager.getInstance().updateReaction.onNext(update);
        }
        updateReactions.clear();
    }

    @Override
    public long getConstructor() {
        return 0xa33ce5fdL;
    }
}
