package com.dordador.river.network;

import com.google.protobuf.MessageLite;

/**
 * Receives the outcome of a RiverRequest, on the SDK's thread.
 */
public interface RiverRequestDelegate {
    void successResponse(MessageLite response);

    void errorResponse(RiverError error);
}
