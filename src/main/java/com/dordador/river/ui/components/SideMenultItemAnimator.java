package com.dordador.river.ui.components;

import androidcore.recyclerview.widget.DefaultItemAnimator;
import androidcore.recyclerview.widget.RecyclerView;

/**
 * The side menu's item animator; the team rows it adds and removes clip to the list while
 * shouldClipChildren is set.
 */
public class SideMenultItemAnimator extends DefaultItemAnimator {

    private final RecyclerView parentRecyclerView;
    private boolean shouldClipChildren = true;

    public SideMenultItemAnimator(RecyclerView recyclerView) {
        parentRecyclerView = recyclerView;
    }

    public void setShouldClipChildren(boolean value) {
        shouldClipChildren = value;
        parentRecyclerView.setClipChildren(value);
    }

    public boolean shouldClipChildren() {
        return shouldClipChildren;
    }
}
