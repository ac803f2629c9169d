/*
 * Represents a notification for a message that carries a document, such as a photo, voice note or
 * file. parse(Map) takes its fields from push data and maps the docType name onto the nested Type
 * enum. parse(ProxyMessage) reads the message and infers the type from its document. getText turns
 * the type into a localized label and combines it with the author and mention state according to
 * the peer type. show, compareTo and getIntent follow the same rules as the other message
 * notifications in this package.
 */
package com.dordador.river.notification.handlers;

import android.content.Intent;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.utils.PushNotificationParser;

import java.util.Map;

import msg.CoreTypes;

public class DocMessageNotification extends RiverNotification
        implements MessageNotification, TextNotification {

    /**
     * Media kinds a notification can announce; each constant carries a numeric raw value equal to
     * its declaration position.
     */
    private enum Type {
        None(0),
        Audio(1),
        Voice(2),
        Video(3),
        Photo(4),
        File(5),
        Gif(6),
        Web(7);

        private int rawValue;

        Type(int value) {
            this.rawValue = value;
        }

        /**
         * Maps 0 to 7 onto the constants in declaration order. Null gives null and any other
         * number gives None: 4 gives Photo and 9 gives None.
         */
        public static Type withValue(Integer value) {
            if (value == null) return null;
            switch (value) {
                case 0:
                    return None;
                case 1:
                    return Audio;
                case 2:
                    return Voice;
                case 3:
                    return Video;
                case 4:
                    return Photo;
                case 5:
                    return File;
                case 6:
                    return Gif;
                case 7:
                    return Web;
                default:
                    return None;
            }
        }

        /**
         * Accepts only exact, case-sensitive constant names. Null gives null and anything else,
         * such as "photo", falls back to None, so valueOf is only ever given a known name.
         */
        public static Type withName(String name) {
            if (name == null) return null;
            String value;
            switch (name) {
                case "Audio":
                    value = "Audio";
                    break;
                case "Gif":
                    value = "Gif";
                    break;
                case "None":
                    value = "None";
                    break;
                case "File":
                    value = "File";
                    break;
                case "Photo":
                    value = "Photo";
                    break;
                case "Voice":
                    value = "Voice";
                    break;
                case "Video":
                    value = "Video";
                    break;
                case "Web":
                    value = "Web";
                    break;
                default:
                    value = "None";
                    break;
            }

            return Type.valueOf(value);
        }


    }

    private String authorName;
    private String groupTitle;
    private Long messageID;
    private Long senderID;
    /**
     * Construction time until a parse call replaces it.
     */
    private Long messageTime = System.currentTimeMillis();
    /**
     * Stays None unless a parse call finds a type.
     */
    private Type mediaType = Type.None;

    public DocMessageNotification(boolean fromPush) {
        super(fromPush);
    }

    @Override
    public void parse(Map<String, String> data) {

        super.parse(data);

        authorName = PushNotificationParser.getString(data, "authorName");
        senderID = PushNotificationParser.getLong(data, "senderID");
        messageID = PushNotificationParser.getLong(data, "messageID");
        // A missing "docType" maps to None.
        String docType = PushNotificationParser.getString(data, "docType");
        mediaType = docType != null ? Type.withName(docType) : Type.None;
        // Read after the media type; a null ts makes getTime report 0.
        messageTime = PushNotificationParser.getLong(data, "ts");

        // Runs after super.parse, so it sees the peer type that call leaves; only group peers read
        // groupTitle from the push data.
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

        authorName = ProxyUser.formatName(proxyMessage.sender);
        senderID = proxyMessage.sender.getID();
        messageID = proxyMessage.getID();
        messageTime = proxyMessage.getCreateTime();

        // The checks are ordered and the first match wins, so an animated document becomes Gif
        // before the video test runs. If nothing matches, mediaType keeps its previous value.
        if (proxyMessage.getDocument() != null && proxyMessage.getDocument().isAnimated()) {
            mediaType = Type.Gif;
        } else if (DocumentUtils.isVideo(proxyMessage.getDocument())) {
            mediaType = Type.Video;
        } else if (DocumentUtils.isPhoto(proxyMessage.getDocument())) {
            mediaType = Type.Photo;
        } else if (DocumentUtils.isVoice(proxyMessage.getDocument())) {
            mediaType = Type.Voice;
        } else if (DocumentUtils.isAudio(proxyMessage.getDocument())) {
            mediaType = Type.Audio;
        } else if (DocumentUtils.isFile(proxyMessage.getDocument())) {
            mediaType = Type.File;
        } else if (DocumentUtils.isWebDocument(proxyMessage.getDocument())) {
            mediaType = Type.Web;
        }

        // 2 is the group peer type
        if (proxyMessage.peerType == 2) {

            ProxyGroup group = Repository.getInstance().groups().getGroup(proxyMessage.peerID);

            if (group == null) {
                // Retries with the extra flag when the plain lookup returns null; groupTitle stays
                // unchanged if both return null.
                group = Repository.getInstance().groups().getGroup(proxyMessage.peerID, true);
            }

            if (group != null) {
                groupTitle = group.title;
            }
        }
    }

    @Override
    public long getID() {
        // -1 for a missing ID, unlike the 0 returned by getMessageID.
        return messageID != null ? messageID : -1L;
    }

    @Override
    public String getTitle() {
        // Group peers use the group title and user peers the author; other peer types return null.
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

        // Web is the only type that keeps this empty string, so a Web document yields empty text
        // for a user peer and "Ann : " in a group.
        String mediaText = "";

        switch (mediaType) {

            case None:
                // None falls back to the generic media label, requested with an argument of 1.
                mediaText = NewLocale.lang().Medias(1);
                break;
            case Audio:
                mediaText = NewLocale.lang().Audio();
                break;
            case Voice:
                mediaText = NewLocale.lang().Voice();
                break;
            case Video:
                mediaText = NewLocale.lang().Video();
                break;
            case Photo:
                mediaText = NewLocale.lang().Photo();
                break;
            case File:
                mediaText = NewLocale.lang().File();
                break;
            case Gif:
                mediaText = NewLocale.lang().GIF();
                break;
            case Web:
                break;
        }

        // User peers show just the label. In groups a mention replaces the body, and showTitle
        // decides whether the author is prefixed, e.g. "Ann : Photo" versus "Photo".
        switch (getPeerType()) {

            case PeerExternalUser:
            case PeerUser:

                return String.format("%s", mediaText);
            case PeerGroup:
                if (isMention()) {

                    if (showTitle) {

                        return String.format("%s mentioned you", authorName);
                    } else {

                        return "mentioned you";
                    }
                }

                if (showTitle) {
                    return String.format("%s : %s", authorName, mediaText);
                } else {
                    return String.format("%s", mediaText);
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
        // Unboxes the stored ID, so a parse call must have set senderID first.
        return senderID;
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
    public int compareTo(TextNotification o) {

        // Other notification kinds compare equal. Message notifications order newest first: time
        // 500 against 300 returns -1.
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

    @Override
    public Intent getIntent() {

        // Opens the launcher activity with the openchat action, passing the context ID as
        // inputPeerID and the team ID as team_id.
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

        // Suppressed for the current user's own messages and for muted dialogs unless mentioned;
        // otherwise shown only if strictly newer than lastNotificationTime.
        if (senderID == RiverModule.getInstance().getAccountManagerInstance().currentUserID() ||
                (Repository.getInstance().dialogs().isDialogMuted(getContextID()) && !isMention())) {

            return false;
        }

        return getTime() > lastNotificationTime;
    }
}
