/*
 * Static helpers for chat screens that work on incoming service messages, message lists and
 * documents. Service-action messages are used in two ways: to update the cached group or contacts
 * through the Repository singleton and post notifications, and to be turned into display text that
 * names the actor. Other helpers find a usable message ID near a list position and the insertion
 * index for a new message in a list ordered newest first. Completed downloads reported by
 * FileLoader are attached to message documents. Replied-to messages are resolved from a shared ID
 * map and otherwise loaded in one batch.
 */
package com.dordador.river.utility;

import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.NotificationManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.ProxyVideoDocumentAttribute;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.LocalStorageFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.TypefaceSpan;
import com.dordador.river.ui.components.URLSpanUserMention;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import msg.ChatMessagesActions;
import msg.ChatPhone;
import msg.CoreTypes;

/**
 * Holds no state of its own; every member is static and reads or writes shared state only through
 * the Repository, FileLoader, NotificationManager and RiverModule singletons.
 */
public class ChatUtility {
    /**
     * Applies the side effects of a service message to locally cached data, switching on the raw
     * action code rather than the ProxyMessage.MessageAction enum. Codes other than 1, 3, 5 and 6
     * are ignored, and a null message does nothing. Payloads are parsed on the calling thread. For
     * codes 3 and 5 the group change, reload and notification are posted to the UI thread, so the
     * cached group may not be updated yet when this returns.
     */
    public static void checkMessageAction(CoreTypes.UserMessage userMessage) {
        if (userMessage == null) {
            return;
        }

        switch (userMessage.getMessageAction()) {
            case 1: {
                // Code 1 does not read the action payload; it only triggers a contacts check with
                // a false argument.
                Repository.getInstance().contacts().checkContacts(false);
            }
            break;
            case 3: {
                ChatMessagesActions.MessageActionGroupAddUser actionGroupAddUser = null;
                try {
                    // A parse failure is logged and leaves the variable null, which skips the
                    // whole update, so a malformed payload never changes the member count.
                    actionGroupAddUser = ChatMessagesActions.MessageActionGroupAddUser.parseFrom(userMessage.getMessageActionData());
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (actionGroupAddUser != null) {
                    // The count is taken before posting, so the runnable adds the number of IDs in
                    // the payload; for example, a userCount of 10 with three IDs becomes 13.
                    final int addedCount = actionGroupAddUser.getUserIDsList().size();
                    // The anonymous Runnable needs an effectively final reference, and the
                    // original variable is reassigned inside the try block, so this copy is what
                    // the runnable captures.
                    final ChatMessagesActions.MessageActionGroupAddUser finalMessageActionGroupAddUser = actionGroupAddUser;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // The group is looked up when the runnable runs on the UI thread. If
                            // it is not cached by then, nothing changes and no notification is
                            // posted.
                            ProxyGroup group = Repository.getInstance().groups().getGroup(userMessage.getPeerID());
                            if (group != null) {
                                group.userCount += addedCount;
                                // Only the first added ID is compared with the current account.
                                // When the current user heads the list, the group loses its
                                // non-participant flag.
                                if (finalMessageActionGroupAddUser.getUserIDsList().size() > 0
                                        && finalMessageActionGroupAddUser.getUserIDsList().get(0) == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                                    group.flags.remove(CoreTypes.GroupFlags.GroupFlagsNonParticipant);
                                }
                                // The group is stored before loadGroupFull so the reload starts
                                // from the adjusted count and flags.
                                Repository.getInstance().groups().putGroup(group);
                                Repository.getInstance().groups().loadGroupFull(group.id, true, true);
                                // Observers receive the peer ID and the first added user's ID.
                                NotificationManager.getInstance().postNotificationName(NotificationManager.groupParticipantAdded, userMessage.getPeerID(), finalMessageActionGroupAddUser.getUserIDsList().get(0));
                            }
                        }
                    });
                }
            }
            break;
            case 5: {
                ChatMessagesActions.MessageActionGroupDeleteUser actionGroupDeleteUser = null;
                try {
                    actionGroupDeleteUser = ChatMessagesActions.MessageActionGroupDeleteUser.parseFrom(userMessage.getMessageActionData());
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (actionGroupDeleteUser != null) {
                    // This mirrors the add case: a count of 12 with two removed IDs becomes 10
                    // once the runnable runs.
                    final int removedCount = actionGroupDeleteUser.getUserIDsList().size();
                    final ChatMessagesActions.MessageActionGroupDeleteUser finalActionGroupDeleteUser = actionGroupDeleteUser;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            ProxyGroup group = Repository.getInstance().groups().getGroup(userMessage.getPeerID());
                            if (group != null) {
                                group.userCount -= removedCount;
                                // When the current user is the first removed ID, the group is
                                // marked non-participant and its peer is removed from recent
                                // searches.
                                if (finalActionGroupDeleteUser.getUserIDsList().get(0) == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                                    group.flags.add(CoreTypes.GroupFlags.GroupFlagsNonParticipant);
                                    Repository.getInstance().recentSearches().removeRecentSearch(userMessage.getPeerID());
                                }
                                Repository.getInstance().groups().putGroup(group);
                                Repository.getInstance().groups().loadGroupFull(group.id, true, true);
                                // The notification carries the peer ID and the first removed ID,
                                // read through the indexed getter.
                                NotificationManager.getInstance().postNotificationName(NotificationManager.groupParticipantRemoved, userMessage.getPeerID(), finalActionGroupDeleteUser.getUserIDs(0));
                            }
                        }
                    });
                }
            }
            break;
            case 6: {
                ChatMessagesActions.MessageActionGroupTitleChanged actionGroupTitleChanged = null;
                try {
                    actionGroupTitleChanged = ChatMessagesActions.MessageActionGroupTitleChanged.parseFrom(userMessage.getMessageActionData());
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (actionGroupTitleChanged != null) {
                    // Unlike codes 3 and 5, the title change is applied and stored on the calling
                    // thread. Only the full reload and the notification are deferred to the UI
                    // thread.
                    ProxyGroup group = Repository.getInstance().groups().getGroup(userMessage.getPeerID());
                    if (group != null) {
                        group.title = actionGroupTitleChanged.getGroupTitle();
                        Repository.getInstance().groups().putGroup(group);
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                Repository.getInstance().groups().loadGroupFull(group.id, true, true);
                                NotificationManager.getInstance().postNotificationName(NotificationManager.groupNameUpdated, userMessage.getPeerID());
                            }
                        });
                    }
                }
            }
            break;
        }
    }

    public static boolean shouldLoadMore(CoreTypes.InputPeer peer, ArrayList<ProxyMessage> messageArrayList, int index, ProxyMessage messageObject, boolean mergeDown) {
        if (messageObject == null)
            return false;
        if (messageObject.type == ProxyMessage.MessageType.Unread ||
                messageObject.type == ProxyMessage.MessageType.Time)
            return false;

        return false;
    }

    /**
     * Returns the ID of a usable message at or near index. A usable message has type Normal or
     * Action and a positive ID, so separators, time headers and entries without a positive ID are
     * skipped. The search checks index itself, then scans forward, then backward. It returns -1
     * when nothing usable exists and -2 for the top-of-dialog case below.
     */
    public static long findNearMessageID(long peerID, ArrayList<MessageInterface> messageObjects, int index, boolean returnTopIfIsFirstUnreadMessage) {
        MessageInterface currentMessage = null;
        if (index >= 0 && index < messageObjects.size())
            currentMessage = messageObjects.get(index);
        // When the flag is set, a list whose first element is the dialog's top message, with index
        // in 0..8 pointing at an element, yields -2 instead of an ID. With no cached dialog the
        // top ID stays 0, so the check only matches a first message whose ID is 0.
        if (returnTopIfIsFirstUnreadMessage) {
            ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(peerID);
            MessageInterface firstMessage = null;
            if (messageObjects.size() > 0)
                firstMessage = messageObjects.get(0);
            if (firstMessage != null) {
                long topMessage = 0;
                if (dialog != null) {
                    topMessage = dialog.topMessageID;
                }
                if (currentMessage != null && firstMessage.getID() == topMessage && (index >= 0 && index <= 8)) {
                    return -2;
                }
            }
        }
        // When the element at index is itself usable, its ID is returned without scanning.
        if (currentMessage != null && ((currentMessage.getType() == ProxyMessage.MessageType.Normal || currentMessage.getType() == ProxyMessage.MessageType.Action)) && currentMessage.getID() > 0) {
            return currentMessage.getID();
        }
        int N = messageObjects.size();
        // The forward scan runs from index to the end, and the bounds check skips positions
        // outside the list, so a negative or too-large index is tolerated. For example, [Time,
        // Unread, Normal id 42] with index 0 returns 42.
        for (int a = index; a <= N; a++) {
            currentMessage = null;
            if (a >= 0 && a < messageObjects.size())
                currentMessage = messageObjects.get(a);
            if (currentMessage != null && ((currentMessage.getType() == ProxyMessage.MessageType.Normal || currentMessage.getType() == ProxyMessage.MessageType.Action)) && currentMessage.getID() > 0) {
                return currentMessage.getID();
            }
        }
        // The backward scan is reached only when nothing usable lies at or after index. For
        // [Normal id 7, Time] with index 1, the forward scan finds nothing and this loop returns
        // 7.
        for (int a = index; a >= 0; a--) {
            currentMessage = null;
            if (a >= 0 && a < messageObjects.size())
                currentMessage = messageObjects.get(a);
            if (currentMessage != null && ((currentMessage.getType() == ProxyMessage.MessageType.Normal || currentMessage.getType() == ProxyMessage.MessageType.Action)) && currentMessage.getID() > 0) {
                return currentMessage.getID();
            }
        }
        return -1;
    }

    /**
     * Same search as the other overload without the top-message check, reading ProxyMessage fields
     * directly. It returns a positive ID or -1, never -2.
     */
    public static long findNearMessageID(ArrayList<ProxyMessage> messageObjects, int index) {
        ProxyMessage currentMessage = null;
        if (index >= 0 && index < messageObjects.size())
            currentMessage = messageObjects.get(index);
        if (currentMessage != null && ((currentMessage.type == ProxyMessage.MessageType.Normal || currentMessage.type == ProxyMessage.MessageType.Action)) && currentMessage.id > 0) {
            return currentMessage.id;
        }
        int N = messageObjects.size();
        for (int a = index; a <= N; a++) {
            currentMessage = null;
            if (a >= 0 && a < messageObjects.size())
                currentMessage = messageObjects.get(a);
            if (currentMessage != null && ((currentMessage.type == ProxyMessage.MessageType.Normal || currentMessage.type == ProxyMessage.MessageType.Action)) && currentMessage.id > 0) {
                return currentMessage.id;
            }
        }
        for (int a = index; a >= 0; a--) {
            currentMessage = null;
            if (a >= 0 && a < messageObjects.size())
                currentMessage = messageObjects.get(a);
            if (currentMessage != null && ((currentMessage.type == ProxyMessage.MessageType.Normal || currentMessage.type == ProxyMessage.MessageType.Action)) && currentMessage.id > 0) {
                return currentMessage.id;
            }
        }
        return -1;
    }

    /**
     * Fills width, height and duration into the attribute from the file's metadata, and falls back
     * to MediaPlayer when reading the metadata throws. Keys the metadata lacks leave the
     * corresponding fields at their previous values.
     */
    private static void fillVideoAttribute(String videoPath, ProxyVideoDocumentAttribute videoAttribute, VideoEditedInfo videoEditedInfo) {
        boolean infoObtained = false;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (width != null) {
                videoAttribute.w = Integer.parseInt(width);
            }
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (height != null) {
                videoAttribute.h = Integer.parseInt(height);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                // Milliseconds become whole seconds rounded up: "1500" gives 1.5 and then 2, while
                // "3000" gives exactly 3.
                videoAttribute.duration = (int) Math.ceil(Long.parseLong(duration) / 1000.0f);
            }
            // The rotation key is read only on API 17 and newer; older devices keep the raw width
            // and height.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    int val = TypeUtility.parseInt(rotation);
                    // With edit info, the rotation is recorded there and the dimensions stay as
                    // stored in the file. Without it, a quarter-turn rotation swaps width and
                    // height to match display orientation, so 1920x1080 at 90 becomes 1080x1920.
                    if (videoEditedInfo != null) {
                        videoEditedInfo.rotationValue = val;
                    } else {
                        if (val == 90 || val == 270) {
                            int temp = videoAttribute.w;
                            videoAttribute.w = videoAttribute.h;
                            videoAttribute.h = temp;
                        }
                    }
                }
            }
            // This is reached only if every step above succeeded. Any exception, including a
            // number parse failure after some fields were already written, leaves the flag false
            // and runs the fallback, which overwrites those fields.
            infoObtained = true;
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            // Releasing in finally frees the retriever on both success and failure; a failing
            // release is only logged.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        }

        if (!infoObtained) {
            try {
                // MediaPlayer.create returns null when it cannot open the file, which leaves the
                // attribute untouched. The fallback applies no rotation swap.
                MediaPlayer mp = MediaPlayer.create(RiverModule.getInstance().getApplicationContext(), Uri.fromFile(new File(videoPath)));
                if (mp != null) {
                    videoAttribute.duration = (int) Math.ceil(mp.getDuration() / 1000.0f);
                    videoAttribute.w = mp.getVideoWidth();
                    videoAttribute.h = mp.getVideoHeight();
                    mp.release();
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    /**
     * Replaces the placeholder param in source with the user's display name and marks that name
     * with a mention span. If param does not occur, source is returned unchanged with no span.
     */
    public static CharSequence replaceWithLink(CharSequence source, String param, ProxyUser user) {
        int start = TextUtils.indexOf(source, param);
        if (start >= 0) {
            // A null user gives an empty name, so the placeholder is removed and the mention span
            // has zero length at start.
            String name = "";
            String id = "";
            if (user != null) {
                name = ProxyUser.getUserName(user);
                id = "" + user.id;
            }
            // Newlines become spaces so the mention renders on one line. The one-for-one
            // replacement keeps the name's length, so start plus name length still marks its end.
            name = name.replace('\n', ' ');

            CharSequence text = TextUtils.replace(source, new String[]{param}, new String[]{name});
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);

            // start was found in the original source and is still valid after replacement, because
            // text before the first match is unchanged. The span covers only that first
            // occurrence: "un1 took a screenshot" with name "Ann" gets a span over 0..3.
            spannable.setSpan(new URLSpanUserMention(user, "", 1), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        return source;
    }

    /**
     * Builds the display text for a service message from its action payload. actorType controls
     * the leading actor: None omits it, FirstName uses the sender's first name, and any other
     * value uses the full formatted name; the current user appears as "You ". Payloads that fail
     * to parse, and actions without a case here, produce the message body. The add and delete
     * cases also change the cached group's participation flag as a side effect.
     */
    public static SpannableStringBuilder fillMessageAction(CoreTypes.UserMessage messageObject, ProxyMessage.MessageAction.MessageActionActorType actorType) {
        CharSequence languageStringValue = "";
        ProxyMessage.MessageAction messageAction = ProxyMessage.MessageAction.createFromRawValue(messageObject.getMessageAction());
        // This stays null unless a parse succeeded, and each case uses it as its success flag.
        GeneratedMessageLite decodedObject = null;
        switch (messageAction) {
            case Nope: {
                return new SpannableStringBuilder("Action");
            }
            case ClearHistory: {
                languageStringValue = "Messages cleared";
                return new SpannableStringBuilder(languageStringValue);
            }
            case ContactRegistered: {
                languageStringValue = "Joined River";
                return new SpannableStringBuilder(languageStringValue);
            }
            case ScreenShotTaken: {
                ChatMessagesActions.MessageActionScreenShotTaken actionScreenShotTaken = null;
                try {
                    actionScreenShotTaken = ChatMessagesActions.MessageActionScreenShotTaken.parseFrom(messageObject.getMessageActionData());
                    decodedObject = actionScreenShotTaken;
                } catch (Exception e) {
                    Logger.e(e);
                }
                // If the sender is the current account, the localized second-person string is
                // used. Otherwise the user looked up by peer ID, not sender ID, is linked into the
                // localized template at its "un1" placeholder.
                if (decodedObject != null) {
                    if (messageObject.getSenderID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                        languageStringValue = NewLocale.lang().ActionTakeScreenshotYou();
                        return new SpannableStringBuilder(languageStringValue);
                    }
                    ProxyUser user = Repository.getInstance().users().getUser(messageObject.getPeerID());
                    languageStringValue = replaceWithLink(NewLocale.lang().ActionTakeScreenshoot(), "un1", user);
                    return new SpannableStringBuilder(languageStringValue);
                } else {
                    languageStringValue = "Screenshot!";
                    return new SpannableStringBuilder(languageStringValue);
                }
            }
            case ActionCallEnded: {
                try {
                    ChatMessagesActions.MessageActionCallEnded messageActionCallEnded = ChatMessagesActions.MessageActionCallEnded.parseFrom(messageObject.getMessageActionData());
                    boolean isMissed = false;
                    boolean isMeIncoming = false;

                    // A sender equal to the current account selects the outgoing strings.
                    // Otherwise the incoming strings are used, where the missed reason shows as
                    // missed and the busy reason as declined.
                    if (messageObject.getSenderID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                        isMeIncoming = true;
                    }
                    if (messageActionCallEnded.getReason() == ChatPhone.DiscardReason.DiscardReasonMissed) {
                        isMissed = true;
                    }

                    CharSequence text = null;
                    if (isMeIncoming) {
                        if (isMissed) {
                            text = NewLocale.lang().CallsMessageOutgoingMissed();
                        } else {
                            text = NewLocale.lang().CallsMessageOutgoing();
                        }
                    } else {
                        if (isMissed) {
                            text = NewLocale.lang().CallsMessageIncomingMissed();
                        } else {
                            if (messageActionCallEnded.getReason() == ChatPhone.DiscardReason.DiscardReasonBusy) {
                                text = NewLocale.lang().CallsMessageIncomingDeclined();
                            } else {
                                text = NewLocale.lang().CallsMessageIncoming();
                            }
                        }
                    }
                    // A zero duration leaves the plain status text. Otherwise the formatted
                    // duration is inserted through the localized template and then found again in
                    // the result so it can be restyled.
                    if (messageActionCallEnded.getDuration() > 0) {
                        String duration = LocaleUtility.formatCallDuration(messageActionCallEnded.getDuration());
                        text = NewLocale.lang().CallsMessageWithDuration(text, duration);
                        String content = text.toString();
                        int idx = content.indexOf(duration);

                        if (idx != -1) {
                            SpannableString spannable = new SpannableString(text);
                            int start = idx;
                            int end = start + duration.length();

                            // The span widens to take in parentheses directly around the duration.
                            // In "Outgoing call (1:05)", idx points at '1', start moves back to
                            // '(' and end moves past ')'; without parentheses the span covers the
                            // duration alone.
                            if (start > 0 && content.charAt(start - 1) == '(') {
                                start--;
                            }
                            if (end < content.length() && content.charAt(end) == ')') {
                                end++;
                            }
                            spannable.setSpan(new TypefaceSpan(Typeface.DEFAULT), start, end, 0);
                            text = spannable;
                        }
                    }
                    return SpannableStringBuilder.valueOf(text);
                } catch (InvalidProtocolBufferException e) {
                    Logger.e(e);
                }
                break;
            }

            case GroupPhotoChanged: {
                ChatMessagesActions.MessageActionGroupPhotoChanged messageActionGroupPhotoChanged = null;
                try {
                    messageActionGroupPhotoChanged = ChatMessagesActions.MessageActionGroupPhotoChanged.parseFrom(messageObject.getMessageActionData());
                    decodedObject = messageActionGroupPhotoChanged;
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (decodedObject != null) {
                    // The photo counts as removed unless the payload carries a big photo with a
                    // nonzero file ID. A file ID of 0 produces "removed the group photo".
                    boolean removed = (messageActionGroupPhotoChanged.getPhoto() != null && messageActionGroupPhotoChanged.getPhoto().getPhotoBig() != null && messageActionGroupPhotoChanged.getPhoto().getPhotoBig().getFileID() != 0) ? false : true;
                    ProxyUser user = Repository.getInstance().users().getUser(messageObject.getSenderID());
                    if (user != null) {
                        if (user.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            // When the current user sent it, the result is "You changed the group
                            // photo", or just "changed the group photo" when actorType is None.
                            languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + (!removed ? "changed" : "removed") + " the group photo";
                            return new SpannableStringBuilder(languageStringValue);
                        }
                        // For other senders the actor prefix is built only when actorType is not
                        // None. Otherwise the value stays "", so the verb phrase stands alone.
                        if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                            if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                languageStringValue = ProxyUser.getFirstName(user) + " ";
                            } else {
                                languageStringValue = ProxyUser.formatName(user) + " ";
                            }
                        }
                        languageStringValue += (!removed ? "changed" : "removed") + " the group photo";
                        return new SpannableStringBuilder(languageStringValue);
                    }
                    // An uncached sender gets passive phrasing with no actor.
                    languageStringValue = "Group photo " + (!removed ? "changed" : "removed");
                    return new SpannableStringBuilder(languageStringValue);
                } else {
                    languageStringValue = messageObject.getBody();
                    return new SpannableStringBuilder(languageStringValue);
                }
            }
            case GroupTitleChanged: {
                ChatMessagesActions.MessageActionGroupTitleChanged messageActionGroupTitleChanged = null;
                try {
                    messageActionGroupTitleChanged = ChatMessagesActions.MessageActionGroupTitleChanged.parseFrom(messageObject.getMessageActionData());
                    decodedObject = messageActionGroupTitleChanged;
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (decodedObject != null) {
                    ProxyUser user = Repository.getInstance().users().getUser(messageObject.getSenderID());
                    // The title is inserted verbatim inside single quotes when the sender is
                    // known; the passive fallback below omits the quotes.
                    String title = messageActionGroupTitleChanged.getGroupTitle();
                    if (user != null) {
                        if (user.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "changed the title to '" + title + "'";
                            return new SpannableStringBuilder(languageStringValue);
                        }
                        if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                            if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                languageStringValue = ProxyUser.getFirstName(user) + " ";
                            } else {
                                languageStringValue = ProxyUser.formatName(user) + " ";
                            }
                        }
                        languageStringValue += "changed the title to '" + title + "'";
                        return new SpannableStringBuilder(languageStringValue);
                    }
                    languageStringValue = "Title changed to " + title;
                    return new SpannableStringBuilder(languageStringValue);
                } else {
                    languageStringValue = messageObject.getBody();
                    return new SpannableStringBuilder(languageStringValue);
                }
            }
            case GroupCreated: {
                try {
                    // The payload is parsed only to confirm it decodes; none of its fields are
                    // read.
                    ChatMessagesActions.MessageActionGroupCreated actionGroupCreated = ChatMessagesActions.MessageActionGroupCreated.parseFrom(messageObject.getMessageActionData());
                    decodedObject = actionGroupCreated;
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (decodedObject != null) {
                    ProxyUser user = Repository.getInstance().users().getUser(messageObject.getSenderID());
                    if (user != null) {
                        if (user.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "created group";
                            return new SpannableStringBuilder(languageStringValue);
                        }
                        if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                            if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                languageStringValue = ProxyUser.getFirstName(user) + " ";
                            } else {
                                languageStringValue = ProxyUser.formatName(user) + " ";
                            }
                        }
                        languageStringValue += "created group";
                        return new SpannableStringBuilder(languageStringValue);
                    }
                    languageStringValue = "Group created";
                    return new SpannableStringBuilder(languageStringValue);
                } else {
                    languageStringValue = messageObject.getBody();
                    return new SpannableStringBuilder(languageStringValue);
                }
            }
            case GroupUserAdd: {
                ChatMessagesActions.MessageActionGroupAddUser actionGroupAddUser = null;
                try {
                    actionGroupAddUser = ChatMessagesActions.MessageActionGroupAddUser.parseFrom(messageObject.getMessageActionData());
                    decodedObject = actionGroupAddUser;
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (decodedObject != null) {
                    // Added IDs that do not resolve to cached users are dropped, so the name list
                    // can be shorter than the payload, or empty.
                    ArrayList<ProxyUser> users = new ArrayList<>();
                    ProxyUser user = Repository.getInstance().users().getUser(messageObject.getSenderID());
                    if (actionGroupAddUser.getUserIDsCount() > 0) {
                        for (long id : actionGroupAddUser.getUserIDsList()) {
                            ProxyUser user1 = Repository.getInstance().users().getUser(id);
                            if (user1 != null) {
                                users.add(user1);
                            }
                        }
                    }
                    String usersString = "";
                    for (ProxyUser item : users) {
                        // While the text is built, a cached group whose added list includes the
                        // current user has the non-participant flag removed from the group object
                        // the repository returned.
                        if (item.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            ProxyGroup group = Repository.getInstance().groups().getGroup(messageObject.getPeerID());
                            if (group != null) {
                                group.flags.remove(CoreTypes.GroupFlags.GroupFlagsNonParticipant);
                            }
                        }
                        if (item.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            usersString += "You,";
                        } else {
                            usersString += ProxyUser.formatName(item) + ",";
                        }
                    }
                    // Entries are joined with a comma and no space, and the trailing comma is cut:
                    // "You," plus "Ann," gives "You,Ann". An empty string stays empty.
                    if (usersString.lastIndexOf(",") != -1) {
                        usersString = usersString.substring(0, usersString.length() - 1);
                    }

                    if (user != null) {
                        if (user.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            // When no added user resolved, generic phrases replace the name list.
                            if (usersString.isEmpty()) {
                                languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "added a user to group";
                            } else {
                                languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "added " + usersString;
                            }
                        } else {
                            if (usersString.isEmpty()) {
                                if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                                    if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                        languageStringValue = ProxyUser.getFirstName(user) + " ";
                                    } else {
                                        languageStringValue = ProxyUser.formatName(user) + " ";
                                    }
                                }
                                languageStringValue += "added someone to group";
                            } else {
                                if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                                    if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                        languageStringValue = ProxyUser.getFirstName(user) + " ";
                                    } else {
                                        languageStringValue = ProxyUser.formatName(user) + " ";
                                    }
                                }
                                languageStringValue += "added " + usersString;
                            }
                        }
                    } else {
                        // An uncached sender gives "<names> Joined"; with no resolved names this
                        // is " Joined".
                        languageStringValue = "";
                        languageStringValue += usersString + " Joined";
                    }
                    return new SpannableStringBuilder(languageStringValue);
                } else {
                    languageStringValue = messageObject.getBody();
                    return new SpannableStringBuilder(languageStringValue);
                }
            }
            case GroupUserDelete: {
                try {
                    ChatMessagesActions.MessageActionGroupDeleteUser actionGroupDeleteUser = ChatMessagesActions.MessageActionGroupDeleteUser.parseFrom(messageObject.getMessageActionData());
                    decodedObject = actionGroupDeleteUser;
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (decodedObject != null) {
                    ArrayList<ProxyUser> users = new ArrayList<>();
                    ProxyUser user = Repository.getInstance().users().getUser(messageObject.getSenderID());
                    // The payload is read back through decodedObject with a cast, because the
                    // parsed variable is scoped inside the try block.
                    if (((ChatMessagesActions.MessageActionGroupDeleteUser) decodedObject).getUserIDsCount() > 0) {
                        for (long id : ((ChatMessagesActions.MessageActionGroupDeleteUser) decodedObject).getUserIDsList()) {
                            ProxyUser user1 = Repository.getInstance().users().getUser(id);
                            if (user1 != null) {
                                users.add(user1);
                            }
                        }
                    }

                    String usersString = "";
                    for (ProxyUser item : users) {
                        if (item.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            usersString += "You,";
                        } else {
                            usersString += ProxyUser.formatName(item) + ",";
                        }
                    }
                    if (usersString.lastIndexOf(",") != -1) {
                        usersString = usersString.substring(0, usersString.length() - 1);
                    }

                    // If the first resolved removed user is the current account, the cached group
                    // is marked non-participant and stored.
                    if (users.size() > 0 && users.get(0).getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                        ProxyGroup group = Repository.getInstance().groups().getGroup(messageObject.getPeerID());
                        if (group != null) {
                            group.flags.add(CoreTypes.GroupFlags.GroupFlagsNonParticipant);
                        }
                        Repository.getInstance().groups().putGroup(group);
                    }

                    if (user != null) {
                        // When the current account removed exactly itself, the text is "You left",
                        // or just "left" when actorType is None.
                        if (users.size() == 1 && user.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID() && user.getID() == users.get(0).getID()) {
                            languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "left";
                        } else {
                            if (user.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                                if (usersString.isEmpty()) {
                                    languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "removed a user from group";
                                } else {
                                    languageStringValue = (actorType == ProxyMessage.MessageAction.MessageActionActorType.None ? "" : "You ") + "removed " + usersString;
                                }
                            } else {
                                // A sender equal to the first payload ID (0 when the payload is
                                // empty) is treated as leaving. This gives "<names> left" with an
                                // actor, or a bare "left" when actorType is None.
                                if (user.getID() == (((ChatMessagesActions.MessageActionGroupDeleteUser) decodedObject).getUserIDsCount() > 0 ? ((ChatMessagesActions.MessageActionGroupDeleteUser) decodedObject).getUserIDs(0) : 0)) {
                                    if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                                        usersString += " ";
                                    } else {
                                        usersString = "";
                                    }
                                    languageStringValue += usersString + "left";
                                } else {
                                    if (usersString.isEmpty()) {
                                        if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                                            if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                                languageStringValue = ProxyUser.getFirstName(user) + " ";
                                            } else {
                                                languageStringValue = ProxyUser.formatName(user) + " ";
                                            }
                                        }
                                        languageStringValue += "removed a user from group";
                                    } else {
                                        if (actorType != ProxyMessage.MessageAction.MessageActionActorType.None) {
                                            if (actorType == ProxyMessage.MessageAction.MessageActionActorType.FirstName) {
                                                languageStringValue = ProxyUser.getFirstName(user) + " ";
                                            } else {
                                                languageStringValue = ProxyUser.formatName(user) + " ";
                                            }
                                        }
                                        languageStringValue += "removed " + usersString;
                                    }
                                }
                            }
                        }
                    } else {
                        // An uncached sender gives the passive "<names> removed from group".
                        languageStringValue = "";
                        languageStringValue += usersString + " removed from group";
                    }
                    return new SpannableStringBuilder(languageStringValue);
                } else {
                    languageStringValue = messageObject.getBody();
                    return new SpannableStringBuilder(languageStringValue);
                }
            }


        }
        // Reached for action values that have no case of their own and for call-ended payloads
        // that fail to parse.
        languageStringValue = messageObject.getBody();

        return new SpannableStringBuilder(languageStringValue);
    }

    /**
     * Once FileLoader reports a complete download, replaces the document's main and thumbnail file
     * references with ones pointing at the local copy. The message is changed in place and the
     * same object is returned; a null message or one without a document passes through untouched.
     */
    public static MessageInterface fillOperation(MessageInterface messageObject) {
        if (messageObject != null && messageObject.getDocument() != null) {

            if (DocumentUtils.isLoadable(messageObject.getDocument())) {
                FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(messageObject.getDocument());
                // For a message with a positive ID whose main file is a CloudFile, the file keeps
                // its cloud identity and gains the local path and the document's mime type. Any
                // other completed download, including a CloudFile on a message with ID 0 or below,
                // is replaced by a plain local file.
                if (messageObject.getID() > 0 && operation != null && operation.state == FileLoader.LoadOperationState.Complete && messageObject.getDocument().getMainFile() instanceof CloudFile) {
                    messageObject.getDocument().setMainFile((new CloudSavedFile((CloudFile)messageObject.getDocument().getMainFile(), operation.filePath))
                            .setMimeType(messageObject.getDocument().getMimeType()));
                }else if(operation != null && operation.state == FileLoader.LoadOperationState.Complete){
                    messageObject.getDocument().setMainFile(new LocalStorageFile(operation.filePath));
                }
            }

            if (DocumentUtils.hasThumbnail(messageObject.getDocument())) {
                // The thumbnail follows the same rule without the message-ID check, and a wrapped
                // thumbnail takes the document's mime type.
                FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(messageObject.getDocument().getThumbFile());
                if (operation != null && operation.state == FileLoader.LoadOperationState.Complete && messageObject.getDocument().getThumbFile() instanceof CloudFile) {
                    messageObject.getDocument().setThumbFile((new CloudSavedFile((CloudFile)messageObject.getDocument().getThumbFile(), operation.filePath))
                            .setMimeType(messageObject.getDocument().getMimeType()));
                }else if(operation != null && operation.state == FileLoader.LoadOperationState.Complete){
                    messageObject.getDocument().setThumbFile(new LocalStorageFile(operation.filePath));
                }
            }
        }

        return messageObject;
    }

    /**
     * Returns the index at which message belongs in a list ordered newest first, counting the
     * leading entries it does not go before. A null or empty list gives 0, and if no entry stops
     * the scan the result is the list size, meaning append.
     */
    public static int findNewMessagePosition(MessageInterface message, List<MessageInterface> messages) {
        int index = 0;
        if(messages == null || messages.size() == 0) {
            return index;
        }

        for(int i = 0; i < messages.size(); i++) {
            // Move past every message that has a higher ID or a later creation time than the given one.
            if(!(message.getID() > 0 && messages.get(i).getID() > 0 && message.getID() < messages.get(i).getID())
                    && message.getCreateTime() >= messages.get(i).getCreateTime() && message.getID() >= messages.get(i).getID()) {
                break;
            }

            // For example, IDs [10, 8, 5] with decreasing times and a new ID 7 whose time is not
            // earlier than that of 5: the scan passes 10 and 8, stops at 5, and returns 2. A
            // message with a non-positive ID skips the first test, so it stops only at an entry
            // with no later time and no larger ID.
            index++;
        }

        return index;
    }

    /**
     * Links each listed message that has a replied-to ID but no replied-to object: first from
     * idMessageMap, then through one batched SDK load of the IDs still missing. Each loaded target
     * is wrapped as a ProxyMessage with messageID and peerID passed through, cached in the map
     * under its own ID, and attached to its replier. The same list is returned, changed in place.
     */
    public static List<MessageInterface> fillMessagesReply(CoreTypes.InputPeer peer, LongSparseArray<MessageInterface> idMessageMap, List<MessageInterface> messageArrayList, long messageID, long peerID) {
        // A null map is replaced by a local one, so entries added during this call are not visible
        // to the caller.
        if (idMessageMap == null)
            idMessageMap = new LongSparseArray<>();

        Map<Long, Long> messageIDs = new HashMap<>();
        for (MessageInterface messageObject : messageArrayList) {
            if (messageObject.getRepliedToID() != 0 && messageObject.getRepliedTo() == null) {
                messageObject.setRepliedTo(idMessageMap.get(messageObject.getRepliedToID()));
                if (messageObject.getRepliedTo() == null) {
                    // An unresolved replier is cached under its own ID so the second pass can find
                    // it by key. messageIDs maps each replier's ID to its target's ID.
                    idMessageMap.put(messageObject.getID(), messageObject);

                    messageIDs.put(messageObject.getID(), messageObject.getRepliedToID());
                }
            }
        }
        if (messageIDs.size() > 0) {
            // All missing targets are requested in a single call; the values can repeat when
            // several messages reply to the same target.
            List<CoreTypes.UserMessage> messages = Repository.getInstance().messages().loadUserMessagesByIDFromSDK(peer, messageIDs.values(), false);
            Map<Long, CoreTypes.UserMessage> objectsMap = new HashMap<>();
            // Loaded messages are indexed by ID. A target the SDK does not return leaves its
            // replier unresolved.
            for (CoreTypes.UserMessage message : messages) {
                objectsMap.put(message.getID(), message);
            }

            for (Long messid : messageIDs.keySet()) {
                Long replyId = messageIDs.get(messid);
                if (replyId != null) {
                    if (objectsMap.get(replyId) != null) {
                        MessageInterface messageObject = idMessageMap.get(messid);
                        ProxyMessage object = ProxyMessage.create(objectsMap.get(replyId), messageID, peerID, true);
                        if (object != null) {
                            // Caching the wrapped target lets later calls resolve replies to it
                            // from the map without another load.
                            idMessageMap.put(object.id, object);
                        }

                        // The target is attached only when the replier is still in the map and
                        // wrapping produced an object.
                        if (messageObject != null && object != null && messageObject.getRepliedToID() != 0) {
                            messageObject.setRepliedTo(object);
                        }
                    }
                }
            }
        }
        return messageArrayList;
    }

    /**
     * Single-message form of the batch method. It returns the same object passed in, with its
     * replied-to message attached when it can be resolved.
     */
    public static MessageInterface fillMessageReply(CoreTypes.InputPeer peer, LongSparseArray<MessageInterface> idMessageMap, MessageInterface messageObject, long messageID, long peerID) {
        ArrayList<MessageInterface> messages = new ArrayList<>(Collections.singleton(messageObject));
        return fillMessagesReply(peer, idMessageMap, messages, messageID, peerID).get(0);
    }
}
