/*
 * Collects a workspace address, checks it by fetching system info from that address, and hands off
 * to phone number entry. createView builds the input, a QR button, a hint line and a round next
 * button inside one FrameLayout. The Enter key or the next button calls onNextPressed, which
 * normalizes the address and shows a blocking dialog. On the stage queue it then points the SDK
 * configs at the address, starts the SDK and requests system info. The reply is posted to the UI
 * thread as SystemInfoRunnable or ErrorRunnable, which close the dialog through hideLoading and
 * clear nextPressed so another attempt is allowed.
 */
package com.dordador.river.ui.framgnets.auth;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.SystemApi;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.CombinedDrawable;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.System.SystemInfo;

@SuppressWarnings("FieldCanBeLocal")
public class EnterWorkspaceURLFragment extends BaseFragment {
    private EditText editText;
    private ImageView qrButton;
    private TextView infoTextView;
    private ImageView floatingButton;
    private FrameLayout contentView;
    private AlertDialog progressDialog;
    private String urlHint;
    /**
     * Package-visible guard against double submission: set by onNextPressed and cleared by both
     * result runnables and onCancelPressed; while true, further Enter presses and taps are
     * ignored.
     */
    boolean nextPressed = false;

    @Override
    public boolean onFragmentCreate() {
        // An empty string counts as a missing argument, so urlHint stays null and the field falls
        // back to the "Example.com" hint.
        if (getArguments() != null && getArguments().getString("urlHint") != null && !getArguments().getString("urlHint").isEmpty()) {
            urlHint = getArguments().getString("urlHint");
        }
        return true;
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle("Enter Workspace");

        fragmentView = contentView = new FrameLayout(context) {
        };

        editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        editText.setMaxLines(1);
        editText.setSingleLine(true);
        // mutate() gives this field its own background state, so the color filter does not tint
        // other views sharing the same drawable.
        editText.getBackground().mutate().setColorFilter(NewTheme.colors().hurricane(), PorterDuff.Mode.SRC_ATOP);
        editText.setHintTextColor(NewTheme.colors().gale());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter submits; the key-up event falls through and
                // returns false, so one press triggers one call, and consuming the key-down keeps
                // the default Enter handling from running.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onNextPressed();
                    return true;
                }
                return false;
            }
        });
        editText.setTextColor(NewTheme.colors().hurricane());
        if (urlHint != null) {
            editText.setHint(urlHint);
        } else {
            editText.setHint("Example.com");
        }
        // Extra 48dp on the right keeps typed text from running under the 56dp QR button, which is
        // laid over the field's right end.
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight() + DisplayUtility.dp(48), editText.getPaddingBottom());
        contentView.addView(editText, LayoutHelper.createFrame(-1, -2, Gravity.TOP | Gravity.LEFT, 12, 22, 16, 0));

        qrButton = new ImageView(context);
        qrButton.setScaleType(ImageView.ScaleType.CENTER);
        qrButton.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY));
        qrButton.setImageResource(R.drawable.qr);
        qrButton.setBackgroundDrawable(ThemeManager.createSelectorDrawable(NewTheme.colors().hurricane()));
        qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQRScanner();
            }
        });
        contentView.addView(qrButton, LayoutHelper.createFrame(56, 56, Gravity.TOP | Gravity.RIGHT, 0, 12, 8, 0));

        infoTextView = new TextView(context);
        infoTextView.setText("Please enter your work account");
        infoTextView.setTextColor(NewTheme.colors().gale());
        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        contentView.addView(infoTextView, LayoutHelper.createFrame(-1, -2, Gravity.TOP | Gravity.LEFT, 16, 64, 16, 0));

        floatingButton = new ImageView(context);
        floatingButton.setScaleType(ImageView.ScaleType.CENTER);

        Drawable drawable = DisplayUtility.createSimpleSelectorCircleDrawable(DisplayUtility.dp(56), NewTheme.colors().accent(), NewTheme.colors().accentPressed());
        // Before API 21 there is no elevation, so a separate shadow image is drawn under the
        // circle; from 21 on, the shadow comes from translationZ and the oval outline set below.
        if (Build.VERSION.SDK_INT < 21) {
            Drawable shadowDrawable = context.getResources().getDrawable(R.drawable.floating_shadow).mutate();
            shadowDrawable.setColorFilter(new PorterDuffColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY));
            CombinedDrawable combinedDrawable = new CombinedDrawable(shadowDrawable, drawable, 0, 0);
            combinedDrawable.setIconSize(DisplayUtility.dp(56), DisplayUtility.dp(56));
            drawable = combinedDrawable;
        }
        floatingButton.setBackgroundDrawable(drawable);
        floatingButton.setColorFilter(new PorterDuffColorFilter(0xffffffff, PorterDuff.Mode.MULTIPLY));
        floatingButton.setImageResource(R.drawable.arrow_left);
        if (Build.VERSION.SDK_INT >= 21) {
            StateListAnimator animator = new StateListAnimator();
            // Pressed lifts the button from 2dp to 4dp of translationZ over 200 ms; the empty
            // state set matches every other state and drops it back.
            animator.addState(new int[]{android.R.attr.state_pressed}, ObjectAnimator.ofFloat(floatingButton, "translationZ", DisplayUtility.dp(2), DisplayUtility.dp(4)).setDuration(200));
            animator.addState(new int[]{}, ObjectAnimator.ofFloat(floatingButton, "translationZ", DisplayUtility.dp(4), DisplayUtility.dp(2)).setDuration(200));
            floatingButton.setStateListAnimator(animator);
            // The oval outline makes the elevation shadow follow the 56dp circle instead of the
            // view's rectangle.
            floatingButton.setOutlineProvider(new ViewOutlineProvider() {
                @SuppressLint("NewApi")
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, DisplayUtility.dp(56), DisplayUtility.dp(56));
                }
            });
        }
        ((ViewGroup)fragmentView).addView(floatingButton, LayoutHelper.createFrame(56, 56, (NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.BOTTOM, 16, 0, 16, 16));
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextPressed();
            }
        });

        return fragmentView;
    }

    @Override
    public void onResume() {
        // Stops the SDK each time this screen resumes, so it runs again only after onNextPressed
        // starts it against a newly entered address.
        RiverModule.getInstance().getSdkWrapperInstance().stop(true);
    }

    private void onNextPressed() {
        if (nextPressed) {
            return;
        }

        // Empty input returns before nextPressed is set, so the user can simply type and try
        // again.
        if (editText.getText() == null || editText.getText().length() == 0) {
            return;
        }

        nextPressed = true;

        String workSpaceURL = editText.getText().toString();
        if (!workSpaceURL.startsWith("ws://") && !workSpaceURL.startsWith("wss://")) {
            workSpaceURL = "wss://" + workSpaceURL;
        }

        workSpaceURL = workSpaceURL.replace("\n", "").replace(" ","");

        DisplayUtility.hideKeyboard(editText);
        // A request id of 0 gives a dialog with no Cancel button that the user cannot close, so it
        // stays up until a result runnable calls hideLoading.
        showLoading(0);
        final String url = workSpaceURL;
        // Endpoint change, SDK start and the request run on the stage queue rather than the UI
        // thread; both outcomes are posted back with runOnUIThread because they touch the dialog
        // and the fragment stack.
        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                // The SDK is pointed at the typed address for the lookup; SystemInfoRunnable keeps
                // it there once the workspace answers.
                RiverModule.getInstance().getConfigsInstance().setApiEndpoint(url);
                RiverModule.getInstance().getSdkWrapperInstance().start();
                SystemApi.getSystemInfo(new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        // Only a SystemInfo reply moves forward; a reply of another type posts
                        // nothing, so the dialog and nextPressed stay as they are.
                        if (response instanceof SystemInfo) {
                            Queues.runOnUIThread(new SystemInfoRunnable(EnterWorkspaceURLFragment.this, (SystemInfo) response, url));
                        }
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        // The error is wrapped in an Exception built from its toString, and
                        // ErrorRunnable shows that text as the alert message.
                        Queues.runOnUIThread(new ErrorRunnable(EnterWorkspaceURLFragment.this, new Exception(error.toString())));
                    }
                });
            }
        });
    }

    private void openQRScanner() {
        DisplayUtility.hideKeyboard(editText);

    }

    private void onCancelPressed() {
        nextPressed = false;
    }

    private void showLoading(long requestId) {
        showLoading(requestId, "Loading...");
    }


    private void showLoading(final long requestId, String message) {
        // At most one progress dialog exists: a call while one is showing, or with no live
        // activity, does nothing.
        if (getParentActivity() == null || getParentActivity().isFinishing() || progressDialog != null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity(), 1);
        builder.setMessage(message);


        // With a nonzero id, Cancel aborts that request through RequestManager, reopens submission
        // and forgets the dialog so showLoading can open a new one.
        if (requestId != 0) {
            builder.setPositiveButton("Cancel", (dialog, which) -> {
                RequestManager.getInstance().cancelRequest(requestId);
                onCancelPressed();
                progressDialog = null;
            });
        }
        progressDialog = builder.show();
        // Neither outside taps nor the back key close it; it goes away via Cancel or hideLoading.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    public void hideLoading() {
        if (progressDialog == null) {
            return;
        }
        // A failing dismiss is only logged; the field is cleared regardless so a later showLoading
        // is not blocked.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Logger.e(e);
        }
        progressDialog = null;
    }

    /**
     * Package-private so ErrorRunnable can report through it; a null message shows nothing.
     */
    final void showAlert(String title, String message) {
        if (message == null || getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        showDialog(builder.create());
    }
}
