package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ClientApis;
import com.dordador.river.api.LabelApi;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;

/**
 * Loads messages on a caller-supplied DispatchQueue, wraps them as ProxyMessage and publishes the
 * result through EventManager subjects on the UI thread.
 */
public class MessagesDataUnit implements DataUnit {

    /**
     * @param inputPeer source peer
     * @param id        message id
     */
    public void setContentRead(CoreTypes.InputPeer inputPeer, long id) {
        // The API takes a list of IDs, so the single ID is wrapped in a one-element list.
        ArrayList<Long> msgIds = new ArrayList<>();
        msgIds.add(id);
        MessageApi.setContentRead(msgIds, inputPeer, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // The read-content event fires only on success and is delivered on the UI thread.
                // A failure is only logged and emits no event.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        EventManager.getInstance().messagesReadContent.onNext(new Object[]{id});
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
    }

    /**
     * @param queue                     DispatchQueue
     * @param labelID                   labelID
     * @param classGuid                 classGuid
     * @param scrollToMessageID         scrollTo MessageID
     * @param maxMessageID              messages which messageID is less than maxMessageId will be loaded
     * @param minMessageID              messages which messageID is bigger than minMessageId will be loaded
     * @param loadInverse               whether it should start from first messages and load down or loading from
     *                                  last messages and load up
     * @param showScrollDownButton      whether show scrollDown button in UI
     * @param clearData                 whether clear current list and go for new loading
     * @param lastReadInboxMessageId    The MessageID of last read message for the inbox
     * @param lastReadOutboxMessageId   The MessageID of last read message for the outbox
     */
    public void loadLabelMessages(
            DispatchQueue queue,
            int labelID,
            int classGuid,
            long scrollToMessageID,
            long maxMessageID,
            long minMessageID,
            boolean loadInverse,
            boolean showScrollDownButton,
            boolean clearData,
            long lastReadInboxMessageId,
            long lastReadOutboxMessageId,
            boolean secondLoad) {

        // The load blocks, so it is built as a runnable for the given queue. With a null queue
        // nothing loads and no event fires.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This synchronous call runs on the queue's thread, not the caller's.
                List<CoreTypes.UserMessage> labelItems = LabelApi.getLabelItemsSync(labelID, maxMessageID, minMessageID, false, 5000L);
                // Pending (negative ID) messages first, then newest first
                Collections.sort(labelItems, new Comparator<CoreTypes.UserMessage>() {
                    @Override
                    public int compare(CoreTypes.UserMessage o1, CoreTypes.UserMessage o2) {
                        if (o1.getID() < 0 && o2.getID() > 0) {
                            return -1;
                        } else if (o1.getID() > 0 && o2.getID() < 0) {
                            return 1;
                        } else if ((o1.getID() > 0 && o2.getID() > 0) && o1.getID() > o2.getID()) {
                            return -1;
                        } else if ((o1.getID() > 0 && o2.getID() > 0) && o1.getID() < o2.getID()) {
                            return 1;
                        } else if (o1.getCreatedOn() > o2.getCreatedOn()) {
                            return -1;
                        } else if (o1.getCreatedOn() == o2.getCreatedOn()) {
                            if (o1.getID() > o2.getID()) {
                                return -1;
                            } else if (o1.getID() == o2.getID()) {
                                return 0;
                            } else if (o1.getID() < o2.getID()) {
                                return 1;
                            }
                        } else if (o1.getCreatedOn() < o2.getCreatedOn()) {
                            return 1;
                        }

                        return 0;
                    }
                });

                // The list keeps the sorted order, and the map indexes the same objects by id. A
                // message for which create returns null is left out of both. With duplicate ids,
                // the list keeps every copy and the map keeps the last one.
                final List<ProxyMessage> finalList = new ArrayList<>();
                final Map<Long, ProxyMessage> finalMessageMap = new HashMap<>();
                for (CoreTypes.UserMessage message : labelItems) {
                    ProxyMessage proxyMessage = ProxyMessage.create(message, lastReadInboxMessageId, lastReadOutboxMessageId, true);
                    if (proxyMessage != null) {
                        finalList.add(proxyMessage);
                        finalMessageMap.put(proxyMessage.id, proxyMessage);
                    }
                }

                // Subscribers read this array by position, so element order must match what they
                // expect.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike messagesDidLoad, this payload carries no timeout flag.
                        EventManager.getInstance().labelItemListDidLoad.onNext(new Object[]{classGuid, labelID, finalList, maxMessageID, minMessageID, scrollToMessageID, loadInverse, showScrollDownButton, clearData, finalMessageMap, secondLoad});
                    }
                });
            }
        };

        if (queue != null) {
            queue.postRunnable(runnable);
        }
    }

    /**
     * @param queue                     DispatchQueue
     * @param classGuid                 classGuid
     * @param scrollToMessageID         scrollTo MessageID
     * @param maxMessageID              messages which messageID is less than maxMessageId will be loaded
     * @param minMessageID              messages which messageID is bigger than minMessageId will be loaded
     * @param loadInverse               whether it should start from first messages and load down or loading from
     *                                  last messages and load up
     * @param showScrollDownButton      whether show scrollDown button in UI
     * @param clearData                 whether clear current list and go for new loading
     * @param lastReadInboxMessageId    The MessageID of last read message for the inbox
     * @param lastReadOutboxMessageId   The MessageID of last read message for the outbox
     */
    public void loadMessages(DispatchQueue queue,
                             CoreTypes.InputPeer inputPeer,
                             int classGuid,
                             long scrollToMessageID,
                             long maxMessageID,
                             long minMessageID,
                             boolean loadInverse,
                             boolean showScrollDownButton,
                             boolean clearData,
                             long lastReadInboxMessageId,
                             long lastReadOutboxMessageId,
                             boolean secondLoad) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                // A one-element array works as an out parameter: the loader sets it, and the UI
                // runnable reads it after the load.
                boolean[] timeoutParam = new boolean[1];
                timeoutParam[0] = false;
                // Goes through the Repository singleton and waits up to 5000 ms for the SDK/API
                // answer.
                List<CoreTypes.UserMessage> messageList = Repository.getInstance().messages().loadUserMessagesRangeFromSDK(inputPeer, minMessageID, maxMessageID, false, timeoutParam);
                long difTime = System.currentTimeMillis() - startTime;
                // Logs the count and elapsed milliseconds for each load, including the max and min
                // bounds.
                Logger.i("LoadMessagesBug", "messages loaded count : " + messageList.size() + "loadFromServer : " + secondLoad + " loadTime : " + difTime + " ------------------- maxID : " + maxMessageID + " - mindID : " + minMessageID);
                // Pending (negative ID) messages first, then newest first
                Collections.sort(messageList, new Comparator<CoreTypes.UserMessage>() {
                    @Override
                    public int compare(CoreTypes.UserMessage o1, CoreTypes.UserMessage o2) {
                        if (o1.getID() < 0 && o2.getID() > 0) {
                            return -1;
                        } else if (o1.getID() > 0 && o2.getID() < 0) {
                            return 1;
                        } else if ((o1.getID() > 0 && o2.getID() > 0) && o1.getID() > o2.getID()) {
                            return -1;
                        } else if ((o1.getID() > 0 && o2.getID() > 0) && o1.getID() < o2.getID()) {
                            return 1;
                        } else if (o1.getCreatedOn() > o2.getCreatedOn()) {
                            return -1;
                        } else if (o1.getCreatedOn() == o2.getCreatedOn()) {
                            if (o1.getID() > o2.getID()) {
                                return -1;
                            } else if (o1.getID() == o2.getID()) {
                                return 0;
                            } else if (o1.getID() < o2.getID()) {
                                return 1;
                            }
                        } else if (o1.getCreatedOn() < o2.getCreatedOn()) {
                            return 1;
                        }

                        return 0;
                    }
                });

                final List<ProxyMessage> finalList = new ArrayList<>();
                final Map<Long, ProxyMessage> finalMessageMap = new HashMap<>();
                for (CoreTypes.UserMessage message : messageList) {
                    ProxyMessage proxyMessage = ProxyMessage.create(message, lastReadInboxMessageId, lastReadOutboxMessageId, true);
                    if (proxyMessage != null) {
                        finalList.add(proxyMessage);
                        finalMessageMap.put(proxyMessage.id, proxyMessage);
                    }
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The last element is true when the range load failed, timed out or was
                        // interrupted.
                        EventManager.getInstance().messagesDidLoad.onNext(new Object[]{classGuid, inputPeer.getID(), finalList, maxMessageID, minMessageID, scrollToMessageID, loadInverse, showScrollDownButton, clearData, finalMessageMap, secondLoad, timeoutParam[0]});
                    }
                });
            }
        };

        if (queue != null) {
            queue.postRunnable(runnable);
        }
    }

    /**
     * description: This method is responsible for loading messages which are referenced from other messages loaded in
     * current UI.
     *
     * @param queue        DispatchQueue
     * @param inputPeer    The Peer which user is in
     * @param replied      A list of messages which would be loaded
     * @param repliedMap   A Map of messages to their referenced message(If exists), it's used for fill proxyMessageObjects
     *                     after loading
     * @param lastReadInboxId  The MessageID of last read message for the inbox
     * @param lastReadOutboxId The MessageID of last read message for the outbox
     */
    public void loadMessageReplies(DispatchQueue queue, CoreTypes.InputPeer inputPeer, ArrayList<Long> replied, HashMap<Long, Long> repliedMap, long lastReadInboxId, long lastReadOutboxId) {
        // If any argument is null or empty, nothing is queued and no event fires.
        if (inputPeer != null && replied != null && replied.size() != 0 && repliedMap != null && repliedMap.size() != 0) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Passing false lets the API be queried as well as local storage.
                    List<CoreTypes.UserMessage> messageList = Repository.getInstance().messages().loadUserMessagesByIDFromSDK(inputPeer, replied, false);
                    // An empty or null result produces no event.
                    if (messageList != null && messageList.size() != 0) {
                        // Generate proxyMessage objects from UserMessages which loaded from SDK / API
                        final HashMap<Long, ProxyMessage> filledMessagesDict = new HashMap<>();
                        for (CoreTypes.UserMessage message : messageList) {
                            ProxyMessage proxyMessage = ProxyMessage.create(message, lastReadInboxId, lastReadOutboxId, true);
                            if (proxyMessage != null) {
                                filledMessagesDict.put(proxyMessage.id, proxyMessage);
                            }
                        }

                        // Maps each replying message id to the ProxyMessage it replies to. For
                        // example, with {100→40, 101→41} and only 40 loaded, the result is
                        // {100→proxy40}. Replies whose target did not load are omitted.
                        final HashMap<Long, Object> filledRepliedAndMessageIds = new HashMap<>();
                        for (Long replyMessageId : repliedMap.keySet()) {
                            Long messageReplyTo = repliedMap.get(replyMessageId);
                            ProxyMessage replyMessage = filledMessagesDict.get(messageReplyTo);
                            if (replyMessage != null) {
                                filledRepliedAndMessageIds.put(replyMessageId, replyMessage);
                            }
                        }


                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                EventManager.getInstance().replyMessagesDidLoad.onNext(new Object[]{inputPeer.getID(), filledMessagesDict, filledRepliedAndMessageIds});
                            }
                        });
                    }
                }
            };

            if (queue != null) {
                queue.postRunnable(runnable);
            }
        }
    }

    /**
     * Loads messages from SDK or API (local or remote)
     *
     * @param inputPeer     The peer which the messages belong to
     * @param messageIDs    messageIDs which should be loaded together
     * @param localOnly     Whether it should be loaded from SDK or load it from API and SDK both
     * @return loaded messages
     */
    public List<CoreTypes.UserMessage> loadUserMessagesByIDFromSDK(CoreTypes.InputPeer inputPeer, Iterable<Long> messageIDs, boolean localOnly) {
        final List<CoreTypes.UserMessage> loadedMessages = new ArrayList<>();
        // A null id list returns an empty list without sending a request.
        if (messageIDs == null)
            return loadedMessages;

        // The latch blocks the calling thread until the callback runs or 5000 ms pass.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Get message from local db or API
        MessageApi.getMessagesByID(inputPeer, messageIDs, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {

                // Users and groups are stored before countDown, so they are in the repository by
                // the time the caller wakes.
                if (response instanceof ChatMessages.MessagesMany) {
                    ChatMessages.MessagesMany messages = (ChatMessages.MessagesMany) response;
                    Repository.getInstance().users().putUsers(messages.getUsersList());
                    Repository.getInstance().groups().putGroups(messages.getGroupsList());
                    synchronized (loadedMessages) {
                        loadedMessages.addAll(messages.getMessagesList());
                    }
                }
                // The latch is released for any response type, including ones that add no
                // messages.
                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
                countDownLatch.countDown();
            }
        }, 0, !localOnly);

        try {
            // The await result is not checked. On timeout, the list holds whatever the callback
            // added so far, possibly nothing.
            countDownLatch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            Thread.currentThread().interrupt();
        }


        synchronized (loadedMessages) {
            return new ArrayList<>(loadedMessages);
        }
    }

    /**
     * Blocking range load of up to 50 messages between minMessageId and maxMessageId. timeout must
     * have length of at least 1. Its first element becomes true on error, interrupt, or a 5000 ms
     * wait.
     */
    public List<CoreTypes.UserMessage> loadUserMessagesRangeFromSDK(CoreTypes.InputPeer inputPeer, long minMessageId, long maxMessageId, boolean localOnly, boolean[] timeout) {
        final List<CoreTypes.UserMessage> loadedMessages = new ArrayList<>();

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Get message from local db or API
        MessageApi.getMessages(inputPeer, minMessageId, maxMessageId, 50, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // Save users and groups
                if (response instanceof ChatMessages.MessagesMany) {
                    ChatMessages.MessagesMany messages = (ChatMessages.MessagesMany) response;
                    Repository.getInstance().users().putUsers(messages.getUsersList());
                    Repository.getInstance().groups().putGroups(messages.getGroupsList());

                    synchronized (loadedMessages) {
                        loadedMessages.addAll(messages.getMessagesList());
                    }
                    countDownLatch.countDown();
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
                // An error is reported through the same flag as a timeout, so callers cannot tell
                // the two apart.
                timeout[0] = true;
                countDownLatch.countDown();
            }
        }, 0, localOnly);

        try {
            // await returns false only when the 5000 ms elapse before countDown.
            if (!countDownLatch.await(5000L, TimeUnit.MILLISECONDS)) {
                timeout[0] = true;
            }
        } catch (InterruptedException e) {
            timeout[0] = true;
            Logger.e(e);
            Thread.currentThread().interrupt();
        }

        synchronized (loadedMessages) {
            return new ArrayList<>(loadedMessages);
        }
    }

    /**
     * Search for a query in a peer messages
     *
     * @param classId   Class GUID
     * @param peerID   peer GUID for search
     * @param query     Entered query
     * @param filter    Filter preferences
     * @param fromProxy from who messages would be filtered
     */
    public void searchInDialog(int classId, long peerID, String query, ArrayList<Integer> filter, ProxyUser fromProxy) {
        // 0L is sent as the sender when no fromProxy is given.
        ClientApis.searchGlobal(peerID, query, filter, fromProxy != null ? fromProxy.id : 0L, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (response instanceof Client.ClientSearchResult) {
                    Client.ClientSearchResult searchResult = (Client.ClientSearchResult) response;
                    final ArrayList<ProxyMessage> proxyMessages = new ArrayList<>();
                    //inverse revert search results
                    for (int i = searchResult.getMessagesCount() - 1; i >= 0; i--) {
                        // Search results are built with 0L for both last-read ids.
                        ProxyMessage proxyMessage = ProxyMessage.create(searchResult.getMessages(i), 0L, 0L, true);

                        if (proxyMessage != null) {
                            proxyMessages.add(proxyMessage);
                        }
                    }
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.getInstance().chatSearchResultsAvailable.onNext(new Object[]{classId, peerID, query, proxyMessages});
                        }
                    });
                }
            }

            // A failed search publishes nothing.
            @Override
            public void errorResponse(RiverError error) {

            }
        });
    }

    /**
     * This unit holds no state to release.
     */
    @Override
    public void cleanup() {

    }


}
