/*
 * Reads bot data from the repository's user store, trying a first lookup and falling back to
 * getUserSync when it yields nothing.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.commands;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyUser;

import msg.CoreTypes;
public class DefaultBotInfoProvider implements BotInfoProvider {
    @Override
    public CoreTypes.BotInfo provideBotInfo(long userId) {
        ProxyUser userFull = Repository.getInstance().users().getUserFull(userId);
        CoreTypes.BotInfo botInfo = null;
        if (userFull != null) {
            botInfo = userFull.botInfo;
        }

        // Reached when the full record is missing or has no bot info; null is returned if the
        // synced user lacks it too.
        if (botInfo == null) {
            ProxyUser user = Repository.getInstance().users().getUserSync(userId);
            if (user != null) {
                botInfo = user.botInfo;
            }
        }

        return botInfo;
    }

    @Override
    public ProxyUser provideUser(long userId) {
        ProxyUser user = Repository.getInstance().users().getUser(Long.valueOf(userId));
        // The result can still be null if both lookups find nothing.
        if (user == null) {
            user = Repository.getInstance().users().getUserSync(userId);
        }

        return user;
    }
}
