/*
 * Models a file known only by its local path. The MD5 of the path is the single key used both for
 * caching and for load requests. Equality and hashing use the path alone.
 */
package com.dordador.river.models.file;

import com.dordador.river.utility.HashUtility;

import java.io.File;

public class LocalStorageFile implements ProxyFile, DiskFile {
    private String filePath;

    public LocalStorageFile(String filePath) {
        // Null is rejected here, but an empty path is accepted, so isFilled can still return
        // false.
        if (filePath == null) throw new IllegalArgumentException("filePath cannot be null");
        this.filePath = filePath;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    public File getFile() {
        if (filePath == null || filePath.isEmpty()) return null;
        return new File(filePath);
    }

    @Override
    public String getKey() {
        return HashUtility.MD5(filePath);
    }

    @Override
    public String getLoadRequestKey() {
        return getKey();
    }

    @Override
    public boolean isFilled() {
        return (filePath != null && !filePath.isEmpty());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalStorageFile that = (LocalStorageFile) o;

        return filePath != null ? filePath.equals(that.filePath) : that.filePath == null;

    }

    @Override
    public int hashCode() {
        return filePath != null ? filePath.hashCode() : 0;
    }
}
