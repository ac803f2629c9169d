/*
 * Queues message-edit updates whose message belongs to the current team. On flush, it publishes
 * each edited message on the messageEdited stream as {peerID, message}, in arrival order. The team
 * check reads the team ID from the embedded message, while the label, deletion, reaction and
 * read-contents handlers read it from the update itself. The queue is cleared after publishing,
 * and no repository write happens here.
 */
package com.dordador.river.sdk.updates.message;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;

import msg.CoreTypes;
import msg.Updates;

public class UpdateHandlerMessageEdited implements UpdatesHandler.UpdateHandler<Updates.UpdateMessageEdited> {

    private final ArrayList<Updates.UpdateMessageEdited> updateMessageEdits = new ArrayList<>();

    @Override
    public Parser<Updates.UpdateMessageEdited> parser() {
        return Updates.UpdateMessageEdited.parser();
    }

    @Override
    public boolean handle(Updates.UpdateMessageEdited update) {
        if (update.getMessage().getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }
        updateMessageEdits.add(update);
        return true;
    }

    @Override
    public void flush() {
        if (updateMessageEdits.size() <= 0) {
            return;
        }
        for (int i = 0; i < updateMessageEdits.size(); i++) {
            // Edits are not merged, so a message edited twice in one batch yields two events, and
            // the later edit is sent last.
            Updates.UpdateMessageEdited messagesEdited = updateMessageEdits.get(i);
            final long peerID = messagesEdited.getMessage().getPeerID();
            final CoreTypes.UserMessage message = messagesEdited.getMessage();
            EventManager.getInstance().messageEdited.onNext(new Object[]{peerID, message});
        }
        updateMessageEdits.clear();
    }

    @Override
    public long getConstructor() {
        return 0x6cc882b4L;
    }
}
