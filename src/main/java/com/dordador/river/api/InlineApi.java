/*
 * Queues a request for inline-bot results. Bot, peer, query text and offset are copied into a
 * BotGetInlineResults message and paired with a BotResults reply parser. The request is passed to
 * RequestManager, and results come back through the delegate.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;

import msg.ChatBot;
import msg.CoreTypes;

public final class InlineApi {
    /**
     * All four inputs are set without null checks, so each must be non-null. The offset string is
     * passed through unchanged, so the caller decides which slice of results to ask for.
     */
    public static long getInlineBotResults(CoreTypes.InputUser userInputUser, CoreTypes.InputPeer inputPeer, String queryString, String queryOffset, RiverRequestDelegate delegate) {
        ChatBot.BotGetInlineResults.Builder builder = ChatBot.BotGetInlineResults.newBuilder();
        builder.setBot(userInputUser);
        builder.setPeer(inputPeer);
        builder.setQuery(queryString);
        builder.setOffset(queryOffset);

        ChatBot.BotGetInlineResults inlineQuery = builder.build();

        RiverResponse response = new RiverResponse<>(527920130L, ChatBot.BotResults.parser());
        RiverRequest request = new RiverRequest(4192114308L, response, inlineQuery, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }
}
