package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.idle;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.dordador.river.api.MessageApi;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.NewContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import msg.ChatMessages;

@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    /** J23: text shared into the app goes to the dialog picked; an rvr://new_contact link fills the new contact. */
    @Test
    public void shareTextAndNewContactLink() {
        login("screens-share", "Mina", "Amini");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared text");
        LaunchActivity activity = start(share);
        assertTrue(top(activity) instanceof DialogsFragment);
        RecyclerListView list = views(top(activity).getFragmentView(), RecyclerListView.class).get(0);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, 0);

        waitFor(() -> top(activity) instanceof ChatFragment);
        long peerID = top(activity).getArguments().getLong("peer_id");
        waitFor(() -> {
            ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(UserStatusController.getInputPeer(peerID), 0, 0, 10, d, 0, false));
            return many.getMessagesList().stream().anyMatch(m -> m.getBody().equals("Shared text"));
        });

        LaunchActivity linked = start(new Intent(Intent.ACTION_VIEW, Uri.parse("rvr://new_contact?first_name=Sara&phone=989121110020")));
        assertTrue(top(linked) instanceof NewContactActivity);
        assertEquals("Sara", views(top(linked).getFragmentView(), EditText.class).get(0).getText().toString());
    }

    /** J24: the update prompt appears once for an address until "later"; the SDK log viewer shows on request. */
    @Test
    public void updatePromptAndLogViewer() {
        login("screens-update", "Mina", "Amini");
        LaunchActivity activity = start(null);
        String url = "https://updates.invalid/river.apk";

        EventManager.getInstance().appNeedUpdate.onNext(new Object[]{url, true, false});
        idle();
        assertTrue(latestAlert().isShowing());
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(RiverModule.getInstance().getConfigsInstance().shouldShowUpdateDialog(url));

        EventManager.getInstance().showUIAlertLogger.onNext(new Object[0]);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SDKLoggerAlert);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static LaunchActivity start(Intent intent) {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        idle();
        return activity;
    }
}
