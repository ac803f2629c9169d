/*
 * Contract for notifications tied to one message, exposing its time, actor, sender, message ID and
 * rendered text.
 */
package com.dordador.river.notification.handlers;

import com.dordador.river.notification.imp.parsables.ProxyMessageParsable;

public interface MessageNotification extends ProxyMessageParsable {
    long getTime();

    String getActorName();

    String getText(boolean withAuthor);

    long getSenderID();

    long getMessageID();
}
