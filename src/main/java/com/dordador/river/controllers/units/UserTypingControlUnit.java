/*
 * Sends typing actions to the server and throttles non-cancel actions per peer ID, using the time
 * the last one was sent. A cancel is sent every time and resets that peer's timer, so the next
 * action is sent at once.
 */
package com.dordador.river.controllers.units;

import android.util.LongSparseArray;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.controllers.ControlUnit;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import msg.CoreTypes;

public class UserTypingControlUnit implements ControlUnit {
    /**
     * Maps a peer ID to the time in milliseconds of its last non-cancel send. A value of 0 or no
     * entry means there is nothing to throttle against.
     */
    private final LongSparseArray<Long> lastSentTypingStatusMap = new LongSparseArray<>();

    public void setUserIsTyping(CoreTypes.InputPeer peer, CoreTypes.TypingAction action) {
        if (action != CoreTypes.TypingAction.TypingActionCancel) {
            Long lastSentTypingStatus = lastSentTypingStatusMap.get(peer.getID());
            if (lastSentTypingStatus == null) {
                lastSentTypingStatus = 0L;
            }
            long delta;
            // Zero counts as 6000 ms elapsed, which is past the 5000 ms limit, so the action is
            // sent.
            if (lastSentTypingStatus == 0) {
                delta = 6000;
            } else {
                delta = System.currentTimeMillis() - lastSentTypingStatus;
            }
            // For example, a send at 10000 followed by a call at 13000 gives 3000, which is
            // dropped; a call at 15000 gives 5000, which is sent. The action type is not compared,
            // so a different action inside the window is also dropped.
            if (delta < 5000) {
                return;
            }
            MessageApi.changeUserTypingStatus(peer, action, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            }, 0);
            // The time is recorded as soon as the request is issued, whatever the outcome; errors
            // are only logged.
            lastSentTypingStatusMap.put(peer.getID(), System.currentTimeMillis());
        } else {
            MessageApi.changeUserTypingStatus(peer, CoreTypes.TypingAction.TypingActionCancel, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            }, 0);
            // Resetting to 0 lets the next non-cancel action skip the throttle.
            lastSentTypingStatusMap.put(peer.getID(), 0L);
        }
    }

    @Override
    public void cleanup() {
        lastSentTypingStatusMap.clear();
    }
}
