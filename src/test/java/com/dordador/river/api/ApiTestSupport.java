/*
 * Provides helpers for Robolectric tests of the app's api classes. waitFor polls a condition while
 * running the shadowed main looper. call builds on it: it hands a request a delegate that records
 * the reply, then waits until one arrives. login, peer, sendText and uploadPhoto wrap single
 * requests, and login also stores the signed-in user in the Repository singleton.
 */
package com.dordador.river.api;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.protobuf.MessageLite;
import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import msg.Auth;
import msg.CoreTypes;

/**
 * Waits for the SDK stand-in's replies while the main looper runs, and signs accounts in through
 * the app's own api classes.
 */
public final class ApiTestSupport {
    private ApiTestSupport() {
    }

    /**
     * Each round runs main-looper tasks due within the next 100 ms of shadow time, then sleeps 10
     * ms of real time so other threads can post replies; after about 20 s of wall time, assertTrue
     * fails with "timed out". Once the condition holds, idle() runs any tasks already queued.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one request and returns its reply; a server error fails with its "CODE:ITEMS". */
    public static MessageLite call(Function<RiverRequestDelegate, Long> request) {
        // Holds either the reply or the error text, with null meaning still waiting; a success
        // callback with a null response therefore goes unseen, and the wait times out.
        AtomicReference<Object> result = new AtomicReference<>();
        // The Long that the request returns is ignored.
        request.apply(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                result.set(response);
            }

            @Override
            public void errorResponse(RiverError error) {
                result.set(error + " " + error.getServerError());
            }
        });
        waitFor(() -> result.get() != null);
        // Error text ends the test with an AssertionError carrying that text.
        if (!(result.get() instanceof MessageLite)) {
            throw new AssertionError(result.get());
        }
        return (MessageLite) result.get();
    }

    /** Signs this app's session in as the token's account (made on first use) and returns it. */
    public static CoreTypes.User login(String token, String firstName, String lastName) {
        // The reply is cast to AuthAuthorization, so any other reply type throws
        // ClassCastException.
        Auth.AuthAuthorization authorization = (Auth.AuthAuthorization) call(d -> AuthApi.loginByToken("test", token, firstName, lastName, d));
        // Caching the user lets later code find it through the repository.
        Repository.getInstance().users().putUser(authorization.getUser());
        return authorization.getUser();
    }

    public static CoreTypes.InputPeer peer(CoreTypes.User user) {
        // Carries the ID and access hash that the server gave the user, typed as a user peer.
        return CoreTypes.InputPeer.newBuilder().setID(user.getID()).setType(CoreTypes.PeerType.PeerUser)
                .setAccessHash(user.getAccessHash()).build();
    }

    public static void sendText(CoreTypes.User to, String text) {
        call(d -> MessageApi.sendDirectMessage(System.nanoTime(), -1, new ArrayList<>(), peer(to), text, d));
    }

    /** Starts an upload of a small file as the signed-in account's photo. */
    public static void uploadPhoto() throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        // The file holds 64 zero bytes, and nothing here waits for the upload to finish.
        Files.write(photo.toPath(), new byte[64]);
        RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().accountUploadPhoto(photo.getPath());
    }
}
