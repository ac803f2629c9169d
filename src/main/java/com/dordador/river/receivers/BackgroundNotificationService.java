/*
 * Keeps a started service running in the foreground with a persistent notification and runs the
 * module's post-initialization whenever the service is created or started. The constructor
 * subscribes to language changes so the notification text is rebuilt on the main thread. onCreate
 * and onStartCommand build the notification and promote the service to foreground, but only on
 * Android O and above. onDestroy hands off to the static destroy, which either broadcasts
 * RESTART_INTENT or clears the restart flag, then disposes the language subscription and cancels
 * the notification. The restart flag and the subscription are static, so they are shared across
 * instances.
 */
package com.dordador.river.receivers;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.ExternalNotificationManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BackgroundNotificationService extends Service {
    public final static String RESTART_INTENT = "com.dordador.river.restarter";
    protected static final int NOTIFICATION_ID = 1337;
    /**
     * Static, so each new instance overwrites it and destroy disposes only the latest
     * subscription.
     */
    private static Disposable langChangeDisposable;
    /**
     * Set to true by onStartCommand and to false by destroy(false, ...); onDestroy passes it on,
     * so a service stopped through destroy(false, ...) does not broadcast a restart.
     */
    private static boolean restart = true;
    private NotificationCompat.Builder builder;

    public BackgroundNotificationService() {
        super();
        langChangeDisposable = EventManager.getInstance().langDidChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // builder stays null until restartForeground has run on Android O or
                        // above, so below O a language change updates nothing.
                        if (builder != null) {
                            String contentText = NewLocale.lang().NotificationServiceContent();
                            builder.setContentTitle(NewLocale.lang().NotificationService());
                            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
                            builder.setTicker(contentText);
                            builder.setContentText(contentText);
                            // An exception thrown out of accept would end the Rx subscription, so
                            // a failing notify is only logged.
                            try {
                                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(RiverModule.getInstance().getApplicationContext());
                                notificationManager.notify(NOTIFICATION_ID, builder.build());
                            } catch (Throwable e) {
                                Logger.e(e);
                            }
                        }
                    }
                });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        restartForeground();
        try {
            RiverModule.getInstance().postInit();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The intent is null when the system restarts a sticky service without redelivering one;
        // foreground promotion and post-init are skipped in that case.
        if (intent == null) {
            return Service.START_STICKY_COMPATIBILITY;
        }
        // Re-arms the flag so a later destroy triggered by the system broadcasts a restart again.
        restart = true;

        restartForeground();
        try {
            RiverModule.getInstance().postInit();
            return Service.START_STICKY;
        } catch (Exception e) {
            Logger.e(e);
        }
        return Service.START_STICKY;
    }

    public void restartForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder is created once per instance and reused by later start commands and
            // language updates.
            if (builder == null) {
                String contentText = NewLocale.lang().NotificationServiceContent();
                RiverModule.getInstance().getNotificationManagerInstance().checkOtherNotificationsChannel();
                builder = new NotificationCompat.Builder(RiverModule.getInstance().getApplicationContext());
                builder.setSmallIcon(R.drawable.menu_notifications);
                builder.setChannelId(ExternalNotificationManager.OTHER_NOTIFICATIONS_CHANNEL);
                builder.setContentTitle(NewLocale.lang().NotificationService());
                builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
                builder.setTicker(contentText);
                builder.setPriority(NotificationCompat.PRIORITY_MIN);
                builder.setContentText(contentText);
                builder.setColor(2600544);
                // This overrides the PRIORITY_MIN set above, so the notification ends up at
                // PRIORITY_MAX.
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                Intent intent = new Intent(RiverModule.getInstance().getApplicationContext(), RiverModule.getInstance().getConfigs().getLauncherActivityClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                PendingIntent pendingIntent = PendingIntent.getActivity(RiverModule.getInstance().getApplicationContext(), 0, intent, 0);
                builder.setContentIntent(pendingIntent);
            }

            try {
                // After startForegroundService, the service must call startForeground within the
                // system's time limit. The notify then posts the same ID through the notification
                // manager.
                startForeground(NOTIFICATION_ID, builder.build());
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(RiverModule.getInstance().getApplicationContext());
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            } catch (Exception e) {
                Logger.e("NotificationService", e);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stopForeground(true);
            // stopService is false because the service is already being destroyed.
            destroy(restart, false);
        } catch (Exception e) {
            Logger.e(e);
        }

    }

    /**
     * Destroy notification service with restart option.
     * If parameter restart is false, a flag will set to avoid restarting service when system kills it
     *
     * @param restart should restart or not
     */
    public static void destroy(boolean restart, boolean stopService) {
        Logger.i("BackgroundNotificationService", "destroy called restart : " + restart);
        // A restart request only broadcasts RESTART_INTENT and leaves the service itself alone.
        if (restart) {
            Intent broadcastIntent = new Intent(RESTART_INTENT);
            RiverModule.getInstance().getApplicationContext().sendBroadcast(broadcastIntent);
        } else {
            // Clearing the flag makes the later onDestroy call to destroy skip the restart
            // broadcast.
            BackgroundNotificationService.restart = false;
            if (stopService) {
                RiverModule.getInstance().getApplicationContext().stopService(new Intent(RiverModule.getInstance().getApplicationContext(), BackgroundNotificationService.class));
            }
        }
        // destroy can run twice, once from an explicit call and again from onDestroy, so the
        // disposable is nulled after disposing.
        if (langChangeDisposable != null) {
            langChangeDisposable.dispose();
            langChangeDisposable = null;
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(RiverModule.getInstance().getApplicationContext());
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Starts the notification service if it is not already running
     */
    public static void start() {
        // Skips starting the service again when a service with this class name is already listed
        // as running.
        if (isMyServiceRunning()) return;
        Intent serviceIntent = new Intent(RiverModule.getInstance().getApplicationContext(), BackgroundNotificationService.class);
        // On O and above the service must go foreground soon after start, which onCreate and
        // onStartCommand do through restartForeground.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            RiverModule.getInstance().getApplicationContext().startForegroundService(serviceIntent);
        else
            RiverModule.getInstance().getApplicationContext().startService(serviceIntent);
    }

    public static boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BackgroundNotificationService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
