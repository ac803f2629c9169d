/*
 * Measures and draws the timestamp footer of a chat message cell: the time text, up to three
 * coloured label dots with a "+N" count for any further labels, and, for outgoing messages, a
 * delivery status icon. measure builds the time string and the widths. draw expects textLayout to
 * be set already. It places everything relative to the owning messageCell's layoutWidth,
 * layoutHeight and backgroundDrawableTop, shifted by offsetX and offsetY. The shared ThemeManager
 * paints and drawables get their colour and alpha changed while drawing, and some alphas are put
 * back afterwards. clean resets the per-message state so the layout can be reused for another
 * message.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LocaleUtility;

import java.util.ArrayList;

/**
 * Takes no input; onTouchEvent always returns false, so touches pass through.
 */
public class TimeLayout extends MessageCellLayouts {

    /**
     * The time text layout. draw returns at once while this is null.
     */
    protected StaticLayout textLayout;
    protected String currentString;
    protected boolean drawBackground;
    /**
     * Opacity factor from 0 to 1 for the time pill, its text and the pending clock icon when drawn
     * on a background.
     */
    protected float timeAlpha = 1;
    protected boolean hasNewLineForTime;
    protected boolean forceDrawAsNewLine;
    protected int textWidth;
    protected int availableWidth;
    protected ProxyMessage.SeenType lastSeenType;
    protected boolean drawLabel = false;
    /**
     * Horizontal space reserved before the time text for the label dots and the "+N" count. The
     * text is drawn shifted right by this amount.
     */
    protected int labelWidth;
    private StaticLayout labelMoreLayout;
    private int labelMoreHeight;
    private int labelMoreWidth;
    private boolean drawLabelMore;

    protected TimeLayout(NewMessageCell messageCell) {
        super(messageCell);
    }

    /**
     * Computes currentString, textWidth and width for the message. When labels are shown, adds the
     * label area to both widths.
     */
    protected void measure(ProxyMessage messageObject) {
        boolean isEdited = messageObject.editedTime != 0;
        // Labels are drawn only when the feature flag is on and the message carries at least one
        // label id.
        drawLabel = (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled() && messageObject.labels.size() > 0);

        if (isEdited) {
            // createdTime is in seconds, so it is multiplied by 1000L to get the milliseconds the
            // formatter expects. The long literal keeps the product from overflowing int.
            currentString = NewLocale.lang().EditedMessage() + " " + LocaleUtility.getInstance().formatterDay.format(messageObject.createdTime * 1000L);
        } else {
            currentString = LocaleUtility.getInstance().formatterDay.format(messageObject.createdTime * 1000L);
        }
        // Rounds up so the reserved width never cuts off a fraction of a pixel of text.
        textWidth = width = (int) Math.ceil(ThemeManager.chat_timeTextPaint.measureText(currentString));
        if (drawLabel) {
            // The area is a dp(5) base plus dp(4) per dot, capped at three dots. For example, 5
            // labels give dp(5) + 3 × dp(4) = dp(17) before the "+2" text is added.
            labelWidth = DisplayUtility.dp(5) + (Math.min(3, messageObject.labels.size()) * DisplayUtility.dp(4));

            // Only the first three labels get dots; the rest are summed into one "+N" count, so 5
            // labels give "+2".
            drawLabelMore = messageObject.labels.size() > 3;
            labelMoreWidth = 0;
            if (drawLabelMore) {
                String labelMoreString = "+" + (messageObject.labels.size() - 3);
                // Adds dp(2) of spacing after the measured count text.
                labelMoreWidth = (int) Math.ceil(ThemeManager.labelsMoreTextPaint.measureText(labelMoreString)) + DisplayUtility.dp(2);
                // A single-line layout as wide as the count text, truncated at the end if it does
                // not fit.
                labelMoreLayout = StaticLayoutEx.createStaticLayout(
                        labelMoreString,
                        0,
                        labelMoreString.length(),
                        ThemeManager.labelsMoreTextPaint,
                        labelMoreWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false,
                        TextUtils.TruncateAt.END,
                        labelMoreWidth,
                        1,
                        true);
                // The height is kept only when a layout was created. draw uses it to sit the count
                // near the bottom of the cell.
                if (labelMoreLayout != null) {
                    labelMoreHeight = labelMoreLayout.getHeight();
                }
                labelWidth += labelMoreWidth;
            }

            textWidth += labelWidth;
            width += labelWidth;
        }
    }

    @Override
    void buildLayout(boolean newChallenge) {
    }

    @Override
    void draw(Canvas canvas) {
        // Skips drawing when the cell has marked this part hidden or no text layout is present.
        if (!draw || textLayout == null) {
            return;
        }

        if (messageCell.drawPinnedBottom) {
            // This translation is outside any save/restore pair, so it applies to every later draw
            // call on this canvas.
            canvas.translate(0, DisplayUtility.dp(2));
        }

        // Time drawn on its own rounded pill, for example over media. The pill's paint alpha is
        // scaled by timeAlpha and restored right after the rectangle is drawn.
        if (drawBackground) {
            int alpha = ThemeManager.chat_timeBackgroundPaint.getAlpha();
            ThemeManager.chat_timeBackgroundPaint.setAlpha((int) (alpha * timeAlpha));
            int left = x - DisplayUtility.dp(4);
            int top = messageCell.backgroundDrawableTop + (messageCell.layoutHeight - DisplayUtility.dp(22));
            // The pill spans width plus dp(8) of padding. Outgoing cells get dp(20) more on the
            // right for the status icon, for a total of dp(28). Height is dp(17), and the top is
            // dp(22) above the bottom of the cell background.
            messageCell.timeRect.set(left + offsetX, top + offsetY, left + width + DisplayUtility.dp(8 + (messageCell.isIncoming ? 0 : 20)) + offsetX, top + DisplayUtility.dp(17) + offsetY);
            canvas.drawRoundRect(messageCell.timeRect, DisplayUtility.dp(4), DisplayUtility.dp(4), ThemeManager.chat_timeBackgroundPaint);
            ThemeManager.chat_timeBackgroundPaint.setAlpha(alpha);
            ThemeManager.chat_timeTextPaint.setColor(NewTheme.colors().chatTimeWithBackground());
            ThemeManager.chat_timeTextPaint.setAlpha((int) (255 * timeAlpha));
        } else if (!messageCell.drawBackground) {
            ThemeManager.chat_timeTextPaint.setColor(NewTheme.colors().chatTimeTransparentBackground());
        } else {
            if (messageCell.isIncoming) {
                ThemeManager.chat_timeTextPaint.setColor(NewTheme.colors().chatIncomingTime());
            } else {
                ThemeManager.chat_timeTextPaint.setColor(NewTheme.colors().chatOutgoingTime());
            }
        }
        // Cancels the layout line's own left offset, so the glyphs start exactly at x.
        int left = (int) -textLayout.getLineLeft(0);
        canvas.save();
        // Bottom-aligns the text dp(6.5) above the bottom of the cell background.
        canvas.translate(x + left + offsetX + labelWidth, messageCell.backgroundDrawableTop + messageCell.layoutHeight - DisplayUtility.dp(6.5f) - textLayout.getHeight() + offsetY);
        textLayout.draw(canvas);
        canvas.restore();

        // Rechecks the current label list, because it is read again here rather than taken from
        // measure.
        if (drawLabel && messageCell.getMessageObject().labels.size() > 0) {
            if (drawLabelMore && labelMoreLayout != null) {
                ThemeManager.labelsMoreTextPaint.setColor(NewTheme.colors().gale());
                // The "+N" count is drawn at the left of the label area, before the dots.
                int labelMoreXOffset = (int) ((float) (x + left) + offsetX);
                int labelMoreYOffset = messageCell.backgroundDrawableTop + (int) ((float) (messageCell.layoutHeight - DisplayUtility.dp(9) - labelMoreHeight) + offsetY);
                canvas.save();
                canvas.translate(labelMoreXOffset, labelMoreYOffset);
                labelMoreLayout.draw(canvas);
                canvas.restore();
            }

            // Dots start dp(3) after the count, or dp(3) after x when there is no count, since
            // labelMoreWidth is then 0.
            int labelStartX = (int) ((float) (x + left) + offsetX + labelMoreWidth) + DisplayUtility.dp(3);
            int labelStartY = messageCell.backgroundDrawableTop + (int) ((float) (messageCell.layoutHeight - textLayout.getHeight()) + offsetY);
            ArrayList<Integer> labels = messageCell.getMessageObject().labels;
            for (int i = 0; i < Math.min(3, labels.size()); i++) {
                // Label ids not found in the repository are skipped, but their slot index i is
                // still used, which leaves a gap.
                ProxyLabel label = Repository.getInstance().labels().getLabel(labels.get(i));
                if (label == null) {
                    continue;
                }
                ThemeManager.labelCirclePaint.setColor(label.color);
                // The stroke separates overlapping dots. It uses a translucent black on the pill,
                // or otherwise the bubble colour of the cell direction.
                if (drawBackground) {
                    ThemeManager.labelCircleStrokePaint.setColor(DisplayUtility.decreaseAlpha(Color.BLACK, 114));
                } else {
                    if (messageCell.isIncoming) {
                        ThemeManager.labelCircleStrokePaint.setColor(NewTheme.colors().chatIncomingBubbleBackground());
                    } else {
                        ThemeManager.labelCircleStrokePaint.setColor(NewTheme.colors().chatOutgoingBubbleBackground());
                    }
                }
                // Dots of radius dp(4) are spaced only dp(4) apart, so each overlaps its
                // neighbour. Fill is drawn first, then the stroke on top.
                canvas.drawCircle(labelStartX + i * DisplayUtility.dp(4), labelStartY, DisplayUtility.dp(4), ThemeManager.labelCirclePaint);
                canvas.drawCircle(labelStartX + i * DisplayUtility.dp(4), labelStartY, DisplayUtility.dp(4), ThemeManager.labelCircleStrokePaint);
            }
        }

        // Restores full text alpha, which was lowered by timeAlpha in the pill branch.
        ThemeManager.chat_timeTextPaint.setAlpha(255);
        lastSeenType = messageCell.getMessageObject().seenType;

        boolean hasCheck = false;
        boolean hasHalfCheck = false;
        boolean hasClock = false;
        boolean hasError = false;
        // Status icons apply only to outgoing messages. Pending shows either a clock or an error,
        // Sent shows one check, Seen shows a check plus a half check, and any other type shows
        // nothing.
        if (!messageCell.isIncoming) {
            if (messageCell.getMessageObject().seenType == ProxyMessage.SeenType.Pending) {
                hasError = messageCell.getMessageObject().isSentError();
                hasClock = !hasError;
            } else if (messageCell.getMessageObject().seenType == ProxyMessage.SeenType.Sent) {
                hasCheck = true;
            } else if (messageCell.getMessageObject().seenType == ProxyMessage.SeenType.Seen) {
                hasCheck = true;
                hasHalfCheck = true;
            }

        }
        if (hasClock) {
            if (drawBackground) {
                // The clock's alpha follows timeAlpha on the pill and is reset to 255 after
                // drawing.
                ThemeManager.chat_msgMediaClockDrawable.setAlpha((int) (255 * timeAlpha));
                // Right-aligns the icon dp(18.5) from the cell's right edge, with its bottom
                // dp(8.5) above the cell bottom.
                setDrawableBounds(ThemeManager.chat_msgMediaClockDrawable, messageCell.layoutWidth - DisplayUtility.dp(18.5f) - ThemeManager.chat_msgMediaClockDrawable.getIntrinsicWidth() + offsetX, messageCell.backgroundDrawableTop + messageCell.layoutHeight - DisplayUtility.dp(8.5f) - ThemeManager.chat_msgMediaClockDrawable.getIntrinsicHeight() + offsetY);
                ThemeManager.chat_msgMediaClockDrawable.draw(canvas);
                ThemeManager.chat_msgMediaClockDrawable.setAlpha(255);
            } else {
                Drawable clockDrawable;
                if (messageCell.drawBackground) {
                    clockDrawable = ThemeManager.chat_msgOutClockDrawable;
                } else {
                    clockDrawable = ThemeManager.chat_msgOutTransparentBackgroundClockDrawable;
                }
                setDrawableBounds(clockDrawable, messageCell.layoutWidth - DisplayUtility.dp(18.5f) - clockDrawable.getIntrinsicWidth() + offsetX, messageCell.backgroundDrawableTop + messageCell.layoutHeight - DisplayUtility.dp(8.5f) - clockDrawable.getIntrinsicHeight() + offsetY);
                clockDrawable.draw(canvas);
            }
        }

        if (hasCheck) {
            Drawable checkDrawable;
            if (drawBackground) {
                checkDrawable = ThemeManager.chat_msgOutCheckDrawable;
            } else {
                if (messageCell.drawBackground) {
                    checkDrawable = ThemeManager.chat_msgOutCheckDrawable;
                } else {
                    checkDrawable = ThemeManager.chat_msgOutTransparentBackgroundCheckDrawable;
                }
            }
            float yOffset = messageCell.backgroundDrawableTop + (messageCell.layoutHeight - DisplayUtility.dp(8) - checkDrawable.getIntrinsicHeight() + offsetY);
            // With a half check, the full check moves dp(4) further left (dp(22.5) instead of
            // dp(18.5)) so the two marks sit side by side.
            if (hasHalfCheck) {
                setDrawableBounds(checkDrawable, messageCell.layoutWidth - DisplayUtility.dp(22.5f) - checkDrawable.getIntrinsicWidth() + offsetX, yOffset);
            } else {
                setDrawableBounds(checkDrawable, messageCell.layoutWidth - DisplayUtility.dp(18.5f) - checkDrawable.getIntrinsicWidth() + offsetX, yOffset);
            }
            checkDrawable.draw(canvas);
        }
        if (hasHalfCheck) {
            Drawable halfCheckDrawable;
            if (drawBackground) {
                halfCheckDrawable = ThemeManager.chat_msgOutHalfCheckDrawable;
            } else {
                if (messageCell.drawBackground) {
                    halfCheckDrawable = ThemeManager.chat_msgOutHalfCheckDrawable;
                } else {
                    halfCheckDrawable = ThemeManager.chat_msgOutTransparentBackgroundHalfCheckDrawable;
                }
            }
            float yOffset = messageCell.backgroundDrawableTop + (messageCell.layoutHeight - DisplayUtility.dp(8) - halfCheckDrawable.getIntrinsicHeight() + offsetY);
            // The half check sits at dp(18.0) from the right edge, just right of the shifted full
            // check.
            setDrawableBounds(halfCheckDrawable, messageCell.layoutWidth - DisplayUtility.dp(18.0f) - halfCheckDrawable.getIntrinsicWidth() + offsetX, yOffset);
            halfCheckDrawable.draw(canvas);
        }
        if (hasError) {
            // These locals shadow the x field for the rest of this block.
            int x;
            int y;
            // The error badge sits higher on the pill (dp(20.5) from the bottom) than without it
            // (dp(15)).
            if (drawBackground) {
                x = (int) (messageCell.layoutWidth - DisplayUtility.dp(32.5f) + offsetX);
                y = messageCell.backgroundDrawableTop + (int) (messageCell.layoutHeight - DisplayUtility.dp(20.5f) + offsetY);
            } else {
                x = (int) (messageCell.layoutWidth - DisplayUtility.dp(32) + offsetX);
                y = messageCell.backgroundDrawableTop + (int) (messageCell.layoutHeight - DisplayUtility.dp(15) + offsetY);
            }
            // Reuses timeRect, overwriting the pill bounds set earlier, to draw a dp(14) square
            // with dp(1) corners behind the error icon.
            messageCell.timeRect.set(x, y, x + DisplayUtility.dp(14), y + DisplayUtility.dp(14));
            canvas.drawRoundRect(messageCell.timeRect, DisplayUtility.dp(1), DisplayUtility.dp(1), ThemeManager.chat_msgErrorPaint);
            setDrawableBounds(ThemeManager.chat_msgErrorDrawable, x + DisplayUtility.dp(6), y + DisplayUtility.dp(2));
            ThemeManager.chat_msgErrorDrawable.draw(canvas);
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    protected void clean() {
        // Resets measured and per-message state for reuse. The "+N" fields are left as they are;
        // measure recomputes drawLabelMore each time and labelMoreWidth whenever labels are drawn.
        super.clean();
        textLayout = null;
        availableWidth = 0;
        textWidth = 0;
        currentString = null;
        drawBackground = false;
        timeAlpha = 1;
        hasNewLineForTime = false;
        forceDrawAsNewLine = false;
        lastSeenType = null;
        drawLabel = false;
        labelWidth = 0;
    }
}
