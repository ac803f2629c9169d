/*
 * Checks that a file sent from the attach menu shows as a pending row with its name while it
 * uploads, and that a tap on that row's progress ring cancels the send. The test writes a small
 * file to the cache, picks it through the attach menu and the picker result, and finds the row
 * with uploading. Once the row has been tapped, the test waits for it to stop uploading, lets the
 * main looper run five more seconds, and then checks that sara got no message.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.draw;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapAt;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.attach;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.bodies;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatUploadTest {

    /**
     * While a file uploads, its row shows the file's name and its progress; a tap on its ring
     * cancels the send.
     */
    @Test
    public void uploadingFileShowsNameAndProgress() throws Exception {
        login("chat-upload-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-upload-sara", "Sara", "Ahmadi");
        login("chat-upload-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        // The file lives in the activity's cache directory so the picker result can point at it
        // with a file uri.
        File file = new File(chat.getParentActivity().getCacheDir(), "draft.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("river draft".getBytes());
        }
        attach(chat, "File");
        pick(chat, file);
        // The pending row appears only after the picked file has been queued, so this polls for
        // it.
        waitFor(() -> uploading(chat) != null);
        NewMessageCell row = uploading(chat);
        assertEquals("draft.txt", row.getMessageObject().getDocumentName());

        draw(row);
        // The point is 32dp right of and below the bubble's top-left corner, where the ring is
        // drawn; draw above sets the bubble bounds that the tap uses.
        tapAt(row, row.backgroundDrawableLeft + DisplayUtility.dp(32), row.backgroundDrawableTop + DisplayUtility.dp(32));
        waitFor(() -> uploading(chat) == null);
        // Extra idle time lets a send that was not really cancelled reach the server before the
        // check below.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(bodies(sara).isEmpty());
    }

    /** The row of a message whose file is uploading. */
    private static NewMessageCell uploading(ChatFragment chat) {
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            ProxyMessage message = cell.getMessageObject();
            // A negative id marks the pending copy, and only a row with a document whose load
            // state is InProgress counts, so sent and finished rows are skipped.
            if (message.id < 0 && message.document != null && FileLoader.getInstance().getFileState(message).state == FileLoader.LoadOperationState.InProgress) {
                return cell;
            }
        }
        return null;
    }
}
