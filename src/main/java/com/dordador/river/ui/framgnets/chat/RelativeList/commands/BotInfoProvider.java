/*
 * Looks up a bot's info and its user record by user ID.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.commands;

import com.dordador.river.models.ProxyUser;

import msg.CoreTypes;
public interface BotInfoProvider {
    CoreTypes.BotInfo provideBotInfo(long userId);

    ProxyUser provideUser(long userId);
}
