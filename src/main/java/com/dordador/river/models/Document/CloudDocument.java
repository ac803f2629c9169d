/*
 * Mutable document holder implementing DocumentInterface and adding a caption and a mentioned
 * flag. DocumentUtils reads those two extras only after checking for CloudDocument and returns an
 * empty string or false for any other type. Every field keeps its Java default until a setter
 * runs.
 */
package com.dordador.river.models.Document;

import com.google.protobuf.ByteString;
import com.dordador.river.models.file.ProxyFile;

public class CloudDocument implements DocumentInterface {
    /**
     * May stay null; DocumentUtils.isLoadable then reports a CloudDocument as not loadable, while
     * hasThumbnail reports true.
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
    private boolean isAnimated;
    private ByteString tinyThumb;
    /**
     * Normally set through DocumentUtils.setCaption, which turns a null caption into an empty
     * string and applies message entities, falling back to a plain SpannableStringBuilder if that
     * fails; this setter stores whatever it is given, null included.
     */
    private CharSequence caption;
    private boolean isMentioned;

    @Override
    public void setDocumentData(DocumentData documentData) {
        this.documentData = documentData;
    }

    public CharSequence getCaption() {
        return caption;
    }

    public void setCaption(CharSequence caption) {
        this.caption = caption;
    }

    public boolean isMentioned() {
        return isMentioned;
    }

    public void setMentioned(boolean mentioned) {
        isMentioned = mentioned;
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
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setAnimated(boolean animated) {
        isAnimated = animated;
    }

    @Override
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void setSize(int size) {
        this.fileSize = size;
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
}
