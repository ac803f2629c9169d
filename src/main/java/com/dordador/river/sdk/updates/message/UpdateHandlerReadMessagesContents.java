/*
 * Buffers read-contents updates for the current team. On flush, it emits one messagesReadContent
 * event per message ID, each a one-element array {messageId}. Updates are processed in arrival
 * order, and the IDs within an update in list order. No peer or team goes into the event, and the
 * buffer is cleared after the loop.
 */
package com.dordador.river.sdk.updates.message;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;
import java.util.List;

import msg.Updates;

public class UpdateHandlerReadMessagesContents implements UpdatesHandler.UpdateHandler<Updates.UpdateReadMessagesContents> {

    private final ArrayList<Updates.UpdateReadMessagesContents> updateReadMessagesContentList = new ArrayList<>();

    @Override
    public Parser<Updates.UpdateReadMessagesContents> parser() {
        return Updates.UpdateReadMessagesContents.parser();
    }

    @Override
    public boolean handle(Updates.UpdateReadMessagesContents update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            return false;
        }

        updateReadMessagesContentList.add(update);
        return true;
    }

    @Override
    public void flush() {
        if (updateReadMessagesContentList.size() <= 0) {
            return;
        }
        for (int i = 0; i < updateReadMessagesContentList.size(); i++) {
            List<Long> readMessageListUpdate = updateReadMessagesContentList.get(i).getMessageIDsList();
            // Protobuf repeated-field getters return an empty list rather than null, so the size
            // check is what skips updates with no IDs.
            if (readMessageListUpdate == null || readMessageListUpdate.size() <= 0) {
                continue;
            }

            for (long messageId : readMessageListUpdate) {
                // Duplicate IDs within or across updates are not collapsed, so each occurrence
                // yields its own event.
                EventManager.getInstance().messagesReadContent.onNext(new Object[]{messageId});
            }
        }
        updateReadMessagesContentList.clear();
    }

    @Override
    public long getConstructor() {
        return 0xb24d3028L;
    }
}
