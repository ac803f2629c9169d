/*
 * Contract for fetching one page of inline bot results. The call blocks on the supplied latch, so
 * the caller can cancel by counting it down.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import com.dordador.river.models.BotResults.ProxyBotResults;

import java.util.concurrent.CountDownLatch;

import msg.CoreTypes;

public interface InlineDataProvider {
    /**
     * The controller passes an empty nextOffset for the first page.
     */
    ProxyBotResults getDataResult(CountDownLatch countDownLatch,
                                  CoreTypes.InputUser inputUser, CoreTypes.InputPeer inputPeer,
                                  String query, String nextOffset) throws Exception;
}
