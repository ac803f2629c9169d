/*
 * Process-wide singleton that turns push payloads, websocket messages, proxy messages or ready
 * Notification objects into Notification instances. It hands them to a NotificationBundlesHandler
 * that runs on this class's own "notificationQueue" DispatchQueue. Push payloads and direct
 * Notification objects request a flush right away. Websocket and proxy messages do not, so they
 * appear only when a later flush runs. A flush is requested only while the app is paused or the
 * SDK reports Synced. The class also holds the compat and system notification managers taken from
 * the application context.
 */
package com.dordador.river.notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.protobuf.MessageLite;
import com.dordador.river.managers.AppStateManager;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.utils.PushNotificationParser;
import com.dordador.river.notification.utils.WebSocketNotificationParser;
import com.dordador.river.sdk.SyncStatus;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.Map;

public class NotificationController {
    public static final String EXTRA_VOICE_REPLY = "extra_voice_reply";
    /**
     * The constructor passes this queue to the bundle handler, so all bundle work runs on it.
     */
    private final DispatchQueue queue = new DispatchQueue("notificationQueue");

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile NotificationController sharedInstance;
    private final NotificationManagerCompat notificationManager;
    private final NotificationManager systemNotificationManager;

    private final PushNotificationParser pushNotificationParser;
    private final WebSocketNotificationParser webSocketNotificationParser;
    private final NotificationBundlesHandler notificationBundlesHandler;

    public static NotificationController getInstance() {
        // The local copy means a created instance is read once, on the fast path, and the locked
        // re-check lets only one thread construct it.
        NotificationController localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (NotificationController.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new NotificationController();
                }
            }
        }
        return localInstance;
    }

    private NotificationController() {
        // RiverModule must already have its application context when getInstance is first called.
        notificationManager = NotificationManagerCompat.from(RiverModule.getInstance().getApplicationContext());
        systemNotificationManager = (NotificationManager) RiverModule.getInstance().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        pushNotificationParser = new PushNotificationParser();
        webSocketNotificationParser = new WebSocketNotificationParser();
        notificationBundlesHandler = new NotificationBundlesHandler(queue);
    }

    /**
     * Parses a push notification payload, hands it to the bundle handler and flushes.
     *
     * @param notification push payload
     */
    public void handleNotification(Map<String, String> notification) {
        // null means the payload was not recognized, so nothing is queued or flushed.
        Notification notificationHandler = pushNotificationParser.getNotificationHandler(notification);
        if (notificationHandler == null) {
            return;
        }

        notificationBundlesHandler.handleNotification(notificationHandler);
        // The flush is requested after the attach is posted, so it can cover this notification.
        flush();
    }

    /**
     * No flush here: the notification waits in its bundle until another call requests one.
     */
    public void handleNotification(MessageLite messageLite) {
        Notification notificationHandler = webSocketNotificationParser.getNotificationHandler(messageLite);
        if (notificationHandler == null) {
            return;
        }

        notificationBundlesHandler.handleNotification(notificationHandler);
    }

    public void handleNotification(ProxyMessage messageLite) {
        Notification notificationHandler = webSocketNotificationParser.getNotificationHandler(messageLite);
        if (notificationHandler == null) {
            return;
        }

        notificationBundlesHandler.handleNotification(notificationHandler);
    }

    public void handleNotification(Notification notification) {
        if (notification == null) {
            return;
        }

        notificationBundlesHandler.handleNotification(notification);
        flush();
    }

    /**
     * Runs asynchronously on the queue, so a notification queued before this may still be attached
     * first.
     */
    public void dismissNotification(long teamID, long contextID, long lastMessageTime) {
        notificationBundlesHandler.dismissNotification(teamID, contextID, lastMessageTime);
    }

    public void flush() {
        // Otherwise nothing is flushed. For example, in the foreground while syncing,
        // notifications stay pending in their bundles.
        if (AppStateManager.appPaused || RiverModule.getInstance().getSdkWrapperInstance().getSyncStatus() == SyncStatus.Synced) {
            Logger.i("NewNotifications","flush!");
            notificationBundlesHandler.flushNotifications();
        }
    }

    public NotificationManagerCompat getNotificationManager() {
        return notificationManager;
    }

    public NotificationManager getSystemNotificationManager() {
        return systemNotificationManager;
    }
}
