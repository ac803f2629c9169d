/*
 * Collects fixes from the GPS and network providers on the main looper and keeps one candidate in
 * lastKnownLocation. The candidate starts as the newest last-known fix from either provider, and
 * the listener replaces it with any more accurate fix. finish is reached in one of two ways: the
 * listener gets a fix under 100 m, or the timeout posted through Queues fires. The running flag
 * lets it act once per start(), because stop clears the flag before the delegate is called. An
 * owner that calls stop() directly ends the run without any callback.
 */
package com.dordador.river.utility;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

/**
 * One-shot current location: listens to the GPS and network providers and reports the first fix
 * that is accurate to 100 m, or after 5 s the best fix seen (or the last known one); with none at
 * all it reports onUnableLocationAcquire. start() while running does nothing.
 */
public class LocationProvider {

    public interface LocationProviderDelegate {
        void onLocationAcquired(Location location);

        void onUnableLocationAcquire();
    }

    /**
     * Milliseconds before timeoutRunnable ends the run with the best fix gathered so far.
     */
    private static final int LOCATION_ACQUIRE_TIME = 5000;
    /**
     * Metres, compared strictly: a 65 m fix ends the run, a 100 m fix only competes as a
     * candidate.
     */
    private static final double FOREGROUND_LOCATION_ACCURACY = 100;

    private final LocationProviderDelegate delegate;
    private LocationManager locationManager;
    private Location lastKnownLocation;
    private boolean running;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            // Keeps the most accurate fix, e.g. a stored 30 m fix stays when a 50 m one arrives.
            if (lastKnownLocation == null || location.getAccuracy() < lastKnownLocation.getAccuracy()) {
                lastKnownLocation = location;
            }
            // A fix under the limit is reported itself, even if the stored one is more accurate:
            // with 30 m stored, a 50 m fix overwrites it at the next line and is delivered.
            if (location.getAccuracy() < FOREGROUND_LOCATION_ACCURACY) {
                lastKnownLocation = location;
                finish();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * One Runnable instance, so cancelRunOnUIThread in stop removes exactly the callback start
     * posted.
     */
    private final Runnable timeoutRunnable = this::finish;

    public LocationProvider(LocationProviderDelegate delegate) {
        this.delegate = delegate;
    }

    public void start() {
        if (running) {
            return;
        }
        if (locationManager == null) {
            locationManager = (LocationManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        running = true;
        // Cleared so a fix from an earlier run is never reported by this one.
        lastKnownLocation = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // minTime 1 ms and minDistance 0 ask for every update, delivered on the main
                // looper.
                locationManager.requestLocationUpdates(provider, 1, 0, listener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                // Between the two providers' cached fixes the newer one by getTime wins, not the
                // more accurate.
                if (last != null && (lastKnownLocation == null || last.getTime() > lastKnownLocation.getTime())) {
                    lastKnownLocation = last;
                }
            } catch (Exception e) {
                // An absent provider or a missing location permission throws here; it is logged
                // and the other provider is still tried.
                Logger.e(e);
            }
        }
        // Armed only after both providers are requested, so the 5 s window covers them both.
        Queues.runOnUIThread(timeoutRunnable, LOCATION_ACQUIRE_TIME);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        Queues.cancelRunOnUIThread(timeoutRunnable);
        try {
            locationManager.removeUpdates(listener);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    private void finish() {
        if (!running) {
            return;
        }
        // stop runs first so running is already false, which lets the delegate call start() again
        // from its callback.
        stop();
        if (lastKnownLocation != null) {
            delegate.onLocationAcquired(lastKnownLocation);
        } else {
            delegate.onUnableLocationAcquire();
        }
    }
}
