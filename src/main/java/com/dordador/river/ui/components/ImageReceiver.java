/*
 * Draws one image into a rectangle of a parent view and shows a thumb drawable until the real
 * bitmap is ready. setImage builds a key from the location key or file path plus the filter. It
 * then takes a bitmap from the LRU memory cache shared by all receivers, or calls loadCurrent.
 * loadCurrent decodes a completed file on Queues.global and hands the result back on the UI
 * thread. For an unfinished file it registers with DownloadObservers and starts the download
 * unless the parent is a message. onLoadSuccess runs loadCurrent again without downloading.
 */
package com.dordador.river.ui.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;

import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.utility.DisplayUtility;

import java.io.File;

/**
 * Draws one image (an avatar, a photo, a thumbnail) into a rectangle of its parent view.
 * setImage looks the file up through FileLoader: a file on disk is decoded by ImageLoader off the
 * main thread and kept in a shared memory cache; a cloud file is downloaded (for messages only
 * when the cell asks FileLoader itself, as the auto-download rules decide) and shown once its
 * load succeeds. Until then the thumb drawable (e.g. an AvatarDrawable) is drawn.
 */
public class ImageReceiver implements DownloadObservers.FileDownloadProgressListener {

    /**
     * set is true when something can be drawn now, thumb when that is only the thumb or nothing,
     * and memCache when the bitmap came straight from the memory cache rather than from a
     * background decode.
     */
    public interface ImageReceiverDelegate {
        void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache);
    }

    /**
     * The cache is bounded to an eighth of the heap limit in bytes, because sizeOf counts bitmap
     * bytes. For example, a 256 MB limit allows 32 MB before the least recently used bitmaps are
     * evicted. The min keeps the int cast in range.
     */
    private static final LruCache<String, Bitmap> memCache = new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private View parentView;
    private ImageReceiverDelegate delegate;
    /**
     * Obtained once per receiver and handed back to DownloadObservers through getLoadObserverTag.
     */
    private final int observerTag = DownloadObservers.getInstance().generateObserverTag();

    private ProxyImageLocation currentLocation;
    private String currentPath;
    private String currentFilter;
    private String currentKey;
    private Object currentParent;
    private Drawable currentThumb;
    private Drawable currentImage;
    /**
     * The key the shown image was loaded for; it differs from currentKey while a cross-fade keeps
     * an older image on screen.
     */
    private String currentImageKey;
    private boolean crossfadeWithOldImage;
    private boolean visible = true;
    private float alpha = 1.0f;

    private int imageX, imageY, imageW, imageH;
    /**
     * One radius per corner, all set together; draw reads only the first.
     */
    private final int[] roundRadius = new int[4];
    private final RectF drawRect = new RectF();
    private final Path clipPath = new Path();
    private final Rect srcRect = new Rect();

    public ImageReceiver() {
        this(null);
    }

    public ImageReceiver(View view) {
        parentView = view;
    }

    public void setParentView(View view) {
        parentView = view;
    }

    public void setDelegate(ImageReceiverDelegate delegate) {
        this.delegate = delegate;
    }

    public void setImage(ProxyImageLocation imageLocation, String filter, Drawable thumb, String ext, Object parentObject, int cacheType) {
        setImage(imageLocation, null, filter, thumb, parentObject);
    }

    public void setImage(ProxyImageLocation imageLocation, String filter, Drawable thumb, int size, String ext, Object parentObject, int cacheType) {
        setImage(imageLocation, null, filter, thumb, parentObject);
    }

    /**
     * The thumb location and thumb filter are not loaded here. The core setImage gets a null
     * thumb, so nothing is drawn until the main image is ready.
     */
    public void setImage(ProxyImageLocation imageLocation, String filter, ProxyImageLocation thumbLocation, String thumbFilter, String ext, Object parentObject, int cacheType) {
        setImage(imageLocation, null, filter, null, parentObject);
    }

    /**
     * A local file path; an empty or missing file shows the thumb.
     */
    public void setImage(String path, String filter, Drawable thumb, String ext, int cacheType) {
        setImage(null, path, filter, thumb, null);
    }

    private void setImage(ProxyImageLocation location, String path, String filter, Drawable thumb, Object parentObject) {
        String key = null;
        // Example: location key K with filter "50_50" gives "K@50_50", and a null filter gives
        // "K@null". A location without a key falls back to the path.
        if (location != null && location.getKey() != null) {
            key = location.getKey() + "@" + filter;
        } else if (path != null) {
            key = path + "@" + filter;
        }
        // The thumb is replaced even when the image under it stays the same.
        currentThumb = thumb;
        // Same key with a loaded image: nothing needs loading again, only a redraw for the new
        // thumb.
        if (key != null && key.equals(currentKey) && currentImage != null) {
            invalidate();
            return;
        }
        // Unregisters from the previous file's download events before the fields switch to the new
        // request.
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
        currentLocation = location;
        currentPath = path;
        currentFilter = filter;
        currentParent = parentObject;
        currentKey = key;
        // With cross-fade on, the old image stays visible until the new one replaces it; without a
        // key there is nothing to fade to.
        if (!crossfadeWithOldImage || key == null) {
            currentImage = null;
        }
        if (key == null) {
            invalidate();
            if (delegate != null) {
                delegate.didSetImage(this, thumb != null, true, false);
            }
            return;
        }
        Bitmap cached = memCache.get(key);
        if (cached != null) {
            setImageInternal(new BitmapDrawable(null, cached), true);
            return;
        }
        invalidate();
        loadCurrent(true);
    }

    private void loadCurrent(boolean mayDownload) {
        // Copies for the background task, which later compares the key with currentKey to notice a
        // newer request.
        String key = currentKey;
        String path = currentPath;
        if (currentLocation != null) {
            FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(currentLocation);
            if (operation != null && operation.state == FileLoader.LoadOperationState.Complete) {
                path = operation.filePath;
            } else {
                ProxyFile file = currentLocation.getFile() != null ? currentLocation.getFile()
                        : currentLocation.document != null ? currentLocation.document.getMainFile() : null;
                // Coming from onLoadSuccess, mayDownload is false, so an unfinished file is left
                // alone instead of being registered again.
                if (file == null || !mayDownload) {
                    return;
                }
                // Registered before the download starts, so onLoadSuccess can call loadCurrent
                // again once the file is complete.
                DownloadObservers.getInstance().addLoadingFileObserver(file, this);
                // Messages follow the auto-download rules, which their cells apply; avatars and
                // other pictures are always fetched.
                if (!(currentParent instanceof MessageInterface) && !(currentParent instanceof ProxyMessage)) {
                    FileLoader.getInstance().downloadFile(file);
                }
                return;
            }
        }
        if (path == null || !new File(path).exists()) {
            return;
        }
        int[] size = parseFilter(currentFilter);
        String filePath = path;
        Queues.global.postRunnable(() -> {
            Bitmap bitmap = ImageLoader.loadBitmap(filePath, null, size[0], size[1], true);
            if (bitmap == null) {
                return;
            }
            // The bitmap is cached under the key the decode was started for, even if the receiver
            // has moved on, so a later request for the same key finds it in the cache.
            memCache.put(key, bitmap);
            Queues.runOnUIThread(() -> {
                // Back on the UI thread, a decode started for an older key is not shown.
                if (key.equals(currentKey)) {
                    setImageInternal(new BitmapDrawable(null, bitmap), false);
                }
            });
        });
    }

    /**
     * The filter is "W_H[_b]" in dp; without one the image is decoded at most 1280 pixels wide.
     */
    private static int[] parseFilter(String filter) {
        // Example: "50_50_b" gives dp(50) for both sides, each capped at 1280. With "50_x" the
        // width is set and then parsing fails, which leaves the height at 1280. A filter with one
        // part keeps both defaults.
        int[] size = new int[]{1280, 1280};
        if (filter != null) {
            String[] parts = filter.split("_");
            try {
                if (parts.length >= 2) {
                    size[0] = Math.min(1280, DisplayUtility.dp(Integer.parseInt(parts[0])));
                    size[1] = Math.min(1280, DisplayUtility.dp(Integer.parseInt(parts[1])));
                }
            } catch (NumberFormatException ignore) {
                // a filter that is no size keeps the default
            }
        }
        return size;
    }

    private void setImageInternal(Drawable drawable, boolean memory) {
        currentImage = drawable;
        // Records which key the drawable belongs to, so onAttachedToWindow can tell a current
        // image from one kept by cross-fade.
        currentImageKey = currentKey;
        invalidate();
        if (delegate != null) {
            delegate.didSetImage(this, true, false, memory);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap != null ? new BitmapDrawable(null, bitmap) : null);
    }

    /**
     * Replaces any pending request with a fixed drawable and drops the thumb. No key is kept, so
     * onAttachedToWindow never loads it again.
     */
    public void setImageBitmap(Drawable drawable) {
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
        currentLocation = null;
        currentPath = null;
        currentKey = null;
        currentThumb = null;
        currentImage = drawable;
        invalidate();
        if (delegate != null) {
            delegate.didSetImage(this, drawable != null, false, false);
        }
    }

    public void clearImage() {
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
        currentLocation = null;
        currentPath = null;
        currentKey = null;
        currentThumb = null;
        currentImage = null;
        invalidate();
    }

    public Drawable getDrawable() {
        return currentImage != null ? currentImage : currentThumb;
    }

    public Bitmap getBitmapSafe() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void setImageCoords(int x, int y, int width, int height) {
        imageX = x;
        imageY = y;
        imageW = width;
        imageH = height;
    }

    public int getImageY() {
        return imageY;
    }

    public float getCenterX() {
        return imageX + imageW / 2.0f;
    }

    public float getCenterY() {
        return imageY + imageH / 2.0f;
    }

    public boolean isInsideImage(float x, float y) {
        return x >= imageX && x <= imageX + imageW && y >= imageY && y <= imageY + imageH;
    }

    public void setRoundRadius(int value) {
        for (int a = 0; a < roundRadius.length; a++) {
            roundRadius[a] = value;
        }
        invalidate();
    }

    /**
     * Returns the array itself, so changes made through it take effect at the next draw without an
     * invalidate.
     */
    public int[] getRoundRadius() {
        return roundRadius;
    }

    /**
     * Applied to the drawable at the next draw; no redraw is requested here.
     */
    public void setAlpha(float value) {
        alpha = value;
    }

    public void setVisible(boolean value, boolean invalidate) {
        visible = value;
        if (invalidate) {
            invalidate();
        }
    }

    public void setCrossfadeWithOldImage(boolean value) {
        crossfadeWithOldImage = value;
    }

    /**
     * Animated images (GIFs) are shown by their first frame, so the animation calls change
     * nothing.
     */
    public void setAllowStartAnimation(boolean value) {
    }

    public void setAllowDecodeSingleFrame(boolean value) {
    }

    public void startAnimation() {
    }

    public void stopAnimation() {
    }

    /**
     * Starts the load again if the image was not shown yet; true when it did, so that the cell
     * can refresh its load state.
     */
    public boolean onAttachedToWindow() {
        // A key with no image, or with an image from an older key, means the current request has
        // not been shown yet, so the load starts again and may download.
        if (currentKey != null && (currentImage == null || !currentKey.equals(currentImageKey))) {
            loadCurrent(true);
            return true;
        }
        return false;
    }

    public void onDetachedFromWindow() {
        // This only stops download events; a decode already queued still finishes and fills the
        // cache.
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
    }

    public boolean draw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Returns false without drawing when the receiver is hidden, has nothing to draw or has a
        // zero size.
        if (!visible || drawable == null || imageW <= 0 || imageH <= 0) {
            return false;
        }
        int save = canvas.save();
        drawRect.set(imageX, imageY, imageX + imageW, imageY + imageH);
        // The first radius is used for all four corners; restoreToCount below undoes the clip.
        if (roundRadius[0] > 0) {
            clipPath.reset();
            clipPath.addRoundRect(drawRect, roundRadius[0], roundRadius[0], Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        // An alpha of 0..1 scales to 0..255; for example, 0.5 gives 127.
        drawable.setAlpha((int) (255 * alpha));
        if (drawable instanceof BitmapDrawable) {
            // centre crop: the bitmap fills the rectangle, its overflow is cut off
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Example: a 100x100 rectangle and a 400x200 bitmap give a scale of max(0.25, 0.5) =
            // 0.5. That makes a 200x200 source starting at left 100, so the middle square is
            // drawn.
            float scale = Math.max(imageW / (float) bitmap.getWidth(), imageH / (float) bitmap.getHeight());
            int w = (int) (imageW / scale);
            int h = (int) (imageH / scale);
            int left = (bitmap.getWidth() - w) / 2;
            int top = (bitmap.getHeight() - h) / 2;
            srcRect.set(left, top, left + w, top + h);
            canvas.drawBitmap(bitmap, srcRect, drawRect, ((BitmapDrawable) drawable).getPaint());
        } else {
            drawable.setBounds(imageX, imageY, imageX + imageW, imageY + imageH);
            drawable.draw(canvas);
        }
        canvas.restoreToCount(save);
        return true;
    }

    private void invalidate() {
        if (parentView != null) {
            parentView.invalidate();
        }
    }

    @Override
    public void onLoadProgress(String requestKey, double progress) {
    }

    @Override
    public void onLoadCancel(String requestKey, boolean isRestart) {
    }

    @Override
    public void onLoadSuccess(String requestKey) {
        // Called when a watched file finishes; loading again without a download decodes the now
        // complete file.
        loadCurrent(false);
    }

    @Override
    public int getLoadObserverTag() {
        return observerTag;
    }
}
