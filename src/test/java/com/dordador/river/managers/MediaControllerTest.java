/*
 * Plays a voice note through MediaController on Robolectric's ShadowMediaPlayer, which uses a 4000
 * ms duration registered for the file's path instead of decoding the file. The controller is a
 * singleton, so each step acts on the one message it is playing. The test ends by running the main
 * looper past the end of the clip. It then checks that the controller drops its playing message
 * and that messagePlayingDidReset fired once, carrying the message ID.
 */
package com.dordador.river.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.file.LocalStorageFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaControllerTest {

    /** A voice note plays, pauses, resumes, seeks and ends, telling the player bar each step. */
    @Test
    public void playsPausesAndEndsAVoiceNote() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.ogg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // MediaInfo takes the duration, 4000 ms, and a preparation delay of 0, so the player is
        // ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        DocumentAudioData audio = new DocumentAudioData();
        audio.setVoice(true);
        CloudDocument document = new CloudDocument();
        document.setDocumentData(audio);
        document.setMainFile(new LocalStorageFile(file.getPath()));
        ProxyMessage message = new ProxyMessage();
        message.id = 31;
        message.peerID = 7;
        message.document = document;
        List<Object> resets = new ArrayList<>();
        EventManager.getInstance().messagePlayingDidReset.subscribe(args -> resets.add(args[0]));

        MediaController controller = MediaController.getInstance();
        assertTrue(controller.playMessage(message));
        assertSame(message, controller.getPlayingMessageObject());
        assertTrue(controller.pauseMessage(message));
        assertTrue(controller.isMessagePaused());
        assertTrue(controller.playMessage(message));
        assertFalse(controller.isMessagePaused());
        // Half of 4000 ms is 2000 ms, which reads back as 2 seconds of progress.
        assertTrue(controller.seekToProgress(message, 0.5f));
        assertEquals(2, message.getAudioProgressSec());

        // Five seconds of main-looper time runs past the 4-second clip, so playback completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(controller.getPlayingMessageObject());
        assertEquals(List.of(31L), resets);
    }
}
