package com.dordador.river.network;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.events.PeerNewMessages;
import com.google.protobuf.MessageLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import msg.Auth;
import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;
import msg.Updates;
import sylador.MainDelegate;
import sylador.River;
import sylador.RiverConfig;
import sylador.RiverConnection;

@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {

    /** J10: a message another account sends reaches this one as a new-message update. */
    @Test
    public void messageFromAnotherAccountArrivesAsUpdate() {
        CoreTypes.User me = login("update-me", "Mina", "A");
        River other = new River();
        RiverConfig config = new RiverConfig();
        config.setConnInfo(new RiverConnection());
        config.setMainDelegate((MainDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MainDelegate.class}, (p, m, a) -> null));
        other.setConfig(config);
        Auth.AuthAuthorization sender = (Auth.AuthAuthorization) send(other, 2851553023L, new RiverResponse<>(1140037965L, Auth.AuthAuthorization.parser()),
                Auth.AuthLoginByToken.newBuilder().setProvider("test").setToken("update-other").setFirstname("Omid").setLastname("B").build());
        List<PeerNewMessages> received = new ArrayList<>();
        EventManager.getInstance().peerManyNewMessageReceived.subscribe(received::add);

        send(other, 3000244183L, new RiverResponse<>(2164891929L, Client.ClientPendingMessage.parser()),
                ChatMessages.MessagesSend.newBuilder().setPeer(peer(me)).setBody("salam").setRandomID(1).build());
        waitFor(() -> !received.isEmpty());
        Updates.UpdateNewMessage update = received.get(0).toSortedArray().get(0);
        assertEquals("salam", update.getMessage().getBody());
        assertEquals(sender.getUser().getID(), update.getMessage().getPeerID());
    }

    /** Sends a request on a River of its own, as the other account's phone would. */
    private static Object send(River river, long constructor, RiverResponse<?> response, MessageLite body) {
        AtomicReference<Object> result = new AtomicReference<>();
        RiverRequest request = new RiverRequest(constructor, response, body, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite reply) {
                result.set(reply);
            }

            @Override
            public void errorResponse(RiverError error) {
                result.set(error);
            }
        });
        try {
            river.executeCommandWithTeam(0, 0, request.requestConstructor, request.getRequestData(), request);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        waitFor(() -> result.get() != null);
        return result.get();
    }
}
