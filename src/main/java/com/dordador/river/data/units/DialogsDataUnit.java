package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.api.TeamsApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.AlertCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;

/**
 * Dialogs of the current team, loaded with MessageApi.getDialogs, kept by peer ID and as one list
 * in display order: pinned dialogs first, then by the time of the top message, newest first.
 * Every change of the list is announced with updateDialogList {ArrayList<ProxyDialog>}; a single
 * reloaded dialog with dialogObjectUpdated {ProxyDialog}. Unread counts of the other teams come
 * from their team counters and are announced with updateTeamCounters.
 */
public class DialogsDataUnit implements DataUnit {
    private static final int DIALOGS_LIMIT = 500;

    private final ConcurrentHashMap<Long, ProxyDialog> dialogsDict = new ConcurrentHashMap<>();
    private final ArrayList<ProxyDialog> dialogs = new ArrayList<>();
    /**
     * Unread count per team ID, for the teams other than the current one.
     */
    private final ConcurrentHashMap<Long, Integer> teamUnreadCounts = new ConcurrentHashMap<>();

    /**
     * Reloads the dialog list of the current team. Users, groups and the dialogs are stored on
     * the UI thread, then the list is announced and the unread counts are refreshed.
     */
    public void update() {
        MessageApi.getDialogs(DIALOGS_LIMIT, 0, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof ChatMessages.MessagesDialogs)) {
                    return;
                }
                ChatMessages.MessagesDialogs messagesDialogs = (ChatMessages.MessagesDialogs) response;
                Queues.runOnUIThread(() -> {
                    Repository.getInstance().users().putUsers(messagesDialogs.getUsersList());
                    Repository.getInstance().groups().putGroups(messagesDialogs.getGroupsList());

                    HashMap<String, CoreTypes.UserMessage> topMessages = new HashMap<>();
                    for (CoreTypes.UserMessage message : messagesDialogs.getMessagesList()) {
                        topMessages.put(message.getPeerID() + "_" + message.getID(), message);
                    }
                    ArrayList<ProxyDialog> loaded = new ArrayList<>();
                    for (CoreTypes.Dialog dialog : messagesDialogs.getDialogsList()) {
                        CoreTypes.UserMessage topMessage = topMessages.get(dialog.getPeerID() + "_" + dialog.getTopMessageID());
                        loaded.add(ProxyDialog.create(dialog, topMessage));
                    }
                    synchronized (dialogs) {
                        dialogsDict.clear();
                        for (ProxyDialog dialog : loaded) {
                            dialogsDict.put(dialog.peerID, dialog);
                        }
                    }
                    notifyDialogList();
                    updateUnreadCounts();
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, 0, false);
    }

    /**
     * Reloads one dialog with MessageApi.getDialog and stores it; with notify it is also
     * announced through dialogObjectUpdated. The top message is kept while it is still the top.
     */
    public void updateDialogObject(long peerID, boolean notify) {
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        if (inputPeer == null) {
            return;
        }
        MessageApi.getDialog(inputPeer, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof CoreTypes.Dialog)) {
                    return;
                }
                ProxyDialog dialog = ProxyDialog.create((CoreTypes.Dialog) response, null);
                ProxyDialog old = dialogsDict.get(peerID);
                if (old != null && old.topMessage != null && old.topMessageID == dialog.topMessageID) {
                    dialog.topMessage = old.topMessage;
                }
                putDialog(dialog);
                if (notify) {
                    EventManager.getInstance().dialogObjectUpdated.onNext(new Object[]{dialog});
                }
                updateUnreadCounts();
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, 0);
    }

    public ProxyDialog getDialog(long peerID) {
        return dialogsDict.get(peerID);
    }

    /**
     * Stores or replaces the dialog of its peer and keeps the list order.
     */
    public void putDialog(ProxyDialog dialog) {
        if (dialog == null) {
            return;
        }
        synchronized (dialogs) {
            dialogsDict.put(dialog.peerID, dialog);
            sortDialogs();
        }
    }

    /**
     * The current user's own dialog, or a new empty one when there is none yet.
     */
    public ProxyDialog getSavedMessagesDialog() {
        ProxyDialog dialog = dialogsDict.get(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
        return dialog != null ? dialog : ProxyDialog.createSavedMessageDialog();
    }

    /**
     * Position of the peer's dialog in the given list, or -1.
     */
    public int getIndexByID(List<ProxyDialog> dialogList, long peerID) {
        for (int i = 0; i < dialogList.size(); i++) {
            if (dialogList.get(i) != null && dialogList.get(i).peerID == peerID) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Asks the counters of every team except the current one; each reply updates its count and
     * fires updateTeamCounters on the UI thread.
     */
    public void updateUnreadCounts() {
        long currentTeamID = Repository.getInstance().teams().getCurrentTeam().getID();
        for (CoreTypes.Team team : new ArrayList<>(Repository.getInstance().teams().getTeams())) {
            if (team.getID() == currentTeamID) {
                continue;
            }
            TeamsApi.getTeamCounters(team, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                    if (!(response instanceof Client.ClientTeamCounters)) {
                        return;
                    }
                    teamUnreadCounts.put(team.getID(), (int) ((Client.ClientTeamCounters) response).getUnreadCount());
                    Queues.runOnUIThread(() -> EventManager.getInstance().updateTeamCounters.onNext(new Object[]{team.getID()}));
                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            });
        }
        Queues.runOnUIThread(() -> EventManager.getInstance().updateTeamCounters.onNext(new Object[]{currentTeamID}));
    }

    /**
     * Unread messages of the teams other than the given one.
     */
    public int getOtherTeamUnreadCount(long teamID) {
        int count = 0;
        for (Map.Entry<Long, Integer> entry : teamUnreadCounts.entrySet()) {
            if (entry.getKey() != teamID) {
                count += entry.getValue();
            }
        }
        return count;
    }

    /**
     * Unread messages of the current team's dialogs, plus those of the other teams when
     * withOtherTeams is set.
     */
    public int getTotalUnreadCount(boolean withOtherTeams) {
        int count = 0;
        for (ProxyDialog dialog : dialogsDict.values()) {
            count += dialog.unreadCount;
        }
        if (withOtherTeams) {
            count += getOtherTeamUnreadCount(Repository.getInstance().teams().getCurrentTeam().getID());
        }
        return count;
    }

    /**
     * Mute until 0, or a time already past, follows the global "EnableAll" setting; -1 is always
     * on, -2 always off, a time ahead mutes until then (milliseconds).
     */
    public boolean isDialogMuted(long peerID) {
        ProxyDialog dialog = dialogsDict.get(peerID);
        long muteUntil = dialog == null || dialog.notifySettings == null ? 0 : dialog.notifySettings.getMuteUntil();
        if (muteUntil == -1) {
            return false;
        } else if (muteUntil == -2) {
            return true;
        } else if (muteUntil > System.currentTimeMillis()) {
            return true;
        }
        return !RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("EnableAll", true);
    }

    public void updateNotifySettings(long peerID, CoreTypes.PeerNotifySettings notifySettings) {
        ProxyDialog dialog = dialogsDict.get(peerID);
        if (dialog == null || notifySettings == null) {
            return;
        }
        dialog.notifySettings = notifySettings;
        EventManager.getInstance().dialogObjectUpdated.onNext(new Object[]{dialog});
    }

    /**
     * Pins or unpins the dialog on the server; on success the list is reordered and announced,
     * on failure the fragment shows an error.
     */
    public void togglePin(long peerID, boolean pin, BaseFragment fragment) {
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        if (inputPeer == null) {
            return;
        }
        MessageApi.togglePin(inputPeer, pin, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(() -> {
                    ProxyDialog dialog = dialogsDict.get(peerID);
                    if (dialog != null) {
                        dialog.isPinned = pin;
                        notifyDialogList();
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
                Queues.runOnUIThread(() -> {
                    if (fragment != null && fragment.getParentActivity() != null) {
                        AlertCreator.showSimpleAlert(fragment, NewLocale.lang().ErrorOccurred());
                    }
                });
            }
        });
    }

    /**
     * Clears the peer's history on the server; with delete the dialog is removed too. The list
     * is reloaded afterwards.
     */
    public void clearHistory(CoreTypes.InputPeer inputPeer, boolean delete) {
        if (inputPeer == null) {
            return;
        }
        MessageApi.clearHistory(inputPeer, delete, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(() -> {
                    if (delete) {
                        synchronized (dialogs) {
                            dialogsDict.remove(inputPeer.getID());
                        }
                        notifyDialogList();
                    }
                    update();
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
    }

    private void notifyDialogList() {
        ArrayList<ProxyDialog> list;
        synchronized (dialogs) {
            sortDialogs();
            list = new ArrayList<>(dialogs);
        }
        EventManager.getInstance().updateDialogList.onNext(new Object[]{list});
    }

    private void sortDialogs() {
        dialogs.clear();
        dialogs.addAll(dialogsDict.values());
        Collections.sort(dialogs, (d1, d2) -> {
            if (d1.isPinned != d2.isPinned) {
                return d1.isPinned ? -1 : 1;
            }
            return Long.compare(topTime(d2), topTime(d1));
        });
    }

    private static long topTime(ProxyDialog dialog) {
        return dialog.topMessage != null ? dialog.topMessage.createdTime : 0;
    }

    @Override
    public void cleanup() {
        synchronized (dialogs) {
            dialogsDict.clear();
            dialogs.clear();
        }
        teamUnreadCounts.clear();
    }
}
