/*
 * Common accessors shared by CloudDocument and WebDocument: files, name, MIME type, size, tiny
 * thumbnail, animation flag and type-specific DocumentData.
 */
package com.dordador.river.models.Document;

import com.google.protobuf.ByteString;
import com.dordador.river.models.file.ProxyFile;

public interface DocumentInterface {
    void setDocumentData(DocumentData documentData);

    void setMainFile(ProxyFile mainFile);
    void setThumbFile(ProxyFile thumbFile);
    ProxyFile getMainFile();
    ProxyFile getThumbFile();
    void setFileName(String fileName);
    String getFileName();
    void setAnimated(boolean animated);
    void setMimeType(String mimeType);
    void setSize(int size);
    void setTinyThumb(ByteString tinyThumb);
    ByteString getTinyThumb();
    String getMimeType();
    int getSize();
    boolean isAnimated();
    /**
     * May return null; DocumentUtils treats that as having a thumbnail and decides loadability by
     * concrete class.
     */
    DocumentData getDocumentData();
}
