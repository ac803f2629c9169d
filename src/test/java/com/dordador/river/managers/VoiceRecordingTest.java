/*
 * Records voice notes with the MediaController singleton and reads what audioDidSent hands on: the
 * file path, the duration and the waveform bytes. A recording stopped at once sends nothing, while
 * one held past a second raises a single event.
 */
package com.dordador.river.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecordingTest {

    /** A voice note of at least a second is handed on with its duration and waveform; a tap is dropped. */
    @Test
    public void recordsVoiceNotesAndDropsTaps() throws Exception {
        List<Object[]> sent = new ArrayList<>();
        EventManager.getInstance().audioDidSent.subscribe(sent::add);
        MediaController controller = MediaController.getInstance();

        controller.startRecording();
        assertTrue(controller.isRecordingAudio());
        // Stopped at once, under a second, so no event is raised.
        controller.stopRecording(true);
        assertFalse(controller.isRecordingAudio());
        assertTrue(sent.isEmpty());

        controller.startRecording();
        Thread.sleep(1100);
        controller.stopRecording(true);
        assertEquals(1, sent.size());
        assertEquals(1, MediaController.isOpusFile((String) sent.get(0)[0]));
        // After a recording of about 1.1 s, the duration argument is expected to be 2.
        assertEquals(2, sent.get(0)[1]);
        assertEquals(63, ((byte[]) sent.get(0)[2]).length);
        // getWaveform, keyed by the file path, returns the very array the event carried.
        assertSame(sent.get(0)[2], controller.getWaveform((String) sent.get(0)[0]));
    }
}
