package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickMenu;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.clickPositive;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.drawerRow;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.register;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.ui.R;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;
import com.dordador.river.ui.framgnets.contacts.NewContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreensTest {

    /** J15: a new contact by phone number joins the list, and a tap on it starts the chat. */
    @Test
    public void newContactThenChat() {
        String phone = "989121110010";
        CoreTypes.User sara = register(phone, "Sara", "Ahmadi");
        login("screens-contacts", "Mina", "Amini");
        LaunchActivity activity = openFromDrawer(R.id.menu_contacts);

        clickMenu(top(activity), 1);
        assertTrue(top(activity) instanceof NewContactActivity);
        List<EditText> fields = views(top(activity).getFragmentView(), EditText.class);
        fields.get(0).setText("Sara");
        fields.get(2).setText(phone);
        clickMenu(top(activity), 1);

        RecyclerListView list = contactList(activity, 1);
        tapRow(list, 0);
        assertTrue(top(activity) instanceof ChatFragment);
        assertEquals(sara.getID(), top(activity).getArguments().getLong("peer_id"));
    }

    /** J17: new group from the drawer: pick a contact, give a title, and the group's chat opens. */
    @Test
    public void newGroupFromContacts() {
        String phone = "989121110011";
        register(phone, "Reza", "Bahrami");
        login("screens-group", "Mina", "Amini");
        CoreTypes.PhoneContact contact = CoreTypes.PhoneContact.newBuilder().setFirstName("Reza").setPhone(phone).build();
        call(d -> ContactApi.sendContacts(Collections.singletonList(contact), false, d, 0, false));
        LaunchActivity activity = openFromDrawer(R.id.menu_newGroup);

        tapRow(contactList(activity, 1), 0);
        clickMenu(top(activity), 2);
        views(latestAlert().getWindow().getDecorView(), EditText.class).get(0).setText("Trip");
        clickPositive();

        waitFor(() -> top(activity) instanceof ChatFragment);
        long groupID = top(activity).getArguments().getLong("peer_id");
        assertEquals("Trip", Repository.getInstance().groups().getGroup(groupID).title);
    }

    private static LaunchActivity openFromDrawer(int row) {
        LaunchActivity activity = launch();
        activity.riverUI.drawerLayoutContainer.openDrawer(true);
        tapRow(activity.riverUI.sideMenu, drawerRow(activity, row));
        assertTrue(top(activity) instanceof ContactsActivity);
        return activity;
    }

    /** The contacts screen's list once it shows this many contacts. */
    private static RecyclerListView contactList(LaunchActivity activity, int count) {
        waitFor(() -> top(activity) instanceof ContactsActivity
                && views(top(activity).getFragmentView(), RecyclerListView.class).get(0).getAdapter().getItemCount() == count);
        return views(top(activity).getFragmentView(), RecyclerListView.class).get(0);
    }
}
