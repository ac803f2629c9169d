/*
 * Lets the signed-in user edit their first and last name, then writes the change to local copies,
 * the stored connection settings and the server. createView builds two single-line fields filled
 * from the repository's copy of the current user. The action bar's done item, or the keyboard's
 * Done key on the last-name field, runs saveName and then closes the screen. saveName turns away
 * names over 32 characters with a vibration, shake and toast, and skips names that did not change.
 * It writes the new values locally before it calls ProfileApi.updateProfile, and reloads the full
 * user on either response. A subscription opened in onFragmentCreate and disposed in
 * onFragmentDestroy keeps the action bar title in step with the connection status.
 */
package com.dordador.river.ui.framgnets.settings;

import android.content.Context;
import android.os.Vibrator;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ProfileApi;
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
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.AlertCreator;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Each piece of work here runs on the UI thread: event updates are observed on the main thread and
 * network callbacks are posted back with Queues.runOnUIThread.
 */
public class ChangeNameActivity extends BaseFragment {

    //region Constants
    private final static int done_button = 1;
    //endregion

    //region Main Variables
    private EditTextBoldCursor firstNameField;
    private EditTextBoldCursor lastNameField;
    /**
     * Kept so the last-name field's Done key can tap the same menu item the user would tap.
     */
    private View doneButton;
    /**
     * Held so onFragmentDestroy can end the connection-status subscription and stop it from
     * updating this screen's action bar after it is gone.
     */
    private Disposable connectionStatusChangedDisposable;
    //endregion

    //region Fragment Life cycle
    @Override
    public boolean onFragmentCreate() {
        // Events are moved to the main thread because checkActionbarTitle changes the action bar;
        // the event payload itself is ignored.
        connectionStatusChangedDisposable = EventManager.getInstance().connectionStatusChanged.
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        checkActionbarTitle();
                    }
                });

        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // The field is null if onFragmentCreate never ran, and disposing twice is avoided by the
        // isDisposed check.
        if (connectionStatusChangedDisposable != null &&
                !connectionStatusChangedDisposable.isDisposed()) {
            connectionStatusChangedDisposable.dispose();
        }
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().EditName());

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // An id of -1 closes the screen without saving anything.
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button) {
                    // An empty first name makes done do nothing, and the screen stays open.
                    if (firstNameField.getText().length() == 0) {
                        return;
                    }
                    // saveName runs before finishFragment so it can still read both fields; the
                    // screen stays open when a name is too long so the user can correct it.
                    saveName();
                    // Example: a 33-character last name makes saveName shake and toast, and this
                    // check keeps the screen open. A name within limits closes the screen even
                    // when saveName returned early because nothing changed.
                    if (firstNameField.length() > 32 || lastNameField.length() > 32) {
                        return;
                    }
                    finishFragment();
                }
            }
        });

        doneButton = actionBar.createMenu().addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));

        // May be null, in which case both fields start empty (see the check near the end of this
        // method).
        ProxyUser user = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());

        LinearLayout linearLayout = new LinearLayout(context);
        fragmentView = linearLayout;
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Returning true consumes every touch on the background layout.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        firstNameField = new EditTextBoldCursor(context);
        firstNameField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        firstNameField.setHintTextColor(NewTheme.colors().gale());
        firstNameField.setTextColor(NewTheme.colors().hurricane());
        firstNameField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        firstNameField.setMaxLines(1);
        firstNameField.setLines(1);
        firstNameField.setSingleLine(true);
        firstNameField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        firstNameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        // The NEXT action is handled by the listener below, which moves focus to the last-name
        // field.
        firstNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        firstNameField.setHint(NewLocale.lang().FirstName());
        firstNameField.setCursorColor(NewTheme.colors().hurricane());
        firstNameField.setCursorSize(DisplayUtility.dp(20));
        firstNameField.setCursorWidth(1.5f);
        linearLayout.addView(firstNameField, LayoutHelper.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, 36, 24, 24, 24, 0));
        firstNameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only NEXT is handled; returning false for any other action leaves it to the
                // default editor handling.
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    lastNameField.requestFocus();
                    // Puts the cursor after any existing text so typing continues the last name.
                    lastNameField.setSelection(lastNameField.length());
                    return true;
                }
                return false;
            }
        });

        lastNameField = new EditTextBoldCursor(context);
        lastNameField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        lastNameField.setHintTextColor(NewTheme.colors().gale());
        lastNameField.setTextColor(NewTheme.colors().hurricane());
        lastNameField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        lastNameField.setMaxLines(1);
        lastNameField.setLines(1);
        lastNameField.setSingleLine(true);
        lastNameField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        lastNameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        lastNameField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lastNameField.setHint(NewLocale.lang().LastName());
        lastNameField.setCursorColor(NewTheme.colors().hurricane());
        lastNameField.setCursorSize(DisplayUtility.dp(20));
        lastNameField.setCursorWidth(1.5f);
        linearLayout.addView(lastNameField, LayoutHelper.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, 36, 24, 16, 24, 0));
        lastNameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // Simulates a tap on the done menu item, so the keyboard and the action bar go
                    // through the same save and close path.
                    doneButton.performClick();
                    return true;
                }
                return false;
            }
        });

        if (user != null) {
            firstNameField.setText(user.firstName);
            // Cursor placed at the end of the prefilled first name so typing appends to it.
            firstNameField.setSelection(firstNameField.length());
            lastNameField.setText(user.lastName);
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With in-app animations off, focus and keyboard are shown at once; otherwise
        // onTransitionAnimationEnd does it after the open animation.
        if (!RiverModule.getInstance().getConfigsInstance().inAppAnimationsEnabled) {
            firstNameField.requestFocus();
            DisplayUtility.showKeyboard(firstNameField);
        }
    }
    //endregion

    //region helper Method
    private void saveName() {

        // Read again from the repository; if no user is found, nothing is validated or saved.
        ProxyUser user = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());

        if (user == null || lastNameField.getText() == null || firstNameField.getText() == null) {
            return;
        }

        // The first name is checked first, so when both names are too long only the first-name
        // field shakes and only its toast is shown.
        if (firstNameField.length() > 32) {
            // getSystemService can return null here, so vibration is skipped rather than crashing.
            Vibrator v = (Vibrator) getParentActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                v.vibrate(200);
            }

            DisplayUtility.shakeView(firstNameField, 2, 0);

            Toast.makeText(getParentActivity(), "First name cannot be greater than 32 characters", Toast.LENGTH_LONG).show();
            return;
        } else if (lastNameField.length() > 32) {
            Vibrator v = (Vibrator) getParentActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                v.vibrate(200);
            }

            DisplayUtility.shakeView(lastNameField, 2, 0);

            Toast.makeText(getParentActivity(), "Last name cannot be greater than 32 characters", Toast.LENGTH_LONG).show();
            return;
        }

        final String newFirstName = firstNameField.getText().toString();
        final String newLastName = lastNameField.getText().toString();

        // Both stored names must be non-null to count as unchanged. Example: a stored lastName of
        // null shows as an empty field, and "" never equals null, so the update is sent even with
        // no edits.
        if (user.firstName != null && user.firstName.equals(newFirstName) &&
                user.lastName != null && user.lastName.equals(newLastName)) {
            return;
        }

        // The object the repository returns is changed in place, before the server answers.
        ProxyUser proxyUserFromRepo = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
        if (proxyUserFromRepo != null) {
            proxyUserFromRepo.firstName = newFirstName;
            proxyUserFromRepo.lastName = newLastName;
        }


        // The account manager's current user gets the same new names, so both in-memory copies
        // agree.
        if (RiverModule.getInstance().getAccountManagerInstance().getCurrentUser() != null) {
            RiverModule.getInstance().getAccountManagerInstance().getCurrentUser().firstName = newFirstName;
            RiverModule.getInstance().getAccountManagerInstance().getCurrentUser().lastName = newLastName;
        }

        // Both setters run before save so the stored connection settings get the first and last
        // name together.
        UserConfig.getInstance().getRiverConnection().setFirstName(newFirstName);
        UserConfig.getInstance().getRiverConnection().setLastName(newLastName);
        UserConfig.getInstance().getRiverConnection().save();

        // The existing bio is sent back unchanged because updateProfile takes all three fields; a
        // null bio is sent as an empty string.
        String bio = user.about == null ? "" : user.about;

        ProfileApi.updateProfile(newFirstName, newLastName, bio, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // Reload and toast are posted to the UI thread.
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads the full user after success so the cached copy reflects the
                        // server's data.
                        Repository.getInstance().users().loadUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID(), false);

                        // The screen has usually been closed by finishFragment by the time the
                        // response arrives, so the toast is shown only while a parent activity
                        // still exists.
                        if (getParentActivity() != null) {
                            Toast.makeText(getParentActivity(), "Name updated successfully", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void errorResponse(final RiverError riverError) {
                Logger.e(riverError);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Also reloads on failure, after the local copies above were already
                        // changed to the new names.
                        Repository.getInstance().users().loadUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID(), false);

                        // Error kinds not listed here get no alert, only the log entry above.
                        switch (riverError) {
                            case Server:
                                AlertCreator.showSimpleAlert(ChangeNameActivity.this, NewLocale.lang().ErrorOccurred());
                                break;
                            case Parse:
                                AlertCreator.showSimpleAlert(ChangeNameActivity.this, NewLocale.lang().ErrorOccurred());
                                break;
                            case Timeout:
                                AlertCreator.showSimpleAlert(ChangeNameActivity.this, "Check your internet connection");
                                break;
                        }
                    }
                });

            }
        }, classGuid);
    }

    @Override
    public void onTransitionAnimationEnd(boolean isOpen, boolean backward) {
        // Only on opening: after a 100 ms delay, the first-name field takes focus and the keyboard
        // opens. The null check covers the case where the view has not been built.
        if (isOpen) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (firstNameField != null) {
                        firstNameField.requestFocus();
                        DisplayUtility.showKeyboard(firstNameField);
                    }
                }
            }, 100);
        }
    }
    //endregion

    // Network status 0 means waiting for network, 1 means connecting
    private void checkActionbarTitle() {
        // Skipped when there is no action bar yet, since events can arrive before createView.
        if (actionBar != null) {
            if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 0) {
                actionBar.setTitle(NewLocale.lang().WaitingForNetwork());
            } else if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 1) {
                actionBar.setTitle(NewLocale.lang().Connecting());
            } else {
                // Any status other than 0 or 1 restores the normal screen title.
                actionBar.setTitle(NewLocale.lang().EditName());
            }
        }
    }
}
