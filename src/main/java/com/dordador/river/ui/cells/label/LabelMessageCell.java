/*
 * Draws one labelled message as a single hand-drawn card: ten Component objects are measured,
 * drawn and hit-tested here instead of using child views. onMeasure cleans every component and
 * then lays them out in a fixed order: background, avatar, sender, then body, media, document and
 * voice content, caption, time and labels. It stacks them through four Frame containers whose
 * heights add up to the cell height. onDraw and onTouchEvent walk the components array in index
 * order, the first component that claims a touch ends the walk, and taps go out through the
 * Delegate. The cell is also a download and audio observer, and each of those callbacks re-runs
 * updateMedia on every component so that progress icons follow file and playback state. The inner
 * components all read currentMessage, maxWidth, messageChanged and the pressed-link fields.
 */
package com.dordador.river.ui.cells.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.AudioObservers;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.LocalStorageFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.cells.BaseCell;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.RadialProgress2;
import com.dordador.river.ui.components.SeekBar;
import com.dordador.river.ui.components.SeekBarWaveform;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.LocaleUtility;
import com.dordador.river.utility.MapSnapshotUtility;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements both observer interfaces so that loader and player callbacks can reach the cell; the
 * tags made in the constructor are what identify this cell to those registries.
 */
public class LabelMessageCell extends BaseCell implements DownloadObservers.FileDownloadProgressListener,
        AudioObservers.AudioObserver {
    /**
     * Set in onAttachedToWindow and cleared on detach; observer callbacks and the voice layout
     * pass it to updateMedia as the animated flag, so progress changes animate only while the cell
     * is attached.
     */
    private boolean attachedToWindow;
    /**
     * The message on display. Every component reads it in checkLayout, updateMedia, draw and touch
     * handling, and a null message makes each component report no layout.
     */
    private ProxyMessage currentMessage;
    /**
     * May be null; every call site checks it before use, so a cell without a delegate simply
     * ignores taps.
     */
    private Delegate delegate;


    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Every callback has an empty default and canPerformAction defaults to true, so a host
     * overrides only the events it cares about; when canPerformAction returns false the cell hands
     * touches to the superclass.
     */
    public interface Delegate {
        /**
         * Called on a tap of the media area, the document frame or the voice progress button, and
         * on an up event over the waveform when no drag was started.
         */
        default void downloadOrPreviewMessage(LabelMessageCell cell, ProxyMessage message) {

        }

        /**
         * Called on ACTION_UP over a link span that was pressed in the body or caption text; this
         * cell always passes false for longPress.
         */
        default void didPressUrl(LabelMessageCell cell, CharacterStyle url, boolean longPress) {

        }

        default void openMessageInChat(LabelMessageCell cell, ProxyMessage message) {

        }

        /**
         * Called from both the avatar and the sender row; both pass the message's peerID, not the
         * sender id.
         */
        default void openProfile(LabelMessageCell cell, ProxyMessage message, long userID) {
        }

        /**
         * Called when the ViewMore/ViewLess toggle flips, just before requestLayout, while the
         * cell still has its old height.
         */
        default void scrollToMessage(LabelMessageCell cell, ProxyMessage message) {
        }

        /**
         * Checked at the start of every touch event; returning false sends the whole gesture to
         * the default View handling.
         */
        default boolean canPerformAction() {
            return true;
        }
    }

    /**
     * Index order is both draw order and touch priority, so the background at index 0 is drawn
     * under everything else. Every loop in this class assumes all ten slots are filled by the
     * constructor.
     */
    private Component[] components = new Component[10];

    /**
     * Components
     */
    private BackgroundComponent backgroundComponent;
    /**
     * Direct references to the same objects as the array; onMeasure needs them because its layout
     * order (body, media, document, voice, caption, time, label) differs from the array order.
     */
    private AvatarComponent avatarComponent;
    private TimeComponent timeComponent;
    private SenderComponent senderComponent;
    private MediaComponent mediaComponent;
    private BodyComponent bodyComponent;
    private CaptionComponent captionComponent;
    private LabelComponent labelComponent;
    private DocumentComponent documentComponent;
    private VoiceComponent voiceComponent;

    /**
     * Creates the components once per cell; a recycled cell reuses them and resets them in
     * onMeasure through clean().
     */
    public LabelMessageCell(Context context) {
        super(context);
        // All content is drawn by hand in onDraw, so drawing must stay enabled or the card would
        // not appear.
        setWillNotDraw(false);

        // Each cell takes one tag from each registry; getLoadObserverTag and getMediaObserverTag
        // return them so the registries can tell cells apart.
        loadObserverTag = DownloadObservers.getInstance().generateObserverTag();
        mediaObserverTAG = AudioObservers.getInstance().generateObserverTag();

        // Background Component
        backgroundComponent = new BackgroundComponent();
        // The index chosen here fixes when the component is drawn and when it is asked about
        // touches.
        components[0] = backgroundComponent;

        // Avatar Component
        avatarComponent = new AvatarComponent();
        components[1] = avatarComponent;

        // TimeText Component
        timeComponent = new TimeComponent();
        components[2] = timeComponent;

        // SenderText Component
        senderComponent = new SenderComponent();
        components[3] = senderComponent;

        // Media Component (Photo, Video, Location)
        mediaComponent = new MediaComponent();
        components[4] = mediaComponent;

        // Body Text Component
        bodyComponent = new BodyComponent();
        components[5] = bodyComponent;

        // Caption Text Component
        captionComponent = new CaptionComponent();
        components[6] = captionComponent;

        // Label Component
        labelComponent = new LabelComponent();
        components[7] = labelComponent;

        // Document Component
        documentComponent = new DocumentComponent();
        components[8] = documentComponent;

        // Voice Component
        voiceComponent = new VoiceComponent();
        components[9] = voiceComponent;

        // Containers
        senderAndAvatarContainer = new Frame();
        // containers is summed in list order in onMeasure, and the four frames are added here top
        // to bottom: sender and avatar row, content, caption, time and label row.
        this.containers.add(senderAndAvatarContainer);

        contentContainer = new Frame();
        this.containers.add(contentContainer);

        captionContainer = new Frame();
        this.containers.add(captionContainer);

        timeAndLabelContainer = new Frame();
        this.containers.add(timeAndLabelContainer);
    }

    /**
     * True when the next onMeasure must redo the full layout even if the width is unchanged. It is
     * set by a new message object or by the body expand/collapse toggle, and cleared at the start
     * of a full measure pass.
     */
    private boolean messageChanged;

    /**
     * Compares references, not contents. A change from null to a message, from a message to null,
     * or to a different instance marks the layout dirty. Passing the same instance again only
     * invalidates, so fields changed in place such as audioProgress are redrawn without a new
     * measure. If a relayout is already pending, the message is swapped and layout is requested
     * again without comparing.
     */
    public void setMessageObject(ProxyMessage currentMessage) {
        if (messageChanged) {
            this.currentMessage = currentMessage;
            requestLayout();
            return;
        }
        if (this.currentMessage == null) {
            messageChanged = true;
        } else if (currentMessage == null) {
            messageChanged = true;
        } else if (this.currentMessage != currentMessage) {
            messageChanged = true;
        }
        this.currentMessage = currentMessage;

        if (messageChanged) {
            requestLayout();
        }
        // Always redraws, even when the layout is reused unchanged.
        invalidate();
    }

    /**
     * Width in pixels from the last full measure pass. Every component derives its available width
     * from it, and onMeasure compares it with the new spec to decide whether the cached layout
     * still fits.
     */
    private int maxWidth;

    /**
     * Span found under the finger on ACTION_DOWN in the body or the caption. Both components share
     * it, so a later ACTION_UP is honoured by whichever component's box contains it.
     */
    protected CharacterStyle pressedLink;
    /**
     * Set to 3 when the body or caption presses a link and to -1 after resetPressedLink;
     * resetPressedLink(3) clears only a link pressed with type 3.
     */
    protected int pressedLinkType = 1;
    /**
     * Cleared at the start of each event; the voice waveform sets it so that dragging the seek bar
     * never starts the long-press timer.
     */
    protected boolean disallowLongPress;


    /**
     * Components are asked in array order and the first that returns true stops the loop. The
     * long-press timer starts only for a handled ACTION_DOWN that no component vetoed. It is
     * stopped by any action other than DOWN and MOVE, such as UP or CANCEL.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no message, or when the delegate refuses actions, nothing here runs and the default
        // View handling applies.
        if (this.currentMessage != null && (this.delegate == null || this.delegate.canPerformAction())) {
            // ****************************************
            // Check Component Touches
            // ****************************************
            boolean handled = false;
            disallowLongPress = false;
            for (int i = 0; i < components.length; i++) {
                handled = components[i].onTouchEvent(event);
                if (handled) {
                    break;
                }
            }
            // A cancelled gesture never reports handled; the check after the long-press start then
            // stops the timer, because CANCEL is neither DOWN nor MOVE.
            if (event.getAction() == MotionEvent.ACTION_CANCEL)
                handled = false;

            if (!disallowLongPress && handled && event.getAction() == MotionEvent.ACTION_DOWN) {
                startCheckLongPress();
            }
            if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                cancelCheckLongPress();
            }

            if (!handled) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (handled) {
                        startCheckLongPress();
                    }
                } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    cancelCheckLongPress();
                }
            }
            // Returning false for ACTION_DOWN means Android does not deliver the rest of that
            // gesture to this view, so a component must claim the down event to see the later MOVE
            // and UP.
            return handled;
        }

        // Default View handling for a cell without a message or whose delegate blocks actions.
        return super.onTouchEvent(event);
    }

    /**
     * Lays out the plain message text when the message has no document. Text longer than five
     * lines is collapsed to five with a ViewMore toggle, and once expanded it shows a ViewLess
     * toggle after the last line.
     */
    private class BodyComponent extends Component {
        private StaticLayout bodyTextLayout;
        private TextPaint bodyTextPaint;

        private int bodyWidth;
        private int bodyHeight;
        private int bodyX;
        private int bodyY;

        /**
         * User toggle state: true means long text is collapsed. It survives only the remeasure
         * that the toggle itself triggers; see cleanEllipsize.
         */
        private boolean shouldEllipsize;
        /**
         * Lets clean() restore shouldEllipsize to true. checkLayout sets it and the toggle clears
         * it, so the next clean keeps the user's choice once. A later full measure, for a new
         * message or a new width, starts collapsed again.
         */
        private boolean cleanEllipsize;
        /**
         * True only when the collapsed layout actually hides lines; it chooses between the
         * ViewMore and ViewLess text.
         */
        private boolean isEllipsized;
        /**
         * Width, right edge and direction of the last visible line, taken in checkLayout and used
         * in draw to place the toggle next to that line.
         */
        private int lastLineWidth;
        private int lastLineRight;
        private boolean lastLineRTL;

        private StaticLayout expandCollapseTextLayout;
        private int expandCollapseTextWidth;
        private int expandCollapseTextHeight;
        private int expandTextX;
        private int expandTextY;
        private boolean expandTouchedDown;


        /**
         * True when the toggle does not fit beside the last line; the toggle then goes on its own
         * row and its height is added to the component height.
         */
        private boolean newLineForCollapseAndExpand;

        /**
         * Body text is 12dp, and link spans are drawn in the theme accent colour through
         * linkColor.
         */
        BodyComponent() {
            super();

            shouldEllipsize = true;
            cleanEllipsize = false;
            lastLineRTL = false;

            bodyTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            bodyTextPaint.setTextSize(DisplayUtility.dp(12));
            bodyTextPaint.linkColor = NewTheme.colors().accent();

        }

        /**
         * Returns false for a missing or empty body and for any message that has a document, whose
         * text is handled by the caption instead. Otherwise it builds the layout, works out the
         * toggle and sets width and height.
         */
        @Override
        boolean checkLayout() {
            if (currentMessage == null
                    || currentMessage.body == null
                    || currentMessage.body.length() == 0
                    || currentMessage.document != null) {
                return false;
            }
            // The column width: margins plus offsetX counted on both sides. Example at density 3
            // (1dp = 3px): maxWidth 1080 with offsetX 8dp and 8dp margins gives 1080 - (24 + 24 +
            // 24 + 24) = 984px.
            int bodyMaxWidth = maxWidth - (marginLeft + marginRight + offsetX + offsetX);
            CharSequence bodyContent = currentMessage.body;

            // Drops one trailing newline so it does not add an empty last line, which would also
            // move the toggle below the real text. The emptiness check above makes charAt safe.
            if (bodyContent.charAt(bodyContent.length() - 1) == '\n') {
                bodyContent = bodyContent.subSequence(0, bodyContent.length() - 1);
            }

            // Check shouldEllipsize
            int numOfLinesWithoutEllipsized = getLinesCount(bodyContent, bodyMaxWidth);
            // Uses the full line count from an uncapped layout; text of exactly five lines is
            // therefore never collapsed and gets no toggle.
            boolean ellipsize = numOfLinesWithoutEllipsized > 5;
            // Marks this layout as one that clean() may reset to collapsed on the next full
            // measure.
            cleanEllipsize = true;

            // Obtain layout
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and later use the builder with high-quality breaking and no hyphenation;
                // older versions use StaticLayoutEx or the plain constructor with matching
                // alignment and spacing.
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(bodyContent, 0, bodyContent.length(), bodyTextPaint, bodyMaxWidth)
                        .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL);

                // When collapsing, the layout is capped at five lines and truncated at the end
                // against half the column width, which shortens the fifth line.
                if (ellipsize && shouldEllipsize) {
                    builder.setEllipsize(TextUtils.TruncateAt.END)
                            .setMaxLines(5)
                            .setEllipsizedWidth(bodyMaxWidth / 2);
                }
                bodyTextLayout = builder.build();
            } else {
                if (ellipsize && shouldEllipsize) {
                    bodyTextLayout = StaticLayoutEx.createStaticLayout(
                            bodyContent, bodyTextPaint, bodyMaxWidth, Layout.Alignment.ALIGN_NORMAL,
                            1.0f, 0.0f, false, TextUtils.TruncateAt.END, bodyMaxWidth / 2, 5, true);
                } else {
                    bodyTextLayout = new StaticLayout(bodyContent, 0, bodyContent.length(),
                            bodyTextPaint, bodyMaxWidth, Layout.Alignment.ALIGN_NORMAL,
                            1.0f, 0.0f, false);
                }
            }

            int lineCount = bodyTextLayout.getLineCount();
            if (lineCount > 0) {
                // Hidden line count is the full count minus the lines kept. Example: 8 full lines
                // collapsed to 5 gives 3 hidden, so isEllipsized is true and the toggle reads
                // ViewMore. Expanded, the layout has 8 lines, 8 - 8 = 0 are hidden, isEllipsized
                // is false, and lineCount > 5 still shows ViewLess.
                int ellipsizedCount = lineCount >= 5 && ellipsize ? numOfLinesWithoutEllipsized - lineCount : 0;
                this.isEllipsized = lineCount >= 5 && ellipsizedCount > 0;

                // A toggle is built only for expanded text longer than five lines or collapsed
                // text that really lost lines.
                if (lineCount > 5 || this.isEllipsized) {
                    lastLineWidth = (int) bodyTextLayout.getLineWidth(lineCount - 1);
                    lastLineRight = (int) bodyTextLayout.getLineRight(lineCount - 1);
                    int lastLineLeft = (int) bodyTextLayout.getLineLeft(lineCount - 1);
                    // A last line that starts away from the left edge is treated as right-to-left,
                    // and the toggle is then placed to its left.
                    lastLineRTL = lastLineLeft > 0;
                    String last = this.isEllipsized ? NewLocale.lang().ViewMore() : NewLocale.lang().ViewLess();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The toggle text is laid out in a 100dp box with the body paint, so it
                        // matches the body text size.
                        expandCollapseTextLayout = StaticLayout.Builder.obtain(last, 0, last.length(), bodyTextPaint, DisplayUtility.dp(100))
                                .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                                .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .build();
                    } else {
                        expandCollapseTextLayout = new StaticLayout(last, 0, last.length(), bodyTextPaint, DisplayUtility.dp(100), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    }

                    if (expandCollapseTextLayout.getLineCount() > 0) {
                        expandCollapseTextWidth = (int) (expandCollapseTextLayout.getLineWidth(0));
                        expandCollapseTextHeight = expandCollapseTextLayout.getHeight();
                    }

                    if (lastLineRTL) {
                        newLineForCollapseAndExpand = bodyMaxWidth - lastLineLeft + expandCollapseTextWidth > bodyMaxWidth;
                    } else {
                        newLineForCollapseAndExpand = lastLineWidth + expandCollapseTextWidth > bodyMaxWidth;
                    }
                }
                // getWidth returns the width the layout was built with, the full column, not the
                // widest line; the touch box in checkBodyTextTouch uses this value.
                this.bodyWidth = bodyTextLayout.getWidth();
                this.bodyHeight = bodyTextLayout.getHeight();
            } else {
                this.isEllipsized = false;
            }
            // Height includes the toggle row only when the toggle sits on its own line; otherwise
            // the toggle shares the last text line.
            this.width = bodyWidth;
            if (newLineForCollapseAndExpand) {
                this.height = bodyHeight + expandCollapseTextHeight;
            } else {
                this.height = bodyHeight;
            }
            draw = true;

            return true;
        }

        /**
         * Builds a throwaway layout with no line cap, using the same paint and width as the real
         * one, only to count lines.
         */
        private int getLinesCount(CharSequence resultText, int bodyMaxWidth) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(resultText, 0, resultText.length(), bodyTextPaint, bodyMaxWidth)
                        .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL);
                return builder.build().getLineCount();
            } else {
                return new StaticLayout(resultText, 0, resultText.length(), bodyTextPaint, bodyMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getLineCount();
            }
        }

        /**
         * Also records bodyX and bodyY, which checkBodyTextTouch reads; link hit tests therefore
         * use the position from the last draw.
         */
        @Override
        void draw(Canvas canvas) {
            if (!draw) return;

            // Check Layout
            if (bodyTextLayout == null) return;

            // The paint is shared with the toggle, which switches it to accent below, so the body
            // colour has to be set again on every draw.
            bodyTextPaint.setColor(NewTheme.colors().hurricane());
            canvas.save();
            bodyX = offsetX + marginLeft;
            bodyY = offsetY + marginTop;
            canvas.translate(bodyX, bodyY);
            bodyTextLayout.draw(canvas);
            canvas.restore();

            if (expandCollapseTextLayout != null) {
                bodyTextPaint.setColor(NewTheme.colors().accent());
                canvas.save();

                // On its own row the toggle starts at the left edge. RTL example: it ends 4dp
                // before the start of the last line's text. LTR example: a 600px last line at
                // density 3 puts it at offsetX + marginLeft + 600 + 12px.
                if (newLineForCollapseAndExpand) {
                    expandTextX = offsetX + marginLeft;
                } else {
                    if (lastLineRTL) {
                        expandTextX = offsetX + marginLeft + (lastLineRight - (lastLineWidth + expandCollapseTextWidth)) - DisplayUtility.dp(4);
                    } else {
                        expandTextX = offsetX + marginLeft + lastLineWidth + DisplayUtility.dp(4);
                    }
                }
                // Bottom-aligns the toggle with the component, so it lands on the extra row when
                // there is one, and otherwise on the last text line.
                expandTextY = offsetY + marginTop + height - expandCollapseTextHeight;

                canvas.translate(expandTextX, expandTextY);
                expandCollapseTextLayout.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Links get the first chance. Then the toggle follows a tap pattern: a down inside it
         * claims the gesture, a move outside drops the press, and an up inside after such a down
         * flips the collapse state.
         */
        @Override
        boolean onTouchEvent(MotionEvent event) {
            if (!draw) return false;

            if (checkBodyTextTouch(event)) {
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                expandTouchedDown = isTouchedCollapseExpand(event);
                if (expandTouchedDown) return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (isTouchedCollapseExpand(event)) {
                    return true;
                }
                expandTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (expandTouchedDown) {
                    if (isTouchedCollapseExpand(event)) {
                        // Flips the state and clears cleanEllipsize so that the following clean()
                        // keeps it. messageChanged forces onMeasure past its same-width shortcut.
                        shouldEllipsize = !shouldEllipsize;
                        cleanEllipsize = false;
                        messageChanged = true;

                        if (delegate != null) {
                            delegate.scrollToMessage(LabelMessageCell.this, currentMessage);
                        }
                        requestLayout();
                    }
                }
                expandTouchedDown = false;
            }
            // The toggle's up event and any unclaimed event report unhandled, so onTouchEvent
            // stops the long-press timer.
            return false;
        }

        /**
         * On ACTION_DOWN inside the body box, plus 8dp slack, it maps the point to a line and
         * character offset, finds a link span there and builds its highlight path. A later
         * ACTION_UP inside the box with type 3 reports the link. An up or down outside the box
         * clears the pressed link.
         */
        private boolean checkBodyTextTouch(MotionEvent event) {
            if (!draw) return false;
            // Check Body Layout is valid
            if (bodyTextLayout == null) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN || (pressedLink != null && event.getAction() == MotionEvent.ACTION_UP)) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                if (x >= bodyX && x <= bodyX + (bodyWidth + DisplayUtility.dp(8)) && y >= bodyY && y <= bodyY + (bodyHeight + DisplayUtility.dp(8))) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        try {
                            x -= bodyX;
                            // Maps the point into layout coordinates; the extra 4dp moves it up by
                            // half of the 8dp slack added to the box.
                            y -= bodyY + DisplayUtility.dp(4);

                            int line = bodyTextLayout.getLineForVertical(y);
                            int off = bodyTextLayout.getOffsetForHorizontal(line, x);

                            final float left = bodyTextLayout.getLineLeft(line);
                            // getOffsetForHorizontal snaps to the nearest character, so without
                            // this check a tap in the blank space after a short line could hit a
                            // link at the end of that line.
                            if (left > x || left + bodyTextLayout.getLineWidth(line) < x) {
                                return false;
                            }
                            // ClickableSpan is looked up first and URLSpanMono only when there is
                            // none; when several spans overlap the offset, the first one returned
                            // is used.
                            Spannable buffer = currentMessage.body;
                            CharacterStyle[] link1 = buffer.getSpans(off, off, ClickableSpan.class);
                            if (link1 == null || link1.length == 0) {
                                link1 = buffer.getSpans(off, off, URLSpanMono.class);
                            }

                            boolean ignore = false;
                            // A tap with no span, or on a bot command while those are switched
                            // off, is not claimed and falls through to the toggle check.
                            if (link1.length == 0 || link1.length != 0 && link1[0] instanceof URLSpanBotCommand && !URLSpanBotCommand.enabled) {
                                ignore = true;
                            }

                            if (ignore) return false;

                            pressedLink = link1[0];
                            pressedLinkType = 3;
                            // Returns earlier highlight paths to the pool before building the path
                            // for the new link from its span start and end.
                            resetUrlPaths(false);
                            try {
                                LinkPath path = obtainNewUrlPath(false);
                                int start = buffer.getSpanStart(pressedLink);
                                int end = buffer.getSpanEnd(pressedLink);
                                path.setCurrentLayout(bodyTextLayout, start, 0);
                                bodyTextLayout.getSelectionPath(start, end, path);
                            } catch (Exception e) {
                                Logger.e(e);
                            }
                            invalidate();

                            return true;
                        } catch (Exception e) {
                            Logger.e(e);
                            return false;
                        }
                    }
                    // Reached only for ACTION_UP with a pressed link; any type other than 3 leaves
                    // the up unclaimed.
                    if (pressedLinkType == 3) {
                        if (delegate != null) {
                            delegate.didPressUrl(LabelMessageCell.this, pressedLink, false);
                        }
                        resetPressedLink(3);
                        return true;
                    }
                    return false;
                } else {
                    // Releasing or pressing outside the body box clears a link pressed with type
                    // 3, whichever component set it.
                    resetPressedLink(3);
                }
            }
            return false;
        }

        /**
         * Adds 8dp of slack on every side of the toggle and uses the position stored by the last
         * draw, so it cannot hit before the toggle has been drawn once.
         */
        private boolean isTouchedCollapseExpand(MotionEvent event) {
            boolean isTouched;
            isTouched = event.getX() >= expandTextX - DisplayUtility.dp(8);
            isTouched = isTouched && (event.getX() <= expandTextX + expandCollapseTextWidth + DisplayUtility.dp(8));
            isTouched = isTouched && (event.getY() >= expandTextY - DisplayUtility.dp(8));
            isTouched = isTouched && (event.getY() <= expandTextY + expandCollapseTextHeight + DisplayUtility.dp(8));
            return isTouched;
        }

        /**
         * Zeroes all measured state. shouldEllipsize goes back to collapsed only when
         * cleanEllipsize allows it; see the field notes.
         */
        @Override
        void clean() {
            super.clean();
            bodyTextLayout = null;
            bodyWidth = 0;
            bodyHeight = 0;

            if (this.cleanEllipsize) shouldEllipsize = true;
            this.isEllipsized = false;

            expandCollapseTextLayout = null;
            expandCollapseTextHeight = 0;
            expandCollapseTextWidth = 0;
            expandTextX = 0;
            expandTextY = 0;
            expandTouchedDown = false;

            lastLineWidth = 0;
            lastLineRight = 0;
            lastLineRTL = false;

            newLineForCollapseAndExpand = false;

            bodyX = 0;
            bodyY = 0;
        }
    }

    /**
     * Draws the conversation name (a user's name or a group title) and, when the sender differs
     * from the peer, the sender's name in smaller text below it. A tap on the row opens the peer's
     * profile.
     */
    private class SenderComponent extends Component {
        private StaticLayout peerTextLayout;
        private TextPaint peerTextPaint;
        private StaticLayout senderTextLayout;
        private TextPaint senderTextPaint;

        private int peerWidth;
        private int peerHeight;
        private int peerLeft;

        private int senderWidth;
        private int senderHeight;
        private int senderLeft;
        private boolean drawSender;

        /**
         * Set by an ACTION_DOWN inside the frame and cleared by a move outside or by any up, so
         * only a press that started inside can trigger openProfile.
         */
        private boolean isTouchedDown;

        SenderComponent() {
            super();
            peerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            peerTextPaint.setColor(NewTheme.colors().hurricane());
            peerTextPaint.setTextSize(DisplayUtility.dp(14f));
            peerTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());

            senderTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            senderTextPaint.setColor(NewTheme.colors().gale());
            senderTextPaint.setTextSize(DisplayUtility.dp(12f));
            senderTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());
        }

        /**
         * A down inside the frame claims the gesture, a move inside keeps it, and a move outside
         * drops it. The up event reports the tap but returns false.
         */
        @Override
        boolean onTouchEvent(MotionEvent event) {
            if (!draw) return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isInsideThisFrame(event)) {
                    isTouchedDown = true;
                    return true;
                }
                isTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (isInsideThisFrame(event)) {
                    return true;
                }
                isTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isTouchedDown && isInsideThisFrame(event)) {
                    if (delegate != null) {
                        delegate.openProfile(LabelMessageCell.this, currentMessage, currentMessage.peerID);
                    }
                }
                isTouchedDown = false;
            }
            return false;
        }

        /**
         * The box spans width, the wider of the two names, and the fixed 32dp height; a tap to the
         * right of the names misses.
         */
        private boolean isInsideThisFrame(MotionEvent event) {
            boolean isInsite = event.getX() >= offsetX + marginLeft;
            isInsite = isInsite && event.getX() <= offsetX + marginLeft + width;
            isInsite = isInsite && event.getY() >= offsetY + marginTop;
            isInsite = isInsite && event.getY() <= offsetY + marginTop + height;
            return isInsite;
        }

        /**
         * Returns false when there is no sender. A positive peerID is looked up as a user and any
         * other value as a group; a missing group gives no name and no peer line. Both names are
         * laid out in half of maxWidth.
         */
        @Override
        public boolean checkLayout() {
            if (currentMessage == null || currentMessage.sender == null) return false;

            drawSender = currentMessage.peerID != currentMessage.sender.id;
            String peerName;

            if (currentMessage.peerID > 0) {
                peerName = ProxyUser.formatName(Repository.getInstance().users().getUser(currentMessage.peerID));
            } else {
                ProxyGroup group = Repository.getInstance().groups().getGroup(currentMessage.peerID);
                peerName = group != null ? group.title : null;
            }
            if (peerName != null && !peerName.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    peerTextLayout = StaticLayout.Builder.obtain(peerName, 0, peerName.length(), peerTextPaint, maxWidth / 2)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    peerTextLayout = new StaticLayout(peerName, peerTextPaint, maxWidth / 2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                }
                if (peerTextLayout.getLineCount() > 0) {
                    // peerLeft is subtracted again in draw, so a line the layout placed away from
                    // its left edge is drawn at the component's left edge.
                    peerWidth = (int) (peerTextLayout.getLineWidth(0) - peerTextLayout.getLineLeft(0));
                    peerHeight = peerTextLayout.getHeight();
                    peerLeft = (int) peerTextLayout.getLineLeft(0);
                }
            }

            if (drawSender) {
                String senderName = ProxyUser.formatName(currentMessage.sender);

                if (senderName != null && !senderName.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        senderTextLayout = StaticLayout.Builder.obtain(senderName, 0, senderName.length(), senderTextPaint, maxWidth / 2)
                                .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                                .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .build();
                    } else {
                        senderTextLayout = new StaticLayout(senderName, senderTextPaint, maxWidth / 2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    }
                    if (senderTextLayout.getLineCount() > 0) {
                        senderWidth = (int) (senderTextLayout.getLineWidth(0) - senderTextLayout.getLineLeft(0));
                        // 2dp is added to the sender line height; draw then places that line from
                        // the bottom of the 32dp row.
                        senderHeight = senderTextLayout.getHeight() + DisplayUtility.dp(2);
                        senderLeft = (int) senderTextLayout.getLineLeft(0);
                    }
                }
            }

            // The fixed 32dp height matches the avatar, so the sender and avatar row measures the
            // same with or without the avatar.
            width = Math.max(senderWidth, peerWidth);
            height = DisplayUtility.dp(32);
            draw = true;

            return true;
        }

        /**
         * The peer name sits at the top when a sender line follows and is centred vertically
         * otherwise. Example at density 3: height 96px and senderHeight 54px put the sender line
         * at 96 - (54 - 12) = 54px.
         */
        @Override
        public void draw(Canvas canvas) {
            if (!draw) return;

            int y;
            if (peerTextLayout != null) {
                if (drawSender) y = 0;
                else y = (height - peerHeight) / 2;

                canvas.save();
                canvas.translate(offsetX + marginLeft - peerLeft, offsetY + marginTop + y);
                peerTextLayout.draw(canvas);
                canvas.restore();
            }
            if (senderTextLayout != null) {
                y = height - (senderHeight - DisplayUtility.dp(4));

                canvas.save();
                canvas.translate(offsetX + marginLeft - senderLeft, offsetY + marginTop + y);
                senderTextLayout.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        public void clean() {
            super.clean();
            drawSender = false;
            peerTextLayout = null;
            peerWidth = 0;
            peerHeight = 0;
            peerLeft = 0;
            senderTextLayout = null;
            senderWidth = 0;
            senderHeight = 0;
            senderLeft = 0;
            isTouchedDown = false;
        }
    }

    /**
     * Shows a voice message as a round play/download button, a waveform seek bar and the duration.
     * As the seek bar's delegate it seeks the player while the user drags.
     */
    private class VoiceComponent extends Component implements SeekBar.SeekBarDelegate {
        private TextPaint durationTextPaint;
        private StaticLayout durationTextLayout;
        private int durationTextWidth;
        private int durationTextHeight;

        private RadialProgress2 progressView;
        private SeekBarWaveform seekBarWaveform;

        private boolean progressTouchedDown;
        private int progressX;
        private int progressY;

        private int seekBarWidth;
        private int seekBarHeight;
        private int seekBarX;
        private int seekBarY;

        /**
         * The 14dp radius gives the 28dp diameter that draw uses to centre the button.
         */
        VoiceComponent() {
            super();
            durationTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            durationTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());
            durationTextPaint.setTextSize(DisplayUtility.dp(10));
            durationTextPaint.setColor(NewTheme.colors().gale());

            seekBarWaveform = new SeekBarWaveform();
            seekBarWaveform.setDelegate(this);
            seekBarWaveform.setParentView(LabelMessageCell.this);


            progressView = new RadialProgress2(LabelMessageCell.this);
            progressView.setCircleRadius(DisplayUtility.dp(14));
        }

        /**
         * Accepts voice documents only. Duration is shown as m:ss in Locale.US; for example 125
         * seconds gives "2:05". The duration layout is exactly as wide as the measured text, so it
         * stays on one line.
         */
        @Override
        boolean checkLayout() {
            if (currentMessage == null || !DocumentUtils.isVoice(currentMessage.getDocument())) {
                return false;
            }
            DocumentAudioData documentData = (DocumentAudioData) currentMessage.getDocument().getDocumentData();
            String duration = String.format(Locale.US, "%d:%02d", documentData.getDuration() / 60, documentData.getDuration() % 60);
            int durationMaxWidth = (int) durationTextPaint.measureText(duration);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                durationTextLayout = StaticLayout.Builder.obtain(duration, 0, duration.length(), durationTextPaint, durationMaxWidth)
                        .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .build();
            } else {
                durationTextLayout = new StaticLayout(duration, durationTextPaint, durationMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }

            if (durationTextLayout.getLineCount() > 0) {
                durationTextWidth = durationTextLayout.getWidth();
                durationTextHeight = durationTextLayout.getHeight();
            }

            seekBarWaveform.setWaveform(documentData.getWaveForm());
            // Fixed 45dp height and the full column width, with offsetX counted on both sides as
            // in the body.
            height = DisplayUtility.dp(45);
            width = maxWidth - (marginRight + marginLeft + offsetX + offsetX);
            draw = true;
            // Runs updateMedia during measure so the icon and observers match the file state
            // before the first draw.
            updateMedia(attachedToWindow, false);
            return true;
        }

        /**
         * Reads the loader state of the message's file and shows it on the button. When the file
         * is complete it shows play or pause. Otherwise it shows download, error or progress and
         * registers for download updates. With no known state it returns before registering
         * anything.
         */
        @Override
        void updateMedia(boolean animated, boolean force) {
            if (!draw) {
                return;
            }

            if (currentMessage == null || !DocumentUtils.isVoice(currentMessage.getDocument())) {
                return;
            }

            FileLoader.LoadOperation fileState = FileLoader.getInstance().getFileState(currentMessage);
            if (fileState == null || fileState.state == null) {
                return;
            }

            // Registered on every update for this message id, so play, pause and progress events
            // reach onMediaProgressDidChanged and the other audio callbacks.
            AudioObservers.getInstance().addAudioObserver(currentMessage.getID(), LabelMessageCell.this);

            // While the user drags, the thumb follows the finger and is not moved back by playback
            // progress.
            if (!seekBarWaveform.isDragging()) {
                seekBarWaveform.setProgress(currentMessage.audioProgress);
            }

            boolean needObserver = false;
            // When the file is ready, download updates are no longer needed. The icon is 1 only
            // while this message is playing and not paused, and 0 otherwise.
            if (fileState.state == FileLoader.LoadOperationState.Complete) {

                DownloadObservers.getInstance().removeLoadingFileObserver(LabelMessageCell.this);

                if (MediaController.getInstance().isPlayingMessage(currentMessage)) {
                    progressView.setProgress(currentMessage.audioProgress, animated);
                    if (MediaController.getInstance().isMessagePaused()) {
                        progressView.setIcon(0, true, animated);
                    } else {
                        progressView.setIcon(1, true, animated);
                    }
                } else {
                    progressView.setProgress(currentMessage.audioProgress, animated);
                    progressView.setIcon(0, true, animated);
                }
            } else if (fileState.state == FileLoader.LoadOperationState.NotStarted || fileState.state == FileLoader.LoadOperationState.Canceled) {
                needObserver = true;
                progressView.setIcon(2, true, animated);
                progressView.setProgress(0, animated);
            } else if (fileState.state == FileLoader.LoadOperationState.Error) {
                needObserver = true;
                progressView.setIcon(15, true, animated);
            } else if (fileState.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(currentMessage)) {
                needObserver = true;
                progressView.setProgress((float) fileState.progress / 100f, animated);
                if (progressView.getIcon() != 3) {
                    progressView.setIcon(3, true, animated);
                }
            }

            if (needObserver) {
                DownloadObservers.getInstance().addLoadingFileObserver(currentMessage.getDocument().getMainFile(), currentMessage, LabelMessageCell.this);
            }
        }

        /**
         * The seek bar is resized every draw to width minus 44dp and placed 44dp in and 4dp down.
         * The button centre is 8dp + 14dp = 22dp from the left and top, so the 28dp circle spans
         * 8dp to 36dp, 8dp before the seek bar. The duration goes under the 30dp seek bar.
         */
        @Override
        void draw(Canvas canvas) {
            if (!draw) return;
            int y;

            seekBarHeight = DisplayUtility.dp(30);
            seekBarWidth = width - DisplayUtility.dp(44);
            seekBarWaveform.setSize(seekBarWidth, seekBarHeight);
            seekBarWaveform.setColors(NewTheme.colors().accent(), NewTheme.colors().gale(), DisplayUtility.darkerColor(NewTheme.colors().accent(), 0.8f));
            seekBarX = offsetX + marginLeft + DisplayUtility.dp(44);
            seekBarY = offsetY + marginTop + DisplayUtility.dp(4);

            canvas.save();
            canvas.translate(seekBarX, seekBarY);
            seekBarWaveform.draw(canvas);
            canvas.restore();

            int diameter = DisplayUtility.dp(28);
            y = diameter / 2;

            progressX = offsetX + marginLeft + DisplayUtility.dp(8) + y;
            progressY = offsetY + marginTop + DisplayUtility.dp(8) + y;

            progressView.setColors(
                    NewTheme.colors().accent(),
                    DisplayUtility.darkerColor(NewTheme.colors().accent(), 0.8f),
                    NewTheme.colors().accentContent(),
                    DisplayUtility.darkerColor(NewTheme.colors().accentContent(), 0.8f));

            canvas.save();
            canvas.translate(progressX, progressY);
            progressView.draw(canvas);
            canvas.restore();

            if (durationTextLayout != null) {
                y = offsetY + marginTop + seekBarHeight;

                canvas.save();
                canvas.translate(offsetX + marginLeft + DisplayUtility.dp(44), y);
                durationTextLayout.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Clearing the waveform keeps a recycled cell from showing the previous message's
         * waveform.
         */
        @Override
        void clean() {
            super.clean();
            seekBarWaveform.setWaveform(null);
            durationTextLayout = null;
            durationTextWidth = 0;
            durationTextHeight = 0;
            progressTouchedDown = false;
            progressX = 0;
            progressY = 0;
            seekBarY = 0;
            seekBarX = 0;
        }

        /**
         * The seek bar sees the event first through its own onTouch. When it accepts, a down stops
         * the parent from intercepting so a scrolling list cannot steal the drag, and an up with
         * no drag started counts as a tap. The rest of the gesture is claimed and long press is
         * blocked.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!draw) return false;

            if (isTouchInsideWaveForm(event)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    if (!seekBarWaveform.isStartDraging() && event.getAction() == MotionEvent.ACTION_UP) {
                        if (delegate != null) {
                            delegate.downloadOrPreviewMessage(LabelMessageCell.this, currentMessage);
                        }
                    }
                }
                disallowLongPress = true;
                invalidate();
                return true;
            }

            // The same press-then-release tap pattern as the other components, applied to the
            // button area.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                boolean inside = isTouchInsideProgress(event);
                if (inside) {
                    progressTouchedDown = true;
                    invalidate();
                    return true;
                }
                progressTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (progressTouchedDown) {
                    boolean inside = isTouchInsideProgress(event);
                    if (inside) {
                        if (delegate != null) {
                            delegate.downloadOrPreviewMessage(LabelMessageCell.this, currentMessage);
                        }
                        invalidate();
                        progressTouchedDown = false;
                        return true;
                    }
                }
                progressTouchedDown = false;
            }

            return false;
        }

        /**
         * True when the button centre lies within 48dp of the touch on both axes, a 96dp square
         * around the button. Example: a touch 40dp right of the centre and level with it is
         * inside.
         */
        private boolean isTouchInsideProgress(MotionEvent event) {
            float left = event.getX() - DisplayUtility.dp(48);
            float right = event.getX() + DisplayUtility.dp(48);
            float top = event.getY() - DisplayUtility.dp(48);
            float bottom = event.getY() + DisplayUtility.dp(48);

            return progressX >= left && progressX <= right && progressY >= top && progressY <= bottom;
        }

        /**
         * Converts to seek-bar coordinates, with the x moved a further 13dp left; the seek bar
         * decides whether the point is on it and handles the drag itself.
         */
        private boolean isTouchInsideWaveForm(MotionEvent event) {
            return seekBarWaveform.onTouch(event.getAction(), event.getX() - (seekBarX) - DisplayUtility.dp(13), event.getY() - seekBarY);
        }

        /**
         * Forwards attach and detach to the radial progress so it can manage its animation.
         */
        @Override
        void onAttachedToWindow() {
            super.onAttachedToWindow();
            progressView.onAttachedToWindow();
        }

        @Override
        void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            progressView.onDetachedFromWindow();
        }

        /**
         * Stores the new position on the message, so later updateMedia calls and redraws keep it,
         * and asks the player to seek there.
         */
        @Override
        public void onSeekBarDrag(float progress) {
            if (currentMessage == null) {
                return;
            }
            currentMessage.audioProgress = progress;
            MediaController.getInstance().seekToProgress(currentMessage, progress);
        }
    }

    /**
     * Shows a file, a non-voice audio file or a contact as a 45dp bordered row: a circle on the
     * left with a progress button (or a contact icon), and a title and subtitle 44dp in.
     */
    public class DocumentComponent extends Component {
        private static final boolean drawBackgroundFrame = true;

        /**
         * Contacts draw a fixed icon in the circle and never read loader state; updateMedia
         * returns at once for them.
         */
        private boolean drawContactCircle;

        private TextPaint titleTextPaint;
        private StaticLayout titleTextLayout;
        private int titleTextWidth;
        private int titleTextHeight;
        private int titleTextLeft;

        private TextPaint subtitleTextPaint;
        private StaticLayout subtitleTextLayout;
        private int subtitleTextWidth;
        private int subtitleTextHeight;

        private RectF frameRect;
        private Paint framePaint;
        /**
         * Exposed through getProgressView so callers can reach the button.
         */
        private RadialProgress2 progressView;

        /**
         * Set by a down inside the frame; only a press that started inside and ends inside calls
         * downloadOrPreviewMessage.
         */
        private boolean isTouchedDown;

        /**
         * The frame is a 1dp outline in the theme line colour; the title is 12dp and the subtitle
         * 10dp.
         */
        DocumentComponent() {
            super();
            frameRect = new RectF();
            framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(NewTheme.colors().line());
            framePaint.setStrokeCap(Paint.Cap.ROUND);
            framePaint.setStrokeWidth(DisplayUtility.dp(1));

            titleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            titleTextPaint.setColor(NewTheme.colors().hurricane());
            titleTextPaint.setTextSize(DisplayUtility.dp(12));
            titleTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());

            subtitleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            subtitleTextPaint.setColor(NewTheme.colors().gale());
            subtitleTextPaint.setTextSize(DisplayUtility.dp(10));
            subtitleTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());

            progressView = new RadialProgress2(LabelMessageCell.this);
            progressView.setCircleRadius(DisplayUtility.dp(14));
        }

        @Override
        boolean checkLayout() {
            // && binds tighter than ||, so the accepted kinds are: a file, OR an audio file that
            // is not voice, OR a contact. Anything else returns false.
            if (currentMessage == null
                    || !(DocumentUtils.isFile(currentMessage.getDocument())
                    || DocumentUtils.isAudio(currentMessage.getDocument()) && !DocumentUtils.isVoice(currentMessage.getDocument())
                    || DocumentUtils.isContact(currentMessage.getDocument()))) {
                return false;
            }
            DocumentInterface document = currentMessage.document;

            String title = null;
            String subtitle = null;

            if (DocumentUtils.isFile(document)) {
                // Document
                title = document.getFileName();
                // Files: the title is the file name and the subtitle joins the formatted size and
                // the extension with a space.
                subtitle = DisplayUtility.formatFileSize(document.getSize())
                        + " " + FileUtility.getDocumentExtension(document);
                drawContactCircle = false;
            } else if (DocumentUtils.isAudio(document)) {
                // Audio
                DocumentAudioData audioData = (DocumentAudioData) document.getDocumentData();

                // Audio: the title is the track title, and the subtitle is the performer when one
                // is set, or the file size.
                title = audioData.getTitle();
                if (audioData.getPerformer() != null && !audioData.getPerformer().isEmpty()) {
                    subtitle = audioData.getPerformer();
                } else {
                    subtitle = DisplayUtility.formatFileSize(document.getSize());
                }
                drawContactCircle = false;
            } else {
                // Contact

                DocumentContactData contactData = (DocumentContactData) document.getDocumentData();
                // Contacts: null name parts become empty strings before formatting, a null phone
                // becomes an empty subtitle, and an empty subtitle builds no layout.
                String fName, lName;
                fName = contactData.getFirstName() == null ? "" : contactData.getFirstName();
                lName = contactData.getLastName() == null ? "" : contactData.getLastName();
                subtitle = contactData.getPhoneNumber() == null ? "" : contactData.getPhoneNumber();
                title = Repository.getInstance().contacts().formatName(fName, lName);
                drawContactCircle = true;
            }

            // Shadows the cell field: the column width minus the 44dp icon area. Example at
            // density 3: 984 - 132 = 852px for the text.
            int maxWidth = LabelMessageCell.this.maxWidth - (marginRight + marginLeft + offsetX + offsetX) - DisplayUtility.dp(44);
            if (title != null && !title.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    titleTextLayout = StaticLayout.Builder.obtain(title, 0, title.length(), titleTextPaint, maxWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    titleTextLayout = new StaticLayout(title, titleTextPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                }

                if (titleTextLayout.getLineCount() > 0) {
                    titleTextWidth = (int) titleTextLayout.getLineWidth(0);
                    titleTextLeft = (int) titleTextLayout.getLineLeft(0);
                    titleTextHeight = titleTextLayout.getHeight();
                }

            }

            if (subtitle != null && !subtitle.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    subtitleTextLayout = StaticLayout.Builder.obtain(subtitle, 0, subtitle.length(), subtitleTextPaint, maxWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    subtitleTextLayout = new StaticLayout(subtitle, subtitleTextPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                }

                if (subtitleTextLayout.getLineCount() > 0) {
                    subtitleTextWidth = (int) subtitleTextLayout.getLineWidth(0);
                    subtitleTextHeight = subtitleTextLayout.getHeight();
                }

            }

            // Adds the 44dp back, so the frame covers the whole column while the text stays within
            // its narrower width.
            this.height = DisplayUtility.dp(45);
            this.width = maxWidth + DisplayUtility.dp(44);

            if (!drawContactCircle) {
                // Non-contact rows show the document thumbnail inside the progress button.
                progressView.setImageOverlay(ProxyImageLocation.getForFile(document.getThumbFile()), document, currentMessage);
            }

            draw = true;
            // Not animated during measure; the observer callbacks later pass attachedToWindow
            // instead.
            updateMedia(false, false);

            return true;
        }

        /**
         * For files it shows a download or progress icon until the file is complete, then a done
         * icon. Non-voice audio shows play or pause once downloaded, as the voice component does.
         * Download observation is added while loading and removed otherwise.
         */
        @Override
        void updateMedia(boolean animated, boolean force) {
            if (!draw) {
                return;
            }

            if (drawContactCircle || currentMessage == null
                    || !(DocumentUtils.isFile(currentMessage.getDocument())
                    || DocumentUtils.isAudio(currentMessage.getDocument()) && !DocumentUtils.isVoice(currentMessage.getDocument())
                    || DocumentUtils.isContact(currentMessage.getDocument()))) {
                return;
            }

            DocumentInterface document = currentMessage.document;
            // Reads state by main file, while the voice component asks the loader with the message
            // itself.
            FileLoader.LoadOperation fileState = FileLoader.getInstance().getFileState(document.getMainFile());
            if (fileState == null || fileState.state == null) {
                return;
            }

            boolean needObserver = false;

            if (DocumentUtils.isFile(document)) {
                if (fileState.state != FileLoader.LoadOperationState.Complete) {
                    needObserver = true;
                    if (fileState.state == FileLoader.LoadOperationState.InProgress) {
                        progressView.setIcon(3, force, animated);
                    } else {
                        progressView.setIcon(2, force, animated);
                    }
                    progressView.setProgress((float) fileState.progress / 100f, animated);
                } else {
                    progressView.setIcon(5, force, animated);
                    progressView.setProgress(100, animated);
                }
            } else if (DocumentUtils.isAudio(document)) {
                // Registers for playback events only for audio, so play, pause and progress keep
                // updating the button.
                AudioObservers.getInstance().addAudioObserver(currentMessage.getID(), LabelMessageCell.this);
                if (fileState.state != FileLoader.LoadOperationState.Complete) {
                    needObserver = true;
                    if (fileState.state == FileLoader.LoadOperationState.InProgress) {
                        progressView.setIcon(3, force, animated);
                    } else {
                        progressView.setIcon(2, force, animated);
                    }
                    progressView.setProgress((float) fileState.progress / 100f, animated);
                } else {
                    if (MediaController.getInstance().isPlayingMessage(currentMessage)) {
                        progressView.setProgress(currentMessage.audioProgress, animated);
                        if (MediaController.getInstance().isMessagePaused()) {
                            progressView.setIcon(0, force, animated);
                        } else {
                            progressView.setIcon(1, force, animated);
                        }
                    } else {
                        progressView.setProgress(currentMessage.audioProgress, animated);
                        progressView.setIcon(0, force, animated);
                    }
                }
            }

            // Observation is removed for this cell as a whole, not for one file, once nothing is
            // loading.
            if (needObserver) {
                DownloadObservers.getInstance().addLoadingFileObserver(currentMessage.document.getMainFile(), currentMessage, LabelMessageCell.this);
            } else {
                DownloadObservers.getInstance().removeLoadingFileObserver(LabelMessageCell.this);
            }

        }

        /**
         * Draws the frame, the title at 8dp and the subtitle at 25dp from the top, then the 28dp
         * circle centred 22dp from the left and top.
         */
        @Override
        void draw(Canvas canvas) {
            if (!draw) return;


            // The right edge uses marginRight, which onMeasure sets equal to marginLeft (8dp), so
            // the frame spans exactly width.
            frameRect.set(offsetX + marginLeft, offsetY + marginTop, offsetX + marginRight + width, offsetY + marginTop + height);
            canvas.drawRoundRect(frameRect, DisplayUtility.dp(4), DisplayUtility.dp(4), framePaint);

            if (titleTextLayout != null) {
                int x = offsetX + marginLeft + DisplayUtility.dp(44) - titleTextLeft;
                int y = offsetY + marginTop + DisplayUtility.dp(8);
                canvas.save();
                canvas.translate(x, y);
                titleTextLayout.draw(canvas);
                canvas.restore();
            }

            if (subtitleTextLayout != null) {
                int x = offsetX + marginLeft + DisplayUtility.dp(44);
                int y = offsetY + marginTop + DisplayUtility.dp(25);
                canvas.save();
                canvas.translate(x, y);
                subtitleTextLayout.draw(canvas);
                canvas.restore();
            }

            int diameter = DisplayUtility.dp(28);
            int x = diameter / 2;

            int circleX = offsetX + marginLeft + DisplayUtility.dp(8) + x;
            int circleY = offsetY + marginTop + DisplayUtility.dp(8) + x;

            if (drawContactCircle) {

                // The contact circle is filled with the muted theme colour, with the contact
                // drawable centred in it at its natural size.
                ThemeManager.chat_docBackPaint.setColor(NewTheme.colors().gale());
                canvas.drawCircle(circleX, circleY, x, ThemeManager.chat_docBackPaint);

                int iconWidth = ThemeManager.chat_incomingContactDrawable.getIntrinsicWidth();
                int iconHeight = ThemeManager.chat_incomingContactDrawable.getIntrinsicHeight();
                int iconX = circleX - iconWidth / 2;
                int iconY = circleY - iconHeight / 2;

                ThemeManager.chat_incomingContactDrawable.setBounds(iconX, iconY, iconWidth + iconX, iconHeight + iconY);
                ThemeManager.chat_incomingContactDrawable.draw(canvas);
            } else {

                // Colours are set on every draw, so a theme change shows on the next frame.
                progressView.setColors(
                        NewTheme.colors().accent(),
                        DisplayUtility.darkerColor(NewTheme.colors().accent(), 0.8f),
                        NewTheme.colors().accentContent(),
                        DisplayUtility.darkerColor(NewTheme.colors().accentContent(), 0.8f));

                canvas.save();
                canvas.translate(circleX, circleY);
                progressView.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        void onAttachedToWindow() {
            super.onAttachedToWindow();
            progressView.onAttachedToWindow();
        }

        @Override
        void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            progressView.onDetachedFromWindow();
        }

        /**
         * The overlay is cleared before super.clean(), because super.clean() resets the draw flag
         * that shows whether an overlay was set.
         */
        @Override
        void clean() {
            if (draw) {
                progressView.setImageOverlay(null, null, null);
            }
            super.clean();
            frameRect.set(0, 0, 0, 0);
            titleTextLayout = null;
            titleTextWidth = 0;
            titleTextHeight = 0;
            subtitleTextLayout = null;
            subtitleTextWidth = 0;
            subtitleTextHeight = 0;
            drawContactCircle = false;
            isTouchedDown = false;
        }

        public RadialProgress2 getProgressView() {
            return progressView;
        }

        /**
         * The whole frame is one tap target that calls downloadOrPreviewMessage. The up event
         * always returns false.
         */
        @Override
        boolean onTouchEvent(MotionEvent event) {
            if (!draw) return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isInsideThisFrame(event)) {
                    isTouchedDown = true;
                    return true;
                }
                isTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (isInsideThisFrame(event)) {
                    return true;
                }
                isTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isTouchedDown && isInsideThisFrame(event)) {
                    if (delegate != null) {
                        delegate.downloadOrPreviewMessage(LabelMessageCell.this, currentMessage);
                    }
                }
                isTouchedDown = false;
            }
            return false;
        }

        private boolean isInsideThisFrame(MotionEvent event) {
            boolean isInsite = event.getX() >= offsetX + marginLeft;
            isInsite = isInsite && event.getX() <= offsetX + marginLeft + width;
            isInsite = isInsite && event.getY() >= offsetY + marginTop;
            isInsite = isInsite && event.getY() <= offsetY + marginTop + height;
            return isInsite;
        }
    }

    /**
     * Shows a photo, video or location preview through an ImageReceiver, with a progress button
     * over media that is still loading and a pin marker over locations.
     */
    public class MediaComponent extends Component {
        private boolean draw;

        private ImageReceiver imageView;

        private RadialProgress2 progressView;
        private boolean drawProgress;
        private boolean drawLocationPointer;
        private boolean photoAreaTouchedDown;

        /**
         * Corners are rounded by 4dp, and both the image and the button redraw this cell.
         */
        MediaComponent() {
            super();
            imageView = new ImageReceiver();
            imageView.setParentView(LabelMessageCell.this);
            imageView.setRoundRadius(DisplayUtility.dp(4));
            progressView = new RadialProgress2(LabelMessageCell.this);
        }

        @Override
        public boolean checkLayout() {
            // Accepts photos, videos and locations only.
            if (currentMessage == null
                    || !DocumentUtils.isPhoto(currentMessage.getDocument())
                    && !DocumentUtils.isVideo(currentMessage.getDocument())
                    && !DocumentUtils.isLocation(currentMessage.getDocument())) {
                return false;
            }
            // Width is maxWidth minus offsetX and 16dp, so it differs from the body's column
            // formula.
            width = maxWidth - (offsetX + DisplayUtility.dp(16));

            int photoWidth = 0;
            int photoHeight = 0;
            float maxHeight;

            DocumentInterface document = currentMessage.document;

            if (DocumentUtils.isPhoto(document)) {
                DocumentPhotoData documentData = (DocumentPhotoData) document.getDocumentData();
                photoWidth = documentData.getWidth();
                photoHeight = documentData.getHeight();
            } else if (DocumentUtils.isVideo(document)) {
                DocumentVideoData documentData = (DocumentVideoData) document.getDocumentData();
                photoWidth = documentData.getWidth();
                photoHeight = documentData.getHeight();
            } else {
                // Locations are square at the component width and always get the pin marker.
                photoHeight = photoWidth = this.width;
                drawLocationPointer = true;
            }

            // Height limit: 60% of the shortest tablet side on tablets, and 70% of the shorter
            // screen side on phones.
            if (DisplayUtility.isTablet()) {
                maxHeight = DisplayUtility.getMinTabletSide() * 0.6f;
            } else {
                maxHeight = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y) * 0.7f;
            }

            // A missing width gives a height at the limit and a width 100dp wider, so the scale
            // below comes out just under 1.
            if (photoWidth == 0) {
                photoHeight = (int) maxHeight;
                photoWidth = photoHeight + DisplayUtility.dp(100);
            }

            // Scales the media height by maxHeight over the media width, then clamps to [95dp,
            // maxHeight]. Example: a 1080x1920 phone gives a limit of 756; a 4000x3000 photo gives
            // 3000 * 756 / 4000 = 567. A square location gives exactly 756.
            this.height = (int) (photoHeight * (maxHeight / photoWidth));
            if (this.height > maxHeight) {
                this.height = (int) maxHeight;
            }

            int minHeight = DisplayUtility.dp(95);
            if (this.height < minHeight) {
                this.height = minHeight;
            }

            draw = true;
            // Image and icon are prepared during measure, without animation.
            updateMedia(false, false);
            return true;
        }

        /**
         * Chooses the image source and cache key from the document kind and the loader state, sets
         * the progress button, and adds or removes download observation. Locations need no loader
         * state and instead ensure that a map snapshot file exists.
         */
        @Override
        public void updateMedia(boolean animated, boolean force) {
            if (!draw) return;

            if (currentMessage == null
                    || !DocumentUtils.isPhoto(currentMessage.getDocument())
                    && !DocumentUtils.isVideo(currentMessage.getDocument())
                    && !DocumentUtils.isLocation(currentMessage.getDocument())) {
                return;
            }

            DocumentInterface document = currentMessage.getDocument();
            // Selects the "_b" image key variant
            boolean suffixedKey = false;
            // Marks that the cache key gets the "_b" suffix, keeping the preview image apart from
            // the full one.
            boolean needDownloadObserver = false;
            FileLoader.LoadOperation mainFileState = FileLoader.getInstance().getFileState(document.getMainFile());

            // Photos and videos with no known state are left as they are, without observation
            // changes.
            if (!DocumentUtils.isLocation(document) && (mainFileState == null || mainFileState.state == null)) {
                return;
            }

            ProxyImageLocation mediaLocation;

            if (DocumentUtils.isPhoto(document)) {
                if (mainFileState.state == FileLoader.LoadOperationState.Complete) {
                    // Downloaded photo
                    mediaLocation = ProxyImageLocation.getForDocument(document, true);
                    // A finished photo is shown from the full document image, without a progress
                    // button.
                    drawProgress = false;
                    progressView.setProgress(100f, animated);
                } else {
                    // Photo not downloaded yet
                    suffixedKey = true;
                    // An unfinished photo shows the preview location under a progress button; the
                    // icon depends on whether loading is running, and observation starts.
                    needDownloadObserver = true;
                    mediaLocation = ProxyImageLocation.getForDocument(document, false);
                    progressView.setProgress((float) mainFileState.progress / 100.0f, animated);
                    if (mainFileState.state == FileLoader.LoadOperationState.InProgress) {
                        progressView.setIcon(3, force, animated);
                    } else {
                        progressView.setIcon(2, force, animated);
                    }
                    drawProgress = true;
                }

            } else if (DocumentUtils.isVideo(document)) {
                // Videos always show their thumbnail with a progress button; a complete file gets
                // icon 0 and full progress.
                suffixedKey = true;
                if (mainFileState.state == FileLoader.LoadOperationState.Complete) {
                    // Complete Download

                    mediaLocation = ProxyImageLocation.getForFile(document.getThumbFile());
                    drawProgress = true;
                    progressView.setIcon(0, force, animated);
                    progressView.setProgress(100f, animated);

                } else {
                    // Download
                    needDownloadObserver = true;

                    // An unfinished video keeps the thumbnail and shows progress, and download
                    // observation starts.
                    mediaLocation = ProxyImageLocation.getForFile(document.getThumbFile());
                    drawProgress = true;
                    progressView.setProgress((float) mainFileState.progress / 100.0f, animated);
                    if (mainFileState.state == FileLoader.LoadOperationState.InProgress) {
                        progressView.setIcon(3, force, animated);
                    } else {
                        progressView.setIcon(2, force, animated);
                    }
                }
            } else {
                suffixedKey = true;
                drawProgress = false;

                // Check Location File Exists
                String oldPhotoPath = null;
                // A thumbnail that is already a disk file with a path is reused, and no new
                // snapshot is taken.
                if (document.getThumbFile() instanceof DiskFile) {
                    oldPhotoPath = ((DiskFile) document.getThumbFile()).getFilePath();
                }

                // Create New One if doesn't exist
                if (oldPhotoPath == null || oldPhotoPath.isEmpty()) {
                    // Takes a map snapshot for the message. A cloud thumbnail is wrapped so that
                    // it keeps its cloud identity with the local path, and any other thumbnail
                    // becomes a local storage file. An empty result leaves the thumbnail
                    // unchanged.
                    MapSnapshotUtility.getInstance().init(getContext());

                    String finalPhotoPath = MapSnapshotUtility.getInstance().takeScreenShot(currentMessage);
                    if (finalPhotoPath != null && !finalPhotoPath.isEmpty() && document.getThumbFile() instanceof CloudFile) {
                        document.setThumbFile(new CloudSavedFile((CloudFile) document.getThumbFile(), finalPhotoPath));
                    } else if (finalPhotoPath != null && !finalPhotoPath.isEmpty()) {
                        document.setThumbFile(new LocalStorageFile(finalPhotoPath));
                    }
                }

                mediaLocation = ProxyImageLocation.getForFile(document.getThumbFile());
            }

            // Only unfinished photos and videos keep observing; every other path removes this
            // cell's download observation.
            if (needDownloadObserver) {
                DownloadObservers.getInstance().addLoadingFileObserver(currentMessage.document.getMainFile(), currentMessage, LabelMessageCell.this);
            } else {
                DownloadObservers.getInstance().removeLoadingFileObserver(LabelMessageCell.this);
            }

            // The cache key is the component size in pixels, with "_b" for previews; e.g. 984 by
            // 756 gives "984_756_b".
            imageView.setImage(
                    mediaLocation,
                    String.format(Locale.US, suffixedKey ? "%d_%d_b" : "%d_%d", width, height),
                    null,
                    "jpg",
                    currentMessage,
                    1);
        }

        public ImageReceiver getImageView() {
            return imageView;
        }

        /**
         * The image goes at the offset plus margins; the marker and the progress button are
         * centred on the cell's full measured width and on the component's height.
         */
        @Override
        public void draw(Canvas canvas) {
            if (!this.draw) return;
            imageView.setImageCoords(offsetX + marginLeft, offsetY + marginTop, width - marginRight, height - marginBottom);
            canvas.save();
            imageView.draw(canvas);
            canvas.restore();

            if (drawLocationPointer) {
                int size = ThemeManager.chat_msgLocationMarkerDrawable.getIntrinsicWidth();
                int height = ThemeManager.chat_msgLocationMarkerDrawable.getIntrinsicHeight();

                int x = (getMeasuredWidth() - size) / 2;
                int y = offsetY + marginTop + (this.height - size) / 2;
                ThemeManager.chat_msgLocationMarkerDrawable.setBounds(x, y, x + size, y + height);
                ThemeManager.chat_msgLocationMarkerDrawable.draw(canvas);
            } else if (drawProgress) {
                // The button uses a translucent black fill with white content so it shows over any
                // image.
                progressView.setColors(
                        DisplayUtility.decreaseAlpha(0xff000000, 114),
                        DisplayUtility.decreaseAlpha(0xff000000, 114),
                        0xffffffff,
                        0xffffffff);

                int x = getMeasuredWidth() / 2;
                int y = offsetY + marginTop + this.height / 2;
                canvas.save();
                canvas.translate(x, y);
                progressView.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Forwards attach and detach to the image and the progress button so both can start or
         * stop loading and animation.
         */
        @Override
        public void onAttachedToWindow() {
            imageView.onAttachedToWindow();
            progressView.onAttachedToWindow();
        }

        @Override
        public void onDetachedFromWindow() {
            imageView.onDetachedFromWindow();
            progressView.onDetachedFromWindow();
        }

        /**
         * Clears both image forms and stops any running animation, so a recycled cell never shows
         * or animates the previous media.
         */
        @Override
        void clean() {
            if (draw) {
                imageView.setImageBitmap((Drawable) null);
                imageView.setImageBitmap((Bitmap) null);
                imageView.setAllowStartAnimation(false);
                imageView.stopAnimation();
            }
            super.clean();
            drawLocationPointer = false;
            drawProgress = false;
            photoAreaTouchedDown = false;
        }

        /**
         * A down inside the media area claims the gesture and an up inside after it calls
         * downloadOrPreviewMessage; unlike the other components, this up is reported as handled.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isTouchedInsideFrame(event)) {
                    photoAreaTouchedDown = true;
                    invalidate();
                    return true;
                }
                photoAreaTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (photoAreaTouchedDown && isTouchedInsideFrame(event)) {
                    invalidate();
                    if (delegate != null) {
                        delegate.downloadOrPreviewMessage(LabelMessageCell.this, currentMessage);
                    }
                    return true;
                }
                photoAreaTouchedDown = false;
            }
            return false;
        }

        /**
         * The right limit is the width value itself, used as an absolute x, while the left and top
         * limits include offset and margin.
         */
        private boolean isTouchedInsideFrame(MotionEvent event) {
            float photoX = event.getX();
            float photoY = event.getY();
            float maxX = width;

            boolean isTouched;

            isTouched = photoX >= offsetX + marginLeft;
            isTouched = isTouched && photoX <= maxX;
            isTouched = isTouched && photoY >= offsetY + marginTop;
            isTouched = isTouched && photoY <= offsetY + marginTop + height;

            return isTouched;
        }
    }

    /**
     * Lays out the caption of a document message under the content row and handles link taps in it
     * the same way as the body.
     */
    private class CaptionComponent extends Component {
        private TextPaint captionTextPaint;
        private StaticLayout captionTextLayout;

        private int captionWidth;
        private int captionHeight;
        private int captionY;
        private int captionX;

        CaptionComponent() {
            super();

            // 12dp text with accent-coloured links, the same style as the body.
            captionTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            captionTextPaint.setColor(NewTheme.colors().hurricane());
            captionTextPaint.setTextSize(DisplayUtility.dp(12));
            captionTextPaint.linkColor = NewTheme.colors().accent();
        }

        /**
         * Cleans itself when there is no document or the caption is empty; onMeasure then cleans
         * it again, which does no harm.
         */
        @Override
        boolean checkLayout() {
            if (currentMessage == null || currentMessage.getDocument() == null) {
                clean();
                return false;
            }

            CharSequence caption = DocumentUtils.getCaption(currentMessage.getDocument());
            if (caption == null || caption.length() == 0) {
                clean();
                return false;
            }

            // offsetX is counted once here, unlike the body. Example at density 3: 1080 - (24 + 24
            // + 24) = 1008px.
            int captionMaxWidth = maxWidth - (offsetX + marginRight + marginLeft);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                captionTextLayout = StaticLayout.Builder.obtain(caption, 0, caption.length(), captionTextPaint, captionMaxWidth)
                        .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .build();
            } else {
                captionTextLayout = new StaticLayout(caption, captionTextPaint, captionMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }

            if (captionTextLayout.getLineCount() > 0) {
                // getWidth returns the layout width, the full caption column, so the touch box
                // covers the whole column.
                captionWidth = captionTextLayout.getWidth();
                captionHeight = captionTextLayout.getHeight();
            }

            this.height = captionHeight;
            this.width = captionWidth;
            this.draw = true;
            return true;
        }

        @Override
        void draw(Canvas canvas) {
            if (!draw) return;

            if (captionTextLayout != null) {
                captionX = offsetX + marginLeft;
                captionY = offsetY + marginTop;
                canvas.save();
                canvas.translate(captionX, captionY);
                captionTextLayout.draw(canvas);
                canvas.restore();
            }

        }

        @Override
        boolean onTouchEvent(MotionEvent event) {
            if (!draw) return false;
            return checkCaptionTextTouch(event);
        }

        @Override
        void clean() {
            super.clean();
            captionTextLayout = null;
            captionWidth = 0;
            captionHeight = 0;
            captionY = 0;
            captionX = 0;
        }


        /**
         * The caption is read again from the document and cast to Spannable inside the try block.
         * A non-Spannable caption, or a tap where links is empty so that links[0] throws, ends in
         * the catch and returns false.
         */
        private boolean checkCaptionTextTouch(MotionEvent event) {
            if (!draw) return false;
            // Check Caption Text Layout is valid
            if (captionTextLayout == null) return false;

            CharSequence caption = DocumentUtils.getCaption(currentMessage.getDocument());

            if (event.getAction() == MotionEvent.ACTION_DOWN || (pressedLink != null && event.getAction() == MotionEvent.ACTION_UP)) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Same 8dp-slack box and 4dp shift as the body, based on the position stored by
                // the last draw.
                if (x >= captionX && x <= captionX + (captionWidth + DisplayUtility.dp(8)) && y >= captionY && y <= captionY + (captionHeight + DisplayUtility.dp(8))) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        try {
                            x -= captionX;
                            y -= captionY + DisplayUtility.dp(4);

                            int line = captionTextLayout.getLineForVertical(y);
                            int off = captionTextLayout.getOffsetForHorizontal(line, x);

                            final float left = captionTextLayout.getLineLeft(line);
                            if (left > x || left + captionTextLayout.getLineWidth(line) < x) {
                                return false;
                            }
                            Spannable buffer = (Spannable) caption;
                            CharacterStyle[] links = buffer.getSpans(off, off, ClickableSpan.class);
                            if (links == null || links.length == 0) {
                                links = buffer.getSpans(off, off, URLSpanMono.class);
                            }

                            pressedLink = links[0];
                            pressedLinkType = 3;
                            resetUrlPaths(false);
                            try {
                                LinkPath path = obtainNewUrlPath(false);
                                int start = buffer.getSpanStart(pressedLink);
                                int end = buffer.getSpanEnd(pressedLink);
                                path.setCurrentLayout(captionTextLayout, start, 0);
                                captionTextLayout.getSelectionPath(start, end, path);
                            } catch (Exception e) {
                                Logger.e(e);
                            }
                            invalidate();

                            return true;
                        } catch (Exception e) {
                            Logger.e(e);
                            return false;
                        }
                    }
                    // An up over the box with a link pressed as type 3 reports it without a long
                    // press and then clears it.
                    if (pressedLinkType == 3) {
                        if (delegate != null) {
                            delegate.didPressUrl(LabelMessageCell.this, pressedLink, false);
                        }
                        resetPressedLink(3);
                        return true;
                    }
                    return false;
                } else {
                    resetPressedLink(3);
                }
            }
            return false;
        }
    }

    /**
     * Shows the message date as day and month, right-aligned at the bottom of the card.
     */
    private class TimeComponent extends Component {
        private TextPaint timeTextPaint;
        private StaticLayout timeTextLayout;

        private int timeTextWidth;
        private int timeTextHeight;

        TimeComponent() {
            super();
            timeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            timeTextPaint.setTextSize(DisplayUtility.dp(10));
            timeTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());
            timeTextPaint.setColor(NewTheme.colors().gale());
        }

        @Override
        public boolean checkLayout() {
            if (currentMessage == null) {
                return false;
            }

            // createdTime is multiplied by 1000, so it is read as seconds and passed to the
            // formatter as milliseconds.
            String timeString = LocaleUtility.getInstance().formatterDayMonth.format(currentMessage.createdTime * 1000);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Laid out in half of maxWidth; only the first line's width is used as the
                // component width.
                timeTextLayout = StaticLayout.Builder.obtain(timeString, 0, timeString.length(), timeTextPaint, maxWidth / 2)
                        .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                        .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .build();
            } else {
                timeTextLayout = new StaticLayout(timeString, timeTextPaint, maxWidth / 2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }
            if (timeTextLayout.getLineCount() > 0) {
                timeTextWidth = (int) (timeTextLayout.getLineWidth(0));
                timeTextHeight = timeTextLayout.getHeight();
            }

            width = timeTextWidth;
            height = timeTextHeight;
            draw = true;

            return true;
        }

        @Override
        public void draw(Canvas canvas) {
            if (!draw) return;

            if (timeTextLayout != null) {
                // Right-aligned: example at density 3, with offsetX 24, marginRight 24 and text
                // 90px wide in a 1080px cell, x = 1080 - 138 = 942.
                int x = getMeasuredWidth() - (offsetX + marginRight + timeTextWidth);
                int y = offsetY + marginTop;
                canvas.save();
                canvas.translate(x, y);
                timeTextLayout.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        void clean() {
            super.clean();
            timeTextLayout = null;
            timeTextWidth = 0;
            timeTextHeight = 0;
        }
    }

    /**
     * Shows up to three overlapping coloured dots for the message labels and, when there are more,
     * a "+N" count. The whole group sits to the left of the time text.
     */
    private class LabelComponent extends Component {
        private TextPaint labelMoreTextPaint;
        private StaticLayout labelMoreLayout;

        private int labelMoreWidth;
        private int labelMoreHeight;
        private boolean drawLabelMore;

        LabelComponent() {
            super();

            labelMoreTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            labelMoreTextPaint.setTypeface(NewTheme.typefaces().robotoRegular());
            labelMoreTextPaint.setTextSize(DisplayUtility.dp(8));
            labelMoreTextPaint.setColor(NewTheme.colors().gale());
        }

        @Override
        boolean checkLayout() {
            // Returns false for a message without labels; onMeasure then zeroes the component.
            if (currentMessage == null || currentMessage.labels == null || currentMessage.labels.size() == 0) {
                return false;
            }

            int labelCount = currentMessage.labels.size();

            // Init Draw Flag
            this.draw = RiverModule.getInstance().getConfigs().isFeatureLabelEnabled();
            // Disabled by configuration, the component still sets its height but returns false, so
            // onMeasure cleans it and it takes no space.
            if (this.draw) {
                // Set Label Width
                if (labelCount == 1) {
                    // The dots step 5dp apart with a 5dp radius. One dot is 10dp wide, and n dots
                    // take 5dp + min(3, n) * 5dp: 15dp for two and 20dp for three or more.
                    this.width = DisplayUtility.dp(10);
                } else {
                    this.width = DisplayUtility.dp(5) + Math.min(3, labelCount) * DisplayUtility.dp(5);
                }

                this.drawLabelMore = currentMessage.labels.size() > 3;
                if (this.drawLabelMore) {

                    // The extra count is the number beyond three; five labels give "+2", measured,
                    // rounded up and padded by 2dp.
                    String moreStr = "+" + (currentMessage.labels.size() - 3);
                    labelMoreWidth = (int) Math.ceil(labelMoreTextPaint.measureText(moreStr)) + DisplayUtility.dp(2);

                    labelMoreLayout = StaticLayoutEx.createStaticLayout(
                            moreStr, 0, moreStr.length(), labelMoreTextPaint,
                            labelMoreWidth, Layout.Alignment.ALIGN_NORMAL,
                            1.0f, 0.0f, false, TextUtils.TruncateAt.END,
                            labelMoreWidth, 1, true);

                    if (labelMoreLayout != null) {
                        labelMoreHeight = labelMoreLayout.getHeight();
                    }
                    this.width += labelMoreWidth;
                }
            }
            this.height = DisplayUtility.dp(14);

            return this.draw;
        }

        @Override
        void draw(Canvas canvas) {
            if (!this.draw) {
                return;
            }

            // Right-aligned against offsetX, which onMeasure sets to include the time width and
            // its right margin; this places the group 4dp to the left of the time text.
            int x = getMeasuredWidth() - (offsetX + marginRight + width);
            int y = offsetY + marginTop + (height - labelMoreHeight) / 2;

            if (this.drawLabelMore && labelMoreLayout != null) {
                canvas.save();
                canvas.translate(x, y);
                labelMoreLayout.draw(canvas);
                canvas.restore();
            }

            // The dots start after the "+N" text. Their centre y is shifted down by half of its
            // height, so with no count they sit at the middle of the 14dp row.
            x += labelMoreWidth;
            y += labelMoreHeight / 2;
            ArrayList<Integer> usedLabels = currentMessage.labels;
            for (int i = 0; i < Math.min(3, usedLabels.size()); i++) {
                ProxyLabel label = Repository.getInstance().labels().getLabel(usedLabels.get(i));
                // Labels missing from the repository are skipped but keep their slot, which leaves
                // a gap in the row.
                if (label != null) {
                    ThemeManager.labelCirclePaint.setColor(label.color);
                    ThemeManager.labelCircleStrokePaint.setColor(NewTheme.colors().white());
                    int circleX = i * DisplayUtility.dp(5) + x;
                    // Each dot is filled with the label colour and then outlined with the white
                    // stroke paint, so overlapping dots stay distinct.
                    canvas.drawCircle(circleX + DisplayUtility.dp(5), y, DisplayUtility.dp(5), ThemeManager.labelCirclePaint);
                    canvas.drawCircle(circleX + DisplayUtility.dp(5), y, DisplayUtility.dp(5), ThemeManager.labelCircleStrokePaint);
                }
            }
        }

        @Override
        void clean() {
            super.clean();
            this.drawLabelMore = false;
            this.labelMoreLayout = null;
            this.labelMoreHeight = 0;
            this.labelMoreWidth = 0;
        }
    }

    /******************************************
     * {BackgroundComponent}
     ******************************************/
    private class BackgroundComponent extends Component {
        /**
         * The card background: a white rounded rectangle covering the full measured size, inset by
         * the view paddings. It always lays out, and drawn first, it sits under all other
         * components.
         */
        private RectF rectF;
        private Paint paint;

        BackgroundComponent() {
            super();
            rectF = new RectF();
            paint = new Paint();
            paint.setColor(NewTheme.colors().white());
        }

        @Override
        boolean checkLayout() {
            this.draw = true;
            return true;
        }

        @Override
        void clean() {
            super.clean();
            rectF.set(0f, 0f, 0f, 0f);
        }

        @Override
        void draw(Canvas canvas) {
            if (!draw) return;
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();

            // Uses the measured size, so it follows the height worked out at the end of onMeasure.
            rectF.set(marginLeft, marginTop, w - marginRight, h - marginBottom);
            canvas.drawRoundRect(rectF, DisplayUtility.dp(4), DisplayUtility.dp(4), paint);
        }
    }

    /******************************************
     * {AvatarComponent}
     ******************************************/
    private class AvatarComponent extends Component {
        /**
         * A 32dp round avatar for the conversation: a group for a negative peerID, otherwise a
         * user. A tap opens the peer's profile.
         */
        private ImageReceiver imageView;
        private AvatarDrawable avatarDrawable;
        boolean isTouchedDown;

        AvatarComponent() {
            super();
            imageView = new ImageReceiver();
            imageView.setParentView(LabelMessageCell.this);
            avatarDrawable = new AvatarDrawable();
            avatarDrawable.setTextSize(DisplayUtility.dp(14));
        }

        @Override
        public boolean checkLayout() {
            // Returns false with no sender or a zero peerID, so the sender row then starts at the
            // left padding.
            if (currentMessage == null || currentMessage.sender == null || currentMessage.peerID == 0) {
                return false;
            }

            Object parentObject = null;
            ProxyImageLocation imageLocation = null;
            if (currentMessage.peerID < 0) {
                // Group
                ProxyGroup group = Repository.getInstance().groups().getGroup(currentMessage.peerID);
                // A group missing from the repository cleans the component and hides the avatar.
                if (group == null) {
                    clean();
                    return false;
                }
                avatarDrawable.setInfo(group);
                parentObject = group;
                imageLocation = ProxyImageLocation.getForProfilePhoto(group, false);
            } else if (currentMessage.sender.id > 0) {
                // User
                ProxyUser user = Repository.getInstance().users().getUser(currentMessage.peerID);
                // This branch needs a positive sender id but loads the avatar of the peer; a
                // missing user hides the avatar.
                if (user == null) {
                    clean();
                    return false;
                }
                avatarDrawable.setInfo(user);
                parentObject = user;
                imageLocation = ProxyImageLocation.getForProfilePhoto(user, false);
            }

            // Load bitmap
            imageView.setRoundRadius(DisplayUtility.dp(32) / 2);
            // The radius is half the 32dp size, so the image is a circle. The drawable set up from
            // the group or user info is passed as the placeholder, under the fixed cache key
            // "32_32".
            imageView.setImage(
                    imageLocation,
                    String.format(Locale.US, "%d_%d", 32, 32),
                    avatarDrawable, "jpg",
                    parentObject,
                    1);

            this.width = DisplayUtility.dp(32);
            this.height = DisplayUtility.dp(32);

            this.draw = true;
            return true;
        }

        @Override
        public void draw(Canvas canvas) {
            if (!this.draw) return;
            // Coordinates are set on every draw, since offsets can change on each measure.
            imageView.setImageCoords(offsetX + marginLeft, offsetY + marginTop, width, height);
            canvas.save();
            imageView.draw(canvas);
            canvas.restore();
        }

        @Override
        void clean() {
            super.clean();
            isTouchedDown = false;
        }

        @Override
        public void onAttachedToWindow() {
            imageView.onAttachedToWindow();
        }

        @Override
        public void onDetachedFromWindow() {
            imageView.onDetachedFromWindow();
        }

        /**
         * The same press-then-release tap pattern as the sender row, reporting the peer id through
         * openProfile.
         */
        @Override
        boolean onTouchEvent(MotionEvent event) {
            if (!draw) return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isInsideThisFrame(event)) {
                    isTouchedDown = true;
                    return true;
                }
                isTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (isInsideThisFrame(event)) {
                    return true;
                }
                isTouchedDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isTouchedDown && isInsideThisFrame(event)) {
                    if (delegate != null) {
                        delegate.openProfile(LabelMessageCell.this, currentMessage, currentMessage.peerID);
                    }
                }
                isTouchedDown = false;
            }
            return false;
        }

        private boolean isInsideThisFrame(MotionEvent event) {
            boolean isInsite = event.getX() >= offsetX + marginLeft;
            isInsite = isInsite && event.getX() <= offsetX + marginLeft + width;
            isInsite = isInsite && event.getY() >= offsetY + marginTop;
            isInsite = isInsite && event.getY() <= offsetY + marginTop + height;
            return isInsite;
        }
    }


    /**
     * Shared geometry and life cycle. onMeasure calls clean(), then setOffsets and setMargins,
     * then checkLayout; on false it calls clean() again. That zeroes size and margins, so
     * Frame.updateHeight adds nothing for a component that did not lay out.
     */
    private abstract static class Component {
        /**
         * Margins are inner spacing added to the offsets; offsetX and offsetY are the component's
         * origin inside the cell, set by onMeasure.
         */
        protected int marginTop;
        protected int marginLeft;
        protected int marginRight;
        protected int marginBottom;
        protected int offsetX;
        protected int offsetY;
        protected int width;
        protected int height;
        /**
         * True only after a successful checkLayout; draw, updateMedia and most touch handlers
         * return early when it is false.
         */
        protected boolean draw;

        int getHeight() {
            return height;
        }

        int getWidth() {
            return width;
        }

        int getMarginTop() {
            return marginTop;
        }

        int getMarginLeft() {
            return marginLeft;
        }

        int getMarginRight() {
            return marginRight;
        }

        int getMarginBottom() {
            return marginBottom;
        }

        public boolean isDraw() {
            return draw;
        }

        void setOffsets(int left, int top) {
            this.offsetX = left;
            this.offsetY = top;
        }

        void setMargins(int left, int top, int right, int bottom) {
            this.marginLeft = left;
            this.marginTop = top;
            this.marginRight = right;
            this.marginBottom = bottom;
        }

        /**
         * Resets margins as well as size, so a component that fails to lay out adds no height to
         * its container.
         */
        void clean() {
            width = 0;
            height = 0;
            marginBottom = 0;
            marginRight = 0;
            marginTop = 0;
            marginLeft = 0;
            offsetX = 0;
            offsetY = 0;
            draw = false;
        }

        /**
         * Called when you want to check component layout
         *
         * @return true if layout is valid
         */
        abstract boolean checkLayout();

        /**
         * Call when the view will draw
         *
         * @param canvas The desired canvas
         */
        abstract void draw(Canvas canvas);

        void onAttachedToWindow() {
        }

        void onDetachedFromWindow() {
        }

        /**
         * Only the media, document and voice components override this; the cell calls it on every
         * component for each loader or player event.
         */
        void updateMedia(boolean animated, boolean force) {
        }


        /**
         * Call when a touch event happened in parent view
         *
         * @param event The touch event
         */
        boolean onTouchEvent(MotionEvent event) {
            return false;
        }


    }

    /**
     * Frame
     */
    static class Frame {
        /**
         * The height of one horizontal band of the card: the tallest member's height plus its top
         * and bottom margins. Example: avatar 32dp + 8dp and sender 32dp + 8dp give 40dp.
         */
        private int height;

        public void reset() {
            height = 0;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Keeps a running maximum, so the caller must reset every frame before a measure pass.
         */
        public void updateHeight(Component component) {
            height = Math.max(height, component.getHeight() + component.getMarginTop() + component.getMarginBottom());
        }
    }

    private ArrayList<Frame> containers = new ArrayList<>();
    private Frame senderAndAvatarContainer;
    private Frame contentContainer;
    private Frame captionContainer;
    private Frame timeAndLabelContainer;

    /**
     * Pool of reusable LinkPath objects. urlPath holds the highlight paths of the pressed link and
     * urlPathSelection those created with the text flag.
     */
    private ArrayList<LinkPath> urlPathCache = new ArrayList<>();
    private ArrayList<LinkPath> urlPath = new ArrayList<>();
    private ArrayList<LinkPath> urlPathSelection = new ArrayList<>();

    /**
     * Runs the whole layout pass. The same width with no pending change reuses the previous
     * measured height; otherwise every component is cleaned and laid out again in a fixed order,
     * each placed below the bands measured before it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shortcut depends on an earlier full pass having set both maxWidth and the measured
        // height.
        if (!messageChanged && (View.MeasureSpec.getSize(widthMeasureSpec) == maxWidth)) {
            setMeasuredDimension(maxWidth, getMeasuredHeight());
            return;
        }

        maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        messageChanged = false;

        // Reset containers
        for (int i = 0; i < containers.size(); i++) {
            // Frames keep a running maximum, so they must start from zero on each pass.
            containers.get(i).reset();
        }

        // Outer padding of the card: 4dp above and below, 8dp at the sides.
        int viewPaddingTop = DisplayUtility.dp(4);
        int viewPaddingLeft = DisplayUtility.dp(8);
        int viewPaddingRight = DisplayUtility.dp(8);
        int viewPaddingBottom = DisplayUtility.dp(4);

        int totalHeight;

        // Clean components
        for (int i = 0; i < components.length; i++) {
            // Clears layouts left over from a previous message before any component measures
            // itself again.
            components[i].clean();
        }

        // ****************************************
        // Process Background
        // ****************************************
        backgroundComponent.setMargins(viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom);
        // The background always lays out; its margins are the view paddings, so it is inset like
        // everything else.
        if (!backgroundComponent.checkLayout()) {
            backgroundComponent.clean();
        }

        // ****************************************
        // Process Avatar
        // ****************************************
        avatarComponent.setOffsets(viewPaddingLeft, viewPaddingTop);
        // The avatar sits at the padding corner, 8dp further in and down.
        avatarComponent.setMargins(DisplayUtility.dp(8), DisplayUtility.dp(8), 0, 0);
        if (!avatarComponent.checkLayout()) {
            avatarComponent.clean();
        }
        senderAndAvatarContainer.updateHeight(avatarComponent);

        // ****************************************
        // Process Sender
        // ****************************************
        senderComponent.setOffsets(viewPaddingLeft + avatarComponent.width + avatarComponent.marginLeft, viewPaddingTop);
        // Starts right of the avatar. Example: 8dp + 32dp + 8dp = 48dp, and its own 8dp margin
        // puts the names at 56dp. A cleaned avatar has zero width and margin, so the names start
        // at the padding.
        senderComponent.setMargins(DisplayUtility.dp(8), DisplayUtility.dp(8), 0, 0);
        if (!senderComponent.checkLayout()) {
            senderComponent.clean();
        }
        senderAndAvatarContainer.updateHeight(senderComponent);

        // ****************************************
        // Process Body
        // ****************************************
        bodyComponent.setOffsets(viewPaddingLeft, viewPaddingTop + senderAndAvatarContainer.getHeight());
        // Body, media, document and voice all start below the sender row; each checks for its own
        // message kind, and contentContainer keeps the tallest.
        bodyComponent.setMargins(
                DisplayUtility.dp(8),
                DisplayUtility.dp(8),
                DisplayUtility.dp(8),
                0);
        if (!bodyComponent.checkLayout()) {
            bodyComponent.clean();
        }
        contentContainer.updateHeight(bodyComponent);

        // ****************************************
        // Process Media
        // ****************************************
        mediaComponent.setOffsets(viewPaddingLeft, viewPaddingTop + senderAndAvatarContainer.getHeight());
        mediaComponent.setMargins(
                DisplayUtility.dp(8),
                DisplayUtility.dp(8),
                DisplayUtility.dp(8),
                0);
        if (!mediaComponent.checkLayout()) {
            mediaComponent.clean();
        }
        contentContainer.updateHeight(mediaComponent);

        // ****************************************
        // Process Document
        // ****************************************
        documentComponent.setOffsets(viewPaddingLeft, viewPaddingTop + senderAndAvatarContainer.getHeight());
        documentComponent.setMargins(DisplayUtility.dp(8), DisplayUtility.dp(8), DisplayUtility.dp(8), 0);
        if (!documentComponent.checkLayout()) {
            documentComponent.clean();
        }
        contentContainer.updateHeight(documentComponent);

        // ****************************************
        // Process Voice
        // ****************************************
        voiceComponent.setOffsets(viewPaddingLeft, viewPaddingTop + senderAndAvatarContainer.getHeight());
        voiceComponent.setMargins(DisplayUtility.dp(8), DisplayUtility.dp(8), DisplayUtility.dp(8), 0);
        if (!voiceComponent.checkLayout()) {
            voiceComponent.clean();
        }
        contentContainer.updateHeight(voiceComponent);

        // ****************************************
        // Process Caption
        // ****************************************
        captionComponent.setOffsets(viewPaddingLeft,
                viewPaddingTop + senderAndAvatarContainer.getHeight() + contentContainer.getHeight());
        // The caption starts below both the sender row and the content band.
        captionComponent.setMargins(DisplayUtility.dp(8), DisplayUtility.dp(8), DisplayUtility.dp(8), 0);
        if (!captionComponent.checkLayout()) {
            captionComponent.clean();
        }
        captionContainer.updateHeight(captionComponent);

        // ****************************************
        // Process Time
        // ****************************************
        timeComponent.setOffsets(viewPaddingLeft,
                viewPaddingTop
                        + senderAndAvatarContainer.getHeight()
                        + contentContainer.getHeight()
                        + captionContainer.getHeight());
        // The time row sits below the caption band, with no left margin since the time is
        // right-aligned in draw.
        timeComponent.setMargins(0, DisplayUtility.dp(8), DisplayUtility.dp(8), DisplayUtility.dp(8));
        if (!timeComponent.checkLayout()) {
            timeComponent.clean();
        }
        timeAndLabelContainer.updateHeight(timeComponent);

        // ****************************************
        // Process Label
        // ****************************************
        labelComponent.setOffsets(viewPaddingLeft + timeComponent.width + timeComponent.getMarginRight(),
                viewPaddingTop
                        + senderAndAvatarContainer.getHeight()
                        + contentContainer.getHeight()
                        + captionContainer.getHeight());
        // Its offset includes the time width and right margin, which LabelComponent.draw uses to
        // place the dots left of the time.
        labelComponent.setMargins(0, DisplayUtility.dp(8), DisplayUtility.dp(4), DisplayUtility.dp(8));
        if (!labelComponent.checkLayout()) {
            labelComponent.clean();
        }
        timeAndLabelContainer.updateHeight(labelComponent);

        // ****************************************
        // View Size
        // ****************************************

        totalHeight = 0;
        // Sums the four bands, then adds the top and bottom padding. Example in dp: sender row 40,
        // body 60 + 8, no caption, time row 30 gives 138 + 8 = 146dp.
        for (int i = 0; i < containers.size(); i++) {
            totalHeight += containers.get(i).getHeight();
        }

        setMeasuredDimension(maxWidth, totalHeight + (viewPaddingTop + viewPaddingBottom));
    }

    /**
     * Left empty: there are no child views, and all positions are worked out in onMeasure and used
     * in draw.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * Refreshes media with animation after attach; this adds back the download and audio observers
     * that detach removed.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        for (int i = 0; i < components.length; i++) {
            components[i].onAttachedToWindow();
            if (currentMessage != null) {
                components[i].updateMedia(true, false);
            }
        }
    }

    /**
     * Unregisters from both registries so that a detached, possibly recycled cell gets no loader
     * or player callbacks.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        // Removal is by cell, so every file this cell observed is dropped together.
        DownloadObservers.getInstance().removeLoadingFileObserver(this);

        AudioObservers.getInstance().removeAudioObserver(this);
        for (int i = 0; i < components.length; i++) {
            components[i].onDetachedFromWindow();
        }
    }

    public ProxyMessage getMessageObject() {
        return currentMessage;
    }

    public MediaComponent getMediaComponent() {
        return mediaComponent;
    }

    public DocumentComponent getDocumentComponent() {
        return documentComponent;
    }

    /**
     * Draws the components in array order, so later entries paint over earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < components.length; i++) {
            components[i].draw(canvas);
        }

    }

    private int loadObserverTag;
    private int mediaObserverTAG;


    /**
     * Loader callbacks ignore their arguments and refresh every component; each component returns
     * early unless the message is of its kind.
     */
    @Override
    public void onLoadCancel(String key, boolean delete) {
        for (int i = 0; i < components.length; i++) {
            components[i].updateMedia(attachedToWindow, false);
        }
    }

    @Override
    public void onLoadSuccess(String filePath) {
        for (int i = 0; i < components.length; i++) {
            components[i].updateMedia(attachedToWindow, false);
        }
    }

    @Override
    public void onLoadProgress(String fileName, double loadingProgress) {
        for (int i = 0; i < components.length; i++) {
            components[i].updateMedia(attachedToWindow, false);
        }
    }

    @Override
    public int getLoadObserverTag() {
        return loadObserverTag;
    }

    @Override
    public void onMediaPlayingDidReset() {
        for (int i = 0; i < components.length; i++) {
            components[i].updateMedia(attachedToWindow, false);
        }
    }

    @Override
    public void onMediaPlayStateChanged() {
        for (int i = 0; i < components.length; i++) {
            components[i].updateMedia(attachedToWindow, false);
        }
    }

    /**
     * Stores the progress on the message before the refresh, so the voice and audio buttons read
     * the new value.
     */
    @Override
    public void onMediaProgressDidChanged(float progress) {
        if (currentMessage != null) {
            currentMessage.audioProgress = progress;
        }
        for (int i = 0; i < components.length; i++) {
            components[i].updateMedia(attachedToWindow, false);
        }
    }

    @Override
    public int getMediaObserverTag() {
        return mediaObserverTAG;
    }

    /**
     * Moves active paths back into the pool instead of dropping them; text picks the selection
     * list, otherwise the link list.
     */
    private void resetUrlPaths(boolean text) {
        if (text) {
            if (urlPathSelection.isEmpty()) {
                return;
            }
            urlPathCache.addAll(urlPathSelection);
            urlPathSelection.clear();
        } else {
            if (urlPath.isEmpty()) {
                return;
            }
            urlPathCache.addAll(urlPath);
            urlPath.clear();
        }
    }

    /**
     * Takes the first pooled path, or makes a new one when the pool is empty, resets it and
     * registers it as active in the chosen list.
     */
    private LinkPath obtainNewUrlPath(boolean text) {
        LinkPath path;
        if (!urlPathCache.isEmpty()) {
            path = urlPathCache.get(0);
            urlPathCache.remove(0);
        } else {
            path = new LinkPath();
        }
        path.reset();
        if (text) {
            urlPathSelection.add(path);
        } else {
            urlPath.add(path);
        }
        return path;
    }

    /**
     * Type -1 clears any pressed link; any other type clears only a link pressed with that same
     * type. Example: after a body press, resetPressedLink(3) clears it. With no pressed link the
     * call returns at once, without a redraw.
     */
    private void resetPressedLink(int type) {
        if (pressedLink == null || type != -1 && pressedLinkType != type) {
            return;
        }
        resetUrlPaths(false);
        pressedLink = null;
        pressedLinkType = -1;
        invalidate();
    }
}
