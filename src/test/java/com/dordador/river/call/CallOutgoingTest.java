/*
 * Robolectric tests of placing calls and of the call history. The first test starts at a profile's
 * call button. It goes through the microphone permission, service start, the phone's ack and
 * accept, a reconnect and mute. It then leaves the call and returns to it through the in-call bar,
 * hangs up, rates the call and checks the history row, whose tap calls again. The second test has
 * the phone call in and give up with a missed reason, then reads the status in the call history.
 * Activities and services the app starts are taken from the shadow application and fed to the
 * launcher or built by hand. Reflection reaches the active call's native connection handle so its
 * release can be checked.
 */
package com.dordador.river.call;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.call.CallTestSupport.startedCallService;
import static com.dordador.river.call.CallTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dordador.river.R;
import com.dordador.river.api.CallApi;
import com.dordador.river.call.ui.CallFeedbackActivity;
import com.dordador.river.call.ui.CallFragment;
import com.dordador.river.call.ui.cells.CallCell;
import com.dordador.river.call.ui.components.BetterRatingView;
import com.dordador.river.call.ui.fragments.CallHistoryActivity;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.NetworkStatus;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.ui.components.ActionBarMediaPlayer;
import com.dordador.river.ui.components.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;

import msg.ChatPhone;
import msg.ClientCall;
import msg.CoreTypes;
import webrtcshadows.WebRtcNatives;

@RunWith(RobolectricTestRunner.class)
public class CallOutgoingTest {

    /** A call from the profile's call button rings, connects on both sides, mutes, shows the in-call bar, hangs up, asks for a rating and is in the call history, whose row calls again. */
    @Test
    public void callRingsConnectsMutesHangsUpAndIsListed() throws Exception {
        // Logging in with the phone's token yields the callee's user, whose ID opens its profile;
        // the next login then signs the app in as the caller.
        CoreTypes.User bahar = login("call-out-bahar", "Bahar", "B");
        login("call-out-arash", "Arash", "A");
        CallTestSupport.Phone phone = new CallTestSupport.Phone("call-out-bahar", "Bahar", "B");
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = launcher.get();
        waitFor(() -> RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Connected);

        // The profile's call button asks for the microphone first; the call starts when it is granted.
        Bundle args = new Bundle();
        // The profile fragment reads the user to show from "user_id".
        args.putLong("user_id", bahar.getID());
        activity.riverUI.actionBarLayout.presentFragment(new NewProfileActivity(args));
        // described can return null before the profile's views exist, so the wait checks for null
        // before isShown.
        waitFor(() -> described(activity, NewLocale.lang().Call()) != null && described(activity, NewLocale.lang().Call()).isShown());
        described(activity, NewLocale.lang().Call()).performClick();
        // The click only requests the microphone permission, under PERMISSION_REQUEST_VOICE,
        // instead of calling at once.
        assertEquals(CallHelpers.PERMISSION_REQUEST_VOICE, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        // The permission is granted in the shadow before the result arrives, so the activity finds
        // it granted when it starts the call.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(CallHelpers.PERMISSION_REQUEST_VOICE, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        ServiceController<CallService> service = startedCallService();
        // The app started the call screen as an activity intent; passing it to the launcher puts
        // CallFragment on top.
        launcher.newIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        BaseFragment screen = activity.riverUI.actionBarLayout.getLastFragment();
        assertTrue(screen instanceof CallFragment);

        // The phone records the call ID when CallRequested arrives, so the ack and accept below
        // can name the call.
        waitFor(() -> phone.updates.contains(ClientCall.CallUpdate.CallRequested));
        // The ack moves the service to Ringing, and the accept then moves it to Established.
        phone.send(ClientCall.ClientCallSendAck.newBuilder().setCallID(phone.callID).build(), CoreTypes.Bool.class);
        waitFor(() -> service.get().getCallState() == CallState.Ringing);
        phone.send(ClientCall.ClientCallAccept.newBuilder().setCallID(phone.callID).build(), CoreTypes.Bool.class);
        waitFor(() -> service.get().getCallState() == CallState.Established && phone.states.contains(CallState.Established));
        // The active call's peer connections are keyed by integer; key 1 is the connection that
        // tryReconnect below names.
        Map<Integer, PeerConnectionClient> connections = ReflectionHelpers.getField(ReflectionHelpers.getField(CallController.getInstance(), "activeCallInstance"), "peerConnections");
        // The native handle is kept so that, after hangup, the test can check that WebRtcNatives
        // no longer holds it.
        long connection = ReflectionHelpers.getField(ReflectionHelpers.getField(connections.get(1), "peerConnection"), "nativePeerConnection");

        // A reconnect asks the other side to answer a new offer.
        call(d -> CallApi.tryReconnect(1, null, d));
        // A second setOfferGetAnswerSDP call on the phone's delegate shows that the reconnect's
        // new offer reached the other side.
        waitFor(() -> Collections.frequency(phone.asked, "setOfferGetAnswerSDP") == 2);

        // Muting must reach the phone as a MediaSettingsUpdated with audio off and must also show
        // in the service's mic state.
        tap(screen.getFragmentView(), NewLocale.lang().CallsMute());
        waitFor(() -> phone.updates.contains(ClientCall.CallUpdate.MediaSettingsUpdated) && !phone.last(ClientCall.CallUpdate.MediaSettingsUpdated, ClientCall.CallUpdateMediaSettingsUpdated::parseFrom).getMediaSettings().getAudio());
        assertTrue(service.get().isMicMute());

        // Back on the dialogs list, the in-call bar brings the call screen back.
        activity.onBackPressed();
        // The back presses continue until the dialogs list is on top, which the following wait
        // confirms.
        activity.onBackPressed();
        waitFor(() -> activity.riverUI.actionBarLayout.getLastFragment() instanceof DialogsFragment);
        // The first ActionBarMediaPlayer in the window is the in-call bar; clicking it starts the
        // call screen activity again.
        ActionBarMediaPlayer bar = views(activity.getWindow().getDecorView(), ActionBarMediaPlayer.class).get(0);
        assertTrue(bar.isShown());
        bar.performClick();
        launcher.newIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        BaseFragment again = activity.riverUI.actionBarLayout.getLastFragment();
        assertTrue(again instanceof CallFragment);

        tap(again.getFragmentView(), NewLocale.lang().CallsEndCall());
        // Destroyed at the phone and the service stopping itself mark the end; ending from the app
        // side reaches the caller as a hangup reject.
        waitFor(() -> phone.updates.contains(ClientCall.CallUpdate.Destroyed) && Shadows.shadowOf(service.get()).isStoppedBySelf());
        assertEquals(ChatPhone.DiscardReason.DiscardReasonHangup,
                phone.last(ClientCall.CallUpdate.CallRejected, ClientCall.CallUpdateCallRejected::parseFrom).getReason());
        service.destroy();
        waitFor(() -> activity.riverUI.actionBarLayout.getLastFragment() != again);
        // The ended call's native connection is freed, not only closed.
        assertFalse(ReflectionHelpers.<Map<Long, Object>>getStaticField(WebRtcNatives.class, "natives").containsKey(connection));

        // After the call ends, the next started activity is the rating screen, carrying the ended
        // call's ID as "call_id".
        Intent rating = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallFeedbackActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals(phone.callID, rating.getLongExtra("call_id", 0));
        // The feedback activity shows its rating view in a dialog, so the view is found in the
        // latest dialog's window.
        CallFeedbackActivity feedback = Robolectric.buildActivity(CallFeedbackActivity.class, rating).setup().get();
        BetterRatingView stars = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), BetterRatingView.class).get(0);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at x = width - 1, y = 1 lands on the far end of the stars; the activity
        // is then expected to finish.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        waitFor(feedback::isFinishing);

        activity.riverUI.actionBarLayout.presentFragment(new CallHistoryActivity());
        // The history list fills asynchronously, so rows are awaited before the first row is read.
        RecyclerListView list = views(activity.riverUI.actionBarLayout.getLastFragment().getFragmentView(), RecyclerListView.class).get(0);
        waitFor(() -> !views(list, CallCell.class).isEmpty());
        CallCell row = views(list, CallCell.class).get(0);
        assertEquals(phone.callID, row.getCurrentCallRecordObject().getCallID());
        // The first row is this call, recorded as outgoing.
        assertFalse(row.getCurrentCallRecordObject().getIncoming());

        // A tap on the row calls the peer again.
        tapRow(list, 0);
        // Tapping the row starts a new CallService whose caller ID is the callee's ID.
        assertEquals(bahar.getID(), startedCallService().get().getCallerId());
    }

    /**
     * A call its caller gave up on while it rang is listed as missed in the call history,
     * however long it rang. Native graphics gives the test a sandbox of its own, as the app starts
     * once per sandbox.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void callGivenUpWhileRingingIsListedAsMissed() throws Exception {
        CoreTypes.User arash = login("call-missed-arash", "Arash", "A");
        CallTestSupport.Phone phone = new CallTestSupport.Phone("call-missed-bahar", "Bahar", "B");
        LaunchActivity activity = launch();
        waitFor(() -> RiverModule.getInstance().getSdkWrapperInstance().getNetworkStatus() == NetworkStatus.Connected);
        // Here the phone calls the app's account, so the app side waits in WaitingIncoming.
        phone.callID = phone.send(ClientCall.ClientCallStart.newBuilder().setPeer(peer(arash)).build(), ClientCall.ClientCallStarted.class).getCallID();
        ServiceController<CallService> service = startedCallService();
        waitFor(() -> service.get().getCallState() == CallState.WaitingIncoming);
        // Over a second of ringing passes before the caller gives up, so the missed status is
        // checked after real ringing time.
        Thread.sleep(1100);
        // A reject with the missed reason is the caller giving up while the call rings.
        phone.send(ClientCall.ClientCallReject.newBuilder().setCallID(phone.callID).setReason(ChatPhone.DiscardReason.DiscardReasonMissed).build(),
                CoreTypes.Bool.class);
        waitFor(() -> service.get().getCallState() == CallState.Ended);
        service.destroy();

        openFromDrawer(activity, R.id.menu_calls_history);
        RecyclerListView list = views(activity.riverUI.actionBarLayout.getLastFragment().getFragmentView(), RecyclerListView.class).get(0);
        waitFor(() -> !views(list, CallCell.class).isEmpty());
        // The second TextView of the first row holds its status; only its start is checked, so any
        // text after "Missed call" is allowed.
        String status = views(views(list, CallCell.class).get(0), TextView.class).get(1).getText().toString();
        assertTrue(status, status.startsWith("Missed call"));
    }

    /**
     * Returns the first view in the window whose content description equals the text, or null.
     * String.valueOf turns a missing description into "null", so views without one match only the
     * text "null".
     */
    private static View described(LaunchActivity activity, String description) {
        for (View view : views(activity.getWindow().getDecorView(), View.class)) {
            if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return null;
    }
}
