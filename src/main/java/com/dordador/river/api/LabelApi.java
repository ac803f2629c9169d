/*
 * Manages message labels through queued requests: listing, creating, editing and deleting labels,
 * attaching them to or detaching them from messages in a peer, and listing a label's messages.
 * Each call builds a ChatLabels message, pairs it with a reply parser and hands it to
 * RequestManager. getLabelItemsSync wraps the asynchronous listing in a latch so the calling
 * thread can wait for the messages. Along the way it stores returned users and groups in the
 * Repository.
 */
package com.dordador.river.api;

import com.google.protobuf.MessageLite;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.ChatLabels;
import msg.CoreTypes;

public final class LabelApi {
    public static long getLabels(RiverRequestDelegate delegate) {
        // LabelsGet carries no fields, so the built message is empty; the reply is parsed as
        // LabelsMany.
        ChatLabels.LabelsGet.Builder builder = ChatLabels.LabelsGet.newBuilder();

        ChatLabels.LabelsGet labels = builder.build();

        RiverResponse response = new RiverResponse<>(1423713603L, CoreTypes.LabelsMany.parser());
        RiverRequest request = new RiverRequest(2575409921L, response, labels, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long createLabel(String labelColor, String labelName, RiverRequestDelegate delegate) {
        ChatLabels.LabelsCreate.Builder builder = ChatLabels.LabelsCreate.newBuilder();
        builder.setColour(labelColor);
        builder.setName(labelName);

        ChatLabels.LabelsCreate labelsCreate = builder.build();

        // Creating a label returns the new Label, while edit, delete and the message operations
        // below only get a Bool back.
        RiverResponse response = new RiverResponse<>(3479601132L, CoreTypes.Label.parser());
        RiverRequest request = new RiverRequest(2138857068L, response, labelsCreate, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * Colour, ID and name are all sent on every edit, so a caller changing one field must still
     * pass the current values of the others.
     */
    public static long editLabel(int labelId, String labelColor, String labelName, RiverRequestDelegate delegate) {
        ChatLabels.LabelsEdit.Builder builder = ChatLabels.LabelsEdit.newBuilder();
        builder.setColour(labelColor);
        builder.setLabelID(labelId);
        builder.setName(labelName);

        ChatLabels.LabelsEdit labelsEdit = builder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(2790466877L, response, labelsEdit, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * An empty iterable sends a delete with no IDs. A null iterable or a null element makes
     * addAllLabelIDs throw.
     */
    public static long removeLabels(Iterable<? extends Integer> labelIDs, RiverRequestDelegate delegate) {
        ChatLabels.LabelsDelete.Builder builder = ChatLabels.LabelsDelete.newBuilder();
        builder.addAllLabelIDs(labelIDs);

        ChatLabels.LabelsDelete labels = builder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(3401105936L, response, labels, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long addToMessage(long peerId, Iterable<? extends Long> messageIds, Iterable<? extends Integer> labelIDs, RiverRequestDelegate delegate) {
        // The peer is resolved from its ID first. If no InputPeer is found, the method returns -1
        // without queueing anything and the delegate is never called, so callers must check for
        // -1.
        CoreTypes.InputPeer target = UserStatusController.getInputPeer(peerId);
        if (target == null) {
            return -1;
        }
        ChatLabels.LabelsAddToMessage.Builder builder = ChatLabels.LabelsAddToMessage.newBuilder();
        builder.addAllLabelIDs(labelIDs);
        builder.setPeer(target);
        builder.addAllMessageIDs(messageIds);

        ChatLabels.LabelsAddToMessage messages = builder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(180144503L, response, messages, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long removeFromMessage(long peerId, Iterable<? extends Long> messageIds, Iterable<? extends Integer> labelIDs, RiverRequestDelegate delegate) {
        // Same guard as addToMessage: an unresolvable peerId gives -1 and no request or callback.
        CoreTypes.InputPeer target = UserStatusController.getInputPeer(peerId);
        if (target == null) {
            return -1;
        }
        ChatLabels.LabelsRemoveFromMessage.Builder builder = ChatLabels.LabelsRemoveFromMessage.newBuilder();
        builder.addAllLabelIDs(labelIDs);
        builder.setPeer(target);
        builder.addAllMessageIDs(messageIds);

        ChatLabels.LabelsRemoveFromMessage messages = builder.build();

        RiverResponse response = new RiverResponse<>(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(4195197703L, response, messages, delegate);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * The parameter order here is maxId, minId, limit, labelId, while the sync wrapper takes
     * labelId first. fullSync is turned into the extra RiverRequest constructor argument, for
     * example true becomes 1 and false becomes 0.
     */
    public static long getLabelItemsAsync(long maxId, long minId, int limit, int labelId, RiverRequestDelegate delegate, boolean fullSync) {
        ChatLabels.LabelsListItems.Builder builder = ChatLabels.LabelsListItems.newBuilder();
        builder.setLabelID(labelId);
        builder.setLimit(limit);
        builder.setMaxID(maxId);
        builder.setMinID(minId);

        ChatLabels.LabelsListItems listItems = builder.build();

        RiverResponse response = new RiverResponse<>(4271841358L, ChatLabels.LabelItems.parser());
        RiverRequest request = new RiverRequest(2351763198L, response, listItems, delegate, fullSync ? 1 : 0);

        return RequestManager.getInstance().addRequest(request, 0);
    }

    // Blocks until the label items arrive, an error is reported or the timeout elapses
    public static ArrayList<CoreTypes.UserMessage> getLabelItemsSync(int labelId, long maxId, long minId, boolean fullSync, long timeOutMillis) {
        // The list is shared with callbacks that may run on another thread, so every read and
        // write is synchronized on it.
        final ArrayList<CoreTypes.UserMessage> messages = new ArrayList<>();
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // The page size is fixed at 50, and the wrapper's arguments are reordered into the async
        // signature.
        getLabelItemsAsync(maxId, minId, 50, labelId, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite responseMessage) {
                // Only a LabelItems reply counts the latch down. Any other success type leaves the
                // latch closed, so the caller waits the full timeout and gets an empty list.
                if (responseMessage instanceof ChatLabels.LabelItems) {
                    ChatLabels.LabelItems labelItems = (ChatLabels.LabelItems) responseMessage;
                    // Users and groups are stored before the messages are added, so by the time
                    // the caller sees a message its senders and groups are already in the
                    // Repository.
                    Repository.getInstance().users().putUsers(labelItems.getUsersList());
                    Repository.getInstance().groups().putGroups(labelItems.getGroupsList());
                    synchronized (messages) {
                        messages.addAll(labelItems.getMessagesList());
                    }
                    countDownLatch.countDown();
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                synchronized (messages) {
                    // An error empties the list, so a failure returns an empty list. That result
                    // cannot be told apart from a label with no items or from a timeout.
                    messages.clear();
                }
                countDownLatch.countDown();
            }
        }, fullSync);
        try {
            // The boolean from await is ignored, so a timeout simply returns whatever is in the
            // list, usually nothing. A timeOutMillis of 0 or less returns without waiting.
            countDownLatch.await(timeOutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            // Re-setting the interrupt flag lets code further up the stack still see the
            // interruption after this method returns.
            Thread.currentThread().interrupt();
        }
        synchronized (messages) {
            // A copy is returned under the lock, so a reply that arrives after the timeout changes
            // only the internal list, never the list the caller holds.
            return new ArrayList<>(messages);
        }
    }
}
