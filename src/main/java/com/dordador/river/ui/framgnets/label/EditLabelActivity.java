/*
 * Builds the screen for editing one existing label: a label icon, a single-line name field capped
 * at 18 characters with a live remaining-characters counter, and a color palette whose selection
 * tints the icon. The done button reads the name and the selected color and sends both with the
 * label id through LabelApi.editLabel. On success it reloads the label list and closes the screen;
 * on a matching server error it shakes the name field. The counter view must exist before the name
 * field gets its first text, because every text change calls checkFieldLimit, which writes to that
 * counter.
 */
package com.dordador.river.ui.framgnets.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.LabelApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.Utilities;

public class EditLabelActivity extends BaseFragment {
    /**
     * The label being edited; its id goes into the edit request, and its name and color fill the
     * field and palette when the view is built.
     */
    private ProxyLabel label;
    private ImageView labelImageView;
    private EditTextBoldCursor nameField;
    private TextView nameFieldLimit;
    private ColorsPallet colorsPallet;

    public EditLabelActivity(ProxyLabel label) {
        this.label = label;
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle(NewLocale.lang().EditLabelTitle());
        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Id -1 closes the screen without saving; id 1 is the done item registered below
                // with addItemWithWidth.
                if (id == -1) {
                    finishFragment();
                } else if (id == 1) {
                    String name = nameField.getText().toString();
                    // An empty name is never sent; the field shakes and the handler returns before
                    // any request is made.
                    if (name.isEmpty()) {
                        DisplayUtility.shakeView(nameField, 2f, 0);
                        return;
                    }
                    // The palette's selected color is turned into a hex string here and uppercased
                    // before it goes into the request.
                    String color = Utilities.colorToHex(colorsPallet.getSelectedColor(), false);

                    LabelApi.editLabel(label.id, color.toUpperCase(), name, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite message) {
                            // The callback thread is not assumed, so the reload and the close are
                            // both posted to the UI thread.
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    Repository.getInstance().labels().loadLabels();
                                    // The close is posted again with a delay argument of 100, so
                                    // it runs after loadLabels has been started rather than in the
                                    // same step.
                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            finishFragment();
                                        }
                                    }, 100);
                                }
                            });
                        }

                        @Override
                        public void errorResponse(RiverError riverError) {
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The error may arrive after the screen has been closed;
                                    // without a parent activity the views are no longer shown, so
                                    // nothing is touched.
                                    if (getParentActivity() == null) {
                                        return;
                                    }
                                    switch (riverError) {
                                        case Server:
                                            // Only a Server error whose error string equals the
                                            // exact code in this comparison shakes the name field;
                                            // any other server error, and every other error kind,
                                            // leaves the screen unchanged.
                                            if (!riverError.getServerError().toString().equals("E01:LABEL_NAME")) {
                                                break;
                                            }
                                            DisplayUtility.shakeView(nameField, 2f, 0);
                                            break;
                                    }
                                }
                            });
                            // Logging happens on the callback's own thread, outside the posted
                            // runnable, so it runs even when the screen is already gone.
                            Logger.e(riverError);
                        }
                    });
                }
            }
        });

        ActionBarMenu actionBarMenu = actionBar.createMenu();
        actionBar.setAllowOverlayTitle(true);

        // Item id 1 here must match the id == 1 branch of the click handler above, or saving stops
        // working.
        actionBarMenu.addItemWithWidth(1, R.drawable.ic_done, DisplayUtility.dp(56));

        fragmentView = new FrameLayout(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                // Draws a divider across the full width at 76dp, below the icon and name row and
                // above the palette at 93dp.
                canvas.drawLine(0, DisplayUtility.dp(76), getMeasuredWidth(), DisplayUtility.dp(76), ThemeManager.dividerPaint);
            }
        };
        // A FrameLayout skips onDraw by default, so without this line the divider is never
        // painted.
        fragmentView.setWillNotDraw(false);


        labelImageView = new ImageView(context);
        labelImageView.setImageResource(R.drawable.label_fill_36);
        labelImageView.setScaleType(ImageView.ScaleType.CENTER);
        ((FrameLayout) fragmentView).addView(labelImageView, LayoutHelper.createFrame(36, 36, Gravity.LEFT | Gravity.TOP, 16f, 24f, 0, 0));

        nameField = new EditTextBoldCursor(context);
        nameField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nameField.setHintTextColor(NewTheme.colors().gale());
        nameField.setTextColor(NewTheme.colors().hurricane());
        nameField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        nameField.setMaxLines(1);
        nameField.setLines(1);
        nameField.setSingleLine(true);
        nameField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nameField.setHint(NewLocale.lang().CreateLabelHint());
        nameField.setCursorColor(NewTheme.colors().hurricane());
        nameField.setCursorSize(DisplayUtility.dp(20));
        nameField.setCursorWidth(1.5f);
        // maximum label name length
        nameField.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18)
        });
        // Fires on every edit, including the programmatic setText of the label's current name, so
        // the counter is always in step with the field.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkFieldLimit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((FrameLayout) fragmentView).addView(nameField, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 68f, 32f, 16f, 0));


        nameFieldLimit = new TextView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // Each measure pass sets the name field's right padding to the counter's width
                // plus 8dp, so typed text never runs under the counter drawn at the field's right
                // edge.
                nameField.setPadding(0, 0, getMeasuredWidth() + DisplayUtility.dp(8), 0);
            }
        };
        nameFieldLimit.setTextColor(NewTheme.colors().gale());
        nameFieldLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ((FrameLayout) fragmentView).addView(nameFieldLimit, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP, 0, 32f, 18f, 0));
        // Runs once while the field is still empty, so the counter first shows 18; the setText
        // below then triggers the watcher and recomputes it.
        checkFieldLimit();

        nameField.setText(label.name);

        colorsPallet = new ColorsPallet(context, 0);
        colorsPallet.setDelegate(new ColorsPallet.Delegate() {
            @Override
            public void onColorSelected(int color) {
                // A MULTIPLY filter tints the label icon with each newly picked color, giving a
                // live preview before saving.
                labelImageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
        });
        ((FrameLayout) fragmentView).addView(colorsPallet, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 16f, 93f, 16, 0));

        // Preselects the label's stored color; the delegate is already attached by this point.
        colorsPallet.setSelectedColor(label.color, true);
        return fragmentView;
    }


    /**
     * Shows how many characters are left out of the 18 allowed by the LengthFilter. For example,
     * the name "Work" gives 18 - 4 = 14. At exactly 0 the counter shakes and turns the brick
     * color; at any other value it uses the normal hint color.
     */
    private boolean checkFieldLimit() {
        // remaining characters out of the maximum label name length
        int limit = 18 - nameField.getText().length();
        // The LengthFilter caps input at 18, so the count cannot fall below 0; 0 means the field
        // is full.
        if (limit == 0) {
            DisplayUtility.shakeView(nameFieldLimit, 2f, 0);
            nameFieldLimit.setTextColor(NewTheme.colors().brick());
        } else {
            nameFieldLimit.setTextColor(NewTheme.colors().gale());
        }
        nameFieldLimit.setText("" + limit);
        return true;
    }
}
