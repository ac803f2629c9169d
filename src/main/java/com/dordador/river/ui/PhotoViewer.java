/*
 * Keeps one viewer per process that opens a photo in a full-screen black dialog over the parent
 * activity. openPhoto needs setParentActivity first; it records the file and the provider's place,
 * hides the source image and shows the dialog. Closing by tap, back key or closePhoto goes through
 * onClosed, which resets the state and gives the provider its willHidePhotoViewer call.
 */
package com.dordador.river.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.utility.LayoutHelper;

/**
 * Shows one photo over the whole screen, with its thumbnail until the file is loaded. The
 * provider tells where the photo sits on the screen that opened it; that image is hidden while
 * the viewer is open and shown again through willHidePhotoViewer. A tap or back closes it.
 */
public class PhotoViewer {
    /**
     * Volatile so the double-checked lock in getInstance sees a fully built instance from any
     * thread.
     */
    private static volatile PhotoViewer Instance = null;

    private Activity parentActivity;
    private Dialog dialog;
    private PhotoViewerProvider placeProvider;
    private PlaceProviderObject currentPlace;
    private ProxyFile currentFile;

    public static PhotoViewer getInstance() {
        PhotoViewer localInstance = Instance;
        if (localInstance == null) {
            synchronized (PhotoViewer.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new PhotoViewer();
                }
            }
        }
        return localInstance;
    }

    public static boolean hasInstance() {
        return Instance != null;
    }

    /**
     * True while the viewer shows this file, so the screen below keeps its own copy hidden.
     */
    public static boolean isShowingImage(ProxyFile file) {
        // Compares by reference, so an equal but separate ProxyFile object does not count as
        // shown.
        return Instance != null && Instance.isVisible() && file != null && file == Instance.currentFile;
    }

    public void setParentActivity(Activity activity) {
        // A new activity, null included, closes any open viewer first, since its dialog was made
        // on the old one.
        if (parentActivity != activity) {
            closePhoto(false, false);
        }
        parentActivity = activity;
    }

    public boolean isVisible() {
        return dialog != null && dialog.isShowing();
    }

    public void openPhoto(ProxyFile file, PhotoViewerProvider provider) {
        openPhoto(file, null, provider);
    }

    public void openPhoto(ProxyFile file, ProxyFile thumb, PhotoViewerProvider provider) {
        // A second open while one is showing is ignored rather than replacing it.
        if (parentActivity == null || file == null || isVisible()) {
            return;
        }
        placeProvider = provider;
        currentFile = file;
        // The place is asked for with no message and index 0; a null provider or null place means
        // nothing is hidden and no bitmap placeholder is used.
        currentPlace = provider != null ? provider.getPlaceForPhoto(null, file, 0) : null;

        FrameLayout containerView = new FrameLayout(parentActivity);
        containerView.setBackgroundColor(0xff000000);
        BackupImageView imageView = new BackupImageView(parentActivity);
        // The image on the calling screen, or the thumbnail file, shows until the photo is loaded.
        BitmapDrawable placeholder = currentPlace != null && currentPlace.thumb != null ? new BitmapDrawable(parentActivity.getResources(), currentPlace.thumb) : null;
        // With a separate thumbnail file, the image receiver loads it as the low-resolution stage
        // ahead of the full file; otherwise the calling screen's bitmap, when there is one, fills
        // in until the file loads.
        if (thumb != null && thumb != file) {
            imageView.getImageReceiver().setImage(ProxyImageLocation.getForFile(file), null, ProxyImageLocation.getForFile(thumb), null, null, file, 0);
        } else {
            imageView.setImage(ProxyImageLocation.getForFile(file), null, placeholder, file);
        }
        containerView.addView(imageView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        containerView.setOnClickListener(v -> closePhoto(true, false));

        dialog = new Dialog(parentActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(containerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xff000000));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // The back key dismisses the dialog without closePhoto, so this listener is what resets
        // the state then.
        dialog.setOnDismissListener(d -> onClosed());
        if (currentPlace != null && currentPlace.imageReceiver != null) {
            // Hidden before show so the photo does not appear twice; the provider shows it again
            // in willHidePhotoViewer.
            currentPlace.imageReceiver.setVisible(false, true);
        }
        dialog.show();
    }

    public void closePhoto(boolean animated, boolean fromEditMode) {
        if (dialog == null) {
            return;
        }
        Dialog d = dialog;
        // The field is cleared before dismiss, so isVisible is false at once and a second
        // closePhoto returns early.
        dialog = null;
        try {
            // A failing dismiss is swallowed; the state is still reset by onClosed below.
            d.dismiss();
        } catch (Exception ignore) {
        }
        onClosed();
    }

    private void onClosed() {
        PhotoViewerProvider provider = placeProvider;
        // The provider is taken and cleared first, so willHidePhotoViewer runs once even though
        // both closePhoto and the dismiss listener reach onClosed.
        placeProvider = null;
        currentPlace = null;
        currentFile = null;
        dialog = null;
        if (provider != null) {
            provider.willHidePhotoViewer();
        }
    }

    /**
     * Where the photo that is opened sits on the calling screen.
     */
    public static class PlaceProviderObject {
        /**
         * This class reads only imageReceiver, hidden while the viewer is open, and thumb, used as
         * the placeholder bitmap.
         */
        public ImageReceiver imageReceiver;
        public int viewX;
        public int viewY;
        public View parentView;
        public Bitmap thumb;
        public long dialogId;
        public int index;
        public int size;
        public int[] radius;
        public float scale = 1.0f;
        public boolean isAvatar;
    }

    public interface PhotoViewerProvider {
        PlaceProviderObject getPlaceForPhoto(MessageInterface messageObject, ProxyFile fileLocation, int index);

        void willHidePhotoViewer();
    }

    /**
     * Gives no place, so opening with it hides nothing and shows no placeholder, and closing needs
     * no reaction.
     */
    public static class EmptyPhotoViewerProvider implements PhotoViewerProvider {
        @Override
        public PlaceProviderObject getPlaceForPhoto(MessageInterface messageObject, ProxyFile fileLocation, int index) {
            return null;
        }

        @Override
        public void willHidePhotoViewer() {
        }
    }
}
