/*
 * Builds and posts one Android notification per chat, keyed by the chat's context ID, from a
 * bundle of pending notifications. update scans the bundle for the newest message time, the
 * highest message ID and the peer data. It then wires the tap, reply, mark-as-read and dismiss
 * PendingIntents, renders the messages through createMessagingStyle, and picks sound, LED and
 * vibration from the global group or private settings. On Android O and later those choices go
 * into a per-chat channel from validateChannelId; older versions apply them to the builder. A
 * negative context ID is treated as a group chat and a positive one as a private chat.
 */
package com.dordador.river.notification.view;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;

import com.dordador.river.data.Repository;
import com.dordador.river.data.units.NotificationsDataUnit;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.ChatManager;
import com.dordador.river.managers.ExternalNotificationManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.NotificationBundle;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.notification.handlers.MessageNotification;
import com.dordador.river.notification.handlers.RiverNotification;
import com.dordador.river.notification.imp.TextNotification;
import com.dordador.river.notification.utils.NotificationViewUtils;
import com.dordador.river.receivers.MessageHeardReceiver;
import com.dordador.river.receivers.NotificationDismissReceiver;
import com.dordador.river.receivers.MessageReplyReceiver;
import com.dordador.river.ui.R;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.HashUtility;
import com.dordador.river.utility.TypeUtility;

import java.io.File;
import java.util.ArrayList;

import msg.CoreTypes.PeerType;

public class NotificationView {
    /**
     * Chat identifier for this notification. Its sign picks the chat kind: below zero is a group,
     * above zero is a private chat. Its low 32 bits serve as both the notification ID and the
     * PendingIntent request code.
     */
    private final Long contextID;
    /**
     * True after update has posted the notification, and false again after clear cancels it.
     */
    private boolean isVisible;

    public NotificationView(long chatID) {
        this.contextID = chatID;
        isVisible = false;
    }

    /**
     * Does nothing for an empty bundle. Otherwise it rebuilds and reposts the whole notification,
     * so calling it again for the same chat replaces what is shown instead of adding a second
     * entry. importance of 0 makes the notification quiet.
     */
    public void update(NotificationBundle bundle, int importance, int headsUpImportance) {
        if (bundle.getNotifications().isEmpty()) {
            return;
        }

        // A null bundle title falls back to the localized app name, which is also used in the
        // reply label and as the channel name.
        String chatTitle = bundle.getTitle() != null ? bundle.getTitle() : NewLocale.lang().AppName();

        PendingIntent pendingIntent;
        // From M on, the tap intent is immutable. Older versions use a one-shot intent, which can
        // be sent only once. intValue keeps the low 32 bits of the ID, so 4294967297 becomes
        // request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(RiverModule.getInstance().getApplicationContext(), getContextID().intValue(), bundle.getIntent(), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(RiverModule.getInstance().getApplicationContext(), getContextID().intValue(), bundle.getIntent(), PendingIntent.FLAG_ONE_SHOT);
        }

        long lastChatTime = -1;
        PeerType lastPeerType = null;
        Long peerID = null;
        long maxMessageID = 0;
        long teamID = 0;
        // Collects the highest message ID and latest time across message entries. The team, peer
        // type and peer ID come from the last RiverNotification in the list, because each match
        // overwrites them. For example, message IDs 5, 9 and 7 give maxMessageID 9.
        for (int i = 0; i < bundle.getNotifications().size(); i++) {
            if (bundle.getNotifications().get(i) instanceof MessageNotification) {
                MessageNotification msgNotification = (MessageNotification) bundle.getNotifications().get(i);
                if (msgNotification.getMessageID() > maxMessageID) {
                    maxMessageID = msgNotification.getMessageID();
                }
                if (msgNotification.getTime() > lastChatTime) {
                    lastChatTime = msgNotification.getTime();
                }
            }

            if (bundle.getNotifications().get(i) instanceof RiverNotification) {
                teamID = ((RiverNotification) bundle.getNotifications().get(i)).getTeamID();
                lastPeerType = ((RiverNotification) bundle.getNotifications().get(i)).getPeerType();
                peerID = ((RiverNotification) bundle.getNotifications().get(i)).getPeerID();
            }
        }

        NotificationCompat.Action markAsReadAction = null;
        // Mark-as-read is offered only when some entry supplied a peer type. The broadcast carries
        // the highest message ID, so the receiver can mark everything up to it as read.
        if (lastPeerType != null && peerID != 0) {
            Intent intent2 = new Intent(RiverModule.getInstance().getApplicationContext(), MessageHeardReceiver.class);
            intent2.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent2.setAction("com.dordador.river.ACTION_MESSAGE_HEARD");
            intent2.putExtra("peerID", peerID);
            intent2.putExtra("peerType", lastPeerType.getNumber());
            intent2.putExtra("maxID", maxMessageID);
            intent2.putExtra("teamID", teamID);
            // The reply, mark-read and dismiss broadcasts share one request code per chat. They
            // still stay separate PendingIntents because their target receivers differ.
            // FLAG_UPDATE_CURRENT refreshes the extras, such as maxID, on each update.
            PendingIntent markHeardPendingIntent = PendingIntent.getBroadcast(RiverModule.getInstance().getApplicationContext(), getContextID().intValue(), intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action.Builder readActionBuilder = new NotificationCompat.Action.Builder(R.drawable.menu_read, NewLocale.lang().MarkAsRead(), markHeardPendingIntent);
            readActionBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ);
            readActionBuilder.setShowsUserInterface(false);
            markAsReadAction = readActionBuilder.build();
        }

        // Broadcast when the user swipes the notification away. It carries the latest message
        // time, so the receiver knows how far the user has seen.
        Intent dismissIntent = new Intent(RiverModule.getInstance().getApplicationContext(), NotificationDismissReceiver.class);
        dismissIntent.putExtra("contextID", contextID);
        dismissIntent.putExtra("lastMessageTime", lastChatTime);
        dismissIntent.putExtra("teamID", teamID);

        Intent remoteTextInput = new Intent(RiverModule.getInstance().getApplicationContext(), MessageReplyReceiver.class);
        remoteTextInput.putExtra("peerID", peerID);
        remoteTextInput.putExtra("maxID", maxMessageID);
        PendingIntent replyPendingIntent = PendingIntent.getBroadcast(RiverModule.getInstance().getApplicationContext(), getContextID().intValue(), remoteTextInput, PendingIntent.FLAG_UPDATE_CURRENT);
        // MessageReplyReceiver must read the typed reply under this same key.
        RemoteInput.Builder remoteInputBuilder = new RemoteInput.Builder("extra_voice_reply");
        remoteInputBuilder.setLabel(NewLocale.lang().Reply());
        RemoteInput remoteVoiceInput = remoteInputBuilder.build();

        String replyToString;
        // Negative context IDs are groups, so the reply label names the group instead of a user.
        if (getContextID() < 0) {
            replyToString = NewLocale.lang().ReplyToGroup(chatTitle);
        } else {
            replyToString = NewLocale.lang().ReplyToUser(chatTitle);
        }
        NotificationCompat.Action.Builder inlineReplyActionBuilder = new NotificationCompat.Action.Builder(R.drawable.ic_reply_icon, replyToString, replyPendingIntent);
        inlineReplyActionBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY);
        // Lets the system suggest generated replies. setShowsUserInterface(false) keeps the reply
        // from opening an activity.
        inlineReplyActionBuilder.setAllowGeneratedReplies(true);
        inlineReplyActionBuilder.addRemoteInput(remoteVoiceInput);
        inlineReplyActionBuilder.setShowsUserInterface(false);
        NotificationCompat.Action inlineReplyAction = inlineReplyActionBuilder.build();

        // Wearables get the reply action through the extender on all versions. The phone's own
        // action list gets it only from API 28 on.
        NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender();
        extender.addAction(inlineReplyAction);

        // construct the Builder
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(RiverModule.getInstance().getApplicationContext());
        builder.setContentTitle(chatTitle);
        builder.setAutoCancel(true);
        // The badge number is the repository's total unread count across dialogs, not the count
        // for this chat.
        builder.setNumber(Repository.getInstance().dialogs().getTotalUnreadCount(true));
        // Clears all defaults, so sound and vibration come only from the explicit settings applied
        // below.
        builder.setDefaults(0);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(NewTheme.resources().notificationIcon());
        builder.setColor(NewTheme.colors().notificationColor());
        builder.setShowWhen(true);
        builder.setStyle(createMessagingStyle(bundle));
        builder.extend(extender);
        // Subtracting from Long.MAX_VALUE makes a later lastChatTime produce a smaller key. For
        // example, time 100 gives 9223372036854775707 and time 200 gives 9223372036854775607.
        builder.setSortKey(String.valueOf(Long.MAX_VALUE - lastChatTime));
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        if (Build.VERSION.SDK_INT >= 28) {
            builder.addAction(inlineReplyAction);
        }
        if (markAsReadAction != null) {
            builder.addAction(markAsReadAction);
        }
        builder.setDeleteIntent(PendingIntent.getBroadcast(RiverModule.getInstance().getApplicationContext(), getContextID().intValue(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // The first notification in the bundle must be a TextNotification, otherwise this line
        // throws.
        TextNotification textNotification = bundle.getNotifications().get(0);
        // The collapsed text is the text of the first bundle entry only. The expanded view comes
        // from the messaging style.
        builder.setContentText(textNotification.getText());

        String actualSoundPath;
        // Path of the system default notification sound. It stands in for an unset custom sound
        // and is later compared to choose the default URI.
        String defaultPath = Settings.System.DEFAULT_NOTIFICATION_URI.getPath();

        long vibrationPattern[] = new long[0];
        // -1 marks the LED color as not yet chosen, and 0 turns the LED off. Without a peer type,
        // all three settings keep these initial values.
        int ledColor = -1;
        int vibrationStatus = 0;
        actualSoundPath = null;
        if (lastPeerType != null) {
            // Group chats read the global group settings. Every other peer type reads the global
            // private-chat settings.
            switch (lastPeerType) {
                case PeerGroup:
                    NotificationsDataUnit.CustomNotificationSetting setting = Repository.getInstance().notifications().getGlobalGroupChatsSettings();
                    vibrationStatus = setting.getVibrate();
                    actualSoundPath = setting.getSoundPath();
                    ledColor = setting.getLedColor();
                    break;
                default:
                    setting = Repository.getInstance().notifications().getGlobalPrivateChatsSettings();
                    vibrationStatus = setting.getVibrate();
                    actualSoundPath = setting.getSoundPath();
                    ledColor = setting.getLedColor();
                    break;
            }
        }

        if (ledColor == -1) {
            ledColor = NewTheme.colors().notificationColor();
        }
        // Status 4 means the ringer mode decides about vibration
        boolean vibrateByRingerMode = false;
        // Status 4 is rewritten to 0 here. The flag set alongside it makes the ringer-mode check
        // further down decide the final value.
        if (vibrationStatus == 4) {
            vibrationStatus = 0;
            vibrateByRingerMode = true;
        }

        if (actualSoundPath == null || actualSoundPath.isEmpty()) {
            actualSoundPath = defaultPath;
        }

        // Sound, vibration and high importance apply only when importance is non-zero and the chat
        // is not currently open on screen. Otherwise the notification updates silently at low
        // importance or priority.
        boolean notifyAboutLast = importance != 0 && !ChatManager.getInstance().isDialogVisible(contextID);
        int importanceLevel = NotificationManagerCompat.IMPORTANCE_NONE;
        Uri soundUri = null;
        // From O on, importance belongs to the channel, so it is only recorded here for
        // validateChannelId. Before O, priority is set on the builder directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importanceLevel = notifyAboutLast ? NotificationManagerCompat.IMPORTANCE_HIGH : NotificationManagerCompat.IMPORTANCE_LOW;
        } else {
            if (!notifyAboutLast) {
                builder.setPriority(NotificationCompat.PRIORITY_LOW);
            } else {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
        }

        // A sound is used unless the setting is the literal "NoSound", the notification is quiet,
        // or audio is being recorded. From O on, the URI is only kept for the channel.
        if (actualSoundPath != null && !actualSoundPath.equals("NoSound") && notifyAboutLast && !MediaController.getInstance().isRecordingAudio()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                soundUri = actualSoundPath.equals(defaultPath) ? Settings.System.DEFAULT_NOTIFICATION_URI : Uri.parse(actualSoundPath);
            } else {
                if (actualSoundPath.equals(defaultPath)) {
                    builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioManager.STREAM_NOTIFICATION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && actualSoundPath.startsWith("file://") && !DisplayUtility.isInternalUri(Uri.parse(actualSoundPath))) {
                    try {
                        Uri soundUri1 = FileProvider.getUriForFile(RiverModule.getInstance().getApplicationContext(), RiverModule.getInstance().getApplicationContext().getPackageName() + ".provider", new File(actualSoundPath.replace("file://", "")));
                        RiverModule.getInstance().getApplicationContext().grantUriPermission("com.android.systemui", soundUri1, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        builder.setSound(soundUri1, AudioManager.STREAM_NOTIFICATION);
                    } catch (Exception e) {
                        // If the FileProvider lookup or the grant throws, the raw path URI is used
                        // instead.
                        builder.setSound(Uri.parse(actualSoundPath), AudioManager.STREAM_NOTIFICATION);
                    }
                } else {
                    builder.setSound(Uri.parse(actualSoundPath), AudioManager.STREAM_NOTIFICATION);
                }
            }
        }

        // Set LED
        if (ledColor != 0) {
            // The LED blinks in the chosen color, 1000 ms on and 1000 ms off.
            builder.setLights(ledColor, 1000, 1000);
        }

        // Audio Vibration
        if (vibrateByRingerMode && vibrationStatus != 2) {
            try {
                int ringerMode = ExternalNotificationManager.audioManager.getRingerMode();
                if (ringerMode != AudioManager.RINGER_MODE_SILENT && ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                    vibrationStatus = 1;
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        // Vibration follows the same quiet and recording checks as sound. Statuses 1, 2 and 3 set
        // explicit patterns, and status 0 uses the system default vibration.
        if (notifyAboutLast && !MediaController.getInstance().isRecordingAudio()) {
            if (vibrationStatus == 1) {
                vibrationPattern = new long[]{0, 0};
                builder.setVibrate(vibrationPattern);
            } else if (vibrationStatus == 2) {
                // Two 100 ms pulses with no pause before or between them.
                vibrationPattern = new long[]{0, 100, 0, 100};
                builder.setVibrate(vibrationPattern);
            } else if (vibrationStatus == 0 || vibrationStatus == 4) {
                builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                // An empty pattern is kept here so the channel hash and the channel itself rely on
                // the default instead of a custom pattern.
                vibrationPattern = new long[0];
            } else if (vibrationStatus == 3) {
                vibrationPattern = new long[]{0, 1000};
                builder.setVibrate(vibrationPattern);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel ID is resolved from the chosen settings on every update, so changing a
            // setting moves this chat to a new channel.
            builder.setChannelId(validateChannelId(contextID, chatTitle, vibrationPattern, ledColor, soundUri, importanceLevel));
        }

        // Get notification
        Notification notification = builder.build();
        // Posting under the same int ID replaces any earlier notification for this chat.
        NotificationController.getInstance().getNotificationManager().notify(getContextID().intValue(), notification);
        isVisible = true;
    }

    public void clear() {
        // Cancels through the system notification manager, using the same int-narrowed ID that
        // update posted under.
        NotificationController.getInstance().getSystemNotificationManager().cancel(contextID.intValue());
        isVisible = false;
    }


    public Long getContextID() {
        return contextID;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Returns the channel stored for this chat while its settings are unchanged. Once Android
     * creates a channel, the app cannot change its sound, vibration or importance. So when any of
     * these change, the old channel is deleted and a new one is made. Only called on API 26 and
     * later.
     */
    private String validateChannelId(long chatID, String name, long vibrationPattern[], int ledColor, final Uri
            soundUri, int importance) {
        // Create a channel
        SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences();
        // Two preference entries per chat hold the channel ID and the settings hash. For chat -42
        // the keys are "com.dordador.river.key-42" and "com.dordador.river.key-42_s".
        String key = "com.dordador.river.key" + chatID;
        String ringtone_key = key + "_s";
        String channelID = preferences.getString(key, null);
        String keyStr = preferences.getString(ringtone_key, null);
        StringBuilder currentHash = new StringBuilder();
        // The hash input concatenates the pattern values, the LED color, the sound URI when
        // present, and the importance. For example, pattern {0, 1000}, color 255, no sound and
        // importance 4 give "010002554", which is then MD5-hashed.
        for (int i = 0; i < vibrationPattern.length; i++) {
            currentHash.append(vibrationPattern[i]);
        }
        currentHash.append(ledColor);
        if (soundUri != null) {
            currentHash.append(soundUri.toString());
        }
        currentHash.append(importance);

        String currentKeyStr = HashUtility.MD5(currentHash.toString());

        // A stored channel whose hash differs from the current settings is deleted and forgotten,
        // which forces the creation step below.
        if (channelID != null && !keyStr.equals(currentKeyStr)) {
            NotificationController.getInstance().getSystemNotificationManager().deleteNotificationChannel(channelID);
            channelID = null;
        }

        if (channelID == null) {
            // A random suffix gives the new channel an ID unlike the deleted one. The system keeps
            // a deleted channel's settings if that same ID is created again.
            channelID = "channel_" + chatID + "_" + TypeUtility.random.nextLong();

            NotificationChannel channel = new NotificationChannel(channelID, name, importance);
            if (ledColor != 0) {
                channel.enableLights(true);
                channel.setLightColor(ledColor);
            }

            // A pattern counted as empty turns vibration off on the channel. A non-empty one also
            // gets its pattern set.
            if (!NotificationViewUtils.isEmptyVibration(vibrationPattern)) {
                channel.enableVibration(true);
                if (vibrationPattern != null && vibrationPattern.length > 0) {
                    channel.setVibrationPattern(vibrationPattern);
                }
            } else {
                channel.enableVibration(false);
            }

            AudioAttributes.Builder audioAttrBuilder = new AudioAttributes.Builder();
            audioAttrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
            audioAttrBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            if (soundUri != null) {
                channel.setSound(soundUri, audioAttrBuilder.build());
            } else {
                // A null sound makes the channel silent. This is the case when the notification is
                // quiet or the setting is "NoSound".
                channel.setSound(null, audioAttrBuilder.build());
            }

            NotificationController.getInstance().getSystemNotificationManager().createNotificationChannel(channel);

            // commit writes synchronously, so the next update within the same call sequence sees
            // the new channel ID and hash.
            preferences.edit().putString(key, channelID).putString(ringtone_key, currentKeyStr).commit();
        }
        return channelID;
    }

    /**
     * Builds the expanded conversation view from the bundle's message entries only. It adds them
     * from the last list entry back to the first, and each message gets a sender Person. On P and
     * later the Person carries a round avatar when a loaded profile photo exists.
     */
    private NotificationCompat.MessagingStyle createMessagingStyle(NotificationBundle bundle) {
        ArrayList<MessageNotification> list = new ArrayList<>();
        for (int i = 0; i < bundle.getNotifications().size(); i++) {
            if (bundle.getNotifications().get(i) instanceof MessageNotification) {
                list.add((MessageNotification) bundle.getNotifications().get(i));
            }
        }

        long myPersonID = RiverModule.getInstance().getAccountManagerInstance().currentUserID();
        LongSparseArray<Person> people = new LongSparseArray<>();
        // The map is created empty just above, so this lookup finds nothing. The P+ branch below
        // then builds the user's own Person.
        Person myPerson = people.get(myPersonID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && myPerson == null) {
            // Looks up the current user in the repository first. If that fails, it falls back to
            // the account manager's own copy.
            ProxyUser self = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
            if (self == null) {
                self = RiverModule.getInstance().getAccountManagerInstance().getCurrentUser();
            }
            try {
                // The user's Person is created only when a profile photo is fully downloaded and
                // has a non-empty path. In every other case myPerson stays null, and the style is
                // built from a plain name.
                if (ProxyUser.hasProfilePicture(self)) {
                    Person.Builder userBuilder = new Person.Builder();
                    userBuilder.setName(NewLocale.lang().FromYou());
                    FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(self.profilePhoto.smallProfileLocation);
                    if (loadOperation != null && loadOperation.state == FileLoader.LoadOperationState.Complete) {
                        String filePath = loadOperation.filePath;
                        if (filePath != null && !filePath.isEmpty()) {
                            loadRoundAvatar(new File(filePath), userBuilder);
                            myPerson = userBuilder.build();
                            people.put(myPersonID, myPerson);
                        }
                    }
                }
            } catch (Throwable e) {
                Logger.e(e);
            }
        }

        NotificationCompat.MessagingStyle messagingStyle;
        if (myPerson != null) {
            messagingStyle = new NotificationCompat.MessagingStyle(myPerson);
        } else {
            messagingStyle = new NotificationCompat.MessagingStyle("");
        }
        // The conversation title and group flag are set before P or for group chats. On P and
        // later, a private chat shows only the sender.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || getContextID() < 0) {
            messagingStyle.setConversationTitle(bundle.getTitle());
        }
        messagingStyle.setGroupConversation((Build.VERSION.SDK_INT < Build.VERSION_CODES.P || getContextID() < 0));

        StringBuilder text = new StringBuilder();
        // Walks the list backwards. Entries whose text is null are skipped, and in that case a
        // warning is logged only when logs are enabled.
        for (int i = list.size() - 1; i >= 0; i--) {
            String txt;
            MessageNotification chatMessage = list.get(i);
            txt = chatMessage.getText(false);
            String name = chatMessage.getActorName();

            if (txt == null) {
                if (RiverModule.getInstance().getConfigsInstance().LOGS_ENABLED) {
                    Logger.w("NotificationView", "message text is null for " + chatMessage.getMessageID() + " did = " + getContextID());
                }
                continue;
            }

            if (text.length() > 0) {
                text.append("\n\n");
            }

            if (name != null) {
                text.append(String.format("%1$s: %2$s", name, txt));
            } else {
                text.append(txt);
            }

            long did;
            // Decides which ID a Person is cached under. A private chat uses the chat ID, so all
            // its messages share one Person. A group uses the sender ID, and a zero context ID
            // uses 0.
            if (getContextID() > 0) {
                did = getContextID();
            } else if (getContextID() < 0) {
                did = chatMessage.getSenderID();
            } else {
                did = getContextID();
            }

            Person user = people.get(did);
            String userName;
            userName = name != null ? name : "";
            // A cached Person is reused only while its name matches. A changed actor name for the
            // same ID builds and caches a replacement.
            if (user == null || !TextUtils.equals(user.getName(), userName)) {
                Person.Builder userBuilder = new Person.Builder();
                userBuilder.setName(userName);
                // Avatars are loaded only on P and later, and only for a non-zero context. In a
                // private chat the photo is the chat partner's. In a group it is the individual
                // sender's.
                if (getContextID() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    File photoPath = null; // Default
                    if (getContextID() > 0) {
                        ProxyUser whoSent = Repository.getInstance().users().getUser(getContextID());
                        if (whoSent == null) {
                            whoSent = RiverModule.getInstance().getAccountManagerInstance().getCurrentUser();
                        }
                        try {
                            if (ProxyUser.hasProfilePicture(whoSent)) {
                                FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(whoSent.profilePhoto.smallProfileLocation);
                                if (loadOperation != null && loadOperation.state == FileLoader.LoadOperationState.Complete) {
                                    String filePath = loadOperation.filePath;
                                    if (filePath != null && !filePath.isEmpty()) {
                                        photoPath = new File(filePath);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            Logger.e(e);
                        }
                    } else if (getContextID() < 0) {
                        long senderID = chatMessage.getSenderID();
                        ProxyUser fromUser = Repository.getInstance().users().getUser(senderID);
                        if (fromUser == null) {
                            // If the sender is not in the repository, it falls back to a
                            // synchronous user lookup.
                            fromUser = Repository.getInstance().users().getUserSync(senderID);
                        }

                        if (ProxyUser.hasProfilePicture(fromUser)) {
                            FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(fromUser.profilePhoto.smallProfileLocation);
                            if (loadOperation != null && loadOperation.state == FileLoader.LoadOperationState.Complete) {
                                String filePath = loadOperation.filePath;
                                if (filePath != null && !filePath.isEmpty()) {
                                    photoPath = new File(filePath);
                                }
                            }
                        }
                    }
                    // With no usable photo path, the Person gets no icon.
                    loadRoundAvatar(photoPath, userBuilder);
                }
                user = userBuilder.build();
                people.put(did, user);
            }
            // Message times are multiplied by 1000, so they are treated as seconds and given to
            // the style in milliseconds. For example, 1000 becomes 1000000.
            messagingStyle.addMessage(txt, chatMessage.getTime() * 1000L, user);
        }

        return messagingStyle;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private void loadRoundAvatar(File filePath, Person.Builder userBuilder) {
        Bitmap bitmap = null;
        if (filePath != null) {
            try {
                bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(filePath), (decoder, info, source) -> decoder.setPostProcessor((canvas) -> {
                    int width = canvas.getWidth();
                    int height = canvas.getHeight();
                    Path path = new Path();

                    // The inverse fill type makes the path cover everything outside the rounded
                    // rectangle. Drawing it in SRC mode with color 0 writes transparent pixels
                    // there, instead of blending over them.
                    path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
                    path.addRoundRect(0, 0, width, height, width / 2f, width / 2f, Path.Direction.CW);

                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(0);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    canvas.drawPath(path, paint);

                    // Reports that the result has transparent areas, so the cleared corners keep
                    // their alpha.
                    return PixelFormat.TRANSLUCENT;
                }));
                userBuilder.setIcon(IconCompat.createWithBitmap(bitmap));
            } catch (Throwable t) {
                // Ignore
            }
        }
    }
}
