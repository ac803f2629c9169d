/*
 * Queues pinned-message updates for the current team and applies them in flush. For each queued
 * update, flush writes the message ID into the stored dialog and asks the pin-messages unit to
 * load that message. handle only queues, so nothing is stored until flush, which empties the queue
 * at the end.
 */
package com.dordador.river.sdk.updates.dialog;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.data.units.PinMessagesDataUnit;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;

import msg.CoreTypes;
import msg.Updates;
public class UpdateHandlerMessagePinned implements UpdatesHandler.UpdateHandler<Updates.UpdateMessagePinned> {
    /**
     * Keeps updates in the order they arrived; with two updates for one peer, the later message ID
     * is the one left on the dialog.
     */
    private final ArrayList<Updates.UpdateMessagePinned> updateMessagePinnedList;

    public UpdateHandlerMessagePinned() {
        updateMessagePinnedList = new ArrayList<>();
    }

    @Override
    public Parser<Updates.UpdateMessagePinned> parser() {
        return Updates.UpdateMessagePinned.parser();
    }

    @Override
    public boolean handle(Updates.UpdateMessagePinned update) {
        if (update.getTeamID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
            // Updates for other teams return false and are never queued.
            return false;
        }

        updateMessagePinnedList.add(update);

        return true;
    }

    @Override
    public void flush() {
        if (updateMessagePinnedList == null || updateMessagePinnedList.size() == 0) {
            return;
        }

        for (int i = 0; i < updateMessagePinnedList.size(); i++) {
            final Updates.UpdateMessagePinned messagePinned = updateMessagePinnedList.get(i);
            ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(messagePinned.getPeer().getID());
            // With no local dialog, the dialog write is skipped but the pinned message is still
            // loaded.
            if (dialog != null) {
                dialog.pinnedMessageID = messagePinned.getMsgID();
                Repository.getInstance().dialogs().putDialog(dialog);
            }

            PinMessagesDataUnit pinMessagesDataUnit = Repository.getInstance().pinMessages();
            // The input peer is rebuilt from the update's peer fields; the numeric type is turned
            // into the enum with forNumber.
            pinMessagesDataUnit.loadPinnedMessage(
                CoreTypes.InputPeer.newBuilder()
                    .setID(messagePinned.getPeer().getID())
                    .setType(CoreTypes.PeerType.forNumber(messagePinned.getPeer().getType()))
                    .setAccessHash(messagePinned.getPeer().getAccessHash())
                    .build(),
                true);
        }
        // Cleared only after the loop, so each queued update is applied once per flush.
        updateMessagePinnedList.clear();
    }

    @Override
    public long getConstructor() {
        return 1260768050L;
    }
}
