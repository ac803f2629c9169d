/*
 * Declares a fragment subclass that adds nothing to BaseFragment.
 */
package com.dordador.river.ui.framgnets;

import com.dordador.river.ui.actionbar.BaseFragment;

public class LoadingActivity extends BaseFragment {
}
