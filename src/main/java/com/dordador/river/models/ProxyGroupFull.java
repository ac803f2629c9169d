/*
 * Turns a full group response into a lightweight model, and also writes the group, its
 * participants and its notification settings into the shared Repository. Participants are rebuilt
 * with only identity and name fields, and the current account's own entry is moved to the front of
 * the list.
 */
package com.dordador.river.models;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;

import java.util.ArrayList;

import msg.CoreTypes;

/**
 * The group information.
 */
public class ProxyGroupFull {

    /**
     * ID of the group.
     */
    public long id = 0;

    /**
     * The group notification settings.
     */
    public CoreTypes.PeerNotifySettings notifySettings;

    /**
     * The group participants.
     */
    public ArrayList<CoreTypes.GroupParticipant> participants = new ArrayList<>();

    /**
     * Proxy class constructor.
     */
    private ProxyGroupFull() {
    }

    /**
     * groupFull must be non-null, since the first repository call dereferences it. The repository
     * writes happen before the model is filled, so they stay in effect even if a later step
     * throws.
     */
    public static ProxyGroupFull create(CoreTypes.GroupFull groupFull) {
        ProxyGroupFull proxyGroupFull = new ProxyGroupFull();

        Repository.getInstance().groups().putGroup(groupFull.getGroup());
        Repository.getInstance().users().putParticipants(groupFull.getParticipantsList());
        Repository.getInstance().dialogs().updateNotifySettings(groupFull.getGroup().getID(), groupFull.getNotifySettings());

        proxyGroupFull.id = groupFull.getGroup().getID();
        proxyGroupFull.notifySettings = groupFull.getNotifySettings();

        CoreTypes.GroupParticipant selfGroupParticipant = null;
        for (CoreTypes.GroupParticipant groupParticipant : groupFull.getParticipantsList()) {
            // Copies only user ID, access hash, type, first name, last name and username into the
            // list kept here, while the repository has already received the full participant list.
            CoreTypes.GroupParticipant lightParticipant = CoreTypes.GroupParticipant.newBuilder()
                    .setUserID(groupParticipant.getUserID())
                    .setAccessHash(groupParticipant.getAccessHash())
                    .setType(groupParticipant.getType())
                    .setFirstName(groupParticipant.getFirstName())
                    .setLastName(groupParticipant.getLastName())
                    .setUsername(groupParticipant.getUsername())
                    .build();

            // Each participant is compared with the account manager's current user ID.
            if (lightParticipant.getUserID() != RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                proxyGroupFull.participants.add(lightParticipant);
            } else {
                // If the current user appears more than once, only the last copy is kept.
                selfGroupParticipant = lightParticipant;
            }
        }

        // The current user is always listed first.
        if (selfGroupParticipant != null) {
            proxyGroupFull.participants.add(0, selfGroupParticipant);
        }

        return proxyGroupFull;
    }
}
