/*
 * Represents a deletion event that carries one or more deleted message IDs and identifies the
 * message notifications to remove by those IDs. IDs come either from a push data map, one per
 * call, or from an UpdateMessagesDeleted protobuf update, which also sets peer, peer type and
 * team. Both paths append to the same list.
 */
package com.dordador.river.notification.handlers;

import com.google.protobuf.MessageLite;
import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.imp.RemoveNotification;
import com.dordador.river.notification.imp.parsables.UpdateParsable;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import msg.CoreTypes;
import msg.Updates;

public class MessageDeletedNotification extends RiverNotification implements RemoveNotification, UpdateParsable {
    private final List<Long> messageIDs = new ArrayList<>();
    private String body;

    public MessageDeletedNotification() {
        super(false);
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        this.body = PushNotificationParser.getString(data, "body");
        this.messageIDs.add(PushNotificationParser.getLong(data, "messageID"));
    }

    @Override
    public long getID() {
        // With no IDs the notification has no identity and returns -1. Otherwise the ID hashes the
        // class name joined with the list hash. For the single ID 7 the list hash is 31 + 7 = 38,
        // so the result is the hash of "MessageDeletedNotification38".
        if (messageIDs.size() == 0) {
            return -1;
        } else {
            return (getClass().getSimpleName() + messageIDs.hashCode()).hashCode();
        }
    }

    @Override
    public boolean canDelete(Notification notification) {
        if (!(notification instanceof MessageNotification)) {
            return false;
        }

        MessageNotification nf = (MessageNotification) notification;
        // Each stored Long is unboxed and compared numerically with the long message ID.
        for (int i = 0; i < messageIDs.size(); i++) {
            if (messageIDs.get(i) == nf.getMessageID()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void parse(MessageLite messageLite) {
        // Other update types leave the notification unchanged.
        if (!(messageLite instanceof Updates.UpdateMessagesDeleted)) {
            return;
        }

        Updates.UpdateMessagesDeleted m = (Updates.UpdateMessagesDeleted) messageLite;

        setPeerID(m.getPeer().getID());
        setPeerType(CoreTypes.PeerType.forNumber(m.getPeer().getType()));
        setTeamID(m.getTeamID());

        messageIDs.addAll(m.getMessageIDsList());
    }
}
