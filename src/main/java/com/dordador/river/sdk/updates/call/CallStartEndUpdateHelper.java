/*
 * Keeps a map from peer ID to the call ID in progress for that peer, fed by call-started and
 * call-ended updates. Both handle methods change the map under one shared lock and set a pending
 * flag only when the map really changes. flush sends one inProgressCallsUpdated event if that flag
 * is set and then clears it, so several changes between flushes give a single event. The lookups
 * read the same map under the same lock.
 */
package com.dordador.river.sdk.updates.call;

import com.dordador.river.managers.EventManager;

import java.util.HashMap;

import msg.CoreTypes;
import msg.Updates;

public class CallStartEndUpdateHelper {
    /**
     * Created lazily through double-checked locking; volatile lets another thread that sees a
     * non-null reference also see the constructed object.
     */
    private static volatile CallStartEndUpdateHelper sharedInstance = null;
    private static final Object callsInProgressSync = new Object();

    /**
     * Each peer has at most one entry, so a peer can hold only one call ID at a time.
     */
    private final HashMap<Long, Long> callsInProgress = new HashMap<>();
    private boolean sendInProgressUpdated = false;

    public static CallStartEndUpdateHelper getInstance() {
        CallStartEndUpdateHelper localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (CallStartEndUpdateHelper.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new CallStartEndUpdateHelper();
                }
            }
        }
        return localInstance;
    }

    public void handle(Updates.UpdatePhoneCallEnded callEndedUpdate) {
        synchronized (callsInProgressSync) {
            // An end for a peer with no recorded call changes nothing and leaves the flag as it
            // was.
            if (!callsInProgress.containsKey(callEndedUpdate.getPeer().getID())) {
                return;
            }
            callsInProgress.remove(callEndedUpdate.getPeer().getID());
        }

        this.sendInProgressUpdated = true;
    }

    public void handle(Updates.UpdatePhoneCallStarted callStartedUpdate) {
        synchronized (callsInProgressSync) {
            // A second start for a peer already in a call is ignored, so the first call ID stays.
            if (callsInProgress.containsKey(callStartedUpdate.getPeer().getID())) {
                return;
            }
            callsInProgress.put(callStartedUpdate.getPeer().getID(), callStartedUpdate.getCallId());
        }

        this.sendInProgressUpdated = true;
    }

    public boolean isInCall(final CoreTypes.InputPeer inputPeer) {
        return this.isInCall(inputPeer.getID());
    }

    public long getCallID(final CoreTypes.InputPeer inputPeer) {
        return getCallID(inputPeer.getID());
    }

    public long getCallID(final long peerID) {
        Long callID;
        synchronized (callsInProgressSync) {
            callID = callsInProgress.get(peerID);
        }
        // A peer with no call in progress gives 0.
        return callID == null ? 0 : callID;
    }

    public boolean isInCall(final long peerID) {
        synchronized (callsInProgressSync) {
            return callsInProgress.containsKey(peerID);
        }
    }

    public void flush() {
        // For example, a start and then an end for peer 5 before one flush leaves the map empty,
        // yet the flag is still set and one event is sent.
        if (!this.sendInProgressUpdated) {
            return;
        }

        EventManager.getInstance().inProgressCallsUpdated.onNext(new Object[0]);
        this.sendInProgressUpdated = false;
    }
}
