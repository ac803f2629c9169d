package com.dordador.river.notification.utils;

/**
 * Helpers for building notification channels.
 */
public class NotificationViewUtils {

    /**
     * A pattern whose every duration is 0 (vibration status 1) asks for no vibration at all. A
     * zero-length pattern is not empty: it stands for the system default vibration.
     */
    public static boolean isEmptyVibration(long[] pattern) {
        if (pattern == null || pattern.length == 0) {
            return false;
        }
        for (long duration : pattern) {
            if (duration != 0) {
                return false;
            }
        }
        return true;
    }
}
