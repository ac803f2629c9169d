/*
 * Lays out, draws and handles touches for the voice-message part of a chat message cell, working
 * through a SeekBarWaveform and the cell's radial progress. buildLayout runs first: for a voice
 * audio document it sizes the waveform, formats the duration text, wraps an optional caption and
 * sets height, width and draw; otherwise it clears state through clean. draw computes seekBarX/Y
 * and progressX/Y, which onTouchEvent and the hit tests then read, so touches map correctly only
 * after a draw pass. Playback progress flows from the message's audioProgress into the waveform,
 * and waveform drags flow back through onSeekBarDrag to MediaController.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.managers.AudioObservers;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.ui.components.SeekBar;
import com.dordador.river.ui.components.SeekBarWaveform;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class VoiceLayouts extends MessageCellLayouts implements SeekBar.SeekBarDelegate {

    /**
     * Created once per layout object and reused across messages; buildLayout rebinds it to the
     * current message, and clean clears its waveform and progress.
     */
    protected SeekBarWaveform seekBarWaveform;

    /**
     * Radial progress origin in canvas coordinates, written during draw after the dp(16) shift and
     * read by isTouchInsideProgress.
     */
    protected float progressX;
    protected float progressY;
    /**
     * Set on an ACTION_DOWN inside the progress area; an ACTION_UP acts only while this is still
     * true, so a press that began elsewhere does nothing.
     */
    protected boolean progressTouchedDown;
    protected float progressWidth;
    protected float progressHeight;

    protected int seekBarWidth;
    protected int seekBarHeight;
    /**
     * Waveform origin before the extra dp(4) horizontal shift applied in draw and undone in
     * isTouchInsideWaveForm.
     */
    protected float seekBarY;
    protected float seekBarX;


    private String currentTimeString;
    private boolean drawUnreadDot;
    private StaticLayout timeTextLayout;
    /**
     * Rounded-up pixel width of the duration text; it sizes the time layout and also places the
     * unread dot after the text.
     */
    int timeWidthAudio;


    protected StaticLayout captionLayout;
    protected int captionX;
    protected int captionY;
    /**
     * Fixed dp(47) block holding the waveform, progress circle and time; the caption starts below
     * it.
     */
    protected int topHeight;
    private int captionWidth;
    private int captionHeight;
    private boolean drawCaption;

    /**
     * Registering this object as the waveform's delegate is what routes drags to onSeekBarDrag.
     */
    protected VoiceLayouts(NewMessageCell messageCell) {
        super(messageCell);
        seekBarWaveform = new SeekBarWaveform();
        seekBarWaveform.setDelegate(this);
        seekBarWaveform.setParentView(messageCell);
    }

    @Override
    protected void buildLayout(boolean layoutChanged) {
        // All three checks must pass; any other message turns drawing off and resets every layout
        // field through clean.
        if (messageCell.getMessageObject() != null && DocumentUtils.isAudio(messageCell.getMessageObject().getDocument()) && DocumentUtils.isVoice(messageCell.getMessageObject().getDocument())) {
            DocumentInterface document = messageCell.getMessageObject().getDocument();
            DocumentAudioData documentAudioData = (DocumentAudioData) messageCell.getMessageObject().getDocument().getDocumentData();
            seekBarWaveform.setMessageObject(messageCell.getMessageObject());
            seekBarWaveform.setWaveform(documentAudioData.getWaveForm());

            // The waveform gets the bubble width minus dp(128) for the circle and margins; at
            // density 1 a 300px bubble gives a 172px waveform.
            seekBarWidth = messageCell.backgroundWidth - DisplayUtility.dp(128);
            seekBarHeight = DisplayUtility.dp(30);
            seekBarWaveform.setSize(seekBarWidth, seekBarHeight);
            // Duration is split into minutes and zero-padded seconds, so 125 becomes "2:05".
            currentTimeString = String.format("%d:%02d", documentAudioData.getDuration() / 60, documentAudioData.getDuration() % 60);
            if (!currentTimeString.isEmpty()) {
                timeWidthAudio = (int) Math.ceil(ThemeManager.chat_audioTimePaint.measureText(currentTimeString));
                // Width and ellipsize width are both the measured text width, with a one-line
                // maximum, so the time always renders as a single line.
                timeTextLayout = StaticLayoutEx.createStaticLayout(currentTimeString, 0, currentTimeString.length(), ThemeManager.chat_audioTimePaint, timeWidthAudio, Layout.Alignment.ALIGN_NORMAL, 1, 0, false, TextUtils.TruncateAt.END, timeWidthAudio, 1, true);
            }

            CharSequence caption = DocumentUtils.getCaption(document);
            if (caption != null && caption.length() > 0) {
                int maxWidth = messageCell.backgroundWidth - DisplayUtility.dp(80);
                // The caption wraps at the same width the layout reports (bubble minus dp(80)),
                // with line spacing multiplier 1, no extra spacing, and padding included.
                captionLayout = new StaticLayout(caption, ThemeManager.chat_msgTextPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                if (captionLayout.getLineCount() > 0) {
                    drawCaption = true;
                    captionWidth = maxWidth;
                    // dp(4) of padding is added beneath the caption text; with no caption, or one
                    // that lays out to no lines, height stays zero.
                    captionHeight = captionLayout.getHeight() + DisplayUtility.dp(4);
                } else {
                    drawCaption = false;
                    captionWidth = captionHeight = 0;
                }
            } else {
                drawCaption = false;
                captionWidth = captionHeight = 0;
            }

            topHeight = DisplayUtility.dp(47);

            // At density 1, a caption layout 40px tall gives captionHeight 44 and total height 47
            // + 44 = 91.
            height = topHeight + captionHeight;
            width = messageCell.backgroundWidth - DisplayUtility.dp(80);

            // Only the caption case sets forceDrawAsNewLine on the cell's time layout.
            if (drawCaption)
                messageCell.timeLayout.forceDrawAsNewLine = true;


            draw = true;
        } else {
            draw = false;
            clean();
        }
    }

    @Override
    void updateDocumentState(boolean force, boolean runAnimation) {
        // The superclass update runs first; nothing more happens when this layout is not drawing.
        super.updateDocumentState(force, runAnimation);
        if (!draw)
            return;

        // With no load operation or no state, the icon and observers are left untouched.
        FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(messageCell.getMessageObject());
        if (loadOperation == null || loadOperation.state == null)
            return;

        boolean needsObserver = false;
        // The audio observer is added, keyed by message ID, for every known state before the
        // branches below run.
        AudioObservers.getInstance().addAudioObserver(messageCell.getMessageObject().getID(), messageCell);
        // Complete file: the download observer is dropped, and icon 1 is shown only while
        // MediaController is playing this message unpaused; otherwise icon 0 is shown.
        if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
            DownloadObservers.getInstance().removeLoadingFileObserver(messageCell);
            if (MediaController.getInstance().isPlayingMessage(messageCell.getMessageObject())) {
                messageCell.radialProgress.setProgress(messageCell.getMessageObject().audioProgress, runAnimation);
                if (MediaController.getInstance().isMessagePaused()) {
                    messageCell.radialProgress.setIcon(0, true, runAnimation);
                } else {
                    messageCell.radialProgress.setIcon(1, true, runAnimation);
                }
            } else {
                messageCell.radialProgress.setProgress(messageCell.getMessageObject().audioProgress, runAnimation);
                messageCell.radialProgress.setIcon(0, true, runAnimation);
            }
        } else {
            // Error is checked first. In the next test && binds tighter than ||, so it means
            // (NotStarted and pending) or InProgress or auto-download allowed; progress is a
            // percentage scaled to 0..1, so 40 becomes 0.4.
            if (loadOperation.state == FileLoader.LoadOperationState.Error) {
                messageCell.radialProgress.setIcon(15, true, runAnimation);
            } else if (loadOperation.state == FileLoader.LoadOperationState.NotStarted && messageCell.getMessageObject().isPending() ||
                    loadOperation.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(messageCell.getMessageObject())) {
                messageCell.radialProgress.setProgress(loadOperation.progress / 100f, runAnimation);
                // The icon is only set when it is not already 3, so repeated progress updates
                // leave it alone.
                if (messageCell.radialProgress.getIcon() != 3)
                    messageCell.radialProgress.setIcon(3, true, runAnimation);
            } else {
                // A positive id shows icon 2 with progress reset to zero; any other id shows icon
                // 15, the same icon used for Error.
                if (messageCell.getMessageObject().id > 0) {
                    messageCell.radialProgress.setIcon(2, true, runAnimation);
                    messageCell.radialProgress.setProgress(0, runAnimation);
                } else {
                    messageCell.radialProgress.setIcon(15, true, runAnimation);
                }
            }
            // Every state other than Complete registers a loading observer for the main file, so
            // later progress reaches the cell.
            needsObserver = true;
        }

        if (needsObserver) {
            DownloadObservers.getInstance().addLoadingFileObserver(messageCell.getMessageObject().document.getMainFile(), messageCell.getMessageObject(), messageCell);
        }
    }

    @Override
    protected void updateMediaProgress(boolean updated) {
        super.updateMediaProgress(updated);
        if (!draw)
            return;
        // Unlike draw and onLayout, this pushes audioProgress without checking whether the user is
        // dragging.
        seekBarWaveform.setProgress(messageCell.getMessageObject().audioProgress);
        invalidate();
    }


    @Override
    void layout(boolean pressDrawState, int maxTextWidth, int layoutWidth, int key, int totalTextWidth) {
        super.layout(pressDrawState, maxTextWidth, layoutWidth, key, totalTextWidth);
    }

    @Override
    void draw(Canvas canvas) {
        if (!draw)
            return;

        // While the user drags, the waveform keeps its own position, so playback progress does not
        // overwrite it.
        if (!seekBarWaveform.isDragging()) {
            seekBarWaveform.setProgress(messageCell.getMessageObject().audioProgress);
        }

        // The ThemeManager paints are static and shared, so each draw sets the time color for this
        // cell's direction; the second and fourth colors are the first and third darkened by a
        // factor of 0.8.
        if (messageCell.isIncoming) {
            ThemeManager.chat_audioTimePaint.setColor(NewTheme.colors().chatIncomingVoiceTimeText());
            messageCell.radialProgress.setColors(
                    NewTheme.colors().chatIncomingProgressCircleBackground(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleBackground(), 0.8f),
                    NewTheme.colors().chatIncomingProgressCircleIcon(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleIcon(), 0.8f)
            );

            seekBarWaveform.setColors(
                    NewTheme.colors().chatIncomingAudioWaveformInner(),
                    NewTheme.colors().chatIncomingAudioWaveformOuter(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingAudioWaveformOuter(), 0.8f)
            );
        } else {
            ThemeManager.chat_audioTimePaint.setColor(NewTheme.colors().chatOutgoingVoiceTimeText());
            messageCell.radialProgress.setColors(
                    NewTheme.colors().chatOutgoingProgressCircleBackground(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleBackground(), 0.8f),
                    NewTheme.colors().chatOutgoingProgressCircleIcon(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleIcon(), 0.8f)
            );

            seekBarWaveform.setColors(
                    NewTheme.colors().chatOutgoingAudioWaveformInner(),
                    NewTheme.colors().chatOutgoingAudioWaveformOuter(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingAudioWaveformOuter(), 0.8f)
            );
        }

        messageCell.radialProgress.setProgressColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().hurricane(), 0.8f) : NewTheme.colors().hurricane());

        // x is the bubble's left edge (cell layout width minus bubble width) plus the content
        // offset; y is the bubble top plus dp(2).
        x = messageCell.layoutWidth - messageCell.backgroundWidth + (int) offsetX;
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(2) + (int) offsetY;


        // Outgoing positions are relative to x. Incoming ones are fixed offsets from the cell's
        // left edge, moved dp(48) further right when the avatar is visible (114 vs 66, 71 vs 23).
        if (!messageCell.isIncoming) {
            seekBarX = x + DisplayUtility.dp(57);
            progressX = x + DisplayUtility.dp(14);
        } else {
            if (messageCell.isAvatarVisible) {
                seekBarX = DisplayUtility.dp(114);
                progressX = DisplayUtility.dp(71);
            } else {
                seekBarX = DisplayUtility.dp(66);
                progressX = DisplayUtility.dp(23);
            }
        }


        seekBarY = y + DisplayUtility.dp(5);

        canvas.save();
        // The dp(4) shift here must match the one subtracted in isTouchInsideWaveForm, or touches
        // would land off the drawn bars.
        canvas.translate(seekBarX + DisplayUtility.dp(4), seekBarY);
        seekBarWaveform.draw(canvas);
        canvas.restore();

        canvas.save();
        // progressX is shifted before it is stored, so the hit test uses the drawn origin; for
        // outgoing cells it ends at x + dp(30).
        progressX += DisplayUtility.dp(16);
        progressY = y + DisplayUtility.dp(30);
        canvas.translate(progressX, progressY);
        messageCell.radialProgress.draw(canvas);
        canvas.restore();

        if (timeTextLayout != null) {
            canvas.save();
            // The time text sits dp(30) right of the progress origin, lower than the circle.
            canvas.translate(progressX + DisplayUtility.dp(30), y + DisplayUtility.dp(36));
            timeTextLayout.draw(canvas);
            canvas.restore();
        }


        // The value drawn here is what updateMediaContentReadState later compares against.
        drawUnreadDot = !messageCell.getMessageObject().isContentRead;
        if (drawUnreadDot) {
            ThemeManager.chat_docBackPaint.setColor(NewTheme.colors().accent());
            // The dot is centred dp(6) past the end of the time text, with radius dp(3), using the
            // shared paint recolored to the accent color.
            canvas.drawCircle(progressX + DisplayUtility.dp(30) + timeWidthAudio + DisplayUtility.dp(6), y + DisplayUtility.dp(43), DisplayUtility.dp(3), ThemeManager.chat_docBackPaint);
        }

        if (drawCaption && captionLayout != null) {
            canvas.save();
            // Subtracting dp(16) returns to the unshifted progress x, aligning the caption with
            // the circle's left side.
            captionX = (int) progressX - DisplayUtility.dp(16);
            captionY = y + topHeight + DisplayUtility.dp(8);
            canvas.translate(captionX, captionY);
            // The selection highlight is drawn before the text so that it appears underneath it.
            if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null &&
                    messageCell.delegate.getTextSelectionHelper().isSelected(messageCell.getMessageObject())) {
                messageCell.delegate.getTextSelectionHelper().drawCaption(messageCell.getMessageObject().isOutOwner(),  captionLayout, canvas);
            }
            captionLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected boolean updateMediaContentReadState() {
        // Returns true when the read state no longer matches the last draw; for example, a dot was
        // drawn and the message is now read, so !true is false, which differs from true.
        return drawUnreadDot != !messageCell.getMessageObject().isContentRead;
    }

    private int getIconForCurrentState() {
        return 4;
    }

    @Override
    protected void clean() {
        // Resets every geometry and caption field so a reused cell showing a non-voice message
        // keeps no stale voice layout.
        super.clean();
        drawUnreadDot = false;
        timeWidthAudio = 0;
        currentTimeString = null;
        seekBarWaveform.setWaveform(null);
        progressY = 0f;
        progressX = 0f;
        progressTouchedDown = false;
        progressHeight = 0f;
        progressWidth = 0f;
        seekBarWaveform.setProgress(0);
        seekBarY = 0f;
        seekBarX = 0f;
        seekBarWidth = 0;
        seekBarHeight = 0;

        captionLayout = null;
        drawCaption = false;
        captionWidth = 0;
        captionHeight = 0;
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw)
            return false;

        // The check itself passes the event to the waveform's onTouch, and its return value
        // decides whether the waveform took this touch.
        if (isTouchInsideWaveForm(event)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.e("VoiceLayouts", "WaveFromTouchDown");
                // Asking the parent not to intercept keeps a waveform drag from being taken over
                // as a scroll.
                messageCell.getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                // An UP with no drag started counts as a tap and triggers download or playback,
                // like the progress circle.
                if (!seekBarWaveform.isStartDraging() && event.getAction() == MotionEvent.ACTION_UP) {
                    messageCell.processDownloadOrView();
                }
            }
            // Every touch the waveform takes blocks the cell's long press and is consumed.
            messageCell.disallowLongPress = true;
            invalidate();
            return true;
        } else {
            // A press on the progress circle acts only if both DOWN and UP fall inside the hit
            // area.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isTouchInsideProgress(event)) {
                    progressTouchedDown = true;
                    invalidate();
                    Log.e("VoiceLayouts", "Progress Touch DOWN");
                    return true;
                } else {
                    progressTouchedDown = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (progressTouchedDown && isTouchInsideProgress(event)) {
                    Log.e("VoiceLayouts", "Progress Touch UP");
                    messageCell.processDownloadOrView();
                    invalidate();
                    progressTouchedDown = false;
                    return true;
                } else {
                    progressTouchedDown = false;
                }
            }
        }
        return false;
    }

    private boolean isTouchInsideProgress(MotionEvent event) {
        // The hit area is a square reaching dp(48) each way from the touch; at density 1, progress
        // at (100,200) and a touch at (140,230) count as inside.
        float touchDistanceX = DisplayUtility.dp(48);
        float touchDistanceY = DisplayUtility.dp(48);

        float left = event.getX() - touchDistanceX;
        float right = event.getX() + touchDistanceX;
        float top = event.getY() - touchDistanceY;
        float bottom = event.getY() + touchDistanceY;

        if (progressX >= left && progressX <= right) {
            if (progressY >= top && progressY <= bottom) {
                return true;
            }
        }

        return false;
    }

    /**
     * Subtracts seekBarX and the dp(4) shift from draw so the waveform receives coordinates
     * relative to its own origin.
     */
    private boolean isTouchInsideWaveForm(MotionEvent event) {
        // Coordinates are passed relative to the waveform's drawing origin.
        return seekBarWaveform.onTouch(event.getAction(), event.getX() - seekBarX - DisplayUtility.dp(4), event.getY() - seekBarY);
    }

    @Override
    protected void onLayout() {
        super.onLayout();
        if (!draw)
            return;

        // Keeps the waveform in step with playback after layout, but not during a drag.
        if (!seekBarWaveform.isDragging()) {
            seekBarWaveform.setProgress(messageCell.getMessageObject().audioProgress);
        }
    }

    @Override
    public void onSeekBarDrag(float progress) {
        // The progress is written to the message before seeking, so the next draw or onLayout
        // shows the dragged position.
        if (messageCell.getMessageObject() == null) {
            return;
        }
        messageCell.getMessageObject().audioProgress = progress;
        MediaController.getInstance().seekToProgress(messageCell.getMessageObject(), progress);
    }
}
