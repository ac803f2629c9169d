package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.cell;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.file.LocalStorageFile;
import com.dordador.river.ui.components.ActionBarMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatAudioPlayerTest {

    /**
     * J27: while a voice note of the chat plays, the player bar shows under the chat's title and
     * goes when it ends.
     */
    @Test
    public void playerBarShowsWhileANoteOfTheChatPlays() throws Exception {
        CoreTypes.User me = login("chat-audio-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-audio-sara", "Sara", "Ahmadi");
        sendText(me, "listen");
        login("chat-audio-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());
        ActionBarMediaPlayer bar = views(chat.getActionBar(), ActionBarMediaPlayer.class).get(0);

        File file = new File(chat.getParentActivity().getCacheDir(), "note.ogg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        DocumentAudioData audio = new DocumentAudioData();
        audio.setVoice(true);
        CloudDocument document = new CloudDocument();
        document.setDocumentData(audio);
        document.setMainFile(new LocalStorageFile(file.getPath()));
        ProxyMessage note = cell(chat, "listen").getMessageObject();
        note.document = document;

        MediaController.getInstance().playMessage(note);
        waitFor(() -> bar.getAlpha() == 1.0f);
        assertEquals(note, MediaController.getInstance().getPlayingMessageObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> bar.getAlpha() == 0.0f);
    }
}
