/*
 * Starts the app from incoming intents instead of the launcher. A shared plain text is routed
 * through the dialog list into a chat and must appear in that conversation on the server. A view
 * intent carrying a contact link then opens a prefilled new-contact screen. Each intent gets its
 * own activity, built by start.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.dordador.river.api.MessageApi;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.NewContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import msg.ChatMessages;

@RunWith(RobolectricTestRunner.class)
public class ShareIntentTest {

    /** Text shared into the app goes to the dialog picked; an rvr://new_contact link fills the new contact. */
    @Test
    public void shareTextAndNewContactLink() {
        login("screens-share", "Mina", "Amini");
        // An ACTION_SEND text intent lands on the dialog list, where a chat is picked to receive
        // it.
        LaunchActivity activity = start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared text"));
        assertTrue(top(activity) instanceof DialogsFragment);
        // Dialogs load asynchronously, so row 0 is only tapped once the adapter holds an item.
        waitFor(() -> list(top(activity)).getAdapter().getItemCount() > 0);
        tapRow(list(top(activity)), 0);

        waitFor(() -> top(activity) instanceof ChatFragment);
        // The peer ID comes from the chat screen's arguments under the key peer_id.
        long peerID = top(activity).getArguments().getLong("peer_id");
        // Polls the first ten messages with that peer on the server until one body equals the
        // shared text.
        waitFor(() -> ((ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(UserStatusController.getInputPeer(peerID), 0, 0, 10, d, 0, false)))
                .getMessagesList().stream().anyMatch(m -> m.getBody().equals("Shared text")));

        // The link's query parameters carry the first name and the phone number.
        LaunchActivity linked = start(new Intent(Intent.ACTION_VIEW, Uri.parse("rvr://new_contact?first_name=Sara&phone=989121110020")));
        assertTrue(top(linked) instanceof NewContactActivity);
        // The new-contact screen's first field holds the first name from the link.
        assertEquals("Sara", views(top(linked).getFragmentView(), EditText.class).get(0).getText().toString());
    }

    private static LaunchActivity start(Intent intent) {
        // setup runs the activity through create, start and resume; idle then runs what those
        // steps posted to the main looper.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        idle();
        return activity;
    }
}
