/*
 * Drives a chat with a bot through the Robolectric-run app. It checks the bot's reply keyboard,
 * slash commands, an inline button, an inline query and the GIF keyboard, all in one pass. Setup
 * goes through the API helpers: log in, look the bot up by username, start it, and plant a saved
 * GIF before the chat opens. Each step changes the UI, then the test polls the views or the
 * server's message bodies until the expected result shows. The private helpers search the
 * fragment's view tree and return null, or throw, when the wanted view is absent.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.bodies;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.cell;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.idOf;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.idle;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.api.BotApi;
import com.dordador.river.api.ContactApi;
import com.dordador.river.api.FileApi;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.cells.keyboard.KeyboardIconCell;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.BotKeyboardView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import androidcore.recyclerview.widget.GridLayoutManager;
import msg.ChatMessages;
import msg.ChatMessagesMedias;
import msg.CoreTypes;
import msg.Users;

@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    /**
     * A bot's reply keyboard shows and its button sends its text; typing "/" offers the bot's
     * commands, which hide once one is sent; an inline button gets the bot's answer, titled with its name; "@helperbot text"
     * offers a result to send, and the results hide once it is sent; a saved GIF tapped in the GIF
     * keyboard is sent.
     */
    @Test
    public void botKeyboardCommandsButtonsAndInlineResults() throws Exception {
        login("chat-bot-me", "Mina", "Amini");
        // The search result's users are stored in the repository before the chat opens, and the
        // first of them is taken as the bot.
        Users.UsersMany found = (Users.UsersMany) call(d -> ContactApi.searchByUsername("helperbot", d));
        Repository.getInstance().users().putUsers(found.getUsersList());
        CoreTypes.User bot = found.getUsers(0);
        call(d -> BotApi.startBot(peer(bot), "", d));
        // At least three bodies must be in the chat before the GIF is planted, so the bot's start
        // replies are already there.
        waitFor(() -> bodies(bot).size() >= 3);
        // Done before the chat opens so that the saved GIF is there when the GIF keyboard loads.
        saveGif(bot);
        ChatFragment chat = open(launch(), bot.getID());

        waitFor(() -> keyboard(chat) != null);
        // The keyboard's first button must read "/help". Clicking it sends that text, and the
        // bot's reply lists commands as lines starting "/start - ".
        TextView help = views(keyboard(chat), TextView.class).get(0);
        assertEquals("/help", help.getText().toString());
        help.performClick();
        waitFor(() -> bodies(bot).stream().anyMatch(body -> body.startsWith("/start - ")));

        chat.getChatActivityEnterView().getEditField().setText("/");
        RecyclerListView commands = relativeList(chat);
        // Typing "/" alone opens the list above the input. It must show five commands, and row 4,
        // the fifth, is tapped.
        waitFor(() -> commands.getVisibility() == View.VISIBLE && commands.getAdapter().getItemCount() == 5);
        tapRow(commands, 4);
        waitFor(() -> bodies(bot).stream().anyMatch(body -> body.startsWith("🎲 ")));
        // idle lets the UI handle the sent command before the list's hidden state is checked.
        idle();
        assertEquals(View.GONE, commands.getVisibility());

        String votes = bodies(bot).stream().filter(body -> body.startsWith("Votes:")).findFirst().get();
        // Scrolling to the message's ID puts its cell in the list so that cell can find it.
        chat.scrollToMessageId(idOf(bot, votes), true, true);
        NewMessageCell menu = cell(chat, votes);
        // The touch point is 40dp from the cell's left and 24dp above its bottom, where the test
        // expects the inline button under the message.
        float y = menu.getHeight() - DisplayUtility.dp(24);
        long down = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50ms apart, make a tap dispatched straight to the
        // cell.
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, DisplayUtility.dp(40), y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, DisplayUtility.dp(40), y, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The first text in the dialog's decor view must be the title "Helper".
        assertEquals("Helper", views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).get(0).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        chat.getChatActivityEnterView().getEditField().setText("@helperbot hi there");
        RecyclerListView results = relativeList(chat);
        // The results count as loaded once the list above the input is visible and its first child
        // is a KeyboardMessageCell.
        waitFor(() -> results.getVisibility() == View.VISIBLE && results.getChildAt(0) instanceof KeyboardMessageCell);
        tapRow(results, 0);
        waitFor(() -> bodies(bot).contains("hi there"));
        idle();
        // After a result is sent, the edit field must be empty and the results list gone.
        assertEquals("", chat.getChatActivityEnterView().getEditField().getText().toString());
        assertEquals(View.GONE, results.getVisibility());

        // The bot's keyboard shows: the keyboards button hides it, and a second tap opens the keyboards.
        tap(views(chat.getChatActivityEnterView(), ImageView.class).get(0));
        tap(views(chat.getChatActivityEnterView(), ImageView.class).get(0));
        for (KeyboardIconCell icon : views(chat.getFragmentView(), KeyboardIconCell.class)) {
            if (icon.getCurrentID() == 3) { // the GIF keyboard
                tap(icon);
            }
        }
        // gifList returns null until a shown grid list holds more than two items, so this waits
        // for the GIF keyboard to load.
        waitFor(() -> gifList(chat) != null);
        tapRow(gifList(chat), 1);
        // saveGif leaves exactly two documents in the chat, so a count above two means the tapped
        // GIF was sent.
        waitFor(() -> documents(bot) > 2);
    }

    /** Sends the bot a GIF behind the app's back and saves it, as the message menu's "Save GIF" does. */
    private static void saveGif(CoreTypes.User bot) throws Exception {
        // A blank 100 by 100 RGB image is written as a GIF into the app's cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cat.gif");
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "gif", file);
        // The photo attribute gives the same 100 by 100 size as the image written above.
        ChatMessagesMedias.DocumentAttribute size = ChatMessagesMedias.DocumentAttribute.newBuilder()
                .setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypePhoto)
                .setData(ChatMessagesMedias.DocumentAttributePhoto.newBuilder().setWidth(100).setHeight(100).build().toByteString()).build();
        call(d -> FileApi.sendDocumentMediaMessage(false, CoreTypes.InputMediaType.InputMediaTypeUploadedDocument, Collections.singletonList(size),
                "", new ArrayList<>(), "image/gif", "cat.gif", file.getPath(), null, null, peer(bot), -1, d));
        // The bot echoes it.
        waitFor(() -> documents(bot) == 2);
        // The first document message in the fetched page is saved as a GIF, built into an
        // InputDocument from its ID, cluster ID and access hash. The loop returns after that one
        // call.
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(bot), 0, 0, 100, d, 0, false));
        for (CoreTypes.UserMessage message : many.getMessagesList()) {
            if (message.getMediaType() == CoreTypes.MediaType.MediaTypeDocument) {
                ChatMessagesMedias.Document doc = ChatMessagesMedias.MediaDocument.parseFrom(message.getMedia()).getDoc();
                CoreTypes.InputDocument input = CoreTypes.InputDocument.newBuilder().setID(doc.getID()).setClusterID(doc.getClusterID()).setAccessHash(doc.getAccessHash()).build();
                call(d -> FileApi.gifSave(doc.getAttributesList(), input, d));
                return;
            }
        }
        // Reached only when the fetched page has no document message.
        throw new AssertionError("no GIF sent");
    }

    /**
     * Counts document messages among those that one getMessages call returns, at most 100. Older
     * messages beyond that page are not counted.
     */
    private static int documents(CoreTypes.User with) {
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(with), 0, 0, 100, d, 0, false));
        int count = 0;
        for (CoreTypes.UserMessage message : many.getMessagesList()) {
            count += message.getMediaType() == CoreTypes.MediaType.MediaTypeDocument ? 1 : 0;
        }
        return count;
    }

    /** The GIF keyboard's list, once it shows a saved GIF. */
    private static RecyclerListView gifList(ChatFragment chat) {
        for (RecyclerListView list : views(chat.getFragmentView(), RecyclerListView.class)) {
            // The grid layout and the count above two tell this list from the others in the
            // fragment. Null is returned until one qualifies, for waitFor to poll.
            if (list.isShown() && list.getAdapter().getItemCount() > 2 && list.getLayoutManager() instanceof GridLayoutManager) {
                return list;
            }
        }
        return null;
    }

    /**
     * Returns the shown bot keyboard once it holds at least one text view, otherwise null.
     */
    private static BotKeyboardView keyboard(ChatFragment chat) {
        for (BotKeyboardView view : views(chat.getFragmentView(), BotKeyboardView.class)) {
            if (view.isShown() && !views(view, TextView.class).isEmpty()) {
                return view;
            }
        }
        return null;
    }

    /** The list above the input panel: mentions, commands or inline results. */
    private static RecyclerListView relativeList(ChatFragment chat) {
        // Takes the first RecyclerListView in the tree that is not the message list, so the result
        // depends on the order of the lists in the view tree.
        for (RecyclerListView list : views(chat.getFragmentView(), RecyclerListView.class)) {
            if (list != chat.getListView()) {
                return list;
            }
        }
        throw new AssertionError("no list above the input panel");
    }
}
