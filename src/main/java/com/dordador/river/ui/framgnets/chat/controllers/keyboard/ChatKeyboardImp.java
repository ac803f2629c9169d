/*
 * Contract for a keyboard panel managed by KeyboardsController. Most hooks have no-op or neutral
 * defaults, so an implementation needs to supply only its icon, type, expand flag and ID.
 */
package com.dordador.river.ui.framgnets.chat.controllers.keyboard;

import android.content.Context;
import android.view.View;

import com.dordador.river.ui.framgnets.chat.controllers.KeyboardsController;

public interface ChatKeyboardImp {
    default void onAttach(KeyboardsController controller) {

    }

    default View createViews(Context context) {
        return null;
    }

    default View getMainView() {
        return null;
    }

    default void setVisibility(boolean visibility) {

    }

    default void setHeight(int height) {

    }

    default int getNeedHeight() {
        // The keyboards shown here return -1 when their view has not been created.
        return -1;
    }

    default void onOpen(Object... args) {

    }

    default void onClose() {

    }

    default void onDestroy() {

    }

    default boolean isVisible() {
        return false;
    }

    int getIconResource();

    default boolean needAddIcon() {
        // By default a keyboard asks for an icon and leaves the keyboards panel shown.
        return true;
    }

    default boolean needHideKeyboardsPanel() {
        return false;
    }

    KeyboardsController.Keyboard getType();

    default void onExpandChanged(boolean isExpanded) {

    }

    boolean canExpand();
    int getID();
}
