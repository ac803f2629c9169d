/*
 * On a group-admins update, asks the groups data unit to reload the full data for that group. No
 * team check is made.
 */
package com.dordador.river.sdk.updates.group;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerGroupAdmins implements UpdatesHandler.UpdateHandler<Updates.UpdateGroupAdmins> {

    @Override
    public Parser<Updates.UpdateGroupAdmins> parser() {
        return Updates.UpdateGroupAdmins.parser();
    }

    @Override
    public boolean handle(Updates.UpdateGroupAdmins update) {
        final long groupID = update.getGroupID();
        Repository.getInstance().groups().loadGroupFull(groupID, true, true);
        // Returns false for every update.
        return false;
    }

    @Override
    public long getConstructor() {
        return 694155405L;
    }
}
