/*
 * Turns an authorization-reset update into a full local logout. handle only raises a flag, so
 * several resets before one flush lead to a single logout. flush calls logOut, blanks the phone,
 * names, bio, user ID and username on the stored connection and saves it, then announces
 * appDidLogOut and lowers the flag.
 */
package com.dordador.river.sdk.updates;

import com.google.protobuf.Parser;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

public class UpdateHandlerAuthorizationReset implements UpdatesHandler.UpdateHandler<Updates.UpdateAuthorizationReset> {
    private boolean flush = false;

    @Override
    public Parser<Updates.UpdateAuthorizationReset> parser() {
        return Updates.UpdateAuthorizationReset.parser();
    }

    @Override
    public boolean handle(Updates.UpdateAuthorizationReset update) {
        flush = true;
        return false;
    }

    @Override
    public void flush() {
        if (!flush) {
            return;
        }

        RiverModule.getInstance().getAccountManagerInstance().logOut(false, false, 1, false);

        // The profile fields are emptied and persisted with save() before the logout event fires,
        // so listeners reacting to appDidLogOut already see a cleared profile.
        UserConfig.getInstance().getRiverConnection().setPhone(null);
        UserConfig.getInstance().getRiverConnection().setLastName(null);
        UserConfig.getInstance().getRiverConnection().setFirstName(null);
        UserConfig.getInstance().getRiverConnection().setBio(null);
        UserConfig.getInstance().getRiverConnection().setUserID(0);
        UserConfig.getInstance().getRiverConnection().setUsername(null);
        UserConfig.getInstance().getRiverConnection().save();

        EventManager.getInstance().appDidLogOut.onNext(new Object[0]);
        // The flag is lowered only at the end, so a later flush with no new reset returns early.
        flush = false;
    }

    @Override
    public long getConstructor() {
        return 2359297647L;
    }
}
