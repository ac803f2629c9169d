/*
 * Parses pinned-dialog reorder updates, but handle ignores the content of every update and always
 * returns true, so these updates change no stored state here.
 */
package com.dordador.river.sdk.updates.dialog;

import com.google.protobuf.Parser;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerDialogPinnedReorder implements UpdatesHandler.UpdateHandler<Updates.UpdateDialogPinnedReorder> {

    @Override
    public Parser<Updates.UpdateDialogPinnedReorder> parser() {
        return Updates.UpdateDialogPinnedReorder.parser();
    }

    @Override
    public long getConstructor() {
        return 1567423539L;
    }

    @Override
    public boolean handle(Updates.UpdateDialogPinnedReorder update) {
        return true;
    }
}
