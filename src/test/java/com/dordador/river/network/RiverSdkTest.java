package com.dordador.river.network;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dordador.river.api.AuthApi;
import com.dordador.river.api.FileApi;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.managers.events.PeerNewMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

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
public class RiverSdkTest {

    /** J2: the code from the SMS signs in; a wrong code is refused, an unknown number must register. */
    @Test
    public void signsInByCode() {
        String phone = "989120000001";
        Auth.AuthSentCode sent = (Auth.AuthSentCode) call(d -> AuthApi.sendCode(phone, "", d, 0));
        assertEquals("Server E02:PHONE", error(d -> AuthApi.login(sms(phone), phone, sent.getPhoneCodeHash(), d, 0)));
        Auth.AuthAuthorization registered = (Auth.AuthAuthorization) call(d -> AuthApi.register(sms(phone), phone, sent.getPhoneCodeHash(), "Sara", "A", d, 0));

        Auth.AuthSentCode again = (Auth.AuthSentCode) call(d -> AuthApi.sendCode(phone, "", d, 0));
        assertEquals("Server E01:PHONE_CODE", error(d -> AuthApi.login("00000", phone, again.getPhoneCodeHash(), d, 0)));
        Auth.AuthAuthorization signedIn = (Auth.AuthAuthorization) call(d -> AuthApi.login(sms(phone), phone, again.getPhoneCodeHash(), d, 0));
        long userID = registered.getUser().getID();
        assertEquals(userID, signedIn.getUser().getID());
        assertEquals(userID, UserConfig.getInstance().getRiverConnection().getUserID());
        assertEquals(userID, RuntimeEnvironment.getApplication().getSharedPreferences("userconfing", Context.MODE_PRIVATE).getLong("userID", 0));
    }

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

    /** J11: a file sent in a message is uploaded with its progress reported through FileDelegate. */
    @Test
    public void fileUploadIsReportedThroughFileDelegate() throws IOException {
        CoreTypes.User me = login("upload-me", "Mina", "A");
        File file = File.createTempFile("note", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        List<String> progress = new ArrayList<>();
        List<String> loaded = new ArrayList<>();
        EventManager.getInstance().fileLoadProgressChanged.subscribe(args -> progress.add((String) args[0]));
        EventManager.getInstance().fileDidLoad.subscribe(args -> loaded.add((String) args[0]));

        Client.ClientPendingMessage pending = (Client.ClientPendingMessage) call(d -> FileApi.sendDocumentMediaMessage(false,
                CoreTypes.InputMediaType.InputMediaTypeUploadedDocument, new ArrayList<>(), "", new ArrayList<>(), "text/plain",
                "note.txt", file.getPath(), null, null, peer(me), -1, d));
        String key = "0." + pending.getFileID() + ".0";
        waitFor(() -> loaded.contains(key));
        assertEquals(key, progress.get(0));
    }

    private static String sms(String phone) {
        String sms = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RiverServer")) {
            sms = item.msg.startsWith("SMS to " + phone) ? item.msg : sms;
        }
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }

    private static String error(Function<RiverRequestDelegate, Long> request) {
        try {
            call(request);
        } catch (AssertionError e) {
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }

    /** Sends a request on a River of its own, as a second device would. */
    private static Object send(River river, long constructor, RiverResponse<?> response, com.google.protobuf.MessageLite body) {
        AtomicReference<Object> result = new AtomicReference<>();
        RiverRequest request = new RiverRequest(constructor, response, body, new RiverRequestDelegate() {
            @Override
            public void successResponse(com.google.protobuf.MessageLite reply) {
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
