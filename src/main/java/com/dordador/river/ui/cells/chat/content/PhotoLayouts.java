/*
 * Lays out, draws and handles touches for a photo message inside a chat cell: a scaled image
 * loaded through an ImageReceiver, an optional GIF badge, an optional caption with clickable
 * links, a radial download progress and a three-dot menu icon. buildLayout sizes the photo and
 * caption from the document and the screen, and sets where the cell's time is placed.
 * updateDocumentState uses the file loader state to pick which image to load and which progress
 * icon to show. draw positions everything relative to the cell background and stores the
 * coordinates that the touch helpers later hit-test, so touches only line up after a draw.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

import java.util.Locale;

/**
 * Acts as its own ImageReceiver delegate; its didSetImage callback does nothing.
 */
public class PhotoLayouts extends MessageCellLayouts
        implements ImageReceiver.ImageReceiverDelegate {

    /**
     * Created once in the constructor and kept across rebinds; each updateDocumentState call
     * replaces its image, keyed by the scaled photo size.
     */
    protected ImageReceiver imageReceiver;

    /**
     * To know if we have to show the download progress
     */
    private boolean drawProgress = false;

    /**
     * Photo sizes are calculated according to following fields
     */
    private int photoWidth,
            photoHeight;

    /**
     * Calculated Width of the download progress background. (width == height)
     */
    private float progressWidth, progressHeight;

    /**
     * Calculated X and Y of the download progress.
     */
    private float progressX, progressY;

    /**
     * The static layout of photo caption
     */
    protected StaticLayout captionLayout;

    /**
     * Set by buildLayout only when the caption produced at least one line; draw and
     * checkCaptionTouch both depend on it.
     */
    protected boolean drawCaption;

    /**
     * Caption box used both for the layout width and for caption hit testing; captionHeight
     * includes dp(4) below the text.
     */
    private int captionWidth, captionHeight;

    /**
     * The left and top padding of caption layout
     */
    protected int captionX, captionY;

    private float captionXOffset;

    /**
     * Set by buildLayout when the document is animated, and cleared only by clean.
     */
    private boolean drawGif;

    /**
     * Single-line badge layout whose width is the measured text rounded up, so the text never
     * wraps.
     */
    private StaticLayout gifLayout;

    private int gifLayoutWidth, gifLayoutHeight;

    /**
     * To check if progress area touched
     */
    private boolean progressTouchedDown;

    /**
     * To check if photo area touched
     */
    private boolean photoAreaTouchedDown;

    /**
     * To detect incorrect register user action
     */
    private float startX, startY;

    /**
     * Set to true on every successful buildLayout; the icon is drawn only when the theme's
     * drawable exists.
     */
    private boolean drawThreeDot;
    private int threeDotWidth, threeDotHeight;
    /**
     * Top-left corner of the three-dot icon as last drawn; isTouchedInsideThreeDot and openMenu
     * both read it, so it is zero until the first draw.
     */
    private int threeDotY,
            threeDotX;

    /**
     * Records that a press began on the three-dot icon, so the menu opens only when both down and
     * up land on it.
     */
    private boolean threeDotAreaTouchedDown;

    PhotoLayouts(NewMessageCell cell) {
        super(cell);

        imageReceiver = new ImageReceiver();
        imageReceiver.setParentView(cell);
        imageReceiver.setDelegate(this);
    }

    /**
     * Clears everything and disables drawing when there is no message or its document is not a
     * photo. Otherwise it computes the photo size, GIF badge, caption layout and time placement,
     * then sets width to the wider of photo and caption and height to their sum. The force flag is
     * not read here.
     */
    @Override
    void buildLayout(boolean force) {
        if (messageCell.getMessageObject() == null || !DocumentUtils.isPhoto(messageCell.getMessageObject().getDocument())) {
            draw = false;
            clean();
            return;
        }
        // Update Photo Bound size
        DocumentPhotoData photoDocument = ((DocumentPhotoData) messageCell.getMessageObject().getDocument().getDocumentData());
        photoWidth = photoDocument.getWidth();
        photoHeight = photoDocument.getHeight();

        // Photo bounds are capped at 60% of the tablet's short side or 70% of the display's short
        // side; a 1080 by 1920 display gives maxSide 756.
        int maxWidth = 0, maxHeight = 0;
        int minWidth = DisplayUtility.dp(40), minHeight = DisplayUtility.dp(60);
        float maxSide;
        if (DisplayUtility.isTablet()) {
            maxSide = DisplayUtility.getMinTabletSide();
            maxSide *= 0.6f;
        } else {
            maxSide = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y);
            maxSide *= 0.7f;
        }
        maxWidth = maxHeight = (int) (maxSide);

        // A zero width falls back to a landscape placeholder of height maxSide and width maxSide
        // plus dp(100), which the scaling below brings back to maxSide wide.
        if (photoWidth == 0) {
            photoHeight = (int) maxSide;
            photoWidth = photoHeight + DisplayUtility.dp(100);
        }

        // Scales to maxSide width, then refits by height if too tall; the int compound assignments
        // truncate. With maxSide 756, a 1000 by 500 photo becomes 756 by 378, while 500 by 1000
        // becomes 756 by 1512 and then 378 by 756.
        photoHeight *= maxSide / photoWidth;
        photoWidth = maxWidth;
        if (photoHeight > maxSide) {
            photoWidth *= maxSide / photoHeight;
            photoHeight = maxHeight;
        }
        // Minimums apply after scaling, so a very wide or tall photo no longer keeps its aspect
        // ratio.
        if (photoHeight < minHeight) {
            photoHeight = minHeight;
        }

        if (photoWidth < minWidth) {
            photoWidth = minWidth;
        }

        // Update Image Receiver
        imageReceiver.setCrossfadeWithOldImage(true);
        imageReceiver.setRoundRadius(DisplayUtility.dp(4));

        if (messageCell.getMessageObject().getDocument().isAnimated()) {
            String gifText = NewLocale.lang().GIF();
            gifLayoutWidth = (int) Math.ceil(ThemeManager.chat_infoPaint.measureText(gifText));
            gifLayout = new StaticLayout(gifText, ThemeManager.chat_infoPaint, gifLayoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            gifLayoutHeight = gifLayout.getHeight();
            drawGif = true;
        }

        // The three-dot icon is enabled for every photo; only clean turns it off.
        drawThreeDot = true;
        CharSequence caption = DocumentUtils.getCaption(messageCell.getMessageObject().getDocument());
        if (caption != null && caption.length() > 0) {
            // Update caption bound size
            int maxCaptionWidth;
            if (DisplayUtility.isTablet()) {
                maxCaptionWidth = DisplayUtility.getMinTabletSide();
            } else {
                maxCaptionWidth = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y);
            }
            // The caption wraps at 65% of the short side, truncated to int. When the photo is at
            // least that wide, it wraps at the photo width minus dp(10) instead; with a 1080 short
            // side the cap is 702, so a 756 wide photo wraps at 756 minus dp(10).
            maxCaptionWidth *= 0.65f;

            if (photoWidth >= maxCaptionWidth) {
                maxCaptionWidth = photoWidth - DisplayUtility.dp(10);
            }

            try {
                // Android N and later use the builder for high-quality line breaking without
                // hyphenation; older versions use the constructor with the same paint, width and
                // alignment. A failure is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    captionLayout = StaticLayout.Builder.obtain(caption, 0, caption.length(), ThemeManager.chat_msgTextPaint, maxCaptionWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    captionLayout = new StaticLayout(caption, ThemeManager.chat_msgTextPaint, maxCaptionWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                }
            } catch (Exception e) {
                Logger.e(e);
            }

            // The caption width is the widest line rounded up; if any line starts away from the
            // left edge, as with right-aligned text, the whole wrap width is taken instead.
            if (captionLayout != null && captionLayout.getLineCount() > 0) {
                drawCaption = true;
                captionWidth = 0;
                for (int a = 0; a < captionLayout.getLineCount(); a++) {
                    captionWidth = (int) Math.max(captionWidth, Math.ceil(captionLayout.getLineWidth(a)));
                    if (captionLayout.getLineLeft(a) != 0) {
                        captionWidth = maxCaptionWidth;
                        break;
                    }
                }
                if (captionWidth > maxCaptionWidth) {
                    captionWidth = maxCaptionWidth;
                }
                // When the caption is wider than the photo it also gets dp(8) of extra width.
                captionHeight = captionLayout.getHeight() + DisplayUtility.dp(4);
                if (photoWidth < captionWidth) {
                    captionWidth += DisplayUtility.dp(8);
                }
            } else {
                drawCaption = false;
                captionHeight = captionWidth = 0;
            }
        } else {
            drawCaption = false;
            captionHeight = captionWidth = 0;
        }

        // With a caption, the time has zero offsets, no background and is forced onto its own
        // line; over a bare photo it is offset by dp(-5) horizontally and dp(-10) vertically and
        // drawn with a background.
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

        width = Math.max(photoWidth, captionWidth);
        height = photoHeight + captionHeight;
        draw = true;
    }

    /**
     * Places the content dp(6) inside the cell background plus the cell's offsets, with dp(5) more
     * for incoming messages not pinned to the bottom. Draws image, GIF badge, caption, progress
     * and three-dot icon in that order, so each later item paints over the image.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!draw) {
            return;
        }
        x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(6) + (int) offsetX;
        if (messageCell.isIncoming && !messageCell.isPinnedBottom()) {
            x += DisplayUtility.dp(5);
        }
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(6) + (int) offsetY;

        // The image spans the whole layout width, which is the caption width when that is wider,
        // and is dp(6) taller than the photo.
        imageReceiver.setImageCoords(x, y, width, photoHeight + DisplayUtility.dp(6));
        imageReceiver.draw(canvas);

        // The badge rectangle goes into the cell's shared videoRect, dp(4) in from the image
        // corner, dp(7) wider and dp(2) taller than the text, with a corner radius of half its
        // width.
        if (drawGif) {
            Paint backPaint = ThemeManager.chat_timeBackgroundPaint;
            int wasAlpha = backPaint.getAlpha();
            backPaint.setAlpha(wasAlpha);
            int x2 = x + DisplayUtility.dp(4);
            int y2 = y + DisplayUtility.dp(4);
            int width = gifLayoutWidth + DisplayUtility.dp(7);
            int height = gifLayoutHeight - DisplayUtility.dp(2) + DisplayUtility.dp(4);

            messageCell.videoRect.set(x2, y2, x2 + width, y2 + height);
            canvas.drawRoundRect(messageCell.videoRect, width / 2.0f, width / 2.0f, backPaint);
            backPaint.setAlpha(wasAlpha);

            if (gifLayout != null) {
                // The info paint is shared through ThemeManager, so its color is set right before
                // the badge text is drawn.
                ThemeManager.chat_infoPaint.setColor(NewTheme.colors().gale());
                canvas.save();
                canvas.translate(x2 + DisplayUtility.dp(3), y2 + DisplayUtility.dp(1));
                gifLayout.draw(canvas);
                canvas.restore();
            }
        }

        if (drawCaption && captionLayout != null) {
            ThemeManager.chat_msgTextPaint.setColor(NewTheme.colors().black());
            canvas.save();
            // captionX and captionY are saved here for checkCaptionTouch, so caption taps hit-test
            // against the last drawn position; the text starts dp(8) below the photo.
            captionX = x + DisplayUtility.dp(4);
            captionY = y + photoHeight + DisplayUtility.dp(8);
            canvas.translate(captionX, captionY);
            // The selection highlight is drawn before the caption text so the text stays on top.
            if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null && messageCell.delegate.getTextSelectionHelper().isSelected(messageCell.getMessageObject())) {
                messageCell.delegate.getTextSelectionHelper().drawCaption(messageCell.getMessageObject().isOutOwner(), captionLayout, canvas);
            }
            captionLayout.draw(canvas);
            canvas.restore();
        }

        if (drawProgress) {
            int backgroundDrawableSize = DisplayUtility.dp(44);
            // The radial progress belongs to the cell, so its colors are set on every draw: a
            // black reduced in alpha through decreaseAlpha for the background, and white.
            messageCell.radialProgress.setColors(
                    DisplayUtility.decreaseAlpha(0xff000000, 114),
                    DisplayUtility.decreaseAlpha(0xff000000, 114),
                    0xffffffff,
                    0xffffffff);

            int backgroundDrawableLeft;
            canvas.save();
            backgroundDrawableLeft = DisplayUtility.dp(7);
            // The progress origin is dp(7) past the middle of the photo height and past the middle
            // of the background width less dp(32); progressX and progressY are kept for
            // isTouchInsideProgress.
            progressY = y + photoHeight / 2f + backgroundDrawableLeft;
            progressX = x + (messageCell.backgroundWidth - DisplayUtility.dp(32)) / 2f + backgroundDrawableLeft;
            canvas.translate(progressX, progressY);
            messageCell.radialProgress.draw(canvas);
            progressWidth = backgroundDrawableSize;
            progressHeight = backgroundDrawableSize;
            canvas.restore();
        }

        if (drawThreeDot) {
            if (ThemeManager.messageThreeDot != null) {
                threeDotWidth = ThemeManager.messageThreeDot.getIntrinsicWidth();
                threeDotHeight = ThemeManager.messageThreeDot.getIntrinsicHeight();
                // The icon's left edge sits dp(30) plus its own width in from the background
                // width, measured from x, and dp(8) below the top.
                threeDotX = messageCell.backgroundWidth - DisplayUtility.dp(30);
                threeDotX += x - threeDotWidth;
                threeDotY = y + DisplayUtility.dp(8);

                ThemeManager.messageThreeDot.setBounds(threeDotX, threeDotY, threeDotX + threeDotWidth, threeDotY + threeDotHeight);
                ThemeManager.messageThreeDot.draw(canvas);
            }
        }
    }

    /**
     * Resets layout, progress, touch, caption, GIF and three-dot state. Animation is stopped only
     * when the previous build enabled drawing, which is why draw is cleared last.
     */
    @Override
    protected void clean() {
        super.clean();
        // Clean Photo Dimension
        photoWidth = 0;
        photoHeight = 0;

        // Clean Download Progress
        drawProgress = false;
        if (draw) {
            imageReceiver.setAllowStartAnimation(false);
            imageReceiver.stopAnimation();
        }
        // Clean will be set in the next builders
        progressWidth = 0;
        progressHeight = 0;
        progressX = 0;
        progressY = 0;

        // Clean Touched
        progressTouchedDown = false;
        photoAreaTouchedDown = false;
        threeDotAreaTouchedDown = false;

        // Clean Caption
        captionLayout = null;
        drawCaption = false;
        captionWidth = 0;
        captionHeight = 0;
        captionX = 0;
        captionY = 0;
        captionXOffset = 0;

        // GIF
        drawGif = false;
        gifLayout = null;
        gifLayoutWidth = 0;
        gifLayoutHeight = 0;

        // ThreeDot
        drawThreeDot = false;
        threeDotWidth = 0;
        threeDotY = 0;
        threeDotX = 0;
        draw = false;
    }

    /**
     * Runs only after a successful build and only when the file loader reports a state for this
     * message. Chooses the image for the receiver and the radial progress icon, and registers the
     * cell as a loading observer whenever the state is not Complete.
     */
    @Override
    void updateDocumentState(boolean force, boolean animated) {
        super.updateDocumentState(force, animated);
        if (!draw) {
            return;
        }
        FileLoader.LoadOperation requestedLoadOperation = FileLoader.getInstance().getFileState(messageCell.getMessageObject());
        if (requestedLoadOperation == null || requestedLoadOperation.state == null) {
            return;
        }
        boolean newDownload = false;
        // Positive ids add "_b" to the image key, so a 756 by 378 photo gets "756_378_b" rather
        // than the plain "756_378" used by the other branches.
        boolean isServerRedirect = messageCell.getMessageObject().id > 0;
        if (requestedLoadOperation.state != FileLoader.LoadOperationState.Complete) {
            // Icon 3 is shown when a pending message has not started, when any load is in
            // progress, or when a non-pending message may auto-download.
            if ((requestedLoadOperation.state == FileLoader.LoadOperationState.NotStarted && messageCell.getMessageObject().isPending()) || requestedLoadOperation.state == FileLoader.LoadOperationState.InProgress || (!messageCell.getMessageObject().isPending() && DownloadConfigs.getInstance().canAutoDownloadMessage(messageCell.getMessageObject()))) {
                drawProgress = true;
                newDownload = true;
                ProxyImageLocation location;
                // Positive ids load the thumbnail; others prefer the local path of the main file
                // when it is a DiskFile, and otherwise fall back to the thumbnail.
                if (messageCell.getMessageObject().id > 0)
                    location = ProxyImageLocation.getForFile(messageCell.getMessageObject().document.getThumbFile());
                else {
                    String path = null;
                    DocumentInterface document = messageCell.getMessageObject().getDocument();
                    if (document != null && document.getMainFile() instanceof DiskFile)
                        path = ((DiskFile) document.getMainFile()).getFilePath();
                    location = (path != null) ? ProxyImageLocation.getForPath(path) : ProxyImageLocation.getForFile(messageCell.getMessageObject().document.getThumbFile());
                }
                imageReceiver.setImage(location, String.format(Locale.US, "%d_%d" + (isServerRedirect ? "_b" : ""), photoWidth, photoHeight), null, null, messageCell.getMessageObject(), 1);
                // The loader's progress is divided by 100, so 50 becomes 0.5.
                messageCell.radialProgress.setProgress(requestedLoadOperation.progress / 100.0f, animated);
                messageCell.radialProgress.setIcon(3, true, animated);
            } else {
                // When none of those cases hold, positive ids show the thumbnail with icon 2, and
                // other ids load the main file directly with icon 15.
                if (messageCell.getMessageObject().id > 0) {
                    drawProgress = true;
                    newDownload = true;
                    imageReceiver.setImage(ProxyImageLocation.getForFile(messageCell.getMessageObject().document.getThumbFile()), String.format(Locale.US, "%d_%d" + (isServerRedirect ? "_b" : ""), photoWidth, photoHeight), null, null, messageCell.getMessageObject(), 1);
                    messageCell.radialProgress.setProgress(requestedLoadOperation.progress / 100.0f, animated);
                    messageCell.radialProgress.setIcon(2, true, animated);
                } else {
                    drawProgress = true;
                    newDownload = true;
                    imageReceiver.setImage(ProxyImageLocation.getForFile(messageCell.getMessageObject().document.getMainFile()), String.format(Locale.US, "%d_%d", photoWidth, photoHeight), null, null, messageCell.getMessageObject(), 1);
                    messageCell.radialProgress.setProgress(requestedLoadOperation.progress / 100.0f, animated);
                    messageCell.radialProgress.setIcon(15, true, animated);
                }
            }
        } else {
            // Download finished: show the full image
            DownloadObservers.getInstance().removeLoadingFileObserver(messageCell);
            drawProgress = false;
            // Animation follows the autoplay setting; an animated document without autoplay shows
            // its thumbnail instead of the full document.
            if (RiverModule.getInstance().getConfigsInstance().autoplayGifs) {
                imageReceiver.setAllowStartAnimation(true);
                imageReceiver.startAnimation();
            } else {
                imageReceiver.setAllowStartAnimation(false);
                imageReceiver.stopAnimation();
            }
            if (messageCell.getMessageObject().getDocument().isAnimated() && !RiverModule.getInstance().getConfigsInstance().autoplayGifs) {
                imageReceiver.setImage(ProxyImageLocation.getForFile(messageCell.getMessageObject().document.getThumbFile()), String.format(Locale.US, "%d_%d", photoWidth, photoHeight), null, null, messageCell.getMessageObject(), 1);
            } else {
                imageReceiver.setImage(ProxyImageLocation.getForDocument(messageCell.getMessageObject().document, true), String.format(Locale.US, "%d_%d", photoWidth, photoHeight), null, null, messageCell.getMessageObject(), 1);
            }
            messageCell.radialProgress.setProgress(requestedLoadOperation.progress / 100.0f, animated);
            messageCell.radialProgress.setIcon(4, true, animated);
        }

        // Only the non-complete branches set newDownload, so the observer added here is removed
        // once the state reaches Complete.
        if (newDownload) {
            DownloadObservers.getInstance().addLoadingFileObserver(messageCell.getMessageObject().getDocument().getMainFile(), messageCell.getMessageObject(), messageCell);
        }
    }

    /*
     * Event Callbacks
     */

    @Override
    public void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memory) {

    }

    /*
     * Override Methods
     */

    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        // Caption links get the first chance at every event. On down, the three-dot icon, then the
        // progress, then the photo are tried in that order, and a photo whose message failed to
        // send is ignored. On up, only the target pressed on down reacts.
        if (!draw) {
            return false;
        }

        if (checkCaptionTouch(event)) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            threeDotAreaTouchedDown = false;
            if (drawThreeDot && isTouchedInsideThreeDot(event)) {
                threeDotAreaTouchedDown = true;
                invalidate();
                return true;
            } else if ((drawProgress && isTouchInsideProgress(event))) {
                progressTouchedDown = true;
                invalidate();
                Log.e("PhotoLayout", "Progress Touch DOWN");
                return true;
            } else if (isTouchedInsidePhoto(event)) {
                if (messageCell.getMessageObject().isSentError()) {
                    return false;
                }
                photoAreaTouchedDown = true;
                startX = event.getX();
                startY = event.getY();
                invalidate();
                Log.e("PhotoLayout", "Photo Area Touch DOWN");
                return true;
            } else {
                startX = 0;
                startY = 0;
                photoAreaTouchedDown = false;
                progressTouchedDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (photoAreaTouchedDown) {
                if (messageCell.getMessageObject().isSentError()) {
                    return false;
                }
                boolean correctX = false;
                boolean correctY = false;
                // A photo press survives only while the finger stays strictly within dp(15) of its
                // start on both axes; if dp(15) is 45 pixels, a start at 100 allows 56 to 144.
                if (startX + DisplayUtility.dp(15) > event.getX() && startX - DisplayUtility.dp(15) < event.getX()) {
                    correctX = true;
                }
                if (startY + DisplayUtility.dp(15) > event.getY() && startY - DisplayUtility.dp(15) < event.getY()) {
                    correctY = true;
                }
                if (!(correctX && correctY)) {
                    Logger.i("DragBug", "PhotoArea touched down and move canceled");
                    photoAreaTouchedDown = false;
                    startX = 0;
                    startY = 0;
                    return false;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (threeDotAreaTouchedDown && drawThreeDot && isTouchedInsideThreeDot(event)) {
                threeDotAreaTouchedDown = false;
                invalidate();

                // The menu is anchored at the icon's top-left corner as last drawn.
                messageCell.openMenu(threeDotX, threeDotY);
                return true;
            } else if (drawProgress && progressTouchedDown && isTouchInsideProgress(event)) {
                Log.e("PhotoLayout", "Progress Touch UP");
                // A half-filled white progress with icon 3 is shown at once, before
                // processDownloadOrView runs.
                messageCell.radialProgress.setIcon(3, false, true);
                messageCell.radialProgress.setProgress(0.5f, true);
                messageCell.radialProgress.setProgressColor(0xffffffff);
                invalidate();
                messageCell.processDownloadOrView();
                return true;
            } else if (photoAreaTouchedDown && isTouchedInsidePhoto(event)) {
                if (messageCell.getMessageObject().isSentError()) {
                    return false;
                }
                Log.e("PhotoLayout", "Photo Area Touch UP");
                invalidate();
                messageCell.processDownloadOrView();
                return true;
            } else {
                photoAreaTouchedDown = false;
                progressTouchedDown = false;
            }
        }

        return false;
    }

    /*
     * Helper Functions
     */

    private boolean isTouchedInsidePhoto(MotionEvent event) {
        // The hit box spans the background width less dp(20) from x, and only the photo height
        // from y, so the caption below is excluded.
        final float x = event.getX();
        final float y = event.getY();
        final int icWidth = messageCell.backgroundWidth - DisplayUtility.dp(20);
        boolean inX = x >= this.x && x <= icWidth + this.x;
        boolean inY = y >= this.y && y <= this.y + this.photoHeight;
        return inX && inY;
    }

    /**
     * Handles a down inside the caption box, or an up while a link is pressed. A down maps the
     * point to a line and character offset, accepts it only within that line's drawn extent, and
     * takes the first ClickableSpan there, or else a URLSpanMono, as the cell's pressed link of
     * type 3. An up in the box reports a type 3 link to didPressUrl; any handled event outside the
     * box clears it.
     */
    private boolean checkCaptionTouch(MotionEvent event) {
        // Check if caption has touched
        if (messageCell.getMessageObject() == null) {
            return false;
        }
        CharSequence caption = DocumentUtils.getCaption(messageCell.getMessageObject().getDocument());
        if (messageCell.getMessageObject() == null || messageCell.getMessageObject().document == null || caption == null || caption.length() == 0) {
            return false;
        }

        if (captionLayout == null) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN || (messageCell.pressedLink != null && event.getAction() == MotionEvent.ACTION_UP)) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();

            if (x >= captionX && x <= captionX + captionWidth && y >= captionY && y <= captionY + captionHeight) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Caption touched down
                    try {
                        final int relX = x - captionX;
                        final int relY = y - captionY;
                        final int line = captionLayout.getLineForVertical(relY);
                        final int off = captionLayout.getOffsetForHorizontal(line, relX);

                        final float left = captionLayout.getLineLeft(line);
                        if (left <= relX && left + captionLayout.getLineWidth(line) >= relX) {
                            // A caption that is not Spannable fails this cast; the outer catch
                            // logs it and the method returns false.
                            Spannable buffer = (Spannable) caption;
                            CharacterStyle[] link = buffer.getSpans(off, off, ClickableSpan.class);

                            if (link == null || link.length == 0) {
                                link = buffer.getSpans(off, off, URLSpanMono.class);
                            }
                            boolean isOnlyBotCommands = true;
                            // Returns false when no span is found, or when the first span is a
                            // URLSpanBotCommand while bot commands are disabled.
                            if (link.length != 0 && (link.length == 0 || !(link[0] instanceof URLSpanBotCommand) || URLSpanBotCommand.enabled)) {
                                isOnlyBotCommands = false;
                            }
                            if (isOnlyBotCommands) {
                                return false;
                            }

                            messageCell.pressedLink = link[0];
                            messageCell.pressedLinkType = 3;
                            messageCell.resetUrlPaths(false);

                            try {
                                LinkPath path = messageCell.obtainNewUrlPath(false);
                                int start = buffer.getSpanStart(messageCell.pressedLink);
                                int end = buffer.getSpanEnd(messageCell.pressedLink);
                                // The link path covers the span from start to end on the caption
                                // layout; a failure here is only logged, and the press is still
                                // reported as handled.
                                path.setCurrentLayout(captionLayout, start, 0);
                                captionLayout.getSelectionPath(start, end, path);
                            } catch (Exception e) {
                                Logger.e(e);
                            }
                            invalidate();
                            return true;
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
            }
        }
        return false;
    }

    private boolean isTouchedInsideThreeDot(MotionEvent event) {
        // Tests whether the icon's top-left corner lies within threeDotWidth plus dp(24) of the
        // touch on each axis, using the width for the vertical margin too; a 30 pixel icon with
        // dp(24) at 72 pixels accepts touches up to 102 pixels from that corner.
        float xL = event.getX() - (threeDotWidth + DisplayUtility.dp(24));
        float xR = event.getX() + (threeDotWidth + DisplayUtility.dp(24));
        float xT = event.getY() - (threeDotWidth + DisplayUtility.dp(24));
        float xB = event.getY() + (threeDotWidth + DisplayUtility.dp(24));

        return this.threeDotX >= xL && this.threeDotX <= xR && this.threeDotY >= xT && this.threeDotY <= xB;
    }

    private boolean isTouchInsideProgress(MotionEvent event) {
        // Accepts a touch when the stored progress origin is within dp(48) of it on both axes, a
        // square of side dp(96) around that point.
        float xL = event.getX() - (DisplayUtility.dp(48));
        float xR = event.getX() + (DisplayUtility.dp(48));
        float xT = event.getY() - (DisplayUtility.dp(48));
        float xB = event.getY() + (DisplayUtility.dp(48));

        return this.progressX >= xL && this.progressX <= xR && this.progressY >= xT && this.progressY <= xB;
    }

    /**
     * Attach and detach are passed on to the image receiver after the superclass handles them.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        imageReceiver.onAttachedToWindow();
    }

    @Override
    protected void onDetachFromWindow() {
        super.onDetachFromWindow();
        imageReceiver.onDetachedFromWindow();
    }
}
