/*
 * Invoked by a data provider once new results are ready to show.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList;

public interface RelativeListDataProviderCallback {
    void onDataProviderDataReady();
}
