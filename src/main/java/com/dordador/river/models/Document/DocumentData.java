/*
 * Per-type flags answering whether a document is media, thumbnail-capable, loadable.
 */
package com.dordador.river.models.Document;

public interface DocumentData {
    boolean isMedia();

    boolean isSupportThumbnail();

    boolean isLoadable();
}
