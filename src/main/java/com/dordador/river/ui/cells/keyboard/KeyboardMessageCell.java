/*
 * Shows one message as a custom-drawn FrameLayout built from a stack of sub-layouts: media
 * background, text, optional caption, optional labels/time, contact, voice, file, music and
 * location. Each sub-layout is attached in the constructor and kept in `layouts`, whose order is
 * both the draw order and the touch order. setMessageObject marks a change, which starts an
 * auto-download check and a relayout. onMeasure then resets and rebuilds every sub-layout and
 * caches the size until the next change. Download and audio observer callbacks refresh button
 * state and redraw. The Delegate handles preview or download and decides whether touches are
 * handled at all.
 */
package com.dordador.river.ui.cells.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dordador.river.managers.AudioObservers;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.cells.keyboard.layouts.CaptionLayout;
import com.dordador.river.ui.cells.keyboard.layouts.ContactLayout;
import com.dordador.river.ui.cells.keyboard.layouts.FileLayout;
import com.dordador.river.ui.cells.keyboard.layouts.KeyboardLabelItemCellLayoutImp;
import com.dordador.river.ui.cells.keyboard.layouts.LabelsAndTimeLayout;
import com.dordador.river.ui.cells.keyboard.layouts.LocationLayout;
import com.dordador.river.ui.cells.keyboard.layouts.MediaLayout;
import com.dordador.river.ui.cells.keyboard.layouts.MusicLayout;
import com.dordador.river.ui.cells.keyboard.layouts.TextLayout;
import com.dordador.river.ui.cells.keyboard.layouts.VoiceLayout;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.RadialProgress2;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;

/**
 * Implements both observer interfaces; the tags returned by getLoadObserverTag and
 * getMediaObserverTag identify this cell to the DownloadObservers and AudioObservers singletons.
 */
public class KeyboardMessageCell extends FrameLayout implements DownloadObservers.FileDownloadProgressListener,
        AudioObservers.AudioObserver {
    // Cell Layout
    private boolean ignoreLayout;
    /**
     * Cached result of the last full measure; zero means nothing has been measured yet, which
     * stops onMeasure from taking its cached fast path.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Height limit handed to each buildLayout call; a new value from setMaxHeight only takes
     * effect on the next full measure in onMeasure.
     */
    private int maxHeight = DisplayUtility.dp(207);

    // Layout Items
    private ArrayList<KeyboardLabelItemCellLayoutImp> layouts = new ArrayList<>();
    private MediaLayout backgroundLayout;
    private TextLayout textLayout;
    private CaptionLayout captionLayout;
    private LabelsAndTimeLayout labelsAndTimeLayout;
    private ContactLayout contactLayout;
    private VoiceLayout voiceLayout;
    private FileLayout fileLayout;
    private MusicLayout musicLayout;
    private LocationLayout locationLayout;

    private boolean isAttachedToWindow = false;
    /**
     * Set by setMessageObject and cleared at the start of a full measure, so a pending change
     * forces onMeasure to rebuild instead of reusing the cached size.
     */
    private boolean messageIDChanged;
    private MessageInterface currentMessageObject;
    /**
     * Both tags are generated once per cell from the observer singletons and stay fixed for the
     * cell's lifetime.
     */
    private int loadObserverTAG;
    private int mediaObserverTAG;

    // Listeners
    private Delegate delegate;

    // Components
    private RadialProgress2 radialProgress;

    public KeyboardMessageCell(Context context, boolean needText, boolean needTime) {
        super(context);

        // Keyboard theme resources are created before any sub-layout is attached.
        ThemeManager.createKeyboardResources(context);

        // FrameLayout skips onDraw by default; clearing this flag makes onDraw run so the
        // sub-layouts get painted.
        setWillNotDraw(false);

        radialProgress = new RadialProgress2(this);
        radialProgress.setIcon(2, false, false);
        radialProgress.setCircleRadius(DisplayUtility.dp(13.5f));

        loadObserverTAG = DownloadObservers.getInstance().generateObserverTag();
        mediaObserverTAG = AudioObservers.getInstance().generateObserverTag();

        backgroundLayout = new MediaLayout();
        backgroundLayout.onAttach(this);
        layouts.add(backgroundLayout);

        textLayout = new TextLayout();
        textLayout.onAttach(this);
        layouts.add(textLayout);

        // Without needText, captionLayout stays null and is never added to the list, so it is only
        // ever reached through the list.
        if (needText) {
            captionLayout = new CaptionLayout();
            captionLayout.onAttach(this);
            layouts.add(captionLayout);
        }

        if (needTime) {
            labelsAndTimeLayout = new LabelsAndTimeLayout();
            labelsAndTimeLayout.onAttach(this);
            layouts.add(labelsAndTimeLayout);
        }

        contactLayout = new ContactLayout();
        contactLayout.onAttach(this);
        layouts.add(contactLayout);

        voiceLayout = new VoiceLayout();
        voiceLayout.onAttach(this);
        layouts.add(voiceLayout);

        fileLayout = new FileLayout();
        fileLayout.onAttach(this);
        layouts.add(fileLayout);

        musicLayout = new MusicLayout();
        musicLayout.onAttach(this);
        layouts.add(musicLayout);

        locationLayout = new LocationLayout();
        locationLayout.onAttach(this);
        layouts.add(locationLayout);
    }

    /**
     * The change flag is set when notAttached is true, when both IDs differ, or when the message
     * goes to or from null. Example: rebinding a message with the same ID and notAttached false
     * leaves the flag as it was, so no auto-download check or layout request happens.
     */
    public void setMessageObject(MessageInterface messageObject, boolean notAttached) {
        MessageInterface oldMessage = currentMessageObject;
        currentMessageObject = messageObject;
        if (notAttached) {
            messageIDChanged = true;
        } else if (oldMessage != null && currentMessageObject != null && oldMessage.getID() != currentMessageObject.getID()) {
            messageIDChanged = true;
        } else if (oldMessage == null && currentMessageObject != null) {
            messageIDChanged = true;
        } else if (oldMessage != null && currentMessageObject == null) {
            messageIDChanged = true;
        }

        if (messageIDChanged) {
            checkAutoDownloadMessage();
            requestLayout();
        }
    }

    /**
     * Auto-download is requested only when the message has a document whose main file is not
     * already a DiskFile.
     */
    private void checkAutoDownloadMessage() {
        if (currentMessageObject != null && currentMessageObject.getDocument() != null) {
            if (!(currentMessageObject.getDocument().getMainFile() instanceof DiskFile)) {
                DownloadConfigs.getInstance().autoDownloadMessage(currentMessageObject);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to default handling when no message is bound or the delegate refuses actions;
        // delegate is dereferenced here, so it must be set before a bound cell receives touches.
        if ((currentMessageObject == null) || !delegate.canPerformActions()) {
            return super.onTouchEvent(event);
        }

        boolean result = false;
        // Only sub-layouts that currently draw are asked, and the first one that returns true
        // consumes the event.
        for (KeyboardLabelItemCellLayoutImp layout : layouts) {
            if (!layout.needDraw()) {
                continue;
            }
            result = layout.onTouchEvent(event);
            if (result) {
                break;
            }
        }

        // A cancel is always reported as unhandled, even if a sub-layout returned true for it.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            result = false;
        }

        return result;
    }

    /**
     * Does nothing unless a message with a document is bound and a delegate is set.
     */
    public void processDownloadOrView() {
        if (currentMessageObject == null) {
            return;
        }
        if (currentMessageObject.getDocument() != null && delegate != null) {
            delegate.messageNeedPreviewOrDownload(this, currentMessageObject);
        }
    }

    /**
     * Sub-layouts are refreshed only while a message is bound, and the view is invalidated only
     * while attached to a window.
     */
    private void updateButtonState(boolean animated, boolean userInteraction) {
        for (int i = 0; i < layouts.size(); i++) {
            KeyboardLabelItemCellLayoutImp layout = layouts.get(i);
            if (currentMessageObject != null) {
                layout.updateButtonState(animated, userInteraction);
            }
        }
        if (isAttachedToWindow) {
            invalidate();
        }
    }

    public void setMaxHeight(int value) {
        maxHeight = value;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fast path: with no pending message change and a non-zero cached size, the previous size
        // is reused without rebuilding anything.
        if (!messageIDChanged && measuredWidth != 0 && measuredHeight != 0) {
            setMeasuredDimension(measuredWidth, measuredHeight);
            return;
        }

        for (int i = 0; i < layouts.size(); i++) {
            KeyboardLabelItemCellLayoutImp layout = layouts.get(i);
            layout.reset();
        }
        measuredWidth = 0;
        measuredHeight = 0;

        // Cleared before the null check; with no message the cached sizes stay zero, so every
        // later measure returns the 100dp square again instead of taking the fast path.
        messageIDChanged = false;

        if (currentMessageObject == null) {
            setMeasuredDimension(DisplayUtility.dp(100), DisplayUtility.dp(100));
            return;
        }

        // Only the width of the spec is used; the height spec is ignored and maxHeight bounds the
        // height instead.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The text layout is built first. If it draws, its size becomes the cell size and the
        // background is built to exactly that size. Example: a text of 300 wide by 120 high gives
        // buildLayout(120, 300, 120, 300), with height passed before width.
        textLayout.buildLayout(maxHeight, width, 0, 0);
        if (textLayout.needDraw()) {
            measuredHeight = textLayout.getHeight();
            measuredWidth = textLayout.getWidth();
            backgroundLayout.buildLayout(measuredHeight, measuredWidth, measuredHeight, measuredWidth);
        } else {
            // Without text, the background sizes itself from maxHeight and the available width,
            // and the cell takes its size.
            backgroundLayout.buildLayout(maxHeight, width, 0, 0);
            measuredWidth = backgroundLayout.getWidth();
            measuredHeight = backgroundLayout.getHeight();
        }

        // The remaining sub-layouts are built last so they can use the final cell size.
        for (int i = 0; i < layouts.size(); i++) {
            KeyboardLabelItemCellLayoutImp layout = layouts.get(i);
            if (layout != backgroundLayout && layout != textLayout) {
                layout.buildLayout(maxHeight, width, measuredHeight, measuredWidth);
            }
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
        // Button states are refreshed without animation once every sub-layout has its final
        // geometry.
        updateButtonState(false, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (ignoreLayout) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is painted first so every other sub-layout draws over it; the loop then
        // skips it.
        backgroundLayout.draw(canvas, measuredHeight, measuredWidth);
        for (int i = 0; i < layouts.size(); i++) {
            KeyboardLabelItemCellLayoutImp layout = layouts.get(i);
            if (layout == backgroundLayout || !layout.needDraw()) continue;
            layout.draw(canvas, measuredHeight, measuredWidth);
        }
    }

    public boolean isDrawMediaBackground() {
        return backgroundLayout.isDrawMediaBackground();
    }


    // Components
    public RadialProgress2 getRadialProgress() {
        return radialProgress;
    }

    public MessageInterface getCurrentModel() {
        return currentMessageObject;
    }

    /**
     * The photo image comes from the background media layout.
     */
    public ImageReceiver getPhotoImage() {
        return backgroundLayout.getMediaImageView();
    }


    // AttachWindow Listener
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;

        radialProgress.onAttachedToWindow();

        // On attach, each sub-layout first refreshes its button state if a message is bound and
        // then receives its own attach callback.
        for (int i = 0; i < layouts.size(); i++) {
            KeyboardLabelItemCellLayoutImp layout = layouts.get(i);
            if (currentMessageObject != null) {
                layout.updateButtonState(false, false);
            }
            layout.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;

        radialProgress.onDetachedFromWindow();

        // Removes the cell from both observer singletons on detach.
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
        AudioObservers.getInstance().removeAudioObserver(this);

        for (int i = 0; i < layouts.size(); i++) {
            KeyboardLabelItemCellLayoutImp layout = layouts.get(i);
            layout.onDetachedFromWindow();
        }
    }


    // Download Observer Listeners
    @Override
    public void onLoadCancel(String reqID, boolean error) {
        Logger.i("NewFileObservers", "onCancelLoad , ReqID : " + reqID + " error : " + error);
        // userInteraction is true only while the cell is attached to a window.
        updateButtonState(false, isAttachedToWindow);
    }

    @Override
    public void onLoadSuccess(String reqID) {
        Logger.i("NewFileObservers", "onSuccessLoad , ReqID : " + reqID);
        updateButtonState(false, isAttachedToWindow);
    }

    @Override
    public void onLoadProgress(String reqID, double progress) {
        Logger.i("NewFileObservers", "onProgressLoad , ReqID : " + reqID + " percent : " + progress);
        updateButtonState(false, isAttachedToWindow);
    }

    @Override
    public int getLoadObserverTag() {
        return loadObserverTAG;
    }


    // Media Observer Listeners
    @Override
    public void onMediaPlayingDidReset() {
        Logger.i("NewMediaObservers", "onMediaPlayingDidReset");
        updateButtonState(false, isAttachedToWindow);
    }

    @Override
    public void onMediaPlayStateChanged() {
        Logger.i("NewMediaObservers", "onMediaPlayStateChanged");
        updateButtonState(false, isAttachedToWindow);
    }

    @Override
    public void onMediaProgressDidChanged(float progressChanged) {
        Logger.i("NewMediaObservers", "onMediaProgressDidChanged , progressChanged : " + progressChanged);
        // The playback progress is stored on the bound message before the refresh, so the message
        // holds the latest value when the sub-layouts update.
        if (currentMessageObject != null) {
            currentMessageObject.setAudioProgress(progressChanged);
        }
        updateButtonState(false, isAttachedToWindow);
    }

    @Override
    public int getMediaObserverTag() {
        return mediaObserverTAG;
    }


    // Delegate
    public void setDelegate(Delegate value) {
        delegate = value;
    }

    /**
     * Callback target supplied by the owner: it opens or downloads a message's document and
     * decides whether the cell handles touches.
     */
    public interface Delegate {
        void messageNeedPreviewOrDownload(KeyboardMessageCell cell, MessageInterface messageObject);

        boolean canPerformActions();
    }
}
