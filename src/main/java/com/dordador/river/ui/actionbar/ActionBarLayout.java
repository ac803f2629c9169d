/*
 * Shows the last fragment of a list that it shares with its owner: that fragment's view and,
 * unless the fragment places its bar itself, its action bar. They sit in an inner container that
 * draws a shadow under each visible ActionBar that casts shadows. Present, close and remove run
 * fragment callbacks in a fixed order around the view swap: pause the old top, change the list,
 * showFragmentViews, resume the new top, report full visibility, then destroy what was removed.
 * inTransition is set only during presentFragment's swap, and while it is set, present, close and
 * back handling return without acting. Activity callbacks are passed to the top fragment, or to
 * every fragment for low memory and configuration changes.
 */
package com.dordador.river.ui.actionbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * Shows the top fragment of one fragment stack: its view, with its action bar on top unless the
 * fragment places the bar itself.
 */
public class ActionBarLayout extends FrameLayout {

    /**
     * Assigned in init, not copied, so the owner sees every change; its last element is the
     * fragment on screen.
     */
    public ArrayList<BaseFragment> fragmentsStack;
    /**
     * The constructor casts the context, so it must be an Activity or construction throws
     * ClassCastException.
     */
    Activity parentActivity;
    /**
     * Holds only the top fragment's view and bar; each show empties it first.
     */
    private final FrameLayout containerView;
    private DrawerLayoutContainer drawerLayoutContainer;
    private final GradientDrawable headerShadowDrawable;
    private Runnable delayedOpenAnimationRunnable;
    private boolean inTransition;

    public ActionBarLayout(Context context) {
        super(context);
        parentActivity = (Activity) context;
        // Draws a full-alpha shadow below each visible shadow-casting ActionBar, after the bar
        // itself so the shadow lies over the content.
        containerView = new FrameLayout(context) {
            @Override
            protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
                boolean result = super.drawChild(canvas, child, drawingTime);
                if (child instanceof ActionBar && ((ActionBar) child).getCastShadows() && child.getVisibility() == VISIBLE) {
                    drawHeaderShadow(canvas, 255, child.getBottom());
                }
                return result;
            }
        };
        addView(containerView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        headerShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x22000000, 0x00000000});
    }

    /**
     * Attaches every fragment already in the list; call this before any method that uses
     * fragmentsStack, since most of them read it without a null check.
     */
    public void init(ArrayList<BaseFragment> stack) {
        fragmentsStack = stack;
        for (int i = 0; i < fragmentsStack.size(); i++) {
            fragmentsStack.get(i).setParentLayout(this);
        }
    }

    public void setDrawerLayoutContainer(DrawerLayoutContainer layout) {
        drawerLayoutContainer = layout;
    }

    public DrawerLayoutContainer getDrawerLayoutContainer() {
        return drawerLayoutContainer;
    }

    public BaseFragment getLastFragment() {
        if (fragmentsStack == null || fragmentsStack.isEmpty()) {
            return null;
        }
        return fragmentsStack.get(fragmentsStack.size() - 1);
    }

    public boolean checkTransitionAnimation() {
        return inTransition;
    }

    /**
     * Builds the fragment's view when needed and puts it, with its action bar, in the container
     * in place of whatever was shown.
     */
    private void showFragmentViews(BaseFragment fragment) {
        // The view is built once and cached on the fragment; later shows reuse it.
        View fragmentView = fragment.fragmentView;
        if (fragmentView == null) {
            fragmentView = fragment.createView(parentActivity);
            fragment.fragmentView = fragmentView;
        }
        containerView.removeAllViews();
        if (fragmentView != null) {
            // A view that still has a parent would make addView throw, so it is detached first.
            if (fragmentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
            }
            // A white background is added unless the fragment has its own or the view already has
            // one.
            if (!fragment.hasOwnBackground && fragmentView.getBackground() == null) {
                fragmentView.setBackgroundColor(NewTheme.colors().white());
            }
            containerView.addView(fragmentView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        }
        ActionBar actionBar = fragment.actionBar;
        // Bars whose shouldAddToContainer is false are left to the fragment to place.
        if (actionBar != null && actionBar.shouldAddToContainer()) {
            if (actionBar.getParent() instanceof ViewGroup) {
                ((ViewGroup) actionBar.getParent()).removeView(actionBar);
            }
            containerView.addView(actionBar, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));
            if (fragmentView != null) {
                // The top padding is cleared and the top margin set to the bar height, plus the
                // status bar if the bar covers it. For example, 112 + 48 = 160px on a phone at
                // density 2; extraHeight is not counted.
                fragmentView.setPadding(fragmentView.getPaddingLeft(), 0, fragmentView.getPaddingRight(), fragmentView.getPaddingBottom());
                ((LayoutParams) fragmentView.getLayoutParams()).topMargin = ActionBar.getCurrentActionBarHeight() + (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : 0);
            }
        }
    }

    public boolean presentFragment(BaseFragment fragment) {
        return presentFragment(fragment, false, false, true, false);
    }

    public boolean presentFragment(BaseFragment fragment, boolean removeLast) {
        return presentFragment(fragment, removeLast, false, true, false);
    }

    /**
     * Puts the fragment on top of the stack and shows it. Returns false when the fragment refuses
     * to be created; then nothing changes.
     */
    public boolean presentFragment(BaseFragment fragment, boolean removeLast, boolean forceWithoutAnimation, boolean check, boolean preview) {
        // Nothing happens for a null fragment, a missing activity, or a call during a transition.
        if (fragment == null || parentActivity == null || inTransition) {
            return false;
        }
        DisplayUtility.hideKeyboard(parentActivity.getCurrentFocus());
        fragment.setParentLayout(this);
        // A fragment that refuses creation is detached again and the list is left unchanged.
        if (!fragment.onFragmentCreate()) {
            fragment.setParentLayout(null);
            return false;
        }
        fragment.inPreviewMode = preview;
        BaseFragment current = getLastFragment();
        if (current != null) {
            current.onPause();
        }
        fragmentsStack.add(fragment);
        inTransition = true;
        // finally clears inTransition even if creating the view throws; otherwise every later
        // present, close and back press would return early.
        try {
            fragment.onTransitionAnimationStart(true, false);
            showFragmentViews(fragment);
            fragment.onResume();
        } finally {
            inTransition = false;
        }
        fragment.onTransitionAnimationEnd(true, false);
        fragment.onBecomeFullyVisible();
        // The old top is told it is hidden, then either destroyed and dropped when removeLast is
        // set, or kept in the list with its view detached for reuse.
        if (current != null) {
            current.onBecomeFullyHidden();
            if (removeLast) {
                fragmentsStack.remove(current);
                current.onFragmentDestroy();
                current.clearViews();
            } else if (current.fragmentView != null && current.fragmentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) current.fragmentView.getParent()).removeView(current.fragmentView);
            }
        }
        return true;
    }

    public boolean addFragmentToStack(BaseFragment fragment) {
        return addFragmentToStack(fragment, -1);
    }

    /**
     * Adds without showing anything. -1 or a position past the end appends; any other negative
     * position makes ArrayList.add throw.
     */
    public boolean addFragmentToStack(BaseFragment fragment, int position) {
        fragment.setParentLayout(this);
        if (!fragment.onFragmentCreate()) {
            fragment.setParentLayout(null);
            return false;
        }
        if (position == -1 || position > fragmentsStack.size()) {
            fragmentsStack.add(fragment);
        } else {
            fragmentsStack.add(position, fragment);
        }
        return true;
    }

    /**
     * Displays the current top after init or addFragmentToStack; an empty list just empties the
     * container.
     */
    public void showLastFragment() {
        BaseFragment fragment = getLastFragment();
        if (fragment == null) {
            containerView.removeAllViews();
            return;
        }
        showFragmentViews(fragment);
        fragment.onResume();
        fragment.onBecomeFullyVisible();
    }

    /**
     * Closes the top fragment (when it is the one given) and shows the one below it.
     */
    void closeLastFragment(BaseFragment fragment, boolean animated) {
        // A fragment that is not on top is only taken out of the list, and the display does not
        // change.
        if (fragment != getLastFragment()) {
            removeFragmentFromStack(fragment);
            return;
        }
        closeLastFragment(animated);
    }

    public void closeLastFragment(boolean animated) {
        if (inTransition || fragmentsStack.isEmpty()) {
            return;
        }
        DisplayUtility.hideKeyboard(parentActivity.getCurrentFocus());
        BaseFragment current = getLastFragment();
        // Closing the only fragment destroys it and finishes the activity.
        if (fragmentsStack.size() == 1) {
            current.onPause();
            current.onFragmentDestroy();
            current.clearViews();
            fragmentsStack.remove(current);
            containerView.removeAllViews();
            parentActivity.finish();
            return;
        }
        // The fragment below is shown and resumed before the closed one is destroyed, so the
        // screen is never left empty.
        BaseFragment previous = fragmentsStack.get(fragmentsStack.size() - 2);
        current.onPause();
        current.onTransitionAnimationStart(false, false);
        fragmentsStack.remove(current);
        previous.setParentLayout(this);
        showFragmentViews(previous);
        previous.onResume();
        previous.onTransitionAnimationEnd(true, true);
        current.onTransitionAnimationEnd(false, false);
        current.onFragmentDestroy();
        current.clearViews();
        previous.onBecomeFullyVisible();
    }

    public void removeFragmentFromStack(BaseFragment fragment) {
        if (fragment == null || !fragmentsStack.contains(fragment)) {
            return;
        }
        // Removing the top fragment goes through closeLastFragment, which finishes the activity if
        // it was the last one.
        if (fragment == getLastFragment()) {
            closeLastFragment(false);
            return;
        }
        fragment.onPause();
        fragment.onFragmentDestroy();
        fragment.clearViews();
        fragmentsStack.remove(fragment);
    }

    public void removeAllFragments() {
        while (fragmentsStack != null && !fragmentsStack.isEmpty()) {
            // Fragments are taken off from the top down; the activity is not finished.
            BaseFragment fragment = fragmentsStack.remove(fragmentsStack.size() - 1);
            fragment.onPause();
            fragment.onFragmentDestroy();
            fragment.clearViews();
        }
        containerView.removeAllViews();
    }

    public void rebuildAllFragmentViews() {
        for (int i = 0; i < fragmentsStack.size(); i++) {
            BaseFragment fragment = fragmentsStack.get(i);
            if (fragment.fragmentView != null && fragment.fragmentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) fragment.fragmentView.getParent()).removeView(fragment.fragmentView);
            }
            // Cached views and bars are dropped for every fragment, but only the top one is
            // rebuilt now; the others are rebuilt by showFragmentViews when next shown.
            fragment.fragmentView = null;
            ActionBarLayout layout = fragment.parentLayout;
            fragment.parentLayout = null;
            fragment.actionBar = null;
            fragment.setParentLayout(layout);
        }
        if (getLastFragment() != null) {
            showFragmentViews(getLastFragment());
        }
    }

    /**
     * Returns true when the layout used the back key: the top fragment handled it or was closed.
     */
    public boolean onBackPressed() {
        BaseFragment fragment = getLastFragment();
        if (fragment == null || inTransition) {
            return false;
        }
        if (fragment.actionBar != null && fragment.actionBar.isSearchFieldVisible()) {
            fragment.actionBar.closeSearchField();
            return true;
        }
        if (fragment.actionBar != null && fragment.actionBar.isActionModeShowed()) {
            fragment.actionBar.hideActionMode();
            return true;
        }
        if (!fragment.onBackPressed()) {
            return true;
        }
        if (fragmentsStack.size() > 1) {
            closeLastFragment(true);
            return true;
        }
        return false;
    }

    public void resumeDelayedFragmentAnimation() {
        if (delayedOpenAnimationRunnable != null) {
            // The field is cleared before the runnable runs, so a call from inside it cannot run
            // it twice.
            Runnable runnable = delayedOpenAnimationRunnable;
            delayedOpenAnimationRunnable = null;
            runnable.run();
        }
    }

    public void drawHeaderShadow(Canvas canvas, int alpha, int y) {
        // A strip 3dp tall across the layout's measured width, starting at y; alpha ranges 0 to
        // 255.
        headerShadowDrawable.setBounds(0, y, getMeasuredWidth(), y + DisplayUtility.dp(3));
        headerShadowDrawable.setAlpha(alpha);
        headerShadowDrawable.draw(canvas);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (parentActivity == null) {
            return;
        }
        // A failure to start the activity is logged and swallowed.
        try {
            parentActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void onResume() {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onResume();
        }
    }

    public void onPause() {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onPause();
        }
    }

    public void onLowMemory() {
        // Every fragment in the list is told, not just the visible one.
        for (int i = 0; i < fragmentsStack.size(); i++) {
            fragmentsStack.get(i).onLowMemory();
        }
    }

    public void onActionModeStarted(ActionMode mode) {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onActionModeStarted(mode);
        }
    }

    public void onActionModeFinished(ActionMode mode) {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onActionModeFinished(mode);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onActivityResultFragment(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onRequestPermissionsResultFragment(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed only when the top fragment has an action bar.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            BaseFragment fragment = getLastFragment();
            if (fragment != null && fragment.actionBar != null) {
                fragment.actionBar.onMenuButtonPressed();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Only the top fragment is saved: its arguments go under "args", then the fragment adds its
     * own state.
     */
    public void onSaveInstanceState(Bundle outState) {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            Bundle args = fragment.getArguments();
            if (args != null) {
                outState.putBundle("args", args);
            }
            fragment.saveSelfArgs(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hidden fragments also receive the new configuration.
        for (int i = 0; i < fragmentsStack.size(); i++) {
            fragmentsStack.get(i).onConfigurationChanged(newConfig);
        }
    }
}
