/*
 * Shows a notification when someone reacts to one of the user's messages. Push data supplies the
 * author, sender, message, reaction and timestamp, and the group title is looked up in the
 * repository by context ID. show filters out the user's own reactions and muted dialogs. getTitle
 * and getText render by peer type, and compareTo orders entries newest first.
 */
package com.dordador.river.notification.handlers;

import android.content.Intent;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

public class MessageReactionNotification extends RiverNotification implements TextNotification, MessageNotification {
    /**
     * Defaults to creation time, but parse overwrites it with the "ts" value; getTime falls back
     * to 0 if that value is null.
     */
    private Long receiveTime = System.currentTimeMillis();
    private Long senderID;
    private Long messageID;
    private String reaction;
    private String authorName;
    private String groupTitle;

    public MessageReactionNotification() {
        super(false);
    }

    @Override
    public void parse(Map<String, String> data) {
        super.parse(data);

        for (Map.Entry<String, String> e : data.entrySet()) {
            Logger.i("NewNotification", "Entry key : " + e.getKey() + " value : " + e.getValue());
        }

        this.authorName = PushNotificationParser.getString(data, "authorName");
        this.senderID = PushNotificationParser.getLong(data, "senderID");
        this.messageID = PushNotificationParser.getLong(data, "messageID");
        this.reaction = PushNotificationParser.getString(data, "reaction");
        this.receiveTime = PushNotificationParser.getLong(data, "ts");

        // The context ID is peerID plus teamID. A miss on the first lookup is retried with the
        // extra true argument, and the title stays null if both lookups miss.
        ProxyGroup groupSafe = Repository.getInstance().groups().getGroup(getContextID());
        if (groupSafe == null) {
            groupSafe = Repository.getInstance().groups().getGroup(getContextID(), true);
        }
        if (groupSafe != null) {
            this.groupTitle = groupSafe.title;
        }
    }

    @Override
    public long getID() {
        if (messageID == null) {
            return -1;
        }

        // Combines the message ID and the reaction, so different reactions to message 42 get
        // different IDs, each hashed from "42" followed by the reaction text.
        return (messageID.toString() + reaction).hashCode();
    }

    @Override
    public boolean show(long timeConstraint) {
        // senderID is unboxed for this comparison, and reactions by the current user are never
        // shown.
        if (this.senderID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            return false;
        }
        if (Repository.getInstance().dialogs().isDialogMuted(getContextID())) {
            return false;
        }

        // Only strictly newer reactions show: a time of 1000 against a constraint of 1000 is
        // hidden.
        return getTime() > timeConstraint;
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
            // Without the author, the group case falls through to the plain direct-chat text.
            case PeerGroup:
                if (withAuthor) {
                    return String.format("%s reacted on your message: %s", authorName, reaction);
                }
            case PeerUser:
            case PeerExternalUser:
                return String.format("reacted on your message: %s", reaction);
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
    public long getMessageID() {
        return messageID;
    }

    @Override
    public void parse(ProxyMessage proxyMessage) {

    }

    @Override
    public Intent getIntent() {
        // Opens the chat through the launcher activity. inputPeerID carries the combined
        // peer-plus-team context ID, not the bare peer ID.
        Intent intent = new Intent(RiverModule.getInstance().getApplicationContext(), RiverModule.getInstance().getConfigs().getLauncherActivityClass());
        intent.setAction("com.dordador.river.openchat");
        intent.putExtra("inputPeerID", getContextID());
        intent.putExtra("team_id", getTeamID());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        return intent;
    }

    @Override
    public int compareTo(TextNotification textNotification) {
        // Non-message notifications compare as equal. A later time returns -1, so an ascending
        // sort puts the newest first; for example, 2000 sorts before 1000.
        if (!(textNotification instanceof MessageNotification)) {
            return 0;
        }

        MessageNotification notification = (MessageNotification) textNotification;
        if (getTime() > notification.getTime()) {
            return -1;
        }
        if (getTime() < notification.getTime()) {
            return 1;
        }

        return 0;
    }

    @Override
    public long getTime() {
        return this.receiveTime != null ? this.receiveTime : 0;
    }
}
