/*
 * Loads one message by its ID and the list of group members who have read up to it, for a message
 * info screen. It keeps the results and two loading flags, and after every change it calls the
 * single Delegate's updateList so the screen can read the getters again. Both network callbacks
 * move to the UI thread before they touch any field, so the getters should be read on that thread.
 * A subscription made in the constructor loads the viewers again whenever a
 * manyMaxReadOutboxIDUpdated event carries an entry for this peer's ID. onDestroy cancels the last
 * viewers request and disposes that subscription.
 */
package com.dordador.river.ui.framgnets.chat.MessageInfo;

import android.util.LongSparseArray;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.api.SeenByApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import msg.ChatGroups;
import msg.ChatMessages;
import msg.CoreTypes;

public class MessageInfoViewModel {

    //region Vars
    private ArrayList<Long> usersWhoSeen = new ArrayList<>();
    private ProxyMessage messageObject;
    /**
     * Both flags start true, so the screen shows loading until the first response or error
     * arrives.
     */
    private boolean loadingMessage = true;
    private boolean loadingViewers = true;
    /**
     * Only the ID from the most recent loadViewers call is kept, and it is used by onDestroy to
     * cancel that request.
     */
    private long loadViewersRequestID;
    private Delegate delegate;


    // InputPeer of the chat
    private CoreTypes.InputPeer inputPeer;
    // Message ID
    private long messageID;

    private CompositeDisposable disposables = new CompositeDisposable();
    //endregion

    //region Constructor
    public MessageInfoViewModel(CoreTypes.InputPeer peer, long messageID) {
        inputPeer = peer;
        this.messageID = messageID;
        // Trampoline scheduling runs the consumer on whichever thread emits the event.
        disposables.add(EventManager.getInstance()
                .manyMaxReadOutboxIDUpdated
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // args[0] is read as a LongSparseArray keyed by peer ID; a null lookup
                        // means the event does not concern this chat, so nothing is reloaded.
                        Long maxValue = ((LongSparseArray<Long>) args[0]).get(inputPeer.getID());
                        if (maxValue == null) {
                            return;
                        }

                        loadViewers();
                    }
                })
        );
    }
    //endregion

    //region Setter
    public void setDelegate(final Delegate delegate) {
        this.delegate = delegate;
    }
    //endregion

    //region Public Methods

    // Load viewers for group message
    public void loadViewers() {
        loadingViewers = true;
        loadViewersRequestID = SeenByApi.getGroupHistoryStatus(inputPeer.getID(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                // A response of any other type returns at once and leaves loadingViewers true.
                if (!(serverResponse instanceof ChatGroups.GroupsHistoryStats)) {
                    return;
                }

                final ChatGroups.GroupsHistoryStats groupsHistoryStats = ((ChatGroups.GroupsHistoryStats) serverResponse);
                // The result is posted to the UI thread with a delay argument of 500 rather than
                // right away.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is cleared before it is refilled, so repeated loads do not add
                        // the same IDs twice.
                        usersWhoSeen.clear();
                        Repository.getInstance().users().putUsers(groupsHistoryStats.getUsersList());
                        for (int i = 0; i < groupsHistoryStats.getStatsList().size(); i++) {
                            ChatGroups.ReadHistoryStat stat = groupsHistoryStats.getStats(i);
                            // A user counts as having seen the message when their stat reaches it.
                            // For example, with messageID 100, a stat of 105 is added and a stat
                            // of 99 is skipped.
                            if (stat.getMessageID() >= messageID) {
                                usersWhoSeen.add(stat.getUserID());
                            }
                        }

                        loadingViewers = false;
                        if (delegate != null) {
                            delegate.updateList();
                        }

                    }
                }, 500);

            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The error path only ends loading, and any usersWhoSeen from an earlier
                        // load stays as it was.
                        loadingViewers = false;
                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });
            }
        });
    }

    // Load message object
    public void loadMessage() {
        loadingMessage = true;
        // The delegate is told at once, so the screen can show the loading state before the
        // request returns.
        if (delegate != null) {
            delegate.updateList();
        }
        ArrayList<Long> messageIDs = new ArrayList<>();
        messageIDs.add(messageID);

        // The request asks for this one ID only, and the trailing 0 and false are passed through
        // as they are.
        MessageApi.getMessagesByID(inputPeer, messageIDs, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                if (!(serverResponse instanceof ChatMessages.MessagesMany)) {
                    return;
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatMessages.MessagesMany result = (ChatMessages.MessagesMany) serverResponse;
                        // An empty result ends loading and leaves messageObject unchanged, which
                        // is null if nothing was ever loaded.
                        if (result.getMessagesCount() == 0) {
                            loadingMessage = false;
                            if (delegate != null) {
                                delegate.updateList();
                            }
                            return;
                        }
                        // Users and groups from the response are stored before the proxy message
                        // is built from the first message.
                        Repository.getInstance().users().putUsers(result.getUsersList());
                        Repository.getInstance().groups().putGroups(result.getGroupsList());
                        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
                        // The dialog's inbox and outbox read markers for this peer are given to
                        // ProxyMessage.create.
                        ProxyMessage proxyMessage = ProxyMessage.create(result.getMessages(0), dialog.lastInboxMessageID, dialog.lastOutBoxReadMessageID, true);

                        // A null proxy ends loading without replacing the previous messageObject.
                        if (proxyMessage == null) {
                            loadingMessage = false;
                            if (delegate != null) {
                                delegate.updateList();
                            }
                            return;
                        }

                        messageObject = proxyMessage;

                        loadingMessage = false;
                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });

            }

            @Override
            public void errorResponse(RiverError error) {
                // The error is logged on the callback thread before the switch to the UI thread.
                Logger.e(error);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingMessage = false;
                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });
            }
        }, 0, false);
    }
    //endregion

    //region Getters
    public ArrayList<Long> getUsersWhoSeen() {
        return usersWhoSeen;
    }

    public boolean isLoadingMessage() {
        return loadingMessage;
    }

    public boolean isLoadingViewers() {
        return loadingViewers;
    }

    public ProxyMessage getMessageObject() {
        return messageObject;
    }
    //endregion

    //region Lifecycle
    public void onDestroy() {
        // Zero means no viewers request has been recorded, so there is nothing to cancel.
        if (loadViewersRequestID != 0) {
            RequestManager.getInstance().cancelRequest(loadViewersRequestID);
            loadViewersRequestID = 0;
        }

        // dispose, unlike clear, also disposes at once any disposable added later, so the
        // subscription cannot come back.
        disposables.dispose();
    }
    //endregion

    //region Delegate
    public interface Delegate {
        /**
         * This is the single callback the model uses; the implementer reads the getters again when
         * it is called.
         */
        void updateList();
    }
    //endregion
}
