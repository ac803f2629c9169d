/*
 * Triggers a reload of the current user's full profile once per flush when any username update
 * arrived; the update's content is never read, only a flag is set.
 */
package com.dordador.river.sdk.updates;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

public class UpdateHandlerUsername implements UpdatesHandler.UpdateHandler<Updates.UpdateUsername> {
    private boolean flush = false;

    @Override
    public Parser<Updates.UpdateUsername> parser() {
        return Updates.UpdateUsername.parser();
    }

    @Override
    public boolean handle(Updates.UpdateUsername update) {
        flush = true;
        return false;
    }

    @Override
    public void flush() {
        if (!flush) {
            return;
        }

        // Loads the current user twice, first with false and then with true as the second
        // argument, both from the current account ID.
        Repository.getInstance().users().loadUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID(), false);
        Repository.getInstance().users().loadUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID(), true);

        // Lowered after loading, so flushes without a new username update do nothing.
        flush = false;
    }

    @Override
    public long getConstructor() {
        return 4290110589L;
    }
}
