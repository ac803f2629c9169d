/*
 * Lays out and draws a voice-message row inside a keyboard message cell: a round play/download
 * button, a waveform seek bar, and a duration label under the waveform. buildLayout sizes the
 * waveform from the bubble width and formats the duration, or calls reset when the document is not
 * voice audio. draw places these parts and reapplies theme colours on every frame.
 * updateButtonState maps the file's load state and playback state to the button's icon and
 * progress, and registers the cell with the audio and download observers. onTouchEvent treats a
 * press and release near the button centre, which draw records, as a tap on the button.
 */
package com.dordador.river.ui.cells.keyboard.layouts;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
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
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.SeekBar;
import com.dordador.river.ui.components.SeekBarWaveform;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;

public class VoiceLayout implements KeyboardLabelItemCellLayoutImp, SeekBar.SeekBarDelegate {

    /**
     * draw is what needDraw reports; progressTouchedDown records that the current gesture began
     * near the button, so a release only counts after a matching press.
     */
    private boolean draw, progressTouchedDown;
    private int seekBarWidth, seekBarHeight;
    /**
     * progressX and progressY hold the button centre from the last draw call and are what
     * isTouchInsideProgress tests against, so taps can only hit the button after at least one
     * draw.
     */
    private int durationHeight, progressX, progressY;
    private KeyboardMessageCell cell;
    private float durationWidth;
    private SeekBarWaveform seekBarWaveform;
    private StaticLayout durationTextLayout;

    @Override
    public void onAttach(KeyboardMessageCell cell) {
        this.cell = cell;
        this.seekBarWaveform = new SeekBarWaveform();
        this.seekBarWaveform.setDelegate(this);
        this.seekBarWaveform.setParentView(cell);

    }

    @Override
    public void buildLayout(int msgBorderBoundStart, int msgBorderBoundLength, int msgBodyRawX, int msgBodyRawY) {
        MessageInterface messageInterface = cell.getCurrentModel();
        DocumentInterface documentInterface = messageInterface.getDocument();
        DocumentAudioData audioData = null;
        if (DocumentUtils.isAudio(documentInterface)) {
            audioData = (DocumentAudioData) documentInterface.getDocumentData();
            if (audioData.isVoice()) {
                draw = true;
            }
        }


        if (draw && audioData != null) {

            seekBarWaveform.setMessageObject(messageInterface);
            seekBarWaveform.setWaveform(audioData.getWaveForm());

            // The waveform gets the bubble width minus a fixed 50.27dp taken up by the button and
            // margins; its height is fixed at 12.5dp.
            seekBarWidth = msgBorderBoundLength - DisplayUtility.dp(50.27f);
            seekBarHeight = DisplayUtility.dp(12.5f);
            seekBarWaveform.setSize(seekBarWidth, seekBarHeight);

            // Splits the duration into minutes and zero-padded seconds, e.g. 125 gives 2 and 5,
            // formatted as "2:05".
            String timeString = String.format("%d:%02d", audioData.getDuration() / 60, audioData.getDuration() % 60);

            if (!timeString.isEmpty()) {
                // The text layout is exactly as wide as the measured string, so the label stays on
                // one line and getLineWidth(0) gives its drawn width.
                int timeWidth = (int) ThemeManager.keyboardLabelVoiceDurationTextPaint.measureText(timeString);

                // StaticLayout.Builder is available from API 23 onward, and the check admits API
                // 24 and up; older versions use the deprecated constructor with the same paint,
                // width and alignment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.durationTextLayout = StaticLayout.Builder
                            .obtain(timeString, 0, timeString.length(), ThemeManager.keyboardLabelVoiceDurationTextPaint, timeWidth)
                            .setBreakStrategy(StaticLayout.BREAK_STRATEGY_HIGH_QUALITY)
                            .setHyphenationFrequency(StaticLayout.HYPHENATION_FREQUENCY_NONE)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .build();
                } else
                    this.durationTextLayout = new StaticLayout(timeString, ThemeManager.keyboardLabelVoiceDurationTextPaint, timeWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            } else
                this.durationTextLayout = null;

            if (this.durationTextLayout != null && this.durationTextLayout.getLineCount() > 0) {
                this.durationWidth = this.durationTextLayout.getLineWidth(0);
                this.durationHeight = this.durationTextLayout.getHeight();
            } else {
                this.durationWidth = 0;
                this.durationHeight = 0;
                this.durationTextLayout = null;
            }

            // Sets the button state without animation, because the row has just been laid out.
            updateButtonState(false, false);
        } else {
            reset();
        }


    }

    @Override
    public void draw(Canvas canvas, int itemX, int itemY) {
        // While the user is dragging, the model's playback progress is not pushed into the
        // waveform, so the drag position is not overwritten.
        if (!seekBarWaveform.isDragging()) {
            seekBarWaveform.setProgress(this.cell.getCurrentModel().getAudioProgress());
        }


        // Colours are read from the current theme on every draw, so a theme change shows up on the
        // next frame without rebuilding the layout.
        ThemeManager.chat_audioTimePaint.setColor(NewTheme.colors().gale());
        this.cell.getRadialProgress().setColors(NewTheme.colors().accent(), NewTheme.colors().accentPressed(), NewTheme.colors().accentContent(), DisplayUtility.darkerColor(NewTheme.colors().accentContent(), 0.8f));
        this.cell.getRadialProgress().setProgressColor(NewTheme.colors().hurricane());
        seekBarWaveform.setColors(NewTheme.colors().accent(), NewTheme.colors().gale(), DisplayUtility.darkerColor(NewTheme.colors().accent(), 0.8f));

        // The button is 27dp wide and placed 6dp from the left and 9dp from the top; translating
        // to its centre means the radial progress draws around the origin.
        int width = DisplayUtility.dp(27);
        int x = DisplayUtility.dp(6) + width / 2;
        int y = DisplayUtility.dp(9) + width / 2;
        canvas.save();
        progressX = x;
        progressY = y;
        canvas.translate(x, y);
        this.cell.getRadialProgress().draw(canvas);
        canvas.restore();


        // The waveform starts right of the button: 6dp margin plus 27dp button plus an 8dp gap,
        // aligned with the button's top edge.
        x = DisplayUtility.dp(6) + DisplayUtility.dp(27) + DisplayUtility.dp(8);
        y = DisplayUtility.dp(9);
        canvas.save();
        canvas.translate(x, y);
        seekBarWaveform.draw(canvas);
        canvas.restore();

        if (durationTextLayout != null) {
            ThemeManager.keyboardLabelVoiceDurationTextPaint.setColor(NewTheme.colors().gale());
            // The duration label goes 4dp below the bottom of the waveform, at the same x.
            y += seekBarHeight + DisplayUtility.dp(4);
            canvas.save();
            canvas.translate(x, y);
            durationTextLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void reset() {
        this.draw = false;
        seekBarWaveform.setMessageObject(null);
        seekBarWaveform.setWaveform(null);
        seekBarWaveform.setProgress(0);
        durationTextLayout = null;
        durationHeight = 0;
        durationWidth = 0;
        progressX = progressY = 0;
        progressTouchedDown = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInsideProgress(event)) {
                progressTouchedDown = true;
                cell.invalidate();
                return true;
            } else {
                progressTouchedDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (progressTouchedDown && isTouchInsideProgress(event)) {
                progressTouchedDown = false;
                cell.processDownloadOrView();
                cell.invalidate();
                return true;
            } else {
                progressTouchedDown = false;
            }
        }
        return result;
    }

    /**
     * Builds a 48dp square around the touch on each side and checks whether the button centre lies
     * inside it, which is the same as the touch lying within 48dp of the centre on both axes.
     */
    private boolean isTouchInsideProgress(MotionEvent event) {
        float min_x = event.getX() - DisplayUtility.dp(48);
        float max_x = event.getX() + DisplayUtility.dp(48);
        float min_y = event.getY() - DisplayUtility.dp(48);
        float max_y = event.getY() + DisplayUtility.dp(48);

        return progressX >= min_x && progressX <= max_x && progressY >= min_y && progressY <= max_y;
    }

    @Override
    public void onSeekBarDrag(float progress) {

    }

    @Override
    public boolean needDraw() {
        return draw;
    }

    @Override
    public void updateButtonState(boolean animated, boolean resetProgress) {
        if (this.cell == null || this.cell.getCurrentModel() == null || this.cell.getCurrentModel().getDocument() == null) {
            return;
        }

        if (!DocumentUtils.isAudio(this.cell.getCurrentModel().getDocument()) || !DocumentUtils.isVoice(this.cell.getCurrentModel().getDocument())) {
            return;
        } else {
            MessageInterface messageInterface = this.cell.getCurrentModel();
            FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(messageInterface);

            if (loadOperation == null || loadOperation.state == null) {
                return;
            }


            // Registers the cell for audio events of this message ID before the icon is chosen, so
            // later playback changes can refresh it.
            AudioObservers.getInstance().addAudioObserver(messageInterface.getID(), this.cell);


            if (!seekBarWaveform.isDragging()) {
                seekBarWaveform.setProgress(messageInterface.getAudioProgress());
            }

            boolean showChangeButtonAnimation = false;

            // For a fully loaded file the download observer is no longer needed; the button state
            // becomes 1 only when this message is the one playing and playback is not paused, and
            // stays 0 otherwise.
            if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
                DownloadObservers.getInstance().removeLoadingFileObserver(this.cell);

                byte buttonState = 0;

                if (MediaController.getInstance().isPlayingMessage(messageInterface)) {
                    this.cell.getRadialProgress().setProgress(messageInterface.getAudioProgress(), animated);
                    if (MediaController.getInstance().isMessagePaused()) {
                        buttonState = 0;
                    } else {
                        buttonState = 1;
                    }
                } else {
                    this.cell.getRadialProgress().setProgress(messageInterface.getAudioProgress(), animated);
                }


                this.cell.getRadialProgress().setIcon(buttonState, true, animated);
            } else if (loadOperation.state == FileLoader.LoadOperationState.NotStarted || loadOperation.state == FileLoader.LoadOperationState.Canceled) {


                if (messageInterface.isPending()) {
                    this.cell.getRadialProgress().setIcon(15, true, animated);
                } else {
                    this.cell.getRadialProgress().setIcon(2, true, animated);
                    this.cell.getRadialProgress().setProgress(0, animated);
                }

                showChangeButtonAnimation = true;
            } else if (loadOperation.state == FileLoader.LoadOperationState.Error) {
                this.cell.getRadialProgress().setIcon(15, true, animated);
                showChangeButtonAnimation = true;
            } else if (loadOperation.state == FileLoader.LoadOperationState.InProgress || DownloadConfigs.getInstance().canAutoDownloadMessage(messageInterface)) {
                this.cell.getRadialProgress().setProgress((float) loadOperation.progress / 100.0f, animated);

                if (this.cell.getRadialProgress().getIcon() != 3) {
                    this.cell.getRadialProgress().setIcon(3, true, animated);
                }

                showChangeButtonAnimation = true;
            }

            // Every branch except the completed one sets this flag, so the cell keeps getting
            // download updates while the file is not fully loaded.
            if (showChangeButtonAnimation) {
                DownloadObservers.getInstance().addLoadingFileObserver(messageInterface.getDocument().getMainFile(), messageInterface, this.cell);
            }
        }

    }
}
