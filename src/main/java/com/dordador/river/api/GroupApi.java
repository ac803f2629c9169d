/*
 * Queues three group-administration requests: changing one member's admin flag, switching admin
 * mode for a group, and removing the group photo. Each method builds its ChatGroups message and
 * registers a single CoreTypes.Bool reply under the same identifier. It then hands the
 * RiverRequest to RequestManager and returns the value addRequest gives back. The outcome reaches
 * the caller only through the delegate.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;

import msg.ChatGroups;
import msg.CoreTypes;

public class GroupApi {
    /**
     * The admin flag is sent exactly as given, so this one method both sets and clears it for a
     * single user in the group. user must be non-null because the protobuf setter rejects null.
     */
    public static long setUnSetAdmin(long groupId, CoreTypes.InputUser user, boolean admin, RiverRequestDelegate delegate) {
        ChatGroups.GroupsUpdateAdmin.Builder updateAdminBuilder = ChatGroups.GroupsUpdateAdmin.newBuilder();
        updateAdminBuilder.setGroupID(groupId);
        updateAdminBuilder.setUser(user);
        updateAdminBuilder.setAdmin(admin);

        ChatGroups.GroupsUpdateAdmin updateAdmin = updateAdminBuilder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(1345991011L, response, updateAdmin, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Unlike setUnSetAdmin, no user is named: only the group ID and the adminEnabled flag go into
     * the message.
     */
    public static long toggleAdminMode(long groupId, boolean adminEnabled, RiverRequestDelegate delegate) {
        ChatGroups.GroupsToggleAdmins.Builder toggleAdminBuilder = ChatGroups.GroupsToggleAdmins.newBuilder();
        toggleAdminBuilder.setGroupID(groupId);
        toggleAdminBuilder.setAdminEnabled(adminEnabled);

        ChatGroups.GroupsToggleAdmins updateAdmin = toggleAdminBuilder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(1581076909L, response, updateAdmin, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Only the group ID is sent. The reply is the same Bool parser used by the other two methods.
     */
    public static long removeGroupPhoto(long groupId, RiverRequestDelegate delegate) {
        ChatGroups.GroupsRemovePhoto.Builder builder = ChatGroups.GroupsRemovePhoto.newBuilder();
        builder.setGroupID(groupId);

        ChatGroups.GroupsRemovePhoto region = builder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(176771682L, response, region, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }
}
