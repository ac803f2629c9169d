/*
 * Holds the app-wide singleton that sets up the app's core services in two stages. init builds the
 * instance with the application context, a main-looper Handler, a Logger built from the supplied
 * Configs, the native libraries and the API client. postInit, called once on that instance,
 * creates the preferences-backed services, registers the screen and connectivity receivers,
 * subscribes to login events and starts the SDK wrapper. Getters for the services built in
 * postInit throw until it completes, using a flag guarded by a shared lock. The lifecycle hooks
 * forward app state to other managers, and the nested Configs, filled through its Builder, is
 * checked before it reaches init.
 */
package com.dordador.river.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordador.river.AppConfig;
import com.dordador.river.call.CallService;
import com.dordador.river.call.CallState;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.LocaleInfo;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.AccountManager;
import com.dordador.river.managers.AppStateManager;
import com.dordador.river.managers.Directories;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.ExternalNotificationManager;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.NativeLoader;
import com.dordador.river.managers.NetworkManager;
import com.dordador.river.managers.PreferencesManager;
import com.dordador.river.module.data.ProfileModel;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.module.logger.LoggerInterface;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.receivers.BackgroundNotificationService;
import com.dordador.river.receivers.ScreenReceiver;
import com.dordador.river.sdk.NetworkStatus;
import com.dordador.river.sdk.SDKWrapper;
import com.dordador.river.sdk.UpdatesHandler;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.utility.AccountPhotoUpdater;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.HashUtility;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import msg.Auth;
import msg.CoreTypes;

public class RiverModule {
    /**
     * Set once by init. It is volatile so that a thread calling getInstance sees the fully
     * constructed module.
     */
    private static volatile RiverModule INSTANCE;
    private final RiverApis riverApis;
    private final Configs configs;
    /**
     * Reachable from the static INSTANCE for the app's whole lifetime, so it should be the
     * application context and not an Activity; the lint suppression covers this field.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context applicationContext;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private final Handler applicationHandler;
    /**
     * Holds the loginSuccess subscription made in postInit.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in the constructor, so it is usable before postInit, unlike the services below.
     */
    @NonNull
    private Logger logger;
    /**
     * Read and written only while holding moduleInitializedSync. It becomes true as the last step
     * of postInit, so if postInit throws partway, it stays false and a later call rebuilds
     * everything.
     */
    private boolean moduleInitialized = false;
    private final Object moduleInitializedSync = new Object();
    private PreferencesManager preferencesManagerInstance;
    private com.dordador.river.Configs configsInstance;
    private Directories directoriesInstance;
    private ExternalNotificationManager notificationManagerInstance;
    private SDKWrapper sdkWrapperInstance;
    private NewTheme themeInstance;
    private AccountManager accountManagerInstance;
    private AccountPhotoUpdater accountPhotoUpdaterInstance;
    private NewLocale newLocaleInstance;

    /**
     * The logger is created before NativeLoader runs because the loader takes it as an argument.
     * The API client only needs the retry count from configs, 10 unless the builder changed it.
     */
    private RiverModule(Context applicationContext, Configs configs) {
        this.applicationContext = applicationContext;
        this.applicationHandler = new Handler(applicationContext.getMainLooper());
        this.configs = configs;
        this.logger = new Logger(configs.getLoggers(), configs.getBuildType());
        NativeLoader.initNativeLibs(applicationContext, logger);
        this.riverApis = new RiverApis(configs.getApiMaxRetryCount());
    }

    /**
     * Throws NullPointerException with this message when init has not run yet.
     */
    public static RiverModule getInstance() {
        return Objects.requireNonNull(INSTANCE, "you have to call RiverModule.init() first");
    }

    /**
     * A second call throws IllegalStateException, so each process gets exactly one module built
     * from one Configs.
     */
    public static void init(Context applicationContext, Configs configs) {
        if (INSTANCE != null) {
            throw new IllegalStateException("init cannot call more than one time");
        }
        INSTANCE = new RiverModule(applicationContext, configs);
    }

    /**
     * The first signature returned by AppSignatureHelper. It stays null before postInit and when
     * that helper returns null or an empty list.
     */
    private String appHash;

    /**
     * The whole body runs under the lock, so a concurrent caller waits and then returns early at
     * the flag check. Services are built in dependency order: preferences first (configs, theme,
     * notifications, accounts and locale take it), Directories after configs, SDKWrapper after
     * preferences, configs and directories, and AccountPhotoUpdater after the account manager and
     * SDK wrapper.
     */
    public void postInit() {
        synchronized (moduleInitializedSync) {
            if (moduleInitialized) {
                return;
            }

            this.preferencesManagerInstance = new PreferencesManager(getApplicationContext());
            this.configsInstance = new com.dordador.river.Configs(this.preferencesManagerInstance,
                    this.getConfigs().checkUpdates());
            this.directoriesInstance = new Directories(this.configsInstance);
            UpdatesHandler updatesHandler = new UpdatesHandler();
            this.sdkWrapperInstance = new SDKWrapper(this.preferencesManagerInstance, this.configsInstance,
                    updatesHandler, this.directoriesInstance, this.getConfigs().getSeedServers());
            this.themeInstance = new NewTheme(this.preferencesManagerInstance,
                    this.getConfigs().getThemes(),
                    this.getConfigs().isAutoNightModeOn(),
                    this.getConfigs().getDefaultLightTheme(),
                    this.getConfigs().getDefaultDarkTheme());
            this.notificationManagerInstance = new ExternalNotificationManager(this.preferencesManagerInstance);
            this.accountManagerInstance = new AccountManager(this.preferencesManagerInstance);
            this.accountPhotoUpdaterInstance = new AccountPhotoUpdater(EventManager.getInstance(), Repository.getInstance(),
                    this.accountManagerInstance, this.sdkWrapperInstance);
            this.newLocaleInstance = new NewLocale(this.preferencesManagerInstance, this.configs.getDefaultLocaleInfoList(),
                    this.configs.getDefaultLocaleLangCode());

            // Registration failures for the screen receiver are only logged, so postInit goes on
            // without screen on/off events.
            try {
                IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                BroadcastReceiver screenReceiver = new ScreenReceiver();
                getApplicationContext().registerReceiver(screenReceiver, filter);
            } catch (Exception e) {
                Logger.e(e);
            }

            // On each connectivity broadcast, this receiver re-checks the auto-download settings.
            // It forwards networkChange only when the app is not paused, or when
            // backgroundNetworkService is enabled in configsInstance. For example, if the app is
            // paused and that option is off, only the download check runs.
            BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    DownloadConfigs.getInstance().checkAutoDownloadSettings();
                    if (!AppStateManager.appPaused || getInstance().getConfigsInstance().backgroundNetworkService) {
                        NetworkManager.getInstance().networkChange();
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
            // Unlike the screen receiver, this registration is not wrapped in try, so a failure
            // here aborts postInit before the flag is set.
            getApplicationContext().registerReceiver(networkStateReceiver, intentFilter);

            // Only index 0 is kept as appHash; any further signatures are ignored.
            ArrayList<String> appAppSignatures = new HashUtility.AppSignatureHelper(getInstance().getApplicationContext()).getAppSignatures();
            if (appAppSignatures != null && appAppSignatures.size() > 0) {
                appHash = appAppSignatures.get(0);
            }

            // Contacts are checked once here at startup and again after every successful login
            // below.
            Repository.getInstance().contacts().checkContacts(false);// check contacts
            // The trampoline scheduler runs the handler on the thread that emits loginSuccess. On
            // each login, it checks contacts, clears the current team, reloads teams with the true
            // flag, reloads app config and loads top peers, in that order.
            disposables.add(EventManager.getInstance().loginSuccess
                    .observeOn(Schedulers.trampoline())
                    .subscribeOn(Schedulers.trampoline())
                    .subscribe(new Consumer<Auth.AuthAuthorization>() {
                        @Override
                        public void accept(Auth.AuthAuthorization nothing) throws Exception {
                            Repository.getInstance().contacts().checkContacts(false);// check contacts
                            Repository.getInstance().teams().setCurrentTeam(null, false);
                            Repository.getInstance().teams().loadTeams(true);
                            AppConfig.loadConfig(false);
                            Repository.getInstance().topPeers().loadTopPeers(false);
                        }
                    }));
            // The SDK is started only after every service, receiver and login subscription is in
            // place, right before the module is marked initialized.
            this.sdkWrapperInstance.start();
            moduleInitialized = true;
        }
    }

    /**
     * Takes the same lock as postInit, so a call made while postInit is running waits for it to
     * finish.
     */
    private boolean isInitialized() {
        synchronized (moduleInitializedSync) {
            return moduleInitialized;
        }
    }

    /**
     * Shared guard for the service getters. It throws IllegalStateException before postInit has
     * completed.
     */
    private void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("call RiverModule.getInstance().postInit() first");
        }
    }

    /**
     * This getter and the service getters below return the fields assigned in postInit, after
     * checkInitialized has passed.
     */
    public ExternalNotificationManager getNotificationManagerInstance() {
        checkInitialized();
        return notificationManagerInstance;
    }

    public NewTheme getThemeInstance() {
        checkInitialized();
        return themeInstance;
    }

    public SDKWrapper getSdkWrapperInstance() {
        checkInitialized();
        return sdkWrapperInstance;
    }

    public PreferencesManager getPreferencesManagerInstance() {
        checkInitialized();
        return preferencesManagerInstance;
    }

    public com.dordador.river.Configs getConfigsInstance() {
        checkInitialized();
        return configsInstance;
    }

    public Directories getDirectoriesInstance() {
        checkInitialized();
        return directoriesInstance;
    }

    public AccountManager getAccountManagerInstance() {
        checkInitialized();
        return accountManagerInstance;
    }

    public AccountPhotoUpdater getAccountPhotoUpdaterInstance() {
        checkInitialized();
        return accountPhotoUpdaterInstance;
    }

    public NewLocale getLocaleInstance() {
        checkInitialized();
        return newLocaleInstance;
    }

    /**
     * Needs no postInit, because the logger exists from construction.
     */
    @NonNull
    public Logger getLoggerInstance() {
        return logger;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Handler getApplicationHandler() {
        return applicationHandler;
    }

    /**
     * Available right after init, because the client is built in the constructor.
     */
    public RiverApis api() {
        return riverApis;
    }

    /**
     * Teams and config are reloaded with the false flag, and the background notification service
     * is torn down. Any exception from that teardown is logged rather than thrown. The gallery is
     * then checked, and the app is marked not paused last.
     */
    public void onResume() {
        Repository.getInstance().teams().loadTeams(false);
        AppConfig.loadConfig(false);
        try {
            BackgroundNotificationService.destroy(false, true);
        } catch (Exception ignore) {
            Logger.e(ignore);
        }
        MediaController.checkGallery();
        AppStateManager.getInstance().setAppPaused(false, false);
    }

    /**
     * The app is marked paused only when there is no CallService instance, or when its call state
     * is Ended. For example, during an active call, leaving the UI does not set the paused state.
     */
    public void onPause() {
        if (CallService.getSharedInstance() != null) {
            if (CallService.getSharedInstance().getCallState() == CallState.Ended) {
                AppStateManager.getInstance().setAppPaused(true, false);
            }
        } else {
            AppStateManager.getInstance().setAppPaused(true, false);
        }
    }

    /**
     * The locale, display size and theme are updated in that order. Display size is read from the
     * context's current resources configuration rather than newConfig. Any exception, including
     * the IllegalStateException thrown by the getters before postInit, is logged and swallowed.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            getLocaleInstance().onDeviceConfigurationChange(newConfig);
            DisplayUtility.checkDisplaySize(getInstance().getApplicationContext(), getInstance().getApplicationContext().getResources().getConfiguration());
            getInstance().getThemeInstance().onConfigureChanged(newConfig);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Passes the push payload unchanged to NotificationController.
     */
    public void onPushMessageReceived(Map<String, String> data) {
        NotificationController.getInstance().handleNotification(data);
    }

    public Configs getConfigs() {
        return configs;
    }

    /*
        network info
     */
    public NetworkStatus getNetworkStatus() {
        // Goes through getSdkWrapperInstance, so this throws IllegalStateException before
        // postInit.
        return getInstance().getSdkWrapperInstance().getNetworkStatus();
    }

    /**
     * Not guarded by checkInitialized; this returns null before postInit or when no signature was
     * found.
     */
    public String getAppHash() {
        return appHash;
    }

    /**
     * Settings for init. The constructor is private, so instances come only from
     * newBuilder().build(), which rejects missing required values.
     */
    public static class Configs {
        @NonNull
        private String versionName;
        @NonNull
        private String defaultCountryPhoneCode;
        @NonNull
        private String debugPrefixNumber;
        @NonNull
        private List<LocaleInfo> defaultLocaleInfoList = new ArrayList<>();
        @NonNull
        private String defaultLocaleLangCode;
        @NonNull
        private List<LoggerInterface> loggers = new ArrayList<>();

        /**
         * Defaults to LaunchActivity, so build's null check fails only if a null was set
         * explicitly.
         */
        private Class<? extends Activity> launcherActivityClass = LaunchActivity.class;
        private boolean featureLabelEnabled = true;
        @NonNull
        private String buildType;
        @Nullable
        private String authProviderName;
        @Nullable
        private Worker<ProfileModel> profileDataProvider;
        @Nullable
        private Worker<String> authTokenProvider;
        @Nullable
        private Worker<String> pushTokenProvider;
        @Nullable
        private String seedServers;

        private AuthType authType = AuthType.Phone;
        /**
         * Passed to RiverApis when the module is constructed.
         */
        private int apiMaxRetryCount = 10;

        /**
         * Firebase is the default push provider unless setPushProvider changes it.
         */
        private CoreTypes.PushTokenProvider pushProvider = CoreTypes.PushTokenProvider.PushTokenFirebase;
        @Nullable
        private Worker<Boolean> deletePushTokenWorker;

        @NonNull
        private List<ThemeImp> themes = new ArrayList<>();
        @Nullable
        private ThemeImp defaultLightTheme;
        @Nullable
        private ThemeImp defaultDarkTheme;
        /**
         * When true, build requires defaultDarkTheme to be set.
         */
        private boolean autoNightMode;
        private boolean checkUpdates = true;
        /**
         * Created with Configs. Builder.settings() exposes this same object so callers can edit it
         * in place.
         */
        private SettingsActivity.Configs settingsConfig = new SettingsActivity.Configs();

        private Configs() {
        }

        @NonNull
        public Class<? extends Activity> getLauncherActivityClass() {
            return launcherActivityClass;
        }

        @NonNull
        public List<LoggerInterface> getLoggers() {
            return loggers;
        }

        @NonNull
        public String getVersionName() {
            return versionName;
        }

        @NonNull
        public String getDefaultCountryPhoneCode() {
            return defaultCountryPhoneCode;
        }

        @NonNull
        public String getDebugPrefixNumber() {
            return debugPrefixNumber;
        }

        @NonNull
        public List<LocaleInfo> getDefaultLocaleInfoList() {
            return defaultLocaleInfoList;
        }

        @NonNull
        public String getDefaultLocaleLangCode() {
            return defaultLocaleLangCode;
        }

        public boolean checkUpdates() {
            return checkUpdates;
        }

        @NonNull
        public String getBuildType() {
            return buildType;
        }

        @NonNull
        public String getAppVersionName() {
            // Returns the same field as getVersionName.
            return versionName;
        }

        @Nullable
        public String getAuthProviderName() {
            return authProviderName;
        }

        @Nullable
        public Worker<ProfileModel> getProfileDataProvider() {
            return profileDataProvider;
        }

        @Nullable
        public Worker<String> getAuthTokenProvider() {
            return authTokenProvider;
        }

        @Nullable
        public Worker<String> getPushTokenProvider() {
            return pushTokenProvider;
        }

        @Nullable
        public String getSeedServers() {
            return seedServers;
        }

        public AuthType getAuthType() {
            return authType;
        }

        public int getApiMaxRetryCount() {
            return apiMaxRetryCount;
        }

        public List<ThemeImp> getThemes() {
            return themes;
        }

        @Nullable
        public ThemeImp getDefaultLightTheme() {
            return defaultLightTheme;
        }

        @Nullable
        public ThemeImp getDefaultDarkTheme() {
            return defaultDarkTheme;
        }

        public boolean isAutoNightModeOn() {
            return autoNightMode;
        }


        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public CoreTypes.PushTokenProvider getPushProvider() {
            return pushProvider;
        }

        @Nullable
        public Worker<Boolean> getDeletePushTokenWorker() {
            return deletePushTokenWorker;
        }

        public SettingsActivity.Configs getSettingsConfig() {
            return settingsConfig;
        }

        public boolean isFeatureLabelEnabled() {
            return featureLabelEnabled;
        }

        /**
         * Token requires both an auth token provider and a non-empty auth provider name at build
         * time; Phone is the default and needs neither.
         */
        public enum AuthType {
            Token,
            Phone
        }

        /**
         * Every setter writes into one shared Configs and returns this for chaining. build returns
         * that same object, so setters called on the builder afterwards also change the built
         * Configs.
         */
        public static class Builder {
            Configs configs = new Configs();

            @NonNull
            public Builder setLaunchActivityClass(@NonNull Class<? extends Activity> launchActivityClass) {
                configs.launcherActivityClass = launchActivityClass;
                return this;
            }

            @NonNull
            public SettingsActivity.Configs settings() {
                // Returns the live settings object rather than the builder, so a setter chain ends
                // here.
                return configs.settingsConfig;
            }

            @NonNull
            public Builder setAppVersionName(@NonNull String versionName) {
                configs.versionName = versionName;
                return this;
            }

            @NonNull
            public Builder setApiMaxRetryCount(int apiMaxRetryCount) {
                configs.apiMaxRetryCount = apiMaxRetryCount;
                return this;
            }

            @NonNull
            public Builder setAuthType(@NonNull AuthType authType) {
                configs.authType = authType;
                return this;
            }

            @NonNull
            public Builder addTheme(@NonNull ThemeImp themeImp) {
                configs.themes.add(themeImp);
                return this;
            }

            @NonNull
            public Builder addLocale(@NonNull LocaleInfo localeInfo) {
                configs.defaultLocaleInfoList.add(localeInfo);
                return this;
            }

            /**
             * Stores only the lang code; the LocaleInfo itself is not added to the locale list,
             * which needs addLocale.
             */
            @NonNull
            public Builder setDefaultLocale(@NonNull LocaleInfo localeInfo) {
                configs.defaultLocaleLangCode = localeInfo.getLangCode();
                return this;
            }

            @NonNull
            public Builder setDefaultLightTheme(@NonNull ThemeImp themeImp) {
                configs.defaultLightTheme = themeImp;
                return this;
            }

            @NonNull
            public Builder setDefaultDarkTheme(@NonNull ThemeImp themeImp) {
                configs.defaultDarkTheme = themeImp;
                return this;
            }

            @NonNull
            public Builder setAutoNightModeOn(boolean auto) {
                configs.autoNightMode = auto;
                return this;
            }

            @NonNull
            public Builder setSeedServers(@NonNull String seedServers) {
                configs.seedServers = seedServers;
                return this;
            }

            @NonNull
            public Builder setAuthTokenProvider(@NonNull Worker<String> provider) {
                configs.authTokenProvider = provider;
                return this;
            }

            @NonNull
            public Builder setProfileDataProvider(@NonNull Worker<ProfileModel> provider) {
                configs.profileDataProvider = provider;
                return this;
            }

            @NonNull
            public Builder setAuthProviderName(@NonNull String authProviderName) {
                configs.authProviderName = authProviderName;
                return this;
            }

            @NonNull
            public Builder setPushProvider(@NonNull CoreTypes.PushTokenProvider pushProvider) {
                configs.pushProvider = pushProvider;
                return this;
            }

            @NonNull
            public Builder setPushTokenProvider(@NonNull Worker<String> provider) {
                configs.pushTokenProvider = provider;
                return this;
            }

            @NonNull
            public Builder setDeletePushTokenWorker(@NonNull Worker<Boolean> deletePushTokenWorker) {
                configs.deletePushTokenWorker = deletePushTokenWorker;
                return this;
            }

            @NonNull
            public Builder setCheckUpdates(boolean check) {
                configs.checkUpdates = check;
                return this;
            }

            @NonNull
            public Builder setDefaultCountryCode(@NonNull String code) {
                configs.defaultCountryPhoneCode = code;
                return this;
            }

            @NonNull
            public Builder setDebugPhonePrefix(@NonNull String prefix) {
                configs.debugPrefixNumber = prefix;
                return this;
            }

            @NonNull
            public Builder setBuildType(@NonNull String buildType) {
                configs.buildType = buildType;
                return this;
            }

            @NonNull
            public Builder addLogger(@NonNull LoggerInterface loggerInterface) {
                // Uses equals, so adding the same logger twice keeps one entry.
                if (!configs.loggers.contains(loggerInterface)) {
                    configs.loggers.add(loggerInterface);
                }
                return this;
            }

            @NonNull
            public Builder setFeatureLabelsEnabled(boolean featureLabelEnabled) {
                configs.featureLabelEnabled = featureLabelEnabled;
                return this;
            }

            /**
             * Checks run in order, and the first failure throws IllegalArgumentException. The
             * launcher class, push token provider, a non-empty seed server string, at least one
             * theme and a default light theme are always required. For example, authType Token
             * with a token provider but an empty authProviderName fails at the second Token check.
             */
            @NonNull
            public Configs build() {
                if (configs.launcherActivityClass == null) {
                    throw new IllegalArgumentException("launch activity class cannot be null!");
                }
                if (configs.pushTokenProvider == null) {
                    throw new IllegalArgumentException("push provider cannot be null");
                }
                if (configs.authType == AuthType.Token && configs.authTokenProvider == null) {
                    throw new IllegalArgumentException("when auth type == Token , authTokenHandler must be set!");
                }
                if (configs.authType == AuthType.Token && (configs.authProviderName == null || configs.authProviderName.isEmpty())) {
                    throw new IllegalArgumentException("when auth type == Token , authProviderName must be set!");
                }
                if (configs.seedServers == null || configs.seedServers.isEmpty()) {
                    throw new IllegalArgumentException("you should set server address");
                }
                if (configs.themes.size() == 0) {
                    throw new IllegalArgumentException("you should add one theme at least");
                }
                if (configs.defaultLightTheme == null) {
                    throw new IllegalArgumentException("you should set default light theme");
                }
                // The dark theme is required only with auto night mode on. With it off, a null
                // dark theme passes.
                if (configs.autoNightMode && configs.defaultDarkTheme == null) {
                    throw new IllegalArgumentException("when auto night mode is on you should set default dark theme");
                }
               return configs;
            }
        }
    }
}
