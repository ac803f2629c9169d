/*
 * Supplies group data for mention lookups from the local repository, and fetches full group
 * details from the server when they are not cached. providerGroup reads only the cache.
 * provideGroupFull blocks its calling thread on a latch until the request callback stores the
 * response and re-reads it from the repository, or until a five-second wait runs out.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.CoreTypes;

public class DefaultMentionGroupProvider implements MentionGroupProvider {
    @Override
    public ProxyGroup providerGroup(long groupID) {
        return Repository.getInstance().groups().getGroup(groupID);
    }

    @Override
    public ProxyGroupFull provideGroupFull(long groupID) throws Exception {
        // A cache hit returns at once, without a network request.
        ProxyGroupFull proxyGroupFull = Repository.getInstance().groups().getGroupFull(groupID);
        if (proxyGroupFull != null) {
            return proxyGroupFull;
        }

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array lets the anonymous callback hand its result back to the waiting
        // thread, because captured locals must be final.
        final ProxyGroupFull[] groupFull = new ProxyGroupFull[1];
        MessageApi.getGroupFull(groupID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                if (message instanceof CoreTypes.GroupFull) {
                    CoreTypes.GroupFull data = (CoreTypes.GroupFull) message;
                    Repository.getInstance().groups().putGroupFull(data);
                    if (data.getGroup() != null) {
                        Repository.getInstance().groups().putGroup(data.getGroup());
                    }

                    // The value is re-read from the repository after putGroupFull, so the caller
                    // gets the cached ProxyGroupFull form and not the protobuf message.
                    groupFull[0] = Repository.getInstance().groups().getGroupFull(groupID);
                    countDownLatch.countDown();
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
                countDownLatch.countDown();
            }
        }, false, true);

        // The await result is ignored, so on error or timeout groupFull[0] is still null and null
        // is returned. A success response that is not a GroupFull never counts the latch down, so
        // only the timeout ends that wait.
        countDownLatch.await(5 * 1000, TimeUnit.MILLISECONDS);

        return groupFull[0];
    }
}
