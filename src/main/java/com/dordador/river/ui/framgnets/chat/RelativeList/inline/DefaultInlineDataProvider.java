/*
 * Fetches one page of inline bot results by calling InlineApi asynchronously, then blocks the
 * calling thread on the caller's latch until a callback counts it down or 5 seconds pass. Whatever
 * was captured, possibly nothing, is handed to the injected parser. Because the caller owns the
 * latch, counting it down from elsewhere ends the wait early.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.InlineApi;
import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.models.BotResults.ProxyBotResults;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.ChatBot;
import msg.CoreTypes;

public class DefaultInlineDataProvider implements InlineDataProvider {
    private BotResultsParser resultsParser;

    public DefaultInlineDataProvider(BotResultsParser resultsParser) {
        this.resultsParser = resultsParser;
    }

    @Override
    public ProxyBotResults getDataResult(CountDownLatch countDownLatch, CoreTypes.InputUser inputUser, CoreTypes.InputPeer inputPeer, String query, String nextOffset) throws Exception {
        if (query == null || inputUser == null
                || inputPeer == null)
            return null;

        // Single-slot holder, because the anonymous callback can only capture effectively final
        // locals but must hand its result back.
        ChatBot.BotResults[] botResultsContainer = new ChatBot.BotResults[1];

        InlineApi.getInlineBotResults(inputUser, inputPeer, query, nextOffset, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                // Unexpected response types still release the latch, so the caller does not sit
                // out the full timeout.
                if (!(message instanceof ChatBot.BotResults)) {
                    countDownLatch.countDown();
                    return;
                }


                botResultsContainer[0] = (ChatBot.BotResults) message;
                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                countDownLatch.countDown();
            }
        });

        // The await result is ignored: on timeout or an early countDown the slot may still be
        // null, and that null goes to parse unchanged.
        countDownLatch.await(5000, TimeUnit.MILLISECONDS);

        return resultsParser.parse(botResultsContainer[0]);
    }
}
