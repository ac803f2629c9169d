/*
 * Shows a text message, or a mention of the user, as a notification. Fields come either from push
 * data through parse(Map) or from a stored ProxyMessage. Both paths fill the same author, body,
 * sender, message, time and group title fields. show decides visibility, getTitle and getText
 * render by peer type and mention flag, getIntent opens the chat, and compareTo orders
 * notifications newest first.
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

import msg.CoreTypes.PeerType;

public class TextMessageNotification extends RiverNotification implements MessageNotification, TextNotification {

    private String authorName;
    private String body;
    private String groupTitle;
    private Long messageID;
    private Long senderID;
    /**
     * Defaults to creation time until a parse method sets it; getTime returns 0 if parsing stored
     * null.
     */
    private Long messageTime = System.currentTimeMillis();

    public TextMessageNotification(boolean isMention) {
        super(isMention);
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        this.authorName = PushNotificationParser.getString(data, "authorName");
        this.body = PushNotificationParser.getString(data, "body");
        this.senderID = PushNotificationParser.getLong(data, "senderID");
        this.messageID = PushNotificationParser.getLong(data, "messageID");
        this.messageTime = PushNotificationParser.getLong(data, "ts");
        // Only group peers read a group title from push data; other peer types leave it null.
        switch (getPeerType()) {
            case PeerGroup:
                this.groupTitle = PushNotificationParser.getString(data, "groupTitle");
                break;
        }
    }

    @Override
    public void parse(ProxyMessage proxyMessage) {
        setPeerID(proxyMessage.getPeerID());
        setPeerType(PeerType.forNumber(proxyMessage.peerType));
        setTeamID(proxyMessage.teamID);

        this.authorName = ProxyUser.formatName(proxyMessage.sender);
        this.body = proxyMessage.body.toString();
        this.senderID = proxyMessage.sender.getID();
        this.messageID = proxyMessage.getID();
        this.messageTime = proxyMessage.getCreateTime();

        // Group title
        if (proxyMessage.peerType == 2) {
            // The group title is looked up only when peerType is 2. A first lookup that returns
            // null is retried with the extra true argument, and if both miss, groupTitle keeps its
            // previous value.
            ProxyGroup groupSafe = Repository.getInstance().groups().getGroup(proxyMessage.peerID);
            if (groupSafe == null) {
                groupSafe = Repository.getInstance().groups().getGroup(proxyMessage.peerID, true);
            }
            if (groupSafe != null) {
                this.groupTitle = groupSafe.title;
            }
        }
    }

    @Override
    public long getID() {
        // Uses the message ID itself as the notification ID, or -1 when it is absent, unlike the
        // hashed IDs of the removal types.
        return messageID != null ? messageID : -1;
    }

    @Override
    public String getTitle() {
        switch (getPeerType()) {
            case PeerGroup:
                return groupTitle;
            case PeerUser:
            case PeerExternalUser:
                return authorName;
        }

        return null;
    }

    @Override
    public String getText() {
        return getText(true);
    }

    @Override
    public String getText(boolean withAuthor) {
        switch (getPeerType()) {
            case PeerGroup:
                // A group mention shows "mentioned you", with the author name prefixed when
                // withAuthor is true, and never includes the body.
                if (isMention()) {
                    if (withAuthor) {
                        return String.format("%s mentioned you", authorName);
                    }
                    return String.format("mentioned you");
                }
                // Without the author, a plain group message falls through to the body alone, as in
                // direct chats. For example, body "hi" gives "<author> : hi" with the author, or
                // just "hi" without.
                if (withAuthor) {
                    return String.format("%s : %s", authorName, body);
                }
            case PeerUser:
            case PeerExternalUser:
                return String.format("%s", body);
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

    /**
     * Returns 0 rather than -1 when no message ID is set, so removal checks compare against 0.
     */
    @Override
    public long getMessageID() {
        return messageID != null ? messageID : 0;
    }

    @Override
    public long getTime() {
        return messageTime != null ? messageTime : 0;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(RiverModule.getInstance().getApplicationContext(), RiverModule.getInstance().getConfigs().getLauncherActivityClass());
        intent.setAction("com.dordador.river.openchat");
        // inputPeerID is the combined peer-plus-team context ID.
        intent.putExtra("inputPeerID", getContextID());
        intent.putExtra("team_id", getTeamID());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        return intent;
    }

    @Override
    public boolean show(long timeConstraint) {
        // Own messages are never shown; senderID is unboxed for this comparison.
        if (this.senderID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            return false;
        }
        // Muting hides ordinary messages but not mentions, which go on to the time check.
        if (Repository.getInstance().dialogs().isDialogMuted(getContextID())) {
            if (!isMention()) {
                return false;
            }
        }

        // Only strictly newer messages show: time 1000 with constraint 1000 is hidden, while 1001
        // is shown.
        return getTime() > timeConstraint;
    }

    @Override
    public int compareTo(TextNotification textNotification) {
        if (!(textNotification instanceof MessageNotification)) {
            return 0;
        }

        MessageNotification notification = (MessageNotification) textNotification;
        // Later times sort first: 2000 against 1000 returns -1, and non-message notifications
        // compare as equal.
        if (getTime() > notification.getTime()) {
            return -1;
        }
        if (getTime() < notification.getTime()) {
            return 1;
        }

        return 0;
    }
}
