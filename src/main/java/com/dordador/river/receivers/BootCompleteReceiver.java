/*
 * Runs the module's post-initialization for every broadcast it receives, without checking the
 * intent's action.
 */
package com.dordador.river.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordador.river.module.RiverModule;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RiverModule.getInstance().postInit();
    }
}
