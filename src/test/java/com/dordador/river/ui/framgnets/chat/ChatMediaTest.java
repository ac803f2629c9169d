/*
 * Sends media from a chat and checks it on the server: a text file through an activity result, and
 * the current location through the attach menu. Each test has the second account message the
 * first, then logs back in as the first and opens the chat with the second. The file test taps the
 * sent file's button, then logs in as the second account to see the document arrive. The location
 * test answers the permission request the way the system's dialog would and feeds a location to
 * Robolectric's location manager.
 */
package com.dordador.river.ui.framgnets.chat;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.sendText;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.draw;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapAt;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.attach;
import static com.dordador.river.ui.framgnets.chat.ChatTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.dordador.river.api.MessageApi;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.utility.DisplayUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import msg.ChatMessages;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    /**
     * A file picked from the attach menu is uploaded and reaches the other account; the
     * sender's first tap on its button opens it, without the message menu.
     */
    @Test
    public void sendsAttachedFile() throws Exception {
        CoreTypes.User me = login("chat-file-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-file-sara", "Sara", "Ahmadi");
        sendText(me, "send me the notes");
        login("chat-file-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());

        File file = new File(chat.getParentActivity().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("river notes".getBytes());
        }
        // The picker is skipped: the fragment gets an OK result with request code 3 and the file's
        // URI as its data.
        chat.onActivityResultFragment(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls for a row with the file's name and a positive id, which means the upload has
        // finished.
        waitFor(() -> {
            for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
                ProxyMessage message = cell.getMessageObject();
                if (message.document != null && message.id > 0 && "notes.txt".equals(message.getDocumentName())) {
                    return true;
                }
            }
            return false;
        });
        NewMessageCell sent = null;
        for (NewMessageCell cell : views(chat.getListView(), NewMessageCell.class)) {
            // Keeps the last row with the file's name. The wait above makes sure there is one.
            sent = "notes.txt".equals(cell.getMessageObject().getDocumentName()) ? cell : sent;
        }
        draw(sent);
        // The tap lands 32dp right of and 32dp below the bubble's top-left corner, on the file's
        // button.
        tapAt(sent, sent.backgroundDrawableLeft + DisplayUtility.dp(32), sent.backgroundDrawableTop + DisplayUtility.dp(32));
        // The first tap must start a view intent and leave the message popup closed.
        assertEquals(Intent.ACTION_VIEW, shadowOf(chat.getParentActivity()).getNextStartedActivity().getAction());
        assertFalse(chat.getPopupWindow() != null && chat.getPopupWindow().isShowing());

        login("chat-file-sara", "Sara", "Ahmadi");
        ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(me), 0, 0, 10, d, 0, false));
        // Of up to 10 messages fetched from the sender, the first must be a document.
        assertEquals(CoreTypes.MediaType.MediaTypeDocument, many.getMessages(0).getMediaType());
    }

    /**
     * Attach, Location asks for the location permission; once it is granted the current
     * location is sent.
     * NATIVE graphics give it a Robolectric sandbox of its own: the app starts once per sandbox,
     * and the other test of this class starts it in the default one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendsLocationOncePermitted() throws Exception {
        CoreTypes.User me = login("chat-location-me", "Mina", "Amini");
        CoreTypes.User sara = login("chat-location-sara", "Sara", "Ahmadi");
        sendText(me, "where are you?");
        login("chat-location-me", "Mina", "Amini");
        ChatFragment chat = open(launch(), sara.getID());
        Activity activity = chat.getParentActivity();

        attach(chat, "Location");
        // The system's dialog, where the person allows: a permission the manifest does not
        // declare is refused.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // These are the permissions the manifest requests, read through the package manager.
        List<String> declared = Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Results start at 0, which is PERMISSION_GRANTED, so only the refused entries need
        // setting. Declared permissions are also granted on the shadow application, so later
        // permission checks see them as held.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (declared.contains(request.requestedPermissions[i])) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        // The activity gets back the same request code and permissions it asked for, with these
        // results.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.7);
        here.setLongitude(51.4);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        // A GPS fix with set coordinates, 10m accuracy and the current time is fed to the shadow
        // location manager.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // Polls the newest message in the chat until it is a geolocation.
        waitFor(() -> {
            ChatMessages.MessagesMany many = (ChatMessages.MessagesMany) call(d -> MessageApi.getMessages(peer(sara), 0, 0, 1, d, 0, false));
            return many.getMessages(0).getMediaType() == CoreTypes.MediaType.MediaTypeGeoLocation;
        });
    }
}
