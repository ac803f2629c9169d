/*
 * Checks the long-press action sheet on the dialog list from one signed-in account. chooseAction
 * opens the sheet on the first row and clicks one item by its tag. Each choice is then confirmed
 * through the repository or through the row's text, which rowText gathers from the first row.
 */
package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.longPressRow;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dordador.river.data.Repository;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.components.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class DialogActionsDialogsTest {

    /** A long press on a dialog offers pin, clear history and delete; each acts on the dialog. */
    @Test
    public void longPressPinsAndDeletes() {
        CoreTypes.User me = login("actions-me", "Mina", "Amini");
        CoreTypes.User sara = login("actions-sara", "Sara", "Ahmadi");
        sendText(me, "hello");
        // The last login decides whose dialogs the launched app shows: here Mina's, with the one
        // dialog that Sara's text created.
        login("actions-me", "Mina", "Amini");
        LaunchActivity activity = launch();
        RecyclerListView list = activity.riverUI.actionBarLayout.getLastFragment().getFragmentView().findViewWithTag(4);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Item 3 is the one whose effect is pinning, which is checked in the repository.
        chooseAction(list, 3);
        waitFor(() -> Repository.getInstance().dialogs().getDialog(sara.getID()).isPinned);

        assertTrue(rowText(list).contains("hello"));
        // Item 1 asks for confirmation, and after it the row no longer shows hello.
        chooseAction(list, 1);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !rowText(list).contains("hello"));

        // Item 2 also asks for confirmation, then removes both the row and the dialog from the
        // repository.
        chooseAction(list, 2);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertNull(Repository.getInstance().dialogs().getDialog(sara.getID()));
    }

    private static String rowText(RecyclerListView list) {
        StringBuilder text = new StringBuilder();
        // Only the first child row is read; the text of each TextView is joined with a space, so
        // contains checks can match across the whole row.
        for (TextView view : views(list.getChildAt(0), TextView.class)) {
            text.append(view.getText()).append(' ');
        }
        return text.toString();
    }

    private static void chooseAction(RecyclerListView list, int id) {
        longPressRow(list, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The long press has to have shown a BottomSheet, not some other dialog.
        assertTrue(sheet instanceof BottomSheet && sheet.isShowing());
        View item = ((BottomSheet) sheet).getSheetContainer().findViewWithTag(id);
        item.performClick();
        // Idling lets the work posted by the click run before the caller checks or taps the next
        // dialog.
        idle();
    }
}
