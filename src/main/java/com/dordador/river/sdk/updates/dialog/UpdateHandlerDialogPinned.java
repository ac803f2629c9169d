/*
 * Handles dialog-pinned updates for the current team by refreshing that dialog's stored object on
 * a background thread.
 */
package com.dordador.river.sdk.updates.dialog;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import io.reactivex.schedulers.Schedulers;

import msg.Updates;
public class UpdateHandlerDialogPinned implements UpdatesHandler.UpdateHandler<Updates.UpdateDialogPinned> {

    @Override
    public Parser<Updates.UpdateDialogPinned> parser() {
        return Updates.UpdateDialogPinned.parser();
    }

    @Override
    public boolean handle(Updates.UpdateDialogPinned update) {
        // Updates for any other team are dropped before anything is scheduled.
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }
        final long peerID = update.getPeer().getID();
        // Runs on the RxJava io scheduler, so handle returns without waiting for the dialog
        // refresh. Only the peer ID is captured, not the whole update.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Repository.getInstance().dialogs().updateDialogObject(peerID, true);
            }
        });
        // Returns false on both paths, whether or not work was scheduled.
        return false;
    }

    @Override
    public long getConstructor() {
        return 231538299L;
    }
}
