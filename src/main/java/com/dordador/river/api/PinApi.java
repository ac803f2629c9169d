/*
 * Queues a request on the RequestManager singleton that toggles the pin on one message in a peer,
 * with the shared Bool response and priority 0.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.ChatMessages;
import msg.CoreTypes;

public final class PinApi {
    /**
     * Only peer, message ID and silent are set; the request carries no field for pin state.
     */
    public static long pinMessage(CoreTypes.InputPeer inputPeer, long msgId, boolean silent, RiverRequestDelegate delegate) {
        ChatMessages.MessagesTogglePin.Builder builder = ChatMessages.MessagesTogglePin.newBuilder();
        builder.setPeer(inputPeer);
        builder.setMessageID(msgId);
        builder.setSilent(silent);

        RiverResponse<CoreTypes.Bool> response = RiverBoolResponse.get();
        RiverRequest riverRequest = new RiverRequest(2824078244L, response, builder.build(), delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
