/*
 * Checks draft-message updates only: handle returns true just when the draft's team matches the
 * current team, and no draft data is stored.
 */
package com.dordador.river.sdk.updates.dialog;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerDraftMessage implements UpdatesHandler.UpdateHandler<Updates.UpdateDraftMessage> {

    @Override
    public Parser<Updates.UpdateDraftMessage> parser() {
        return Updates.UpdateDraftMessage.parser();
    }

    @Override
    public boolean handle(Updates.UpdateDraftMessage update) {
        // The team ID comes from the nested message, not from the update itself.
        return update.getMessage().getTeamID() == Repository.getInstance().teams().getCurrentTeam().getID();
    }

    @Override
    public long getConstructor() {
        return 3453026195L;
    }
}
