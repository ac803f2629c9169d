package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.adapters.GlobalSearchAdapter;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.models.ProxyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class DialogsSearchDialogsTest {

    /** J6: the action bar's search finds a message and opens its chat. */
    @Test
    public void searchFindsMessageAndOpensChat() {
        CoreTypes.User me = login("search-me", "Mina", "Amini");
        CoreTypes.User sara = login("search-sara", "Sara", "Ahmadi");
        sendText(me, "meet me by the river");
        login("search-me", "Mina", "Amini");
        LaunchActivity activity = launch();
        BaseFragment dialogs = activity.riverUI.actionBarLayout.getLastFragment();
        RecyclerListView list = dialogs.getFragmentView().findViewWithTag(4);

        ActionBarMenuItem searchItem = (ActionBarMenuItem) dialogs.getActionBar().createMenu().getItem(0);
        searchItem.performClick();
        assertTrue(dialogs.getActionBar().isSearchFieldVisible());
        searchItem.getSearchField().setText("river");
        GlobalSearchAdapter results = (GlobalSearchAdapter) list.getAdapter();
        waitFor(() -> indexOf(results, sara.getID()) >= 0);

        tapRow(list, indexOf(results, sara.getID()));
        assertEquals(sara.getID(), activity.riverUI.actionBarLayout.getLastFragment().getArguments().getLong("peer_id"));
    }

    private static int indexOf(GlobalSearchAdapter adapter, long peerID) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getObject(i) instanceof ProxyDialog && ((ProxyDialog) adapter.getObject(i)).peerID == peerID) {
                return i;
            }
        }
        return -1;
    }
}
