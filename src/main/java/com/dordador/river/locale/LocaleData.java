/*
 * Keeps the chosen language code both in memory and in the main shared preferences, under one key.
 * The constructor reads the stored value once. Later reads return the cached field, and setting a
 * code updates the cache and commits it to preferences synchronously.
 */
package com.dordador.river.locale;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.dordador.river.managers.PreferencesManager;

public class LocaleData {
    private static final String KEY_CURRENT_LANG_CODE = "CURRENT_LANG_CODE";

    private final PreferencesManager preferencesManager;
    private final String firstInstallDefaultLangCode;

    private String currentLangCode;

    protected LocaleData(PreferencesManager preferencesManager, String firstInstallDefaultLangCode) {
        this.preferencesManager = preferencesManager;
        this.firstInstallDefaultLangCode = firstInstallDefaultLangCode;
        getCurrentLangCode(true);
    }

    private String getCurrentLangCode(boolean forceUpdate) {
        if (forceUpdate) {
            SharedPreferences mainPreferences = preferencesManager.getMainPreferences();
            // When nothing has been stored yet, the code falls back to the install default, or to
            // "en" if that default is null.
            currentLangCode = mainPreferences
                    .getString(KEY_CURRENT_LANG_CODE, firstInstallDefaultLangCode == null ? "en" : firstInstallDefaultLangCode);
        }
        return currentLangCode;
    }

    public String getCurrentLangCode() {
        return getCurrentLangCode(false);
    }

    @SuppressLint("ApplySharedPref")
    public void setCurrentLangCode(String langCode) {
        currentLangCode = langCode;
        // Written synchronously so the choice is persisted immediately.
        preferencesManager.getMainPreferences().edit().putString(KEY_CURRENT_LANG_CODE, langCode).commit();
    }
}
