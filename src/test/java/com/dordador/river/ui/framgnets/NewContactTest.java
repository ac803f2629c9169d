/*
 * Follows a contact from creation to chat and then to unblocking. Sara's account is registered
 * with a phone number, and Mina adds her from the contacts screen by name and number. Mina opens
 * the chat from the one-row list, then Sara's profile from the chat header. She blocks Sara
 * through menu item 2 and a confirmation, then taps the Unblock row. The test ends by polling the
 * server until the blocked list is empty.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapAt;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickPositive;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.register;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordador.river.api.AuthApi;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.ChatActionBar;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;
import com.dordador.river.ui.framgnets.contacts.NewContactActivity;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import msg.Contacts;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class NewContactTest {

    /**
     * A new contact by phone number joins the list, and a tap on it starts the chat; blocked
     * from her profile, she gets an Unblock row that unblocks her.
     */
    @Test
    public void newContactThenChat() {
        String phone = "989121110010";
        CoreTypes.User sara = register(phone, "Sara", "Ahmadi");
        login("screens-contacts", "Mina", "Amini");
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_contacts);
        assertTrue(top(activity) instanceof ContactsActivity);

        clickMenu(top(activity), 1);
        assertTrue(top(activity) instanceof NewContactActivity);
        // On the new-contact screen, field 0 takes the first name and field 2 the phone number;
        // field 1 is left empty.
        List<EditText> fields = views(top(activity).getFragmentView(), EditText.class);
        fields.get(0).setText("Sara");
        fields.get(2).setText(phone);
        // Menu item 1 saves the contact; the test waits until the screen is back at contacts with
        // exactly one row.
        clickMenu(top(activity), 1);

        waitFor(() -> top(activity) instanceof ContactsActivity && list(top(activity)).getAdapter().getItemCount() == 1);
        tapRow(list(top(activity)), 0);
        assertTrue(top(activity) instanceof ChatFragment);
        // The chat is opened with Sara's ID as its peer_id argument.
        assertEquals(sara.getID(), top(activity).getArguments().getLong("peer_id"));

        tap(views(top(activity).getActionBar(), ChatActionBar.class).get(0));
        assertTrue(top(activity) instanceof NewProfileActivity);
        clickMenu(top(activity), 2);
        // Confirming the block is what makes the Unblock row appear.
        clickPositive();
        // The row under the last one that fits inside the padding shows at the bottom edge.
        waitFor(() -> unblock(top(activity)) != null);
        View row = (View) unblock(top(activity)).getParent();
        // The tap lands 8 dp below the row's top and goes through the window like a finger, so it
        // reaches the row only where nothing else covers that point.
        tapAt(row, row.getWidth() / 2f, DisplayUtility.dp(8));
        // Unblocking is confirmed by polling the server's blocked users until the list comes back
        // empty.
        waitFor(() -> ((Contacts.BlockedContactsMany) call(d -> AuthApi.getBlockedUsers(0, 10, d, 0))).getContactsList().isEmpty());
    }

    /**
     * Returns the first shown TextView that reads Unblock, or null while none is visible yet,
     * which is the condition waitFor polls.
     */
    private static TextView unblock(BaseFragment profile) {
        for (TextView view : views(profile.getFragmentView(), TextView.class)) {
            if (view.isShown() && "Unblock".equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }
}
