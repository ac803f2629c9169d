/*
 * Resolves a username to a ProxyUser, first from the local Repository and otherwise through
 * ContactApi.searchByUsername. For the remote lookup, the caller's latch blocks the thread for up
 * to 5 seconds. On a match the first user is stored in the Repository and read back by ID, so the
 * returned object comes from the Repository. The result is null for a null or empty username, no
 * match, an error, an unexpected response, or a timeout.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Users;

public class DefaultInlineUserProvider implements InlineUserProvider {
    @Override
    public ProxyUser provideUser(CountDownLatch countDownLatch, String username) throws Exception {
        if (username == null || username.isEmpty()) {
            return null;
        }

        // A cache hit returns without touching the latch.
        ProxyUser user = Repository.getInstance().users().getUserByUsername(username);
        if (user != null) {
            return user;
        }

        // Single-slot holder the callback writes into, since captured locals must be effectively
        // final.
        final ProxyUser[] users = new ProxyUser[1];
        ContactApi.searchByUsername(username, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                if (!(message instanceof Users.UsersMany)) {
                    countDownLatch.countDown();
                    return;
                }

                Users.UsersMany usersMany = (Users.UsersMany) message;
                // Only the first returned user is used.
                if (usersMany.getUsersCount() > 0) {
                    Repository.getInstance().users().putUser(usersMany.getUsers(0));
                    long userId = usersMany.getUsers(0).getID();
                    users[0] = Repository.getInstance().users().getUser(userId);
                }

                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                users[0] = null;
                countDownLatch.countDown();
            }
        });

        // The await result is ignored; after a timeout or an early countDown, users[0] holds
        // whatever was set by then, usually null.
        countDownLatch.await(5000, TimeUnit.MILLISECONDS);

        return users[0];
    }
}
