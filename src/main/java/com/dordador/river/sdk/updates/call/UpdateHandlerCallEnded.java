/*
 * Wires call-ended updates into the updates handler: it parses them with the generated protobuf
 * parser, and each update goes to the shared helper, which drops that peer's call. flush is passed
 * on so the helper can send its change event.
 */
package com.dordador.river.sdk.updates.call;

import com.google.protobuf.Parser;
import com.dordador.river.sdk.UpdatesHandler;

import msg.Updates;
public class UpdateHandlerCallEnded implements UpdatesHandler.UpdateHandler<Updates.UpdatePhoneCallEnded> {
    private final CallStartEndUpdateHelper helper;

    public UpdateHandlerCallEnded(CallStartEndUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public Parser<Updates.UpdatePhoneCallEnded> parser() {
        return Updates.UpdatePhoneCallEnded.parser();
    }

    @Override
    public boolean handle(Updates.UpdatePhoneCallEnded update) {
        helper.handle(update);
        // Returns true even when the helper ignored the update because no call was recorded.
        return true;
    }

    @Override
    public void flush() {
        helper.flush();
    }

    @Override
    public long getConstructor() {
        return 1764711846L;
    }
}
