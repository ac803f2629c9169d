/*
 * On a group-photo update, refreshes the group off the calling thread and then tells listeners
 * that the group's profile changed.
 */
package com.dordador.river.sdk.updates.group;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerGroupPhoto implements UpdatesHandler.UpdateHandler<Updates.UpdateGroupPhoto> {

    @Override
    public Parser<Updates.UpdateGroupPhoto> parser() {
        return Updates.UpdateGroupPhoto.parser();
    }

    @Override
    public boolean handle(final Updates.UpdateGroupPhoto update) {
        // The fetch runs on the stage queue, and the event is posted to the UI thread from there.
        // Listeners therefore get profileUpdated with the group ID only after getGroup has
        // returned.
        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                // The returned group is not used; the call is made only for its effect.
                Repository.getInstance().groups().getGroup(update.getGroupID(), true);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        EventManager.getInstance().profileUpdated.onNext(new Object[]{update.getGroupID()});
                    }
                });
            }
        });

        // Returns false without waiting for the queued work.
        return false;
    }

    @Override
    public long getConstructor() {
        return 367193154L;
    }

}
