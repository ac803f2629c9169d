/*
 * Fetches a peer's shared media from the server in pages and publishes the results as events for
 * the UI. Each request goes through ClientApis.getMediaHistory. Each success callback stores the
 * returned users and groups in the Repository and wraps each message with ProxyMessage. The
 * wrapped messages are then handed to the UI thread, where ChatUtility.fillOperation runs on each
 * one before EventManager.mediaDidLoaded fires. loadMediaCount sends five category queries in
 * parallel and joins them with a CountDownLatch on a background queue, then emits
 * mediaCountDidLoaded. The enum translates between local indexes, UI page types and the protobuf
 * media enums.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ClientApis;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.components.SharedMediaLayout;
import com.dordador.river.utility.ChatUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;

public class MediaDataUnit implements DataUnit {

    /**
     * Each constant's rawValue equals its ordinal for All through Gif, and None carries -1.
     */
    public enum MediaQueryType {
        All(0),
        File(1),
        Media(2),
        Voice(3),
        Music(4),
        Link(5),
        Gif(6),
        None(-1);

        /**
         * Counts the real categories All through Gif and leaves out None, so a loop over 0..size-1
         * covers every category that withIndex can return.
         */
        public static int size = 7;
        public int rawValue;

        MediaQueryType(int rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Maps 0..6 to All..Gif. Any other index, including negative ones, yields None instead of
         * throwing.
         */
        public static MediaQueryType withIndex(int index) {
            switch (index) {
                case 0:
                    return All;
                case 1:
                    return File;
                case 2:
                    return Media;
                case 3:
                    return Voice;
                case 4:
                    return Music;
                case 5:
                    return Link;
                case 6:
                    return Gif;
                default:
                    return None;
            }
        }

        /**
         * Uses the same table as withIndex, because rawValue and index coincide for every constant
         * except None. Passing -1 still gives None through the default branch.
         */
        public static MediaQueryType withRawValue(int rawValue) {
            switch (rawValue) {
                case 0:
                    return All;
                case 1:
                    return File;
                case 2:
                    return Media;
                case 3:
                    return Voice;
                case 4:
                    return Music;
                case 5:
                    return Link;
                case 6:
                    return Gif;
                default:
                    return None;
            }
        }

        /**
         * Only the five page types listed have a server category. Any other page type throws
         * IllegalArgumentException, so callers must not pass one.
         */
        public static CoreTypes.MediaCategory createFromMediaPageType(SharedMediaLayout.MediaPageType mediaPageType) {
            switch (mediaPageType) {
                case PhotoVideo:
                    return CoreTypes.MediaCategory.MediaCategoryMedia;
                case File:
                    return CoreTypes.MediaCategory.MediaCategoryFile;
                case Voice:
                    return CoreTypes.MediaCategory.MediaCategoryVoice;
                case Audio:
                    return CoreTypes.MediaCategory.MediaCategoryAudio;
                case Gifs:
                    return CoreTypes.MediaCategory.MediaCategoryGif;
                default:
                    throw new IllegalArgumentException("value must be on of cases");
            }
        }

        /**
         * Music is sent as the Audio client type; every other constant keeps its own name.
         */
        public Client.ClientMediaType toClientMediaType() {
            switch (this) {
                case Media:
                    return Client.ClientMediaType.ClientMediaMedia;
                case Voice:
                    return Client.ClientMediaType.ClientMediaVoice;
                case Music:
                    return Client.ClientMediaType.ClientMediaAudio;
                case File:
                    return Client.ClientMediaType.ClientMediaFile;
                case Gif:
                    return Client.ClientMediaType.ClientMediaGif;
                case Link:
                    return Client.ClientMediaType.ClientMediaLink;
                // All and None both fall through here and map to ClientMediaNone.
                default:
                    return Client.ClientMediaType.ClientMediaNone;
            }
        }
    }

    // Loads one page on each side of the given message ID and reports them together.
    public void loadMediaWithOffset(long minID,
                                    CoreTypes.InputPeer peer,
                                    CoreTypes.MediaCategory queryType,
                                    int classGUID) {

        // Asks for up to 100 items, with the offset passed in the slot that loadMedia fills with
        // maxID. A page shorter than 100 therefore means the older side has no more items, which
        // is why that case sets minReachedFlag.
        ClientApis.getMediaHistory(100,
                minID,
                0,
                peer,
                queryType, true,
                new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        // Any other response type is dropped silently, so no event is emitted for
                        // this load.
                        if (!(response instanceof ChatMessages.MessagesMany)) return;
                        ChatMessages.MessagesMany messagesMany = (ChatMessages.MessagesMany) response;
                        long maxID = 0, newMinID = 0;
                        // One-element arrays let the nested anonymous callback change these flags
                        // while they stay effectively final.
                        final boolean[] maxReachedFlag = {false};
                        final boolean[] minReachedFlag = {false};

                        // This list is shared with the second callback, which appends to it, so
                        // the published list holds the first page followed by the second.
                        final List<MessageInterface> filledMessages = new ArrayList<>();
                        // Users and groups are stored before the messages are wrapped, so the
                        // proxies and later UI code can resolve senders from the Repository.
                        Repository.getInstance().users().putUsers(messagesMany.getUsersList());
                        Repository.getInstance().groups().putGroups(messagesMany.getGroupsList());

                        for (CoreTypes.UserMessage newMessage : messagesMany.getMessagesList()) {
                            final MessageInterface msg = ProxyMessage.create(newMessage, 0, 0, false);
                            filledMessages.add(msg);
                        }

                        // The first and last message IDs are read only for the log line, and they
                        // stay 0 when the page is empty.
                        if (messagesMany.getMessagesCount() > 0) {
                            maxID = messagesMany.getMessages(0).getID();
                            newMinID = messagesMany.getMessages(messagesMany.getMessagesCount() - 1).getID();
                        }

                        Logger.i("MediaDataUnit", "loadMediaWithOffset-> maxID : " + 0 +
                                " minID : " + minID +
                                " firstMessageID : " + maxID +
                                " lastMessageID : " + newMinID);

                        // With no offset only the first (newest) page is fetched, and it is
                        // reported with maxReached true and minReached set only by a short page.
                        if (minID == 0) {
                            processLoadedMedia(peer.getID(), queryType, filledMessages, classGUID, true, messagesMany.getMessagesCount() < 100);
                            return;
                        }

                        // Example: with an offset of 500 and 100 items returned, minReachedFlag
                        // stays false. With 37 items it becomes true.
                        int limit = 100;
                        if (messagesMany.getMessagesCount() < limit) {
                            minReachedFlag[0] = true;
                        }

                        // Second page from the other side of the offset
                        ClientApis.getMediaHistory(limit, 0, minID, peer, queryType, true, new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite unused) {
                                // A non-MessagesMany reply here also ends the load with no event,
                                // even though the first page was already fetched.
                                if (!(unused instanceof ChatMessages.MessagesMany)) return;
                                ChatMessages.MessagesMany messagesMany = (ChatMessages.MessagesMany) unused;

                                Repository.getInstance().users().putUsers(messagesMany.getUsersList());
                                Repository.getInstance().groups().putGroups(messagesMany.getGroupsList());

                                long maxID = 0, minIDIn = 0;
                                if (messagesMany.getMessagesCount() > 0) {
                                    maxID = messagesMany.getMessages(0).getID();
                                    minIDIn = messagesMany.getMessages(messagesMany.getMessagesCount() - 1).getID();
                                }

                                Logger.i("MediaDataUnit", "loadMediaWithOffset-> maxID : " + minID +
                                        " minID : " + 0 +
                                        " firstMessageID : " + maxID +
                                        " lastMessageID : " + minIDIn);

                                // Each second-page message is appended after the first page's
                                // messages rather than merged or sorted.
                                for (CoreTypes.UserMessage newMessage : messagesMany.getMessagesList()) {
                                    final MessageInterface msg = ProxyMessage.create(newMessage, 0, 0, false);
                                    filledMessages.add(msg);
                                }

                                // A short page on the newer side marks the top as reached.
                                // Example: if the first page has 100 items and this one has 37,
                                // the event carries maxReached true and minReached false.
                                if (messagesMany.getMessagesCount() < limit) {
                                    maxReachedFlag[0] = true;
                                }

                                processLoadedMedia(peer.getID(), queryType, filledMessages, classGUID, maxReachedFlag[0], minReachedFlag[0]);
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                // If the second request fails, nothing is published, including the
                                // first page already collected.
                                Logger.e(error);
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
     * Listeners receive a six-element array in this order: peer ID, category, messages, classGUID,
     * maxReached, minReached. loadMedia sends only five elements, so consumers must check which
     * shape they got.
     */
    private void processLoadedMedia(final long peerID,
                                    final CoreTypes.MediaCategory mediaCategory,
                                    final List<MessageInterface> filledMessages,
                                    final int classGUID,
                                    final boolean maxReached,
                                    final boolean minReached) {
        // Filling and publishing happen on the UI thread, so subscribers can touch views directly
        // and fillOperation runs there too.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (MessageInterface message : filledMessages) {
                    // Each message is processed before the event fires, so listeners never see a
                    // message that has not been filled.
                    ChatUtility.fillOperation(message);
                }
                EventManager.getInstance().mediaDidLoaded
                        .onNext(new Object[]{peerID, mediaCategory, filledMessages, classGUID, maxReached, minReached});
            }
        });
    }

    /**
     * Convenience overload that starts from the newest items by passing 0 for both bounds.
     */
    public void loadMedia(final int classGUID,
                          final CoreTypes.InputPeer peer,
                          final CoreTypes.MediaCategory queryType,
                          boolean reloadFirst) {
        loadMedia(classGUID, peer, 0, 0, queryType, reloadFirst);
    }

    /**
     * Loads one page of up to 20 items between the given bounds and publishes it on its own,
     * without the two-sided merge in loadMediaWithOffset.
     */
    public void loadMedia(final int classGUID,
                          final CoreTypes.InputPeer peer,
                          long minID,
                          long maxID,
                          final CoreTypes.MediaCategory queryType,
                          boolean first) {

        // Page size used both for the request and for deciding whether the end was reached.
        int limit = 20;
        // The bounds are passed as maxID then minID, the reverse of this method's parameter order.
        // The first flag is forwarded unchanged.
        ClientApis.getMediaHistory(limit,
                maxID,
                minID,
                peer,
                queryType, first,
                new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite unused) {
                        if (!(unused instanceof ChatMessages.MessagesMany)) return;

                        ChatMessages.MessagesMany messagesMany = (ChatMessages.MessagesMany) unused;

                        final List<MessageInterface> filledMessages = new ArrayList<>();
                        boolean topReached = false;

                        Repository.getInstance().users().putUsers(messagesMany.getUsersList());
                        Repository.getInstance().groups().putGroups(messagesMany.getGroupsList());
                        for (CoreTypes.UserMessage newMessage : messagesMany.getMessagesList()) {
                            final MessageInterface msg = ProxyMessage.create(newMessage, 0, 0, false);
                            filledMessages.add(msg);
                        }

                        // A page shorter than the limit means no more items lie in that direction.
                        // For example, 13 results set topReached, while exactly 20 leave it false
                        // even if nothing remains.
                        if (filledMessages.size() < limit) {
                            topReached = true;
                        }
                        // Copied into a final local so the Runnable below can capture it.
                        final boolean finalTopReached = topReached;

                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                for (MessageInterface message : filledMessages) {
                                    ChatUtility.fillOperation(message);
                                }
                                // Five-element payload: peer ID, category, messages, classGUID and
                                // whether the end was reached.
                                EventManager.getInstance().mediaDidLoaded
                                        .onNext(new Object[]{peer.getID(), queryType, filledMessages, classGUID, finalTopReached});
                            }
                        });
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        Logger.e(error);
                    }
                });
    }

    public void loadMediaCount(final int classGUID,
                               final CoreTypes.InputPeer peer) {

        // Each category is seeded with 0 before its request is sent. A category whose request
        // fails, returns the wrong type or misses the timeout is therefore reported as 0.
        final HashMap<CoreTypes.MediaCategory, Integer> mediaCount = new HashMap<>();
        // One count-down per category request below
        final CountDownLatch countDownLatch = new CountDownLatch(5);
        // Sends the five categories in this order: Media, File, Audio, Voice, Gif. The latch count
        // of 5 must match the number of iterations.
        for (int i = 0; i < 5; i++) {
            final CoreTypes.MediaCategory queryType;
            switch (i) {
                case 0:
                    queryType = CoreTypes.MediaCategory.MediaCategoryMedia;
                    break;
                case 1:
                    queryType = CoreTypes.MediaCategory.MediaCategoryFile;
                    break;
                case 2:
                    queryType = CoreTypes.MediaCategory.MediaCategoryAudio;
                    break;
                case 3:
                    queryType = CoreTypes.MediaCategory.MediaCategoryVoice;
                    break;
                case 4:
                    queryType = CoreTypes.MediaCategory.MediaCategoryGif;
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + i);
            }
            mediaCount.put(queryType, 0);
            final int finalIndex = i;
            Logger.i("LoadMedia", "getMediaHistoryCalled index : " + i);
            // The count is the size of one page of up to 20 items with no bounds, so a category
            // with more items is still reported as 20.
            ClientApis.getMediaHistory(20,
                    0,
                    0,
                    peer,
                    queryType,
                    false,
                    new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite unused) {
                            // The latch is counted down on every exit path, so one bad reply
                            // cannot hold the waiter for the full timeout.
                            if (!(unused instanceof ChatMessages.MessagesMany)) {
                                countDownLatch.countDown();
                                return;
                            }

                            ChatMessages.MessagesMany messagesMany = (ChatMessages.MessagesMany) unused;
                            Repository.getInstance().users().putUsers(messagesMany.getUsersList());
                            Repository.getInstance().groups().putGroups(messagesMany.getGroupsList());
                            // Replaces the seeded 0 with the number of messages on this page.
                            mediaCount.put(queryType, messagesMany.getMessagesCount());

                            Logger.i("LoadMedia", "success called index : " + finalIndex);
                            countDownLatch.countDown();
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.i("LoadMedia", "error called index : " + finalIndex);
                            // Errors count down as well, leaving that category at 0.
                            countDownLatch.countDown();
                        }
                    });


        }

        // Wait off the UI thread for the counts, then report them on the UI thread
        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                // The blocking wait runs on the stage queue rather than the UI thread, so the UI
                // stays responsive.
                Logger.i("LoadMedia", "wait started");
                try {
                    // The wait gives up after 5 seconds. Its boolean result is ignored, so the
                    // event fires either way with whatever counts have arrived.
                    countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag cleared by the exception so code later on this
                    // queue thread can still see it. The counts are published anyway.
                    Thread.currentThread().interrupt();
                }
                Logger.i("LoadMedia", "wait done");
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Payload order is classGUID, peer ID, then the category-to-count map.
                        EventManager.getInstance().mediaCountDidLoaded.onNext(new Object[]{classGUID, peer.getID(), mediaCount});
                    }
                });
            }
        });

    }

    /**
     * Holds no state of its own, so there is nothing to release.
     */
    @Override
    public void cleanup() {

    }
}
