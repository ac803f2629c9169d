/*
 * Builds a readable device name from the Build manufacturer and model fields, and passes MIUI
 * detection, custom permission checks and the permission manager intent straight through to
 * XiaomiUtilities.
 */
package com.dordador.river.utility;

import android.content.Intent;
import android.os.Build;

import com.dordador.river.utility.device.XiaomiUtilities;

public class DeviceUtility {

    /**
     * Manufacturer and model, e.g. "Google Pixel 7"; the manufacturer is left out when the model
     * already starts with it.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The prefix test ignores case; e.g. manufacturer "samsung" and model "SM-G991B" give
        // "samsung SM-G991B", which the last line turns into "Samsung SM-G991B".
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        name = name.trim();
        // Only blank Build values end up here, since trim removes the joining space.
        if (name.isEmpty()) {
            return "Unknown";
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static boolean isMIUI() {
        return XiaomiUtilities.isMIUI();
    }

    public static boolean isCustomPermissionGranted(int permission) {
        return XiaomiUtilities.isCustomPermissionGranted(permission);
    }

    public static Intent getPermissionManagerIntent() {
        return XiaomiUtilities.getPermissionManagerIntent();
    }
}
