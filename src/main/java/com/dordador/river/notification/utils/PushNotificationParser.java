/*
 * Turns the string map of a push notification into a populated notification handler.
 * getNotificationHandler reads the "Type" entry with getInteger, converts it with
 * FCMNotificationsType.fromRawValue, creates the handler class for that type, and calls parse on
 * it with the same map before returning it. The static getInteger, getLong and getString helpers
 * share one rule: a missing key, a null value or an empty string all yield null rather than a
 * default.
 */
package com.dordador.river.notification.utils;

import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.handlers.CallNotification;
import com.dordador.river.notification.handlers.ContactJoinedNotification;
import com.dordador.river.notification.handlers.ContactNotification;
import com.dordador.river.notification.handlers.DocMessageNotification;
import com.dordador.river.notification.handlers.GroupMemberAddRemoveNotification;
import com.dordador.river.notification.handlers.GroupMessagePinnedNotification;
import com.dordador.river.notification.handlers.LocationNotification;
import com.dordador.river.notification.handlers.MessageDeletedNotification;
import com.dordador.river.notification.handlers.MessageReactionNotification;
import com.dordador.river.notification.handlers.ReadHistoryNotification;
import com.dordador.river.notification.handlers.ReadMessageReactionNotification;
import com.dordador.river.notification.handlers.RiverNotification;
import com.dordador.river.notification.handlers.TextMessageNotification;
import com.dordador.river.notification.imp.Notification;

import java.util.Map;

public class PushNotificationParser {
    /**
     * Returns NotificationHandler instance according to PushNotification data map
     *
     * @param pushNotificationData PushNotification data
     * @return Notification handler, or null if none matches
     */
    public Notification getNotificationHandler(Map<String, String> pushNotificationData) {
        // getInteger throws NumberFormatException for a non-numeric Type such as "abc"; nothing
        // here catches it, so it reaches the caller.
        Integer notificationType = getInteger(pushNotificationData, "Type");
        if (notificationType == null) {
            Logger.i("NewNotifications", "notification type not found!");
            return null;
        }
        // A numeric code outside 1 to 27 gives null here, and the method logs it and returns null.
        FCMNotificationsType fcmNotificationsType = FCMNotificationsType.fromRawValue(notificationType);
        if (fcmNotificationsType == null) {
            Logger.i("NewNotifications", "Unknown fcm notificationType : " + notificationType);
            return null;
        }

        // Stays null for types that have no case below (MessagePhoto, GroupCreated, GroupLeft,
        // GroupReturned, MessageDocReacted and MessagePinned), and those types then return null at
        // the check after the switch.
        RiverNotification riverNotification = null;

        switch (fcmNotificationsType) {
            case GroupMessagePinned:
                riverNotification = new GroupMessagePinnedNotification();
                break;
            case MessageReacted:
                riverNotification = new MessageReactionNotification();
                break;
            case MessageText:
            case GroupMentioned:
            case GroupMessageText:
                // The constructor flag is true only for GroupMentioned; MessageText and
                // GroupMessageText both pass false.
                riverNotification = new TextMessageNotification(fcmNotificationsType == FCMNotificationsType.GroupMentioned);
                break;
            case MessageDoc:
            case GroupMessageDoc:
                // Document, contact and location handlers are always built with false here, for
                // both the direct and the group variant; the websocket path instead takes this
                // flag from the document.
                riverNotification = new DocMessageNotification(false);
                break;
            case GroupMessageContact:
            case MessageContact:
                riverNotification = new ContactNotification(false);
                break;
            case GroupMessageGeoLocation:
            case MessageGeoLocation:
                riverNotification = new LocationNotification(false);
                break;
            case ContactJoined:
                riverNotification = new ContactJoinedNotification();
                break;
            case GroupAdded:
                // One handler class covers all four membership changes, and the Type passed in
                // tells them apart.
                riverNotification = new GroupMemberAddRemoveNotification(GroupMemberAddRemoveNotification.Type.AddedMember);
                break;
            case GroupRemoveMember:
                riverNotification = new GroupMemberAddRemoveNotification(GroupMemberAddRemoveNotification.Type.RemovedMember);
                break;
            case GroupAddedYou:
                riverNotification = new GroupMemberAddRemoveNotification(GroupMemberAddRemoveNotification.Type.AddedYou);
                break;
            case GroupRemoveYou:
                riverNotification = new GroupMemberAddRemoveNotification(GroupMemberAddRemoveNotification.Type.RemovedYou);
                break;
            case ReadHistory:
            case ReadChannelHistory:
                // The inbox and channel read-history codes share one handler, and no argument
                // tells them apart.
                riverNotification = new ReadHistoryNotification();
                break;
            case MessageDeleted:
                riverNotification = new MessageDeletedNotification();
                break;
            case CallRequested:
                riverNotification = new CallNotification();
                break;
            case ReadMessageReaction:
                riverNotification = new ReadMessageReactionNotification();
                break;
        }

        if (riverNotification == null) {
            Logger.i("NewNotifications", "no handler for notificationType " + fcmNotificationsType);
            return null;
        }

        Logger.i("NewNotifications", "Notification parsed , handler : " + riverNotification.getClass().getSimpleName());
        // parse receives the full map, including the Type entry already read above, and the
        // handler is returned only after parsing.
        riverNotification.parse(pushNotificationData);

        return riverNotification;
    }

    /**
     * For example, {"Type":"12"} gives 12, {"Type":""} or a map with no Type key gives null, and
     * {"Type":"x"} throws NumberFormatException from Integer.parseInt.
     */
    public static Integer getInteger(Map<String, String> data, String key) {
        if (!data.containsKey(key)) {
            return null;
        }

        final String tempString = data.get(key);
        if (tempString == null) {
            return null;
        }
        if (tempString.isEmpty()) {
            return null;
        }
        return Integer.parseInt(tempString);
    }

    /**
     * Follows the same rules as getInteger but parses with Long.parseLong, so values above
     * Integer.MAX_VALUE, such as "3000000000", are accepted.
     */
    public static Long getLong(Map<String, String> data, String key) {
        if (!data.containsKey(key)) {
            return null;
        }

        final String tempString = data.get(key);
        if (tempString == null) {
            return null;
        }
        if (tempString.isEmpty()) {
            return null;
        }
        return Long.parseLong(tempString);
    }

    /**
     * Returns the raw value unchanged, except that an empty string is reported as null, so callers
     * cannot tell an empty field from a missing one.
     */
    public static String getString(Map<String, String> data, String key) {
        if (!data.containsKey(key)) {
            return null;
        }

        final String tempString = data.get(key);
        if (tempString == null) {
            return null;
        }
        if (tempString.isEmpty()) {
            return null;
        }
        return tempString;
    }
}
