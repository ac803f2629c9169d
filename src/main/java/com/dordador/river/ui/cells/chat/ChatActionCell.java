/*
 * Shows one centred rounded label for a chat service row, with white text on a themed background.
 * It either mirrors the body of a given ProxyMessage or shows a formatted day for a date header,
 * and remembers which message it shows so the list can read it back.
 */
package com.dordador.river.ui.cells.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.R;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

/**
 * A centred pill for service rows of a chat: action messages and day headers show the body of
 * their message, a custom date shows that day.
 */
public class ChatActionCell extends FrameLayout {
    private final TextView textView;
    private ProxyMessage currentMessageObject;

    public ChatActionCell(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(NewTheme.typefaces().robotoRegular());
        textView.setBackgroundResource(R.drawable.system);
        // The system background is tinted with the shared theme filter so the pill follows the
        // current theme.
        textView.getBackground().setColorFilter(ThemeManager.colorFilter);
        textView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        // Margins of 16dp at the sides and 4dp above and below keep the pill off the row edges.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER, 16, 4, 16, 4));
    }

    public void setMessageObject(ProxyMessage messageObject) {
        currentMessageObject = messageObject;
        // A null message clears the label instead of failing.
        textView.setText(messageObject == null ? null : messageObject.body);
    }

    public ProxyMessage getMessageObject() {
        return currentMessageObject;
    }

    /**
     * date is the start of the day in the unit of ProxyMessage.localDayStartTime.
     */
    public void setCustomDate(int date, boolean scheduled) {
        // Clearing the message makes getMessageObject return null for date rows, which lets
        // callers tell them from message rows.
        currentMessageObject = null;
        textView.setText(LocaleUtility.getInstance().formatDateChat(date));
    }
}
