package com.dordador.river.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.NotificationController;

/**
 * Called when the user swipes a chat notification away: the chat's bundle up to lastMessageTime is
 * dropped, so the next message starts a fresh notification.
 */
public class NotificationDismissReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RiverModule.getInstance().postInit();
        long contextID = intent.getLongExtra("contextID", 0);
        long lastMessageTime = intent.getLongExtra("lastMessageTime", 0);
        long teamID = intent.getLongExtra("teamID", 0);
        NotificationController.getInstance().dismissNotification(teamID, contextID, lastMessageTime);
    }
}
