/*
 * One-method contract for objects that can be told to update their theme.
 */
package com.dordador.river.ui.theme;

public interface ThemebleView {
    void updateTheme();
}
