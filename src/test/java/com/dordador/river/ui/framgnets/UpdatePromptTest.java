/*
 * Pushes two events through the app's event manager and checks the dialogs they raise: the update
 * prompt, whose negative answer must be remembered for that download link, and the SDK log viewer.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    /** The update prompt stays away after "later"; the SDK log viewer opens when asked. */
    @Test
    public void updatePromptAndLogViewer() {
        login("screens-update", "Mina", "Amini");
        launch();
        String url = "https://updates.invalid/river.apk";

        // The event carries the download link followed by two flags.
        EventManager.getInstance().appNeedUpdate.onNext(new Object[]{url, true, false});
        idle();
        assertTrue(latestAlert().isShowing());
        // The negative button is the later choice; afterwards the configs refuse to show the
        // prompt again for the same link.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(RiverModule.getInstance().getConfigsInstance().shouldShowUpdateDialog(url));

        // This event carries no payload, only an empty array.
        EventManager.getInstance().showUIAlertLogger.onNext(new Object[0]);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SDKLoggerAlert);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
