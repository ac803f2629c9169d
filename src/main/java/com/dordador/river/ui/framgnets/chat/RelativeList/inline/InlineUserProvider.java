/*
 * Contract for resolving a username to a user while blocking on a caller-cancellable latch.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import com.dordador.river.models.ProxyUser;

import java.util.concurrent.CountDownLatch;

public interface InlineUserProvider {
    ProxyUser provideUser(CountDownLatch countDownLatch, String username) throws Exception;
}
