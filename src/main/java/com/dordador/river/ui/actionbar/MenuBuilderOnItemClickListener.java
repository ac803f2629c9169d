/*
 * Callback for a click on one row of a dialog's item list.
 */
package com.dordador.river.ui.actionbar;

import android.app.Dialog;

public interface MenuBuilderOnItemClickListener {
    void onMenuItemClick(Dialog dialog, MenuBuilderItem item);
}
