package com.dordador.river.models;

import android.text.SpannableStringBuilder;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.utility.EntityExtractor;

import msg.CoreTypes;

/**
 * Mutable dialog model with public fields set directly by the factories below.
 */
public class ProxyDialog {
    public long
            peerID;

    public CoreTypes.PeerNotifySettings
            notifySettings;

    public ProxyMessage
            topMessage;

    public long topMessageID;

    public int
            unreadCount,
            mentionCount;

    public CoreTypes.PeerType
            peerType;

    public long
            accessHash,
            lastInboxMessageID,
            lastOutBoxReadMessageID;

    public boolean isPinned;

    public CoreTypes.DraftMessage draftMessage;
    public SpannableStringBuilder draftBody;

    public long
            activeCallID,
            cacheSize,
            pinnedMessageID;

    /**
     * Dialog for the current user with zero unread counts and default notify settings. Returns
     * null if that user is not in the repository.
     */
    public static ProxyDialog createSavedMessageDialog() {
        ProxyDialog proxyDialog = new ProxyDialog();
        proxyDialog.isPinned = false;
        proxyDialog.unreadCount = 0;
        proxyDialog.mentionCount = 0;
        proxyDialog.lastInboxMessageID = 0;
        proxyDialog.lastOutBoxReadMessageID = 0;

        CoreTypes.PeerNotifySettings.Builder builder = CoreTypes.PeerNotifySettings.newBuilder();
        builder.setFlags(0);
        builder.setMuteUntil(0);
        proxyDialog.notifySettings = builder.build();

        long selfUserID = RiverModule.getInstance().getAccountManagerInstance().currentUserID();
        ProxyUser selfPeer = Repository.getInstance().users().getUser(selfUserID);

        if (selfPeer != null) {
            proxyDialog.accessHash = selfPeer.accessHash;
            proxyDialog.peerID = selfPeer.id;
            proxyDialog.peerType = CoreTypes.PeerType.PeerUser;
            return proxyDialog;
        } else {
            return null;
        }
    }

    public static ProxyDialog create(CoreTypes.Dialog dialog, CoreTypes.UserMessage userMessage) {
        // A null dialog gives a null result.
        ProxyDialog proxyDialog = null;

        if (dialog != null) {
            proxyDialog = new ProxyDialog();
            proxyDialog.activeCallID = dialog.getActiveCallID();

            proxyDialog.notifySettings = dialog.getNotifySettings();
            // Missing settings are replaced by zero flags and mute-until 0, so notifySettings is
            // never null after create.
            if (proxyDialog.notifySettings == null) {
                CoreTypes.PeerNotifySettings.Builder builder = CoreTypes.PeerNotifySettings.newBuilder();
                builder.setFlags(0);
                builder.setMuteUntil(0);
                proxyDialog.notifySettings = builder.build();
            }

            // Without userMessage, topMessage stays null while topMessageID is still taken from
            // the dialog.
            if (userMessage != null) {
                long readInbox = dialog.getReadInboxMaxID();
                long readOutbox = dialog.getReadOutboxMaxID();
                proxyDialog.topMessage = ProxyMessage.create(userMessage, readInbox, readOutbox, false, false, ProxyMessage.MessageAction.MessageActionActorType.None);
            }

            proxyDialog.topMessageID = dialog.getTopMessageID();

            // The protobuf forNumber returns null for a number with no enum constant.
            proxyDialog.peerType = CoreTypes.PeerType.forNumber(dialog.getPeerType());
            proxyDialog.unreadCount = dialog.getUnreadCount();
            proxyDialog.mentionCount = dialog.getMentionedCount();
            proxyDialog.accessHash = dialog.getAccessHash();
            proxyDialog.lastInboxMessageID = dialog.getReadInboxMaxID();
            proxyDialog.lastOutBoxReadMessageID = dialog.getReadOutboxMaxID();

            proxyDialog.peerID = dialog.getPeerID();
            proxyDialog.isPinned = dialog.getPinned();
            proxyDialog.draftMessage = dialog.getDraft();
            // draftBody is built only when a draft is present; otherwise it stays null.
            if (proxyDialog.draftMessage != null) {
                proxyDialog.draftBody = EntityExtractor.fillTextWithEntities(proxyDialog.draftMessage.getBody(),
                        proxyDialog.draftMessage.getEntitiesList());
            }
            proxyDialog.pinnedMessageID = dialog.getPinnedMessageID();

        }

        return proxyDialog;
    }

    @Override
    public ProxyDialog clone() throws CloneNotSupportedException {
        ProxyDialog dialog = new ProxyDialog();
        dialog.peerID = peerID;
        dialog.notifySettings = notifySettings;
        dialog.topMessage = topMessage;
        dialog.topMessageID = topMessageID;
        dialog.peerType = peerType;
        dialog.unreadCount = unreadCount;
        dialog.mentionCount = mentionCount;
        dialog.accessHash = accessHash;
        dialog.lastInboxMessageID = lastInboxMessageID;
        dialog.lastOutBoxReadMessageID = lastOutBoxReadMessageID;
        return dialog;
    }

    /**
     * A null dialog gives false. Example: with lastOutBoxReadMessageID 50, ids 50 and 60 give true
     * and 49 gives false.
     */
    public static boolean checkMessageIsRead(ProxyDialog dialog, long msgID) {
        return dialog != null && msgID >= dialog.lastOutBoxReadMessageID;
    }
}
