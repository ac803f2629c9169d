/*
 * Models a file stored on a remote cluster, identified by a file ID, a cluster ID and an access
 * hash. These three values drive equality, hashing and the request ID that
 * FileLoader.generateRequestID builds. getKey and getLoadRequestKey both return that request ID,
 * so cache lookups and load requests share one key. The mime type is optional: neither constructor
 * sets it, and it is filled in through the chained setMimeType.
 */
package com.dordador.river.models.file;

import com.dordador.river.managers.FileLoader;

import msg.CoreTypes;

public class CloudFile implements ProxyFile {
    private long fileID;
    private int clusterID;
    private long accessHash;
    protected String mimeType;

    public CloudFile(CoreTypes.FileLocation fileLocation) {
        fileID = fileLocation.getFileID();
        clusterID = fileLocation.getClusterID();
        accessHash = fileLocation.getAccessHash();
    }

    public CloudFile(long fileID, int clusterID, long accessHash) {
        this.fileID = fileID;
        this.clusterID = clusterID;
        this.accessHash = accessHash;
    }

    public CloudFile setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public long getFileID() {
        return fileID;
    }

    public int getClusterID() {
        return clusterID;
    }

    public long getAccessHash() {
        return accessHash;
    }

    public String getRequestID() {
        return FileLoader.generateRequestID(clusterID, fileID, accessHash);
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getKey() {
        return getRequestID();
    }

    @Override
    public String getLoadRequestKey() {
        return getRequestID();
    }

    @Override
    public boolean isFilled() {
        // Only the file ID counts here; a zero cluster ID or access hash still passes.
        return fileID != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a CloudSavedFile never equals a plain CloudFile, even
        // when all three IDs match.
        if (o == null || getClass() != o.getClass()) return false;

        CloudFile cloudFile = (CloudFile) o;

        if (fileID != cloudFile.fileID) return false;
        if (clusterID != cloudFile.clusterID) return false;
        return accessHash == cloudFile.accessHash;

    }

    @Override
    public int hashCode() {
        // Folds each 64-bit value into 32 bits by XOR-ing its high and low halves, then combines
        // the parts with the usual multiply-by-31 chain.
        int result = (int) (fileID ^ (fileID >>> 32));
        result = 31 * result + clusterID;
        result = 31 * result + (int) (accessHash ^ (accessHash >>> 32));
        return result;
    }
}
