/*
 * Clears message notifications once a chat has been read up to a given message ID. The read mark
 * comes from push data, from the constructor, or from an UpdateReadHistoryInbox update. That
 * update also sets peer, peer type and team and takes its max ID as the mark. canDelete then
 * matches message notifications by peer, team and message ID.
 */
package com.dordador.river.notification.handlers;

import com.google.protobuf.MessageLite;
import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.imp.RemoveNotification;
import com.dordador.river.notification.imp.parsables.UpdateParsable;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

import msg.CoreTypes;
import msg.Updates;

public class ReadHistoryNotification extends RiverNotification implements RemoveNotification, UpdateParsable {
    private Long messageID;

    public ReadHistoryNotification() {
        super(false);
    }

    public ReadHistoryNotification(Long messageID) {
        super(false);
        this.messageID = messageID;
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        this.messageID = PushNotificationParser.getLong(data, "messageID");
    }

    @Override
    public long getID() {
        if (messageID == null) {
            return -1;
        }

        // Hashes the class name joined with the mark, for example "ReadHistoryNotification42".
        return (getClass().getSimpleName() + messageID.toString()).hashCode();
    }

    @Override
    public boolean canDelete(Notification notification) {
        // For example, with a mark of 50 for the same peer and team, notifications for messages 48
        // and 50 are removed and 51 remains.
        if (!(notification instanceof MessageNotification)) {
            return false;
        }

        MessageNotification msgNotification = (MessageNotification) notification;
        // Every message notification is a RiverNotification, which holds its peer and team.
        RiverNotification riverNotification = (RiverNotification) notification;
        // Removes the message notifications of the same peer and team at or below the read mark.
        return riverNotification.getPeerID() == getPeerID() && riverNotification.getTeamID().equals(getTeamID())
                && msgNotification.getMessageID() <= this.messageID;
    }

    @Override
    public void parse(MessageLite messageLite) {
        // Other update types leave the notification unchanged.
        if (!(messageLite instanceof Updates.UpdateReadHistoryInbox)) {
            return;
        }

        Updates.UpdateReadHistoryInbox m = (Updates.UpdateReadHistoryInbox) messageLite;

        setPeerID(m.getPeer().getID());
        setPeerType(CoreTypes.PeerType.forNumber(m.getPeer().getType()));
        setTeamID(m.getTeamID());

        this.messageID = m.getMaxID();
    }
}
