/*
 * Sends RiverRequests through the SDK's River instance and records each returned token under a
 * caller-chosen class guid, so one token or all tokens of a guid can be cancelled later. Callers
 * get a guid from generateClassGuid, pass it to addRequest, and later call cancelRequest or
 * cancelRequests. The guid-to-token map is only touched while holding updateRequestListLock. A
 * failed send is reported through the request's own delegate, and -1 is returned.
 */
package com.dordador.river.managers;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.HashMap;

import msg.CoreTypes;

public class RequestManager {
    /**
     * Guards requestList. The SDK execute call runs outside this lock, while the SDK cancel calls
     * run inside it.
     */
    private final Object updateRequestListLock = new Object();
    /**
     * Holds the next guid to hand out: the first call returns 1, the next 2, and so on.
     */
    private int lastClassGuid = 1;
    /**
     * Maps each class guid to its tokens in the order they were added; entries are removed only by
     * cancellation.
     */
    private HashMap<Integer, ArrayList<Long>> requestList;
    private static volatile RequestManager sharedInstance = null;

    public static RequestManager getInstance() {
        RequestManager sharedInstance = RequestManager.sharedInstance;
        if (sharedInstance == null) {
            synchronized (RequestManager.class) {
                sharedInstance = RequestManager.sharedInstance;
                if (sharedInstance == null) {
                    sharedInstance = new RequestManager();
                    RequestManager.sharedInstance = sharedInstance;
                }
            }
        }
        return sharedInstance;
    }

    private RequestManager() {
        requestList = new HashMap<>();
    }

    public int generateClassGuid() {
        return lastClassGuid++;
    }

    public long addRequest(RiverRequest riverRequest, int classGuid, CoreTypes.Team team) {
        return addRequest(riverRequest, classGuid, true, team);
    }

    /**
     * Only the four-argument overload does the work. The shorter ones default checkUserId to true
     * and the team to the repository's current team.
     */
    public long addRequest(RiverRequest riverRequest, int classGuid) {
        return addRequest(riverRequest, classGuid, true, Repository.getInstance().teams().getCurrentTeam());
    }

    public long addRequest(RiverRequest riverRequest, int classGuid, boolean checkUserId) {
        return addRequest(riverRequest, classGuid, checkUserId, Repository.getInstance().teams().getCurrentTeam());
    }

    public long addRequest(RiverRequest riverRequest, int classGuid, boolean checkUserId, CoreTypes.Team team) {
        // These guards return -1 without calling the SDK or the delegate: logging out, a null
        // request, or, when checkUserId is set, a user ID of 0.
        if (RiverModule.getInstance().getAccountManagerInstance().isLoggingOut()) return -1;

        if (null == riverRequest) return -1;

        if (checkUserId && UserConfig.getInstance().getRiverConnection().getUserID() == 0) return -1;

        try {
            // A null team throws here, inside the try, so it is reported to the delegate as a
            // parse error and -1 is returned.
            long requestToken = RiverModule.getInstance()
                    .getSdkWrapperInstance().getRiverInstance()
                    .executeCommandWithTeam(team.getID(), team.getAccessHash(), riverRequest.requestConstructor, riverRequest.getRequestData(), riverRequest);
            synchronized (updateRequestListLock) {

                ArrayList<Long> arrayList = requestList.get(classGuid);
                // The first token for a guid creates its list; tokens are not checked for
                // duplicates.
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add(requestToken);
                requestList.put(classGuid, arrayList);

                return requestToken;
            }
        } catch (Exception e) {
            // Any exception from the SDK call is wrapped by RiverError.Parse.setParseError and
            // passed to errorResponse. An exception thrown by the delegate itself is only logged.
            RiverRequestDelegate requestDelegate = riverRequest.requestDelegate;
            if (requestDelegate != null) {
                try {
                    requestDelegate.errorResponse(RiverError.Parse.setParseError(e));
                } catch (Exception ex) {
                    Logger.e(ex);
                }
            }
        }

        return -1;
    }

    public void cancelRequest(long requestToken, boolean notifyServer) {
        cancelRequest(requestToken);
    }

    public void cancelRequest(final long requestToken) {
        synchronized (updateRequestListLock) {
            int classGuid = -1;
            int requestIndex = -1;
            // Searches every guid's list for the token in turn and stops at the first match.
            for (Integer integer : requestList.keySet()) {
                ArrayList<Long> arrayList = requestList.get(integer);
                if (arrayList != null && arrayList.size() > 0) {
                    int index = 0;
                    for (Long token : arrayList) {
                        if (token.equals(requestToken)) {
                            classGuid = integer;
                            requestIndex = index;
                            break;
                        }
                        index++;
                    }
                }

                if (classGuid != -1 && requestIndex != -1) {
                    break;
                }
            }

            // The SDK cancel is issued even when the token is not tracked, for example after it
            // was already cancelled.
            RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().cancelRequest(requestToken);

            if (classGuid != -1 && requestIndex != -1) {

                ArrayList<Long> arrayList = requestList.get(classGuid);

                if (arrayList != null) {
                    // requestIndex is an int, so this is the positional remove(int), not
                    // remove(Object) on the Long token.
                    arrayList.remove(requestIndex);

                    // Empty lists are dropped, so the map holds only guids that still have tokens.
                    if (arrayList.size() == 0) {
                        requestList.remove(classGuid);
                    }

                }
            }
        }
    }

    /**
     * Cancels each token recorded for the guid, then forgets the guid. An unknown guid does
     * nothing, not even an SDK call.
     */
    public void cancelRequests(final int classGUID) {
        synchronized (updateRequestListLock) {
            //get all requests by classGuid and cancel all of them
            ArrayList<Long> arrayList = requestList.get(classGUID);
            if (arrayList != null) {
                for (Long reqId : arrayList) {
                    RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().cancelRequest(reqId);
                }

                requestList.remove(classGUID);
            }
        }
    }
}
