/*
 * Creates a group from the drawer's new-group entry. Reza's account is registered, and his number
 * is sent to the server as one of Mina's phone contacts, so the contact picker should list a
 * single row. The test picks him, uses menu item 2 to get a title dialog, types Trip and confirms.
 * An observer on chatDidCreated records the new chat's ID, and the group stored under that ID must
 * carry the title.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickPositive;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.register;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.NotificationManager;
import com.dordador.river.ui.R;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class NewGroupTest {

    /** New group from the drawer: pick a contact, give a title, and the group is made. */
    @Test
    public void newGroupFromContacts() {
        String phone = "989121110011";
        register(phone, "Reza", "Bahrami");
        login("screens-group", "Mina", "Amini");
        CoreTypes.PhoneContact contact = CoreTypes.PhoneContact.newBuilder().setFirstName("Reza").setPhone(phone).build();
        // The single phone contact is sent to the server before the UI starts.
        call(d -> ContactApi.sendContacts(Collections.singletonList(contact), false, d, 0, false));
        // as NewContactActivity does after an import; the sign-in sync's load may have run before it
        Repository.getInstance().contacts().checkContacts(false);
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_newGroup);
        assertTrue(top(activity) instanceof ContactsActivity);
        // The picker should hold exactly one row, Reza, before it is tapped.
        waitFor(() -> list(top(activity)).getAdapter().getItemCount() == 1);

        AtomicLong created = new AtomicLong();
        // The observer is added before the tap that leads to creation, so the notification arrives
        // after it is in place; args[0] is read as the new chat's ID.
        NotificationManager.getInstance().addObserver((NotificationManager.NotificationCenterDelegate) (id, args) -> created.set((Long) args[0]), NotificationManager.chatDidCreated);
        tapRow(list(top(activity)), 0);
        clickMenu(top(activity), 2);
        // The title field is the first EditText in the newest alert dialog.
        views(latestAlert().getWindow().getDecorView(), EditText.class).get(0).setText("Trip");
        clickPositive();

        // 0 is the AtomicLong's starting value, so any other value means the notification has
        // arrived.
        waitFor(() -> created.get() != 0);
        assertEquals("Trip", Repository.getInstance().groups().getGroup(created.get()).title);
    }
}
