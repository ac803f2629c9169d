/*
 * Drives the dialog list of a logged-in account. Three accounts log in in turn, and messages are
 * sent to Mina while she is not the current account. Mina then logs in again, and the test reads
 * the list that DialogsDataUnit publishes on EventManager.updateDialogList. The AtomicReference
 * holds whichever list was shown last, so each wait looks for the list after the step just taken:
 * the newest-first order, then the order after pinning, then the list after a chat is cleared.
 */
package com.dordador.river.data;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.dordador.river.data.units.DialogsDataUnit;
import com.dordador.river.managers.EventManager;
import com.dordador.river.models.ProxyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class DialogsDataUnitTest {

    /** The list comes newest first with pinned dialogs on top, counts what is unread, and a deleted chat leaves it. */
    @Test
    public void ordersDialogsAndCountsUnread() throws Exception {
        CoreTypes.User me = login("dialogs-me", "Mina", "Amini");
        CoreTypes.User sara = login("dialogs-sara", "Sara", "Ahmadi");
        sendText(me, "hello from Sara");
        // The pause puts Sara's message at least a second before Reza's two, so the newest-first
        // order asserted below is Reza, then Sara.
        Thread.sleep(1100);
        CoreTypes.User reza = login("dialogs-reza", "Reza", "Karimi");
        sendText(me, "hi");
        sendText(me, "are you there?");
        // Mina logs in again so that the dialogs read next are hers.
        login("dialogs-me", "Mina", "Amini");

        AtomicReference<List<ProxyDialog>> shown = new AtomicReference<>();
        EventManager.getInstance().updateDialogList.subscribe(args -> shown.set((List<ProxyDialog>) args[0]));
        DialogsDataUnit dialogs = Repository.getInstance().dialogs();
        dialogs.update();
        waitFor(() -> shown.get() != null && shown.get().size() == 2);
        assertEquals(List.of(reza.getID(), sara.getID()), peers(shown.get()));
        assertEquals(2, dialogs.getDialog(reza.getID()).unreadCount);
        // Total unread is Reza's two messages plus Sara's one, 2 + 1 = 3.
        assertEquals(3, dialogs.getTotalUnreadCount(true));

        // Cleared so that the wait cannot pass on the list shown before the pin.
        shown.set(null);
        dialogs.togglePin(sara.getID(), true, null);
        waitFor(() -> shown.get() != null);
        assertEquals(List.of(sara.getID(), reza.getID()), peers(shown.get()));
        assertEquals(0, dialogs.getIndexByID(shown.get(), sara.getID()));

        // The shown list is not reset here; the wait looks for its size to drop from two to one
        // instead.
        dialogs.clearHistory(peer(reza), true);
        waitFor(() -> shown.get().size() == 1);
        assertEquals(List.of(sara.getID()), peers(shown.get()));
    }

    /**
     * Maps a shown list to its peer IDs in list order, so that the order can be compared with
     * List.equals.
     */
    private static List<Long> peers(List<ProxyDialog> dialogs) {
        List<Long> ids = new ArrayList<>();
        for (ProxyDialog dialog : dialogs) {
            ids.add(dialog.peerID);
        }
        return ids;
    }
}
