/*
 * Tracks the signed-in user and carries out logout. The current user is built lazily from the
 * connection held by UserConfig and cached until cleanup clears it; a user ID of 0 means not
 * authenticated. logOut tells the SDK to log out, resets the user ID to 0, and clears controllers,
 * repositories, caches and notifications. It can also wipe the stored auth ID and delete the push
 * token on a background thread. A lock-guarded flag stops non-forced logouts from overlapping.
 */
package com.dordador.river.managers;

import com.dordador.river.controllers.Controllers;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.Worker;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.SendMessageHelper;

public class AccountManager {
    private final Object loggingOutLock = new Object();
    private final PreferencesManager preferencesManager;
    /**
     * Stays null while no user is authenticated; once built, it is reused until cleanup clears it.
     */
    public ProxyUser currentUser;
    private boolean loggingOut = false;

    public AccountManager(PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        // Fills the cache at start if a user is already signed in.
        getCurrentUser();
    }

    public ProxyUser getCurrentUser() {
        if (currentUser == null) {
            if (isAuthenticated()) {
                currentUser = new ProxyUser();
                currentUser.id = UserConfig.getInstance().getRiverConnection().getUserID();
                currentUser.firstName = UserConfig.getInstance().getRiverConnection().getFirstName();
                currentUser.lastName = UserConfig.getInstance().getRiverConnection().getLastName();
                currentUser.phoneNumber = UserConfig.getInstance().getRiverConnection().getPhone();
                currentUser.username = UserConfig.getInstance().getRiverConnection().getUsername();
            }
        }
        return currentUser;
    }

    public boolean isAuthenticated() {
        return currentUserID() != 0;
    }

    public long currentUserID() {
        return UserConfig.getInstance().getRiverConnection().getUserID();
    }

    public void cleanup() {
        currentUser = null;
    }

    public boolean isLoggingOut() {
        synchronized (loggingOutLock) {
            return loggingOut;
        }
    }

    public void logOut(final boolean deleteConnection, final boolean deleteLocalData, final long installID, boolean force) {
        // A forced call skips this guard and runs even while another logout holds the flag.
        if (!force) {
            synchronized (loggingOutLock) {
                if (loggingOut) {
                    return;
                }
                loggingOut = true;
            }
        }

        try {
            RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().logout(deleteLocalData, installID);
            // Setting the ID to 0 is what makes isAuthenticated return false from here on.
            UserConfig.getInstance().getRiverConnection().changeUserID(0);
            UserStatusController.getInstance().cleanup();
            ChatManager.getInstance().cleanup();
            cleanup();
            Repository.getInstance().cleanup();
            Controllers.getInstance().cleanup();
            preferencesManager.getMainPreferences().edit().putInt("keyboards_last_id", -1).apply();

            // Media and team state are reset in a task posted to the UI thread, so this may finish
            // after logOut returns.
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    MediaController.getInstance().cleanup();
                    Repository.getInstance().teams().setCurrentTeam(null, false);
                }
            });

            RiverModule.getInstance().getNotificationManagerInstance().cleanup();
            ImageLoader.getInstance().clearMemory();
            ImageLoader.getInstance().cleanup();
            SendMessageHelper.getInstance().cleanup();
            if (deleteConnection) clearConnInfo();
            if (RiverModule.getInstance().getConfigs().getDeletePushTokenWorker() != null) {
                // Push-token deletion runs on its own thread so logout does not wait for it; a
                // failure is only logged.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Worker.DataContainer<Boolean> deletePushTokenDataContainer = RiverModule.getInstance().getConfigs().getDeletePushTokenWorker().doJob();

                        if (!deletePushTokenDataContainer.isSuccessful()) {
                            Logger.e(deletePushTokenDataContainer.getError());
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            Logger.e(e);
            // A timeout retries once with force set; the forced call cannot retry again because of
            // the !force check.
            if (!force && "request timeout".equals(e.getMessage())) {
                logOut(deleteConnection, deleteLocalData, installID, true);
            }
        }
        // Cleared on every path, including after a forced retry, so the next non-forced logout can
        // proceed.
        synchronized (loggingOutLock) {
            loggingOut = false;
        }
    }

    public void clearConnInfo() {
        // Zeroes the stored auth ID and saves the connection.
        UserConfig.getInstance().getRiverConnection().setAuthID(0);
        UserConfig.getInstance().getRiverConnection().save();
    }
}
