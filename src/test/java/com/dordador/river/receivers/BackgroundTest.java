/*
 * Walks the app's background pieces through the triggers each one reacts to, all in a single
 * Robolectric test. The boot receiver is checked in the manifest and then called directly. The
 * background service setting starts and stops BackgroundNotificationService, and while the service
 * runs, connectivity broadcasts have to change the SDK's network status. Screen broadcasts are
 * checked through AppStateManager and the appStateChanged events. A file send has to start
 * UploadBackgroundService, which stops itself once nothing is left to send, even when it is
 * started late.
 */
package com.dordador.river.receivers;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dordador.river.Configs;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.managers.AppStateManager;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.NetworkStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /** Boot, the background service setting, the upload service, screen and connectivity changes. */
    @Test
    public void backgroundPartsFollowTheirTriggers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // The first receiver the package manager resolves for BOOT_COMPLETED must be
        // BootCompleteReceiver, so the manifest registration is checked and not only the class.
        assertEquals(BootCompleteReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
        new BootCompleteReceiver().onReceive(app, boot);

        // The setting starts the background service, which keeps its notification, and stops it.
        Configs configs = RiverModule.getInstance().getConfigsInstance();
        configs.toggleBackgroundNetworkService(true);
        // getNextStartedService consumes the intent, so each later check sees only starts that
        // happen after this one.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(BackgroundNotificationService.class.getName(), started.getComponent().getClassName());
        // The service is created from the intent it was started with and given a start command
        // with flags 0 and start ID 1, which is what makes it post its foreground notification.
        BackgroundNotificationService background = Robolectric.buildService(BackgroundNotificationService.class, started).create().startCommand(0, 1).get();
        assertNotNull(Shadows.shadowOf(background).getLastForegroundNotification());

        // While it runs, a lost and a found network reach the SDK.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is saved so it can be restored after the loss.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The status is polled, since it changes after the broadcast has been handled rather than
        // during sendBroadcast.
        waitFor(() -> RiverModule.getInstance().getNetworkStatus() == NetworkStatus.Disconnected);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> RiverModule.getInstance().getNetworkStatus() == NetworkStatus.Connected);

        configs.toggleBackgroundNetworkService(false);
        // Turning the setting off has to stop the same service that turning it on started.
        assertEquals(BackgroundNotificationService.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Screen off and on reach AppStateManager, which tells the SDK again that the app is in the
        // background.
        List<Boolean> states = new ArrayList<>();
        // Records each value emitted after this subscription.
        EventManager.getInstance().appStateChanged.subscribe(states::add);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppStateManager.isScreenOn);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStateManager.isScreenOn);
        // Both broadcasts yield false, screen on included.
        assertEquals(Arrays.asList(false, false), states);

        // A file being sent keeps the upload service running until nothing is left to send.
        CoreTypes.User me = login("background-me", "Mina", "A");
        // A 4096-byte temp file of zeros gives the sender real content to upload.
        File file = File.createTempFile("note", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        Controllers.getInstance().messageSender().dispatch(new MessageSendObject.File(peer(me), file.getPath(), "text/plain"));
        // The start is polled with peek, which leaves the intent in place for
        // getNextStartedService to take.
        waitFor(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
        started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(UploadBackgroundService.class.getName(), started.getComponent().getClassName());
        ServiceController<UploadBackgroundService> upload = Robolectric.buildService(UploadBackgroundService.class, started).create().startCommand(0, 1);
        assertNotNull(Shadows.shadowOf(upload.get()).getLastForegroundNotification());
        // The service stops itself once the upload finishes; destroy then ends its lifecycle
        // before a second instance is built.
        waitFor(() -> Shadows.shadowOf(upload.get()).isStoppedBySelf());
        upload.destroy();

        // Started when nothing is left to send, it still enters the foreground before it stops,
        // as a service started with startForegroundService must.
        ServiceController<UploadBackgroundService> late = Robolectric.buildService(UploadBackgroundService.class, started).create();
        assertFalse(Shadows.shadowOf(late.get()).isStoppedBySelf());
        // With start ID 2 and nothing queued, entering the foreground and stopping both have to
        // happen inside this call, because the checks after it do not wait.
        late.startCommand(0, 2);
        assertNotNull(Shadows.shadowOf(late.get()).getLastForegroundNotification());
        assertTrue(Shadows.shadowOf(late.get()).isStoppedBySelf());
    }
}
