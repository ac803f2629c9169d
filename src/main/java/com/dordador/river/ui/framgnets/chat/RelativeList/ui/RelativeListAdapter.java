/*
 * Contract that each data provider's adapter fulfils so DefaultRelativeListAdapter can hand it row
 * creation, binding, sizing and clicks.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.ui;

import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.ui.components.Size;

public interface RelativeListAdapter {
    boolean isEnabled(RecyclerView.ViewHolder holder);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    int getItemCount();

    int getRowHeight();

    Size getSizeForItem(int i);

    void onItemClick(int position);

    /**
     * Implementations that don't override this leave long clicks unconsumed.
     */
    default boolean onItemLongClick(int position) {
        return false;
    }
}
