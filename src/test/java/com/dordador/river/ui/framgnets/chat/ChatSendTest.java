/*
 * Drives one chat through the real screen, using the ChatTestSupport helpers, and then checks the
 * server's view of it through the api classes as other accounts. The accounts are set up first,
 * with a message sent between each logins, and the last login returns to me before launch, so the
 * app opens as me in a chat with sara. Rows are found by body text, and each step waits for its
 * row before the next menu action, because sends and edits arrive asynchronously. After the user
 * interface steps, the test logs in as sara and then as reza to read what each of them received.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.bodies;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.cell;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.find;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.menu;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.send;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.sentCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.dordador.river.api.MessageApi;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.framgnets.DialogsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {

    /**
     * Text typed in the panel is sent; reply, edit, copy and forward work from the context
     * menu, deleting two selected messages from the action bar; the draft is saved on leaving; the
     * other account sees the result.
     */
    @Test
    public void sendsRepliesEditsDeletesAndForwards() {
        CoreTypes.User me = login("chat-send-me", "Mina", "Amini");
        CoreTypes.User reza = login("chat-send-reza", "Reza", "Karimi");
        sendText(me, "hi");
        CoreTypes.User sara = login("chat-send-sara", "Sara", "Ahmadi");
        sendText(me, "hello");
        login("chat-send-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        send(chat, "first");
        // sentCell waits for a positive id, so this is the server's id and not the pending copy's,
        // which the reply check below compares against.
        long first = sentCell(chat, "first").getMessageObject().id;
        // Reply only sets the reply target, and the next send carries it as repliedToID.
        menu(chat, cell(chat, "first"), "Reply");
        send(chat, "second");
        assertEquals(first, sentCell(chat, "second").getMessageObject().repliedToID);

        // Edit turns the next send into an edit of "first", so the row's body changes in place
        // instead of a new message being added.
        menu(chat, cell(chat, "first"), "Edit");
        send(chat, "first, edited");
        cell(chat, "first, edited");
        // third must have its server id before it is selected, or the delete would target the
        // pending copy.
        send(chat, "third");
        sentCell(chat, "third");
        // Select starts selection mode with second, and the row tap below adds third, giving the
        // two messages the action bar item then deletes.
        menu(chat, cell(chat, "second"), "Select");
        tapRow(chat.getListView(), chat.getListView().getChildAdapterPosition(cell(chat, "third")));
        chat.getActionBar().getActionBarMenuOnItemClick().onItemClick(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation is asynchronous, so this waits until neither row is in the list.
        waitFor(() -> find(chat, "second") == null && find(chat, "third") == null);
        // The back button leaves selection mode and keeps the chat open.
        menu(chat, cell(chat, "first, edited"), "Select");
        // In selection mode the back button must only end the mode; the two checks that follow
        // show that the chat is still the top fragment and the action mode is gone.
        tap(chat.getActionBar().getBackButton());
        idle();
        assertEquals(chat, chat.getParentLayout().getLastFragment());
        assertTrue(!chat.getActionBar().isActionModeShowed());
        menu(chat, cell(chat, "first, edited"), "Copy");
        ClipboardManager clipboard = (ClipboardManager) chat.getParentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first, edited", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Forward opens a dialog picker; the call below hands it reza's id directly, as if that
        // row had been chosen.
        menu(chat, cell(chat, "first, edited"), "Forward");
        ArrayList<Long> to = new ArrayList<>();
        to.add(reza.getID());
        chat.didSelectDialogs((DialogsFragment) chat.getParentLayout().getLastFragment(), to, null, false);

        // The draft is typed but not sent, and onPause must save it on the server for sara's
        // dialog; the test polls until getDraft returns it.
        chat.getChatActivityEnterView().getEditField().setText("draft text");
        chat.onPause();
        waitFor(() -> ((CoreTypes.Dialog) call(d -> MessageApi.getDialog(peer(sara), d, 0))).getDraft().getBody().equals("draft text"));
        // As sara, the messages with me hold the edited body and neither deleted one, which shows
        // that edit and delete reached the server.
        login("chat-send-sara", "Sara", "Ahmadi");
        assertTrue(bodies(me).contains("first, edited"));
        assertTrue(!bodies(me).contains("second") && !bodies(me).contains("third"));
        login("chat-send-reza", "Reza", "Karimi");
        // The forward may land after the login, so reza's side is polled rather than read once.
        waitFor(() -> bodies(me).contains("first, edited"));
    }
}
