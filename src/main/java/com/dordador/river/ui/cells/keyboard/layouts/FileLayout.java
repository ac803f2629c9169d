/*
 * Lays out, paints and handles taps for a generic file row: a radial progress button on the left,
 * the file name, and a size-and-extension line beneath it. buildLayout measures both text lines
 * and hands any thumbnail to the cell's progress component as an image overlay. draw paints the
 * cell's progress and the texts at fixed dp offsets and records the button centre, which
 * onTouchEvent uses to turn a press and release near the button into a download-or-view request.
 * updateButtonState maps the file's load state to the progress icon and keeps the cell registered
 * for load updates until the load completes.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentFileData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.RadialProgress2;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;

public class FileLayout implements KeyboardLabelItemCellLayoutImp {
    private KeyboardMessageCell cell;

    private boolean draw = false;
    private RadialProgress2 radialProgress;

    private StaticLayout nameTextLayout;
    private StaticLayout sizeTextLayout;

    private float nameTextWidth;
    private float sizeTextWidth;
    private int nameTextHeight;
    private int sizeTextHeight;

    private int progressX;
    private int progressY;
    /**
     * Set when a press starts near the progress button, so a release counts only if both ends of
     * the gesture land near it.
     */
    private boolean progressTouchedDown;

    public FileLayout() {

    }

    @Override
    public void onAttach(KeyboardMessageCell cell) {

        this.cell = cell;

        // This layout's own progress instance, created with icon 2; it only receives the window
        // attach and detach calls, while drawing and state changes go to the cell's progress.
        radialProgress = new RadialProgress2(cell);
        radialProgress.setIcon(2, false, false);

    }

    @Override
    public void buildLayout(int lowerQuality, int width, int smallCache, int leftSide) {

        MessageInterface message = cell.getCurrentModel();
        DocumentInterface document = message.getDocument();

        DocumentFileData documentData = null;

        if (DocumentUtils.isFile(document)) {
            documentData = (DocumentFileData) document.getDocumentData();
            draw = true;
        }

        if (draw && documentData != null) {

            String nameString = document.getFileName();

            if (!nameString.isEmpty()) {
                // dp(55) is kept for the progress button and gaps, and the name is ellipsized to
                // fit one line.
                int textWidth = width - DisplayUtility.dp(55);

                CharSequence nameStringFinal = TextUtils.ellipsize(nameString, ThemeManager.keyboardLabelFileNameTextPaint, textWidth, TextUtils.TruncateAt.END);
                if (Build.VERSION.SDK_INT >= 24) {
                    nameTextLayout = StaticLayout.Builder.obtain(nameStringFinal, 0, nameStringFinal.length(), ThemeManager.keyboardLabelFileNameTextPaint, textWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    nameTextLayout = new StaticLayout(nameStringFinal, ThemeManager.keyboardLabelFileNameTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                }
            } else {
                nameTextLayout = null;
            }

            if (nameTextLayout != null && nameTextLayout.getLineCount() > 0) {
                nameTextWidth = nameTextLayout.getLineWidth(0);
                nameTextHeight = nameTextLayout.getHeight();
            } else {
                nameTextWidth = 0;
                nameTextHeight = 0;
                nameTextLayout = null;
            }

            // The text is the formatted size, a space and the extension; the joining space means
            // the emptiness check below always passes.
            String sizeString = DisplayUtility.formatFileSize(document.getSize()) + " " + FileUtility.getDocumentExtension(document);
            if (!sizeString.isEmpty()) {
                // The layout width is the text's own measured width, so the size line keeps its
                // natural length instead of being cut to the row width.
                int textWidth = (int) ThemeManager.keyboardLabelFileSizeTextPaint.measureText(sizeString);

                CharSequence sizeStringFinal = TextUtils.ellipsize(sizeString, ThemeManager.keyboardLabelFileSizeTextPaint, textWidth, TextUtils.TruncateAt.END);
                if (Build.VERSION.SDK_INT >= 24) {
                    sizeTextLayout = StaticLayout.Builder.obtain(sizeStringFinal, 0, sizeStringFinal.length(), ThemeManager.keyboardLabelFileSizeTextPaint, textWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else {
                    sizeTextLayout = new StaticLayout(sizeStringFinal, ThemeManager.keyboardLabelFileSizeTextPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                }
            }

            if (sizeTextLayout != null && sizeTextLayout.getLineCount() > 0) {
                sizeTextHeight = sizeTextLayout.getHeight();
                sizeTextWidth = sizeTextLayout.getLineWidth(0);
            } else {
                sizeTextWidth = 0;
                sizeTextHeight = 0;
                sizeTextLayout = null;
            }


            // The thumbnail is drawn by the cell's progress component, not by this layout.
            if (DocumentUtils.hasThumbnail(document)) {
                ProxyImageLocation location = ProxyImageLocation.getForFile(document.getThumbFile());
                cell.getRadialProgress().setImageOverlay(location, document, message);
            }

        } else {
            // draw still holds its value from the previous build, so a cell that last showed a
            // file has its progress overlay cleared before the fields are zeroed.
            reset();
        }

    }

    @Override
    public void draw(Canvas canvas, int width, int height) {

        ThemeManager.chat_audioTimePaint.setColor(NewTheme.colors().gale());
        cell.getRadialProgress().setColors(NewTheme.colors().accent(), DisplayUtility.darkerColor(NewTheme.colors().accent(), 0.8f), NewTheme.colors().accentContent(), DisplayUtility.darkerColor(NewTheme.colors().accentContent(), 0.8f));
        cell.getRadialProgress().setProgressColor(NewTheme.colors().hurricane());

        int offset = DisplayUtility.dp(27);
        int x = DisplayUtility.dp(6);
        int y = DisplayUtility.dp(9);
        // The button centre is the top-left point plus half of dp(27); at a density where dp(27)
        // is 27 the integer half is 13, giving (19, 22).
        progressX = x + offset / 2;
        progressY = y + offset / 2;

        canvas.save();
        // These centre coordinates are also what the touch test compares against, so taps on the
        // button register only after at least one draw.
        canvas.translate(progressX, progressY);
        cell.getRadialProgress().draw(canvas);
        canvas.restore();

        x = progressX + offset / 2;

        // Text starts dp(13) past the button's right edge.
        x += DisplayUtility.dp(13);
        y = DisplayUtility.dp(8);

        if (nameTextLayout != null) {
            ThemeManager.keyboardLabelFileNameTextPaint.setColor(NewTheme.colors().accent());
            canvas.save();
            canvas.translate(x, y);
            nameTextLayout.draw(canvas);
            canvas.restore();
        }

        // The size line has a fixed top at dp(25) rather than following the name's height.
        y = DisplayUtility.dp(25);

        if (sizeTextLayout != null) {
            ThemeManager.keyboardLabelFileSizeTextPaint.setColor(NewTheme.colors().gale());
            canvas.save();
            canvas.translate(x, y);
            sizeTextLayout.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    public void reset() {

        // Only a layout that was showing a file clears the cell's overlay, which needs onAttach to
        // have set the cell.
        if (draw) {
            cell.getRadialProgress().setImageOverlay(null, null, null);
        }

        draw = false;
        nameTextLayout = null;
        nameTextWidth = 0;
        nameTextHeight = 0;
        sizeTextLayout = null;
        sizeTextWidth = 0;
        sizeTextHeight = 0;
        progressX = 0;
        progressY = 0;
        progressTouchedDown = false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A press near the button is consumed and remembered; a press elsewhere clears the flag
        // and returns false so the cell can handle it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInsideProgress(event)) {
                progressTouchedDown = true;
                cell.invalidate();
                return true;
            }
            progressTouchedDown = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The release triggers processDownloadOrView only if the press also started near the
            // button; other actions, such as moves, return false and leave the flag as it is.
            if (progressTouchedDown && isTouchInsideProgress(event)) {
                progressTouchedDown = false;
                cell.processDownloadOrView();
                cell.invalidate();
                return true;
            }
            progressTouchedDown = false;
        }

        return false;
    }

    private boolean isTouchInsideProgress(MotionEvent event) {

        // Builds a box reaching dp(48) each way from the touch, which amounts to the button centre
        // lying within dp(48) of the touch on both axes. For example, with the centre at (19, 22)
        // and dp(48) at 48, a touch at (60, 50) is 41 and 28 away, so it counts.
        float leftTouchX = event.getX() - DisplayUtility.dp(48);
        float rightTouchX = event.getX() + DisplayUtility.dp(48);
        float topTouchY = event.getY() - DisplayUtility.dp(48);
        float bottomTouchY = event.getY() + DisplayUtility.dp(48);

        return progressX >= leftTouchX && progressX <= rightTouchX && progressY >= topTouchY && progressY <= bottomTouchY;

    }


    @Override
    public boolean needDraw() {

        return draw;
    }

    @Override
    public void onAttachToWindow() {

        radialProgress.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {

        radialProgress.onDetachedFromWindow();

    }

    @Override
    public void updateButtonState(boolean ifSame, boolean animated) {
        // Only file messages on an attached cell are updated; anything else returns without
        // touching the icon.
        if (cell == null || cell.getCurrentModel() == null || cell.getCurrentModel().getDocument() == null
                || !DocumentUtils.isFile(cell.getCurrentModel().getDocument())) {
            return;
        }
        boolean tempVar;
        MessageInterface messageObject = cell.getCurrentModel();
        // With no load record or no state, neither the icon nor the observers change.
        FileLoader.LoadOperation fileProgress = FileLoader.getInstance().getFileState(messageObject);

        if (fileProgress != null && fileProgress.state != null) {
            if (fileProgress.state == FileLoader.LoadOperationState.Complete) {
                // A finished load shows icon 5 and stops listening for further load updates.
                cell.getRadialProgress().setIcon(5, ifSame, animated);
                DownloadObservers.getInstance().removeLoadingFileObserver(cell);
                tempVar = false;
            } else {
                // For paused and cancelled loads, messages where isPending is true get their own
                // icon; others show icon 2 with the saved progress, e.g. a progress of 45 becomes
                // 0.45.
                if (fileProgress.state == FileLoader.LoadOperationState.Paused) {
                    if (messageObject.isPending()) {
                        cell.getRadialProgress().setIcon(5, ifSame, animated);
                    } else {
                        cell.getRadialProgress().setIcon(2, ifSame, animated);
                        cell.getRadialProgress().setProgress(fileProgress.progress / 100f, animated);
                    }
                } else if (fileProgress.state == FileLoader.LoadOperationState.Canceled) {
                    if (messageObject.isPending()) {
                        cell.getRadialProgress().setIcon(15, ifSame, animated);
                    } else {
                        cell.getRadialProgress().setIcon(2, ifSame, animated);
                        cell.getRadialProgress().setProgress(fileProgress.progress / 100f, animated);
                    }
                } else if (fileProgress.state == FileLoader.LoadOperationState.Error) {
                    cell.getRadialProgress().setIcon(15, ifSame, animated);
                } else if (fileProgress.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(messageObject)) {
                    cell.getRadialProgress().setIcon(3, ifSame, animated);
                    cell.getRadialProgress().setProgress(fileProgress.progress / 100f, animated);
                } else {
                    if (messageObject.isPending()) {
                        cell.getRadialProgress().setIcon(15, ifSame, animated);
                    } else {
                        cell.getRadialProgress().setIcon(2, ifSame, animated);
                        cell.getRadialProgress().setProgress(fileProgress.progress / 100f, animated);
                    }
                }
                // Every state other than Complete keeps the cell registered as an observer of the
                // document's main file.
                tempVar = true;
            }
            if (tempVar) {
                DownloadObservers.getInstance().addLoadingFileObserver(messageObject.getDocument().getMainFile(), messageObject, cell);
            }
        }
    }
}
