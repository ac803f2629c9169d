/*
 * Models a cloud file that also has a local copy at a given path. Loading still goes by the
 * parent's request ID, but the cache key is the MD5 of the path, so one cloud file saved at two
 * paths gets two keys. Equality and hashing add the path to the parent's three IDs.
 */
package com.dordador.river.models.file;

import com.dordador.river.utility.HashUtility;

import java.io.File;

import msg.CoreTypes;

public class CloudSavedFile extends CloudFile implements ProxyFile, DiskFile {
    private String filePath;

    public CloudSavedFile(long fileID, int clusterID, long accessHash, String filePath) {
        super(fileID, clusterID, accessHash);
        this.filePath = filePath;
    }

    public CloudSavedFile(CoreTypes.FileLocation fileLocation, String filePath) {
        super(fileLocation);
        this.filePath = filePath;
    }

    /**
     * Copies only the three IDs, so the source's mime type is not carried over and must be set
     * again with setMimeType.
     */
    public CloudSavedFile(CloudFile cloudFile, String filePath) {
        super(cloudFile.getFileID(), cloudFile.getClusterID(), cloudFile.getAccessHash());
        this.filePath = filePath;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public File getFile() {
        // A null or empty path gives null instead of a File, so callers must check for null.
        if (this.filePath == null || this.filePath.isEmpty()) {
            return null;
        } else {
            return new File(this.filePath);
        }
    }

    @Override
    public boolean isFilled() {
        // Needs both a non-zero file ID and a non-empty path.
        return getFileID() != 0 && this.filePath != null && !this.filePath.isEmpty();
    }

    @Override
    public String getKey() {
        return HashUtility.MD5(this.filePath);
    }

    @Override
    public String getLoadRequestKey() {
        return getRequestID();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The parent's equals has already checked the exact class and the three IDs, so only the
        // path is left to compare.
        if (!super.equals(o)) return false;

        CloudSavedFile that = (CloudSavedFile) o;

        return filePath != null ? filePath.equals(that.filePath) : that.filePath == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        return result;
    }
}
