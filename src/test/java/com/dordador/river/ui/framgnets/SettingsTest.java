/*
 * Walks the settings screens of a signed-in account from the drawer, tapping list rows by position
 * and checking which screen or dialog comes up. The positions form a fixed map of the settings
 * list: 0 the account sheet, 2 the name editor, 6 the language dialog, and 3, 4, 5, 7 and 8 the
 * screens the loop pairs with them. Back presses followed by idle return to the settings screen
 * between steps, so taps on the saved list land on it. The second test checks the account row's
 * layout once the language reads right to left.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordador.river.api.LabelApi;
import com.dordador.river.api.UserApi;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.ui.R;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.cells.LabelCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.AccountAlert;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.label.EditLabelActivity;
import com.dordador.river.ui.framgnets.label.LabelListActivity;
import com.dordador.river.ui.framgnets.settings.AutoDownloadActivity;
import com.dordador.river.ui.framgnets.settings.ChangeNameActivity;
import com.dordador.river.ui.framgnets.settings.DataSettingsActivity;
import com.dordador.river.ui.framgnets.settings.NotificationsSettingsActivity;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;
import com.dordador.river.ui.framgnets.settings.ThemeActivity;
import com.dordador.river.ui.framgnets.settings.TwoStepVerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import msg.CoreTypes;
import msg.Users;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Settings open each settings screen and the photo sheet; a label's pen opens its
     * editor; an auto-download switch changes; the language turns Persian; a new name reaches the
     * server.
     */
    @Test
    public void settingsScreensAndNewName() {
        // The returned user's ID and access hash are needed at the end to read the new name back
        // from the server.
        CoreTypes.User me = login("screens-settings", "Mina", "Amini");
        // A label created up front gives the label list a cell whose pen can be tapped below.
        call(d -> LabelApi.createLabel("#4caf50", "Work", d));
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_settings);
        assertTrue(top(activity) instanceof SettingsActivity);
        RecyclerListView list = list(top(activity));

        tapRow(list, 0);
        // Row 0 opens the account sheet as a dialog; it is dismissed so later taps reach the list.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AccountAlert);
        ShadowDialog.getLatestDialog().dismiss();
        Class<?>[] screens = {NotificationsSettingsActivity.class, DataSettingsActivity.class, ThemeActivity.class,
                TwoStepVerificationActivity.class, LabelListActivity.class};
        // Paired by index with screens, so row 3 must open the notifications screen, row 4 data
        // settings, and so on.
        int[] rows = {3, 4, 5, 7, 8};
        for (int i = 0; i < screens.length; i++) {
            tapRow(list, rows[i]);
            assertEquals(screens[i], top(activity).getClass());
            // Back plus idle returns to the settings screen that list belongs to before the next
            // row is tapped.
            activity.onBackPressed();
            idle();
        }

        tapRow(list, 8);
        // Labels arrive asynchronously, so the cells are polled until at least one is bound.
        waitFor(() -> !views(top(activity).getFragmentView(), LabelCell.class).isEmpty());
        tap(views(top(activity).getFragmentView(), LabelCell.class).get(0).getEditImageView());
        assertTrue(top(activity) instanceof EditLabelActivity);
        activity.onBackPressed();
        // Two backs: one closes the label editor, one the label list.
        activity.onBackPressed();
        idle();

        tapRow(list, 4);
        // Row 8 of the data settings list opens the auto-download screen.
        tapRow(list(top(activity)), 8);
        assertTrue(top(activity) instanceof AutoDownloadActivity);
        // The value is read first so the check holds whichever way the switch started.
        boolean photos = DownloadConfigs.getInstance().getMobileData().getGroupChat().photos;
        // Row 3 toggles photo auto-download for group chats on mobile data; for example, true
        // before gives false after.
        tapRow(list(top(activity)), 3);
        assertEquals(!photos, DownloadConfigs.getInstance().getMobileData().getGroupChat().photos);
        activity.onBackPressed();
        activity.onBackPressed();
        idle();

        tapRow(list, 6);
        for (TextView item : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            // The click goes to the label's parent, the item view that handles it.
            if ("فارسی".equals(item.getText().toString())) {
                ((View) item.getParent()).performClick();
            }
        }
        idle();
        // After idle the locale has switched: its Cancel text and the right-to-left flag both
        // change.
        assertEquals("لغو", NewLocale.lang().Cancel());
        assertTrue(NewLocale.isRTL());
        // The list is fetched again so the taps below reach the one the settings screen shows
        // after the switch.
        list = list(top(activity));

        tapRow(list, 2);
        assertTrue(top(activity) instanceof ChangeNameActivity);
        // a name over 32 characters is refused and the screen stays open to correct it
        views(top(activity).getFragmentView(), EditText.class).get(0).setText("Mahsa".repeat(7));
        // Menu item 1 is the save action.
        clickMenu(top(activity), 1);
        assertTrue(top(activity) instanceof ChangeNameActivity);
        views(top(activity).getFragmentView(), EditText.class).get(0).setText("Mahsa");
        clickMenu(top(activity), 1);
        assertTrue(top(activity) instanceof SettingsActivity);
        // Builds this account's server handle from its ID and access hash.
        CoreTypes.InputUser input = CoreTypes.InputUser.newBuilder().setUserID(me.getID()).setAccessHash(me.getAccessHash()).build();
        // The rename reaches the server asynchronously, so the user is fetched until its first
        // name matches.
        waitFor(() -> "Mahsa".equals(((Users.UsersMany) call(d -> UserApi.getUsers(Collections.singletonList(input), d))).getUsers(0).getFirstName()));
    }

    /**
     * In Persian the settings account row puts the name beside the avatar, not over it.
     * Native graphics gives the test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void persianAccountRowKeepsNameOffAvatar() {
        login("screens-settings-fa", "Mina", "Amini");
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_settings);
        // Row 6 opens the language dialog, as in the first test.
        tapRow(list(top(activity)), 6);
        for (TextView item : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if ("فارسی".equals(item.getText().toString())) {
                tap((View) item.getParent());
            }
        }
        // The first user cell in the settings list is the account row.
        UserCell account = views(list(top(activity)), UserCell.class).get(0);
        assertTrue(NewLocale.isRTL());
        // Compares the cell's first image view with its first text view; for example, an image
        // spanning 0 to 48 and a text starting at 56 pass.
        assertFalse(Rect.intersects(bounds(views(account, BackupImageView.class).get(0)), bounds(views(account, TextView.class).get(0))));
    }

    /**
     * getLeft, getTop, getRight and getBottom are offsets within the view's parent, so these
     * rectangles compare directly only for views in the same parent.
     */
    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
