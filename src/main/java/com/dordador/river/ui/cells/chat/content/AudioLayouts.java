/*
 * Lays out, draws and handles touches for a message cell holding an audio document that is not a
 * voice note: a title of up to two lines, a one-line author next to the cell's time, an optional
 * caption, and the cell's radial progress button. buildLayout measures the text, sets the height
 * and width and turns draw on; draw then places everything and stores progressX/progressY and
 * captionX/captionY, which onTouchEvent and its helpers read for hit testing, so touches only land
 * correctly after a draw. updateDocumentState registers the cell with the audio and download
 * observers and picks the progress icon from the file's load state, and clean resets every field.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.managers.AudioObservers;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.StaticLayoutEx;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class AudioLayouts extends MessageCellLayouts {

    protected int nameWidth;
    protected int nameHeight;
    protected StaticLayout nameLayout;
    protected String currentNameString;
    protected String currentInfoString;
    protected StaticLayout infoLayout;

    /**
     * Point the radial progress is translated to in draw, and the point isTouchInsideProgress
     * measures touches against.
     */
    protected float progressY;
    protected float progressX;
    protected float progressHeight;
    protected float progressWidth;
    /**
     * Set by an ACTION_DOWN inside the progress area, so an ACTION_UP triggers download or view
     * only when both the down and the up landed there.
     */
    protected boolean progressTouchedDown;

    protected int infoHeight;
    private boolean drawCaption;
    private int captionWidth;
    private int captionHeight;
    protected StaticLayout captionLayout;
    protected int captionX;
    protected int captionY;
    /**
     * Height of the title and author block plus 14dp of padding. The progress button is centred on
     * it and the caption is placed below it.
     */
    protected int topHeight;

    protected AudioLayouts(NewMessageCell messageCell) {
        super(messageCell);
    }


    @Override
    protected void buildLayout(boolean newMeasure) {
        ProxyMessage message;

        message = messageCell.getMessageObject();
        DocumentInterface document = message != null ? message.getDocument() : null;
        // Any message that is missing, not audio, or a voice note resets this layout and leaves it
        // hidden.
        if (message == null || !DocumentUtils.isAudio(document) || DocumentUtils.isVoice(document)) {
            clean();
            draw = false;
            return;
        }
        // draw stays false until the last step, so a build that throws partway leaves the layout
        // hidden.
        draw = false;

        int calcWidth;

        currentNameString = messageCell.getMessageObject().getMusicTitle();
        currentInfoString = messageCell.getMessageObject().getMusicAuthor();

        // The text column is the background minus 128dp. A 300dp background, for example, gives a
        // 172dp column for both title and author.
        int maxWidth = messageCell.backgroundWidth - DisplayUtility.dp(128);
        nameWidth = maxWidth;
        nameHeight = DisplayUtility.dp(19);


        CharSequence nameString = currentNameString;
        int width = nameWidth;
        // The title wraps to at most two lines and ends in an ellipsis if it is longer.
        nameLayout = StaticLayoutEx.createStaticLayout(nameString, 0, nameString.length(), ThemeManager.chat_docNamePaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false, TextUtils.TruncateAt.END, width, 2, true);
        if (nameLayout.getLineCount() > 0) {
            // The measured height plus 2dp replaces the 19dp default only when the layout has at
            // least one line.
            nameHeight = nameLayout.getHeight() + DisplayUtility.dp(2);
        }

        // The author gets one line, narrowed by the time layout's width so that both fit in the
        // same column.
        infoLayout = StaticLayoutEx.createStaticLayout(currentInfoString, ThemeManager.chat_infoPaint, nameWidth - messageCell.timeLayout.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false, TextUtils.TruncateAt.END, nameWidth - messageCell.timeLayout.width, 1, true);
        infoHeight = 0;
        if (infoLayout.getLineCount() > 0) {
            infoHeight += infoLayout.getHeight();
        }


        CharSequence caption = null;
        // Captions are read only from cloud documents, and an empty caption counts as none.
        if(DocumentUtils.isCloudDocument(document)){
            CloudDocument cloudDocument = (CloudDocument)document;
            if(cloudDocument.getCaption() != null && cloudDocument.getCaption().length()>0){
                caption = cloudDocument.getCaption();
            }
        }
        if (caption != null) {
            calcWidth = getMaxWidth();

            // The caption wraps at getMaxWidth (background minus 80dp), and captionWidth, which
            // bounds caption touches, uses the same width.
            captionLayout = new StaticLayout(caption, ThemeManager.chat_msgTextPaint, getMaxWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            if (captionLayout.getLineCount() > 0) {
                drawCaption = true;
                captionWidth = calcWidth;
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


        // Worked at a density of 1: a two-line title of 38px gives nameHeight 40, an author line
        // of 16 gives infoHeight 16, and topHeight is 40 + 16 + 14 = 70.
        topHeight = nameHeight + infoHeight + DisplayUtility.dp(14);


        // Continuing the example, a caption of 46px plus 4 gives captionHeight 50 and a height of
        // 70 + 50 + 14 = 134. Without a caption the height is 70.
        height = topHeight + captionHeight + (captionHeight != 0 ? DisplayUtility.dp(14) : 0);
        this.width = getMaxWidth();

        // The thumbnail overlay on the radial progress is set only here, and it is what clean
        // later clears.
        if (DocumentUtils.hasThumbnail(document)) {
            messageCell.radialProgress.setImageOverlay(ProxyImageLocation.getForFile(document.getThumbFile()), document, messageCell.getMessageObject());
        }

        draw = true;
    }

    @Override
    protected int getMaxWidth() {
        // This is 48dp wider than the title column from buildLayout, so the caption can run under
        // the progress button as well.
        return messageCell.backgroundWidth - DisplayUtility.dp(80);
    }

    @Override
    protected void clean() {
        // The thumbnail overlay is cleared only after a completed build, the only path that can
        // have set it, and not when the file layout, built before this one, has just set its own.
        if (draw && !messageCell.fileLayout.draw) {
            messageCell.radialProgress.setImageOverlay(null, null, null);
        }

        super.clean();

        nameWidth = 0;
        nameHeight = 0;
        nameLayout = null;
        currentNameString = null;
        currentInfoString = null;
        infoLayout = null;

        progressY = 0;
        progressX = 0;
        progressTouchedDown = false;
        progressHeight = 0;
        progressWidth = 0;

        infoHeight = 0;
        captionLayout = null;
        drawCaption = false;
        captionWidth = 0;
        captionHeight = 0;
        topHeight = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!draw || nameLayout == null) {
            return;
        }

        // The title, author and progress colours depend on the message's direction, and each is
        // darkened to 0.8 while the selection background is drawn.
        if (messageCell.isIncoming) {
            ThemeManager.chat_docNamePaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().chatIncomingAudioTitleText(), 0.8f) : NewTheme.colors().chatIncomingAudioTitleText());

            ThemeManager.chat_infoPaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().gale(), 0.8f) : NewTheme.colors().gale());


            messageCell.radialProgress.setColors(NewTheme.colors().chatIncomingProgressCircleBackground(), DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleBackground(), 0.8f), NewTheme.colors().chatIncomingProgressCircleIcon(), DisplayUtility.darkerColor(NewTheme.colors().chatIncomingProgressCircleIcon(), 0.8f));
        } else {
            ThemeManager.chat_docNamePaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingAudioTitleText(), 0.8f) : NewTheme.colors().chatOutgoingAudioTitleText());

            ThemeManager.chat_infoPaint.setColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().gale(), 0.8f) : NewTheme.colors().gale());


            messageCell.radialProgress.setColors(NewTheme.colors().chatOutgoingProgressCircleBackground(), DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleBackground(), 0.8f), NewTheme.colors().chatOutgoingProgressCircleIcon(), DisplayUtility.darkerColor(NewTheme.colors().chatOutgoingProgressCircleIcon(), 0.8f));
        }
        messageCell.radialProgress.setProgressColor(messageCell.isDrawingSelectionBackground() ? DisplayUtility.darkerColor(NewTheme.colors().hurricane(), 0.8f) : NewTheme.colors().hurricane());

        // x is the left edge of the background when it sits at the right of the cell. Only
        // outgoing messages position from it.
        x = (messageCell.layoutWidth - messageCell.backgroundWidth) + (int) offsetX;
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(2) + (int) offsetY;


        int thumbX;
        // Incoming positions are absolute, and a visible avatar shifts both by 48dp (114 − 66 and
        // 71 − 23).
        if (!messageCell.isIncoming) {
            thumbX = x + DisplayUtility.dp(57);
            progressX = x + DisplayUtility.dp(14);
        } else {
            if (messageCell.isAvatarVisible) {
                thumbX = DisplayUtility.dp(114);
                progressX = DisplayUtility.dp(71);
            } else {
                thumbX = DisplayUtility.dp(66);
                progressX = DisplayUtility.dp(23);
            }
        }

        canvas.save();
        // progressX keeps this extra 16dp, and the caption subtracts it again to find its left
        // edge.
        progressX += DisplayUtility.dp(16);
        // The progress sits 7dp below the middle of the top block. With topHeight 70 it is at y +
        // 35 + 7.
        progressY = y + (topHeight / 2) + DisplayUtility.dp(7);
        canvas.translate(progressX, progressY);
        messageCell.radialProgress.draw(canvas);
        canvas.restore();

        canvas.save();
        // Title and author begin 8dp past thumbX, for example x + 65dp on an outgoing message.
        canvas.translate(thumbX + DisplayUtility.dp(8), y + DisplayUtility.dp(12));
        nameLayout.draw(canvas);
        canvas.restore();

        if (infoLayout != null) {
            canvas.save();
            // The author is placed nameHeight below the title's origin, with a 2dp larger top
            // offset than the title's.
            canvas.translate(thumbX + DisplayUtility.dp(8), y + DisplayUtility.dp(14) + nameHeight);
            infoLayout.draw(canvas);
            canvas.restore();
        }

        if (drawCaption && captionLayout != null) {
            captionX = (int) progressX - DisplayUtility.dp(16);
            // The caption starts 10dp below the top block, and these stored coordinates are what
            // checkCaptionTouch tests against.
            captionY = y + topHeight + DisplayUtility.dp(10);
            canvas.save();
            canvas.translate(captionX, captionY);
            // The selection highlight is drawn before the caption text so that it stays behind the
            // glyphs.
            if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null) {
                if (messageCell.delegate.getTextSelectionHelper().isSelected(messageCell.getMessageObject())) {
                    messageCell.delegate.getTextSelectionHelper().drawCaption(messageCell.getMessageObject().isOutOwner(), captionLayout, canvas);
                }
            }
            captionLayout.draw(canvas);
            canvas.restore();
        }
    }


    @Override
    void updateDocumentState(boolean animation, boolean animated) {
        super.updateDocumentState(animation, animated);
        if (!draw) return;
        // This runs on every call while the layout is shown and registers the cell under the
        // message's ID.
        AudioObservers.getInstance().addAudioObserver(messageCell.getMessageObject().getID(), messageCell);

        boolean needDownloadObserver = false;

        FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(messageCell.getMessageObject());
        // A null operation or state changes nothing and registers no download observer.
        if (operation != null && operation.state != null) {
            // A finished file no longer needs the download observer. The icon is 0 when nothing is
            // playing or playback is paused, and 1 while this message plays, with progress taken
            // from audioProgress.
            if (operation.state == FileLoader.LoadOperationState.Complete) {
                DownloadObservers.getInstance().removeLoadingFileObserver(messageCell);

                if (MediaController.getInstance().isPlayingMessage(messageCell.getMessageObject())) {
                    messageCell.radialProgress.setProgress(messageCell.getMessageObject().audioProgress, animated);
                    if (MediaController.getInstance().isMessagePaused()) {
                        messageCell.radialProgress.setIcon(0, true, animated);
                    } else {
                        messageCell.radialProgress.setIcon(1, true, animated);
                    }
                } else {
                    messageCell.radialProgress.setProgress(messageCell.getMessageObject().audioProgress, animated);
                    messageCell.radialProgress.setIcon(0, true, animated);
                }
            } else {
                if (operation.state == FileLoader.LoadOperationState.Error) {
                    messageCell.radialProgress.setIcon(15, true, animated);
                } else if (operation.state == FileLoader.LoadOperationState.NotStarted && messageCell.getMessageObject().isPending() || operation.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(messageCell.getMessageObject())) {
                    messageCell.radialProgress.setProgress((float) operation.progress / 100F, animated);
                    // Icon 3 is set only when it is not already shown.
                    if (messageCell.radialProgress.getIcon() != 3) {
                        messageCell.radialProgress.setIcon(3, true, animated);
                    }
                } else if (messageCell.getMessageObject().id > 0) {
                    messageCell.radialProgress.setIcon(2, true, false);
                    messageCell.radialProgress.setProgress(0, false);
                } else {
                    messageCell.radialProgress.setIcon(15, true, animated);
                }
                // Every state except Complete, including Error, keeps watching the main file's
                // download.
                needDownloadObserver = true;
            }
        }

        if (needDownloadObserver) {
            DownloadObservers.getInstance().addLoadingFileObserver(messageCell.getMessageObject().document.getMainFile(), messageCell.getMessageObject(), messageCell);
        }

    }

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }
        boolean result;
        // Caption links are checked first, and when one takes the touch the progress button never
        // sees it.
        if (result = checkCaptionTouch(event)) {
            return true;
        }

        // A down outside the progress clears the flag but is not consumed, so the cell can still
        // handle it.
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
            // An up ends the progress press wherever it lands, but only an up inside the area
            // calls processDownloadOrView and is consumed.
            if (progressTouchedDown) {
                if (isTouchInsideProgress(event)) {
                    progressTouchedDown = false;
                    Log.e("FileLayouts", "Progress Touch UP");
                    messageCell.processDownloadOrView();
                    invalidate();
                    return true;
                } else {
                    progressTouchedDown = false;
                }
            }
        }
        return result;
    }

    /**
     * The caption text comes from the document rather than the layout, and its spans are looked up
     * by casting it to Spannable. A cast failure is caught and logged, and the method then returns
     * false.
     */
    private boolean checkCaptionTouch(MotionEvent event) {
        MessageInterface message = messageCell.getMessageObject();
        if (message == null) {
            return false;
        }

        DocumentInterface document = message.getDocument();
        CharSequence entry = DocumentUtils.getCaption(document);
        if (document == null || entry == null) {
            return false;
        }
        if (entry.length() == 0) {
            return false;
        }
        if (captionLayout == null) {
            return false;
        }
        // A down is always examined, but an up is examined only while some link is pressed.
        if (event.getAction() == MotionEvent.ACTION_DOWN || messageCell.pressedLink != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int textX = captionX;
            int textY = captionY;
            // The hit box spans captionWidth by captionHeight from the position stored by the last
            // draw.
            if (x >= textX && x <= textX + captionWidth && y >= textY && y <= textY + captionHeight) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        int line = captionLayout.getLineForVertical(y - textY);
                        int off = captionLayout.getOffsetForHorizontal(line, x - textX);
                        float left = captionLayout.getLineLeft(line);
                        // A touch left or right of the text actually set on its line is rejected,
                        // even inside the hit box.
                        if (left > x - textX || left + captionLayout.getLineWidth(line) < x - textX) return false;

                        // ClickableSpan is tried first, and URLSpanMono only when no ClickableSpan
                        // covers the offset.
                        CharacterStyle[] spans = ((Spannable) entry).getSpans(off, off, ClickableSpan.class);
                        if (spans == null || spans.length == 0) {
                            spans = ((Spannable) entry).getSpans(off, off, URLSpanMono.class);
                        }
                        // no span under the touch, or a bot command while bot commands are disabled
                        boolean ignoreSpan = !(spans.length != 0 && (!(spans[0] instanceof URLSpanBotCommand) || URLSpanBotCommand.enabled));

                        if (ignoreSpan) {
                            return false;
                        }
                        messageCell.pressedLink = spans[0];
                        // Type 3 marks the pressed link as one from this caption, which the up
                        // branch and resetPressedLink(3) check.
                        messageCell.pressedLinkType = 3;
                        messageCell.resetUrlPaths(false);
                        try {
                            // The highlight path covers the span's full range in the caption
                            // layout. A failure here is logged but the press still counts.
                            LinkPath path = messageCell.obtainNewUrlPath(false);
                            int start = ((Spannable) entry).getSpanStart(messageCell.pressedLink);
                            int end = ((Spannable) entry).getSpanEnd(messageCell.pressedLink);
                            path.setCurrentLayout(captionLayout, start, 0);
                            captionLayout.getSelectionPath(start, end, path);
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                        invalidate();
                        return true;
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                } else {
                    // Only a caption link that was pressed on down is reported to the delegate on
                    // up, and it is then cleared.
                    if (messageCell.pressedLinkType == 3) {
                        if (messageCell.delegate != null) {
                            messageCell.delegate.didPressUrl(messageCell, messageCell.pressedLink, false);
                        }
                        messageCell.resetPressedLink(3);
                        return true;
                    }
                }
            } else {
                // A down or up outside the caption clears any caption link that is pressed.
                messageCell.resetPressedLink(3);
            }
        }
        return false;
    }

    private boolean isTouchInsideProgress(MotionEvent event) {
        // The test is a 96dp square around the touch, which equals the progress point lying within
        // 48dp of the touch on each axis. At a density of 1, with the progress at (100,200), a
        // touch at (130,240) hits and one at (160,200) misses.
        float leftBound = event.getX() - DisplayUtility.dp(48);
        float rightBound = event.getX() + DisplayUtility.dp(48);
        float topBound = event.getY() - DisplayUtility.dp(48);
        float bottomBound = event.getY() + DisplayUtility.dp(48);
        if (progressX >= leftBound && progressX <= rightBound && progressY >= topBound && progressY <= bottomBound) {
            return true;
        }
        return false;
    }
}
