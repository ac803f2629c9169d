/*
 * Lays out, draws and handles taps for the media area of a keyboard message cell. buildLayout
 * sizes the area from the current model's document: photos, videos and locations fill the parent
 * and load an image into an ImageReceiver, while other documents get a fixed height over a rounded
 * background. updateButtonState maps the file loader's state to a radial progress icon, chooses
 * the image variant to load and decides whether to observe further download progress. draw renders
 * the image or the background plus the cell's radial progress, and onTouchEvent turns a tap inside
 * the area into cell.processDownloadOrView. onAttach must run first because it creates the image
 * receiver.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.CloudSavedFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.LocalStorageFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.MapSnapshotUtility;

import java.util.Locale;

public class MediaLayout implements KeyboardLabelItemCellLayoutImp {
    // Media Layout
    private KeyboardMessageCell cell;
    /**
     * Created in onAttach with 4dp rounded corners and the cell as parent; buildLayout and
     * updateButtonState replace its image.
     */
    private ImageReceiver mediaImageView;
    private RectF rectF = new RectF();

    private int width;
    private int height;

    /**
     * True for photo, video and location documents; draw then shows the image instead of the plain
     * rounded background.
     */
    private boolean drawMediaBackground;
    /**
     * Set only by updateButtonState. When true, draw overlays the cell's radial progress at the
     * centre of the area.
     */
    private boolean drawProgress;

    /**
     * Set by a down event inside the area, and required on the matching up event for the gesture
     * to count as a tap.
     */
    protected boolean photoAreaTouchedDown = false;

    @Override
    public void onAttach(KeyboardMessageCell cell) {
        this.cell = cell;

        this.mediaImageView = new ImageReceiver();
        this.mediaImageView.setRoundRadius(DisplayUtility.dp(4));
        this.mediaImageView.setParentView(cell);
    }

    @Override
    public void buildLayout(int parentHeight, int parentWidth, int offsetY, int offsetX) {

        DocumentInterface document = cell.getCurrentModel().getDocument();

        if (DocumentUtils.isPhoto(document) ||
            DocumentUtils.isVideo(document) ||
            DocumentUtils.isLocation(document)) {

            // Starts from the parent size; the photo and video branches replace it with the
            // media's own pixel size.
            int timeHeight = parentHeight;
            int timeWidth = parentWidth;
            // True selects the full image and false selects the blurred variant with the "_b"
            // filter. Photos and videos count as local only once the loader reports Complete, and
            // locations never do.
            boolean existLocal = true;

            if (DocumentUtils.isPhoto(document)) {
                FileLoader.LoadOperation loadState = FileLoader.getInstance().getFileState(document);
                DocumentPhotoData photo = (DocumentPhotoData) document.getDocumentData();
                timeWidth = photo.getWidth();
                timeHeight = photo.getHeight();

                if (loadState == null || loadState.state != FileLoader.LoadOperationState.Complete) {
                    existLocal = false;
                }
            } else if (DocumentUtils.isVideo(document)) {
                FileLoader.LoadOperation loadState = FileLoader.getInstance().getFileState(document);
                DocumentVideoData video = (DocumentVideoData) document.getDocumentData();
                timeWidth = video.getWidth();
                timeHeight = video.getHeight();

                if (loadState == null || loadState.state != FileLoader.LoadOperationState.Complete) {
                    existLocal = false;
                }
            } else if (DocumentUtils.isLocation(document)) {

                String currentPhotoFilePath = null;

                // Only a thumb that is a DiskFile gives a usable path. Otherwise a map snapshot is
                // rendered for the message and stored back as the document's thumb, wrapping the
                // existing cloud file when there is one. A null or empty snapshot path leaves the
                // thumb unchanged.
                if (document.getThumbFile() instanceof DiskFile) {
                    currentPhotoFilePath = ((DiskFile) document.getThumbFile()).getFilePath();
                }

                if (currentPhotoFilePath == null || currentPhotoFilePath.isEmpty()) {
                    MapSnapshotUtility.getInstance().init(cell.getContext());
                    String snapShotPathString =
                        MapSnapshotUtility.getInstance().takeScreenShot(cell.getCurrentModel());

                    if (snapShotPathString != null && !snapShotPathString.isEmpty()) {
                        if (document.getThumbFile() instanceof CloudFile) {
                            CloudFile cloudFile = (CloudFile) document.getThumbFile();
                            CloudSavedFile cloudSavedFile = new CloudSavedFile(cloudFile, snapShotPathString);
                            document.setThumbFile(cloudSavedFile);
                        } else {
                            document.setThumbFile(new LocalStorageFile(snapShotPathString));
                        }
                    }
                }
                existLocal = false;
            }

            // Fits the media into the parent while keeping its aspect ratio: first match the
            // parent width, then shrink both sides if the result is too tall. A 1000x2000 photo in
            // a 300x200 area becomes 300x600, then 100x200. Compound assignment truncates each
            // double product back to int.
            timeHeight *= (double) parentWidth / (double) timeWidth;
            timeWidth = parentWidth;

            if (timeHeight > parentHeight) {
                timeWidth *= (double) parentHeight / (double) timeHeight;
                timeHeight = parentHeight;
            }

            // The image always covers the whole parent area; the fitted size only feeds the filter
            // key.
            this.height = parentHeight;
            this.width = parentWidth;

            // The filter key is width_height, with a _b suffix when the file is not local, so full
            // and blurred loads get different keys.
            mediaImageView.setImage(ProxyImageLocation.getForDocument(document, existLocal),
                String.format(Locale.US, existLocal ? "%d_%d" : "%d_%d_b", Math.max(parentWidth, timeWidth),
                    parentHeight), null, null, cell.getCurrentModel(), 1);

            mediaImageView.setImageCoords(0, 0, this.width, this.height);

            drawMediaBackground = true;
        } else {
            drawMediaBackground = false;
            // Non-media documents use the horizontal offset as width when it is non-zero,
            // otherwise the parent width. Height is 44dp for files, non-voice audio and contacts,
            // 45dp for voice, and the vertical offset or 80dp for anything else.
            this.width = (offsetX != 0) ? offsetX : parentWidth;

            if (DocumentUtils.isFile(document)) {
                this.height = DisplayUtility.dp(44);
            } else if (DocumentUtils.isAudio(document)) {
                if (DocumentUtils.isVoice(document)) {
                    this.height = DisplayUtility.dp(45);
                } else {
                    this.height = DisplayUtility.dp(44);
                }
            } else if (DocumentUtils.isContact(document)) {
                this.height = DisplayUtility.dp(44);
            } else {
                this.height = (offsetY != 0) ? offsetY : DisplayUtility.dp(80);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, int parentHeight, int parentWidth) {
        // Media shows the loaded image; other documents get a rounded rectangle in the outgoing
        // bubble colour over the full parent area.
        if (isDrawMediaBackground()) {
            mediaImageView.draw(canvas);
        } else {
            rectF.set(0, 0, parentWidth, parentHeight);
            ThemeManager.keyboardItemBackgroundPaint.setColor(NewTheme.colors().chatOutgoingBubbleBackground());
            canvas.drawRoundRect(rectF, DisplayUtility.dp(4), DisplayUtility.dp(4),
                ThemeManager.keyboardItemBackgroundPaint);
        }

        if (drawProgress) {
            // Both fill colours are black with reduced alpha, and both icon colours are white.
            cell.getRadialProgress()
                .setColors(DisplayUtility.decreaseAlpha(Color.BLACK, 114),
                    DisplayUtility.decreaseAlpha(Color.BLACK, 114), Color.WHITE, Color.WHITE);
            int cy = height / 2;
            int cx = width / 2;
            // Save and restore stop the translation to the area centre from affecting later
            // drawing on the same canvas.
            canvas.save();
            canvas.translate(cx, cy);
            cell.getRadialProgress().draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void reset() {
        width = 0;
        height = 0;
        drawMediaBackground = false;
        drawProgress = false;
        photoAreaTouchedDown = false;
    }

    @Override
    public boolean needDraw() {
        // Always drawn, unlike the other layouts, whose flag depends on the document.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down inside the area claims the gesture by returning true and redraws the cell; a down
        // outside clears the flag and returns false. An up counts as a tap only if the gesture
        // both started and ended inside, and it then opens or downloads the media; any other up
        // just clears the flag. Move and other actions leave the flag as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchedInsideFrame(event)) {
                photoAreaTouchedDown = true;
                cell.invalidate();
                return true;
            } else {
                photoAreaTouchedDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (photoAreaTouchedDown && isTouchedInsideFrame(event)) {
                cell.invalidate();
                cell.processDownloadOrView();
                return true;
            }
            photoAreaTouchedDown = false;
        }
        return false;
    }

    private boolean isTouchedInsideFrame(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Compares against the area from (0, 0) to width by height, edges included, so the event
        // must be in the layout's own coordinates.
        return (x >= 0 && x <= this.width && y >= 0 && y <= this.height);
    }

    public boolean isDrawMediaBackground() {
        return drawMediaBackground;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void onAttachToWindow() {
        mediaImageView.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        mediaImageView.onDetachedFromWindow();
    }

    @Override
    public void updateButtonState(boolean animated, boolean dialog) {
        // Nothing is updated without an attached cell or a document.
        if (cell == null || cell.getCurrentModel().getDocument() == null ||
            cell.getCurrentModel().getDocument() == null) {
            return;
        }

        MessageInterface thisMessage = cell.getCurrentModel();

        // Document is not Photo or Video
        if (!DocumentUtils.isPhoto(thisMessage.getDocument()) && !DocumentUtils.isVideo(thisMessage.getDocument())) {
            return;
        }

        FileLoader.LoadOperation loadState = FileLoader.getInstance().getFileState(thisMessage);

        // Without a loader entry or a state, the icon and image are left as they are.
        if (loadState == null) {
            return;
        }

        if (loadState.state == null) {
            return;
        }
        Logger.i("MediaLayout", "loadState Progress : " + loadState.progress);

        // imageSize 1 selects the blurred _b key and, for photos, the non-local document image.
        // state is the icon passed to the cell's radial progress, and observe registers the cell
        // for further download updates.
        int imageSize = 0;
        // Radial progress icon
        int state = 0;
        float radialProgress = 0;
        boolean observe = false;

        // For videos, Complete shows icon 0 and drops the download observer, and InProgress shows
        // icon 3. Any other state shows icon 3 if the message may auto-download, otherwise 15 if
        // it is pending and 2 if not. Every branch turns drawProgress on. Loader progress is a
        // percentage, so 45 becomes 0.45.
        if (DocumentUtils.isVideo(thisMessage.getDocument())) {
            switch (loadState.state) {
                case Complete:
                    this.drawProgress = true;
                    DownloadObservers.getInstance().removeLoadingFileObserver(cell);
                    state = 0;
                    radialProgress = (float) loadState.progress / 100;
                    break;
                case InProgress:
                    this.drawProgress = true;
                    imageSize = 1;
                    state = 3;
                    radialProgress = (float) (loadState.progress / 100.0);
                    observe = true;
                    break;
                default:
                    if (DownloadConfigs.getInstance().canAutoDownloadMessage(thisMessage)) {
                        this.drawProgress = true;
                        imageSize = 1;
                        state = 3;
                        radialProgress = (float) (loadState.progress / 100.0);
                        observe = true;
                    } else {
                        this.drawProgress = true;

                        if (thisMessage.isPending()) {
                            state = 15;
                            radialProgress = (float) (loadState.progress / 100.0);
                            observe = true;
                        } else {
                            state = 2;
                            radialProgress = (float) (loadState.progress / 100.0);
                            imageSize = 1;
                            observe = true;
                        }
                    }
                    break;
            }

            // With autoplay enabled, a completed video hides the progress, starts animation and
            // loads the full document image. Otherwise, if a thumb exists, animation is stopped
            // and the thumb is shown, blurred unless imageSize is 0.
            if (RiverModule.getInstance().getConfigsInstance().autoplayVideo &&
                loadState.state == FileLoader.LoadOperationState.Complete) {
                this.drawProgress = false;
                mediaImageView.setAllowStartAnimation(true);
                mediaImageView.setAllowDecodeSingleFrame(true);
                mediaImageView.startAnimation();

                mediaImageView.setImage(ProxyImageLocation.getForDocument(cell.getCurrentModel()
                    .getDocument(), true), String.format(Locale.US, "%d_%d", width, height), null,
                    null, cell.getCurrentModel(), 1);
            } else if (cell.getCurrentModel().getDocument().getThumbFile() != null) {
                mediaImageView.setAllowStartAnimation(false);
                mediaImageView.setAllowDecodeSingleFrame(false);
                mediaImageView.stopAnimation();

                mediaImageView.setImage(
                    ProxyImageLocation.getForFile(cell.getCurrentModel().getDocument().getThumbFile()),
                    String.format(Locale.US, imageSize == 0 ? "%d_%d" : "%d_%d_b", width, height), null,
                    null, cell.getCurrentModel(), 1);
            }

        } else {
            // For photos, Complete hides the progress, removes the observer and leaves imageSize 0
            // so the full local image loads, and InProgress shows icon 3. Otherwise a pending
            // message shows icon 15, one that may not auto-download shows icon 2, and the rest
            // show icon 3; all of these are observed and blurred.
            switch (loadState.state) {
                case Complete:
                    this.drawProgress = false;
                    DownloadObservers.getInstance().removeLoadingFileObserver(cell);
                    state = 4;
                    radialProgress = (float) (loadState.progress / 100.0);
                    break;
                case InProgress:
                    this.drawProgress = true;
                    imageSize = 1;
                    state = 3;
                    radialProgress = (float) (loadState.progress / 100.0);
                    observe = true;
                    break;
                default:
                    if (thisMessage.isPending() ||
                        !DownloadConfigs.getInstance().canAutoDownloadMessage(thisMessage)) {

                        if (thisMessage.isPending()) {
                            this.drawProgress = true;
                            imageSize = 1;
                            radialProgress = (float) loadState.progress / 100;
                            state = 15;
                            observe = true;
                        } else {
                            this.drawProgress = true;
                            imageSize = 1;
                            radialProgress = (float) loadState.progress / 100;
                            state = 2;
                            observe = true;
                        }
                    } else {
                        this.drawProgress = true;
                        imageSize = 1;
                        state = 3;
                        radialProgress = (float) loadState.progress / 100;
                        observe = true;
                    }
                    break;
            }

            // getForDocument gets true only when imageSize is 0, matching the unsuffixed key, so
            // the local image is requested only once the photo is complete.
            mediaImageView.setImage(
                ProxyImageLocation.getForDocument(cell.getCurrentModel().getDocument(),
                    imageSize != 1), String.format(Locale.US, imageSize == 0 ? "%d_%d" : "%d_%d_b",
                    width, height), null, null, thisMessage, 1);
        }

        // When progress is hidden, the icon is forced to 4 with the loader's own fraction; this
        // also covers the autoplayed video, whose switch state was overridden.
        if (this.drawProgress) {
            cell.getRadialProgress().setProgress(radialProgress, dialog);
            cell.getRadialProgress().setIcon(state, animated, dialog);
        } else {
            cell.getRadialProgress().setProgress((float) loadState.progress / 100, dialog);
            cell.getRadialProgress().setIcon(4, animated, dialog);
        }

        // Registered against the main file so that later progress for this message reaches the
        // cell.
        if (observe) {
            DownloadObservers.getInstance()
                .addLoadingFileObserver(thisMessage.getDocument().getMainFile(), thisMessage, cell);
        }
    }

    public ImageReceiver getMediaImageView() {
        return mediaImageView;
    }
}
