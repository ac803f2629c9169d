/*
 * Sends outgoing chat actions to the server and tracks which are still in flight: bot commands,
 * bot button callbacks, bot location requests, inline bot results, already uploaded documents,
 * GIFs, screenshot notices, reactions and drafts. One lazily created instance holds shared maps of
 * pending message IDs, location requests and callback requests. Event subscriptions set up in the
 * constructor drop pending IDs when a send-completed or message-deleted event arrives. Location
 * and callback requests are keyed by a string built from peer, message and button data, so the
 * matching query methods can tell the UI a request for that button is running. Network replies
 * post their state changes to the UI thread, and cleanup resets everything.
 */
package com.dordador.river.utility;

import android.location.Location;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.dordador.river.api.BotApi;
import com.dordador.river.api.FileApi;
import com.dordador.river.api.MessageApi;
import com.dordador.river.api.ReactionApi;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.BotResults.ProxyBotResults;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGif;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.bot.ProxyBotButton;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.inline.ProxyInlineMessage;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.receivers.UploadBackgroundService;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanUserMention;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.utility.concurrency.DispatchQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import msg.ChatBot;
import msg.ChatMessagesMedias;
import msg.Client;
import msg.CoreTypes;

public class SendMessageHelper {
    /**
     * Written once under the class lock and read without it; volatile makes sure a thread that
     * sees a non-null value also sees a fully constructed instance.
     */
    private static volatile SendMessageHelper Instance = null;
    /**
     * Holds the event-bus subscriptions made in the constructor.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Pending message IDs awaiting delivery, each mapped to itself; only the key set and size
     * matter, and every size change is published as sendingMessagesCountChanged. Callers must
     * touch it on the UI thread, where all the shown code updates it.
     */
    public HashMap<Long, Long> sendingMessages = new HashMap<>();
    private DispatchQueue sendMediaToServerQueue = new DispatchQueue("");

    /**
     * Messages whose bot button asked for the current location, keyed as peer_message_hexdata_0. A
     * repeated press of the same button on the same message reuses one key, so it yields one entry
     * and one send.
     */
    private HashMap<String, MessageInterface> waitingForLocation = new HashMap<>();
    /**
     * Bot callback requests awaiting a reply, keyed the same way as waitingForLocation; the
     * Boolean value is never read, only the presence of the key.
     */
    private HashMap<String, Boolean> waitingForCallback = new HashMap<>();
    /**
     * Pending-message responses collected on the UI thread and flushed to listeners by
     * sendPendingMessageToUI.
     */
    private ArrayList<Client.ClientPendingMessage> pendingMessagesQueue = new ArrayList<>();

    private LocationProvider locationProvider = new LocationProvider(new LocationProvider.LocationProviderDelegate() {
        @Override
        public void onLocationAcquired(Location location) {
            // Every entry that was waiting gets this one fix; the map is cleared afterwards so a
            // later fix does not send again.
            sendLocation(location);
            waitingForLocation.clear();
        }

        @Override
        public void onUnableLocationAcquire() {
            // A copy goes into the event because the map is cleared on the next line; listeners
            // get the messages that failed even though the live map is already empty.
            HashMap<String, MessageInterface> waitingForLocationCopy = new HashMap<>(waitingForLocation);
            EventManager.getInstance().wasUnableToFindCurrentLocation.onNext(new Object[]{waitingForLocationCopy});
            waitingForLocation.clear();
        }
    });

    public static SendMessageHelper getInstance() {
        // Reading the volatile field into a local means the common, already-created case costs one
        // volatile read; the second check inside the lock stops two threads from both creating an
        // instance.
        SendMessageHelper localInstance = Instance;
        if (localInstance == null) {
            synchronized (SendMessageHelper.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new SendMessageHelper();
                }
            }
        }
        return localInstance;
    }

    private SendMessageHelper() {

        // Subscriptions are made once, because the constructor runs once; both handle their events
        // on the main thread, where sendingMessages is also changed elsewhere.
        disposable.add(EventManager.getInstance().pendingMessageDidSent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] eventArgs) throws Exception {
                        // Index 1 holds the pending ID. A null ID changes nothing, but the current
                        // count is still logged.
                        Long pendingMessageID = (Long) eventArgs[1];
                        if (pendingMessageID != null) {
                            sendingMessages.remove(pendingMessageID);
                            Logger.i("SendMessages", "remove sendingMessages count : " + sendingMessages.size());
                            EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                        }
                        Logger.i("SendMessages","sendingMessages count : " + sendingMessages.size());
                    }
                }));

        disposable.add(EventManager.getInstance().messageDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] eventArgs) throws Exception {
                        // Index 0 picks the payload shape: a real peer ID means index 1 is one
                        // pending ID, while -1 means index 1 is a list of pending IDs that may
                        // span peers.
                        Long peerID = (Long) eventArgs[0];

                        //Check if one message is pending
                        if (peerID != -1) {
                            long pendingID = (Long) eventArgs[1];
                            // Only IDs actually tracked here are removed, so deleting a message
                            // that was already delivered publishes no count change.
                            if (sendingMessages.containsKey(pendingID)) {
                                sendingMessages.remove(pendingID);
                                EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                                Logger.i("SendMessages", "remove from messageDeleted 1 sendingMessages count : " + sendingMessages.size());
                            }
                            return;
                        }

                        //Check if multiple messages are pending
                        List<Long> pendingIDs = (List<Long>) eventArgs[1];

                        // A count event is published for each ID removed, so deleting three
                        // pending messages gives three events with falling counts, such as 2, 1,
                        // 0.
                        for (Long pendingID : pendingIDs) {
                            if (sendingMessages.containsKey(pendingID)) {
                                sendingMessages.remove(pendingID);
                                EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                                Logger.i("SendMessages", "remove from messageDeleted 2 sendingMessages count : " + sendingMessages.size());
                            }
                        }
                    }
                }));
    }

    /**
     * Converts one location fix into a location message for each waiting bot request, sent to that
     * request's own peer.
     */
    private void sendLocation(Location location) {
        DocumentLocationData locationData = new DocumentLocationData();
        // Each coordinate goes through DisplayUtility.fixLocationCoord and is then narrowed to
        // float, which is the precision stored in DocumentLocationData.
        locationData.setLocationLong((float) DisplayUtility.fixLocationCoord(location.getLongitude()));
        locationData.setLocationLat((float) DisplayUtility.fixLocationCoord(location.getLatitude()));

        for (Map.Entry<String, MessageInterface> keyVal : waitingForLocation.entrySet()) {
            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(keyVal.getValue().getPeerID());
            MessageSendObject.Location messageSendObject = new MessageSendObject.Location(inputPeer, locationData.getLocationLat(), locationData.getLocationLong());
            Controllers.getInstance().messageSender().dispatch(messageSendObject);
        }
    }

    /**
     * Records a bot button's request for the sender's location and starts the provider; the actual
     * send happens later in the provider delegate. Null message or button does nothing.
     */
    public void sendCurrentLocation(MessageInterface messageObject, ProxyBotButton button) {
        if (messageObject != null && button != null) {
            byte[] data = null;
            if (button instanceof ProxyBotButton.ButtonWithData && ((ProxyBotButton.ButtonWithData) button).getData() != null) {
                data = ((ProxyBotButton.ButtonWithData) button).getData().toByteArray();
            }

            // A button with no data payload still gets a key, built from an empty byte array, so
            // data-less buttons on one message share one key.
            if (data == null) data = new byte[0];

            // For peer 42 and message 7 the key is 42_7_, then the hex of the button data, then
            // _0. isSendingCurrentLocation must build the identical string to find this entry.
            String key = messageObject.getPeerID() + "_"
                    + messageObject.getID() + "_"
                    + TypeUtility.bytesToHex(data) + "_"
                    + 0;

            waitingForLocation.put(key, messageObject);
            locationProvider.start();
        }
    }

    /**
     * Tells the UI whether a callback for this button on this message has been sent and not yet
     * answered. It reads the peerID field directly, while sendCallback uses getPeerID(); both must
     * give the same value for the keys to match.
     */
    public boolean isSendingCallback(ProxyMessage messageObject, ProxyBotButton button) {
        if (messageObject != null && button != null) {
            byte[] data = null;
            if (button instanceof ProxyBotButton.ButtonWithData && ((ProxyBotButton.ButtonWithData) button).getData() != null) {
                data = ((ProxyBotButton.ButtonWithData) button).getData().toByteArray();
            }

            if (data == null) data = new byte[0];

            String key = messageObject.peerID + "_"
                    + messageObject.getID() + "_"
                    + TypeUtility.bytesToHex(data) + "_"
                    + 0;

            return waitingForCallback.containsKey(key);
        }

        return false;
    }

    /**
     * Sends a bot button's data to the server and handles the answer: a text answer is shown as an
     * alert titled with the sender's name, a URL answer opens the open-URL prompt, and any other
     * reply just ends the request. All three arguments must be non-null or nothing happens.
     */
    public void sendCallback(MessageInterface messageObject, ProxyBotButton button, ChatFragment parentFragment) {
        if (messageObject != null && button != null && parentFragment != null) {
            // cmd keeps the ByteString for the request, while data is only used to build the key;
            // a button without data sends a null cmd.
            ByteString cmd = null;
            byte[] data = null;
            if (button instanceof ProxyBotButton.ButtonWithData) {
                cmd = ((ProxyBotButton.ButtonWithData) button).getData();
                if (cmd != null) {
                    data = cmd.toByteArray();
                }
            }

            if (data == null) data = new byte[0];
            String key = messageObject.getPeerID() + "_"
                    + messageObject.getID() + "_"
                    + TypeUtility.bytesToHex(data) + "_"
                    + 0;

            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(messageObject.getPeerID());
            // Returns before the key is stored, so an unresolvable peer leaves no stuck in-flight
            // entry.
            if (inputPeer == null) {
                return;
            }

            // Stored on the calling thread before the request starts, so isSendingCallback reports
            // true at once. Each reply path below removes it again on the UI thread.
            waitingForCallback.put(key, true);
            BotApi.getBotCallbackAnswer(inputPeer, messageObject.getID(), cmd, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite messageLite) {
                    if (messageLite instanceof ChatBot.BotCallbackAnswer) {
                        ChatBot.BotCallbackAnswer res = (ChatBot.BotCallbackAnswer) messageLite;
                        if (res.getMessage() != null && !res.getMessage().isEmpty()) {
                            long senderID = messageObject.getSender().id;
                            String name = null;
                            // Positive sender IDs are users and get a formatted first and last
                            // name; other IDs are looked up as groups and use the group title. If
                            // neither lookup finds a record, the alert title falls back to "bot".
                            if (senderID > 0) {
                                ProxyUser user = Repository.getInstance().users().getUserSync(senderID);
                                if (user != null) {
                                    name = Repository.getInstance().contacts().formatName(user.firstName, user.lastName);
                                }
                            } else {
                                ProxyGroup group = Repository.getInstance().groups().getGroup(senderID);
                                if (group != null) {
                                    name = group.title;
                                }
                            }

                            final String finalName = name == null ? "bot" : name;

                            // The alert and the key removal share one UI-thread task, so the
                            // button stops counting as in flight when the alert appears.
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    waitingForCallback.remove(key);
                                    parentFragment.showAlert(finalName, res.getMessage());
                                }
                            });
                        } else if (res.getUrl() != null && !res.getUrl().isEmpty()) {
                            // With no attached activity the URL prompt cannot be shown, so only
                            // the in-flight key is dropped.
                            if (parentFragment.getParentActivity() == null) {
                                removeWaitingCallback(key);
                                return;
                            }
                            long senderID = messageObject.getSender().id;

                            Repository.getInstance().users().getUser(senderID);

                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    waitingForCallback.remove(key);
                                    parentFragment.showOpenUrlAlert(res.getUrl(), false);
                                }
                            });
                        } else {
                            // An answer with neither message nor URL, or a reply of another type,
                            // only clears the in-flight state.
                            removeWaitingCallback(key);
                        }
                    } else {
                        removeWaitingCallback(key);
                    }
                }

                @Override
                public void errorResponse(RiverError error) {
                    // On error the key is removed so the user can press the button again; no
                    // message is shown.
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            waitingForCallback.remove(key);
                        }
                    });
                }
            });
        }
    }

    /**
     * Removal is posted to the UI thread like the other removals, so the callback map is only
     * changed from one thread.
     */
    private void removeWaitingCallback(final String key) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                waitingForCallback.remove(key);
            }
        });
    }

    /**
     * Key is built exactly as in sendCurrentLocation. It stays true until the location provider
     * reports a fix or a failure, or cleanup runs, since those are what clear the map.
     */
    public boolean isSendingCurrentLocation(ProxyMessage messageObject, ProxyBotButton button) {
        if (messageObject != null && button != null) {
            byte[] data = null;
            if (button instanceof ProxyBotButton.ButtonWithData && ((ProxyBotButton.ButtonWithData) button).getData() != null) {
                data = ((ProxyBotButton.ButtonWithData) button).getData().toByteArray();
            }

            if (data == null) data = new byte[0];

            String key = messageObject.peerID + "_"
                    + messageObject.getID() + "_"
                    + TypeUtility.bytesToHex(data) + "_"
                    + 0;

            return waitingForLocation.containsKey(key);
        }

        return false;
    }

    /**
     * Saves or clears the server-side draft for a peer. An empty or null editable, or delete set
     * to true, clears it. Otherwise the text is sent with URL, email and mention entities, unless
     * it matches the stored draft exactly. Any save or clear first sends a typing-cancel, and
     * afterwards the local dialogs are refreshed.
     */
    public void saveDraft(final long peerID, final Editable editable, final MessageInterface replyTo, boolean delete) {
        boolean isEmpty = true;
        ArrayList<CoreTypes.MessageEntity> entities = new ArrayList<>();
        if (editable != null && editable.length() != 0) {
            // Entity offsets and lengths are character positions in the editable, the same string
            // later sent as the draft body, so they stay aligned with it.
            Matcher matcherWeb = Linkify.WEB_URL.matcher(editable);
            while (matcherWeb.find()) {
                // Starts at group 1 of the match rather than the whole match, so any leading text
                // the pattern matches before group 1 is left out of the entity.
                int start = matcherWeb.start(1);
                int end = matcherWeb.end();
                CoreTypes.MessageEntity.Builder entity = CoreTypes.MessageEntity.newBuilder();
                entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeUrl);
                entity.setOffset(start);
                entity.setLength(end - start);
                entities.add(entity.build());
            }

            // Emails are stored with the URL entity type, as there is no separate email type here;
            // a URL that contains an address can yield two overlapping entities.
            Pattern emailPattern = Pattern.compile("\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b",
                    Pattern.CASE_INSENSITIVE);
            Matcher matcherEmail = emailPattern.matcher(editable);
            while (matcherEmail.find()) {
                int start = matcherEmail.start();
                int end = matcherEmail.end();
                CoreTypes.MessageEntity.Builder entity = CoreTypes.MessageEntity.newBuilder();
                entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeUrl);
                entity.setOffset(start);
                entity.setLength(end - start);
                entities.add(entity.build());
            }
            // Walks the text in runs where the set of clickable spans stays the same. For "hi
            // @bob" with a mention span over 3 to 7, the first run is 0 to 3 with no spans and the
            // second is 3 to 7, which gives a mention entity at offset 3 with length 4.
            for (int i = 0; i < editable.length(); ) {
                int next = editable.nextSpanTransition(i, editable.length(), ClickableSpan.class);
                CharacterStyle[] spans = editable.getSpans(i, next, ClickableSpan.class);
                for (int j = 0; j < spans.length; j++) {
                    CharacterStyle span = spans[j];
                    // Only user-mention spans with a resolved user become entities; other
                    // clickable spans, such as bot commands, are skipped.
                    if (span instanceof URLSpanUserMention) {
                        ProxyUser user = ((URLSpanUserMention) span).getUser();
                        if (user != null) {
                            CoreTypes.MessageEntity.Builder entity = CoreTypes.MessageEntity.newBuilder();
                            entity.setLength(next - i);
                            entity.setOffset(i);
                            entity.setUserID(user.getID());
                            entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeMention);
                            entities.add(entity.build());
                        }
                    }
                }
                i = next;
            }
            isEmpty = false;
        }
        // Zero means no reply. The unchanged-draft check compares it with the stored draft's reply
        // ID, so a draft without a reply matches only a stored reply of 0.
        long replyToMsgID = 0;
        if (replyTo != null) {
            replyToMsgID = replyTo.getID();
        }

        ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(peerID);
        final CoreTypes.DraftMessage oldDraft = (proxyDialog != null) ? proxyDialog.draftMessage : null;

        boolean same = false;
        // Skipping here also skips the typing-cancel and the dialog refresh below, so re-saving an
        // unchanged draft sends no requests at all.
        if (!delete && !isEmpty && oldDraft != null && oldDraft.getBody().equals(editable.toString()) && oldDraft.getReplyTo() == replyToMsgID) {
            same = true;
        }
        if (same) {
            return;
        }

        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        // The draft is saved when the user leaves the input, so any typing status is cancelled
        // first, whether the draft is saved or cleared.
        Controllers.getInstance().userTyping().setUserIsTyping(inputPeer, CoreTypes.TypingAction.TypingActionCancel);
        if (isEmpty || delete) {
            // Request results are only logged on failure; the local draft is not rolled back.
            MessageApi.clearDraft(inputPeer, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {

                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            });
        } else {
            MessageApi.saveDraft(replyToMsgID, entities, inputPeer, editable.toString(), new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {

                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            });
        }

        // Refreshes the dialogs right after the request is started, without waiting for its reply.
        Repository.getInstance().dialogs().update();
    }

    /**
     * Sends a bot command as a text message, optionally as a reply; a null command is ignored.
     */
    public void sendBotCommand(long peerID, String cmd, MessageInterface forMsg) {
        if (cmd == null) {
            return;
        }
        // "start" becomes "/start"; text that already begins with a slash is left as is.
        if (!cmd.startsWith("/")) {
            cmd = "/" + cmd;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(cmd);
        // The bot-command span covers the whole text, from 0 to its length, so the sender receives
        // it as a command rather than plain text.
        stringBuilder.setSpan(new URLSpanBotCommand(cmd, 0, null), 0, cmd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        MessageSendObject.Text messageSendObject = new MessageSendObject.Text(inputPeer, stringBuilder);
        messageSendObject.setReplyToMessageObject(forMsg);
        Controllers.getInstance().messageSender().dispatch(messageSendObject);
    }

    /**
     * Starts the upload background service, then publishes everything queued so far together with
     * the dialog's earlier top message ID, and empties the queue. The list is copied first because
     * it is cleared straight after publishing. Must run on the UI thread, like every caller that
     * adds to the queue.
     */
    private void sendPendingMessageToUI(long beforeAddPendingTopMessageID, Client.ClientPendingMessage clientPendingMessageResponse) {
        //Start upload background service
        UploadBackgroundService.start();

        EventManager.getInstance().messageSendResponse.onNext(new Object[]{new ArrayList<Client.ClientPendingMessage>(pendingMessagesQueue), beforeAddPendingTopMessageID});
        pendingMessagesQueue.clear();
    }

    /**
     * Sends a chosen inline bot result to a peer, optionally as a reply. A peer ID of 0 or a null
     * inline message is ignored, and the server reply is not handled here.
     */
    public void sendBotInlineQuery(long peerID, ProxyInlineMessage proxyInlineMessage, ProxyBotResults result, MessageInterface messageObject) {
        if (peerID == 0 || proxyInlineMessage == null) {
            return;
        }

        // -1 marks "no reply" for this request.
        long replyToMsgID = -1;

        if (messageObject != null) {
            replyToMsgID = messageObject.getID();
        }

        long beforeAddPendingTopMessageID = 0;

        ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(peerID);
        if (proxyDialog != null) {
            beforeAddPendingTopMessageID = proxyDialog.topMessageID;
        }

        BotApi.sendBotInlineResults(UserStatusController.getInputPeer(peerID), replyToMsgID, result, proxyInlineMessage, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {

                    }

                    @Override
                    public void errorResponse(RiverError error) {

                    }
                }
        );
    }

    /**
     * Sends a document message for an already created message, with the editable as its caption,
     * and tracks the resulting pending message. Nothing happens if the message or its document is
     * null.
     */
    public void sendUploadedMessage(long peerID, MessageInterface messageObject, Editable editable, MessageInterface replyToMessage) {
        if (messageObject != null && messageObject.getDocument() != null) {
            long replyToMsgID = -1;

            if (replyToMessage != null) {
                replyToMsgID = replyToMessage.getID();
            }

            // The dialog's top message ID before the send, or 0 with no dialog, goes out with the
            // pending-message event.
            long beforeAddPendingTopMessageID = 0;

            ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(peerID);
            if (proxyDialog != null) {
                beforeAddPendingTopMessageID = proxyDialog.topMessageID;
            }
            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);

            ChatMessagesMedias.InputMediaMessageDocument.Builder inputMediaDocument = ChatMessagesMedias.InputMediaMessageDocument.newBuilder();
            // Null or empty text gives an empty caption, not a missing one.
            inputMediaDocument.setCaption(editable != null && editable.length() > 0 ? editable.toString() : "");
            inputMediaDocument.setMessageID(messageObject.getID());
            // The media is referred to by its source message's own peer and ID, which need not be
            // the target peerID the request is sent to.
            inputMediaDocument.setPeer(UserStatusController.getInputPeer(messageObject.getPeerID()));

            final long finalBeforeAddPendingTopMessageID = beforeAddPendingTopMessageID;
            FileApi.sendInputMessageMediaMessage(inputMediaDocument.build().toByteString(), false, replyToMsgID, inputPeer, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(final MessageLite response) {
                            // Only a ClientPendingMessage reply is tracked; any other reply type
                            // is ignored without a count change.
                            if (response instanceof Client.ClientPendingMessage) {
                                final Client.ClientPendingMessage clientPendingMessageResponse = (Client.ClientPendingMessage) response;
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Registering the ID before publishing means the count
                                        // event already includes this message when listeners get
                                        // the pending list.
                                        sendingMessages.put(clientPendingMessageResponse.getID(), clientPendingMessageResponse.getID());
                                        EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                                        pendingMessagesQueue.add(clientPendingMessageResponse);
                                        sendPendingMessageToUI(finalBeforeAddPendingTopMessageID, clientPendingMessageResponse);
                                    }
                                });
                            }
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.e(error);
                            // A failed send leaves nothing in sendingMessages; the dialogs are
                            // refreshed instead.
                            Repository.getInstance().dialogs().update();
                        }
                    }
            );
        }
    }

    /**
     * Sends a screenshot notice to a peer. Peer IDs of zero or less and the current user's own ID
     * are skipped.
     */
    public void sendScreenShotMessage(long peerID, long userID, long randUniqueID) {
        if (peerID <= 0 ||
                peerID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            return;
        }

        // A fresh random 64-bit value from HashUtility.randomInt64 goes in as the first argument,
        // while randUniqueID comes from the caller.
        MessageApi.sendScreenShotMessage(HashUtility.randomInt64(), randUniqueID, userID, UserStatusController.getInputPeer(peerID), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // ignore
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, 0);
    }

    /**
     * Resends a GIF already stored on the server by referring to its cloud file. GIFs without a
     * document, main file, or with a main file that is not a CloudFile are ignored.
     */
    public void sendGif(long peerID, ProxyGif proxyGif, MessageInterface replyToMessage) {
        if (proxyGif != null && proxyGif.getDocument() != null && proxyGif.getDocument().getMainFile() != null && proxyGif.getDocument().getMainFile() instanceof CloudFile) {
            long replyToMsgID = -1;
            if (replyToMessage != null)
                replyToMsgID = replyToMessage.getID();

            long beforeAddPendingTopMessageID = 0;
            ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(peerID);
            if (proxyDialog != null) {
                beforeAddPendingTopMessageID = proxyDialog.topMessageID;
            }
            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
            CloudFile cloudFile = (CloudFile) proxyGif.getDocument().getMainFile();
            CoreTypes.InputDocument.Builder inputDocumentBuilder = CoreTypes.InputDocument.newBuilder();
            // File ID, cluster ID and access hash together point the server at the stored file, so
            // no upload happens here.
            inputDocumentBuilder.setID(cloudFile.getFileID());
            inputDocumentBuilder.setClusterID(cloudFile.getClusterID());
            inputDocumentBuilder.setAccessHash(cloudFile.getAccessHash());
            CoreTypes.InputDocument inputDocument = inputDocumentBuilder.build();


            List<ChatMessagesMedias.DocumentAttribute> documentAttributes = new ArrayList<>();

            // The first attribute carries the GIF's width and height as photo data.
            ChatMessagesMedias.DocumentAttribute.Builder docAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
            docAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypePhoto);
            ChatMessagesMedias.DocumentAttributePhoto.Builder docAttributeInner = ChatMessagesMedias.DocumentAttributePhoto.newBuilder();
            docAttributeInner.setWidth(proxyGif.getWidth());
            docAttributeInner.setHeight(proxyGif.getHeight());
            docAttribute.setData(docAttributeInner.build().toByteString());
            documentAttributes.add(docAttribute.build());

            // The second attribute has an empty animated payload and only marks the document as
            // animated.
            docAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
            docAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAnimated);
            docAttribute.setData(ChatMessagesMedias.DocumentAttributeAnimated.newBuilder().build().toByteString());
            documentAttributes.add(docAttribute.build());

            ChatMessagesMedias.InputMediaDocument.Builder inputMediaUserDocument = ChatMessagesMedias.InputMediaDocument.newBuilder();
            inputMediaUserDocument.setDocument(inputDocument);
            inputMediaUserDocument.addAllAttributes(documentAttributes);
            inputMediaUserDocument.setCaption("");
            final long finalBeforeAddPendingTopMessageID = beforeAddPendingTopMessageID;
            // Success and failure are handled as in sendUploadedMessage: a pending reply is
            // registered and published on the UI thread, and an error refreshes the dialogs.
            FileApi.sendInputMediaDocument(inputMediaUserDocument.build().toByteString(), false, replyToMsgID, inputPeer, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(final MessageLite response) {

                            if (response instanceof Client.ClientPendingMessage) {
                                final Client.ClientPendingMessage clientPendingMessageResponse = (Client.ClientPendingMessage) response;
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendingMessages.put(clientPendingMessageResponse.getID(), clientPendingMessageResponse.getID());
                                        EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                                        pendingMessagesQueue.add(clientPendingMessageResponse);
                                        sendPendingMessageToUI(finalBeforeAddPendingTopMessageID, clientPendingMessageResponse);
                                    }
                                });
                            }
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.e(error);
                            Repository.getInstance().dialogs().update();
                        }
                    }
            );
        }

    }

    /**
     * Sends a reaction and ignores the reply. The emoji list is refreshed straight away, without
     * waiting for the server.
     */
    public void sendReaction(CoreTypes.InputPeer peer, long messageId, String emojiName) {
        ReactionApi.sendReaction(peer, messageId, emojiName, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {

            }

            @Override
            public void errorResponse(RiverError error) {

            }
        });

        Repository.getInstance().reactions().updateEmojiList();
    }

    public void removeReaction(CoreTypes.InputPeer peer, long messageId, String emojiName) {
        // The API takes a list of names, so the single emoji is wrapped in a one-item list.
        ArrayList<String> emojiList = new ArrayList<>();
        emojiList.add(emojiName);

        ReactionApi.removeReaction(peer, messageId, emojiList, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {

            }

            @Override
            public void errorResponse(RiverError error) {

            }
        });

        Repository.getInstance().reactions().updateEmojiList();
    }

    /**
     * Resets all send tracking on the UI thread: pending IDs, with a count of zero published,
     * queued responses, the media queue, location and callback requests, and the running location
     * provider. Requests already in flight can still answer later, but their keys are gone by
     * then.
     */
    public void cleanup() {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                sendingMessages.clear();
                EventManager.getInstance().sendingMessagesCountChanged.onNext(sendingMessages.size());
                pendingMessagesQueue.clear();
                sendMediaToServerQueue.cleanupQueue();
                waitingForLocation.clear();
                locationProvider.stop();
                waitingForCallback.clear();
            }
        });
    }
}
