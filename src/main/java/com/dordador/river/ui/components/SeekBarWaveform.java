package com.dordador.river.ui.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.dordador.river.models.MessageInterface;
import com.dordador.river.utility.DisplayUtility;

/**
 * The waveform of a voice message, drawn by its cell at the canvas origin in the size it sets.
 * Bars left of the progress take the played colour. Dragging across it seeks: the delegate gets
 * the new progress when the finger is lifted.
 */
public class SeekBarWaveform {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View parentView;
    private SeekBar.SeekBarDelegate delegate;
    private MessageInterface messageObject;
    private byte[] waveformBytes;
    private int width;
    private int height;
    private float progress;
    private boolean startDragging;
    private boolean dragging;
    private int innerColor = 0xffc0c0c0;
    private int outerColor = 0xff000000;
    private int selectedColor = 0xff000000;

    public void setParentView(View view) {
        parentView = view;
    }

    public void setDelegate(SeekBar.SeekBarDelegate seekBarDelegate) {
        delegate = seekBarDelegate;
    }

    /**
     * A drag in progress does not carry over to another message.
     */
    public void setMessageObject(MessageInterface message) {
        if (messageObject != message) {
            startDragging = false;
            dragging = false;
        }
        messageObject = message;
    }

    public void setWaveform(byte[] waveform) {
        waveformBytes = waveform;
        invalidate();
    }

    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    /**
     * inner is the colour of the part not yet played, outer of the played part, selected of the
     * played part while dragging.
     */
    public void setColors(int inner, int outer, int selected) {
        innerColor = inner;
        outerColor = outer;
        selectedColor = selected;
    }

    public void setProgress(float value) {
        progress = Math.max(0, Math.min(1, value));
        invalidate();
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isStartDraging() {
        return startDragging;
    }

    /**
     * x and y are relative to the waveform's origin. A touch that starts inside it is taken.
     */
    public boolean onTouch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            if (x >= 0 && x <= width && y >= 0 && y <= height) {
                startDragging = true;
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (startDragging) {
                dragging = true;
                setProgress(x / width);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (startDragging) {
                if (action == MotionEvent.ACTION_UP && delegate != null) {
                    setProgress(x / width);
                    delegate.onSeekBarDrag(progress);
                }
                startDragging = false;
                dragging = false;
                return true;
            }
        }
        return false;
    }

    public void draw(Canvas canvas) {
        if (width <= 0 || height <= 0) {
            return;
        }
        int barWidth = DisplayUtility.dp(2);
        int step = barWidth + DisplayUtility.dp(1);
        int count = width / step;
        int max = 1;
        if (waveformBytes != null) {
            for (byte b : waveformBytes) {
                max = Math.max(max, b & 0xff);
            }
        }
        float playedX = width * progress;
        for (int a = 0; a < count; a++) {
            float value = 0.2f;
            if (waveformBytes != null && waveformBytes.length > 0) {
                value = Math.max(0.1f, (waveformBytes[a * waveformBytes.length / count] & 0xff) / (float) max);
            }
            int x = a * step;
            paint.setColor(x < playedX ? (dragging ? selectedColor : outerColor) : innerColor);
            float barHeight = Math.max(DisplayUtility.dp(2), height * value);
            canvas.drawRect(x, height - barHeight, x + barWidth, height, paint);
        }
    }

    private void invalidate() {
        if (parentView != null) {
            parentView.invalidate();
        }
    }
}
