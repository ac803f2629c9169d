/*
 * Represents a notification that a member was added to or removed from a group, with the kind
 * fixed at construction. parse reads the author name and group title from push data after the base
 * fields, and these two values form both the ID and the title. Whether it shows depends only on
 * the dialog's mute state and on mentions. The intent opens the chat.
 */
package com.dordador.river.notification.handlers;

import android.content.Intent;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

public class GroupMemberAddRemoveNotification extends RiverNotification implements TextNotification {

    public enum Type {
        AddedYou, RemovedYou, AddedMember, RemovedMember
    }

    private String authorName;
    private String groupTitle;
    /**
     * Set once in the constructor; only AddedYou and RemovedYou produce text.
     */
    private final Type type;

    public GroupMemberAddRemoveNotification(Type type) {
        super(false);

        this.type = type;
    }

    @Override
    public void parse(Map<String, String> data) {

        super.parse(data);

        authorName = PushNotificationParser.getString(data, "authorName");
        groupTitle = PushNotificationParser.getString(data, "groupTitle");
    }

    @Override
    public long getID() {

        // Hash of the joined pair: author Ann and group Team hash the string "Ann.Team", and a
        // null part appears as "null" in the string.
        return String.format("%s.%s", authorName, groupTitle).hashCode();
    }

    @Override
    public String getTitle() {
        switch (getPeerType()) {

            case PeerUser:
            case PeerExternalUser:
                return authorName;
            case PeerGroup:
                return groupTitle;
        }
        return null;
    }

    @Override
    public String getText() {
        // AddedMember and RemovedMember fall through to null.
        switch (type) {

            case AddedYou:
                return String.format("%s added you", authorName);

            case RemovedYou:
                return String.format("%s removed you", authorName);
        }

        return null;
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

        // Ignores lastNotificationTime, so any event in a dialog that is unmuted, or that mentions
        // the user, is shown.
        if (Repository.getInstance().dialogs().isDialogMuted(getContextID()) && !isMention()) {
            return false;
        }

        return true;
    }

    @Override
    public int compareTo(TextNotification o) {

        // All comparisons return 0.
        return 0;
    }
}
