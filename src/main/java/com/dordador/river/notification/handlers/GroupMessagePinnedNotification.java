/*
 * Represents a notification that a message was pinned, filled from push data or from a
 * ProxyMessage. Both paths record the author, sender, message ID and time, and the message path
 * looks up the group title for group peers. The title follows the peer type, and the text reads
 * "pinned a message", with the author prefixed for user peers. show filters out the user's own
 * actions and anything not newer than the last notification time. compareTo orders message
 * notifications newest first, and getIntent opens the chat.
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

public class GroupMessagePinnedNotification extends RiverNotification
        implements MessageNotification, TextNotification {

    private String authorName;
    private String groupTitle;
    private Long messageID;
    /**
     * Construction time until either parse call replaces it; a null value reads as 0 in getTime.
     */
    private Long messageTime = System.currentTimeMillis();
    private Long senderID;

    public GroupMessagePinnedNotification() {
        super(false);
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        authorName = PushNotificationParser.getString(data, "authorName");
        senderID = PushNotificationParser.getLong(data, "senderID");
        messageID = PushNotificationParser.getLong(data, "messageID");
        // Unlike the document and location handlers, the group title is read here for every peer
        // type.
        groupTitle = PushNotificationParser.getString(data, "groupTitle");
        messageTime = PushNotificationParser.getLong(data, "ts"); }

    @Override
    public void parse(ProxyMessage proxyMessage) {
        setPeerID(proxyMessage.getPeerID());
        setPeerType(CoreTypes.PeerType.forNumber(proxyMessage.peerType));
        setTeamID(proxyMessage.teamID);

        authorName = ProxyUser.formatName(proxyMessage.sender);
        senderID = proxyMessage.sender.getID();
        messageID = proxyMessage.getID();
        messageTime = proxyMessage.getCreateTime();

        // 2 is the group peer type
        if (proxyMessage.peerType == 2) {
            // A null from the plain lookup triggers a retry with the extra flag; groupTitle stays
            // unset if both fail.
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
    public long getID() {
        // -1 when the message ID is missing, while getMessageID gives 0.
        return messageID != null ? messageID : -1L;
    }

    @Override
    public String getTitle() {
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
        // For user peers showTitle adds the author, e.g. "Ann pinned a message". Group peers
        // always get the bare phrase whatever showTitle says, and their title is the group name.
        switch (getPeerType()) {

            case PeerExternalUser:
                if (showTitle) {

                    return String.format("%s pinned a message", authorName);
                } else {

                    return "pinned a message";
                }

            case PeerUser:
                if (showTitle) {

                    return String.format("%s pinned a message", authorName);
                } else {

                    return "pinned a message";
                }

            case PeerGroup:
                return "pinned a message";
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
    public boolean show(long lastNotificationTime) {
        // Only the sender check and the time apply, and the dialog's mute state is not consulted:
        // time 1000 with last 900 shows.
        if (senderID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            return false;
        }

        return getTime() > lastNotificationTime;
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
        // Same openchat launcher intent as the other handlers: inputPeerID is the context ID and
        // team_id is the team.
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

        // Returns -1 when this one is newer, so a sort places the latest pin first; non-message
        // notifications tie.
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
