/*
 * Draws one action bar button, either an icon or a text label, which can also carry a popup of
 * sub-items or an inline search field. On the first addSubItem, a popup layout holding
 * subItemsContainer is built. The popup window is created on the first toggleSubMenu and then
 * reused. setIsSearchField builds the search views once and keeps them GONE until toggleSearch
 * swaps them with the icon. toggleSearch then calls the parent menu's onSearchToggled, which hides
 * or restores the sibling items. Sub-item clicks go back through the parent menu's onItemClick,
 * and search events go to the optional ActionBarMenuItemSearchListener.
 */
package com.dordador.river.ui.actionbar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.ui.R;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * One item of an ActionBarMenu: an icon or a text, optionally with a menu of sub-items or a
 * search field that opens in the bar.
 */
public class ActionBarMenuItem extends FrameLayout {

    /**
     * Every method is a no-op by default, so a subclass overrides only what it needs. When
     * canCollapseSearch returns false, toggleSearch leaves the field open.
     */
    public static class ActionBarMenuItemSearchListener {
        public void onSearchExpand() {
        }

        public boolean canCollapseSearch() {
            return true;
        }

        public void onSearchCollapse() {
        }

        public void onTextChanged(EditText editText) {
        }

        public void onSearchPressed(EditText editText) {
        }
    }

    /**
     * After construction, exactly one of iconView and textView is non-null, chosen by the
     * constructor's text flag.
     */
    ImageView iconView;
    TextView textView;
    private final ActionBarMenu parentMenu;
    /**
     * Null until the first toggleSubMenu, then reused for every later open.
     */
    private ActionBarPopupWindow popupWindow;
    private ActionBarPopupWindow.ActionBarPopupWindowLayout popupLayout;
    private LinearLayout subItemsContainer;
    private boolean isSearchField;
    private FrameLayout searchContainer;
    private EditTextBoldCursor searchField;
    private ImageView clearButton;
    private ActionBarMenuItemSearchListener listener;
    /**
     * Kept so that the clear button, which is built later in setIsSearchField, gets the current
     * colour.
     */
    private int iconColor;
    /**
     * Holds the pressed-state background while the search is open, because opening the search
     * removes it.
     */
    private Drawable savedBackground;

    public ActionBarMenuItem(Context context, ActionBarMenu menu, int backgroundColor, int iconColor) {
        this(context, menu, backgroundColor, iconColor, false);
    }

    /**
     * A backgroundColor of 0 leaves the view without a background. An iconColor of 0 leaves the
     * icon without a tint.
     */
    public ActionBarMenuItem(Context context, ActionBarMenu menu, int backgroundColor, int iconColor, boolean text) {
        super(context);
        parentMenu = menu;
        this.iconColor = iconColor;
        if (backgroundColor != 0) {
            setBackground(ThemeManager.createSelectorDrawable(backgroundColor));
        }
        if (text) {
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(NewTheme.typefaces().actionbarMenuItemTitle());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DisplayUtility.dp(4), 0, DisplayUtility.dp(4), 0);
            textView.setTextColor(iconColor);
            addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT));
        } else {
            iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.CENTER);
            if (iconColor != 0) {
                iconView.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
            }
            addView(iconView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        }
    }

    /**
     * Returns whichever of the icon and the text view this item was built with.
     */
    public View getContentView() {
        return iconView != null ? iconView : textView;
    }

    public ImageView getImageView() {
        return iconView;
    }

    /**
     * Has no effect on text items.
     */
    public void setIcon(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * Tints the icon and the clear button with a MULTIPLY filter and sets the text colour. The
     * value is stored so that a clear button built later matches it.
     */
    public void setIconColor(int color) {
        iconColor = color;
        if (iconView != null) {
            iconView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }
        if (textView != null) {
            textView.setTextColor(color);
        }
        if (clearButton != null) {
            clearButton.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }
    }

    void setItemBackgroundColor(int color) {
        setBackground(ThemeManager.createSelectorDrawable(color));
    }

    /**
     * Runs only once. Later calls return at once, so every sub-item lands in the same container.
     */
    private void createPopupLayout() {
        if (popupLayout != null) {
            return;
        }
        popupLayout = new ActionBarPopupWindow.ActionBarPopupWindowLayout(getContext());
        subItemsContainer = new LinearLayout(getContext());
        subItemsContainer.setOrientation(LinearLayout.VERTICAL);
        popupLayout.addView(subItemsContainer, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
    }

    /**
     * The first row gets top set to true because the container is still empty, and bottom is
     * always false. A click closes the popup first, then forwards the row's id through the parent
     * menu's onItemClick, the same path a plain item click takes.
     */
    public ActionBarMenuSubItem addSubItem(int id, int icon, CharSequence text) {
        createPopupLayout();
        ActionBarMenuSubItem cell = new ActionBarMenuSubItem(getContext(), subItemsContainer.getChildCount() == 0, false);
        cell.setTextAndIcon(text, icon);
        cell.setMinimumWidth(DisplayUtility.dp(196));
        cell.setTag(id);
        subItemsContainer.addView(cell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));
        cell.setOnClickListener(view -> {
            closeSubMenu();
            parentMenu.onItemClick((Integer) view.getTag());
        });
        return cell;
    }

    /**
     * With no rows left, hasSubMenu is false, so ActionBarMenu handles later clicks on this item
     * as search or plain clicks.
     */
    public void removeAllSubItems() {
        if (subItemsContainer != null) {
            subItemsContainer.removeAllViews();
        }
    }

    /**
     * Rows hidden with hideSubItem still count, because GONE views stay children.
     */
    public boolean hasSubMenu() {
        return subItemsContainer != null && subItemsContainer.getChildCount() > 0;
    }

    /**
     * Does nothing when no sub-item has been added or the id is unknown.
     */
    public void hideSubItem(int id) {
        View view = subItemsContainer == null ? null : subItemsContainer.findViewWithTag(id);
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    public void showSubItem(int id) {
        View view = subItemsContainer == null ? null : subItemsContainer.findViewWithTag(id);
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns at once when no sub-item was ever added, and closes the popup if it is showing.
     */
    public void toggleSubMenu() {
        if (popupLayout == null) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (popupWindow == null) {
            popupWindow = new ActionBarPopupWindow(popupLayout, LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setFocusable(true);
        }
        // The popup is measured first, up to 1000dp each way, so its width is known before it is
        // placed. The x offset aligns its right edge with the item's right edge. The y offset
        // lifts it over the item. Example: a 48dp item and a 196dp popup give an x offset of
        // -148dp.
        popupLayout.measure(MeasureSpec.makeMeasureSpec(DisplayUtility.dp(1000), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(DisplayUtility.dp(1000), MeasureSpec.AT_MOST));
        popupWindow.showAsDropDown(this, -popupLayout.getMeasuredWidth() + getMeasuredWidth(), -getMeasuredHeight());
    }

    public void closeSubMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Does nothing without a parent menu. The views are built only on the first true value, and
     * setting false later only clears the flag.
     */
    public ActionBarMenuItem setIsSearchField(boolean value) {
        if (parentMenu == null) {
            return this;
        }
        isSearchField = value;
        if (value && searchContainer == null) {
            searchContainer = new FrameLayout(getContext());
            searchContainer.setVisibility(GONE);
            addView(searchContainer, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

            searchField = new EditTextBoldCursor(getContext());
            searchField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            searchField.setHintTextColor(NewTheme.colors().actionBarSearchTextHintColor());
            searchField.setTextColor(NewTheme.colors().actionBarSearchTextColor());
            searchField.setSingleLine(true);
            searchField.setBackground(null);
            searchField.setPadding(0, 0, 0, 0);
            // Turns off suggestions, keeps the keyboard out of fullscreen and puts a search action
            // on its action key.
            searchField.setInputType(searchField.getInputType() | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            searchField.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_SEARCH);
            searchField.setCursorColor(NewTheme.colors().actionBarSearchTextColor());
            searchField.setCursorSize(DisplayUtility.dp(20));
            searchField.setCursorWidth(1.5f);
            searchField.setOnEditorActionListener((v, actionId, event) -> {
                // Reacts to a search key release or an Enter key press. IME action callbacks with
                // no KeyEvent do nothing here. It returns false, so default handling still runs.
                if (event != null && (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    DisplayUtility.hideKeyboard(searchField);
                    if (listener != null) {
                        listener.onSearchPressed(searchField);
                    }
                }
                return false;
            });
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (listener != null) {
                        listener.onTextChanged(searchField);
                    }
                    if (clearButton != null) {
                        // Dims the clear button to 0.6 while the field is empty.
                        clearButton.setAlpha(s != null && s.length() > 0 ? 1.0f : 0.6f);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The 48dp right margin leaves room for the 48dp-wide clear button placed on the
            // right.
            searchContainer.addView(searchField, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 36, Gravity.CENTER_VERTICAL | Gravity.LEFT, 6, 0, 48, 0));

            clearButton = new ImageView(getContext());
            clearButton.setImageResource(R.drawable.close_16);
            clearButton.setScaleType(ImageView.ScaleType.CENTER);
            clearButton.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
            // Empties the field only if it has text, then keeps focus and the keyboard on it.
            clearButton.setOnClickListener(v -> {
                if (searchField.length() != 0) {
                    searchField.setText("");
                }
                searchField.requestFocus();
                DisplayUtility.showKeyboard(searchField);
            });
            searchContainer.addView(clearButton, LayoutHelper.createFrame(48, LayoutHelper.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        }
        return this;
    }

    public boolean isSearchField() {
        return isSearchField;
    }

    /**
     * Open means the search container is visible. It is false for items that never became search
     * fields.
     */
    boolean isSearchOpened() {
        return searchContainer != null && searchContainer.getVisibility() == VISIBLE;
    }

    public ActionBarMenuItem setActionBarMenuItemSearchListener(ActionBarMenuItemSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public EditTextBoldCursor getSearchField() {
        return searchField;
    }

    public void setSearchFieldHint(CharSequence hint) {
        if (searchField != null) {
            searchField.setHint(hint);
        }
    }

    /**
     * Moves the caret to the end of the new text.
     */
    public void setSearchFieldText(CharSequence text) {
        if (searchField != null) {
            searchField.setText(text);
            searchField.setSelection(searchField.length());
        }
    }

    /**
     * Opens the search field or closes it; returns whether it is open afterwards.
     */
    public boolean toggleSearch(boolean openKeyboard) {
        // Returns false for items without a search field.
        if (searchContainer == null) {
            return false;
        }
        if (searchContainer.getVisibility() == VISIBLE) {
            // When the listener vetoes, the field stays open and true reports that.
            if (listener != null && !listener.canCollapseSearch()) {
                return true;
            }
            searchContainer.setVisibility(GONE);
            iconView.setVisibility(VISIBLE);
            setClickable(true);
            setBackground(savedBackground);
            // The parent restores its hidden siblings before focus and the keyboard are dropped.
            parentMenu.onSearchToggled(this, false);
            searchField.clearFocus();
            DisplayUtility.hideKeyboard(searchField);
            if (listener != null) {
                listener.onSearchCollapse();
            }
            // The text is cleared after onSearchCollapse, so the listener still sees it. The clear
            // also fires onTextChanged once more.
            searchField.setText("");
            return false;
        }
        searchContainer.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        setClickable(false);
        // The background is saved before it is removed, so that closing can put it back.
        savedBackground = getBackground();
        setBackground(null);
        parentMenu.onSearchToggled(this, true);
        // Clearing here fires onTextChanged before onSearchExpand is called.
        searchField.setText("");
        searchField.requestFocus();
        if (openKeyboard) {
            DisplayUtility.showKeyboard(searchField);
        }
        if (listener != null) {
            listener.onSearchExpand();
        }
        return true;
    }
}
