/*
 * Pairs a fixed numeric constant with the CoreTypes.Bool protobuf parser in a RiverResponse, and
 * get() returns a new instance on each call.
 */
package com.dordador.river.network.responses;

import com.dordador.river.network.RiverResponse;

import msg.CoreTypes;

public class RiverBoolResponse extends RiverResponse<CoreTypes.Bool> {
    public static RiverResponse<CoreTypes.Bool> get(){
        return new RiverBoolResponse();
    }

    public RiverBoolResponse() {
        super(4122188204L, CoreTypes.Bool.parser());
    }
}
