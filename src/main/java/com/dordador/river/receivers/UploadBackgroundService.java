/*
 * Runs a foreground service with an ongoing progress notification while messages are being sent.
 * start launches it unless the static running flag, set in onCreate and cleared in onDestroy, says
 * it is up. onCreate subscribes to the sending count and stops the service when that count reaches
 * zero, and onStartCommand puts it in the foreground and stops at once if nothing is left.
 */
package com.dordador.river.receivers;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dordador.river.controllers.Controllers;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.ExternalNotificationManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Foreground service that keeps the process alive while messages upload. It stops itself once
 * sendingMessagesCountChanged reports that no message is left to send.
 */
public class UploadBackgroundService extends Service {
    protected static final int NOTIFICATION_ID = 1338;
    private static boolean running;
    private Disposable countDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // Counts are handled on the main thread; any emission of zero stops the service, and the
        // subscription lives until onDestroy.
        countDisposable = EventManager.getInstance().sendingMessagesCountChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        if (count == 0) {
                            stopSelf();
                        }
                    }
                });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The channel is checked before the builder uses it; on Android 8.0 and later a
            // notification needs an existing channel.
            RiverModule.getInstance().getNotificationManagerInstance().checkOtherNotificationsChannel();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, ExternalNotificationManager.OTHER_NOTIFICATIONS_CHANNEL);
            builder.setSmallIcon(R.drawable.menu_notifications);
            builder.setContentTitle(NewLocale.lang().AppName());
            builder.setContentText(NewLocale.lang().SendingMessages_One());
            // A max of zero with indeterminate true gives a running bar with no percentage.
            builder.setProgress(0, 0, true);
            builder.setCategory(NotificationCompat.CATEGORY_PROGRESS);
            builder.setPriority(NotificationCompat.PRIORITY_LOW);
            // If building or startForeground throws, the error is only logged and the method goes
            // on to the empty check below.
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            Logger.e(e);
        }
        // The last message may have gone out before the service came up. It stops only once in the
        // foreground, which a service started with startForegroundService must reach first.
        if (Controllers.getInstance().messageSender().sendingMessages.isEmpty()) {
            stopSelf();
        }
        // Not sticky: after the process is killed the system does not recreate the service by
        // itself.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        // Disposing keeps the count subscription from calling stopSelf on a service that is
        // already gone; stopForeground(true) also removes the notification.
        if (countDisposable != null) {
            countDisposable.dispose();
            countDisposable = null;
        }
        stopForeground(true);
    }

    /**
     * Starts the upload service if it is not already running
     */
    public static void start() {
        if (running) return;
        Intent serviceIntent = new Intent(RiverModule.getInstance().getApplicationContext(), UploadBackgroundService.class);
        try {
            // From Android 8.0 a background start must use startForegroundService, which is why
            // onStartCommand calls startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                RiverModule.getInstance().getApplicationContext().startForegroundService(serviceIntent);
            else
                RiverModule.getInstance().getApplicationContext().startService(serviceIntent);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
