/*
 * Runs on the UI thread after a failed lookup: closes the loading dialog, shows the error text
 * under the app name, then clears nextPressed so another address can be submitted.
 */
package com.dordador.river.ui.framgnets.auth;

import com.dordador.river.locale.NewLocale;

/**
 * Shows the workspace lookup error and lets the user try again.
 */
class ErrorRunnable implements Runnable {
    final EnterWorkspaceURLFragment fragment;
    final Exception exception;


    ErrorRunnable(EnterWorkspaceURLFragment fragment, Exception exception) {
        this.fragment = fragment;
        this.exception = exception;
    }

    @Override
    public void run() {
        fragment.hideLoading();
        fragment.showAlert(NewLocale.lang().AppName(), exception.getLocalizedMessage());
        fragment.nextPressed = false;
    }
}
