/*
 * Signs in, opens settings from the drawer and taps its last row, which asks for confirmation
 * before logging out. The account stays authenticated until the dialog's positive button is
 * pressed. After that the launcher shows the sign-in screen as its only fragment, and the account
 * manager reports no session.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickPositive;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    /** Log out from settings asks first, then the app is back at sign-in. */
    @Test
    public void logOutFromSettings() {
        login("screens-logout", "Mina", "Amini");
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_settings);
        RecyclerListView list = list(top(activity));

        // The log-out row is the last adapter position; this tap only opens the question, as the
        // next line checks.
        tapRow(list, list.getAdapter().getItemCount() - 1);
        assertTrue(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
        clickPositive();
        // The sign-in screen appears only after the log-out has gone through, so the test polls
        // for it.
        waitFor(() -> top(activity) instanceof EnterPhoneNumberFragment);
        assertFalse(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
        // Logging out clears the stack, leaving sign-in as the only main fragment.
        assertEquals(1, activity.getMainFragmentsCount());
    }
}
