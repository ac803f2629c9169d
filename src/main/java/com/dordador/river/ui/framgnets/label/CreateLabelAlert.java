/*
 * Presents a bottom sheet for creating a label from a name of up to 18 characters and a color
 * picked from a ColorsPallet. A ColorCircleView previews the picked color and toggles the palette
 * open and closed. The expanded flag drives both the container's measured height and the divider
 * drawn when the palette is open. The create button sends the uppercased hex color and the name
 * through LabelApi.createLabel, and createPressed blocks further taps once a request is sent. A
 * Label reply resets the form and dismisses the sheet, while an error re-enables the button and
 * reacts to two server error codes.
 */
package com.dordador.river.ui.framgnets.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.AppConfig;
import com.dordador.river.api.LabelApi;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.Utilities;

import msg.CoreTypes;

public class CreateLabelAlert extends BottomSheet {

    private TextView titleTextView;
    private ColorCircleView canvasView;
    private EditTextBoldCursor nameField;
    private TextView nameFieldLimit;
    private ColorsPallet colorsPallet;
    private TextView doneButton;
    private TextView cancelButton;

    /**
     * True while the palette is shown. The container's onMeasure and onDraw read it; the preview
     * click and the success reset change it.
     */
    private boolean expanded;

    private InterActionDelegate interActionDelegate;

    //latches to eliminate twice creating label request
    private boolean createPressed = false;

    /**
     * Shows how many characters remain; for example, "Work" leaves 14. At 0 the counter shakes and
     * turns the brick color, otherwise it uses the gale color. The method always returns true.
     */
    private boolean checkFieldLimit() {
        // 18 is the maximum label name length
        int symbolsCount = 18 - nameField.getText().length();
        if (symbolsCount == 0) {
            DisplayUtility.shakeView(nameFieldLimit, 2, 0);
            nameFieldLimit.setTextColor(NewTheme.colors().brick());
        } else {
            nameFieldLimit.setTextColor(NewTheme.colors().gale());
        }
        nameFieldLimit.setText("" + symbolsCount);
        return true;
    }

    public interface InterActionDelegate {
        BaseFragment getFragment();
    }

    public CreateLabelAlert(final Context context, final InterActionDelegate interActionDelegate) {
        super(context, true, 1);

        this.interActionDelegate = interActionDelegate;
        containerView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The collapsed height is 160dp. Expanded adds the palette height plus 64dp, so a
                // 329dp palette gives 553dp. The palette's 70dp bottom margin keeps it above the
                // buttons.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(expanded ? DisplayUtility.dp(160) + colorsPallet.getViewHeight(widthMeasureSpec) + DisplayUtility.dp(64) : DisplayUtility.dp(160), MeasureSpec.EXACTLY);

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                if (expanded) {
                    // The divider at 120dp is drawn only while the palette is open.
                    canvas.drawLine(0, DisplayUtility.dp(120), getMeasuredWidth(), DisplayUtility.dp(120), ThemeManager.dividerPaint);
                }
            }
        };

        // mutate() keeps the multiply tint from changing other users of the same shadow drawable.
        shadowDrawable = context.getResources().getDrawable(R.drawable.sheet_shadow_round).mutate();
        shadowDrawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().white(), PorterDuff.Mode.MULTIPLY));
        containerView.setBackgroundDrawable(shadowDrawable);

        titleTextView = new TextView(context);
        titleTextView.setText(NewLocale.lang().CreateLabelTitle());
        titleTextView.setTextColor(NewTheme.colors().hurricane());
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        containerView.addView(titleTextView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 16, 16, 0, 0));

        canvasView = new ColorCircleView(context);
        // Changing visibility alone would not resize the sheet, because its height is computed
        // from expanded in onMeasure; requestLayout makes that measurement run again.
        canvasView.setOnClickListener(view -> {
            expanded = !expanded;
            colorsPallet.setVisibility(expanded ? View.VISIBLE : View.GONE);
            containerView.requestLayout();
        });
        canvasView.setDrawable(context.getResources().getDrawable(R.drawable.canvas_24).mutate());
        containerView.addView(canvasView, LayoutHelper.createFrame(40, 40, Gravity.LEFT, 16, 56, 0, 0));

        nameField = new EditTextBoldCursor(context);
        nameField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nameField.setHintTextColor(NewTheme.colors().gale());
        nameField.setTextColor(NewTheme.colors().hurricane());
        nameField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        nameField.setMaxLines(1);
        nameField.setLines(1);
        nameField.setSingleLine(true);
        nameField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        nameField.setHint(NewLocale.lang().CreateLabelHint());
        nameField.setCursorColor(NewTheme.colors().hurricane());
        nameField.setCursorSize(DisplayUtility.dp(20));
        nameField.setCursorWidth(1.5f);
        // 18 is the maximum label name length
        nameField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Check name limit
                checkFieldLimit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        containerView.addView(nameField, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT, 72, 64, 16, 0));

        nameFieldLimit = new TextView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // The field's right padding is set to the counter's width plus 8dp, so typed text
                // does not run under the counter at the right edge.
                nameField.setPadding(0, 0, getMeasuredWidth() + DisplayUtility.dp(8), 0);
            }
        };
        nameFieldLimit.setTextColor(NewTheme.colors().gale());
        nameFieldLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        containerView.addView(nameFieldLimit, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT, 0, 64, 18, 0));
        // Fills in the counter before any typing, so it starts at 18.
        checkFieldLimit();

        // Starts on the first color. The delegate keeps the preview circle in step with later
        // picks, including the reset after success.
        colorsPallet = new ColorsPallet(context, 0);
        colorsPallet.setVisibility(View.GONE);
        colorsPallet.setDelegate(color -> canvasView.setCircleColor(color));
        containerView.addView(colorsPallet, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT, 16, 0, 16, 70));

        doneButton = new TextView(context);
        doneButton.setTextColor(NewTheme.colors().accent());
        doneButton.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(10), DisplayUtility.dp(10), DisplayUtility.dp(10));
        doneButton.setText(NewLocale.lang().Create().toUpperCase());
        doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        doneButton.setBackground(ThemeManager.getSelectorDrawable(true));
        containerView.addView(doneButton, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT, 0, 0, 8, 6));
        doneButton.setOnClickListener(view -> {
            // The latch is set only after the empty-name check, so an empty submit shakes the
            // field without locking the button.
            if (createPressed) return;
            if (nameField.getText() == null || nameField.getText().length() == 0) {
                DisplayUtility.shakeView(nameField, 2, 0);
                return;
            }

            createPressed = true;

            String labelName = nameField.getText().toString();
            // The color goes as uppercased text from colorToHex, together with the field text as
            // typed.
            LabelApi.createLabel(
                    Utilities.colorToHex(colorsPallet.getSelectedColor(), false).toUpperCase(),
                    labelName,
                    new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite protoBufObject) {
                            // A reply that is not a Label is ignored.
                            if (!(protoBufObject instanceof CoreTypes.Label)) {
                                return;
                            }

                            Queues.runOnUIThread(() -> {

                                // The latch is cleared together with the reset and dismiss in a
                                // second post delayed by 100ms.
                                //Clear Old
                                Queues.runOnUIThread(() -> {
                                    nameField.setText("");
                                    createPressed = false;
                                    // Notifying the delegate here also sets the preview circle
                                    // back to the first color.
                                    colorsPallet.setSelectedIndex(0, true);

                                    // Collapses the palette the same way the preview click does,
                                    // so a reopened sheet starts at 160dp.
                                    if (expanded) {
                                        expanded = false;
                                        colorsPallet.setVisibility(expanded ? View.VISIBLE : View.GONE);
                                        containerView.requestLayout();
                                    }

                                    // Runs 100ms after the first post, on the UI thread, after the
                                    // form has been cleared.
                                    dismiss();

                                }, 100);
                            });
                        }

                        @Override
                        public void errorResponse(RiverError riverError) {
                            Queues.runOnUIThread(
                                    () -> {
                                        // Cleared before the visibility check, so a later create
                                        // can still go ahead after the sheet has closed.
                                        createPressed = false;

                                        if (!isShowing() || isDismissed()) {
                                            return;
                                        }
                                        switch (riverError) {
                                            case Server:
                                                String errorMessage = riverError.getServerError().toString();

                                                // Matches the exact text of the server error. Other
                                                // server errors and non-server errors are only
                                                // logged.
                                                if (errorMessage.equals("E01:LABEL_NAME")) {
                                                    DisplayUtility.shakeView(nameField, 2, 0);
                                                } else if (errorMessage.equals("E03:LABEL")) {
                                                    //Max label limited reached.
                                                    AlertDialog alertDialog = (new AlertDialog.Builder(getContext()))
                                                            .setMessage(NewLocale.lang().YouCantAddLabel(AppConfig
                                                                    .getSystemConfig()
                                                                    .getMaxLabels()))
                                                            .setTitle(NewLocale.lang().AppName())
                                                            .setPositiveButton(NewLocale.lang().OK(), (dialog, which) -> {
                                                                dialog.dismiss();
                                                                // Closing the dialog also hides the keyboard that
                                                                // the name field opened.
                                                                DisplayUtility.hideKeyboard(nameField);
                                                            }).create();
                                                    // The dialog's message includes the label maximum
                                                    // from the system config. It is shown only when a
                                                    // delegate is present to supply the hosting
                                                    // fragment.
                                                    if (interActionDelegate != null) {
                                                        interActionDelegate.getFragment().showDialog(alertDialog);
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                            );

                            // Logging runs at once on the calling thread, before the posted UI
                            // work.
                            Logger.e(riverError);

                        }

                    });
        });

        cancelButton = new TextView(context);
        cancelButton.setTextColor(NewTheme.colors().hurricane());
        cancelButton.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(10), DisplayUtility.dp(10), DisplayUtility.dp(10));
        cancelButton.setText(NewLocale.lang().Cancel().toUpperCase());
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancelButton.setBackground(ThemeManager.getSelectorDrawable(false));
        containerView.addView(cancelButton, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT, 8, 0, 0, 6));
        // Cancel only dismisses the sheet; the typed name and the picked color stay on this
        // instance.
        cancelButton.setOnClickListener(view -> dismiss());
    }


}
