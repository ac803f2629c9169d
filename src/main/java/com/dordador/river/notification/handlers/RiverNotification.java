/*
 * Base for the notification handlers here, holding the mention flag, peer ID, peer type and team
 * ID that the subclasses share. Subclasses call super.parse first to read these common push keys
 * and then read their own. Update and message parsers fill the same fields through the setters
 * instead. The getters for peer and team fall back to 0 when unset.
 */
package com.dordador.river.notification.handlers;

import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.imp.parsables.FCMParsable;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

import msg.CoreTypes.PeerType;

public abstract class RiverNotification implements Notification, FCMParsable {

    private final boolean isMention;
    private Long peerID;
    private PeerType peerType;
    private Long teamID;

    public RiverNotification(boolean isMention) {
        this.isMention = isMention;
    }

    public boolean isMention() {
        return isMention;
    }

    @Override
    public void parse(Map<String, String> data) {
        this.peerID = PushNotificationParser.getLong(data, "peerID");
        this.teamID = PushNotificationParser.getLong(data, "teamID");
        // A peer type already set through setPeerType is kept. Otherwise the push value is used,
        // and PeerGroup is the default when that value is absent.
        if (peerType == null) {
            Integer peerTypeInt = PushNotificationParser.getInteger(data, "peerType");
            if (peerTypeInt != null) {
                this.peerType = PeerType.forNumber(peerTypeInt);
            } else {
                this.peerType = PeerType.PeerGroup;
            }
        }
    }

    public void setTeamID(Long teamID) {
        this.teamID = teamID;
    }

    public void setPeerID(Long peerID) {
        this.peerID = peerID;
    }

    public void setPeerType(PeerType peerType) {
        this.peerType = peerType;
    }

    public Long getTeamID() {
        return teamID != null ? teamID : 0;
    }

    @Override
    public long getContextID() {
        // Sums the peer and team IDs, treating null as 0; for example, peer 100 in team 5 gives
        // 105. This sum is what repository lookups and intent extras receive.
        long contextID = 0;
        if (peerID != null) {
            contextID += peerID;
        }
        if (teamID != null) {
            contextID += teamID;
        }

        return contextID;
    }

    public long getPeerID() {
        return peerID == null ? 0 : peerID;
    }

    public PeerType getPeerType() {
        return peerType;
    }
}
