/*
 * Lays out, draws and handles taps for a grid of inline bot keyboard buttons beneath a message
 * bubble. buildLayout turns each row of the message's inline reply markup into BotButton entries
 * with pixel rectangles and ellipsized, centered captions, and carries spinner state over from the
 * previous build. draw paints each button, its type icon and an animated progress arc.
 * onTouchEvent hit-tests with the same origin as draw and reports the pressed button to the cell's
 * delegate on release. pressedBotButton indexes botButtons, and the width set at the end of
 * buildLayout places outgoing buttons in both draw and onTouchEvent.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;

import com.dordador.river.models.bot.ProxyBotButton;
import com.dordador.river.models.bot.ProxyBotReplyMarkup;
import com.dordador.river.models.bot.ProxyBotRow;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.SendMessageHelper;
import com.dordador.river.utility.TypeUtility;
import com.dordador.river.utility.emoji.Emoji;

import java.util.ArrayList;
import java.util.HashMap;

public class BotButtonsLayout extends MessageCellLayouts {

    private RectF rect = new RectF();
    /**
     * Equals the keyboard height as first computed in buildLayout (rows times 48dp plus 1dp);
     * clean resets it to zero.
     */
    protected int substractBackgroundHeight;
    /**
     * Multiply filters that tint the shared system drawable: white for idle buttons and smoke for
     * the pressed one. They are created lazily once and kept across rebuilds.
     */
    private ColorFilter colorFilter;
    private ColorFilter colorFilterSelected;
    private ArrayList<BotButton> botButtons = new ArrayList<>();
    /**
     * Buttons keyed by the hex of their callback data. Every non-callback button uses the empty
     * key, so only the last of them stays in this map.
     */
    private HashMap<String, BotButton> botButtonsByData = new HashMap<>();
    /**
     * Buttons keyed by the row index followed by the column index as decimal digits; for example,
     * row 0 column 2 gives "02".
     */
    private HashMap<String, BotButton> botButtonsByPosition = new HashMap<>();
    /**
     * Index into botButtons of the button under the finger, or -1 when none is pressed.
     */
    protected int pressedBotButton = -1;
    /**
     * String form of the message's botButtonsLayout from the last build, used to decide whether
     * old buttons are matched by position.
     */
    private String botButtonsLayout;

    protected BotButtonsLayout(NewMessageCell messageCell) {
        super(messageCell);
    }

    @Override
    void buildLayout(boolean bodyChanged) {
        // The drawable list is always rebuilt, but the lookup maps survive unless the body
        // changed, so spinner state can be carried over.
        botButtons.clear();

        if (bodyChanged) {
            botButtonsByData.clear();
            botButtonsByPosition.clear();
            botButtonsLayout = null;
        }

        // Only inline markup gets buttons; anything else clears all state and hides this layout.
        if (!(messageCell.getMessageObject().replyMarkup instanceof ProxyBotReplyMarkup.Inline)) {
            clean();
            draw = false;
            return;
        }

        if (colorFilter == null) {
            colorFilter = new PorterDuffColorFilter(NewTheme.colors().white(), PorterDuff.Mode.MULTIPLY);
        }
        if (colorFilterSelected == null) {
            colorFilterSelected = new PorterDuffColorFilter(NewTheme.colors().smoke(), PorterDuff.Mode.MULTIPLY);
        }

        ProxyBotReplyMarkup.Inline replyMarkup = (ProxyBotReplyMarkup.Inline) messageCell.getMessageObject().replyMarkup;
        int rowsCount = replyMarkup.rows.size();
        // Each row is a 48dp slot (a 44dp button starting 5dp down) plus 1dp in total; for
        // example, two rows give 97dp.
        height = rowsCount * DisplayUtility.dp(48) + DisplayUtility.dp(1);
        substractBackgroundHeight = height;

        width = messageCell.backgroundWidth - DisplayUtility.dp(messageCell.mediaBackground ? 0 : 9);
        if (messageCell.getMessageObject().wantedBotKeyboardWidth > width) {
            width = messageCell.getMessageObject().wantedBotKeyboardWidth;
            // A wider preferred keyboard width is capped at the screen's shorter side less 5dp (or
            // the tablet's minimum side), less 62dp for incoming chat messages or 10dp otherwise.
            // It is never allowed below the bubble width.
            int maxWidth = (DisplayUtility.isTablet() ? DisplayUtility.getMinTabletSide() : Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y) - DisplayUtility.dp(5)) - DisplayUtility.dp((messageCell.isChat && !messageCell.getMessageObject().isOutOwner()) ? 52 + 10 : 10);
            width = Math.max(messageCell.backgroundWidth, Math.min(width, maxWidth));
        }

        // Snapshot of the previous build's data map, taken before that map is cleared below.
        HashMap<String, BotButton> oldByData = new HashMap<>(botButtonsByData);
        HashMap<String, BotButton> oldByPosition = null;

        // When the layout string matches the previous build, old buttons are matched by row and
        // column; otherwise they are matched by callback data and the new string is remembered.
        if (messageCell.getMessageObject().botButtonsLayout != null && botButtonsLayout != null && botButtonsLayout.equals(messageCell.getMessageObject().botButtonsLayout.toString())) {
            oldByPosition = new HashMap<>(botButtonsByPosition);
        } else {
            if (messageCell.getMessageObject().botButtonsLayout != null) {
                botButtonsLayout = messageCell.getMessageObject().botButtonsLayout.toString();
            }
        }

        botButtonsByData.clear();
        int maxButtonsWidth = 0;
        if (messageCell.getMessageObject().replyMarkup instanceof ProxyBotReplyMarkup.Inline) {
            for (int a = 0; a < rowsCount; a++) {
                ProxyBotRow row = replyMarkup.rows.get(a);
                int buttonsCount = row.buttons.size();
                // Empty rows are skipped but still occupy their 48dp slot, because height and y
                // both use the row index.
                if (buttonsCount == 0) {
                    continue;
                }
                // Splits the width into equal buttons with 5dp gaps and 2dp to spare. For example,
                // with dp(1) as 1px, a width of 302 and 3 buttons give (302-10-2)/3 = 96, placing
                // the buttons at x 0, 101 and 202.
                int buttonWidth = (width - DisplayUtility.dp(5) * (buttonsCount - 1) - DisplayUtility.dp(2)) / buttonsCount;
                for (int b = 0; b < row.buttons.size(); b++) {
                    BotButton button = new BotButton();
                    button.button = row.buttons.get(b);
                    String key;
                    if (button.button instanceof ProxyBotButton.CallBack) {
                        ProxyBotButton.CallBack callbackButton = (ProxyBotButton.CallBack) button.button;
                        key = TypeUtility.bytesToHex(callbackButton.data.toByteArray());
                    } else {
                        key = "";
                    }
                    String key2 = "" + a + b;
                    BotButton oldButton = null;
                    if (oldByPosition != null) {
                        oldButton = oldByPosition.get(key2);
                    } else {
                        oldButton = oldByData.get(key);
                    }
                    // A matched old button hands over its angle, fade and clock so the spinner
                    // continues across rebuilds; new buttons start their clock now.
                    if (oldButton != null) {
                        button.progressAlpha = oldButton.progressAlpha;
                        button.angle = oldButton.angle;
                        button.lastUpdateTime = oldButton.lastUpdateTime;
                    } else {
                        button.lastUpdateTime = System.currentTimeMillis();
                    }
                    botButtonsByData.put(key, button);
                    botButtonsByPosition.put(key2, button);
                    button.x = b * (buttonWidth + DisplayUtility.dp(5));
                    button.y = a * DisplayUtility.dp(48) + DisplayUtility.dp(5);
                    button.width = buttonWidth;
                    button.height = DisplayUtility.dp(44);
                    // Emoji are drawn at 15dp, then the caption is ellipsized to the button width
                    // less 10dp. That is also the StaticLayout width, so the text centers within
                    // 5dp insets.
                    CharSequence buttonCaption = TextUtils.ellipsize(Emoji.replaceEmoji(button.button.text, ThemeManager.chat_botButtonPaint.getFontMetricsInt(), DisplayUtility.dp(15), false), ThemeManager.chat_botButtonPaint, buttonWidth - DisplayUtility.dp(10), TextUtils.TruncateAt.END);
                    button.title = new StaticLayout(buttonCaption, ThemeManager.chat_botButtonPaint, buttonWidth - DisplayUtility.dp(10), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                    botButtons.add(button);
                    // Only the last button of a row is measured, since its right edge is the row's
                    // extent.
                    if (b == row.buttons.size() - 1) {
                        maxButtonsWidth = Math.max(maxButtonsWidth, button.x + button.width);
                    }
                }
            }
        }
        draw = true;
        // Width shrinks to the right edge of the widest row; in the example above that is 202+96 =
        // 298.
        width = maxButtonsWidth;
    }

    @Override
    void draw(Canvas canvas) {
        if (!draw) {
            return;
        }

        if (!botButtons.isEmpty()) {
            int xStart;
            if (messageCell.getMessageObject().isOutOwner()) {
                // Outgoing keyboards are right-aligned 10dp from the cell edge using width from
                // buildLayout. Incoming ones start at the bubble's left edge plus 7dp, or plus 1dp
                // with a media background or pinned bottom.
                xStart = messageCell.getMeasuredWidth() - width - DisplayUtility.dp(10);
            }
            else{
                xStart = messageCell.backgroundDrawableLeft + DisplayUtility.dp((!messageCell.mediaBackground && !messageCell.drawPinnedBottom) ? 7 : 1);
            }

            for (int a = 0; a < botButtons.size(); a++) {
                BotButton button = botButtons.get(a);
                // Buttons sit below the message body: layoutHeight plus the button's row offset,
                // moved up 2dp.
                int y = button.y + messageCell.layoutHeight - DisplayUtility.dp(2);

                // The filter on the shared drawable is set for every button, so the pressed tint
                // applies only at the pressed index.
                ThemeManager.chat_systemDrawable.setColorFilter(a == pressedBotButton ? colorFilterSelected : colorFilter);
                ThemeManager.chat_systemDrawable.setBounds(button.x + xStart, y, button.x + xStart + button.width, y + button.height);
                ThemeManager.chat_systemDrawable.draw(canvas);

                canvas.save();
                // Centers the caption vertically in the 44dp button, using its last line's bottom
                // as the text height; the 5dp shift matches the inset used when sizing the layout.
                canvas.translate(button.x + xStart + DisplayUtility.dp(5), y + (DisplayUtility.dp(44) -  button.title.getLineBottom(button.title.getLineCount() - 1)) / 2);
                button.title.draw(canvas);
                canvas.restore();

                if (button.button instanceof ProxyBotButton.URL) {
                    // Link and inline buttons get a corner icon 3dp in from the top-right.
                    setDrawableBounds(ThemeManager.chat_botLinkDrawalbe, button.x + button.width - DisplayUtility.dp(3) - ThemeManager.chat_botLinkDrawalbe.getIntrinsicWidth() + xStart, y + DisplayUtility.dp(3));
                    ThemeManager.chat_botLinkDrawalbe.draw(canvas);
                } else if (button.button instanceof ProxyBotButton.SwitchInline) {
                    setDrawableBounds(ThemeManager.chat_botInlineDrawable, button.x + button.width - DisplayUtility.dp(3) - ThemeManager.chat_botInlineDrawable.getIntrinsicWidth() + xStart, y + DisplayUtility.dp(3));
                    ThemeManager.chat_botInlineDrawable.draw(canvas);
                } else if (button.button instanceof ProxyBotButton.CallBack || button.button instanceof ProxyBotButton.RequestGeoLocation || button.button instanceof ProxyBotButton.Buy) {
                    // Callback and buy buttons spin while SendMessageHelper reports their callback
                    // in flight; location buttons spin while the current location is being sent.
                    boolean drawProgress = (button.button instanceof ProxyBotButton.CallBack || button.button instanceof ProxyBotButton.Buy)
                            && SendMessageHelper.getInstance().isSendingCallback(messageCell.getMessageObject(), button.button);
                    if (!drawProgress && button.button instanceof ProxyBotButton.RequestGeoLocation) {
                        drawProgress = SendMessageHelper.getInstance().isSendingCurrentLocation(messageCell.getMessageObject(), button.button);
                    }
                    // The arc keeps drawing after sending ends until progressAlpha fades to zero;
                    // the condition reduces to drawProgress or progressAlpha != 0.
                    if (drawProgress || !drawProgress && button.progressAlpha != 0) {
                        ThemeManager.chat_botProgressPaint.setAlpha(Math.min(255, (int) (button.progressAlpha * 255)));
                        int x = button.x + button.width - DisplayUtility.dp(12) + xStart;
                        rect.set(x, y + DisplayUtility.dp(4), x + DisplayUtility.dp(8), y + DisplayUtility.dp(12));
                        canvas.drawArc(rect, button.angle, 220, false, ThemeManager.chat_botProgressPaint);
                        // Requests another frame whenever the arc is drawn, so the animation runs
                        // until the fade-out reaches zero.
                        invalidate();
                        long newTime = System.currentTimeMillis();
                        // Frames more than a second apart do not advance the animation, which
                        // avoids a large jump; the timestamp is still refreshed below.
                        if (Math.abs(button.lastUpdateTime - System.currentTimeMillis()) < 1000) {
                            long delta = newTime - button.lastUpdateTime;
                            // One full turn per 2000ms. Because angle is an int, each step
                            // truncates: a delta of 16ms adds 2.88, so the angle grows by 2.
                            button.angle += 360 * delta / 2000.0f;
                            // Integer division wraps the angle into 0..359; for example, 400 -
                            // 400/360*360 = 40.
                            button.angle -= button.angle / 360 * 360;
                            if (drawProgress) {
                                if (button.progressAlpha < 1.0f) {
                                    // Fades in and out linearly over 200ms, clamped to 0..1; a
                                    // delta of 16ms adds 0.08.
                                    button.progressAlpha += delta / 200.0f;
                                    if (button.progressAlpha > 1.0f) {
                                        button.progressAlpha = 1.0f;
                                    }
                                }
                            } else {
                                if (button.progressAlpha > 0.0f) {
                                    button.progressAlpha -= delta / 200.0f;
                                    if (button.progressAlpha < 0.0f) {
                                        button.progressAlpha = 0.0f;
                                    }
                                }
                            }
                        }
                        button.lastUpdateTime = newTime;
                    }
                }
            }
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (botButtons.isEmpty()) {
            return false;
        }
        boolean result = false;
        int x = (int) event.getX();
        int y = (int)event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int xStart;
            if (messageCell.getMessageObject().isOutOwner()) {
                // Uses the same origin as draw, so hit tests match the painted rectangles.
                xStart = messageCell.getMeasuredWidth() - width - DisplayUtility.dp(10);
            } else {
                xStart = messageCell.backgroundDrawableLeft + DisplayUtility.dp((!messageCell.mediaBackground && !messageCell.drawPinnedBottom) ? 7 : 1);
            }

            for (int a = 0; a < botButtons.size(); a++) {
                BotButton button = botButtons.get(a);
                int y2 = button.y + messageCell.layoutHeight - DisplayUtility.dp(2);

                // Bounds are inclusive, and the first matching button in list order wins.
                if (x >= button.x + xStart && x <= button.x + xStart + button.width &&
                        y >= y2 && y <= y2 + button.height) {
                    pressedBotButton = a;
                    invalidate();
                    // Only a DOWN on a button returns true; every other path returns false.
                    result = true;
                    break;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // UP fires the button recorded on DOWN without re-checking the finger's position.
            if (pressedBotButton != -1) {
                messageCell.playSoundEffect(SoundEffectConstants.CLICK);
                BotButton button = botButtons.get(pressedBotButton);
                if (button.button != null && messageCell.delegate != null) {
                    // The delegate receives the markup button itself; without a delegate, a press
                    // only plays the click sound.
                    messageCell.delegate.didPressBotButton(messageCell, button.button);
                }
                pressedBotButton = -1;
                invalidate();
            }
        }
        return result;
    }

    @Override
    protected void clean() {
        super.clean();
        // Resets everything buildLayout sets, so a reused cell starts with no buttons and no
        // pressed index.
        substractBackgroundHeight = 0;
        pressedBotButton = -1;
        botButtonsLayout = null;
        botButtonsByPosition.clear();
        botButtonsByData.clear();
        botButtons.clear();
    }

    /**
     * Per-button geometry relative to the keyboard origin, caption layout and spinner state. angle
     * is in degrees within 0..359, progressAlpha is the arc opacity in 0..1, and lastUpdateTime is
     * the millisecond clock of the last animation step.
     */
    private static class BotButton {
        private int x;
        private int y;
        private int width;
        private int height;
        private int angle;
        private StaticLayout title;
        private ProxyBotButton button;
        private float progressAlpha;
        private long lastUpdateTime;
    }
}
