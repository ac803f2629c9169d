/*
 * Buffers label definitions from incoming updates and writes them to the repository in one batch
 * on flush. handle keys each label by its ID, so within a batch a later update for the same ID
 * replaces the earlier one. flush hands the distinct labels to the repository, empties the buffer
 * and then asks the repository to reload labels.
 */
package com.dordador.river.sdk.updates.label;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.sdk.UpdatesHandler;

import java.util.ArrayList;
import java.util.HashMap;

import msg.CoreTypes;
import msg.Updates;

public class UpdateHandlerLabelSet implements UpdatesHandler.UpdateHandler<Updates.UpdateLabelSet> {

    private final HashMap<Integer, CoreTypes.Label> labelsToUpdate = new HashMap<>();

    @Override
    public Parser<Updates.UpdateLabelSet> parser() {
        return Updates.UpdateLabelSet.parser();
    }

    @Override
    public boolean handle(Updates.UpdateLabelSet update) {
        // An update with no labels leaves the buffer as it is.
        if (update.getLabelsList().size() <= 0) {
            return false;
        }
        for (int i = 0; i < update.getLabelsList().size(); i++) {
            labelsToUpdate.put(update.getLabels(i).getID(), update.getLabels(i));
        }
        return false;
    }

    @Override
    public void flush() {
        if (labelsToUpdate.size() <= 0) {
            return;
        }
        Repository.getInstance().labels().update(new ArrayList<>(labelsToUpdate.values()));
        // The buffer is emptied before the reload, so updates taken in later start a fresh batch.
        labelsToUpdate.clear();
        Repository.getInstance().labels().loadLabels();
    }

    @Override
    public long getConstructor() {
        return 0x8c4a6b3fL;
    }
}
