/*
 * Builds the bar shown at the top of a screen. Its own pieces are the back button, title,
 * subtitle, menu and action-mode menu; each is created on first use and afterwards shown or hidden
 * rather than removed. Whether the title and subtitle show depends on two flags, action mode and
 * search field, and each of showActionMode, hideActionMode and onSearchFieldVisibilityChanged
 * recomputes it. onMeasure and onLayout place the bar's own pieces by hand in a band of
 * getCurrentActionBarHeight below an optional status-bar inset. Any other child is placed by its
 * FrameLayout gravity. Item and background colours are kept here for both modes and pushed to
 * existing views whenever they change.
 */
package com.dordador.river.ui.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

/**
 * The bar on top of a screen: back button, title and subtitle, menu items and the action mode
 * that covers them while items are selected. Other views added to it are laid out as in a
 * FrameLayout below the status bar.
 */
public class ActionBar extends FrameLayout {

    /**
     * Listener whose methods do nothing by default, so callers override only what they need; the
     * back button reports itself through onItemClick with id -1.
     */
    public static class ActionBarMenuOnItemClick {
        public void onItemClick(int id) {
        }

        public boolean canOpenMenu() {
            return true;
        }
    }

    private ImageView backButtonImageView;
    private SimpleTextView titleTextView;
    private SimpleTextView subtitleTextView;
    private ActionBarMenu menu;
    private ActionBarMenu actionMode;
    /**
     * True from showActionMode until hideActionMode; while it is set, the back button carries the
     * action-mode colours and the normal-mode colour setters leave it untouched.
     */
    private boolean actionModeVisible;
    /**
     * When true, the bar is taller by DisplayUtility.statusBarHeight and every piece of its own
     * starts below that inset.
     */
    private boolean occupyStatusBar = true;
    /**
     * Read by ActionBarLayout through shouldAddToContainer; when false, the layout does not add
     * the bar to its container.
     */
    private boolean addToContainer = true;
    /**
     * Read by ActionBarLayout's container, which draws a shadow under the bar when this is set and
     * the bar is visible.
     */
    private boolean castShadows = true;
    private boolean allowOverlayTitle;
    /**
     * Changed only by onSearchFieldVisibilityChanged; while true the title and subtitle are hidden
     * and the menu is stretched across the text area.
     */
    private boolean isSearchFieldVisible;
    /**
     * Height added below the bar band; the action-mode view grows by it as well, and
     * bottom-gravity children align to it.
     */
    private int extraHeight;
    private int itemsColor;
    private int itemsActionModeColor;
    private int itemsBackgroundColor;
    private int itemsActionModeBackgroundColor;
    private ActionBarMenuOnItemClick actionBarMenuOnItemClick;
    protected BaseFragment parentFragment;

    public ActionBar(Context context) {
        super(context);
        // Only the icon colours come from the theme; both background colours keep Java's default
        // until setItemsBackgroundColor is called.
        itemsColor = NewTheme.colors().actionBarItemsIcon();
        itemsActionModeColor = NewTheme.colors().actionBarActionModeItemsIcon();
    }

    /**
     * 64dp on tablets and 56dp otherwise, excluding the status bar; static so ActionBarLayout can
     * size a fragment's top margin without an instance.
     */
    public static int getCurrentActionBarHeight() {
        if (DisplayUtility.isTablet()) {
            return DisplayUtility.dp(64);
        }
        return DisplayUtility.dp(56);
    }

    /**
     * Adds the back button at most once, 54dp wide and as tall as the bar, at the top left.
     */
    private void createBackButtonImage() {
        if (backButtonImageView != null) {
            return;
        }
        backButtonImageView = new ImageView(getContext());
        backButtonImageView.setScaleType(ImageView.ScaleType.CENTER);
        backButtonImageView.setBackground(ThemeManager.createSelectorDrawable(itemsBackgroundColor));
        backButtonImageView.setColorFilter(itemsColor);
        backButtonImageView.setPadding(DisplayUtility.dp(1), 0, 0, 0);
        addView(backButtonImageView, new LayoutParams(DisplayUtility.dp(54), getCurrentActionBarHeight(), Gravity.LEFT | Gravity.TOP));
        // An open search field, outside action mode, is closed instead of reporting the click;
        // otherwise the listener, if any, gets id -1.
        backButtonImageView.setOnClickListener(v -> {
            if (isSearchFieldVisible && !actionModeVisible) {
                closeSearchField();
                return;
            }
            if (actionBarMenuOnItemClick != null) {
                actionBarMenuOnItemClick.onItemClick(-1);
            }
        });
    }

    public void setBackButtonDrawable(Drawable drawable) {
        setBackButtonDrawable(drawable, false);
    }

    /**
     * hidden keeps the drawable but leaves the button out of the bar.
     */
    public void setBackButtonDrawable(Drawable drawable, boolean hidden) {
        createBackButtonImage();
        // GONE, not INVISIBLE, so that measure and layout treat the bar as having no back button
        // and start the text at 18dp (26dp on tablets).
        backButtonImageView.setVisibility(drawable == null || hidden ? GONE : VISIBLE);
        backButtonImageView.setImageDrawable(drawable);
        if (drawable instanceof BackDrawable) {
            ((BackDrawable) drawable).setColor(itemsColor);
        }
    }

    public void setBackButtonImage(int resource) {
        createBackButtonImage();
        // A resource id of 0 hides the button.
        backButtonImageView.setVisibility(resource == 0 ? GONE : VISIBLE);
        backButtonImageView.setImageResource(resource);
    }

    public ImageView getBackButton() {
        return backButtonImageView;
    }

    private void createTitleTextView() {
        if (titleTextView != null) {
            return;
        }
        titleTextView = new SimpleTextView(getContext());
        titleTextView.setGravity(Gravity.LEFT);
        titleTextView.setTextColor(NewTheme.colors().actionBarTitleText());
        titleTextView.setTypeface(NewTheme.typefaces().actionBarTitle());
        titleTextView.setTextSize(18);
        // Index 0 puts the title behind every child added earlier.
        addView(titleTextView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP));
    }

    public void setTitle(CharSequence value) {
        // A null title never creates the view; on an existing view it makes it INVISIBLE, so it is
        // still measured and laid out.
        if (value != null && titleTextView == null) {
            createTitleTextView();
        }
        if (titleTextView != null) {
            titleTextView.setVisibility(value != null && !isSearchFieldVisible ? VISIBLE : INVISIBLE);
            titleTextView.setText(value);
        }
    }

    public String getTitle() {
        // Null when no title view exists or it holds no text.
        return titleTextView == null || titleTextView.getText() == null ? null : titleTextView.getText().toString();
    }

    public SimpleTextView getTitleTextView() {
        return titleTextView;
    }

    public void setSubtitle(CharSequence value) {
        // The subtitle is created lazily as well, and is made GONE when empty so that onLayout
        // centres the title alone in the bar.
        if (value != null && subtitleTextView == null) {
            subtitleTextView = new SimpleTextView(getContext());
            subtitleTextView.setGravity(Gravity.LEFT);
            subtitleTextView.setTextColor(NewTheme.colors().actionBarSubTitleText());
            subtitleTextView.setTextSize(14);
            addView(subtitleTextView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP));
        }
        if (subtitleTextView != null) {
            subtitleTextView.setVisibility(!TextUtils.isEmpty(value) && !isSearchFieldVisible ? VISIBLE : GONE);
            subtitleTextView.setText(value);
        }
    }

    public SimpleTextView getSubtitleTextView() {
        return subtitleTextView;
    }

    /**
     * Returns the same menu on later calls; it is placed at the right edge at full height.
     */
    public ActionBarMenu createMenu() {
        if (menu != null) {
            return menu;
        }
        menu = new ActionBarMenu(getContext(), this);
        addView(menu, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        return menu;
    }

    /**
     * The action mode is a second ActionBarMenu, flagged as such and kept INVISIBLE until shown.
     * Inserting it at the back button's index keeps the button drawn above it; with no back button
     * yet, indexOfChild gives -1 and the view is appended.
     */
    public ActionBarMenu createActionMode() {
        if (actionMode != null) {
            return actionMode;
        }
        actionMode = new ActionBarMenu(getContext(), this);
        actionMode.isActionMode = true;
        actionMode.setBackgroundColor(NewTheme.colors().actionBarActionModeBackground());
        actionMode.setVisibility(INVISIBLE);
        addView(actionMode, indexOfChild(backButtonImageView));
        return actionMode;
    }

    /**
     * Covers the bar: title, subtitle and menu go INVISIBLE, and the back button switches to the
     * action-mode colours. It is brought to the front so it stays above the action-mode view. A
     * second call, or a call before createActionMode, does nothing.
     */
    public void showActionMode() {
        if (actionMode == null || actionModeVisible) {
            return;
        }
        actionModeVisible = true;
        actionMode.setVisibility(VISIBLE);
        if (titleTextView != null) {
            titleTextView.setVisibility(INVISIBLE);
        }
        if (subtitleTextView != null) {
            subtitleTextView.setVisibility(INVISIBLE);
        }
        if (menu != null) {
            menu.setVisibility(INVISIBLE);
        }
        if (backButtonImageView != null) {
            backButtonImageView.setColorFilter(itemsActionModeColor);
            backButtonImageView.setBackground(ThemeManager.createSelectorDrawable(itemsActionModeBackgroundColor));
            backButtonImageView.bringToFront();
        }
    }

    public void hideActionMode() {
        if (actionMode == null || !actionModeVisible) {
            return;
        }
        actionModeVisible = false;
        actionMode.setVisibility(INVISIBLE);
        if (titleTextView != null) {
            // The title comes back only if it has text and no search field is open.
            titleTextView.setVisibility(!TextUtils.isEmpty(titleTextView.getText()) && !isSearchFieldVisible ? VISIBLE : INVISIBLE);
        }
        // The subtitle is only ever made visible here; when empty or during search it keeps
        // whatever state showActionMode left it in.
        if (subtitleTextView != null && !TextUtils.isEmpty(subtitleTextView.getText()) && !isSearchFieldVisible) {
            subtitleTextView.setVisibility(VISIBLE);
        }
        if (menu != null) {
            menu.setVisibility(VISIBLE);
        }
        // Only the colours are restored; the z-order change from showActionMode is not undone.
        if (backButtonImageView != null) {
            backButtonImageView.setColorFilter(itemsColor);
            backButtonImageView.setBackground(ThemeManager.createSelectorDrawable(itemsBackgroundColor));
        }
    }

    public boolean isActionModeShowed() {
        return actionMode != null && actionModeVisible;
    }

    /**
     * The title goes INVISIBLE and the subtitle GONE; requestLayout is needed because onMeasure
     * stretches the menu across the text area while search is open.
     */
    void onSearchFieldVisibilityChanged(boolean visible) {
        isSearchFieldVisible = visible;
        if (titleTextView != null) {
            titleTextView.setVisibility(visible ? INVISIBLE : VISIBLE);
        }
        if (subtitleTextView != null) {
            subtitleTextView.setVisibility(visible || TextUtils.isEmpty(subtitleTextView.getText()) ? GONE : VISIBLE);
        }
        requestLayout();
    }

    public boolean isSearchFieldVisible() {
        return isSearchFieldVisible;
    }

    /**
     * Delegates to the menu, and does nothing when search is closed or there is no menu.
     */
    public void closeSearchField() {
        if (!isSearchFieldVisible || menu == null) {
            return;
        }
        menu.closeSearchField();
    }

    /**
     * Requires both a menu and non-null text; otherwise nothing happens.
     */
    public void openSearchField(String text) {
        if (menu != null && text != null) {
            menu.openSearchField(!isSearchFieldVisible, text);
        }
    }

    void onMenuButtonPressed() {
        if (menu != null) {
            menu.onMenuButtonPressed();
        }
    }

    /**
     * Dismisses the menu's popups when the screen pauses.
     */
    protected void onPause() {
        if (menu != null) {
            menu.hideAllPopupMenus();
        }
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }

    public ActionBarMenuOnItemClick getActionBarMenuOnItemClick() {
        return actionBarMenuOnItemClick;
    }

    /**
     * Each colour is stored for its mode. The back button is retinted only while that mode is on
     * screen, so a hidden mode's colour cannot overwrite the visible one; show and hide apply the
     * stored colour later.
     */
    public void setItemsColor(int color, boolean isActionMode) {
        if (isActionMode) {
            itemsActionModeColor = color;
            if (actionMode != null) {
                actionMode.updateItemsColor();
            }
            if (actionModeVisible && backButtonImageView != null) {
                backButtonImageView.setColorFilter(color);
            }
        } else {
            itemsColor = color;
            if (backButtonImageView != null && !actionModeVisible) {
                backButtonImageView.setColorFilter(color);
                if (backButtonImageView.getDrawable() instanceof BackDrawable) {
                    ((BackDrawable) backButtonImageView.getDrawable()).setColor(color);
                }
            }
            if (menu != null) {
                menu.updateItemsColor();
            }
        }
    }

    /**
     * Background colours follow the same rule, except that in action mode the back button's
     * background changes only at the next showActionMode.
     */
    public void setItemsBackgroundColor(int color, boolean isActionMode) {
        if (isActionMode) {
            itemsActionModeBackgroundColor = color;
            if (actionMode != null) {
                actionMode.updateItemsBackgroundColor();
            }
        } else {
            itemsBackgroundColor = color;
            if (backButtonImageView != null && !actionModeVisible) {
                backButtonImageView.setBackground(ThemeManager.createSelectorDrawable(color));
            }
            if (menu != null) {
                menu.updateItemsBackgroundColor();
            }
        }
    }

    int getItemsColor(boolean isActionMode) {
        return isActionMode ? itemsActionModeColor : itemsColor;
    }

    int getItemsBackgroundColor(boolean isActionMode) {
        return isActionMode ? itemsActionModeBackgroundColor : itemsBackgroundColor;
    }

    public void setAllowOverlayTitle(boolean value) {
        allowOverlayTitle = value;
    }

    /**
     * requestLayout because the measured height includes the inset.
     */
    public void setOccupyStatusBar(boolean value) {
        occupyStatusBar = value;
        requestLayout();
    }

    public boolean getOccupyStatusBar() {
        return occupyStatusBar;
    }

    public void setAddToContainer(boolean value) {
        addToContainer = value;
    }

    public boolean shouldAddToContainer() {
        return addToContainer;
    }

    public void setCastShadows(boolean value) {
        castShadows = value;
    }

    public boolean getCastShadows() {
        return castShadows;
    }

    public void setClipContent(boolean value) {
        setClipChildren(value);
    }

    /**
     * No relayout is requested; the new height applies at the next measure pass.
     */
    public void setExtraHeight(int value) {
        extraHeight = value;
    }

    /**
     * The bar's height without the status bar and the extra height below it.
     */
    public int getOriginalHeight() {
        return getCurrentActionBarHeight();
    }

    private int topInset() {
        return occupyStatusBar ? DisplayUtility.statusBarHeight : 0;
    }

    /**
     * Height = bar + status-bar inset + extraHeight. For example, on a phone at density 2 with a
     * 48px status bar and no extra height: 112 + 48 = 160px. Width is taken from the spec whatever
     * its mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int barHeight = getCurrentActionBarHeight();
        int height = barHeight + topInset() + extraHeight;
        int barSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        // Text start: 72dp (80dp on tablets) past a visible back button, else 18dp (26dp).
        // onLayout repeats this rule, and both must stay equal.
        int textLeft;
        if (backButtonImageView != null && backButtonImageView.getVisibility() != GONE) {
            backButtonImageView.measure(MeasureSpec.makeMeasureSpec(DisplayUtility.dp(54), MeasureSpec.EXACTLY), barSpec);
            textLeft = DisplayUtility.dp(DisplayUtility.isTablet() ? 80 : 72);
        } else {
            textLeft = DisplayUtility.dp(DisplayUtility.isTablet() ? 26 : 18);
        }
        int menuWidth = 0;
        if (menu != null && menu.getVisibility() != GONE) {
            // While search is open the menu is measured exactly from 10dp left of the text start
            // to the right edge. For example, width 1080, textLeft 144, 10dp = 20 gives 956px,
            // placed at x=124 by onLayout; otherwise it wraps its items.
            int menuSpec = isSearchFieldVisible ? MeasureSpec.makeMeasureSpec(width - textLeft + DisplayUtility.dp(10), MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuSpec, barSpec);
            menuWidth = menu.getMeasuredWidth();
        }
        if (actionMode != null) {
            // Spans the full width and the bar plus extraHeight; it does not cover the status-bar
            // inset.
            actionMode.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(barHeight + extraHeight, MeasureSpec.EXACTLY));
        }
        // Space between the text start and the menu, less 16dp, never negative. For example, 1080
        // - 200 - 144 - 32 = 704px.
        int textWidth = Math.max(0, width - menuWidth - textLeft - DisplayUtility.dp(16));
        if (titleTextView != null && titleTextView.getVisibility() != GONE) {
            // Title height is capped at 24dp and subtitle height at 20dp.
            titleTextView.measure(MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(24), MeasureSpec.AT_MOST));
        }
        if (subtitleTextView != null && subtitleTextView.getVisibility() != GONE) {
            subtitleTextView.measure(MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(20), MeasureSpec.AT_MOST));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isOwnView(child)) {
                continue;
            }
            // Other children get the full width and at most the height below the inset, including
            // extraHeight.
            measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(height - topInset(), MeasureSpec.AT_MOST), 0);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * These pieces are placed by hand, so the generic child loops skip them.
     */
    private boolean isOwnView(View child) {
        return child == backButtonImageView || child == titleTextView || child == subtitleTextView || child == menu || child == actionMode;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int top0 = topInset();
        int width = right - left;
        int barHeight = getCurrentActionBarHeight();
        int textLeft;
        if (backButtonImageView != null && backButtonImageView.getVisibility() != GONE) {
            backButtonImageView.layout(0, top0, backButtonImageView.getMeasuredWidth(), top0 + backButtonImageView.getMeasuredHeight());
            textLeft = DisplayUtility.dp(DisplayUtility.isTablet() ? 80 : 72);
        } else {
            textLeft = DisplayUtility.dp(DisplayUtility.isTablet() ? 26 : 18);
        }
        if (menu != null && menu.getVisibility() != GONE) {
            // In search mode the menu starts 10dp before the text start, matching its measured
            // width so it ends at the right edge; otherwise it is right-aligned.
            int menuLeft = isSearchFieldVisible ? textLeft - DisplayUtility.dp(10) : width - menu.getMeasuredWidth();
            menu.layout(menuLeft, top0, menuLeft + menu.getMeasuredWidth(), top0 + menu.getMeasuredHeight());
        }
        if (actionMode != null) {
            actionMode.layout(0, top0, width, top0 + actionMode.getMeasuredHeight());
        }
        // Only GONE counts as absent, so an INVISIBLE subtitle still moves the title into the
        // upper half.
        boolean hasSubtitle = subtitleTextView != null && subtitleTextView.getVisibility() != GONE;
        if (titleTextView != null && titleTextView.getVisibility() != GONE) {
            // With a subtitle, the title is centred in the upper half and then moved down 3dp;
            // alone, it is centred in the whole bar. For example, bar 112 and text height 40 give
            // top 36 alone, or (56 - 40) / 2 + 6 = 14 with a subtitle.
            int textTop = hasSubtitle ? (barHeight / 2 - titleTextView.getTextHeight()) / 2 + DisplayUtility.dp(3) : (barHeight - titleTextView.getTextHeight()) / 2;
            titleTextView.layout(textLeft, top0 + textTop, textLeft + titleTextView.getMeasuredWidth(), top0 + textTop + titleTextView.getTextHeight());
        }
        if (hasSubtitle) {
            // Centred in the lower half, then raised 2dp. For example, with a 32px subtitle: 56 +
            // 12 - 4 = 64. Both texts use getTextHeight rather than their measured heights.
            int textTop = barHeight / 2 + (barHeight / 2 - subtitleTextView.getTextHeight()) / 2 - DisplayUtility.dp(2);
            subtitleTextView.layout(textLeft, top0 + textTop, textLeft + subtitleTextView.getMeasuredWidth(), top0 + textTop + subtitleTextView.getTextHeight());
        }
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isOwnView(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // -1, the unset FrameLayout gravity, is treated as top-left.
            int gravity = lp.gravity == -1 ? Gravity.TOP | Gravity.LEFT : lp.gravity;
            int childLeft;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    childLeft = (width - w) / 2 + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    childLeft = width - w - lp.rightMargin;
                    break;
                default:
                    childLeft = lp.leftMargin;
            }
            int childTop;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    // Vertical centring uses only the area below the inset; for example, height
                    // 160, top0 48, child 40 gives 48 + 36 = 84.
                    childTop = top0 + (height - top0 - h) / 2 + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    // Bottom gravity aligns to the full height, including extraHeight.
                    childTop = height - h - lp.bottomMargin;
                    break;
                default:
                    childTop = top0 + lp.topMargin;
            }
            child.layout(childLeft, childTop, childLeft + w, childTop + h);
        }
    }

    /**
     * Every touch is consumed, so touches on the bar never reach views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Returning false lets the view apply alpha to each child directly instead of through an
     * offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
