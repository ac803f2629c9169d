/*
 * Robolectric tests of receiving a call. A second account's Phone starts a call to the account the
 * app is signed in as. The app's CallService is then started from the intent the app asked the
 * system for. The launcher gets the full-screen intent of the incoming call notification, which
 * puts CallFragment on top. The helper ring does this shared setup and returns the running
 * service. The tests then tap buttons found by their localized labels, or measure where those
 * labels lie, and wait for call states on both sides.
 */
package com.dordador.river.call;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.call.CallTestSupport.startedCallService;
import static com.dordador.river.call.CallTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.dordador.river.call.ui.CallFragment;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.NetworkStatus;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import msg.ChatPhone;
import msg.ClientCall;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class CallIncomingTest {

    /** An incoming call rings, is accepted from the call screen and connects on both sides; the next one is declined and its caller hears why. */
    @Test
    public void incomingCallRingsIsAcceptedThenNextIsDeclined() throws Exception {
        // The app's account is the callee; its user becomes the peer that ring has the phone call.
        CoreTypes.User arash = login("call-in-arash", "Arash", "A");
        CallTestSupport.Phone phone = new CallTestSupport.Phone("call-in-bahar", "Bahar", "B");
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Both tests ring only once the app's SDK reports Connected; waitFor polls until then.
        waitFor(() -> RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Connected);

        ServiceController<CallService> service = ring(phone, arash, launcher);
        // Kept so the later wait can tell when this call screen has been removed after the call
        // ends.
        BaseFragment screen = launcher.get().riverUI.actionBarLayout.getLastFragment();
        tap(screen.getFragmentView(), NewLocale.lang().CallsAccept());
        // Both sides must connect: the app's service and the phone's controller, whose states
        // reach phone.states through its delegate.
        waitFor(() -> service.get().getCallState() == CallState.Established && phone.states.contains(CallState.Established));

        // The phone ends the established call with a hangup reject, so the app's service must end
        // and stop itself.
        phone.send(ClientCall.ClientCallReject.newBuilder().setCallID(phone.callID).setReason(ChatPhone.DiscardReason.DiscardReasonHangup).build(),
                CoreTypes.Bool.class);
        waitFor(() -> service.get().getCallState() == CallState.Ended && Shadows.shadowOf(service.get()).isStoppedBySelf());
        // destroy runs the service teardown that the system would run after the stop, and only
        // then is the screen expected to close.
        service.destroy();
        waitFor(() -> launcher.get().riverUI.actionBarLayout.getLastFragment() != screen);

        // Both lists are cleared together because last pairs each update with its bytes by index,
        // so they must stay the same length.
        phone.updates.clear();
        phone.updateBytes.clear();
        // The same phone rings again; its Destroyed update already swapped in a fresh controller
        // for this call.
        ServiceController<CallService> next = ring(phone, arash, launcher);
        tap(launcher.get().riverUI.actionBarLayout.getLastFragment().getFragmentView(), NewLocale.lang().CallsDecline());
        // Destroyed at the phone and the service stopping itself together show the declined call
        // is torn down.
        waitFor(() -> phone.updates.contains(ClientCall.CallUpdate.Destroyed) && Shadows.shadowOf(next.get()).isStoppedBySelf());
        // Declining reaches the caller as a CallRejected whose reason is hangup; last reads the
        // newest such update's bytes.
        assertEquals(ChatPhone.DiscardReason.DiscardReasonHangup,
                phone.last(ClientCall.CallUpdate.CallRejected, ClientCall.CallUpdateCallRejected::parseFrom).getReason());
        next.destroy();
    }

    /**
     * The incoming call screen shows "Incoming call" clear of its Decline and Accept buttons,
     * under no action bar.
     * Native graphics gives the test a sandbox of its own, as the app starts once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void incomingStatusIsClearOfButtons() throws Exception {
        CoreTypes.User arash = login("call-in-screen-arash", "Arash", "A");
        CallTestSupport.Phone phone = new CallTestSupport.Phone("call-in-screen-bahar", "Bahar", "B");
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor(() -> RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Connected);
        // ring leaves the incoming call screen on top, so the view below is that screen.
        ServiceController<CallService> service = ring(phone, arash, launcher);

        View screen = launcher.get().riverUI.actionBarLayout.getLastFragment().getFragmentView();
        // Positions and sizes must be laid out before bounds reads them.
        idle();
        assertFalse(launcher.get().riverUI.actionBarLayout.getLastFragment().getActionBar().isShown());
        // The status text's rectangle must overlap neither button's; Rect.intersects is false when
        // they share no area.
        Rect status = bounds(screen, NewLocale.lang().CallsIncoming());
        assertFalse(Rect.intersects(status, bounds(screen, NewLocale.lang().CallsDecline())));
        assertFalse(Rect.intersects(status, bounds(screen, NewLocale.lang().CallsAccept())));
        service.destroy();
    }

    /** Where the view showing this text lies in its window. */
    private static Rect bounds(View root, String text) {
        // Returns the rectangle of the first TextView whose text equals the string exactly. For
        // example, a view at window position (40, 300) that is 200 by 50 gives Rect(40, 300, 240,
        // 350).
        for (TextView view : views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            }
        }
        // A missing text fails the test and names the text.
        throw new AssertionError("no " + text);
    }

    /** The phone calls this account: the service rings with the incoming call notification, whose screen the launcher opens. */
    private static ServiceController<CallService> ring(CallTestSupport.Phone phone, CoreTypes.User callee, ActivityController<LaunchActivity> launcher) {
        // The returned call ID is stored on the phone, which later rejects use to name this call.
        phone.callID = phone.send(ClientCall.ClientCallStart.newBuilder().setPeer(peer(callee)).build(), ClientCall.ClientCallStarted.class).getCallID();
        // Creates and starts the CallService only after the app has asked the system to start it.
        ServiceController<CallService> service = startedCallService();
        // WaitingIncoming on the app side and CallAck at the phone show the incoming call was
        // acknowledged back to the caller.
        waitFor(() -> service.get().getCallState() == CallState.WaitingIncoming && phone.updates.contains(ClientCall.CallUpdate.CallAck));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The incoming call notification is read from the shadow notification manager by its ID,
        // 202.
        Notification incoming = Shadows.shadowOf(manager).getNotification(202);
        // The intent saved in the notification's full-screen PendingIntent is handed to the
        // launcher to open the call screen.
        launcher.newIntent(Shadows.shadowOf(incoming.fullScreenIntent).getSavedIntent());
        assertTrue(launcher.get().riverUI.actionBarLayout.getLastFragment() instanceof CallFragment);
        return service;
    }
}
