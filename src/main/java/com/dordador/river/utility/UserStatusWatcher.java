/*
 * Polls the server on a fixed period for the users whose IDs are in the watch list, and publishes
 * which users were refreshed. run() reschedules itself on the UI queue each time, builds request
 * inputs from the locally stored users, and sends one request. The response is written to the
 * users store, and the returned IDs are emitted through the subject. start() must be called before
 * any polling happens. stop() ends the loop and empties the watch list.
 */
package com.dordador.river.utility;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.UserApi;
import com.dordador.river.data.units.UsersDataUnit;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import msg.CoreTypes;
import msg.Users;

public class UserStatusWatcher implements Runnable {
    private final HashSet<Long> watchList = new HashSet<>();
    private final RequestManager requestManager;
    private final long updatePeriod;
    private final UsersDataUnit usersRepo;

    private final Subject<List<Long>> userStatusUpdatedBulk;
    private boolean serviceRunning;

    /**
     * Zero means no request is in flight. Each poll cancels the outstanding request, so at most
     * one is pending at a time.
     */
    private long lastRequestID;

    public UserStatusWatcher(RequestManager requestManager, UsersDataUnit usersRepo, long updatePeriod) {
        this.requestManager = requestManager;
        this.updatePeriod = updatePeriod;
        this.usersRepo = usersRepo;
        userStatusUpdatedBulk = PublishSubject.create();
    }

    public Subject<List<Long>> getObservable() {
        return userStatusUpdatedBulk;
    }

    public void add(long userID) {
        watchList.add(userID);
    }

    public void addAll(Iterable<? extends Long> items) {
        for (Long i : items) {
            add(i);
        }
    }

    public void removeAll(Iterable<Long> items) {
        for (Long i : items) {
            remove(i);
        }
    }

    public void remove(long userID) {
        watchList.remove(userID);
    }

    public void start() {
        if (serviceRunning) {
            return;
        }
        Queues.runOnUIThread(this);
        serviceRunning = true;
    }

    /**
     * Cancels the pending tick and any in-flight request, then polls again right away. The watch
     * list is kept, and nothing happens unless the watcher was started.
     */
    public void reset() {
        if (!serviceRunning) {
            return;
        }
        Queues.cancelRunOnUIThread(this);

        if (lastRequestID != 0) {
            requestManager.cancelRequest(lastRequestID);
            lastRequestID = 0;
        }

        Queues.runOnUIThread(this);
    }

    public void stop() {
        if (!serviceRunning) {
            return;
        }

        // Clearing the list means a later start() begins with nothing watched.
        watchList.clear();
        Queues.cancelRunOnUIThread(this);
        serviceRunning = false;

        if (lastRequestID != 0) {
            requestManager.cancelRequest(lastRequestID);
            lastRequestID = 0;
        }
    }

    @Override
    public void run() {
        if (!serviceRunning) {
            return;
        }

        // Rescheduling comes before the early returns below, so polling continues even while the
        // watch list is empty.
        Queues.runOnUIThread(this, updatePeriod);

        if (lastRequestID != 0) {
            requestManager.cancelRequest(lastRequestID);
            lastRequestID = 0;
        }
        if (watchList.size() == 0) {
            return;
        }
        List<CoreTypes.InputUser> updateUsers = new ArrayList<>();
        // Users for which getInputUser returns null are skipped. If every one is skipped, no
        // request is sent this tick.
        for (long userId : watchList) {
            ProxyUser user = usersRepo.getUser(userId);
            CoreTypes.InputUser inputUser = UserStatusController.getInputUser(user);
            if (inputUser == null)
                continue;
            updateUsers.add(inputUser);
        }
        if (updateUsers.size() == 0) {
            return;
        }

        lastRequestID = UserApi.getUsers(updateUsers, new RiverRequestDelegate() {

            @Override
            public void successResponse(MessageLite response) {
                if (!(response instanceof Users.UsersMany)) {
                    return;
                }
                Users.UsersMany usersMany = (Users.UsersMany) response;

                if (usersMany.getUsersList().size() <= 0) {
                    return;
                }

                // Users are stored even if the watcher was stopped while the request was running,
                // but no event is emitted after a stop.
                Queues.runOnUIThread(() -> {
                    usersRepo.putUsers(usersMany.getUsersList(), false);
                    if (!serviceRunning) {
                        return;
                    }

                    // The emitted IDs come from the response, not the watch list. For example, if
                    // three users are watched and two come back, the list holds those two.
                    List<Long> userIds = new ArrayList<>();
                    for (int i = 0; i < usersMany.getUsersList().size(); i++) {
                        userIds.add(usersMany.getUsers(i).getID());
                    }
                    userStatusUpdatedBulk.onNext(userIds);
                });


            }

            // Errors are dropped, and the already scheduled next tick simply polls again.
            @Override
            public void errorResponse(RiverError error) {

            }
        });
    }
}
