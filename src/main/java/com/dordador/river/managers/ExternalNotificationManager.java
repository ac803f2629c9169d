package com.dordador.river.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

/**
 * The system side of notifications: the channel for service and call notifications, the launcher
 * badge with the unread count, and clearing everything on log out.
 */
public class ExternalNotificationManager {
    public static final String OTHER_NOTIFICATIONS_CHANNEL = "Other";
    public static AudioManager audioManager;

    private final NotificationManager systemNotificationManager;
    private int lastBadgeCount = -1;

    public ExternalNotificationManager(PreferencesManager preferencesManager) {
        Context context = RiverModule.getInstance().getApplicationContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        systemNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Creates the low-importance channel once (Android 8 and later).
     */
    public void checkOtherNotificationsChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (systemNotificationManager.getNotificationChannel(OTHER_NOTIFICATIONS_CHANNEL) == null) {
            NotificationChannel channel = new NotificationChannel(OTHER_NOTIFICATIONS_CHANNEL, NewLocale.lang().Notifications(), NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            systemNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Shows the unread count on the launcher icon, or clears it when the setting is off. The
     * launcher is told only when the count changed.
     */
    public void updateBadge() {
        int count = 0;
        if (RiverModule.getInstance().getConfigsInstance().showBadgeNumber) {
            count = Repository.getInstance().dialogs().getTotalUnreadCount(RiverModule.getInstance().getConfigsInstance().showBadgeMuted);
        }
        setBadge(count);
    }

    private void setBadge(int count) {
        if (count == lastBadgeCount) {
            return;
        }
        lastBadgeCount = count;
        try {
            Context context = RiverModule.getInstance().getApplicationContext();
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", RiverModule.getInstance().getConfigs().getLauncherActivityClass().getName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * On log out: removes every notification and the badge.
     */
    public void cleanup() {
        systemNotificationManager.cancelAll();
        setBadge(0);
    }
}
