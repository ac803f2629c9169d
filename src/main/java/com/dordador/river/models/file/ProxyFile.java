/*
 * Defines the common contract for every kind of file reference: a cache key, a load request key,
 * and whether enough data is present to use the reference. The mime type defaults to null. isSame
 * compares two references only when they are of the same kind.
 */
package com.dordador.river.models.file;

public interface ProxyFile {
    default String getMimeType() {
        return null;
    }

    String getKey();

    String getLoadRequestKey();

    boolean isFilled();

    /**
     * Returns false if either side is null. A CloudSavedFile passes both the CloudSavedFile check
     * and the CloudFile check. The final comparison calls fileTwo's equals, which compares classes
     * exactly. For example, a CloudFile paired with a CloudSavedFile passes the instanceof test
     * below, but CloudSavedFile.equals then fails on getClass.
     */
    static boolean isSame(ProxyFile fileOne, ProxyFile fileTwo) {
        if (fileOne == null || fileTwo == null) return false;

        boolean isLocal = fileOne instanceof LocalStorageFile;
        boolean isCloudSaved = fileOne instanceof CloudSavedFile;
        boolean isCloud = fileOne instanceof CloudFile;
        boolean isWeb = fileOne instanceof WebFile;

        if (isLocal) {
            if (!(fileTwo instanceof LocalStorageFile)) return false;
        }
        if (isCloudSaved) {
            if (!(fileTwo instanceof CloudSavedFile)) return false;
        }
        if (isCloud) {
            if (!(fileTwo instanceof CloudFile)) return false;
        }
        if (isWeb) {
            if (!(fileTwo instanceof WebFile)) return false;
        }

        if (isLocal) {
            return ((LocalStorageFile) fileTwo).equals(fileOne);
        } else if (isCloudSaved) {
            return ((CloudSavedFile) fileTwo).equals(fileOne);
        } else if (isCloud) {
            return ((CloudFile) fileTwo).equals(fileOne);
        } else if (isWeb) {
            return ((WebFile) fileTwo).equals(fileOne);
        } else {
            // Any implementation other than these four gives false, even when both arguments are
            // the same object.
            return false;
        }
    }
}
