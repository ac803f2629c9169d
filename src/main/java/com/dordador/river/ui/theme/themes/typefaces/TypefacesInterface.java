/*
 * Maps each themed text element to a typeface: dialogsName() returns the medium face and every
 * other element method returns the regular face. The four base methods at the bottom load font
 * assets by path through TypefaceUtility, and the element methods call them. An implementation can
 * change one element by overriding its own method, or change every element that shares a face by
 * overriding the base method.
 */
package com.dordador.river.ui.theme.themes.typefaces;

import android.graphics.Typeface;

import com.dordador.river.utility.TypefaceUtility;

public interface TypefacesInterface {
    default Typeface dialogsName() {
        return robotoMedium();
    }

    default Typeface dialogsMessage() {
        return robotoRegular();
    }

    default Typeface dialogsTime() {
        return robotoRegular();
    }

    default Typeface dialogsUnreadCount() {
        return robotoRegular();
    }

    default Typeface teamsUnreadCount() {
        return robotoRegular();
    }

    default Typeface dialogsStartChatFloatingButton() {
        return robotoRegular();
    }

    default Typeface audioCellTitle() {
        return robotoRegular();
    }

    default Typeface bottomSheetCellTitle() {
        return robotoRegular();
    }

    default Typeface actionbarMenuItemTitle() {
        return robotoRegular();
    }

    default Typeface actionBarTitle() {
        return robotoRegular();
    }

    default Typeface actionBarMediaPlayerAuthor() {
        return robotoRegular();
    }

    default Typeface alertDialogTitle() {
        return robotoRegular();
    }

    default Typeface alertDialogLineProgress() {
        return robotoRegular();
    }

    default Typeface alertDialogPositiveButton() {
        return robotoRegular();
    }

    default Typeface alertDialogNegativeButton() {
        return robotoRegular();
    }

    default Typeface alertDialogNeutralButton() {
        return robotoRegular();
    }

    default Typeface floatingToolbarMenuItemTitle() {
        return robotoRegular();
    }

    default Typeface robotoMedium() {
        return TypefaceUtility.getTypeface("fonts/rmedium.ttf");
    }

    default Typeface robotoRegular() {
        return TypefaceUtility.getTypeface("fonts/rregular.ttf");
    }

    /**
     * No element default here uses the two italic faces; they are only there for overrides to
     * call.
     */
    default Typeface robotoItalic() {
        return TypefaceUtility.getTypeface("fonts/ritalic.ttf");
    }

    default Typeface robotoMediumItalic() {
        return TypefaceUtility.getTypeface("fonts/rmediumitalic.ttf");
    }
}
