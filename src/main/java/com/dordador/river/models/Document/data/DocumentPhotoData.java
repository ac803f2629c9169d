/*
 * Plain holder for a photo's pixel size, whose DocumentData answers are fixed at true.
 */
package com.dordador.river.models.Document.data;

import com.dordador.river.models.Document.DocumentData;

/**
 * Photo size in pixels.
 */
public class DocumentPhotoData implements DocumentData {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Constant true for every photo, whatever its size holds, including 0.
     */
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
