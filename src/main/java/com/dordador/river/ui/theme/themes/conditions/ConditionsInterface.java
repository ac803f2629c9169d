/*
 * Supplies a theme's layout and behaviour switches as default methods, so an implementing class
 * overrides only the answers it changes and inherits the rest. The defaults here choose fragment
 * presentation for chat and settings, a relative dialogs action bar and no dividers, and answer
 * true for the status bar, navigation bar, hamburger, drawer and full-screen flags.
 */
package com.dordador.river.ui.theme.themes.conditions;

import com.dordador.river.ui.framgnets.DialogsFragment;

public interface ConditionsInterface {

    enum PagePresentType {
        Fragment, Activity
    }

    default PagePresentType chatPresentType() {
        return PagePresentType.Fragment;
    }

    default PagePresentType settingPresentType() {
        return PagePresentType.Fragment;
    }

    default DialogsFragment.ActionBarType dialogsPageActionBarType() {
        return DialogsFragment.ActionBarType.Relative;
    }

    default boolean showDialogsDividers() {
        return false;
    }

    default boolean noStatusBar() {
        return true;
    }

    default boolean lightStatusBar() {
        return true;
    }

    default boolean lightNavigationBar() {
        return true;
    }

    default boolean addHamburgerMenu() {
        return true;
    }

    default boolean hasDrawer() {
        return true;
    }

    default boolean presentFullScreen() {
        return true;
    }
}
