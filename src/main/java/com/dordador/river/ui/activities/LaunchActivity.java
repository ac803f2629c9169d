/*
 * Hosts the main screen. onCreate prepares the module and builds a RiverUI and an IntentController
 * with share, open-chat, view and call handlers. It then subscribes to EventManager streams before
 * handing the launch intent to the controller. Most lifecycle, key, permission, result and
 * action-mode callbacks are forwarded to the single riverUI instance. The update stream feeds
 * checkAppUpdate, which either lays a blocking view over the drawer container and locks the
 * drawer, or offers a dismissible update dialog. showAlertDialog dismisses the previously tracked
 * dialog before showing a new one.
 */
package com.dordador.river.ui.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.RiverUIContainer;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.activities.intent.IntentController;
import com.dordador.river.ui.activities.intent.handlers.CallIntentHandler;
import com.dordador.river.ui.activities.intent.handlers.OpenChatIntentHandler;
import com.dordador.river.ui.activities.intent.handlers.ShareIntentHandler;
import com.dordador.river.ui.activities.intent.handlers.ViewIntentHandler;
import com.dordador.river.ui.components.BlockingUpdateView;
import com.dordador.river.ui.framgnets.SDKLoggerAlert;
import com.dordador.river.ui.framgnets.UpdateAppAlertDialog;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LaunchActivity extends Activity implements RiverUIContainer {

    /**
     * Holds every subscription made in onCreate. onDestroy clears it so the EventManager streams
     * stop calling back into this instance.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    public RiverUI riverUI;
    private IntentController intentController;
    private BlockingUpdateView blockingUpdateView;
    /**
     * Together with lastUpdateAvailable, this lets checkAppUpdate skip a call that repeats the
     * availability of the last completed check.
     */
    private boolean updateChecked = false;
    private boolean lastUpdateAvailable = false;
    /**
     * Created at the end of onCreate. showLogger recreates it lazily, while addLog drops text
     * whenever it is null.
     */
    private SDKLoggerAlert sdkLoggerAlert;
    /**
     * Set by showAlertDialog and reset to null by that dialog's dismiss listener.
     */
    private AlertDialog visibleDialog;

    @Override
    public RiverUI getRiverUI() {
        return riverUI;
    }

    @Override
    public int getMainFragmentsCount() {
        // Reads the stack size directly, so it needs riverUI, which onCreate assigns before any
        // early return.
        return riverUI.mainFragmentsStack.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Module post-initialisation and display measurement run first, before super.onCreate and
        // before any view is built.
        RiverModule.getInstance().postInit();
        DisplayUtility.checkDisplaySize(this, getResources().getConfiguration());
        riverUI = new RiverUI();
        // An unauthenticated user arriving through a single or multiple share intent is turned
        // away. super.onCreate is still called, as an Activity must, and the activity finishes
        // without handlers, subscriptions or views.
        if (!RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
            Intent intent = getIntent();
            if (intent != null && intent.getAction() != null && (Intent.ACTION_SEND.equals(intent.getAction()) || Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction()))) {
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
        }

        // The handlers are registered here, well before intentController.onCreate receives the
        // launch intent at the end of this method.
        intentController = new IntentController(this, riverUI);
        intentController.registerHandler(new ShareIntentHandler());
        intentController.registerHandler(new OpenChatIntentHandler());
        intentController.registerHandler(new ViewIntentHandler());
        intentController.registerHandler(new CallIntentHandler());
        // Request Window Features
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The theme is set before super.onCreate and setContentView so the window is built with
        // it.
        setTheme(R.style.Theme_River);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // ORing with 0xff000000 forces the alpha byte to 0xff, so the task colour is
                // opaque. Each styling call has its own try so that one failure does not skip the
                // other.
                setTaskDescription(new ActivityManager.TaskDescription(null, null, NewTheme.colors().actionBarBackground() | 0xff000000));
            } catch (Exception ignore) {
            }
            try {
                getWindow().setNavigationBarColor(0xff000000);
            } catch (Exception ignore) {
            }
        }
        getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        super.onCreate(savedInstanceState);

        // Tell other instances to close before listening, so this one is not closed by its own event
        EventManager.getInstance().closeOtherAppActivities.onNext(this);
        // Trampoline scheduling runs the consumer on the emitting thread. Any later LaunchActivity
        // posting itself here makes this one release its UI and finish.
        disposables.add(
                EventManager.getInstance().closeOtherAppActivities.observeOn(Schedulers.trampoline())
                        .subscribeOn(Schedulers.trampoline())
                        .subscribe(new Consumer<Activity>() {
                            @Override
                            public void accept(Activity currentActivity) throws Exception {
                                // This is an identity check: only an event carrying a different
                                // activity instance closes this one.
                                if (currentActivity != LaunchActivity.this) {
                                    riverUI.onFinish();
                                    finish();
                                }
                            }
                        })
        );

        // Register event manager callbacks
        disposables.add(
                EventManager.getInstance().appNeedUpdate.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] appUpdateInfo) throws Exception {
                                // The payload is positional: index 0 is the URL, 1 says whether an
                                // update is needed and 2 whether it is forced. A shorter array or
                                // different types throw inside the consumer.
                                String url = (String) appUpdateInfo[0];
                                boolean isAppNeedUpdate = (boolean) appUpdateInfo[1];
                                boolean forceUpdate = (boolean) appUpdateInfo[2];
                                // The force flag is stored before checkAppUpdate, which picks the
                                // forced path from this stored config value.
                                RiverModule.getInstance().getConfigsInstance().setAppForceUpdate(forceUpdate);
                                if (isAppNeedUpdate) {
                                    checkAppUpdate(true, url, forceUpdate);
                                }
                            }
                        })
        );
        disposables.add(
                EventManager.getInstance().showUIAlertLogger.observeOn(Schedulers.trampoline())
                        .subscribeOn(Schedulers.trampoline())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] objects) throws Exception {
                                // Any emission opens the logger alert, and its payload is not
                                // read.
                                showLogger();
                            }
                        })
        );
        disposables.add(
                EventManager.getInstance().addLogTOUIAlertLogger.observeOn(Schedulers.trampoline())
                        .subscribeOn(Schedulers.trampoline())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] objects) throws Exception {
                                // Only element 0 is used, cast to String.
                                addLog((String) objects[0]);
                            }
                        })
        );
        riverUI.createViews(this, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Layout-stable is always set, and full-screen layout is added only when the theme's
            // condition asks for it.
            int flags = NewTheme.conditions().presentFullScreen() ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            riverUI.getMainLayout().setSystemUiVisibility(flags);
        }

        setContentView(riverUI.getMainLayout());

        // The second argument tells the controller whether the activity is being recreated from
        // saved state.
        intentController.onCreate(getIntent(), savedInstanceState != null);
        // Log lines emitted before this point reach addLog while the alert is null and are
        // dropped.
        sdkLoggerAlert = new SDKLoggerAlert(this);
    }

    /**
     * Example: after a completed check with needUpdateApp true, another true call returns at the
     * first test. A false call records false and returns, so a later true passes that test and
     * shows the update UI again.
     */
    public void checkAppUpdate(boolean needUpdateApp, String url, boolean forceUpdate) {
        if (updateChecked && lastUpdateAvailable == needUpdateApp) {
            return;
        }
        // A destroyed activity can host neither the blocking view nor the dialog.
        if (isDestroyed()) {
            return;
        }
        lastUpdateAvailable = needUpdateApp;

        if (!needUpdateApp) {
            return;
        }

        if (RiverModule.getInstance().getConfigsInstance().appForceUpdate) {
            // The blocking view is created once and reused. Its setVisibility override re-enables
            // the drawer when the view becomes GONE, lifting the lock set below.
            if (blockingUpdateView == null) {
                blockingUpdateView = new BlockingUpdateView(LaunchActivity.this) {
                    @Override
                    public void setVisibility(int visibility) {
                        super.setVisibility(visibility);
                        if (visibility == View.GONE) {
                            riverUI.drawerLayoutContainer.setAllowOpenDrawer(true, false);
                        }
                    }
                };
                riverUI.drawerLayoutContainer.addView(blockingUpdateView, LayoutHelper.createFrame(-1, -1.0F));
            }
            blockingUpdateView.show(url);
            // Drawer opening is disabled for as long as the blocking view is shown.
            riverUI.drawerLayoutContainer.setAllowOpenDrawer(false, false);
        } else {
            // Non-forced path: the config's shouldShowUpdateDialog decides per URL whether the
            // dialog appears.
            if (!isFinishing() && RiverModule.getInstance().getConfigsInstance().shouldShowUpdateDialog(url)) {
                new UpdateAppAlertDialog(this, url).show();
            }
        }
        // This is reached only when an update was needed, so a false call never marks the check as
        // done.
        updateChecked = true;
    }

    public void showLogger() {
        if (sdkLoggerAlert == null) {
            sdkLoggerAlert = new SDKLoggerAlert(this);
        }
        sdkLoggerAlert.show();
    }

    public void addLog(String text) {
        // Null or empty text is ignored.
        if (sdkLoggerAlert != null && text != null && !text.isEmpty()) {
            sdkLoggerAlert.addLog(text);
        }
    }

    /**
     * Any tracked dialog is dismissed first, and failures there are only printed. The new dialog
     * is then shown; null is returned if building or showing it throws.
     */
    public AlertDialog showAlertDialog(AlertDialog.Builder builder) {
        try {
            if (visibleDialog != null) {
                visibleDialog.dismiss();
                visibleDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            visibleDialog = builder.show();
            visibleDialog.setCanceledOnTouchOutside(true);
            // Clearing the field on dismiss stops the next call from dismissing a dialog that is
            // already gone.
            visibleDialog.setOnDismissListener(dialog -> visibleDialog = null);
            return visibleDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);

        // The static multi-window flag is updated before riverUI re-checks its layout.
        DisplayUtility.isInMultiwindow = isInMultiWindowMode;
        riverUI.checkLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        riverUI.onFinish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentController.onNewIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        RiverModule.getInstance().onResume();
        riverUI.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RiverModule.getInstance().onPause();
        riverUI.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Display size is recomputed from the new configuration before super runs and before the
        // layout check.
        DisplayUtility.checkDisplaySize(this, newConfig);
        super.onConfigurationChanged(newConfig);

        riverUI.checkLayout();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not happen here and back
        // handling rests with riverUI.
        riverUI.onBackPressed();
    }

    /**
     * Removes fragments from the three action-bar layouts, then empties the three fragment stacks.
     * Each step is skipped when its layout or stack is null.
     */
    public void clearStack() {
        Logger.i("Logout", "LaunchActivity -> clearStack() called");
        if (riverUI.actionBarLayout != null) {
            riverUI.actionBarLayout.removeAllFragments();
        }

        if (riverUI.rightActionBarLayout != null) {
            riverUI.rightActionBarLayout.removeAllFragments();
        }

        if (riverUI.layersActionBarLayout != null) {
            riverUI.layersActionBarLayout.removeAllFragments();
        }
        if (riverUI.mainFragmentsStack != null) {
            riverUI.mainFragmentsStack.clear();
        }
        if (riverUI.layerFragmentsStack != null) {
            riverUI.layerFragmentsStack.clear();
        }
        if (riverUI.rightFragmentsStack != null) {
            riverUI.rightFragmentsStack.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        riverUI.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // riverUI sees every key-up, but the return value comes from super.
        riverUI.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        riverUI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        riverUI.onLowMemory();
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        riverUI.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        riverUI.onActionModeFinished(mode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Failures while saving state are logged, not thrown. If super throws, riverUI's state is
        // not saved.
        try {
            super.onSaveInstanceState(outState);
            riverUI.onSaveInstanceState(outState);
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
