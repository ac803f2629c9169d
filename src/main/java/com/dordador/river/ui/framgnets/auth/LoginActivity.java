/*
 * Base for the login step fragments, sharing one blocking progress dialog, field error feedback,
 * simple alerts and the finish step for a number change. currentType, given at construction,
 * selects the flow and is compared with the LOGIN_TYPE values. nextPressed is the subclasses'
 * submission guard, cleared by onCancelPressed. onFragmentDestroy dismisses any dialog still open.
 */
package com.dordador.river.ui.framgnets.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.utility.DisplayUtility;

@SuppressWarnings("FieldCanBeLocal")
public class LoginActivity extends AuthFragment {

    public static int LOGIN_TYPE_NORMAL = 0;
    public static int LOGIN_TYPE_CHANGE_NUMBER = 1;
    public static int LOGIN_TYPE_DELETE_ACCOUNT = 2;
    private AlertDialog progressDialog;
    protected boolean nextPressed;
    protected int currentType;

    public LoginActivity(int type) {
        super();
        currentType = type;
    }

    public LoginActivity(Bundle args, int type) {
        super(args);
        currentType = type;
    }

    /**
     * Acts only in the change-number flow: removes every other LoginActivity from the navigation
     * stack, then closes this one, so going back does not land on earlier login steps.
     */
    protected void changePhoneSuccess() {
        if (currentType != LOGIN_TYPE_CHANGE_NUMBER) {
            return;
        }

        // Walks from the top down so that, if removal shrinks fragmentsStack, the indices still to
        // be visited are not shifted.
        for (int i = parentLayout.fragmentsStack.size() - 1; i >= 0; i--) {
            BaseFragment fragment = parentLayout.fragmentsStack.get(i);
            if (fragment instanceof LoginActivity && fragment != this) {
                parentLayout.removeFragmentFromStack(fragment);
            }
        }
        finishFragment();
    }

    /**
     * Vibrates for 200 ms and shakes the field; any failure getting or using the vibrator is
     * swallowed so the shake still happens.
     */
    protected void onFieldError(View field) {
        try {
            Vibrator v = (Vibrator) getParentActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                v.vibrate(200);
            }
        } catch (Throwable ignore) {
        }
        DisplayUtility.shakeView(field, 2, 0);
    }

    protected void needShowAlert(String title, String alert) {
        if (alert == null || getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(title);
        builder.setMessage(alert);
        builder.setPositiveButton(NewLocale.lang().OK(), null);
        showDialog(builder.create());
    }

    protected void hideProgress() {
        if (progressDialog == null) {
            return;
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Logger.e(e);
        }
        progressDialog = null;
    }

    protected void showLoading(long reqId) {
        showLoading(reqId, NewLocale.lang().Loading());
    }

    /**
     * Shows nothing when the activity is gone or finishing, or a dialog is already open. A nonzero
     * reqId adds a Cancel button that cancels that request, resets nextPressed and forgets the
     * dialog.
     */
    protected void showLoading(final long reqId, String title) {
        if (getParentActivity() == null || getParentActivity().isFinishing() || progressDialog != null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity(), 1);
        builder.setMessage(title);

        if (reqId != 0) {
            builder.setPositiveButton(NewLocale.lang().Cancel(), (dialog, which) -> {
                RequestManager.getInstance().cancelRequest(reqId);
                onCancelPressed();
                progressDialog = null;
            });
        }
        progressDialog = builder.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    protected void onCancelPressed() {
        nextPressed = false;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Logger.e(e);
            }
            progressDialog = null;
        }
    }
}
