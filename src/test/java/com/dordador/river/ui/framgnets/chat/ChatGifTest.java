/*
 * Sends a small GIF as a file from the attach menu, finds it through an "@gif" query, then saves
 * it from its message menu. The first account logs in again after the second is created, and that
 * is the one the launched app uses. Each stage waits on the view tree: sentGif for the uploaded
 * row, a non-chat list for the query's results, and a shown ChatKeyboardGifCell for the saved GIF.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.attach;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.pick;

import android.view.View;
import android.widget.ImageView;

import com.dordador.river.R;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.actionbar.ActionBarMenuSubItem;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.cells.keyboard.ChatKeyboardGifCell;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatGifTest {

    /**
     * A GIF sent from the attach menu is found by "@gif" and its name, and its menu's
     * "Save GIF" puts it in the GIF keyboard (ChatBotTest sends a saved GIF from there).
     */
    @Test
    public void sentGifIsFoundAndSaved() throws Exception {
        login("chat-gif-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-gif-sara", "Sara", "Ahmadi");
        login("chat-gif-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        File file = new File(chat.getParentActivity().getCacheDir(), "cat.gif");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // one white pixel
            out.write(new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, -1, -1, -1, 0, 0, 0,
                    ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'});
        }
        // attach opens the menu's "File" entry, and pick hands it the file written above.
        attach(chat, "File");
        pick(chat, file);
        waitFor(() -> sentGif(chat) != null);

        chat.getChatActivityEnterView().getEditField().setText("@gif cat");
        waitFor(() -> views(chat.getFragmentView(), RecyclerListView.class).stream()
                .anyMatch(results -> results != chat.getListView() && results.isShown() && results.getChildAt(0) instanceof KeyboardMessageCell));
        // Clearing the field ends the query before the chat list is tapped.
        chat.getChatActivityEnterView().getEditField().setText("");

        // A tap on the GIF's row opens the message popup, whose items are searched for "Save GIF".
        tapRow(chat.getListView(), chat.getListView().getChildAdapterPosition(sentGif(chat)));
        for (ActionBarMenuSubItem item : chat.getPopupWindow().getItems()) {
            if (item.getTextView().getText().toString().equals("Save GIF")) {
                tap(item);
            }
        }
        // The enter view's first image opens the keyboards. The GIF keyboard's icon is then told
        // apart by the drawable resource it was created from, read through its Robolectric shadow.
        tap(views(chat.getChatActivityEnterView(), ImageView.class).get(0));
        for (ImageView icon : views(chat.getFragmentView(), ImageView.class)) {
            if (icon.getDrawable() != null && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.kbd_gif_24) {
                tap(icon);
            }
        }
        // Passes once any ChatKeyboardGifCell in the fragment is shown.
        waitFor(() -> views(chat.getFragmentView(), ChatKeyboardGifCell.class).stream().anyMatch(View::isShown));
    }

    /** The row of the GIF once the server took it. */
    private static NewMessageCell sentGif(ChatFragment chat) {
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            ProxyMessage message = cell.getMessageObject();
            // A positive id is the check for a message the server has taken. Rows still sending
            // fail it, and null is returned until one passes.
            if (message.id > 0 && message.document != null && "cat.gif".equals(message.getDocumentName())) {
                return cell;
            }
        }
        return null;
    }
}
