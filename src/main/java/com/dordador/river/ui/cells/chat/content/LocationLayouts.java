/*
 * Sizes, draws and handles touches for the map preview of a chat message whose document is a
 * location: a map image with a centred marker and an optional text caption below it. buildLayout
 * must run first; it works out photo and caption sizes, places the cell's time label and sets
 * draw, which gates drawing, touch handling and image loading. updateDocumentState then picks the
 * image source: the thumbnail file on disk, or else a map snapshot that it stores back on the
 * document. draw records the position that the touch methods later hit-test against, so touches
 * resolve against the last drawn frame.
 */
package com.dordador.river.ui.cells.chat.content;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;

import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.LocalStorageFile;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanMono;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.MapSnapshotUtility;

import java.util.Locale;

@SuppressWarnings({"FieldCanBeLocal", "RedundantCast", "PointlessBooleanExpression"})
public class LocationLayouts extends MessageCellLayouts implements ImageReceiver.ImageReceiverDelegate {

    // Loads and draws the map image; this object is its delegate, and clean empties it.
    protected ImageReceiver imageReceiver;
    // Map image size in pixels as computed by buildLayout; zero after clean.
    protected int photoWidth;
    protected int photoHeight;
    // Set on a DOWN inside the photo so that only an UP following such a DOWN opens the location.
    protected boolean photoAreaTouchedDown;

    protected boolean drawCaption;
    // Built by buildLayout and kept until clean; checkCaptionTouch returns false while it is null.
    protected StaticLayout captionLayout;
    private int captionWidth;
    private int captionHeight;
    // Top-left corner of the caption in cell coordinates, written by draw and read by
    // checkCaptionTouch.
    protected int captionX;
    protected int captionY;
    private float captionXOffset;

    // Binds the image loader to the cell view and registers this layout as its delegate.
    protected LocationLayouts(NewMessageCell cell) {
        super(cell);
        imageReceiver = new ImageReceiver();
        imageReceiver.setParentView(cell);
        imageReceiver.setDelegate(this);
    }

    // Computes width and height as the photo size plus the caption block stacked below it; a
    // missing message or a non-location document turns drawing off and resets all state instead.
    @Override
    void buildLayout(boolean force) {
        if (messageCell.getMessageObject() == null || !DocumentUtils.isLocation(messageCell.getMessageObject().getDocument())) {
            draw = false;
            clean();
            return;
        }
        imageReceiver.setCrossfadeWithOldImage(false);
        imageReceiver.setRoundRadius(DisplayUtility.dp(4));

        int maxWidth;
        int minWidth = DisplayUtility.dp(40);
        int minHeight = DisplayUtility.dp(60);
        photoWidth = DisplayUtility.dp(200);
        photoHeight = DisplayUtility.dp(200);

        // The bounding side is the smaller tablet side or the smaller screen side, and height is
        // capped at 0.6 of it on tablets or 0.7 on phones.
        float maxHeightWidthFactor;
        if (DisplayUtility.isTablet()) {
            maxWidth = DisplayUtility.getMinTabletSide();
            maxHeightWidthFactor = 0.6f;
        } else {
            maxWidth = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y);
            maxHeightWidthFactor = 0.7f;
        }
        float maxHeight = maxWidth * maxHeightWidthFactor;

        if (photoWidth == 0) {
            photoHeight = (int) maxHeight;
            photoWidth = photoHeight + DisplayUtility.dp(100);
        }

        // both bounds are the scaled maximum height
        float point_x = maxHeight;
        float point_y = maxHeight;
        // Scales the photo so its width equals maxHeight; since it starts square, height ends at
        // about maxHeight too. Example: a phone whose smaller screen side is 1080 px gets
        // maxHeight 756, so the photo becomes about 756 by 756.
        float scale = point_x / (float) photoWidth;

        int remaining_y = (int) (photoHeight * scale);
        photoHeight = remaining_y;
        photoWidth = (int) point_x;

        // Caps height at the same bound and shrinks width in proportion to keep the aspect ratio.
        if (photoHeight > point_y) {
            photoWidth = (int) (photoWidth * (point_y / (float) photoHeight));
            photoHeight = (int) point_y;
        }

        // Floors of 60 dp for height and 40 dp for width.
        if (photoHeight < minHeight) {
            photoHeight = minHeight;
        }
        if (photoWidth < minWidth) {
            photoWidth = minWidth;
        }

        CharSequence caption = DocumentUtils.getCaption(messageCell.getMessageObject().getDocument());

        // A null or empty caption adds no size.
        if (caption == null || caption.length() <= 0) {
            drawCaption = false;

            captionWidth = 0;
            captionHeight = 0;
        } else {
            // The wrap width starts at 65% of the smaller screen or tablet side; for the 1080 px
            // phone that is 702.
            int calcCaptionWidth;
            if (DisplayUtility.isTablet()) {
                calcCaptionWidth = (int) (DisplayUtility.getMinTabletSide() * 0.65f);
            } else {
                calcCaptionWidth = (int) (Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y) * 0.65f);
            }

            // A photo at least that wide makes the text wrap 10 dp inside the photo width;
            // otherwise it wraps at the 65% width. The 756 px photo takes the first case.
            int mWidth = (photoWidth >= calcCaptionWidth) ? photoWidth - DisplayUtility.dp(10) : calcCaptionWidth;
            try {
                // API 24 and later use the builder with high-quality line breaking and no
                // hyphenation; older versions use the legacy constructor. Build failures are
                // logged.
                if (Build.VERSION.SDK_INT >= 24) {
                    captionLayout = StaticLayout.Builder.obtain(caption, 0, caption.length(),
                            ThemeManager.chat_msgTextPaint, mWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    captionLayout = new StaticLayout(caption, ThemeManager.chat_msgTextPaint, mWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                }
            } catch (Exception e) {
                Logger.e(e);
            }

            if (captionLayout != null && captionLayout.getLineCount() > 0) {
                drawCaption = true;

                captionWidth = 0;

                // Width is the widest line, rounded up; any line that does not start at the left
                // edge, as with centred or right-to-left text, makes the full wrap width count
                // instead.
                for (int a = 0; a < captionLayout.getLineCount(); a++) {
                    captionWidth = (int) Math.max(captionWidth, Math.ceil(captionLayout.getLineWidth(a)));

                    if (captionLayout.getLineLeft(a) != 0) {
                        captionWidth = mWidth;
                        break;
                    }
                }

                // Never wider than the wrap width.
                if (captionWidth > mWidth) {
                    captionWidth = mWidth;
                }

                // 4 dp of padding under the text.
                captionHeight = captionLayout.getHeight() + DisplayUtility.dp(4);

                // A caption wider than the photo gets 8 dp of extra room.
                if (photoWidth < captionWidth) {
                    captionWidth = captionWidth + DisplayUtility.dp(8);
                }
            } else {
                drawCaption = false;
                captionWidth = 0;
                captionHeight = 0;
            }
        }

        // With a caption the time label goes on its own line without a background; without one it
        // is drawn with a background, shifted 10 dp up and 5 dp left.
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
        // As wide as the wider of photo and caption, as tall as both stacked.
        width = Math.max(photoWidth, captionWidth);
        height = photoHeight + captionHeight;
        draw = true;
    }

    // Draws map, marker and caption inside the bubble; does nothing while draw is false.
    @Override
    void draw(Canvas canvas) {
        if (!draw) {
            return;
        }
        x = messageCell.backgroundDrawableLeft + DisplayUtility.dp(6) + (int) offsetX;
        // Incoming bubbles not pinned to the one below are pushed 5 dp further right.
        if (messageCell.isIncoming && !messageCell.isPinnedBottom()) {
            x += DisplayUtility.dp(5);
        }
        y = messageCell.backgroundDrawableTop + DisplayUtility.dp(6) + (int) offsetY;
        // The image spans the full block width and is 6 dp taller than photoHeight.
        imageReceiver.setImageCoords(x, y, width, photoHeight + DisplayUtility.dp(6));
        imageReceiver.draw(canvas);

        // Marker at intrinsic size, centred across the block width and on the photo height.
        Drawable markerDrawable = ThemeManager.chat_msgLocationMarkerDrawable;
        setDrawableBounds(markerDrawable, x + width / 2 - markerDrawable.getIntrinsicWidth() / 2, y + photoHeight / 2 - ThemeManager.chat_msgLocationMarkerDrawable.getIntrinsicHeight() / 2);
        ThemeManager.chat_msgLocationMarkerDrawable.draw(canvas);

        if (drawCaption && captionLayout != null) {
            ThemeManager.chat_msgTextPaint.setColor(NewTheme.colors().black());
            canvas.save();
            // Saved so checkCaptionTouch can map touch points into layout coordinates; the caption
            // sits 8 dp below the photo.
            captionX = x + DisplayUtility.dp(4);
            captionY = y + photoHeight + DisplayUtility.dp(8);
            canvas.translate(captionX, captionY);

            // The selection highlight is painted before the text so the text lies on top of it.
            if (messageCell.delegate != null && messageCell.delegate.getTextSelectionHelper() != null && messageCell.delegate.getTextSelectionHelper().isSelected(messageCell.getMessageObject())) {
                messageCell.delegate.getTextSelectionHelper().drawCaption(messageCell.getMessageObject().isOutOwner(), captionLayout, canvas);
            }

            captionLayout.draw(canvas);
            canvas.restore();
        }
    }

    // Resets geometry, the image under both setImageBitmap overloads, the photo press and all
    // caption state, so a reused cell starts empty.
    @Override
    protected void clean() {
        super.clean();
        photoWidth = 0;
        photoHeight = 0;
        imageReceiver.setImageBitmap((Drawable) null);
        imageReceiver.setImageBitmap((Bitmap) null);
        photoAreaTouchedDown = false;

        captionLayout = null;
        drawCaption = false;
        captionWidth = 0;
        captionHeight = 0;
        captionX = 0;
        captionY = 0;
        captionXOffset = 0;
    }

    // Chooses the map image source and starts loading it; skipped when draw is false, and
    // buildLayout leaves draw true only for a location document.
    @Override
    void updateDocumentState(boolean downloadStarted, boolean downloadFinished) {
        super.updateDocumentState(downloadStarted, downloadFinished);
        if (!draw) {
            return;
        }
        String path = null;

        if (messageCell.getMessageObject().document.getThumbFile() instanceof DiskFile) {
            path = ((DiskFile) messageCell.getMessageObject().document.getThumbFile()).getFilePath();
        }

        // Without a usable disk thumbnail a map snapshot is taken and its path stored on the
        // document: a cloud thumbnail is wrapped together with the saved path, anything else is
        // replaced by a local storage file.
        if (path == null || path.isEmpty()) {
            MapSnapshotUtility.getInstance().init(this.messageCell.getContext());
            path = MapSnapshotUtility.getInstance().takeScreenShot(this.messageCell.getMessageObject());

            if (path != null && !path.isEmpty()) {
                if (messageCell.getMessageObject().getDocument().getThumbFile() instanceof CloudFile) {
                    messageCell.getMessageObject().getDocument().setThumbFile(new CloudSavedFile((CloudFile) messageCell.getMessageObject().getDocument().getThumbFile(), path));
                } else {
                    if (path != null && !path.isEmpty()) {
                        messageCell.getMessageObject().getDocument().setThumbFile(new LocalStorageFile(path));
                    }
                }
            }
        }

        // The key carries the photo size, for example "756_756_b" for a 756 by 756 photo, so each
        // size gets its own key.
        imageReceiver.setImage(path, String.format(Locale.US, "%d_%d_b", photoWidth, photoHeight), null, null, 1);
    }

    // Caption links get the first chance; the photo then acts as a button that fires only when
    // both DOWN and UP land inside it.
    @Override
    protected boolean onTouchEvent(MotionEvent event) {
        if (!draw) {
            return false;
        }
        boolean result = checkCaptionTouch(event);
        if (result) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchedInsidePhoto(event)) {
                photoAreaTouchedDown = true;
                invalidate();
                Log.e("LocationLayout", "Photo Area Touch DOWN");
                return true;
            } else {
                photoAreaTouchedDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // An UP counts only after a DOWN inside the photo; an UP outside clears the pressed
            // state.
            if (photoAreaTouchedDown) {
                if (isTouchedInsidePhoto(event)) {
                    Log.e("LocationLayout", "Photo Area Touch UP");
                    invalidate();
                    // Downloads or views the location through the cell.
                    messageCell.processDownloadOrView();
                    return true;
                }
                photoAreaTouchedDown = false;
            }
        }
        // Always false here, as a true result returned earlier.
        return result;
    }

    // Tracks link presses in the caption. A DOWN on a link stores it as the cell's pressed link
    // with type 3 and builds its highlight path; a later UP inside the caption reports it to the
    // delegate, and an examined event outside the caption clears a type-3 press.
    private boolean checkCaptionTouch(MotionEvent event) {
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
        // Only DOWN events, or UP events while some link is pressed, are examined.
        if (event.getAction() == MotionEvent.ACTION_DOWN || messageCell.pressedLink != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The hit box is the caption block from the last draw, with inclusive bounds.
            if (x >= captionX && x <= captionX + captionWidth && y >= captionY && y <= captionY + captionHeight) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        // Converts to layout coordinates, finds the line and character offset,
                        // then requires the touch to lie within that line's drawn text, so a tap
                        // in the blank end of a short line hits nothing.
                        int touchX = x - captionX;
                        int wClick = y - captionY;
                        final int line = captionLayout.getLineForVertical(wClick);
                        final int off = captionLayout.getOffsetForHorizontal(line, touchX);
                        final float left = captionLayout.getLineLeft(line);
                        if (left <= touchX && left + captionLayout.getLineWidth(line) >= touchX) {
                            Spannable buffer = (Spannable) caption;
                            // Looks for a ClickableSpan first and a URLSpanMono second. The cast
                            // requires a Spannable caption; any exception is caught and logged,
                            // and the touch is not consumed.
                            CharacterStyle[] link = buffer.getSpans(off, off, ClickableSpan.class);

                            if (link == null || link.length == 0) {
                                link = buffer.getSpans(off, off, URLSpanMono.class);
                            }
                            boolean ignore = false;
                            // No span, or a bot command span while bot commands are disabled,
                            // leaves the touch unhandled.
                            if (link.length == 0 || link[0] instanceof URLSpanBotCommand && !URLSpanBotCommand.enabled) {
                                ignore = true;
                            }
                            if (!ignore) {
                                messageCell.pressedLink = link[0];
                                messageCell.pressedLinkType = 3;

                                messageCell.resetUrlPaths(false);
                                try {
                                    // The highlight path runs from span start to span end in the
                                    // caption layout; a failure here is logged while the press
                                    // stays recorded.
                                    LinkPath path = messageCell.obtainNewUrlPath(false);
                                    int s = buffer.getSpanStart(messageCell.pressedLink);
                                    int e = buffer.getSpanEnd(messageCell.pressedLink);
                                    path.setCurrentLayout(captionLayout, s, 0);
                                    captionLayout.getSelectionPath(s, e, path);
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
                    // The link is reported only if the pressed link came from a caption, type 3.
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

    // Inclusive test against the photo rectangle at the x and y of the last draw, sized by
    // photoWidth rather than the block width.
    private boolean isTouchedInsidePhoto(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        boolean checkX = x >= this.x && x <= this.x + photoWidth;
        boolean checkY = y >= this.y && y <= this.y + photoHeight;
        if (checkX && checkY) {
            return true;
        }
        return false;
    }

    // Image load results get no reaction.
    @Override
    public void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache) {

    }
}
