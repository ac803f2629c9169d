package com.dordador.river.ui.actionbar;

/**
 * One row of a dialog's or a popup's item list.
 */
public class MenuBuilderItem {

    public int id;
    public String title;
    public int icon;
    public int textColor;
    public int iconColor;
    public Object extraData;
    // Index of the row in its list, set when the list is built.
    public int position;

    public MenuBuilderItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public MenuBuilderItem(int id, String title, int icon) {
        this(id, title);
        this.icon = icon;
    }

    public MenuBuilderItem(int id, String title, long extraId) {
        this(id, title);
        this.extraData = extraId;
    }

    public MenuBuilderItem(int id, String title, long extraId, int icon) {
        this(id, title, icon);
        this.extraData = extraId;
    }

    public MenuBuilderItem(int id, String title, Object extraData) {
        this(id, title);
        this.extraData = extraData;
    }
}
