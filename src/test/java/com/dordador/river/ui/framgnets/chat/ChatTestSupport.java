package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.api.MessageApi;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.ui.actionbar.ActionBarMenuSubItem;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import msg.ChatMessages;
import msg.CoreTypes;

/**
 * What a person does in a chat: opens it, types and sends, taps a message and a menu item, finds
 * the rows shown; and what the other account sees, through the app's own api classes.
 */
final class ChatTestSupport {
    private ChatTestSupport() {
    }

    static long idOf(CoreTypes.User with, String body) {
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(with), 0, 0, 100, d, 0, false));
        for (CoreTypes.UserMessage message : many.getMessagesList()) {
            if (message.getBody().equals(body)) {
                return message.getID();
            }
        }
        throw new AssertionError(body);
    }

    static List<String> bodies(CoreTypes.User with) {
        List<String> bodies = new ArrayList<>();
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(with), 0, 0, 100, d, 0, false));
        for (CoreTypes.UserMessage message : many.getMessagesList()) {
            bodies.add(message.getBody());
        }
        return bodies;
    }

    static LaunchActivity start(Intent intent) {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static BaseFragment top(LaunchActivity activity) {
        return activity.riverUI.actionBarLayout.getLastFragment();
    }

    /** Opens the chat as the profile's "write" button does. */
    static ChatFragment open(LaunchActivity activity, long peerID) {
        Bundle args = new Bundle();
        args.putLong("peer_id", peerID);
        top(activity).presentFragment(new ChatFragment(args));
        return chat(activity, peerID);
    }

    static ChatFragment chat(LaunchActivity activity, long peerID) {
        waitFor(() -> top(activity) instanceof ChatFragment && ((ChatFragment) top(activity)).inputPeer.getID() == peerID);
        return (ChatFragment) top(activity);
    }

    static void send(ChatFragment chat, String text) {
        chat.getChatActivityEnterView().getEditField().setText(text);
        chat.getChatActivityEnterView().sendMessage();
        idle();
    }

    static NewMessageCell find(ChatFragment chat, String body) {
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            MessageInterface message = cell.getMessageObject();
            if (message != null && message.getBody() != null && message.getBody().toString().equals(body)) {
                return cell;
            }
        }
        return null;
    }

    static NewMessageCell cell(ChatFragment chat, String body) {
        waitFor(() -> find(chat, body) != null);
        return find(chat, body);
    }

    /** The row of the message once the server took it (its pending copy has a negative id). */
    static NewMessageCell sentCell(ChatFragment chat, String body) {
        waitFor(() -> find(chat, body) != null && find(chat, body).getMessageObject().id > 0);
        return find(chat, body);
    }

    /** Taps the message row and then the context menu item with this title. */
    static void menu(ChatFragment chat, NewMessageCell cell, String title) {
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

    /** Taps the attach button beside the message field and then the attach menu item with this title. */
    static void attach(ChatFragment chat, String title) {
        // The enter view's buttons: the keyboards button, then the attach button.
        tap(views(chat.getChatActivityEnterView(), ImageView.class).get(1));
        for (TextView item : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if (item.getText().toString().equals(title)) {
                tap(item);
                return;
            }
        }
        throw new AssertionError("no attach item " + title);
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Picks the file in the picker that the attach menu opened. */
    static void pick(ChatFragment chat, File file) {
        Activity activity = chat.getParentActivity();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

}
