/*
 * Runs a global search for a query and delivers users, groups and message hits to a delegate. A
 * valid query first posts a username lookup to the search queue, if the Username type is enabled,
 * and always posts a global search after it. Each response stores the returned users and groups in
 * the Repository and builds proxy lists, keeping only the enabled categories. On the UI thread it
 * then replaces only its own result lists and passes all four lists to the delegate. The two
 * responses arrive independently, so the delegate can be called twice for one query. A null or
 * empty query, or an empty type list, clears everything and notifies at once.
 */
package com.dordador.river.ui.adapters;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ClientApis;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.List;

import msg.Client;
import msg.CoreTypes;
import msg.Users;

public class GlobalSearchHelper {
    private GlobalSearchHelperDelegate delegate;

    /**
     * These four lists belong to the helper and are passed as-is to the delegate, so the delegate
     * holds the same instances that later searches clear and refill.
     */
    private ArrayList<ProxyUser> userNames = new ArrayList<>();
    private ArrayList<ProxyUser> users = new ArrayList<>();
    private ArrayList<ProxyGroup> groups = new ArrayList<>();
    private ArrayList<ProxyDialog> messages = new ArrayList<>();
    /**
     * Copied from the constructor argument; it decides whether the username request runs and which
     * categories of the global response are kept.
     */
    private List<GlobalSearchType> searchTypes = new ArrayList<>();

    /**
     * When true, every global response puts the current user first in the users list, whatever the
     * query is.
     */
    private boolean addSavedMessagesPeer = false;
    // Bumped on every search call so responses for an earlier query are ignored.
    private int searchGeneration = 0;

    public GlobalSearchHelper(List<GlobalSearchType> typeList) {
        searchTypes.addAll(typeList);
    }

    public void setAddSavedMessagesPeer(boolean addSavedMessagesPeer) {
        this.addSavedMessagesPeer = addSavedMessagesPeer;
    }

    public void setDelegate(GlobalSearchHelperDelegate delegate) {
        this.delegate = delegate;
    }

    public void search(final String query) {
        // The counter is bumped before the query is checked, so even an empty query outdates
        // pending responses. For example, search("ab") takes generation 1, then search("") raises
        // the counter to 2, and the late result for "ab" is dropped.
        final int generation = ++searchGeneration;
        if (query != null && !query.isEmpty() && searchTypes.size() != 0) {
            if (searchTypes.contains(GlobalSearchType.Username)) {
                // Only the username request depends on the Username type; the global search below
                // runs for any valid query, even when Username is the only type enabled.
                Queues.search.postRunnable(() -> {
                    ContactApi.searchByUsername(query, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            if (!(response instanceof Users.UsersMany)) return;
                            Users.UsersMany usersMany = (Users.UsersMany) response;
                            ArrayList<ProxyUser> userNamesArrayLoc = new ArrayList<>();
                            for (int i = 0; i < usersMany.getUsersList().size(); i++) {
                                CoreTypes.User user = usersMany.getUsersList().get(i);
                                // Each user is stored first and then read back, so the list holds
                                // the Repository's ProxyUser rather than the raw proto.
                                Repository.getInstance().users().putUser(user);
                                userNamesArrayLoc.add(Repository.getInstance().users().getUser(user.getID()));
                            }
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The captured generation is compared with the counter at
                                    // delivery time, not at request time.
                                    if (generation != searchGeneration) return;
                                    userNames.clear();
                                    userNames.addAll(userNamesArrayLoc);
                                    if (delegate != null) {
                                        // The users, groups and messages lists are passed as the
                                        // last global response left them, so the delegate sees the
                                        // combined state of both requests.
                                        delegate.onSearchResult(userNames, users, groups, messages);
                                    }
                                }
                            });
                        }

                        @Override
                        public void errorResponse(RiverError error) {

                        }
                    });
                });
            }
            Queues.search.postRunnable(new Runnable() {
                @Override
                public void run() {
                    ClientApis.searchGlobal(0L, query, null, 0L, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            if (!(response instanceof Client.ClientSearchResult)) return;
                            Client.ClientSearchResult searchResult = (Client.ClientSearchResult) response;

                            // Both the full and the matched lists are stored so that later getUser
                            // and getGroup lookups resolve, but only the matched lists feed the
                            // results below.
                            Repository.getInstance().users().putUsers(searchResult.getUsersList());
                            Repository.getInstance().users().putUsers(searchResult.getMatchedUsersList());
                            Repository.getInstance().groups().putGroups(searchResult.getGroupsList());
                            Repository.getInstance().groups().putGroups(searchResult.getMatchedGroupsList());

                            ArrayList<ProxyUser> usersLoc = new ArrayList<>();
                            ArrayList<ProxyGroup> groupsLoc = new ArrayList<>();
                            ArrayList<ProxyDialog> messagesLoc = new ArrayList<>();

                            // When the current user is already listed as the saved messages peer, it is skipped among matched users
                            boolean isSavedPacket = false;
                            if (addSavedMessagesPeer) {
                                isSavedPacket = true;
                                ProxyUser currentUser = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                                if (currentUser != null) usersLoc.add(currentUser);
                            } else {
                                // The query must begin with the whole word, compared
                                // case-insensitively. For example, "saved notes" triggers this
                                // branch, but "sav" does not, because "sav" does not start with
                                // "saved".
                                if (query.toLowerCase().startsWith("Saved".toLowerCase()) || query.toLowerCase().startsWith(NewLocale.lang().SavedMessages().toLowerCase())) {
                                    isSavedPacket = true;
                                    ProxyUser currentUser = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                                    if (currentUser != null) usersLoc.add(currentUser);
                                }
                            }

                            if (GlobalSearchHelper.this.searchTypes.contains(GlobalSearchType.Users)) {
                                for (CoreTypes.User user : searchResult.getMatchedUsersList()) {
                                    ProxyUser proxyUser = Repository.getInstance().users().getUser(user.getID());
                                    if (proxyUser != null && !ProxyUser.isUserDeleted(proxyUser)) {
                                        // When the current user was already added above, that user
                                        // is skipped here so the user does not appear twice.
                                        if (!isSavedPacket || (proxyUser.id != RiverModule.getInstance().getAccountManagerInstance().currentUserID()))
                                            usersLoc.add(proxyUser);
                                    }
                                }
                            }

                            if (GlobalSearchHelper.this.searchTypes.contains(GlobalSearchType.Groups)) {
                                for (CoreTypes.Group group : searchResult.getMatchedGroupsList()) {
                                    ProxyGroup proxyGroup = Repository.getInstance().groups().getGroup(group.getID());
                                    if (proxyGroup != null) {
                                        groupsLoc.add(proxyGroup);
                                    }
                                }
                            }

                            if (GlobalSearchHelper.this.searchTypes.contains(GlobalSearchType.Messages)) {
                                for (CoreTypes.UserMessage userMessage : searchResult.getMessagesList()) {
                                    // Hits are grouped by peer ID; a message whose dialog is not
                                    // in the Repository is dropped.
                                    ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(userMessage.getPeerID());
                                    if (proxyDialog != null) {
                                        ProxyDialog newDialog = null;
                                        try {
                                            // The edits below go to a clone rather than to the
                                            // dialog returned by the Repository. If the clone
                                            // fails, the error is logged and the hit is skipped.
                                            newDialog = proxyDialog.clone();
                                        } catch (Exception e) {
                                            Logger.e(e);
                                        }
                                        if (newDialog != null) {
                                            newDialog.topMessageID = userMessage.getID();
                                            // The search hit becomes the row's top message, built
                                            // with the dialog's inbox and outbox read markers; the
                                            // counts are zeroed so the row shows no badges.
                                            newDialog.topMessage = ProxyMessage.create(userMessage, newDialog.lastInboxMessageID, newDialog.lastOutBoxReadMessageID, true);
                                            newDialog.mentionCount = 0;
                                            newDialog.unreadCount = 0;
                                            messagesLoc.add(newDialog);
                                        }
                                    }
                                }
                            }

                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A result from an outdated query is dropped here, after all
                                    // the background work has already run.
                                    if (generation != searchGeneration) return;
                                    users.clear();
                                    groups.clear();
                                    messages.clear();
                                    users.addAll(usersLoc);
                                    groups.addAll(groupsLoc);
                                    messages.addAll(messagesLoc);
                                    if (delegate != null) {
                                        delegate.onSearchResult(userNames, users, groups, messages);
                                    }
                                }
                            });
                        }

                        @Override
                        public void errorResponse(RiverError error) {

                        }
                    });
                }
            });
        } else {
            // This branch runs on the caller's thread and notifies at once, without going through
            // either queue.
            userNames.clear();
            users.clear();
            groups.clear();
            messages.clear();
            if (delegate != null) {
                delegate.onSearchResult(userNames, users, groups, messages);
            }
        }
    }

    /**
     * Receives the helper's own list instances; the username matches and the global users are kept
     * in separate lists.
     */
    public interface GlobalSearchHelperDelegate {
        void onSearchResult(ArrayList<ProxyUser> userNames, ArrayList<ProxyUser> users, ArrayList<ProxyGroup> groups, ArrayList<ProxyDialog> messages);
    }

    /**
     * Username only controls the separate username request; Users, Groups and Messages filter the
     * global response.
     */
    public enum GlobalSearchType {
        Users, Groups, Messages, Username
    }
}
