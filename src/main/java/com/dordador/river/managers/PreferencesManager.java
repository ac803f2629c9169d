/*
 * Opens four private SharedPreferences files once, at construction, and hands them out through
 * getters, plus one boolean flag stored in the main file. The "userconfing" file is the same one
 * UserConfig reads and writes by name.
 */
package com.dordador.river.managers;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
    private final SharedPreferences mainPreferences;
    private final SharedPreferences notificationPreferences;
    private final SharedPreferences emojiPreferences;
    private final SharedPreferences userConfigsPreferences;

    public PreferencesManager(Context context) {
        mainPreferences = context.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
        notificationPreferences = context.getSharedPreferences("Notifications", Context.MODE_PRIVATE);
        emojiPreferences = context.getSharedPreferences("emoji", Context.MODE_PRIVATE);
        userConfigsPreferences = context.getSharedPreferences("userconfing", Context.MODE_PRIVATE);
    }

    public SharedPreferences getMainPreferences() {
        return mainPreferences;
    }

    public SharedPreferences getNotificationPreferences() {
        return notificationPreferences;
    }

    public SharedPreferences getEmojiPreferences() {
        return emojiPreferences;
    }

    public SharedPreferences getUserConfigsPreferences() {
        return userConfigsPreferences;
    }

    public boolean checkAskAboutContacts() {
        // Defaults to true, so the answer reads as true until setAskAboutContacts(false) has been
        // stored.
        return getMainPreferences().getBoolean("askAboutContacts", true);
    }

    public void setAskAboutContacts(boolean value) {
        // commit writes synchronously on the calling thread; its success result is discarded.
        getMainPreferences().edit().putBoolean("askAboutContacts", value).commit();
    }
}
