/*
 * Builds compression settings from video metadata and runs a conversion that must fail. video()
 * writes a small placeholder file and registers width, height, bitrate and duration for its path
 * with ShadowMediaMetadataRetriever, which createCompressionSettings reads. A path with nothing
 * registered gets null. The large video's settings are then handed to scheduleVideoConvert with a
 * MessageSendObject.Video. The file holds only zero bytes, so the conversion fails and
 * videoConvertFailed carries that same send object.
 */
package com.dordador.river.managers;

import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.utility.VideoEditedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class VideoConverterTest {

    /** A video above its resolution's bitrate is re-encoded to it; one that cannot be read fails, so it goes as a file. */
    @Test
    public void compressesByResolutionAndReportsFailure() throws Exception {
        File big = video("big.mp4", "1920", "1080", "10000000");
        File small = video("small.mp4", "640", "360", "1000000");

        VideoEditedInfo bigInfo = VideoConverter.createCompressionSettings(big.getPath());
        // A 1920x1080 video at 10,000,000 bps is brought down to 6,000,000 with its width kept at
        // 1920, so it needs conversion.
        assertEquals(6000000, bigInfo.bitrate);
        assertEquals(1920, bigInfo.resultWidth);
        assertTrue(bigInfo.needConvert());
        assertFalse(VideoConverter.createCompressionSettings(small.getPath()).needConvert());
        assertNull(VideoConverter.createCompressionSettings(new File(big.getParent(), "none.mp4").getPath()));

        List<Object> failed = new ArrayList<>();
        EventManager.getInstance().videoConvertFailed.subscribe(args -> failed.add(args[0]));
        MessageSendObject.Video video = new MessageSendObject.Video(CoreTypes.InputPeer.getDefaultInstance());
        video.setFilePath(big.getPath());
        // The converted output is to be written beside the source as out.mp4.
        video.setDstFilePath(new File(big.getParent(), "out.mp4"));
        video.setVideoEditedInfo(bigInfo);
        VideoConverter.getInstance().scheduleVideoConvert(video);
        waitFor(() -> !failed.isEmpty());
        assertEquals(List.of(video), failed);
    }

    /**
     * Writes 256 zero bytes under name in the cache directory and registers the given metadata,
     * plus a duration of 5000 ms, against that path.
     */
    private static File video(String name, String width, String height, String bitrate) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[256]);
        }
        DataSource source = DataSource.toDataSource(file.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, bitrate);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        return file;
    }
}
