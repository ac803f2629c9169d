/*
 * Drives a SeekBarWaveform with raw touch coordinates and no view. It shows that a seek reaches
 * the delegate only on the ACTION_UP that ends a drag begun inside the bar.
 */
package com.dordador.river.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekBarWaveformTest {

    /** A voice waveform seeks only when a drag that began on it ends. */
    @Test
    public void waveformSeeksWhenDragEnds() {
        // A one-element array lets the lambda store the progress; -1 means no seek has happened
        // yet.
        float[] seeked = {-1};
        SeekBarWaveform waveform = new SeekBarWaveform();
        waveform.setDelegate(progress -> seeked[0] = progress);
        waveform.setSize(200, 20);

        // With a size of 200 by 20, a y of 40 lies outside the bar and the touch is refused, while
        // a y of 10 is inside and is taken.
        assertFalse(waveform.onTouch(MotionEvent.ACTION_DOWN, 10, 40));
        assertTrue(waveform.onTouch(MotionEvent.ACTION_DOWN, 10, 10));
        waveform.onTouch(MotionEvent.ACTION_MOVE, 100, 10);
        assertTrue(waveform.isDragging());
        // Moving only drags; nothing has been seeked yet.
        assertEquals(-1, seeked[0], 0);
        waveform.onTouch(MotionEvent.ACTION_UP, 150, 10);
        // Progress is x over width at the up point: 150 / 200 = 0.75, not the 100 of the earlier
        // move.
        assertEquals(0.75f, seeked[0], 0.001f);
        assertFalse(waveform.isDragging());
    }
}
