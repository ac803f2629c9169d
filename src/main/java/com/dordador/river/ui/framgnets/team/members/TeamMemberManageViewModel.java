/*
 * Loads a team's member list from the server, filters it by name on a background queue, and
 * applies remove, promote and demote changes locally before sending them. A map keyed by user ID
 * and an ordered list hold the full membership and are rebuilt together; a separate list holds
 * search matches, and getMembers picks one by the searching flag. Server replies and search
 * results are posted back to the UI thread before state changes, and every change ends with
 * delegate.updateList(). A user status watcher and the team-member update event also trigger
 * redraws or reloads. destroy cancels work and drops the delegate.
 */
package com.dordador.river.ui.framgnets.team.members;

import android.widget.Toast;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.TeamsApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.utility.UserStatusWatcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import msg.Team;

public class TeamMemberManageViewModel {

    /**
     * The single callback through which the view model asks its owner to redraw after any change
     * in loading state or lists.
     */
    public interface Delegate {
        void updateList();
    }

    private long teamID;
    private Delegate delegate;
    private CompositeDisposable disposables;
    private UserStatusWatcher userStatusWatcher;

    // Vars
    private HashMap<Long, Team.TeamMember> membersDict = new HashMap<>();
    /**
     * Read only while searching is true; it is cleared when the query becomes empty or null.
     */
    private ArrayList<Team.TeamMember> searchResults = new ArrayList<>();
    /**
     * Keeps the server's order with duplicate user IDs dropped, and holds the same entries as
     * membersDict.
     */
    private ArrayList<Team.TeamMember> members = new ArrayList<>();
    /**
     * Starts true, so a view built before the first reply shows progress.
     */
    private boolean loading = true;
    private boolean searching = false;
    /**
     * 0 means no load request is pending.
     */
    private long lastRequestID;
    /**
     * Stored lowercased, and reset to null when search mode ends, so a reload re-runs only an
     * active query.
     */
    private String lastSearchQuery;

    public TeamMemberManageViewModel(long teamID, Delegate delegate) {
        this.disposables = new CompositeDisposable();

        this.teamID = teamID;
        this.delegate = delegate;

        userStatusWatcher = new UserStatusWatcher(
                RequestManager.getInstance(),
                Repository.getInstance().users(),
                30000L);

        // Each emission from the watcher triggers a redraw, whatever IDs it carries; trampoline
        // runs the handler on the emitting thread.
        disposables.add(
                userStatusWatcher
                        .getObservable()
                        .observeOn(Schedulers.trampoline())
                        .subscribeOn(Schedulers.trampoline())
                        .subscribe(new Consumer<List<Long>>() {
                            @Override
                            public void accept(List<Long> longs) {
                                if (TeamMemberManageViewModel.this.delegate == null) {
                                    return;
                                }

                                TeamMemberManageViewModel.this.delegate.updateList();
                            }
                        })
        );

        disposables.add(
                EventManager.getInstance().updateTeamMembers
                        .observeOn(Schedulers.trampoline())
                        .subscribeOn(Schedulers.trampoline())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] objects) throws Exception {
                                // The first element is unboxed as the team ID; events for other
                                // teams are ignored.
                                long tid = (long) objects[0];
                                if (tid != teamID) {
                                    return;
                                }

                                loadMembers();
                            }
                        })
        );
    }

    /**
     * Cancels any earlier request first, so the reply that gets applied comes from the latest
     * load.
     */
    public void loadMembers() {
        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
            lastRequestID = 0;
        }

        loading = true;
        lastRequestID = TeamsApi.getTeamMembers(teamID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;

                        // A reply of another type ends loading with the lists unchanged.
                        if (!(serverResponse instanceof Team.TeamMembers)) {
                            if (TeamMemberManageViewModel.this.delegate != null) {
                                TeamMemberManageViewModel.this.delegate.updateList();
                            }
                            return;
                        }

                        Team.TeamMembers teamMembers = (Team.TeamMembers) serverResponse;
                        // Users are cached before the lists are rebuilt, so binding and search can
                        // look them up.
                        Repository.getInstance().users().putUsers(teamMembers.getUsersList());

                        membersDict.clear();
                        members.clear();
                        for (int i = 0; i < teamMembers.getMembersCount(); i++) {
                            Team.TeamMember teamMember = teamMembers.getMembers(i);
                            // The first entry for each user ID wins. For example, a reply with ids
                            // 5, 7, 5 gives members [5, 7].
                            if (!membersDict.containsKey(teamMember.getUserID())) {
                                membersDict.put(teamMember.getUserID(), teamMember);
                                members.add(teamMember);
                            }
                        }

                        // Re-runs the saved query against the new list; search calls the delegate
                        // itself, so only the other branch does.
                        if (searching && lastSearchQuery != null && !lastSearchQuery.isEmpty()) {
                            search(lastSearchQuery);
                        } else {
                            if (delegate != null) {
                                delegate.updateList();
                            }
                        }

                        // Called after every successful load, so the watcher receives all current
                        // member IDs each time.
                        checkStatusWatcher();
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // On error the previous lists stay, and only the progress state is
                        // cleared.
                        loading = false;

                        if (delegate != null) {
                            delegate.updateList();
                        }
                    }
                });
            }
        });
    }

    private void checkStatusWatcher() {
        if (userStatusWatcher == null) {
            return;
        }

        for (int i = 0; i < this.members.size(); i++) {
            userStatusWatcher.add(members.get(i).getUserID());
        }
        userStatusWatcher.start();
    }

    /**
     * Leaving search forgets the query, so a later reload does not filter again.
     */
    public void setIsSearching(boolean isSearching) {
        this.searching = isSearching;

        if (!this.searching) {
            lastSearchQuery = null;
        }
    }

    public void search(final String query) {
        // Before any members have loaded this returns at once, without touching loading or calling
        // the delegate.
        if (membersDict.size() == 0) {
            return;
        }

        // The background search works on a copy, so later UI-thread changes to members don't
        // affect it.
        final ArrayList<Team.TeamMember> listToSearch = new ArrayList<>(members);
        // An empty or null query ends the search at once: results cleared, query forgotten, redraw
        // requested.
        if (listToSearch.size() == 0 || query == null || query.isEmpty()) {
            loading = false;
            lastSearchQuery = null;
            searchResults.clear();
            if (delegate != null) {
                delegate.updateList();
            }
            return;
        }

        // loading stays true until the results are posted back, so updateList calls in between
        // show progress without refreshing the list.
        loading = true;

        // Saving last query
        lastSearchQuery = query.toLowerCase();

        Queues.search.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Each field is matched by prefix. For example, "an" matches the first name "Anna"
                // or the username "andy", but not "Diana".
                String searchQuery = query.toLowerCase();
                ArrayList<Team.TeamMember> searchResult = new ArrayList<>();

                for (Team.TeamMember teamMember : listToSearch) {
                    ProxyUser user = Repository.getInstance().users().getUser(teamMember.getUserID());
                    if (user == null) {
                        continue;
                    }

                    String userFullName = ProxyUser.formatName(user).toLowerCase();
                    // A null username becomes "", which matches no non-empty query.
                    String username = user.username != null ? user.username.toLowerCase() : "";
                    String firstName = ProxyUser.getFirstName(user).toLowerCase();
                    String lastName = ProxyUser.getLastName(user).toLowerCase();
                    if (firstName.startsWith(searchQuery) ||
                            lastName.startsWith(searchQuery) ||
                            userFullName.startsWith(searchQuery) ||
                            username.startsWith(searchQuery)) {

                        searchResult.add(teamMember);
                    }
                }

                // The results replace the old ones on the UI thread, where the adapter reads them.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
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

    public ArrayList<Team.TeamMember> getMembers() {
        // Returns the live list, so callers that set into it, as promoteMember does, change the
        // view model's own data.
        return searching ? searchResults : members;
    }

    public Team.TeamMember getMember(long userID) {
        // Looks in the full map even during a search; null when the user is not a member.
        return membersDict.get(userID);
    }

    /**
     * Returns the map itself, not a copy.
     */
    public HashMap<Long, Team.TeamMember> getMembersDict() {
        return membersDict;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isSearching() {
        return searching;
    }

    /**
     * The member disappears locally before the request goes out; if the server fails, the error is
     * logged and the local removal stays.
     */
    public void removeMember(long userID) {
        Team.TeamMember teamMember = membersDict.get(userID);
        if (teamMember == null) {
            return;
        }

        membersDict.remove(teamMember.getUserID());
        // Protobuf messages compare by value, so this removes the entry equal to the stored one.
        members.remove(teamMember);
        searchResults.remove(teamMember);
        if (delegate != null) {
            delegate.updateList();
        }

        TeamsApi.removeMember(teamID, teamMember.getUserID(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {

            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
    }

    public void promoteMember(long userID) {
        Team.TeamMember teamMember = membersDict.get(userID);
        if (teamMember == null) {
            return;
        }

        // TeamMember is an immutable protobuf message. The flag is set on a rebuilt copy, which
        // replaces the entry in the map and in the member lists.
        Team.TeamMember.Builder clone = teamMember.toBuilder();
        clone.setAdmin(true);

        Team.TeamMember finalClone = clone.build();
        membersDict.put(userID, finalClone);

        int position = -1;
        // Finds the row in whichever list is visible, searchResults while searching, so the
        // displayed row gets the new copy.
        for (int i = 0; i < getMembers().size(); i++) {
            if (getMembers().get(i).getUserID() == userID) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            getMembers().set(position, finalClone);
        }
        // Also updates the full list. When not searching, the loop above has already replaced the
        // entry, so indexOf finds nothing equal to the old message and returns -1.
        int index = members.indexOf(teamMember);
        if (index != -1) {
            members.set(index, finalClone);
        }

        if (delegate != null) {
            delegate.updateList();
        }

        // The toast and the local change come before the server answers; a failure is only logged.
        Toast.makeText(RiverModule.getInstance().getApplicationContext(), "Member promoted", Toast.LENGTH_LONG).show();
        TeamsApi.promoteMember(teamID, finalClone.getUserID(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {

            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
    }

    /**
     * Mirrors promoteMember with the admin flag cleared.
     */
    public void demoteMember(long userID) {
        Team.TeamMember teamMember = membersDict.get(userID);
        if (teamMember == null) {
            return;
        }

        Team.TeamMember.Builder clone = teamMember.toBuilder();
        clone.setAdmin(false);

        Team.TeamMember finalClone = clone.build();
        membersDict.put(userID, finalClone);

        int position = -1;
        for (int i = 0; i < getMembers().size(); i++) {
            if (getMembers().get(i).getUserID() == userID) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            getMembers().set(position, finalClone);
        }
        int index = members.indexOf(teamMember);
        if (index != -1) {
            members.set(index, finalClone);
        }

        if (delegate != null) {
            delegate.updateList();
        }

        if (delegate != null) {
            delegate.updateList();
        }

        Toast.makeText(RiverModule.getInstance().getApplicationContext(), "Member demoted", Toast.LENGTH_LONG).show();
        TeamsApi.demoteMember(teamID, finalClone.getUserID(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {

            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
    }

    public void destroy() {
        // Cancels a load in flight; results already posted to the UI thread still run, but with
        // the delegate gone they redraw nothing.
        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
        }

        delegate = null;
        disposables.dispose();
        // Stops the watcher; after this the object is not meant to be reused, because its
        // subscriptions are disposed.
        userStatusWatcher.stop();
    }
}
