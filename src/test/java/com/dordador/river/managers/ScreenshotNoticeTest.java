/*
 * Reports a screenshot to the chat that is open. A Gallery content provider stands in for
 * MediaStore and answers every query with one screenshot row dated now. After Mina opens Sara's
 * chat, a change notification is sent on the external images URI. The test then waits until the
 * top message of that dialog changes, which it takes as the notice having been sent.
 */
package com.dordador.river.managers;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dordador.river.api.MessageApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotNoticeTest {

    /** A screenshot taken while a chat is open is reported to that chat. */
    @Test
    public void screenshotInOpenChatIsReported() throws Exception {
        CoreTypes.User sara = login("shot-sara", "Sara", "Ahmadi");
        login("shot-me", "Mina", "Amini");
        sendText(sara, "look");
        // Top message after Sara's text; a new message later shows up as a different top ID.
        long top = dialog(sara).getTopMessageID();
        // The provider is registered before checkGallery, so that the gallery check is made
        // against it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        MediaController.checkGallery();
        ChatManager.getInstance().setLastVisibleDialogId(sara.getID(), true);
        Thread.sleep(1100);

        // Sends the change notification that a new image would cause on the external images URI.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        waitFor(() -> dialog(sara).getTopMessageID() != top);
    }

    private static CoreTypes.Dialog dialog(CoreTypes.User user) {
        // Fetches the dialog for the user's peer through MessageApi and returns it once the call
        // completes.
        return (CoreTypes.Dialog) call(d -> MessageApi.getDialog(peer(user), d, 0));
    }

    /** The device's image store holding one screenshot taken now. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes its columns from the caller's projection, and addRow needs exactly
            // as many values. The projection must therefore list three columns, matching file
            // name, relative path and date in seconds, in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Screenshot_1.png", "Pictures/Screenshots/", System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
