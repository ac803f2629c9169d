package com.dordador.river.ui.components;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.utility.DisplayUtility;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Picks a picture from the gallery for the chat wallpaper: the picture is scaled to the screen,
 * saved as a JPEG in the app's files folder and handed to the delegate with its bitmap.
 */
public class WallpaperUpdater {

    private static final int REQUEST_GALLERY = 11;

    public interface WallpaperUpdaterDelegate {
        void didSelectWallpaper(File file, Bitmap bitmap, boolean gallery);

        void needOpenColorPicker();
    }

    private final Activity parentActivity;
    private final BaseFragment parentFragment;
    private final WallpaperUpdaterDelegate delegate;
    private String currentPicturePath;

    public WallpaperUpdater(Activity activity, BaseFragment fragment, WallpaperUpdaterDelegate wallpaperUpdaterDelegate) {
        parentActivity = activity;
        parentFragment = fragment;
        delegate = wallpaperUpdaterDelegate;
    }

    public void openGallery() {
        try {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            parentFragment.startActivityForResult(photoPickerIntent, REQUEST_GALLERY);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * The path of a picture being taken, kept across a restart of the screen.
     */
    public String getCurrentPicturePath() {
        return currentPicturePath;
    }

    public void setCurrentPicturePath(String value) {
        currentPicturePath = value;
    }

    /**
     * The saved picture stays: the wallpaper chosen from it is read from that file.
     */
    public void cleanup() {
        currentPicturePath = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            Bitmap bitmap = ImageLoader.loadBitmap(null, uri, DisplayUtility.displaySize.x, DisplayUtility.displaySize.y, true);
            if (bitmap == null) {
                return;
            }
            File toFile = new File(parentActivity.getFilesDir(), "wallpaper_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(toFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 87, stream);
            }
            delegate.didSelectWallpaper(toFile, bitmap, true);
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
