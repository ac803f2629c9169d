package com.dordador.river.ui.framgnets.auth;

import android.os.Bundle;

import com.dordador.river.ui.actionbar.BaseFragment;

/**
 * Base of every screen shown before the user is signed in.
 */
public class AuthFragment extends BaseFragment {

    public AuthFragment() {
        super();
    }

    public AuthFragment(Bundle args) {
        super(args);
    }
}
