/*
 * Keeps one process-wide instance that relays app lifecycle and connectivity events to the River
 * instance from RiverModule, and answers connectivity queries from Android's ConnectivityManager.
 * appForeground, appBackground and networkChange each post work to their own DispatchQueue and use
 * an AtomicBoolean to ignore repeat calls while one is pending. The foreground and background
 * paths also reset each other's flag and queue. Queries share a cached NetworkInfo that
 * ensureCurrentNetworkGet refreshes on demand, on each network change and when an activity starts
 * after the app was in the background.
 */
package com.dordador.river.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.receivers.ForegroundDetector;
import com.dordador.river.sdk.NetworkStatus;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkManager {


    /**
     * Raw codes sent to the River instance by networkChange: 0 none, 1 Wi-Fi, 2 cellular.
     */
    private final static int NETWORK_CHANGE_None = 0;
    private final static int NETWORK_CHANGE_WIFI = 1;
    private final static int NETWORK_CHANGE_CELLULAR = 2;

    private static volatile NetworkManager sharedInstance;
    private final static DispatchQueue networkChangeQueue = new DispatchQueue("networkChangeQueue");

    private final static DispatchQueue appForegroundQueue = new DispatchQueue("appForegroundQueue");
    private final static DispatchQueue appBackgroundQueue = new DispatchQueue("appBackgroundQueue");
    private final static DispatchQueue networkDisconnectQueue = new DispatchQueue("networkDisconnectQueue");
    private final static DispatchQueue networkConnectQueue = new DispatchQueue("networkConnectQueue");

    /**
     * Each flag is set when work is posted and cleared by the posted runnable or by the opposite
     * lifecycle call. The background-connect flag is cleared only by
     * backgroundNetworkDisconnectRunnable.
     */
    private final AtomicBoolean networkChangeInProgress = new AtomicBoolean(false);
    private final AtomicBoolean appForegroundInProgress = new AtomicBoolean(false);
    private final AtomicBoolean appBackgroundInProgress = new AtomicBoolean(false);
    private final AtomicBoolean networkConnectForBackgroundServiceInProgress = new AtomicBoolean(false);

    private ConnectivityManager connectivityManager;
    /**
     * Null when no network is active, when the lookup failed or before the first fetch. Most
     * queries read it without forcing a refresh.
     */
    private NetworkInfo currentNetworkInfo;

    /**
     * Runs timeOut ms after a background connect. It stops the network only if the app is still
     * paused and no foreground or background transition is pending. In every case it clears the
     * connect flag, so a later background connect can run again.
     */
    private final Runnable backgroundNetworkDisconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppStateManager.appPaused && !appForegroundInProgress.get() && !appBackgroundInProgress.get()) {
                networkConnectQueue.cleanupQueue();
                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().stopNetwork();
                networkConnectForBackgroundServiceInProgress.set(false);
                return;
            }
            networkConnectQueue.cleanupQueue();
            networkConnectForBackgroundServiceInProgress.set(false);
        }
    };

    /**
     * Double-checked locking: the volatile field is read once without the lock, and the instance
     * is created under the class lock only if it is still null.
     */
    public static NetworkManager getInstance() {
        NetworkManager localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (NetworkManager.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new NetworkManager();
                }
            }
        }
        return localInstance;
    }

    private NetworkManager() {
        // Requires the module's application context to be an Application; otherwise the cast
        // throws and construction fails.
        new ForegroundDetector((Application) RiverModule.getInstance().getApplicationContext()) {
            @Override
            public void onActivityStarted(Activity activity) {
                // Read before super.onActivityStarted so it reflects the state before this
                // activity started. Only such a return from background forces a cache refresh.
                boolean wasBackground = isBackground();
                super.onActivityStarted(activity);
                if (wasBackground) { // refresh network info when returning from background
                    ensureCurrentNetworkGet(true);
                }
            }
        };
    }

    /**
     * A second call made before the posted runnable finishes is dropped, along with its
     * setOnlineStatus value. A pending background transition has its queue cleaned up and its flag
     * cleared first.
     */
    public void appForeground(final boolean setOnlineStatus) {
        if (appForegroundInProgress.get()) {
            return;
        }
        appForegroundInProgress.set(true);
        if (appBackgroundInProgress.get()) {
            appBackgroundQueue.cleanupQueue();
            appBackgroundInProgress.set(false);
        }

        appForegroundQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().appForeground(setOnlineStatus);
                appForegroundInProgress.set(false);
            }
        });
    }

    /**
     * Mirror of appForeground: it clears a pending foreground transition the same way, then posts
     * appBackground.
     */
    public void appBackground() {
        if (appBackgroundInProgress.get()) {
            return;
        }
        appBackgroundInProgress.set(true);
        if (appForegroundInProgress.get()) {
            appForegroundQueue.cleanupQueue();
            appForegroundInProgress.set(false);
        }

        appBackgroundQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().appBackground();
                appBackgroundInProgress.set(false);
            }
        });
    }

    /**
     * Calls that arrive while one is queued are dropped. The queued run forces a cache refresh, so
     * it reports the network type at run time rather than at call time.
     */
    public void networkChange() {
        if (networkChangeInProgress.get()) {
            return;
        }
        networkChangeInProgress.set(true);
        networkChangeQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                ensureCurrentNetworkGet(true);
                RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().networkChange(getCurrentNetworkType().rawValue);
                networkChangeInProgress.set(false);
            }
        });
    }

    /**
     * Uses a 5000 ms window before the scheduled disconnect.
     */
    public void connectNetworkForBackgroundServices() {
        connectNetworkForBackgroundServices(5000);
    }

    /**
     * Acts only when the app is paused, the SDK reports Disconnected and no foreground transition
     * is pending. The runnable checks these conditions again because they may change before it
     * runs. The flag set here blocks further calls until the disconnect runnable clears it,
     * timeOut ms later.
     */
    private void connectNetworkForBackgroundServices(final long timeOut) {
        if (networkConnectForBackgroundServiceInProgress.get()) {
            return;
        }

        if (AppStateManager.appPaused && RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Disconnected && !appForegroundInProgress.get()) {
            networkConnectForBackgroundServiceInProgress.set(true);

            networkConnectQueue.postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (AppStateManager.appPaused && RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Disconnected && !appForegroundInProgress.get()) {
                        RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().startNetwork("");
                    }
                }
            });

            // Cancel previous scheduling of disconnect
            networkDisconnectQueue.cancelRunnable(backgroundNetworkDisconnectRunnable);
            // Schedule new disconnect
            networkDisconnectQueue.postRunnable(backgroundNetworkDisconnectRunnable, timeOut);

        }
    }

    /**
     * Returns the realtime answer. The cached answer is computed only to log a mismatch, and
     * computing it also fills an empty cache.
     */
    public boolean isNetworkOnline() {
        boolean status = isNetworkOnlineRealtime();
        boolean statusFast = isNetworkOnlineFast();
        if (status != statusFast) {
            Logger.d("NetworkManager", "network online mismatch");
        }
        return status;
    }

    private void ensureCurrentNetworkGet(boolean force) {
        if (force || currentNetworkInfo == null) {
            try {
                if (connectivityManager == null) {
                    connectivityManager = (ConnectivityManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                }
                currentNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Works from the cached NetworkInfo; missing cached info and any exception both count as
     * online. If the active network is neither connected, connecting nor available, it falls back
     * to the mobile and then the Wi-Fi entries.
     */
    public boolean isNetworkOnlineFast() {
        try {
            ensureCurrentNetworkGet(false);

            if (currentNetworkInfo == null) {
                return true;
            }

            if (currentNetworkInfo.isConnectedOrConnecting() || currentNetworkInfo.isAvailable()) {
                return true;
            } else {
                NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                    return true;
                }
                netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                return netInfo != null && netInfo.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            Logger.e(e);
            return true;
        }
    }

    /**
     * Fetches a fresh manager and active network on each call and leaves the cache untouched.
     * Unlike the fast check, a null active network falls through to the mobile and Wi-Fi checks
     * instead of counting as online.
     */
    public boolean isNetworkOnlineRealtime() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && (netInfo.isConnectedOrConnecting() || netInfo.isAvailable())) {
                return true;
            }

            netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }

            netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            Logger.e(e);
            return true;
        }
    }

    /**
     * Ethernet counts as Wi-Fi here, and the SUSPENDED state counts as connected; errors give
     * false.
     */
    public boolean isConnectedOrConnectingToWiFi() {
        try {
            ensureCurrentNetworkGet(false);
            if (currentNetworkInfo != null && (currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || currentNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET)) {
                NetworkInfo.State state = currentNetworkInfo.getState();
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING || state == NetworkInfo.State.SUSPENDED) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return false;
    }

    /**
     * Stricter than isConnectedOrConnectingToWiFi: only the CONNECTED state passes.
     */
    public boolean isConnectedToWiFi() {
        try {
            ensureCurrentNetworkGet(false);
            if (currentNetworkInfo != null && (currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || currentNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) && currentNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return false;
    }

    public boolean isRoaming() {
        try {
            ensureCurrentNetworkGet(false);
            return currentNetworkInfo != null && currentNetworkInfo.isRoaming();
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }


    /**
     * For example, offline gives None (0) and an active Ethernet link gives Wifi (1). Being online
     * with a mobile network, or with no cached info while the realtime check passes, gives
     * Cellular (2).
     */
    public NetworkConnectionType getCurrentNetworkType() {
        if (!isNetworkOnline()) {
            return NetworkConnectionType.None;
        } else if (isConnectedOrConnectingToWiFi()) {
            return NetworkConnectionType.Wifi;
        } else {
            return NetworkConnectionType.Cellular;
        }
    }

    /**
     * True only for a cached mobile network whose subtype is one of the listed 2G types. Any other
     * type, missing cached info or any Throwable gives false.
     */
    public boolean isConnectionSlow() {
        try {
            ensureCurrentNetworkGet(false);
            if (currentNetworkInfo != null && currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (currentNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    public enum NetworkConnectionType {
        None(NETWORK_CHANGE_None),
        Cellular(NETWORK_CHANGE_CELLULAR),
        Wifi(NETWORK_CHANGE_WIFI);
        private int rawValue;

        NetworkConnectionType(int value) {
            this.rawValue = value;
        }

        /**
         * Maps a raw code back to its constant; 0 and any unknown code give None.
         */
        public static NetworkConnectionType withRawValue(int rawValue) {
            switch (rawValue) {
                case NETWORK_CHANGE_CELLULAR:
                    return Cellular;
                case NETWORK_CHANGE_WIFI:
                    return Wifi;
                default:
                    return None;
            }
        }
    }
}
