/*
 * Contract for a source of suggestion rows: search takes a query type and text, readiness is
 * reported through the callback, and the adapter and list type say how rows are shown.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList;

import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListAdapter;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListType;

public interface RelativeListDataProvider {
    default void onDestroy() {

    }

    boolean search(String queryType, String query) throws Exception;

    void clean();

    void setDataProviderCallback(RelativeListDataProviderCallback callback);

    default void cancelTasks() {

    }

    RelativeListAdapter getAdapter();

    RelativeListType getListType();
}
