/*
 * Receives Firebase messaging callbacks and forwards them to RiverModule. onCreate runs postInit
 * so the module is set up before any callback arrives. Incoming message data and new tokens are
 * both handed to the module on the UI thread.
 */
package com.dordador.river;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

public class NotificationReceiver extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
        RiverModule.getInstance().postInit();
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Only the message's data map is forwarded; other fields of the RemoteMessage are
                // not used.
                RiverModule.getInstance().onPushMessageReceived(remoteMessage.getData());
            }
        });
    }

    @Override
    public void onNewToken(final String newToken) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new token is always registered with forcePush true; anything thrown is
                    // logged and kept inside the runnable.
                    RiverModule.getInstance().api().registerPush(newToken, true, null);
                } catch (Throwable e) {
                    Logger.e(e);
                }
            }
        });
    }
}
