/*
 * Collects the two-step password, turns it into a CoreTypes.InputPassword through
 * Sylador.genInputPassword together with the serialized Accounts.AccountPassword, and sends it
 * through AuthApi according to currentType: checkPassword for a normal login, changePhone for a
 * number change, or deleteAccount after a confirmation dialog. onFragmentCreate reads the phone,
 * hash, code and hint from the arguments bundle before createView builds the form, so these are
 * set before any request uses them. Every AuthApi call here reports to the single
 * riverRequestDelegate, which picks the next screen from the response type. A forgot-password link
 * opens TwoStepVerificationActivity in recovery state, whose delegate finishes a login or resends
 * the pending change or deletion without a password.
 */
package com.dordador.river.ui.framgnets.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.dordador.river.AppConfig;
import com.dordador.river.api.AuthApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.auth.sessionterminate.SessionTerminateActivity;
import com.dordador.river.ui.framgnets.settings.TwoStepVerificationActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.Accounts;
import msg.Auth;
import msg.CoreTypes;

import sylador.Sylador;

/**
 * Asks for the two-step verification password during login, phone change or account deletion.
 */
public class EnterPasswordFragment extends LoginActivity {

    /**
     * Item id of the done menu entry; onItemClick submits when it sees this id, while id -1 is
     * treated as the back button and closes the fragment.
     */
    private static final int doneButtonID = 1;
    private TextView cancelButton;
    private EditTextBoldCursor codeField;
    private LinearLayout mainView;
    private TextView confirmTextView;
    /**
     * Read from the "hint" argument; createView shows it as the field hint when it is non-empty,
     * falling back to the localized LoginPassword text.
     */
    private String hint;
    /**
     * Read from the "phoneFormated" argument; passed to changePhone and deleteAccount, and after a
     * successful change it becomes the stored phone of the current user and of the connection
     * config.
     */
    private String requestPhone;
    /**
     * Read from the "phoneHash" argument and forwarded unchanged to changePhone and deleteAccount,
     * like phoneCode from the "code" argument.
     */
    private String phoneHash;
    private String phoneCode;
    private TextView resetAccountButton;
    private TextView resetAccountText;
    /**
     * Given by the constructor; its serialized bytes feed Sylador.genInputPassword, its questions
     * list decides whether recovery is offered, and its SRP id is handed to the recovery screen.
     */
    private Accounts.AccountPassword accountPassword;
    /**
     * Shared by every request this fragment sends. It branches on the response type, not on
     * currentType: User completes a phone change, Auth.AuthAuthorization completes a login and
     * Bool completes an account deletion. Each success branch clears nextPressed and hides the
     * progress indicator, so the next submission is accepted again.
     */
    private RiverRequestDelegate riverRequestDelegate = new RiverRequestDelegate() {
        @Override
        public void successResponse(MessageLite message) {
            // User branch, reached from a number change: builds a ProxyUser from the response,
            // makes it the account manager's current user, caches it in the repository and
            // persists the phone before saving the connection config.
            if (message instanceof CoreTypes.User) {
                CoreTypes.User response = (CoreTypes.User) message;
                Queues.runOnUIThread(() -> {
                    ProxyUser user = ProxyUser.create(response);
                    // The phone kept on the user is the formatted number from the arguments, not
                    // one taken from the response.
                    user.phoneNumber = requestPhone;
                    RiverModule.getInstance().getAccountManagerInstance().currentUser = user;
                    Repository.getInstance().users().putUser(user);
                    UserConfig.getInstance().getRiverConnection().setPhone(requestPhone);
                    UserConfig.getInstance().getRiverConnection().save();
                    // The guard and spinner are reset before the parent-activity check, so they
                    // are cleared even when the fragment has lost its activity and no navigation
                    // follows.
                    nextPressed = false;
                    hideProgress();
                    if (getParentActivity() == null) {
                        return;
                    }
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                    changePhoneSuccess();
                }, 2000);
            } else if (message instanceof Auth.AuthAuthorization) {
                Auth.AuthAuthorization response = (Auth.AuthAuthorization) message;
                Queues.runOnUIThread(() -> {
                    Repository.getInstance().users().putUser(response.getUser());
                    nextPressed = false;
                    hideProgress();
                    if (getParentActivity() == null) {
                        return;
                    }
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                    // When the account has more active sessions than the system config allows, the
                    // user is sent to SessionTerminateActivity and loginSuccess is not published
                    // yet; otherwise loginSuccess fires and the dialogs list is shown. For
                    // example, with a limit of 5, 6 sessions opens the session screen and 5 goes
                    // straight to the dialogs.
                    if (response.getActiveSessions() > AppConfig.getSystemConfig().getMaxActiveSessions()) {
                        presentFragment(new SessionTerminateActivity(response), true);
                    } else {
                        EventManager.getInstance().loginSuccess.onNext(response);
                        presentFragment(new DialogsFragment(null), true);
                    }
                }, 2000);
            } else if (message instanceof CoreTypes.Bool) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // In this branch the parent check comes first, so nextPressed and the
                        // spinner are reset only when an activity is present.
                        if (getParentActivity() == null) {
                            return;
                        }
                        nextPressed = false;
                        hideProgress();
                        DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                        // The Bool reply is followed by a dialog, and only its OK button logs out
                        // and wipes the stored profile: phone, names, bio and username become
                        // null, user and auth ids become 0, the config is saved and appDidLogOut
                        // is published with an empty array.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                        builder.setTitle(NewLocale.lang().AppName());
                        builder.setMessage(NewLocale.lang().AreYouSureToDeleteYourAccount());
                        builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                RiverModule.getInstance().getAccountManagerInstance().logOut(false, false,0L,false);
                                UserConfig.getInstance().getRiverConnection().setPhone(null);
                                UserConfig.getInstance().getRiverConnection().setLastName(null);
                                UserConfig.getInstance().getRiverConnection().setFirstName(null);
                                UserConfig.getInstance().getRiverConnection().setBio(null);
                                UserConfig.getInstance().getRiverConnection().setUserID(0);
                                UserConfig.getInstance().getRiverConnection().setUsername(null);
                                UserConfig.getInstance().getRiverConnection().setAuthID(0);
                                UserConfig.getInstance().getRiverConnection().save();
                                EventManager.getInstance().appDidLogOut.onNext(new Object[0]);
                            }
                        });
                        showDialog(builder.create());
                    }
                });

            }
        }

        @Override
        public void errorResponse(RiverError error) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    nextPressed = false;
                    // Only a server error whose text is exactly E01:PASSWORD_HASH counts as a
                    // wrong password, which clears the field and flags the prompt via
                    // onPasscodeError(true). Any other error, including non-server ones, shows a
                    // generic toast and keeps the typed text.
                    if (error == RiverError.Server && error.getServerError().toString().equals("E01:PASSWORD_HASH")) {
                        onPasscodeError(true);
                    } else {
                        Toast.makeText(getParentActivity(), "Error", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    /**
     * viewType is handed unchanged to LoginActivity; the password description is stored for
     * onFragmentCreate, which refuses a null one.
     */
    public EnterPasswordFragment(Bundle bundle, int viewType, Accounts.AccountPassword password) {
        super(bundle, viewType);
        accountPassword = password;
    }

    @Override
    public boolean onFragmentCreate() {
        // Returns false when the bundle is null or empty or no password description was given;
        // otherwise the four string fields are read, each of which is null if its key is absent.
        if (arguments == null || arguments.isEmpty() || accountPassword == null) {
            return false;
        }
        hint = arguments.getString("hint");
        requestPhone = arguments.getString("phoneFormated");
        phoneHash = arguments.getString("phoneHash");
        phoneCode = arguments.getString("code");
        return true;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == doneButtonID) {
                    onNextPressed();
                } else if (id == -1) {
                    finishFragment(true);
                }
            }
        });

        actionBar.setTitle(NewLocale.lang().LoginPassword());
        ActionBarMenu menu = actionBar.createMenu();
        actionBar.setAllowOverlayTitle(true);
        // The done item is 56dp wide and carries doneButtonID, which routes taps to onNextPressed.
        menu.addItemWithWidth(doneButtonID, R.drawable.ic_done, DisplayUtility.dp(56));
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);

        mainView = new LinearLayout(context);
        mainView.setOrientation(LinearLayout.VERTICAL);
        // Side margins are 26 on tablets and 18 otherwise, with 30 above the content.
        scrollView.addView(mainView, LayoutHelper.createScroll(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.LEFT, DisplayUtility.isTablet() ? 26 : 18, 30, DisplayUtility.isTablet() ? 26 : 18, 0));

        confirmTextView = new TextView(context);
        confirmTextView.setTextColor(NewTheme.colors().gale());
        confirmTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        confirmTextView.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        confirmTextView.setLineSpacing(DisplayUtility.dp(2), 1.0f);
        confirmTextView.setText(NewLocale.lang().LoginPasswordText());
        mainView.addView(confirmTextView, LayoutHelper.createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));

        codeField = new EditTextBoldCursor(context);
        codeField.setTextColor(NewTheme.colors().hurricane());
        codeField.setCursorColor(NewTheme.colors().hurricane());
        codeField.setCursorSize(DisplayUtility.dp(20));
        codeField.setCursorWidth(1.5f);
        codeField.setHintTextColor(NewTheme.colors().gale());
        codeField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        codeField.setHint(NewLocale.lang().LoginPassword());
        // IME_ACTION_NEXT is the action the editor listener below treats as submit, so the
        // keyboard action key sends the password just like the done button.
        codeField.setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        codeField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        codeField.setMaxLines(1);
        codeField.setPadding(0, 0, 0, 0);
        codeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        codeField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Restores the default typeface, because a password input type makes TextView switch to
        // monospace.
        codeField.setTypeface(Typeface.DEFAULT);
        codeField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        mainView.addView(codeField, LayoutHelper.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, 36, 1, 0, 20, 0, 0));
        codeField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                onNextPressed();
                return true;
            }
            return false;
        });

        cancelButton = new TextView(context);
        cancelButton.setGravity(Gravity.TOP | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));
        cancelButton.setTextColor(NewTheme.colors().accent());
        cancelButton.setText(NewLocale.lang().ForgotPassword());
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        cancelButton.setLineSpacing(DisplayUtility.dp(2), 1.0f);
        cancelButton.setPadding(0, DisplayUtility.dp(14), 0, 0);
        mainView.addView(cancelButton, LayoutHelper.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT)));
        cancelButton.setOnClickListener(view -> {
            // Recovery is offered only when the password has at least one question; with none, a
            // dialog explains that restoring is not possible without an email.
            if (accountPassword.getQuestionsList() != null && accountPassword.getQuestionsList().size() > 0) {
                TwoStepVerificationActivity twoStepVerificationActivity = new TwoStepVerificationActivity(TwoStepVerificationActivity.PresentType.Edit);
                twoStepVerificationActivity.currentPassword = accountPassword;
                // The recovery screen gets the SRP id of the current password and is told not to
                // show the set-new-password page.
                twoStepVerificationActivity.authRecoveryDelegate = new TwoStepVerificationActivity.AuthRecoveryDelegate() {
                    @Override
                    public Long getSrpID() {
                        return accountPassword.getSrpID();
                    }

                    @Override
                    public boolean showSetNewPasswordPage() {
                        return false;
                    }

                    @Override
                    public void onSuccessResponse(TwoStepVerificationActivity fragment, MessageLite message) {
                        // An AuthAuthorization from recovery is handled like a normal login,
                        // including the active-session limit check. Any other message means
                        // two-step was turned off, and after the user presses OK the pending
                        // change or deletion is resent with a null password.
                        if (message instanceof Auth.AuthAuthorization) {
                            Auth.AuthAuthorization signInByEMailReponse = (Auth.AuthAuthorization) message;
                            Repository.getInstance().users().putUser(signInByEMailReponse.getUser());
                            DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                            if (signInByEMailReponse.getActiveSessions() > AppConfig.getSystemConfig().getMaxActiveSessions()) {
                                presentFragment(new SessionTerminateActivity(signInByEMailReponse), true);
                            } else {
                                EventManager.getInstance().loginSuccess.onNext(signInByEMailReponse);
                                presentFragment(new DialogsFragment(null), true);
                            }
                        } else {
                            if (getParentActivity() == null) {
                                return;
                            }
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getParentActivity());
                            alertDialog.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The recovery screen is closed before the request goes out;
                                    // for LOGIN_TYPE_NORMAL the OK button sends nothing.
                                    if (currentType == LOGIN_TYPE_CHANGE_NUMBER) {
                                        nextPressed = true;
                                        showLoading(0);
                                        fragment.finishFragment();
                                        AuthApi.changePhone(phoneCode, requestPhone, phoneHash, null, riverRequestDelegate, classGuid);
                                    } else if (currentType == LOGIN_TYPE_DELETE_ACCOUNT) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                                        builder.setTitle(NewLocale.lang().AppName());
                                        builder.setMessage(NewLocale.lang().AreYouSureToDeleteYourAccount());
                                        builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                nextPressed = true;
                                                showLoading(0);
                                                fragment.finishFragment();
                                                AuthApi.deleteAccount(requestPhone, phoneCode, phoneHash, null, null, riverRequestDelegate, classGuid);
                                            }
                                        });
                                        showDialog(builder.create());
                                    }
                                }
                            });
                            alertDialog.setTitle(NewLocale.lang().AppName());
                            alertDialog.setMessage(NewLocale.lang().TwoStepDisabledReset());
                            showDialog(alertDialog.create());
                        }
                    }

                    @Override
                    public void onError(RiverError riverError) {

                    }
                };

                // The screen is created in Edit type and given the Recovery state before it is
                // presented.
                twoStepVerificationActivity.passwordSetState = TwoStepVerificationActivity.PasswordSetState.Recovery;
                presentFragment(twoStepVerificationActivity);
            } else {
                if (getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setPositiveButton(NewLocale.lang().OK(), null);
                builder.setTitle(NewLocale.lang().RestorePasswordNoEmailTitle());
                builder.setMessage(NewLocale.lang().RestorePasswordNoEmailText());
                showDialog(builder.create());
            }
        });

        resetAccountButton = new TextView(context);
        resetAccountButton.setGravity(Gravity.TOP | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));
        resetAccountButton.setTextColor(NewTheme.colors().brick());
        resetAccountButton.setVisibility(View.GONE);
        resetAccountButton.setText(NewLocale.lang().ResetMyAccount());
        resetAccountButton.setTypeface(NewTheme.typefaces().robotoRegular());
        resetAccountButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        resetAccountButton.setLineSpacing(DisplayUtility.dp(2), 1.0f);
        resetAccountButton.setPadding(0, DisplayUtility.dp(14), 0, 0);
        mainView.addView(resetAccountButton, LayoutHelper.createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT), 0, 34, 0, 0));
        resetAccountButton.setOnClickListener(view -> {

        });

        resetAccountText = new TextView(context);
        resetAccountText.setGravity(Gravity.TOP | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));
        resetAccountText.setVisibility(View.GONE);
        resetAccountText.setTextColor(NewTheme.colors().gale());
        resetAccountText.setText(NewLocale.lang().ResetMyAccountText());
        resetAccountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        resetAccountText.setLineSpacing(DisplayUtility.dp(2), 1.0f);
        mainView.addView(resetAccountText, LayoutHelper.createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT), 0, 7, 0, 14));

        // Because onFragmentCreate returns false for an empty bundle, a created fragment normally
        // takes this branch: reset views stay hidden, the field is emptied, and scrollView becomes
        // fragmentView. The fallback below returns mainView, still attached to the scroll view,
        // with the reset views shown.
        if (arguments != null && !arguments.isEmpty()) {
            resetAccountButton.setVisibility(View.GONE);
            resetAccountText.setVisibility(View.GONE);
            codeField.setText("");
            if (hint != null && hint.length() > 0) {
                codeField.setHint(hint);
            } else {
                codeField.setHint(NewLocale.lang().LoginPassword());
            }
            fragmentView = scrollView;
            return scrollView;
        }
        resetAccountButton.setVisibility(View.VISIBLE);
        resetAccountText.setVisibility(View.VISIBLE);
        DisplayUtility.hideKeyboard(codeField);
        return mainView;
    }

    private void onNextPressed() {
        // Blocks duplicate submissions while a request is in flight. The flag is set before the
        // request is sent and cleared only in a response handler, on the parse-failure path or
        // while the delete confirmation is shown.
        if (nextPressed) {
            return;
        }
        String passcode = codeField.getText().toString();
        // An empty password is rejected locally without clearing the field, and no request or
        // spinner is started.
        if (passcode.length() == 0) {
            onPasscodeError(false);
            return;
        }
        nextPressed = true;
        showLoading(0);
        // The typed text, encoded with the platform default charset by getBytes, and the
        // serialized password description go to Sylador.genInputPassword, whose result must parse
        // as a CoreTypes.InputPassword.
        byte[] inputPasswordByteArray = Sylador.genInputPassword(passcode.getBytes(), accountPassword.toByteArray());
        CoreTypes.InputPassword inputPassword = null;
        try {
            inputPassword = CoreTypes.InputPassword.parseFrom(inputPasswordByteArray);
        } catch (InvalidProtocolBufferException e) {
            Logger.e(e);
        }
        // A parse failure leaves inputPassword null, so the guard releases the form and shows an
        // alert instead of sending anything.
        if (inputPassword == null) {
            nextPressed = false;
            hideProgress();
            needShowAlert(NewLocale.lang().AppName(), "Critical error , cannot parse input password from sdk");
            return;
        }

        // currentType picks the endpoint, and all three calls share riverRequestDelegate so one
        // response handler covers them.
        if (currentType == LOGIN_TYPE_NORMAL) {
            AuthApi.checkPassword(inputPassword, riverRequestDelegate, classGuid);
        } else if (currentType == LOGIN_TYPE_CHANGE_NUMBER) {
            AuthApi.changePhone(phoneCode, requestPhone, phoneHash, inputPassword, riverRequestDelegate, classGuid);
        } else if (currentType == LOGIN_TYPE_DELETE_ACCOUNT) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
            builder.setTitle(NewLocale.lang().AppName());
            builder.setMessage(NewLocale.lang().AreYouSureToDeleteYourAccount());
            // The inner listener needs an effectively final copy, since inputPassword is
            // reassigned above.
            CoreTypes.InputPassword finalInputPassword = inputPassword;
            builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    nextPressed = true;
                    showLoading(0);
                    AuthApi.deleteAccount(requestPhone, phoneCode, phoneHash, null, finalInputPassword, riverRequestDelegate, classGuid);
                }
            });
            // The guard and spinner are released while the dialog waits, so dismissing it leaves
            // the form usable; OK sets them again right before deleteAccount.
            nextPressed = false;
            hideProgress();
            showDialog(builder.create());
        }
    }

    /**
     * clear is true for a password the server rejected and false for empty input; either way
     * onFieldError marks confirmTextView, and nothing happens once the fragment has no activity.
     */
    private void onPasscodeError(boolean clear) {
        if (getParentActivity() == null) {
            return;
        }
        if (clear) {
            codeField.setText("");
        }
        onFieldError(confirmTextView);
    }
}
