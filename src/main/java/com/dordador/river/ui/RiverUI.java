/*
 * Builds an activity's view tree and then stands between the activity and its fragment layouts.
 * createViews must run first: it makes the drawer container, one ActionBarLayout on phones or
 * three side by side on tablets, each bound to its own stack list, fills the side menu, and
 * subscribes to app events. Those events redraw the drawer, rebuild views on a theme change or
 * reset to sign-in on log out. The activity's lifecycle, back key, results and permission answers
 * are then forwarded to the layouts that exist, and onFinish drops the subscriptions.
 */
package com.dordador.river.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;

import com.dordador.river.call.CallHelpers;
import com.dordador.river.call.ui.fragments.CallHistoryActivity;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.actionbar.ActionBarLayout;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.DrawerLayoutContainer;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.activities.RiverActivity;
import com.dordador.river.ui.adapters.DrawerLayoutAdapter;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.SideMenultItemAnimator;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;
import com.dordador.river.ui.framgnets.auth.LoginActivity;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;
import com.dordador.river.ui.framgnets.label.LabelListActivity;
import com.dordador.river.ui.framgnets.settings.SettingsActivity;
import com.dordador.river.ui.framgnets.team.members.TeamMemberManageActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.ui.theme.themes.conditions.ConditionsInterface;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import msg.CoreTypes;

/**
 * The shell of an activity: the drawer with its side menu, the fragment layouts with their
 * stacks, and the activity's lifecycle, back key, results and permissions passed on to them. It
 * also takes the app back to sign-in on log out, and applies a theme the night mode asks for.
 */
public class RiverUI {

    /**
     * Each layout is given one of the lists below in init; on phones only actionBarLayout and
     * mainFragmentsStack are used, and the other two layouts stay null.
     */
    public ActionBarLayout actionBarLayout;
    public ActionBarLayout layersActionBarLayout;
    public ActionBarLayout rightActionBarLayout;
    public DrawerLayoutContainer drawerLayoutContainer;
    public RecyclerListView sideMenu;
    public final ArrayList<BaseFragment> mainFragmentsStack = new ArrayList<>();
    public final ArrayList<BaseFragment> layerFragmentsStack = new ArrayList<>();
    public final ArrayList<BaseFragment> rightFragmentsStack = new ArrayList<>();

    /**
     * Set by createViews; every other method needs it and the views made there, so createViews
     * must run first.
     */
    private Activity activity;
    private DrawerLayoutAdapter drawerLayoutAdapter;
    private FrameLayout tabletLayout;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void createViews(Activity activity, boolean inBubbleMode) {
        this.activity = activity;
        ThemeManager.initCommonResources(activity);

        drawerLayoutContainer = new DrawerLayoutContainer(activity);
        drawerLayoutContainer.setBackgroundColor(NewTheme.colors().white());

        actionBarLayout = new ActionBarLayout(activity);
        actionBarLayout.init(mainFragmentsStack);
        actionBarLayout.setDrawerLayoutContainer(drawerLayoutContainer);
        // On tablets the three layouts share one frame, added main, right, layers, so the layers
        // layout draws on top of the other two; checkLayout then sizes them.
        if (DisplayUtility.isTablet()) {
            tabletLayout = new FrameLayout(activity);
            drawerLayoutContainer.addView(tabletLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
            tabletLayout.addView(actionBarLayout);

            rightActionBarLayout = new ActionBarLayout(activity);
            rightActionBarLayout.init(rightFragmentsStack);
            rightActionBarLayout.setDrawerLayoutContainer(drawerLayoutContainer);
            tabletLayout.addView(rightActionBarLayout);

            layersActionBarLayout = new ActionBarLayout(activity);
            layersActionBarLayout.init(layerFragmentsStack);
            layersActionBarLayout.setDrawerLayoutContainer(drawerLayoutContainer);
            tabletLayout.addView(layersActionBarLayout);
            checkLayout();
        } else {
            // On phones the single layout fills the drawer container directly.
            drawerLayoutContainer.addView(actionBarLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        }
        drawerLayoutContainer.setParentActionBarLayout(actionBarLayout);

        sideMenu = new RecyclerListView(activity);
        SideMenultItemAnimator itemAnimator = new SideMenultItemAnimator(sideMenu);
        sideMenu.setItemAnimator(itemAnimator);
        sideMenu.setBackgroundColor(NewTheme.colors().white());
        sideMenu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        drawerLayoutAdapter = new DrawerLayoutAdapter(activity, itemAnimator);
        sideMenu.setAdapter(drawerLayoutAdapter);
        drawerLayoutContainer.setDrawerLayout(sideMenu);
        sideMenu.setOnItemClickListener((view, position) -> onDrawerItemClick(position));

        // Subscribing comes last, because the handlers use drawerLayoutContainer, sideMenu and
        // drawerLayoutAdapter, which must exist by then.
        subscribe();
    }

    private void subscribe() {
        // Every subscription delivers on the main thread, since the handlers work on views; all
        // are held in disposables until onFinish.
        disposables.add(EventManager.getInstance().appDidLogOut
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> onLogOut()));
        // The event carries the theme at args[0] and its type at args[1]; they are passed to
        // applyTheme as they come.
        disposables.add(EventManager.getInstance().needSetDayNightTheme
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> RiverModule.getInstance().getThemeInstance().applyTheme((ThemeImp) args[0], (ThemeImp.Type) args[1])));
        disposables.add(EventManager.getInstance().didSetNewTheme
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> onThemeChanged()));
        // An interface reload is handled the same way as a new theme.
        disposables.add(EventManager.getInstance().reloadInterface
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> onThemeChanged()));
        disposables.add(EventManager.getInstance().loginSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authorization -> {
                    // Sign-in unlocks the drawer that onLogOut locks, then refreshes its rows.
                    drawerLayoutContainer.setAllowOpenDrawer(true, false);
                    updateDrawer();
                }));
        disposables.add(EventManager.getInstance().teamsDidLoad
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> updateDrawer()));
        disposables.add(EventManager.getInstance().currentTeamChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> updateDrawer()));
        disposables.add(EventManager.getInstance().updateTeamCounters
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> drawerLayoutAdapter.updateOtherTeamsUnreadCount()));
        disposables.add(EventManager.getInstance().userFullDidLoad
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> drawerLayoutAdapter.notifyItemChanged(0)));
    }

    private void updateDrawer() {
        // Teams shown and unread counts are updated first so the full redraw that follows sees
        // both.
        drawerLayoutAdapter.checkTeamsShown();
        drawerLayoutAdapter.updateOtherTeamsUnreadCount();
        drawerLayoutAdapter.notifyDataSetChanged();
    }

    /**
     * Opens what the drawer row stands for; a team row makes that team the current one.
     */
    private void onDrawerItemClick(int position) {
        CoreTypes.Team team = drawerLayoutAdapter.getTeam(position);
        int id = drawerLayoutAdapter.getId(position);
        // A row with neither a team nor an id does nothing, not even close the drawer.
        if (team == null && id == -1) {
            return;
        }
        drawerLayoutContainer.closeDrawer(false);
        if (team != null) {
            // Picking the team that is already current only closes the drawer.
            if (team.getID() != Repository.getInstance().teams().getCurrentTeam().getID()) {
                Repository.getInstance().teams().setCurrentTeam(team, true);
            }
            return;
        }
        if (id == R.id.menu_newGroup) {
            Bundle args = new Bundle();
            args.putBoolean("createGroup", true);
            presentFragment(new ContactsActivity(args));
        } else if (id == R.id.menu_contacts) {
            // In the personal team this opens contacts; in any other team, the member screen of
            // the current team, passed as teamID.
            if (Repository.getInstance().teams().currentTeamIsPersonal()) {
                presentFragment(new ContactsActivity(new Bundle()));
            } else {
                Bundle args = new Bundle();
                args.putLong("teamID", Repository.getInstance().teams().getCurrentTeam().getID());
                presentFragment(new TeamMemberManageActivity(args));
            }
        } else if (id == R.id.menu_calls_history) {
            presentFragment(new CallHistoryActivity());
        } else if (id == R.id.menu_saved_messages) {
            Bundle args = new Bundle();
            // Saved messages is the chat whose peer_id is the account's own user ID.
            args.putLong("peer_id", RiverModule.getInstance().getAccountManagerInstance().currentUserID());
            presentFragment(new ChatFragment(args));
        } else if (id == R.id.menu_labels) {
            presentFragment(new LabelListActivity());
        } else if (id == R.id.menu_invite_friend) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The share text carries a store link built from this app's package name; a
                // failure to start the chooser is only logged.
                intent.putExtra(Intent.EXTRA_TEXT, NewLocale.lang().InviteText2("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivityForResult(Intent.createChooser(intent, NewLocale.lang().InviteFriends()), 500);
            } catch (Exception e) {
                Logger.e(e);
            }
        } else if (id == R.id.menu_settings) {
            // The theme decides whether settings open as a separate activity or as a fragment in
            // the main layout.
            if (NewTheme.conditions().settingPresentType() == ConditionsInterface.PagePresentType.Activity) {
                RiverActivity.openSettings(activity);
            } else {
                presentFragment(new SettingsActivity());
            }
        }
    }

    private void presentFragment(BaseFragment fragment) {
        // Always pushes on the main layout, never removing the last screen, with animation not
        // forced off.
        actionBarLayout.presentFragment(fragment, false, false, true, false);
    }

    public boolean presentFragment(BaseFragment fragment, boolean removeLast, boolean forceWithoutAnimation) {
        // Same push, but the caller chooses removeLast and forceWithoutAnimation and gets back the
        // layout's result.
        return actionBarLayout.presentFragment(fragment, removeLast, forceWithoutAnimation, true, false);
    }

    /**
     * Empties every stack and shows sign-in again, with the drawer locked.
     */
    private void onLogOut() {
        drawerLayoutContainer.closeDrawer(true);
        // Only a LaunchActivity is reset in place; any other activity just finishes, and none of
        // the steps below run.
        if (activity instanceof LaunchActivity) {
            ((LaunchActivity) activity).clearStack();
        } else {
            activity.finish();
            return;
        }
        // Sign-in goes to the layers layout on tablets, so it covers the split view, and to the
        // main layout on phones.
        ActionBarLayout layout = DisplayUtility.isTablet() ? layersActionBarLayout : actionBarLayout;
        layout.addFragmentToStack(new EnterPhoneNumberFragment(LoginActivity.LOGIN_TYPE_NORMAL));
        // The drawer stays locked until loginSuccess unlocks it.
        drawerLayoutContainer.setAllowOpenDrawer(false, false);
        updateDrawer();
        layout.showLastFragment();
        // On tablets the other layouts show their last screens too, and checkLayout shows the
        // layers layout whenever layerFragmentsStack is not empty.
        if (DisplayUtility.isTablet()) {
            actionBarLayout.showLastFragment();
            rightActionBarLayout.showLastFragment();
            checkLayout();
        }
    }

    private void onThemeChanged() {
        drawerLayoutContainer.setBackgroundColor(NewTheme.colors().white());
        sideMenu.setBackgroundColor(NewTheme.colors().white());
        drawerLayoutAdapter.notifyDataSetChanged();
        // Every existing layout rebuilds its fragment views so they pick up the new colors.
        for (ActionBarLayout layout : layouts()) {
            layout.rebuildAllFragmentViews();
        }
    }

    /**
     * Builds the list anew on each call, in the order main, right, layers, leaving out null
     * layouts; on phones it holds only actionBarLayout.
     */
    private ArrayList<ActionBarLayout> layouts() {
        ArrayList<ActionBarLayout> layouts = new ArrayList<>();
        if (actionBarLayout != null) {
            layouts.add(actionBarLayout);
        }
        if (rightActionBarLayout != null) {
            layouts.add(rightActionBarLayout);
        }
        if (layersActionBarLayout != null) {
            layouts.add(layersActionBarLayout);
        }
        return layouts;
    }

    public View getMainLayout() {
        return drawerLayoutContainer;
    }

    /**
     * On tablets the main list takes the left part, the open screen the rest, and the layers
     * layout covers both while it holds a screen (sign-in).
     */
    public void checkLayout() {
        // Phones have no tablet frame, so this does nothing there.
        if (tabletLayout == null) {
            return;
        }
        int width = DisplayUtility.displaySize.x;
        // The list gets 35% of the display width, capped at 320 dp: a 1280 px screen at density 2
        // gives min(448, 640) = 448 px, a 2000 px one min(700, 640) = 640 px.
        int leftWidth = Math.min(width * 35 / 100, DisplayUtility.dp(320));
        FrameLayout.LayoutParams left = LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT);
        left.width = leftWidth;
        actionBarLayout.setLayoutParams(left);
        FrameLayout.LayoutParams right = LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT);
        // The right layout starts where the list ends, so the two do not overlap.
        right.leftMargin = leftWidth;
        rightActionBarLayout.setLayoutParams(right);
        layersActionBarLayout.setLayoutParams(LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        layersActionBarLayout.setVisibility(layerFragmentsStack.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onResume() {
        // Lifecycle calls reach every existing layout in the order layouts() gives.
        for (ActionBarLayout layout : layouts()) {
            layout.onResume();
        }
    }

    public void onPause() {
        for (ActionBarLayout layout : layouts()) {
            layout.onPause();
        }
    }

    public void onFinish() {
        // clear disposes every subscription but leaves the container usable, so a later
        // createViews can subscribe again.
        disposables.clear();
    }

    public void onBackPressed() {
        // Back closes an open drawer first and does nothing else.
        if (drawerLayoutContainer.isDrawerOpened()) {
            drawerLayoutContainer.closeDrawer(false);
            return;
        }
        if (DisplayUtility.isTablet()) {
            // On tablets the layers layout gets back first, only while visible; after it takes the
            // key, checkLayout may hide it again once its stack is empty. Then the right layout
            // gets a try.
            if (layersActionBarLayout.getVisibility() == View.VISIBLE && layersActionBarLayout.onBackPressed()) {
                checkLayout();
                return;
            }
            if (rightActionBarLayout.onBackPressed()) {
                return;
            }
        }
        // When the main layout does not take the key, back finishes the activity.
        if (!actionBarLayout.onBackPressed()) {
            activity.finish();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ActionBarLayout layout : layouts()) {
            layout.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Every layout sees the answer, then the call helpers, with the same request code.
        CallHelpers.onRequestPermissionsResult(activity, requestCode, grantResults);
    }

    public void onKeyUp(int keyCode, KeyEvent event) {
        // Only the main layout gets key-up events, and only it saves state in onSaveInstanceState.
        actionBarLayout.onKeyUp(keyCode, event);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActionBarLayout layout : layouts()) {
            layout.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onLowMemory() {
        for (ActionBarLayout layout : layouts()) {
            layout.onLowMemory();
        }
    }

    public void onActionModeStarted(ActionMode mode) {
        for (ActionBarLayout layout : layouts()) {
            layout.onActionModeStarted(mode);
        }
    }

    public void onActionModeFinished(ActionMode mode) {
        for (ActionBarLayout layout : layouts()) {
            layout.onActionModeFinished(mode);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        actionBarLayout.onSaveInstanceState(outState);
    }
}
