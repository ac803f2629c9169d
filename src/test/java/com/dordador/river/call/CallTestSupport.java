package com.dordador.river.call;

import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import msg.Auth;
import msg.ClientCall;
import msg.CoreTypes;
import sylador.CallDelegate;
import sylador.MainDelegate;
import sylador.River;
import sylador.RiverConfig;
import sylador.RiverConnection;

/**
 * The other account's phone for calls, and the host's part: starting the CallService the app asks
 * for, running the main looper's clock while the SDK stand-in answers, tapping the call screen.
 */
final class CallTestSupport {
    private CallTestSupport() {
    }

    /**
     * Another account signed in on a River of its own. Its calls run through a CallController of
     * its own; the call updates it gets are kept, and so are the call states its connection reports
     * and the names of the CallDelegate methods the server calls.
     */
    static final class Phone {
        final River river = new River();
        final CoreTypes.User user;
        final List<ClientCall.CallUpdate> updates = new CopyOnWriteArrayList<>();
        final List<byte[]> updateBytes = new CopyOnWriteArrayList<>();
        final List<CallState> states = new CopyOnWriteArrayList<>();
        final List<String> asked = new CopyOnWriteArrayList<>();
        volatile CallController controller = newController();
        volatile long callID;

        Phone(String token, String firstName, String lastName) throws Exception {
            RiverConfig config = new RiverConfig();
            config.setConnInfo(new RiverConnection());
            config.setMainDelegate((MainDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MainDelegate.class}, (p, m, a) -> null));
            config.setCallDelegate((CallDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CallDelegate.class}, (p, m, a) -> call(m, a)));
            river.setConfig(config);
            river.appStart();
            user = send(Auth.AuthLoginByToken.newBuilder().setProvider("test").setToken(token).setFirstname(firstName).setLastname(lastName).build(),
                    Auth.AuthAuthorization.class).getUser();
        }

        private CallController newController() {
            CallController callController = ReflectionHelpers.callConstructor(CallController.class);
            callController.setDelegate(states::add);
            return callController;
        }

        private Object call(Method method, Object[] args) throws Exception {
            asked.add(method.getName());
            if (!method.getName().equals("onUpdate")) {
                return method.invoke(controller, args);
            }
            ClientCall.CallUpdate update = ClientCall.CallUpdate.forNumber((int) args[0]);
            if (update == ClientCall.CallUpdate.CallRequested) {
                callID = ClientCall.CallUpdateCallRequested.parseFrom((byte[]) args[1]).getCallID();
            } else if (update == ClientCall.CallUpdate.Destroyed) {
                controller = newController();
            }
            updateBytes.add((byte[]) args[1]);
            updates.add(update);
            return null;
        }

        interface Reader<T> {
            T read(byte[] bytes) throws Exception;
        }

        /** The last update of this kind, read by the reader. */
        <T> T last(ClientCall.CallUpdate update, Reader<T> reader) {
            try {
                return reader.read(updateBytes.get(updates.lastIndexOf(update)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** Sends a request as this phone and returns its reply, a message of the reply's type. */
        @SuppressWarnings("unchecked")
        <T extends MessageLite> T send(MessageLite body, Class<T> reply) {
            AtomicReference<Object> result = new AtomicReference<>();
            RiverRequest request = new RiverRequest(crc(body.getClass().getSimpleName()),
                    new RiverResponse<>(crc(reply.getSimpleName()), (Parser<T>) ReflectionHelpers.callStaticMethod(reply, "parser")), body, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                    result.set(response);
                }

                @Override
                public void errorResponse(RiverError error) {
                    result.set(error);
                }
            });
            try {
                river.executeCommand(request.requestConstructor, request.getRequestData(), request);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            waitFor(() -> result.get() != null);
            if (!(result.get() instanceof MessageLite)) {
                throw new AssertionError(result.get());
            }
            return (T) result.get();
        }

        private static long crc(String name) {
            CRC32 crc = new CRC32();
            crc.update(name.getBytes());
            return crc.getValue();
        }
    }

    /** Runs the main looper, its clock too, until the condition holds. */

    /** Creates and starts the CallService the app asked the system for, as the system does. */
    static ServiceController<CallService> startedCallService() {
        ShadowApplication application = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AtomicReference<Intent> intent = new AtomicReference<>();
        waitFor(() -> {
            Intent started = application.getNextStartedService();
            if (started != null && CallService.class.getName().equals(started.getComponent().getClassName())) {
                intent.set(started);
            }
            return intent.get() != null;
        });
        ServiceController<CallService> controller = Robolectric.buildService(CallService.class, intent.get());
        return controller.create().startCommand(0, 1);
    }


    /** Taps the button of the call screen that shows this text. */
    static void tap(View root, String text) {
        View button = null;
        for (TextView view : views(root, TextView.class)) {
            button = text.contentEquals(view.getText()) ? view : button;
        }
        assertTrue("no button " + text, button != null && button.isShown());
        button.performClick();
    }
}
