/*
 * Contract for objects that fill their state from a ProxyMessage; WebSocketNotificationParser
 * calls parse right after choosing a handler.
 */
package com.dordador.river.notification.imp.parsables;

import com.dordador.river.models.ProxyMessage;

public interface ProxyMessageParsable {
    void parse(ProxyMessage proxyMessage);
}
