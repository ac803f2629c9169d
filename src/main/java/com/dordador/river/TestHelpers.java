/*
 * Provides static probes and switches for tests. The readiness checks read state from RiverModule
 * and UserConfig. The two setters toggle mobile data and Wi-Fi on the device.
 */
package com.dordador.river;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.dordador.river.managers.UserConfig;
import com.dordador.river.module.RiverModule;

import java.lang.reflect.Method;

public class TestHelpers {
    /**
     * Always reports true and checks nothing.
     */
    public static boolean sdkStartedCompletly() {
        return true;
    }

    public static boolean webSocketConnected() {
        // Counts as connected when the raw network status is neither 0 nor 1.
        return RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() != 0 && RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() != 1;
    }

    public static boolean authKeyCreated() {
        // A key counts as created once the connection's auth ID is nonzero.
        return UserConfig.getInstance().getRiverConnection().getAuthID() != 0;
    }

    public static boolean isUserLoggedIn() {
        // Same check that MainRiverApp uses before setting Sentry user data.
        return RiverModule.getInstance().getAccountManagerInstance().isAuthenticated();
    }

    public static void setMobileDataState(Context context, boolean enabled) throws Exception {
        final TelephonyManager telephonyService = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        Method setDataEnabled;

        // setDataEnabled is not part of the public API, so it is called via reflection
        setDataEnabled = telephonyService.getClass().getDeclaredMethod("setDataEnabled", boolean.class);
        if (null != setDataEnabled) {
            // Errors from the lookup or the call, such as NoSuchMethodException or an
            // InvocationTargetException, reach the caller through the throws clause.
            setDataEnabled.invoke(telephonyService, enabled);
        }
    }

    public static void setWifiEnabled(Context context, boolean enabled) {
        // WifiManager is taken from the application context rather than the context that was
        // passed in.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(enabled);
    }
}
