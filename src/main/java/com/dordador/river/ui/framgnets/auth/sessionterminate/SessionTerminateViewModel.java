/*
 * Loads the account's sessions, keeps the one whose auth ID matches the current River connection
 * apart as currentSession, and holds the rest sorted by most recent access. loadData cancels any
 * tracked request, marks loading, notifies the delegate, then asks AuthApi for all sessions.
 * Results are applied on the UI thread (posted with a 1000 delay on success) by replacing the list
 * contents in place and calling updateList. destroy detaches the delegate and cancels the tracked
 * request.
 */
package com.dordador.river.ui.framgnets.auth.sessionterminate;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import msg.Accounts;

public class SessionTerminateViewModel {
    /**
     * Nulled by destroy. Every callback checks it before calling updateList.
     */
    private Delegate delegate;

    private boolean loading;
    private ArrayList<Accounts.AccountAuthorization> sessions = new ArrayList<>();
    /**
     * 0 means no request is being tracked.
     */
    private long lastRequestID;
    private Accounts.AccountAuthorization currentSession;

    public SessionTerminateViewModel(Delegate delegate) {
        // Loading starts true so the screen shows progress before the first loadData call.
        loading = true;
        this.delegate = delegate;
    }

    public void loadData() {
        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
            lastRequestID = 0;
        }
        loading = true;
        if (delegate != null) {
            // This notification lets the adapter switch to its loading row right away.
            delegate.updateList();
        }

        lastRequestID = AuthApi.getAllSessions(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // A reply of another type is ignored. loading stays true and the delegate is not
                // called.
                if (!(response instanceof Accounts.AccountAuthorizations)) return;

                Accounts.AccountAuthorizations authorizations = (Accounts.AccountAuthorizations) response;
                ArrayList<Accounts.AccountAuthorization> sessions = new ArrayList<>();
                Accounts.AccountAuthorization authorization = null;

                for (int i = 0; i < authorizations.getAuthorizationsCount(); i++) {
                    // If no entry matches, currentSession becomes null. If several match, the last
                    // one wins.
                    if (authorizations.getAuthorizations(i).getAuthID() == UserConfig.getInstance().getRiverConnection().getAuthID()) {
                        authorization = authorizations.getAuthorizations(i);
                    } else {
                        sessions.add(authorizations.getAuthorizations(i));
                    }
                }

                Collections.sort(sessions, new Comparator<Accounts.AccountAuthorization>() {
                    @Override
                    public int compare(Accounts.AccountAuthorization o1, Accounts.AccountAuthorization o2) {
                        // Comparing o2 before o1 sorts in descending order, so lastAccess 200
                        // comes before 100.
                        return Long.compare(o2.getLastAccess(), o1.getLastAccess());
                    }
                });

                // Copied into a variable that is never reassigned because the loop variable is
                // reassigned, and the anonymous Runnable may only capture effectively final
                // locals.
                Accounts.AccountAuthorization currentSessionCopy = authorization;
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        currentSession = currentSessionCopy;
                        // The same list instance is kept and refilled, so the activity's
                        // references from getSessions() stay valid.
                        SessionTerminateViewModel.this.sessions.clear();
                        SessionTerminateViewModel.this.sessions.addAll(sessions);
                        SessionTerminateViewModel.this.loading = false;
                        if (SessionTerminateViewModel.this.delegate != null) {
                            SessionTerminateViewModel.this.delegate.updateList();
                        }
                    }
                }, 1000);
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // On error the previous sessions are kept. Only the loading flag is
                        // cleared.
                        SessionTerminateViewModel.this.loading = false;
                        if (SessionTerminateViewModel.this.delegate != null) {
                            SessionTerminateViewModel.this.delegate.updateList();
                        }
                    }
                });
            }
        });
    }

    public void destroy() {
        delegate = null;

        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
            lastRequestID = 0;
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Returns the live list. The activity removes terminated sessions from it directly.
     */
    public ArrayList<Accounts.AccountAuthorization> getSessions() {
        return sessions;
    }

    public Accounts.AccountAuthorization getCurrentSession() {
        return currentSession;
    }

    public interface Delegate {
        void updateList();
    }
}
