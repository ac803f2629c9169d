/*
 * Contract for objects that fill their state from a protobuf MessageLite update, which
 * WebSocketNotificationParser uses for read-history and delete updates.
 */
package com.dordador.river.notification.imp.parsables;

import com.google.protobuf.MessageLite;

public interface UpdateParsable {
    void parse(MessageLite update);
}
