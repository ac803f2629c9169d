/*
 * Starts an account photo upload and refreshes the current user's full profile once that upload's
 * file event arrives. changePhoto stores the request ID returned by the SDK, and the two
 * subscriptions made in the constructor compare incoming event IDs against it. A matching
 * fileDidLoad with a non-empty file path triggers two loadUserFull calls and clears the ID, while
 * a matching fileLoadCanceled only clears it. Both handlers observe on the Android main thread,
 * and cleanUp clears the ID so later events are ignored.
 */
package com.dordador.river.utility;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.AccountManager;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.sdk.SDKWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class AccountPhotoUpdater {
    /*<---------------------Variables---------------------->*/
    private final EventManager eventManager;
    private final Repository repository;
    private final AccountManager accountManager;
    private final SDKWrapper sdkWrapper;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * ID of the single upload being watched; null or empty means nothing is tracked and both
     * handlers return early.
     */
    private String lastUploadPhotoRequestID;
    /*<---------------------Constructor---------------------->*/
    public AccountPhotoUpdater(EventManager eventManager, Repository repository, AccountManager accountManager, SDKWrapper sdkWrapper) {
        this.eventManager = eventManager;
        this.repository = repository;
        this.accountManager = accountManager;
        this.sdkWrapper = sdkWrapper;

        disposables.add(eventManager.fileDidLoad.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
            @Override
            public void accept(Object[] args) throws Exception {
                if (lastUploadPhotoRequestID == null || lastUploadPhotoRequestID.isEmpty())
                    return;

                // Events carry the request ID at index 0 and the load operation at index 1, and
                // these casts rely on that layout.
                String requestID = (String) args[0];
                FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) args[1];
                if (requestID.equals(lastUploadPhotoRequestID)) {
                    // A null operation leaves the ID tracked, so a later matching event can still
                    // complete it.
                    if (loadOperation != null) {
                        String path = loadOperation.filePath;
                        if (path != null && !path.isEmpty()) {
                            // Reloads the current user's full record twice, first with false and
                            // then with true as the second argument.
                            AccountPhotoUpdater.this.repository.users().loadUserFull(AccountPhotoUpdater.this.accountManager.currentUserID(), false);
                            AccountPhotoUpdater.this.repository.users().loadUserFull(AccountPhotoUpdater.this.accountManager.currentUserID(), true);
                        }
                        // Cleared even when the path is empty, so an upload that finished without
                        // a file stops being tracked without a refresh.
                        lastUploadPhotoRequestID = null;
                    }
                }
            }
        }));

        disposables.add(eventManager.fileLoadCanceled.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
            @Override
            public void accept(Object[] args) throws Exception {
                if (lastUploadPhotoRequestID == null || lastUploadPhotoRequestID.isEmpty())
                    return;

                String requestID = (String) args[0];
                FileLoader.LoadOperation loadOperation = (FileLoader.LoadOperation) args[1];
                if (requestID.equals(lastUploadPhotoRequestID)) {
                    if (loadOperation != null) {
                        lastUploadPhotoRequestID = null;
                    }
                }
            }
        }));
    }

    /*<---------------------Public Methods---------------------->*/
    public void changePhoto(String photoPath) {
        if (lastUploadPhotoRequestID != null && !lastUploadPhotoRequestID.isEmpty()) {
            // an earlier pending upload is left running; only the new request is tracked
        }
        // Overwrites any tracked ID, so events for an earlier upload no longer match.
        lastUploadPhotoRequestID = sdkWrapper.getRiverInstance().accountUploadPhoto(photoPath);
    }

    public void cleanUp() {
        lastUploadPhotoRequestID = null;
    }
}
