package com.dordador.river.data.units;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.NotificationApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.RiverModule;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Client;
import msg.CoreTypes;

/**
 * Notification preferences: per-team flags, global private/group chat settings, and server-side
 * dismiss times per peer.
 */
public class NotificationsDataUnit implements DataUnit {

    /**
     * Both settings stay null until init runs.
     */
    private CustomNotificationSetting globalPrivateChatsSettings;
    private CustomNotificationSetting globalGroupChatsSettings;

    @Override
    public void init() {
        // The id string becomes part of each key, for example CHAT_CUSTOM_PRIVATE_OFF_UNTIL.
        globalPrivateChatsSettings = new CustomNotificationSetting(RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences(), "PRIVATE");
        globalGroupChatsSettings = new CustomNotificationSetting(RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences(), "GROUP");
    }

    @Override
    public void cleanup() {

    }

    /**
     * Saves the notification dismiss time of a peer and waits up to five seconds for the request to finish.
     *
     * @param id    not used
     * @param peerID  LocalID of the peer
     * @param time  The dismiss time to save
     */
    public void setNotificationDismissTime(long id, long peerID, long time) {
        // Blocks the calling thread for up to 5000 ms. The outcome is not reported back to the
        // caller.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        // If the peer cannot be resolved, no request is sent.
        if (inputPeer == null) {
            return;
        }
        NotificationApi.saveNotificationDismissTime(inputPeer, time, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                countDownLatch.countDown();
            }
        });
        try {
            // A timeout or interrupt leaves the method silently.
            countDownLatch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @param peerID localID of the peer
     * @return dismissTime of peer's notification
     */
    public long getNotificationDismissTime(long peerID) {
        // Returns 0 when the peer is unknown, the request fails, or no answer arrives in time.
        long dismissedTime = 0;
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        if (inputPeer == null) {
            return dismissedTime;
        }
        // An array holder lets the callback write the result for this thread to read after await.
        final Long[] tmpTime = new Long[1];
        tmpTime[0] = 0L;
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        NotificationApi.getNotificationDismissTime(inputPeer, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof Client.ClientNotificationDismissTime)) {
                    return;
                }

                Client.ClientNotificationDismissTime notificationDismissTime = (Client.ClientNotificationDismissTime) response;
                tmpTime[0] = notificationDismissTime.getTs();
                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                countDownLatch.countDown();
            }
        });

        try {
            countDownLatch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        if (tmpTime[0] != null)
            dismissedTime = tmpTime[0];

        return dismissedTime;
    }

    /**
     * This Method will set Off/On a particular team notification
     *
     * @param Id An Id which represents a team
     * @param on whether the notification should be on or off
     */
    public void setTeamNotificationOn(long Id, boolean on) {
        SharedPreferences pref = RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences();
        SharedPreferences.Editor editor = pref.edit();
        // The key for team 42 is TEAM_NOTIFICATION-42. apply writes to disk asynchronously but
        // updates the in-memory preferences at once.
        editor.putBoolean("TEAM_NOTIFICATION" + "-" + Id, on).apply();
    }

    /**
     * This Method will check if the notification is On/Off for a particular team
     *
     * @param Id An Id which represents a team
     * @return whether the team notification is on (on by default)
     */
    public boolean getTeamNotificationOn(long Id) {
        // A team with no stored value counts as on.
        return RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("TEAM_NOTIFICATION" + "-" + Id, true);
    }

    /**
     * Per-team badge flag stored under TEAM_COUNT_UNREAD_BADGE-<Id>, read back as on by default.
     */
    public void setTeamCountUnreadBadgeOn(long Id, boolean on) {
        SharedPreferences pref = RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("TEAM_COUNT_UNREAD_BADGE" + "-" + Id, on).apply();
    }

    public boolean getTeamCountUnreadBadgeOn(long Id) {
        return RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("TEAM_COUNT_UNREAD_BADGE" + "-" + Id, true);
    }

    /**
     * This Method will set Off/On all team notification
     *
     * @param on whether the notification should be on or off
     */
    public void setAllTeamsNotificationOn(boolean on) {
        SharedPreferences pref = RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences();
        SharedPreferences.Editor editor = pref.edit();
        // A single global key, separate from the per-team keys. This class does not combine the
        // two.
        editor.putBoolean("ALL_TEAMS", on).apply();
    }

    /**
     * This Method will check if Global all_team_notification setting is on
     *
     */
    public boolean isAllTeamsNotificationOn() {
        return RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("ALL_TEAMS", true);
    }

    /**
     * @return globalPrivateChatsSettings object which represents global notification setting for privateChannels
     */
    public CustomNotificationSetting getGlobalPrivateChatsSettings() {
        return globalPrivateChatsSettings;
    }

    /**
     * @return globalGroupChatsSettings object which represents global notification setting for GroupChannels
     */
    public CustomNotificationSetting getGlobalGroupChatsSettings() {
        return globalGroupChatsSettings;
    }

    /**
     * A named set of chat notification preferences. Values are read once in the constructor, and
     * each setter updates both the field and the stored key. Later changes made to the file by
     * other code are not reflected here.
     */
    public static class CustomNotificationSetting {
        private final SharedPreferences sharedPreferences;
        private final String ID;
        private long offUntil;
        private String soundName;
        private String soundPath;
        private int ledColor;
        private int vibrate;

        public CustomNotificationSetting(SharedPreferences prefs, String id) {
            ID = id;
            sharedPreferences = prefs;

            // The defaults are offUntil 0 (enabled), null sound name and path, ledColor -1 and
            // vibrate 0.
            offUntil = sharedPreferences.getLong("CHAT_CUSTOM_" + ID + "_OFF_UNTIL", 0);
            soundName = sharedPreferences.getString("CHAT_CUSTOM_" + ID + "_SOUND_NAME", null);
            soundPath = sharedPreferences.getString("CHAT_CUSTOM_" + ID + "_SOUND_PATH", null);
            ledColor = sharedPreferences.getInt("CHAT_CUSTOM_" + ID + "_LED_COLOR", -1);
            vibrate = sharedPreferences.getInt("CHAT_CUSTOM_" + ID + "_VIBRATE", 0);
        }

        /**
         * Sets a custom offUntil for specific custom id
         *
         * @param tmpOffUntil time in milliseconds until which notifications are off
         */
        public void setOffUntil(long tmpOffUntil) {
            offUntil = tmpOffUntil;
            // The field is set before apply, so getters return the new value immediately.
            sharedPreferences.edit().putLong("CHAT_CUSTOM_" + ID + "_OFF_UNTIL", offUntil).apply();
        }

        /**
         * Sets a custom sound for specific custom id
         *
         * @param tmpName     name of sound file
         * @param tmpFullPath address of sound file
         */
        public void setSound(String tmpName, String tmpFullPath) {
            soundName = tmpName;
            soundPath = tmpFullPath;
            // Name and path go through one editor, so they are stored together.
            sharedPreferences.edit().putString("CHAT_CUSTOM_" + ID + "_SOUND_NAME", soundName).putString("CHAT_CUSTOM_" + ID + "_SOUND_PATH", soundPath).apply();
        }

        /**
         * Sets a custom ledColor for specific custom id
         *
         * @param tmpColor the LED color
         */
        public void setLedColor(int tmpColor) {
            ledColor = tmpColor;
            sharedPreferences.edit().putInt("CHAT_CUSTOM_" + ID + "_LED_COLOR", ledColor).apply();
        }

        /**
         * Sets a custom vibrate for specific custom id
         *
         * @param tmpVibrate mode of vibration
         */
        public void setVibrate(int tmpVibrate) {
            vibrate = tmpVibrate;
            sharedPreferences.edit().putInt("CHAT_CUSTOM_" + ID + "_VIBRATE", vibrate).apply();
        }

        public int getVibrate() {
            return vibrate;
        }

        public String getSoundName() {
            return soundName;
        }

        public String getSoundPath() {
            return soundPath;
        }

        public long getOffUntil() {
            return offUntil;
        }

        public int getLedColor() {
            return ledColor;
        }

        /**
         * offUntil 0 or -1 means enabled, and -2 means off with no end. Any other value is a time
         * in milliseconds, and notifications are enabled once it has passed.
         */
        public boolean isEnabled() {
            long mute_until = getOffUntil();
            long currentTime = System.currentTimeMillis();
            if (mute_until == 0 || mute_until == -1) {
                return true;
            } else if (mute_until == -2) {
                return false;
            }
            // For example, offUntil = now + 3600000 stays disabled for an hour. Any other negative
            // value is already in the past and counts as enabled.
            return mute_until <= currentTime;
        }
    }


}
