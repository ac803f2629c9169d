/*
 * Loads image files into bitmaps for ImageReceivers and keeps them in a memory cache bounded by
 * bytes. A request first checks memCache, then joins any CacheImage already pending for the same
 * key, and otherwise creates one and registers it in imageLoadingByKey. When no local path is
 * known, the CacheImage waits as a download observer until FileLoader reports the file. decode
 * samples the file on the global queue, then on the UI thread drops the pending entry, caches the
 * bitmap and hands it to each waiting receiver. The static helpers decode bounded, EXIF-rotated
 * bitmaps and write scaled JPEG copies into the cache directory.
 */
package com.dordador.river.managers.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.LruCache;

import com.dordador.river.managers.Directories;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyPhotoSize;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.ImageReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Decodes images from files at a bounded size, saves scaled JPEG copies, and keeps decoded
 * bitmaps in a memory cache keyed by file key and filter.
 */
public class ImageLoader {
    private static volatile ImageLoader Instance = null;
    /**
     * Seeded from the clock and bumped atomically, so each JPEG saved in this process gets a
     * distinct leading number in its name, even when several threads save at once.
     */
    private static final AtomicLong lastLocalId = new AtomicLong(System.currentTimeMillis());

    /**
     * Keyed by the same key string as imageLoadingByKey; its limit is a byte budget because sizeOf
     * below counts pixel bytes.
     */
    private final LruCache<String, Bitmap> memCache;
    /**
     * One entry per key still loading; it lives from the first request until decode finishes, the
     * download is cancelled, a success finds no path, or cleanup runs. Later requests for the key
     * only add their receiver to it.
     */
    private final HashMap<String, CacheImage> imageLoadingByKey = new HashMap<>();

    /**
     * One image being loaded: its key, where its file is, and the receivers waiting for it.
     */
    public static class CacheImage implements DownloadObservers.FileDownloadProgressListener {
        public String key;
        public String filter;
        public String filePath;
        public ProxyImageLocation imageLocation;
        public int width;
        public int height;
        /**
         * Each waiting receiver with the tag it asked with; a receiver that asks twice keeps one
         * entry holding its latest tag.
         */
        public final HashMap<ImageReceiver, String> receivers = new HashMap<>();
        /**
         * Drawn once per instance from DownloadObservers and returned by getLoadObserverTag.
         */
        private final int observerTag = DownloadObservers.getInstance().generateObserverTag();

        @Override
        public void onLoadProgress(String requestKey, double progress) {
        }

        @Override
        public void onLoadCancel(String requestKey, boolean isRestart) {
            // A restart keeps the entry and its observer, so the later success still finds them; a
            // real cancel frees the key, so a new request starts a fresh load.
            if (!isRestart) {
                getInstance().removeCacheImage(this);
            }
        }

        @Override
        public void onLoadSuccess(String requestKey) {
            // The path is read back from FileLoader, not from the event; with no path the entry is
            // dropped and its receivers get nothing.
            FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(imageLocation);
            if (operation != null && operation.filePath != null) {
                filePath = operation.filePath;
                getInstance().decode(this);
            } else {
                getInstance().removeCacheImage(this);
            }
        }

        @Override
        public int getLoadObserverTag() {
            return observerTag;
        }
    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the second
     * read under the lock stops two threads that both saw null from each building a loader.
     */
    public static ImageLoader getInstance() {
        ImageLoader localInstance = Instance;
        if (localInstance == null) {
            synchronized (ImageLoader.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new ImageLoader();
                }
            }
        }
        return localInstance;
    }

    private ImageLoader() {
        // An eighth of the heap limit, capped at 64 MiB; e.g. a 256 MiB heap gives 32 MiB and a 1
        // GiB heap gives 64 MiB.
        int cacheSize = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, 64 * 1024 * 1024);
        memCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /**
     * Loads the image for the receiver (run by LoadOperationRunnable): a cached bitmap is handed
     * over at once; else the file is decoded at width x height, after it is downloaded when it is
     * not on disk yet (or only when force is set). Receivers asking for the same key share one
     * load.
     */
    public void _lambda$createLoadOperationForImageReceiver$3$ImageLoader(int imageType, String key, String path, int width, ImageReceiver receiver, int height, String url, int flags, ProxyImageLocation location, String tag, boolean force, Object extra) {
        // A cache hit touches no loading state; the receiver is updated on the UI thread.
        Bitmap cached = memCache.get(key);
        if (cached != null) {
            Queues.runOnUIThread(() -> receiver.setImageBitmap(cached));
            return;
        }
        // Same key already loading: this receiver joins it, and this call's width, height, path
        // and location are not used.
        CacheImage img = imageLoadingByKey.get(key);
        if (img != null) {
            img.receivers.put(receiver, tag);
            return;
        }
        img = new CacheImage();
        img.key = key;
        img.filter = tag;
        img.width = width;
        img.height = height;
        img.imageLocation = location;
        img.filePath = path;
        img.receivers.put(receiver, tag);
        // Registered before any download is asked for, so later requests for the key and the
        // download callbacks find this entry.
        imageLoadingByKey.put(key, img);
        // No path given: use the file FileLoader already has; if there is none but the location
        // names a file, wait as an observer and return, so decode runs later from onLoadSuccess.
        if (img.filePath == null && location != null) {
            FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(location);
            if (operation != null && operation.filePath != null) {
                img.filePath = operation.filePath;
            } else if (location.getFile() != null) {
                DownloadObservers.getInstance().addLoadingFileObserver(location.getFile().getLoadRequestKey(), img);
                // && binds tighter than ||, so a download is asked for when force is set, or when
                // FileLoader already shows this file as InProgress; otherwise the observer only
                // waits.
                if (force || operation != null && operation.state == FileLoader.LoadOperationState.InProgress) {
                    FileLoader.getInstance().downloadFile(location.getFile());
                }
                return;
            }
        }
        // Reached with a path, or with neither a path nor a file to fetch; in the second case
        // decode yields no bitmap and only drops the entry.
        decode(img);
    }

    private void decode(CacheImage img) {
        Queues.global.postRunnable(() -> {
            // Decoded off the UI thread with useMaxScale, so the bitmap fits inside width x
            // height; a null path gives null.
            Bitmap bitmap = img.filePath == null ? null : loadBitmap(img.filePath, null, img.width, img.height, true);
            Queues.runOnUIThread(() -> {
                // The entry is removed before the null check, so a failed decode still frees the
                // key and the next request for it starts over.
                removeCacheImage(img);
                if (bitmap == null) {
                    return;
                }
                // Cached under the load key only, then given to every receiver that joined this
                // load.
                memCache.put(img.key, bitmap);
                for (ImageReceiver receiver : img.receivers.keySet()) {
                    receiver.setImageBitmap(bitmap);
                }
            });
        });
    }

    private void removeCacheImage(CacheImage img) {
        imageLoadingByKey.remove(img.key);
        // Also unregisters the entry from DownloadObservers.
        DownloadObservers.getInstance().removeLoadingFileObserver(img);
    }

    public void clearMemory() {
        memCache.evictAll();
    }

    /**
     * On log out: drops the cache and every pending load.
     */
    public void cleanup() {
        // Runs on the UI thread, the thread decode's final step also runs on, so it never
        // interleaves with that step.
        Queues.runOnUIThread(() -> {
            for (CacheImage img : imageLoadingByKey.values()) {
                DownloadObservers.getInstance().removeLoadingFileObserver(img);
            }
            imageLoadingByKey.clear();
            clearMemory();
        });
    }

    /**
     * Decodes a file (or a content uri) at no more than maxWidth x maxHeight, rotated upright by
     * its EXIF orientation. useMaxScale shrinks until both sides fit; otherwise until one does.
     */
    public static Bitmap loadBitmap(String path, Uri uri, float maxWidth, float maxHeight, boolean useMaxScale) {
        // The first pass reads bounds only; an unreadable source leaves the size at 0 or below and
        // the call returns null.
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        decode(path, uri, bmOptions);
        float photoW = bmOptions.outWidth;
        float photoH = bmOptions.outHeight;
        if (photoW <= 0 || photoH <= 0) {
            return null;
        }
        // useMaxScale takes the larger ratio so both sides fit, otherwise the smaller so one side
        // does; e.g. 4000x3000 into 1000x1000 gives 4 with useMaxScale and 3 without.
        float scaleFactor = useMaxScale ? Math.max(photoW / maxWidth, photoH / maxHeight) : Math.min(photoW / maxWidth, photoH / maxHeight);
        // An image already inside the box keeps factor 1, so it is never enlarged.
        if (scaleFactor < 1) {
            scaleFactor = 1;
        }
        bmOptions.inJustDecodeBounds = false;
        int sample = 1;
        // inSampleSize becomes the largest power of two not above the factor: 3 gives 2, 4 gives
        // 4, 7.9 gives 4; the matrix below scales the rest.
        while (sample * 2 <= scaleFactor) {
            sample *= 2;
        }
        bmOptions.inSampleSize = sample;
        Bitmap bitmap = decode(path, uri, bmOptions);
        if (bitmap == null) {
            return null;
        }
        int orientation = readOrientation(path, uri);
        // Scale still needed to reach the box, never above 1; e.g. 4000x3000 sampled by 2 to
        // 2000x1500 into 1000x1000 without useMaxScale gives max(0.5, 0.667) = 0.667, so
        // 1333x1000; with useMaxScale it was sampled by 4 to 1000x750 and the scale is 1.
        float scale = Math.min(1, useMaxScale ? Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight())
                : Math.max(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        // With no rotation and no shrink the decoded bitmap is returned as it is.
        if (orientation != 0 || scale < 1) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Scale is applied first, then the rotation; createBitmap with filter true smooths the
            // result.
            matrix.postRotate(orientation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return its source; the source is recycled only when a new bitmap
            // was made.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        return bitmap;
    }

    /**
     * A path wins over the uri; a uri is read through the app's ContentResolver, and any failure
     * is logged and gives null.
     */
    private static Bitmap decode(String path, Uri uri, BitmapFactory.Options options) {
        if (path != null) {
            return BitmapFactory.decodeFile(path, options);
        }
        if (uri == null) {
            return null;
        }
        try (InputStream stream = RiverModule.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
            Logger.e(e);
        }
        return null;
    }

    /**
     * Maps EXIF orientation to degrees for Matrix.postRotate; only the three plain rotations
     * count, so flipped, missing or unreadable orientation all give 0.
     */
    private static int readOrientation(String path, Uri uri) {
        try {
            ExifInterface exif;
            if (path != null) {
                exif = new ExifInterface(path);
            } else {
                try (InputStream stream = RiverModule.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
                    if (stream == null) {
                        return 0;
                    }
                    exif = new ExifInterface(stream);
                }
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception ignore) {
        }
        return 0;
    }

    public static ProxyPhotoSize scaleAndSaveImage(Bitmap bitmap, float maxWidth, float maxHeight, int quality) {
        // The full form with no minimum size.
        return scaleAndSaveImage(bitmap, maxWidth, maxHeight, quality, 0, 0);
    }

    /**
     * Saves the bitmap as a JPEG in the cache folder, shrunk to fit maxWidth x maxHeight (never
     * enlarged) but, when a min size is given, no smaller than it on the short side. Returns the
     * saved size, or null when there is nothing to save.
     */
    public static ProxyPhotoSize scaleAndSaveImage(Bitmap bitmap, float maxWidth, float maxHeight, int quality, int minWidth, int minHeight) {
        if (bitmap == null) {
            return null;
        }
        float photoW = bitmap.getWidth();
        float photoH = bitmap.getHeight();
        if (photoW == 0 || photoH == 0) {
            return null;
        }
        // Ratio that fits both sides in the box; e.g. 4000x3000 into 1280x1280 gives 3.125, so
        // 1280x960.
        float scaleFactor = Math.max(photoW / maxWidth, photoH / maxHeight);
        // Applies only when both minimums are non-zero. If fitting pushes a side under its
        // minimum, the smaller ratio lands the short side on it: 4000x800 into 1280x1280 with min
        // 320x320 first gives 1280x256, then min(12.5, 2.5) = 2.5 gives 1600x320, wider than the
        // box.
        if (minWidth != 0 && minHeight != 0 && (photoW / scaleFactor < minWidth || photoH / scaleFactor < minHeight)) {
            scaleFactor = Math.min(photoW / minWidth, photoH / minHeight);
        }
        if (scaleFactor < 1) {
            scaleFactor = 1;
        }
        // Truncates, then keeps at least 1 pixel per side.
        int w = Math.max(1, (int) (photoW / scaleFactor));
        int h = Math.max(1, (int) (photoH / scaleFactor));
        // At an unchanged size the caller's bitmap is compressed directly, so finally does not
        // recycle it.
        Bitmap scaled = (w == (int) photoW && h == (int) photoH) ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        File dir = RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache);
        // Named counter_width_height.jpg, so the file name carries the saved size.
        File file = new File(dir, String.format(Locale.US, "%d_%d_%d.jpg", lastLocalId.incrementAndGet(), w, h));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (Exception e) {
            Logger.e(e);
            // A failed write returns null; finally still recycles the scaled copy.
            return null;
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
        }
        ProxyPhotoSize size = new ProxyPhotoSize();
        size.w = w;
        size.h = h;
        size.filePath = file.getPath();
        // File length in bytes, cast to int.
        size.size = (int) file.length();
        return size;
    }
}
