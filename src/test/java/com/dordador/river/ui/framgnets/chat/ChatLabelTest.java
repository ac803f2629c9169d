/*
 * Covers labels. The first test labels a message from its menu and reaches it again through the
 * label keyboard; the second creates a label on the labels screen. In the first test the second
 * account sends the text, then the first account logs back in, creates the label through LabelApi
 * and opens the chat. Progress is checked by polling the message's labels and through listOf,
 * which finds the shown list whose first row is of a given cell class.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.cell;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.menu;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.R;
import com.dordador.river.api.LabelApi;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.cells.keyboard.KeyboardLabelCell;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.SendMessageAlert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatLabelTest {

    /**
     * A label picked in the sheet that a message's menu opens goes on that message; in the
     * label keyboard a tap on the label lists its messages and a tap on one offers to send it.
     */
    @Test
    public void labelsAMessageFromItsMenu() {
        CoreTypes.User me = login("chat-label-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-label-sara", "Sara", "Ahmadi");
        sendText(me, "keep this");
        login("chat-label-me", "Mina", "Amini");
        // The call's result is cast to the created label, whose ID the message must later carry.
        CoreTypes.Label label = (CoreTypes.Label) call(d -> LabelApi.createLabel("#4caf50", "Work", d));
        ChatFragment chat = open(launch(), sara.getID());

        menu(chat, cell(chat, "keep this"), "Edit labels");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerListView list = views(sheet.getWindow().getDecorView(), RecyclerListView.class).get(0);
        // Two rows must show before row 1 is tapped. The Confirm button is then matched ignoring
        // case.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tapRow(list, 1);
        for (TextView view : views(sheet.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equalsIgnoreCase("Confirm")) {
                view.performClick();
            }
        }
        // Polls the labels on the message object the cell holds, so the check reads the app's copy
        // of the message.
        waitFor(() -> cell(chat, "keep this").getMessageObject().labels.contains(label.getID()));

        // The enter view's first image opens the keyboards, the label keyboard among them.
        tap(views(chat.getChatActivityEnterView(), ImageView.class).get(0));
        waitFor(() -> listOf(chat, KeyboardLabelCell.class) != null);
        tapRow(listOf(chat, KeyboardLabelCell.class), 0);
        waitFor(() -> listOf(chat, KeyboardMessageCell.class) != null);
        tapRow(listOf(chat, KeyboardMessageCell.class), 0);
        // Checked at once, with no wait, so the tap itself must bring up the send dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SendMessageAlert && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The label keyboard's list whose rows are of the type. */
    private static RecyclerListView listOf(ChatFragment chat, Class<? extends View> row) {
        for (RecyclerListView list : views(chat.getFragmentView(), RecyclerListView.class)) {
            // A list qualifies once it is shown and has a first child of the given class. Null is
            // returned until then.
            if (list.isShown() && list.getChildCount() > 0 && row.isInstance(list.getChildAt(0))) {
                return list;
            }
        }
        return null;
    }

    /**
     * A label created on the labels screen shows in its list at once. Native graphics gives the
     * test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createdLabelShowsInList() {
        login("chat-label-new", "Mina", "Amini");
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_labels);
        View labels = activity.riverUI.actionBarLayout.getLastFragment().getFragmentView();
        // the round add button, the screen's last image
        tap(views(labels, ImageView.class).get(views(labels, ImageView.class).size() - 1));
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's first EditText takes the name, and the "Create" text is matched ignoring
        // case.
        views(alert, EditText.class).get(0).setText("Trip");
        for (TextView view : views(alert, TextView.class)) {
            if (view.getText().toString().equalsIgnoreCase("Create")) {
                tap(view);
            }
        }
        // Passes once a shown TextView on the labels screen reads the new name.
        waitFor(() -> views(labels, TextView.class).stream().anyMatch(text -> text.isShown() && text.getText().toString().equals("Trip")));
    }
}
