/*
 * Wires call-started updates into the updates handler: it parses them with the generated protobuf
 * parser, and each update goes to the shared helper, which records the peer's call ID. flush is
 * passed on so the helper can send its change event.
 */
package com.dordador.river.sdk.updates.call;

import com.google.protobuf.Parser;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerCallStarted implements UpdatesHandler.UpdateHandler<Updates.UpdatePhoneCallStarted> {
    private final CallStartEndUpdateHelper helper;

    public UpdateHandlerCallStarted(CallStartEndUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public Parser<Updates.UpdatePhoneCallStarted> parser() {
        return Updates.UpdatePhoneCallStarted.parser();
    }

    @Override
    public boolean handle(Updates.UpdatePhoneCallStarted update) {
        // Returns true even when the helper ignored a duplicate start.
        helper.handle(update);
        return true;
    }

    @Override
    public void flush() {
        helper.flush();
    }

    @Override
    public long getConstructor() {
        return 1094761594L;
    }
}
