/*
 * Holds the app's single chat wallpaper state: the chosen wallpaper object inside a WallpaperData,
 * the decoded Drawable for it, and several lists of wallpapers to choose from. loadWallpaper posts
 * a task to the Queues.search queue. Under wallpaperSync, that task turns the current object into
 * a Drawable by its type, falls back to a theme color, recalculates the theme background color,
 * and then on the UI thread applies service message colors and emits wallpaperDidChange.
 * updateWallpapers fetches the server list, refills allWallpapers and patternWallpapers on the UI
 * thread, and calls updateWallpaperList, which puts the current choice first in mainWallpapers.
 * setCurrentWallpaper stores a new choice and forces a reload.
 */
package com.dordador.river.ui.theme.wallpaper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.SystemApi;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.ui.theme.wallpaper.type.ColorWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.FileWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.ResourceWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.ServerWallpaper;

import java.util.ArrayList;

import msg.ChatWallpaper;

public class WallpapersController {
    public static final long DEFAULT_THEME_WALLPAPER_ID = -1;
    public static final long DEFAULT_FILE_WALLPAPER_ID = -2;

    /**
     * Held by the background load task, so two posted loads never build the drawable at once. It
     * guards only that task, not the lists or getWallpaper.
     */
    private static final Object wallpaperSync = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile WallpapersController sharedInstance = null;

    /**
     * List of all wallpapers came from the server
     */
    private ArrayList<WallpaperObject> allWallpapers = new ArrayList<>();

    /**
     * List of wallpapers which are pattern
     */
    private ArrayList<WallpaperObject> patternWallpapers = new ArrayList<>();

    /**
     * List of colors which are wallpaper
     */
    private ArrayList<WallpaperObject> colorWallpapers = new ArrayList<>();

    /**
     * List of all wallpapers which are added in Wallpaper setting
     */
    private ArrayList<WallpaperObject> mainWallpapers = new ArrayList<>();

    /**
     * Holds the current wallpaper object, the default wallpaper and the server list's CRC hash. It
     * is created once in the constructor and never replaced.
     */
    private WallpaperData wallpaperData;

    /**
     * Volatile because the background queue writes it and getWallpaper reads it from other
     * threads. Null means nothing is loaded yet or a reload has just cleared it.
     */
    private volatile Drawable wallpaper;

    /**
     * Indicates wallpaper is motion
     */
    public boolean isWallpaperMotion;

    public static WallpapersController getInstance() {
        // Reads the volatile field once, so the path where the instance already exists takes no
        // lock.
        WallpapersController localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (WallpapersController.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    // Both assignments happen while holding the class lock, so the constructor
                    // runs at most once.
                    sharedInstance = localInstance = new WallpapersController();
                }
            }
        }
        return localInstance;
    }

    /**
     * Constructor
     */
    private WallpapersController() {
        // Must come before updateWallpaperList, which reads the current and default wallpaper
        // objects from wallpaperData.
        wallpaperData = new WallpaperData();

        //init default color wallpaper list
        colorWallpapers.addAll(ColorWallpaper.getColorWallpaperList());

        //update main wallpaper list
        updateWallpaperList(false);
    }

    /**
     * Drops the loaded wallpaper and loads it again
     */
    public void reloadWallpaper() {
        // Clearing first drops the old drawable at once. The forced load is posted even if an
        // earlier load assigns a drawable meanwhile.
        wallpaper = null;
        loadWallpaper(true);
    }

    /**
     * Loads current wallpaper in background if it is not loaded yet
     */
    public void loadWallpaper() {
        loadWallpaper(false);
    }

    private void loadWallpaper(final boolean force) {
        // Without force, an already loaded drawable is kept and nothing is posted. A second call
        // made before the first task has assigned a drawable still posts another task.
        if (!force && wallpaper != null) return;

        Queues.search.postRunnable(new Runnable() {
            @Override
            public void run() {
                synchronized (wallpaperSync) {
                    boolean result = false;
                    // Clearing inside the lock makes the null check further down apply to this
                    // run's result. Without force, a drawable set by an earlier task stays until a
                    // branch replaces it.
                    if (force) wallpaper = null;
                    isWallpaperMotion = false;
                    // Each type is tried in its own order: a saved file path first, then the
                    // original file path, then (for colors only) the raw color.
                    if (wallpaperData.getCurrentWallpaperObject() instanceof ServerWallpaper) {
                        ServerWallpaper serverWallpaper = (ServerWallpaper) wallpaperData.getCurrentWallpaperObject();
                        if (serverWallpaper.getSavedFilePath() != null) {
                            if (serverWallpaper.isBlur()) {
                                String originalWallpaperPath = serverWallpaper.getSavedFilePath();
                                // Keeps everything before the last dot and loads the blurred copy
                                // beside it, e.g. "/w/sea.png" becomes "/w/sea_b.jpg".
                                String fileWithoutExt = originalWallpaperPath.substring(0, originalWallpaperPath.lastIndexOf("."));
                                wallpaper = Drawable.createFromPath(fileWithoutExt + "_b.jpg");
                            } else
                                wallpaper = Drawable.createFromPath(serverWallpaper.getSavedFilePath());
                            // Set even if createFromPath returned null; the fallback below then
                            // supplies a color drawable.
                            result = true;
                        } else if (serverWallpaper.getOriginalFilePath() != null) {
                            wallpaper = Drawable.createFromPath(serverWallpaper.getOriginalFilePath());
                            result = true;
                        }
                    } else if (wallpaperData.getCurrentWallpaperObject() instanceof ColorWallpaper) {
                        ColorWallpaper colorWallpaper = (ColorWallpaper) wallpaperData.getCurrentWallpaperObject();
                        if (colorWallpaper.getSavedFilePath() != null) {
                            wallpaper = Drawable.createFromPath(colorWallpaper.getSavedFilePath());
                            result = true;
                        } else if (colorWallpaper.getOriginalFilePath() != null) {
                            wallpaper = Drawable.createFromPath(colorWallpaper.getOriginalFilePath());
                            result = true;
                        } else if (colorWallpaper.getColor() != 0) {
                            // The constructor takes a long, so an int literal such as 0xffffffff
                            // sign-extends to -1L. Casting back to int restores the same 32 ARGB
                            // bits. A color of 0 counts as no color.
                            wallpaper = new ColorDrawable((int) colorWallpaper.getColor());
                            result = true;
                        }
                    } else if (wallpaperData.getCurrentWallpaperObject() instanceof ResourceWallpaper) {
                        ResourceWallpaper resourceWallpaper = (ResourceWallpaper) wallpaperData.getCurrentWallpaperObject();
                        // Only resource wallpapers can set isWallpaperMotion. Other types leave it
                        // false.
                        isWallpaperMotion = resourceWallpaper.isMotion();
                        // Decodes the resource synchronously on the background queue, still
                        // holding wallpaperSync.
                        wallpaper = RiverModule.getInstance().getApplicationContext().getResources().getDrawable(resourceWallpaper.getResourceID());
                        result = true;
                    } else if (wallpaperData.getCurrentWallpaperObject() instanceof FileWallpaper) {
                        FileWallpaper fileWallpaper = (FileWallpaper) wallpaperData.getCurrentWallpaperObject();
                        if (fileWallpaper.getSavedFilePath() != null) {
                            if (fileWallpaper.isBlur()) {
                                String originalWallpaperPath = fileWallpaper.getSavedFilePath();
                                String fileWithoutExt = originalWallpaperPath.substring(0, originalWallpaperPath.lastIndexOf("."));
                                wallpaper = Drawable.createFromPath(fileWithoutExt + "_b.jpg");
                            } else
                                wallpaper = Drawable.createFromPath(fileWallpaper.getSavedFilePath());
                            result = true;
                        } else if (fileWallpaper.getOriginalFilePath() != null) {
                            wallpaper = Drawable.createFromPath(fileWallpaper.getOriginalFilePath());
                            result = true;
                        }
                    }

                    // Covers an unknown type, missing paths, a zero color, or a failed decode. The
                    // theme's smoke color is used, and result is forced so listeners still hear of
                    // the change.
                    if (wallpaper == null) {
                        result = true;
                        wallpaper = new ColorDrawable(NewTheme.colors().smoke());
                    }

                    // Runs on whatever drawable ended up set, fallback included, before the UI
                    // notification is posted.
                    ThemeManager.calcBackgroundColor(wallpaper);

                    if (result) {
                        // Posted so the theme color update and the wallpaperDidChange subscribers
                        // run on the UI thread. The lock is held only while posting.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                ThemeManager.applyChatServiceMessageColor();
                                EventManager.getInstance().wallpaperDidChange.onNext(new Object[0]);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Return current wallpaper
     *
     * @return Current Wallpaper
     */
    public Drawable getWallpaper() {
        // May return null before the first load finishes or right after reloadWallpaper clears it.
        return wallpaper;

    }

    /**
     * Retrieve all wallpapers from server
     *
     * @param refresh Passed on to the wallpapers request
     */
    public void updateWallpapers(boolean refresh) {
        // Passes 0 as the first request argument and forwards refresh. List changes are posted to
        // the UI thread, so the lists are refilled on the same thread as updateWallpaperList's
        // rebuild.
        SystemApi.getWallpapers(0, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // Responses of any other type are ignored without logging.
                if (response instanceof ChatWallpaper.WallPapersMany) {
                    ChatWallpaper.WallPapersMany wallPapersMany = (ChatWallpaper.WallPapersMany) response;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both lists are refilled from scratch. colorWallpapers is left alone
                            // and keeps only the built-in colors.
                            allWallpapers.clear();
                            patternWallpapers.clear();

                            wallpaperData.setCurrentCRCHash(wallPapersMany.getCrc32Hash());

                            for (int i = 0; i < wallPapersMany.getWallPapersCount(); i++) {

                                ChatWallpaper.WallPaper wallPaper = wallPapersMany.getWallPapers(i);

                                // parse chooses the subclass. Results that are neither
                                // ServerWallpaper nor ColorWallpaper are dropped.
                                WallpaperObject wallpaperObject = WallpaperObject.parse(wallPaper);

                                if (wallpaperObject instanceof ServerWallpaper) {
                                    ServerWallpaper serverWallpaper = (ServerWallpaper) wallpaperObject;
                                    if (serverWallpaper.getWallpaper().getPattern())
                                        patternWallpapers.add(wallpaperObject);

                                    // Pattern entries always go to patternWallpapers, and also to
                                    // allWallpapers only when their settings carry a non-zero
                                    // background colour. So a pattern with colour 0 appears only
                                    // in the pattern list, a pattern with a colour appears in
                                    // both, and a non-pattern appears only in allWallpapers.
                                    if (serverWallpaper.getWallpaper().getPattern() && (wallPaper.getSettings() == null || wallPaper.getSettings().getBackgroundColour() == 0))
                                        continue;
                                    else
                                        allWallpapers.add(serverWallpaper);
                                } else if (wallpaperObject instanceof ColorWallpaper) {
                                    ColorWallpaper colorWallpaper = (ColorWallpaper) wallpaperObject;
                                    // Same rule as for server wallpapers, reading the pattern flag
                                    // from the color wallpaper's pattern message.
                                    if (colorWallpaper.getPattern().getPattern())
                                        patternWallpapers.add(wallpaperObject);

                                    if (colorWallpaper.getPattern().getPattern() && (wallPaper.getSettings() == null || wallPaper.getSettings().getBackgroundColour() == 0))
                                        continue;
                                    else
                                        allWallpapers.add(colorWallpaper);
                                }
                            }
                            // Passes true so wallpaperListUpdated fires once the new server list
                            // is merged.
                            updateWallpaperList(true);
                        }
                    });
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, refresh);
    }

    /**
     * Rebuilds main wallpaper list
     *
     * @param notify If true posts a wallpaper list updated event
     */
    public void updateWallpaperList(boolean notify) {
        // The order is the current choice, then the default unless it is the same one, then the
        // server list without the current id. Example: current id 7, default id 1, allWallpapers
        // ids 3, 7, 9 give 7, 1, 3, 9. A server entry sharing the default's id is not skipped.
        mainWallpapers.clear();
        mainWallpapers.add(wallpaperData.getCurrentWallpaperObject());
        // Compares ids, not references. Equal ids mean the default is the current choice, so it is
        // listed once.
        if (wallpaperData.getCurrentWallpaperObject().getId() != wallpaperData.getDefaultWallpaper().getId())
            mainWallpapers.add(wallpaperData.getDefaultWallpaper());

        for (int i = 0; i < allWallpapers.size(); i++) {
            WallpaperObject wallpaperObject = allWallpapers.get(i);
            if (wallpaperObject.getId() == wallpaperData.getCurrentWallpaperObject().getId())
                continue;
            else
                mainWallpapers.add(wallpaperObject);
        }

        // The constructor passes false, so no event fires while the singleton is being built.
        if (notify)
            EventManager.getInstance().wallpaperListUpdated.onNext(new Object[0]);
    }

    /**
     * Changes current wallpaper
     *
     * @param wallpaperObject Target wallpaper object
     */
    public void setCurrentWallpaper(WallpaperObject wallpaperObject) {
        // A null choice changes nothing and triggers no reload.
        if (wallpaperObject == null) return;

        // mainWallpapers is not rebuilt here, so the previous choice stays first there until
        // updateWallpaperList runs.
        wallpaperData.setCurrentWallpaperObject(wallpaperObject);
        reloadWallpaper();
    }

    // -----------------------------------------------------------------------------
    // Getters
    // -----------------------------------------------------------------------------

    /**
     * Returns allWallpapers
     *
     * @return All of wallpapers
     */
    public ArrayList<WallpaperObject> getAllWallpapers() {
        // Returns the live internal list. Caller edits change the controller's state and are wiped
        // by the next successful updateWallpapers.
        return allWallpapers;
    }

    /**
     * Returns patternWallpapers from server
     *
     * @return Pattern wallpapers
     */
    public ArrayList<WallpaperObject> getPatternWallpapers() {
        return patternWallpapers;
    }

    /**
     * Returns wallpapers that added in main wallpaper setting
     *
     * @return Main wallpapers
     */
    public ArrayList<WallpaperObject> getMainWallpapers() {
        // Returns the live list, which updateWallpaperList clears and refills in place, so a held
        // reference sees each rebuild.
        return mainWallpapers;
    }

    /**
     * Returns color wallpapers
     *
     * @return Color wallpapers
     */
    public ArrayList<WallpaperObject> getColorWallpapers() {
        // Filled once in the constructor from ColorWallpaper's built-in list and never refreshed
        // from the server.
        return colorWallpapers;
    }

    /**
     * Returns wallpaper data
     *
     * @return Wallpaper data
     */
    public WallpaperData getWallpaperData() {
        return wallpaperData;
    }
}
