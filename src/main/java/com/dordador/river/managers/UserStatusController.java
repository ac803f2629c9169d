/*
 * Tracks which users are typing, uploading or recording in each dialog, and drops entries older
 * than five seconds through a check that reschedules itself on the UI thread queue. The one lazily
 * created instance holds a map from dialog id to a map from sender id to TypingValue, guarded by a
 * single lock that is taken by add, remove, lookup, cleanup and the periodic sweep. Only the sweep
 * publishes removals, one userTypingUpdate event per expired user. formatTypingString turns one
 * dialog's map into display text, using first names from Repository. The static helpers build
 * InputUser, InputPeer and GroupParticipant messages, filling a zero access hash from the dialog
 * or contact stores.
 */
package com.dordador.river.managers;

import android.annotation.SuppressLint;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import msg.CoreTypes;

public class UserStatusController {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so a thread that reads a
     * non-null reference also sees a fully constructed instance.
     */
    private static volatile UserStatusController sharedInstance = null;
    /**
     * Outer key is the dialog id and inner key is the sender id; the sweep and the explicit
     * removal paths drop a dialog once its inner map becomes empty.
     */
    private final HashMap<Long, HashMap<Long, TypingValue>> userTypingHashMap = new HashMap<>();
    private final Object userTypingHashMapLock = new Object();
    /**
     * Periodic expiry sweep: it runs under the lock, removes users whose last update is more than
     * 5000 ms old, then drops dialogs left empty and schedules itself again.
     */
    private Runnable checkTypingRunnable = new Runnable() {
        @Override
        public void run() {
            // Dialog ids are collected and removed after the loop, because removing from
            // userTypingHashMap while iterating its keySet would throw
            // ConcurrentModificationException; deleteKeyList2 does the same for users.
            ArrayList<Long> deleteKeyList = new ArrayList<>();
            synchronized (userTypingHashMapLock) {
                Set<Long> typingKeySet = userTypingHashMap.keySet();
                for (Long aLong : typingKeySet) {
                    HashMap<Long, TypingValue> userMap = userTypingHashMap.get(aLong);
                    if (userMap != null && userMap.size() > 0) {
                        ArrayList<Long> deleteKeyList2 = new ArrayList<>();
                        for (Long userId : userMap.keySet()) {
                            TypingValue storedTypingValue = userMap.get(userId);
                            if (storedTypingValue != null) {
                                // Because the sweep runs every 5000 ms, an entry can live nearly
                                // ten seconds: added at 1000 ms after a sweep at 0, it is 4000 ms
                                // old at the 5000 sweep and kept, then 9000 ms old at the 10000
                                // sweep and removed.
                                if (System.currentTimeMillis() - storedTypingValue.time > 5000) {
                                    deleteKeyList2.add(userId);
                                }
                            }
                        }


                        if (deleteKeyList2.size() > 0) {
                            // Delete Time out User from this group
                            for (Long userId : deleteKeyList2) {
                                userMap.remove(userId);
                                // The event carries {dialogId, userId} and is emitted while the
                                // lock is still held.
                                EventManager.getInstance().userTypingUpdate.onNext(new Object[]{aLong, userId});
                            }
                            // After deleting all the user check the group size
                            if (userMap.size() == 0) {
                                // We have to remove this group
                                deleteKeyList.add(aLong);
                            } else {
                                // Putting the same map back under an existing key is not a
                                // structural change to a HashMap, so the surrounding keySet
                                // iteration stays valid.
                                userTypingHashMap.put(aLong, userMap);
                            }
                        }
                    }
                }
                if (deleteKeyList.size() > 0) {
                    for (Long aLong : deleteKeyList) {
                        userTypingHashMap.remove(aLong);
                    }
                }
                // Rescheduling happens on every run, so once started the sweep keeps repeating for
                // the life of the process.
                Queues.runOnUIThread(checkTypingRunnable, 5000);
            }
        }
    };

    /**
     * The first call creates the instance, and the constructor starts the expiry sweep, so the
     * sweep begins only when something first asks for the controller.
     */
    public static UserStatusController getInstance() {
        UserStatusController localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (UserStatusController.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    localInstance = sharedInstance = new UserStatusController();
                }
            }
        }
        return localInstance;
    }

    private UserStatusController() {
        startCheckUsersTyping();
    }

    /**
     * Add newTypingUser if it is available maybe update its typeType
     *
     * @param dialogId for which dialog
     * @param senderId newTypingUser identifier
     * @param typingAction of this user in this moment
     */
    @SuppressLint("UseSparseArrays")
    public void addUserToTypingList(long dialogId, long senderId, CoreTypes.TypingAction typingAction) {
        // An existing inner map and TypingValue are reused and updated in place; refreshing time
        // on each call keeps a user alive for as long as events keep arriving.
        synchronized (userTypingHashMapLock) {
            HashMap<Long, TypingValue> userTyping = userTypingHashMap.get(dialogId);
            if (userTyping == null) {
                userTyping = new HashMap<>();
            }
            TypingValue userTypingValue = userTyping.get(senderId);
            if (userTypingValue == null) {
                userTypingValue = new TypingValue();
            }
            // A TypingActionCancel action is stored like any other; the entry disappears only on
            // expiry, removeUserFromTypingList, or an expired read in userIsTyping.
            userTypingValue.typingAction = typingAction;
            userTypingValue.time = System.currentTimeMillis();
            userTyping.put(senderId, userTypingValue);
            userTypingHashMap.put(dialogId, userTyping);
        }
    }

    /**
     * Find Typing Users In Peer Fast
     *
     * @param dialogId is main group which you want find typing users
     * @return map of typing users, or null if there are none
     */
    public HashMap<Long, TypingValue> getTypingUsersInPeerFast(long dialogId) {
        synchronized (userTypingHashMapLock) {
            HashMap<Long, TypingValue> usersMap = userTypingHashMap.get(dialogId);
            if (usersMap != null) {
                if (usersMap.size() <= 0) {
                    usersMap = null;
                }
            }
            // The returned map is a shallow copy, so callers can iterate it without the lock, but
            // its TypingValue objects are the live ones and later updates still show through them.
            return usersMap != null ? new HashMap<>(usersMap) : null;
        }
    }

    /**
     * Search through typing users and return a describing string
     *
     * @param typingUsers     who is typing in a special peer
     * @param useNames        true if you want to show name of users
     * @param appendDotsToEnd true if you want to append ... in the end of text
     * @return text describing who is typing
     */
    public static String formatTypingString(HashMap<Long, TypingValue> typingUsers, boolean useNames, boolean appendDotsToEnd) {
        // Without names, or with no users, only the action of the first value in HashMap order
        // decides the text: e.g. uploading gives "uploading..." with dots on, and cancel gives "".
        // Actions not listed fall through to the named form.
        if (!useNames || typingUsers == null || typingUsers.size() == 0) {
            if (typingUsers == null || typingUsers.size() <= 0) {
                return "typing" + (appendDotsToEnd ? "..." : "");
            }
            // "First" means first in HashMap iteration order, not the most recent update.
            TypingValue typingUser = new ArrayList<>(typingUsers.values()).get(0);
            switch (typingUser.typingAction) {
                case TypingActionUploading:
                    return "uploading" + (appendDotsToEnd ? "..." : "");
                case TypingActionRecordingVoice:
                case TypingActionRecordingVideo:
                    return "recording" + (appendDotsToEnd ? "..." : "");
                case TypingActionCancel:
                    return "";
                case TypingActionTyping:
                    return "typing" + (appendDotsToEnd ? "..." : "");
                default:
                    // Other actions fall back to the named form below
                    break;
            }
        }
        // In this named path, typingUser again comes from the first value in iteration order, and
        // only its action is used.
        TypingValue typingUser = new ArrayList<>(typingUsers.values()).get(0);
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<Long> userIds = new ArrayList<>(typingUsers.keySet());
        // At most two names are shown, the rest are counted
        if (userIds.size() > 2) {
            List<Long> subListUserIds = userIds.subList(0, 2);
            // The subList view is copied before the loop.
            for (long userId : new ArrayList<>(subListUserIds)) {
                ProxyUser user = Repository.getInstance().users().getUser(userId);
                if (user != null) {
                    String name = ProxyUser.getFirstName(user);
                    if (name != null && !name.isEmpty()) {
                        stringBuilder.append(name).append(", ");
                    }
                }
            }

            // The trailing separator is trimmed before the count is appended; after that the
            // builder ends in " more", so the later trim does nothing in this branch.
            if (stringBuilder.toString().endsWith(", ")) {
                stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 2));
            }
            stringBuilder.append(" & ").append(userIds.size() - 2).append(" more");
        } else {
            for (long userId : userIds) {
                ProxyUser user = Repository.getInstance().users().getUser(userId);
                if (user != null) {
                    String name = ProxyUser.getFirstName(user);
                    if (name != null && !name.isEmpty()) {
                        stringBuilder.append(name).append(", ");
                    }
                }
            }
        }

        if (stringBuilder.toString().endsWith(", ")) {
            stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 2));
        }
        // The verb phrase is added only for exactly one user, e.g. "A is recording..."; here a
        // cancel action reads "is typing", unlike the name-less path. Two users give "A, B..."
        // with no verb.
        if (typingUser != null && userIds.size() == 1) {
            switch (typingUser.typingAction) {
                case TypingActionUploading:
                    stringBuilder.append(" is uploading").append(appendDotsToEnd ? "..." : "");
                    break;
                case TypingActionRecordingVoice:
                case TypingActionRecordingVideo:
                    stringBuilder.append(" is recording").append(appendDotsToEnd ? "..." : "");
                    break;
                case TypingActionCancel:
                case TypingActionTyping:
                default:
                    stringBuilder.append(" is typing").append(appendDotsToEnd ? "..." : "");
                    break;
            }
        } else {
            stringBuilder.append(appendDotsToEnd ? "..." : "");
        }
        return stringBuilder.toString();
    }

    /**
     * Remove user from special dialog Id typing list
     *
     * @param dialogId is dialog Id which you want remove user from it typing list
     * @param senderId is UserId
     */
    public void removeUserFromTypingList(long dialogId, long senderId) {
        // Unlike the sweep, this removal publishes no userTypingUpdate event; a dialog whose map
        // becomes empty is dropped.
        synchronized (userTypingHashMapLock) {
            HashMap<Long, TypingValue> warningMap = userTypingHashMap.get(dialogId);
            if (warningMap != null) {
                warningMap.remove(senderId);
                if (warningMap.size() == 0) {
                    userTypingHashMap.remove(dialogId);
                } else {
                    userTypingHashMap.put(dialogId, warningMap);
                }
            }
        }
    }

    /**
     * Is this senderID typing in this dialogId or not
     *
     * @param dialogId is main peer
     * @param senderId is the sender identifier
     * @return typing status
     */
    public CoreTypes.TypingAction userIsTyping(long dialogId, long senderId) {
        // Returns the stored action only if the entry exists, its time is non-zero and it is at
        // most 5000 ms old. An older entry is removed here as it is read, with no event. Every
        // other case, including time 0 (whose entry is kept), yields TypingActionCancel.
        synchronized (userTypingHashMapLock) {
            HashMap<Long, TypingValue> dialogTypingList = userTypingHashMap.get(dialogId);
            if (dialogTypingList != null) {
                if (dialogTypingList.size() != 0) {
                    boolean isTyping = false;
                    TypingValue userTypingValue = dialogTypingList.get(senderId);
                    if (userTypingValue != null) {
                        if (userTypingValue.time != 0) {
                            isTyping = true;
                            if (System.currentTimeMillis() - userTypingValue.time > 5000) {
                                dialogTypingList.remove(senderId);
                                if (dialogTypingList.size() == 0) {
                                    userTypingHashMap.remove(dialogId);
                                } else {
                                    userTypingHashMap.put(dialogId, dialogTypingList);
                                }
                                isTyping = false;
                            }
                        }
                    }

                    if (isTyping) {
                        return userTypingValue.typingAction;
                    } else {
                        return CoreTypes.TypingAction.TypingActionCancel;
                    }
                }
            }
            return CoreTypes.TypingAction.TypingActionCancel;
        }
    }

    private void startCheckUsersTyping() {
        Queues.runOnUIThread(checkTypingRunnable);
    }

    /**
     * The access hash is taken from the user if non-zero, then from the dialog with the user's id,
     * then from the contacts dictionary. A value found is written back onto the ProxyUser, so
     * later calls skip the lookups; if every source holds 0, 0 is sent.
     */
    public static CoreTypes.InputUser getInputUser(ProxyUser user) {
        if (user == null) {
            return null;
        }
        CoreTypes.InputUser.Builder inputUser = CoreTypes.InputUser.newBuilder();
        inputUser.setUserID(user.id);
        if (user.accessHash == 0) {
            ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(user.getID());
            if (dialog != null) {
                user.accessHash = dialog.accessHash;
            }
            if (user.accessHash == 0) {
                CoreTypes.ContactUser contact = Repository.getInstance().contacts().contactsDict.get(user.id);
                if (contact != null) {
                    user.accessHash = contact.getAccessHash();
                }
            }
        }
        inputUser.setAccessHash(user.accessHash);
        return inputUser.build();
    }

    /**
     * The sign of the id selects the kind of peer: positive ids are users, negative ids are
     * groups, and 0 returns null at once. A user not found by the plain lookup is tried again with
     * getUser(id, true). The peer type comes from the dialog when one exists, otherwise PeerUser.
     */
    public static CoreTypes.InputPeer getInputPeer(long _userId) {
        if (_userId == 0) {
            return null;
        }
        ProxyUser peerUser = null;
        ProxyGroup peerGroup = null;

        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(_userId);

        CoreTypes.PeerType peerType = null;
        if (_userId > 0) {
            peerUser = Repository.getInstance().users().getUser(_userId);

            if (peerUser == null) {
                peerUser = Repository.getInstance().users().getUser(_userId, true);
            }

            if (dialog != null) {
                peerType = dialog.peerType;
            } else {
                peerType = CoreTypes.PeerType.PeerUser;
            }
        } else {
            peerGroup = Repository.getInstance().groups().getGroup(_userId);

            peerType = CoreTypes.PeerType.PeerGroup;
        }

        // Null when neither the user nor the group could be found.
        if (peerUser == null && peerGroup == null) {
            return null;
        }

        CoreTypes.InputPeer.Builder inputPeer = CoreTypes.InputPeer.newBuilder();
        inputPeer.setID(_userId);
        inputPeer.setType(peerType);

        // peerUser cannot be null here, because user peer types arise only in the positive-id
        // branch, whose null user was already rejected. Unlike getInputUser, this path does not
        // consult contacts or write the hash back.
        if (peerType == CoreTypes.PeerType.PeerUser || peerType == CoreTypes.PeerType.PeerExternalUser) {
            if (peerUser.accessHash != 0) {
                inputPeer.setAccessHash(peerUser.accessHash);
            } else if (dialog != null && dialog.accessHash != 0) {
                inputPeer.setAccessHash(dialog.accessHash);
            } else {
                inputPeer.setAccessHash(0L);
            }
        } else {
            inputPeer.setAccessHash(0L);
        }

        return inputPeer.build();
    }

    /**
     * Uses the same access-hash fallback and write-back as getInputUser, always marks the
     * participant as a member, and sends a null username as "".
     */
    public static CoreTypes.GroupParticipant getGroupParticipant(ProxyUser user) {
        if (user == null) {
            return null;
        }
        CoreTypes.GroupParticipant.Builder groupParticipant = CoreTypes.GroupParticipant.newBuilder();
        groupParticipant.setUserID(user.id);
        if (user.accessHash == 0) {
            ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(user.getID());
            if (dialog != null) {
                user.accessHash = dialog.accessHash;
            }
            if (user.accessHash == 0) {
                CoreTypes.ContactUser contact = Repository.getInstance().contacts().contactsDict.get(user.id);
                if (contact != null) {
                    user.accessHash = contact.getAccessHash();
                }
            }
        }
        groupParticipant.setFirstName(user.firstName);
        groupParticipant.setLastName(user.lastName);
        groupParticipant.setAccessHash(user.accessHash);
        groupParticipant.setType(CoreTypes.ParticipantType.ParticipantTypeMember);
        groupParticipant.setUsername(user.username != null ? user.username : "");

        return groupParticipant.build();
    }

    /**
     * Empties all typing state without firing events; the sweep keeps being rescheduled and simply
     * finds nothing.
     */
    public void cleanup() {
        synchronized (userTypingHashMapLock) {
            userTypingHashMap.clear();
        }
    }

    /**
     * time is the System.currentTimeMillis value of the last add for this user, and typingAction
     * is the action last reported. Both are mutable and shared with the copies handed out by
     * getTypingUsersInPeerFast.
     */
    public static class TypingValue {
        public long time;
        public CoreTypes.TypingAction typingAction;
    }
}
