/*
 * Keeps a local copy of the user's recent searches, sorted newest first by date, and mirrors
 * server-side changes into it. Every operation sends a SystemApi request. On success it updates
 * the list on the UI thread and fires reloadRecentSearches with an empty array, and listeners then
 * read the list through getLastRecentSearches. loadRecentSearches replaces the whole list and
 * stores the users and groups that came with it. Put, remove and clear patch the list locally
 * instead of reloading it.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.SystemApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import msg.Client;
import msg.CoreTypes;

public class RecentSearchesDataUnit implements DataUnit {

    /**
     * Sorted by date, newest first, after each load or put. Entries are matched by the ID of their
     * peer.
     */
    private ArrayList<Client.ClientRecentSearch> lastRecentSearches = new ArrayList<>();

    public void loadRecentSearches() {
        SystemApi.getRecentSearches(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                if (!(message instanceof Client.ClientRecentSearchMany)) {
                    return;
                }

                final Client.ClientRecentSearchMany recentSearchMany = (Client.ClientRecentSearchMany) message;
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Users and groups are stored first, so they are already in the repository
                        // when listeners react to the event.
                        Repository.getInstance().users().putUsers(recentSearchMany.getUsersList());
                        Repository.getInstance().groups().putGroups(recentSearchMany.getGroupsList());

                        lastRecentSearches.clear();
                        lastRecentSearches.addAll(recentSearchMany.getRecentSearchesList());

                        Collections.sort(lastRecentSearches, new Comparator<Client.ClientRecentSearch>() {
                            @Override
                            public int compare(Client.ClientRecentSearch clientRecentSearch, Client.ClientRecentSearch t1) {
                                // The arguments are reversed to sort descending. Example: for
                                // dates 100 and 200, compare returns Long.compare(200, 100), which
                                // is positive, so 200 sorts first.
                                return Long.compare((long) t1.getDate(), clientRecentSearch.getDate());
                            }
                        });

                        EventManager.getInstance().reloadRecentSearches.onNext(new Object[]{});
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
     * An existing entry for the peer has its date set to now, in seconds, before any request is
     * sent; a new entry is added only after the server accepts. If no input peer can be built, the
     * method stops after that local date change, with no request and no event.
     */
    public void putRecentSearch(long peerID) {
        // Check in recent searches
        int finalIndex = -1;
        for (int i = 0; i < lastRecentSearches.size(); i++) {
            if (lastRecentSearches.get(i).getPeer().getID() == peerID) {
                finalIndex = i;
                break;
            }
        }
        // Protobuf messages are immutable, so the entry is rebuilt with the new date and set back
        // at the same index.
        if (finalIndex != -1)
            lastRecentSearches.set(finalIndex, lastRecentSearches.get(finalIndex).toBuilder()
                    .setDate((int) (System.currentTimeMillis() / 1000)).build());

        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        if (inputPeer == null) {
            return;
        }

        // Request
        final Client.ClientRecentSearch.Builder builder = Client.ClientRecentSearch.newBuilder();
        // Seconds since the epoch, cast to int, which is the unit the sort compares.
        builder.setDate((int) (System.currentTimeMillis() / 1000));

        CoreTypes.Peer.Builder peerBuilder = CoreTypes.Peer.newBuilder();
        peerBuilder.setAccessHash(inputPeer.getAccessHash());
        peerBuilder.setID(inputPeer.getID());
        // The peer type is stored as its enum number.
        peerBuilder.setType(inputPeer.getType().getNumber());
        builder.setPeer(peerBuilder.build());

        final Client.ClientRecentSearch recentSearch = builder.build();
        // The index is captured before the request; the callback only checks whether it is -1.
        final int finalIndex1 = finalIndex;
        SystemApi.putRecentSearch(inputPeer, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a peer not found earlier is appended. An existing entry was already
                        // updated in place, so the sort moves it to the top.
                        if (finalIndex1 == -1)
                            lastRecentSearches.add(recentSearch);

                        Collections.sort(lastRecentSearches, new Comparator<Client.ClientRecentSearch>() {
                            @Override
                            public int compare(Client.ClientRecentSearch clientRecentSearch, Client.ClientRecentSearch t1) {
                                return Long.compare((long) t1.getDate(), clientRecentSearch.getDate());
                            }
                        });

                        EventManager.getInstance().reloadRecentSearches.onNext(new Object[]{});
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
     * Removal looks the peer up again when the response arrives, so the list may be reloaded or
     * reordered in the meantime.
     */
    public void removeRecentSearch(long peerID) {
        SystemApi.removeRecentSearch(UserStatusController.getInputPeer(peerID), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < lastRecentSearches.size(); i++) {
                            if (lastRecentSearches.get(i).getPeer().getID() == peerID) {
                                // Only the first entry with a matching peer ID is removed.
                                lastRecentSearches.remove(i);
                                break;
                            }
                        }
                        EventManager.getInstance().reloadRecentSearches.onNext(new Object[]{});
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
     * The local list is cleared only after the server succeeds; errors are dropped without
     * logging.
     */
    public void clearRecentSearches() {
        SystemApi.clearRecentSearches(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        lastRecentSearches.clear();
                        EventManager.getInstance().reloadRecentSearches.onNext(new Object[]{});
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
            }
        });
    }

    /**
     * Returns the live list, not a copy. The response handlers change it on the UI thread.
     */
    public ArrayList<Client.ClientRecentSearch> getLastRecentSearches() {
        return lastRecentSearches;
    }

    @Override
    public void cleanup() {
        // Drops the local entries only; the searches stored on the server are not touched.
        lastRecentSearches.clear();
    }
}
