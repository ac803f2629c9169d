package com.dordador.river.ui.components;

import android.graphics.Path;
import android.text.StaticLayout;

/**
 * The highlight behind a pressed link. A layout's getSelectionPath adds one rectangle per line
 * of the link; each is moved down by the offset of that layout's block from the first one.
 */
public class LinkPath extends Path {

    private float heightOffset;

    public LinkPath() {
        super();
    }

    public void setCurrentLayout(StaticLayout layout, int start, float yOffset) {
        heightOffset = yOffset;
    }

    @Override
    public void addRect(float left, float top, float right, float bottom, Direction dir) {
        super.addRect(left, top + heightOffset, right, bottom + heightOffset, dir);
    }
}
