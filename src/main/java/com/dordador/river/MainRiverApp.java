/*
 * Starts the app process and wires the messaging module to Firebase, Sentry and Play Services. In
 * onCreate it initializes Firebase, builds the locales, themes and loggers, configures Sentry, and
 * passes a RiverModule.Configs to RiverModule.init. After init it tags Sentry with the signed-in
 * user and server endpoint and schedules push registration through initPlayServices.
 * initPlayServices fetches a Firebase token on the UI thread and registers it, or on failure turns
 * on the background network service. A login-success subscription, held in a CompositeDisposable
 * until onTerminate, repeats both steps. RiverModule must be initialized before updateSentryData,
 * checkPlayServices or initPlayServices run, because all three read from it.
 */
package com.dordador.river;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.locale.langs.AndroidResourcesLanguage;
import com.dordador.river.locale.locales.EnUSLocale;
import com.dordador.river.locale.locales.FaIRLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.Worker;
import com.dordador.river.module.logger.AndroidLogger;
import com.dordador.river.module.logger.FileLogger;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.module.workers.AsyncWorker;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.sdk.NetworkStatus;
import com.dordador.river.ui.theme.themes.DarkBlueTheme;
import com.dordador.river.ui.theme.themes.DarkTheme;
import com.dordador.river.ui.theme.themes.LightTheme;
import com.dordador.river.ui.theme.themes.conditions.DefaultConditions;
import com.dordador.river.ui.theme.themes.dimentions.DefaultDimensions;
import com.dordador.river.ui.theme.themes.typefaces.DefaultTypefaces;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.User;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import msg.CoreTypes;

public class MainRiverApp extends MultiDexApplication {
    /**
     * Holds the loginSuccess subscription made in onCreate so that onTerminate can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /*
     * Returns whether Google Play Services are available on the device.
     * If the check itself fails, they are assumed to be available.
     */
    private static boolean checkPlayServices() {
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            // Reads the context from RiverModule, so it only works once RiverModule.init has run;
            // it is reached only from initPlayServices, which onCreate and the login handler call
            // after init.
            Context applicationContext = RiverModule.getInstance().getApplicationContext();
            int resultCode = apiAvailability
                    .isGooglePlayServicesAvailable(applicationContext);
            // Any other status, such as a missing or outdated Play Services install, counts as
            // unavailable.
            return resultCode == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            Logger.e(e);
        }
        return true;
    }

    @Override
    public void onCreate() {
        // The context is read inside a catch-all before super.onCreate; if that throws or yields
        // null, it is read again once super.onCreate has run.
        Context applicationContext = null;
        try {
            applicationContext = getApplicationContext();
        } catch (Throwable ignore) {

        }
        super.onCreate();
        if (applicationContext == null) {
            applicationContext = getApplicationContext();
        }
        // Firebase is set up first because the push token provider, the delete worker and
        // initPlayServices all go through FirebaseInstanceId later.
        FirebaseApp.initializeApp(applicationContext);
        DefaultDimensions dimensionInterface = new DefaultDimensions();
        DefaultTypefaces typefaceInterface = new DefaultTypefaces();
        DefaultConditions conditionInterface = new DefaultConditions();
        // One Resources instance, which only supplies the notification icon, is shared by all
        // three themes.
        Resources resourcesInterface = new Resources();
        // Initialize all the locales
        EnUSLocale enUS = new EnUSLocale(new AndroidResourcesLanguage(applicationContext.getResources()) {
            @Override
            public String AppName() {
                return "River";
            }
        });
        FaIRLocale faIR = new FaIRLocale(new AndroidResourcesLanguage(applicationContext.getResources()) {
            @Override
            public String AppName() {
                return "River";
            }
        });

        // Initialize all the themes
        LightTheme lightTheme = new LightTheme(new LightTheme.Colors(),
                typefaceInterface, dimensionInterface, conditionInterface, resourcesInterface);
        // Colors are per theme, and typefaces, dimensions and resources are shared; the light
        // theme uses DefaultConditions while each dark theme brings its own Conditions.
        DarkTheme nightTheme = new DarkTheme(new DarkTheme.Colors(),
                typefaceInterface, dimensionInterface, new DarkTheme.Conditions(), resourcesInterface);
        DarkBlueTheme darkBlueTheme = new DarkBlueTheme(new DarkBlueTheme.Colors(),
                typefaceInterface, dimensionInterface, new DarkBlueTheme.Conditions(), resourcesInterface);

        // Sentry is initialized before RiverModule.init, so the SentryLogger added below and
        // updateSentryData run against an initialized Sentry.
        SentryAndroid.init(applicationContext, new Sentry.OptionsConfiguration<SentryAndroidOptions>() {
            @Override
            public void configure(SentryAndroidOptions options) {
                // The DSN's key was a placeholder for a project key this build does not have;
                // Sentry stays off with an empty DSN and sends nothing.
                options.setDsn("");
                // Events carry stack traces, and ANR and native (NDK) crash reporting are switched
                // on.
                options.setAttachStacktrace(true);

                options.setEnvironment("release");
                options.setAnrEnabled(true);
                options.setEnableNdk(true);
            }
        });

        // The builder collects both locales with English as the default, all three themes with
        // light and dark defaults for automatic night mode, and phone-number auth; the two workers
        // below let RiverModule fetch and delete the Firebase token itself.
        RiverModule.Configs.Builder builder = RiverModule.Configs.newBuilder()
                .setDefaultCountryCode("98")
                .setDebugPhonePrefix("2374")
                .addLocale(enUS)
                .addLocale(faIR)
                .setDefaultLocale(enUS)
                .setAppVersionName("1.1.449")
                .setAuthType(RiverModule.Configs.AuthType.Phone)
                .setSeedServers("edge.messenger.example,edge.messenger-alt.example")
                .setBuildType("release")
                .addTheme(lightTheme)
                .addTheme(nightTheme)
                .addTheme(darkBlueTheme)
                .setDefaultLightTheme(lightTheme)
                .setDefaultDarkTheme(nightTheme)
                .setAutoNightModeOn(true)
                .setPushTokenProvider(new AsyncWorker<String>() {
                    @Override
                    public void doJob(CallBack<String> callBack) {
                        // This reports the messaging token (getToken), the same one initPlayServices
                        // registers. Exactly one of callBack.onSuccess and onError runs for
                        // each task.
                        FirebaseInstanceId.getInstance().getInstanceId()
                                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                                    @Override
                                    public void onSuccess(InstanceIdResult instanceIdResult) {
                                        callBack.onSuccess(instanceIdResult.getToken());
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        callBack.onError(e);
                                    }
                                });
                    }
                })
                .setDeletePushTokenWorker(new Worker<Boolean>() {
                    @Override
                    public DataContainer<Boolean> doJob() {
                        // The outcome goes back in a DataContainer: true when the instance ID was
                        // deleted, otherwise the caught exception.
                        DataContainer<Boolean> result;
                        try {
                            // deleteInstanceId is a blocking call, so this worker must not run on
                            // the main thread.
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                            result = new DataContainer<>(true);
                        } catch (IOException | IllegalStateException e) {
                            // getInstance() throws IllegalStateException when Firebase was not
                            // initialized (no Google services config).
                            result = new DataContainer<>(e);
                        }
                        // Once the token is gone, the Sentry data is refreshed on the UI thread,
                        // and any exception there is only logged; the result is returned without
                        // waiting for that task.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    updateSentryData();
                                } catch (Exception e) {
                                    Logger.e(e);
                                }
                            }
                        });
                        return result;
                    }
                });

        // Output goes to Sentry and Android logcat, and also to a logs folder under the external
        // files directory when getExternalFilesDir returns a directory.
        builder.addLogger(new SentryLogger());

        builder.addLogger(new AndroidLogger());
        File externalFilesDir = getExternalFilesDir(null);
        if (externalFilesDir != null) {
            File file = new File(externalFilesDir.getAbsolutePath() + "/logs");
            builder.addLogger(new FileLogger(file.getPath()));
        }

        // init must come before postInit and the steps below, since they read
        // RiverModule.getInstance().
        RiverModule.init(applicationContext, builder.build());
        RiverModule.getInstance().postInit();

        updateSentryData();

        // Startup registration passes forcePush false.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                initPlayServices(false);
            }
        });

        // On every login the Sentry user is refreshed and the token is registered again with
        // forcePush true; trampoline schedulers run the handler on the emitting thread instead of
        // switching threads.
        disposables.add(EventManager.getInstance().loginSuccess
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(loggedInUserModel -> {
                    updateSentryData();
                    initPlayServices(true);
                }));
    }

    private void updateSentryData() {
        // User details are set only when signed in, and otherwise the Sentry user is left as it
        // was; the extras below are set on every call.
        if (RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
            HashMap<String, String> data = new HashMap<>();
            User otherUser = new User();
            ProxyUser currentUser = RiverModule.getInstance().getAccountManagerInstance().getCurrentUser();
            // With no current user, a user carrying only an empty data map is sent.
            if (currentUser != null) {
                data.put("First Name", currentUser.firstName);
                data.put("Last Name", currentUser.lastName);
                data.put("Phone Number", currentUser.phoneNumber);
                // The ID is turned into text, so an ID of 42 becomes "42".
                otherUser.setId("" + currentUser.getID());
                otherUser.setUsername(currentUser.username);
            }
            otherUser.setOthers(data);
            Sentry.setUser(otherUser);
        }

        Sentry.setExtra("Build Type", "release");
        // The server URL comes from the stored serverEndpoint preference, with a fixed default
        // when none is saved.
        Sentry.setExtra("Server URL", RiverModule.getInstance().getPreferencesManagerInstance()
                .getMainPreferences().getString("serverEndpoint", "ws://new.messenger.example"));
    }

    private void initPlayServices(boolean forcePush) {
        // All of the work runs as a task queued for the UI thread, with 1000L passed to Queues
        // alongside it, so callers return at once.
        Queues.runOnUIThread(() -> {
            // Without Play Services the method stops after a debug log: no token is requested and
            // the background network service is left unchanged.
            if (!checkPlayServices()) {
                Logger.d("Notification", "RiverModule -> initPlayServices -> play services not available!");
                return;
            }

            Task<InstanceIdResult> instanceId;
            try {
                instanceId = FirebaseInstanceId.getInstance().getInstanceId();
            } catch (IllegalStateException e) {
                // Firebase is not initialized without a Google services config: that fails as a
                // failed token request does.
                instanceId = Tasks.forException(e);
            }
            instanceId
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            // A token switches the background network service off; only the
                            // failure path below switches it on.
                            RiverModule.getInstance().getConfigsInstance().toggleBackgroundNetworkService(false);
                            String refreshedToken = instanceIdResult.getToken();
                            // TextUtils.isEmpty treats null and empty alike, so no registration is
                            // sent without a token.
                            if (!TextUtils.isEmpty(refreshedToken)) {
                                RiverModule.getInstance().api().registerPush(refreshedToken, forcePush, null);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The background service is turned on only while the network is
                            // neither Disconnected nor Connecting.
                            if (RiverModule.getInstance().getNetworkStatus() != NetworkStatus.Disconnected &&
                                    RiverModule.getInstance().getNetworkStatus() != NetworkStatus.Connecting) {
                                RiverModule.getInstance().getConfigsInstance().toggleBackgroundNetworkService(true);
                            }

                            // Signed-out users stop after the service toggle, so the fallback
                            // registration below is sent only for an authenticated account.
                            if (!RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
                                return;
                            }

                            try {
                                // The fallback registers the Firebase provider with an empty token
                                // string; both replies are ignored, and a thrown exception is only
                                // logged.
                                AuthApi.registerPush(CoreTypes.PushTokenProvider.PushTokenFirebase, "", new RiverRequestDelegate() {
                                    @Override
                                    public void successResponse(MessageLite res) {

                                    }

                                    @Override
                                    public void errorResponse(RiverError riverError) {

                                    }
                                }, 0);
                            } catch (Exception e1) {
                                Logger.e(e1);
                            }
                        }
                    });
        }, 1000L);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs as soon as the base context is attached, before onCreate, so
        // classes in secondary dex files can load during startup.
        MultiDex.install(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change is passed on to RiverModule after the framework has handled
        // it.
        RiverModule.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The isDisposed check skips a repeated dispose of the login subscription.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
