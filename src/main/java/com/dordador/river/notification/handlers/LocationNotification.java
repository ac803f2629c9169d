/*
 * Represents a notification for a shared-location message, built from push data or from a
 * ProxyMessage. Both parse paths set the sender, author, message ID and time. Group peers also get
 * a group title, taken from the push data or from the group repository. The text is the word
 * "location", prefixed with the author or replaced by a mention line in groups. show drops the
 * user's own messages, muted dialogs without a mention, and anything not newer than
 * lastNotificationTime, and compareTo sorts newest first.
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

public class LocationNotification extends RiverNotification implements MessageNotification, TextNotification {

    private String authorName;
    private String groupTitle;
    private Long messageID;
    private Long senderID;
    /**
     * Construction time until parse replaces it; a null value from either parse reads as 0 in
     * getTime.
     */
    private Long messageTime = System.currentTimeMillis();

    public LocationNotification(boolean fromPush) {

        super(fromPush);
    }

    @Override
    public String getTitle() {
        // Groups are titled by the group and user peers by the author; other peer types give null.
        switch (getPeerType()) {

            case PeerGroup:
                return groupTitle;
            case PeerExternalUser:
            case PeerUser:
                return authorName;

        }

        return null;
    }

    @Override
    public String getText() {
        return getText(true);
    }

    @Override
    public String getText(boolean showTitle) {
        String locationText = "location";

        // User peers get just the word. In groups a mention gives "Ann mentioned you" or
        // "mentioned you"; otherwise the text is "Ann : location" or "location", depending on
        // showTitle.
        switch (getPeerType()) {

            case PeerExternalUser:
            case PeerUser:
                return locationText;
            case PeerGroup:
                if (isMention()) {
                    if (showTitle) {
                        return String.format("%s mentioned you", authorName);
                    } else {
                        return "mentioned you";
                    }
                }

                if (showTitle) {
                    return String.format("%s : %s", authorName, locationText);
                } else {
                    return locationText;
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
        // Unboxes senderID, so a parse call must have set it first.
        return senderID;
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        authorName = PushNotificationParser.getString(data, "authorName");
        messageID = PushNotificationParser.getLong(data, "messageID");
        senderID = PushNotificationParser.getLong(data, "senderID");
        messageTime = PushNotificationParser.getLong(data, "ts");

        // Runs after super.parse, so it sees the peer type left by that call; only group peers
        // read groupTitle.
        switch (getPeerType()) {

            case PeerGroup:
                groupTitle = PushNotificationParser.getString(data, "groupTitle");
                break;
            case PeerExternalUser:
            case PeerUser:
                break;
        }
    }

    @Override
    public void parse(ProxyMessage proxyMessage) {
        setPeerID(proxyMessage.getPeerID());
        setPeerType(CoreTypes.PeerType.forNumber(proxyMessage.peerType));
        setTeamID(proxyMessage.teamID);

        senderID = proxyMessage.sender.getID();
        authorName = ProxyUser.formatName(proxyMessage.sender);
        messageID = proxyMessage.getID();
        messageTime = proxyMessage.getCreateTime();

        // 2 is the group peer type
        if (proxyMessage.peerType == 2) {
            // Tries the plain lookup first, then retries with the extra flag; groupTitle is left
            // unchanged when both return null.
            ProxyGroup group = Repository.getInstance().groups().getGroup(proxyMessage.peerID);
            if (group == null) {
                group = Repository.getInstance().groups().getGroup(proxyMessage.peerID, true);
            }

            if (group != null) {
                groupTitle = group.title;
            }
        }
    }

    @Override
    public boolean show(long lastNotificationTime) {
        // The user's own messages never show, and muted dialogs show only for mentions. Other
        // messages need a time strictly greater than lastNotificationTime, so an equal time is
        // hidden.
        if (senderID == RiverModule.getInstance().getAccountManagerInstance().currentUserID() ||
                (Repository.getInstance().dialogs().isDialogMuted(getContextID()) && !isMention())) {
            return false;
        }

        return getTime() > lastNotificationTime;
    }

    @Override
    public long getID() {
        // -1 when no message ID was parsed, whereas getMessageID returns 0.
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
    public Intent getIntent() {
        // Targets the configured launcher activity with the openchat action, passing the context
        // ID and the team ID as extras.
        Intent intent = new Intent(RiverModule.getInstance().getApplicationContext(), RiverModule.getInstance().getConfigs().getLauncherActivityClass());
        String action = "com.dordador.river.openchat";
        intent.setAction(action);
        intent.putExtra("inputPeerID", getContextID());
        intent.putExtra("team_id", getTeamID());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        return intent;
    }

    @Override
    public int compareTo(TextNotification o) {

        // Other notification kinds tie. Otherwise this returns -1 when this one is newer, e.g.
        // time 800 against 600, giving newest-first order.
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
