package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickPositive;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.drawerRow;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dordador.river.api.UserApi;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.AccountAlert;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;
import com.dordador.river.ui.framgnets.settings.ChangeNameActivity;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import msg.CoreTypes;
import msg.Users;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** J18: settings open from the drawer; the account row shows the photo sheet; a new name reaches the server. */
    @Test
    public void settingsChangeName() {
        CoreTypes.User me = login("screens-settings", "Mina", "Amini");
        LaunchActivity activity = openSettings();
        RecyclerListView list = views(top(activity).getFragmentView(), RecyclerListView.class).get(0);

        tapRow(list, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AccountAlert);
        ShadowDialog.getLatestDialog().dismiss();

        tapRow(list, 2);
        assertTrue(top(activity) instanceof ChangeNameActivity);
        views(top(activity).getFragmentView(), EditText.class).get(0).setText("Mahsa");
        clickMenu(top(activity), 1);
        assertTrue(top(activity) instanceof SettingsActivity);
        waitFor(() -> "Mahsa".equals(serverUser(me).getFirstName()));
    }

    /** J4: log out from settings asks first, then the app is back at sign-in. */
    @Test
    public void logOutFromSettings() {
        login("screens-logout", "Mina", "Amini");
        LaunchActivity activity = openSettings();
        RecyclerListView list = views(top(activity).getFragmentView(), RecyclerListView.class).get(0);

        tapRow(list, list.getAdapter().getItemCount() - 1);
        assertTrue(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
        clickPositive();
        waitFor(() -> top(activity) instanceof EnterPhoneNumberFragment);
        assertFalse(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
        assertEquals(1, activity.getMainFragmentsCount());
    }

    private static LaunchActivity openSettings() {
        LaunchActivity activity = launch();
        activity.riverUI.drawerLayoutContainer.openDrawer(true);
        tapRow(activity.riverUI.sideMenu, drawerRow(activity, R.id.menu_settings));
        assertTrue(top(activity) instanceof SettingsActivity);
        return activity;
    }

    private static CoreTypes.User serverUser(CoreTypes.User user) {
        CoreTypes.InputUser input = CoreTypes.InputUser.newBuilder().setUserID(user.getID()).setAccessHash(user.getAccessHash()).build();
        return ((Users.UsersMany) call(d -> UserApi.getUsers(Collections.singletonList(input), d))).getUsers(0);
    }
}
