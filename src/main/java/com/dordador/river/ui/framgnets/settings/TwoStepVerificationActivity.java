/*
 * Runs the two-step password settings screen in one of two modes. In Show mode it fetches the
 * account's password record and asks for the current password if the account has one. It then
 * lists rows to set, change or turn off the password and to edit recovery questions. In Edit mode
 * one text field steps through InitPassword, ReEnterPassword, Hint and then Questions or Recovery,
 * beside a panel of three security-question slots. processDone advances each step, and AuthApi
 * callbacks post their work to the UI thread with Queues.runOnUIThread before touching views.
 * Show-mode screens listen on EventManager.didSetTwoStepPassword, so a finished Edit child can
 * pass back the new raw password and trigger a reload.
 */
package com.dordador.river.ui.framgnets.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyQuestion;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.MenuBuilderOnItemClickListener;
import com.dordador.river.ui.cells.TextInfoPrivacyCell;
import com.dordador.river.ui.cells.TextSettingsCell;
import com.dordador.river.ui.components.ContextProgressView;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.EmptyTextProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;

import msg.Accounts;
import msg.Auth;
import msg.CoreTypes;
import sylador.Sylador;

/**
 * One fragment class serves both modes. The PresentType given to the constructor decides which
 * views createView builds, and a parent fills public fields such as currentPassword and
 * passwordSetState directly before it calls presentFragment.
 */
public class TwoStepVerificationActivity extends BaseFragment {

    /**
     * Action bar item ids passed back through onItemClick into processDone. processDone looks at
     * the id only in the Questions state, where the skip id leads to a warning dialog.
     */
    private static final int done_button = 1;
    private static final int skip_button = 2;
    /**
     * The current Edit-mode step. A parent may preset it (Recovery or Questions) before
     * createView, and setPasswordSetState reconfigures the shared views whenever it changes.
     */
    public PasswordSetState passwordSetState = PasswordSetState.InitPassword;
    /**
     * When set, processRecovery takes the SRP id from here instead of from currentPassword, and
     * recovery results and errors are reported back through it.
     */
    public AuthRecoveryDelegate authRecoveryDelegate;
    /**
     * The server's password record. Show mode fills it from loadPasswordInfo, and Edit mode gets
     * it copied from the parent. setPasswordSetState, setNewPassword and processDone read it
     * without a null check, so an Edit screen needs it set before createView.
     */
    public Accounts.AccountPassword currentPassword;
    /**
     * Records questions already placed in a slot. The picker leaves those entries out, and
     * replacing or clearing a slot removes its entry again.
     */
    public HashSet<Integer> usedQuestions = new HashSet<>();
    /**
     * Row positions for the Show-mode list, rebuilt by updateRows. -1 marks a row that is not
     * present, and rowCount is the number of positions handed out.
     */
    private int rowCount;
    private int setPasswordRow;
    private int setPasswordDetailRow;
    private int changePasswordRow;
    private int changeRecoveryRow;
    private int turnPasswordOffRow;
    private int passwordEnabledDetailRow;
    private int shadowRow;
    private ListAdapter listAdapter;
    private TextView bottomButton;
    private EditTextBoldCursor passwordEditText;
    private SecurityQuestionsView securityQuestionsView;
    private ActionBarMenuItem doneItem;
    private EmptyTextProgressView emptyView;
    private ActionBarMenuItem skipItem;
    private ContextProgressView progressView;
    /**
     * The running cross-fade between the done icon and the spinner. Listeners compare against it
     * so that callbacks from a replaced animation are ignored.
     */
    private AnimatorSet doneItemAnimation;
    private TwoStepVerificationActivityDelegate delegate;
    /**
     * True while a non-silent loadPasswordInfo request is in flight. ListAdapter then reports zero
     * rows and updateRows hands out no row positions.
     */
    private boolean loading;
    /**
     * Set on destroy of a Show screen so that the 200 ms delayed focus request in updateRows does
     * not touch a dead view.
     */
    private boolean destroyed;
    private ScrollView scrollView;
    private RecyclerListView listView;
    /**
     * Password proof derived from the entered password and the account record. setNewPassword
     * sends it to AuthApi.updatePassword, and Edit children get a copy of it.
     */
    private CoreTypes.InputPassword currentInputPassword;
    /**
     * Plain-text password, taken from the verified Show prompt or the confirmed Edit entry. When
     * no firstPassword exists, setNewPassword rehashes it so that questions can change while the
     * password stays the same.
     */
    private String currentPasswordRaw;
    /**
     * The first entry from InitPassword. ReEnterPassword must match it exactly, the hint may not
     * contain it, and setNewPassword hashes it when it is present.
     */
    private String firstPassword;
    private String hint;
    /**
     * True when the screen was opened from the change-recovery row. The questions must then be
     * completed: skip stays hidden and done stays visible whatever slots are filled.
     */
    private boolean forceSetRecovery = false;
    private Runnable shortPollRunnable;
    private TextView titleTextView;
    /**
     * Starts true so that the list, not the prompt, is what appears first. loadPasswordInfo clears
     * it when the account has a password but no usable proof exists yet.
     */
    private boolean passwordEntered = true;
    /**
     * Non-null while the blocking progress dialog is up. needShowProgress refuses to open a second
     * one, and destroy dismisses it.
     */
    private AlertDialog progressDialog;
    /**
     * Copy of the repository's question catalogue, made in Edit mode. The picker lists it, and
     * setQuestionContent receives entries from it by the picked item's id.
     */
    private ArrayList<ProxyQuestion> questions;
    private PresentType presentType;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A Show screen starts fetching the password record straight away, before any view exists. The
     * callback later applies the result through updateRows, which copes with views not yet
     * created.
     */
    public TwoStepVerificationActivity(PresentType presentType) {
        super();
        this.presentType = presentType;
        if (this.presentType == PresentType.Show) {
            loadPasswordInfo(false, null);
        }
    }

    @Override
    public boolean onFragmentCreate() {
        // updateRows runs before createView here, so only the row positions are computed: with no
        // fragmentView it returns before touching any view.
        super.onFragmentCreate();

        updateRows();

        if (this.presentType == PresentType.Show) {

            // The event payload is an Object array: slot 0 holds an optional InputPassword and
            // slot 1 an optional raw password String. setNewPassword posts {null, password} when
            // an Edit child finishes.
            disposables.add(EventManager.getInstance().didSetTwoStepPassword
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object[]>() {
                        @Override
                        public void accept(Object[] objects) throws Exception {
                            // A null or missing slot 0 leaves the previous proof in place, so a
                            // payload carrying only a raw password does not wipe it.
                            if (objects != null && objects.length > 0 && objects[0] != null) {
                                currentInputPassword = (CoreTypes.InputPassword) objects[0];
                            }
                            // With a raw password the reload also derives a fresh proof from it,
                            // so the list stays unlocked. Without one, the reload may bring back
                            // the password prompt.
                            if (objects != null && objects.length > 1 && objects[1] != null && objects[1] instanceof String) {
                                currentPasswordRaw = (String) objects[1];
                                loadPasswordInfo(false, (String) objects[1]);
                            } else {
                                loadPasswordInfo(false, null);
                            }
                            updateRows();
                        }
                    }));
        }
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Only Show screens subscribe to the event, so only they dispose the subscription and mark
        // themselves destroyed.
        if (this.presentType == PresentType.Show) {
            disposables.dispose();
            if (shortPollRunnable != null) {
                Queues.cancelRunOnUIThread(shortPollRunnable);
                shortPollRunnable = null;
            }
            destroyed = true;
        }

        // Dismissing is wrapped in a try because the dialog's window may already be gone during
        // teardown, and the reference is cleared in either case.
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Logger.e(e);
            }
            progressDialog = null;
        }
        // Undoes the requestAdjustResize made in onResume for this fragment's classGuid.
        DisplayUtility.removeAdjustResize(getParentActivity(), classGuid);
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(false);
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Id -1 is handled as the back button and closes the screen. Both action items
                // route into processDone, which tells them apart by id.
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button || id == skip_button) {
                    processDone(id);
                }
            }
        });

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(NewTheme.colors().white());

        // Menu Items
        ActionBarMenu menu = actionBar.createMenu();
        // The spinner is added inside the done item so that showDoneProgress can cross-fade the
        // icon and spinner in the same spot.
        doneItem = menu.addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));
        skipItem = menu.addItem(skip_button, NewLocale.lang().YourEmailSkip());
        progressView = new ContextProgressView(context, 1);
        // The spinner starts shrunk to 0.1 and fully transparent, which is the start state the
        // show animation scales and fades up from.
        progressView.setAlpha(0.0f);
        progressView.setScaleX(0.1f);
        progressView.setScaleY(0.1f);
        progressView.setVisibility(View.INVISIBLE);
        doneItem.addView(progressView, LayoutHelper.createFrame(-1, -1.0f));

        // The scroll view holds the password form. Edit mode uses it for every text step, and Show
        // mode uses it for the current-password prompt; updateRows switches between it and the
        // list.
        scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        frameLayout.addView(scrollView, LayoutHelper.createFrame(-1, -1.0f));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout, LayoutHelper.createScroll(-1, -2, Gravity.TOP | Gravity.LEFT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleTextView.setPadding(DisplayUtility.dp(40), 0, DisplayUtility.dp(40), 0);
        linearLayout.addView(titleTextView, LayoutHelper.createLinear(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL, 0, 38, 0, 0));

        passwordEditText = new EditTextBoldCursor(context);
        passwordEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        passwordEditText.setTextColor(NewTheme.colors().hurricane());
        passwordEditText.setHintTextColor(NewTheme.colors().gale());
        passwordEditText.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        passwordEditText.setMaxLines(1);
        passwordEditText.setLines(1);
        passwordEditText.setGravity(Gravity.CENTER_HORIZONTAL);
        passwordEditText.setSingleLine(true);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordEditText.setTypeface(Typeface.DEFAULT);
        passwordEditText.setCursorColor(NewTheme.colors().hurricane());
        passwordEditText.setCursorWidth(1.5f);
        linearLayout.addView(passwordEditText, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, 36, Gravity.TOP | Gravity.LEFT, 40, 32, 40, 0));
        // Both the Next and Done keyboard actions submit through processDone with the done id, so
        // the keyboard advances the same step the action bar does.
        passwordEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                processDone(done_button);
                return true;
            } else {
                return false;
            }
        });
        // onCreateActionMode returns false, so the text-selection action menu (copy, paste and so
        // on) never opens on the password field.
        passwordEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        bottomButton = new TextView(context);
        bottomButton.setTextColor(NewTheme.colors().accent());
        bottomButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        bottomButton.setGravity((NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP);
        bottomButton.setText(NewLocale.lang().YourEmailSkip());
        bottomButton.setPadding(0, 0, 0, 0);
        linearLayout.addView(bottomButton, LayoutHelper.createLinear(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, (!NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP, 40, 30, 40, 0));
        // In Show mode this is the forgot-password link. If the account has security questions it
        // opens an Edit screen in the Recovery state, passing true as the second argument;
        // otherwise it shows a dialog saying there is no recovery option. In Edit mode the click
        // does nothing.
        bottomButton.setOnClickListener(v -> {
            if (presentType == PresentType.Show) {
                if (currentPassword.getQuestionsList() != null && currentPassword.getQuestionsList().size() > 0) {
                    TwoStepVerificationActivity fragment = new TwoStepVerificationActivity(PresentType.Edit);
                    fragment.currentPassword = currentPassword;
                    fragment.passwordSetState = PasswordSetState.Recovery;
                    presentFragment(fragment, true);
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
            }
        });

        // The list is laid over the form, and emptyView shows a spinner while getItemCount is
        // zero, which is the case during loading.
        if (presentType == PresentType.Show) {
            emptyView = new EmptyTextProgressView(context);
            emptyView.showProgress();
            frameLayout.addView(emptyView, LayoutHelper.createFrame(-1, -1.0f));

            listView = new RecyclerListView(context);
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            listView.setEmptyView(emptyView);
            listView.setVerticalScrollBarEnabled(false);
            frameLayout.addView(listView, LayoutHelper.createFrame(-1, -1.0f));
            listView.setAdapter(listAdapter = new ListAdapter(context));
            // Set and change both open an Edit screen at InitPassword. Change-recovery opens at
            // Questions with forceSetRecovery and the raw password, so setNewPassword can rehash
            // the existing password together with the new questions.
            listView.setOnItemClickListener((view, position) -> {
                if (position == setPasswordRow || position == changePasswordRow) {
                    TwoStepVerificationActivity fragment = new TwoStepVerificationActivity(PresentType.Edit);
                    fragment.currentInputPassword = currentInputPassword;
                    fragment.currentPassword = currentPassword;
                    presentFragment(fragment);
                } else if (position == changeRecoveryRow) {
                    TwoStepVerificationActivity fragment = new TwoStepVerificationActivity(PresentType.Edit);
                    fragment.currentInputPassword = currentInputPassword;
                    fragment.currentPassword = currentPassword;
                    fragment.currentPasswordRaw = currentPasswordRaw;
                    fragment.passwordSetState = PasswordSetState.Questions;
                    fragment.forceSetRecovery = true;
                    presentFragment(fragment);
                } else if (position == turnPasswordOffRow) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    String text = NewLocale.lang().TurnPasswordOffQuestion();
                    String title = NewLocale.lang().TurnPasswordOffQuestionTitle();
                    String button = NewLocale.lang().Disable();

                    builder.setMessage(text);
                    builder.setTitle(title);
                    // Confirming calls setNewPassword(true). That sends a null hash and null hint,
                    // and a Show screen has no questions view, so the question list is null as
                    // well.
                    builder.setPositiveButton(button, (dialogInterface, i) -> setNewPassword(true));
                    builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                    AlertDialog dialog = builder.create();
                    showDialog(dialog);
                    // The positive button can only be looked up after showDialog has built the
                    // dialog, which is why it is recoloured here rather than through the builder.
                    TextView button1 = (TextView) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (button1 != null) {
                        button1.setTextColor(NewTheme.colors().brick());
                    }
                }
            });

            // Run again now that listView and the form exist, so the choice between prompt and
            // list made by updateRows takes effect.
            updateRows();

            actionBar.setTitle(NewLocale.lang().TwoStepVerificationTitle());

            // A delegate's presence alone changes the prompt text. The delegate interface declares
            // no methods.
            if (delegate != null) {
                titleTextView.setText(NewLocale.lang().PleaseEnterCurrentPasswordTransfer());
            } else {
                titleTextView.setText(NewLocale.lang().PleaseEnterCurrentPassword());
            }
        } else if (presentType == PresentType.Edit) {
            // Editable pickers are used for setting questions. In the Recovery state the panel is
            // built in Show mode, which reads the account's existing questions through
            // getQuestion.
            questions = new ArrayList<>(Repository.getInstance().securityQuestions().getSecurityQuestions());
            securityQuestionsView = new SecurityQuestionsView(context, passwordSetState == PasswordSetState.Recovery ? PresentType.Show : PresentType.Edit, new SecurityQuestionsView.Delegate() {
                @Override
                public void onQuestionItemClickListener(int id) {
                    // The picker is rebuilt on every tap from the catalogue, leaving out entries
                    // in usedQuestions. Each item carries the question's id.
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity(), false, 1);
                    ArrayList<MenuBuilderItem> listItems = new ArrayList<>();
                    for (int i = 0; i < questions.size(); i++) {
                        if (!usedQuestions.contains(i)) {
                            listItems.add(new MenuBuilderItem(questions.get(i).id, questions.get(i).question));
                        }
                    }
                    builder.setItems(listItems, new MenuBuilderOnItemClickListener() {
                        @Override
                        public void onMenuItemClick(Dialog dialog, MenuBuilderItem item) {
                            // Replacing the question in a slot first frees the previously chosen
                            // one, so it can be picked again in another slot.
                            ProxyQuestion question = securityQuestionsView.getQuestion(id);
                            if (question != null) {
                                usedQuestions.remove(question.id);
                            }
                            securityQuestionsView.setQuestionContent(id, questions.get(item.id), true);
                            usedQuestions.add(item.id);
                            // In the optional flow, picking any question swaps skip for done,
                            // since there is now something to save.
                            if (!forceSetRecovery && skipItem.getVisibility() == View.VISIBLE) {
                                skipItem.setVisibility(View.GONE);
                                doneItem.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    showDialog(builder.create());
                }

                @Override
                public void deleteQuestionItemRemoved(int id, int itemID) {
                    usedQuestions.remove(itemID);

                    if (!forceSetRecovery) {
                        if (usedQuestions.size() > 0) {
                            if (skipItem.getVisibility() == View.VISIBLE) {
                                skipItem.setVisibility(View.GONE);
                                doneItem.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (skipItem.getVisibility() == View.GONE) {
                                skipItem.setVisibility(View.VISIBLE);
                                doneItem.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public ProxyQuestion getQuestion(int id) {
                    if (currentPassword == null) {
                        return null;
                    }
                    ProxyQuestion proxyQuestion = new ProxyQuestion(currentPassword.getQuestionsList().get(id).getID());
                    proxyQuestion.question = currentPassword.getQuestionsList().get(id).getText();
                    return proxyQuestion;
                }
            });
            frameLayout.addView(securityQuestionsView, LayoutHelper.createFrame(-1, -1.0f, Gravity.TOP | Gravity.LEFT, 16, 0, 16, 0));
            // Applies the preset step to the shared views. It has to run after
            // securityQuestionsView exists, because every branch changes that view's visibility.
            setPasswordSetState(passwordSetState);
        }

        // The grey background is for the Show list. Edit screens, and Show screens that still need
        // the password, use white; updateRows later swaps the colour as the view switches.
        if (passwordEntered && presentType != PresentType.Edit) {
            fragmentView.setBackgroundColor(NewTheme.colors().smoke());
            fragmentView.setTag(NewTheme.colors().smoke());
        } else {
            fragmentView.setBackgroundColor(NewTheme.colors().white());
            fragmentView.setTag(NewTheme.colors().white());
        }
        return fragmentView;
    }

    /**
     * The stored delegate only changes the Show prompt text and stops processDone from refreshing
     * rows after a successful verification.
     */
    public void setDelegate(TwoStepVerificationActivityDelegate twoStepVerificationActivityDelegate) {
        delegate = twoStepVerificationActivityDelegate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Edit screens focus the field and raise the keyboard after 200 ms so that the request
        // lands once the screen is laid out. onTransitionAnimationEnd repeats the keyboard request
        // when the open animation ends.
        if (presentType == PresentType.Edit) {
            Queues.runOnUIThread(() -> {
                if (passwordEditText != null) {
                    passwordEditText.requestFocus();
                    DisplayUtility.showKeyboard(passwordEditText);
                }
            }, 200);
        }
        DisplayUtility.requestAdjustResize(getParentActivity(), classGuid);
    }

    @Override
    public void onTransitionAnimationEnd(boolean isOpen, boolean backward) {
        if (isOpen && presentType == PresentType.Edit) {
            DisplayUtility.showKeyboard(passwordEditText);
        }
    }

    /**
     * Fetches the account's password record and, given a new raw password, derives the matching
     * proof. Non-silent calls mark loading and recompute passwordEntered. Example: the account has
     * a password and no proof exists, so passwordEntered becomes false and updateRows shows the
     * prompt. With no password set, passwordEntered becomes true and the list shows the
     * set-password rows.
     */
    private void loadPasswordInfo(final boolean silent, final String newPassword) {
        if (!silent) {
            loading = true;
            // The adapter is notified at once so the list empties while loading. The adapter is
            // null when this runs from the constructor.
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
        AuthApi.getPassword(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (response instanceof Accounts.AccountPassword) {
                    final Accounts.AccountPassword account = (Accounts.AccountPassword) response;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            loading = false;
                            currentPassword = account;

                            if (newPassword != null && !newPassword.isEmpty()) {
                                // Combines the password bytes with the serialized account record.
                                // The bytes returned are expected to parse as an InputPassword.
                                byte[] bytes = Sylador.genInputPassword(newPassword.getBytes(), account.toByteArray());
                                try {
                                    currentInputPassword = CoreTypes.InputPassword.parseFrom(bytes);
                                } catch (Exception e) {
                                    finishFragment();
                                    Logger.e(e);
                                }
                            }

                            if (!silent) {
                                // A proof counts only if its A field is non-empty. An account
                                // without a password never needs the prompt.
                                passwordEntered = (currentInputPassword != null && currentInputPassword.getA().size() > 0) || !account.getHasPassword();
                            }
                            updateRows();
                        }
                    });
                }
            }

            @Override
            public void errorResponse(RiverError e) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure loading is cleared so the list stops showing the spinner, and
                        // a generic error alert is shown.
                        loading = false;
                        updateRows();
                        showAlertWithText(NewLocale.lang().AppName(), NewLocale.lang().UnknownError());
                    }
                });
            }
        });
    }

    /**
     * Reconfigures the single edit field, the titles and the action items for a step. It does
     * nothing before createView has built passwordEditText. The text is cleared at the end, so
     * each step starts empty and earlier input is not carried over.
     */
    private void setPasswordSetState(PasswordSetState state) {
        if (passwordEditText == null) {
            return;
        }
        passwordSetState = state;
        if (passwordSetState == PasswordSetState.InitPassword) {
            actionBar.setTitle(NewLocale.lang().YourPassword());
            // The InitPassword title depends on whether a password already exists, so
            // currentPassword must be set by this point.
            if (!currentPassword.getHasPassword()) {
                titleTextView.setText(NewLocale.lang().PleaseEnterFirstPassword());
            } else {
                titleTextView.setText(NewLocale.lang().PleaseEnterPassword());
            }

            passwordEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            bottomButton.setVisibility(View.INVISIBLE);
            securityQuestionsView.setVisibility(View.INVISIBLE);

            skipItem.setVisibility(View.GONE);
            doneItem.setVisibility(View.VISIBLE);
        } else if (passwordSetState == PasswordSetState.ReEnterPassword) {
            actionBar.setTitle(NewLocale.lang().YourPassword());
            titleTextView.setText(NewLocale.lang().PleaseReEnterPassword());

            passwordEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            bottomButton.setVisibility(View.INVISIBLE);
            securityQuestionsView.setVisibility(View.INVISIBLE);

            skipItem.setVisibility(View.GONE);
            doneItem.setVisibility(View.VISIBLE);
        } else if (passwordSetState == PasswordSetState.Hint) {
            actionBar.setTitle(NewLocale.lang().PasswordHint());
            titleTextView.setText(NewLocale.lang().PasswordHintText());

            passwordEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // The hint step removes the password masking so the hint is typed in plain text. The
            // next call that enters a password step restores the masking.
            passwordEditText.setTransformationMethod(null);
            bottomButton.setVisibility(View.INVISIBLE);
            securityQuestionsView.setVisibility(View.INVISIBLE);

            skipItem.setVisibility(View.GONE);
            doneItem.setVisibility(View.VISIBLE);
        } else if (passwordSetState == PasswordSetState.Questions) {
            actionBar.setTitle(NewLocale.lang().RecoveryOption());
            titleTextView.setVisibility(View.INVISIBLE);
            passwordEditText.setVisibility(View.INVISIBLE);
            bottomButton.setVisibility(View.INVISIBLE);

            skipItem.setVisibility(forceSetRecovery ? View.GONE : View.VISIBLE);
            doneItem.setVisibility(forceSetRecovery ? View.VISIBLE : View.GONE);
            DisplayUtility.hideKeyboard(passwordEditText);
            securityQuestionsView.setVisibility(View.VISIBLE);
        } else {
            skipItem.setVisibility(View.GONE);
            doneItem.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.INVISIBLE);
            actionBar.setTitle(NewLocale.lang().PasswordRecovery());
            titleTextView.setVisibility(View.INVISIBLE);
            passwordEditText.setVisibility(View.INVISIBLE);
            securityQuestionsView.setVisibility(View.VISIBLE);
        }
        passwordEditText.setText("");
    }

    /**
     * Reassigns row positions from the current state, and notifies the adapter only when the
     * layout really changed. The old and new positions are joined into strings and compared.
     * Example: with a password the rows are change 0, recovery 1, off 2, detail 3 and rowCount 4.
     * Without one they are set 0, detail 1 and rowCount 2. While loading every row is -1 and the
     * count is 0.
     */
    private void updateRows() {
        StringBuilder oldValues = new StringBuilder("");
        oldValues.append(setPasswordRow).append(setPasswordDetailRow).append(changePasswordRow).append(changeRecoveryRow).append(turnPasswordOffRow).append(passwordEnabledDetailRow).append(shadowRow).append(rowCount);

        rowCount = 0;
        setPasswordRow = -1;
        setPasswordDetailRow = -1;
        changePasswordRow = -1;
        changeRecoveryRow = -1;
        turnPasswordOffRow = -1;
        passwordEnabledDetailRow = -1;
        shadowRow = -1;

        if (!loading && currentPassword != null) {
            if (currentPassword.getHasPassword()) {
                changePasswordRow = rowCount++;
                changeRecoveryRow = rowCount++;
                turnPasswordOffRow = rowCount++;
                passwordEnabledDetailRow = rowCount++;
            } else {
                setPasswordRow = rowCount++;
                setPasswordDetailRow = rowCount++;
            }
        }

        StringBuilder newValues = new StringBuilder("");
        newValues.append(setPasswordRow).append(setPasswordDetailRow).append(changePasswordRow).append(changeRecoveryRow).append(turnPasswordOffRow).append(passwordEnabledDetailRow).append(shadowRow).append(rowCount);

        if (listAdapter != null) {
            if (!oldValues.toString().equals(newValues.toString())) {
                listAdapter.notifyDataSetChanged();
            }
        }

        // Views are only toggled once createView has run. Before that, only the row positions
        // above are refreshed.
        if (fragmentView == null) {
            return;
        }
        // When the account has a password that has not yet been verified, the list is hidden and
        // the form is shown as a current-password prompt with a Forgot password link.
        if (!loading && !passwordEntered) {
            if (listView != null) {
                listView.setEmptyView(null);
                listView.setVisibility(View.INVISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
            if (passwordEditText != null) {
                doneItem.setVisibility(View.VISIBLE);
                passwordEditText.setVisibility(View.VISIBLE);
                fragmentView.setBackgroundColor(NewTheme.colors().white());
                fragmentView.setTag(NewTheme.colors().white());
                titleTextView.setVisibility(View.VISIBLE);
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(NewLocale.lang().ForgotPassword());
                // The account's stored hint, if any, appears as the field's placeholder text to
                // help the user recall the password.
                if (!currentPassword.getHint().isEmpty() && !TextUtils.isEmpty(currentPassword.getHint())) {
                    passwordEditText.setHint(currentPassword.getHint());
                } else {
                    passwordEditText.setHint("");
                }
                // Focus is requested 200 ms later, and only if the screen is still alive, because
                // destroy or finish may happen inside that delay.
                Queues.runOnUIThread(() -> {
                    if (!isFinishing() && !destroyed && passwordEditText != null) {
                        passwordEditText.requestFocus();
                        DisplayUtility.showKeyboard(passwordEditText);
                    }
                }, 200);
            }
        } else {
            // Otherwise the list shows with the spinner as its empty view, and the form and both
            // action items are hidden.
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.INVISIBLE);
                listView.setEmptyView(emptyView);
            }
            if (passwordEditText != null) {
                doneItem.setVisibility(View.GONE);
                skipItem.setVisibility(View.GONE);
                passwordEditText.setVisibility(View.INVISIBLE);
                titleTextView.setVisibility(View.INVISIBLE);
                bottomButton.setVisibility(View.INVISIBLE);
            }
            fragmentView.setBackgroundColor(NewTheme.colors().smoke());
            fragmentView.setTag(NewTheme.colors().smoke());
        }
    }

    /**
     * Cross-fades the done icon and the spinner over 150 ms. Any running animation is cancelled
     * first, and because that fires onAnimationCancel while the field still holds the old set, the
     * field is cleared before the new set is assigned.
     */
    private void showDoneProgress(final boolean show) {
        if (doneItemAnimation != null) {
            doneItemAnimation.cancel();
        }
        doneItemAnimation = new AnimatorSet();
        if (show) {
            progressView.setVisibility(View.VISIBLE);
            doneItem.setEnabled(false);
            doneItemAnimation.playTogether(
                    ObjectAnimator.ofFloat(doneItem.getContentView(), "scaleX", 0.1f),
                    ObjectAnimator.ofFloat(doneItem.getContentView(), "scaleY", 0.1f),
                    ObjectAnimator.ofFloat(doneItem.getContentView(), "alpha", 0.0f),
                    ObjectAnimator.ofFloat(progressView, "scaleX", 1.0f),
                    ObjectAnimator.ofFloat(progressView, "scaleY", 1.0f),
                    ObjectAnimator.ofFloat(progressView, "alpha", 1.0f));
        } else {
            doneItem.getContentView().setVisibility(View.VISIBLE);
            doneItem.setEnabled(true);
            doneItemAnimation.playTogether(
                    ObjectAnimator.ofFloat(progressView, "scaleX", 0.1f),
                    ObjectAnimator.ofFloat(progressView, "scaleY", 0.1f),
                    ObjectAnimator.ofFloat(progressView, "alpha", 0.0f),
                    ObjectAnimator.ofFloat(doneItem.getContentView(), "scaleX", 1.0f),
                    ObjectAnimator.ofFloat(doneItem.getContentView(), "scaleY", 1.0f),
                    ObjectAnimator.ofFloat(doneItem.getContentView(), "alpha", 1.0f));
        }
        doneItemAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the current animation hides the outgoing view at its end. A set that was
                // replaced midway leaves visibility to its successor.
                if (doneItemAnimation != null && doneItemAnimation.equals(animation)) {
                    if (!show) {
                        progressView.setVisibility(View.INVISIBLE);
                    } else {
                        doneItem.getContentView().setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (doneItemAnimation != null && doneItemAnimation.equals(animation)) {
                    doneItemAnimation = null;
                }
            }
        });
        doneItemAnimation.setDuration(150);
        doneItemAnimation.start();
    }

    private void needShowProgress() {
        // Skipped when there is no live activity, or when a dialog is already up, so repeated
        // calls create only one dialog.
        if (getParentActivity() == null || getParentActivity().isFinishing() || progressDialog != null) {
            return;
        }
        progressDialog = new AlertDialog(getParentActivity(), 3);
        // Not cancelable, so the user cannot dismiss the dialog while a request is pending. Each
        // request callback closes it with needHideProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void needHideProgress() {
        if (progressDialog == null) {
            return;
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Logger.e(e);
        }
        progressDialog = null;
    }

    private void showAlertWithText(String title, String text) {
        if (getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setPositiveButton(NewLocale.lang().OK(), null);
        builder.setTitle(title);
        builder.setMessage(text);
        showDialog(builder.create());
    }

    /**
     * Sends the non-empty answers to AuthApi.recoverPassword. Example: answers "a", "" and "c"
     * produce two SecurityAnswer entries. The SRP id comes from authRecoveryDelegate if one is
     * set, otherwise from currentPassword, otherwise it stays null. Responses are handled on the
     * UI thread.
     */
    private void processRecovery() {
        ArrayList<Accounts.SecurityAnswer> answerList = new ArrayList<>();
        ArrayList<ProxyQuestion> questionAnswer = securityQuestionsView.getQuestionAnswers();
        for (int i = 0; i < questionAnswer.size(); i++) {
            ProxyQuestion proxy = questionAnswer.get(i);
            if (proxy.answer == null || proxy.answer.isEmpty()) {
                continue;
            }
            Accounts.SecurityAnswer.Builder answerBuilder = Accounts.SecurityAnswer.newBuilder();
            answerBuilder.setQuestionID(questionAnswer.get(i).id);
            answerBuilder.setAnswer(proxy.answer);

            answerList.add(answerBuilder.build());
        }

        needShowProgress();
        Long srpID = null;
        if (authRecoveryDelegate != null) {
            srpID = authRecoveryDelegate.getSrpID();
        } else if (currentPassword != null) {
            srpID = currentPassword.getSrpID();
        }

        AuthApi.recoverPassword(srpID, answerList, currentPassword, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                if (response instanceof Accounts.AccountPassword) {
                    final Accounts.AccountPassword accountPassword = (Accounts.AccountPassword) response;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            needHideProgress();
                            // Hands the new password record to the delegate when the delegate says
                            // not to show the set-password page. Without a delegate, or when it
                            // asks for the page, a fresh Show screen with the returned record
                            // replaces this one.
                            if (authRecoveryDelegate != null && !authRecoveryDelegate.showSetNewPasswordPage()) {
                                if (authRecoveryDelegate != null) {
                                    authRecoveryDelegate.onSuccessResponse(TwoStepVerificationActivity.this, accountPassword);
                                }
                            } else {
                                TwoStepVerificationActivity activity = new TwoStepVerificationActivity(PresentType.Show);
                                activity.currentPassword = accountPassword;
                                presentFragment(activity, true, true);
                            }
                        }
                    });
                } else if (response instanceof Auth.AuthAuthorization) {
                    final Auth.AuthAuthorization authAuthorization = (Auth.AuthAuthorization) response;
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            needHideProgress();
                            if (authRecoveryDelegate != null) {
                                authRecoveryDelegate.onSuccessResponse(TwoStepVerificationActivity.this, authAuthorization);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void errorResponse(final RiverError riverError) {
                Logger.e(riverError);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {

                        needHideProgress();
                        // A server error whose text is E01:SECURITY_ANSWER shakes the answer
                        // fields and shows a toast. The delegate, if any, hears about every error.
                        if (riverError == RiverError.Server) {
                            if (riverError.getServerError().toString().equals("E01:SECURITY_ANSWER")) {
                                securityQuestionsView.shakeAnswers();
                                Toast.makeText(getParentActivity(), "Wrong answers", Toast.LENGTH_LONG).show();
                            }
                        }

                        if (authRecoveryDelegate != null) {
                            authRecoveryDelegate.onError(riverError);
                        }

                    }
                });
            }
        });
    }

    /**
     * Builds and sends the password update in one of three cases. asking=true turns the password
     * off, with null hash and hint. With firstPassword set, the new password is hashed using the
     * account's algorithm and data. Otherwise the existing raw password and hint are reused, so
     * only the questions change.
     */
    private void setNewPassword(final boolean asking) {
        byte[] hash = null;
        String password = null;
        String hint = null;
        if (!asking && firstPassword != null) {
            hash = Sylador.genSrpHash(this.firstPassword.getBytes(), this.currentPassword.getAlgorithm(), this.currentPassword.getAlgorithmData().toByteArray());
            password = this.firstPassword;
            hint = this.hint;
        } else if (!asking) {
            hint = currentPassword.getHint();
            password = currentPasswordRaw;
            hash = Sylador.genSrpHash(this.currentPasswordRaw.getBytes(), this.currentPassword.getAlgorithm(), this.currentPassword.getAlgorithmData().toByteArray());
        }

        needShowProgress();
        String finalPassword = password;
        // Questions are included only when getQuestionAnswers passes, which in Edit mode means all
        // three slots have a question and an answer. A skipped or partial panel sends null.
        ArrayList<Accounts.SecurityQuestion> questionList = null;
        if (securityQuestionsView != null) {
            ArrayList<ProxyQuestion> questionAnswers = securityQuestionsView.getQuestionAnswers();
            if (questionAnswers != null && questionAnswers.size() > 0) {
                questionList = new ArrayList<>();
                for (int i = 0; i < questionAnswers.size(); i++) {
                    Accounts.SecurityQuestion.Builder builder = Accounts.SecurityQuestion.newBuilder();
                    builder.setID(questionAnswers.get(i).id);
                    builder.setText(questionAnswers.get(i).question);
                    builder.setAnswer(questionAnswers.get(i).answer);
                    questionList.add(builder.build());
                }
            }
        }

        AuthApi.updatePassword(hint, currentPassword, currentInputPassword, hash, questionList, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        needHideProgress();
                        // After turning the password off, the old record and proof are dropped and
                        // reloaded, so the rows reflect the server's new state.
                        if (asking) {
                            currentPassword = null;
                            currentInputPassword = null;
                            loadPasswordInfo(false, null);
                            updateRows();
                        } else {
                            if (getParentActivity() == null) {
                                return;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                            String title = NewLocale.lang().OK();
                            // OK posts the raw password to didSetTwoStepPassword so that the
                            // parent Show screen can rebuild its proof, and then closes this
                            // screen.
                            builder.setPositiveButton(title, (dialogInterface, i) -> {
                                EventManager.getInstance().didSetTwoStepPassword.onNext(new Object[]{null, finalPassword});
                                finishFragment();
                            });

                            // No firstPassword on an account that has a password means only the
                            // recovery questions were changed, which picks the questions message.
                            if (firstPassword == null && currentPassword != null && currentPassword.getHasPassword()) {
                                builder.setMessage(NewLocale.lang().YourSecurityQuestionsSuccessText());
                            } else {
                                builder.setMessage(NewLocale.lang().YourPasswordSuccessText());
                            }
                            builder.setTitle(NewLocale.lang().YourPasswordSuccess());
                            Dialog dialog = showDialog(builder.create());
                            // The success dialog cannot be dismissed by tapping outside or by
                            // back, so the user has to press OK, which publishes the event.
                            if (dialog != null) {
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void errorResponse(RiverError riverError) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        needHideProgress();
                        showAlertWithText(NewLocale.lang().AppName(), NewLocale.lang().UnknownError());
                    }
                });
            }
        });
    }

    /**
     * Handles done or skip for the current step. In Show mode it acts only while the prompt is
     * visible, and verifies the typed password by building a proof and calling
     * getPasswordSettings. In Edit mode it validates the current step and moves to the next one,
     * or saves.
     */
    private void processDone(int id) {

        if (presentType == PresentType.Show) {
            if (!passwordEntered) {
                final String oldPassword = passwordEditText.getText().toString();
                // An empty entry shakes the field but keeps it (reset false), and sends no
                // request.
                if (oldPassword.length() == 0) {
                    onFieldError(passwordEditText, false);
                    return;
                }
                // Get Password Info request
                Sylador.genSrpHash(oldPassword.getBytes(), this.currentPassword.getAlgorithm(), this.currentPassword.getAlgorithmData().toByteArray());
                byte[] inputPasswordBytes = Sylador.genInputPassword(oldPassword.getBytes(), currentPassword.toByteArray());

                CoreTypes.InputPassword inputPassword = null;
                try {
                    inputPassword = CoreTypes.InputPassword.parseFrom(inputPasswordBytes);
                } catch (Exception e) {
                    Logger.e(e);
                }

                // A proof that fails to parse stops here with an alert, so no request is made with
                // a null proof.
                if (inputPassword == null) {
                    showAlertWithText(NewLocale.lang().AppName(), "Critical error cannot create input password");
                    return;
                }

                needShowProgress();
                CoreTypes.InputPassword finalInputPassword = inputPassword;
                AuthApi.getPasswordSettings(inputPassword, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                needHideProgress();

                                // Only after the server accepts the proof are it and the raw
                                // password stored and the prompt dismissed.
                                currentInputPassword = finalInputPassword;
                                currentPasswordRaw = oldPassword;

                                passwordEntered = true;

                                DisplayUtility.hideKeyboard(passwordEditText);

                                // With a delegate set the rows are not rebuilt here.
                                if (delegate == null) {
                                    updateRows();
                                }
                            }
                        });
                    }

                    @Override
                    public void errorResponse(RiverError riverError) {
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                needHideProgress();
                                if (riverError == RiverError.Server) {
                                    // A server error with the text E01:PASSWORD_HASH, which
                                    // processDone treats as a wrong password, clears and shakes
                                    // the field. Other errors only close the progress dialog.
                                    if (riverError.getServerError().toString().equals("E01:PASSWORD_HASH")) {
                                        onFieldError(passwordEditText, true);
                                    }
                                }
                            }
                        });
                    }
                });
            }
            return;
        }
        if (presentType == PresentType.Edit) {
            // Changing current state -> Init password
            if (passwordSetState == PasswordSetState.InitPassword) {
                // The password needs at least 6 characters. Example: "abc12" (5) shakes the field
                // and shows the length alert, while "abc123" is stored as firstPassword and moves
                // to ReEnterPassword.
                if (passwordEditText.getText().length() > 0 && passwordEditText.getText().length() >= 6) {
                    titleTextView.setText(NewLocale.lang().ReEnterYourPasscode());
                    firstPassword = passwordEditText.getText().toString();
                    setPasswordSetState(PasswordSetState.ReEnterPassword);
                } else {
                    onFieldError(passwordEditText, false);
                    if (passwordEditText.getText().length() < 6) {
                        showAlertWithText(NewLocale.lang().AppName(), NewLocale.lang().PasswordMustBeAtLeast6Chars());
                    }
                    return;
                }
                // Changing current state -> ReInit password
            } else if (passwordSetState == PasswordSetState.ReEnterPassword) {
                // A mismatch clears the field and stays on the re-enter step. The user retypes
                // against the same firstPassword.
                if (!firstPassword.equals(passwordEditText.getText().toString())) {
                    try {
                        Toast.makeText(getParentActivity(), NewLocale.lang().PasswordDoNotMatch(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                    onFieldError(passwordEditText, true);
                    return;
                }
                // The confirmed password is also stored as the raw password, so the parent can
                // learn it after saving.
                currentPasswordRaw = passwordEditText.getText().toString();
                setPasswordSetState(PasswordSetState.Hint);
                // Hint State
            } else if (passwordSetState == PasswordSetState.Hint) {
                // The hint must not contain the password
                hint = passwordEditText.getText().toString();
                // The comparison ignores case. Example: password "Secret1" with hint "my secret1
                // pet" is rejected. An empty hint contains no non-empty password, so it passes.
                if (hint.toLowerCase().contains(firstPassword.toLowerCase())) {
                    try {
                        Toast.makeText(getParentActivity(), NewLocale.lang().PasswordAsHintError(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                    onFieldError(passwordEditText, false);
                    return;
                }
                setPasswordSetState(PasswordSetState.Questions);
                // Changing State -> Recovery State
            } else if (passwordSetState == PasswordSetState.Questions) {
                // Done requires all three slots filled. Skip asks for confirmation with a
                // no-recovery warning and then saves without questions.
                if (id == done_button) {
                    if (!securityQuestionsView.pass(true)) {
                        try {
                            Toast.makeText(getParentActivity(), NewLocale.lang().FillQuestionAnswerWarning(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                        return;
                    }
                } else if (id == skip_button) {
                    if (getParentActivity() == null) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setNewPassword(false);
                        }
                    });
                    builder.setTitle(NewLocale.lang().AppName());
                    builder.setMessage(NewLocale.lang().NoRecoveryQuestionWarn());
                    showDialog(builder.create());
                    return;
                }

                setNewPassword(false);
                // Last Changing State -> Recovery
            } else if (passwordSetState == PasswordSetState.Recovery) {
                // In Recovery the panel is in Show mode, so pass accepts at most one empty answer
                // before processRecovery sends the rest.
                if (!securityQuestionsView.pass(true)) {

                    try {
                        Toast.makeText(getParentActivity(), NewLocale.lang().FillQuestionAnswerWarningRecoveryMode(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                    return;
                }
                processRecovery();
            }
        }
    }

    /**
     * Error feedback for a field: a 200 ms vibration, an optional clear, and a shake. It does
     * nothing without a parent activity.
     */
    private void onFieldError(final TextView field, boolean reset) {
        if (getParentActivity() == null) {
            return;
        }
        Vibrator v = (Vibrator) getParentActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(200);
        }
        if (reset) {
            field.setText("");
        }
        DisplayUtility.shakeView(field, 2, 0);
    }

    /**
     * Declares no methods. Only whether one is set matters, through setDelegate.
     */
    public interface TwoStepVerificationActivityDelegate {

    }

    /**
     * Callbacks for recovery run from a login flow. The delegate supplies the SRP id, decides
     * whether a set-new-password page follows, and receives either the new password record or an
     * authorization.
     */
    public interface AuthRecoveryDelegate {
        void onSuccessResponse(TwoStepVerificationActivity twoStepVerificationActivity, MessageLite response);

        void onError(RiverError riverError);

        Long getSrpID();

        boolean showSetNewPasswordPage();
    }

    /**
     * Show lists settings or shows read-only questions; Edit runs the password steps or offers
     * question pickers.
     */
    public enum PresentType {
        Show,
        Edit
    }

    /**
     * The Edit-mode steps in the order processDone visits them. Questions ends in a save, while
     * Recovery is reached directly for answering existing questions.
     */
    public enum PasswordSetState {
        InitPassword,
        ReEnterPassword,
        Hint,
        Questions,
        Recovery
    }

    /**
     * One question slot: a title, a question line and an answer field. In Edit mode the question
     * line draws an arrow or close icon at its right edge, and a tap on the close icon clears the
     * slot and reports it through Delegate.
     */
    private static class SecurityQuestionCellView extends LinearLayout {
        private Delegate delegate;
        private TextView titleView;
        private TextView questionTextViewButton;
        private EditTextBoldCursor answerField;
        private Drawable arrowDownDrawable;
        private Drawable closeDrawable;
        /**
         * Arrow while the slot is empty and Clear once a question is chosen. onDraw picks the icon
         * from it, and only Clear makes touches on the icon count.
         */
        private ButtonType questionButtonType = ButtonType.Arrow;
        private PresentType presentType;

        public SecurityQuestionCellView(PresentType presentType, Context context, Delegate delegate) {
            super(context);
            this.delegate = delegate;
            this.presentType = presentType;

            setOrientation(VERTICAL);

            if (presentType == PresentType.Edit) {
                // The icons are loaded only in Edit mode. onDraw reads them only in Edit mode, so
                // Show cells never need them.
                arrowDownDrawable = context.getResources().getDrawable(R.drawable.arrow_down_16);
                closeDrawable = context.getResources().getDrawable(R.drawable.close_16);
            }

            titleView = new TextView(context);
            titleView.setTypeface(NewTheme.typefaces().robotoRegular());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            titleView.setTextColor(NewTheme.colors().hurricane());
            titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            addView(titleView, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, 24));

            questionTextViewButton = new TextView(context) {

                private boolean buttonPressed;
                int buttonLeft;
                int buttonTop;
                int buttonRight;
                int buttonBottom;

                @Override
                protected void onDraw(Canvas canvas) {
                    super.onDraw(canvas);

                    // Places a 16dp square icon 28dp in from the right edge and centred
                    // vertically. Example: at density 1 with width 300 and height 28, the bounds
                    // are left 272, top 6, right 288, bottom 22.
                    if (presentType == PresentType.Edit) {
                        buttonLeft = questionTextViewButton.getMeasuredWidth() - DisplayUtility.dp(28);
                        buttonTop = questionTextViewButton.getMeasuredHeight() / 2 - DisplayUtility.dp(8);
                        buttonRight = buttonLeft + DisplayUtility.dp(16);
                        buttonBottom = buttonTop + DisplayUtility.dp(16);

                        Drawable drawable = questionButtonType == ButtonType.Arrow ? arrowDownDrawable : closeDrawable;
                        drawable.setBounds(buttonLeft, buttonTop, buttonRight, buttonBottom);
                        drawable.draw(canvas);
                    }
                }

                // In Clear mode a DOWN on the icon is consumed and remembered. A later UP that is
                // still on the icon clears the slot: it tells the delegate, goes back to the
                // arrow, restores the placeholder and empties the answer. Touches that are not
                // consumed go to the normal TextView handling.
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    boolean result = false;

                    if (presentType == PresentType.Edit) {
                        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                            buttonPressed = false;
                        }

                        if (questionButtonType == ButtonType.Clear) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                if (isTouchInsideButton(event)) {
                                    buttonPressed = true;
                                    result = true;
                                }
                            } else {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    if (isTouchInsideButton(event) && buttonPressed) {
                                        if (delegate != null) {
                                            delegate.onClearClicked(SecurityQuestionCellView.this);
                                        }
                                        setButtonType(ButtonType.Arrow);
                                        questionTextViewButton.setText(NewLocale.lang().SelectQuestion());
                                        questionTextViewButton.setTextColor(NewTheme.colors().gale());
                                        answerField.setText("");
                                        result = true;
                                    }
                                    buttonPressed = false;
                                }
                            }
                        } else {
                            buttonPressed = false;
                        }
                    } else {
                        buttonPressed = false;
                    }
                    if (result) {
                        return true;
                    }
                    return super.onTouchEvent(event);
                }

                // The icon counts as hit when its top-left corner lies within 48dp of the touch on
                // each axis. Example: touch (250, 20) against corner (272, 6) is inside. The
                // corner comes from the last onDraw.
                private boolean isTouchInsideButton(MotionEvent event) {
                    float left = event.getX() - DisplayUtility.dp(48);
                    float right = event.getX() + DisplayUtility.dp(48);

                    float top = event.getY() - DisplayUtility.dp(48);
                    float bottom = event.getY() + DisplayUtility.dp(48);

                    if (buttonLeft >= left && buttonLeft <= right) {
                        return buttonTop >= top && buttonTop <= bottom;
                    }
                    return false;
                }
            };
            // Makes sure onDraw runs, since the icon is painted there rather than set as a
            // compound drawable.
            questionTextViewButton.setWillNotDraw(false);
            // Keeps the existing padding except on the right, which is set to 16dp.
            questionTextViewButton.setPadding(questionTextViewButton.getPaddingLeft(), questionTextViewButton.getPaddingTop(), DisplayUtility.dp(16), questionTextViewButton.getPaddingBottom());
            questionTextViewButton.setSingleLine(true);
            questionTextViewButton.setMaxLines(1);

            if (presentType == PresentType.Edit) {
                questionTextViewButton.setBackground(ThemeManager.createEditTextDrawable(context, false));
                questionTextViewButton.setTextColor(NewTheme.colors().gale());
                questionTextViewButton.setText(NewLocale.lang().SelectQuestion());
            } else {
                questionTextViewButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                questionTextViewButton.setTextColor(NewTheme.colors().hurricane());
            }

            questionTextViewButton.setTypeface(NewTheme.typefaces().robotoRegular());
            questionTextViewButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            addView(questionTextViewButton, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, 28, Gravity.TOP | Gravity.LEFT, 0, 10, 0, 10));

            answerField = new EditTextBoldCursor(context);
            answerField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            answerField.setSingleLine(true);
            answerField.setMaxLines(1);
            answerField.setHintTextColor(NewTheme.colors().gale());
            answerField.setTextColor(NewTheme.colors().hurricane());
            answerField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
            answerField.setMaxLines(1);
            answerField.setLines(1);
            answerField.setSingleLine(true);
            answerField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
            answerField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
            answerField.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            if (presentType == PresentType.Edit) {
                answerField.setHint(NewLocale.lang().YourAnswer());
            } else {
                answerField.setHint(NewLocale.lang().Answer());
            }

            answerField.setCursorColor(NewTheme.colors().hurricane());
            answerField.setCursorSize(DisplayUtility.dp(20));
            answerField.setCursorWidth(1.5f);
            addView(answerField, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, 28, Gravity.TOP | Gravity.LEFT, 0, 10, 0, 10));
        }

        public void setButtonType(ButtonType buttonType) {
            // Stores the type and requests a redraw so the icon can change.
            questionButtonType = buttonType;
            invalidate();
        }

        public TextView getQuestionButton() {
            return questionTextViewButton;
        }

        public EditTextBoldCursor getAnswerField() {
            return answerField;
        }

        public void setTitleText(String title) {
            titleView.setText(title);
        }

        public enum ButtonType {
            Arrow,
            Clear
        }

        public interface Delegate {
            void onClearClicked(SecurityQuestionCellView cellView);
        }
    }

    /**
     * Three fixed question slots, with currentQuestions kept parallel to fields. In Edit mode
     * tapping a slot asks the delegate to open the picker, and clearing a slot reports it. In Show
     * mode each slot is filled once from delegate.getQuestion during construction.
     */
    private static class SecurityQuestionsView extends ScrollView {

        private PresentType presentType;
        private Delegate delegate;
        private TextView titleTextView;
        private TextView detailsTextView;
        private SecurityQuestionCellView[] fields = new SecurityQuestionCellView[3];
        private ProxyQuestion[] currentQuestions = new ProxyQuestion[3];

        public SecurityQuestionsView(Context context, PresentType presentType, Delegate delegate) {
            super(context);
            this.presentType = presentType;
            this.delegate = delegate;
            LinearLayout linearLayout = new LinearLayout(context);
            addView(linearLayout, LayoutHelper.createLinear(-1, -1));
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            titleTextView = new TextView(context);
            titleTextView.setTextColor(NewTheme.colors().hurricane());
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            titleTextView.setText(NewLocale.lang().SecurityQuestions());
            linearLayout.addView(titleTextView, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT, 0, 16, 0, 8));

            detailsTextView = new TextView(context);
            detailsTextView.setTextColor(NewTheme.colors().gale());
            detailsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            detailsTextView.setText(NewLocale.lang().QuestionsDetails());
            detailsTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            linearLayout.addView(detailsTextView, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 3f, Gravity.TOP, 0, 0, 0, 12));
            for (int i = 0; i < fields.length; i++) {
                fields[i] = new SecurityQuestionCellView(presentType, context, new SecurityQuestionCellView.Delegate() {
                    @Override
                    public void onClearClicked(SecurityQuestionCellView cell) {
                        // The slot index stored as the question view's tag at construction
                        // identifies which slot was cleared.
                        int id = (int) cell.getQuestionButton().getTag();
                        if (delegate != null) {
                            // The parent gets the slot and the question's id so it can free that
                            // question, and then the slot is emptied.
                            delegate.deleteQuestionItemRemoved(id, currentQuestions[id].id);
                        }
                        currentQuestions[id] = null;
                    }
                });
                switch (i) {
                    case 0:
                        fields[i].setTitleText(NewLocale.lang().FirstQuestion());
                        break;
                    case 1:
                        fields[i].setTitleText(NewLocale.lang().SecondQuestion());
                        break;
                    case 2:
                        fields[i].setTitleText(NewLocale.lang().ThirdQuestion());
                        break;
                }

                fields[i].getQuestionButton().setTag(i);
                if (presentType == PresentType.Edit) {
                    fields[i].getQuestionButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = (int) view.getTag();
                            if (delegate != null) {
                                delegate.onQuestionItemClickListener(id);
                            }
                        }
                    });
                } else {
                    // Show mode reads every slot's text at once, so the delegate must return a
                    // question for indices 0 to 2.
                    currentQuestions[i] = delegate.getQuestion(i);
                    fields[i].getQuestionButton().setText(currentQuestions[i].question);
                }

                // The last slot gets a 24dp bottom margin instead of 12dp.
                linearLayout.addView(fields[i], LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT, 0, 12, 0, i == 2 ? 24 : 12));
            }
        }

        /**
         * Fills a slot, switches its icon to Clear and, if asked, focuses the answer field with
         * the keyboard raised.
         */
        public void setQuestionContent(int position, ProxyQuestion question, boolean focus) {
            currentQuestions[position] = question;
            fields[position].getQuestionButton().setText(question.question);
            fields[position].getQuestionButton().setTextColor(NewTheme.colors().hurricane());
            fields[position].setButtonType(SecurityQuestionCellView.ButtonType.Clear);
            if (focus) {
                fields[position].getAnswerField().requestFocus();
                DisplayUtility.showKeyboard(fields[position].getAnswerField());
            }
        }

        /**
         * Returns null unless pass(false) succeeds. Otherwise it returns one entry per slot with
         * id, text and typed answer; in Show mode one answer may be an empty string, which
         * processRecovery then skips.
         */
        public ArrayList<ProxyQuestion> getQuestionAnswers() {
            if (!pass(false)) {
                return null;
            }
            ArrayList<ProxyQuestion> answers = new ArrayList<>();
            for (int i = 0; i < fields.length; i++) {
                ProxyQuestion proxyQuestion = new ProxyQuestion(currentQuestions[i].id);
                proxyQuestion.question = currentQuestions[i].question;
                proxyQuestion.answer = fields[i].getAnswerField().getText().toString();
                answers.add(proxyQuestion);
            }
            return answers;
        }

        public void shakeAnswers() {
            for (int i = 0; i < fields.length; i++) {
                DisplayUtility.shakeView(fields[i].getAnswerField(), 2, 0);
            }
        }

        /**
         * Edit mode needs every slot to have both a question and an answer, and with shake each
         * missing part is shaken. Show mode fails when two or more answers are empty. Example:
         * answers "x", "" and "" fail, and both empty fields shake.
         */
        public boolean pass(boolean shake) {
            boolean login = true;
            if (presentType == PresentType.Edit) {
                for (int i = 0; i < fields.length; i++) {
                    SecurityQuestionCellView field = fields[i];
                    if (field.getAnswerField().getText().length() == 0) {
                        if (shake) {
                            DisplayUtility.shakeView(field.getAnswerField(), 2, 0);
                        }
                        login = false;
                    }
                    if (currentQuestions[i] == null) {
                        if (shake) {
                            DisplayUtility.shakeView(field.getQuestionButton(), 2, 0);
                        }
                        login = false;
                    }
                }
            } else {
                // At most one answer may be left empty
                ArrayList<EditText> emptyField = new ArrayList<>();
                for (int i = 0; i < fields.length; i++) {
                    SecurityQuestionCellView field = fields[i];
                    if (field.getAnswerField().getText() == null || field.getAnswerField().getText().length() <= 0) {
                        emptyField.add(field.getAnswerField());
                    }

                }
                if (emptyField.size() >= 2) {
                    login = false;
                }
                if (!login && shake) {
                    for (int i = 0; i < emptyField.size(); i++) {
                        DisplayUtility.shakeView(emptyField.get(i), 2, 0);
                    }
                }
            }
            return login;
        }

        /**
         * True when no slot holds a question.
         */
        public boolean isEmpty() {
            for (int i = 0; i < currentQuestions.length; i++) {
                if (currentQuestions[i] != null)
                    return false;
            }
            return true;
        }

        public ProxyQuestion getQuestion(int position) {
            return currentQuestions[position];
        }

        public interface Delegate {
            void onQuestionItemClickListener(int index);

            void deleteQuestionItemRemoved(int index, int id);

            ProxyQuestion getQuestion(int index);
        }
    }

    /**
     * Adapter for the Show list. It reads the row positions from updateRows: view type 0 is a
     * clickable text row, type 1 a non-clickable info row, and any other type gets a plain View.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            int type = holder.getItemViewType();
            return type == 0;
        }

        @Override
        public int getItemCount() {
            // Reports no rows while loading or before a record arrives, matching the emptyView
            // spinner.
            return loading || currentPassword == null ? 0 : rowCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (viewType) {
                case 0:
                    view = new TextSettingsCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case 1:
                    view = new TextInfoPrivacyCell(mContext);
                    break;
                default:
                    view = new View(mContext);
                    break;
            }

            return new RecyclerListView.Holder(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0:
                    TextSettingsCell textCell = (TextSettingsCell) holder.itemView;
                    textCell.setTag(NewTheme.colors().hurricane());
                    textCell.setTextColor(NewTheme.colors().hurricane());
                    if (position == changePasswordRow) {
                        textCell.setText(NewLocale.lang().ChangePassword(), true);
                    } else if (position == changeRecoveryRow) {
                        // The recovery row says change when the account already has questions and
                        // set otherwise.
                        if (currentPassword.getQuestionsList() != null && currentPassword.getQuestionsList().size() > 0) {
                            textCell.setText(NewLocale.lang().ChangeRecoveryQuestions(), true);
                        } else {
                            textCell.setText(NewLocale.lang().SetRecoveryQuestions(), true);
                        }
                    } else if (position == setPasswordRow) {
                        textCell.setText(NewLocale.lang().SetAdditionalPassword(), false);
                    } else if (position == turnPasswordOffRow) {
                        textCell.setText(NewLocale.lang().TurnPasswordOff(), false);
                    }
                    break;
                case 1:
                    TextInfoPrivacyCell privacyCell = (TextInfoPrivacyCell) holder.itemView;
                    // Each info row gets its text and a themed bottom-divider background.
                    if (position == setPasswordDetailRow) {
                        privacyCell.setText(NewLocale.lang().SetAdditionalPasswordInfo());
                        privacyCell.setBackgroundDrawable(ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider_bottom, -16777216));
                    } else if (position == shadowRow) {
                        privacyCell.setText("");
                        privacyCell.setBackgroundDrawable(ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider_bottom, -16777216));
                    } else if (position == passwordEnabledDetailRow) {
                        privacyCell.setText(NewLocale.lang().EnabledPasswordText());
                        privacyCell.setBackgroundDrawable(ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider_bottom, -16777216));
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int i) {
            // Detail and shadow positions are info rows, and every other position is a clickable
            // text row. Unused rows hold -1, which no position matches.
            if (i == setPasswordDetailRow || i == shadowRow || i == passwordEnabledDetailRow) {
                return 1;
            }
            return 0;
        }
    }
}
