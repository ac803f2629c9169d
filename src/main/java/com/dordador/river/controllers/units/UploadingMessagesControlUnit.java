/*
 * Turns file-upload progress and completion callbacks into typing-status updates for the peer. On
 * progress, it looks up the pending message stored under the negated file ID. If that message is
 * not held locally, it fetches the message from the server, caches it and then reports an
 * uploading action. checkingMessages holds file IDs whose fetch is in flight, so a fetch is not
 * repeated; each reply clears its entry on the UI thread. On completion, the pending message is
 * removed and a typing cancel is sent.
 */
package com.dordador.river.controllers.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.controllers.ControlUnit;
import com.dordador.river.data.units.UploadingMessagesDataUnit;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.HashSet;

import msg.ChatMessages;
import msg.CoreTypes;

public class UploadingMessagesControlUnit implements ControlUnit {
    /**
     * Holds pending messages keyed by the negated file ID.
     */
    private UploadingMessagesDataUnit repo;
    private final UserTypingControlUnit userTypingController;
    /**
     * Only the newest fetch's request ID is kept, so cleanup can cancel at most one request.
     */
    private long lastGetMessageRequestID;
    /**
     * The marker is added before a fetch is issued, and removed on every reply or error.
     */
    private HashSet<Long> checkingMessages = new HashSet<>();

    public UploadingMessagesControlUnit(UploadingMessagesDataUnit repo, UserTypingControlUnit userTypingController) {
        this.repo = repo;
        this.userTypingController = userTypingController;
    }

    public void onMessageFileUploadProgress(final long peerID, final long fileID, int requestToken) {
        // Progress for a fileID and requestToken pair that FileLoader does not report as an upload
        // is ignored.
        if (!FileLoader.getInstance().isUploadRequest(fileID, requestToken)) {
            return;
        }
        // A fetch for this file is already in flight, so repeated progress events send no more
        // requests.
        if (checkingMessages.contains(fileID)) {
            return;
        }
        // Pending messages carry the negated file ID, as requested below.
        final ProxyMessage message = repo.get(-fileID);
        // A positive peer ID is treated as a user and anything else as a group; for example, 42
        // gives PeerUser, while -42 or 0 gives PeerGroup. The access hash is sent as 0.
        final CoreTypes.PeerType peerType = peerID > 0 ? CoreTypes.PeerType.PeerUser : CoreTypes.PeerType.PeerGroup;
        final CoreTypes.InputPeer.Builder iPeerBuilder = CoreTypes.InputPeer.newBuilder();
        iPeerBuilder.setID(peerID);
        iPeerBuilder.setType(peerType);
        iPeerBuilder.setAccessHash(0);
        final CoreTypes.InputPeer inputPeer = iPeerBuilder.build();
        if (message != null) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    sendUploadingStatus(inputPeer, message);
                }
            });
        } else {
            ArrayList<Long> iMessageIDs = new ArrayList<>();
            iMessageIDs.add(-fileID);
            // Marking before the request means a progress event arriving before the reply is
            // skipped at the check above.
            checkingMessages.add(fileID);
            lastGetMessageRequestID = MessageApi.getMessagesByID(inputPeer, iMessageIDs, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                    // Each failure branch (wrong reply type, no messages, or a message that cannot
                    // be parsed) only clears the marker. The next progress event then tries the
                    // fetch again.
                    if (!(response instanceof ChatMessages.MessagesMany)) {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                checkingMessages.remove(fileID);
                            }
                        });
                        return;
                    }
                    final ChatMessages.MessagesMany res = (ChatMessages.MessagesMany) response;
                    if (res.getMessagesCount() == 0) {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                checkingMessages.remove(fileID);
                            }
                        });
                        return;
                    }
                    // Only the first message in the reply is used.
                    final ProxyMessage parsedMessage = ProxyMessage.create(res.getMessages(0), 0, 0, false);
                    if (parsedMessage == null) {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                checkingMessages.remove(fileID);
                            }
                        });
                        return;
                    }


                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // The message is cached before the marker is cleared, so the next
                            // progress event finds it in repo instead of fetching again.
                            repo.add(parsedMessage);
                            checkingMessages.remove(fileID);
                            sendUploadingStatus(inputPeer, parsedMessage);
                        }
                    });

                }

                @Override
                public void errorResponse(RiverError error) {
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            checkingMessages.remove(fileID);
                        }
                    });

                }
            }, 0, false);
        }
    }

    /**
     * Unlike progress, the peer here is resolved through UserStatusController. An unresolved peer
     * returns without removing the pending message or cancelling the typing status.
     */
    public void onMessageFileUploadComplete(long peerID, long fileID, int requestToken) {
        if (!FileLoader.getInstance().isUploadRequest(fileID, requestToken)) {
            return;
        }
        final CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        if (inputPeer == null) {
            return;
        }
        // The entry is stored under the negated ID, so file 77 removes message -77.
        repo.remove(-fileID);
        userTypingController.setUserIsTyping(inputPeer, CoreTypes.TypingAction.TypingActionCancel);
    }


    /**
     * The typing unit limits repeated uploading actions to one every 5 seconds per peer.
     */
    private void sendUploadingStatus(CoreTypes.InputPeer peer, ProxyMessage message) {
        userTypingController.setUserIsTyping(peer, CoreTypes.TypingAction.TypingActionUploading);
    }

    /**
     * Only the last fetch is cancelled. Clearing the markers lets later progress events fetch
     * again.
     */
    @Override
    public void cleanup() {
        if (lastGetMessageRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastGetMessageRequestID);
        }
        checkingMessages.clear();
    }
}
