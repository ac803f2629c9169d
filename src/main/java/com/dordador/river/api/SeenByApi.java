/*
 * Fetches read-history stats for a group. The group ID goes into a protobuf request, which is
 * wrapped with a response parser in a RiverRequest and queued on the RequestManager singleton. The
 * long that addRequest returns is handed back, and the reply arrives on the caller's delegate.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;

import msg.ChatGroups;

public final class SeenByApi {
    /**
     * Fetches read-history stats for one group by ID; the reply is parsed as
     * ChatGroups.GroupsHistoryStats and queued at priority 0.
     */
    public static long getGroupHistoryStatus(long groupID, RiverRequestDelegate delegate) {
        ChatGroups.GroupsGetReadHistoryStats.Builder requestBuilder = ChatGroups.GroupsGetReadHistoryStats.newBuilder();
        {
            requestBuilder.setGroupID(groupID);
        }
        ChatGroups.GroupsGetReadHistoryStats request = requestBuilder.build();

        RiverResponse riverResponse = new RiverResponse<ChatGroups.GroupsHistoryStats>(
                1080267574L, ChatGroups.GroupsHistoryStats.parser());
        RiverRequest riverRequest = new RiverRequest(
                719309439L, riverResponse,
                request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
