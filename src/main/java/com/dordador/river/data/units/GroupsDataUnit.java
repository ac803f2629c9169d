/*
 * Keeps an in-memory cache of groups and their full details, keyed by group ID, and wraps the
 * server calls that change them. Most changing methods update the cache first, then fire UI events
 * through EventManager or NotificationManager, then send the request. Their callbacks reload the
 * full group, write back the sent value, or roll back on failure. addUserToGroup instead waits for
 * the server before touching the cache. Reads go through getGroup and getGroupFull, while
 * loadGroupFull, and getGroup with loadIfNull, refresh both maps from one GroupFull response;
 * cleanup empties both maps.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.GroupApi;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.NotificationManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.CoreTypes;

public class GroupsDataUnit implements DataUnit {
    /**
     * Short group records by ID; it shares keys with groupsFull, but putGroup can store an ID that
     * groupsFull lacks.
     */
    private final ConcurrentHashMap<Long, ProxyGroup> groups;
    /**
     * Full group details, including the participant list that removeGroupUser, updateGroupAdmin
     * and addUserToGroup edit in place.
     */
    private final ConcurrentHashMap<Long, ProxyGroupFull> groupsFull;

    public GroupsDataUnit() {
        // Initial capacity 100 with load factor 1.0, so about 100 groups fit before the table
        // grows; concurrency level 2 sizes it for a small number of concurrently updating threads.
        this.groups = new ConcurrentHashMap<>(100, 1.0f, 2);
        this.groupsFull = new ConcurrentHashMap<>(100, 1.0f, 2);
    }

    /**
     * حذف یک کاربر در گروه
     * Remove a user from a group
     *
     * @param groupID ID گروه
     * @param userID ID کاربر
     * @return وضعیت انجام
     */
    public boolean removeGroupUser(final long groupID, final long userID) {
        // Returns false only when no InputUser can be built for the user; otherwise it returns
        // true before the server answers, so true means the request was sent, not that the removal
        // succeeded.
        ProxyUser user = Repository.getInstance().users().getUser(userID);
        CoreTypes.InputUser inputUser = UserStatusController.getInputUser(user);

        if (inputUser == null) {
            return false;
        }

        // The local removal happens only if the full group is cached and lists the user; the
        // request is sent either way.
        ProxyGroupFull fullGroup = Repository.getInstance().groups().getGroupFull(groupID);
        if (fullGroup != null) {
            // Linear search for the first participant with a matching user ID; null entries are
            // skipped, and -1 means not found.
            int index = -1;
            for (int i = 0; i < fullGroup.participants.size(); i++) {
                CoreTypes.GroupParticipant participant = fullGroup.participants.get(i);
                if (participant != null && participant.getUserID() == userID) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                ProxyGroup proxyGroup = Repository.getInstance().groups().getGroup(groupID);
                if (proxyGroup != null) {
                    // Example: a cached count of 5 becomes 4 right away, without waiting for the
                    // server.
                    proxyGroup.userCount--;
                    // When the removed user is the current account, the group is flagged as one it
                    // no longer participates in.
                    if (userID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                        proxyGroup.flags.add(CoreTypes.GroupFlags.GroupFlagsNonParticipant);
                    }
                }
                // putGroup ignores null, so this step does nothing when the short record is not
                // cached.
                Repository.getInstance().groups().putGroup(proxyGroup);
                fullGroup.participants.remove(index);
                Repository.getInstance().groups().putGroupFull(fullGroup);
                // Listeners of groupFullDidLoad re-read the full group, and the removed
                // notification carries both the group ID and the user ID.
                EventManager.getInstance().groupFullDidLoad.onNext(new Object[]{groupID});
                NotificationManager.getInstance().postNotificationName(NotificationManager.groupParticipantRemoved, groupID, userID);
            }
        }
        MessageApi.removeGroupUser(groupID, inputUser, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        RiverModule.getInstance().getAccountManagerInstance().currentUserID();
                        // The same groupParticipantRemoved notification is posted again once the
                        // server confirms, so observers can see it twice for one removal.
                        NotificationManager.getInstance().postNotificationName(NotificationManager.groupParticipantRemoved, groupID, userID);
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                // Failures are only logged, and the optimistic local removal stays in place.
                Logger.e(error);
            }
        });
        return true;
    }

    /**
     * وضعیت Admin Only گروه را تغییر می دهد
     * Changes group admin-only status
     *
     * @param groupID ID گروه
     * @param allAdmin وضعیت جدید
     */
    public boolean setAllMembersAreAdmins(final long groupID, final boolean allAdmin) {
        // allAdmin true means every member acts as admin, so the AdminsEnabled flag is cleared;
        // false sets it.
        ProxyGroup proxyGroup = Repository.getInstance().groups().getGroup(groupID);
        if (proxyGroup != null) {
            if (allAdmin) {
                proxyGroup.flags.remove(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled);
            } else {
                // The contains check keeps the flag from being added twice.
                if (!proxyGroup.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled)) {
                    proxyGroup.flags.add(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled);
                }
            }
        }
        // This runs even when the group is not cached, because putGroup returns early on null.
        putGroup(proxyGroup);
        // The server flag is the inverse of allAdmin: admin mode is on when not all members are
        // admins. Example: allAdmin false sends true.
        GroupApi.toggleAdminMode(groupID, !allAdmin, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // Refreshes the full group twice, once with each premium value, so both requests
                // re-cache the server state.
                loadGroupFull(groupID, false, false);
                loadGroupFull(groupID, true, false);
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
        // Always true, whether or not the group was cached or the request succeeds.
        return true;
    }

    /**
     * تغییر دادن وضعیت ادمینی یک کاربر در گروه
     * Change user admin status in group
     *
     * @param groupID ID گروه
     * @param userID ID کاربر
     * @param newAdmin وضعیت ادمینی
     * @return نتیجه انجام
     */
    public boolean updateGroupAdmin(final long groupID, final long userID, final boolean newAdmin) {
        ProxyUser proxyUser = Repository.getInstance().users().getUser(userID);
        // Without an InputUser the request cannot be built, so the method returns false before
        // changing anything.
        final CoreTypes.InputUser inputUser = UserStatusController.getInputUser(proxyUser);
        if (inputUser == null) {
            return false;
        }

        ProxyGroupFull fullGroup = Repository.getInstance().groups().getGroupFull(groupID);
        if (fullGroup != null) {
            int index = -1;
            for (int i = 0; i < fullGroup.participants.size(); i++) {
                CoreTypes.GroupParticipant groupParticipant = fullGroup.participants.get(i);
                if (groupParticipant != null && groupParticipant.getUserID() == userID) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // Protobuf messages are immutable, so a new participant is built and stored at the
                // same index. It takes its type from newAdmin and copies the user ID, access hash,
                // first and last name and username from the old entry.
                CoreTypes.GroupParticipant oldParticipant = fullGroup.participants.get(index);
                CoreTypes.GroupParticipant.Builder updatedParticipant = CoreTypes.GroupParticipant.newBuilder();
                updatedParticipant.setType(newAdmin ? CoreTypes.ParticipantType.ParticipantTypeAdmin : CoreTypes.ParticipantType.ParticipantTypeMember);
                updatedParticipant.setUserID(oldParticipant.getUserID());
                updatedParticipant.setAccessHash(oldParticipant.getAccessHash());
                updatedParticipant.setFirstName(oldParticipant.getFirstName());
                updatedParticipant.setLastName(oldParticipant.getLastName());
                updatedParticipant.setUsername(oldParticipant.getUsername());
                CoreTypes.GroupParticipant participant = updatedParticipant.build();
                fullGroup.participants.set(index, participant);
                Repository.getInstance().groups().putGroupFull(fullGroup);
                // The admin-changed event is posted on the UI thread with the group ID, the user
                // ID and the new admin state.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        EventManager.getInstance().groupParticipantAdminChanged.onNext(new Object[]{groupID, userID, newAdmin});
                    }
                });
            }
        }
        GroupApi.setUnSetAdmin(groupID, inputUser, newAdmin, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // After success the full group is reloaded with premium true, replacing the
                // locally edited participant list with the server's.
                Repository.getInstance().groups().loadGroupFull(groupID, true, false);
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
        return true;
    }

    /**
     * عوض کردن عنوان یک گروه
     * change title of a group
     *
     * @param groupID ID گروه
     * @param title عنوان جدید
     */
    public void changeGroupTitle(final long groupID, String title) {
        // Assumes the group is cached; the title is applied locally before the request, and
        // oldTitle is kept for rollback.
        ProxyGroup proxyGroup = Repository.getInstance().groups().getGroup(groupID);
        final String oldTitle = proxyGroup.title;
        proxyGroup.title = title;
        Repository.getInstance().groups().putGroup(proxyGroup);
        // The dialogs data unit is told to update so it picks up the new title at once.
        Repository.getInstance().dialogs().update();
        EventManager.getInstance().updateInterfaces.onNext(new Object[]{16, groupID});
        // The requested title is captured so the success callback writes back exactly the value
        // that was sent.
        final String currentTitle = proxyGroup.title;
        MessageApi.changeGroupName(proxyGroup.id, currentTitle, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // Only a Bool reply counts as success; any other response type leaves the
                // optimistic title in place with no further event.
                if (!(response instanceof CoreTypes.Bool)) {
                    return;
                }
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ProxyGroup newProxyGroup = Repository.getInstance().groups().getGroup(groupID);
                        // The group is re-read from the cache on the UI thread, and the sent title
                        // is applied to whatever object is stored now.
                        newProxyGroup.title = currentTitle;
                        Repository.getInstance().groups().putGroup(newProxyGroup);
                        Repository.getInstance().dialogs().update();
                        EventManager.getInstance().updateInterfaces.onNext(new Object[]{16, newProxyGroup.id});
                    }
                });
            }

            @Override
            public void errorResponse(final RiverError riverError) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ProxyGroup newProxyGroup = Repository.getInstance().groups().getGroup(groupID);
                        // On failure the title is restored to its value before the call and
                        // listeners are told to refresh; this event carries no group ID.
                        newProxyGroup.title = oldTitle;
                        Repository.getInstance().groups().putGroup(newProxyGroup);
                        Repository.getInstance().dialogs().update();
                        EventManager.getInstance().updateInterfaces.onNext(new Object[]{16});
                        Logger.e(riverError);
                    }
                });
            }
        });
    }

    /**
     * این تابع برای ساختن یک گروه جدید
     * Create a new group
     *
     * @param title عنوان گروه
     * @param selectedContacts مجموعه ID های کاربران گروه
     * @param descript توضیحات
     * @param chatType نوع ایجاد کردن GodGroup یا Group
     * @param originFragment فرگمنتی که این فراخوانی در آن صورت گرفته است
     * @return ID درخواست
     */
    public long createGroup(final String title, final ArrayList<Long> selectedContacts, String descript, int chatType, final BaseFragment originFragment) {
        // chatType 1 is not handled here and returns 0 without a request; any value other than 0
        // or 1 also falls through to return 0.
        if (chatType == 1) {
            return 0;
        } else if (chatType == 0) {
            // Builds one InputUser per selected contact, in order, so the list is empty exactly
            // when selectedContacts is empty.
            ArrayList<CoreTypes.InputUser> inputUsers = new ArrayList<>();
            for (Long userID : selectedContacts) {
                ProxyUser proxyUser = Repository.getInstance().users().getUser(userID);
                inputUsers.add(UserStatusController.getInputUser(proxyUser));
            }
            if (inputUsers.size() > 0) {
                // Returns the ID that MessageApi.createGroup gives for the request, with the
                // fragment's class GUID passed along.
                return MessageApi.createGroup(title, inputUsers, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        // The created group is cached from the reply before chatDidCreated is
                        // posted with its ID, so observers can look it up.
                        if (response instanceof CoreTypes.Group) {
                            final CoreTypes.Group createGroupResponse = (CoreTypes.Group) response;
                            Repository.getInstance().groups().putGroup(createGroupResponse);
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    NotificationManager.getInstance().postNotificationName(NotificationManager.chatDidCreated, createGroupResponse.getID());
                                }
                            });
                        }
                    }

                    @Override
                    public void errorResponse(final RiverError riverError) {
                        Logger.e(riverError);
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // This failure notification carries the error, while the
                                // empty-list path below posts it without one.
                                NotificationManager.getInstance().postNotificationName(NotificationManager.chatDidFailCreate, riverError);
                            }
                        });
                    }
                }, originFragment.getClassGuid());
            } else {
                // With no members, failure is reported later on the UI thread and 0 is returned,
                // the same value as for the unhandled chat types.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        NotificationManager.getInstance().postNotificationName(NotificationManager.chatDidFailCreate);
                    }
                });
                return 0;
            }
        }
        return 0;
    }

    /**
     * اضافه کردن یک کاربر به گروه یا Godgroup
     * Add a user to group or godgroup
     *
     * @param fragment فرگمنتی که این فراخوانی از طریق آن صورت گرفته است
     * @param groupID ID گروه
     * @param userID ID کاربر
     * @param type نوع عملیات
     * @return نتیجه عملیات
     */
    public boolean addUserToGroup(final BaseFragment fragment, final long groupID, final long userID, final int type) {
        ProxyUser proxyUser = Repository.getInstance().users().getUser(userID);
        CoreTypes.InputUser user = UserStatusController.getInputUser(proxyUser);
        // The participant entry is prepared from the user record now, and it is added to the cache
        // only after the server accepts the request.
        final CoreTypes.GroupParticipant newPart = UserStatusController.getGroupParticipant(proxyUser);
        if (user == null) {
            return false;
        }
        // Unlike removal, this leaves the local list untouched until the request succeeds.
        MessageApi.addGroupUser(groupID, user, type, new RiverRequestDelegate() {
            @Override
            public void successResponse(final MessageLite response) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ProxyGroupFull fullGroup = Repository.getInstance().groups().getGroupFull(groupID);
                        if (fullGroup != null) {
                            int index = -1;
                            // The search keeps duplicates out of the participant list: if the user
                            // already appears, neither the list nor userCount changes.
                            for (int i = 0; i < fullGroup.participants.size(); i++) {
                                CoreTypes.GroupParticipant groupParticipant = fullGroup.participants.get(i);
                                if (groupParticipant != null && groupParticipant.getUserID() == userID) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index == -1) {
                                ProxyGroup proxyGroup = Repository.getInstance().groups().getGroup(groupID);
                                if (proxyGroup != null) {
                                    // Example: a count of 5 becomes 6, but only when the user was
                                    // not already listed.
                                    proxyGroup.userCount++;
                                }
                                fullGroup.participants.add(newPart);
                                Repository.getInstance().groups().putGroupFull(fullGroup);
                                // Events are posted through one more UI-thread hop, after the
                                // cache has been written.
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventManager.getInstance().groupFullDidLoad.onNext(new Object[]{groupID});
                                        NotificationManager.getInstance().postNotificationName(NotificationManager.groupParticipantAdded, groupID, userID);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            @Override
            public void errorResponse(final RiverError riverError) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.e(riverError);
                        // Nothing is shown if the fragment is gone or detached from its activity;
                        // the error has already been logged.
                        if (fragment == null || fragment.getParentActivity() == null) {
                            return;
                        }
                        // Only a server error whose text equals "E07:USER_ID" shows the cannot-add
                        // dialog; other errors are only logged.
                        if (riverError == RiverError.Server && riverError.getServerError().toString().equals("E07:USER_ID")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getParentActivity());
                            builder.setTitle(NewLocale.lang().AppName());
                            builder.setMessage(NewLocale.lang().GroupUserCantAdd());
                            builder.setPositiveButton(NewLocale.lang().OK(), null);
                            fragment.showDialog(builder.create(), true, null);
                        }
                    }
                });
            }
        });
        return true;
    }

    /**
     * Overload without a latch, for callers that do not wait for the result.
     */
    public void loadGroupFull(final long groupID, final boolean premium, boolean sync) {
        loadGroupFull(groupID, premium, sync, null);
    }

    /**
     * premium and sync are passed straight to MessageApi.getGroupFull. When a latch is given, it
     * is counted down after a GroupFull reply is cached or after an error, so a waiting thread can
     * then read the maps.
     */
    public void loadGroupFull(final long groupID, final boolean premium, boolean sync, final CountDownLatch latch) {
        MessageApi.getGroupFull(groupID, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        if (response instanceof CoreTypes.GroupFull) {
                            CoreTypes.GroupFull groupFull = (CoreTypes.GroupFull) response;
                            // The full record is stored under its group's ID, and the embedded
                            // short record is cached too, so both maps are filled from one reply.
                            Repository.getInstance().groups().putGroupFull(groupFull);
                            if (groupFull.getGroup() != null) {
                                Repository.getInstance().groups().putGroup(groupFull.getGroup());
                            }
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    EventManager.getInstance().groupFullDidLoad.onNext(new Object[]{groupFull.getGroup().getID()});
                                }
                            });
                            // Counting down after the cache writes means an awaiting caller sees
                            // the new data.
                            if (latch != null) {
                                latch.countDown();
                            }
                        }
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        // On error the cache is left untouched, but the latch is still released so
                        // a waiter does not block until its own timeout.
                        Logger.e(error);
                        if (latch != null) {
                            latch.countDown();
                        }
                    }
                },
                premium, sync);
    }

    /**
     * Null is ignored, and an existing entry with the same ID is replaced.
     */
    public void putGroup(ProxyGroup proxyGroup) {
        if (proxyGroup == null) {
            return;
        }
        groups.put(proxyGroup.id, proxyGroup);
    }

    public void putGroup(CoreTypes.Group group) {
        // The conversion may yield null, in which case nothing is stored.
        ProxyGroup proxyGroup = ProxyGroup.create(group);
        if (proxyGroup == null) {
            return;
        }
        putGroup(proxyGroup);
    }

    /**
     * Accepts a mix of protobuf Group and ProxyGroup items; anything else is skipped, and a null
     * list does nothing.
     */
    public void putGroups(Iterable<? extends Object> groupList) {
        if (groupList == null) {
            return;
        }
        for (Object object : groupList) {
            if (object instanceof CoreTypes.Group) {
                putGroup((CoreTypes.Group) object);
            } else if (object instanceof ProxyGroup) {
                putGroup((ProxyGroup) object);
            }
        }
    }

    /**
     * Cache-only lookup for the current team; returns null when the group is not cached.
     */
    public ProxyGroup getGroup(long groupID) {
        return getGroup(groupID, false);
    }

    public ProxyGroup getGroup(long groupID, boolean loadIfNull) {
        return getGroup(Repository.getInstance().teams().getCurrentTeam(), groupID, loadIfNull);
    }

    /**
     * With loadIfNull set, the server is asked whether or not the group is cached, and the calling
     * thread blocks up to 5000 ms for the reply; without it, only the cache is read.
     */
    public ProxyGroup getGroup(CoreTypes.Team team, long groupID, boolean loadIfNull) {
        if (loadIfNull) {
            // The one-element array lets the anonymous callback hand the reply back to this
            // thread.
            final CoreTypes.GroupFull[] groupFull = {null};
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            MessageApi.getGroupFull(team, groupID, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                    if (response instanceof CoreTypes.GroupFull) {
                        groupFull[0] = (CoreTypes.GroupFull) response;
                        countDownLatch.countDown();
                    }
                }

                @Override
                public void errorResponse(RiverError error) {
                    countDownLatch.countDown();
                }
            }, false, false);

            try {
                // await returns after the count-down or after 5 seconds, whichever comes first. If
                // it times out or the request fails, groupFull[0] stays null and the cached value,
                // possibly null, is returned.
                countDownLatch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger.e(e);
                // Restores the interrupt flag so callers further up can still see it.
                Thread.currentThread().interrupt();
            }
            if (groupFull[0] != null) {
                ProxyGroupFull proxyGroupFull = ProxyGroupFull.create(groupFull[0]);
                ProxyGroup proxyGroup = ProxyGroup.create(groupFull[0].getGroup());
                if (proxyGroupFull != null) {
                    // Unlike putGroupFull, both maps are keyed here by the requested groupID
                    // rather than by the ID inside the reply.
                    groupsFull.put(groupID, proxyGroupFull);
                }
                if (proxyGroup != null) {
                    groups.put(groupID, proxyGroup);
                }
            }
        }
        return groups.get(groupID);
    }

    public void putGroupFull(ProxyGroupFull proxyGroupFull) {
        if (proxyGroupFull == null) {
            return;
        }
        groupsFull.put(proxyGroupFull.id, proxyGroupFull);
    }

    /**
     * Cache read only; returns null when the full group has not been loaded.
     */
    public ProxyGroupFull getGroupFull(long groupID) {
        return groupsFull.get(groupID);
    }

    public void putGroupFull(CoreTypes.GroupFull groupFull) {
        if (groupFull == null) {
            return;
        }
        // Keyed by the ID of the group embedded in the reply.
        groupsFull.put(groupFull.getGroup().getID(), ProxyGroupFull.create(groupFull));
    }

    @Override
    public void cleanup() {
        // Drops every cached group and every full group.
        groups.clear();
        groupsFull.clear();
    }
}
