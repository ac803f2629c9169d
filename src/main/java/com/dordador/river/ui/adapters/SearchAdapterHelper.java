/*
 * Runs a user search by sending two server searches from a background queue, merging their users
 * into one list deduplicated by user id, and publishing that list on the UI thread. A request
 * counter makes sure only the newest query's results replace the shared list. The delegate must be
 * set before searching, and it is told after each publish or clear.
 */
package com.dordador.river.ui.adapters;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ClientApis;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.CoreTypes;
import msg.Users;
public class SearchAdapterHelper {
    public interface SearchAdapterHelperDelegate {
        void onDataSetChanged();
    }

    /**
     * Lowercased query of the last published result set; it stays null until a search publishes.
     */
    private String lastFoundUsername = null;

    /**
     * Incremented for each non-null query when canCancel is true, including empty ones. For
     * example, if "a" gets id 1 and "ab" gets id 2, results for "a" that arrive later are dropped
     * because 1 != 2.
     */
    private int lastReqId;

    /**
     * Read and replaced only in the UI-thread publish step or in the empty-query branch.
     */
    private final ArrayList<ProxyUser> searchResult = new ArrayList<>();

    private SearchAdapterHelperDelegate delegate;

    public void queryServerSearch(String query, boolean canCancel, boolean allowBots) {
        if (query == null) {
            delegate.onDataSetChanged();
            return;
        }

        // When canCancel is false, the method returns without searching, clearing or notifying.
        if (!canCancel) {
            return;
        }

        // The id is taken before the length check, so an empty query also makes any pending search
        // stale and stops it from filling the list again.
        final int currentReqId = ++lastReqId;

        if (query.length() > 0) {
            Queues.search.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Counted down once by each of the two searches below
                    final CountDownLatch countDownLatch = new CountDownLatch(2);
                    final ArrayList<ProxyUser> searchResultTmp = new ArrayList<>();
                    // User ids already added, so a user returned by both searches appears only
                    // once, at the position where it was first added.
                    final Set<Long> searchResultDictTmp = new HashSet<>();

                    ClientApis.contactSearch(query, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            if (!(response instanceof Users.UsersMany)) {
                                countDownLatch.countDown();
                                return;
                            }
                            final Users.UsersMany res = (Users.UsersMany) response;

                            // Users are stored in the repository first and then read back, so the
                            // list holds the repository's ProxyUser objects; ids it returns null
                            // for are skipped.
                            Repository.getInstance().users().putUsers(res.getUsersList());
                            for (int i = 0; i < res.getUsersList().size(); i++) {
                                ProxyUser user = Repository.getInstance().users().getUser(res.getUsers(i).getID());

                                if (user == null)
                                    continue;

                                if (searchResultDictTmp.contains(user.id)) {
                                    continue;
                                }

                                // Bots from the contact search are kept only when allowBots is
                                // true; the username search below applies no bot filter.
                                if (!user.isBot || allowBots) {
                                    searchResultDictTmp.add(user.id);
                                    searchResultTmp.add(user);
                                }
                            }
                            countDownLatch.countDown();
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            countDownLatch.countDown();
                        }
                    }, true);

                    ContactApi.searchByUsername(query, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            if (!(response instanceof Users.UsersMany)) {
                                countDownLatch.countDown();
                                return;
                            }

                            Users.UsersMany users$usersMany = (Users.UsersMany) response;
                            Repository.getInstance().users().putUsers(users$usersMany.getUsersList());
                            for (CoreTypes.User userTmp : users$usersMany.getUsersList()) {
                                ProxyUser user = Repository.getInstance().users().getUser(userTmp.getID());
                                if (user != null && !searchResultDictTmp.contains(user.id)) {
                                    searchResultDictTmp.add(user.id);
                                    searchResultTmp.add(user);
                                }
                            }
                            countDownLatch.countDown();
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            countDownLatch.countDown();
                        }
                    });

                    try {
                        // The boolean result is ignored: after 5 seconds, whatever both callbacks
                        // have collected so far is published.
                        countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Restores the interrupt flag that the caught exception cleared.
                        Thread.currentThread().interrupt();
                    }

                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // A newer queryServerSearch call has raised lastReqId, so these
                            // results are stale and are discarded.
                            if (currentReqId != lastReqId) {
                                return;
                            }
                            searchResult.clear();
                            searchResult.addAll(searchResultTmp);

                            // Set only when results are actually published, so it matches the
                            // current contents of searchResult.
                            lastFoundUsername = query.toLowerCase();

                            if (delegate != null) {
                                delegate.onDataSetChanged();
                            }
                        }
                    });
                }
            });
        } else {
            // An empty query clears results at once, on the calling thread, without contacting the
            // server.
            searchResult.clear();
            delegate.onDataSetChanged();
        }
    }

    public void setDelegate(SearchAdapterHelperDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the live list rather than a copy; later publishes clear and refill the same list.
     */
    public ArrayList<ProxyUser> getSearchResults() {
        return searchResult;
    }

    public String getLastFoundUsername() {
        return lastFoundUsername;
    }
}
