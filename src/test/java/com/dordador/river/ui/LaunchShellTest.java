/*
 * Covers the launcher's first screen in three cases: sign-in when no account is stored, the
 * dialogs list when one is, and the return to sign-in on a log-out event. A second test collects
 * every visible text in a fresh account's dialogs list to find its empty-state message. Both tests
 * use ShellTestSupport to launch the activity and to let the main looper run.
 */
package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dordador.river.managers.EventManager;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchShellTest {

    /** Signed out the start shows sign-in, signed in the dialogs list; log out returns to sign-in. */
    @Test
    public void startShowsSignInOrDialogs() {
        LaunchActivity signedOut = launch();
        // While signed out the sign-in screen is on top and the drawer may not be opened.
        assertTrue(signedOut.riverUI.actionBarLayout.getLastFragment() instanceof EnterPhoneNumberFragment);
        assertFalse(signedOut.riverUI.drawerLayoutContainer.isAllowOpenDrawer());

        login("shell-launch", "Mina", "Amini");
        // The check on the next line expects the earlier signed-out activity to be finishing once
        // a signed-in launch has happened.
        LaunchActivity signedIn = launch();
        assertTrue(signedOut.isFinishing());
        assertTrue(signedIn.riverUI.actionBarLayout.getLastFragment() instanceof DialogsFragment);
        assertTrue(signedIn.riverUI.drawerLayoutContainer.isAllowOpenDrawer());
        // isShown needs the view and all its parents to be visible and attached, so this checks
        // that the list is really on screen and not just on the stack.
        assertTrue(signedIn.riverUI.actionBarLayout.getLastFragment().getFragmentView().isShown());

        // The log-out event goes out on the event bus with an empty argument array; after idle the
        // stack holds only the sign-in screen and the drawer is locked again.
        EventManager.getInstance().appDidLogOut.onNext(new Object[0]);
        idle();
        assertEquals(1, signedIn.getMainFragmentsCount());
        assertTrue(signedIn.riverUI.actionBarLayout.getLastFragment() instanceof EnterPhoneNumberFragment);
        assertFalse(signedIn.riverUI.drawerLayoutContainer.isAllowOpenDrawer());
    }

    /**
     * A new user's dialogs list says it has no conversations yet. Native graphics gives the
     * test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newUserSeesNoConversations() {
        login("shell-new", "Mina", "Amini");
        LaunchActivity activity = launch();
        // Only texts shown on screen count, so hidden views in the tree are skipped; the whole
        // list becomes the failure message.
        List<String> shown = new ArrayList<>();
        for (TextView text : views(activity.riverUI.actionBarLayout.getLastFragment().getFragmentView(), TextView.class)) {
            if (text.isShown()) {
                shown.add(text.getText().toString());
            }
        }
        assertTrue(shown.toString(), shown.contains("No conversations yet"));
    }
}
