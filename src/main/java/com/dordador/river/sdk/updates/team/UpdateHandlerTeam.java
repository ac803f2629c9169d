/*
 * Each team update only sets a flag and returns false; flush then reloads the team list at most
 * once per batch, however many updates came in, and does nothing when none did.
 */
package com.dordador.river.sdk.updates.team;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

/**
 * A team was edited (its name). The team list is reloaded once per flush, which fires
 * teamsDidLoad.
 */
public class UpdateHandlerTeam implements UpdatesHandler.UpdateHandler<Updates.UpdateTeam> {
    private boolean teamsChanged;

    @Override
    public Parser<Updates.UpdateTeam> parser() {
        return Updates.UpdateTeam.parser();
    }

    @Override
    public boolean handle(Updates.UpdateTeam update) {
        teamsChanged = true;
        return false;
    }

    @Override
    public void flush() {
        if (!teamsChanged) {
            return;
        }
        // Cleared before loading, so the next flush without new updates skips the reload.
        teamsChanged = false;
        Repository.getInstance().teams().loadTeams(true);
    }

    @Override
    public long getConstructor() {
        return 2978180712L;
    }
}
