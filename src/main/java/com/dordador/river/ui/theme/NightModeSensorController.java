/*
 * Watches the ambient light sensor, turns each lux reading into a brightness fraction from 0.05 to
 * 1.0, and compares it with a threshold to choose the dark or light theme. A reading on one side
 * cancels any pending switch to the other side and schedules a delayed switch. If no opposite
 * reading cancels it, the runnable then forces the theme through the applier. start looks up and
 * registers the sensor and reports the theme the last reading implies; stop cancels pending
 * switches and unregisters. The sensor, its manager and the registered flag are static and shared
 * by every instance, while the listener, flags and brightness belong to each instance.
 */
package com.dordador.river.ui.theme;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.dordador.river.managers.AppStateManager;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

public class NightModeSensorController {
    /**
     * Compared with elapsedRealtime milliseconds, so a switch within 12 seconds of the last theme
     * switch gets the longer delay.
     */
    private static final int LIGHT_SENSOR_THEME_SWITCH_NEAR_THRESHOLD = 12000;
    private static final int LIGHT_SENSOR_THEME_SWITCH_DELAY = 1800;
    private static final int LIGHT_SENSOR_THEME_SWITCH_NEAR_DELAY = 12000;
    private static final float MAXIMUM_LUX_BREAKPOINT = 500.0f;

    /**
     * Stays 0 until setSensorThreshHold is called, and since the curve never goes below 0.05, a
     * zero threshold keeps every reading on the light side.
     */
    private float autoNightBrightnessThreshold;
    private ThemeApplierImp themeApplier;
    private static Sensor lightSensor;
    private static SensorManager sensorManager;
    private boolean switchNightRunnableScheduled;
    private boolean switchDayRunnableScheduled;
    private static boolean lightSensorRegistered;
    /**
     * 1.0 is full brightness, so before any reading and after stop, start reports Light unless the
     * threshold is 1.0 or more.
     */
    private float lastBrightnessValue = 1.0f;

    private Runnable switchDayBrightnessRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag first lets a later reading on the same side schedule a new switch.
            switchDayRunnableScheduled = false;
            themeApplier.applyDayNightThemeMaybe(ThemeImp.Type.Light, true);
        }
    };

    private Runnable switchNightBrightnessRunnable = new Runnable() {
        @Override
        public void run() {
            switchNightRunnableScheduled = false;
            themeApplier.applyDayNightThemeMaybe(ThemeImp.Type.Dark, true);
        }
    };

    private SensorEventListener ambientSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Zero or negative lux is clamped because Math.log would give negative infinity or
            // NaN; at 0.1 lux the curve gives ceil(4.19) = 5, so 0.05.
            float lux = event.values[0];
            if (lux <= 0) {
                lux = 0.1f;
            }
            // While the app is paused or the screen is off, readings change nothing, not even
            // lastBrightnessValue.
            if (!AppStateManager.appPaused && AppStateManager.isScreenOn) {
                if (lux > MAXIMUM_LUX_BREAKPOINT) {
                    lastBrightnessValue = 1.0f;
                } else {
                    // Logarithmic curve mapping lux to a brightness fraction; above the breakpoint
                    // the brightness is treated as full
                    lastBrightnessValue = (float) Math.ceil(9.932299613952637 * Math.log(lux) + 27.05900001525879) / 100.0f;

                }
                // A reading exactly equal to the threshold counts as dark.
                if (lastBrightnessValue <= autoNightBrightnessThreshold) {
                    // While this is true, dark readings neither schedule a night switch nor cancel
                    // a pending day switch.
                    if (!MediaController.getInstance().isRecordingOrListeningByProximity()) {
                        if (switchDayRunnableScheduled) {
                            switchDayRunnableScheduled = false;
                            Queues.cancelRunOnUIThread(switchDayBrightnessRunnable);
                        }
                        // A pending switch is left alone, so repeated readings on the same side do
                        // not push its delay back.
                        if (!switchNightRunnableScheduled) {
                            switchNightRunnableScheduled = true;
                            Queues.runOnUIThread(switchNightBrightnessRunnable, (int) getAutoNightSwitchThemeDelay());
                        }
                    }
                } else {
                    if (switchNightRunnableScheduled) {
                        switchNightRunnableScheduled = false;
                        Queues.cancelRunOnUIThread(switchNightBrightnessRunnable);
                    }
                    if (!switchDayRunnableScheduled) {
                        switchDayRunnableScheduled = true;
                        Queues.runOnUIThread(switchDayBrightnessRunnable, (int) getAutoNightSwitchThemeDelay());
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    protected NightModeSensorController(ThemeApplierImp themeApplier) {
        this.themeApplier = themeApplier;
    }

    /**
     * Uses the absolute gap, so a last switch time in the future counts like one in the past; a
     * switch 5000 ms ago gives the near delay, one 20000 ms ago the normal delay.
     */
    private long getAutoNightSwitchThemeDelay() {
        long now = SystemClock.elapsedRealtime();
        if (Math.abs(themeApplier.getLastThemeSwitchTime() - now) >= LIGHT_SENSOR_THEME_SWITCH_NEAR_THRESHOLD) {
            return LIGHT_SENSOR_THEME_SWITCH_DELAY;
        }
        return LIGHT_SENSOR_THEME_SWITCH_NEAR_DELAY;
    }

    public void setSensorThreshHold(float sensorThreshHold) {
        this.autoNightBrightnessThreshold = sensorThreshHold;
    }

    public ThemeImp.Type start() {
        // Looked up once per process because the fields are static; with no light sensor it stays
        // null, registration is skipped and start reports from the stored brightness.
        if (lightSensor == null) {
            sensorManager = ((SensorManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.SENSOR_SERVICE));
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }
        if (!lightSensorRegistered && lightSensor != null) {
            // The sampling period is in microseconds, asking for about one event every half
            // second.
            sensorManager.registerListener(ambientSensorListener, lightSensor, 500000);
            lightSensorRegistered = true;
        }
        // Returns a theme only if no switch toward it is pending; null means a scheduled switch
        // will apply it instead.
        if (lastBrightnessValue <= autoNightBrightnessThreshold) {
            if (!switchNightRunnableScheduled) {
                return ThemeImp.Type.Dark;
            }
        } else {
            if (!switchDayRunnableScheduled) {
                return ThemeImp.Type.Light;
            }
        }
        return null;
    }

    public void stop() {
        if (switchNightRunnableScheduled) {
            switchNightRunnableScheduled = false;
            Queues.cancelRunOnUIThread(switchNightBrightnessRunnable);
        }
        if (switchDayRunnableScheduled) {
            switchDayRunnableScheduled = false;
            Queues.cancelRunOnUIThread(switchDayBrightnessRunnable);
        }
        if (lightSensorRegistered) {
            // Reset so the next start reports the light side until a fresh reading arrives.
            lastBrightnessValue = 1.0f;
            sensorManager.unregisterListener(ambientSensorListener, lightSensor);
            lightSensorRegistered = false;
            if (RiverModule.getInstance().getConfigsInstance().LOGS_ENABLED) {
                Logger.d("NewTheme", "light sensor unregistered");
            }
        }
    }
}
