package com.dordador.river.ui.framgnets.chat.controllers.extra;

import com.dordador.river.models.ProxyMessage;

/**
 * Implemented by controllers that need to track the message the input is replying to.
 */
public interface ReplyRelatedController {
    /**
     * Sets the message currently being replied to
     * @param message Message object
     */
    void setReplyingMessageObject(ProxyMessage message);
}
