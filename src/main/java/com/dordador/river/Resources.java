/*
 * Supplies the notification icon drawable through ResourcesInterface; MainRiverApp shares one
 * instance among all its themes.
 */
package com.dordador.river;

import com.dordador.river.ui.theme.themes.resources.ResourcesInterface;

public class Resources implements ResourcesInterface {
    @Override
    public int notificationIcon() {
        return R.drawable.notification;
    }
}
