/*
 * Holds the horizontal row of ActionBarMenuItem views for an ActionBar, builds each item and
 * routes its clicks. A click on an item opens its popup of sub-items, or opens its search field,
 * or is forwarded by id through onItemClick to the bar's click handler. Sub-item clicks reach the
 * same onItemClick from ActionBarMenuItem. Items are found again by the Integer id stored as their
 * view tag. While a search field is open, onSearchToggled hides the other visible items and
 * records them, so that closing the search shows only those again.
 */
package com.dordador.river.ui.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import com.dordador.river.utility.DisplayUtility;

/**
 * The row of items on the right of the action bar, or the row of the action mode.
 */
public class ActionBarMenu extends LinearLayout {

    /**
     * Source of the item colours and of the click handler that every forwarded id goes to.
     */
    protected ActionBar parentActionBar;
    /**
     * Selects which of the bar's two colour sets, normal or action mode, the items are built and
     * recoloured with.
     */
    protected boolean isActionMode;
    /**
     * Items this menu set to GONE when a search opened. An item already hidden by the caller is
     * never added, so it stays hidden after the search closes.
     */
    private final ArrayList<View> hiddenBySearch = new ArrayList<>();

    public ActionBarMenu(Context context, ActionBar actionBar) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        parentActionBar = actionBar;
    }

    /**
     * Icon items are 48dp wide and fill the bar's height.
     */
    public ActionBarMenuItem addItem(int id, int icon) {
        return addItem(id, icon, null, DisplayUtility.dp(48), null);
    }

    /**
     * Text items wrap their text, and addItem gives them 14dp margins on each side.
     */
    public ActionBarMenuItem addItem(int id, String text) {
        return addItem(id, 0, text, LayoutParams.WRAP_CONTENT, null);
    }

    public ActionBarMenuItem addItemWithWidth(int id, int icon, int width) {
        return addItem(id, icon, null, width, null);
    }

    public ActionBarMenuItem addItemWithWidth(int id, int icon, int width, CharSequence title) {
        return addItem(id, icon, null, width, title);
    }

    /**
     * The id is boxed into an Integer tag, which getItem and the click listener read back. Whether
     * text is null decides between a text item and an icon item. An icon of 0 leaves the image
     * empty.
     */
    private ActionBarMenuItem addItem(int id, int icon, CharSequence text, int width, CharSequence title) {
        ActionBarMenuItem menuItem = new ActionBarMenuItem(getContext(), this, parentActionBar.getItemsBackgroundColor(isActionMode), parentActionBar.getItemsColor(isActionMode), text != null);
        menuItem.setTag(id);
        if (text != null) {
            menuItem.textView.setText(text);
            LayoutParams layoutParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtility.dp(14);
            addView(menuItem, layoutParams);
        } else {
            if (icon != 0) {
                menuItem.iconView.setImageResource(icon);
            }
            addView(menuItem, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
        // The checks run in order: a sub-menu wins over a search field, and a plain click comes
        // last. The sub-menu opens only when the bar has no handler or the handler's canOpenMenu
        // allows it.
        menuItem.setOnClickListener(view -> {
            ActionBarMenuItem item = (ActionBarMenuItem) view;
            if (item.hasSubMenu()) {
                if (parentActionBar.getActionBarMenuOnItemClick() == null || parentActionBar.getActionBarMenuOnItemClick().canOpenMenu()) {
                    item.toggleSubMenu();
                }
            } else if (item.isSearchField()) {
                // toggleSearch returns whether the field is open afterwards, and the bar is told
                // that state.
                parentActionBar.onSearchFieldVisibilityChanged(item.toggleSearch(true));
            } else {
                onItemClick((Integer) view.getTag());
            }
        });
        if (title != null) {
            menuItem.setContentDescription(title);
        }
        return menuItem;
    }

    /**
     * Does nothing when the bar has no click handler.
     */
    public void onItemClick(int id) {
        if (parentActionBar.getActionBarMenuOnItemClick() != null) {
            parentActionBar.getActionBarMenuOnItemClick().onItemClick(id);
        }
    }

    /**
     * Returns null when no view has this tag, or when the match is not an ActionBarMenuItem.
     */
    public ActionBarMenuItem getItem(int id) {
        View v = findViewWithTag(id);
        return v instanceof ActionBarMenuItem ? (ActionBarMenuItem) v : null;
    }

    public void clearItems() {
        removeAllViews();
    }

    /**
     * Re-reads the colour from the bar for the current mode and applies it to every item's icon,
     * text and clear button.
     */
    void updateItemsColor() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ActionBarMenuItem) {
                ((ActionBarMenuItem) view).setIconColor(parentActionBar.getItemsColor(isActionMode));
            }
        }
    }

    void updateItemsBackgroundColor() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ActionBarMenuItem) {
                ((ActionBarMenuItem) view).setItemBackgroundColor(parentActionBar.getItemsBackgroundColor(isActionMode));
            }
        }
    }

    public void hideAllPopupMenus() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ActionBarMenuItem) {
                ((ActionBarMenuItem) view).closeSubMenu();
            }
        }
    }

    /**
     * Toggles the popup of the first visible item that has sub-items, then stops, so at most one
     * popup opens.
     */
    void onMenuButtonPressed() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ActionBarMenuItem && view.getVisibility() == VISIBLE && ((ActionBarMenuItem) view).hasSubMenu()) {
                ((ActionBarMenuItem) view).toggleSubMenu();
                return;
            }
        }
    }

    /**
     * Hides the other items while the search field is open, and shows them again when it closes.
     */
    void onSearchToggled(ActionBarMenuItem searchItem, boolean opened) {
        // Example: for items A, S and B, where S is the search item and B is already GONE, opening
        // hides only A and records it. Closing shows A again, and B stays hidden.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != searchItem && view instanceof ActionBarMenuItem) {
                if (opened) {
                    if (view.getVisibility() == VISIBLE) {
                        hiddenBySearch.add(view);
                        view.setVisibility(GONE);
                    }
                } else if (hiddenBySearch.contains(view)) {
                    view.setVisibility(VISIBLE);
                }
            }
        }
        // The record is emptied only on close, after the restore loop has used it.
        if (!opened) {
            hiddenBySearch.clear();
        }
        // Width 0 with weight 1 stretches the open field over all the space the hidden items left.
        // Closing sets the width back to 48dp, the icon-item width from addItem.
        LayoutParams lp = (LayoutParams) searchItem.getLayoutParams();
        lp.width = opened ? 0 : DisplayUtility.dp(48);
        lp.weight = opened ? 1 : 0;
        searchItem.setLayoutParams(lp);
    }

    /**
     * Closes only the first search field found open. toggleSearch(false) on an open field
     * collapses it unless its listener vetoes, and the result goes to the bar.
     */
    public void closeSearchField() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ActionBarMenuItem && ((ActionBarMenuItem) view).isSearchField() && ((ActionBarMenuItem) view).isSearchOpened()) {
                parentActionBar.onSearchFieldVisibilityChanged(((ActionBarMenuItem) view).toggleSearch(false));
                return;
            }
        }
    }

    /**
     * Acts on the first search field only. With toggle set, the field flips state just as
     * toggleSearch does. The text is set afterwards because opening clears the field.
     */
    void openSearchField(boolean toggle, String text) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ActionBarMenuItem && ((ActionBarMenuItem) view).isSearchField()) {
                ActionBarMenuItem item = (ActionBarMenuItem) view;
                if (toggle) {
                    parentActionBar.onSearchFieldVisibilityChanged(item.toggleSearch(true));
                }
                item.setSearchFieldText(text);
                return;
            }
        }
    }
}
