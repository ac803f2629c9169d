/*
 * Tracks messages being uploaded in a map keyed by message ID; `get` looks up by the same key.
 * `add` ignores null and keeps the first message stored for an ID, and `remove` ignores ID 0. Each
 * method works directly on the unsynchronized map.
 */
package com.dordador.river.data.units;

import com.dordador.river.data.DataUnit;
import com.dordador.river.models.ProxyMessage;

import java.util.HashMap;

public class UploadingMessagesDataUnit implements DataUnit {
    private HashMap<Long, ProxyMessage> uploadingMessages = new HashMap<>();

    public UploadingMessagesDataUnit() {

    }

    public void add(ProxyMessage message) {
        if (message == null) {
            return;
        }
        if (uploadingMessages.containsKey(message.getID())) {
            return;
        }
        uploadingMessages.put(message.getID(), message);
    }

    public void remove(long messageID) {
        if (messageID == 0) {
            return;
        }
        uploadingMessages.remove(messageID);
    }

    public ProxyMessage get(long requestID) {
        return uploadingMessages.get(requestID);
    }

    @Override
    public void cleanup() {
        uploadingMessages.clear();
    }
}
