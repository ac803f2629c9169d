/*
 * Checks that a message sent from a second account, a Phone client, reaches the logged-in account
 * as an update. The test collects peerManyNewMessageReceived events and reads the first
 * new-message update in sorted order. That update must carry the sent body and the sender's ID as
 * its peer ID.
 */
package com.dordador.river.network;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.events.PeerNewMessages;
import com.dordador.river.notification.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import msg.CoreTypes;
import msg.Updates;

@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {

    /** A message another account sends reaches this one as a new-message update. */
    @Test
    public void messageFromAnotherAccountArrivesAsUpdate() throws Exception {
        CoreTypes.User me = login("update-me", "Mina", "A");
        Phone other = new Phone("update-other", "Omid");
        List<PeerNewMessages> received = new ArrayList<>();
        EventManager.getInstance().peerManyNewMessageReceived.subscribe(received::add);

        other.sendText(me, "salam");
        waitFor(() -> !received.isEmpty());
        // Only the first event, and its first update in sorted order, are checked.
        Updates.UpdateNewMessage update = received.get(0).toSortedArray().get(0);
        assertEquals("salam", update.getMessage().getBody());
        assertEquals(other.user.getID(), update.getMessage().getPeerID());
    }
}
