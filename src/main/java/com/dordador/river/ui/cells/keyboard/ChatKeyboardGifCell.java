/*
 * Shows a GIF as a square keyboard cell, sized by the width it is given, with a download progress
 * ring over it until the file is ready. setGif flags a model change and requests layout; onMeasure
 * then sets the image bounds and calls updateMedia, which reads the file's state from FileLoader.
 * While the file isn't complete, updateMedia starts the download if needed, shows the thumbnail
 * and registers the cell as a download observer. Each observer callback re-runs updateMedia until
 * the file is complete, when the full document image replaces the thumbnail and the observer is
 * removed. Detaching also unregisters the cell.
 */
package com.dordador.river.ui.cells.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.ProxyGif;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.RadialProgress2;
import com.dordador.river.utility.DisplayUtility;

public class ChatKeyboardGifCell extends FrameLayout implements DownloadObservers.FileDownloadProgressListener {
    /**
     * Set by setGif and cleared only in onMeasure; while true, the next measure pass rebuilds the
     * image and progress state.
     */
    private boolean modelChanged;
    private ProxyGif currentGif;

    /**
     * Cleared on each rebuild in onMeasure and set by updateMedia when the file isn't complete;
     * onDraw draws the ring only while it is true.
     */
    private boolean drawProgress = false;

    private RadialProgress2 radialProgress;

    private boolean isAttachedToWindow;

    private ImageReceiver imageView;

    /**
     * Size from the last rebuild; lastHeight is set from the width, so the cell stays square.
     */
    private int lastWidth;
    private int lastHeight;

    private int loadObserverTag;

    public ChatKeyboardGifCell(Context context) {
        super(context);

        setWillNotDraw(false);
        // One tag per cell, returned to DownloadObservers through getLoadObserverTag.
        loadObserverTag = DownloadObservers.getInstance().generateObserverTag();

        imageView = new ImageReceiver();
        imageView.setParentView(this);

        radialProgress = new RadialProgress2(this);
        radialProgress.setIcon(2, false, false);
        radialProgress.setCircleRadius(DisplayUtility.dp(13.5f));

    }

    /**
     * Marks the model changed when there was no gif, a different gif is given, or null is given;
     * passing the same non-null gif again leaves the flag as it was and skips the layout request.
     */
    public void setGif(ProxyGif gif) {
        if (currentGif == null) {
            modelChanged = true;
        } else if (gif != null && currentGif != gif) {
            modelChanged = true;
        } else if (gif == null) {
            modelChanged = true;
        }
        currentGif = gif;
        if (modelChanged) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Rebuilds when the model changed or both dimensions differ from the last pass; otherwise
        // the cached size is reused without touching the image or download state.
        if (modelChanged || (lastWidth != width && lastHeight != height)) {
            modelChanged = false;
            drawProgress = false;
            lastWidth = width;
            lastHeight = width;
            // With no gif there is nothing to load, but the square size is still reported.
            if (currentGif == null) {
                setMeasuredDimension(width, width);
            } else {
                imageView.setImageCoords(0, 0, width, width);
                // Passing isAttachedToWindow as the animated flag means a measure before attach
                // updates the progress without animation.
                updateMedia(isAttachedToWindow, false);
                setMeasuredDimension(lastWidth, lastHeight);
            }
        } else {
            setMeasuredDimension(lastWidth, lastHeight);
        }
    }

    private void updateMedia(boolean animated, boolean force) {
        if (currentGif == null) {
            return;
        }
        // A null operation or state leaves the cell unchanged, with no download started and no
        // observer registered.
        FileLoader.LoadOperation op = FileLoader.getInstance().getFileState(currentGif.getFile());
        if (op == null || op.state == null) {
            return;
        }
        // Complete: stop observing and load the full document image in place of the thumbnail.
        if (op.state == FileLoader.LoadOperationState.Complete) {
            DownloadObservers.getInstance().removeLoadingFileObserver(this);
            // op.progress is divided by 100, so a progress of 50 becomes 0.5f.
            radialProgress.setProgress((float) op.progress / 100, animated);
            radialProgress.setIcon(4, force, animated);
            ProxyImageLocation lastLocation = ProxyImageLocation.getForDocument(currentGif.getDocument(), true);
            imageView.setImage(lastLocation, null, null, null, currentGif.getDocument(), 0);
        } else {
            if (op.state == FileLoader.LoadOperationState.InProgress) {
                radialProgress.setProgress((float) op.progress / 100, animated);
                radialProgress.setIcon(3, force, animated);
            } else {
                // Neither complete nor in progress, so the download is requested here.
                FileLoader.getInstance().downloadFile(currentGif.getFile());
                radialProgress.setProgress((float) op.progress / 100, animated);
                radialProgress.setIcon(2, force, animated);
            }
            drawProgress = true;
            // Registering makes each progress, success or cancel callback call back into
            // updateMedia, which re-reads the state from FileLoader.
            DownloadObservers.getInstance().addLoadingFileObserver(currentGif.getFile(), this);

            ProxyImageLocation lastLocation = ProxyImageLocation.getForFile(currentGif.getThumb());
            imageView.setImage(lastLocation, null, null, "jpg", currentGif.getDocument(), 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This refresh runs before isAttachedToWindow is set, so it is passed false and does not
        // animate.
        if (imageView.onAttachedToWindow()) {
            updateMedia(isAttachedToWindow, false);
        }

        isAttachedToWindow = true;
        radialProgress.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        imageView.onDetachedFromWindow();

        isAttachedToWindow = false;
        // Unregistering stops download callbacks from reaching the cell after detach; a later
        // attach may re-register through updateMedia.
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
        radialProgress.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Image bounds are reapplied each frame from the cached size.
        imageView.setImageCoords(0, 0, lastWidth, lastHeight);
        imageView.draw(canvas);

        if (drawProgress) {
            radialProgress.setColors(DisplayUtility.decreaseAlpha(Color.BLACK, 114),
                    DisplayUtility.decreaseAlpha(Color.BLACK, 114),
                    Color.WHITE, Color.WHITE);

            // The canvas is moved to the cell centre for the ring, e.g. (60, 60) in a 120-pixel
            // cell, and restored afterwards so the translation doesn't affect later drawing.
            int y = lastHeight / 2;
            int x = lastWidth / 2;
            canvas.save();
            canvas.translate(x, y);
            radialProgress.draw(canvas);
            canvas.restore();
        }
    }

    public ImageReceiver getImageView() {
        return imageView;
    }

    @Override
    public void onLoadCancel(String fileName, boolean notify) {
        updateMedia(isAttachedToWindow, false);
    }

    @Override
    public void onLoadSuccess(String fileName) {
        updateMedia(isAttachedToWindow, false);
    }

    @Override
    public void onLoadProgress(String fileName, double progress) {
        updateMedia(isAttachedToWindow, false);
    }

    @Override
    public int getLoadObserverTag() {
        return loadObserverTag;
    }

}
