/*
 * Keeps the registered themes, the chosen light and dark themes and the one currently in use, and
 * decides between light and dark from the stored night mode: off, system setting, light sensor, or
 * a daily time window. The constructor restores the light and dark choices from ThemeData, falling
 * back to the given defaults, and picks the starting theme directly, without recording a switch
 * time or publishing events. Later, applyTheme and onConfigureChanged go through
 * checkAutoNightMode, which calls applyDayNightThemeMaybe to get a theme only when it differs from
 * currentTheme. The static accessors read from currentTheme of the module's shared instance, so
 * they follow the latest switch.
 */
package com.dordador.river.ui.theme;

import android.content.res.Configuration;
import android.os.SystemClock;

import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.PreferencesManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.theme.themes.colors.ColorsInterface;
import com.dordador.river.ui.theme.themes.conditions.ConditionsInterface;
import com.dordador.river.ui.theme.themes.dimentions.DimensionsInterface;
import com.dordador.river.ui.theme.themes.resources.ResourcesInterface;
import com.dordador.river.ui.theme.themes.typefaces.TypefacesInterface;
import com.dordador.river.ui.theme.wallpaper.WallpapersController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class NewTheme implements ThemeApplierImp {
    private ThemeImp currentTheme;
    private ThemeImp currentLightTheme;
    private ThemeImp currentDarkTheme;

    private final ArrayList<ThemeImp> themes = new ArrayList<>();
    /**
     * Maps theme ID to theme; with duplicate IDs the later theme wins here, while both stay in
     * themes.
     */
    private final HashMap<String, ThemeImp> themesDict = new HashMap<>();
    private final ThemeData userThemeData;

    /**
     * SystemClock.elapsedRealtime() of the last day/night switch decided by
     * applyDayNightThemeMaybe; 0 until one happens.
     */
    private long lastThemeSwitchTime;

    /**
     * Created lazily the first time Sensor mode is evaluated; other modes stop it if it exists.
     */
    private NightModeSensorController nightModeSensorController;


    public NewTheme(PreferencesManager preferencesManager,
                    List<ThemeImp> themes,
                    boolean autoNightModeAvailable,
                    ThemeImp defaultLightTheme,
                    ThemeImp defaultDarkTheme) {
        this.userThemeData = new ThemeData(preferencesManager);
        if (themes.size() > 0) {
            this.themes.addAll(themes);
        }

        // Build themeDict
        for (int i = 0; i < this.themes.size(); i++) {
            ThemeImp theme = this.themes.get(i);
            this.themesDict.put(theme.getID(), theme);
            // Every registered theme, duplicates included, gets onAttach with this instance.
            theme.onAttach(this);
        }

        // With no stored light choice, the default light theme's ID is stored in userThemeData.
        if (this.userThemeData.getCurrentLightThemeID() == null) {
            this.userThemeData.setCurrentLightThemeID(defaultLightTheme.getID());
        }

        // A dark choice is only defaulted when auto night mode is available and a default dark
        // theme was given; otherwise it may stay null.
        if (this.userThemeData.getCurrentDarkThemeID() == null && autoNightModeAvailable && defaultDarkTheme != null) {
            this.userThemeData.setCurrentDarkThemeID(defaultDarkTheme.getID());
        }

        // A stored ID that is not registered yields null, so the default is looked up instead; the
        // default must itself be in themes or currentLightTheme stays null.
        this.currentLightTheme = this.themesDict.get(this.userThemeData.getCurrentLightThemeID());
        if (this.currentLightTheme == null) {
            this.currentLightTheme = this.themesDict.get(defaultLightTheme.getID());
        }

        // currentDarkTheme can end up null, for example with no stored dark ID and no default dark
        // theme; a dark selection below then falls back to light at the end.
        this.currentDarkTheme = this.themesDict.get(this.userThemeData.getCurrentDarkThemeID());
        if (this.currentDarkTheme == null && defaultDarkTheme != null) {
            this.currentDarkTheme = this.themesDict.get(defaultDarkTheme.getID());
        }

        ThemeImp selectedAutoNightTheme = null;
        switch (this.userThemeData.getCurrentNightModeType()) {
            case Off:
                selectedAutoNightTheme = currentLightTheme;
                break;
            case System:
                ThemeImp.Type systemTheme = ThemeData.getSystemTheme();
                switch (systemTheme) {
                    case Dark:
                        selectedAutoNightTheme = currentDarkTheme;
                        break;
                    case Light:
                        selectedAutoNightTheme = currentLightTheme;
                        break;
                }
                break;
            case Sensor:
                // Sensor mode starts the controller here; a null reading leaves no selection, so
                // the light theme is used.
                if (nightModeSensorController == null) {
                    nightModeSensorController = new NightModeSensorController(this);
                }
                nightModeSensorController.setSensorThreshHold(this.userThemeData.getAutoNightSensorBrightnessThreshold());
                ThemeImp.Type sensorTheme = nightModeSensorController.start();
                if (sensorTheme != null) {
                    switch (sensorTheme) {
                        case Dark:
                            selectedAutoNightTheme = currentDarkTheme;
                            break;
                        case Light:
                            selectedAutoNightTheme = currentLightTheme;
                            break;
                    }
                }
                break;
            case TimeScheduled:
                if (nightModeSensorController != null) {
                    nightModeSensorController.stop();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Minutes since midnight, 0 to 1439; for 21:30 this gives 21 * 60 + 30 = 1290.
                int currentMinuteDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                int startDayTime = this.userThemeData.getAutoNightTimeScheduleDayStartTime();
                int endDayTime = this.userThemeData.getAutoNightTimeScheduleDayEndTime();
                // When start < end the dark window is one span inside a day, e.g. 60 to 300
                // selects dark from 01:00 to 05:00 inclusive; otherwise it wraps past midnight,
                // e.g. start 1320 and end 420 select dark at 1410 or 360 but light at 720. Equal
                // start and end fall into the wrapping branch, where every minute matches, so dark
                // is always chosen.
                if (startDayTime < endDayTime) {
                    if (startDayTime <= currentMinuteDay && currentMinuteDay <= endDayTime) {
                        selectedAutoNightTheme = currentDarkTheme;
                    } else {
                        selectedAutoNightTheme = currentLightTheme;
                    }
                } else {
                    if ((startDayTime <= currentMinuteDay && currentMinuteDay <= 24 * 60) ||
                            (0 <= currentMinuteDay && currentMinuteDay <= endDayTime)) {
                        selectedAutoNightTheme = currentDarkTheme;
                    } else {
                        selectedAutoNightTheme = currentLightTheme;
                    }
                }
                break;
        }

        // A null selection, from a missing dark theme or no sensor reading, falls back to the
        // light theme.
        if (selectedAutoNightTheme != null) {
            currentTheme = selectedAutoNightTheme;
        } else {
            currentTheme = this.currentLightTheme;
        }
    }

    /**
     * Records the theme as the light or dark choice and stores its ID even if it is not shown now;
     * it becomes current only if the night mode picks that tone and it differs from currentTheme.
     * For example, with night mode Off and the light theme showing, applying a dark theme only
     * saves it.
     */
    public void applyTheme(ThemeImp theme, ThemeImp.Type type) {
        if (theme == null) {
            return;
        }

        switch (type) {
            case Dark:
                currentDarkTheme = theme;
                userThemeData.setCurrentDarkThemeID(theme.getID());
                break;
            case Light:
                currentLightTheme = theme;
                userThemeData.setCurrentLightThemeID(theme.getID());
                break;
        }

        // toneChanged is false, so no needSetDayNightTheme event is sent; the returned theme is
        // applied right here.
        ThemeImp possibleAutoNightTheme = checkAutoNightMode(false);
        if (possibleAutoNightTheme != null) {
            currentTheme = possibleAutoNightTheme;

            // The wallpaper is refreshed first, then each ThemeManager area is restyled, and
            // finally didSetNewTheme is published with the tone type that was changed.
            WallpapersController.getInstance().getWallpaperData().updateDefaultWallpaperTheme();
            WallpapersController.getInstance().reloadWallpaper();

            ThemeManager.applyCommonTheme();
            ThemeManager.applyDialogsTheme();
            ThemeManager.applyProfileTheme();
            ThemeManager.applyKeyboardTheme();
            ThemeManager.applyChatTheme();

            EventManager.getInstance().didSetNewTheme.onNext(new Object[]{type});
        }
    }

    /**
     * Returns the theme to switch to, or null when the mode's tone already matches currentTheme or
     * the sensor gives no reading; it never assigns currentTheme itself. Modes other than Sensor
     * stop a running sensor controller.
     */
    public ThemeImp checkAutoNightMode(boolean toneChanged) {
        ThemeImp selectedTheme = null;

        switch (userThemeData.getCurrentNightModeType()) {
            case Off:
                if (nightModeSensorController != null) {
                    nightModeSensorController.stop();
                }
                selectedTheme = applyDayNightThemeMaybe(ThemeImp.Type.Light, toneChanged);
                break;
            case System:
                if (nightModeSensorController != null) {
                    nightModeSensorController.stop();
                }
                selectedTheme = applyDayNightThemeMaybe(ThemeData.getSystemTheme(), toneChanged);
                break;
            case Sensor:
                if (nightModeSensorController == null) {
                    nightModeSensorController = new NightModeSensorController(this);
                }
                nightModeSensorController.setSensorThreshHold(userThemeData.getAutoNightSensorBrightnessThreshold());
                // A null result from start() leaves selectedTheme null.
                ThemeImp.Type sensorTheme = nightModeSensorController.start();
                if (sensorTheme != null) {
                    selectedTheme = applyDayNightThemeMaybe(sensorTheme, toneChanged);
                }
                break;
            case TimeScheduled:
                if (nightModeSensorController != null) {
                    nightModeSensorController.stop();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Same minute-of-day window as in the constructor, with the same wrap-around and
                // equal-bounds behaviour.
                int currentMinuteDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                int startDayTime = userThemeData.getAutoNightTimeScheduleDayStartTime();
                int endDayTime = userThemeData.getAutoNightTimeScheduleDayEndTime();
                if (startDayTime < endDayTime) {
                    if (startDayTime <= currentMinuteDay && currentMinuteDay <= endDayTime) {
                        selectedTheme = applyDayNightThemeMaybe(ThemeImp.Type.Dark, toneChanged);
                    } else {
                        selectedTheme = applyDayNightThemeMaybe(ThemeImp.Type.Light, toneChanged);
                    }
                } else {
                    if ((startDayTime <= currentMinuteDay && currentMinuteDay <= 24 * 60) ||
                            (0 <= currentMinuteDay && currentMinuteDay <= endDayTime)) {
                        selectedTheme = applyDayNightThemeMaybe(ThemeImp.Type.Dark, toneChanged);
                    } else {
                        selectedTheme = applyDayNightThemeMaybe(ThemeImp.Type.Light, toneChanged);
                    }
                }
                break;
        }

        return selectedTheme;
    }

    @Override
    public ThemeImp applyDayNightThemeMaybe(ThemeImp.Type toneType, boolean toneChanged) {
        switch (toneType) {
            case Dark:
                if (currentTheme != currentDarkTheme) {
                    lastThemeSwitchTime = SystemClock.elapsedRealtime();
                    if (toneChanged) {
                        EventManager.getInstance().needSetDayNightTheme.
                                onNext(new Object[]{currentDarkTheme, ThemeImp.Type.Dark});
                    }
                    return currentDarkTheme;
                }
                break;
            case Light:
                if (currentTheme != currentLightTheme) {
                    lastThemeSwitchTime = SystemClock.elapsedRealtime();
                    if (toneChanged) {
                        EventManager.getInstance().needSetDayNightTheme.
                                onNext(new Object[]{currentLightTheme, ThemeImp.Type.Light});
                    }
                    return currentLightTheme;
                }
                break;
            default:
                break;
        }
        // Reached when the requested tone's theme is already current.
        return null;
    }

    /**
     * Stores the threshold and pushes it to a running controller; if none exists yet, it is read
     * from userThemeData when Sensor mode creates one.
     */
    public void setAutoNightBrightnessThreshold(float value) {
        userThemeData.setAutoNightSensorBrightnessThreshold(value);
        if (nightModeSensorController != null) {
            nightModeSensorController.setSensorThreshHold(value);
        }
    }

    public float getAutoNightBrightnessThreshold() {
        return userThemeData.getAutoNightSensorBrightnessThreshold();
    }

    @Override
    public long getLastThemeSwitchTime() {
        return lastThemeSwitchTime;
    }

    /**
     * Only System mode reacts to configuration changes; checkAutoNightMode runs with toneChanged
     * true, so a needed switch is reported through needSetDayNightTheme and the returned theme is
     * not used here.
     */
    public void onConfigureChanged(Configuration newConfig) {
        if (userThemeData.getCurrentNightModeType() != ThemeData.NightModeType.System) {
            return;
        }
        if (userThemeData.getCurrentNightModeType() == ThemeData.NightModeType.System) {
            checkAutoNightMode(true);
        }
    }

    public ArrayList<ThemeImp> getThemes() {
        return themes;
    }

    public ThemeData getUserThemeData() {
        return userThemeData;
    }

    public ThemeImp getCurrentTheme() {
        return currentTheme;
    }

    public ThemeImp getCurrentDarkTheme() {
        return currentDarkTheme;
    }

    public ThemeImp getCurrentLightTheme() {
        return currentLightTheme;
    }

    /**
     * These private getters read from currentTheme at call time, so they reflect the latest
     * switch.
     */
    private ColorsInterface getColors() {
        return this.currentTheme.getColorsInterface();
    }

    private TypefacesInterface getTypefaces() {
        return this.currentTheme.getTypefacesInterface();
    }

    private DimensionsInterface getDimensions() {
        return this.currentTheme.getDimensionsInterface();
    }

    private ConditionsInterface getConditions() {
        return this.currentTheme.getConditionsInterface();
    }

    private ResourcesInterface getResources() {
        return this.currentTheme.getResourcesInterface();
    }

    /**
     * The static entry points resolve the shared NewTheme from RiverModule on every call rather
     * than caching it.
     */
    public static ColorsInterface colors() {
        return RiverModule.getInstance().getThemeInstance().getColors();
    }

    public static TypefacesInterface typefaces() {
        return RiverModule.getInstance().getThemeInstance().getTypefaces();
    }

    public static DimensionsInterface dimensions() {
        return RiverModule.getInstance().getThemeInstance().getDimensions();
    }

    public static ConditionsInterface conditions() {
        return RiverModule.getInstance().getThemeInstance().getConditions();
    }

    public static ResourcesInterface resources() {
        return RiverModule.getInstance().getThemeInstance().getResources();
    }
}
