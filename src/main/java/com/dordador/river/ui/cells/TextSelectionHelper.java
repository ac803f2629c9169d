/*
 * Tracks a word selection in one view at a time and turns touch events into selecting, extending
 * and copying. onTouch drops an event it has already seen and passes the rest to handleTouch.
 * handleTouch shifts the touch by the origin set through setMaybeTextCord, then asks the
 * overridable getText and getCharOffset for the view's text and the character under the finger.
 * The selection lives in selectedView, selectionStart and selectionEnd, and drawSelection paints
 * it one layout at a time. The chat list subclass ties the selection to a message, so it follows
 * that message when cells are reused.
 */
package com.dordador.river.ui.cells;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dordador.river.models.MessageBlocks;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.theme.NewTheme;

/**
 * Selecting part of a text that a cell draws itself. A double tap on a word selects it, a drag
 * that starts inside the selection moves its end, and lifting the finger copies the selected
 * text to the clipboard. A touch elsewhere clears the selection.
 */
public class TextSelectionHelper {

    /**
     * A view whose text can be selected.
     */
    public interface SelectableView {
    }

    protected final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path selectionPath = new Path();
    protected View selectedView;
    /**
     * Character offsets into the text that getText returns, with the end exclusive, and -1 for no
     * selection; isSelectionMode needs end > start, so an empty range counts as none.
     */
    protected int selectionStart = -1;
    protected int selectionEnd = -1;
    /**
     * The touch origin: handleTouch subtracts these from each event's coordinates before asking
     * for a character offset.
     */
    private int maybeTextX;
    private int maybeTextY;
    /**
     * Time and raw position of the last ACTION_DOWN, used to tell a double tap from two separate
     * taps.
     */
    private long lastTapTime;
    private float lastTapX;
    private float lastTapY;
    /**
     * True while the finger that made or touched the selection drags its end; MOVE, UP and CANCEL
     * are ignored otherwise.
     */
    protected boolean movingEnd;
    /**
     * The last event passed to onTouch and the result it got; -1 means none yet.
     */
    private long lastEventTime = -1;
    private int lastEventAction = -1;
    private boolean lastEventResult;

    public TextSelectionHelper() {
        // The AND keeps the accent's RGB and masks its alpha byte with 0x40, so an opaque accent
        // is drawn at alpha 0x40, about a quarter.
        selectionPaint.setColor(NewTheme.colors().accent() & 0x40ffffff);
    }

    protected boolean isSelectionMode() {
        return selectedView != null && selectionStart >= 0 && selectionEnd > selectionStart;
    }

    /**
     * The text's origin inside the cell that gets the next touch.
     */
    public void setMaybeTextCord(int x, int y) {
        maybeTextX = x;
        maybeTextY = y;
    }

    /**
     * The selected cell's text moved to (x, y).
     */
    public void updateTextPosition(int x, int y) {
        // Writes the same origin fields as setMaybeTextCord, so whichever of the two runs last
        // sets the offset for the next touch.
        maybeTextX = x;
        maybeTextY = y;
    }

    public void clear(boolean instant) {
        // The view is kept so it can be invalidated after the fields are reset; its next draw then
        // finds isSelectionMode false.
        View view = selectedView;
        selectedView = null;
        selectionStart = -1;
        selectionEnd = -1;
        movingEnd = false;
        if (view != null) {
            view.invalidate();
        }
    }

    public void cancelAllAnimators() {
        movingEnd = false;
    }

    /**
     * The text of the view whose touch comes next, as one string, or null.
     */
    protected CharSequence getText(View view) {
        // The base returns null, so a double tap selects nothing unless a subclass overrides this.
        return null;
    }

    /**
     * The character offset under (x, y), relative to the text's origin, or -1.
     */
    protected int getCharOffset(View view, float x, float y) {
        // The base returns -1, which handleTouch treats as a touch off the text.
        return -1;
    }

    protected boolean onTouch(View view, MotionEvent event) {
        // a cell may hand the same event over twice; it is handled once
        if (event.getEventTime() == lastEventTime && event.getAction() == lastEventAction) {
            return lastEventResult;
        }
        // Both time and action are recorded, so a different action at the same time is still
        // handled.
        lastEventTime = event.getEventTime();
        lastEventAction = event.getAction();
        lastEventResult = handleTouch(view, event);
        return lastEventResult;
    }

    private boolean handleTouch(View view, MotionEvent event) {
        // Relative to the text origin; the double-tap test below uses the raw event coordinates
        // instead.
        float x = event.getX() - maybeTextX;
        float y = event.getY() - maybeTextY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int offset = getCharOffset(view, x, y);
                // A DOWN inside the current selection, either end included, keeps it and starts
                // dragging its end.
                if (selectedView == view && isSelectionMode() && offset >= selectionStart && offset <= selectionEnd) {
                    movingEnd = true;
                    return true;
                }
                // Any other DOWN drops the current selection, even one in another view, before the
                // tap is tested.
                if (isSelectionMode()) {
                    clear(true);
                }
                long now = event.getEventTime();
                // A double tap needs this DOWN within the double-tap timeout of the previous one
                // and within the scaled slop on both axes; for example, with a 300 ms timeout,
                // DOWNs at 1000 and 1200 ms qualify if they are also close enough.
                boolean doubleTap = now - lastTapTime < ViewConfiguration.getDoubleTapTimeout()
                        && Math.abs(event.getX() - lastTapX) < ViewConfiguration.get(view.getContext()).getScaledDoubleTapSlop()
                        && Math.abs(event.getY() - lastTapY) < ViewConfiguration.get(view.getContext()).getScaledDoubleTapSlop();
                // Recorded on every DOWN that gets this far, so a third tap is measured against
                // the second.
                lastTapTime = now;
                lastTapX = event.getX();
                lastTapY = event.getY();
                CharSequence text = getText(view);
                // A single tap, a touch off the text or a view with no text returns false and
                // leaves the event unconsumed.
                if (!doubleTap || offset < 0 || text == null) {
                    return false;
                }
                // the word around the offset
                int start = Math.min(offset, text.length());
                int end = start;
                while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
                    start--;
                }
                while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
                    end++;
                }
                // With punctuation or whitespace on both sides of the offset, nothing is selected.
                if (start == end) {
                    return false;
                }
                selectedView = view;
                selectionStart = start;
                selectionEnd = end;
                // Setting movingEnd lets the same gesture go on to drag the end without lifting
                // the finger.
                movingEnd = true;
                view.invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!movingEnd || selectedView != view) {
                    return false;
                }
                int offset = getCharOffset(view, x, y);
                // The end only moves to a point after the start; a finger at or before the start,
                // or off the text (-1), leaves it in place. It is capped at the text length so
                // that subSequence on UP stays in range.
                if (offset > selectionStart) {
                    selectionEnd = Math.min(offset, getText(view).length());
                    view.invalidate();
                }
                // Returns true even when the end did not move, so the gesture stays with this
                // helper.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!movingEnd || selectedView != view) {
                    return false;
                }
                // CANCEL ends the drag and keeps the selection without copying; only UP copies the
                // range as plain text.
                movingEnd = false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CharSequence text = getText(view);
                    ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", text.subSequence(selectionStart, selectionEnd).toString()));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the part of the selection that falls in [layoutStart, layoutStart + its length).
     */
    protected void drawSelection(Canvas canvas, Layout layout, int layoutStart) {
        // Maps the selection into this layout's own offsets and clips it; a selection of 10..25
        // over a 30-character layout starting at 20 draws 0..5, while one starting at 30 gets
        // 0..-5 and draws nothing.
        int start = Math.max(selectionStart - layoutStart, 0);
        int end = Math.min(selectionEnd - layoutStart, layout.getText().length());
        if (start < end) {
            selectionPath.reset();
            layout.getSelectionPath(start, end, selectionPath);
            canvas.drawPath(selectionPath, selectionPaint);
        }
    }

    /**
     * Selection in the message cells of a chat list: the body text of one message.
     */
    public static class ChatListTextSelectionHelper extends TextSelectionHelper {

        /**
         * The values getTextSelectionType can return.
         */
        public static final int TYPE_MESSAGE = 0;
        public static final int TYPE_CAPTION = 1;

        /**
         * The cell that onTouchEvent routes the next events to, set through setMessageObject.
         */
        private NewMessageCell maybeCell;
        /**
         * The message that owns the selection, held apart from selectedView because a cell can be
         * rebound to another message.
         */
        private ProxyMessage selectedMessage;

        public void setMessageObject(NewMessageCell cell) {
            maybeCell = cell;
        }

        public boolean onTouchEvent(MotionEvent event) {
            if (maybeCell == null) {
                return false;
            }
            // After each event the message is read again from the selected cell, so a new
            // selection is tied to the message that cell shows.
            boolean result = onTouch(maybeCell, event);
            if (selectedView == maybeCell) {
                selectedMessage = maybeCell.getMessageObject();
            }
            return result;
        }

        public boolean isSelected(ProxyMessage messageObject) {
            // Compares by identity, so another object for the same message does not count as
            // selected.
            return messageObject != null && isSelectionMode() && selectedMessage == messageObject;
        }

        /**
         * Only body texts are selected.
         */
        public int getTextSelectionType(NewMessageCell cell) {
            return TYPE_MESSAGE;
        }

        /**
         * A rebound cell that now shows another message loses the selection.
         */
        public void checkDataChanged(ProxyMessage messageObject) {
            // The selection is cleared only when all of these hold: one exists, the given message
            // is not the selected one, and the selected view is a message cell that now shows the
            // given message.
            if (selectedView != null && selectedMessage != messageObject && selectedView instanceof NewMessageCell
                    && ((NewMessageCell) selectedView).getMessageObject() == messageObject) {
                clear(true);
            }
        }

        public void onChatMessageCellAttached(NewMessageCell cell) {
            // A cell attached for the selected message takes over the selection, so drawing and
            // touches follow the message.
            if (selectedMessage != null && cell.getMessageObject() == selectedMessage) {
                selectedView = cell;
            }
        }

        public void onChatMessageCellDetached(NewMessageCell cell) {
            // A detached cell stops any drag but keeps the selection, which returns when the
            // message's cell is attached again.
            if (selectedView == cell) {
                movingEnd = false;
            }
        }

        @Override
        public void clear(boolean instant) {
            super.clear(instant);
            // Clearing the message too makes isSelected false and stops onChatMessageCellAttached
            // from bringing the selection back.
            selectedMessage = null;
        }

        @Override
        protected CharSequence getText(View view) {
            // The message body is the selectable text, and getCharOffset returns indexes into it.
            ProxyMessage message = ((NewMessageCell) view).getMessageObject();
            return message != null ? message.body : null;
        }

        @Override
        protected int getCharOffset(View view, float x, float y) {
            ProxyMessage message = ((NewMessageCell) view).getMessageObject();
            if (message == null || message.messageBlocks == null || message.messageBlocks.textLayoutBlocks == null) {
                return -1;
            }
            // The first block whose vertical band holds y is used, and y on a block's bottom edge
            // belongs to the next block. A touch 5 px into a block with textYOffset 100 and
            // charactersOffset 40 asks its layout for the line at 5 and returns 40 plus the offset
            // on that line.
            for (MessageBlocks.TextLayoutBlock block : message.messageBlocks.textLayoutBlocks) {
                if (y >= block.textYOffset && y < block.textYOffset + block.height) {
                    int line = block.textLayout.getLineForVertical((int) (y - block.textYOffset));
                    return block.charactersOffset + block.textLayout.getOffsetForHorizontal(line, x);
                }
            }
            return -1;
        }

        /**
         * Called with the canvas at the block's origin, before the block's text is drawn.
         */
        public void draw(ProxyMessage messageObject, MessageBlocks.TextLayoutBlock block, Canvas canvas) {
            if (isSelected(messageObject)) {
                // drawSelection subtracts charactersOffset, so only this block's share of the
                // selection is painted.
                drawSelection(canvas, block.textLayout, block.charactersOffset);
            }
        }

        /**
         * Captions are not selected, so there is nothing to draw over them.
         */
        public void drawCaption(boolean isOut, StaticLayout captionLayout, Canvas canvas) {
        }
    }
}
