/*
 * Keeps an in-memory cache of users received from the server and tracks which of them are blocked.
 * It holds a concurrent map of users by id, a separate map of full profiles, a username-to-id
 * index and a sparse array of blocked users. Every putUser and putUsers overload wraps protobuf
 * users as ProxyUser and ends in putUser(ProxyUser), which updates the id map and the username
 * index. Block and unblock change local state first, publish blockedUsersDidLoad, call the server,
 * and on error post a revert to the UI thread. getUser with serverForce and getUserSync block the
 * calling thread for up to 5 seconds while they wait for the network reply.
 */
package com.dordador.river.data.units;

import android.util.LongSparseArray;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.api.UserApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.utility.SendMessageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Contacts.BlockedContact;
import msg.Contacts.BlockedContactsMany;
import msg.CoreTypes;
import msg.Users;

public class UsersDataUnit implements DataUnit {
    /**
     * Full profiles stored by loadUserFull and putUserFull. This is a plain HashMap, written from
     * UI-thread runnables and from isUserBlocked and setBlocked.
     */
    private final HashMap<Long, ProxyUser> userFulls = new HashMap<>();
    /**
     * Initial capacity 100, load factor 1.0 and concurrency level 2. Every getUser lookup reads
     * this map.
     */
    private ConcurrentHashMap<Long, ProxyUser> users = new ConcurrentHashMap<>(100, 1.0f, 2);

    /**
     * Maps a username to a user id, so getUserByUsername resolves through users. Access is guarded
     * by synchronizing on the map itself.
     */
    private HashMap<String, Long> usersByUsername = new HashMap<>();

    /**
     * Lets only one blocked-list request run at a time. It is cleared in the success runnable or
     * in the error callback.
     */
    private boolean loadingBlockedUsers = false;
    /**
     * Blocked users keyed by id. A value can be null when getUser had no cached entry for that id
     * at the time it was added.
     */
    private LongSparseArray<ProxyUser> blockedUsers = new LongSparseArray<>();

    public void getBlockedUsers(final boolean reset) {
        if (RiverModule.getInstance().getAccountManagerInstance().isAuthenticated() && !loadingBlockedUsers) {
            loadingBlockedUsers = true;
            // Paging: reset asks for 20 entries from offset 0; otherwise the offset is the current
            // list size and the limit is 100. For example, with 20 already loaded, the next call
            // requests offset 20, limit 100.
            AuthApi.getBlockedUsers(reset ? 0 : blockedUsers.size(), reset ? 20 : 100, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite serverResponse) {
                    if (serverResponse instanceof BlockedContactsMany) {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                BlockedContactsMany blockedContactsMany = (BlockedContactsMany) serverResponse;
                                // Users are cached before the list is filled so that getUser below
                                // finds them. putUsers(list, true) stores each one with contact
                                // and fullInfo both true.
                                putUsers(blockedContactsMany.getUsersList(), true);

                                if (reset) {
                                    // The clear runs only once the new response is in hand, so the
                                    // old list stays readable until then.
                                    blockedUsers.clear();
                                }

                                int count = blockedContactsMany.getContactsList().size();

                                for (int i = 0; i < count; i++) {
                                    BlockedContact blockedContact = blockedContactsMany
                                            .getContactsList().get(i);
                                    blockedUsers.put(blockedContact.getUserID(),
                                            getUser(blockedContact.getUserID()));
                                }

                                loadingBlockedUsers = false;
                                EventManager.getInstance().blockedUsersDidLoad.onNext(new Object[0]);
                            }
                        });
                    }
                }

                @Override
                public void errorResponse(RiverError error) {
                    loadingBlockedUsers = false;
                }
            }, 0);
        }
    }

    /**
     * Checks three sources in order: the cached user's flag, the full profile's flag, then
     * membership in blockedUsers. Whichever one reports blocked is copied into the others, so this
     * query has side effects on all three stores.
     */
    public boolean isUserBlocked(long userID) {
        ProxyUser user = getUser(userID);
        ProxyUser userFull = userFulls.get(userID);
        if (user != null && user.blocked) {
            blockedUsers.put(userID, user);
            return true;
        } else if (userFull != null && userFull.blocked) {
            if (user != null) {
                user.blocked = true;
                putUser(user);
                blockedUsers.put(userID, user);
            } else {
                blockedUsers.put(userID, userFull);
            }

            return true;
        } else {
            // Example: id 42 is in blockedUsers but both flags are false. Both objects get blocked
            // set to true and are stored again, and the method returns true.
            if (blockedUsers.indexOfKey(userID) >= 0) {
                if (user != null) {
                    user.blocked = true;
                    putUser(user);
                }
                if (userFull != null) {
                    userFull.blocked = true;
                    userFulls.put(userID, userFull);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Does nothing when the user is not cached, is already in blockedUsers, or has no InputUser.
     */
    public void blockUser(final long userID) {
        final ProxyUser user = getUser(userID);
        if (user == null || blockedUsers.indexOfKey(userID) >= 0) {
            return;
        }

        CoreTypes.InputUser inputUser = UserStatusController.getInputUser(user);
        if (inputUser == null) {
            return;
        }

        // Local state changes before the server call. If the server reports an error, the
        // local state is set back to unblocked.
        setBlocked(userID, user, true);

        EventManager.getInstance().blockedUsersDidLoad.onNext(new Object[0]);

        // Success needs no work because local state was already changed. The error path restores
        // the unblocked state on the UI thread and notifies listeners again.
        AuthApi.blockUser(inputUser, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        setBlocked(userID, user, false);
                        EventManager.getInstance().blockedUsersDidLoad.onNext(new Object[0]);
                    }
                });
            }
        });
    }

    /**
     * There is no check for an uncached user here. After the local unblock, a bot user is also
     * sent a "/start" command.
     */
    public void unblockUser(final long userID) {
        final ProxyUser user = getUser(userID);
        CoreTypes.InputUser inputUser = UserStatusController.getInputUser(user);
        if (inputUser == null) {
            return;
        }

        setBlocked(userID, user, false);

        if (user.isBot) {
            SendMessageHelper.getInstance().sendBotCommand(userID, "/start", null);
        }

        EventManager.getInstance().blockedUsersDidLoad.onNext(new Object[0]);
        // On error the blocked state is put back on the UI thread, mirroring blockUser.
        AuthApi.unblockUser(inputUser, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        setBlocked(userID, user, true);
                        EventManager.getInstance().blockedUsersDidLoad.onNext(new Object[0]);
                    }
                });
            }
        });
    }

    /**
     * Keeps blockedUsers membership, the full profile's flag and the cached user's flag in
     * agreement. user is dereferenced, so it must be non-null.
     */
    private void setBlocked(long userID, ProxyUser user, boolean blocked) {
        if (blocked) {
            blockedUsers.put(userID, user);
        } else {
            blockedUsers.remove(userID);
        }
        ProxyUser userFull = userFulls.get(userID);
        if (userFull != null) {
            userFull.blocked = blocked;
            userFulls.put(userID, userFull);
        }
        user.blocked = blocked;
        putUser(user);
    }

    public void loadUserFull(long userID, boolean forceServer) {
        loadUserFull(userID, forceServer, 0);
    }

    /**
     * For the current account the InputUser is built directly with access hash 0; for anyone else
     * it comes from the cached user.
     */
    private void loadUserFull(final long userID, final boolean serverForce, final int userFullRetryCounter) {
        CoreTypes.InputUser inputUser;
        if (userID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
            CoreTypes.InputUser.Builder inputUserBuilder = CoreTypes.InputUser.newBuilder();
            inputUserBuilder.setUserID(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
            inputUserBuilder.setAccessHash(0);
            inputUser = inputUserBuilder.build();
        } else {
            inputUser = UserStatusController.getInputUser(getUser(userID));
        }

        ArrayList<CoreTypes.InputUser> inputUsers = new ArrayList<>();
        inputUsers.add(inputUser);
        UserApi.getUserFull(inputUsers, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                if (serverResponse instanceof Users.UsersMany) {
                    final Users.UsersMany usersMany = (Users.UsersMany) serverResponse;
                    // The ProxyUser is built on the callback thread, and only the cache writes and
                    // the event are posted to the UI thread. An empty reply produces null and
                    // nothing is stored.
                    final ProxyUser proxyUser = usersMany.getUsersCount() > 0 ? ProxyUser.create(usersMany.getUsersList().get(0), true, true) : null;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (proxyUser != null) {
                                putUser(proxyUser);
                                // The same object goes into both maps, so getUser and getUserFull
                                // return the same instance.
                                userFulls.put(proxyUser.id, proxyUser);
                                EventManager.getInstance().userFullDidLoad.onNext(new Object[]{proxyUser.id, proxyUser});
                            }
                        }
                    });
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                // Only timeouts are retried. Parse errors are logged and any other error is
                // ignored.
                switch (error) {
                    case Timeout:
                        // retry on timeout, at most 5 times
                        if (userFullRetryCounter < 5) {
                            loadUserFull(userID, serverForce, userFullRetryCounter + 1);
                        }
                        break;
                    case Parse:
                        Logger.i("DialogsFragmentProfilePhoto", "getUserFull Error Callback(Server) "
                                + error.getParseError().getMessage() + " userID : " + userID);
                }
            }
        }, serverForce);
    }

    /**
     * With serverForce false this is a plain cache read. With true, the caller waits up to 5000 ms
     * for the server. On timeout or error the cached value, possibly null, is returned.
     */
    public ProxyUser getUser(Long userID, boolean serverForce) {
        if (serverForce) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // One-element arrays let the anonymous callback hand back a result, since captured
            // locals must be effectively final.
            final CoreTypes.User[] user = new CoreTypes.User[1];

            CoreTypes.InputUser.Builder inputUserBuilder = CoreTypes.InputUser.newBuilder();
            inputUserBuilder.setUserID(userID);
            inputUserBuilder.setAccessHash(0);

            CoreTypes.InputUser input = inputUserBuilder.build();
            ArrayList<CoreTypes.InputUser> inputUsers = new ArrayList<>();
            inputUsers.add(input);

            UserApi.getUsers(inputUsers, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite serverResponse) {
                    // A success reply of any other type never counts down, so the wait then runs
                    // for the full 5 seconds.
                    if (serverResponse instanceof Users.UsersMany) {
                        Users.UsersMany usersMany = (Users.UsersMany) serverResponse;
                        if (usersMany.getUsersCount() > 0) {
                            user[0] = usersMany.getUsers(0);
                        }
                        countDownLatch.countDown();
                    }
                }

                @Override
                public void errorResponse(RiverError error) {
                    user[0] = null;
                    countDownLatch.countDown();
                }
            });

            try {
                // The return value of await is ignored, so a timeout looks the same as an empty
                // reply. An interrupt is logged and the thread's interrupt flag is set again.
                countDownLatch.await(5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger.e(e);
                Thread.currentThread().interrupt();
            }

            if (user[0] != null) {
                // putUser(CoreTypes.User) stores the user with contact false and fullInfo true.
                putUser(user[0]);
            }
        }

        return users.get(userID);
    }

    public ProxyUser getUser(Long userID) {
        return getUser(userID, false);
    }

    public ProxyUser getUserSync(long userID) {
        return getUserSync(Repository.getInstance().teams().getCurrentTeam(), userID);
    }

    /**
     * Always asks the server for the given team, using access hash 0. Unlike getUser, it returns
     * null rather than the cached value on error, empty reply or timeout.
     */
    public ProxyUser getUserSync(CoreTypes.Team team, long userID) {
        ArrayList<CoreTypes.InputUser> inputUsers = new ArrayList<>();
        CoreTypes.InputUser.Builder inputUserBuilder = CoreTypes.InputUser.newBuilder();
        inputUserBuilder.setUserID(userID);
        inputUserBuilder.setAccessHash(0);
        inputUsers.add(inputUserBuilder.build());
        ProxyUser[] proxyUser = new ProxyUser[1];

        CountDownLatch countDownLatch = new CountDownLatch(1);

        UserApi.getUsers(team, inputUsers, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                if (serverResponse instanceof Users.UsersMany) {
                    Users.UsersMany usersMany = (Users.UsersMany) serverResponse;
                    proxyUser[0] = usersMany.getUsersCount() > 0 ? ProxyUser.create(usersMany.getUsers(0), true, true) : null;
                    countDownLatch.countDown();
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                countDownLatch.countDown();
            }
        });

        try {
            countDownLatch.await(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            Thread.currentThread().interrupt();
        }

        if (proxyUser[0] != null) {
            // The result is cached through Repository's users unit, not directly in this instance.
            Repository.getInstance().users().putUser(proxyUser[0]);
        }

        return proxyUser[0];
    }

    /**
     * A null user is ignored. A user with a null or empty username is cached by id but not indexed
     * by username.
     */
    public void putUser(ProxyUser user) {
        if (user == null) {
            return;
        }

        users.put(user.id, user);
        if (user.username != null && !user.username.isEmpty()) {
            synchronized (usersByUsername) {
                usersByUsername.put(user.username, user.id);
            }
        }
    }

    public void putUser(CoreTypes.User user) {
        putUser(user, false, true);
    }

    public void putUser(CoreTypes.User user, boolean contact, boolean fullInfo) {
        if (user == null) {
            return;
        }
        putUser(ProxyUser.create(user, contact, fullInfo));
    }

    public void putUsers(List<CoreTypes.User> users) {
        putUsers(users, true);
    }

    /**
     * Every user is stored with contact true, and withoutContact is passed as the fullInfo
     * argument.
     */
    public void putUsers(List<CoreTypes.User> users, boolean withoutContact) {
        if (users == null) {
            return;
        }
        for (CoreTypes.User user : users) {
            putUser(user, true, withoutContact);
        }
    }

    /**
     * A null or empty list returns at once, and each participant is cached through
     * putUser(ProxyUser).
     */
    public void putParticipants(List<CoreTypes.GroupParticipant> participants) {
        if (participants == null || participants.size() == 0) {
            return;
        }

        for (CoreTypes.GroupParticipant groupParticipant : participants) {
            putUser(ProxyUser.create(groupParticipant));
        }
    }

    public void putContact(CoreTypes.ContactUser contactUser) {
        if (contactUser == null) {
            return;
        }
        putUser(ProxyUser.create(contactUser));
    }

    /**
     * Each entry goes through putContact, which skips null elements.
     */
    public void putContacts(List<CoreTypes.ContactUser> contacts) {
        if (contacts == null || contacts.size() == 0) {
            return;
        }
        for (CoreTypes.ContactUser contact : contacts) {
            putContact(contact);
        }
    }

    /**
     * Only the full-profile map is touched; the users map and the username index are left as they
     * are.
     */
    public void putUserFull(ProxyUser user) {
        if (user == null) {
            return;
        }
        userFulls.put(user.getID(), user);
    }

    public ProxyUser getUserByUsername(String username) {
        Long uid;
        synchronized (usersByUsername) {
            uid = usersByUsername.get(username);
        }
        // An id of 0 is treated the same as no entry.
        if (uid != null && uid != 0) {
            return getUser(uid);
        }

        return null;
    }

    public ProxyUser getUserFull(long uid) {
        return userFulls.get(uid);
    }

    public boolean isLoadingBlockedUsers() {
        return loadingBlockedUsers;
    }

    /**
     * Returns the live array, not a copy.
     */
    public LongSparseArray<ProxyUser> getBlockedUsers() {
        return blockedUsers;
    }

    /**
     * Stores a per-pair flag in the main preferences under a key built from userID, the peer id
     * and the peer type. It defaults to true when nothing has been saved.
     */
    public boolean showBlockOrAddContact(long userID, CoreTypes.InputPeer currentUserPeer) {
        return RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getBoolean("users_showBlock_" + userID + ":" + currentUserPeer.getID() + ":" + currentUserPeer.getType(), true);
    }

    public void setShowBlockOrAddContact(long userID, CoreTypes.InputPeer currentUserPeer, boolean show) {
        // apply() writes the preference asynchronously. The key must match the one built in
        // showBlockOrAddContact.
        RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit().putBoolean("users_showBlock_" + userID + ":" + currentUserPeer.getID() + ":" + currentUserPeer.getType(), show).apply();
    }

    @Override
    public void cleanup() {
        blockedUsers.clear();
        users.clear();
        userFulls.clear();
    }
}
