/*
 * Shows the screen where the user types a five-digit verification code and submits it through
 * AuthApi to log in, change the phone number or delete the account, depending on currentType.
 * createView builds the layout, and createTextViews builds the digit fields, fills the
 * confirmation text and starts the countdown. The field watchers, the keyboard action, the
 * floating button and the didReceiveSmsCode notification all lead into onNextPressed. That method
 * makes sure the socket and auth key exist on the global queue, then sends the request on the UI
 * thread, and one shared delegate turns each response type into the next screen or an alert. Two
 * Timer countdowns, cancelled under timerSync by destroy and onFragmentDestroy, swap the countdown
 * text for the resend link, while nextPressed blocks a second submit during a request.
 */
package com.dordador.river.ui.framgnets.auth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.AppConfig;
import com.dordador.river.api.AuthApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.NotificationManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.receivers.SmsReceiver;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.LoginFloatingButton;
import com.dordador.river.ui.components.SizeNotifierFrameLayout;
import com.dordador.river.ui.components.VerticalPositionAutoAnimator;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.auth.sessionterminate.SessionTerminateActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import java.util.Timer;
import java.util.TimerTask;

import msg.Accounts;
import msg.Auth;
import msg.CoreTypes;

/**
 * Implements the notification delegate so that didReceivedNotification gets didReceiveSmsCode
 * events between onFragmentCreate and onFragmentDestroy.
 */
public class EnterPhoneCodeFragment extends LoginActivity implements NotificationManager.NotificationCenterDelegate {
    /**
     * Lock held while either timer is cancelled and set to null; the timer tasks themselves read
     * timeTimer without taking it.
     */
    private final Object timerSync = new Object();
    /**
     * phoneNumber and phoneCodeHash come from the constructor bundle and are passed unchanged to
     * every AuthApi call and to the follow-up screens' bundles.
     */
    private final String phoneNumber, phoneCodeHash, lastError = "", pattern = "*";
    /**
     * Chooses between the SMS variant (SMS images, SMS title, countdown and automatic resend) and
     * the other variant (session images, resend link shown at once, no timer).
     */
    private final boolean sendToPhone;
    /**
     * The digit fields, built once by createTextViews and read together by getCode; each field's
     * listeners know their own index and reach the neighbours through this array.
     */
    EditTextBoldCursor[] codeField;
    private ImageView blackImageView;
    private ImageView blueImageView;
    private TextView confirmTextView;
    private TextView titleTextView;
    private TextView timeText;
    private TextView problemText;
    private LinearLayout codeFieldContainer;
    private ProgressView progressView;
    private LinearLayout contentView;
    private LoginFloatingButton loginFloatingButton;
    private String catchedPhone;
    /**
     * Raised while a pasted string is spread over several fields, so that the setText and replace
     * calls in that loop do not re-enter the watchers.
     */
    private boolean ignoreOnTextChange;
    private boolean waitingForEvent;
    private int openTime;
    /**
     * Milliseconds left on the SMS countdown, starting at 60000. Each tick subtracts the real
     * elapsed time, and nothing in this class resets it, so a second createTextViews call carries
     * on from the remaining value.
     */
    private int time = 60000;
    /**
     * Wall-clock time of the previous countdown tick, so that a late tick subtracts the real gap
     * rather than a fixed 1000 ms.
     */
    private double lastCurrentTime;
    /**
     * Milliseconds before the resend link comes back after an automatic resend; createCodeTimer
     * resets it to 15000 every time it starts a timer.
     */
    private int codeTime = 15000;
    private double lastCodeTime;
    /**
     * Height of the scroll view minus 30dp, recorded in its onMeasure and used by contentView's
     * onMeasure to decide how tall the content may be.
     */
    private int scrollHeight;
    private Timer timeTimer;
    private int timeout;
    private int length;
    private Timer codeTimer;

    /**
     * A missing phoneNumber key leaves the field null; createView then shows a generic title, and
     * createTextViews skips the confirmation text, the keyboard and the timer.
     */
    public EnterPhoneCodeFragment(Bundle args, int currentType) {
        super(args, currentType);
        phoneNumber = args.getString("phoneNumber");
        phoneCodeHash = args.getString("phoneCodeHash");
        sendToPhone = args.getBoolean("sendCodeToPhone");
    }

    /**
     * Subscribes to incoming SMS codes and raises the global waiting-for-SMS flag; always returns
     * true.
     */
    @Override
    public boolean onFragmentCreate() {
        NotificationManager.getInstance().addObserver(this, NotificationManager.didReceiveSmsCode);
        if (!DisplayUtility.isWaitingForSms()) {
            DisplayUtility.setWaitingForSms(true);
        }
        return true;
    }

    /**
     * Mirrors onFragmentCreate and also cancels both timers, so that no tick posts UI updates
     * after the screen is gone.
     */
    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        NotificationManager.getInstance().removeObserver(this, NotificationManager.didReceiveSmsCode);
        if (DisplayUtility.isWaitingForSms()) {
            DisplayUtility.setWaitingForSms(false);
        }
        waitingForEvent = false;
        destroyTimer();
        destroyCodeTimer();
    }

    @Override
    public View createView(Context context) {
        // The delete-account flow always shows its own title; the other flows show the raw phone
        // number, or a generic title when none was passed.
        if (currentType == LoginActivity.LOGIN_TYPE_DELETE_ACCOUNT) {
            actionBar.setTitle(NewLocale.lang().DeleteAccount());
        } else {
            if (phoneNumber != null) {
                actionBar.setTitle(phoneNumber);
            } else {
                actionBar.setTitle(NewLocale.lang().Code());
            }
        }

        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Item id -1 is the back arrow; timers, progress and flags are cleared before the
                // fragment is closed.
                if (id == -1) {
                    destroy();
                    finishFragment(true);
                }
            }
        });
        actionBar.setAllowOverlayTitle(true);

        // The scroll view adds 60dp below any rectangle a child asks to show, so that when a field
        // takes focus the space under the code row is scrolled into view as well.
        ScrollView scrollView = new ScrollView(context) {
            @Override
            public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
                rectangle.bottom += DisplayUtility.dp(60);
                return super.requestChildRectangleOnScreen(child, rectangle, immediate);
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // For example, a 600dp-tall scroll view gives a scrollHeight of 570dp, which
                // contentView then compares against its own needs.
                scrollHeight = MeasureSpec.getSize(heightMeasureSpec) - DisplayUtility.dp(30);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        scrollView.setFillViewport(true);
        // The root layout runs notifyHeightChanged after every layout and measureKeyboardHeight
        // after every measure, so changes in height and keyboard are reported as they happen.
        fragmentView = new SizeNotifierFrameLayout(context) {

            private int lastHeight;

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                notifyHeightChanged();
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                measureKeyboardHeight();
            }
        };
        SizeNotifierFrameLayout frameLayout = (SizeNotifierFrameLayout) fragmentView;
        frameLayout.addView(scrollView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        // The content column measures normally and then overrides its own height so that the code
        // row and the bottom text fit inside the visible scroll area.
        contentView = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // blueImageView is set only after this layout is created; until then the normal
                // LinearLayout size stands.
                if (blueImageView != null) {
                    // height is the fixed top part: the image, the title and the confirmation text
                    // plus 35dp of margins.
                    int height = blueImageView.getMeasuredHeight() + titleTextView.getMeasuredHeight() + confirmTextView.getMeasuredHeight() + DisplayUtility.dp(35);
                    int height2 = 0;
                    int availableHeight = scrollHeight - height;
                    int h = DisplayUtility.dp(380);
                    // height2 is the bottom part: whichever of the problem text or the countdown
                    // is visible, plus the code row and 54.5dp of spacing.
                    if (problemText.getVisibility() == VISIBLE) {
                        height2 = problemText.getMeasuredHeight();
                    } else {
                        height2 = (timeText.getVisibility() == VISIBLE ? timeText.getMeasuredHeight() : 0);
                    }
                    height2 += codeFieldContainer.getMeasuredHeight() + DisplayUtility.dp(54.5f);
                    // If the bottom part does not fit, the content grows and the scroll view
                    // scrolls; otherwise it fills the visible area, capped at 380dp. With a
                    // scrollHeight of 570dp and a small top part, the content is 380dp tall.
                    if (availableHeight < height2) {
                        setMeasuredDimension(getMeasuredWidth(), height + height2);
                    } else if (scrollHeight > h) {
                        setMeasuredDimension(getMeasuredWidth(), h);
                    } else {
                        setMeasuredDimension(getMeasuredWidth(), scrollHeight);
                    }
                }
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                if (blueImageView != null) {
                    int lastViewHeight = confirmTextView.getBottom();
                    // imageDiff plus lastViewHeight is just the measured height, so innerHeight is
                    // the top edge of the bottom text measured from the top of the column.
                    int imageDiff = getMeasuredHeight() - lastViewHeight;
                    int innerHeight;
                    if (problemText.getVisibility() == VISIBLE) {
                        int textHeight = problemText.getMeasuredHeight();
                        // The problem text sits 30dp above the bottom edge; the countdown sits
                        // flush with it.
                        innerHeight = imageDiff + lastViewHeight - textHeight - DisplayUtility.dp(30);
                        problemText.layout(problemText.getLeft(), innerHeight, problemText.getRight(), innerHeight + textHeight);
                    } else if (timeText.getVisibility() == VISIBLE) {
                        int textHeight = timeText.getMeasuredHeight();
                        innerHeight = imageDiff + lastViewHeight - textHeight;
                        timeText.layout(timeText.getLeft(), innerHeight, timeText.getRight(), innerHeight + textHeight);
                    } else {
                        innerHeight = imageDiff + lastViewHeight;
                    }

                    // Center the code fields between the confirm text and the bottom text
                    int distanceToAdd = innerHeight - lastViewHeight;
                    int fieldHeight = codeFieldContainer.getMeasuredHeight();
                    // For example, with a column 380 tall, a confirmation text ending at 200, a
                    // 40-high countdown and a 36-high code row: innerHeight is 340, distanceToAdd
                    // is 140 and yOffset is (140 - 36) / 2 + 200 = 252.
                    int yOffset = (distanceToAdd - fieldHeight) / 2 + lastViewHeight;
                    codeFieldContainer.layout(codeFieldContainer.getLeft(), yOffset, codeFieldContainer.getRight(), yOffset + fieldHeight);
                }
            }
        };

        // Side margins are 26dp on tablets and 18dp elsewhere, with 30dp above the content.
        scrollView.addView(contentView, LayoutHelper.createScroll(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP | Gravity.LEFT, DisplayUtility.isTablet() ? 26 : 18, 30, DisplayUtility.isTablet() ? 26 : 18, 0));
        contentView.setOrientation(LinearLayout.VERTICAL);

        confirmTextView = new TextView(context);
        confirmTextView.setTextColor(NewTheme.colors().gale());
        confirmTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        confirmTextView.setLineSpacing(DisplayUtility.dp(2), 1.0f);

        titleTextView = new TextView(context);
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        titleTextView.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        titleTextView.setLineSpacing(DisplayUtility.dp(2), 1.0f);

        // Top-centre gravity for both texts; for the title this replaces the left or right gravity
        // set just above.
        titleTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        confirmTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        FrameLayout topFrameLayout = new FrameLayout(context);
        contentView.addView(topFrameLayout, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        // Both variants stack a background image and a foreground image tinted with the accent
        // colour by MULTIPLY, and set blueImageView, which switches on the custom measure and
        // layout of contentView.
        if (!sendToPhone) {
            blackImageView = new ImageView(context);
            blackImageView.setImageResource(R.drawable.login_other_sessions_background);
            topFrameLayout.addView(blackImageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 0, 0, 0, 0));

            blueImageView = new ImageView(context);
            blueImageView.setImageResource(R.drawable.login_other_sessions_foreground);
            blueImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accent(), PorterDuff.Mode.MULTIPLY));
            topFrameLayout.addView(blueImageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 0, 0, 0, 0));

            titleTextView.setText(NewLocale.lang().SentAppCodeTitle());
        } else {
            blackImageView = new ImageView(context);
            blackImageView.setImageResource(R.drawable.login_sms_background);
            topFrameLayout.addView(blackImageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 0, 0, 0, 0));

            blueImageView = new ImageView(context);
            blueImageView.setImageResource(R.drawable.login_sms_foreground);
            blueImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accent(), PorterDuff.Mode.MULTIPLY));
            topFrameLayout.addView(blueImageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 0, 0, 0, 0));

            titleTextView.setText(NewLocale.lang().SentSmsCodeTitle());
        }
        contentView.addView(titleTextView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 18, 0, 0));
        contentView.addView(confirmTextView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 17, 0, 0));

        codeFieldContainer = new LinearLayout(context);
        codeFieldContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The row is 36dp tall, the same height as each digit field.
        contentView.addView(codeFieldContainer, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, 36, Gravity.CENTER_HORIZONTAL));

        // The countdown and problem texts cap their height at 100dp, so that long localized text
        // cannot push the code row off the screen.
        timeText = new TextView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(100), MeasureSpec.AT_MOST));
            }
        };
        timeText.setTextColor(NewTheme.colors().hurricane());
        timeText.setLineSpacing(DisplayUtility.dp(2), 1.0f);
        timeText.setPadding(0, DisplayUtility.dp(2), 0, DisplayUtility.dp(10));
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        timeText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        contentView.addView(timeText, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        problemText = new TextView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(100), MeasureSpec.AT_MOST));
            }
        };
        problemText.setTextColor(NewTheme.colors().accent());
        problemText.setLineSpacing(DisplayUtility.dp(2), 1.0f);
        problemText.setPadding(0, DisplayUtility.dp(2), 0, DisplayUtility.dp(10));
        problemText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        problemText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Picks the wording of the resend link from the delivery mode.
        if (!sendToPhone) {
            problemText.setText(NewLocale.lang().DidNotGetTheCodeSms());
        } else {
            problemText.setText(NewLocale.lang().DidNotGetTheCode());
        }
        contentView.addView(problemText, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // Taps are ignored while a submit or resend is in flight.
        problemText.setOnClickListener((v) -> {
            if (nextPressed) {
                return;
            }
            resendCode();
        });

        fragmentView.setBackgroundColor(NewTheme.colors().white());
        // Must run after codeFieldContainer, confirmTextView, timeText and problemText exist,
        // because it adds the fields to the row and sets those texts and their visibility.
        createTextViews();

        loginFloatingButton = new LoginFloatingButton(context);

        // Attach floating button to vertical move animator
        VerticalPositionAutoAnimator.attach(loginFloatingButton);

        loginFloatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextPressed();
            }
        });

        // The button sits bottom-right with 14dp margins and submits the same way as the keyboard
        // action.
        frameLayout.addView(loginFloatingButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT, 0, 0, 14, 14));
        return fragmentView;
    }

    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();
        if (codeField[0] != null) {
            DisplayUtility.showKeyboard(codeField[0]);
            codeField[0].requestFocus();
        }
    }

    /**
     * On the first call it builds the fields; on later calls it clears the existing ones. It then
     * fills the confirmation text and restarts the countdown in SMS mode.
     */
    private void createTextViews() {
        if (codeField == null || codeField.length != 5) {
            codeField = new EditTextBoldCursor[5];
            for (int a = 0; a < codeField.length; a++) {
                final int num = a;
                // Fields use the parent activity as their context, so this must run while the
                // fragment is attached.
                codeField[a] = new EditTextBoldCursor(getParentActivity());
                codeField[a].setTextColor(NewTheme.colors().hurricane());
                codeField[a].setCursorColor(NewTheme.colors().hurricane());
                codeField[a].setCursorSize(DisplayUtility.dp(20));
                codeField[a].setLineColors(NewTheme.colors().gale(), NewTheme.colors().accent(), NewTheme.colors().brick());
                codeField[a].setCursorWidth(1.5f);
                // The drawable is mutated so that the colour filter changes only this field's
                // background, not other drawables loaded from the same resource.
                Drawable background = getParentActivity().getResources().getDrawable(R.drawable.search_dark_activated).mutate();
                background.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accent(), PorterDuff.Mode.MULTIPLY));
                codeField[a].setBackgroundDrawable(background);
                // IME_ACTION_NEXT sends the keyboard's action key to the editor listener below,
                // which submits; NO_EXTRACT_UI keeps the keyboard from opening a full-screen
                // editor.
                codeField[a].setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
                codeField[a].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                codeField[a].setMaxLines(1);
                codeField[a].setTypeface(NewTheme.typefaces().robotoRegular());
                codeField[a].setPadding(0, 0, 0, 0);
                codeField[a].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // The phone keypad can still type symbols such as '+' or '*'; getCode strips every
                // non-digit.
                codeField[a].setInputType(InputType.TYPE_CLASS_PHONE);
                // Each field is 34 by 36dp, with a 7dp gap to the right of every field except the
                // last.
                codeFieldContainer.addView(codeField[a], LayoutHelper.createLinear(34, 36, Gravity.CENTER_HORIZONTAL, 0, 0, a == codeField.length - 1 ? 0 : 7, 0));
                codeField[a].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Skips the nested calls caused by the spreading loop below, including the
                        // replace on this same field.
                        if (ignoreOnTextChange) {
                            return;
                        }
                        int len = s.length();
                        if (len >= 1) {
                            // More than one character means a paste or autofill. For example,
                            // "4821" landing in field 1 runs min(5 - 1, 4) = 4 times: field 1
                            // keeps "4" and fields 2, 3 and 4 get "8", "2" and "1". The same text
                            // in field 3 runs only twice, and "21" is dropped.
                            if (len > 1) {
                                String text = s.toString();
                                ignoreOnTextChange = true;
                                for (int a = 0; a < Math.min(codeField.length - num, len); a++) {
                                    if (a == 0) {
                                        s.replace(0, len, text.substring(a, a + 1));
                                    } else {
                                        codeField[num + a].setText(text.substring(a, a + 1));
                                    }
                                }
                                ignoreOnTextChange = false;
                            }
                            // Focus moves on by exactly one field, even after a paste filled
                            // several.
                            if (num != codeField.length - 1) {
                                codeField[num + 1].setSelection(codeField[num + 1].length());
                                codeField[num + 1].requestFocus();
                            }
                            // Auto-submits when the last field gets input, or when a paste of two
                            // or more characters lands in the second-to-last field, and only if
                            // all five digits are present. A paste into field 0 does not trigger
                            // it, because the later fields' watchers were muted.
                            if ((num == codeField.length - 1 || num == codeField.length - 2 && len >= 2) && getCode().length() == codeField.length) {
                                onNextPressed();
                            }
                        }
                    }
                });
                codeField[a].setOnKeyListener((v, keyCode, event) -> {
                    // Backspace in an empty field moves to the previous field and replays the key
                    // there, so one press deletes the previous digit. Field 0 has no previous
                    // field and keeps the default handling.
                    if (keyCode == KeyEvent.KEYCODE_DEL && codeField[num].length() == 0 && num > 0) {
                        codeField[num - 1].setSelection(codeField[num - 1].length());
                        codeField[num - 1].requestFocus();
                        codeField[num - 1].dispatchKeyEvent(event);
                        return true;
                    }
                    return false;
                });
                codeField[a].setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        onNextPressed();
                        return true;
                    }
                    return false;
                });
            }
        } else {
            // Clearing fires each watcher with an empty text, which does nothing.
            for (int a = 0; a < codeField.length; a++) {
                codeField[a].setText("");
            }
        }
        // Without a number there is no confirmation text to show, so the keyboard and the
        // countdown are skipped as well.
        if (phoneNumber == null) {
            return;
        }
        // The formatted number appears only in the SMS message; the other variant's text takes no
        // number.
        String number = PhoneFormat.getInstance().format(phoneNumber);
        SpannableStringBuilder resultString;
        if (!sendToPhone) {
            resultString = DisplayUtility.replaceTags(NewLocale.lang().SentAppCode());
        } else {
            resultString = DisplayUtility.replaceTags(NewLocale.lang().SentSmsCode(LocaleUtility.addNbsp(number)));
        }
        confirmTextView.setText(resultString);

        DisplayUtility.showKeyboard(codeField[0]);
        codeField[0].requestFocus();
        // Old timers are cancelled first, because createTimer and createCodeTimer return early
        // while a timer still exists and would otherwise keep the old one.
        destroyTimer();
        destroyCodeTimer();
        // Baseline for the first tick's elapsed time.
        lastCurrentTime = System.currentTimeMillis();
        if (!sendToPhone) {
            problemText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
        } else {
            // With the full 60000 ms this shows 1 minute 0 seconds. If a previous run already left
            // less than one second, the resend link is shown instead, though the timer still
            // starts.
            timeText.setText(NewLocale.lang().SmsText(time / 1000 / 60, time / 1000 % 60));
            problemText.setVisibility(time < 1000 ? View.VISIBLE : View.GONE);
            timeText.setVisibility(time < 1000 ? View.GONE : View.VISIBLE);
            createTimer();
        }
    }

    /**
     * Joins the digits of all fields. The result can be shorter than five, and onNextPressed
     * rejects only an empty code.
     */
    private String getCode() {
        if (codeField == null) {
            return "";
        }
        StringBuilder code = new StringBuilder();
        for (int a = 0; a < codeField.length; a++) {
            code.append(PhoneFormat.stripExceptNumbers(codeField[a].getText().toString()));
        }
        return code.toString();
    }

    /**
     * Ticks at once and then every second on the Timer thread. Each tick posts its work to the UI
     * thread, so time, the texts and the progress bar change only there. The null check drops
     * ticks after destroyTimer, although one already posted can still run.
     */
    private void createTimer() {
        if (timeTimer != null) {
            return;
        }
        timeTimer = new Timer();
        timeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (timeTimer == null) {
                    return;
                }
                Queues.runOnUIThread(() -> {
                    double currentTime = System.currentTimeMillis();
                    double diff = currentTime - lastCurrentTime;
                    lastCurrentTime = currentTime;
                    // time is an int, so the compound subtraction narrows the double result. From
                    // 60000, a tick 1003 ms after the previous one leaves 58997.
                    time -= diff;
                    if (time >= 1000) {
                        // For example, 75000 ms gives minutes = 1 and seconds = 75 - 60 = 15.
                        int minutes = time / 1000 / 60;
                        int seconds = time / 1000 - minutes * 60;
                        timeText.setText(NewLocale.lang().SmsText(minutes, seconds));
                        if (progressView != null) {
                            progressView.setProgress(1.0f - (float) time / (float) timeout);
                        }
                    } else {
                        if (progressView != null) {
                            progressView.setProgress(1.0f);
                        }
                        // Below one second the countdown stops. In SMS mode the text switches to
                        // the sending message, the 15-second code timer starts and a new code is
                        // requested automatically.
                        destroyTimer();

                        if (sendToPhone) {
                            timeText.setText(NewLocale.lang().SendingSms());
                            createCodeTimer();
                            resendCode();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Starts the 15-second wait after an automatic resend, with the same tick scheme as
     * createTimer; when the wait ends, the resend link replaces the countdown text.
     */
    private void createCodeTimer() {
        if (codeTimer != null) {
            return;
        }
        codeTime = 15000;
        codeTimer = new Timer();
        lastCodeTime = System.currentTimeMillis();
        codeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Queues.runOnUIThread(() -> {
                    double currentTime = System.currentTimeMillis();
                    double diff = currentTime - lastCodeTime;
                    lastCodeTime = currentTime;
                    codeTime -= diff;
                    // The threshold is 1000 ms rather than 0, so the link comes back about 14
                    // seconds after the timer starts.
                    if (codeTime <= 1000) {
                        problemText.setVisibility(View.VISIBLE);
                        timeText.setVisibility(View.GONE);
                        destroyCodeTimer();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Does nothing when no timer exists, so every teardown path calls it without checking first.
     * Any exception from cancel is logged and not rethrown.
     */
    final void destroyCodeTimer() {
        try {
            synchronized (timerSync) {
                if (codeTimer != null) {
                    codeTimer.cancel();
                    codeTimer = null;
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    final void destroyTimer() {
        try {
            synchronized (timerSync) {
                if (timeTimer != null) {
                    timeTimer.cancel();
                    timeTimer = null;
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * The start of a swipe-back gesture is treated as leaving the screen: timers, progress and
     * flags are cleared before the base class decides.
     */
    @Override
    public boolean canBeginSlide() {
        destroy();
        return super.canBeginSlide();
    }

    /**
     * Submits the code. An empty code shakes the row; otherwise a background step ensures the
     * connection, and then the request matching currentType is sent with a shared delegate that
     * handles every response.
     */
    private void onNextPressed() {
        if (nextPressed) {
            return;
        }
        final String code = getCode();
        // Only an empty code is rejected here; a partial code is still sent, and the server
        // answers it.
        if (TextUtils.isEmpty(code)) {
            DisplayUtility.shakeView(codeFieldContainer, 2, 0);
            return;
        }
        // Set before any asynchronous work, so repeated taps, keyboard actions and SMS
        // notifications cannot send twice. It is cleared by the response handlers, onCancelPressed
        // and destroy.
        nextPressed = true;
        // Local copies captured by the callbacks below.
        final String phoneCodeHash = this.phoneCodeHash;
        final String phoneNumber = this.phoneNumber;
        // A network status of 0 or 1 shows the waiting-for-network message until the background
        // step below finishes.
        if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 0 || RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 1) {
            showLoading(0, NewLocale.lang().WaitingForNetwork());
        }
        DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());

        // The connection and auth key steps run on the global queue, so they stay off the UI
        // thread; only afterwards is the request sent from the UI thread.
        Queues.global.postRunnable(new Runnable() {
            @Override
            public void run() {
                RiverModule.getInstance().getSdkWrapperInstance().ensureWebSocketConnected();
                // An auth ID of 0 means no auth key is set up yet, so the waiting message replaces
                // the current one while the key is created.
                if (UserConfig.getInstance().getRiverConnection().getAuthID() == 0) {
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            showLoading(0, NewLocale.lang().WaitingForNetwork());
                        }
                    });
                    RiverModule.getInstance().getSdkWrapperInstance().ensureAuthKeyCreated();
                }

                // Back on the UI thread: the waiting message is cleared and the shared delegate is
                // built, then used by whichever request currentType selects below.
                Queues.runOnUIThread(() -> {
                    hideProgress();
                    RiverRequestDelegate riverRequestDelegate = new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite message) {
                            // A User response is handled after a 2000 ms delay: the user gets the
                            // entered phone number and is stored as the current user, the number
                            // is saved to the connection, and the screen reports a successful
                            // phone change.
                            if (message instanceof CoreTypes.User) {
                                final CoreTypes.User user = (CoreTypes.User) message;
                                Queues.runOnUIThread(() -> {
                                    ProxyUser proxyUser = ProxyUser.create(user);
                                    proxyUser.phoneNumber = phoneNumber;
                                    RiverModule.getInstance().getAccountManagerInstance().currentUser = proxyUser;
                                    Repository.getInstance().users().putUser(proxyUser);
                                    UserConfig.getInstance().getRiverConnection().setPhone(phoneNumber);
                                    UserConfig.getInstance().getRiverConnection().save();
                                    nextPressed = false;
                                    hideProgress();
                                    destroyTimer();
                                    destroyCodeTimer();
                                    // The flags and timers are cleared before this check, so a
                                    // detached fragment is left in a clean state even though it
                                    // skips navigation.
                                    if (getParentActivity() == null) {
                                        return;
                                    }
                                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                                    changePhoneSuccess();
                                }, 2000);
                            } else if (message instanceof Auth.AuthAuthorization) {
                                final Auth.AuthAuthorization authorization = (Auth.AuthAuthorization) message;
                                Queues.runOnUIThread(() -> {
                                    Repository.getInstance().users().putUser(authorization.getUser());
                                    nextPressed = false;
                                    hideProgress();
                                    destroyTimer();
                                    destroyCodeTimer();
                                    if (getParentActivity() == null) {
                                        return;
                                    }
                                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                                    if (authorization.getActiveSessions() > AppConfig.getSystemConfig().getMaxActiveSessions()) {
                                        presentFragment(new SessionTerminateActivity(authorization), true);
                                    } else {
                                        EventManager.getInstance().loginSuccess.onNext(authorization);
                                        presentFragment(new DialogsFragment(null), true);
                                    }
                                }, 2000);
                            } else if (message instanceof Accounts.AccountPassword) {
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        nextPressed = false;
                                        hideProgress();
                                        destroyTimer();
                                        destroyCodeTimer();
                                        DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                                        Accounts.AccountPassword accountPassword = (Accounts.AccountPassword) message;

                                        Bundle bundle = new Bundle();
                                        bundle.putString("hint", accountPassword.getHint() != null ? accountPassword.getHint() : "");
                                        bundle.putString("phoneFormated", phoneNumber);
                                        bundle.putString("phoneHash", phoneCodeHash);
                                        bundle.putString("code", code);
                                        presentFragment(new EnterPasswordFragment(bundle, currentType, accountPassword), true);
                                    }
                                });
                            } else if (message instanceof CoreTypes.Bool) {
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getParentActivity() == null) {
                                            return;
                                        }
                                        nextPressed = false;
                                        hideProgress();
                                        destroyTimer();
                                        destroyCodeTimer();
                                        DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                                        RiverModule.getInstance().getAccountManagerInstance().logOut(false, false, 0, false);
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
                            }
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Queues.runOnUIThread(() -> {
                                nextPressed = false;
                                hideProgress();
                                switch (error) {
                                    case Server:
                                        // The server error's text decides the case. A wrong code
                                        // shows an alert, empties the fields and focuses the first
                                        // one.
                                        if (error.getServerError().toString().equals("E01:PHONE_CODE")) {
                                            needShowAlert(NewLocale.lang().AppName(), NewLocale.lang().InvalidCode());
                                            for (int a = 0; a < codeField.length; a++) {
                                                codeField[a].setText("");
                                            }
                                            codeField[0].requestFocus();
                                        } else if (error.getServerError().toString().equals("E02:PHONE") && currentType != LoginActivity.LOGIN_TYPE_DELETE_ACCOUNT) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("phoneNumber", phoneNumber);
                                            bundle.putString("phoneCode", code);
                                            bundle.putString("phoneCodeHash", phoneCodeHash);
                                            RegisterNumberFragment fragment = new RegisterNumberFragment(bundle, currentType);
                                            presentFragment(fragment, true);
                                        } else {
                                            needShowAlert(NewLocale.lang().AppName(), NewLocale.lang().UnknownError());
                                        }
                                        break;
                                    // Parse and Timeout errors get alerts; any other error kind is
                                    // silent apart from the cleared flag and progress.
                                    case Parse:
                                        needShowAlert(NewLocale.lang().AppName(), NewLocale.lang().UnknownError());
                                        break;
                                    case Timeout:
                                        needShowAlert(NewLocale.lang().CheckYourConnection(), NewLocale.lang().CheckYourConnection());
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                    };
                    // reqID stays 0 if currentType matches none of the three flows, and it is
                    // still passed to showLoading.
                    long reqID = 0;
                    if (currentType == LoginActivity.LOGIN_TYPE_NORMAL) {
                        // Normal login is a single request whose response goes straight to the
                        // shared delegate.
                        reqID = AuthApi.login(code, phoneNumber, phoneCodeHash, riverRequestDelegate, classGuid);
                    } else if (currentType == LoginActivity.LOGIN_TYPE_CHANGE_NUMBER) {
                        // Changing the number first asks whether the account has a password. If it
                        // does, the password response goes to the shared delegate, which opens the
                        // password screen; if not, changePhone is sent with no password. reqID
                        // tracks only this first request.
                        reqID = AuthApi.getPassword(new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite message) {
                                // Any other message type is ignored here.
                                if (message instanceof Accounts.AccountPassword) {
                                    Accounts.AccountPassword accountPassword = (Accounts.AccountPassword) message;
                                    if (accountPassword.getHasPassword()) {
                                        riverRequestDelegate.successResponse(accountPassword);
                                    } else {
                                        AuthApi.changePhone(code, phoneNumber, phoneCodeHash, null, riverRequestDelegate, classGuid);
                                    }
                                }
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                Logger.e(error);
                                // Errors from the password check go to the shared error handling,
                                // so they produce the same alerts as the main request.
                                riverRequestDelegate.errorResponse(error);
                            }
                        });
                    } else if (currentType == LoginActivity.LOGIN_TYPE_DELETE_ACCOUNT) {
                        // Deleting the account follows the same password check. Without a
                        // password, the flag, progress and timers are cleared and a confirmation
                        // dialog asks before anything is deleted.
                        reqID = AuthApi.getPassword(new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite message) {
                                if (message instanceof Accounts.AccountPassword) {
                                    Accounts.AccountPassword accountPassword = (Accounts.AccountPassword) message;
                                    if (accountPassword.getHasPassword()) {
                                        riverRequestDelegate.successResponse(accountPassword);
                                    } else {
                                        Queues.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                nextPressed = false;
                                                hideProgress();
                                                destroyTimer();
                                                destroyCodeTimer();
                                                DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                                                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());

                                                builder.setTitle(NewLocale.lang().AppName());
                                                builder.setMessage(NewLocale.lang().AreYouSureToDeleteYourAccount());
                                                builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // The flag was cleared before the dialog opened;
                                                        // confirming raises it again and sends
                                                        // deleteAccount, whose response goes to the shared
                                                        // delegate with its own loading indicator.
                                                        nextPressed = true;
                                                        long requestId = AuthApi.deleteAccount(phoneNumber, code, phoneCodeHash, null, null, riverRequestDelegate, classGuid);
                                                        showLoading(requestId);
                                                    }
                                                });
                                                showDialog(builder.create());
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                Logger.e(error);
                                riverRequestDelegate.errorResponse(error);
                            }
                        });
                    }
                    // Shows the loading indicator tied to the request started above.
                    showLoading(reqID, NewLocale.lang().Loading());
                });
            }
        });
    }

    @Override
    protected void onCancelPressed() {
        nextPressed = false;
    }

    /**
     * Common teardown for the back button, the back arrow and the swipe gesture.
     */
    private void destroy() {
        nextPressed = false;
        hideProgress();
        destroyTimer();
        destroyCodeTimer();
        waitingForEvent = false;
    }

    @Override
    public boolean onBackPressed() {
        destroy();
        return super.onBackPressed();
    }

    /**
     * Requests a new code. On Android O and later it asks SmsManager for an app-specific token
     * whose PendingIntent targets SmsReceiver; earlier versions use the module's app hash. If
     * token creation throws, the error is logged and the request goes out with a null hash.
     */
    private void resendCode() {
        String hash = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                hash = SmsManager.getDefault().createAppSpecificSmsToken(PendingIntent.getBroadcast(
                        RiverModule.getInstance().getApplicationContext(), 0,
                        new Intent(RiverModule.getInstance().getApplicationContext(),
                                SmsReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (Throwable e) {
                Logger.e(e);
            }
        } else {
            hash = RiverModule.getInstance().getAppHash();
        }
        // A non-empty hash is saved under "sms_hash" in the "mainconfig" preferences; a null or
        // empty one is not stored.
        if (hash != null && !hash.isEmpty()) {
            RiverModule.getInstance().getApplicationContext().getSharedPreferences("mainconfig", Context.MODE_PRIVATE).edit().putString("sms_hash", hash).apply();
        }
        DisplayUtility.setWaitingForSms(true);
        // Blocks submits while the resend runs. Both callbacks clear the flag and the progress
        // 2000 ms after the reply.
        nextPressed = true;
        DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
        long requestId = AuthApi.resendCode(phoneNumber, phoneCodeHash, hash, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        nextPressed = false;
                        hideProgress();
                    }
                }, 2000);
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        nextPressed = false;
                    }
                }, 2000);
            }
        });
        // Shows progress with the resend message, tied to the resend request.
        showLoading(requestId, NewLocale.lang().ResendCode());
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        if (id == NotificationManager.didReceiveSmsCode) {
            try {
                String smsCode = (String) args[0];
                if (smsCode != null && smsCode.length() > 0) {
                    codeField[0].setText(smsCode);
                    onNextPressed();
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    /**
     * A horizontal bar: the part up to the progress fraction uses the gale colour and the rest
     * uses the accent colour.
     */
    private class ProgressView extends View {
        private final Paint paint = new Paint();
        private final Paint paint2 = new Paint();
        private float progress;

        public ProgressView(Context context) {
            super(context);
            paint.setColor(NewTheme.colors().accent());
            paint2.setColor(NewTheme.colors().gale());
        }

        public void setProgress(float value) {
            progress = value;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // With a width of 200 and a progress of 0.25, start is 50: 0 to 50 is drawn in the
            // gale colour and 50 to 200 in the accent colour.
            int start = (int) (getMeasuredWidth() * progress);
            canvas.drawRect(0, 0, start, getMeasuredHeight(), paint2);
            canvas.drawRect(start, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
        }
    }

}
