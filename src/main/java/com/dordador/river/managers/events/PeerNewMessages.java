/*
 * Collects new-message updates for one conversation, identified by team ID, peer ID and peer type,
 * keyed by message ID so that a later update for the same message replaces the earlier one.
 * Callers add updates, read them back newest first through toSortedArray, and then clear the
 * buffer.
 */
package com.dordador.river.managers.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import msg.CoreTypes;
import msg.Updates;
public class PeerNewMessages {
    private final HashMap<Long, Updates.UpdateNewMessage> newMessageUpdates = new HashMap<>();
    private final long peerID;
    private final CoreTypes.PeerType peerType;
    private final long teamID;

    public PeerNewMessages(long teamID, long peerID, CoreTypes.PeerType peerType) {
        this.peerID = peerID;
        this.teamID = teamID;
        this.peerType = peerType;
    }

    public void add(Updates.UpdateNewMessage message) {
        // Null updates and updates without a message are dropped. This is what lets the comparator
        // in toSortedArray call getMessage without null checks.
        if (message != null && message.getMessage() != null)
            newMessageUpdates.put(message.getMessage().getID(), message);
    }

    public long getPeerID() {
        return peerID;
    }

    public CoreTypes.PeerType getPeerType() {
        return peerType;
    }

    public long getTeamID() {
        return teamID;
    }

    public List<Updates.UpdateNewMessage> toSortedArray() {
        ArrayList<Updates.UpdateNewMessage> messages = new ArrayList<>(newMessageUpdates.values());
        // Sorts by createdOn descending, and then by ID descending for ties. For example,
        // createdOn 200 comes before 100, and when both are 150, ID 7 comes before ID 5.
        Collections.sort(messages, (message, t1) -> {
            if (message.getMessage().getCreatedOn() > t1.getMessage().getCreatedOn()) {
                return -1;
            } else if (message.getMessage().getCreatedOn() == t1.getMessage().getCreatedOn()) {
                if (message.getMessage().getID() > t1.getMessage().getID()) {
                    return -1;
                } else if (message.getMessage().getID() == t1.getMessage().getID()) {
                    return 0;
                }
            }
            return 1;
        });
        return messages;
    }

    public void clear() {
        newMessageUpdates.clear();
    }
}
