/*
 * Lays out a chat message's body text and measures it for drawing. The constructor replaces emoji
 * in the body, optionally enlarging them when the whole message is one to three emoji, and writes
 * the result back into the message. It then builds one StaticLayout at the width from
 * getMaxMessageTextWidth. Before API 24 that layout is split into TextLayoutBlock pieces of at
 * most LINES_PER_BLOCK lines; from API 24 on it stays one block. While walking the blocks it
 * derives textWidth, textHeight, lastLineWidth, textXOffset and the right-to-left flags.
 */
package com.dordador.river.models;

import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.emoji.Emoji;

import java.util.ArrayList;

public class MessageBlocks {

    // Maximum number of lines in one layout block when the text is split
    public static final int LINES_PER_BLOCK = 10;


    /**
     * Blocks are stored top to bottom, each covering one character range of the body. The list
     * stays empty if the base layout fails.
     */
    public ArrayList<TextLayoutBlock> textLayoutBlocks;

    /**
     * Set to 1, 2 or 3 by checkEmojiOnly from the emoji count that Emoji.replaceEmoji reports. It
     * stays 0 otherwise.
     */
    private int emojiOnlyCount;
    private MessageInterface message;
    private boolean layoutCreated;
    public boolean hasUrls = false;
    /**
     * The raw tablet side or screen width recorded by getMaxMessageTextWidth, before any margins
     * are subtracted.
     */
    private int generatedWithMinSize;

    // The last line width
    public int lastLineWidth;
    /**
     * Starts as the left offset of the first block's last line, then is lowered to the smallest
     * positive left offset seen on other lines.
     */
    public float textXOffset;
    public boolean hasRtl;

    // The message text width
    public int textWidth;
    /**
     * Height of the base layout, reduced for emoji-only messages, or raised to cover the last
     * split block.
     */
    public int textHeight;
    public int linesCount;

    public int getEmojiOnlyCount() {
        return this.emojiOnlyCount;
    }

    /**
     * One laid-out slice of the body. textYOffset is the slice's top within the whole text, and
     * height is the vertical space it takes.
     */
    public static class TextLayoutBlock {
        public int charactersOffset;
        public int charactersEnd;
        public StaticLayout textLayout;
        public float textYOffset;
        public int height;
        public byte directionFlags;
        public int heightByOffset;

        public boolean isRtl() {
            // Bit 1 marks a line with a positive left offset and bit 2 marks a line starting at 0.
            // Only flags equal to 1 count as right-to-left: 1 gives true, while 2 and 3 give
            // false.
            return (directionFlags & 1) != 0 && (directionFlags & 2) == 0;
        }
    }

    /**
     * Receives the one-element out array filled by replaceEmoji. It is null only if the caller
     * passes null, and it holds 0 when big emoji are disabled, so both cases leave emoji sizes
     * unchanged.
     */
    private void checkEmojiOnly(int[] emoji) {
        if (emoji == null) {
            return;
        }
        if (emoji[0] < 1 || emoji[0] > 3) {
            return;
        }
        TextPaint textPaint;
        int size;
        switch (emoji[0]) {
            case 1:
                textPaint = ThemeManager.chat_msgTextPaintOneEmoji;
                emojiOnlyCount = 1;
                size = DisplayUtility.dp(32);
                break;
            case 2:
                textPaint = ThemeManager.chat_msgTextPaintTwoEmoji;
                emojiOnlyCount = 2;
                size = DisplayUtility.dp(28);
                break;
            case 3:
                textPaint = ThemeManager.chat_msgTextPaintThreeEmoji;
                emojiOnlyCount = 3;
                size = DisplayUtility.dp(24);
                break;
            default:
                return;
        }

        // The cast to Spannable relies on the constructor having just set the body to a
        // SpannableStringBuilder. Every EmojiSpan is resized to the larger paint: 32 dp for one
        // emoji, 28 dp for two, 24 dp for three.
        Emoji.EmojiSpan[] spans = ((Spannable) message.getBody()).getSpans(0, message.getBody().length(), Emoji.EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (int i = 0; i < spans.length; i++) {
                spans[i].replaceFontMetrics(textPaint.getFontMetricsInt(), size);
            }
        }
    }


    public MessageBlocks(MessageInterface message) {
        this.message = message;
        textLayoutBlocks = new ArrayList<>();

        // Computed first because the call also records generatedWithMinSize.
        int maxWidth = getMaxMessageTextWidth();
        CharSequence stringFinal;

        TextPaint textPaint = ThemeManager.chat_msgTextPaint;

        if (textPaint != null) {
            // Out parameter for replaceEmoji's emoji count. It is passed only when big emoji are
            // allowed, so otherwise emoji[0] stays 0.
            int[] emoji = new int[1];
            if (RiverModule.getInstance().getConfigsInstance().allowBigEmoji) {
                stringFinal = Emoji.replaceEmoji(message.getBody(), textPaint.getFontMetricsInt(), RiverModule.getInstance().getConfigsInstance().messageTextSize, false, emoji);
            } else {
                stringFinal = Emoji.replaceEmoji(message.getBody(), textPaint.getFontMetricsInt(), RiverModule.getInstance().getConfigsInstance().messageTextSize, false, null);
            }
            // The body is replaced and big emoji are applied only when replacement yields
            // non-empty text, so an empty result leaves the message body as it was.
            if (stringFinal != null && !stringFinal.toString().isEmpty()) {
                SpannableStringBuilder bodyCharSequence = new SpannableStringBuilder(stringFinal);
                message.setBody(bodyCharSequence);
                checkEmojiOnly(emoji);
            }
        } else {
            // Without a paint, emoji replacement is skipped and the raw body, or an empty string,
            // is laid out.
            if (message.getBody() != null) {
                stringFinal = message.getBody();
            } else {
                stringFinal = new SpannableString("");
            }
        }
        if (stringFinal == null) {
            stringFinal = "";
        }

        StaticLayout baseStaticLayout;
        // On failure the error is logged and the constructor returns, leaving no blocks and every
        // measurement at 0.
        try {
            // API 24+ uses the builder with high-quality breaking and no hyphenation. Older
            // releases use the legacy constructor with spacing multiplier 1, no extra spacing and
            // no font padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                baseStaticLayout = StaticLayout.Builder.obtain(stringFinal, 0, stringFinal.length(), textPaint, maxWidth)
                        .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .build();
            } else {
                baseStaticLayout = new StaticLayout(stringFinal, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }
        } catch (Exception e) {
            Logger.e(e);
            return;
        }

        this.textHeight = baseStaticLayout.getHeight();
        this.linesCount = baseStaticLayout.getLineCount();

        // From API 24 on the static layout is not split into blocks
        int blocksCount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            blocksCount = 1;
        } else {
            // For example, 23 lines give ceil(2.3) = 3 blocks of 10, 10 and 3 lines.
            blocksCount = (int) Math.ceil((float) this.linesCount / (float) LINES_PER_BLOCK);
        }

        int blockLinesCount;
        float previousBlockTextYOffset = 0;
        int linesOffset = 0;
        int startCharIndex;
        int endCharIndex;

        for (int index = 0; index < blocksCount; index++) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                blockLinesCount = this.linesCount;
            } else {
                int remainingLines = this.linesCount - linesOffset;
                blockLinesCount = Math.min(LINES_PER_BLOCK, remainingLines);
            }

            TextLayoutBlock newBlock = new TextLayoutBlock();

            // A single block reuses the base layout. Emoji-only text is pulled up and shortened by
            // 5.3, 4.5 or 4.2 dp for one, two or three emoji.
            if (blocksCount == 1) {
                newBlock.textLayout = baseStaticLayout;
                newBlock.textYOffset = 0;
                newBlock.charactersOffset = 0;
                newBlock.charactersEnd = baseStaticLayout.getText().length();

                switch (emojiOnlyCount) {
                    case 1:
                        textHeight -= DisplayUtility.dp(5.3f);
                        newBlock.textYOffset -= DisplayUtility.dp(5.3f);
                        break;
                    case 2:
                        textHeight -= DisplayUtility.dp(4.5f);
                        newBlock.textYOffset -= DisplayUtility.dp(4.5f);
                        break;
                    case 3:
                        textHeight -= DisplayUtility.dp(4.2f);
                        newBlock.textYOffset -= DisplayUtility.dp(4.2f);
                        break;
                }

                newBlock.height = textHeight;
            } else {
                // For the second block of a 23-line layout, startLine is 10 and endLine is 19.
                int startLine = linesOffset;
                int endLine = linesOffset + blockLinesCount - 1;

                startCharIndex = baseStaticLayout.getLineStart(startLine);
                endCharIndex = baseStaticLayout.getLineEnd(endLine);

                // An inverted character range is skipped without adding a block.
                if (endCharIndex < startCharIndex) {
                    continue;
                }

                newBlock.charactersOffset = startCharIndex;
                newBlock.charactersEnd = endCharIndex;


                try {
                    if (hasUrls && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newBlock.textLayout = StaticLayout.Builder.obtain(stringFinal, startCharIndex, endCharIndex, textPaint, maxWidth + DisplayUtility.dp(2))
                                .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                                .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .build();
                    } else {
                        // Each block is re-laid out over only its own character range, at the same
                        // width as the base layout.
                        newBlock.textLayout = new StaticLayout(stringFinal, startCharIndex, endCharIndex, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    }

                    // The block's top is the top of its first line in the base layout. After the
                    // first block, height starts as the distance from the previous block's top;
                    // the first block starts at 0. Either way, height is then raised to at least
                    // the bottom of the block's own last line.
                    newBlock.textYOffset = baseStaticLayout.getLineTop(linesOffset);
                    if (index != 0) {
                        newBlock.height = (int) (newBlock.textYOffset - previousBlockTextYOffset);
                    }
                    newBlock.height = Math.max(newBlock.height, newBlock.textLayout.getLineBottom(newBlock.textLayout.getLineCount() - 1));
                    previousBlockTextYOffset = newBlock.textYOffset;

                    // On the last block, blockLinesCount grows to the rebuilt layout's line count
                    // if that is larger, and textHeight is stretched to reach the bottom of that
                    // layout.
                    if (index == blocksCount - 1) {
                        blockLinesCount = Math.max(blockLinesCount, newBlock.textLayout.getLineCount());
                        try {
                            textHeight = Math.max(textHeight, (int) (newBlock.textYOffset + newBlock.textLayout.getHeight()));
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    continue;
                }
            }
            textLayoutBlocks.add(newBlock);

            // rtl calculation!
            float lineLeft;
            // Reads the last line's left offset. Only the first block seeds textXOffset, and only
            // with a non-negative value; an exception resets it to 0.
            try {
                lineLeft = newBlock.textLayout.getLineLeft(blockLinesCount - 1);
                if (index == 0 && lineLeft >= 0) {
                    textXOffset = lineLeft;
                }
            } catch (Exception e) {
                if (index == 0) {
                    textXOffset = 0;
                }
                Logger.e(e);
                lineLeft = 0;
            }

            float lastLineRealWidth;
            try {
                lastLineRealWidth = newBlock.textLayout.getLineWidth(blockLinesCount - 1);
            } catch (Exception e) {
                Logger.e(e);
                lastLineRealWidth = 0;
            }

            int lineWidth = (int) Math.ceil(lastLineRealWidth);
            // Widths more than 80 over maxWidth are treated as bad measurements and clamped to
            // maxWidth.
            if (lineWidth > maxWidth + 80) {
                lineWidth = maxWidth;
            }

            if (index == blocksCount - 1) {
                lastLineWidth = lineWidth;
            }

            // Width including the last line's left indent. For example, a left offset of 40 and a
            // width of 100 give 140.
            int additionalWidth = (int) Math.ceil(Math.max(0, lineLeft) + lineWidth);

            // For multi-line blocks, every line is scanned to find the widest line and to set the
            // direction flags.
            if (blockLinesCount > 1) {
                int currentMaxWidthWithLeft = additionalWidth;
                // Set when a line with no left offset belongs to a left-to-right paragraph
                boolean hasLtrLine = false;
                float textRealMaxWidthWithLeftOffset = 0;
                float textRealMaxWidth = 0;
                float currentLineWidth, currentLineLeft;
                for (int line = 0; line < blockLinesCount; line++) {
                    try {
                        currentLineWidth = newBlock.textLayout.getLineWidth(line);
                    } catch (Exception e) {
                        Logger.e(e);
                        currentLineWidth = 0;
                    }
                    try {
                        currentLineLeft = newBlock.textLayout.getLineLeft(line);
                    } catch (Exception e) {
                        Logger.e(e);
                        currentLineLeft = 0;
                    }
                    // A line more than 20 over maxWidth is clamped to maxWidth, and its offset is
                    // dropped.
                    if (currentLineWidth > maxWidth + 20) {
                        currentLineWidth = maxWidth;
                        currentLineLeft = 0;
                    }
                    // A positive left offset counts as a right-aligned line, so it sets bit 1 and
                    // hasRtl.
                    if (currentLineLeft > 0) {
                        textXOffset = Math.min(textXOffset, currentLineLeft);
                        newBlock.directionFlags |= 1;
                        hasRtl = true;
                    } else {
                        newBlock.directionFlags |= 2;
                    }
                    // Looks for one line starting at 0 in a left-to-right paragraph. If the
                    // direction query throws, the line is treated as left-to-right.
                    if (!hasLtrLine && currentLineLeft == 0) {
                        try {
                            if (newBlock.textLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT) {
                                hasLtrLine = true;
                            }
                        } catch (Exception e) {
                            hasLtrLine = true;
                        }
                    }
                    textRealMaxWidth = Math.max(textRealMaxWidth, currentLineWidth);
                    textRealMaxWidthWithLeftOffset = Math.max(textRealMaxWidthWithLeftOffset, currentLineWidth + currentLineLeft);
                    lineWidth = Math.max(lineWidth, (int) Math.ceil(currentLineWidth));
                    currentMaxWidthWithLeft = Math.max(currentMaxWidthWithLeft, (int) Math.ceil(currentLineWidth + currentLineLeft));
                }
                // With a left-to-right line present, widths include left offsets, and
                // lastLineWidth uses the indented last-line width. Otherwise, plain line widths
                // are used.
                if (hasLtrLine) {
                    if (index == blocksCount - 1) {
                        lastLineWidth = additionalWidth;
                    }
                    textRealMaxWidth = textRealMaxWidthWithLeftOffset;
                } else {
                    if (index == blocksCount - 1) {
                        lastLineWidth = lineWidth;
                    }
                }
                textWidth = Math.max(textWidth, (int) Math.ceil(textRealMaxWidth));
            } else {
                // For a single-line block, a positive left offset also widens lineWidth when
                // textXOffset is 0.
                if (lineLeft > 0) {
                    textXOffset = Math.min(textXOffset, lineLeft);
                    if (textXOffset == 0) {
                        lineWidth = (int) (lineWidth + lineLeft);
                    }
                    // A single right-aligned line sets hasRtl only when the text was split into
                    // several blocks.
                    hasRtl = blocksCount != 1;
                    newBlock.directionFlags |= 1;
                } else {
                    newBlock.directionFlags |= 2;
                }
                // Single-line width is capped at maxWidth before it can raise textWidth.
                textWidth = Math.max(textWidth, Math.min(maxWidth, lineWidth));
            }

            // Advances to the first line of the next block.
            linesOffset += blockLinesCount;
        }
    }

    /**
     * Available text width is the tablet's shorter side or the screen width, minus 80 dp, and
     * minus 52 dp more when an avatar is drawn. For example, on a 1080-pixel screen at density 3
     * this gives 1080 − 240 = 840, or 1080 − 396 = 684 with an avatar.
     */
    public int getMaxMessageTextWidth() {
        int maxWidth;
        if (DisplayUtility.isTablet()) {
            maxWidth = DisplayUtility.getMinTabletSide();
        } else {
            maxWidth = DisplayUtility.displaySize.x;
        }
        generatedWithMinSize = maxWidth;
        int timeMore;

        timeMore = 80;


        if (needDrawAvatarInternal()) {
            timeMore += 52;
        }

        maxWidth = maxWidth - DisplayUtility.dp(timeMore);
        return maxWidth;
    }

    /**
     * An avatar is reserved only for incoming messages whose peer ID is negative.
     */
    private boolean needDrawAvatarInternal() {
        return message.getPeerID() < 0
                && message.getSenderType() == ProxyMessage.MessageSenderType.Incoming;
    }

    public void resetLayout() {
        layoutCreated = false;
    }


}
