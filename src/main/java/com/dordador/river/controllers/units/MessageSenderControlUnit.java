/*
 * Routes outgoing message objects to send handlers by type on a background dispatch queue, and
 * gathers the server's pending-message replies for one batch. send reads the dialog's top message
 * ID before anything is added, builds a Flusher sized to the batch, and hands each object to its
 * handler with a Delegate bound to that flusher. Each ClientPendingMessage reply is recorded in
 * sendingMessages on the UI thread, the new count is published, the upload service is started and
 * the reply is added to the flusher. The flush callback then emits messageSendResponse with the
 * collected messages and the earlier top ID.
 */
package com.dordador.river.controllers.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.controllers.ControlUnit;
import com.dordador.river.controllers.units.messagesender.Flusher;
import com.dordador.river.controllers.units.messagesender.MessageSendHandler;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.controllers.units.messagesender.handlers.ClientSendTextMessageMediaHandler;
import com.dordador.river.controllers.units.messagesender.handlers.MessageSendMediaHandler;
import com.dordador.river.controllers.units.messagesender.handlers.TextMessageSendHandler;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.receivers.UploadBackgroundService;
import com.dordador.river.utility.SendMessageHelper;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import msg.Client;

public class MessageSenderControlUnit implements ControlUnit {


    /**
     * Key and value are both the pending message ID. It is SendMessageHelper's map, which drops a
     * pending message once it is delivered or deleted. This class only writes it on the UI thread,
     * and its size is published through sendingMessagesCountChanged.
     */
    public HashMap<Long, Long> sendingMessages = SendMessageHelper.getInstance().sendingMessages;
    /**
     * The key is the exact runtime class, because send looks handlers up with getClass(). A
     * subclass of a registered type therefore finds no handler.
     */
    private final Map<Class<? extends MessageSendObject>, MessageSendHandler> handlers = new HashMap<>();
    private final DispatchQueue dispatchQueue;

    /**
     * One Delegate is made per message object. All delegates of one batch share that batch's
     * flusher.
     */
    public class Delegate implements RiverRequestDelegate {
        private final Flusher<Client.ClientPendingMessage> flusher;

        public Delegate(Flusher<Client.ClientPendingMessage> flusher) {
            this.flusher = flusher;
        }

        @Override
        public void successResponse(MessageLite response) {
            // Replies of any other type, like error responses, add nothing to the flusher and
            // leave sendingMessages unchanged.
            if (!(response instanceof Client.ClientPendingMessage)) {
                return;
            }
            final Client.ClientPendingMessage clientPendingMessageResponse = (Client.ClientPendingMessage) response;
            // The map write, the count event, the service start and the flusher add all run in
            // this order in one UI-thread task.
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    sendingMessages.put(clientPendingMessageResponse.getID(), clientPendingMessageResponse.getID());
                    EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                    UploadBackgroundService.start();
                    flusher.add(clientPendingMessageResponse);
                }
            });
        }

        @Override
        public void errorResponse(RiverError error) {
        }
    }

    public MessageSenderControlUnit(DispatchQueue dispatchQueue, UserTypingControlUnit userTypingControlUnit, EventManager eventManager) {
        this.dispatchQueue = dispatchQueue;
        // Text uses its own handler built with the typing unit. File, audio, voice, photo and
        // video share one handler built with the event manager. Contact and location share a
        // third.
        TextMessageSendHandler textMessageSendHandler = new TextMessageSendHandler(userTypingControlUnit);
        ClientSendTextMessageMediaHandler clientSendTextMessageMediaHandler = new ClientSendTextMessageMediaHandler(eventManager);
        MessageSendMediaHandler messageSendMediaHandler = new MessageSendMediaHandler();
        // Text is put straight into the map, so registerHandler's null check is skipped; the
        // handler here is never null.
        handlers.put(MessageSendObject.Text.class, textMessageSendHandler);
        // File
        registerHandler(MessageSendObject.File.class, clientSendTextMessageMediaHandler);
        // Audio
        registerHandler(MessageSendObject.Audio.class, clientSendTextMessageMediaHandler);
        // Voice
        registerHandler(MessageSendObject.Voice.class, clientSendTextMessageMediaHandler);
        // Photo
        registerHandler(MessageSendObject.Photo.class, clientSendTextMessageMediaHandler);
        // Video
        registerHandler(MessageSendObject.Video.class, clientSendTextMessageMediaHandler);
        // Contact
        registerHandler(MessageSendObject.Contact.class, messageSendMediaHandler);
        // Location
        registerHandler(MessageSendObject.Location.class, messageSendMediaHandler);

    }

    /**
     * A null type or handler is ignored without error. Registering a type that is already present
     * replaces its earlier handler.
     */
    public void registerHandler(Class<? extends MessageSendObject> type, MessageSendHandler handler) {
        if (type == null || handler == null) {
            return;
        }
        handlers.put(type, handler);
    }

    /**
     * A single object is wrapped in a one-element list, so it takes the same batch path with a
     * flusher of size 1.
     */
    public <T extends MessageSendObject> void dispatch(T messageSendObject) {
        ArrayList<T> objects = new ArrayList<>(Collections.singleton(messageSendObject));
        send(objects);
    }

    public <T extends MessageSendObject> void dispatch(List<T> messageSendObjects) {
        send(messageSendObjects);
    }

    private <T extends MessageSendObject> void send(final List<T> messageSendObjects) {
        // A null or empty list returns before any dialog lookup, flusher or event.
        if (messageSendObjects == null || messageSendObjects.isEmpty()) {
            return;
        }
        final long beforeAddPendingTopMessageID;
        // The whole batch uses the top message ID of the first object's dialog. If that dialog is
        // not in the repository, 0 is used.
        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(messageSendObjects.get(0).getInputPeer().getID());
        if (dialog != null)
            beforeAddPendingTopMessageID = dialog.topMessageID;
        else
            beforeAddPendingTopMessageID = 0;

        // The flusher's size equals the batch size; for example, three photos give Flusher(3).
        final Flusher<Client.ClientPendingMessage> flusher = new Flusher<>(messageSendObjects.size());
        flusher.setDelegate(new Flusher.Delegate<Client.ClientPendingMessage>() {
            @Override
            public void flush(List<Client.ClientPendingMessage> messages) {
                EventManager.getInstance().messageSendResponse.onNext(new Object[]{
                        new ArrayList<>(messages),
                        beforeAddPendingTopMessageID
                });
                // Clearing the delegate after the first flush means any later flush of this
                // flusher emits nothing.
                flusher.setDelegate(null);
            }
        });

        // Handlers run on the injected queue, so send returns before any object is handed to its
        // handler.
        dispatchQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < messageSendObjects.size(); i++) {
                    MessageSendObject messageSendObject = messageSendObjects.get(i);
                    MessageSendHandler handler = handlers.get(messageSendObject.getClass());
                    // A missing handler ends the whole loop. For a batch [Text, X, Photo], Text is
                    // handled, while X and Photo are dropped after one warning.
                    if (handler == null) {
                        Logger.w("MessageSender", "handler for class " + messageSendObject.getClass() + " " + "not registered");
                        return;
                    }
                    handler.handle(messageSendObject, new Delegate(flusher));
                }
            }
        });
    }


    /**
     * Nothing is released here; entries in sendingMessages stay as they are.
     */
    @Override
    public void cleanup() {

    }
}
