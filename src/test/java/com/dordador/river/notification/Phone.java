/*
 * Drives a second River client against the test server from inside a test, apart from the app
 * under test. Each constructor first runs start, which configures the River, starts it and creates
 * its auth key. It then signs in through send, which issues one request and blocks until the reply
 * or the error arrives. Updates pushed by the server come in through a proxy MainDelegate and
 * collect in updates, from which update removes them one at a time by constructor. sendText pairs
 * a send with that wait so it can return the message as stored.
 */
package com.dordador.river.notification;

import static com.dordador.river.api.ApiTestSupport.waitFor;

import android.os.Looper;

import com.dordador.river.ApiConsts;
import com.dordador.river.api.ApiTestSupport;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import msg.Accounts;
import msg.Auth;
import msg.ChatMessages;
import msg.Client;
import msg.CoreTypes;
import msg.Updates;
import sylador.MainDelegate;
import sylador.River;
import sylador.RiverConfig;
import sylador.RiverConnection;

/**
 * Another phone for the notification, update and sign-in tests: a River of its own, signed in by
 * token or by SMS code, that keeps the updates the server sends it.
 */
public final class Phone {
    /**
     * This phone's own client: start configures it, and send issues each request through it.
     */
    final River river = new River();
    /**
     * Written by the delegate callback and read by the polling loop in update; a
     * CopyOnWriteArrayList lets those reads iterate while adds happen, without a
     * ConcurrentModificationException.
     */
    final List<CoreTypes.UpdateEnvelope> updates = new CopyOnWriteArrayList<>();
    public final CoreTypes.User user;

    public Phone(String token, String firstName) throws Exception {
        start();
        // The reply is parsed by the AuthAuthorization parser given in the response, which is why
        // the cast holds; the last name is sent empty.
        user = ((Auth.AuthAuthorization) send(ApiConsts.C_AuthLoginByToken, new RiverResponse<>(ApiConsts.C_AuthAuthorization, Auth.AuthAuthorization.parser()),
                Auth.AuthLoginByToken.newBuilder().setProvider("test").setToken(token).setFirstname(firstName).setLastname("").build())).getUser();
    }

    /** A phone of the number's account: signs in by the code that sms reads and registers its device, as the app does. */
    public Phone(String phone, Function<String, String> sms, String model, String version) throws Exception {
        start();
        // The code hash from this first step must go with the code in the login that follows.
        String hash = ((Auth.AuthSentCode) send(ApiConsts.C_AuthSendCode, new RiverResponse<>(ApiConsts.C_AuthSentCode, Auth.AuthSentCode.parser()),
                Auth.AuthSendCode.newBuilder().setPhone(phone).build())).getPhoneCodeHash();
        // sms maps the phone number to the code the server sent, so the caller decides how that
        // code is read.
        user = ((Auth.AuthAuthorization) send(ApiConsts.C_AuthLogin, new RiverResponse<>(ApiConsts.C_AuthAuthorization, Auth.AuthAuthorization.parser()),
                Auth.AuthLogin.newBuilder().setPhone(phone).setPhoneCodeHash(hash).setPhoneCode(sms.apply(phone)).build())).getUser();
        // The Bool reply is ignored, but send still fails the test if the server answers with an
        // error.
        send(ApiConsts.C_AccountRegisterDevice, new RiverResponse<>(ApiConsts.C_Bool, CoreTypes.Bool.parser()), Accounts.AccountRegisterDevice.newBuilder()
                .setDeviceModel(model).setAppVersion(version).build());
    }

    private void start() throws Exception {
        RiverConfig config = new RiverConfig();
        config.setConnInfo(new RiverConnection());
        // Every delegate call returns null, and only onUpdates does anything: its second argument
        // holds the bytes of an UpdateContainer, whose updates are appended to the list.
        config.setMainDelegate((MainDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MainDelegate.class}, (p, m, a) -> {
            if (m.getName().equals("onUpdates")) {
                updates.addAll(CoreTypes.UpdateContainer.parseFrom((byte[]) a[1]).getUpdatesList());
            }
            return null;
        }));
        // The config must be set before appStart, and the auth key must be created before any
        // request is sent.
        river.setConfig(config);
        river.appStart();
        river.createAuthKey();
    }

    MessageLite send(long constructor, RiverResponse<?> response, MessageLite body) {
        // Holds either the reply or the RiverError, whichever callback fires; null means there is
        // no answer yet.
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
            // Exceptions from issuing the request become AssertionErrors, so callers need no
            // throws clause for them.
            river.executeCommandWithTeam(0, 0, request.requestConstructor, request.getRequestData(), request);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        waitFor(() -> result.get() != null);
        // An error reply fails the test, with the RiverError as the assertion's message.
        if (!(result.get() instanceof MessageLite)) {
            throw new AssertionError(result.get());
        }
        return (MessageLite) result.get();
    }

    /** Sends a text to the user and returns the message as stored. */
    public CoreTypes.UserMessage sendText(CoreTypes.User to, String text) {
        // The pending-message reply is discarded, and the stored message is read from the
        // UpdateNewMessage update instead. Using the nano time as the random ID makes the IDs
        // differ between repeated sends of the same text.
        send(ApiConsts.C_MessagesSend, new RiverResponse<>(ApiConsts.C_ClientPendingMessage, Client.ClientPendingMessage.parser()),
                ChatMessages.MessagesSend.newBuilder().setPeer(ApiTestSupport.peer(to)).setBody(text).setRandomID(System.nanoTime()).build());
        // This takes the first UpdateNewMessage in the list, so one left over from an earlier send
        // would be returned in place of this one.
        return update(ApiConsts.C_UpdateNewMessage, Updates.UpdateNewMessage.parser()).getMessage();
    }

    /** Waits while the clock runs, so that delayed work on the app's queues comes due. */
    static void waitRunning(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll advances the main looper's clock by 100 ms and runs the tasks that fall
            // due; if the clock never advanced, tasks posted with a delay would never run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits for the next update of this kind and takes it from the list. */
    <T extends MessageLite> T update(long constructor, Parser<T> parser) {
        AtomicReference<CoreTypes.UpdateEnvelope> found = new AtomicReference<>();
        waitFor(() -> {
            // Picks the oldest envelope with this constructor, since the list keeps the order in
            // which updates arrived.
            updates.stream().filter(u -> u.getConstructor() == constructor).findFirst().ifPresent(found::set);
            return found.get() != null;
        });
        // List.remove drops the first equal element, which is the one just found, because it was
        // the first match.
        updates.remove(found.get());
        try {
            // Only the update's payload bytes are parsed, and a parse failure becomes an
            // AssertionError.
            return parser.parseFrom(found.get().getUpdate());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
