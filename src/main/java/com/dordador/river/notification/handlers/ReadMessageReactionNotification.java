/*
 * Clears reaction notifications for messages whose reactions have been read. The message IDs come
 * from the constructor or from a comma-separated "messageIDs" push value. canDelete matches them
 * only against MessageReactionNotification instances.
 */
package com.dordador.river.notification.handlers;

import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.imp.RemoveNotification;
import com.dordador.river.notification.utils.PushNotificationParser;
import com.dordador.river.utility.TypeUtility;

import java.util.List;
import java.util.Map;

public class ReadMessageReactionNotification extends RiverNotification implements RemoveNotification {
    List<Long> messageIDs;

    public ReadMessageReactionNotification(List<Long> messageIDs) {
        super(false);
        this.messageIDs = messageIDs;
    }

    public ReadMessageReactionNotification() {
        super(false);
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        String messageIDsStr = PushNotificationParser.getString(data, "messageIDs");
        // A missing or empty value leaves messageIDs null, so getID returns -1 and canDelete
        // returns false.
        if (messageIDsStr != null && !messageIDsStr.isEmpty()) {
            messageIDs = TypeUtility.getLong(messageIDsStr.split(","));
        }
    }

    @Override
    public long getID() {
        if (messageIDs == null) {
            return -1;
        }

        // Uses the list's string form, so IDs 3 and 4 give the hash of
        // "ReadMessageReactionNotification[3, 4]".
        return (getClass().getSimpleName() + messageIDs).hashCode();
    }

    @Override
    public boolean canDelete(Notification notification) {
        if (messageIDs != null && !messageIDs.isEmpty()) {
            if (!(notification instanceof MessageReactionNotification)) {
                return false;
            }

            MessageReactionNotification msgNotification = (MessageReactionNotification) notification;
            // The long message ID is boxed, so contains compares it by equality with the stored
            // Long values.
            return messageIDs.contains((msgNotification.getMessageID()));
        }

        return false;
    }
}
