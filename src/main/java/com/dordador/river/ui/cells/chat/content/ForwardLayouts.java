/*
 * Builds and draws the "Forwarded message / From <name>" header of a message cell and makes it
 * tappable. buildLayout makes a two-line StaticLayout with the sender's name in bold and sizes the
 * section to its wider line. draw places it inside the bubble and stores x and y, which
 * isTouchInside later uses. A press and release inside that area reports the original sender to
 * the cell's delegate.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

/**
 * Please pass instance of {@link NewMessageCell} to  {@link ForwardLayouts@constructor}
 */
public class ForwardLayouts extends MessageCellLayouts {

    protected StaticLayout forwardedMessageLayout;
    protected int stringXOffset;
    protected String currentString;
    /**
     * Set by an ACTION_DOWN inside the header; an ACTION_UP inside counts as a tap only while it
     * is set.
     */
    private boolean touchedDown;

    /**
     * Constructor of this class accepts an instance of {@link NewMessageCell} class.
     *
     * @param messageCell An instance of {@link NewMessageCell} class.
     */
    protected ForwardLayouts(NewMessageCell messageCell) {
        super(messageCell);
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInside(event)) {
                touchedDown = true;
                Log.e("ForwardLayouts", "Touched inside DOWN");
                // Returning true on DOWN claims the gesture, so the matching UP is delivered here.
                result = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (touchedDown && isTouchInside(event)) {
                touchedDown = false;
                Log.e("ForwardLayouts", "Touched inside UP");
                if (messageCell.delegate != null) {
                    // The forwarded-from object of the message is passed as the user whose avatar
                    // was pressed.
                    messageCell.delegate.didPressUserAvatar(messageCell, messageCell.getMessageObject().forwardedFromObj);
                }
                result = true;
            }
            // Any UP clears the press, whether it landed inside or outside.
            touchedDown = false;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchedDown = false;
        }
        return result;
    }

    @Override
    protected void buildLayout(boolean invalidate) {
        ProxyMessage messageObject = messageCell.getMessageObject();
        if (messageObject != null && messageCell.getMessageObject().isForward) {
            String str = ProxyUser.formatName(messageCell.getMessageObject().forwardedFromObj);
            int textW = getMaxWidth();

            if (textW < 0) {
                // A negative width (a very narrow bubble) falls back to dp(100), so ellipsize and
                // StaticLayout still get a usable width.
                textW = DisplayUtility.dp(100);
            }


            // Each line is ellipsized on its own to textW, so a long name is cut with an ellipsis
            // and does not wrap.
            CharSequence fromStr = TextUtils.ellipsize("Forwarded message", ThemeManager.chat_forwardNamePaint, textW, TextUtils.TruncateAt.END);
            if (str != null && !str.isEmpty()) {
                CharSequence fromNameStr = TextUtils.ellipsize("From " + str, ThemeManager.chat_forwardNamePaint, textW, TextUtils.TruncateAt.END);
                currentString = fromStr.toString() + "\n" + fromNameStr.toString();
            } else {
                currentString = fromStr.toString();
            }

            SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf(currentString);
            if (str != null && !str.isEmpty()) {
                // Bold starts right after "From ": "Forwarded message" (17 chars) plus "\nFrom "
                // (6) puts the start at 23 and runs to the end. Math.min keeps the start within
                // the string.
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), Math.min((fromStr.toString() + "\nFrom ").length(), currentString.length()), currentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The layout is dp(2) wider than the ellipsize width, so the ellipsized lines fit
            // without wrapping again. Line spacing is 1.1.
            forwardedMessageLayout = new StaticLayout(stringBuilder, ThemeManager.chat_forwardNamePaint, textW + DisplayUtility.dp(2), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0.0f, false);
            if (forwardedMessageLayout.getLineCount() > 0) {
                int w1 = (int) Math.ceil(forwardedMessageLayout.getLineWidth(0));
                int w2 = 0;
                if (forwardedMessageLayout.getLineCount() > 1) {
                    w2 = (int) Math.ceil(forwardedMessageLayout.getLineWidth(1));
                }
                // The section is as wide as the wider of the first two lines plus dp(8), not the
                // full available width.
                width = Math.max(w1, w2) + DisplayUtility.dp(8);
                height = forwardedMessageLayout.getHeight();
                draw = true;
            } else {
                draw = false;
                clean();
            }
        } else {
            draw = false;
            clean();
        }
    }

    @Override
    protected int getMaxWidth() {
        int textW;
        // When the message shows a photo or a video, the header is limited to that media's width
        // minus dp(8); otherwise it uses the bubble width minus dp(80).
        if (messageCell.photoLayout.draw) {
            textW = messageCell.photoLayout.width - DisplayUtility.dp(8);
        } else if (messageCell.videoLayout.draw) {
            textW = messageCell.videoLayout.width - DisplayUtility.dp(8);
        } else {
            if (messageCell.isAvatarVisible) {
                textW = messageCell.backgroundWidth - DisplayUtility.dp(80);
            } else {
                textW = messageCell.backgroundWidth - DisplayUtility.dp(80);
            }
        }
        return textW;
    }

    @Override
    protected void clean() {
        super.clean();
        forwardedMessageLayout = null;
        stringXOffset = 0;
        currentString = null;
    }

    /**
     * Function to draw this section in {@link NewMessageCell#onDraw(Canvas)}.
     *
     * @param canvas An instance of {@link Canvas}.
     */
    @Override
    void draw(Canvas canvas) {
        if (draw && forwardedMessageLayout != null) {
            canvas.save();

            // Outgoing or media bubbles use a dp(11) inset. Incoming text bubbles use dp(17), or
            // dp(11) when drawPinnedBottom is set.
            if (messageCell.mediaBackground || !messageCell.isIncoming) {
                // Normal Gap
                x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(11) - (int) offsetX;
            } else {
                x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(messageCell.mediaBackground || !messageCell.drawPinnedBottom ? 17 : 11) - (int) offsetX;
            }

            if (messageCell.isIncoming) {
                ThemeManager.chat_forwardNamePaint.setColor(NewTheme.colors().chatIncomingForwardNameText());
            } else {
                ThemeManager.chat_forwardNamePaint.setColor(NewTheme.colors().chatOutgoingForwardNameText());
            }

            // The top inset is dp(5) when the bubble is pinned to the message above, otherwise
            // dp(6).
            y = messageCell.backgroundDrawableTop + DisplayUtility.dp(messageCell.drawPinnedTop ? 5 : 6) + (int) offsetY;

            canvas.translate(x + stringXOffset, y);
            forwardedMessageLayout.draw(canvas);
            canvas.restore();
        }
    }

    private boolean isTouchInside(MotionEvent event) {
        // The hit box spans the full bubble width from x and the layout height from y, using the
        // positions stored by the last draw.
        boolean flag1 = event.getX() >= x;
        boolean flag2 = event.getX() <= x + messageCell.backgroundWidth;
        boolean flag3 = event.getY() >= y;
        boolean flag4 = event.getY() <= y + height;

        return flag1 && flag2 && flag3 && flag4;
    }
}
