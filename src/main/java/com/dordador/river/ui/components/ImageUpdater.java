/*
 * Lets the user replace the current account's profile photo or a group's photo, or just pick an
 * image, by taking a new picture with the camera, choosing one in the in-app album picker, or
 * choosing one in the system content picker. openMenu offers these choices. Camera and
 * system-picker results come back through onActivityResult with request codes 13 and 14 and go
 * through startCrop. The crop screen reports back through didFinishEdit, and the in-app picker
 * reports back through didSelectPhotos; both end in processBitmap. processBitmap saves the image
 * and then either hands its path to the delegate or starts an upload and waits for the matching
 * load event. clear defers releasing the fragment and delegate while uploadingImage is set.
 */
package com.dordador.river.ui.components;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyPhotoSize;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.SendingMediaInfo;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.R;
import com.dordador.river.ui.RiverUIContainer;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.MenuBuilderOnItemClickListener;
import com.dordador.river.ui.framgnets.PhotoAlbumPickerActivity;
import com.dordador.river.ui.framgnets.file.PhotoCropActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the crop screen's delegate, so a finished crop re-enters this object, and keeps the
 * state of the most recent upload it started.
 */
public class ImageUpdater implements PhotoCropActivity.PhotoEditActivityDelegate {

    /**
     * Holds the finish and cancel subscriptions made by processBitmap; a matching event clears
     * them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Result of scaleAndSaveImage; its filePath is what gets uploaded or handed to the delegate.
     */
    private ProxyPhotoSize bigPhoto;
    /**
     * Request ID returned by the upload call; the event handlers compare the first event argument
     * against it to skip events for other files.
     */
    private String uploadingRequestID;
    /**
     * Set by clear() while an upload is running, so the fragment and delegate are released by the
     * finish or cancel handler instead of immediately.
     */
    private boolean clearAfterUpdate;
    /**
     * Only used to reset its bitmap to null when a deferred clear completes.
     */
    private ImageReceiver imageReceiver = new ImageReceiver(null);
    /**
     * When true, processBitmap gives the saved file path straight to the delegate and skips the
     * upload.
     */
    private boolean justSelectPhoto = false;
    /**
     * -1 selects the account photo; any other value selects the group upload and the group's photo
     * in the Show item.
     */
    private long groupID = -1L;
    private boolean openWithFrontfaceCamera;
    public BaseFragment parentFragment;
    /**
     * Path of the file being uploaded; non-null from the start of an upload until its finish or
     * cancel event, which is what clear() checks.
     */
    public String uploadingImage;
    public ImageUpdaterDelegate delegate;
    /**
     * File the camera app is asked to write into; read and then reset when request 13 returns OK.
     */
    public String currentPicturePath;

    @Override
    public void didFinishEdit(Bitmap bitmap) {
        processBitmap(bitmap);
    }

    /**
     * If an upload is in flight, only sets the flag, so the upload handlers can still reach the
     * delegate before it is dropped.
     */
    public void clear() {
        if (uploadingImage != null) {
            clearAfterUpdate = true;
        } else {
            parentFragment = null;
            delegate = null;
        }
    }

    public void setOpenWithFrontfaceCamera(boolean value) {
        openWithFrontfaceCamera = value;
    }

    /**
     * Does nothing without a fragment or activity. Item IDs are 0 camera, 1 gallery, 2 delete and
     * 3 show; for example hasPhoto true and canShowPhoto false gives the items 0, 1 and 2.
     */
    public void openMenu(boolean hasPhoto, boolean canShowPhoto, Runnable onDeleteAvatar) {
        if (parentFragment == null || parentFragment.getParentActivity() == null) {
            return;
        }
        BottomSheet.Builder builder = new BottomSheet.Builder(parentFragment.getParentActivity());

        builder.setTitle(NewLocale.lang().ChoosePhoto());
        ArrayList<MenuBuilderItem> itemArrayList = new ArrayList<>();
        if (hasPhoto) {
            if (canShowPhoto) {
                itemArrayList.add(new MenuBuilderItem(3, NewLocale.lang().Show(), R.drawable.eye_outline_24));
            }
            itemArrayList.add(new MenuBuilderItem(0, NewLocale.lang().ChooseTakePhoto(), R.drawable.menu_camera));
            itemArrayList.add(new MenuBuilderItem(1, NewLocale.lang().ChooseFromGallery(), R.drawable.profile_photos));
            itemArrayList.add(new MenuBuilderItem(2, NewLocale.lang().DeletePhoto(), R.drawable.chats_delete));
        } else {
            itemArrayList.add(new MenuBuilderItem(0, NewLocale.lang().ChooseTakePhoto(), R.drawable.menu_camera));
            itemArrayList.add(new MenuBuilderItem(1, NewLocale.lang().ChooseFromGallery(), R.drawable.profile_photos));
        }
        builder.setItems(itemArrayList, new MenuBuilderOnItemClickListener() {
            @Override
            public void onMenuItemClick(Dialog dialog, MenuBuilderItem item) {
                // Dispatch goes by item ID, not by position, so the order in the list does not
                // matter.
                if (item.id == 0) {
                    openCamera();
                } else if (item.id == 1) {
                    openGallery();
                } else if (item.id == 2) {
                    // Deleting is left entirely to the caller's callback.
                    onDeleteAvatar.run();
                } else if (item.id == 3) {
                    if (parentFragment == null) {
                        return;
                    }
                    ProxyFile location = null;
                    // Shows the group's big photo when a group ID is set, otherwise the current
                    // user's; returns quietly if there is no photo.
                    if (groupID != -1) {
                        ProxyGroup group = Repository.getInstance().groups().getGroup(groupID);
                        if (!ProxyGroup.hasPhoto(group)) {
                            return;
                        }
                        location = group.profilePhoto.bigProfileLocation;
                    } else {
                        ProxyUser user = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                        if (!ProxyUser.hasProfilePicture(user)) {
                            return;
                        }
                        location = user.profilePhoto.bigProfileLocation;
                    }

                    PhotoViewer.getInstance().setParentActivity(parentFragment.getParentActivity());
                    // Requires a delegate, which supplies the viewer provider.
                    PhotoViewer.getInstance().openPhoto(location, delegate.getPhotoViewerProvider());
                }
            }
        });
        BottomSheet bottomSheet = builder.create();
        parentFragment.showDialog(bottomSheet);
        TextView titleTextView = bottomSheet.getTitleView();
        titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        // Tints the delete item, ID 2, in the warning color.
        bottomSheet.setItemColorByID(2, NewTheme.colors().brick(), NewTheme.colors().brick());
    }

    /**
     * On API 23 and later, without read-storage permission it requests it with code 4 and returns,
     * so the user has to open the gallery again after granting. Otherwise it pushes the album
     * picker, limited to one photo and with image search turned off.
     */
    private void openGallery() {
        if (parentFragment == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23 && (parentFragment != null && parentFragment.getParentActivity() != null && parentFragment.getParentActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            parentFragment.getParentActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
            return;
        }
        PhotoAlbumPickerActivity fragment = new PhotoAlbumPickerActivity(1, false, false, null);
        fragment.setMaxSelectedPhotos(1);
        fragment.setAllowSearchImages(false);
        fragment.setDelegate(new PhotoAlbumPickerActivity.PhotoAlbumPickerActivityDelegate() {
            @Override
            public void didSelectPhotos(ArrayList<SendingMediaInfo> photos) {
                ImageUpdater.this.didSelectPhotos(photos);
            }

            @Override
            public void startPhotoSelectActivity() {
                try {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    photoPickerIntent.setType("image/*");
                    parentFragment.startActivityForResult(photoPickerIntent, 14);
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        });
        parentFragment.presentFragment(fragment);
    }

    /**
     * The in-app picker path skips cropping: the first photo is loaded with 800 by 800 bounds and
     * processed at once. An empty list does nothing, and a null path passes a null bitmap on.
     */
    private void didSelectPhotos(ArrayList<SendingMediaInfo> photos) {
        if (!photos.isEmpty()) {
            String image = photos.get(0).path;
            Bitmap bitmap = null;
            if (image != null) {
                bitmap = ImageLoader.loadBitmap(image, null, 800.f, 800.f, true);
            }
            processBitmap(bitmap);
        }
    }

    /**
     * Without camera permission on API 23 and later it requests it with code 19 and returns. Any
     * exception, including one from launching the camera, is logged.
     */
    public void openCamera() {
        if (parentFragment == null || parentFragment.getParentActivity() == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 23 && parentFragment.getParentActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                parentFragment.getParentActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, 19);
                return;
            }
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File image = DisplayUtility.generatePicturePath();
            if (image != null) {
                // On API 24 and later the output file is shared as a content URI through the app's
                // ".provider" FileProvider authority, with read and write grants; earlier versions
                // get a plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(parentFragment.getParentActivity(), RiverModule.getInstance().getApplicationContext().getPackageName() + ".provider", image));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image));
                }
                // Recorded so the result handler knows where the picture was written; if no file
                // could be made, the intent is sent without an output and the old value stays.
                currentPicturePath = image.getAbsolutePath();
            }
            parentFragment.startActivityForResult(takePictureIntent, 13);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Returns without doing anything unless the activity is a RiverUIContainer. A path takes
     * precedence over a URI, and the crop screen reports back through didFinishEdit.
     */
    private void startCrop(String path, Uri uri) {
        try {
            Activity activity = parentFragment.getParentActivity();
            if (!(activity instanceof RiverUIContainer)) {
                return;
            }

            Bundle args = new Bundle();
            if (path != null) {
                args.putString("photoPath", path);
            } else if (uri != null) {
                args.putParcelable("photoUri", uri);
            }
            PhotoCropActivity f = new PhotoCropActivity(args);
            f.setDelegate(this);
            ((RiverUIContainer) activity).getRiverUI().presentFragment(f, false, true);
        } catch (Exception e) {
            Logger.e(e);
            // If opening the crop screen throws, the uncropped image is processed instead, so the
            // selection is not lost.
            Bitmap bitmap = ImageLoader.loadBitmap(path, uri, 800, 800, true);
            processBitmap(bitmap);
        }
    }

    public void setGroupID(long g) {
        groupID = g;
    }

    public void setJustSelectPhoto(boolean justSelectPhoto) {
        this.justSelectPhoto = justSelectPhoto;
    }

    /**
     * Scales and saves the image with the given size and quality arguments. With justSelectPhoto
     * set, it stops after that step. Otherwise it subscribes to the finish and cancel events, then
     * starts the upload and stores its request ID.
     */
    private void processBitmap(Bitmap bitmap) {
        bigPhoto = ImageLoader.scaleAndSaveImage(bitmap, 800, 800, 80, 320, 320);
        if (justSelectPhoto) {
            if (delegate != null) {
                delegate.didUploadPhoto(bigPhoto.filePath);
            }
            return;
        }

        // Listen for the upload of this photo to finish or be canceled
        disposables.add(EventManager.getInstance().fileDidLoad
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        String fileHex = (String) args[0];
                        FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) args[1];
                        // Skips events for other uploads and events without a load operation.
                        if (!fileHex.equals(uploadingRequestID) || loadOperation == null) {
                            return;
                        }
                        String fileLocation = loadOperation.filePath;

                        // An event with an empty path is ignored and the subscriptions stay
                        // active.
                        if (fileLocation == null || fileLocation.isEmpty()) {
                            return;
                        }
                        // Drops both subscriptions, so a later cancel event for this request is no
                        // longer seen.
                        disposables.clear();
                        if (delegate != null) {
                            delegate.didUploadPhoto(fileLocation);
                        }
                        uploadingImage = null;
                        // Completes a clear() that was requested while this upload was running.
                        if (clearAfterUpdate) {
                            imageReceiver.setImageBitmap((Drawable) null);
                            parentFragment = null;
                            delegate = null;
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().fileLoadCanceled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        String fileHex = (String) args[0];
                        FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) args[1];
                        // On cancel the delegate gets no callback; only the upload state is reset.
                        if (!fileHex.equals(uploadingRequestID) || loadOperation == null) {
                            return;
                        }
                        disposables.clear();
                        uploadingImage = null;
                        if (clearAfterUpdate) {
                            imageReceiver.setImageBitmap((Drawable) null);
                            parentFragment = null;
                            delegate = null;
                        }
                    }
                }));

        // Marks the upload as in flight, which clear() uses to defer the release.
        uploadingImage = bigPhoto.filePath;
        // The returned request ID is what both handlers above compare against.
        if (groupID != -1) {
            uploadingRequestID = RiverModule.getInstance().getSdkWrapperInstance()
                    .getRiverInstance()
                    .groupUploadPhoto(groupID, bigPhoto.filePath);
        } else {
            uploadingRequestID = RiverModule.getInstance().getSdkWrapperInstance()
                    .getRiverInstance()
                    .accountUploadPhoto(bigPhoto.filePath);
        }
    }

    public void setDelegate(ImageUpdaterDelegate imageUpdaterDelegate) {
        delegate = imageUpdaterDelegate;
    }

    /**
     * Only RESULT_OK is handled. Code 13 adds the camera file to the gallery, crops it and forgets
     * the path; code 14 crops the returned URI. The host must forward its results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 13) {
                if (currentPicturePath == null) {
                    return;
                }
                DisplayUtility.addMediaToGallery(currentPicturePath);
                startCrop(currentPicturePath, null);
                currentPicturePath = null;
            } else if (requestCode == 14) {
                if (data == null || data.getData() == null) {
                    return;
                }
                startCrop(null, data.getData());
            }
        }
    }

    /**
     * didUploadPhoto receives the local saved path when justSelectPhoto is set, and otherwise the
     * path from the finished load operation; the viewer provider is only used by the Show item.
     */
    public interface ImageUpdaterDelegate {
        void didUploadPhoto(String photoName);

        PhotoViewer.PhotoViewerProvider getPhotoViewerProvider();
    }
}
