/*
 * Checks draft-cleared updates only: handle returns true just when the update's team matches the
 * current team, and nothing else is done.
 */
package com.dordador.river.sdk.updates.dialog;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerDraftMessageCleared implements UpdatesHandler.UpdateHandler<Updates.UpdateDraftMessageCleared> {

    @Override
    public Parser<Updates.UpdateDraftMessageCleared> parser() {
        return Updates.UpdateDraftMessageCleared.parser();
    }

    @Override
    public boolean handle(Updates.UpdateDraftMessageCleared update) {
        // Unlike the draft-message handler, this reads the team ID straight from the update.
        return update.getTeamID() == Repository.getInstance().teams().getCurrentTeam().getID();
    }

    @Override
    public long getConstructor() {
        return 2011635602L;
    }
}
