/*
 * Shows and clears local notifications from live updates, with two Phone clients alongside the
 * logged-in account: one signed in as another device of the same account, and one as the sender.
 * The notification for a sender uses that sender's user ID as its ID. It appears with the message
 * text when the sender writes and goes away when the sender deletes the message with revoke. It
 * goes away again when the other device of this account marks the chat read up to the second
 * message.
 */
package com.dordador.river.notification;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.notification.Phone.waitRunning;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;

import com.dordador.river.ApiConsts;
import com.dordador.river.network.RiverResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import msg.ChatMessages;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

    /** A new message from another account shows a notification; deleting or reading it clears it. */
    @Test
    public void liveUpdatesShowAndClearNotifications() throws Exception {
        CoreTypes.User me = login("local-me", "Mina", "A");
        // Same login name as me, so this Phone acts as another device of this account.
        Phone myOtherPhone = new Phone("local-me", "Mina");
        Phone other = new Phone("local-other", "Omid");
        ShadowNotificationManager notifications = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // The notification ID is the sender's user ID narrowed to an int.
        int id = (int) other.user.getID();

        CoreTypes.UserMessage first = other.sendText(me, "salam");
        waitRunning(() -> notifications.getNotification(id) != null);
        assertEquals("salam", notifications.getNotification(id).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Deleting the message with revoke is expected to clear its notification on this account.
        other.send(ApiConsts.C_MessagesDelete, new RiverResponse<>(ApiConsts.C_Bool, CoreTypes.Bool.parser()), ChatMessages.MessagesDelete.newBuilder()
                .setPeer(peer(me)).addAllMessageIDs(Collections.singletonList(first.getID())).setRevoke(true).build());
        waitRunning(() -> notifications.getNotification(id) == null);

        CoreTypes.UserMessage second = other.sendText(me, "chetori");
        waitRunning(() -> notifications.getNotification(id) != null);
        assertEquals("chetori", notifications.getNotification(id).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Reading up to the second message's ID on the other device is expected to clear the
        // notification here.
        myOtherPhone.send(ApiConsts.C_MessagesReadHistory, new RiverResponse<>(ApiConsts.C_Bool, CoreTypes.Bool.parser()),
                ChatMessages.MessagesReadHistory.newBuilder().setPeer(peer(other.user)).setMaxID(second.getID()).build());
        waitRunning(() -> notifications.getNotification(id) == null);
    }
}
