/*
 * Adds two blocking calls to a relative-list data provider: a direct search by username and query,
 * and loadMore for the next page of the last search.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import com.dordador.river.models.BotResults.ProxyBotResults;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProvider;

import msg.CoreTypes;

public interface InlineQueryController extends RelativeListDataProvider {
    ProxyBotResults search(CoreTypes.InputPeer inputPeer, String username, String query) throws Exception;

    ProxyBotResults loadMore() throws Exception;
}
