/*
 * Wraps one River SDK instance and acts as its MainDelegate. start builds a RiverConfig from
 * package info, the connection, media directories, preferences and the current team. It may wipe
 * old log and database files, runs checkDBMigrate and then calls appStart, and afterwards queues
 * auth-key creation and a daily search reindex. SDK callbacks are forwarded to EventManager
 * subjects and Repository refreshes on the UI thread, and raw updates are passed to
 * UpdatesHandler. The static started flag pairs start with stop, so a second start is ignored
 * until stop clears it.
 */
package com.dordador.river.sdk;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dordador.river.AppConfig;
import com.dordador.river.Configs;
import com.dordador.river.call.CallController;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.Directories;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.PreferencesManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.utility.FileUtility;

import java.io.File;

import sylador.MainDelegate;
import sylador.River;
import sylador.RiverConfig;
import sylador.Sylador;

public class SDKWrapper implements MainDelegate {
    /**
     * Static and volatile, so all instances share one flag and writes are visible across threads;
     * start sets it before any setup and stop clears it.
     */
    public static volatile boolean started = false;
    private final River riverInstance;
    private final PreferencesManager preferencesManager;
    private final Configs configs;
    private final UpdatesHandler updatesHandler;
    private final Directories directories;
    /**
     * Fallback seed host list, used only when the main preferences hold no apiEndpoint value.
     */
    private final String seedServers;

    public SDKWrapper(PreferencesManager preferencesManager,
                      Configs configs,
                      UpdatesHandler updatesHandler,
                      Directories directories,
                      String seedServers) {
        this.preferencesManager = preferencesManager;
        this.configs = configs;
        this.updatesHandler = updatesHandler;
        this.directories = directories;
        this.seedServers = seedServers;
        // The River instance is created once and kept for the wrapper's lifetime; stop and a later
        // start reuse the same object.
        this.riverInstance = new River();
    }

    /**
     * Returns at once unless start has run. Otherwise it optionally resets the auth key and clears
     * started; the River instance itself is not shut down here.
     */
    public void stop(boolean resetAuthKey) {
        if (!started) {
            return;
        }

        if (resetAuthKey) {
            this.riverInstance.resetAuthKey();
        }
        started = false;
    }

    /**
     * Deletes the whole river.db directory in three cases: Sylador.badgerSupport rejects the
     * badger store, the package info cannot be read, or this is a one-time reset for builds whose
     * versionCode is 279825 or lower. Example: versionCode 279800 with no stored marker (0) wipes
     * the directory and stores 279825. The next launch reads 279825, so nothing is wiped. A
     * versionCode above 279825 never triggers this reset.
     */
    @SuppressLint("ApplySharedPref")
    private void checkDBMigrate(File databaseFile) {
        // All three nested directory checks (databases, river.db, badger) must pass; if any is
        // missing the method returns without touching anything.
        if (databaseFile != null && databaseFile.exists() && databaseFile.isDirectory()) {
            // DB dir
            File riverDb = new File(databaseFile, "river.db");
            if (riverDb.exists() && riverDb.isDirectory()) {
                // Badger dir
                File badgerDb = new File(riverDb, "badger");
                if (badgerDb.exists() && badgerDb.isDirectory()) {
                    // Check whether should reset river.DB or not
                    if (!Sylador.badgerSupport(badgerDb.getPath())) {
                        try {
                            // A failed delete is only logged, and the method still returns, so the
                            // version check below is skipped.
                            FileUtility.deleteDir(riverDb);
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                        return;
                    }

                    PackageInfo pInfo = null;
                    try {
                        pInfo = RiverModule.getInstance().getApplicationContext().getPackageManager().getPackageInfo(
                                RiverModule.getInstance().getApplicationContext().getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger.e(e);
                    }

                    // Without package info the current version cannot be compared, so river.db is
                    // wiped unconditionally.
                    if (pInfo == null) {
                        FileUtility.deleteDir(riverDb);
                        return;
                    }
                    int currentVersion = pInfo.versionCode;
                    int lastResetVersion = preferencesManager.getMainPreferences().getInt("db_lastResetVersion", 0);

                    if (currentVersion <= 279825 && lastResetVersion < 279825) {
                        FileUtility.deleteDir(riverDb);
                        // commit writes synchronously, so the marker is stored before start
                        // continues to appStart; SuppressLint silences the lint warning about
                        // commit.
                        preferencesManager.getMainPreferences().edit().putInt("db_lastResetVersion", 279825).commit();
                        Logger.i("SDKWrapper", "DB reset! currentVersion : " + currentVersion + " lastResetVersion : " + lastResetVersion + " migrateVersion : 279825");
                    }
                }
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    public void start() {
        // started is set before any setup, so it stays true even when a later step fails, until
        // stop clears it.
        if (started) {
            return;
        }

        started = true;
        RiverConfig riverConfig = new RiverConfig();
        // If package info is unavailable, platform, version, OS and vendor stay unset, but start
        // continues.
        try {
            PackageInfo pInfo = RiverModule.getInstance().getApplicationContext().getPackageManager().getPackageInfo(
                    RiverModule.getInstance().getApplicationContext().getPackageName(), 0);
            riverConfig.setClientPlatform("River Android");
            riverConfig.setClientVersion(pInfo.versionName);
            riverConfig.setClientOs("Android:" + Build.VERSION.RELEASE);
            riverConfig.setClientVendor("release");
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e);
        }
        riverConfig.setConnInfo(UserConfig.getInstance().getRiverConnection());
        riverConfig.setDbID("river");
        // Registers this object as the delegate whose callbacks below are invoked by the River
        // instance.
        riverConfig.setMainDelegate(this);
        riverConfig.setCallDelegate(CallController.getInstance());
        riverConfig.setFileDelegate(FileLoader.getInstance());
        // Each media type gets its own Directories entry; getDirectory must return non-null here
        // or start throws.
        riverConfig.setDocumentAudioDirectory(directories.getDirectory(Directories.Type.Audio).getPath());
        riverConfig.setDocumentFileDirectory(directories.getDirectory(Directories.Type.Document).getPath());
        riverConfig.setDocumentPhotoDirectory(directories.getDirectory(Directories.Type.Image).getPath());
        riverConfig.setDocumentVideoDirectory(directories.getDirectory(Directories.Type.Video).getPath());
        riverConfig.setDocumentCacheDirectory(directories.getDirectory(Directories.Type.Cache).getPath());

        // Logs go under the external files directory in a logs subfolder; getExternalFilesDir
        // returns null when shared storage is unavailable, and then no log directory is set.
        File externalLogDir = RiverModule.getInstance().getApplicationContext().getExternalFilesDir(null);
        if (externalLogDir != null && externalLogDir.exists()) {
            File logDirectory = new File(externalLogDir.getAbsolutePath() + "/logs");
            logDirectory.mkdirs();
            if (logDirectory.exists() && logDirectory.canWrite()) {
                // When the connection's user ID is 0, each writable file in the log directory is
                // deleted before the path is handed to the SDK; any exception is logged and start
                // continues.
                if (UserConfig.getInstance().getRiverConnection().getUserID() == 0) {
                    try {
                        File[] files = logDirectory.listFiles();
                        for (File file : files) {
                            if (file.canWrite()) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }
                riverConfig.setLogDirectory(logDirectory.getPath());
            }
        }

        riverConfig.setLogLevel(configs.logLevel);

        // The databases folder under the app's data path becomes DbPath only when it exists.
        File databaseFile = FileUtility.addFolderToPath(FileUtility.getDataPath(RiverModule.getInstance().getApplicationContext()), "databases");
        if (databaseFile != null && databaseFile.exists()) {
            if (databaseFile.canWrite()) {
                // Same user-ID-0 rule as for logs: each writable top-level entry is deleted and
                // the boolean result is logged. File.delete returns false for a non-empty
                // directory, so such entries remain.
                if (UserConfig.getInstance().getRiverConnection().getUserID() == 0) {
                    try {
                        File[] files = databaseFile.listFiles();
                        for (File file : files) {
                            if (file.canWrite()) {
                                Logger.i("SDKWrapper", "start-> deleted : " + file.delete());
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }
            }
            riverConfig.setDbPath(databaseFile.getPath());
        }

        // A stored apiEndpoint takes precedence; seedServers applies only when that key is absent.
        riverConfig.setSeedHostPorts(preferencesManager.getMainPreferences().getString("apiEndpoint", seedServers));
        riverConfig.setSentryDSN("https://SENTRY_PUBLIC_KEY@sentry.example/7");

        // Team ID and access hash come from the current team, so the Repository must already have
        // a current team when start runs.
        riverConfig.setTeamID(Repository.getInstance().teams().getCurrentTeam().getID());
        riverConfig.setTeamAccessHash(Repository.getInstance().teams().getCurrentTeam().getAccessHash());

        // checkDBMigrate runs after DbPath is set but before appStart, so any wipe of river.db
        // happens before the SDK opens it.
        if (databaseFile != null && databaseFile.exists()) {
            checkDBMigrate(databaseFile);
        }

        riverInstance.setConfig(riverConfig);
        try {
            riverInstance.appStart();

            // The live logger is started through a debug command only after appStart returns; an
            // exception from appStart skips it.
            if (configs.liveLoggerAutoStart) {
                riverInstance.handleDebugActions("//sdk_live_logger " + configs.liveLoggerServerAddress);
            }
        } catch (Exception e) {
            // An error mentioning Badger triggers one recovery attempt: if river.db/searchdb
            // exists it is deleted and appStart is tried once more, and a second failure is only
            // printed. With no searchdb, no retry happens.
            if (e.getMessage().contains("Badger")) {
                if (databaseFile != null && databaseFile.exists()) {
                    File file = new File(databaseFile, "river.db");
                    if (file.exists()) {
                        file = new File(file, "searchdb");
                        if (file.exists()) {
                            FileUtility.deleteDir(file);
                            try {
                                riverInstance.appStart();
                                Logger.i("SDKWrapper", "SylaDorStarted");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            } else if (e.getMessage().startsWith("Badger: Cannot acquire directory lock")) {
                // Lock errors are only logged below
            }

            // The first exception is logged in every case, even after a successful retry.
            Logger.e(e);
        }

        // Runs off the calling thread, in order: checkAuthKey may loop with one-second waits, so
        // the reindex check starts only after a key exists, creation succeeds, or the thread is
        // interrupted.
        Queues.global.postRunnable(new Runnable() {
            @Override
            public void run() {
                checkAuthKey();
                checkIndexSearch();
            }
        });
    }

    /**
     * Reindexes the current team at most once per 24 hours, tracked by last_search_index in
     * milliseconds. Example: a stored 0 always passes, since now minus 86,400,000 is far above 0;
     * a value stored one hour ago fails, so nothing happens.
     */
    private void checkIndexSearch() {
        long lastSearchIndex = preferencesManager.getMainPreferences().getLong("last_search_index", 0);
        // 1000*60*60*24 = 86,400,000, which fits in int before it is widened to long.
        long startInterval = 1000 * 60 * 60 * 24;
        if (System.currentTimeMillis() - startInterval > lastSearchIndex) {
            getRiverInstance().searchReIndex(Repository.getInstance().teams().getCurrentTeam().getID());
            // The timestamp is taken after searchReIndex returns, and apply stores it
            // asynchronously.
            preferencesManager.getMainPreferences().edit().putLong("last_search_index", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Creates a key only while AuthID is 0. On an exception it logs, waits a second and tries again.
     */
    private void checkAuthKey() {
        while (true) {
            try {
                if (UserConfig.getInstance().getRiverConnection().getAuthID() == 0) {
                    riverInstance.createAuthKey();
                }
                // One pass without an exception ends the loop, whether or not a key was created;
                // only an exception leads to another attempt.
                return;
            } catch (Exception e) {
                Logger.e(e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag and stops retrying so the thread can react to
                    // the interrupt.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * Be sure to have a AuthKey
     */
    public void ensureAuthKeyCreated() {
        // Blocks the calling thread: when no key exists it runs checkAuthKey synchronously, then
        // polls every second until the auth ID is non-zero. An interrupt or other exception is
        // logged and ends the wait early.
        try {
            if (UserConfig.getInstance().getRiverConnection().getAuthID() == 0) {
                checkAuthKey();
            }

            while (UserConfig.getInstance().getRiverConnection().getAuthID() == 0) {
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Polls every second while the raw network status is 0 or 1 and returns on any other value.
     * There is no timeout, and any Throwable, including an interrupt during sleep, is logged and
     * ends the wait.
     */
    public void ensureWebSocketConnected() {
        try {
            while (getRiverInstance().getNetworkStatus() == 0 || getRiverInstance().getNetworkStatus() == 1) {
                Thread.sleep(1000);
            }
        } catch (Throwable e) {
            Logger.e(e);
        }
    }

    public River getRiverInstance() {
        return riverInstance;
    }

    public SyncStatus getSyncStatus() {
        // Raw values outside 0 to 2 come back as Synced.
        return SyncStatus.fromRawValue(getRiverInstance().getSyncStatus());
    }

    public NetworkStatus getNetworkStatus() {
        return NetworkStatus.fromRwValue(getRiverInstance().getNetworkStatus());
    }

    @Override
    public void onSessionClosed(long l) {

    }

    @Override
    public void showLoggerAlert() {
        // Delegate callbacks repost their work to the UI thread so EventManager subscribers
        // receive events there; this one emits an empty payload.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                EventManager.getInstance().showUIAlertLogger.onNext(new Object[0]);
            }
        });
    }

    @Override
    public void addLog(String log) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The log text is the single element of the event payload.
                EventManager.getInstance().addLogTOUIAlertLogger.onNext(new Object[]{log});
            }
        });
    }

    @Override
    public void appUpdate(String version, boolean updateAvailable, boolean force) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Payload order is version, updateAvailable, force; subscribers read it by index.
                EventManager.getInstance().appNeedUpdate.onNext(new Object[]{version, updateAvailable, force});
            }
        });
    }

    @Override
    public void dataSynced(boolean dialogs, boolean contacts, boolean gifs) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Each flag triggers its own refresh independently; gifs only emit a reload event.
                if (dialogs) {
                    Repository.getInstance().dialogs().update();
                }
                if (contacts) {
                    Repository.getInstance().contacts().checkContacts(true);
                }
                if (gifs) {
                    EventManager.getInstance().reloadSavedGifList.onNext(new Object[0]);
                }
            }
        });
    }

    @Override
    public void onGeneralError(byte[] errorBytes) {

    }

    @Override
    public void onNetworkStatusChanged(long status) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // On every status change, auto-download settings are rechecked and dialogs
                // refreshed before the raw status is emitted.
                DownloadConfigs.getInstance().checkAutoDownloadSettings();
                Repository.getInstance().dialogs().update();
                EventManager.getInstance().connectionStatusChanged.onNext(new Object[]{status});

                // Status 4 additionally forces a reload of the app config and the teams.
                if (status == 4) {
                    AppConfig.loadConfig(true);
                    Repository.getInstance().teams().loadTeams(true);
                }
            }
        });
    }

    @Override
    public void onSyncStatusChanged(long status) {
        // Unlike the callbacks above, this emits on the calling thread. The long is narrowed to
        // int, and values outside 0 to 2 become Synced.
        SyncStatus syncStatus = SyncStatus.fromRawValue(Long.valueOf(status).intValue());
        EventManager.getInstance().syncStateChangeUpdate.onNext(syncStatus);
        // Flush pending notifications
        NotificationController.getInstance().flush();
    }

    @Override
    public void onUpdates(long constructor, byte[] bytes) {
        // Runs on the calling thread; UpdatesHandler may block here until its previous flush has
        // run.
        updatesHandler.onUpdate(constructor, bytes);
    }
}
