/*
 * Runs on the UI thread after a successful lookup. It closes the dialog, clears nextPressed, sets
 * the endpoint to the checked address again and starts the SDK. It then opens
 * EnterPhoneNumberFragment for a normal login, passing the workgroup name and large photo URL as
 * arguments.
 */
package com.dordador.river.ui.framgnets.auth;

import android.os.Bundle;

import com.dordador.river.module.RiverModule;

import msg.System.SystemInfo;

/**
 * Applies the workspace whose system info was received and moves on to phone number entry.
 */
class SystemInfoRunnable implements Runnable {
    final EnterWorkspaceURLFragment fragment;
    final SystemInfo systemInfo;
    final String url;


    SystemInfoRunnable(EnterWorkspaceURLFragment fragment, SystemInfo systemInfo, String url) {
        this.fragment = fragment;
        this.systemInfo = systemInfo;
        this.url = url;
    }

    @Override
    public void run() {
        fragment.hideLoading();
        fragment.nextPressed = false;

        // Set workspace url
        RiverModule.getInstance().getConfigsInstance().setApiEndpoint(url);

        // Start SDK
        RiverModule.getInstance().getSdkWrapperInstance().start();

        Bundle bundle = new Bundle();
        bundle.putString("enterpriseTitle", systemInfo.getWorkGroupName());
        bundle.putString("enterpriseLogoURL", systemInfo.getBigPhotoUrl());
        fragment.presentFragment(new EnterPhoneNumberFragment(bundle, LoginActivity.LOGIN_TYPE_NORMAL));
    }
}
