/*
 * Builds call-signalling and call-history protobuf messages and queues each one on the shared
 * RequestManager as a RiverRequest at priority 0. Every method follows the same path: it fills a
 * generated builder from its arguments, builds the message, and pairs it with a numeric code and
 * an expected response type. Most methods expect a RiverBoolResponse, while call history and call
 * start use typed RiverResponse parsers. Each method returns the long from addRequest, and the
 * outcome reaches the caller's delegate. The class keeps no state and enforces no order between
 * start, accept, ICE, track and discard calls.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.ChatPhone;
import msg.ClientCall;
import msg.CoreTypes;

import org.webrtc.PeerConnection;

public class CallApi {

    /**
     * Short form of the overload below; it passes a null caller peer, so the reject message goes
     * out with no target peer.
     */
    public static long discardCall(long callId, ChatPhone.DiscardReason discardReason, int duration, RiverRequestDelegate delegate) {
        return discardCall(callId, discardReason, duration, null, delegate);
    }

    /**
     * The reason, call ID and duration are always set. The target peer is added only when
     * callerPeer is non-null.
     */
    public static long discardCall(long callId, ChatPhone.DiscardReason discardReason, int duration, CoreTypes.InputPeer callerPeer, RiverRequestDelegate delegate) {
        ClientCall.ClientCallReject.Builder builder = ClientCall.ClientCallReject.newBuilder();
        builder.setReason(discardReason);
        builder.setCallID(callId);
        builder.setDuration(duration);
        if (callerPeer != null) {
            builder.setTargetPeer(callerPeer);
        }

        // A rejection expects only a boolean reply, so the shared RiverBoolResponse instance is
        // used as the expected response.
        RiverRequest req = new RiverRequest(3026524692L, RiverBoolResponse.get(), builder.build(), delegate);
        return RequestManager.getInstance().addRequest(req, 0);
    }

    public static long acceptCall(long callId, RiverRequestDelegate delegate) {
        ClientCall.ClientCallAccept.Builder builder = ClientCall.ClientCallAccept.newBuilder();
        builder.setCallID(callId);
        // Accepting always sends video as false. No argument lets the caller accept with video.
        builder.setVideo(false);

        ClientCall.ClientCallAccept acceptMessage = builder.build();
        RiverRequest request = new RiverRequest(2726334873L, RiverBoolResponse.get(), acceptMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long onIceConnectionStateChanged(int cid, PeerConnection.IceConnectionState iceConnectionState, RiverRequestDelegate delegate) {
        ClientCall.ClientCallSendIceConnectionStatus.Builder builder = ClientCall.ClientCallSendIceConnectionStatus.newBuilder();
        // The enum constant's name is lowercased for the wire, so FAILED is sent as "failed" and
        // CONNECTED as "connected".
        builder.setState(iceConnectionState.name().toLowerCase());
        builder.setConnId(cid);
        // The error flag is derived from the same state, so only FAILED yields true; every other
        // state, such as DISCONNECTED or CHECKING, sends false.
        builder.setHasIceError(iceConnectionState == PeerConnection.IceConnectionState.FAILED ? true : false);

        ClientCall.ClientCallSendIceConnectionStatus sendMessage = builder.build();
        RiverRequest request = new RiverRequest(3421647876L, RiverBoolResponse.get(), sendMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long toggleMic(boolean enable, RiverRequestDelegate delegate) {
        ClientCall.ClientCallToggleAudio.Builder builder = ClientCall.ClientCallToggleAudio.newBuilder();
        // The caller passes the new state of the audio flag directly: true enables the mic and
        // false mutes it.
        builder.setAudio(enable);

        ClientCall.ClientCallToggleAudio sendMessage = builder.build();
        RiverRequest request = new RiverRequest(3488802344L, RiverBoolResponse.get(), sendMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long trackUpdate(int id, String streamId, RiverRequestDelegate delegate) {
        ClientCall.ClientCallSendTrack.Builder builder = ClientCall.ClientCallSendTrack.newBuilder();
        builder.setConnId(id);
        builder.setStreamID(streamId);

        ClientCall.ClientCallSendTrack sendMessage = builder.build();
        RiverRequest request = new RiverRequest(2856076314L, RiverBoolResponse.get(), sendMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * The rating is tied to both the call ID and the peer, and all three are required on the
     * message.
     */
    public static long sendRate(long callId, CoreTypes.InputPeer peer, int rate, RiverRequestDelegate delegate) {
        ChatPhone.PhoneRateCall.Builder builder = ChatPhone.PhoneRateCall.newBuilder();
        builder.setCallID(callId);
        builder.setPeer(peer);
        builder.setRate(rate);

        ChatPhone.PhoneRateCall phoneRateCall = builder.build();
        RiverRequest request = new RiverRequest(2215486159L, RiverBoolResponse.get(), phoneRateCall, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * The history page size is limit, and param is written to the message's "after" field, so the
     * caller supplies the position to page from.
     */
    public static long getCallHistory(int limit, long param, RiverRequestDelegate delegate) {
        ChatPhone.PhoneGetHistory.Builder builder = ChatPhone.PhoneGetHistory.newBuilder();
        builder.setAfter(param);
        builder.setLimit(limit);

        ChatPhone.PhoneGetHistory phoneGetHistory = builder.build();
        // Unlike the boolean calls, this request expects a PhoneCallsMany reply, which is parsed
        // with that message's own parser under its own numeric code.
        RiverRequest request = new RiverRequest(407776572L, new RiverResponse<ChatPhone.PhoneCallsMany>(1227520020L, ChatPhone.PhoneCallsMany.parser()), phoneGetHistory, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long sendCallAck(long callId, RiverRequestDelegate delegate) {
        ClientCall.ClientCallSendAck.Builder builder = ClientCall.ClientCallSendAck.newBuilder();
        builder.setCallID(callId);

        ClientCall.ClientCallSendAck sendMessage = builder.build();
        RiverRequest request = new RiverRequest(3339532851L, RiverBoolResponse.get(), sendMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long onIceCandidateUpdate(int sharedId, ClientCall.CallRTCIceCandidate candidate, RiverRequestDelegate delegate) {
        ClientCall.ClientCallSendIceCandidate.Builder builder = ClientCall.ClientCallSendIceCandidate.newBuilder();
        builder.setConnId(sharedId);
        builder.setCandidate(candidate);

        ClientCall.ClientCallSendIceCandidate iceCandidate = builder.build();
        RiverRequest request = new RiverRequest(1007531716L, RiverBoolResponse.get(), iceCandidate, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long tryReconnect(int id, ClientCall.CallRTCIceCandidate candidate, RiverRequestDelegate delegate) {
        ClientCall.ClientCallTryReconnect.Builder builder = ClientCall.ClientCallTryReconnect.newBuilder();
        // Only the connection id is written to the message; the candidate argument is not placed
        // in it.
        builder.setConnId(id);

        ClientCall.ClientCallTryReconnect tryReconnectMessage = builder.build();
        RiverRequest request = new RiverRequest(346556278L, RiverBoolResponse.get(), tryReconnectMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long startOutgoingCall(long id, CoreTypes.InputPeer peer, CoreTypes.InputUser user, RiverRequestDelegate delegate) {
        ClientCall.ClientCallStart.Builder builder = ClientCall.ClientCallStart.newBuilder();
        builder.setCallID(id);
        // Exactly one user is added to the input-user list, so each call starts with a single
        // invitee alongside the peer.
        builder.addInputUsers(user);
        builder.setPeer(peer);

        ClientCall.ClientCallStart startCallMessage = builder.build();
        // The start request expects a ClientCallStarted reply rather than a boolean, so the
        // delegate receives the server's started-call message.
        RiverRequest request = new RiverRequest(1041146964L, new RiverResponse<ClientCall.ClientCallStarted>(484502003L, ClientCall.ClientCallStarted.parser()), startCallMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long destroyCall(long callId, RiverRequestDelegate delegate) {
        ClientCall.ClientCallDestroy.Builder builder = ClientCall.ClientCallDestroy.newBuilder();
        builder.setCallID(callId);

        ClientCall.ClientCallDestroy destroyMessage = builder.build();
        RiverRequest request = new RiverRequest(3560765778L, RiverBoolResponse.get(), destroyMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * All IDs from the iterable are copied into one message, so a single request deletes the whole
     * batch; an empty iterable yields a request with no IDs.
     */
    public static long deleteCallHistory(Iterable<Long> ids, RiverRequestDelegate delegate) {
        ChatPhone.PhoneDeleteHistory.Builder builder = ChatPhone.PhoneDeleteHistory.newBuilder();
        builder.addAllCallIDs(ids);

        ChatPhone.PhoneDeleteHistory deleteHistory = builder.build();
        RiverRequest request = new RiverRequest(2528259211L, RiverBoolResponse.get(), deleteHistory, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    /**
     * The media settings object is wrapped as-is in the send message, with no connection or call
     * id attached.
     */
    public static long mediaUpdated(ClientCall.CallMediaSettings callMediaSettings, RiverRequestDelegate delegate) {
        ClientCall.ClientCallSendMediaSettings.Builder builder = ClientCall.ClientCallSendMediaSettings.newBuilder();
        builder.setMediaSettings(callMediaSettings);

        ClientCall.ClientCallSendMediaSettings sendMediaSettings = builder.build();
        RiverRequest request = new RiverRequest(2959794351L, RiverBoolResponse.get(), sendMediaSettings, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }
}
