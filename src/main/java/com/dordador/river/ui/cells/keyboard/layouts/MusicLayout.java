/*
 * Renders a music attachment, meaning audio that is not voice, inside a keyboard message cell: a
 * radial progress button on the left, with the title above the performer to its right. onAttach
 * must run first, because every other method reads the stored cell. buildLayout decides whether
 * the item draws and builds one-line ellipsized text layouts. draw places the button and records
 * its center, which onTouchEvent then uses for hit testing. updateButtonState turns the file's
 * load state and playback state into the button's icon and progress, and registers the cell with
 * the audio and download observers.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.dordador.river.managers.AudioObservers;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class MusicLayout implements KeyboardLabelItemCellLayoutImp {
    /**
     * Set only by buildLayout when the document is audio and not voice, cleared by reset; needDraw
     * reports it.
     */
    private boolean draw;
    private KeyboardMessageCell cell;
    /**
     * Center of the radial progress button, recorded by draw and read by isTouchInsideProgress;
     * zero until the first draw after a reset.
     */
    private int progressY, progressX;
    /**
     * True between an ACTION_DOWN on the button and the matching ACTION_UP, so a tap counts only
     * if both land on it.
     */
    protected boolean progressTouchedDown;
    private StaticLayout nameTextLayout;
    private float nameWidth;
    private int nameHeight;

    private StaticLayout performerTextLayout;
    private float performerWidth;
    private int performerHeight;

    @Override
    public void onAttach(KeyboardMessageCell cell) {
        this.cell = cell;
    }

    @Override
    public void buildLayout(int x, int width, int y, int height) {
        MessageInterface message = cell.getCurrentModel();
        DocumentInterface document = message.getDocument();
        DocumentAudioData audio = null;
        if (DocumentUtils.isAudio(document)) {
            audio = ((DocumentAudioData) document.getDocumentData());
            if (!DocumentUtils.isVoice(document)) {
                draw = true;
            }
        }

        // Voice notes and non-audio documents leave audio null or draw false, so all cached
        // layouts are cleared and nothing else is built.
        if (!draw || audio == null) {
            reset();
            return;
        }

        /*
         * Title Layout
         */
        String title = audio.getTitle();
        if (!title.isEmpty()) {
            // 55dp is kept back from the cell width for the button and its gap, so the title text
            // gets the rest.
            int namWidth = width - DisplayUtility.dp(55);
            // Ellipsizing to the full width first keeps the title on one line with a trailing
            // ellipsis before the StaticLayout is built.
            CharSequence nameStringFinal = TextUtils.ellipsize(title, ThemeManager.keyboardMusicNameTextPaint, namWidth, TextUtils.TruncateAt.END);
            if (Build.VERSION.SDK_INT >= 24) {
                StaticLayout.Builder nameBuilder = StaticLayout.Builder.obtain(nameStringFinal, 0, nameStringFinal.length(), ThemeManager.keyboardMusicNameTextPaint, namWidth);
                nameBuilder.setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY);
                nameBuilder.setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE);
                nameBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                nameTextLayout = nameBuilder.build();
            } else {
                nameTextLayout = new StaticLayout(nameStringFinal, ThemeManager.keyboardMusicNameTextPaint, namWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }
        } else {
            nameTextLayout = null;
        }

        if (nameTextLayout != null && nameTextLayout.getLineCount() > 0) {
            nameWidth = nameTextLayout.getLineWidth(0);
            nameHeight = nameTextLayout.getHeight();
        } else {
            nameWidth = 0;
            nameHeight = 0;
            nameTextLayout = null;
        }

        /*
         * Performer Layout
         */
        String performer = audio.getPerformer();
        if (!performer.isEmpty()) {
            // The performer is handled the same way as the title, with the same 55dp reserve, but
            // uses its own paint.
            int perWidth = width - DisplayUtility.dp(55);
            CharSequence performerStringFinal = TextUtils.ellipsize(performer, ThemeManager.keyboardMusicPerformerTextPaint, perWidth, TextUtils.TruncateAt.END);
            if (Build.VERSION.SDK_INT >= 24) {
                StaticLayout.Builder performerBuilder = StaticLayout.Builder.obtain(performerStringFinal, 0, performerStringFinal.length(), ThemeManager.keyboardMusicPerformerTextPaint, perWidth);
                performerBuilder.setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY);
                performerBuilder.setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE);
                performerBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                performerTextLayout = performerBuilder.build();
            } else {
                performerTextLayout = new StaticLayout(performerStringFinal, ThemeManager.keyboardMusicPerformerTextPaint, perWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }
        } else {
            performerTextLayout = null;
        }

        if (performerTextLayout != null && performerTextLayout.getLineCount() > 0) {
            performerWidth = performerTextLayout.getLineWidth(0);
            performerHeight = performerTextLayout.getHeight();
        } else {
            performerWidth = 0;
            performerHeight = 0;
            performerTextLayout = null;
        }

        // The document thumbnail, when there is one, is shown as an overlay on the radial progress
        // button; reset clears it.
        if (DocumentUtils.hasThumbnail(document)) {
            cell.getRadialProgress().setImageOverlay(
                    ProxyImageLocation.getForFile(document.getThumbFile()),
                    document,
                    message);
        }
    }

    @Override
    public void draw(Canvas canvas, int x, int y) {
        // The button colors are set again on every draw, so a theme change takes effect on the
        // next redraw without rebuilding the layout.
        cell.getRadialProgress().setColors(
                NewTheme.colors().accent(),
                NewTheme.colors().accentPressed(),
                NewTheme.colors().accentContent(),
                DisplayUtility.darkerColor(NewTheme.colors().accentContent(), 0.8f)
        );
        cell.getRadialProgress().setProgressColor(NewTheme.colors().hurricane());

        int size = DisplayUtility.dp(27);
        // The button's top-left corner sits at (6dp, 9dp), so its center is that corner plus half
        // of size; for example, if dp(27) is 54 and dp(6) is 12, progressX is 12 + 27 = 39.
        int progressX = DisplayUtility.dp(6) + size / 2;
        int progressY = DisplayUtility.dp(9) + size / 2;

        canvas.save();

        // Storing the center here is what lets later touch events hit-test against where the
        // button was actually drawn.
        this.progressX = progressX;
        this.progressY = progressY;
        canvas.translate(progressX, progressY);

        cell.getRadialProgress().draw(canvas);

        canvas.restore();

        // Text begins at the button's right edge (center + size/2) plus a 13dp gap.
        int x1 = progressX + size / 2;
        x1 += DisplayUtility.dp(13);

        int nameY = DisplayUtility.dp(8);
        if (nameTextLayout != null) {
            // The paint is a static field on ThemeManager, so its color is set right before this
            // layout draws with it.
            ThemeManager.keyboardMusicNameTextPaint.setColor(NewTheme.colors().accent());
            canvas.save();
            canvas.translate(x1, nameY);
            nameTextLayout.draw(canvas);
            canvas.restore();
        }

        x1 = progressX + size / 2 + DisplayUtility.dp(13);
        // The performer line is drawn 25dp from the top, below the title, which is drawn at 8dp.
        int performerY = DisplayUtility.dp(25);
        if (performerTextLayout != null) {
            ThemeManager.keyboardMusicPerformerTextPaint.setColor(NewTheme.colors().gale());
            canvas.save();
            canvas.translate(x1, performerY);
            performerTextLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void reset() {
        // The thumbnail overlay is cleared only when this layout was active, because only that
        // path can have set it.
        if (draw) {
            cell.getRadialProgress().setImageOverlay(null, null, null);
        }
        draw = false;

        nameTextLayout = null;
        nameWidth = 0;
        nameHeight = 0;

        performerTextLayout = null;
        performerWidth = 0;
        performerHeight = 0;

        progressY = 0;
        progressX = 0;
        progressTouchedDown = false;
    }

    @Override
    public boolean needDraw() {
        return draw;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN on the button is consumed so that the UP arrives here; a DOWN elsewhere
        // clears the flag and is not consumed. Other actions, such as MOVE or CANCEL, leave the
        // flag as it is and return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInsideProgress(event)) {
                progressTouchedDown = true;
                cell.invalidate();
                return true;
            } else {
                progressTouchedDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tap acts only when both the DOWN and the UP fell on the button;
            // processDownloadOrView on the cell decides what happens next.
            if (progressTouchedDown && isTouchInsideProgress(event)) {
                progressTouchedDown = false;

                cell.processDownloadOrView();

                cell.invalidate();
                return true;
            } else {
                progressTouchedDown = false;
            }
        }
        return false;
    }

    private boolean isTouchInsideProgress(MotionEvent event) {
        // The test builds a 96dp square centered on the touch and checks whether the button center
        // falls inside it, so a touch counts if it is within 48dp of the center on each axis.
        float leftBound = event.getX() - DisplayUtility.dp(48);
        float rightBound = event.getX() + DisplayUtility.dp(48);
        float topBound = event.getY() - DisplayUtility.dp(48);
        float bottomBound = event.getY() + DisplayUtility.dp(48);
        return progressX >= leftBound && progressX <= rightBound && progressY >= topBound && progressY <= bottomBound;
    }

    @Override
    public void updateButtonState(boolean ifSame, boolean animated) {
        boolean createFileObserver = false;
        if (cell != null && cell.getCurrentModel() != null && cell.getCurrentModel().getDocument() != null &&
                DocumentUtils.isAudio(cell.getCurrentModel().getDocument())) {
            MessageInterface message = cell.getCurrentModel();

            FileLoader.LoadOperation state = FileLoader.getInstance().getFileState(message);
            // Without a known load state the method returns before any observer is registered.
            if (state == null || state.state == null) {
                return;
            }
            // The cell is registered for audio updates for this message on every call that gets
            // past the state check.
            AudioObservers.getInstance().addAudioObserver(message.getID(), cell);
            // Once the file is complete, download tracking stops. The progress shows the playback
            // position, with icon 1 only while this message is playing and not paused, and icon 0
            // otherwise.
            if (state.state == FileLoader.LoadOperationState.Complete) {
                DownloadObservers.getInstance().removeLoadingFileObserver(cell);
                if (MediaController.getInstance().isPlayingMessage(message)) {
                    cell.getRadialProgress().setProgress(message.getAudioProgress(), animated);
                    if (MediaController.getInstance().isMessagePaused()) {
                        cell.getRadialProgress().setIcon(0, true, animated);
                    } else {
                        cell.getRadialProgress().setIcon(1, true, animated);
                    }
                } else {
                    cell.getRadialProgress().setProgress(message.getAudioProgress(), animated);
                    cell.getRadialProgress().setIcon(0, true, animated);
                }
            } else if (state.state == FileLoader.LoadOperationState.NotStarted || state.state == FileLoader.LoadOperationState.Canceled) {
                // A pending message gets icon 15. Otherwise icon 2 is shown with progress reset to
                // 0, without animation.
                if (message.isPending()) {
                    cell.getRadialProgress().setIcon(15, true, animated);
                } else {
                    cell.getRadialProgress().setIcon(2, true, false);
                    cell.getRadialProgress().setProgress(0, false);
                }
                createFileObserver = true;
            } else if (state.state == FileLoader.LoadOperationState.Error) {
                cell.getRadialProgress().setIcon(15, true, animated);
                createFileObserver = true;
            } else if (state.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(message)) {
                cell.getRadialProgress().setProgress((float) state.progress / 100.0f, animated);
                // setIcon is skipped when icon 3 is already showing, so repeated progress updates
                // do not set it again.
                if (cell.getRadialProgress().getIcon() != 3) {
                    cell.getRadialProgress().setIcon(3, true, animated);
                }
                createFileObserver = true;
            }
            // The loading-file observer is added for every state except Complete, and except
            // states that match none of the branches.
            if (createFileObserver) {
                DownloadObservers.getInstance().addLoadingFileObserver(message.getDocument().getMainFile(), message, cell);
            }
        }
    }
}
