/*
 * Owns a RecyclerListView and a set of registered data providers, and picks at most one of them to
 * fill the list for the text being typed. checkQuery first cancels pending work. On the search
 * queue it then asks the providers, in registration order, to search, and takes the first one that
 * reports a match. The result is applied on the UI thread, where that provider becomes current and
 * the others are cleaned. Providers report loaded data through onDataProviderDataReady, which
 * refreshes the shared DefaultRelativeListAdapter, and changes to visibility go to the Delegate.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.ui;

import android.view.View;

import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProviderCallback;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.ArrayList;

public class RelativeListController implements RelativeListDataProviderCallback {
    /**
     * Registration order is search priority, and a provider appears here at most once.
     */
    private ArrayList<RelativeListDataProvider> dataProviders = new ArrayList<>();
    /**
     * Assigned only inside checkQuery's UI-thread runnable; null means no provider matched and the
     * adapter reports an empty list.
     */
    private RelativeListDataProvider currentDataProvider;
    private RecyclerListView listView;
    private DefaultRelativeListAdapter listAdapter;
    private Delegate delegate;

    /**
     * The last search runnable posted, kept so the next checkQuery can remove it from the queue.
     */
    private Runnable currentSearchTask;

    private DispatchQueue searchQueue;

    public RelativeListController(RecyclerListView _listView) {
        this.listView = _listView;
        // Clicks go through getListAdapter, so they reach the current provider's adapter and are
        // ignored when there is none.
        this.listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getListAdapter().onItemClick(position);
            }
        });

        this.listView.setOnItemLongClickListener(new RecyclerListView.OnItemLongClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                return getListAdapter().onItemLongClick(position);
            }
        });

        listAdapter = new DefaultRelativeListAdapter(this);
        this.listView.setAdapter(listAdapter);

        searchQueue = Queues.search;
    }

    public void registerDataProvider(RelativeListDataProvider dataProvider) {
        // A repeat registration is skipped, so the provider is not searched twice per query and
        // its callback is not set again.
        if (dataProviders.contains(dataProvider))
            return;
        dataProvider.setDataProviderCallback(this);
        dataProviders.add(dataProvider);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public RelativeListAdapter getListAdapter() {
        return listAdapter;
    }

    public void clearList() {

    }

    public void checkQuery(String fullText, String currentWord) {
        // Cancel current search task
        if (currentSearchTask != null) {
            // A search still waiting on the queue for an older query is dropped before the new one
            // is posted.
            searchQueue.cancelRunnable(currentSearchTask);
            currentSearchTask = null;
        }

        // Cancel current providers' work
        for (int i = 0; i < dataProviders.size(); i++) {
            // Every provider's own pending work is cancelled, not only that of the current
            // provider.
            dataProviders.get(i).cancelTasks();
        }

        searchQueue.postRunnable(currentSearchTask = new Runnable() {
            @Override
            public void run() {
                boolean haveActiveProvider = false;
                // With no providers the runnable returns before reaching the UI thread, so the
                // current provider and visibility stay as they were.
                if (dataProviders.size() <= 0)
                    return;

                RelativeListDataProvider searchedProvider = null;
                // The first match wins: with providers A, B and C, if A returns false and B
                // returns true, B is chosen and C is not searched for this query.
                for (int i = 0; i < dataProviders.size(); i++) {
                    try {
                        haveActiveProvider = dataProviders.get(i).search(fullText, currentWord);
                    } catch (Exception e) {
                        Logger.e(e);
                        haveActiveProvider = false;
                    }

                    if (haveActiveProvider) {
                        searchedProvider = dataProviders.get(i);
                        break;
                    }
                }

                // Copied into a local so the UI-thread runnable can capture it.
                RelativeListDataProvider finalDataProvider = searchedProvider;
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        currentDataProvider = finalDataProvider;
                        // All providers except the chosen one are cleaned; if none matched, every
                        // provider is cleaned.
                        for (int i = 0; i < dataProviders.size(); i++) {
                            if (finalDataProvider != null && dataProviders.get(i) == finalDataProvider)
                                continue;
                            dataProviders.get(i).clean();
                        }

                        // The delegate is asked to show the list only when a provider matched.
                        if (delegate != null)
                            delegate.needChangeVisibility(finalDataProvider != null);
                    }
                });
            }
        });
    }

    /**
     * Cleans every provider and asks for the list to be hidden; currentDataProvider is left as it
     * is.
     */
    public void hide() {
        for (int i = 0; i < dataProviders.size(); i++) {
            dataProviders.get(i).clean();
        }

        if (delegate != null)
            delegate.needChangeVisibility(false);
    }

    public RelativeListType getListType() {
        // List is the layout reported when no provider is current.
        if (currentDataProvider == null)
            return RelativeListType.List;

        return currentDataProvider.getListType();
    }

    public void destroy() {
        // Each registered provider gets onDestroy; the list of providers itself is kept.
        int s1 = dataProviders.size();
        if (s1 <= 0)
            return;

        for (int i = 0; i < s1; i++) {
            dataProviders.get(i).onDestroy();
        }
    }

    @Override
    public void onDataProviderDataReady() {
        // Any provider calling back refreshes the whole list, and the adapter then reads from
        // whichever provider is current.
        listAdapter.notifyDataSetChanged();
    }

    public RelativeListDataProvider getCurrentDataProvider() {
        return currentDataProvider;
    }

    public interface Delegate {
        /**
         * Receives true when a provider matched the query and false when the list should be
         * hidden.
         */
        void needChangeVisibility(boolean visibility);
    }
}
