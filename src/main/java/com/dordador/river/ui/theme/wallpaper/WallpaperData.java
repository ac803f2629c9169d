/*
 * Holds the chat wallpaper in use together with a built-in colour default, and keeps that
 * wallpaper and an int hash in the main shared preferences. The constructor loads both once, and
 * each setter updates the in-memory value and then writes it with a synchronous commit. A stored
 * wallpaper travels as a SavedWallpaper protobuf, converted by WallpaperObject.parse and
 * Base64-encoded into a string preference.
 */
package com.dordador.river.ui.theme.wallpaper;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.wallpaper.type.ColorWallpaper;

import msg.ClientAndroidProtos;

public class WallpaperData {
    private static final String KEY_WALLPAPER_CURRENT_CRC_HASH = "KEY_WALLPAPER_CURRENT_CRC_HASH";
    private static final String KEY_WALLPAPER_CURRENT = "KEY_WALLPAPER_CURRENT";

    private WallpaperObject currentWallpaperObject;
    /**
     * Colour wallpaper with id -1 and empty paths, used whenever nothing valid is saved; the
     * current wallpaper may be this same instance.
     */
    private WallpaperObject defaultWallpaper;

    /**
     * Read at construction, with 0 when absent; this class only stores and returns it and never
     * computes it.
     */
    private int currentCRCHash;

    public WallpaperData() {
        SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();

        this.currentCRCHash = preferences.getInt(KEY_WALLPAPER_CURRENT_CRC_HASH, 0);

        defaultWallpaper = new ColorWallpaper();
        defaultWallpaper.setId(-1);
        defaultWallpaper.setOriginalFilePath("");
        defaultWallpaper.setSavedFilePath("");

        ((ColorWallpaper) defaultWallpaper).setColor(NewTheme.colors().smoke());
        ((ColorWallpaper) defaultWallpaper).setOpacity(1f);
        ((ColorWallpaper) defaultWallpaper).setMotion(false);

        // A missing, empty or undecodable value, or one with an unknown constructor, is logged and
        // leaves current null, and the check below then turns that into the default.
        String savedWallpaperString = preferences.getString(KEY_WALLPAPER_CURRENT, null);
        if (savedWallpaperString != null && !savedWallpaperString.isEmpty()) {
            try {
                byte[] savedWallpaperData = Base64.decode(savedWallpaperString, Base64.DEFAULT);
                ClientAndroidProtos.SavedWallpaper savedWallpaper = ClientAndroidProtos.SavedWallpaper.parseFrom(savedWallpaperData);
                this.currentWallpaperObject = WallpaperObject.parse(savedWallpaper);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        if (this.currentWallpaperObject == null) {
            this.currentWallpaperObject = this.defaultWallpaper;
        }

    }

    /**
     * Call this after the theme colours change. The default's colour is read again from NewTheme,
     * and because current may point to the default instance, the active wallpaper changes as well
     * when nothing custom is set.
     */
    public void updateDefaultWallpaperTheme() {
        if (defaultWallpaper != null && defaultWallpaper instanceof ColorWallpaper) {
            ((ColorWallpaper) defaultWallpaper).setColor(NewTheme.colors().smoke());
        }
    }

    public WallpaperObject getCurrentWallpaperObject() {
        return currentWallpaperObject;
    }

    public WallpaperObject getDefaultWallpaper() {
        return defaultWallpaper;
    }

    public int getCurrentCRCHash() {
        return currentCRCHash;
    }

    /**
     * commit() writes synchronously, which is why the lint warning is suppressed; the value is not
     * checked.
     */
    @SuppressLint("ApplySharedPref")
    public void setCurrentCRCHash(int currentCRCHash) {
        this.currentCRCHash = currentCRCHash;
        SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();
        preferences.edit().putInt(KEY_WALLPAPER_CURRENT_CRC_HASH, this.currentCRCHash).commit();
    }

    /**
     * Null is ignored. The field changes before serialising, so if conversion fails the app uses
     * the new wallpaper now while the preference keeps the previous one, and the next construction
     * reloads that one.
     */
    @SuppressLint("ApplySharedPref")
    public void setCurrentWallpaperObject(WallpaperObject currentWallpaperObject) {
        if (currentWallpaperObject == null) {
            return;
        }

        this.currentWallpaperObject = currentWallpaperObject;

        ClientAndroidProtos.SavedWallpaper savedWallpaper = null;
        try {
            savedWallpaper = WallpaperObject.parse(currentWallpaperObject);
        } catch (Exception e) {
            Logger.e(e);
        }

        if (savedWallpaper == null) {
            return;
        }

        SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();
        preferences.edit().putString(KEY_WALLPAPER_CURRENT, Base64.encodeToString(savedWallpaper.toByteArray(), Base64.DEFAULT)).commit();
    }
}
