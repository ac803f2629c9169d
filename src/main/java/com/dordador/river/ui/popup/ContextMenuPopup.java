/*
 * Builds and shows a scrollable popup menu: a Builder collects MenuBuilderItem entries, and
 * build() turns each one into an ActionBarMenuSubItem row inside a vertical LinearLayout, which
 * sits in a ScrollView inside the popup's window layout. Row clicks are routed back through each
 * row's tag to the matching entry and handed to the Builder's click listener. The resulting
 * ContextMenuPopup keeps the created rows for getItems and notifies an optional DismissListener
 * whenever it is dismissed. Entries must be added before build(), which creates rows from the list
 * as it stands at that moment.
 */
package com.dordador.river.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBarMenuSubItem;
import com.dordador.river.ui.actionbar.ActionBarPopupWindow;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.MenuBuilderOnItemClickListener;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup window whose content is the Builder's window layout; it can only be created through
 * Builder.build() because the constructor is private.
 */
public class ContextMenuPopup extends ActionBarPopupWindow {
    private DismissListener dismissListener;
    /**
     * Rows created by build(), in the same order as the builder's entries.
     */
    private final List<ActionBarMenuSubItem> items;

    private ContextMenuPopup(View contentView, List<ActionBarMenuSubItem> items) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.items = items;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public List<ActionBarMenuSubItem> getItems() {
        return items;
    }

    public static Builder newBuilder(Context context, int minWidth) {
        return new Builder(context, minWidth);
    }

    @Override
    public void dismiss() {
        // The listener runs after the window has been dismissed, on every call to dismiss, and
        // receives this popup.
        super.dismiss();

        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    public static class Builder {
        private final List<MenuBuilderItem> items;
        private final LinearLayout itemsContainer;
        private final ActionBarPopupWindow.ActionBarPopupWindowLayout windowLayout;
        private final Rect backgroundPadding;
        private MenuBuilderOnItemClickListener itemClickListener;

        public Builder(Context context, int minWidth) {
            windowLayout = new ActionBarPopupWindow.ActionBarPopupWindowLayout(context);
            items = new ArrayList<>();

            ScrollView scrollView;
            if (Build.VERSION.SDK_INT >= 21) {
                // The four-argument ScrollView constructor that takes a style resource needs API
                // 21, so older versions get a plain ScrollView without that style.
                scrollView = new ScrollView(context, null, 0, R.style.scrollbarShapeStyle) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        // Forces the scroll view's width to the measured width of its item
                        // container, keeping the height the scroll view computed itself.
                        setMeasuredDimension(itemsContainer.getMeasuredWidth(), getMeasuredHeight());
                    }
                };
            } else {
                scrollView = new ScrollView(context);
            }
            scrollView.setClipToPadding(false);
            windowLayout.addView(scrollView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, -2.0F));

            itemsContainer = new LinearLayout(context);
            itemsContainer.setOrientation(LinearLayout.VERTICAL);
            itemsContainer.setMinimumWidth(minWidth);
            scrollView.addView(itemsContainer, LayoutHelper.createScroll(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));

            backgroundPadding = new Rect();
            // mutate() gives this drawable its own state so changes made here do not spread to
            // other users of the same resource; its padding is copied into backgroundPadding for
            // getBackgroundPadding.
            Drawable shadow = context.getResources().getDrawable(R.drawable.popup_fixed_alert).mutate();
            shadow.getPadding(backgroundPadding);
            windowLayout.setBackgroundDrawable(shadow);
            windowLayout.setBackgroundColor(NewTheme.colors().white());
        }

        public Rect getBackgroundPadding() {
            return backgroundPadding;
        }

        public void setMinimumWidth(int width) {
            itemsContainer.setMinimumWidth(width);
        }

        public ActionBarPopupWindow.ActionBarPopupWindowLayout getWindowLayout() {
            return windowLayout;
        }

        public void addItem(MenuBuilderItem item) {
            items.add(item);
        }

        /**
         * Removes the first entry equal to item; it only affects rows made by a later build()
         * call.
         */
        public void removeItem(MenuBuilderItem item) {
            items.remove(item);
        }

        public void setItemClickListener(MenuBuilderOnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public ContextMenuPopup build() {
            List<ActionBarMenuSubItem> popupItems = new ArrayList<>();
            int count = items.size();
            for (int a = 0; a < count; a++) {
                // Rows know whether they are first or last: with three entries the flags are
                // (true, false), (false, false), (false, true), and a single entry gets both true.
                ActionBarMenuSubItem cell = new ActionBarMenuSubItem(itemsContainer.getContext(),
                        a == 0,
                        a == count - 1);

                cell.setTextAndIcon(items.get(a).title, items.get(a).icon);
                // The index stored in the tag lets the shared click lambda find the matching entry
                // in items when the row is tapped.
                cell.setTag(a);

                // A textColor of 0 keeps the row's default text color.
                if (items.get(a).textColor != 0) {
                    cell.setTextColor(items.get(a).textColor);
                }

                popupItems.add(cell);
                itemsContainer.addView(cell);
                cell.setOnClickListener(view -> {
                    int position = (Integer) view.getTag();
                    MenuBuilderItem item = items.get(position);
                    // The listener field is read at click time, so a listener set after build() is
                    // still used.
                    if (itemClickListener != null) {
                        itemClickListener.onMenuItemClick(null, item);
                    }
                });
            }

            ContextMenuPopup popup = new ContextMenuPopup(windowLayout, popupItems);
            popup.setDismissAnimationDuration(220);
            popup.setOutsideTouchable(true);
            popup.setClippingEnabled(true);
            popup.setAnimationStyle(R.style.PopupContextAnimation);
            popup.setFocusable(true);
            popup.setInputMethodMode(ActionBarPopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.setSoftInputMode(0);
            popup.getContentView().setFocusableInTouchMode(true);

            // Measures the layout up front with an upper bound of 1000 dp in each direction, so
            // its measured size is available before the popup is shown.
            windowLayout.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtility.dp(1000.0F), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(DisplayUtility.dp(1000.0F), View.MeasureSpec.AT_MOST));

            return popup;
        }
    }

    /* Listeners */
    public interface DismissListener {
        void onDismiss(ContextMenuPopup popup);

    }
}
