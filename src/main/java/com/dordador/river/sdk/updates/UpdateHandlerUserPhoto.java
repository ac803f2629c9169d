/*
 * Reacts to a user-photo update by reloading that user off the UI thread and then announcing
 * profileUpdated. Only the last update stored before flush is used, so if photos of several users
 * change between flushes, only the final user's ID is reloaded.
 */
package com.dordador.river.sdk.updates;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;

public class UpdateHandlerUserPhoto implements UpdatesHandler.UpdateHandler<Updates.UpdateUserPhoto> {
    private Updates.UpdateUserPhoto updateUserPhoto;

    @Override
    public Parser<Updates.UpdateUserPhoto> parser() {
        return Updates.UpdateUserPhoto.parser();
    }

    @Override
    public boolean handle(Updates.UpdateUserPhoto update) {
        updateUserPhoto = update;
        return false;
    }

    @Override
    public void flush() {
        if (updateUserPhoto == null) {
            return;
        }

        // Captured in a final local because the field is nulled at the end of flush, before the
        // posted runnable runs.
        final long userID = updateUserPhoto.getUserID();
        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Runs on the stage queue; profileUpdated is posted to the UI thread only after
                // getUserSync returns, so listeners reading the user get the reloaded record.
                Repository.getInstance().users().getUserSync(userID);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        EventManager.getInstance().profileUpdated.onNext(new Object[]{userID});
                    }
                });
            }
        });
        updateUserPhoto = null;
    }

    @Override
    public long getConstructor() {
        return 302028082L;
    }
}
