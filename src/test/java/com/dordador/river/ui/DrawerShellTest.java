/*
 * Checks through Robolectric that the dialogs screen's menu button opens the side drawer, and that
 * drawer rows push the contacts, settings and saved-messages screens onto the action bar stack.
 * The test signs in and launches the launcher activity. For each row it reopens the drawer, finds
 * the row's adapter position with positionOf, taps it, and goes back to the dialogs list between
 * screens. The last screen is left open so that its arguments can be checked.
 */
package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.adapters.DrawerLayoutAdapter;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class DrawerShellTest {

    /** The menu button opens the drawer, and its rows open contacts, saved messages and settings. */
    @Test
    public void drawerOpensItsScreens() {
        CoreTypes.User me = login("shell-drawer", "Mina", "Amini");
        LaunchActivity activity = launch();
        RiverUI ui = activity.riverUI;
        // With a signed-in user the top fragment after launch is expected to be the dialogs list,
        // and the cast fails otherwise.
        DialogsFragment dialogs = (DialogsFragment) ui.actionBarLayout.getLastFragment();

        // The dialogs action bar's back button acts as the menu button here; idle lets the
        // drawer's posted work run before the checks.
        dialogs.getActionBar().getBackButton().performClick();
        idle();
        assertTrue(ui.drawerLayoutContainer.isDrawerOpened());
        assertTrue(ui.sideMenu.isShown());

        // rows and screens are parallel arrays, so row i must open screen i; saved messages comes
        // last so its screen is still open for the final check.
        int[] rows = {R.id.menu_contacts, R.id.menu_settings, R.id.menu_saved_messages};
        Class<?>[] screens = {ContactsActivity.class, SettingsActivity.class, ChatFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // The drawer is reopened on every round because tapping a row closes it, as the next
            // assert checks.
            ui.drawerLayoutContainer.openDrawer(true);
            tapRow(ui.sideMenu, positionOf((DrawerLayoutAdapter) ui.sideMenu.getAdapter(), rows[i]));
            assertFalse(ui.drawerLayoutContainer.isDrawerOpened());
            assertEquals(screens[i], ui.actionBarLayout.getLastFragment().getClass());
            // On the last round the test stays on the opened screen and does not go back.
            if (i < rows.length - 1) {
                activity.onBackPressed();
                idle();
                assertEquals(dialogs, ui.actionBarLayout.getLastFragment());
            }
        }
        // Saved messages opens a chat whose peer_id argument is the signed-in user's own ID.
        assertEquals(me.getID(), ui.actionBarLayout.getLastFragment().getArguments().getLong("peer_id"));
    }

    /**
     * Returns the first adapter position whose row id matches, so rows are found by id and not by
     * a fixed position; an id with no row fails the test with an AssertionError naming it.
     */
    private static int positionOf(DrawerLayoutAdapter adapter, int id) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getId(position) == id) {
                return position;
            }
        }
        throw new AssertionError("no drawer row " + id);
    }
}
