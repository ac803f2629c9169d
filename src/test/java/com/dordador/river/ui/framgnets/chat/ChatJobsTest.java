package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dordador.river.api.MessageApi;
import com.dordador.river.api.ProfileApi;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.actionbar.ActionBarMenuSubItem;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.activities.intent.handlers.OpenChatIntentHandler;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.DialogsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import msg.ChatMessages;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * J9: the chat opens from the dialogs list, a notification and an rvr://open_chat link; a reply
     * shows the older message it answers, a jump loads that message's page, and what is shown is
     * read.
     */
    @Test
    public void opensHistoryJumpsAndReads() {
        CoreTypes.User me = login("chat-read-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-read-sara", "Sara", "Ahmadi");
        call(d -> ProfileApi.updateUserName("sarachat", d, 0));
        for (int i = 1; i <= 60; i++) {
            sendText(me, "m" + i);
        }
        long first = idOf(me, "m1");
        call(d -> MessageApi.sendDirectMessage(System.nanoTime(), first, new ArrayList<>(), peer(me), "answer", d));
        login("chat-read-me", "Mina", "Amini");

        LaunchActivity activity = launch();
        RecyclerListView dialogs = views(top(activity).getFragmentView(), RecyclerListView.class).get(0);
        waitFor(() -> dialogs.getAdapter().getItemCount() > 0);
        tapRow(dialogs, 0);
        ChatFragment chat = chat(activity, sara.getID());
        ProxyMessage answer = cell(chat, "answer").getMessageObject();
        waitFor(() -> answer.repliedTo != null);
        assertEquals("m1", answer.repliedTo.getBody().toString());
        assertEquals(null, chat.getMessage(first));
        waitFor(() -> ((CoreTypes.Dialog) call(d -> MessageApi.getDialog(peer(sara), d, 0))).getUnreadCount() == 0);

        chat.scrollToMessageId(first, true, true);
        waitFor(() -> chat.getMessage(first) != null);

        chat(start(new Intent(OpenChatIntentHandler.ACTION_OPEN_CHAT).putExtra("inputPeerID", sara.getID())), sara.getID());
        chat(start(new Intent(Intent.ACTION_VIEW, Uri.parse("rvr://open_chat?username=sarachat"))), sara.getID());
    }

    /**
     * J10: text typed in the panel is sent; reply, edit, delete, copy and forward work from the
     * context menu; the draft is saved on leaving; the other account sees the result.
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
        NewMessageCell first = sentCell(chat, "first");
        menu(chat, first, "Reply");
        send(chat, "second");
        NewMessageCell second = sentCell(chat, "second");
        assertEquals(first.getMessageObject().id, second.getMessageObject().repliedToID);

        menu(chat, first, "Edit");
        send(chat, "first, edited");
        cell(chat, "first, edited");
        menu(chat, second, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> find(chat, "second") == null);
        menu(chat, cell(chat, "first, edited"), "Copy");
        ClipboardManager clipboard = (ClipboardManager) chat.getParentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first, edited", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(chat, cell(chat, "first, edited"), "Forward");
        ArrayList<Long> to = new ArrayList<>();
        to.add(reza.getID());
        chat.didSelectDialogs((DialogsFragment) chat.getParentLayout().getLastFragment(), to, null, false);

        chat.getChatActivityEnterView().getEditField().setText("draft text");
        chat.onPause();
        waitFor(() -> ((CoreTypes.Dialog) call(d -> MessageApi.getDialog(peer(sara), d, 0))).getDraft().getBody().equals("draft text"));
        login("chat-send-sara", "Sara", "Ahmadi");
        assertTrue(bodies(me).contains("first, edited"));
        assertTrue(!bodies(me).contains("second"));
        login("chat-send-reza", "Reza", "Karimi");
        waitFor(() -> bodies(me).contains("first, edited"));
    }

    /**
     * J11: a file picked from the attach menu is uploaded and reaches the other account.
     */
    @Test
    public void sendsAttachedFile() throws Exception {
        CoreTypes.User me = login("chat-file-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-file-sara", "Sara", "Ahmadi");
        sendText(me, "send me the notes");
        login("chat-file-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        File file = new File(chat.getParentActivity().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("river notes".getBytes());
        }
        chat.onActivityResultFragment(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> {
            for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
                ProxyMessage message = cell.getMessageObject();
                if (message.document != null && message.id > 0 && "notes.txt".equals(message.getDocumentName())) {
                    return true;
                }
            }
            return false;
        });
        login("chat-file-sara", "Sara", "Ahmadi");
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(me), 0, 0, 10, d, 0, false));
        assertEquals(CoreTypes.MediaType.MediaTypeDocument, many.getMessages(0).getMediaType());
    }

    private static long idOf(CoreTypes.User with, String body) {
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(with), 0, 0, 100, d, 0, false));
        for (CoreTypes.UserMessage message : many.getMessagesList()) {
            if (message.getBody().equals(body)) {
                return message.getID();
            }
        }
        throw new AssertionError(body);
    }

    private static List<String> bodies(CoreTypes.User with) {
        List<String> bodies = new ArrayList<>();
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(with), 0, 0, 100, d, 0, false));
        for (CoreTypes.UserMessage message : many.getMessagesList()) {
            bodies.add(message.getBody());
        }
        return bodies;
    }

    private static LaunchActivity start(Intent intent) {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static BaseFragment top(LaunchActivity activity) {
        return activity.riverUI.actionBarLayout.getLastFragment();
    }

    /** Opens the chat as the profile's "write" button does. */
    private static ChatFragment open(LaunchActivity activity, long peerID) {
        Bundle args = new Bundle();
        args.putLong("peer_id", peerID);
        top(activity).presentFragment(new ChatFragment(args));
        return chat(activity, peerID);
    }

    private static ChatFragment chat(LaunchActivity activity, long peerID) {
        waitFor(() -> top(activity) instanceof ChatFragment && ((ChatFragment) top(activity)).inputPeer.getID() == peerID);
        return (ChatFragment) top(activity);
    }

    private static void send(ChatFragment chat, String text) {
        chat.getChatActivityEnterView().getEditField().setText(text);
        chat.getChatActivityEnterView().sendMessage();
        idle();
    }

    private static NewMessageCell find(ChatFragment chat, String body) {
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            MessageInterface message = cell.getMessageObject();
            if (message != null && message.getBody() != null && message.getBody().toString().equals(body)) {
                return cell;
            }
        }
        return null;
    }

    private static NewMessageCell cell(ChatFragment chat, String body) {
        waitFor(() -> find(chat, body) != null);
        return find(chat, body);
    }

    /** The row of the message once the server took it (its pending copy has a negative id). */
    private static NewMessageCell sentCell(ChatFragment chat, String body) {
        waitFor(() -> find(chat, body) != null && find(chat, body).getMessageObject().id > 0);
        return find(chat, body);
    }

    /** Taps the message row and then the context menu item with this title. */
    private static void menu(ChatFragment chat, NewMessageCell cell, String title) {
        tapRow(chat.getListView(), chat.getListView().getChildAdapterPosition(cell));
        for (ActionBarMenuSubItem item : chat.getPopupWindow().getItems()) {
            if (item.getTextView().getText().toString().equals(title)) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
