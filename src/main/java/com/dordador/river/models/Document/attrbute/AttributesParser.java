/*
 * Defines how a list of protocol document attributes becomes one result holding a typed
 * DocumentData, an animated flag and a file name. ParseResult is a mutable holder that
 * implementations fill field by field as they scan the list.
 */
package com.dordador.river.models.Document.attrbute;

import com.dordador.river.models.Document.DocumentData;

import java.util.List;

import msg.ChatMessagesMedias;

public interface AttributesParser {
    /**
     * Implementations may return null; DefaultMediaParser null-checks the result and keeps its own
     * defaults when it is null.
     */
    ParseResult parse(List<ChatMessagesMedias.DocumentAttribute> attributeList);

    /**
     * The no-argument constructor leaves documentData and fileName null and isAnimated false until
     * the setters run.
     */
    class ParseResult {
        private DocumentData documentData;
        private boolean isAnimated;
        private String fileName;


        public ParseResult(DocumentData documentData, boolean isAnimated, String fileName) {
            this.documentData = documentData;
            this.isAnimated = isAnimated;
            this.fileName = fileName;
        }

        public ParseResult() {
        }

        public void setDocumentData(DocumentData documentData) {
            this.documentData = documentData;
        }

        public void setAnimated(boolean animated) {
            isAnimated = animated;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public DocumentData getDocumentData() {
            return documentData;
        }

        public boolean isAnimated() {
            return isAnimated;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
