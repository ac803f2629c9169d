/*
 * Asks for a phone number, keeps only its digits and requests a sign-in code. onNextPressed blocks
 * repeat taps with nextPressed and shows a loading indicator. It then makes the socket connection
 * and auth key ready on Queues.global and returns to the UI thread to call sendCode. sendCode uses
 * sendVerifyPhoneCode when the login type is a number change and sendCode otherwise, passing the
 * token from getSmsHash. Success opens EnterPhoneCodeFragment with the number, code hash and
 * send-to-phone flag; an error clears the guard and shows an alert.
 */
package com.dordador.river.ui.framgnets.auth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.receivers.SmsReceiver;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.LoginFloatingButton;
import com.dordador.river.ui.components.VerticalPositionAutoAnimator;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import msg.Auth;

/**
 * First sign-in step: the phone number. The code is sent with AuthApi.sendCode (or
 * sendVerifyPhoneCode when changing the number) and the code screen opens with its hash.
 */
public class EnterPhoneNumberFragment extends LoginActivity {
    /**
     * Kept as a field so onBecomeFullyVisible and onNextPressed can reach the field created in
     * createView.
     */
    private EditTextBoldCursor phoneField;

    public EnterPhoneNumberFragment(int type) {
        super(type);
    }

    public EnterPhoneNumberFragment(Bundle args, int type) {
        super(args, type);
    }

    @Override
    public View createView(Context context) {
        // A workspace chosen on the previous screen gives its name as the title.
        String title = getArguments() != null ? getArguments().getString("enterpriseTitle") : null;
        // A missing or empty workspace title falls back to the plain phone prompt.
        actionBar.setTitle(title != null && !title.isEmpty() ? title : NewLocale.lang().YourPhone());
        actionBar.setAllowOverlayTitle(true);
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        fragmentView = frameLayout;
        fragmentView.setBackgroundColor(NewTheme.colors().white());

        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        frameLayout.addView(contentView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT, 24, 30, 24, 0));

        TextView titleTextView = new TextView(context);
        titleTextView.setText(NewLocale.lang().YourPhone());
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.addView(titleTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));

        phoneField = new EditTextBoldCursor(context);
        phoneField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        phoneField.setHintTextColor(NewTheme.colors().gale());
        phoneField.setTextColor(NewTheme.colors().hurricane());
        phoneField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        phoneField.setCursorColor(NewTheme.colors().hurricane());
        phoneField.setCursorSize(DisplayUtility.dp(20));
        phoneField.setCursorWidth(1.5f);
        phoneField.setSingleLine(true);
        phoneField.setInputType(InputType.TYPE_CLASS_PHONE);
        // The NEXT action is caught by the editor listener below and runs onNextPressed.
        // NO_EXTRACT_UI stops the keyboard from taking over the whole screen in landscape.
        phoneField.setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        phoneField.setHint("+");
        phoneField.setGravity(Gravity.CENTER_HORIZONTAL);
        // Any type other than normal login starts with the phone number stored for the current
        // connection.
        if (currentType != LOGIN_TYPE_NORMAL) {
            phoneField.setText(UserConfig.getInstance().getRiverConnection().getPhone());
        }
        phoneField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                onNextPressed();
                return true;
            }
            return false;
        });
        // The field is 36dp tall and sits 24dp below the heading.
        contentView.addView(phoneField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 0, 24, 0, 0));

        LoginFloatingButton loginFloatingButton = new LoginFloatingButton(context);
        // The button sits at the bottom right, so it is moved whenever the keyboard shrinks the
        // layout. The animator makes it glide there instead of jumping.
        VerticalPositionAutoAnimator.attach(loginFloatingButton);
        loginFloatingButton.setOnClickListener(v -> onNextPressed());
        frameLayout.addView(loginFloatingButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT, 0, 0, 14, 14));
        return fragmentView;
    }

    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();
        // The check covers a call made before createView has built the field.
        if (phoneField != null) {
            phoneField.requestFocus();
            DisplayUtility.showKeyboard(phoneField);
        }
    }

    private void onNextPressed() {
        // nextPressed stays true from the tap until a response arrives, so repeat taps don't send
        // a second request. A missing parent activity also stops the send.
        if (nextPressed || getParentActivity() == null) {
            return;
        }
        // Everything but digits is dropped: "+44 20 7946" becomes "44207946". Input with no digits
        // at all counts as empty.
        final String phone = PhoneFormat.stripExceptNumbers(phoneField.getText().toString());
        if (phone.isEmpty()) {
            onFieldError(phoneField);
            return;
        }
        nextPressed = true;
        DisplayUtility.hideKeyboard(phoneField);
        // 0 is passed because no request exists yet to attach the indicator to.
        showLoading(0, NewLocale.lang().Loading());

        // As on the code screen, the socket and the auth key are made ready off the UI thread.
        Queues.global.postRunnable(() -> {
            RiverModule.getInstance().getSdkWrapperInstance().ensureWebSocketConnected();
            // An auth id of 0 means no auth key exists yet, so one is created before the code is
            // requested.
            if (UserConfig.getInstance().getRiverConnection().getAuthID() == 0) {
                RiverModule.getInstance().getSdkWrapperInstance().ensureAuthKeyCreated();
            }
            // sendCode is posted back to the UI thread because it updates the loading indicator.
            Queues.runOnUIThread(() -> sendCode(phone));
        });
    }

    private void sendCode(final String phone) {
        RiverRequestDelegate delegate = new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                // Only an AuthSentCode response leads to the code screen.
                if (!(message instanceof Auth.AuthSentCode)) {
                    return;
                }
                final Auth.AuthSentCode sentCode = (Auth.AuthSentCode) message;
                Queues.runOnUIThread(() -> {
                    // The guard is reset so a new attempt is possible after returning from the
                    // code screen.
                    nextPressed = false;
                    hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phone);
                    bundle.putString("phoneCodeHash", sentCode.getPhoneCodeHash());
                    bundle.putBoolean("sendCodeToPhone", sentCode.getSendToPhone());
                    // The code screen gets the number, the hash of the sent code and the
                    // send-to-phone flag under these keys, plus the same login type.
                    presentFragment(new EnterPhoneCodeFragment(bundle, currentType));
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(() -> {
                    nextPressed = false;
                    hideProgress();
                    // A timeout shows the connection hint as both the title and the message.
                    if (error == RiverError.Timeout) {
                        needShowAlert(NewLocale.lang().CheckYourConnection(), NewLocale.lang().CheckYourConnection());
                    } else if (error == RiverError.Server && error.getServerError().toString().startsWith("E01:PHONE")) {
                        needShowAlert(NewLocale.lang().AppName(), NewLocale.lang().InvalidPhoneNumber());
                    } else {
                        needShowAlert(NewLocale.lang().AppName(), NewLocale.lang().UnknownError());
                    }
                });
            }
        };
        // The indicator shown without a request id is hidden, and a new one is shown with the id
        // this request returns.
        hideProgress();
        long reqID;
        // A number change asks for a verification code for the new number instead of a sign-in
        // code.
        if (currentType == LOGIN_TYPE_CHANGE_NUMBER) {
            reqID = AuthApi.sendVerifyPhoneCode(phone, getSmsHash(), delegate, classGuid);
        } else {
            reqID = AuthApi.sendCode(phone, getSmsHash(), delegate, classGuid);
        }
        showLoading(reqID);
    }

    /**
     * The app-specific SMS token on Android O and later, so the code SMS reaches SmsReceiver;
     * the app hash before that.
     */
    private String getSmsHash() {
        // createAppSpecificSmsToken exists from Android O on. An incoming SMS containing that
        // token is delivered to the given PendingIntent, which here targets SmsReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Context context = RiverModule.getInstance().getApplicationContext();
                // A fixed request code of 0 with FLAG_UPDATE_CURRENT means repeated calls reuse
                // one PendingIntent.
                return SmsManager.getDefault().createAppSpecificSmsToken(PendingIntent.getBroadcast(context, 0,
                        new Intent(context, SmsReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (Throwable e) {
                // Throwable is caught so that any failure only logs, and the code is then
                // requested with a null token.
                Logger.e(e);
                return null;
            }
        }
        // Before Android O the module's app hash is sent instead of a token.
        return RiverModule.getInstance().getAppHash();
    }
}
