/*
 * Builds the notification shown when a contact joins River. parse reads the contact's name and ID
 * from push data. The name becomes the title, the text is fixed, and a tap opens the chat through
 * the launcher activity. The context ID, which also serves as the notification ID, is the contact
 * ID plus the team ID. The notification is suppressed when the contact's dialog is muted.
 */
package com.dordador.river.notification.handlers;

import android.content.Intent;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

public class ContactJoinedNotification extends RiverNotification implements TextNotification {

    private String contactName;
    private Long contactID;

    // Constructor
    public ContactJoinedNotification() {
        super(false);
    }

    @Override
    public void parse(Map<String, String> data) {

        contactName = PushNotificationParser.getString(data, "contactName");
        contactID = PushNotificationParser.getLong(data, "contactID");
    }

    /**
     * Null parts count as zero: contactID 10 and team ID 3 give 13, and both null give 0.
     */
    @Override
    public long getContextID() {
        long r = 0L;

        if (contactID != null) {
            r += contactID;
        }

        if (getTeamID() != null) {
            r += getTeamID();
        }

        return r;
    }

    @Override
    public long getID() {

        return getContextID();
    }

    @Override
    public String getTitle() {

        return contactName;
    }

    @Override
    public String getText() {

        return "joined River";
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(RiverModule.getInstance().getApplicationContext(), RiverModule.getInstance().getConfigs().getLauncherActivityClass());
        String action = "com.dordador.river.openchat";
        intent.setAction(action);
        intent.putExtra("inputPeerID", getContextID());
        intent.putExtra("team_id", getTeamID());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        return intent;
    }

    @Override
    public boolean show(long lastNotificationTime) {
        // Ignores lastNotificationTime; only the mute state of the dialog keyed by contactID
        // decides.
        return !Repository.getInstance().dialogs().isDialogMuted(contactID);
    }

    @Override
    public int compareTo(TextNotification o) {

        // Every comparison returns 0, so no order among these notifications is expressed.
        return 0;
    }
}
