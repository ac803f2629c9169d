/*
 * Describes where an image can be loaded from by pairing a ProxyFile with an optional document and
 * its size. Static factories build it from a local path, a group or user profile photo, a document
 * or a bare file. All factories except the path one return null when there is no filled file to
 * point at. getKey supplies the key taken from the file, or else from the document's main file.
 */
package com.dordador.river.models;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.file.LocalStorageFile;
import com.dordador.river.models.file.ProxyFile;

public class ProxyImageLocation {

    private ProxyFile file;

    public DocumentInterface document;

    public int currentSize;

    /**
     * Gets file.
     *
     * @return the location
     */
    public ProxyFile getFile() {
        return file;
    }

    /**
     * Getter for property 'key'.
     *
     * @return Value for property 'key'.
     */
    public String getKey() {
        // The file takes precedence and the document's main file is only a fallback; null is
        // returned when neither exists.
        if (file != null) {
            return file.getKey();
        } else if (document != null && document.getMainFile() != null) {
            return document.getMainFile().getKey();
        }
        return null;
    }

    public static ProxyImageLocation getForPath(String path) {
        // A non-null path is wrapped as a local file without any isFilled check.
        if (path == null) {
            return null;
        }

        ProxyImageLocation imageLocation = new ProxyImageLocation();
        imageLocation.file = new LocalStorageFile(path);

        return imageLocation;
    }

    /**
     * Gets for profile photo.
     *
     * @param proxyGroup the proxyGroup
     * @param big        the big
     * @return the for profile photo
     */
    public static ProxyImageLocation getForProfilePhoto(ProxyGroup proxyGroup,
                                                        boolean big) {
        // hasPhoto checks only the small location, so a request for the big one can still return
        // null through getForFile when the big location isn't filled.
        if (!ProxyGroup.hasPhoto(proxyGroup)) {
            return null;
        }
        if (big) {
            return getForFile(proxyGroup.profilePhoto.bigProfileLocation);
        } else {
            return getForFile(proxyGroup.profilePhoto.smallProfileLocation);
        }
    }

    /**
     * Gets for profile photo.
     *
     * @param proxyUser the proxyUser
     * @param big       the big
     * @return the for profile photo
     */
    public static ProxyImageLocation getForProfilePhoto(ProxyUser proxyUser,
                                                        boolean big) {
        // ProxyUser.hasProfilePicture decides availability, and the chosen location still passes
        // through getForFile's isFilled check.
        if (!ProxyUser.hasProfilePicture(proxyUser)) {
            return null;
        }
        if (big) {
            return getForFile(proxyUser.profilePhoto.bigProfileLocation);
        } else {
            return getForFile(proxyUser.profilePhoto.smallProfileLocation);
        }
    }

    public static ProxyImageLocation getForDocument(DocumentInterface document, boolean large) {
        if (document == null) {
            return null;
        }

        ProxyImageLocation imageLocation = null;

        ProxyFile file;
        // large selects the main file, otherwise the thumbnail; in both cases currentSize is set
        // to the whole document's size.
        if (large) {
            file = document.getMainFile();
        } else {
            file = document.getThumbFile();
        }

        // An absent or unfilled file gives null rather than an empty location.
        if (file != null && file.isFilled()) {
            imageLocation = new ProxyImageLocation();
            imageLocation.document = document;
            imageLocation.file = file;
            imageLocation.currentSize = document.getSize();
        }

        return imageLocation;
    }

    /**
     * Null or unfilled files give null; the result carries no document and currentSize 0.
     */
    public static ProxyImageLocation getForFile(ProxyFile file) {
        if (file == null || !file.isFilled()) {
            return null;
        }
        ProxyImageLocation imageLocation = new ProxyImageLocation();
        imageLocation.file = file;
        return imageLocation;
    }
}
