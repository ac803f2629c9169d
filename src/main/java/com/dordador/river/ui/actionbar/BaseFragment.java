/*
 * Base for one screen on an ActionBarLayout stack. The layout attaches it through setParentLayout,
 * which builds a themed action bar before createView is asked for the content. Navigation calls
 * such as presentFragment, finishFragment and startActivityForResult are forwarded to that layout,
 * and they return false or do nothing while the fragment is detached. Lifecycle hooks are empty or
 * return fixed defaults for subclasses to override. A single visibleDialog is tracked, so a new
 * dialog replaces the old one and onPause can close it, and classGuid is the key this screen's
 * requests are cancelled by on destroy.
 */
package com.dordador.river.ui.actionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.NewTheme;

/**
 * One in-app screen. It lives on the fragment stack of an ActionBarLayout, which creates its view
 * and action bar, shows it, and passes the activity's lifecycle, results and back key to it.
 */
public class BaseFragment {

    protected View fragmentView;
    protected ActionBarLayout parentLayout;
    protected ActionBar actionBar;
    protected Bundle arguments;
    /**
     * Comes from RequestManager at construction; onFragmentDestroy hands it to cancelRequests.
     */
    protected int classGuid;
    protected boolean hasOwnBackground = false;
    protected boolean inPreviewMode;
    protected boolean inBubbleMode;
    /**
     * Set only by onFragmentDestroy; once true, finishFragment and removeSelfFromStack return at
     * once.
     */
    protected boolean isFinished;
    protected boolean fragmentBeginToShow;
    /**
     * The dialog showDialog last showed; its dismiss listener clears this field when that same
     * dialog closes.
     */
    protected Dialog visibleDialog;

    public BaseFragment() {
        classGuid = RequestManager.getInstance().generateClassGuid();
    }

    public BaseFragment(Bundle args) {
        this();
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public int getClassGuid() {
        return classGuid;
    }

    public View getFragmentView() {
        return fragmentView;
    }

    public ActionBar getActionBar() {
        return actionBar;
    }

    public ActionBarLayout getParentLayout() {
        return parentLayout;
    }

    public boolean isFinishing() {
        return isFinished;
    }

    /**
     * Returns null here; subclasses override it to build the screen's content for the given
     * context.
     */
    public View createView(Context context) {
        return null;
    }

    /**
     * The boolean second argument picks normal (false) or action-mode (true) colours; the
     * full-screen theme condition decides whether the bar takes the status bar's height.
     */
    protected ActionBar createActionBar(Context context) {
        ActionBar actionBar = new ActionBar(context);
        actionBar.setBackground(NewTheme.resources().actionBarBackground());
        actionBar.setItemsBackgroundColor(NewTheme.colors().actionBarItemsBackground(), false);
        actionBar.setItemsBackgroundColor(NewTheme.colors().actionBarActionModeItemsBackground(), true);
        actionBar.setItemsColor(NewTheme.colors().actionBarItemsIcon(), false);
        actionBar.setItemsColor(NewTheme.colors().actionBarActionModeItemsIcon(), true);
        actionBar.setOccupyStatusBar(NewTheme.conditions().presentFullScreen());
        return actionBar;
    }

    /**
     * Joins the fragment to a layout. The action bar is built here, before createView, so screens
     * can fill it there.
     */
    protected void setParentLayout(ActionBarLayout layout) {
        // Re-attaching to the same layout keeps the current view and action bar untouched.
        if (parentLayout == layout) {
            return;
        }
        parentLayout = layout;
        // A view is dropped only when it sits in a parent and the new layout is null or has
        // another Context; a view with no parent is kept as is.
        if (fragmentView != null && fragmentView.getParent() instanceof ViewGroup && (layout == null || fragmentView.getContext() != layout.getContext())) {
            ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
            fragmentView = null;
        }
        // The action bar is dropped on the same Context test, whether or not it has a parent.
        if (actionBar != null && (layout == null || actionBar.getContext() != layout.getContext())) {
            if (actionBar.getParent() instanceof ViewGroup) {
                ((ViewGroup) actionBar.getParent()).removeView(actionBar);
            }
            actionBar = null;
        }
        // A fresh bar is built only when attached and none survived, and it is linked back to this
        // fragment through parentFragment.
        if (parentLayout != null && actionBar == null) {
            actionBar = createActionBar(parentLayout.getContext());
            actionBar.parentFragment = this;
        }
    }

    /**
     * Unlike setParentLayout(null), this drops both views whatever their context and builds no new
     * bar.
     */
    void clearViews() {
        if (fragmentView != null && fragmentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
        }
        fragmentView = null;
        if (actionBar != null && actionBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) actionBar.getParent()).removeView(actionBar);
        }
        actionBar = null;
        parentLayout = null;
    }

    public Activity getParentActivity() {
        // Null while detached, which is why showDialog and setParentActivityTitle check it before
        // use.
        return parentLayout != null ? parentLayout.parentActivity : null;
    }

    public boolean presentFragment(BaseFragment fragment) {
        return parentLayout != null && parentLayout.presentFragment(fragment);
    }

    public boolean presentFragment(BaseFragment fragment, boolean removeLast) {
        return parentLayout != null && parentLayout.presentFragment(fragment, removeLast);
    }

    public boolean presentFragment(BaseFragment fragment, boolean removeLast, boolean forceWithoutAnimation) {
        // The last two ActionBarLayout arguments are fixed at true and false for this overload.
        return parentLayout != null && parentLayout.presentFragment(fragment, removeLast, forceWithoutAnimation, true, false);
    }

    public void finishFragment() {
        finishFragment(true);
    }

    public void finishFragment(boolean animated) {
        // A second call after destruction, or one made while detached, does nothing.
        if (isFinished || parentLayout == null) {
            return;
        }
        parentLayout.closeLastFragment(this, animated);
    }

    public void removeSelfFromStack() {
        if (isFinished || parentLayout == null) {
            return;
        }
        parentLayout.removeFragmentFromStack(this);
    }

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
        // Marking the fragment finished here is what blocks later finishFragment and
        // removeSelfFromStack calls; the action bar is disabled as well.
        RequestManager.getInstance().cancelRequests(classGuid);
        isFinished = true;
        if (actionBar != null) {
            actionBar.setEnabled(false);
        }
    }

    public void onResume() {
    }

    public void onPause() {
        if (actionBar != null) {
            actionBar.onPause();
        }
        try {
            // The dialog is closed only if it is still showing and dismissDialogOnPause returns
            // true; otherwise it stays tracked. Exceptions from dismiss are logged, not thrown.
            if (visibleDialog != null && visibleDialog.isShowing() && dismissDialogOnPause(visibleDialog)) {
                visibleDialog.dismiss();
                visibleDialog = null;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Subclasses return false to keep a given dialog open across onPause.
     */
    public boolean dismissDialogOnPause(Dialog dialog) {
        return true;
    }

    protected void onBecomeFullyVisible() {
    }

    protected void onBecomeFullyHidden() {
    }

    protected void onTransitionAnimationStart(boolean isOpen, boolean backward) {
    }

    protected void onTransitionAnimationEnd(boolean isOpen, boolean backward) {
    }

    public boolean needDelayOpenAnimation() {
        return false;
    }

    public boolean canBeginSlide() {
        return true;
    }

    public boolean isSwipeBackEnabled(MotionEvent event) {
        return true;
    }

    public boolean onBackPressed() {
        return true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResultFragment(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActionModeStarted(ActionMode mode) {
    }

    public void onActionModeFinished(ActionMode mode) {
    }

    public void saveSelfArgs(Bundle args) {
    }

    public void restoreSelfArgs(Bundle args) {
    }

    public void setParentActivityTitle(CharSequence title) {
        Activity activity = getParentActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    public void startActivityForResult(final Intent intent, final int requestCode) {
        if (parentLayout != null) {
            parentLayout.startActivityForResult(intent, requestCode);
        }
    }

    public Dialog showDialog(Dialog dialog) {
        return showDialog(dialog, false, null);
    }

    public Dialog showDialog(Dialog dialog, final Dialog.OnDismissListener onDismissListener) {
        return showDialog(dialog, false, onDismissListener);
    }

    /**
     * Shows one dialog at a time: the one shown before is dismissed first. Nothing is shown while
     * the activity finishes, or while a screen animation runs unless allowInTransition is set.
     */
    public Dialog showDialog(Dialog dialog, boolean allowInTransition, final Dialog.OnDismissListener onDismissListener) {
        // && binds tighter than ||, so the transition check applies only when allowInTransition is
        // false: during a screen animation, showDialog(d) returns null, while showDialog(d, true,
        // null) goes on.
        if (dialog == null || parentLayout == null || !allowInTransition && parentLayout.checkTransitionAnimation() || getParentActivity() == null || getParentActivity().isFinishing()) {
            return null;
        }
        try {
            // Only one dialog is tracked, so the earlier one is closed before the new one takes
            // its place.
            if (visibleDialog != null) {
                visibleDialog.dismiss();
                visibleDialog = null;
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        try {
            visibleDialog = dialog;
            // Every dialog shown here is made cancellable by a touch outside, whatever the caller
            // set.
            visibleDialog.setCanceledOnTouchOutside(true);
            // This replaces any dismiss listener already on the dialog; the caller's listener runs
            // first, then onDialogDismiss.
            visibleDialog.setOnDismissListener(d -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(d);
                }
                onDialogDismiss((Dialog) d);
                // The identity check stops a previous dialog's late dismiss callback from clearing
                // a newer dialog that now holds the field.
                if (d == visibleDialog) {
                    visibleDialog = null;
                }
            });
            visibleDialog.show();
            return visibleDialog;
        } catch (Exception e) {
            Logger.e(e);
        }
        return null;
    }

    protected void onDialogDismiss(Dialog dialog) {
    }

    public Dialog getVisibleDialog() {
        return visibleDialog;
    }

    /**
     * Only stores the reference: nothing is shown and no listener is installed, so this dialog is
     * not cleared from the field when it closes.
     */
    public void setVisibleDialog(Dialog dialog) {
        visibleDialog = dialog;
    }

    public void dismissCurrentDialog() {
        if (visibleDialog == null) {
            return;
        }
        // If dismiss throws, the error is logged and visibleDialog keeps its value.
        try {
            visibleDialog.dismiss();
            visibleDialog = null;
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
