/*
 * Wraps the login, profile and push registration network calls in a bounded retry scheme and adds
 * helpers that open a chat screen. Each public request method starts a private overload at retry
 * 0. On an error response, that overload calls itself again on the UI thread with retryCount + 1
 * until retryCount reaches maxRetryCount. Login and push registration report their results through
 * ApiDelegate, while profile updates report nothing. Push registration also reads and writes the
 * main preferences and uses the registeringForPush flag to skip repeated or overlapping
 * registrations.
 */
package com.dordador.river.module;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.api.ProfileApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.activities.RiverActivity;
import com.dordador.river.ui.framgnets.chat.ChatFragment;

import msg.Auth;
import msg.CoreTypes;

public final class RiverApis {

    /**
     * Number of retries allowed after the first attempt. With 2, a request that keeps failing is
     * sent three times (retryCount 0, 1, 2), and the third error goes to onError or is dropped.
     */
    private final int maxRetryCount;

    /**
     * True while a push registration request is in flight. It is set on the calling thread and
     * cleared on the UI thread, and while it is set registerPush returns early without notifying
     * the delegate.
     */
    private boolean registeringForPush;

    protected RiverApis(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public void loginByToken(String authCode, String firstName, String lastName, ApiDelegate<Auth.AuthAuthorization> loginDelegate) {
        loginByToken(authCode, firstName, lastName, loginDelegate, 0);
    }

    /**
     * retryCount is the number of failed attempts so far; each retry is sent immediately with the
     * same arguments and no delay.
     */
    private void loginByToken(String authCode, String firstName, String lastName, ApiDelegate<Auth.AuthAuthorization> loginDelegate, int retryCount) {
        AuthApi.loginByToken(RiverModule.getInstance().getConfigs().getAuthProviderName(), authCode, firstName, lastName,
                new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        // A response of any other type is reported as onError(null) with no retry,
                        // directly from this callback rather than through the UI thread.
                        if (!(response instanceof Auth.AuthAuthorization)) {
                            if (loginDelegate != null) {
                                loginDelegate.onError(null);
                            }
                        } else {
                            final Auth.AuthAuthorization authAuthorization = (Auth.AuthAuthorization) response;
                            // The login event and the delegate are both reached on the UI thread,
                            // the event first.
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    EventManager.getInstance().loginSuccess.onNext(authAuthorization);
                                    if (loginDelegate != null) {
                                        loginDelegate.onSuccess(authAuthorization);
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        Logger.e(error);
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (retryCount < maxRetryCount) {
                                    // The new request is started before onRetry is called, so the
                                    // delegate learns the number of an attempt that is already
                                    // under way.
                                    loginByToken(authCode, firstName, lastName, loginDelegate, retryCount + 1);
                                    if (loginDelegate != null) {
                                        loginDelegate.onRetry(retryCount + 1);
                                    }
                                } else {
                                    if (loginDelegate != null) {
                                        loginDelegate.onError(error);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    public void updateProfile(String bigPhotoURL, String smallPhotoURL, String firstName, String lastName, String bio) {
        updateProfile(bigPhotoURL, smallPhotoURL, firstName, lastName, bio, 0);
    }

    /**
     * Photo and profile data go out as two separate requests with independent retry chains, so one
     * can succeed while the other fails.
     */
    private void updateProfile(String bigPhotoURL, String smallPhotoURL, String firstName, String lastName, String bio, int retryCount) {
        updateProfilePhoto(bigPhotoURL, smallPhotoURL, retryCount);
        updateProfileData(firstName, lastName, bio, retryCount);
    }

    public void updateProfilePhoto(String bigPhotoURL, String smallPhotoURL) {
        updateProfilePhoto(bigPhotoURL, smallPhotoURL, 0);
    }

    private void updateProfilePhoto(String bigPhotoURL, String smallPhotoURL, int retryCount) {
        ProfileApi.setWebPhoto(smallPhotoURL, bigPhotoURL, new RiverRequestDelegate() {
            // The success response is ignored; callers of the profile update methods get no
            // result.
            @Override
            public void successResponse(MessageLite response) {

            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once retryCount reaches maxRetryCount, the error is neither reported nor
                        // logged.
                        if (retryCount < maxRetryCount) {
                            updateProfilePhoto(bigPhotoURL, smallPhotoURL, retryCount + 1);
                        }
                    }
                });
            }
        });
    }

    public void updateProfileData(String firstName, String lastName, String bio) {
        updateProfileData(firstName, lastName, bio, 0);
    }

    /**
     * Uses the same retry rule as updateProfilePhoto: errors retry on the UI thread until
     * retryCount reaches maxRetryCount and are then dropped.
     */
    private void updateProfileData(String firstName, String lastName, String bio, int retryCount) {
        ProfileApi.updateProfile(firstName, lastName, bio, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {

            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (retryCount < maxRetryCount) {
                            updateProfileData(firstName, lastName, bio, retryCount + 1);
                        }
                    }
                });
            }
        }, 0);
    }

    public void registerPush(String pushString, boolean force, ApiDelegate<CoreTypes.Bool> registerPushDelegate) {
        registerPush(pushString, force, registerPushDelegate, 0);
    }

    private void registerPush(String pushString, boolean force, ApiDelegate<CoreTypes.Bool> registerPushDelegate, int retryCount) {
        // Returns without calling the delegate when the token is null or empty, a registration is
        // already running, or no account is authenticated.
        if (TextUtils.isEmpty(pushString) ||
                registeringForPush ||
                !RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
            return;
        }

        // Unless forced, an unchanged token is sent at most once per 6 hours. For example, if the
        // last check was 5 hours ago, lastRegisterPushTime is greater than now minus 6 hours, so
        // the delegate gets Bool false and nothing is sent; at 7 hours the request goes out.
        if (!force) {
            String savedPushToken = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getString("pushString", "");
            // The throttle applies only when the saved token equals the new one; a different token
            // is registered whatever the last check time.
            if (savedPushToken != null && savedPushToken.equals(pushString)) {
                long currentTime = System.currentTimeMillis();
                long lastRegisterPushTime = RiverModule.getInstance().getPreferencesManagerInstance()
                        .getMainPreferences().getLong("lastPushTokenCheckTime", 0);
                if (lastRegisterPushTime > currentTime - DateUtils.HOUR_IN_MILLIS * 6) {
                    if (registerPushDelegate != null) {
                        CoreTypes.Bool.Builder buffer = CoreTypes.Bool.newBuilder();
                        buffer.setResult(false);
                        registerPushDelegate.onSuccess(buffer.build());
                    }
                    return;
                }
            }
        }

        // The flag is set before the request so that concurrent calls hit the early return above.
        registeringForPush = true;
        // The check time is written before the request is sent, so it changes even if the
        // registration then fails.
        RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit().putLong("lastPushTokenCheckTime", System.currentTimeMillis()).apply();
        try {
            AuthApi.registerPush(RiverModule.getInstance().getConfigs().getPushProvider(), pushString,
                    new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            // A response of another type clears the flag and reports
                            // RiverError.Parse without retrying.
                            if (!(response instanceof CoreTypes.Bool)) {
                                Queues.runOnUIThread(() -> registeringForPush = false);
                                if (registerPushDelegate != null) {
                                    RiverError error = RiverError.Parse;
                                    error.setParseError(new IllegalAccessException("bad response"));
                                    registerPushDelegate.onError(error);
                                }
                            } else {
                                CoreTypes.Bool buffer = (CoreTypes.Bool) response;
                                // The token is saved only on a true result, and the saved token is
                                // what the unforced throttle above compares against.
                                if (buffer.getResult()) {
                                    RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit().putString("pushString", pushString).apply();
                                }
                                // Clearing the flag and notifying the delegate happen together in
                                // one UI-thread task.
                                Queues.runOnUIThread(() -> {
                                    registeringForPush = false;
                                    if (registerPushDelegate != null) {
                                        registerPushDelegate.onSuccess(buffer);
                                    }
                                });
                            }
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.e(error);
                            Queues.runOnUIThread(() -> {
                                // cleared first so that the retry below is not skipped
                                registeringForPush = false;
                                if (retryCount < maxRetryCount) {
                                    // The retry passes through every guard again, including the
                                    // authentication check and, when not forced, the 6-hour
                                    // throttle.
                                    registerPush(pushString, force, registerPushDelegate, retryCount + 1);
                                    if (registerPushDelegate != null) {
                                        registerPushDelegate.onRetry(retryCount + 1);
                                    }
                                } else if (registerPushDelegate != null) {
                                    registerPushDelegate.onError(error);
                                }
                            });
                        }
                    },
                    0);
        } catch (Exception e) {
            // If AuthApi.registerPush throws before a callback runs, the exception is logged and
            // the flag cleared; the delegate is not called and no retry follows.
            Logger.e(e);
            Queues.runOnUIThread(() -> registeringForPush = false);
        }
    }

    /**
     * Opens ChatFragment with the peer ID stored under the key "peer_id"; a null ID does nothing.
     */
    public static void openChat(Activity activity, Long peerID) {
        if (peerID == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("peer_id", peerID);
        RiverActivity.pushFragment(activity, ChatFragment.class, bundle);
    }

    public static void openChat(Activity activity, CoreTypes.InputPeer inputPeer) {
        if (inputPeer == null) {
            return;
        }
        openChat(activity, inputPeer.getID());
    }

    public static void openChat(Activity activity, String phone) {
        if (phone == null || phone.isEmpty()) {
            return;
        }

        // Scans the repository's contacts in order for an exact string match on the phone. Null
        // entries and null phones are skipped, the first match wins, and no match means no chat is
        // opened.
        Long peerID = null;
        for (int i = 0; i < Repository.getInstance().contacts().contacts.size(); i++) {
            CoreTypes.ContactUser contactUser = Repository.getInstance().contacts().contacts.get(i);
            if (contactUser != null && contactUser.getPhone() != null && contactUser.getPhone().equals(phone)) {
                peerID = contactUser.getID();
                break;
            }
        }

        if (peerID == null) {
            return;
        }

        openChat(activity, peerID);
    }

    /**
     * onSuccess or onError ends a request, and onRetry(n) reports that the n-th retry has just
     * been sent.
     */
    public interface ApiDelegate<T> {
        void onSuccess(T data);

        void onRetry(int retry);

        void onError(RiverError error);
    }
}
