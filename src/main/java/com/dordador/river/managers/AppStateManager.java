/*
 * Lazily created singleton that tracks whether the app is in the foreground. Each pause or resume
 * not caused by screen state moves a counter that never drops below 0. At 0 the app is reported as
 * in the background to events and the network manager; otherwise it is reported as in the
 * foreground, with a contacts check if more than 5 seconds passed since the pause. A repeating
 * one-minute task on the stage queue runs the auto night mode check when the theme is
 * time-scheduled.
 */
package com.dordador.river.managers;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.theme.ThemeData;

public class AppStateManager {
    private static volatile AppStateManager sharedInstance = null;
    public static boolean appPaused = true;
    public static boolean isScreenOn = true;
    private static volatile long lastThemeCheckTime = 0;
    private int appResumeCount;
    /**
     * Because this starts nonzero, a first resume more than 5000 ms after creation already
     * triggers a contacts check.
     */
    private long lastPauseTime = System.currentTimeMillis();

    public static AppStateManager getInstance() {
        AppStateManager instance = sharedInstance;
        if (instance == null) {
            synchronized (AppStateManager.class) {
                instance = sharedInstance;
                if (instance == null) {
                    sharedInstance = instance = new AppStateManager();
                }
            }
        }
        return instance;
    }

    private AppStateManager() {
        // Re-posts itself every minute to check the scheduled night mode.
        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                startTimeChecker();
                Queues.stage.postRunnable(this, 60000);
            }
        });
    }

    private void startTimeChecker() {
        long currentTime = System.currentTimeMillis();
        if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.TimeScheduled && Math.abs(currentTime - lastThemeCheckTime) >= 60) {
            Queues.runOnUIThread(themeCheckRunnable);
            lastThemeCheckTime = currentTime;
        }
    }

    private final Runnable themeCheckRunnable = new Runnable() {
        @Override
        public void run() {
            RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
        }
    };

    public void setAppPaused(boolean paused, boolean byScreenState) {
        // Screen-state calls leave the counter and appPaused unchanged and only report the current
        // state again.
        if (!byScreenState) {
            appPaused = paused;
            if (paused) appResumeCount--;
            else appResumeCount++;
            if (appResumeCount < 0) appResumeCount = 0;
        }
        if (appResumeCount == 0) {
            // Only the first pause in a row is timestamped; later pauses keep the earlier time.
            if (lastPauseTime == 0) {
                lastPauseTime = System.currentTimeMillis();
            }
            EventManager.getInstance().appStateChanged.onNext(false);
            NetworkManager.getInstance().appBackground();
        } else {
            // With the counter above 0 but appPaused still true, as after a screen-state call, the
            // method returns without reporting or registering for push.
            if (appPaused) return;
            if (lastPauseTime != 0 && System.currentTimeMillis() - lastPauseTime > 5000) {
                Repository.getInstance().contacts().checkContacts(false);
            }
            lastPauseTime = 0;
            EventManager.getInstance().appStateChanged.onNext(true);
            NetworkManager.getInstance().appForeground(true);
        }

        // Every call made while not paused registers push again with the saved "pushString", which
        // defaults to empty.
        if (!appPaused) {
            RiverModule.getInstance().api().registerPush(
                    RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getString("pushString", ""),
                    false, null);
        }
    }
}
