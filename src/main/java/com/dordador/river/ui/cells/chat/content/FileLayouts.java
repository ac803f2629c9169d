/*
 * Lays out and draws the file section of a chat message cell: the radial progress circle, the file
 * name (up to two lines), a size-and-extension line and an optional caption. buildLayout turns the
 * message's document into StaticLayouts and the section's width and height. draw then places them
 * and stores the progress and caption positions, which the touch handlers use afterwards for
 * hit-testing. updateDocumentState maps the FileLoader state to a progress icon and registers or
 * removes the cell as a download observer. onTouchEvent checks caption links first, then a
 * press-and-release on the progress circle that starts a download or opens the file.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;

/**
 * Please pass instance of {@link NewMessageCell} to  {@link FileLayouts@constructor}
 */
public class FileLayouts extends MessageCellLayouts {

    /* We are displaying file and his information under each other */
    protected StaticLayout nameLayout;
    protected int nameWidth;
    protected int nameHeight;
    protected String currentNameString;
    protected StaticLayout infoLayout;
    protected String currentInfoString;
    protected int infoHeight;
    protected StaticLayout captionLayout;
    private boolean drawCaption;
    protected int captionX;
    protected int captionY;
    private int captionWidth;
    private int captionHeight;
    /**
     * Height of the name and info block, without the caption. draw uses it to centre the progress
     * circle vertically and to place the caption below the block.
     */
    protected int topHeight;

    /**
     * Centre of the radial progress circle, as last set by draw; isTouchInsideProgress reads these
     * values, so a touch is only hit-tested correctly after at least one draw.
     */
    protected float progressX;
    protected float progressY;
    /**
     * Set on ACTION_DOWN over the progress circle; a matching ACTION_UP over it is needed to
     * trigger the download or view action.
     */
    protected boolean progressTouchedDown;
    protected float progressWidth;
    protected float progressHeight;

    /**
     * Constructor of this class accepts an instance of {@link NewMessageCell} class.
     *
     * @param messageCell An instance of {@link NewMessageCell} class.
     */
    protected FileLayouts(NewMessageCell messageCell) {
        super(messageCell);
    }

    @Override
    protected void buildLayout(boolean invalidate) {
        MessageInterface messageObject = messageCell.getMessageObject();
        if (messageObject != null && DocumentUtils.isFile(messageObject.getDocument())) {
            DocumentInterface documentObject = messageObject.getDocument();
            this.currentNameString = documentObject.getFileName();
            this.currentInfoString = DisplayUtility.formatFileSize(documentObject.getSize())
                    + " " + FileUtility.getDocumentExtension(documentObject);
            // The name column is the bubble width less dp(128) for the progress circle and
            // margins; for example, a 300px bubble at density 1 gives 172px.
            nameWidth = messageCell.backgroundWidth - DisplayUtility.dp(128);
            nameHeight = DisplayUtility.dp(19);

            // The name is ellipsized at the end and held to at most two lines.
            nameLayout = StaticLayoutEx.createStaticLayout(currentNameString, 0, currentNameString.length(), ThemeManager.chat_docNamePaint, nameWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false, TextUtils.TruncateAt.END, nameWidth, 2, true);
            if (nameLayout.getLineCount() > 0) {
                // dp(2) of extra spacing is added below the measured name; without any lines, the
                // dp(19) default set above is kept.
                nameHeight = nameLayout.getHeight() + DisplayUtility.dp(2);
            }


            // The info line leaves room for the time label, which shares its row, and is kept to a
            // single line.
            infoLayout = StaticLayoutEx.createStaticLayout(currentInfoString, ThemeManager.chat_infoPaint, nameWidth - messageCell.timeLayout.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false, TextUtils.TruncateAt.END, nameWidth - messageCell.timeLayout.width, 1, true);
            infoHeight = 0;
            if (infoLayout.getLineCount() > 0) {
                infoHeight = infoLayout.getHeight();
            }
            CharSequence caption = DocumentUtils.getCaption(documentObject);
            if (caption != null && caption.length() > 0) {
                // The caption wraps across the full section width and is not limited in lines,
                // unlike the name.
                captionLayout = new StaticLayout(caption, ThemeManager.chat_msgTextPaint, getMaxWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                if (captionLayout.getLineCount() > 0) {
                    drawCaption = true;
                    captionWidth = getMaxWidth();
                    // dp(4) is added below the caption text; the same height is used as the
                    // caption's touch area in checkCaptionTouch.
                    captionHeight = captionLayout.getHeight() + DisplayUtility.dp(4);
                } else {
                    drawCaption = false;
                    captionWidth = 0;
                    captionHeight = 0;
                }
            } else {
                drawCaption = false;
                captionWidth = 0;
                captionHeight = 0;
            }


            topHeight = nameHeight + infoHeight + DisplayUtility.dp(14);
            // A dp(14) gap is added only when a caption exists. For example, nameHeight 40 +
            // infoHeight 16 + 14 gives topHeight 70, and a 50px caption makes the height 70 + 50 +
            // 14 = 134 at density 1.
            height = topHeight + captionHeight + (captionHeight != 0 ? DisplayUtility.dp(14) : 0);


            width = getMaxWidth();

            if (DocumentUtils.hasThumbnail(documentObject)) {
                // A document thumbnail is shown as an overlay inside the progress circle instead
                // of a separate image.
                messageCell.radialProgress.setImageOverlay(ProxyImageLocation.getForFile(documentObject.getThumbFile()), documentObject, messageCell.getMessageObject());
            }

            draw = true;
        } else {
            // clean() runs before draw is set to false because clean reads draw to decide whether
            // to clear the progress overlay.
            clean();
            draw = false;
        }
    }

    @Override
    protected int getMaxWidth() {
        return messageCell.backgroundWidth - DisplayUtility.dp(80);
    }

    @Override
    protected void clean() {
        // The image overlay is only cleared when this section was drawing, so the progress view is
        // left alone for cells that never showed a file.
        if (draw) {
            messageCell.radialProgress.setImageOverlay(null, null, null);
        }
        super.clean();

        nameWidth = 0;
        nameHeight = 0;
        nameLayout = null;
        currentNameString = null;


        progressX = progressY = 0;
        progressTouchedDown = false;
        progressWidth = progressHeight = 0;


        infoHeight = 0;


        captionLayout = null;
        drawCaption = false;
        captionWidth = 0;
        captionHeight = 0;
        topHeight = 0;
    }

    /**
     * Function to draw this section in {@link NewMessageCell#onDraw(Canvas)}.
     *
     * @param canvas An instance of {@link Canvas}.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!draw || nameLayout == null) {
            return;
        }

        if (messageCell.isIncoming) {
            // The theme paints are shared static objects, so their colours are set again on every
            // draw. When the selection background is shown, each colour is darkened by a factor of
            // 0.8.
            ThemeManager.chat_docNamePaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().chatIncomingAudioTitleText(), 0.8f) : NewTheme.colors().chatIncomingAudioTitleText());
            ThemeManager.chat_infoPaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().gale(), 0.8f) : NewTheme.colors().gale());
            messageCell.radialProgress.setColors(NewTheme.colors().chatIncomingProgressCircleBackground(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleBackground(), 0.8f),
                    NewTheme.colors().chatIncomingProgressCircleIcon(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleIcon(), 0.8f));
        } else {
            ThemeManager.chat_docNamePaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingAudioTitleText(), 0.8f) : NewTheme.colors().chatOutgoingAudioTitleText());
            ThemeManager.chat_infoPaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().gale(), 0.8f) : NewTheme.colors().gale());
            messageCell.radialProgress.setColors(NewTheme.colors().chatOutgoingProgressCircleBackground(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleBackground(), 0.8f),
                    NewTheme.colors().chatOutgoingProgressCircleIcon(),
                    DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleIcon(), 0.8f));
        }

        // For outgoing messages, the bubble sits at the right edge of the cell, so x is the space
        // left of it plus the animation offset.
        x = (messageCell.layoutWidth - messageCell.backgroundWidth) + (int) offsetX;
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(2) + (int) offsetY;

        int fileName = 0;
        if (!messageCell.isIncoming) {
            fileName = x + DisplayUtility.dp(57);
            progressX = x + DisplayUtility.dp(14);
        } else {
            // For incoming messages, positions are fixed dp values from the cell's left edge
            // instead of x, shifted right by dp(48) when an avatar is shown.
            if (messageCell.isAvatarVisible) {
                fileName = DisplayUtility.dp(114);
                progressX = DisplayUtility.dp(71);
            } else {
                fileName = DisplayUtility.dp(66);
                progressX = DisplayUtility.dp(23);
            }
        }

        canvas.save();
        // progressX becomes the centre of the circle (left edge + dp(16)), and progressY centres
        // it on the name/info block, pushed down dp(7).
        progressX += DisplayUtility.dp(16);
        progressY = y + topHeight / 2 + DisplayUtility.dp(7);
        canvas.translate(progressX, progressY);
        messageCell.radialProgress.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(fileName + DisplayUtility.dp(8), y + DisplayUtility.dp(12));
        nameLayout.draw(canvas);
        canvas.restore();

        if (infoLayout != null) {
            canvas.save();
            // The info line starts dp(2) below the name, because nameHeight already includes the
            // dp(2) spacing and the name starts at dp(12).
            canvas.translate(fileName + DisplayUtility.dp(8), y + DisplayUtility.dp(14) + nameHeight);
            infoLayout.draw(canvas);
            canvas.restore();
        }

        if (drawCaption && captionLayout != null) {
            canvas.save();
            // The caption's left edge matches the left edge of the progress circle, removing the
            // dp(16) added earlier to get its centre.
            captionX = (int) progressX - DisplayUtility.dp(16);
            captionY = y + topHeight + DisplayUtility.dp(8);
            canvas.translate(captionX, captionY);
            // When this message's caption is part of an active text selection, the helper draws
            // the highlight first, so the caption text is painted on top of it.
            if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null && messageCell.delegate.getTextSelectionHelper().isSelected(messageCell.getMessageObject())) {
                messageCell.delegate.getTextSelectionHelper().drawCaption(messageCell.getMessageObject().isOutOwner(), captionLayout, canvas);
            }
            captionLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    void updateDocumentState(boolean isDocument, boolean animated) {
        super.updateDocumentState(isDocument, animated);
        // Nothing is done for a cell that shows no file, after the superclass has handled its
        // part.
        if (!draw) {
            return;
        }

        FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(messageCell.getMessageObject());
        boolean addLoadingObserver = false;
        if (loadOperation != null && loadOperation.state != null) {
            // A finished download stops observing progress. Every other non-null state below
            // re-registers the cell as an observer at the end. When there is no load operation or
            // no state, the icon and observers are left unchanged.
            if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
                // Complete state
                DownloadObservers.getInstance().removeLoadingFileObserver(messageCell);
                messageCell.radialProgress.setIcon(5, true, animated);
            } else {
                // In state of loading or ...
                if (loadOperation.state == FileLoader.LoadOperationState.Paused) {
                    // For a paused or canceled load, messages with a positive id show the resume
                    // icon with the stored progress. Other messages show a different icon without
                    // progress.
                    if (messageCell.getMessageObject().id > 0) {
                        messageCell.radialProgress.setIcon(2, true, animated);
                        // The loader reports progress as a percentage, so dividing by 100 maps it
                        // to the 0..1 range the progress view takes; for example, 45 becomes 0.45.
                        messageCell.radialProgress.setProgress((float) loadOperation.progress / 100, animated);
                    } else {
                        messageCell.radialProgress.setIcon(5, true, animated);
                    }
                } else if (loadOperation.state == FileLoader.LoadOperationState.Canceled) {
                    if (messageCell.getMessageObject().id > 0) {
                        messageCell.radialProgress.setIcon(2, true, animated);
                        messageCell.radialProgress.setProgress((float) loadOperation.progress / 100, animated);
                    } else {
                        messageCell.radialProgress.setIcon(15, true, animated);
                    }
                } else if (loadOperation.state == FileLoader.LoadOperationState.Error) {
                    messageCell.radialProgress.setIcon(15, true, animated);
                } else if ((loadOperation.state == FileLoader.LoadOperationState.NotStarted && messageCell.getMessageObject().isPending()) || loadOperation.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(messageCell.getMessageObject())) {
                    messageCell.radialProgress.setIcon(3, true, animated);
                    messageCell.radialProgress.setProgress((float) loadOperation.progress / 100, false);
                } else {
                    if (messageCell.getMessageObject().id > 0) {
                        messageCell.radialProgress.setIcon(2, true, animated);
                        messageCell.radialProgress.setProgress((float) loadOperation.progress / 100, false);
                    } else {
                        messageCell.radialProgress.setIcon(15, true, animated);
                    }
                }
                addLoadingObserver = true;
            }

            if (addLoadingObserver) {
                DownloadObservers.getInstance().addLoadingFileObserver(messageCell.getMessageObject().document.getMainFile(), messageCell.getMessageObject(), messageCell);
            }
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }
        boolean result = false;
        // Caption link presses come first, so a tap on a link in the caption does not also reach
        // the progress handling.
        result = checkCaptionTouch(event);
        if (result) {
            return true;
        }

        // Only DOWN and UP change the press state; MOVE and other actions leave
        // progressTouchedDown as it is and return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInsideProgress(event)) {
                progressTouchedDown = true;
                invalidate();
                Log.e("FileLayouts", "Progress Touch DOWN");
                return true;
            } else {
                progressTouchedDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (progressTouchedDown && isTouchInsideProgress(event)) {
                progressTouchedDown = false;
                Log.e("FileLayouts", "Progress Touch UP");
                // A completed press on the progress circle hands the action to the cell, which
                // starts the download or opens the file.
                messageCell.processDownloadOrView();
                invalidate();
                return true;
            } else {
                progressTouchedDown = false;
            }
        }
        return result;
    }

    private boolean checkCaptionTouch(MotionEvent event) {
        if (messageCell.getMessageObject() == null) {
            return false;
        }

        CharSequence caption = DocumentUtils.getCaption(messageCell.getMessageObject().getDocument());

        if (messageCell.getMessageObject().document == null || caption == null || caption.length() == 0) {
            return false;
        }
        if (captionLayout == null) {
            return false;
        }

        // A press is started only on ACTION_DOWN; ACTION_UP is handled only while the cell already
        // holds a pressed link.
        if (event.getAction() == MotionEvent.ACTION_DOWN || (messageCell.pressedLink != null && event.getAction() == MotionEvent.ACTION_UP)) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The hit area is the caption rectangle recorded by the last draw, with captionHeight
            // including its dp(4) bottom padding.
            if (x >= captionX && x <= captionX + captionWidth && y >= captionY && y <= captionY + captionHeight) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        x -= captionX;
                        y -= captionY;
                        final int line = captionLayout.getLineForVertical(y);
                        final int off = captionLayout.getOffsetForHorizontal(line, x);

                        final float left = captionLayout.getLineLeft(line);
                        // Touches left or right of the text actually on that line are rejected,
                        // even when they fall inside the caption rectangle.
                        if (left > x || left + captionLayout.getLineWidth(line) < x) {
                            return false;
                        }
                        // The caption is cast to Spannable; if it is not one, the exception is
                        // caught below and the touch is not consumed.
                        Spannable buffer = (Spannable) caption;
                        CharacterStyle[] link = buffer.getSpans(off, off, ClickableSpan.class);
                        if (link == null || link.length == 0) {
                            // If no ClickableSpan is found at the offset, URLSpanMono spans are
                            // checked as a fallback.
                            link = buffer.getSpans(off, off, URLSpanMono.class);
                        }
                        boolean ignore = false;
                        // A bot-command span is ignored while bot commands are disabled, just like
                        // a touch with no span.
                        if (link.length == 0 || link.length != 0 && link[0] instanceof URLSpanBotCommand && !URLSpanBotCommand.enabled) {
                            ignore = true;
                        }

                        if (!ignore) {
                            messageCell.pressedLink = link[0];
                            // Type 3 marks the pressed link as belonging to the caption, so the UP
                            // branch and resetPressedLink(3) only act on caption presses.
                            messageCell.pressedLinkType = 3;
                            messageCell.resetUrlPaths(false);
                            try {
                                LinkPath path = messageCell.obtainNewUrlPath(false);
                                int start = buffer.getSpanStart(messageCell.pressedLink);
                                int end = buffer.getSpanEnd(messageCell.pressedLink);
                                path.setCurrentLayout(captionLayout, start, 0);
                                // Fills a fresh URL path with the span's text range, which draws
                                // the pressed-link highlight; a failure here is logged but the
                                // press still counts.
                                captionLayout.getSelectionPath(start, end, path);
                            } catch (Exception e) {
                                Logger.e(e);
                            }
                            invalidate();
                            return true;
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                        return false;
                    }
                } else {
                    if (messageCell.pressedLinkType == 3) {
                        if (messageCell.delegate != null) {
                            messageCell.delegate.didPressUrl(messageCell, messageCell.pressedLink,false);
                        }
                        messageCell.resetPressedLink(3);
                        return true;
                    }
                }
            } else {
                // Leaving the caption rectangle cancels any pressed caption link.
                messageCell.resetPressedLink(3);
            }
        }
        return false;
    }

    private boolean isTouchInsideProgress(MotionEvent event) {
        // The test is the same as asking whether the touch falls within dp(48) of the circle's
        // centre on both axes, a 96dp square around it.
        float minX = event.getX() - DisplayUtility.dp(48);
        float maxX = event.getX() + DisplayUtility.dp(48);
        float minY = event.getY() - DisplayUtility.dp(48);
        float maxY = event.getY() + DisplayUtility.dp(48);

        return progressX >= minX && progressX <= maxX && progressY >= minY && progressY <= maxY;
    }
}
