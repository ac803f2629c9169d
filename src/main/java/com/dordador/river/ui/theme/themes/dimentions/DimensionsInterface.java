/*
 * Returns default text sizes for the dialogs list and the teams unread badge, each made by passing
 * a fixed number through dp(). Both dp() and sp() forward to DisplayUtility, so an implementation
 * can override the conversion as well as the sizes.
 */
package com.dordador.river.ui.theme.themes.dimentions;

import com.dordador.river.utility.DisplayUtility;

public interface DimensionsInterface {
    default int dialogsNameText() {
        return dp(16);
    }

    default int dialogsMessageText() {
        return dp(16);
    }

    default int dialogsTimeText() {
        return dp(14);
    }

    default int dialogsUnreadCountText() {
        return dp(12);
    }

    default int teamsUnreadCountText() {
        return dp(12);
    }

    default int dp(int value) {
        return DisplayUtility.dp(value);
    }

    default int sp(int value) {
        return DisplayUtility.sp(value);
    }

}
