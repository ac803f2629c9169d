/*
 * Keeps the user's choice between Static and Relative time display in one process-wide instance.
 * The choice is loaded from the main preferences on first use and written back whenever it
 * changes.
 */
package com.dordador.river.managers;

import android.annotation.SuppressLint;

import com.dordador.river.module.RiverModule;

public class TimeController {
    private static volatile TimeController sharedInstance = null;
    private ViewType currentViewType;

    public static TimeController getInstance() {
        TimeController sharedInstance = TimeController.sharedInstance;
        if (sharedInstance == null) {
            synchronized (TimeController.class) {
                sharedInstance = TimeController.sharedInstance;
                if (sharedInstance == null) {
                    sharedInstance = new TimeController();
                    TimeController.sharedInstance = sharedInstance;
                }
            }
        }
        return sharedInstance;
    }

    /**
     * First getInstance needs RiverModule's preferences manager. When nothing is stored, the
     * default raw value 1 gives Relative; a stored value other than 0 or 1 maps to null through
     * withRawValue.
     */
    private TimeController() {
        currentViewType = ViewType.withRawValue(RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences()
                .getInt("time_controller_viewType", ViewType.Relative.getRawValue()));
    }

    public ViewType getCurrentViewType() {
        return currentViewType;
    }

    @SuppressLint("ApplySharedPref")
    public void changeTimeView(ViewType viewType) {
        // Returns early on an unchanged value, skipping a synchronous disk write.
        if (currentViewType == viewType)
            return;

        currentViewType = viewType;

        // commit blocks until the value is on disk; the lint suppression on this method covers it.
        RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit().putInt("time_controller_viewType", currentViewType.getRawValue()).commit();
    }

    public enum ViewType {
        Static(0),
        Relative(1);

        private int rawValue;

        ViewType(int rawValue) {
            this.rawValue = rawValue;
        }

        public int getRawValue() {
            return rawValue;
        }

        /**
         * Reverses getRawValue for 0 and 1; any other number returns null rather than throwing.
         */
        public static ViewType withRawValue(int rawValue) {
            switch (rawValue) {
                case 0:
                    return ViewType.Static;
                case 1:
                    return ViewType.Relative;
                default:
                    return null;
            }
        }
    }
}
