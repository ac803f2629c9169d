/*
 * Maps the integer push-notification type codes 1 through 27 to named constants and back. Each
 * constant stores its code in rawValue, which getRawValue returns, and fromRawValue does the
 * reverse lookup with an explicit switch. PushNotificationParser uses this to turn the "Type"
 * field of incoming push data into a constant before it chooses a handler.
 */
package com.dordador.river.notification.utils;

public enum FCMNotificationsType {
    MessageText(1), MessagePhoto(2), MessageGeoLocation(3), MessageDoc(4), MessageContact(5), MessageDeleted(6),
    ContactJoined(7),
    GroupMessageText(8), GroupMessageGeoLocation(9), GroupMessageDoc(10), GroupMessageContact(11), GroupMentioned(12), GroupCreated(13), GroupAdded(14),
    GroupAddedYou(15), GroupRemoveMember(16), GroupRemoveYou(17), GroupLeft(18), GroupReturned(19),
    ReadHistory(20), ReadChannelHistory(21),
    GroupMessagePinned(22),
    MessageReacted(23),
    MessageDocReacted(24), MessagePinned(25), ReadMessageReaction(26),

    CallRequested(27);

    /**
     * The code for this constant; the codes are unique and run without gaps from 1 to 27, so each
     * code maps to exactly one constant.
     */
    private final int rawValue;

    FCMNotificationsType(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    /**
     * Returns null both for a null argument and for any code outside 1 to 27, such as 0 or 28, so
     * callers must null-check the result. The switch repeats the codes given to the constructors,
     * so a new constant also needs a case here or fromRawValue will never return it.
     */
    public static FCMNotificationsType fromRawValue(Integer rawValue) {
        // This guard is needed because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (rawValue == null) {
            return null;
        }

        switch (rawValue) {
            case 1:
                return MessageText;
            case 2:
                return MessagePhoto;
            case 3:
                return MessageGeoLocation;
            case 4:
                return MessageDoc;
            case 5:
                return MessageContact;
            case 6:
                return MessageDeleted;
            case 7:
                return ContactJoined;
            case 8:
                return GroupMessageText;
            case 9:
                return GroupMessageGeoLocation;
            case 10:
                return GroupMessageDoc;
            case 11:
                return GroupMessageContact;
            case 12:
                return GroupMentioned;
            case 13:
                return GroupCreated;
            case 14:
                return GroupAdded;
            case 15:
                return GroupAddedYou;
            case 16:
                return GroupRemoveMember;
            case 17:
                return GroupRemoveYou;
            case 18:
                return GroupLeft;
            case 19:
                return GroupReturned;
            case 20:
                return ReadHistory;
            case 21:
                return ReadChannelHistory;
            case 22:
                return GroupMessagePinned;
            case 23:
                return MessageReacted;
            case 24:
                return MessageDocReacted;
            case 25:
                return MessagePinned;
            case 26:
                return ReadMessageReaction;
            case 27:
                return CallRequested;
        }

        return null;
    }
}
