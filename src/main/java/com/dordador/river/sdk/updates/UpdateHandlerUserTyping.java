/*
 * Applies typing updates immediately in handle instead of batching them, and overrides no flush.
 * Updates from other teams are dropped. A cancel action removes the user from the peer's typing
 * list on the UI thread, while any other action is passed straight to addUserToTypingList.
 * userTypingUpdate fires in both cases, and handle always returns false.
 */
package com.dordador.river.sdk.updates;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.sdk.UpdatesHandler;

import msg.CoreTypes;
import msg.Updates;

public class UpdateHandlerUserTyping implements UpdatesHandler.UpdateHandler<Updates.UpdateUserTyping> {

    @Override
    public Parser<Updates.UpdateUserTyping> parser() {
        return Updates.UpdateUserTyping.parser();
    }

    @Override
    public boolean handle(final Updates.UpdateUserTyping update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }
        final long peerId = update.getPeerID();
        final long userId = update.getUserID();
        CoreTypes.TypingAction action = update.getAction();

        // Any non-cancel action, such as a typing action, is stored with the user for that peer on
        // the calling thread; only removal is posted to the UI thread.
        if (action != CoreTypes.TypingAction.TypingActionCancel) {
            UserStatusController.getInstance().addUserToTypingList(peerId, userId, action);
        } else {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    UserStatusController.getInstance().removeUserFromTypingList(peerId, userId);
                }
            });
        }
        // Fired right after the add or the post, so for a cancel the event can reach listeners
        // before the removal has run on the UI thread.
        EventManager.getInstance().userTypingUpdate.onNext(new Object[]{peerId, userId});
        return false;
    }

    @Override
    public long getConstructor() {
        return 178254060L;
    }
}
