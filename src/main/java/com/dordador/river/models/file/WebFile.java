/*
 * Models a file reached by URL, paired with an access hash and a mime type that are all given at
 * construction. The key, used both for caching and for load requests, is the MD5 of the URL with
 * the decimal access hash appended. Equality and hashing use the URL and the access hash but
 * ignore the mime type.
 */
package com.dordador.river.models.file;

import com.dordador.river.utility.HashUtility;

public class WebFile implements ProxyFile {
    private String fileURL;
    private long accessHash;
    private String mimeType;

    public WebFile(String fileURL, long accessHash, String mimeType) {
        this.fileURL = fileURL;
        this.accessHash = accessHash;
        this.mimeType = mimeType;
    }

    public String getFileURL() {
        return fileURL;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    public long getAccessHash() {
        return accessHash;
    }

    @Override
    public String getKey() {
        // For example, URL "a" with hash 12 hashes the text "a12". A null URL becomes the text
        // "null" through string concatenation.
        return HashUtility.MD5(fileURL + String.valueOf(accessHash));
    }

    @Override
    public String getLoadRequestKey() {
        return getKey();
    }

    @Override
    public boolean isFilled() {
        // The access hash is not checked; a zero hash still counts as filled.
        return (fileURL != null && !fileURL.isEmpty());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WebFile webFile = (WebFile) o;

        if (accessHash != webFile.accessHash) return false;
        return fileURL != null ? fileURL.equals(webFile.fileURL) : webFile.fileURL == null;

    }

    @Override
    public int hashCode() {
        int result = fileURL != null ? fileURL.hashCode() : 0;
        result = 31 * result + (int) (accessHash ^ (accessHash >>> 32));
        return result;
    }
}
