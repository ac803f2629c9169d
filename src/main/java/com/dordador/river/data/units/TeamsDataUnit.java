/*
 * Holds the in-memory team list and the selected team for the account. Each load and `cleanup`
 * puts a "Personal" entry with ID 0 first in the list. `loadTeams` and `loadTeamsSync` fetch teams
 * through TeamsApi, sort them by name, store their users in the Repository, and swap the list in
 * on the UI thread. They then fire teamsDidLoad and refresh unread counts. Switching teams with
 * the two-argument `setCurrentTeam` raises the syncing flag and pushes the team to the SDK. On the
 * UI thread it then clears the flag and reloads dialogs, contacts, labels and top peers. The
 * permission checks read the team's admin and creator flags, and ID 0 never passes.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.TeamsApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.CoreTypes;
import msg.Team;

public class TeamsDataUnit implements DataUnit {
    /**
     * Replaced only on the UI thread by the load methods; `getTeams` returns this same instance,
     * so callers see each replacement.
     */
    private ArrayList<CoreTypes.Team> teams = new ArrayList<>();
    /**
     * Guarded by `syncingTeamLock`; true from a two-argument `setCurrentTeam` call until its
     * UI-thread callback clears it.
     */
    private boolean syncingTeam = false;
    private final Object syncingTeamLock = new Object();
    /**
     * Starts as the Personal entry; the one-argument setter can set it to null, which
     * `getCurrentTeam` then replaces with a new Personal entry.
     */
    private CoreTypes.Team currentTeam;

    public TeamsDataUnit() {
        // ID 0 is what `isTeamPersonal` and the permission checks treat as personal; here the
        // creator is 0, while loads set the current user's ID.
        currentTeam = CoreTypes.Team.newBuilder()
                .setAccessHash(0)
                .setCreatorID(0)
                .setName("Personal")
                .setCreatorID(0)
                .setID(0)
                .build();
        teams.add(currentTeam);
    }

    /**
     * Asynchronous. A response that is not TeamsMany is ignored and an error is only logged, so in
     * both cases the stored list stays as it was.
     */
    public void loadTeams(boolean forceRefresh) {
        TeamsApi.getTeams(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof Team.TeamsMany)) {
                    return;
                }
                Team.TeamsMany teamsMany = (Team.TeamsMany) response;
                // Copied because protobuf repeated-field getters return read-only lists, which
                // `Collections.sort` cannot reorder.
                final ArrayList<CoreTypes.Team> tempTeams = new ArrayList<>(teamsMany.getTeamsList());
                // Sort the teams based on the names
                Collections.sort(tempTeams, new Comparator<CoreTypes.Team>() {
                    @Override
                    public int compare(CoreTypes.Team o1, CoreTypes.Team o2) {
                        // `String.compareTo` is case-sensitive, so "Zeta" sorts before "alpha";
                        // the Personal entry is added after sorting and stays first.
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                // The list is swapped on the UI thread so UI readers never see it half rebuilt.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Users are stored before the event fires, so listeners can resolve team
                        // members.
                        Repository.getInstance().users().putUsers(teamsMany.getUsersList());

                        teams.clear();
                        teams.add(CoreTypes.Team.newBuilder()
                                .setAccessHash(0)
                                .setCreatorID(0)
                                .setName("Personal")
                                .setCreatorID(RiverModule.getInstance().getAccountManagerInstance().currentUserID())
                                .setID(0)
                                .build());
                        teams.addAll(tempTeams);

                        // Listeners are told before unread counts are recomputed for the new list.
                        EventManager.getInstance().teamsDidLoad.onNext(new Object[0]);
                        Repository.getInstance().dialogs().updateUnreadCounts();
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, forceRefresh);
    }

    /**
     * Blocks the caller for up to 1000 ms and returns the list it built. On error, timeout or
     * interrupt the returned list can be empty, and the stored teams are then kept. A response
     * that is not TeamsMany never counts down, so the full second is waited.
     */
    public List<CoreTypes.Team> loadTeamsSync(boolean forceRefresh) {
        // Counted down by an error or by a TeamsMany response; any other response leaves the wait
        // to run out.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Filled by the response callback and handed back to the caller; `teams` is updated from
        // it only later, on the UI thread.
        final List<CoreTypes.Team> loadedTeams = new ArrayList<>();
        TeamsApi.getTeams(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof Team.TeamsMany)) {
                    return;
                }
                Team.TeamsMany teamsMany = (Team.TeamsMany) response;
                final ArrayList<CoreTypes.Team> tempTeams = new ArrayList<>(teamsMany.getTeamsList());

                // Sort the teams based on the names
                Collections.sort(tempTeams, new Comparator<CoreTypes.Team>() {
                    @Override
                    public int compare(CoreTypes.Team o1, CoreTypes.Team o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                // Same layout as `loadTeams`: Personal first, then the teams sorted by name.
                loadedTeams.add(CoreTypes.Team.newBuilder()
                        .setAccessHash(0)
                        .setCreatorID(0)
                        .setName("Personal")
                        .setCreatorID(RiverModule.getInstance().getAccountManagerInstance().currentUserID())
                        .setID(0)
                        .build());
                loadedTeams.addAll(tempTeams);

                // Unlike `loadTeams`, users are stored directly on the callback's thread.
                Repository.getInstance().users().putUsers(teamsMany.getUsersList());

                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
                countDownLatch.countDown();
            }
        }, forceRefresh);

        try {
            // The result of `await` is ignored, so a timeout and a completed load take the same
            // path below.
            countDownLatch.await(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            Thread.currentThread().interrupt();
        }

        // Posted rather than run inline, so this method can return before `teams` has been
        // replaced.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // A load that built no list, not even the Personal entry, failed.
                if (loadedTeams.isEmpty()) {
                    return;
                }
                teams.clear();
                teams.addAll(loadedTeams);

                EventManager.getInstance().teamsDidLoad.onNext(new Object[0]);
                Repository.getInstance().dialogs().updateUnreadCounts();
            }
        });
        return loadedTeams;
    }

    /**
     * Read under the same lock the setter and the sync callback use.
     */
    public boolean syncingTeam() {
        synchronized (syncingTeamLock) {
            return syncingTeam;
        }
    }

    /**
     * Rebuilds the Personal entry when a null was stored, so callers always get a team.
     */
    public CoreTypes.Team getCurrentTeam() {
        if (currentTeam == null) {
            currentTeam = CoreTypes.Team.newBuilder()
                    .setAccessHash(0)
                    .setCreatorID(0)
                    .setName("Personal")
                    .setCreatorID(0)
                    .setID(0)
                    .build();
        }
        return currentTeam;
    }

    /**
     * Fires currentTeamChanged first, then teamSyncStatusChanged twice: once when syncing starts
     * and once when the UI callback finishes.
     */
    public void setCurrentTeam(final CoreTypes.Team currentTeam, boolean runNow) {
        this.currentTeam = currentTeam;
        if (currentTeam == null) {
            this.currentTeam = CoreTypes.Team.newBuilder()
                    .setAccessHash(0)
                    .setCreatorID(0)
                    .setName("Personal")
                    .setID(0)
                    .build();
        }
        EventManager.getInstance().currentTeamChanged.onNext(new Object[0]);

        synchronized (syncingTeamLock) {
            syncingTeam = true;
        }
        EventManager.getInstance().teamSyncStatusChanged.onNext(new Object[0]);
        Runnable localRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the field when the runnable runs, not when it is queued, so a later call
                // that changes `currentTeam` first is the team sent to the SDK.
                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().setTeam(TeamsDataUnit.this.currentTeam.getID(), TeamsDataUnit.this.currentTeam.getAccessHash(), false);
                // 1000 is passed to `runOnUIThread` with this block, which resets the flag and
                // reloads data tied to the active team.
                Queues.runOnUIThread(new Runnable() {

                    @Override
                    public void run() {
                        synchronized (syncingTeamLock) {
                            syncingTeam = false;
                        }
                        EventManager.getInstance().teamSyncStatusChanged.onNext(new Object[0]);
                        Repository.getInstance().dialogs().update();
                        Repository.getInstance().dialogs().updateUnreadCounts();
                        Repository.getInstance().contacts().checkContacts(false);
                        Repository.getInstance().labels().loadLabels();
                        Repository.getInstance().topPeers().loadTopPeers(false);
                        // The connection state is saved last, after every reload has been started.
                        UserConfig.getInstance().getRiverConnection().save();
                    }
                }, 1000);
            }
        };
        // With `runNow`, `setTeam` runs on the caller's thread; otherwise it runs on the stage
        // queue and this method returns at once.
        if (runNow) {
            localRunnable.run();
        } else {
            Queues.stage.postRunnable(localRunnable);
        }
    }

    public boolean currentTeamIsPersonal() {
        return isTeamPersonal(getCurrentTeam());
    }

    /**
     * Null is not personal; only ID 0 is.
     */
    public boolean isTeamPersonal(CoreTypes.Team team) {
        return team != null && team.getID() == 0;
    }

    /**
     * Needs the admin or creator flag; null or a personal team gives false.
     */
    public boolean hasPermissionToAddUser(CoreTypes.Team currentTeam) {
        if (currentTeam == null || currentTeam.getID() == 0) {
            return false;
        } else if (currentTeam.getFlagsList().contains(CoreTypes.TeamFlags.TeamFlagsAdmin) || currentTeam.getFlagsList().contains(CoreTypes.TeamFlags.TeamFlagsCreator)) {
            return true;
        }
        return false;
    }

    /**
     * Only the creator flag grants this; admins alone get false.
     */
    public boolean hasPermissionToAddAdmin(CoreTypes.Team currentTeam) {
        if (currentTeam == null || currentTeam.getID() == 0) {
            return false;
        } else if (currentTeam.getFlagsList().contains(CoreTypes.TeamFlags.TeamFlagsCreator)) {
            return true;
        }
        return false;
    }

    public boolean hasPermissionToRemoveAdmin(CoreTypes.Team currentTeam) {
        if (currentTeam == null || currentTeam.getID() == 0) {
            return false;
        } else if (currentTeam.getFlagsList().contains(CoreTypes.TeamFlags.TeamFlagsCreator)) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as adding a user: admin or creator.
     */
    public boolean hasPermissionToRemoveMember(CoreTypes.Team currentTeam) {
        return hasPermissionToAddUser(currentTeam);
    }

    /**
     * Admin or creator may rename; the personal team may not.
     */
    public boolean hasPermissionToChangeName(CoreTypes.Team currentTeam) {
        if (currentTeam == null || currentTeam.getID() == 0) {
            return false;
        } else if (currentTeam.getFlagsList().contains(CoreTypes.TeamFlags.TeamFlagsAdmin)||
                currentTeam.getFlagsList().contains(CoreTypes.TeamFlags.TeamFlagsCreator)) {
                return true;
        }
        return false;
    }

    public CoreTypes.Team getTeam(long teamID) {
        return getTeam(teams, teamID);
    }

    /**
     * Linear scan that returns the first team with a matching ID, or null if none matches.
     */
    public CoreTypes.Team getTeam(List<CoreTypes.Team> teams, long teamID) {
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getID() == teamID) {
                return teams.get(i);
            }
        }
        return null;
    }

    /**
     * Blocks for up to 5000 ms with forceRefresh off and leaves `teams` untouched. It searches the
     * raw response, which has no Personal entry, so ID 0 matches only if the server sends such a
     * team.
     */
    public CoreTypes.Team loadTeam(long teamID) {
        final List<CoreTypes.Team> teams = new ArrayList<>();
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        TeamsApi.getTeams(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof Team.TeamsMany)) {
                    countDownLatch.countDown();
                    return;
                }
                final Team.TeamsMany teamsMany = (Team.TeamsMany) response;
                // Users are stored on the UI thread and are not awaited, so they may not be stored
                // yet when this method returns.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        Repository.getInstance().users().putUsers(teamsMany.getUsersList());
                    }
                });

                // This `teams` is the local list, not the field.
                teams.addAll(teamsMany.getTeamsList());
                countDownLatch.countDown();
            }

            @Override
            public void errorResponse(RiverError error) {
                countDownLatch.countDown();
            }
        }, false);

        try {
            countDownLatch.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.e(e);
            Thread.currentThread().interrupt();
        }

        // After an error, timeout or a non-TeamsMany response the list is empty, so the result is
        // null.
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getID() == teamID) {
                return teams.get(i);
            }
        }
        return null;
    }

    public ArrayList<CoreTypes.Team> getTeams() {
        return teams;
    }

    /**
     * Sets the team without firing events or syncing with the SDK, and accepts null.
     */
    public void setCurrentTeam(CoreTypes.Team team) {
        this.currentTeam = team;
    }

    @Override
    public void cleanup() {
        // Resets the list to the Personal entry but leaves `currentTeam` as it is.
        teams.clear();
        teams.add(CoreTypes.Team.newBuilder()
                .setAccessHash(0)
                .setCreatorID(0)
                .setName("Personal")
                .setCreatorID(0)
                .setID(0)
                .build());
    }
}
