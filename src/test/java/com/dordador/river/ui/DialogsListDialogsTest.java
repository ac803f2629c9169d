/*
 * Checks the dialog list's rows against messages sent from other accounts, both before the app
 * shows the list and while it does. Each test signs in other accounts to send, signs in the
 * viewing account last, launches the app and waits on rows, which counts the DialogCell children
 * of the list tagged 4. openTopRow taps the first row and reads the opened chat's peer_id, and
 * lastMessage reads one row's text by the name it shows.
 */
package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.chat.DialogCell;
import com.dordador.river.ui.components.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class DialogsListDialogsTest {

    /** The list shows a row per dialog, newest on top, and is in the new order when the user comes back to it. */
    @Test
    public void listShowsDialogsNewestFirst() throws Exception {
        CoreTypes.User me = login("list-me", "Mina", "Amini");
        CoreTypes.User sara = login("list-sara", "Sara", "Ahmadi");
        sendText(me, "hello");
        // More than a second passes between the two sends, so that Reza's message is later than
        // Sara's by over a second.
        Thread.sleep(1100);
        CoreTypes.User reza = login("list-reza", "Reza", "Karimi");
        sendText(me, "hi");
        login("list-me", "Mina", "Amini");

        LaunchActivity activity = launch();
        BaseFragment dialogs = activity.riverUI.actionBarLayout.getLastFragment();
        RecyclerListView list = dialogs.getFragmentView().findViewWithTag(4);
        waitFor(() -> rows(list) == 2);
        // Reza wrote last, so his dialog has to be the top row.
        assertEquals(reza.getID(), openTopRow(activity, list));

        Thread.sleep(1100);
        // Sent as Mina, the last account signed in, this makes Sara's dialog the newest while the
        // chat with Reza is open.
        sendText(sara, "back to you");
        activity.onBackPressed();
        // The list has to be back, with both rows, before the order is checked; idle then lets
        // pending work run.
        waitFor(() -> activity.riverUI.actionBarLayout.getLastFragment() == dialogs && rows(list) == 2);
        idle();
        assertEquals(sara.getID(), openTopRow(activity, list));
    }

    /**
     * A new chat whose top message has the same ID as another chat's leaves both rows their
     * text. Native graphics gives the test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsKeepTheirTextWhenANewChatArrives() throws Exception {
        CoreTypes.User reza = login("keep-reza", "Reza", "Karimi");
        CoreTypes.User me = login("keep-me", "Mina", "Amini");
        login("keep-sara", "Sara", "Ahmadi");
        sendText(me, "hello from Sara");
        login("keep-me", "Mina", "Amini");
        LaunchActivity activity = launch();
        RecyclerListView list = activity.riverUI.actionBarLayout.getLastFragment().getFragmentView().findViewWithTag(4);
        waitFor(() -> rows(list) == 1);

        // Sent as Mina to Reza, this creates the second dialog, and its row shows the text with
        // the You prefix.
        sendText(reza, "hi");
        waitFor(() -> rows(list) == 2);
        assertEquals("hello from Sara", lastMessage(list, "Sara Ahmadi"));
        assertEquals("You: hi", lastMessage(list, "Reza Karimi"));
    }

    /** The last message line of the row with this name. */
    private static String lastMessage(RecyclerListView list, String name) {
        for (DialogCell row : views(list, DialogCell.class)) {
            List<TextView> texts = views(row, TextView.class);
            // In a row, TextView 0 holds the name and TextView 2 holds the last message line.
            if (texts.get(0).getText().toString().equals(name)) {
                return texts.get(2).getText().toString();
            }
        }
        // Fails the test when no visible row shows this name.
        throw new AssertionError("no row " + name);
    }

    private static long openTopRow(LaunchActivity activity, RecyclerListView list) {
        tapRow(list, 0);
        return activity.riverUI.actionBarLayout.getLastFragment().getArguments().getLong("peer_id");
    }

    private static int rows(RecyclerListView list) {
        int count = 0;
        // Only laid-out children that are DialogCells are counted, not the adapter's items, so the
        // count matches what the screen shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof DialogCell) {
                count++;
            }
        }
        return count;
    }
}
