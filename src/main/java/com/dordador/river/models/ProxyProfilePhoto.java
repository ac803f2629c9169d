/*
 * Builds a profile photo model for a user or group photo, holding the photo ID and a small and a
 * big file reference. Both create overloads go through createFromObject. When asked to load media,
 * it fetches each size's download state from FileLoader, then picks per size a CloudSavedFile with
 * the local path if that download is complete, or a plain CloudFile otherwise. The load operations
 * are kept on the object, so callers can see the state that was used.
 */
package com.dordador.river.models;

import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.ProxyFile;

import msg.CoreTypes;

/**
 * Users profile picture object.
 */
public class ProxyProfilePhoto {
    /**
     * The ID of the photo.
     */
    public long photoID;

    /**
     * Location of the small photo.
     */
    public ProxyFile smallProfileLocation;
    /**
     * Set only when create is called with loadMedias true; otherwise it stays null.
     */
    public FileLoader.LoadOperation smallProfileLoadOperation;

    /**
     * Location of the large photo.
     */
    public ProxyFile bigProfileLocation;
    public FileLoader.LoadOperation bigProfileLoadOperation;

    /**
     * Creates a user's profile picture object.
     *
     * @param object     user photo. {@link CoreTypes.UserPhoto}
     * @param loadMedias Load medias
     * @return ProxyProfilePhoto info.
     */
    public static ProxyProfilePhoto create(CoreTypes.UserPhoto object, boolean loadMedias) {
        return createFromObject(object, loadMedias);
    }

    /**
     * Creates a group's profile picture object.
     *
     * @param object     group photo. {@link CoreTypes.GroupPhoto}
     * @param loadMedias Load medias
     * @return ProxyProfilePhoto info.
     */
    public static ProxyProfilePhoto create(CoreTypes.GroupPhoto object,
                                           boolean loadMedias) {
        return createFromObject(object, loadMedias);
    }


    /**
     * Takes Object so one body serves both photo types. A null or other object leaves photoID 0
     * and all four fields null, which makes ProxyGroup.hasPhoto report no photo.
     */
    private static ProxyProfilePhoto createFromObject(Object object, boolean loadMedias) {
        ProxyProfilePhoto result = new ProxyProfilePhoto();
        CoreTypes.UserPhoto userPhoto = null;
        CoreTypes.GroupPhoto groupPhoto = null;

        if (object instanceof CoreTypes.UserPhoto) {
            userPhoto = (CoreTypes.UserPhoto) object;
            result.photoID = userPhoto.getPhotoID();
        } else if (object instanceof CoreTypes.GroupPhoto) {
            groupPhoto = (CoreTypes.GroupPhoto) object;
            result.photoID = groupPhoto.getPhotoID();
        }
        // With loadMedias false both operations stay null, so the checks below fall back to
        // CloudFile references.
        if (loadMedias) {
            if (userPhoto != null) {
                result.bigProfileLoadOperation = FileLoader.getInstance().getFileState(userPhoto.getPhotoBig());
            } else if (groupPhoto != null) {
                result.bigProfileLoadOperation = FileLoader.getInstance().getFileState(groupPhoto.getPhotoBig());
            }

            if (userPhoto != null) {
                result.smallProfileLoadOperation = FileLoader.getInstance().getFileState(userPhoto.getPhotoSmall());
            } else if (groupPhoto != null) {
                result.smallProfileLoadOperation = FileLoader.getInstance().getFileState(groupPhoto.getPhotoSmall());
            }
        }

        // Example: a big photo whose operation state is Complete becomes a CloudSavedFile using
        // that operation's filePath. Any other state, or no operation at all, gives a CloudFile
        // built from the descriptor alone.
        if (result.bigProfileLoadOperation != null && result.bigProfileLoadOperation.state == FileLoader.LoadOperationState.Complete) {
            if (userPhoto != null) {
                result.bigProfileLocation = new CloudSavedFile(userPhoto.getPhotoBig(), result.bigProfileLoadOperation.filePath);
            } else if (groupPhoto != null) {
                result.bigProfileLocation = new CloudSavedFile(groupPhoto.getPhotoBig(), result.bigProfileLoadOperation.filePath);
            }
        } else {
            if (userPhoto != null) {
                result.bigProfileLocation = new CloudFile(userPhoto.getPhotoBig());
            } else if (groupPhoto != null) {
                result.bigProfileLocation = new CloudFile(groupPhoto.getPhotoBig());
            }
        }

        // The small size is resolved independently, so one size can be saved locally while the
        // other is still a cloud reference.
        if (result.smallProfileLoadOperation != null && result.smallProfileLoadOperation.state == FileLoader.LoadOperationState.Complete) {
            if (userPhoto != null) {
                result.smallProfileLocation = new CloudSavedFile(userPhoto.getPhotoSmall(), result.smallProfileLoadOperation.filePath);
            } else if (groupPhoto != null) {
                result.smallProfileLocation = new CloudSavedFile(groupPhoto.getPhotoSmall(), result.smallProfileLoadOperation.filePath);
            }
        } else {
            if (userPhoto != null) {
                result.smallProfileLocation = new CloudFile(userPhoto.getPhotoSmall());
            } else if (groupPhoto != null) {
                result.smallProfileLocation = new CloudFile(groupPhoto.getPhotoSmall());
            }
        }

        return result;
    }
}
