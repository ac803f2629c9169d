/*
 * Finds and creates the folders where downloaded media is stored, keyed by Type. createMediaPaths
 * builds a map that always holds a cache folder; per-type folders under a "River" folder on
 * external storage are added only when that storage is mounted and FileUtility.canMoveFiles
 * accepts the pair. getDirectory reads the map, building it on first use, and falls back to the
 * cache folder for any type the map lacks. checkSaveToGalleryFiles adds or removes .nomedia
 * markers in the image and video folders according to configs.saveToGallery.
 */
package com.dordador.river.managers;

import android.os.Build;
import android.os.Environment;

import com.dordador.river.Configs;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.FileUtility;

import java.io.File;
import java.util.HashMap;

public class Directories {


    /**
     * Cache is the only type createMediaPaths always puts in the map; the other types may be
     * absent.
     */
    public enum Type {
        Image, Audio, Video, Document, Cache
    }


    private final Configs configs;
    /**
     * Set only by createMediaPaths when external storage is mounted, so getRiverPath returns null
     * until such a build has run.
     */
    private File riverPath = null;

    /**
     * Built on first use by getDirectory or on demand by checkMediaPaths; each build replaces the
     * whole map.
     */
    private HashMap<Type, File> mediaDirs = null;

    public Directories(Configs configs) {
        this.configs = configs;
    }

    /**
     * Rebuilds the map so folders added or lost since the last build are picked up, for example
     * after the storage state changes.
     */
    public void checkMediaPaths() {
        mediaDirs = createMediaPaths();
    }

    public File getDirectory(Type type) {
        if (mediaDirs == null) {
            mediaDirs = createMediaPaths();
        }
        File dir = mediaDirs.get(type);
        // A type with no external folder resolves to the cache folder; for example, Video resolves
        // there when storage is unmounted.
        if (dir == null && type != Type.Cache) {
            dir = mediaDirs.get(Type.Cache);
        }
        // Recreates the folder if it was deleted after the map was built. Failures are swallowed,
        // so the returned folder may still not exist.
        try {
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }
        } catch (Exception ignore) {
        }
        return dir;
    }

    public HashMap<Type, File> createMediaPaths() {
        HashMap<Type, File> directories = new HashMap<>();
        File cacheDir = Directories.getCacheDir();
        if (!cacheDir.isDirectory()) {
            try {
                cacheDir.mkdirs();
            } catch (Exception e) {
                Logger.e(e);
            }
        }
        //now create empty file
        FileUtility.createEmptyFile(new File(cacheDir, ".nomedia"));
        directories.put(Type.Cache, cacheDir);
        try {
            // Per-type folders are added only for writable mounted storage; otherwise the map
            // holds just Cache.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                riverPath = new File(Environment.getExternalStorageDirectory(), "River");
                riverPath.mkdirs();
                if (riverPath.isDirectory()) {
                    try {
                        File imageDir = new File(riverPath, "River Images");
                        imageDir.mkdir();
                        if (imageDir.isDirectory()) {
                            // A folder is registered only if FileUtility.canMoveFiles accepts
                            // files of this type between it and the cache. Each type has its own
                            // try block, so a failure on one does not skip the rest.
                            if (FileUtility.canMoveFiles(cacheDir, imageDir, Type.Image)) {
                                directories.put(Type.Image, imageDir);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }

                    try {
                        File videoDir = new File(riverPath, "River Video");
                        videoDir.mkdir();
                        if (videoDir.isDirectory()) {
                            if (FileUtility.canMoveFiles(cacheDir, videoDir, Type.Video)) {
                                directories.put(Type.Video, videoDir);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                    try {
                        File audioDir = new File(riverPath, "River Audio");
                        audioDir.mkdir();
                        if (audioDir.isDirectory()) {
                            if (FileUtility.canMoveFiles(cacheDir, audioDir, Type.Audio)) {
                                // Audio and document folders always get a .nomedia marker, unlike
                                // the image and video folders, whose marker follows saveToGallery.
                                new File(audioDir, ".nomedia").createNewFile();
                                directories.put(Type.Audio, audioDir);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                    try {
                        File documentDir = new File(riverPath, "River Documents");
                        documentDir.mkdir();
                        if (documentDir.isDirectory()) {
                            if (FileUtility.canMoveFiles(cacheDir, documentDir, Type.Document)) {
                                new File(documentDir, ".nomedia").createNewFile();
                                directories.put(Type.Document, documentDir);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }

                }
            }
            // Runs whether or not storage was mounted, because it makes its own folders.
            checkSaveToGalleryFiles();
        } catch (Exception e) {
            Logger.e(e);
        }

        return directories;
    }


    public void checkSaveToGalleryFiles() {
        try {
            File riverPictures = new File(Environment.getExternalStorageDirectory(), "River");
            File riverImages = new File(riverPictures, "River Images");
            riverImages.mkdir();
            File riverVideo = new File(riverPictures, "River Video");
            riverVideo.mkdir();
            // When saving to the gallery, removing the marker lets media scanners index these
            // folders; otherwise the marker hides them.
            if (configs.saveToGallery) {
                if (riverImages.isDirectory()) {
                    new File(riverImages, ".nomedia").delete();
                }
                if (riverVideo.isDirectory()) {
                    new File(riverVideo, ".nomedia").delete();
                }
            } else {
                if (riverImages.isDirectory()) {
                    new File(riverImages, ".nomedia").createNewFile();
                }
                if (riverVideo.isDirectory()) {
                    new File(riverVideo, ".nomedia").createNewFile();
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public static File getCacheDir() {
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            Logger.e(e);
        }
        File dir;
        // Only writable storage (MEDIA_MOUNTED) qualifies, not MEDIA_MOUNTED_READ_ONLY. A null
        // state, left when the lookup threw, is treated as mounted too.
        if (state == null || state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                // On API 19 and up, element 0 of getExternalCacheDirs is the primary external
                // cache. Either call may yield null, which falls through to the internal cache.
                if (Build.VERSION.SDK_INT >= 19) {
                    dir = RiverModule.getInstance().getApplicationContext().getExternalCacheDirs()[0];
                } else {
                    dir = RiverModule.getInstance().getApplicationContext().getExternalCacheDir();
                }
                if (dir != null) {
                    return dir;
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
        // The internal cache is used when storage is not mounted, or when the external lookup gave
        // null or threw.
        try {
            dir = RiverModule.getInstance().getApplicationContext().getCacheDir();
            if (dir != null) {
                return dir;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return new File("");
    }

    public File getRiverPath() {
        return riverPath;
    }


}
