/*
 * Checks group chat behaviour with two accounts that take turns logging in. One creates the group
 * with the other as a member, the other posts a message, and the first opens the chat. The first
 * test taps the sender's name to reach the profile, picks a mention from the "@" list, sends an
 * email address and opens "Seen by". Its results are read back from the server with getMessages
 * and a limit of 1. The second test only times how soon the member list follows an "@" typed after
 * other text.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.draw;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapAt;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.cell;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.chat;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.idle;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.menu;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.sentCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.MessageInfo.MessageInfoActivity;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

import msg.ChatMessages;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {

    /**
     * In a group: the sender's name over an incoming message opens the sender's profile; "@"
     * offers the members and the one picked is sent as a mention; "Seen by" on it opens the
     * message info.
     */
    @Test
    public void mentionAndSeenBy() {
        CoreTypes.User sara = login("chat-group-sara", "Sara", "Ahmadi");
        login("chat-group-me", "Mina", "Amini");
        CoreTypes.InputUser member = CoreTypes.InputUser.newBuilder().setUserID(sara.getID()).setAccessHash(sara.getAccessHash()).build();
        // The call's result is cast to the created group. Its ID then addresses both the API peer
        // and the chat screen.
        CoreTypes.Group group = (CoreTypes.Group) call(d -> MessageApi.createGroup("Trip", Collections.singletonList(member), d, 0));
        login("chat-group-sara", "Sara", "Ahmadi");
        CoreTypes.InputPeer groupPeer = CoreTypes.InputPeer.newBuilder().setID(group.getID()).setType(CoreTypes.PeerType.PeerGroup).build();
        // Sent while the second account is logged in, so the message is incoming when the first
        // account opens the chat.
        call(d -> MessageApi.sendDirectMessage(System.nanoTime(), -1, new ArrayList<>(), groupPeer, "hello all", d));
        login("chat-group-me", "Mina", "Amini");
        // The group is put in the repository before launch so that the chat screen can open it by
        // ID.
        Repository.getInstance().groups().putGroup(group);
        LaunchActivity activity = launch();
        ChatFragment chat = open(activity, group.getID());

        NewMessageCell hello = sentCell(chat, "hello all");
        // The cell is drawn before the tap so that its background offsets are those of a drawn
        // cell.
        draw(hello);
        // The tap falls 24dp right of and 20dp below the bubble's top-left corner, where the
        // sender's name is drawn.
        tapAt(hello, hello.backgroundDrawableLeft + DisplayUtility.dp(24), hello.backgroundDrawableTop + DisplayUtility.dp(20));
        waitFor(() -> chat.getParentLayout().getLastFragment() instanceof NewProfileActivity);
        assertEquals(sara.getID(), chat.getParentLayout().getLastFragment().getArguments().getLong("user_id"));
        // Going back and idling returns to the chat before the input is used.
        activity.onBackPressed();
        idle();

        chat.getChatActivityEnterView().getEditField().setText("@");
        RecyclerListView mentions = null;
        for (RecyclerListView list : views(chat.getFragmentView(), RecyclerListView.class)) {
            // Keeps the last list that is not the message list. It is copied into list because the
            // lambda below needs an effectively final variable.
            mentions = list != chat.getListView() ? list : mentions;
        }
        RecyclerListView list = mentions;
        // Two rows must show before row 1 is tapped. The later check on the entity's user ID
        // confirms that the member was picked.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        tapRow(list, 1);
        chat.getChatActivityEnterView().getEditField().append("see you");
        chat.getChatActivityEnterView().sendMessage();
        // Polls the newest message until it carries one entity, then fetches it again for the
        // checks.
        waitFor(() -> {
            ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(chat.inputPeer, 0, 0, 1, d, 0, false));
            return many.getMessages(0).getEntitiesList().size() == 1;
        });
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(chat.inputPeer, 0, 0, 1, d, 0, false));
        assertEquals(CoreTypes.MessageEntityType.MessageEntityTypeMention, many.getMessages(0).getEntitiesList().get(0).getType());
        assertEquals(sara.getID(), many.getMessages(0).getEntitiesList().get(0).getUserID());

        // An email address is sent as an email, its domain not as a mention.
        chat.getChatActivityEnterView().getEditField().setText("mail sara@example.com");
        chat.getChatActivityEnterView().sendMessage();
        waitFor(() -> "mail sara@example.com".equals(((ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(chat.inputPeer, 0, 0, 1, d, 0, false))).getMessages(0).getBody()));
        ChatMessages.MessagesMany email = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(chat.inputPeer, 0, 0, 1, d, 0, false));
        assertEquals(CoreTypes.MessageEntityType.MessageEntityTypeEmail, email.getMessages(0).getEntitiesList().get(0).getType());
        for (CoreTypes.MessageEntity entity : email.getMessages(0).getEntitiesList()) {
            assertNotEquals(CoreTypes.MessageEntityType.MessageEntityTypeMention, entity.getType());
        }

        // Taken from the page fetched before the email was sent, so this is the mention message's
        // body.
        String body = many.getMessages(0).getBody();
        sentCell(chat, body);
        menu(chat, cell(chat, body), "Seen by");
        waitFor(() -> chat.getParentLayout().getLastFragment() instanceof MessageInfoActivity);
    }

    /**
     * In a group: text typed first does not hold up the members that "@" offers after it.
     * Native graphics gives the test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mentionsComeAtOnceAfterText() {
        CoreTypes.User sara = login("chat-group-typing-sara", "Sara", "Ahmadi");
        login("chat-group-typing-me", "Mina", "Amini");
        CoreTypes.InputUser member = CoreTypes.InputUser.newBuilder().setUserID(sara.getID()).setAccessHash(sara.getAccessHash()).build();
        CoreTypes.Group group = (CoreTypes.Group) call(d -> MessageApi.createGroup("Trip", Collections.singletonList(member), d, 0));
        LaunchActivity activity = launch();
        // The dialogs list is found in the last fragment by its tag 4. Its row 0 is tapped to
        // enter the chat.
        RecyclerListView dialogs = activity.riverUI.actionBarLayout.getLastFragment().getFragmentView().findViewWithTag(4);
        waitFor(() -> dialogs.getChildCount() > 0);
        tapRow(dialogs, 0);
        ChatFragment chat = chat(activity, group.getID());

        chat.getChatActivityEnterView().getEditField().setText("hi");
        // idle lets "hi" be handled first, so the clock starts only at the "@" edit.
        idle();
        long typed = System.currentTimeMillis();
        chat.getChatActivityEnterView().getEditField().setText("hi @");
        // The second RecyclerListView in the tree is taken as the member list.
        RecyclerListView list = views(chat.getFragmentView(), RecyclerListView.class).get(1);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        // The message reports the elapsed milliseconds, and anything from 5000 up fails.
        assertTrue("members came after " + (System.currentTimeMillis() - typed) + " ms", System.currentTimeMillis() - typed < 5000);
    }
}
