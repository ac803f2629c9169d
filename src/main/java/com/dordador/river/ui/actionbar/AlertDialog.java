/*
 * Holds the dialog content (title, message, top image, item list, custom view and up to three
 * buttons) in fields, and onCreate builds the whole view tree from them. Because onCreate runs
 * once, values set after the first create or show do not reach the screen. Builder writes straight
 * into one AlertDialog and returns it from create or show. Progress style 3 skips all content and
 * shows only an 86dp spinner in a window sized to wrap it. Item and button clicks call their
 * listener and then dismiss the dialog. canCancel controls back press and touch-outside
 * cancelling.
 */
package com.dordador.river.ui.actionbar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * A dialog with a title, a message or a custom view or a list of items, and up to three buttons.
 * Style 3 is a small spinner shown while something loads.
 */
public class AlertDialog extends Dialog {

    /**
     * On create, this view is detached from any earlier parent and placed last in the scrolling
     * area.
     */
    protected View customView;
    /**
     * Stays null unless at least one button text is set, and then getButton returns null.
     */
    protected LinearLayout buttonsLayout;
    /**
     * 3 selects the spinner-only layout. Every other value builds the normal content.
     */
    private final int progressViewStyle;
    private CharSequence title;
    private CharSequence message;
    private int topImageRes;
    private int topImageColor;
    /**
     * onCreate overwrites each item's position with its index.
     */
    private ArrayList<MenuBuilderItem> items;
    private MenuBuilderOnItemClickListener onItemClickListener;
    /**
     * Cells in the same order as items. They are filled in onCreate and empty before it, so
     * setItemColor called earlier does nothing.
     */
    private final ArrayList<ItemCell> itemViews = new ArrayList<>();
    private CharSequence positiveButtonText;
    private OnClickListener positiveButtonListener;
    private CharSequence negativeButtonText;
    private OnClickListener negativeButtonListener;
    private CharSequence neutralButtonText;
    private OnClickListener neutralButtonListener;
    private boolean canCancel = true;

    /**
     * A single Runnable instance, so a caller can post it and later remove it with the same
     * reference.
     */
    private final Runnable dismissRunnable = this::dismiss;

    public AlertDialog(Context context, int progressStyle) {
        super(context);
        progressViewStyle = progressStyle;
    }

    /**
     * A list row like ActionBarMenuSubItem, with 23dp padding, a 56dp label indent and a tinted
     * icon.
     */
    private static class ItemCell extends FrameLayout {
        final TextView textView;
        final ImageView imageView;

        ItemCell(Context context) {
            super(context);
            setBackground(ThemeManager.createSelectorDrawable(NewTheme.colors().gale(), 2));
            setPadding(DisplayUtility.dp(23), 0, DisplayUtility.dp(23), 0);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().hurricane(), PorterDuff.Mode.MULTIPLY));
            addView(imageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, 40, Gravity.CENTER_VERTICAL | Gravity.LEFT));
            textView = new TextView(context);
            textView.setLines(1);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.LEFT);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(NewTheme.colors().black());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Fixes the row height at 48dp whatever the parent asks.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
        }

        void setTextAndIcon(CharSequence text, int icon) {
            textView.setText(text);
            if (icon != 0) {
                imageView.setImageResource(icon);
                imageView.setVisibility(VISIBLE);
                textView.setPadding(DisplayUtility.dp(56), 0, 0, 0);
            } else {
                imageView.setVisibility(INVISIBLE);
                textView.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout containerView = new LinearLayout(context);
        containerView.setOrientation(LinearLayout.VERTICAL);
        containerView.setBackground(ThemeManager.createRoundRectDrawable(DisplayUtility.dp(8), NewTheme.colors().white()));
        setContentView(containerView);

        // Style 3 adds only an 86dp spinner tinted with the accent colour.
        if (progressViewStyle == 3) {
            FrameLayout progressLayout = new FrameLayout(context);
            RadialProgressView progressView = new RadialProgressView(context);
            progressView.setProgressColor(NewTheme.colors().accent());
            progressLayout.addView(progressView, LayoutHelper.createFrame(86, 86, Gravity.CENTER));
            containerView.addView(progressLayout, LayoutHelper.createLinear(86, 86));
        } else {
            // An image resource of 0 means no top image. Otherwise a 132dp band in the given
            // colour is shown with the image centred.
            if (topImageRes != 0) {
                FrameLayout topLayout = new FrameLayout(context);
                topLayout.setBackgroundColor(topImageColor);
                ImageView topImageView = new ImageView(context);
                topImageView.setImageResource(topImageRes);
                topImageView.setScaleType(ImageView.ScaleType.CENTER);
                topLayout.addView(topImageView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));
                containerView.addView(topLayout, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 132));
            }
            if (title != null) {
                TextView titleTextView = new TextView(context);
                titleTextView.setText(title);
                titleTextView.setTextColor(NewTheme.colors().black());
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                titleTextView.setTypeface(NewTheme.typefaces().alertDialogTitle());
                titleTextView.setGravity(Gravity.LEFT | Gravity.TOP);
                // The last margin is 8 when a message or items follow the title, and 16 otherwise.
                containerView.addView(titleTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 24, 19, 24, message != null || items != null ? 8 : 16));
            }
            ScrollView scrollView = new ScrollView(context);
            scrollView.setVerticalScrollBarEnabled(false);
            LinearLayout scrollContainer = new LinearLayout(context);
            scrollContainer.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(scrollContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams scrollParams = LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT);
            // Weight 1 lets the scroll view take the height left between the title and the
            // buttons.
            scrollParams.weight = 1;
            containerView.addView(scrollView, scrollParams);
            if (message != null) {
                TextView messageTextView = new TextView(context);
                messageTextView.setText(message);
                messageTextView.setTextColor(NewTheme.colors().hurricane());
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                messageTextView.setGravity(Gravity.LEFT | Gravity.TOP);
                // The message takes the title's 19dp top margin when there is no title. It adds 20
                // below when items or a custom view follow.
                scrollContainer.addView(messageTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 24, title == null ? 19 : 0, 24, customView != null || items != null ? 20 : 0));
            }
            if (items != null) {
                for (int a = 0; a < items.size(); a++) {
                    MenuBuilderItem item = items.get(a);
                    // The position is written here so the click listener can tell which entry was
                    // chosen.
                    item.position = a;
                    ItemCell cell = new ItemCell(context);
                    cell.setTextAndIcon(item.title, item.icon);
                    // A colour of 0 keeps the default text colour and icon tint.
                    if (item.textColor != 0) {
                        cell.textView.setTextColor(item.textColor);
                    }
                    if (item.iconColor != 0) {
                        cell.imageView.setColorFilter(new PorterDuffColorFilter(item.iconColor, PorterDuff.Mode.MULTIPLY));
                    }
                    itemViews.add(cell);
                    scrollContainer.addView(cell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));
                    cell.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMenuItemClick(this, item);
                        }
                        dismiss();
                    });
                }
            }
            if (customView != null) {
                // A view that still has a parent cannot be added again, so it is removed from its
                // old parent first.
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                scrollContainer.addView(customView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));
            }
            if (positiveButtonText != null || negativeButtonText != null || neutralButtonText != null) {
                buttonsLayout = new LinearLayout(context);
                buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
                buttonsLayout.setGravity(Gravity.RIGHT);
                buttonsLayout.setPadding(DisplayUtility.dp(8), DisplayUtility.dp(8), DisplayUtility.dp(8), DisplayUtility.dp(8));
                // Order in the row: neutral, then a weight-1 spacer, then negative, then positive.
                // The spacer pushes negative and positive to the right edge and leaves neutral on
                // the left.
                if (neutralButtonText != null) {
                    addButton(neutralButtonText, DialogInterface.BUTTON_NEUTRAL, neutralButtonListener);
                    View space = new View(context);
                    LinearLayout.LayoutParams spaceParams = LayoutHelper.createLinear(0, 1);
                    spaceParams.weight = 1;
                    buttonsLayout.addView(space, spaceParams);
                }
                if (negativeButtonText != null) {
                    addButton(negativeButtonText, DialogInterface.BUTTON_NEGATIVE, negativeButtonListener);
                }
                if (positiveButtonText != null) {
                    addButton(positiveButtonText, DialogInterface.BUTTON_POSITIVE, positiveButtonListener);
                }
                containerView.addView(buttonsLayout, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 52));
            }
        }

        Window window = getWindow();
        // The transparent window background lets the container's rounded corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        if (progressViewStyle == 3) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            // The width is the smaller of 356dp and the screen width minus 48dp. Example: a
            // 360dp-wide screen gives 312dp, and screens wider than 404dp give 356dp.
            params.width = Math.min(DisplayUtility.dp(356), DisplayUtility.displaySize.x - DisplayUtility.dp(48));
        }
        window.setAttributes(params);
    }

    private void addButton(CharSequence text, int which, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setMinWidth(DisplayUtility.dp(64));
        // The DialogInterface constant is stored as the tag, which getButton looks up.
        textView.setTag(which);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(NewTheme.colors().accent());
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(which == DialogInterface.BUTTON_POSITIVE ? NewTheme.typefaces().alertDialogPositiveButton()
                : which == DialogInterface.BUTTON_NEGATIVE ? NewTheme.typefaces().alertDialogNegativeButton() : NewTheme.typefaces().alertDialogNeutralButton());
        // The label is upper-cased with the default locale.
        textView.setText(text.toString().toUpperCase());
        textView.setBackground(ThemeManager.createSelectorDrawable(NewTheme.colors().gale(), 2));
        textView.setPadding(DisplayUtility.dp(10), 0, DisplayUtility.dp(10), 0);
        // Each button but the positive one gets an 8dp trailing margin. The positive button is
        // added last, so no gap is left after it.
        buttonsLayout.addView(textView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, 36, 0, 0, which == DialogInterface.BUTTON_POSITIVE ? 0 : 8, 0));
        // The dialog is dismissed after every click, whether or not a listener is set.
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
    }

    public View getButton(int type) {
        return buttonsLayout == null ? null : buttonsLayout.findViewWithTag(type);
    }

    /**
     * An index outside the built cells is ignored. color sets the text, and icon is used as the
     * icon's tint colour.
     */
    public void setItemColor(int item, int color, int icon) {
        if (item < 0 || item >= itemViews.size()) {
            return;
        }
        ItemCell cell = itemViews.get(item);
        cell.textView.setTextColor(color);
        cell.imageView.setColorFilter(new PorterDuffColorFilter(icon, PorterDuff.Mode.MULTIPLY));
    }

    @Override
    public void setCancelable(boolean flag) {
        // Recorded so that back press and touch-outside follow the same setting.
        canCancel = flag;
        super.setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Touch-outside cancelling turns on only when the dialog is currently cancelable, so
        // setCancelable must be called first.
        super.setCanceledOnTouchOutside(cancel && canCancel);
    }

    @Override
    public void onBackPressed() {
        // When not cancelable, back press is ignored and the dialog stays open.
        if (canCancel) {
            super.onBackPressed();
        }
    }

    @Override
    public void show() {
        // The views are built in onCreate, which runs on the first show, so items and colours set
        // before show are there.
        create();
        super.show();
    }

    /**
     * This setter and the ones below only store values. They show only if called before the dialog
     * is first created.
     */
    public void setTitle(CharSequence text) {
        title = text;
    }

    public void setMessage(CharSequence text) {
        message = text;
    }

    public void setTopImage(int resId, int backgroundColor) {
        topImageRes = resId;
        topImageColor = backgroundColor;
    }

    public void setPositiveButton(CharSequence text, OnClickListener listener) {
        positiveButtonText = text;
        positiveButtonListener = listener;
    }

    public void setNegativeButton(CharSequence text, OnClickListener listener) {
        negativeButtonText = text;
        negativeButtonListener = listener;
    }

    public void setNeutralButton(CharSequence text, OnClickListener listener) {
        neutralButtonText = text;
        neutralButtonListener = listener;
    }

    public Runnable getDismissRunnable() {
        return dismissRunnable;
    }

    /**
     * Wraps a single AlertDialog and writes each setting directly into it. Every setter returns
     * the Builder for chaining.
     */
    public static class Builder {

        private final AlertDialog alertDialog;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int progressViewStyle) {
            alertDialog = new AlertDialog(context, progressViewStyle);
        }

        public Context getContext() {
            return alertDialog.getContext();
        }

        public Builder setItems(ArrayList<MenuBuilderItem> items, MenuBuilderOnItemClickListener onClickListener) {
            alertDialog.items = items;
            alertDialog.onItemClickListener = onClickListener;
            return this;
        }

        public Builder setView(View view) {
            alertDialog.customView = view;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            alertDialog.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            alertDialog.message = message;
            return this;
        }

        public Builder setTopImage(int resId, int backgroundColor) {
            alertDialog.setTopImage(resId, backgroundColor);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            alertDialog.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            alertDialog.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            alertDialog.setNeutralButton(text, listener);
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            alertDialog.setOnCancelListener(listener);
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            alertDialog.setOnDismissListener(listener);
            return this;
        }

        public Runnable getDismissRunnable() {
            return alertDialog.getDismissRunnable();
        }

        /**
         * Builds the views without showing the dialog, so getButton and setItemColor work before
         * show.
         */
        public AlertDialog create() {
            alertDialog.create();
            return alertDialog;
        }

        public AlertDialog show() {
            alertDialog.show();
            return alertDialog;
        }
    }
}
