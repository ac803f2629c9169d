/*
 * Lays out, draws and hit-tests the reaction strip of a chat message cell and, for incoming
 * messages, a reaction button beside the bubble. buildLayout turns the message's reaction counters
 * into at most three ReactionView items plus an optional More item, and sets the inherited width
 * and draw flag. draw then places everything from the cell's current bubble edges and records the
 * button and strip bounds. onTouchEvent tests touches against those recorded bounds, so it uses
 * whatever the most recent draw stored, and clean zeroes all of it, including when the module
 * config turns reactions off.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.view.MotionEvent;

import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.emoji.Emoji;

import java.util.ArrayList;

import msg.CoreTypes;

public class ReactionLayout extends MessageCellLayouts {

    /**
     * Caps the counter items; once more than three counters have a reaction, three counter items
     * are built and a More item follows.
     */
    private static final int MAX_REACTION_COUNT = 3;

    protected ReactionLayout(NewMessageCell messageCell) {
        super(messageCell);
    }

    /**
     * Strip bounds written by draw and read only by isTouchedInsideReactions.
     */
    private int reactionsX;
    private int reactionsY;
    private int reactionsWidth;
    private int reactionsHeight;
    /**
     * Set by an ACTION_DOWN inside the strip, so the matching ACTION_UP opens details only when
     * the press both started and ended there.
     */
    private boolean reactionsTouchedDown;

    // Reaction Button
    private int reactionButtonX;
    /**
     * Button bounds come from the last draw; reactionButtonX and reactionButtonY also anchor
     * openReactionMenu.
     */
    private int reactionButtonY;
    private int reactionButtonWidth;
    private int reactionButtonHeight;
    private boolean reactionButtonTouchedDown;

    /**
     * True only when at least one counter has a non-empty reaction, so a list of empty counters
     * still leaves it false.
     */
    private boolean hasReaction = false;
    private boolean drawReactionButton;
    /**
     * Refilled by every buildLayout in counter order, with More, when present, last.
     */
    private ArrayList<ReactionView> reactionViews = new ArrayList<>();

    @Override
    void draw(Canvas canvas) {
        // The draw flag is set by buildLayout and cleared by clean, so nothing is painted or
        // recorded before a build.
        if (!draw) {
            return;
        }

        if (drawReactionButton) {
            // Draw reaction button
            int width = ThemeManager.chat_reactionDrawable.getIntrinsicWidth();
            int height = ThemeManager.chat_reactionDrawable.getIntrinsicHeight();
            int y = messageCell.backgroundDrawableTop + DisplayUtility.dp(3);
            int x;
            if (messageCell.getMessageObject().isOutOwner()) {
                x = messageCell.backgroundDrawableLeft - width - DisplayUtility.dp(3);
            } else {
                // Incoming buttons sit right of the bubble, pushed a further dp(48) when the
                // avatar shows and dp(5) when pinned to the bottom; with both, the gap is 4 + 48 +
                // 5 = 57 dp.
                x = messageCell.backgroundDrawableRight + DisplayUtility.dp(4) +
                        (messageCell.isAvatarVisible ? DisplayUtility.dp(48) : 0) +
                        (messageCell.isPinnedBottom() ? DisplayUtility.dp(5) : 0);

            }
            // Stored here so hit tests and the menu anchor follow the bubble as of this draw.
            this.reactionButtonWidth = width;
            this.reactionButtonHeight = height;
            this.reactionButtonX = x;
            this.reactionButtonY = y;

            ThemeManager.chat_reactionDrawable.setBounds(x, y, x + width, y + height);
            ThemeManager.chat_reactionDrawable.draw(canvas);
        }

        if (hasReactions()) {
            // Calculate width
            int reactionsCount = reactionViews.size();
            int expectedWidth = 0;
            for (int i = 0; i < reactionViews.size(); i++) {
                // JustEmoji items take dp(16); every other item, EmojiWithCounter or More, takes
                // dp(33), matching buildLayout.
                expectedWidth += (reactionViews.get(i) instanceof ReactionView.JustEmoji) ? DisplayUtility.dp(16) : DisplayUtility.dp(33);
            }

            // Each item adds a dp(4) gap, so a 16 dp and a 33 dp item give 16 + 33 + 8 = 57 dp;
            // this value right-aligns incoming strips and sizes the touch frame.
            expectedWidth += (reactionsCount * DisplayUtility.dp(4));
            reactionsX = 0;
            if (messageCell.getMessageObject().isOutOwner()) {
                // Outgoing strips start dp(10) inside the bubble's left edge.
                reactionsX = messageCell.backgroundDrawableLeft + DisplayUtility.dp(10);
            } else {
                // Incoming strips end at the bubble's right edge, then shift dp(48) right when the
                // avatar shows.
                reactionsX = messageCell.backgroundDrawableRight - expectedWidth + (messageCell.isAvatarVisible ? DisplayUtility.dp(48) : 0);
            }
            int x = this.reactionsX;
            this.reactionsWidth = expectedWidth;
            this.reactionsHeight = DisplayUtility.dp(20);
            // The strip's vertical position is a constant dp(2), unlike the button, which follows
            // the bubble top.
            this.reactionsY = DisplayUtility.dp(2);
            for (int i = 0; i < reactionViews.size(); i++) {
                ReactionView reactionView = reactionViews.get(i);
                int reactionWidth = (reactionView instanceof ReactionView.JustEmoji) ? DisplayUtility.dp(16) : DisplayUtility.dp(33);
                // Positions are set just before drawing because ReactionView.draw reads left and
                // top.
                reactionView.setTop(reactionsY);
                reactionView.setLeft(x);
                reactionView.draw(canvas);
                // Items advance by their width plus dp(6); in the 57 dp example the second item
                // starts at x + 22 and ends at x + 55.
                x += reactionWidth + DisplayUtility.dp(6);
            }
        }

    }

    @Override
    void buildLayout(boolean isBestFit) {
        // With reactions off in the module config the layout is cleared and stays hidden, and no
        // items are built.
        if (!RiverModule.getInstance().getConfigsInstance().reactionsEnabled) {
            this.draw = false;
            clean();
            return;
        }
        // Outgoing messages never get the reaction button.
        this.drawReactionButton = !messageCell.getMessageObject().isOutOwner() && messageCell.showReaction;

        reactionViews.clear();
        // Starts with dp(4) before any item width is added.
        int layoutWidth = DisplayUtility.dp(4);
        // Compute emoji reaction count
        int emojiReactionCount = 0;
        // A first pass counts usable counters so hasMore is known before the capped second pass;
        // counters with a null or empty reaction are skipped in both.
        for (int i = 0; i < messageCell.getMessageObject().reactionCounters.size(); i++) {
            CoreTypes.ReactionCounter reactionCounter = messageCell.getMessageObject().reactionCounters.get(i);
            if (reactionCounter.getReaction() != null && !reactionCounter.getReaction().isEmpty()) {
                emojiReactionCount++;
            }
        }

        hasReaction = emojiReactionCount > 0;
        boolean hasMore = emojiReactionCount > MAX_REACTION_COUNT;
        int reactionCount = 0;
        // Takes the first entries of reactionCounters with a non-empty reaction, up to
        // MAX_REACTION_COUNT. A total of 0 or 1 gets the narrow JustEmoji, and anything larger
        // shows its count.
        for (int i = 0; i < messageCell.getMessageObject().reactionCounters.size() && reactionCount < MAX_REACTION_COUNT; i++) {
            CoreTypes.ReactionCounter reactionCounter = messageCell.getMessageObject().reactionCounters.get(i);
            if (reactionCounter.getReaction() == null || reactionCounter.getReaction().isEmpty()) {
                continue;
            }
            if (reactionCounter.getTotal() <= 1) {
                reactionViews.add(new ReactionView.JustEmoji(reactionCounter));
                layoutWidth += DisplayUtility.dp(16);
            } else {
                reactionViews.add(new ReactionView.EmojiWithCounter(reactionCounter));
                layoutWidth += DisplayUtility.dp(33);
            }
            reactionCount++;
        }

        if (hasMore) {
            reactionViews.add(new ReactionView.More());
            layoutWidth += DisplayUtility.dp(33);
            reactionCount++;
        }

        if (hasReaction) {
            // With five usable counters whose first three totals are 1, 4 and 2, layoutWidth is 4
            // + 16 + 33 + 33 + 33 = 119 dp and reactionCount is 4, so width = 119 + (3 + 1) * 4 =
            // 135 dp. Without usable reactions, width keeps its previous value.
            width = layoutWidth + ((reactionCount - 1) + (hasMore ? 1 : 0)) * DisplayUtility.dp(4);
        }

        // An incoming message with no reactions still draws when the button is shown.
        draw = hasReaction || drawReactionButton;

    }


    @Override
    protected void clean() {
        super.clean();
        hasReaction = false;
        // Each item's clear() drops its text layouts before the list is emptied.
        for (int i = 0; i < reactionViews.size(); i++) {
            reactionViews.get(i).clear();
        }
        reactionViews.clear();
        drawReactionButton = false;
        this.reactionsX = 0;
        this.reactionsY = 0;
        this.reactionsWidth = 0;
        this.reactionsHeight = 0;
        this.reactionsTouchedDown = false;
        this.reactionButtonX = 0;
        this.reactionButtonY = 0;
        this.reactionButtonWidth = 0;
        this.reactionButtonHeight = 0;
        this.reactionButtonTouchedDown = false;
        // With draw false, onTouchEvent ignores touches until buildLayout sets it again.
        this.draw = false;
    }


    /**
     * Reports the flag from the last buildLayout or clean, not the list's current size.
     */
    protected boolean hasReactions() {
        return hasReaction;
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }
        // Only ACTION_DOWN and ACTION_UP are handled; other actions return false and leave both
        // flags unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The button is tested first, so where its frame overlaps the strip's frame, the
            // button wins.
            if (drawReactionButton && isTouchedInsideReactionButton(event)) {
                reactionButtonTouchedDown = true;
                invalidate();
                return true;
            } else if (hasReaction && isTouchedInsideReactions(event)) {
                reactionsTouchedDown = true;
                invalidate();
                return true;
            }
            // A down outside both frames clears both flags, so a later up cannot fire.
            reactionsTouchedDown = false;
            reactionButtonTouchedDown = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // An up fires only if its flag was set by the down and the point is still inside the
            // same frame; flags are not cleared on this path, but the next down sets or clears
            // them.
            if (reactionButtonTouchedDown && drawReactionButton && isTouchedInsideReactionButton(event)) {
                invalidate();
                messageCell.openReactionMenu(
                        reactionButtonX, reactionButtonY
                );
                return true;
            } else if (reactionsTouchedDown && hasReaction && isTouchedInsideReactions(event)) {
                invalidate();
                messageCell.openReactionDetails();
                return true;
            }
            // An up that misses clears both flags.
            reactionsTouchedDown = false;
            reactionButtonTouchedDown = false;
        }
        return false;
    }

    private boolean isTouchedInsideReactionButton(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // The frame is larger than the drawable and lopsided: dp(8) left, dp(24) right, dp(16)
        // above, dp(24) below. At density 1, a 24 by 24 button at (100, 50) accepts x 92 to 148
        // and y 34 to 98.
        int frameLeft = this.reactionButtonX - DisplayUtility.dp(8);
        int frameRight = this.reactionButtonX + this.reactionButtonWidth + DisplayUtility.dp(24);
        int frameTop = this.reactionButtonY - DisplayUtility.dp(16);
        int frameBottom = this.reactionButtonY + this.reactionButtonHeight + DisplayUtility.dp(24);
        Logger.i("Reaction", "touchX : " + touchX + " touchY : " + touchY + " frameLeft : " + frameLeft + " frameRight : " + frameRight + " frameTop : " + frameTop + " frameBottom : " + frameBottom);
        return (touchX >= frameLeft &&
                touchX <= frameRight &&
                touchY >= frameTop &&
                touchY <= frameBottom);
    }

    private boolean isTouchedInsideReactions(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // The strip accepts touches up to dp(8) beyond each recorded edge.
        int frameLeft = this.reactionsX - DisplayUtility.dp(8);
        int frameRight = this.reactionsX + this.reactionsWidth + DisplayUtility.dp(8);
        int frameTop = this.reactionsY - DisplayUtility.dp(8);
        int frameBottom = this.reactionsY + this.reactionsHeight + DisplayUtility.dp(8);
        return (touchX >= frameLeft &&
                touchX <= frameRight &&
                touchY >= frameTop &&
                touchY <= frameBottom);
    }

    /**
     * One strip item; the layout sets left and top before each draw, and clear releases what a
     * subclass holds.
     */
    private static abstract class ReactionView {
        protected int left;
        protected int top;

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        protected abstract void draw(Canvas canvas);

        /**
         * No-op here; subclasses null their text layouts, after which their draw returns early.
         */
        protected void clear() {

        }

        /**
         * Draws a 33 by 20 dp bubble with the more icon centred in it; it holds no counter data.
         */
        private static class More extends ReactionView {

            /**
             * Read once at construction and reused by every draw to centre the icon.
             */
            private int drawableWidth = ThemeManager.chat_reactionMoreDrawable.getIntrinsicWidth();
            private int drawableHeight = ThemeManager.chat_reactionMoreDrawable.getIntrinsicHeight();

            @Override
            protected void draw(Canvas canvas) {
                int bubbleHeight = DisplayUtility.dp(20);
                int bubbleWidth = DisplayUtility.dp(33);
                // The background reaches dp(4) past the bubble on every side.
                ThemeManager.chat_reactionItemBackgroundDrawable.setBounds(this.left - DisplayUtility.dp(4),
                        this.top - DisplayUtility.dp(4),
                        this.left + bubbleWidth + DisplayUtility.dp(4),
                        this.top + bubbleHeight + DisplayUtility.dp(4));
                ThemeManager.chat_reactionItemBackgroundDrawable.draw(canvas);
                // Integer division puts an odd leftover pixel below or right: a 13 px icon in a 20
                // px bubble is offset 3 px, leaving 4 px below.
                int top = this.top + (bubbleHeight - drawableHeight) / 2;
                int left = this.left + (bubbleWidth - drawableWidth) / 2;
                ThemeManager.chat_reactionMoreDrawable.setBounds(left, top, left + drawableWidth, top + drawableHeight);
                ThemeManager.chat_reactionMoreDrawable.draw(canvas);
            }
        }

        /**
         * Emoji bubble with its total beside it, used for totals above 1.
         */
        private static class EmojiWithCounter extends ReactionView {

            private StaticLayout emojiTextLayout;
            private StaticLayout countTextLayout;
            private int countHeight = 0;

            /**
             * getReaction() must be non-null because toString() is called on it; buildLayout
             * passes only counters with a non-empty reaction.
             */
            private EmojiWithCounter(CoreTypes.ReactionCounter reactionCounter) {
                CharSequence text = reactionCounter.getReaction();
                // Spaces are removed before newlines become spaces, so each newline survives as a
                // space.
                text = text.toString().replace(" ", "").replace('\n', ' ');
                text = SpannableString.valueOf(text);
                // Emoji are sized at dp(20), larger than the dp(13) JustEmoji uses.
                text = Emoji.replaceEmoji(
                        text,
                        ThemeManager.chat_reactionEmojiTextPaint.getFontMetricsInt(),
                        DisplayUtility.dp(20),
                        false
                );
                // Keeps only the first code point, one char or a surrogate pair, so an emoji built
                // from several code points, such as a flag, shrinks to its first one.
                if (text.length() > 1) {
                    text = text.subSequence(0, Character.charCount(Character.codePointAt(text, 0)));
                }
                emojiTextLayout = new StaticLayout(text, ThemeManager.chat_reactionEmojiTextPaint, DisplayUtility.dp(16), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // The total is laid out in a dp(8) column; text wider than that breaks onto more
                // lines, which raises countHeight.
                countTextLayout = new StaticLayout("" + reactionCounter.getTotal(), ThemeManager.chat_reactionCountTextPaint, DisplayUtility.dp(8), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // countHeight stays 0 for a layout without lines, centring the count dp(10) below
                // top.
                if (countTextLayout.getLineCount() > 0) {
                    countHeight = countTextLayout.getHeight();
                }
            }

            @Override
            protected void clear() {
                super.clear();
                this.emojiTextLayout = null;
                this.countTextLayout = null;
                this.countHeight = 0;
            }

            @Override
            protected void draw(Canvas canvas) {
                // After clear() both layouts are null and nothing is drawn.
                if (emojiTextLayout == null || countTextLayout == null) {
                    return;
                }

                int bubbleHeight = DisplayUtility.dp(20);
                int bubbleWidth = DisplayUtility.dp(33);
                ThemeManager.chat_reactionItemBackgroundDrawable.setBounds(this.left - DisplayUtility.dp(4),
                        this.top - DisplayUtility.dp(4),
                        this.left + bubbleWidth + DisplayUtility.dp(4),
                        this.top + bubbleHeight + DisplayUtility.dp(4));
                ThemeManager.chat_reactionItemBackgroundDrawable.draw(canvas);

                canvas.save();
                canvas.translate(this.left, this.top - DisplayUtility.dp(1));
                emojiTextLayout.draw(canvas);
                canvas.restore();

                // The count paint is shared through ThemeManager, so its colour is set from the
                // current theme on every draw.
                ThemeManager.chat_reactionCountTextPaint.setColor(NewTheme.colors().hurricane());
                // Centres the count in the 20 dp bubble: a 14 px count sits 3 px below top at
                // density 1.
                int topOffset = this.top + ((bubbleHeight - countHeight) / 2);
                canvas.save();
                // The count starts dp(23) in, right of the dp(16) emoji slot.
                canvas.translate(this.left + DisplayUtility.dp(23), topOffset);
                countTextLayout.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Emoji-only item in a square 20 by 20 dp bubble.
         */
        private static class JustEmoji extends ReactionView {

            private StaticLayout emojiTextLayout;

            private JustEmoji(CoreTypes.ReactionCounter reactionCounter) {
                CharSequence text = reactionCounter.getReaction();
                text = text.toString().replace(" ", "").replace('\n', ' ');
                text = SpannableString.valueOf(text);
                text = Emoji.replaceEmoji(
                        text,
                        ThemeManager.chat_reactionEmojiTextPaint.getFontMetricsInt(),
                        DisplayUtility.dp(13),
                        false
                );
                if (text.length() > 1) {
                    text = text.subSequence(0, Character.charCount(Character.codePointAt(text, 0)));
                }
                emojiTextLayout = new StaticLayout(text, ThemeManager.chat_reactionEmojiTextPaint, DisplayUtility.dp(16), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            }

            @Override
            protected void clear() {
                super.clear();
                this.emojiTextLayout = null;
            }

            @Override
            protected void draw(Canvas canvas) {
                if (emojiTextLayout == null) {
                    return;
                }

                int bubbleHeight = DisplayUtility.dp(20);
                int bubbleWidth = DisplayUtility.dp(20);
                // With its dp(4) padding the background spans 28 dp in each direction.
                ThemeManager.chat_reactionItemBackgroundDrawable.setBounds(this.left - DisplayUtility.dp(4),
                        this.top - DisplayUtility.dp(4),
                        this.left + bubbleWidth + DisplayUtility.dp(4),
                        this.top + bubbleHeight + DisplayUtility.dp(4));
                ThemeManager.chat_reactionItemBackgroundDrawable.draw(canvas);

                canvas.save();
                // The emoji is nudged dp(2) right and dp(1) up inside its bubble.
                canvas.translate(this.left + DisplayUtility.dp(2), this.top - DisplayUtility.dp(1));
                emojiTextLayout.draw(canvas);
                canvas.restore();
            }
        }
    }
}
