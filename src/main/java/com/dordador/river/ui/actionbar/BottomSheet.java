/*
 * A Dialog that fills the window with a ContainerView, whose ColorDrawable background dims the
 * screen, and slides a sheet up from the bottom. onCreate builds that sheet as a vertical
 * LinearLayout from the title, custom view or item list set through Builder, unless a subclass has
 * already put its own view in containerView. show measures everything and runs a 250ms open
 * animation. dismiss runs a 180ms close animation and only then calls the real Dialog.dismiss
 * through dismissInternal. currentSheetAnimation holds the one running animation, and each end
 * listener acts only if its animation is still the current one, while the delegate hears when
 * opening starts and ends and can veto dismissal.
 */
package com.dordador.river.ui.actionbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.ui.components.CubicBezierInterpolator;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * A sheet that slides up from the bottom over a dimmed screen: a title and a list of items, or a
 * custom view, or the content view a subclass builds in containerView.
 */
public class BottomSheet extends Dialog {

    public interface BottomSheetDelegateInterface {
        void onOpenAnimationStart();

        void onOpenAnimationEnd();

        boolean canDismiss();
    }

    public static class BottomSheetDelegate implements BottomSheetDelegateInterface {
        @Override
        public void onOpenAnimationStart() {
        }

        @Override
        public void onOpenAnimationEnd() {
        }

        @Override
        public boolean canDismiss() {
            return true;
        }
    }

    protected ViewGroup containerView;
    protected ContainerView container;
    /**
     * Starts at alpha 0; opening animates it to 51, about 20% of 255, and closing animates it back
     * to 0.
     */
    protected ColorDrawable backDrawable = new ColorDrawable(0xff000000);
    /**
     * Taken from shadowDrawable's padding in the constructor. The default sheet is inset by these
     * values, and on tablets it is widened by twice the left value.
     */
    protected int backgroundPaddingTop;
    protected int backgroundPaddingLeft;
    protected Drawable shadowDrawable;
    protected boolean isFullscreen;
    protected boolean useHardwareLayer = true;
    protected Interpolator openInterpolator = CubicBezierInterpolator.EASE_OUT;
    protected AnimatorSet currentSheetAnimation;
    /**
     * 0 when idle, 1 while opening, 2 while closing.
     */
    protected int currentSheetAnimationType;
    protected BottomSheetDelegateInterface delegate;

    private final boolean focusable;
    /**
     * Set when dismiss starts and cleared by show. While set, container touches are ignored, and
     * both startOpenAnimation and a second dismiss return early.
     */
    private boolean dismissed;
    private CharSequence title;
    private TextView titleView;
    private View customView;
    private ArrayList<MenuBuilderItem> items;
    private MenuBuilderOnItemClickListener onItemClickListener;
    /**
     * One cell per item in item order, each tagged with its item id for setItemColorByID.
     */
    private final ArrayList<BottomSheetCell> itemViews = new ArrayList<>();
    private boolean applyTopPadding = true;
    private boolean applyBottomPadding = true;

    protected class ContainerView extends FrameLayout {

        public ContainerView(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (child == containerView) {
                    // On tablets the sheet is capped at 480dp plus the shadow padding on both
                    // sides: with width 1200, dp(480)=960 and padding 12, it gets 984. Phones get
                    // the full width. AT_MOST lets the sheet wrap its content up to the window
                    // height.
                    int sheetWidth = DisplayUtility.isTablet() ? Math.min(width, DisplayUtility.dp(480)) + backgroundPaddingLeft * 2 : width;
                    containerView.measure(MeasureSpec.makeMeasureSpec(sheetWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
                } else {
                    // Other children are measured as ordinary FrameLayout children with their
                    // margins.
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                }
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // When onCustomLayout returns true, the subclass has placed that child itself and
                // it is skipped here.
                if (child.getVisibility() == GONE || onCustomLayout(child, left, top, right, bottom)) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (child == containerView) {
                    // The sheet is centred horizontally and pinned to the bottom edge. For a
                    // 1200-wide container and a 984-wide sheet, l = 108.
                    int l = (right - left - w) / 2;
                    containerView.layout(l, bottom - top - h, l + w, bottom - top);
                } else {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    // Other children sit at their top-left margins; their gravity is not applied.
                    child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + w, lp.topMargin + h);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (dismissed) {
                return false;
            }
            // Only an ACTION_UP outside the sheet dismisses it. That means above its current top
            // including translation, so the moving edge counts mid-slide, or to its left or right.
            // All other events are consumed with true.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && canDismissWithTouchOutside() && containerView != null
                    && (event.getY() < containerView.getTop() + containerView.getTranslationY() || event.getX() < containerView.getLeft() || event.getX() > containerView.getRight())) {
                dismiss();
                return true;
            }
            return true;
        }
    }

    public BottomSheet(Context context, boolean needFocus, int style) {
        super(context);
        focusable = needFocus;
        // Built in the constructor so the backdrop exists before onCreate places it in the window.
        container = new ContainerView(getContext());
        container.setBackground(backDrawable);
        backDrawable.setAlpha(0);
        Rect padding = new Rect();
        // Only the padding this rounded background reports is used here, for the insets; the
        // background itself is applied to the default sheet in onCreate.
        shadowDrawable = ThemeManager.createRoundRectDrawable(DisplayUtility.dp(12), NewTheme.colors().white());
        shadowDrawable.getPadding(padding);
        backgroundPaddingLeft = padding.left;
        backgroundPaddingTop = padding.top;
    }

    /**
     * A row always 48dp high, with an icon slot at the left and single-line ellipsized text. Type
     * 1 centres 14dp accent text across the whole row; any other type left-aligns 16dp black text.
     */
    public static class BottomSheetCell extends FrameLayout {

        private final TextView textView;
        private final ImageView imageView;
        private final int currentType;

        public BottomSheetCell(Context context, int type) {
            super(context);
            currentType = type;
            setBackground(ThemeManager.getSelectorDrawable(false));
            setPadding(DisplayUtility.dp(16), 0, DisplayUtility.dp(16), 0);

            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().hurricane(), PorterDuff.Mode.MULTIPLY));
            addView(imageView, LayoutHelper.createFrame(56, 48, Gravity.CENTER_VERTICAL | Gravity.LEFT));

            textView = new TextView(context);
            textView.setLines(1);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTypeface(NewTheme.typefaces().bottomSheetCellTitle());
            if (type == 1) {
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(NewTheme.colors().accent());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
            } else {
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                textView.setTextColor(NewTheme.colors().black());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height is forced to exactly 48dp, whatever the parent asks for.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(48), MeasureSpec.EXACTLY));
        }

        public void setTextColor(int color) {
            textView.setTextColor(color);
        }

        public void setIconColor(int color) {
            imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }

        public TextView getTextView() {
            return textView;
        }

        public void setTextAndIcon(CharSequence text, int icon) {
            textView.setText(text);
            // With an icon, the text is pushed 72dp right to clear the icon slot. Without one, the
            // slot is made INVISIBLE rather than GONE, and the text gets 8dp, or 0 for the centred
            // type 1.
            if (icon != 0) {
                imageView.setImageResource(icon);
                imageView.setVisibility(VISIBLE);
                textView.setPadding(DisplayUtility.dp(72), 0, 0, 0);
            } else {
                imageView.setVisibility(INVISIBLE);
                textView.setPadding(currentType == 1 ? 0 : DisplayUtility.dp(8), 0, 0, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Android framework requires window features to be requested before content is set,
        // hence this comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window animations and the system dim are turned off, because the sheet slides itself and
        // backDrawable provides the dimming.
        window.setWindowAnimations(0);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.dimAmount = 0;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // A focusable sheet resizes for the soft keyboard; otherwise FLAG_ALT_FOCUSABLE_IM keeps
        // this window from interacting with the input method.
        if (focusable) {
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        }
        window.setAttributes(params);

        // The default sheet is built only if containerView is still null. It gets shadowDrawable,
        // side insets, and an extra 8dp at the top and bottom when applyTopPadding and
        // applyBottomPadding are set.
        if (containerView == null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackground(shadowDrawable);
            linearLayout.setPadding(backgroundPaddingLeft, (applyTopPadding ? DisplayUtility.dp(8) : 0) + backgroundPaddingTop, backgroundPaddingLeft, applyBottomPadding ? DisplayUtility.dp(8) : 0);
            containerView = linearLayout;
            if (title != null) {
                titleView = new TextView(getContext());
                titleView.setLines(1);
                titleView.setSingleLine(true);
                titleView.setText(title);
                titleView.setTextColor(NewTheme.colors().hurricane());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                titleView.setPadding(DisplayUtility.dp(16), 0, DisplayUtility.dp(16), DisplayUtility.dp(8));
                titleView.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.addView(titleView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));
            }
            // A custom view takes precedence over items, and a title can go with either; the view
            // is detached first because a view can have only one parent.
            if (customView != null) {
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                linearLayout.addView(customView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));
            } else if (items != null) {
                for (int a = 0; a < items.size(); a++) {
                    MenuBuilderItem item = items.get(a);
                    // Each item's position is set to its index, and the cell's tag is the item id,
                    // which setItemColorByID matches on.
                    item.position = a;
                    BottomSheetCell cell = new BottomSheetCell(getContext(), 0);
                    cell.setTextAndIcon(item.title, item.icon);
                    if (item.textColor != 0) {
                        cell.setTextColor(item.textColor);
                    }
                    if (item.iconColor != 0) {
                        cell.setIconColor(item.iconColor);
                    }
                    cell.setTag(item.id);
                    itemViews.add(cell);
                    linearLayout.addView(cell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));
                    // A click reports the item to the listener, if one is set, and then dismisses
                    // the sheet either way.
                    cell.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMenuItemClick(this, item);
                        }
                        dismiss();
                    });
                }
            }
        }
        // Index 0 keeps the sheet under any other children of container; it is skipped when the
        // sheet is already attached.
        if (containerView.getParent() == null) {
            container.addView(containerView, 0, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(CharSequence value) {
        title = value;
        if (titleView != null) {
            titleView.setText(value);
        }
    }

    /**
     * Every cell tagged with id is recoloured, not just the first; the third argument is passed to
     * setIconColor.
     */
    public void setItemColorByID(int id, int color, int icon) {
        for (int i = 0; i < itemViews.size(); i++) {
            BottomSheetCell cell = itemViews.get(i);
            if (cell.getTag() instanceof Integer && (Integer) cell.getTag() == id) {
                cell.setTextColor(color);
                cell.setIconColor(icon);
            }
        }
    }

    public void setDelegate(BottomSheetDelegateInterface bottomSheetDelegate) {
        delegate = bottomSheetDelegate;
    }

    public ViewGroup getSheetContainer() {
        return containerView;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    protected boolean canDismissWithSwipe() {
        return true;
    }

    protected boolean canDismissWithTouchOutside() {
        return true;
    }

    protected boolean onCustomOpenAnimation() {
        return false;
    }

    protected boolean onCustomCloseAnimation() {
        return false;
    }

    protected boolean onCustomLayout(View view, int left, int top, int right, int bottom) {
        return false;
    }

    @Override
    public void show() {
        super.show();
        dismissed = false;
        cancelSheetAnimation();
        // super.show has already run onCreate if needed; measuring against the display size here
        // gives containerView the height the open animation starts from.
        container.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtility.displaySize.x, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(DisplayUtility.displaySize.y, View.MeasureSpec.AT_MOST));
        startOpenAnimation();
    }

    private void cancelSheetAnimation() {
        if (currentSheetAnimation != null) {
            currentSheetAnimation.cancel();
            currentSheetAnimation = null;
            currentSheetAnimationType = 0;
        }
    }

    private void startOpenAnimation() {
        if (dismissed) {
            return;
        }
        if (delegate != null) {
            delegate.onOpenAnimationStart();
        }
        if (onCustomOpenAnimation()) {
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        // The sheet starts one full sheet height below its resting place: a 600px sheet starts at
        // translationY 600 and animates to 0.
        containerView.setTranslationY(containerView.getMeasuredHeight());
        currentSheetAnimationType = 1;
        currentSheetAnimation = new AnimatorSet();
        currentSheetAnimation.playTogether(
                ObjectAnimator.ofFloat(containerView, View.TRANSLATION_Y, 0),
                ObjectAnimator.ofInt(backDrawable, "alpha", 51));
        currentSheetAnimation.setDuration(250);
        currentSheetAnimation.setInterpolator(openInterpolator);
        currentSheetAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener acts only while this animation is still the current one, then
                // clears it and reports the end of opening.
                if (currentSheetAnimation != null && currentSheetAnimation.equals(animation)) {
                    currentSheetAnimation = null;
                    currentSheetAnimationType = 0;
                    if (delegate != null) {
                        delegate.onOpenAnimationEnd();
                    }
                }
            }
        });
        currentSheetAnimation.start();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Parsed as (delegate vetoes) || dismissed: a veto or an earlier dismiss call returns
        // without doing anything.
        if (delegate != null && !delegate.canDismiss() || dismissed) {
            return;
        }
        dismissed = true;
        cancelSheetAnimation();
        // With no sheet, the window closes at once. When onCustomCloseAnimation returns true, this
        // method returns without calling dismissInternal.
        if (containerView == null || onCustomCloseAnimation()) {
            if (containerView == null) {
                dismissInternal();
            }
            return;
        }
        currentSheetAnimationType = 2;
        currentSheetAnimation = new AnimatorSet();
        currentSheetAnimation.playTogether(
                ObjectAnimator.ofFloat(containerView, View.TRANSLATION_Y, containerView.getMeasuredHeight() + DisplayUtility.dp(10)),
                ObjectAnimator.ofInt(backDrawable, "alpha", 0));
        currentSheetAnimation.setDuration(180);
        currentSheetAnimation.setInterpolator(CubicBezierInterpolator.EASE_OUT);
        currentSheetAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (currentSheetAnimation != null && currentSheetAnimation.equals(animation)) {
                    currentSheetAnimation = null;
                    currentSheetAnimationType = 0;
                    // The real dismiss is posted and rechecks dismissed, so a show() called in
                    // between, which clears that flag, keeps the dialog open.
                    container.post(() -> {
                        if (dismissed) {
                            dismissInternal();
                        }
                    });
                }
            }
        });
        currentSheetAnimation.start();
    }

    public void dismissInternal() {
        try {
            // Exceptions from Dialog.dismiss are swallowed here.
            super.dismiss();
        } catch (Exception ignore) {
        }
    }

    /**
     * Writes the sheet's private fields before create or show; onCreate reads them once, so later
     * changes do not rebuild the sheet.
     */
    public static class Builder {

        private final BottomSheet bottomSheet;

        public Builder(Context context) {
            // Not focusable, style 0.
            bottomSheet = new BottomSheet(context, false, 0);
        }

        public Builder(Context context, boolean needFocus, int style) {
            bottomSheet = new BottomSheet(context, needFocus, style);
        }

        public Builder setItems(ArrayList<MenuBuilderItem> items, MenuBuilderOnItemClickListener onClickListener) {
            bottomSheet.items = items;
            bottomSheet.onItemClickListener = onClickListener;
            return this;
        }

        public Builder setCustomView(View view) {
            bottomSheet.customView = view;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            bottomSheet.title = title;
            return this;
        }

        public Builder setApplyTopPadding(boolean value) {
            bottomSheet.applyTopPadding = value;
            return this;
        }

        public Builder setApplyBottomPadding(boolean value) {
            bottomSheet.applyBottomPadding = value;
            return this;
        }

        public Builder setDelegate(BottomSheetDelegateInterface delegate) {
            bottomSheet.setDelegate(delegate);
            return this;
        }

        /**
         * Dialog.create runs onCreate and builds the sheet without showing it.
         */
        public BottomSheet create() {
            bottomSheet.create();
            return bottomSheet;
        }

        public BottomSheet show() {
            bottomSheet.show();
            return bottomSheet;
        }
    }
}
