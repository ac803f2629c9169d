/*
 * Holds the state behind the add-member screen: the loaded contacts, search results, the user IDs
 * picked and the members to skip, and runs the network and search work for them. Contacts are
 * loaded once through ContactApi, with only users found and not deleted in the repository kept;
 * search filters a copy on the search queue and publishes on the UI thread; addMembers sends one
 * TeamsApi request per selected user on the stage queue and waits for them. Results are reported
 * through the Delegate, which is cleared on destroy. Lists are changed only inside UI-thread
 * runnables or direct UI calls, and getContactList picks search results or contacts by the
 * searching flag.
 */
package com.dordador.river.ui.framgnets.team.addmember;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.api.TeamsApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Contacts;
import msg.CoreTypes;
import msg.Team;

public class TeamAddMemberViewModel {

    /**
     * Id of the pending contacts request, 0 when none; used to cancel it on reload or destroy.
     */
    private long lastRequestID;

    private long teamID;
    private Delegate delegate;
    private boolean loading;
    private boolean processAddMembers;
    private boolean searching;
    /**
     * Bumped by every search call; a finished search publishes only if no newer call happened, so
     * stale results are dropped.
     */
    private int searchGeneration;

    private ArrayList<CoreTypes.ContactUser> searchResults = new ArrayList<>();
    private ArrayList<CoreTypes.ContactUser> contactList = new ArrayList<>();
    /**
     * Keyed by user ID, so selecting the same user twice keeps one entry and positions from either
     * list map to the same key.
     */
    private HashMap<Long, CoreTypes.ContactUser> selectedContacts = new HashMap<>();
    private HashMap<Long, Team.TeamMember> ignoredMembers = new HashMap<>();

    public TeamAddMemberViewModel(long teamID, Delegate delegate) {
        this.loading = true;
        this.processAddMembers = false;
        this.searching = false;
        this.teamID = teamID;
        this.delegate = delegate;
    }

    public void destroy() {
        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
            lastRequestID = 0;
        }
        delegate = null;
    }

    public void loadContacts() {
        // A filled list means contacts were loaded before; an empty result list will be requested
        // again on the next call.
        if (contactList.size() > 0) return;

        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
            lastRequestID = 0;
        }

        loading = true;
        RiverRequestDelegate riverRequestDelegate = new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other response type ends loading with no contacts, which shows the
                        // empty text.
                        if (!(serverResponse instanceof Contacts.ContactsMany)) {
                            loading = false;
                            if (delegate != null) {
                                delegate.updateList();
                            }
                            return;
                        }

                        Contacts.ContactsMany contactsMany = (Contacts.ContactsMany) serverResponse;
                        // Users are stored first so the following lookup can find each contact;
                        // contacts whose user is missing or deleted are left out.
                        Repository.getInstance().users().putUsers(contactsMany.getUsersList());
                        for (int i = 0; i < contactsMany.getContactUsersCount(); i++) {
                            ProxyUser proxyUser = Repository.getInstance().users().getUser(contactsMany.getContactUsers(i).getID());
                            if (proxyUser != null && !proxyUser.deleted) {
                                contactList.add(contactsMany.getContactUsers(i));
                            }
                        }
                        loading = false;
                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });
            }
        };

        // The request names a team with ID 0, access hash 0 and creator 0, built field by field
        // here.
        CoreTypes.Team.Builder teamBuilder = CoreTypes.Team.newBuilder();
        teamBuilder.setID(0);
        teamBuilder.setAccessHash(0);
        teamBuilder.setCreatorID(0);
        teamBuilder.setName("Personal");

        lastRequestID = ContactApi.getContacts(riverRequestDelegate, 0, false, teamBuilder.build());
    }

    public void addMembers(boolean asAdmin) {
        // Repeated done taps while a batch runs are ignored.
        if (processAddMembers) {
            return;
        }

        if (hasSelected() == false) {
            if (delegate != null) {
                delegate.showAlert(NewLocale.lang().ChooseAtLeastOneUser());
            }
            return;
        }


        processAddMembers = true;

        if (delegate != null) {
            delegate.processingAddMembersChanged(true);
        }

        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                // One count per selected user; each success or error callback counts down once, so
                // await returns when every request has answered.
                final CountDownLatch countDownLatch = new CountDownLatch(selectedContacts.size());
                final HashMap<Long, Boolean> success = new HashMap<>();

                // Iterates the live selection map from the stage queue; the list is disabled
                // during processing so the UI does not change it meanwhile.
                for (Map.Entry<Long, CoreTypes.ContactUser> selectedContact : selectedContacts.entrySet()) {
                    TeamsApi.addMember(teamID, selectedContact.getKey(), asAdmin, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite serverResponse) {
                            CoreTypes.Bool bool = (CoreTypes.Bool) serverResponse;
                            success.put(selectedContact.getKey(), bool.getResult());
                            countDownLatch.countDown();
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.e(error);

                            success.put(selectedContact.getKey(), false);
                            countDownLatch.countDown();
                        }
                    });
                }

                try {
                    // Waits at most 10 seconds (10 * 1000 ms); after that the screen is released
                    // even if some requests have not answered.
                    countDownLatch.await(10 * 1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reset and report on the UI thread so the delegate can touch views and a
                        // new batch can start.
                        processAddMembers = false;
                        if (delegate != null) {
                            delegate.processingAddMembersChanged(false);
                        }
                    }
                });
            }
        });
    }

    public void search(String query) {
        // With no contacts loaded nothing is searched and the delegate is not notified.
        if (contactList.size() == 0)
            return;

        final ArrayList<CoreTypes.ContactUser> listToSearch = new ArrayList<>(contactList);
        // Captures this call's generation before any early return, so a clear (null or empty
        // query) also invalidates searches still in flight.
        final int generation = ++searchGeneration;
        if (listToSearch.size() == 0 || query == null || query.isEmpty()) {
            loading = false;
            searchResults.clear();
            if (delegate != null) {
                delegate.updateList();
            }
            return;
        }

        loading = true;

        // Lowercased once; every field below is lowercased too, making the prefix match
        // case-insensitive.
        final String searchQuery = query.toLowerCase();

        // Start the search in search queue
        Queues.search.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Create search results list
                final ArrayList<CoreTypes.ContactUser> searchResult = new ArrayList<>();
                for (CoreTypes.ContactUser contactUser : listToSearch) {
                    ProxyUser proxyUser = Repository.getInstance().users().getUser(contactUser.getID());
                    if (proxyUser == null) {
                        continue;
                    }
                    String name = ProxyUser.formatName(proxyUser).toLowerCase();

                    String username;
                    if (proxyUser.username != null) {
                        username = proxyUser.username;
                    } else {
                        username = "";
                    }
                    username = username.toLowerCase();
                    String firstName = ProxyUser.getFirstName(proxyUser).toLowerCase();
                    String lastName = ProxyUser.getLastName(proxyUser).toLowerCase();
                    // A contact matches when the query is a prefix of its first name, last name,
                    // formatted name or username; for example "an" matches a first name "Anna" but
                    // not "Joanna".
                    if (firstName.startsWith(searchQuery) || lastName.startsWith(searchQuery) || name.startsWith(searchQuery) || username.startsWith(searchQuery)) {
                        searchResult.add(contactUser);
                    }
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: typing "a" then "an" gives generations 1 and 2; if the "a"
                        // result arrives last it is dropped here.
                        if (generation != searchGeneration) {
                            return;
                        }
                        loading = false;
                        searchResults.clear();
                        searchResults.addAll(searchResult);
                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });
            }
        });
    }

    public void setIgnoredMembers(HashMap<Long, Team.TeamMember> ignoredMembers) {
        this.ignoredMembers = ignoredMembers;
    }

    public boolean ignoreMember(long userID) {
        // A null map means no members are skipped.
        if (ignoredMembers == null) {
            return false;
        }

        if (ignoredMembers.containsKey(userID)) {
            return true;
        }


        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setIsSearching(boolean isSearching) {
        searching = isSearching;
    }

    public ArrayList<CoreTypes.ContactUser> getContactList() {
        // Callers index this list by adapter position, so the searching flag must match what the
        // adapter was last notified with.
        if (searching) {
            return searchResults;
        } else {
            return contactList;
        }
    }

    public boolean isSelected(int position) {
        CoreTypes.ContactUser contactUser = getContactList().get(position);
        return selectedContacts.containsKey(contactUser.getID());
    }

    public void addToSelected(int position) {
        CoreTypes.ContactUser contactUser = getContactList().get(position);
        selectedContacts.put(contactUser.getID(), contactUser);
    }

    public void removeFromSelected(int position) {
        CoreTypes.ContactUser contactUser = getContactList().get(position);
        selectedContacts.remove(contactUser.getID());
    }

    public boolean hasSelected() {
        return selectedContacts.size() > 0;
    }

    /**
     * Implemented by the screen; callbacks are made on the UI thread or directly from UI calls and
     * are skipped once destroy has cleared the delegate.
     */
    public interface Delegate {
        void processingAddMembersChanged(boolean processing);

        void updateList();

        void showAlert(String message);
    }
}
