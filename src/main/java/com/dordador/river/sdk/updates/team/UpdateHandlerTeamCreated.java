package com.dordador.river.sdk.updates.team;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

/**
 * The account joined a new team. The team list is reloaded once per flush, which fires
 * teamsDidLoad and refreshes the team counters.
 */
public class UpdateHandlerTeamCreated implements UpdatesHandler.UpdateHandler<Updates.UpdateTeamCreated> {
    private boolean teamsChanged;

    @Override
    public Parser<Updates.UpdateTeamCreated> parser() {
        return Updates.UpdateTeamCreated.parser();
    }

    @Override
    public boolean handle(Updates.UpdateTeamCreated update) {
        teamsChanged = true;
        return false;
    }

    @Override
    public void flush() {
        if (!teamsChanged) {
            return;
        }
        teamsChanged = false;
        Repository.getInstance().teams().loadTeams(true);
    }

    @Override
    public long getConstructor() {
        return 2762932529L;
    }
}
