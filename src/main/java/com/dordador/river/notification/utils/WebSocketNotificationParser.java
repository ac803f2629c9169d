/*
 * Builds notification handlers from data that arrives over the websocket, with one overload for
 * each kind of input. For a ProxyMessage it picks a location, contact, document or text handler
 * and works out whether the message mentions the current user; for a protobuf update it picks a
 * read-history or message-deleted handler. In both paths the chosen object is held twice, as a
 * RiverNotification for the return value and as the parsable interface, and parse is called before
 * the handler is returned.
 */
package com.dordador.river.notification.utils;

import com.google.protobuf.MessageLite;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.handlers.ContactNotification;
import com.dordador.river.notification.handlers.DocMessageNotification;
import com.dordador.river.notification.handlers.LocationNotification;
import com.dordador.river.notification.handlers.MessageDeletedNotification;
import com.dordador.river.notification.handlers.ReadHistoryNotification;
import com.dordador.river.notification.handlers.RiverNotification;
import com.dordador.river.notification.handlers.TextMessageNotification;
import com.dordador.river.notification.imp.Notification;
import com.dordador.river.notification.imp.parsables.ProxyMessageParsable;
import com.dordador.river.notification.imp.parsables.UpdateParsable;

import msg.CoreTypes;
import msg.Updates;

/**
 * This class returns {@link Notification} instance by having data which got from websocket
 */
public class WebSocketNotificationParser {
    /**
     * Returns NotificationHandler instance according to WebSocket
     *
     * @return {@link Notification}
     */
    public Notification getNotificationHandler(ProxyMessage pm) {
        // A null message yields null; any other message gets a handler, because the final else
        // builds a text handler.
        if (pm == null) {
            return null;
        }

        RiverNotification riverNotification;
        ProxyMessageParsable proxyMessageParsable;

        // The checks run in the order location, contact, then generic document, so a document that
        // is neither a location nor a contact goes to DocMessageNotification.
        if (pm.getDocument() != null) {
            if (DocumentUtils.isLocation(pm.getDocument())) {
                // For document messages the mention flag comes from DocumentUtils.isMentioned, not
                // from messageEntities.
                LocationNotification locationNotification = new LocationNotification(DocumentUtils.isMentioned(pm.getDocument()));
                riverNotification = locationNotification;
                proxyMessageParsable = locationNotification;
            } else if (DocumentUtils.isContact(pm.getDocument())) {
                ContactNotification contactNotification = new ContactNotification(DocumentUtils.isMentioned(pm.getDocument()));
                riverNotification = contactNotification;
                proxyMessageParsable = contactNotification;
            } else {
                DocMessageNotification docMessageNotification = new DocMessageNotification(DocumentUtils.isMentioned(pm.getDocument()));
                riverNotification = docMessageNotification;
                proxyMessageParsable = docMessageNotification;
            }
        } else {
            // A message without a document is treated as text, and its mention flag is worked out
            // from its entities.
            boolean isUserMentioned = false;
            // The loop does not stop at the first match, but the flag can only go from false to
            // true.
            for (int i = 0; i < pm.messageEntities.size(); ++i) {
                CoreTypes.MessageEntity entity = pm.messageEntities.get(i);
                // && binds tighter than ||, so this reads as a Mention entity whose userID is the
                // current user, or any MentionAll entity; a Mention of another user alone leaves
                // the flag false.
                if (entity.getType() == CoreTypes.MessageEntityType.MessageEntityTypeMention
                        && entity.getUserID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()
                        || entity.getType() == CoreTypes.MessageEntityType.MessageEntityTypeMentionAll) {
                    isUserMentioned = true;
                }
            }

            TextMessageNotification textMessageNotification = new TextMessageNotification(isUserMentioned);
            riverNotification = textMessageNotification;
            proxyMessageParsable = textMessageNotification;
        }

        proxyMessageParsable.parse(pm);

        return riverNotification;
    }

    /**
     * Returns NotificationHandler instance according to WebSocket
     *
     * @return {@link Notification}
     */
    public Notification getNotificationHandler(MessageLite update) {
        // Only UpdateReadHistoryInbox and UpdateMessagesDeleted are recognised; any other update,
        // including null (instanceof is false for null), returns null without parsing.
        RiverNotification riverNotification = null;
        UpdateParsable updateParsable = null;
        if (update instanceof Updates.UpdateReadHistoryInbox) {
            ReadHistoryNotification readHistoryNotification = new ReadHistoryNotification();
            riverNotification = readHistoryNotification;
            updateParsable = readHistoryNotification;
        } else if (update instanceof Updates.UpdateMessagesDeleted) {
            MessageDeletedNotification messageDeletedNotification = new MessageDeletedNotification();
            riverNotification = messageDeletedNotification;
            updateParsable = messageDeletedNotification;
        }

        if (riverNotification == null) {
            return null;
        }

        // updateParsable is non-null here because it is assigned in the same branches as
        // riverNotification.
        updateParsable.parse(update);

        return riverNotification;
    }

}
