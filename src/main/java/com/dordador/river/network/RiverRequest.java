/*
 * Wraps a protobuf request message and turns its byte reply into a typed message or a RiverError
 * for the delegate. getRequestData and flags supply what is sent; onComplete or onTimeout take the
 * outcome. onComplete unwraps the envelope, turns an Error envelope into RiverError.Server, and
 * picks the parser by constructor id from the accepted responses. A protobuf parse failure or an
 * unlisted constructor becomes RiverError.Parse.
 */
package com.dordador.river.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import rony.Msg;
import sylador.RequestDelegate;

/**
 * One request to the SDK: the request message with its constructor id, the replies it accepts
 * and the delegate that gets the parsed reply.
 */
public class RiverRequest implements RequestDelegate {
    /**
     * Constructor id of an error envelope; checked before the accepted responses are searched.
     */
    private static final long C_Error = 2619118453L;

    public final long requestConstructor;
    public final RiverRequestDelegate requestDelegate;
    /**
     * Searched in order; the first entry whose constructor matches the envelope parses it.
     */
    private final RiverResponse[] responses;
    private final MessageLite request;
    /**
     * Returned as is by flags(); the constructors without a flags argument pass 0.
     */
    private final int flags;

    public RiverRequest(long requestConstructor, RiverResponse response, MessageLite request, RiverRequestDelegate requestDelegate) {
        this(requestConstructor, new RiverResponse[]{response}, request, requestDelegate, 0);
    }

    public RiverRequest(long requestConstructor, RiverResponse response, MessageLite request, RiverRequestDelegate requestDelegate, int flags) {
        this(requestConstructor, new RiverResponse[]{response}, request, requestDelegate, flags);
    }

    public RiverRequest(long requestConstructor, RiverResponse[] responses, MessageLite request, RiverRequestDelegate requestDelegate) {
        this(requestConstructor, responses, request, requestDelegate, 0);
    }

    public RiverRequest(long requestConstructor, RiverResponse[] responses, MessageLite request, RiverRequestDelegate requestDelegate, int flags) {
        this.requestConstructor = requestConstructor;
        this.responses = responses;
        this.request = request;
        this.requestDelegate = requestDelegate;
        this.flags = flags;
    }

    public byte[] getRequestData() {
        // Serialized anew on each call.
        return request.toByteArray();
    }

    /**
     * The reply is a MessageEnvelope: an Error envelope fails the request with its "CODE:ITEMS",
     * any other is parsed with the expected response of the same constructor.
     */
    @Override
    public void onComplete(byte[] response) {
        MessageLite reply = null;
        try {
            Msg.MessageEnvelope envelope = Msg.MessageEnvelope.parseFrom(response);
            if (envelope.getConstructor() == C_Error) {
                Msg.Error error = Msg.Error.parseFrom(envelope.getMessage());
                // The server error text joins code and items with a colon; the success path is
                // skipped.
                requestDelegate.errorResponse(RiverError.Server.setServerError(error.getCode() + ":" + error.getItems()));
                return;
            }
            for (RiverResponse expected : responses) {
                if (expected.constructor == envelope.getConstructor()) {
                    // The parser's type is not checked here; whatever it returns is cast to
                    // MessageLite.
                    reply = (MessageLite) expected.parser.parseFrom(envelope.getMessage());
                    break;
                }
            }
            if (reply == null) {
                // An unlisted constructor is raised as a parse exception, so it takes the same
                // Parse path below.
                throw new InvalidProtocolBufferException("unexpected reply " + envelope.getConstructor() + " to " + requestConstructor);
            }
        } catch (InvalidProtocolBufferException e) {
            requestDelegate.errorResponse(RiverError.Parse.setParseError(e));
            return;
        }
        // Called outside the try, so an exception thrown by successResponse is not turned into a
        // Parse error.
        requestDelegate.successResponse(reply);
    }

    @Override
    public void onTimeout(Exception err) {
        // The timeout exception is kept in the parse-error slot, where Logger reads it through
        // getParseError.
        requestDelegate.errorResponse(RiverError.Timeout.setParseError(err));
    }

    @Override
    public int flags() {
        return flags;
    }
}
