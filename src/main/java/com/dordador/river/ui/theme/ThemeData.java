/*
 * Holds the user's theme settings: the chosen light and dark theme IDs, the night mode type, a
 * brightness threshold, and scheduled night start and end times. The constructor loads each value
 * from the main preferences, falling back to defaults. Setters change only memory until save
 * writes all six values back in one edit. It also reports whether the system configuration is in
 * night mode.
 */
package com.dordador.river.ui.theme;

import android.content.res.Configuration;

import com.dordador.river.managers.PreferencesManager;
import com.dordador.river.module.RiverModule;

public class ThemeData {
    private static final String KEY_CURRENT_DARK_THEME_ID = "KEY_CURRENT_DARK_THEME_ID";
    private static final String KEY_CURRENT_LIGHT_THEME_ID = "KEY_CURRENT_LIGHT_THEME_ID";
    private static final String KEY_CURRENT_NIGHT_MODE_TYPE = "KEY_CURRENT_NIGHT_MODE_TYPE";
    private static final String KEY_DARK_MODE_SENSOR_THRESH_HOLD = "KEY_DARK_MODE_SENSOR_THRESH_HOLD";
    private static final String KEY_DARK_MODE_TIME_SCHEDULED_START_TIME = "KEY_DARK_MODE_TIME_SCHEDULED_START_TIME";
    private static final String KEY_DARK_MODE_TIME_SCHEDULED_END_TIME = "KEY_DARK_MODE_TIME_SCHEDULED_END_TIME";
    private final PreferencesManager preferencesManager;
    private String currentLightThemeID;
    private String currentDarkThemeID;
    /**
     * Never null after construction, since it is either loaded or forced to Off.
     */
    private NightModeType currentNightModeType;
    private float autoNightSensorBrightnessThreshold;
    /**
     * Stored as minutes since midnight, as the defaults below show; the default start 1320 is
     * later than the default end 480, so the default window spans midnight.
     */
    private int autoNightTimeScheduleDayStartTime;
    private int autoNightTimeScheduleDayEndTime;

    public ThemeData(PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        //load
        currentLightThemeID = preferencesManager.getMainPreferences().getString(KEY_CURRENT_LIGHT_THEME_ID, null);
        currentDarkThemeID = preferencesManager.getMainPreferences().getString(KEY_CURRENT_DARK_THEME_ID, null);
        // With auto night mode off in the config, the stored type is ignored and Off is used, and
        // a later save writes Off over the stored value.
        if (RiverModule.getInstance().getConfigs().isAutoNightModeOn()) {
            currentNightModeType = NightModeType.withRawValue(preferencesManager.getMainPreferences().getInt(KEY_CURRENT_NIGHT_MODE_TYPE, NightModeType.System.getRawValue()));
        } else {
            currentNightModeType = NightModeType.Off;
        }
        autoNightSensorBrightnessThreshold = preferencesManager.getMainPreferences().getFloat(KEY_DARK_MODE_SENSOR_THRESH_HOLD, 0.25f);
        //default is -> 22:00 -> 22  * 60 + 00 = 1320 (min)
        autoNightTimeScheduleDayStartTime = preferencesManager.getMainPreferences().getInt(KEY_DARK_MODE_TIME_SCHEDULED_START_TIME, 1320);
        //default is -> 8:00 -> 8  * 60 + 00 = 480 (min)
        autoNightTimeScheduleDayEndTime = preferencesManager.getMainPreferences().getInt(KEY_DARK_MODE_TIME_SCHEDULED_END_TIME, 480);
    }

    /**
     * Writes every field in one edit; apply commits asynchronously and reports no failure. A null
     * night mode type set through its setter would throw here at getRawValue.
     */
    public void save() {
        preferencesManager
                .getMainPreferences()
                .edit()
                .putString(KEY_CURRENT_LIGHT_THEME_ID, currentLightThemeID)
                .putString(KEY_CURRENT_DARK_THEME_ID, currentDarkThemeID)
                .putInt(KEY_CURRENT_NIGHT_MODE_TYPE, currentNightModeType.getRawValue())
                .putFloat(KEY_DARK_MODE_SENSOR_THRESH_HOLD, autoNightSensorBrightnessThreshold)
                .putInt(KEY_DARK_MODE_TIME_SCHEDULED_START_TIME, autoNightTimeScheduleDayStartTime)
                .putInt(KEY_DARK_MODE_TIME_SCHEDULED_END_TIME, autoNightTimeScheduleDayEndTime)
                .apply();
    }

    public float getAutoNightSensorBrightnessThreshold() {
        return autoNightSensorBrightnessThreshold;
    }

    /**
     * Like every setter here, this changes only memory; save must be called to persist it.
     */
    public void setAutoNightSensorBrightnessThreshold(float autoNightSensorBrightnessThreshold) {
        this.autoNightSensorBrightnessThreshold = autoNightSensorBrightnessThreshold;
    }

    public int getAutoNightTimeScheduleDayStartTime() {
        return autoNightTimeScheduleDayStartTime;
    }

    public void setAutoNightTimeScheduleDayStartTime(int autoNightTimeScheduleDayStartTime) {
        this.autoNightTimeScheduleDayStartTime = autoNightTimeScheduleDayStartTime;
    }

    public int getAutoNightTimeScheduleDayEndTime() {
        return autoNightTimeScheduleDayEndTime;
    }

    public void setAutoNightTimeScheduleDayEndTime(int autoNightTimeScheduleDayEndTime) {
        this.autoNightTimeScheduleDayEndTime = autoNightTimeScheduleDayEndTime;
    }

    public NightModeType getCurrentNightModeType() {
        return currentNightModeType;
    }

    public String getCurrentLightThemeID() {
        return currentLightThemeID;
    }

    public String getCurrentDarkThemeID() {
        return currentDarkThemeID;
    }

    public void setCurrentNightModeType(NightModeType currentNightModeType) {
        this.currentNightModeType = currentNightModeType;
    }

    public void setCurrentLightThemeID(String currentLightThemeID) {
        this.currentLightThemeID = currentLightThemeID;
    }

    public void setCurrentDarkThemeID(String currentDarkThemeID) {
        this.currentDarkThemeID = currentDarkThemeID;
    }

    /**
     * Reads the application's current configuration on each call; any night value other than yes,
     * including undefined, yields Light.
     */
    public static ThemeImp.Type getSystemTheme() {
        if ((RiverModule.getInstance().getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            return ThemeImp.Type.Light;
        }
        return ThemeImp.Type.Dark;
    }

    /**
     * Raw values are the stored form, so changing one would make previously saved settings load as
     * a different mode.
     */
    public enum NightModeType {
        Off(0), System(1), TimeScheduled(2), Sensor(3);
        private int rawValue;

        NightModeType(int rawValue) {
            this.rawValue = rawValue;
        }

        public int getRawValue() {
            return rawValue;
        }

        public static NightModeType withRawValue(int rawValue) {
            // case 1 shares the default branch, so any unknown number, such as 7 or -1, becomes
            // System.
            switch (rawValue) {
                case 0:
                    return Off;
                case 1:
                default:
                    return System;
                case 2:
                    return TimeScheduled;
                case 3:
                    return Sensor;
            }
        }
    }

}
