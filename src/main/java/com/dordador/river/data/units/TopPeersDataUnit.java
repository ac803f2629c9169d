/*
 * Keeps a list of at most 20 suggested peers built from two top-peer requests, one for users and
 * one for groups. `loadTopPeers` does nothing unless contact suggestions are on and the account is
 * authenticated. Otherwise, on the search queue, it sends both requests and waits up to 5 s. It
 * keeps the first entry per peer ID within each category, sorts all by rate from high to low, cuts
 * the list to 20, and swaps it in on the UI thread with a reloadTopPeers event. `removeTopPeer`
 * drops one entry locally, notifies listeners, and asks the server to remove it.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.SystemApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.RiverModule;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Contacts;
import msg.CoreTypes;

public class TopPeersDataUnit implements DataUnit {
    /**
     * Replaced on the UI thread by `loadTopPeers`; `clearTopPeers` and `removeTopPeer` change it
     * on the caller's thread.
     */
    private ArrayList<Contacts.TopPeer> topPeers = new ArrayList<>();

    public TopPeersDataUnit() {
    }

    @Override
    public void init() {
        // The initial load uses cached data rather than forcing the server.
        loadTopPeers(false);
    }

    public void loadTopPeers(boolean serverForce) {
        if (!RiverModule.getInstance().getConfigsInstance().suggestContacts) {
            return;
        }

        if (!RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
            return;
        }

        final boolean force = serverForce;

        Queues.search.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Used as sets of peer IDs; duplicates are dropped only within one category, so a
                // user and a group with the same ID are both kept.
                final HashMap<Long, Long> addedTopPeersUsers = new HashMap<>();
                final HashMap<Long, Long> addedTopPeersGroups = new HashMap<>();

                final ArrayList<Contacts.TopPeer> usersTopPeers = new ArrayList<>();
                final ArrayList<Contacts.TopPeer> groupsTopPeers = new ArrayList<>();

                // One count per category; each callback counts down once, whether it succeeds,
                // gets another response type, or fails.
                final CountDownLatch countDownLatch = new CountDownLatch(2);

                SystemApi.getTopPeers(Contacts.TopPeerCategory.Users, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        if (response instanceof Contacts.ContactsTopPeers) {
                            Contacts.ContactsTopPeers topPeersResponse = (Contacts.ContactsTopPeers) response;

                            Repository.getInstance().users().putUsers(topPeersResponse.getUsersList());
                            Repository.getInstance().groups().putGroups(topPeersResponse.getGroupsList());

                            // The latch doubles as a lock that guards the shared maps and lists
                            // against the other callback.
                            synchronized (countDownLatch) {
                                for (int i = 0; i < topPeersResponse.getPeersCount(); i++) {
                                    Contacts.TopPeer topPeer = topPeersResponse.getPeers(i);
                                    if (!addedTopPeersUsers.containsKey(topPeer.getPeer().getID())) {
                                        addedTopPeersUsers.put(topPeer.getPeer().getID(), topPeer.getPeer().getID());
                                        usersTopPeers.add(topPeer);
                                    }
                                }
                            }
                        }
                        countDownLatch.countDown();
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        countDownLatch.countDown();
                    }
                }, force);

                SystemApi.getTopPeers(Contacts.TopPeerCategory.Groups, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        if (response instanceof Contacts.ContactsTopPeers) {
                            Contacts.ContactsTopPeers topPeersResponse = (Contacts.ContactsTopPeers) response;

                            Repository.getInstance().users().putUsers(topPeersResponse.getUsersList());
                            Repository.getInstance().groups().putGroups(topPeersResponse.getGroupsList());

                            synchronized (countDownLatch) {
                                for (int i = 0; i < topPeersResponse.getPeersCount(); i++) {
                                    Contacts.TopPeer topPeer = topPeersResponse.getPeers(i);
                                    if (!addedTopPeersGroups.containsKey(topPeer.getPeer().getID())) {
                                        addedTopPeersGroups.put(topPeer.getPeer().getID(), topPeer.getPeer().getID());
                                        groupsTopPeers.add(topPeer);
                                    }
                                }
                            }
                        }
                        countDownLatch.countDown();
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        countDownLatch.countDown();
                    }
                }, force);

                try {
                    // Waits up to 5000 ms, then merges whatever has arrived; a failed category
                    // just adds nothing.
                    countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }

                final ArrayList<Contacts.TopPeer> topPeersMerged = new ArrayList<>();
                // Locked again so a late callback cannot change the lists while they are copied;
                // users come before groups.
                synchronized (countDownLatch) {
                    addedTopPeersGroups.clear();
                    addedTopPeersUsers.clear();

                    topPeersMerged.addAll(usersTopPeers);
                    topPeersMerged.addAll(groupsTopPeers);
                }

                Collections.sort(topPeersMerged, new Comparator<Contacts.TopPeer>() {
                    @Override
                    public int compare(Contacts.TopPeer lhs, Contacts.TopPeer rhs) {
                        // Arguments are swapped to sort by rate from high to low: rates 0.2, 0.9
                        // and 0.5 give 0.9, 0.5, 0.2. The sort is stable, so equal rates keep
                        // users before groups.
                        return Float.compare(rhs.getRate(), lhs.getRate());
                    }
                });
                ArrayList<Contacts.TopPeer> topPeersFinalResult = new ArrayList<>();


                // Keeps at most the first 20: 35 merged peers give 20, and 7 give all 7.
                int count = 0;
                for (int i = 0; i < topPeersMerged.size(); i++) {
                    topPeersFinalResult.add(topPeersMerged.get(i));
                    ++count;
                    if (count == 20) {
                        break;
                    }
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        topPeers.clear();
                        topPeers.addAll(topPeersFinalResult);
                        // This event carries the new list as its one element, while clearing and
                        // removing send an empty array.
                        EventManager.getInstance().reloadTopPeers.onNext(new Object[]{
                                topPeersFinalResult
                        });
                    }
                });
            }
        });
    }

    /**
     * The list is emptied at once and only the event is posted to the UI thread.
     */
    public void clearTopPeers() {
        topPeers.clear();
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().reloadTopPeers.onNext(new Object[0]);
            }
        });
    }

    /**
     * Removes the first entry whose peer ID matches, whatever its category; an unknown ID changes
     * nothing and sends no request.
     */
    public void removeTopPeer(long entityID) {
        int index = -1;
        for (int i = 0; i < topPeers.size(); i++) {
            Contacts.TopPeer temp = topPeers.get(i);
            long currentEntityID = temp.getPeer().getID();
            if (currentEntityID == entityID) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        topPeers.remove(index);

        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().reloadTopPeers.onNext(new Object[0]);
            }
        });
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(entityID);

        // A group peer is removed from the Groups category and any other type from Users. The
        // server's reply is ignored, and the local removal stays even if the request fails.
        SystemApi.removeTopPeer(inputPeer,
                inputPeer.getType() == CoreTypes.PeerType.PeerGroup ?
                        Contacts.TopPeerCategory.Groups : Contacts.TopPeerCategory.Users,
                new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {

                    }

                    @Override
                    public void errorResponse(RiverError error) {

                    }
                }, false);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Contacts.TopPeer> getTopPeers() {
        return topPeers;
    }

    @Override
    public void cleanup() {
        topPeers.clear();
    }
}
