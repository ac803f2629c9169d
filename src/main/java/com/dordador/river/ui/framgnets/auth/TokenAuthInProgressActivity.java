/*
 * Shows a centered spinner with a progress caption while token-based authentication completes, and
 * moves to DialogsFragment once a successful login is announced. onFragmentCreate registers
 * interest in EventManager's loginSuccess stream only when the configured auth type is Token, and
 * onFragmentDestroy drops that subscription. The subscription runs on trampoline schedulers, so
 * the fragment switch happens on whichever thread emits loginSuccess, for example the UI thread
 * when SessionTerminateActivity's menu emits it. createView only builds the static progress layout
 * and holds no data.
 */
package com.dordador.river.ui.framgnets.auth;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import msg.Auth;
public class TokenAuthInProgressActivity extends AuthFragment {
    private CompositeDisposable disposables = new CompositeDisposable();

    private RadialProgressView progressBar;
    private FrameLayout progressView;
    private View progressBackgroundView;

    @Override
    public boolean onFragmentCreate() {
        // Returning false here comes before the subscription below, so no loginSuccess listener
        // exists unless the auth type is Token.
        if (RiverModule.getInstance().getConfigs().getAuthType() != RiverModule.Configs.AuthType.Token) {
            return false;
        }

        // With trampoline on both subscribeOn and observeOn, the handler runs synchronously inside
        // the emitter's onNext call. presentFragment is therefore reached before that emitter's
        // own next statement runs.
        disposables.add(EventManager.getInstance().loginSuccess.observeOn(Schedulers.trampoline()).subscribeOn(Schedulers.trampoline()).subscribe((Auth.AuthAuthorization authAuthorization) -> {
            presentFragment(new DialogsFragment(), true);
        }));

        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();

        // clear() disposes every held subscription so a destroyed fragment no longer reacts to
        // loginSuccess. Unlike dispose(), it leaves the container usable for later add calls.
        disposables.clear();
    }

    @Override
    public View createView(Context context) {
        actionBar.setAddToContainer(false);

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        progressView = new FrameLayout(context);
        progressView.setVisibility(View.VISIBLE);
        frameLayout.addView(progressView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP | Gravity.LEFT));

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        progressView.addView(linearLayout, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));

        FrameLayout frameLayout1 = new FrameLayout(context);
        linearLayout.addView(frameLayout1, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));

        progressBackgroundView = new View(context);
        progressBackgroundView.setBackgroundResource(R.drawable.system_loader);
        // The tint comes from the shared ThemeManager filter, so the loader background follows the
        // theme while the spinner stays white.
        progressBackgroundView.getBackground().setColorFilter(ThemeManager.colorFilter);
        frameLayout1.addView(progressBackgroundView, LayoutHelper.createFrame(56, 56, Gravity.CENTER));

        progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(40f));
        progressBar.setProgressColor(0xffffffff);
        // The spinner is placed in the same centered frame as the 56-sized background, slightly
        // smaller at 52, so it sits on top of it.
        frameLayout1.addView(progressBar, LayoutHelper.createFrame(52, 52, Gravity.CENTER));

        TextView progressText = new TextView(context);
        progressText.setText("Chat in progress...");
        progressText.setTextColor(NewTheme.colors().hurricane());
        progressText.setGravity(Gravity.CENTER_HORIZONTAL);
        // The extra numbers leave a gap between the caption and the spinner above it.
        linearLayout.addView(progressText, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, 0f, 12f, 0f, 0f));

        return fragmentView;
    }
}
