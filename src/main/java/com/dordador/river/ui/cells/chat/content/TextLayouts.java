/*
 * Lays out, draws and hit-tests the text body of a chat message cell, reading all text geometry
 * from the message's text layout blocks, each block being a slice of the body with its own
 * StaticLayout-style layout, y offset and character range. buildLayout decides whether text is
 * drawn and copies the text size into width and height. draw recomputes the drawing origin x and y
 * each frame, colors the shared message paint, and draws only the blocks between
 * firstVisibleBlockNum and lastVisibleBlockNum, which setVisiblePart fills from the cell's visible
 * rectangle. onTouchEvent then uses the x and y set by the last draw to map a tap to a character
 * offset, highlight the pressed link across block boundaries, and report it to the cell delegate
 * on release.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Spannable;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;

import com.dordador.river.models.MessageBlocks;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class TextLayouts extends MessageCellLayouts {
    /**
     * When true, draw asks for the local visible rectangle and runs setVisiblePart before drawing,
     * so only blocks on screen are drawn.
     */
    protected boolean needNewVisiblePart = true;
    /**
     * When true, draw ignores the computed visible range and walks every block from index zero.
     */
    protected boolean fullyDraw;
    protected int linkSelectionBlockNum;
    /**
     * Index of the block that held the link when it was pressed on ACTION_DOWN.
     */
    protected int linkBlockNum;
    /**
     * Visible block range and count from setVisiblePart; both indexes are -1 when no block
     * overlaps the visible area.
     */
    protected int firstVisibleBlockNum;
    protected int lastVisibleBlockNum;
    protected int totalVisibleBlocksCount;
    /**
     * Text x from the last draw before the right-alignment shift applied when textXOffset is
     * nonzero.
     */
    protected int unmovedTextX;

    protected TextLayouts(NewMessageCell messageCell) {
        super(messageCell);
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }

        // Only ACTION_DOWN starts a link press; ACTION_UP is handled only while pressedLinkType is
        // 1, which this method sets on a matching ACTION_DOWN.
        if (messageCell.getMessageObject().messageBlocks.textLayoutBlocks != null && !messageCell.getMessageObject().messageBlocks.textLayoutBlocks.isEmpty() && messageCell.getMessageObject().body instanceof Spannable && (event.getAction() == MotionEvent.ACTION_DOWN || (event.getAction() == MotionEvent.ACTION_UP && messageCell.pressedLinkType == 1))) {
            int x = this.x;
            int y = this.y;

            int tx = (int) event.getX();
            int ty = (int) event.getY();

            // x and y are those stored by the last draw, so a touch before the first draw is
            // tested against stale or zero coordinates.
            if (tx >= x && tx <= x + messageCell.getMessageObject().messageBlocks.textWidth && ty >= y && ty <= y + messageCell.getMessageObject().messageBlocks.textHeight) {
                int textY = y;

                // From here ty is relative to the text top and textY is reused as the index of the
                // block under the touch.
                ty -= textY;
                textY = 0;
                int listSize = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.size();

                // Keeps the last block starting at or above ty; with block offsets 0, 40 and 80
                // and ty 55, blocks 0 and 1 pass, block 2 breaks the loop, so block 1 is chosen
                // and ty becomes 15 inside it.
                for (int a = 0; a < listSize; a++) {
                    if (messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(a).textYOffset > ty) {
                        break;
                    }
                    textY = a;
                }

                try {
                    MessageBlocks.TextLayoutBlock block = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(textY);
                    // RTL blocks are drawn shifted left by textXOffset, so the same amount is
                    // added back to get x within the block layout.
                    int textX = (int) (tx - (x - (block.isRtl() ? messageCell.getMessageObject().messageBlocks.textXOffset : 0)));
                    ty -= block.textYOffset;

                    // Layout clamps both lookups to the nearest line and offset, so the check
                    // below rejects touches beyond the drawn width of the line.
                    int line = block.textLayout.getLineForVertical(ty);
                    int off = block.textLayout.getOffsetForHorizontal(line, textX);

                    float left = block.textLayout.getLineLeft(line);
                    if (left <= textX && left + block.textLayout.getLineWidth(line) >= textX) {
                        CharacterStyle[] link;
                        Spannable buffer = messageCell.getMessageObject().body;
                        // ClickableSpan is tried first and URLSpanMono only as a fallback; isMono
                        // records which type so neighbour blocks are searched for the same kind.
                        link = buffer.getSpans(off, off, ClickableSpan.class);
                        boolean isMono = false;
                        if (link == null || link.length == 0) {
                            link = buffer.getSpans(off, off, URLSpanMono.class);
                            isMono = true;
                        }
                        if (link.length != 0) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                messageCell.pressedLink = link[0];
                                linkBlockNum = textY;
                                messageCell.pressedLinkType = 1;
                                // The old highlight paths are cleared before new ones are
                                // collected for the pressed span.
                                messageCell.resetUrlPaths(false);
                                try {
                                    LinkPath path = messageCell.obtainNewUrlPath(false);
                                    int start = buffer.getSpanStart(messageCell.pressedLink);
                                    int end = buffer.getSpanEnd(messageCell.pressedLink);
                                    path.setCurrentLayout(block.textLayout, start, 0);
                                    block.textLayout.getSelectionPath(start, end, path);
                                    // A span ending at or past this block's end continues into
                                    // following blocks; each next block whose first character
                                    // carries the same span instance gets its own path, offset by
                                    // the y distance from the pressed block.
                                    if (end >= block.charactersEnd) {
                                        for (int a1 = textY + 1; a1 < messageCell.getMessageObject().messageBlocks.textLayoutBlocks.size(); a1++) {
                                            MessageBlocks.TextLayoutBlock nextBlock = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(a1);
                                            CharacterStyle[] links2 = isMono ? buffer.getSpans(nextBlock.charactersOffset, nextBlock.charactersOffset, URLSpanMono.class) : buffer.getSpans(nextBlock.charactersOffset, nextBlock.charactersOffset, ClickableSpan.class);
                                            if (links2 == null || links2.length == 0 || links2[0] != messageCell.pressedLink) {
                                                break;
                                            }
                                            path = messageCell.obtainNewUrlPath(false);
                                            path.setCurrentLayout(nextBlock.textLayout, 0, nextBlock.textYOffset - block.textYOffset);
                                            nextBlock.textLayout.getSelectionPath(0, end, path);
                                            // Stops once the span ends before the last character
                                            // of the current block, since it cannot reach further.
                                            if (end < nextBlock.charactersEnd - 1) {
                                                break;
                                            }
                                        }
                                    }
                                    // A span starting at or before this block's first character
                                    // began in earlier blocks; walking back, each block whose last
                                    // character still has the same span adds a path placed yOffset
                                    // above, accumulating minus each block height.
                                    if (start <= block.charactersOffset) {
                                        int yOffset = 0;
                                        for (int a1 = textY - 1; a1 >= 0; a1--) {
                                            MessageBlocks.TextLayoutBlock nextBlock = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(a1);
                                            CharacterStyle[] links2 = isMono ? buffer.getSpans(nextBlock.charactersEnd - 1, nextBlock.charactersEnd - 1, URLSpanMono.class) : buffer.getSpans(nextBlock.charactersEnd - 1, nextBlock.charactersEnd - 1, ClickableSpan.class);
                                            if (links2 == null || links2.length == 0 || links2[0] != messageCell.pressedLink) {
                                                break;
                                            }
                                            path = messageCell.obtainNewUrlPath(false);
                                            start = buffer.getSpanStart(messageCell.pressedLink);
                                            yOffset -= nextBlock.height;
                                            path.setCurrentLayout(nextBlock.textLayout, start, yOffset);
                                            nextBlock.textLayout.getSelectionPath(start, buffer.getSpanEnd(messageCell.pressedLink), path);
                                            // The walk stops at the block where the span actually
                                            // starts, since no earlier block can contain it.
                                            if (start > nextBlock.charactersOffset) {
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.e(e);
                                }

                                invalidate();
                                return true;
                            } else if (link[0] == messageCell.pressedLink) {
                                if (messageCell.delegate != null) {
                                    messageCell.delegate.didPressUrl(messageCell, messageCell.pressedLink, false);
                                }
                                messageCell.resetPressedLink(1);
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
            } else {
                // Any event outside the text rectangle drops a pending link press.
                messageCell.resetPressedLink(1);
            }
        }
        return false;
    }

    @Override
    protected void buildLayout(boolean calcMore) {
        // Text is drawn only for a message without a document and with at least one line;
        // otherwise the layout is turned off and its state reset.
        if (messageCell.getMessageObject() != null && messageCell.getMessageObject().document == null && messageCell.getMessageObject().messageBlocks.linesCount > 0) {
            // Messages counted as emoji-only are drawn without the bubble background.
            if (messageCell.getMessageObject().messageBlocks.getEmojiOnlyCount() > 0) {
                messageCell.drawBackground = false;
            }

            height = messageCell.getMessageObject().messageBlocks.textHeight;
            width = messageCell.getMessageObject().messageBlocks.textWidth;
            draw = true;
        } else {
            draw = false;
            clean();
        }
    }

    /**
     * yOffset and height describe the visible window in cell coordinates; y from the last draw
     * converts it to text coordinates.
     */
    public void setVisiblePart(int yOffset, int height) {
        if (messageCell.getMessageObject() == null || messageCell.getMessageObject().messageBlocks.textLayoutBlocks == null) {
            return;
        }
        yOffset -= y;

        // Find first block
        int startBlock = 0;
        int lastBlock;

        // Small optimization
        int count = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.size();
        // Finds the last block starting at or above the window top, so the scan below can begin
        // there instead of at block 0.
        for (int i = 0; i < count; i++) {
            MessageBlocks.TextLayoutBlock block = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(i);
            if (block.textYOffset > yOffset) {
                break;
            }
            startBlock = i;
        }

        int newFirstVisibleBlockNum = -1;
        int newLastVisibleBlockNum = -1;
        int newTotalVisisbleBlocksCount = 0;
        // Counts consecutive blocks for which intersect reports overlap with the window and stops
        // at the first later block that does not.
        for (lastBlock = startBlock; lastBlock < count; lastBlock++) {
            MessageBlocks.TextLayoutBlock block = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(lastBlock);
            if (intersect(block.textYOffset, block.textYOffset + block.height, yOffset, yOffset + height)) {
                if (newFirstVisibleBlockNum == -1) {
                    newFirstVisibleBlockNum = lastBlock;
                }
                newLastVisibleBlockNum = lastBlock;
                newTotalVisisbleBlocksCount++;
            } else if (block.textYOffset > yOffset) {
                break;
            }
        }
        // Redraw is requested only when the visible range actually changes, so repeated calls with
        // the same window are cheap.
        if (lastVisibleBlockNum != newLastVisibleBlockNum || firstVisibleBlockNum != newFirstVisibleBlockNum || totalVisibleBlocksCount != newTotalVisisbleBlocksCount) {
            lastVisibleBlockNum = newLastVisibleBlockNum;
            firstVisibleBlockNum = newFirstVisibleBlockNum;
            totalVisibleBlocksCount = newTotalVisisbleBlocksCount;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!draw) {
            return;
        }

        // Visible part is computed from the previous x and y, before they are updated below.
        if (needNewVisiblePart) {
            getLocalVisibleRect(messageCell.scrollRect);
            setVisiblePart(messageCell.scrollRect.top, messageCell.scrollRect.bottom - messageCell.scrollRect.top);
            needNewVisiblePart = true;
        }

        // Incoming bubbles use a larger left inset when the cell has a media background or is not
        // pinned at the bottom.
        if (!messageCell.isIncoming) {
            x = messageCell.currentBackgroundDrawable.getBounds().left + DisplayUtility.dp(11);
        } else {
            x = messageCell.currentBackgroundDrawable.getBounds().left + DisplayUtility.dp(messageCell.mediaBackground || !messageCell.drawPinnedBottom ? 17 : 11);
        }

        // The message paint is a shared static, so its text and link colors are set on every draw
        // for this cell's direction.
        if (messageCell.isIncoming) {
            ThemeManager.chat_msgTextPaint.setColor(NewTheme.colors().chatIncomingBodyText());
            ThemeManager.chat_msgTextPaint.linkColor = NewTheme.colors().chatIncomingBodyLinkText();
        } else {
            ThemeManager.chat_msgTextPaint.setColor(NewTheme.colors().chatOutgoingBodyText());
            ThemeManager.chat_msgTextPaint.linkColor = NewTheme.colors().chatOutgoingBodyLinkText();
        }
        // offsetY lets the text be moved vertically without rebuilding the layout.
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(10) + (int) offsetY;
        unmovedTextX = x;

        // A positive diff is the free room left in the bubble after text width, inset and, when
        // the time stays on the text line, the time width; the text moves right by that room, and
        // zero or negative diff leaves x unchanged.
        if (messageCell.getMessageObject().messageBlocks.textXOffset != 0) {
            int diff = messageCell.backgroundWidth - DisplayUtility.dp(31) - messageCell.getMessageObject().messageBlocks.textWidth;
            if (!messageCell.timeLayout.hasNewLineForTime) {
                diff -= messageCell.timeLayout.width + DisplayUtility.dp(4 + (!messageCell.isIncoming ? 20 : 0));
            }

            if (diff > 0) {
                x += diff;
            }
        }

        if (messageCell.getMessageObject().messageBlocks.textLayoutBlocks != null && !messageCell.getMessageObject().messageBlocks.textLayoutBlocks.isEmpty()) {
            if (fullyDraw) {
                firstVisibleBlockNum = 0;
                lastVisibleBlockNum = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.size();
            }
            // With nothing visible firstVisibleBlockNum is -1 and no block is drawn.
            if (firstVisibleBlockNum >= 0) {
                for (int a = firstVisibleBlockNum; a <= lastVisibleBlockNum; a++) {
                    // Guards the inclusive upper bound, which can reach the list size when
                    // fullyDraw set it.
                    if (a >= messageCell.getMessageObject().messageBlocks.textLayoutBlocks.size()) {
                        break;
                    }
                    MessageBlocks.TextLayoutBlock block = messageCell.getMessageObject().messageBlocks.textLayoutBlocks.get(a);

                    canvas.save();

                    if (block.isRtl()) {
                        int addX = (int) Math.ceil(messageCell.getMessageObject().messageBlocks.textXOffset);
                    }

                    // Each block is drawn in its own coordinate space at its y offset; RTL blocks
                    // are shifted left by textXOffset rounded up.
                    canvas.translate(x - (block.isRtl() ? (int) Math.ceil(messageCell.getMessageObject().messageBlocks.textXOffset) : 0), y + block.textYOffset);

                    // Selection highlight is drawn before the text so the glyphs sit on top of it.
                    if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null) {
                        messageCell.delegate.getTextSelectionHelper().draw(messageCell.getMessageObject(), block, canvas);
                    }

                    try {
                        block.textLayout.draw(canvas);
                    } catch (Exception e) {
                        Logger.e(e);
                    }

                    // Restoring inside the loop keeps the translation of one block from adding to
                    // the next.
                    canvas.restore();
                }
            }
        }
    }

    @Override
    protected void clean() {
        // Besides the base reset, all indexes return to zero and both drawing flags to false.
        super.clean();

        unmovedTextX = 0;
        linkBlockNum = 0;
        linkSelectionBlockNum = 0;
        lastVisibleBlockNum = 0;
        firstVisibleBlockNum = 0;
        totalVisibleBlocksCount = 0;
        needNewVisiblePart = false;
        fullyDraw = false;
    }
}
