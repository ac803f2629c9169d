/*
 * Passes each list callback from the RecyclerListView to the adapter of the data provider that the
 * RelativeListController currently holds. The list therefore keeps one adapter while its rows come
 * from whichever provider won the last search. The provider is looked up again on every call, so a
 * switch of provider shows up at the next notify or layout. When no provider is set, the item
 * count and row height are zero, long click reports false, size is null and clicks do nothing.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.ui;

import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.Size;

public class DefaultRelativeListAdapter extends RecyclerListView.SelectionAdapter implements RelativeListAdapter {
    /**
     * The adapter holds no provider of its own and relies on the controller to decide which
     * provider is current.
     */
    private RelativeListController relativeListController;

    public DefaultRelativeListAdapter(RelativeListController _listController) {
        this.relativeListController = _listController;
    }

    @Override
    public boolean isEnabled(RecyclerView.ViewHolder holder) {
        return relativeListController.getCurrentDataProvider().getAdapter().isEnabled(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return relativeListController.getCurrentDataProvider().getAdapter().onCreateViewHolder(parent, viewType);
    }

    /**
     * Each provider makes its own kind of row, so rows are kept apart by the provider's adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return System.identityHashCode(relativeListController.getCurrentDataProvider().getAdapter());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        relativeListController.getCurrentDataProvider().getAdapter().onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // With no current provider the list reports no rows, so RecyclerView has nothing to create
        // or bind.
        if (relativeListController.getCurrentDataProvider() == null)
            return 0;
        return relativeListController.getCurrentDataProvider().getAdapter().getItemCount();
    }

    @Override
    public int getRowHeight() {
        // Zero height when no provider is active.
        if (relativeListController.getCurrentDataProvider() == null)
            return 0;
        return relativeListController.getCurrentDataProvider().getAdapter().getRowHeight();
    }

    @Override
    public void onItemClick(int position) {
        if (relativeListController.getCurrentDataProvider() == null)
            return;
        relativeListController.getCurrentDataProvider().getAdapter().onItemClick(position);
    }

    @Override
    public boolean onItemLongClick(int position) {
        // False tells the list that the long click was not consumed.
        if (relativeListController.getCurrentDataProvider() == null)
            return false;
        return relativeListController.getCurrentDataProvider().getAdapter().onItemLongClick(position);
    }

    @Override
    public Size getSizeForItem(int i) {
        // No size is reported when no provider is active.
        if (relativeListController.getCurrentDataProvider() == null)
            return null;
        return relativeListController.getCurrentDataProvider().getAdapter().getSizeForItem(i);
    }
}
