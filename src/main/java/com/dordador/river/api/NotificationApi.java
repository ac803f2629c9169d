/*
 * Queues two client requests about notification dismissal for a peer on the RequestManager
 * singleton: one stores a dismissal timestamp and the other asks for it. Both use priority 0 and
 * pass the caller's delegate into the RiverRequest.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.Client;
import msg.CoreTypes;

public final class NotificationApi {
    /**
     * timeStamp goes into the message's Ts field unchanged, and the Bool response comes from
     * RiverBoolResponse.get().
     */
    public static long saveNotificationDismissTime(CoreTypes.InputPeer peer, long timeStamp, RiverRequestDelegate delegate) {
        Client.ClientDismissNotification.Builder builder = Client.ClientDismissNotification.newBuilder();
        builder.setPeer(peer);
        builder.setTs(timeStamp);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest request = new RiverRequest(1698398006L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * The reply is parsed as ClientNotificationDismissTime rather than as a Bool.
     */
    public static long getNotificationDismissTime(CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        Client.ClientGetNotificationDismissTime.Builder builder = Client.ClientGetNotificationDismissTime.newBuilder();
        builder.setPeer(peer);

        RiverResponse<Client.ClientNotificationDismissTime> response = new RiverResponse<>(3077814065L, Client.ClientNotificationDismissTime.parser());
        RiverRequest request = new RiverRequest(4106535811L, response, builder.build(), delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }
}
