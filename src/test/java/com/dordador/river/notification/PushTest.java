/*
 * Runs one long Robolectric scenario through the app's push path. A separate Phone sends a message
 * while the app is signed out, the message reaches the app as a push, and the test then acts on it
 * through each of its notification's intents. Signing the app in starts the background
 * notification service, and the new token from NotificationReceiver lands in preferences; a data
 * push then yields a notification keyed by the sender's ID. The heard, reply, open and dismiss
 * intents are fired in turn and checked against the other Phone's updates, the chat screen and the
 * repository. After that, a group push and a team read during an upload are tried.
 */
package com.dordador.river.notification;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.uploadPhoto;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dordador.river.ApiConsts;
import com.dordador.river.NotificationReceiver;
import com.dordador.river.api.AuthApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.receivers.BackgroundNotificationService;
import com.dordador.river.receivers.MessageHeardReceiver;
import com.dordador.river.receivers.MessageReplyReceiver;
import com.dordador.river.receivers.NotificationDismissReceiver;
import com.dordador.river.ui.ShellTestSupport;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import msg.Auth;
import msg.CoreTypes;
import msg.Updates;
import riverserver.Workspace;

/**
 * The shadow declared below is installed for the test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushTest.ShadowPlayServices.class)
public class PushTest {

    /** A phone with Google Play services; the app still has no Google services config. */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class ShadowPlayServices {
        /**
         * Always reports SUCCESS, so the app takes the branch where Play services are present.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The push token registers; a push becomes a notification whose actions work. */
    @Test
    public void pushBecomesNotificationWhoseActionsWork() throws Exception {
        // A message sent while this phone was signed out reaches it only as a push.
        Phone other = new Phone("push-other", "Omid");
        // Only this Phone's User is kept, to address the text below to it.
        CoreTypes.User me = new Phone("push-me", "Mina").user;
        CoreTypes.UserMessage sent = other.sendText(me, "salam");

        Application app = RuntimeEnvironment.getApplication();
        // The app signs into the same account through its own API, with the same token, so the
        // pushed message is addressed to it.
        Auth.AuthAuthorization auth = (Auth.AuthAuthorization) call(d -> AuthApi.loginByToken("test", "push-me", "Mina", "", d));
        // as the sign-in screen does
        EventManager.getInstance().loginSuccess.onNext(auth);
        // Two seconds of main-looper time let the work posted after sign-in run, including the
        // service start checked next.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Firebase has no config here, so the app falls back to its background service.
        assertEquals(BackgroundNotificationService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Built directly, so its token and message callbacks can be called as the platform would
        // call them.
        NotificationReceiver receiver = Robolectric.buildService(NotificationReceiver.class).create().get();
        receiver.onNewToken("fcm-token");
        // The token is expected to be stored under pushString in the main preferences.
        waitFor(() -> "fcm-token".equals(RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getString("pushString", "")));

        Map<String, String> data = new HashMap<>();
        // The push fields mirror the sent message: the peer and the sender are the other user, and
        // messageID and ts come from the stored message.
        data.put("Type", "1");
        data.put("peerID", String.valueOf(other.user.getID()));
        data.put("peerType", "1");
        data.put("teamID", "0");
        data.put("messageID", String.valueOf(sent.getID()));
        data.put("senderID", String.valueOf(other.user.getID()));
        data.put("authorName", "Omid");
        data.put("body", "salam");
        data.put("ts", String.valueOf(sent.getCreatedOn()));
        receiver.onMessageReceived(new RemoteMessage.Builder("river").setData(data).build());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is looked up by the peer's ID cast to int, the ID the app posts it
        // under.
        int id = (int) other.user.getID();
        Phone.waitRunning(() -> Shadows.shadowOf(manager).getNotification(id) != null);
        Notification notification = Shadows.shadowOf(manager).getNotification(id);
        assertEquals("Omid", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("salam", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // actions[1] is the heard action, and its saved intent is handed straight to the receiver.
        // The other phone should then get an UpdateReadHistoryOutbox whose max ID is the sent
        // message's, and the notification should go away.
        new MessageHeardReceiver().onReceive(app, Shadows.shadowOf(notification.actions[1].actionIntent).getSavedIntent());
        assertEquals(sent.getID(), other.update(ApiConsts.C_UpdateReadHistoryOutbox, Updates.UpdateReadHistoryOutbox.parser()).getMaxID());
        Phone.waitRunning(() -> Shadows.shadowOf(manager).getNotification(id) == null);

        Intent reply = Shadows.shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putCharSequence(NotificationController.EXTRA_VOICE_REPLY, "merci");
        // The typed text is attached under NotificationController.EXTRA_VOICE_REPLY, using the
        // RemoteInputs of the reply action itself, as the system does when a user types a reply.
        RemoteInput.addResultsToIntent(notification.actions[0].getRemoteInputs(), reply, typed);
        new MessageReplyReceiver().onReceive(app, reply);
        // The reply reaches the other phone as a new message carrying the typed body.
        assertEquals("merci", other.update(ApiConsts.C_UpdateNewMessage, Updates.UpdateNewMessage.parser()).getMessage().getBody());

        // The chat opened from the notification, the first since the app started, shows the reply's text.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, Shadows.shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        // The content intent starts LaunchActivity, which has to end on a ChatFragment for the
        // other user.
        waitFor(() -> activity.riverUI.actionBarLayout.getLastFragment() instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) activity.riverUI.actionBarLayout.getLastFragment();
        assertEquals(other.user.getID(), chat.getArguments().getLong("peer_id"));
        // A non-empty textLayoutBlocks shows that the reply's cell has been laid out with its
        // text, not only bound to the message.
        Phone.waitRunning(() -> ShellTestSupport.views(chat.getListView(), NewMessageCell.class).stream()
                .anyMatch(cell -> "merci".equals(String.valueOf(cell.getMessageObject().body)) && !cell.getMessageObject().messageBlocks.textLayoutBlocks.isEmpty()));

        // Dismissing records a dismiss time for this notification's ID, and that time must equal
        // the message's creation time, the ts sent in the push.
        new NotificationDismissReceiver().onReceive(app, Shadows.shadowOf(notification.deleteIntent).getSavedIntent());
        waitFor(() -> Repository.getInstance().notifications().getNotificationDismissTime(id) == sent.getCreatedOn());

        // Being added to a group becomes a notification too.
        Map<String, String> added = new HashMap<>();
        // The notification ID is again the peerID, -4242 here, and its text is built from
        // authorName.
        added.put("Type", "15");
        added.put("peerID", "-4242");
        added.put("peerType", "2");
        added.put("teamID", "0");
        added.put("authorName", "Omid");
        added.put("groupTitle", "Yaran");
        receiver.onMessageReceived(new RemoteMessage.Builder("river").setData(added).build());
        Phone.waitRunning(() -> Shadows.shadowOf(manager).getNotification(-4242) != null);
        assertEquals("Omid added you", Shadows.shadowOf(manager).getNotification(-4242).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Marking read a chat of a team not listed yet, while an upload holds the connection, leaves
        // the main thread at once; a teams load that times out meanwhile keeps the stored teams.
        CoreTypes.Team team = Workspace.createTeam("Crew", me.getID());
        // uploadPhoto runs before the read so the connection is busy while the heard intent is
        // handled.
        uploadPhoto();
        long start = System.currentTimeMillis();
        // A copy of the heard intent, with the new team's ID added, points the read at a team the
        // app has not loaded.
        new MessageHeardReceiver().onReceive(app, new Intent(Shadows.shadowOf(notification.actions[1].actionIntent).getSavedIntent()).putExtra("teamID", team.getID()));
        // onReceive has to return within a second rather than wait on the busy connection.
        assertTrue(System.currentTimeMillis() - start < 1000);
        // A synchronous teams load runs and the looper is drained, after which team 0 must still
        // be in the repository.
        Repository.getInstance().teams().loadTeamsSync(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Repository.getInstance().teams().getTeam(0));
    }
}
