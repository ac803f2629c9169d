/*
 * Reads a call push payload, taking the base fields through the superclass and then callID and ts,
 * and uses their sum as the notification ID.
 */
package com.dordador.river.notification.handlers;

import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

public class CallNotification extends RiverNotification {

    private Long callID;
    private Long ts;

    public CallNotification() {

        super(false);
    }

    @Override
    public void parse(Map<String, String> data) {

        super.parse(data);

        callID = PushNotificationParser.getLong(data, "callID");
        ts = PushNotificationParser.getLong(data, "ts");
    }

    @Override
    public long getID() {

        // Sum of call ID and timestamp: callID 7 and ts 1000 give ID 1007.
        return callID + ts;
    }

}
