/*
 * Exercises RiverApis as an embedding app would. With the auth provider name set on the configs,
 * loginByToken signs in and raises loginSuccess once. The signed-in user's ID is then used for a
 * profile update, a push registration and the openChat calls. Calls with a delegate go through
 * into(), which stores the result in an AtomicReference that the test polls. Calls without one are
 * checked by reading state back through UserConfig, UserApi.getUsers or the main preferences. The
 * openChat checks read the intent started by a plain activity, and the last intent is launched as
 * a RiverActivity to confirm that a ChatFragment for that peer ends up on top.
 */
package com.dordador.river.module;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dordador.river.api.UserApi;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.network.RiverError;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.activities.RiverActivity;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import msg.Auth;
import msg.CoreTypes;
import msg.Users;

@RunWith(RobolectricTestRunner.class)
public class RiverApisTest {

    /**
     * Wraps an AtomicReference as a delegate: success stores the data, retries are ignored, and
     * any error fails the test with the error and its server error text.
     */
    private static <T> RiverApis.ApiDelegate<T> into(AtomicReference<T> result) {
        return new RiverApis.ApiDelegate<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onRetry(int retry) {
            }

            @Override
            public void onError(RiverError error) {
                throw new AssertionError(error + " " + error.getServerError());
            }
        };
    }

    /** Each call an embedding app makes reaches its result. */
    @Test
    public void embeddingAppCallsReachTheirResults() throws Exception {
        // An embedding app names its token provider with Configs.Builder.setAuthProviderName.
        Field provider = RiverModule.Configs.class.getDeclaredField("authProviderName");
        // Set directly on the live configs instance, so that loginByToken below runs with the
        // provider name partner.
        provider.setAccessible(true);
        provider.set(RiverModule.getInstance().getConfigs(), "partner");
        RiverApis api = RiverModule.getInstance().api();

        AtomicInteger logins = new AtomicInteger();
        EventManager.getInstance().loginSuccess.subscribe(a -> logins.incrementAndGet());
        AtomicReference<Auth.AuthAuthorization> authorization = new AtomicReference<>();
        api.loginByToken("partner-token", "Ali", "Rezaei", into(authorization));
        waitFor(() -> authorization.get() != null);
        assertEquals(1, logins.get());
        assertTrue(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
        long self = authorization.get().getUser().getID();

        // These two calls take no delegate, so completion is seen by waiting for the new last name
        // to reach UserConfig.
        api.updateProfileData("Ali", "Karimi", "rivers");
        api.updateProfilePhoto("https://img.example/big.png", "https://img.example/small.png");
        waitFor(() -> "Karimi".equals(UserConfig.getInstance().getRiverConnection().getLastName()));
        // The user is read back from the server to check the bio and the big web photo URL that
        // the updates set.
        Users.UsersMany many = (Users.UsersMany) call(d -> UserApi.getUsers(Collections.singletonList(
                CoreTypes.InputUser.newBuilder().setUserID(self).build()), d));
        assertEquals("rivers", many.getUsers(0).getBio());
        assertEquals("https://img.example/big.png", many.getUsers(0).getPhoto().getPhotoBigWeb().getUrl());

        AtomicReference<CoreTypes.Bool> registered = new AtomicReference<>();
        api.registerPush("fcm-token", true, into(registered));
        waitFor(() -> registered.get() != null);
        assertTrue(registered.get().getResult());
        // The push token is expected to be kept under pushString in the main preferences.
        assertEquals("fcm-token", RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getString("pushString", ""));

        // A plain activity to launch from; Robolectric records what it starts instead of starting
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RiverApis.openChat(activity, CoreTypes.InputPeer.newBuilder().setID(43L).setType(CoreTypes.PeerType.PeerUser).build());
        assertChatOpened(activity, 43L);
        // Opening a chat by this phone number is expected to start no activity.
        RiverApis.openChat(activity, "989000000000");
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        RiverApis.openChat(activity, self);
        // Launching RiverActivity with the started intent shows where that intent leads; riverUI
        // is private, so reflection reads it.
        RiverActivity opened = Robolectric.buildActivity(RiverActivity.class, assertChatOpened(activity, self)).setup().get();
        Field riverUI = RiverActivity.class.getDeclaredField("riverUI");
        riverUI.setAccessible(true);
        BaseFragment chat = ((RiverUI) riverUI.get(opened)).actionBarLayout.getLastFragment();
        assertTrue(chat instanceof ChatFragment);
        assertEquals(self, chat.getArguments().getLong("peer_id"));
    }

    /**
     * Takes the next intent the activity started, so each call consumes one. The intent must name
     * ChatFragment in its fragmentClass extra and carry peerID as peer_id in its bundle extra; it
     * is returned so that it can be launched.
     */
    private static Intent assertChatOpened(Activity activity, long peerID) {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatFragment.class, started.getSerializableExtra("fragmentClass"));
        assertEquals(peerID, started.getBundleExtra("bundle").getLong("peer_id"));
        return started;
    }
}
