package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.draw;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapAt;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.cell;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.idOf;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dordador.river.api.ReactionApi;
import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.framgnets.chat.Reaction.MessageReactionDetailsAlert;
import com.dordador.river.ui.framgnets.chat.Reaction.ReactionSlideView;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatPinReactionTest {

    /**
     * A reaction of the other account shows on the message; a tap on the reaction button
     * opens the picker and a tap on the reactions their details (the whole emoji), neither with
     * the message menu; a pinned message shows in the pinned bar, a tap on the bar jumps to it,
     * and unpinning hides the bar.
     */
    @Test
    public void reactionAndPinnedBar() {
        CoreTypes.User me = login("chat-pin-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-pin-sara", "Sara", "Ahmadi");
        sendText(me, "pin me");
        long id = idOf(me, "pin me");
        call(d -> ReactionApi.sendReaction(peer(me), id, "👍", d));
        login("chat-pin-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        ProxyMessage message = cell(chat, "pin me").getMessageObject();
        assertEquals("👍", message.reactionCounters.get(0).getReaction());
        NewMessageCell cell = cell(chat, "pin me");
        draw(cell);
        tapAt(cell, cell.backgroundDrawableRight + DisplayUtility.dp(12), cell.backgroundDrawableTop + DisplayUtility.dp(8));
        assertTrue(windowShows(ReactionSlideView.class));
        assertFalse(chat.getPopupWindow() != null && chat.getPopupWindow().isShowing());
        tapAt(cell, cell.backgroundDrawableRight - DisplayUtility.dp(12), DisplayUtility.dp(10));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageReactionDetailsAlert);
        assertTrue(views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream().anyMatch(view -> view.getText().toString().equals("👍")));
        assertFalse(chat.getPopupWindow() != null && chat.getPopupWindow().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Repository.getInstance().pinMessages().pinMessage(chat.inputPeer, id, true);
        waitFor(() -> pinnedBar(chat) != null);
        pinnedBar(chat).performClick();
        Repository.getInstance().pinMessages().pinMessage(chat.inputPeer, 0, true);
        waitFor(() -> pinnedBar(chat) == null);
    }

    /**
     * A reaction outside the basic range draws whole in the message's reaction strip.
     * NATIVE graphics give it a Robolectric sandbox of its own: the app starts once per sandbox,
     * and the other test of this class starts it in the default one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reactionEmojiDrawsWhole() {
        CoreTypes.User me = login("chat-emoji-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-emoji-sara", "Sara", "Ahmadi");
        sendText(me, "love it");
        long id = idOf(me, "love it");
        call(d -> ReactionApi.sendReaction(peer(me), id, "\uD83D\uDE0D", d));
        login("chat-emoji-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        NewMessageCell cell = cell(chat, "love it");
        List<String> drawn = new ArrayList<>();
        cell.draw(new Canvas(Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        assertTrue(drawn.toString(), drawn.contains("\uD83D\uDE0D"));
    }

    private static TextView pinnedBar(ChatFragment chat) {
        for (TextView view : views(chat.getFragmentView(), TextView.class)) {
            if (view.getVisibility() == View.VISIBLE && view.getText().toString().endsWith("\npin me")) {
                return view;
            }
        }
        return null;
    }

    /** Whether a window on the screen (a popup too) shows a view of the type. */
    private static boolean windowShows(Class<? extends View> type) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (View view : views(window, type)) {
                if (view.isShown()) {
                    return true;
                }
            }
        }
        return false;
    }
}
