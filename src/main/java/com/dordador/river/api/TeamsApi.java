/*
 * Wraps team calls: listing the user's teams, reading a team's counters, listing members, adding,
 * removing, promoting and demoting a member, and renaming a team. Every method fills a protobuf
 * builder, wraps the built message in a RiverRequest with a fixed constant and a response handler,
 * and queues it at priority 0 on the RequestManager singleton, returning the long from addRequest.
 * Membership and rename calls get bool replies through the shared RiverBoolResponse, while the
 * reads supply a RiverResponse with the matching parser. Only getTeams takes an onMainConnection
 * flag.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.Accounts;
import msg.Client;
import msg.CoreTypes;
import msg.Team;

public final class TeamsApi {
    public static long getTeams(RiverRequestDelegate delegate, boolean onMainConnection) {
        // The request is empty, so no team is named, and the reply is parsed as Team.TeamsMany.
        Accounts.AccountGetTeams request = Accounts.AccountGetTeams.newBuilder().build();
        final RiverResponse riverResponse = new RiverResponse<Team.TeamsMany>(2225718663L, Team.TeamsMany.parser());
        // onMainConnection reaches RiverRequest as 1 for true and 0 for false.
        final RiverRequest riverRequest = new RiverRequest(2881489378L, riverResponse, request, delegate, onMainConnection ? 1 : 0);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long getTeamCounters(CoreTypes.Team team, RiverRequestDelegate delegate) {
        final Client.ClientGetTeamCounters.Builder requestBuilder = Client.ClientGetTeamCounters.newBuilder();
        {
            // Only the access hash and ID are copied from the full team into an InputTeam, and
            // team must be non-null or these getters throw.
            requestBuilder.setTeam(CoreTypes.InputTeam.newBuilder()
                    .setAccessHash(team.getAccessHash())
                    .setID(team.getID())
                    .build());
            requestBuilder.setWithMutes(false);
        }
        final Client.ClientGetTeamCounters request = requestBuilder.build();

        // The reply is parsed as Client.ClientTeamCounters, requested without mutes.
        final RiverResponse riverResponse = new RiverResponse<Client.ClientTeamCounters>(769069696L,
                Client.ClientTeamCounters.parser());
        final RiverRequest riverRequest = new RiverRequest(3403301140L, riverResponse,
                request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long getTeamMembers(long teamID, RiverRequestDelegate delegate) {
        Team.TeamListMembers.Builder requestBuilder = Team.TeamListMembers.newBuilder();
        {
            // Only the team ID is sent, with no access hash as getTeamCounters uses.
            requestBuilder.setTeamID(teamID);
        }
        Team.TeamListMembers request = requestBuilder.build();

        // The reply is parsed as Team.TeamMembers.
        RiverResponse riverResponse = new RiverResponse(2208941294L, Team.TeamMembers.parser());
        RiverRequest riverRequest = new RiverRequest(3107323194L, riverResponse, request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long addMember(long teamID, long userID, boolean isAdmin, RiverRequestDelegate delegate) {
        Team.TeamAddMember.Builder requestBuilder = Team.TeamAddMember.newBuilder();
        {
            requestBuilder.setTeamID(teamID);
            requestBuilder.setUserID(userID);
            // isAdmin is sent in the manager field, so a member can be added with that flag
            // already set.
            requestBuilder.setManager(isAdmin);
        }
        Team.TeamAddMember request = requestBuilder.build();
        RiverRequest riverRequest = new RiverRequest(3889056091L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long removeMember(long teamID, long userID, RiverRequestDelegate delegate) {
        Team.TeamRemoveMember.Builder requestBuilder = Team.TeamRemoveMember.newBuilder();
        {
            requestBuilder.setTeamID(teamID);
            // The member is identified by team ID and user ID only, and the delegate receives a
            // bool reply.
            requestBuilder.setUserID(userID);
        }
        Team.TeamRemoveMember request = requestBuilder.build();
        RiverRequest riverRequest = new RiverRequest(4200364613L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long promoteMember(long teamID, long userID, RiverRequestDelegate delegate) {
        Team.TeamPromote.Builder requestBuilder = Team.TeamPromote.newBuilder();
        {
            requestBuilder.setTeamID(teamID);
            // Takes the same two IDs as demoteMember and removeMember and differs only in message
            // type and constant.
            requestBuilder.setUserID(userID);
        }
        Team.TeamPromote request = requestBuilder.build();
        RiverRequest riverRequest = new RiverRequest(382328820L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long demoteMember(long teamID, long userID, RiverRequestDelegate delegate) {
        Team.TeamDemote.Builder requestBuilder = Team.TeamDemote.newBuilder();
        {
            requestBuilder.setTeamID(teamID);
            requestBuilder.setUserID(userID);
        }
        Team.TeamDemote request = requestBuilder.build();
        RiverRequest riverRequest = new RiverRequest(2331393294L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long editName(long teamID, String name, RiverRequestDelegate delegate) {
        Team.TeamEdit.Builder requestBuilder = Team.TeamEdit.newBuilder();
        {
            requestBuilder.setTeamID(teamID);
            // The request carries just the team ID and the new name, and the name must be non-null
            // because protobuf setters reject null.
            requestBuilder.setName(name);
        }
        Team.TeamEdit request = requestBuilder.build();
        RiverRequest riverRequest = new RiverRequest(3481894956L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
