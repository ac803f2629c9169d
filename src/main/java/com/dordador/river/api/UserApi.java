/*
 * Fetches user records into a Users.UsersMany delivered to the delegate. getUsers builds a
 * Users.UsersGet request and passes it to addRequest along with a team, which is either given by
 * the caller or read from the repository's current team. getUserFull sends a Users.UsersGetFull
 * request through the plain addRequest form and turns onMainConnection into a 1-or-0 RiverRequest
 * argument.
 */
package com.dordador.river.api;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;

import msg.CoreTypes;
import msg.Users;

public class UserApi {

    /**
     * Get users in the current team
     */
    public static long getUsers(Iterable<CoreTypes.InputUser> users, RiverRequestDelegate delegate) {
        // The current team is read at call time and passed to the team overload, so a team switch
        // changes which team later calls use.
        CoreTypes.Team currentTeam = Repository.getInstance().teams().getCurrentTeam();
        return getUsers(currentTeam, users, delegate);
    }

    public static long getUsers(CoreTypes.Team team, Iterable<CoreTypes.InputUser> users, RiverRequestDelegate delegate) {
        Users.UsersGet.Builder requestBuilder = Users.UsersGet.newBuilder();
        {
            // Every InputUser in the Iterable is copied into the request, and an empty Iterable
            // sends a request with no users.
            requestBuilder.addAllUsers(users);
        }
        Users.UsersGet request = requestBuilder.build();

        RiverResponse riverResponse = new RiverResponse<Users.UsersMany>(801733941L, Users.UsersMany.parser());
        RiverRequest riverRequest = new RiverRequest(1039301579L, riverResponse, request, delegate);
        // This addRequest form receives the team, and it is the only call in this class that
        // passes one.
        return RequestManager.getInstance().addRequest(riverRequest, 0, team);
    }

    public static long getUserFull(Iterable<? extends CoreTypes.InputUser> users, RiverRequestDelegate delegate, boolean onMainConnection) {
        Users.UsersGetFull.Builder requestBuilder = Users.UsersGetFull.newBuilder();
        {
            requestBuilder.addAllUsers(users);
        }
        Users.UsersGetFull request = requestBuilder.build();

        // Same response constant and parser as getUsers, so both deliver a Users.UsersMany.
        RiverResponse riverResponse = new RiverResponse<Users.UsersMany>(801733941L, Users.UsersMany.parser());
        // onMainConnection becomes 1 for true and 0 for false, and the request is queued at
        // priority 0 with no team argument.
        RiverRequest riverRequest = new RiverRequest(3343342086L, riverResponse, request, delegate, onMainConnection ? 1 : 0);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
