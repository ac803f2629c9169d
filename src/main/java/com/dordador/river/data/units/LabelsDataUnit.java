/*
 * Caches labels from the server in a SparseArray keyed by label ID, plus lastLabels, the ID order
 * from the most recent full load. loadLabels replaces that order on the UI thread, while update
 * and putLabel only add or replace dictionary entries. Both loadLabels and update post
 * labelListUpdated with the shared lastLabels list.
 */
package com.dordador.river.data.units;

import android.util.SparseArray;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.LabelApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

import msg.CoreTypes;

public class LabelsDataUnit implements DataUnit {

    private final ArrayList<Integer> lastLabels;
    private final SparseArray<ProxyLabel> labelsDict;

    public LabelsDataUnit() {
        this.lastLabels = new ArrayList<>();
        this.labelsDict = new SparseArray<>();
    }

    public void loadLabels() {
        // Does nothing when the label feature is disabled in the configs.
        if (!RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
            return;
        }
        LabelApi.getLabels(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof CoreTypes.LabelsMany)) {
                    return;
                }
                final CoreTypes.LabelsMany labelsMany = (CoreTypes.LabelsMany) response;
                // Replies are converted off the UI thread; both structures are then changed only
                // inside the UI-thread runnable.
                final ArrayList<ProxyLabel> labels = new ArrayList<>();
                for (int i = 0; i < labelsMany.getLabelsCount(); i++) {
                    labels.add(ProxyLabel.create(labelsMany.getLabels(i)));
                }
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The order list is rebuilt from this reply, but labelsDict is not
                        // cleared, so labels missing from the reply can still be found by ID.
                        lastLabels.clear();
                        for (int i = 0; i < labels.size(); i++) {
                            ProxyLabel label = labels.get(i);
                            lastLabels.add(label.id);
                            labelsDict.put(label.id, label);
                        }
                        EventManager.getInstance().labelListUpdated.onNext(new Object[]{lastLabels});
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
    }

    /**
     * Leaves lastLabels unchanged, so updated labels outside the last loaded list are stored but
     * are not part of the posted order.
     */
    public void update(Iterable<? extends CoreTypes.Label> labels) {
        for (CoreTypes.Label label : labels) {
            labelsDict.put(label.getID(), ProxyLabel.create(label));
        }
        EventManager.getInstance().labelListUpdated.onNext(new Object[]{lastLabels});
    }

    @Override
    public void cleanup() {
        lastLabels.clear();
        labelsDict.clear();
    }

    public static class Hello implements Externalizable {
        @Override
        public void writeExternal(ObjectOutput out) throws IOException {

        }

        @Override
        public void readExternal(ObjectInput in) throws ClassNotFoundException, IOException {

        }
    }

    public ArrayList<Integer> getLastLabels() {
        // Returns the live list, not a copy, so it changes on the next load or cleanup.
        return lastLabels;
    }

    public ProxyLabel getLabel(int id) {
        return labelsDict.get(id);
    }

    public void putLabel(ProxyLabel label) {
        // Replaces any label that has the same ID.
        labelsDict.put(label.id, label);
    }
}
