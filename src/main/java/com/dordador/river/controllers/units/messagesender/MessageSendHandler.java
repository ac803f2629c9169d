/*
 * Contract for handlers of one outgoing message: handle receives the message and a request
 * delegate and returns a Result whose state is Done, Failed or WaitToProcess, alongside a cleanup
 * hook.
 */
package com.dordador.river.controllers.units.messagesender;

import com.dordador.river.network.RiverRequestDelegate;

public interface MessageSendHandler {
    class Result {
        /**
         * Package-private and set only by the constructor.
         */
        State state;

        public Result(State state) {
            this.state = state;
        }

        public State getState() {
            return state;
        }

        public enum State {
            Done,
            Failed,
            WaitToProcess,
        }
    }

    void cleanup();

    <T extends MessageSendObject> Result handle(T message, RiverRequestDelegate completionBlock);

}
