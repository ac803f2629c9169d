/*
 * Keeps one NotificationBundle per context ID, and does all bundle work in runnables posted to the
 * given DispatchQueue. handleNotification creates the bundle on first use and attaches to it.
 * dismissNotification stores a dismiss time and drops the bundle. flushNotifications flushes at
 * once each bundle with no pending additions, then schedules a full flush of every bundle one
 * second later. Any earlier scheduled full flush is cancelled first.
 */
package com.dordador.river.notification;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.view.NotificationView;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.HashMap;

public class NotificationBundlesHandler {
    private final DispatchQueue queue;
    private final HashMap<Long, NotificationBundle> bundles = new HashMap<>();


    private long lastFlushNotificationTime;
    /**
     * A single shared runnable that clears lastFlushRunnable after running, which marks that no
     * delayed flush is pending.
     */
    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            for (NotificationBundle bundle : bundles.values()) {
                if (bundle == null) {
                    continue;
                }
                bundle.flush();
            }
            lastFlushRunnable = null;
        }
    };
    private Runnable lastFlushRunnable;


    public NotificationBundlesHandler(DispatchQueue queue) {
        this.queue = queue;
    }

    public void handleNotification(Notification notification) {
        queue.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Find previous bundle, or create new one
                NotificationBundle notificationBundle = bundles.get(notification.getContextID());
                if (notificationBundle == null) {
                    NotificationView notificationView = new NotificationView(notification.getContextID());
                    notificationBundle = new NotificationBundle(notificationView);
                    bundles.put(notification.getContextID(), notificationBundle);
                }

                notificationBundle.attach(notification);
                // The badge is refreshed after every attach when the config enables badge numbers,
                // even if the bundle dropped the notification.
                if (RiverModule.getInstance().getConfigsInstance().showBadgeNumber) {
                    RiverModule.getInstance().getNotificationManagerInstance().updateBadge();
                }
            }
        });
    }

    public void dismissNotification(long teamID, long contextID, long lastMessageTime) {
        queue.postRunnable(new Runnable() {
            @Override
            public void run() {
                Repository.getInstance().notifications().setNotificationDismissTime(teamID, contextID, lastMessageTime);
                // Dropping the bundle discards its list and seen IDs, so the next notification for
                // this context gets a new bundle and view.
                bundles.remove(contextID);
            }
        });
    }

    public void flushNotifications() {
        queue.postRunnable(new Runnable() {
            @Override
            public void run() {
                Logger.i("NewNotifications", "Flushing notifications");
                if (lastFlushRunnable != null) {
                    // Cancelling before reposting pushes the full flush back on each call. For
                    // example, calls at 0 ms and 600 ms give one full flush at about 1600 ms.
                    queue.cancelRunnable(lastFlushRunnable);

                }
                for (NotificationBundle bundle : bundles.values()) {
                    if (bundle == null) {
                        continue;
                    }

                    // Bundles with new additions wait for the delayed pass, which flushes every
                    // bundle.
                    if (bundle.getAddedUntilFlush() != 0) {
                        // Delay these notifications to next call.
                        // Maybe more messages will be added..
                        continue;
                    }

                    bundle.flush();
                }

                queue.postRunnable(lastFlushRunnable = flushRunnable, 1000L);

            }
        });
    }
}
