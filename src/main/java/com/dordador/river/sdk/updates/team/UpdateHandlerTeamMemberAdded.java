package com.dordador.river.sdk.updates.team;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.LinkedHashSet;

import msg.Updates;

/**
 * A member joined a team. The user is stored at once; on flush updateTeamMembers {teamID} fires
 * once per team, and the team list is reloaded when the member is the account itself.
 */
public class UpdateHandlerTeamMemberAdded implements UpdatesHandler.UpdateHandler<Updates.UpdateTeamMemberAdded> {
    private final LinkedHashSet<Long> changedTeams = new LinkedHashSet<>();
    private boolean teamsChanged;

    @Override
    public Parser<Updates.UpdateTeamMemberAdded> parser() {
        return Updates.UpdateTeamMemberAdded.parser();
    }

    @Override
    public boolean handle(Updates.UpdateTeamMemberAdded update) {
        Repository.getInstance().users().putUser(update.getUser());
        changedTeams.add(update.getTeamID());
        if (update.getUser().getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            teamsChanged = true;
        }
        return false;
    }

    @Override
    public void flush() {
        for (Long teamID : changedTeams) {
            EventManager.getInstance().updateTeamMembers.onNext(new Object[]{teamID});
        }
        changedTeams.clear();
        if (teamsChanged) {
            teamsChanged = false;
            Repository.getInstance().teams().loadTeams(true);
        }
    }

    @Override
    public long getConstructor() {
        return 1307755890L;
    }
}
