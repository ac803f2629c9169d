package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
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
import android.widget.TextView;

import com.dordador.river.api.BotApi;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.BotKeyboardView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import msg.CoreTypes;
import msg.Users;

@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    /**
     * J13: a bot's reply keyboard shows and its button sends its text; typing "/" offers the bot's
     * commands; an inline button gets the bot's answer, titled with its name; "@helperbot text"
     * offers a result to send.
     */
    @Test
    public void botKeyboardCommandsButtonsAndInlineResults() {
        login("chat-bot-me", "Mina", "Amini");
        Users.UsersMany found = (Users.UsersMany) call(d -> ContactApi.searchByUsername("helperbot", d));
        Repository.getInstance().users().putUsers(found.getUsersList());
        CoreTypes.User bot = found.getUsers(0);
        call(d -> BotApi.startBot(peer(bot), "", d));
        waitFor(() -> bodies(bot).size() >= 3);
        ChatFragment chat = open(launch(), bot.getID());

        waitFor(() -> keyboard(chat) != null);
        TextView help = views(keyboard(chat), TextView.class).get(0);
        assertEquals("/help", help.getText().toString());
        help.performClick();
        waitFor(() -> bodies(bot).stream().anyMatch(body -> body.startsWith("/start - ")));

        chat.getChatActivityEnterView().getEditField().setText("/");
        RecyclerListView commands = relativeList(chat);
        waitFor(() -> commands.getVisibility() == View.VISIBLE && commands.getAdapter().getItemCount() == 5);
        tapRow(commands, 4);
        waitFor(() -> bodies(bot).stream().anyMatch(body -> body.startsWith("🎲 ")));

        String votes = bodies(bot).stream().filter(body -> body.startsWith("Votes:")).findFirst().get();
        chat.scrollToMessageId(idOf(bot, votes), true, true);
        NewMessageCell menu = cell(chat, votes);
        float y = menu.getHeight() - DisplayUtility.dp(24);
        long down = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, DisplayUtility.dp(40), y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, DisplayUtility.dp(40), y, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Helper", views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).get(0).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        chat.getChatActivityEnterView().getEditField().setText("@helperbot hi there");
        RecyclerListView results = relativeList(chat);
        waitFor(() -> results.getVisibility() == View.VISIBLE && results.getChildAt(0) instanceof KeyboardMessageCell);
        tapRow(results, 0);
        waitFor(() -> bodies(bot).contains("hi there"));
        idle();
        assertEquals("", chat.getChatActivityEnterView().getEditField().getText().toString());
    }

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
        for (RecyclerListView list : views(chat.getFragmentView(), RecyclerListView.class)) {
            if (list != chat.getListView()) {
                return list;
            }
        }
        throw new AssertionError("no list above the input panel");
    }
}
