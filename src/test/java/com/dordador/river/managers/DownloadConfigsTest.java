/*
 * Checks DownloadConfigs.canAutoDownloadMessage against its defaults for pairings of chat kind and
 * media kind. Each test message comes from message(), a sent ProxyMessage carrying a CloudDocument
 * with its own file ID. A peer ID of 5 stands for a private chat and -5 for a group. Voice and
 * music are told apart only by the voice flag on DocumentAudioData.
 */
package com.dordador.river.managers;

import static com.dordador.river.api.ApiTestSupport.login;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.DocumentData;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.file.CloudFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadConfigsTest {
    /**
     * Starts the file IDs handed out by message(); each call takes the next one, so no two test
     * messages share a file.
     */
    private static long nextFileID = 9000;

    /** On mobile data by default private photos and voice notes load by themselves, videos and group voices do not. */
    @Test
    public void autoDownloadFollowsChatKindAndMediaKind() {
        login("autodownload-me", "Auto", "Loader");
        DownloadConfigs configs = DownloadConfigs.getInstance();
        // Defaults are restored and the settings checked first, so that earlier changes to the
        // shared instance do not leak into the assertions.
        configs.resetToDefaults();
        configs.checkAutoDownloadSettings();

        assertTrue(configs.canAutoDownloadMessage(message(5, new DocumentPhotoData())));
        assertFalse(configs.canAutoDownloadMessage(message(5, new DocumentVideoData())));
        assertTrue(configs.canAutoDownloadMessage(message(5, voice(true))));
        assertTrue(configs.canAutoDownloadMessage(message(-5, new DocumentPhotoData())));
        assertFalse(configs.canAutoDownloadMessage(message(-5, voice(true))));
        assertFalse(configs.canAutoDownloadMessage(message(5, voice(false))));

        // Music follows the files switch.
        configs.getMobileData().getPrivateChat().files = true;
        configs.getWifi().getPrivateChat().files = true;
        assertTrue(configs.canAutoDownloadMessage(message(5, voice(false))));
        // A message still being sent has nothing to download.
        ProxyMessage pending = message(5, new DocumentPhotoData());
        pending.id = -1;
        assertFalse(configs.canAutoDownloadMessage(pending));
    }

    private static DocumentAudioData voice(boolean isVoice) {
        DocumentAudioData audio = new DocumentAudioData();
        audio.setVoice(isVoice);
        return audio;
    }

    /**
     * Builds a message with ID 10 in chat peerID whose document carries data and a fresh main
     * file.
     */
    private static ProxyMessage message(long peerID, DocumentData data) {
        CloudDocument document = new CloudDocument();
        document.setDocumentData(data);
        document.setMainFile(new CloudFile(nextFileID++, 1, 77));
        ProxyMessage message = new ProxyMessage();
        message.id = 10;
        message.peerID = peerID;
        message.document = document;
        return message;
    }
}
