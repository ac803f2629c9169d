package com.dordador.river.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordador.river.managers.AppStateManager;

/**
 * Keeps AppStateManager.isScreenOn in step with the screen and lets the app state checks run
 * again, without counting the change as a pause or a resume.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            AppStateManager.isScreenOn = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            AppStateManager.isScreenOn = true;
        } else {
            return;
        }
        AppStateManager.getInstance().setAppPaused(AppStateManager.appPaused, true);
    }
}
