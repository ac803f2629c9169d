/*
 * Mutable document holder with the same fields as CloudDocument minus the caption and mentioned
 * flag. DocumentUtils returns an empty string for its caption and file name and false for
 * isAnimated even when these fields are set, since those helpers read only CloudDocument.
 */
package com.dordador.river.models.Document;

import com.google.protobuf.ByteString;
import com.dordador.river.models.file.ProxyFile;

public class WebDocument implements DocumentInterface {
    /**
     * When null, DocumentUtils.isLoadable reports a WebDocument as loadable, the opposite of a
     * CloudDocument with no data.
     */
    private DocumentData documentData;
    private ProxyFile mainFile;
    private ProxyFile thumbFile;
    private String fileName;
    private String mimeType;
    /**
     * Stored as int, so sizes are limited to the int range.
     */
    private int fileSize;
    /**
     * Readable through isAnimated, but DocumentUtils.isAnimated ignores it for this class.
     */
    private boolean isAnimated;
    /**
     * Kept as protobuf bytes; DocumentUtils.hasThumbnail looks only at thumbFile, never at this.
     */
    private ByteString tinyThumb;

    @Override
    public void setAnimated(boolean animated) {
        isAnimated = animated;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void setSize(int size) {
        this.fileSize = size;
    }

    @Override
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void setTinyThumb(ByteString tinyThumb) {
        this.tinyThumb = tinyThumb;
    }

    @Override
    public ProxyFile getThumbFile() {
        return thumbFile;
    }

    @Override
    public ByteString getTinyThumb() {
        return tinyThumb;
    }

    @Override
    public void setMainFile(ProxyFile mainFile) {
        this.mainFile = mainFile;
    }

    @Override
    public void setThumbFile(ProxyFile thumbFile) {
        this.thumbFile = thumbFile;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public ProxyFile getMainFile() {
        return mainFile;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int getSize() {
        return fileSize;
    }

    @Override
    public boolean isAnimated() {
        return isAnimated;
    }

    @Override
    public DocumentData getDocumentData() {
        return documentData;
    }

    @Override
    public void setDocumentData(DocumentData documentData) {
        this.documentData = documentData;
    }
}
