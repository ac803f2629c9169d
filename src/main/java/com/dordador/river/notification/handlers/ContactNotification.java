/*
 * Represents a notification for a shared-contact message, filled either from a push data map or
 * from a ProxyMessage. Both parse paths set the sender, author name and message ID, and group
 * peers also get a group title. The push path also takes the time from ts, while the message path
 * keeps the construction time. Title and text depend on the peer type. show filters out the user's
 * own messages, muted dialogs without a mention, and anything not newer than the last
 * notification. compareTo orders message notifications newest first.
 */
package com.dordador.river.notification.handlers;

import android.content.Intent;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

import msg.CoreTypes;

public class ContactNotification extends RiverNotification implements MessageNotification, TextNotification {

    private String authorName;
    private String groupTitle;
    private Long messageID;
    /**
     * Defaults to construction time; parse(Map) replaces it with ts, while parse(ProxyMessage)
     * leaves it unchanged.
     */
    private Long messageTime = System.currentTimeMillis();
    private Long senderID;

    public ContactNotification(boolean fromPush) {

        super(fromPush);
    }

    @Override
    public String getTitle() {
        // User peers are titled by the author and group peers by the group; any other peer type
        // gives null.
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

        return getText(true);
    }

    @Override
    public String getText(boolean showTitle) {
        // User peers get only the word. Groups prefix the author when showTitle is set, e.g. "Ann
        // : contact", and a mention replaces the body with "Ann mentioned you".
        String contactText = "contact";

        switch (getPeerType()) {

            case PeerUser:
            case PeerExternalUser:
                return contactText;
            case PeerGroup:
                if (isMention()) {

                    if (showTitle) {

                        return String.format("%s mentioned you", authorName);
                    } else {

                        return "mentioned you";
                    }
                }

                if (showTitle) {
                    return String.format("%s : %s", authorName, contactText);
                } else {
                    return contactText;
                }
        }

        return null;
    }

    @Override
    public String getActorName() {
        return authorName;
    }

    @Override
    public long getSenderID() {
        return senderID;
    }

    @Override
    public void parse(Map<String, String> data) {

        super.parse(data);

        authorName = PushNotificationParser.getString(data, "authorName");
        messageID = PushNotificationParser.getLong(data, "messageID");
        groupTitle = PushNotificationParser.getString(data, "groupTitle");
        senderID = PushNotificationParser.getLong(data, "senderID");
        messageTime = PushNotificationParser.getLong(data, "ts");
    }

    @Override
    public long getID() {

        // A missing message ID gives -1 here but 0 from getMessageID.
        return messageID != null ? messageID : -1L;
    }

    @Override
    public long getMessageID() {
        return messageID != null ? messageID : 0L;
    }

    @Override
    public long getTime() {
        return messageTime != null ? messageTime : 0L;
    }

    @Override
    public void parse(ProxyMessage proxyMessage) {

        setPeerID(proxyMessage.getPeerID());
        setPeerType(CoreTypes.PeerType.forNumber(proxyMessage.peerType));
        setTeamID(proxyMessage.teamID);

        senderID = proxyMessage.sender.getID();

        authorName = ProxyUser.formatName(proxyMessage.sender);

        messageID = proxyMessage.getID();

        // 2 is the group peer type
        if (proxyMessage.peerType == 2) {

            ProxyGroup group = Repository.getInstance().groups().getGroup(proxyMessage.peerID);

            if (group == null) {
                // Falls back to a second lookup with the extra flag when the first returns null;
                // if both fail, groupTitle keeps its earlier value.
                group = Repository.getInstance().groups().getGroup(proxyMessage.peerID, true);
            }

            if (group != null) {
                groupTitle = group.title;
            }
        }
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

        // The user's own messages never show, and muted dialogs show only for mentions. Otherwise
        // the time must be strictly newer: time 1000 against last 900 shows, but against 1000 it
        // does not.
        if (senderID == RiverModule.getInstance().getAccountManagerInstance().currentUserID() ||
                (Repository.getInstance().dialogs().isDialogMuted(getContextID()) && !isMention())) {

            return false;
        }

        return getTime() > lastNotificationTime;
    }

    @Override
    public int compareTo(TextNotification o) {

        // Non-message notifications compare equal. Message ones sort by time descending: time 200
        // comes before time 100 because this returns -1.
        if (!(o instanceof MessageNotification)) {

            return 0;
        }

        MessageNotification messageNotification = (MessageNotification) o;

        if (getTime() > messageNotification.getTime()) {

            return -1;
        }

        if (getTime() < messageNotification.getTime()) {

            return 1;
        }

        return 0;
    }
}
