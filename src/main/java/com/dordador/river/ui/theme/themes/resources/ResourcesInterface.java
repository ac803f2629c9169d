/*
 * Supplies theme drawables: the action bar background is a new plain ColorDrawable, built on each
 * call from NewTheme's current colours, and implementations must provide notificationIcon().
 */
package com.dordador.river.ui.theme.themes.resources;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.dordador.river.ui.theme.NewTheme;

public interface ResourcesInterface {
    default Drawable actionBarBackground() {
        return new ColorDrawable(NewTheme.colors().actionBarBackground());
    }

    int notificationIcon();
}
