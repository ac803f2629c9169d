package com.dordador.river.ui.components;

import android.content.Context;
import android.widget.EditText;

/**
 * The chat's message field. Its cursor is hidden while the action mode of selected messages
 * covers the input.
 */
public class EditTextCaption extends EditText {

    public EditTextCaption(Context context) {
        super(context);
    }

    public void setAllowDrawCursor(boolean value) {
        setCursorVisible(value);
    }
}
