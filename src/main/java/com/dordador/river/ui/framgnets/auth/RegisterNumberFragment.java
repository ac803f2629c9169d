/*
 * Collects a first and last name and registers the phone number with them, reusing the number,
 * code and code hash passed in the Bundle. createView builds the form. The IME Next action on the
 * first field moves focus to the last one, and both Done on the last field and the floating button
 * lead to onNextPressed. onNextPressed checks the input, sends one register request at a time and
 * shows progress until the reply comes. A successful authorization stores the user, announces the
 * login and opens the dialogs list; an error clears the busy flag and shows an alert.
 */
package com.dordador.river.ui.framgnets.auth;

import android.content.Context;
import android.os.Bundle;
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
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.LoginFloatingButton;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.Auth;

/**
 * Registers a number the server does not know ("E02:PHONE" on login) with a first and last name,
 * using the code the user has just entered.
 */
public class RegisterNumberFragment extends LoginActivity {
    /**
     * All three come from the Bundle the previous step filled; a missing key leaves the field
     * null, and it goes to AuthApi.register as it is.
     */
    private final String phoneNumber, phoneCode, phoneCodeHash;
    private EditTextBoldCursor firstNameField;
    private EditTextBoldCursor lastNameField;

    public RegisterNumberFragment(Bundle args, int type) {
        super(args, type);
        phoneNumber = args.getString("phoneNumber");
        phoneCode = args.getString("phoneCode");
        phoneCodeHash = args.getString("phoneCodeHash");
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle(NewLocale.lang().Register());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only the back item, id -1, is handled; it closes this screen without
                // registering.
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

        TextView infoTextView = new TextView(context);
        infoTextView.setText(NewLocale.lang().RegisterText2());
        infoTextView.setTextColor(NewTheme.colors().gale());
        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        infoTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.addView(infoTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));

        // The first field's IME action is Next and the last field's is Done. The listeners below
        // act only on those actions and return false otherwise, so the keyboard's default handling
        // runs for anything else.
        firstNameField = createField(context, NewLocale.lang().FirstName(), EditorInfo.IME_ACTION_NEXT);
        contentView.addView(firstNameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 0, 24, 0, 0));
        lastNameField = createField(context, NewLocale.lang().LastName(), EditorInfo.IME_ACTION_DONE);
        contentView.addView(lastNameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 0, 16, 0, 0));
        firstNameField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                lastNameField.requestFocus();
                return true;
            }
            return false;
        });
        lastNameField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNextPressed();
                return true;
            }
            return false;
        });

        LoginFloatingButton loginFloatingButton = new LoginFloatingButton(context);
        // The floating button and Done on the last field share onNextPressed, so its busy check
        // covers both.
        loginFloatingButton.setOnClickListener(v -> onNextPressed());
        frameLayout.addView(loginFloatingButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT, 0, 0, 14, 14));
        return fragmentView;
    }

    /**
     * Gives both name fields the same look: a single line, 18dp text, themed cursor and hint,
     * right alignment for right-to-left locales, and sentence capitalization for the first letter.
     */
    private EditTextBoldCursor createField(Context context, String hint, int imeOptions) {
        EditTextBoldCursor field = new EditTextBoldCursor(context);
        field.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        field.setHintTextColor(NewTheme.colors().gale());
        field.setTextColor(NewTheme.colors().hurricane());
        field.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        field.setCursorColor(NewTheme.colors().hurricane());
        field.setCursorSize(DisplayUtility.dp(20));
        field.setCursorWidth(1.5f);
        field.setSingleLine(true);
        field.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        field.setImeOptions(imeOptions);
        field.setHint(hint);
        return field;
    }

    private void onNextPressed() {
        // nextPressed is set just before the request and cleared on the UI thread in the error and
        // authorization paths, so taps while a request is out do nothing.
        if (nextPressed) {
            return;
        }
        // The last name may stay empty, the first name may not.
        if (firstNameField.length() == 0) {
            onFieldError(firstNameField);
            return;
        }
        nextPressed = true;
        DisplayUtility.hideKeyboard(firstNameField);
        // Code, number and code hash are the ones the earlier step obtained; the names are sent as
        // typed, untrimmed, and the returned request id drives the progress display.
        long reqID = AuthApi.register(phoneCode, phoneNumber, phoneCodeHash, firstNameField.getText().toString(), lastNameField.getText().toString(), new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                // Only an authorization reply leads on; any other message type is dropped here.
                if (!(message instanceof Auth.AuthAuthorization)) {
                    return;
                }
                final Auth.AuthAuthorization authorization = (Auth.AuthAuthorization) message;
                // The reply is handled on the UI thread because it changes fragment state and
                // views: the user is stored first, then the login event is sent, then the dialogs
                // screen is presented.
                Queues.runOnUIThread(() -> {
                    nextPressed = false;
                    hideProgress();
                    Repository.getInstance().users().putUser(authorization.getUser());
                    EventManager.getInstance().loginSuccess.onNext(authorization);
                    presentFragment(new DialogsFragment(null), true);
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(() -> {
                    nextPressed = false;
                    hideProgress();
                    // A timeout asks the user to check the connection; every other error shows the
                    // generic unknown-error text.
                    needShowAlert(NewLocale.lang().AppName(), error == RiverError.Timeout ? NewLocale.lang().CheckYourConnection() : NewLocale.lang().UnknownError());
                });
            }
        }, classGuid);
        // The progress display is tied to reqID; hideProgress in the callbacks ends it.
        showLoading(reqID);
    }
}
