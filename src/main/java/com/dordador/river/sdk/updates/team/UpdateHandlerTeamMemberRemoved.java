/*
 * handle records every removal and notes whether the account itself left a team, and whether that
 * team is the current one; flush turns these records into events and resets them, so each batch
 * starts empty.
 */
package com.dordador.river.sdk.updates.team;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.LinkedHashSet;

import msg.Updates;

/**
 * A member left a team. On flush updateTeamMembers {teamID} fires once per team. When the account
 * itself was removed, the team list is reloaded, and a removal from the current team switches back
 * to Personal.
 */
public class UpdateHandlerTeamMemberRemoved implements UpdatesHandler.UpdateHandler<Updates.UpdateTeamMemberRemoved> {
    /**
     * The set drops repeats and keeps first-seen order: removals in teams 7, 3, 7 fire two events,
     * for 7 then 3.
     */
    private final LinkedHashSet<Long> changedTeams = new LinkedHashSet<>();
    private boolean teamsChanged;
    private boolean currentTeamLeft;

    @Override
    public Parser<Updates.UpdateTeamMemberRemoved> parser() {
        return Updates.UpdateTeamMemberRemoved.parser();
    }

    @Override
    public boolean handle(Updates.UpdateTeamMemberRemoved update) {
        // Every removal marks its team, whoever left; only the account's own removal touches the
        // team list.
        changedTeams.add(update.getTeamID());
        if (update.getUserID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            teamsChanged = true;
            if (update.getTeamID() == Repository.getInstance().teams().getCurrentTeam().getID()) {
                currentTeamLeft = true;
            }
        }
        return false;
    }

    @Override
    public void flush() {
        for (Long teamID : changedTeams) {
            EventManager.getInstance().updateTeamMembers.onNext(new Object[]{teamID});
        }
        changedTeams.clear();
        // The current team is reset with null before the list is reloaded, and both run only after
        // the member events.
        if (currentTeamLeft) {
            currentTeamLeft = false;
            Repository.getInstance().teams().setCurrentTeam(null, false);
        }
        if (teamsChanged) {
            teamsChanged = false;
            Repository.getInstance().teams().loadTeams(true);
        }
    }

    @Override
    public long getConstructor() {
        return 99543064L;
    }
}
