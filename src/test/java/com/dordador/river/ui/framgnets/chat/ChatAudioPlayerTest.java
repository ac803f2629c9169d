package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.draw;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapAt;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.attach;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.send;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.sentCell;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.components.ActionBarMediaPlayer;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatAudioPlayerTest {

    /**
     * A voice note held on the mic button for over a second is sent, shows as a voice
     * row with its duration and plays from its row, the player bar showing under the chat's title
     * until it ends.
     */
    @Test
    public void recordsSendsAndPlaysAVoiceNote() throws Exception {
        CoreTypes.User me = login("chat-audio-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-audio-sara", "Sara", "Ahmadi");
        sendText(me, "listen");
        login("chat-audio-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());
        ActionBarMediaPlayer bar = views(chat.getActionBar(), ActionBarMediaPlayer.class).get(0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));

        // The enter view's buttons: keyboards, attach, send (hidden), mic.
        ImageView mic = views(chat.getChatActivityEnterView(), ImageView.class).get(3);
        int[] at = new int[2];
        mic.getLocationInWindow(at);
        float x = at[0] + mic.getWidth() / 2f, y = at[1] + mic.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        mic.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The app and the microphone time the note by the wall clock.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        mic.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));

        waitFor(() -> voice(chat) != null);
        NewMessageCell note = voice(chat);
        assertEquals(2, ((DocumentAudioData) note.getMessageObject().getDocument().getDocumentData()).getDuration());
        draw(note);
        tapAt(note, note.backgroundDrawableLeft + DisplayUtility.dp(32), note.backgroundDrawableTop + DisplayUtility.dp(32));
        waitFor(() -> bar.getAlpha() == 1.0f);
        assertEquals(note.getMessageObject(), MediaController.getInstance().getPlayingMessageObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> bar.getAlpha() == 0.0f);
    }

    private static NewMessageCell voice(ChatFragment chat) {
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            if (cell.getMessageObject().id > 0 && cell.getMessageObject().isVoice()) {
                return cell;
            }
        }
        return null;
    }

    /**
     * An mp3 picked from Attach, Music is sent with the title its tags give and plays
     * from its message at the first tap with the player bar showing; messages sent after it still
     * go out.
     * NATIVE graphics give it a Robolectric sandbox of its own: the app starts once per sandbox,
     * and the other test of this class starts it in the default one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendsPickedMusicAndPlaysIt() throws Exception {
        CoreTypes.User me = login("chat-music-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-music-sara", "Sara", "Ahmadi");
        sendText(me, "a song?");
        login("chat-music-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());
        ActionBarMediaPlayer bar = views(chat.getActionBar(), ActionBarMediaPlayer.class).get(0);

        // A tiny mp3 (an ID3 header and one frame header), whose tags and sound the host gives.
        File file = new File(chat.getParentActivity().getCacheDir(), "rain.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0});
        }
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Rain");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        attach(chat, "Music");
        ShadowActivity activity = shadowOf(chat.getParentActivity());
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        waitFor(() -> song(chat) != null);
        NewMessageCell song = song(chat);
        float[] button = new float[2];
        song.draw(new Canvas(Bitmap.createBitmap(song.getWidth(), song.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint.getColor() == NewTheme.colors().chatOutgoingProgressCircleBackground()) {
                    getMatrix().mapPoints(button, new float[]{cx, cy});
                }
            }
        });
        // The sender has the file it sent: the first tap on the play button plays it.
        tapAt(song, button[0], button[1]);
        waitFor(() -> bar.getAlpha() == 1.0f);

        send(chat, "still here");
        sentCell(chat, "still here");
    }

    private static NewMessageCell song(ChatFragment chat) {
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            if (cell.getMessageObject().id > 0 && cell.getMessageObject().document != null && "Rain".equals(cell.getMessageObject().getMusicTitle())) {
                return cell;
            }
        }
        return null;
    }
}
