/*
 * Builds the rows of bot buttons as TextViews inside a vertical layout in a scroll view.
 * setButtons rebuilds everything from the markup, giving each row 42 dp or, when resize is off, a
 * share of the panel height. setPanelHeight rebuilds a non-resized keyboard so its rows follow the
 * new panel. Taps go to the delegate with the button stored in the tapped view's tag.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dordador.river.models.bot.ProxyBotButton;
import com.dordador.river.models.bot.ProxyBotReplyMarkup;
import com.dordador.river.models.bot.ProxyBotRow;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.emoji.Emoji;

import java.util.ArrayList;

/**
 * The reply keyboard a bot sends: its rows of buttons in place of the system keyboard. A
 * keyboard with resize set takes only the height its rows need; otherwise it fills the panel.
 */
public class BotKeyboardView extends ScrollView {

    public interface BotKeyboardViewDelegate {
        void didPressedButton(ProxyBotButton button);
    }

    private final LinearLayout container;
    private final ArrayList<TextView> buttonViews = new ArrayList<>();
    private BotKeyboardViewDelegate delegate;
    /**
     * The current markup; null means no keyboard, and getKeyboardHeight then returns 0.
     */
    private ProxyBotReplyMarkup.Keyboard botButtons;
    /**
     * The panel height in pixels, used only for keyboards without resize.
     */
    private int panelHeight;

    public BotKeyboardView(Context context) {
        super(context);
        setBackgroundColor(NewTheme.colors().smoke());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setDelegate(BotKeyboardViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        // Resized keyboards do not depend on the panel, so only the others are rebuilt.
        if (botButtons != null && !botButtons.resize) {
            setButtons(botButtons);
        }
    }

    /**
     * The height the keyboard needs: its rows when resize is set, else the whole panel.
     */
    public int getKeyboardHeight() {
        if (botButtons == null) {
            return 0;
        }
        // The dp terms match the margins in setButtons: 15 above the first row and below the last,
        // and 10 between rows. Three rows give 30 + 3 * 42 + 2 * 10 = 176 dp.
        return botButtons.resize ? DisplayUtility.dp(30) + botButtons.rows.size() * DisplayUtility.dp(42) + (botButtons.rows.size() - 1) * DisplayUtility.dp(10) : panelHeight;
    }

    public void setButtons(ProxyBotReplyMarkup.Keyboard buttons) {
        botButtons = buttons;
        container.removeAllViews();
        buttonViews.clear();
        // Resets the scroll so a new keyboard starts at its first row.
        scrollTo(0, 0);
        // A null or empty markup leaves the view empty, because the old buttons were cleared
        // above.
        if (buttons == null || buttons.rows.isEmpty()) {
            return;
        }
        int rows = buttons.rows.size();
        // in dp: 42 per row, or the panel shared out among the rows when it is not resized
        int buttonHeight = 42;
        if (!buttons.resize && panelHeight > 0) {
            // The panel is converted to dp, the margins are taken off and the rest is shared out:
            // a 600 px panel at density 2 is 300 dp, and three rows get (300 - 30 - 20) / 3 = 83
            // dp each. Rows never drop below 42 dp, so a small panel scrolls.
            buttonHeight = Math.max(42, (int) ((panelHeight / DisplayUtility.density - 30 - (rows - 1) * 10) / rows));
        }
        for (int a = 0; a < rows; a++) {
            ProxyBotRow row = buttons.rows.get(a);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(layout, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, buttonHeight, 15, a == 0 ? 15 : 10, 15, a == rows - 1 ? 15 : 0));
            // Equal weights on zero widths give every button in the row the same width.
            float weight = 1.0f / row.buttons.size();
            for (int b = 0; b < row.buttons.size(); b++) {
                ProxyBotButton button = row.buttons.get(b);
                TextView textView = new TextView(getContext());
                // The button rides in the tag, so the shared click code reads it from the tapped
                // view.
                textView.setTag(button);
                textView.setTextColor(NewTheme.colors().hurricane());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(ThemeManager.createRoundRectDrawable(DisplayUtility.dp(4), NewTheme.colors().white()));
                textView.setPadding(DisplayUtility.dp(4), 0, DisplayUtility.dp(4), 0);
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(Emoji.replaceEmoji(button.text, textView.getPaint().getFontMetricsInt(), DisplayUtility.dp(16), false));
                // A 10 dp gap follows every button except the last in its row.
                layout.addView(textView, LayoutHelper.createLinear(0, LayoutHelper.MATCH_PARENT, weight, Gravity.NO_GRAVITY, 0, 0, b != row.buttons.size() - 1 ? 10 : 0, 0));
                textView.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.didPressedButton((ProxyBotButton) v.getTag());
                    }
                });
                // Kept so invalidateViews can reach every button.
                buttonViews.add(textView);
            }
        }
    }

    /**
     * Redraws the buttons, e.g. once emoji are loaded.
     */
    public void invalidateViews() {
        for (TextView view : buttonViews) {
            view.invalidate();
        }
    }
}
