/*
 * Keeps an in-memory map from peer ID to that peer's pinned message, and reports every outcome
 * through the pinMessageDidLoad event as a two-element array: the peer ID, then the message or
 * null when there is none. loadPinnedMessage reads the pinned ID from the repository's dialog and
 * answers from the map unless asked to go to the server. pinMessage records a new pinned ID on the
 * dialog, refetches that message and also sends the pin request. Both fetch paths convert the
 * first returned message using the dialog's read markers, and fill the map on the UI thread;
 * cleanup empties it.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.api.PinApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.HashMap;

import msg.ChatMessages;
import msg.CoreTypes;

public class PinMessagesDataUnit implements DataUnit {

    /**
     * Cache keyed by peer ID. An entry is removed when the dialog has no pin, when a fetch returns
     * no messages, or when a new pin is set, and it is filled only after a message converts
     * successfully.
     */
    private final HashMap<Long, ProxyMessage> pinnedMessages = new HashMap<>();

    /**
     * A null peer is ignored and no event is sent. With forceServer false and a cached entry, the
     * cached message is published at once and no request is made; otherwise the pinned ID is
     * fetched. Errors are only logged, so no event follows a failed request.
     */
    public void loadPinnedMessage(final CoreTypes.InputPeer inputPeer, final boolean forceServer) {
        if (inputPeer == null) {
            return;
        }

        final ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
        // A missing dialog is handled the same way as a pinned ID of zero: both clear the cache
        // entry and publish null.
        if (dialog == null || dialog.pinnedMessageID == 0L) {
            // There is no pinned message
            pinnedMessages.remove(inputPeer.getID());
            EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), null});
        } else {
            // Use the cached pinned message if there is one
            if (!forceServer) {
                ProxyMessage pinnedMessage = pinnedMessages.get(inputPeer.getID());
                if (pinnedMessage != null) {
                    EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), pinnedMessage});
                    return;
                }
            }

            // Force update from server or there is no cached pinned message
            ArrayList<Long> list = new ArrayList<>();
            list.add(dialog.pinnedMessageID);
            // Requests only the single pinned ID. The callback below takes the read markers from
            // the dialog captured here rather than looking it up again.
            MessageApi.getMessagesByID(inputPeer, list, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    // Any other response type is dropped without an event.
                    if (!(message instanceof ChatMessages.MessagesMany)) {
                        return;
                    }

                    ChatMessages.MessagesMany messagesMany = (ChatMessages.MessagesMany) message;

                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result means the server returned nothing for that ID, so
                            // the cache entry is dropped and null is published.
                            if (messagesMany.getMessagesCount() == 0) {
                                pinnedMessages.remove(inputPeer.getID());
                                EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), null});
                            } else {
                                // Users and groups from the response are stored before the message
                                // is built and published.
                                Repository.getInstance().users().putUsers(messagesMany.getUsersList());
                                Repository.getInstance().groups().putGroups(messagesMany.getGroupsList());

                                CoreTypes.UserMessage message = messagesMany.getMessages(0);
                                // The dialog's inbox and outbox read IDs are passed in with false.
                                // If create returns null, no event is sent and any existing cache
                                // entry stays as it was.
                                ProxyMessage proxyMessage = ProxyMessage.create(message, dialog.lastInboxMessageID, dialog.lastOutBoxReadMessageID, false);
                                if (proxyMessage == null) {
                                    return;
                                }

                                pinnedMessages.put(inputPeer.getID(), proxyMessage);

                                EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), proxyMessage});

                            }
                        }
                    });
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            }, 0, false);


        }
    }

    /**
     * Updates and saves the dialog's pinned ID first, so a later loadPinnedMessage sees the new
     * value before the server answers. A zero ID unpins: the cache entry is cleared and null is
     * published without any fetch. The PinApi request at the end is sent in every case.
     */
    public void pinMessage(final CoreTypes.InputPeer inputPeer, long pinnedMessageID, boolean silence) {
        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
        if (dialog != null) {
            dialog.pinnedMessageID = pinnedMessageID;
            Repository.getInstance().dialogs().putDialog(dialog);
        }

        if (pinnedMessageID == 0L) {
            pinnedMessages.remove(inputPeer.getID());
            EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), null});
        } else {
            // Dropping the old entry here means a non-forced loadPinnedMessage issues its own
            // fetch until this fetch completes.
            pinnedMessages.remove(inputPeer.getID());
            ArrayList<Long> list = new ArrayList<>();
            list.add(pinnedMessageID);
            MessageApi.getMessagesByID(inputPeer, list, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    if (!(message instanceof ChatMessages.MessagesMany)) {
                        return;
                    }

                    ChatMessages.MessagesMany messagesMany = (ChatMessages.MessagesMany) message;
                    // This null event is sent without moving to the UI thread.
                    if (messagesMany.getMessagesCount() == 0) {
                        EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), null});
                    } else {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                Repository.getInstance().users().putUsers(messagesMany.getUsersList());
                                Repository.getInstance().groups().putGroups(messagesMany.getGroupsList());

                                // Unlike in loadPinnedMessage, the dialog is looked up again when
                                // the response arrives, so the read markers are current; if the
                                // dialog is gone, null is published.
                                ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
                                if (dialog == null) {
                                    EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), null});
                                    return;
                                }
                                ProxyMessage proxyMessage = ProxyMessage.create(messagesMany.getMessages(0), dialog.lastInboxMessageID, dialog.lastOutBoxReadMessageID, false);
                                if (proxyMessage == null) {
                                    return;
                                }

                                pinnedMessages.put(inputPeer.getID(), proxyMessage);

                                EventManager.getInstance().pinMessageDidLoad.onNext(new Object[]{inputPeer.getID(), proxyMessage});
                            }
                        });
                    }
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            }, 0, false);
        }
        // Sent after the local update for any pinned ID, zero included. Both callbacks are empty,
        // so the result of this request never changes local state.
        PinApi.pinMessage(inputPeer, pinnedMessageID, silence, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
            }

            @Override
            public void errorResponse(RiverError error) {
            }
        });


    }

    @Override
    public void cleanup() {
        // Clears only the cache; pinned IDs stored on dialogs are left as they are.
        pinnedMessages.clear();
    }
}
