/*
 * Checks the dialog list's action bar search in two tests: finding a message and opening its chat,
 * and clearing username results when a query matches nobody. Typing into the search field swaps
 * the list's adapter for a GlobalSearchAdapter, whose rows the tests poll. indexOf finds the row
 * of a dialog by peer ID so that the row can be tapped.
 */
package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dordador.river.api.ProfileApi;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.adapters.GlobalSearchAdapter;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.models.ProxyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class DialogsSearchDialogsTest {

    /** The action bar's search finds a message and opens its chat. */
    @Test
    public void searchFindsMessageAndOpensChat() {
        CoreTypes.User me = login("search-me", "Mina", "Amini");
        CoreTypes.User sara = login("search-sara", "Sara", "Ahmadi");
        sendText(me, "meet me by the river");
        // Mina signs in last, so the launched app searches her dialogs, in which Sara sent the
        // phrase.
        login("search-me", "Mina", "Amini");
        LaunchActivity activity = launch();
        BaseFragment dialogs = activity.riverUI.actionBarLayout.getLastFragment();
        RecyclerListView list = dialogs.getFragmentView().findViewWithTag(4);

        // Menu item 0 is the search item, and clicking it opens the search field.
        ActionBarMenuItem searchItem = (ActionBarMenuItem) dialogs.getActionBar().createMenu().getItem(0);
        searchItem.performClick();
        assertTrue(dialogs.getActionBar().isSearchFieldVisible());
        searchItem.getSearchField().setText("river");
        // The list's adapter is read after the text is typed, when it is the search adapter.
        GlobalSearchAdapter results = (GlobalSearchAdapter) list.getAdapter();
        waitFor(() -> indexOf(results, sara.getID()) >= 0);

        // The row index comes from the adapter, so the tap lands on Sara's dialog wherever it
        // sits.
        tapRow(list, indexOf(results, sara.getID()));
        assertEquals(sara.getID(), activity.riverUI.actionBarLayout.getLastFragment().getArguments().getLong("peer_id"));
    }

    /**
     * A username that matches nobody clears the earlier username results. Native graphics
     * gives the test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emptyUsernameSearchClearsOldResults() {
        CoreTypes.User arash = login("search-arash", "Arash", "Ebrahimi");
        // Sets Arash's username while he is signed in, before Mina signs in again.
        call(d -> ProfileApi.updateUserName("arashe", d, 0));
        login("search-me", "Mina", "Amini");
        LaunchActivity activity = launch();
        BaseFragment dialogs = activity.riverUI.actionBarLayout.getLastFragment();
        RecyclerListView list = dialogs.getFragmentView().findViewWithTag(4);

        ActionBarMenuItem searchItem = (ActionBarMenuItem) dialogs.getActionBar().createMenu().getItem(0);
        tap(searchItem);
        searchItem.getSearchField().setText("@arashe");
        GlobalSearchAdapter results = (GlobalSearchAdapter) list.getAdapter();
        // Waits until the result at index 1 is a ProxyUser carrying Arash's ID.
        waitFor(() -> !results.searchResultIsEmpty() && results.getObject(1) instanceof ProxyUser
                && ((ProxyUser) results.getObject(1)).id == arash.getID());
        // A query that matches nobody has to leave the results empty rather than keep the earlier
        // user.
        searchItem.getSearchField().setText("zxqwv");
        waitFor(results::searchResultIsEmpty);

        // Closing the search shows the empty dialog list's placeholder again.
        tap(dialogs.getActionBar().getBackButton());
        // Closing the search restores another adapter, which has to hold no dialogs while the
        // empty view shows.
        waitFor(() -> !(list.getAdapter() instanceof GlobalSearchAdapter));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(list.getEmptyView() != null && list.getEmptyView().getVisibility() == View.VISIBLE);
    }

    private static int indexOf(GlobalSearchAdapter adapter, long peerID) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only ProxyDialog entries count and other result types are skipped; -1 means no
            // dialog has that peer.
            if (adapter.getObject(i) instanceof ProxyDialog && ((ProxyDialog) adapter.getObject(i)).peerID == peerID) {
                return i;
            }
        }
        return -1;
    }
}
