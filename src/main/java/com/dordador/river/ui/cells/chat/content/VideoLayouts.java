/*
 * Lays out, draws and handles touches for a video message inside a chat cell. buildLayout scales
 * the preview, wraps the caption, measures the duration badge and decides where the cell's time
 * label goes. updateDocumentState then picks the progress icon and the image source from the
 * file's load state. draw places everything relative to the cell background and stores the
 * caption, progress and three-dot coordinates that the touch hit tests read, so taps are only
 * tested correctly after at least one draw. clean resets all of this state when the message is not
 * a video.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;

import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

import java.util.Locale;

/**
 * Owns one ImageReceiver for the preview and registers itself as that receiver's delegate, though
 * the callback does nothing.
 */
public class VideoLayouts extends MessageCellLayouts implements ImageReceiver.ImageReceiverDelegate {

    /**
     * Created once in the constructor with the message cell as its parent view, and reused across
     * rebinds; clean only clears its bitmaps.
     */
    protected ImageReceiver imageReceiver;

    /**
     * Holds the source dimensions only briefly; after buildLayout these are the scaled on-screen
     * size in pixels.
     */
    protected int videoWidth;
    protected int videoHeight;

    /**
     * Set by updateDocumentState and read by draw and the touch handling. Autoplay of a completed
     * file turns it off again.
     */
    protected boolean drawProgress = false;
    /**
     * Top-left translation of the radial progress, written in draw and compared against the touch
     * point in isTouchInsideProgress.
     */
    protected float progressY;
    protected float progressX;
    /**
     * Makes a tap count only when both the down and the up fall on the progress.
     */
    protected boolean progressTouchedDown;
    protected float progressWidth;
    protected float progressHeight;

    // Caption
    protected boolean videoAreaTouchedDown;
    protected StaticLayout captionLayout;
    protected int captionWidth;
    protected int captionHeight;
    /**
     * Caption origin, recorded in draw and used by checkCaptionTouch to turn a touch into
     * layout-local coordinates.
     */
    protected int captionX;
    protected int captionY;
    protected boolean drawCaption;


    private boolean drawDuration;
    private boolean drawThreeDot;
    private int threeDotWidth;
    private boolean threeDotAreaTouchedDown;
    /**
     * Recorded in draw. These anchor the menu on a tap and serve as the point that
     * isTouchedInsideThreeDot measures from.
     */
    private int threeDotX;
    private int threeDotY;
    private int threeDotHeight;
    private int durationWidth = 0;
    private int durationHeight = 0;
    private StaticLayout durationLayout;
    /**
     * Position of the last down inside the video, used as the centre of the move tolerance.
     */
    private float startX = 0;
    private float startY = 0;

    protected VideoLayouts(NewMessageCell parent) {
        super(parent);

        imageReceiver = new ImageReceiver();
        imageReceiver.setParentView(messageCell);
        imageReceiver.setDelegate(this);
    }

    /**
     * Only a video document builds a layout; anything else calls clean. The preview is fitted into
     * a square whose side is 70% of the shorter screen side on phones, or 60% of the minimum
     * tablet side on tablets. The caption, duration and time-label settings are then derived from
     * that size. draw is false while the fields change and is set true only at the end.
     */
    @Override
    void buildLayout(boolean forceBuild) {
        if (messageCell.getMessageObject() != null && DocumentUtils.isVideo(messageCell.getMessageObject().getDocument())) {
            draw = false;
            DocumentInterface document = messageCell.getMessageObject().getDocument();
            DocumentVideoData documentVideoData = (DocumentVideoData) document.getDocumentData();
            videoWidth = documentVideoData.getWidth();
            videoHeight = documentVideoData.getHeight();
            int minWidth = DisplayUtility.dp(60);
            int minHeight = DisplayUtility.dp(40);

            float dWidth;
            if (DisplayUtility.isTablet()) {
                dWidth = DisplayUtility.getMinTabletSide();
                dWidth *= 0.6f;
            } else {
                dWidth = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y);
                dWidth *= 0.7f;
            }

            // Phone example: a shorter side of 1080 gives maxHeight 756. A 1920x1080 video becomes
            // 756x425, and a 1080x1920 one first becomes 756x1344 and is then shrunk to 425x756.
            float maxHeight = dWidth;
            // A missing width is replaced by a frame dp(100) wider than it is tall, so the scaling
            // below still has a non-zero divisor.
            if (videoWidth == 0) {
                videoWidth = (videoHeight = (int) maxHeight) + DisplayUtility.dp(100);
            }
            // The compound assignment narrows back to int, so the fractional part is truncated:
            // 1080 * (756 / 1920) gives 425.
            videoHeight *= (maxHeight / videoWidth);
            videoWidth = (int) maxHeight;
            if (videoHeight > maxHeight) {
                videoWidth *= (maxHeight / videoHeight);
                videoHeight = (int) maxHeight;
            }
            // Heights under dp(60) are raised to dp(60), and widths under dp(40) to dp(40).
            if (videoHeight < minWidth) {
                videoHeight = minWidth;
            }
            if (videoWidth < minHeight) {
                videoWidth = minHeight;
            }

            imageReceiver.setCrossfadeWithOldImage(false);

            imageReceiver.setRoundRadius(DisplayUtility.dp(4));

            CharSequence caption = DocumentUtils.getCaption(document);
            if (caption != null && caption.length() > 0) {
                float _width;
                if (DisplayUtility.isTablet()) {
                    _width = DisplayUtility.getMinTabletSide();
                } else {
                    _width = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y);
                }
                // The caption normally wraps at 65% of the shorter side, 702 for a side of 1080. A
                // 756-wide video is wider than that, so the caption instead wraps at 756 - dp(10)
                // and stays within the preview.
                int maxWidth = (int) (_width * 0.65f);
                if (videoWidth >= maxWidth) {
                    maxWidth = videoWidth - DisplayUtility.dp(10);
                }
                try {
                    // API 24 and newer use the builder, with high-quality line breaks and no
                    // hyphenation. Older devices use the plain constructor. A failure is only
                    // logged, and the line-count check below decides whether a caption is shown.
                    if (Build.VERSION.SDK_INT >= 24) {
                        captionLayout = StaticLayout.Builder.obtain(caption, 0, caption.length(), ThemeManager.chat_msgTextPaint, maxWidth).setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY).setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
                    } else {
                        captionLayout = new StaticLayout(caption, ThemeManager.chat_msgTextPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
                if (captionLayout != null && captionLayout.getLineCount() > 0) {
                    drawCaption = true;
                    captionWidth = 0;
                    // captionWidth becomes the widest line, rounded up. A line with a non-zero
                    // left edge makes the caption take the full wrap width instead.
                    for (int a = 0; a < captionLayout.getLineCount(); a++) {
                        captionWidth = (int) Math.max(captionWidth, Math.ceil(captionLayout.getLineWidth(a)));
                        if (captionLayout.getLineLeft(a) != 0) {
                            captionWidth = maxWidth;
                            break;
                        }
                    }
                    if (captionWidth > maxWidth) {
                        captionWidth = maxWidth;
                    }
                    // Adds dp(4) of space below the caption text.
                    captionHeight = captionLayout.getHeight() + DisplayUtility.dp(4);
                    // Only a caption wider than the video gets the extra dp(8) of horizontal
                    // padding.
                    if (videoWidth < captionWidth) {
                        captionWidth = captionWidth + DisplayUtility.dp(8);
                    }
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

            drawThreeDot = true;

            String videoDuration = null;
            // Zero duration skips the badge entirely.
            if (documentVideoData.getDuration() != 0) {
                drawDuration = true;
                // The duration in seconds is shown as minutes and seconds, so 125 reads "2:05" and
                // 3725 reads "62:05"; hours are never split out.
                videoDuration = String.format(Locale.getDefault(), "%d:%02d", documentVideoData.getDuration() / 60, documentVideoData.getDuration() % 60);
                if (!videoDuration.isEmpty()) {
                    // The layout gets dp(100) more width than the text needs, so the label stays
                    // on one line.
                    int width = (int) Math.ceil(ThemeManager.chat_videoDurationTextPaint.measureText(videoDuration)) + DisplayUtility.dp(100);
                    durationLayout = new StaticLayout(videoDuration, ThemeManager.chat_videoDurationTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    if (durationLayout.getLineCount() > 0) {
                        // The badge gets dp(8) of horizontal and dp(4) of vertical padding around
                        // the first line.
                        durationWidth = (int) durationLayout.getLineWidth(0) + DisplayUtility.dp(8);
                        durationHeight = durationLayout.getHeight() + DisplayUtility.dp(4);
                    }
                } else {
                    drawDuration = false;
                }
            }

            // With a caption, the time label goes on its own line below the text with no
            // background. Without one, it overlays the preview's corner on a background, shifted
            // up by dp(10) and left by dp(5).
            if (drawCaption) {
                messageCell.timeLayout.offsetY = 0;
                messageCell.timeLayout.offsetX = 0;
                messageCell.timeLayout.drawBackground = false;
                messageCell.timeLayout.forceDrawAsNewLine = true;
            } else {
                messageCell.timeLayout.offsetY = DisplayUtility.dp(-10);
                messageCell.timeLayout.offsetX = DisplayUtility.dp(-5);
                messageCell.timeLayout.drawBackground = true;
                messageCell.timeLayout.forceDrawAsNewLine = false;
            }

            // The overall size is the wider of the preview and the caption, with the caption
            // stacked under the video.
            width = Math.max(videoWidth, captionWidth);
            height = videoHeight + captionHeight;

            draw = true;
        } else {
            draw = false;
            clean();
        }
    }

    /**
     * Does nothing unless buildLayout succeeded and the loader reports a state. A completed file
     * stops observing and shows icon 0. A pending upload that has not started, a running transfer
     * or an auto-downloadable message shows icon 3. Other messages show icon 15 when the id is
     * zero or below, and icon 2 otherwise. Any incomplete file is observed for progress.
     */
    @Override
    void updateDocumentState(boolean animated, boolean animateOnUpdate) {
        super.updateDocumentState(animated, animateOnUpdate);
        if (!draw) return;
        FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(messageCell.getMessageObject());
        if (loadOperation == null || loadOperation.state == null) return;
        // Whether the thumbnail is shown blurred and whether download progress is observed
        boolean needDownload;
        boolean observeDownload;
        if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
            DownloadObservers.getInstance().removeLoadingFileObserver(messageCell);
            drawProgress = true;
            // Loader progress is a percentage, so 50 becomes 0.5 for the radial progress.
            messageCell.radialProgress.setProgress(loadOperation.progress / 100.0f, false);
            messageCell.radialProgress.setIcon(0, true, animateOnUpdate);
            needDownload = false;
            observeDownload = false;
        } else {
            if ((loadOperation.state == FileLoader.LoadOperationState.NotStarted && messageCell.getMessageObject().isPending()) || loadOperation.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(messageCell.getMessageObject())) {
                drawProgress = true;
                messageCell.radialProgress.setProgress(loadOperation.progress / 100.0f, animateOnUpdate);
                messageCell.radialProgress.setIcon(3, true, animateOnUpdate);
                needDownload = true;
            } else {
                drawProgress = true;
                if (messageCell.getMessageObject().id <= 0) {
                    messageCell.radialProgress.setProgress(loadOperation.progress / 100.0f, animateOnUpdate);
                    messageCell.radialProgress.setIcon(15, true, animateOnUpdate);
                    needDownload = false;
                } else {
                    messageCell.radialProgress.setProgress(loadOperation.progress / 100.0f, animateOnUpdate);
                    messageCell.radialProgress.setIcon(2, true, animateOnUpdate);
                    needDownload = true;
                }
            }
            observeDownload = true;
        }
        // Autoplay of a finished file hides the progress and loads the full document as an
        // animated image. In every other case the static thumbnail is used, provided one exists.
        if (RiverModule.getInstance().getConfigsInstance().autoplayVideo && loadOperation.state == FileLoader.LoadOperationState.Complete) {
            drawProgress = false;
            imageReceiver.setAllowStartAnimation(true);
            imageReceiver.setAllowDecodeSingleFrame(true);
            imageReceiver.startAnimation();
            // Locale.US keeps the cache key in ASCII digits, for example "756_425".
            imageReceiver.setImage(ProxyImageLocation.getForDocument(messageCell.getMessageObject().getDocument(), true), String.format(Locale.US, "%d_%d", videoWidth, videoHeight), null, null, messageCell.getMessageObject(), 1);
        } else {
            if (messageCell.getMessageObject().document.getThumbFile() != null) {
                imageReceiver.setAllowStartAnimation(false);
                imageReceiver.setAllowDecodeSingleFrame(false);
                imageReceiver.stopAnimation();
                // The key gains "_b" when a download is still needed, for example "756_425_b", so
                // it is cached separately from the plain thumbnail.
                imageReceiver.setImage(ProxyImageLocation.getForFile(messageCell.getMessageObject().getDocument().getThumbFile()), String.format(Locale.US, needDownload ? "%d_%d_b" : "%d_%d", videoWidth, videoHeight), null, null, messageCell.getMessageObject(), 1);
            }
        }
        // Re-registered on each update of an incomplete file, so progress events keep reaching the
        // cell.
        if (observeDownload) {
            DownloadObservers.getInstance().addLoadingFileObserver(messageCell.getMessageObject().document.getMainFile(), messageCell.getMessageObject(), messageCell);
        }
    }

    /**
     * Runs in a fixed order: preview, caption, progress, duration badge, then three-dot icon, each
     * painted over the previous one. It also records the coordinates that the touch methods rely
     * on.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!draw) return;

        x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(6) + (int) offsetX;
        // Incoming messages that are not pinned to the bottom start dp(5) further right.
        if (messageCell.isIncoming && !messageCell.isPinnedBottom()) {
            x += DisplayUtility.dp(5);
        }
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(6) + (int) offsetY;

        // The image rectangle uses the overall width and is dp(6) taller than the scaled video.
        imageReceiver.setImageCoords(x, y, width, videoHeight + DisplayUtility.dp(6));
        imageReceiver.draw(canvas);
        // Caption
        if (drawCaption && captionLayout != null) {
            canvas.save();
            captionX = x + DisplayUtility.dp(4);
            captionY = y + videoHeight + DisplayUtility.dp(8);
            canvas.translate(captionX, captionY);
            // A text-selection highlight is drawn before the caption text, so it sits underneath
            // the glyphs.
            if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null && messageCell.delegate.getTextSelectionHelper().isSelected(messageCell.getMessageObject())) {
                messageCell.delegate.getTextSelectionHelper().drawCaption(messageCell.getMessageObject().isOutOwner(), captionLayout, canvas);
            }
            captionLayout.draw(canvas);
            canvas.restore();
        }
        if (drawProgress) {
            // The colors are set on every draw because the radial progress belongs to the cell.
            messageCell.radialProgress.setColors(DisplayUtility.decreaseAlpha(Color.BLACK, 114), DisplayUtility.decreaseAlpha(Color.BLACK, 114), -1, -1);

            canvas.save();
            // The progress is offset dp(7) down from the vertical middle of the preview and
            // centred across the bubble's backgroundWidth less dp(32), plus dp(7).
            progressY = y + videoHeight / 2 + DisplayUtility.dp(7);
            progressX = x + (messageCell.backgroundWidth - DisplayUtility.dp(32)) / 2 + DisplayUtility.dp(7);


            progressHeight = DisplayUtility.dp(44);
            progressWidth = DisplayUtility.dp(44);

            canvas.translate(progressX, progressY);
            messageCell.radialProgress.draw(canvas);
            canvas.restore();
        }

        if (drawDuration) {
            Paint drawingPaint = ThemeManager.chat_videoDurationPaint;
            int mediaOffsetY;
            int timeX;
            mediaOffsetY = (y + DisplayUtility.dp(4));
            timeX = (x + DisplayUtility.dp(4));

            // The badge sits dp(4) inside the preview's top-left corner, sized from the measured
            // duration text.
            messageCell.videoRect.set(timeX, mediaOffsetY, timeX + offsetX + durationWidth, mediaOffsetY + (durationHeight));
            canvas.drawRoundRect(messageCell.videoRect, DisplayUtility.dp(4), DisplayUtility.dp(4), drawingPaint);

            // The text paint is shared through ThemeManager, so its color is set to white before
            // every use.
            ThemeManager.chat_videoDurationTextPaint.setColor(Color.WHITE);
            if (durationLayout != null) {
                canvas.save();
                canvas.translate(timeX + DisplayUtility.dp(4), mediaOffsetY + DisplayUtility.dp(2));
                durationLayout.draw(canvas);
                canvas.restore();
            }
        }
        if (drawThreeDot && ThemeManager.messageThreeDot != null) {
            threeDotWidth = ThemeManager.messageThreeDot.getIntrinsicWidth();
            threeDotHeight = ThemeManager.messageThreeDot.getIntrinsicHeight();
            // The icon is right-aligned dp(30) inside the bubble width and placed dp(8) below the
            // top. Its position is copied to the fields for the menu anchor and the hit test.
            int threeDotX = x + (messageCell.backgroundWidth - DisplayUtility.dp(30)) - threeDotWidth;
            int threeDotY = y + DisplayUtility.dp(8);
            this.threeDotX = threeDotX;
            this.threeDotY = threeDotY;
            ThemeManager.messageThreeDot.setBounds(threeDotX, threeDotY, (threeDotX + threeDotWidth), (threeDotY + threeDotHeight));
            ThemeManager.messageThreeDot.draw(canvas);
        }
    }

    @Override
    public void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache) {
    }

    /**
     * Resets sizes, touch flags and cached layouts, and clears both the drawable and the bitmap of
     * the image receiver. The casts select the two setImageBitmap overloads.
     */
    @Override
    protected void clean() {
        super.clean();
        videoWidth = 0;
        videoHeight = 0;
        drawProgress = false;
        imageReceiver.setImageBitmap((Drawable) null);
        imageReceiver.setImageBitmap((Bitmap) null);
        progressWidth = 0;
        progressHeight = 0;
        progressX = 0;
        progressY = 0;
        progressTouchedDown = false;
        videoAreaTouchedDown = false;
        captionLayout = null;
        drawCaption = false;
        captionWidth = 0;
        captionHeight = 0;
        durationHeight = 0;
        durationWidth = 0;
        durationLayout = null;
        drawDuration = false;
        drawThreeDot = false;
        threeDotWidth = 0;
        threeDotY = 0;
        threeDotX = 0;
        draw = false;
    }

    /**
     * Forwards attachment to the image receiver.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        imageReceiver.onAttachedToWindow();
    }

    /**
     * Caption links are checked before anything else. On a down, the three-dot icon wins over the
     * progress, and the progress wins over the video area. An up fires only the target that was
     * pressed at the down and is still under the finger. A move beyond the tolerance cancels the
     * pending video tap and returns false.
     */
    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) return false;
        boolean captionFlag = checkCaptionTouch(event);
        if (captionFlag) return true;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            threeDotAreaTouchedDown = false;
            if (drawThreeDot && isTouchedInsideThreeDot(event)) {
                threeDotAreaTouchedDown = true;
                invalidate();
                return true;
            } else if (drawProgress && isTouchInsideProgress(event)) {
                progressTouchedDown = true;
                return true;
            } else if (isTouchedInsideVideo(event)) {
                videoAreaTouchedDown = true;
                startX = event.getX();
                startY = event.getY();
                invalidate();
                return true;
            }
            progressTouchedDown = false;
            startX = startY = 0;
            videoAreaTouchedDown = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Tolerance is an open square of dp(15) around the down point. At 3x density, a down
            // at x 100 stays valid only for 55 < x < 145.
            boolean checkX = (startX + DisplayUtility.dp(15)) > event.getX() && (startX - DisplayUtility.dp(15)) < event.getX();
            boolean checkY = (startY + DisplayUtility.dp(15)) > event.getY() && (startY - DisplayUtility.dp(15)) < event.getY();
            if (videoAreaTouchedDown && (!checkX || !checkY)) {
                Logger.i("DragBug", "VideoArea touched down and move canceled");
                videoAreaTouchedDown = false;
                startX = 0;
                startY = 0;
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Opens the menu at the recorded icon position, not at the touch point.
            if (threeDotAreaTouchedDown && drawThreeDot && isTouchedInsideThreeDot(event)) {
                invalidate();
                messageCell.openMenu(threeDotX, threeDotY);
                return true;
            } else if (drawProgress && progressTouchedDown && isTouchInsideProgress(event)) {
                messageCell.processDownloadOrView();
                return true;
            } else if (videoAreaTouchedDown && isTouchedInsideVideo(event)) {
                messageCell.processDownloadOrView();
                return true;
            }
            progressTouchedDown = false;
            videoAreaTouchedDown = false;


        }
        return captionFlag;
    }

    /**
     * Acts on a down, or on an up while a link is already pressed, and only when a non-empty
     * caption and its layout exist. A down on a clickable span records it as pressed link type 3
     * and builds its highlight path. A matching up reports it to the delegate. A touch outside the
     * caption box clears any type-3 press.
     */
    private boolean checkCaptionTouch(MotionEvent event) {
        if (messageCell.getMessageObject() == null) return false;
        CharSequence caption = DocumentUtils.getCaption(messageCell.getMessageObject().getDocument());
        if (messageCell.getMessageObject().document == null || caption == null || caption.length() == 0) {
            return false;
        }
        if (captionLayout == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || (messageCell.pressedLink != null && event.getAction() == MotionEvent.ACTION_UP)) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Uses the caption origin from the last draw and the measured caption size, with
            // inclusive edges.
            if (x >= captionX && x <= captionX + captionWidth && y >= captionY && y <= captionY + captionHeight) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        int x2 = x - captionX;
                        int y2 = y - captionY;
                        final int line = captionLayout.getLineForVertical(y2);
                        final int off = captionLayout.getOffsetForHorizontal(line, x2);

                        final float left = captionLayout.getLineLeft(line);
                        // Offsets beyond the end of a short line are ignored, so blank space to
                        // the right of the text does not trigger the line's last link.
                        if (left <= x2 && left + captionLayout.getLineWidth(line) >= x2) {
                            // A caption that is not Spannable throws here; the outer catch logs it
                            // and the method returns false.
                            Spannable buffer = (Spannable) caption;
                            boolean ignore = false;
                            // Looks for a ClickableSpan first, then a URLSpanMono. Bot-command
                            // spans are ignored while URLSpanBotCommand.enabled is false.
                            CharacterStyle[] link = buffer.getSpans(off, off, ClickableSpan.class);
                            if (link == null || link.length == 0) {
                                link = buffer.getSpans(off, off, URLSpanMono.class);
                            }
                            ignore = link.length == 0 || (link.length > 0 && link[0] instanceof URLSpanBotCommand && !URLSpanBotCommand.enabled);
                            if (!ignore) {
                                messageCell.pressedLink = link[0];
                                messageCell.pressedLinkType = 3;
                                messageCell.resetUrlPaths(false);
                                try {
                                    LinkPath path = messageCell.obtainNewUrlPath(false);
                                    int start = buffer.getSpanStart(messageCell.pressedLink);
                                    int end = buffer.getSpanEnd(messageCell.pressedLink);
                                    // Builds the path over the span's whole range so the pressed
                                    // link is highlighted until it is reset.
                                    path.setCurrentLayout(captionLayout, start, 0);
                                    captionLayout.getSelectionPath(start, end, path);
                                } catch (Exception e) {
                                    Logger.e(e);
                                }
                                invalidate();
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                } else {
                    if (messageCell.pressedLinkType == 3) {
                        if (messageCell.delegate != null) {
                            messageCell.delegate.didPressUrl(messageCell, messageCell.pressedLink, false);
                        }
                        messageCell.resetPressedLink(3);
                        return true;
                    }
                }
            } else {
                messageCell.resetPressedLink(3);
                return false;
            }
        }
        return false;
    }


    /**
     * Tests whether the icon's recorded top-left corner lies within threeDotWidth + dp(24) of the
     * touch on each axis. For a 72-pixel icon at 3x density, that means within 144 pixels.
     */
    private boolean isTouchedInsideThreeDot(MotionEvent event) {
        float startX = event.getX() - (threeDotWidth + DisplayUtility.dp(24));
        float endX = event.getX() + (threeDotWidth + DisplayUtility.dp(24));
        float startY = event.getY() - (threeDotWidth + DisplayUtility.dp(24));
        float endY = event.getY() + (threeDotWidth + DisplayUtility.dp(24));
        return threeDotX >= startX && threeDotX <= endX && threeDotY >= startY && threeDotY <= endY;
    }

    /**
     * Covers x to x + width and y to y + videoHeight, edges included. The caption area below the
     * video is therefore excluded, and the local start and end variables are reused for the
     * vertical bounds.
     */
    private boolean isTouchedInsideVideo(MotionEvent event) {
        float currentTouchX = event.getX();
        float currentTouchY = event.getY();
        float startX = this.x;
        float endX = this.x + width;

        boolean xFlag = currentTouchX >= startX;
        xFlag = xFlag && currentTouchX <= endX;

        startX = this.y;
        endX = this.y + videoHeight;

        boolean yFlag = currentTouchY >= startX;
        yFlag = yFlag && currentTouchY <= endX;

        return xFlag && yFlag;
    }

    /**
     * True when the touch lies within dp(48) of the recorded progress origin on both axes.
     */
    private boolean isTouchInsideProgress(MotionEvent event) {
        float startX = event.getX() - DisplayUtility.dp(48);
        float endX = event.getX() + DisplayUtility.dp(48);
        float startY = event.getY() - DisplayUtility.dp(48);
        float endY = event.getY() + DisplayUtility.dp(48);
        return progressX >= startX && progressX <= endX && progressY >= startY && progressY <= endY;
    }

    /**
     * Forwards detachment to the image receiver.
     */
    @Override
    protected void onDetachFromWindow() {
        super.onDetachFromWindow();
        imageReceiver.onDetachedFromWindow();
    }
}
