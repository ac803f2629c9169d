/*
 * DocumentData for a generic file, with no fields of its own. It reports itself as loadable, as
 * media and as able to show a thumbnail, and it is the attribute parser's fallback type.
 */
package com.dordador.river.models.Document.data;

import com.dordador.river.models.Document.DocumentData;

public class DocumentFileData implements DocumentData {
    @Override
    public boolean isLoadable() {
        return true;
    }

    @Override
    public boolean isMedia() {
        return true;
    }

    @Override
    public boolean isSupportThumbnail() {
        return true;
    }
}
