/*
 * Holds a web document's URL, file size, mime type, access hash and a growing list of document
 * attributes. The constructor and setters are protected, so instances are built and filled from
 * this package or a subclass. Other code then reads them through the public getters.
 */
package com.dordador.river.models.WebDocument;

import java.util.ArrayList;
import java.util.Collection;

import msg.ChatMessagesMedias;

public class ProxyWebDocument {
    private String url;
    private int fileSize;
    private String mimeType;
    private long accessHash;

    /**
     * Attributes accumulate in call order through both addAttribute overloads, and no method here
     * removes them.
     */
    private ArrayList<ChatMessagesMedias.DocumentAttribute> documentAttributes = new ArrayList<>();

    protected ProxyWebDocument() {
    }

    protected void setURL(String url) {
        this.url = url;
    }

    protected void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    protected void setAccessHash(long accessHash) {
        this.accessHash = accessHash;
    }

    protected void addAttribute(Collection<? extends ChatMessagesMedias.DocumentAttribute> list) {
        this.documentAttributes.addAll(list);
    }

    protected void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    protected void addAttribute(ChatMessagesMedias.DocumentAttribute attribute) {
        this.documentAttributes.add(attribute);
    }

    public String getUrl() {
        return url;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getAccessHash() {
        return accessHash;
    }

    /**
     * Returns the live list, so a caller's changes to it show up in this object.
     */
    public ArrayList<ChatMessagesMedias.DocumentAttribute> getDocumentAttributes() {
        return documentAttributes;
    }

    /**
     * The index must be between zero and the list size minus one, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public ChatMessagesMedias.DocumentAttribute getDocument(int documentAttributeIndex) {
        return this.documentAttributes.get(documentAttributeIndex);
    }
}
