package com.dordador.river.network;

import com.google.protobuf.Parser;

/**
 * A reply a request accepts: its constructor id and the parser for its message.
 */
public class RiverResponse<T> {
    public final long constructor;
    public final Parser<T> parser;

    public RiverResponse(long constructor, Parser<T> parser) {
        this.constructor = constructor;
        this.parser = parser;
    }
}
