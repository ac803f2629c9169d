/*
 * Shows a single fragment in an activity of its own. The static helpers pack a fragment class and
 * an optional Bundle into a PUSH_FRAGMENT intent, then start this activity with custom animations.
 * onCreate builds a RiverUI, and checkIntent turns the extras into a ChatFragment or
 * SettingsActivity fragment placed on an empty stack. Lifecycle, configuration, permission, memory
 * and action-mode callbacks go to riverUI, and finish plays the matching back animations.
 */
package com.dordador.river.ui.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;

import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.RiverUIContainer;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

import msg.CoreTypes;
public class RiverActivity extends Activity implements RiverUIContainer {

    /**
     * This action is set on every push intent, though checkIntent only requires that some action
     * is present.
     */
    private static final String PUSH_FRAGMENT = "PUSH_FRAGMENT";

    private RiverUI riverUI;

    public static void openSettings(Activity activity) {
        pushFragment(activity, SettingsActivity.class);
    }

    public static void openChat(Activity activity, CoreTypes.InputPeer peer) {
        Bundle bundle = new Bundle();
        // Only the peer's ID is passed, under the key peer_id, in the bundle given to
        // ChatFragment.
        bundle.putLong("peer_id", peer.getID());
        pushFragment(activity, ChatFragment.class, bundle);
    }

    public static void pushFragment(Activity activity, Class<? extends BaseFragment> fragmentClass) {
        pushFragment(activity, fragmentClass, null);
    }

    public static void pushFragment(Activity activity, Class<? extends BaseFragment> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(activity, RiverActivity.class);
        intent.setAction(PUSH_FRAGMENT);
        // The Class object goes in as a Serializable extra and is read back with
        // getSerializableExtra. The bundle may be null.
        intent.putExtra("fragmentClass", fragmentClass);
        intent.putExtra("bundle", bundle);

        activity.startActivity(intent);
        // The enter and exit animations are set right after startActivity so they apply to this
        // launch. After a 200 ms delay on the UI thread, the caller's pending transition is reset
        // to none.
        activity.overridePendingTransition(R.anim.activity_river_enter, R.anim.activity_river_exit);
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                activity.overridePendingTransition(0, 0);
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        RiverModule.getInstance().postInit();

        riverUI = new RiverUI();
        // Request Window Features
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setTheme(R.style.Theme_River);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, NewTheme.colors().white() | 0xff000000));
            } catch (Exception ignore) {
            }
            try {
                getWindow().setNavigationBarColor(0xff000000);
            } catch (Exception ignore) {
            }
        }

        getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        super.onCreate(bundle);

        riverUI.createViews(this, false);
        // checkIntent runs after createViews because it uses riverUI.actionBarLayout. Its result
        // is ignored, so an unknown or missing class leaves the stack untouched.
        checkIntent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int flags = NewTheme.conditions().presentFullScreen() ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            riverUI.getMainLayout().setSystemUiVisibility(flags);
        }

        setContentView(riverUI.getMainLayout());
    }

    private boolean checkIntent() {
        if (getIntent() == null) {
            return false;
        }
        if (getIntent().getAction() == null) {
            return false;
        }

        BaseFragment fragment = null;

        Bundle pushBundle = getIntent().getBundleExtra("bundle");
        // This is an unchecked cast. A missing extra gives null, which matches neither class
        // below.
        Class<? extends BaseFragment> fragmentClass = (Class<? extends BaseFragment>) getIntent().getSerializableExtra("fragmentClass");
        if (ChatFragment.class.equals(fragmentClass)) {
            fragment = new ChatFragment(pushBundle);
        } else if (SettingsActivity.class.equals(fragmentClass)) {
            fragment = new SettingsActivity();
        }

        if (fragment == null) {
            return false;
        }

        // The fragment is added only to an empty stack. If the stack already holds fragments, they
        // stay and the new fragment is dropped.
        if (riverUI.actionBarLayout.fragmentsStack.isEmpty()) {
            riverUI.actionBarLayout.addFragmentToStack(fragment);
        }

        // The drawer stays locked in this activity, and the last fragment on the stack is shown.
        riverUI.actionBarLayout.getDrawerLayoutContainer().setAllowOpenDrawer(false, false);
        riverUI.actionBarLayout.showLastFragment();
        return true;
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
    protected void onDestroy() {
        super.onDestroy();

        riverUI.onFinish();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);

        DisplayUtility.isInMultiwindow = isInMultiWindowMode;
        riverUI.checkLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        riverUI.checkLayout();
    }

    @Override
    public void finish() {
        // The back animations are set right after super.finish so they apply to this activity's
        // exit.
        super.finish();
        overridePendingTransition(R.anim.activity_river_back_enter, R.anim.activity_river_back_exit);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing the activity on back is left to riverUI.
        riverUI.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        riverUI.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        // Failures while saving state are logged instead of crashing. A throw from super skips
        // riverUI's save.
        try {
            super.onSaveInstanceState(outState);
            riverUI.onSaveInstanceState(outState);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public RiverUI getRiverUI() {
        return riverUI;
    }

    @Override
    public int getMainFragmentsCount() {
        // This needs riverUI, which onCreate assigns first.
        return riverUI.mainFragmentsStack.size();
    }
}
