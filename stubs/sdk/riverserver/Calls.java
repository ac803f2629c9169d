/*
 * Simulates one-to-one calls in memory by registering request handlers on the Server. Starting a
 * call checks that the callee exists and allows calls from the caller, then either ends the call
 * as busy later or sends CallRequested to each of the callee's sessions. Accepting binds the
 * answering session and cancels the request on the callee's other sessions. On a separate thread,
 * it then runs the offer and answer exchange through each side's CallDelegate on that session's
 * callback executor, and ends the call if a step fails. ICE candidates, reconnects and media
 * settings go to the other session of the call that the requesting session belongs to. end removes
 * a call only once, notifies and releases both sides, and puts a record at the front of each
 * user's history; history, delete and rate requests read that history.
 */
package riverserver;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import msg.ChatPhone;
import msg.ClientCall;
import msg.CoreTypes;
import msg.Updates;
import rony.Msg;
import sylador.CallDelegate;

/**
 * Calls part of the server stand-in: a call between two users, driven through both sides'
 * CallDelegate (streams, connections, SDP offer and answer, ICE candidates, call updates), with
 * each user's call history and ratings.
 */
final class Calls {
    private static final int CONN = 1;
    private final Server server;
    private final Map<Long, Call> calls = new HashMap<>();
    private final Map<Long, List<ChatPhone.PhoneCallRecord>> history = new HashMap<>();
    private final Map<Long, Integer> ratings = new HashMap<>();
    private long lastCallID;

    private static final class Call {
        long id;
        long teamID;
        long callerID;
        long calleeID;
        Session caller;
        Session callee;
        long startedOn;
        long acceptedOn;
    }

    Calls(Server s) {
        server = s;
        s.on(ClientCall.ClientCallStart.class, (r, q) -> {
            long calleeID = q.getPeer().getID();
            if (server.accounts.user(calleeID) == null || !server.accounts.allows(calleeID, CoreTypes.PrivacyKey.PrivacyKeyCall, r.userID)) {
                throw new Server.Error("E02", "CALL");
            }
            Call call = new Call();
            call.id = ++lastCallID;
            call.teamID = r.teamID;
            call.callerID = r.userID;
            call.calleeID = calleeID;
            call.caller = r.session;
            call.startedOn = Server.now();
            boolean busy = busy(calleeID);
            calls.put(call.id, call);
            on(r.session, d -> {
                d.initStream(true, Proto.<Boolean>get(q, "Video"));
                d.initConnection(CONN, envelope(Proto.empty(ChatPhone.PhoneInit.class)));
            });
            if (busy) {
                server.later(() -> end(call, ChatPhone.DiscardReason.DiscardReasonBusy, calleeID, 0));
            } else {
                CoreTypes.InputPeer callerPeer = Proto.of(CoreTypes.InputPeer.class).set("ID", r.userID).set("Type", CoreTypes.PeerType.PeerUser)
                        .set("AccessHash", server.accounts.user(r.userID).getAccessHash()).build();
                for (Session callee : server.sessionsOf(calleeID)) {
                    on(callee, d -> d.onUpdate(ClientCall.CallUpdate.CallRequested.getNumber(), Proto.of(ClientCall.CallUpdateCallRequested.class)
                            .set("CallID", call.id).set("Peer", callerPeer).build().toByteArray()));
                }
                started(call, true);
            }
            return Proto.of(ClientCall.ClientCallStarted.class).set("CallID", call.id).build();
        });
        s.on(ClientCall.ClientCallSendAck.class, (r, q) -> {
            Call call = call(Proto.num(q, "CallID"), r);
            on(call.caller, d -> d.onUpdate(ClientCall.CallUpdate.CallAck.getNumber(), Proto.empty(ClientCall.CallUpdateCallAck.class).toByteArray()));
            return Server.ok();
        });
        s.on(ClientCall.ClientCallAccept.class, (r, q) -> {
            Call call = call(q.getCallID(), r);
            if (call.callee != null || r.userID != call.calleeID) {
                throw new Server.Error("E02", "CALL");
            }
            call.callee = r.session;
            call.acceptedOn = Server.now();
            for (Session other : server.sessionsOf(call.calleeID)) {
                if (other != r.session) {
                    on(other, d -> d.onUpdate(ClientCall.CallUpdate.CallCancelled.getNumber(), new byte[0]));
                }
            }
            Session caller = call.caller;
            Session callee = call.callee;
            new Thread(() -> {
                try {
                    callee.callbacks.submit(() -> {
                        callee.config.getCallDelegate().initStream(true, q.getVideo());
                        return callee.config.getCallDelegate().initConnection(CONN, envelope(ChatPhone.PhoneInit.getDefaultInstance()));
                    }).get();
                    byte[] answer = answer(caller, callee, CONN);
                    caller.callbacks.submit(() -> {
                        caller.config.getCallDelegate().setAnswerSDP(CONN, answer);
                        caller.config.getCallDelegate().onUpdate(ClientCall.CallUpdate.CallAccepted.getNumber(),
                                Proto.empty(ClientCall.CallUpdateCallAccepted.class).toByteArray());
                    }).get();
                } catch (InterruptedException | ExecutionException e) {
                    server.later(() -> end(call, ChatPhone.DiscardReason.DiscardReasonUnknown, 0, 0));
                }
            }, "river-call").start();
            return Server.ok();
        });
        s.on(ClientCall.ClientCallSendIceCandidate.class, (r, q) -> {
            Session other = other(active(r), r.session);
            if (other != null) {
                on(other, d -> d.addIceCandidate(CONN, envelope(q.getCandidate())));
            }
            return Server.ok();
        });
        s.on(ClientCall.ClientCallTryReconnect.class, (r, q) -> {
            // The asking side offers again on its connection and the other side answers.
            Call call = active(r);
            Session asking = r.session;
            Session other = other(call, asking);
            int conn = (int) Proto.num(q, "ConnId");
            if (other != null) {
                new Thread(() -> {
                    try {
                        byte[] answer = answer(asking, other, conn);
                        asking.callbacks.submit(() -> asking.config.getCallDelegate().setAnswerSDP(conn, answer)).get();
                    } catch (InterruptedException | ExecutionException e) {
                        server.later(() -> end(call, ChatPhone.DiscardReason.DiscardReasonUnknown, 0, 0));
                    }
                }, "river-call").start();
            }
            return Server.ok();
        });
        s.on(ClientCall.ClientCallSendIceConnectionStatus.class, (r, q) -> {
            active(r);
            return Server.ok();
        });
        s.on(ClientCall.ClientCallSendTrack.class, (r, q) -> {
            active(r);
            return Server.ok();
        });
        s.on(ClientCall.ClientCallToggleAudio.class, (r, q) ->
                media(r, Proto.of(ClientCall.CallMediaSettings.class).set("Audio", Proto.<Boolean>get(q, "Audio")).build()));
        s.on(ClientCall.ClientCallSendMediaSettings.class, (r, q) -> media(r, q.getMediaSettings()));
        s.on(ClientCall.ClientCallReject.class, (r, q) -> {
            Call call = call(Proto.num(q, "CallID"), r);
            end(call, ChatPhone.DiscardReason.forNumber((int) Proto.num(q, "Reason")), r.userID, (int) Proto.num(q, "Duration"));
            return Server.ok();
        });
        s.on(ClientCall.ClientCallDestroy.class, (r, q) -> {
            Call call = call(q.getCallID(), r);
            end(call, ChatPhone.DiscardReason.DiscardReasonHangup, r.userID, (int) (call.acceptedOn == 0 ? 0 : Server.now() - call.acceptedOn));
            return Server.ok();
        });
        s.on(ChatPhone.PhoneGetHistory.class, (r, q) -> {
            Proto<ChatPhone.PhoneCallsMany> many = Proto.of(ChatPhone.PhoneCallsMany.class);
            int count = 0;
            for (ChatPhone.PhoneCallRecord record : history.getOrDefault(r.userID, new ArrayList<>())) {
                if (record.getCallID() > q.getAfter() && Proto.num(record, "TeamID") == r.teamID && (q.getLimit() == 0 || count < q.getLimit())) {
                    many.add("PhoneCalls", record).add("Users", server.contacts.user(r.userID, record.getPeerID()));
                    count++;
                }
            }
            return many.set("Empty", count == 0).build();
        });
        s.on(ChatPhone.PhoneDeleteHistory.class, (r, q) -> {
            history.getOrDefault(r.userID, new ArrayList<>()).removeIf(record -> q.getCallIDsList().contains(record.getCallID()));
            return Server.ok();
        });
        s.on(ChatPhone.PhoneRateCall.class, (r, q) -> {
            Server.check(findRecord(r.userID, Proto.num(q, "CallID")), "E01", "CALL_ID");
            ratings.put(Proto.num(q, "CallID"), (int) Proto.num(q, "Rate"));
            return Server.ok();
        });
    }

    private interface Action {
        void run(CallDelegate delegate);
    }

    /** Calls the session's CallDelegate on its callback thread. */
    private static void on(Session session, Action action) {
        session.callbacks.execute(() -> action.run(session.config.getCallDelegate()));
    }

    /** The offering session makes an offer on conn and the answering session answers it. */
    private static byte[] answer(Session offering, Session answering, int conn) throws InterruptedException, ExecutionException {
        byte[] offer = offering.callbacks.submit(() -> offering.config.getCallDelegate().getOfferSDP(conn)).get();
        return answering.callbacks.submit(() -> answering.config.getCallDelegate().setOfferGetAnswerSDP(conn, offer)).get();
    }

    private static byte[] envelope(MessageLite message) {
        return Proto.of(Msg.MessageEnvelope.class).set("Constructor", Server.id(message)).set("Message", message.toByteString()).build().toByteArray();
    }

    private boolean busy(long userID) {
        for (Call call : calls.values()) {
            if (call.callerID == userID || call.calleeID == userID) {
                return true;
            }
        }
        return false;
    }

    private Call call(long callID, Server.Request r) throws Server.Error {
        Call call = calls.get(callID);
        if (call == null || call.callerID != r.userID && call.calleeID != r.userID) {
            throw new Server.Error("E02", "CALL");
        }
        return call;
    }

    private Call active(Server.Request r) throws Server.Error {
        for (Call call : calls.values()) {
            if (call.caller == r.session || call.callee == r.session) {
                return call;
            }
        }
        throw new Server.Error("E02", "CALL");
    }

    private static Session other(Call call, Session session) {
        return call.caller == session ? call.callee : call.caller;
    }

    private CoreTypes.Bool media(Server.Request r, ClientCall.CallMediaSettings settings) throws Server.Error {
        Call call = active(r);
        Session other = other(call, r.session);
        on(r.session, d -> d.onUpdate(ClientCall.CallUpdate.LocalMediaSettingsUpdated.getNumber(),
                Proto.of(ClientCall.CallUpdateLocalMediaSettingsUpdated.class).set("MediaSettings", settings).build().toByteArray()));
        if (other != null) {
            on(other, d -> d.onUpdate(ClientCall.CallUpdate.MediaSettingsUpdated.getNumber(),
                    Proto.of(ClientCall.CallUpdateMediaSettingsUpdated.class).set("ConnectionID", CONN).set("MediaSettings", settings).build().toByteArray()));
        }
        return Server.ok();
    }

    /** Ends the call: the other side hears why, both release the call, both histories keep it. */
    private void end(Call call, ChatPhone.DiscardReason reason, long byUserID, int duration) {
        if (calls.remove(call.id) == null) {
            return;
        }
        byte[] rejected = Proto.of(ClientCall.CallUpdateCallRejected.class).set("Reason", reason).build().toByteArray();
        for (long userID : new long[]{call.callerID, call.calleeID}) {
            for (Session session : server.sessionsOf(userID)) {
                boolean inCall = session == call.caller || session == call.callee;
                if (inCall || call.callee == null && userID == call.calleeID) {
                    on(session, d -> {
                        if (userID != byUserID) {
                            d.onUpdate(ClientCall.CallUpdate.CallRejected.getNumber(), rejected);
                        }
                        if (inCall) {
                            d.closeConnection(CONN);
                        }
                        d.onUpdate(ClientCall.CallUpdate.Destroyed.getNumber(), new byte[0]);
                    });
                }
            }
            boolean incoming = userID == call.calleeID;
            history.computeIfAbsent(userID, k -> new ArrayList<>()).add(0, Proto.of(ChatPhone.PhoneCallRecord.class)
                    .set("CallID", call.id).set("TeamID", call.teamID).set("UserID", userID).set("CreatedOn", call.startedOn).set("EndedOn", Server.now())
                    .set("Incoming", incoming).set("PeerID", incoming ? call.callerID : call.calleeID)
                    .set("PeerType", CoreTypes.PeerType.PeerUser.getNumber()).set("Status", reason.getNumber()).build());
        }
        started(call, false);
    }

    /** UpdatePhoneCallStarted, or Ended, to both users, each with the other as the peer. */
    private void started(Call call, boolean started) {
        for (long userID : new long[]{call.callerID, call.calleeID}) {
            CoreTypes.Peer peer = Proto.of(CoreTypes.Peer.class).set("Type", CoreTypes.PeerType.PeerUser.getNumber())
                    .set("ID", userID == call.callerID ? call.calleeID : call.callerID).build();
            server.update(userID, null, started
                    ? Proto.of(Updates.UpdatePhoneCallStarted.class).set("TeamID", call.teamID).set("Peer", peer).set("CallId", call.id).build()
                    : Proto.of(Updates.UpdatePhoneCallEnded.class).set("TeamID", call.teamID).set("Peer", peer).build());
        }
    }

    private ChatPhone.PhoneCallRecord findRecord(long userID, long callID) {
        for (ChatPhone.PhoneCallRecord record : history.getOrDefault(userID, new ArrayList<>())) {
            if (record.getCallID() == callID) {
                return record;
            }
        }
        return null;
    }
}
