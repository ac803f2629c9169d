package msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rony.Msg;

/**
 * Messages keep every field the app reads when they go through toByteArray() and parseFrom, as they
 * do between the app and the SDK.
 */
public class MsgRoundTripTest {

    @Test
    public void requestReplyAndEnumSurviveTheWire() throws Exception {
        ChatMessages.MessagesDelete request = ChatMessages.MessagesDelete.newBuilder()
                .setPeer(CoreTypes.InputPeer.newBuilder().setID(-42L).setType(CoreTypes.PeerType.PeerGroup)
                        .setAccessHash(0xF000000000000001L).build())
                .addAllMessageIDs(java.util.Arrays.asList(7L, 9L))
                .setRevoke(true)
                .build();
        ChatMessages.MessagesDelete sent = ChatMessages.MessagesDelete.parseFrom(request.toByteArray());
        assertEquals(-42L, sent.getPeer().getID());
        assertEquals(CoreTypes.PeerType.PeerGroup, sent.getPeer().getType());
        assertEquals(0xF000000000000001L, sent.getPeer().getAccessHash());
        assertEquals(java.util.Arrays.asList(7L, 9L), sent.getMessageIDsList());
        assertTrue(sent.getRevoke());

        // The reply travels inside the envelope that RiverRequest unwraps.
        Accounts.AccountAuthorizations reply = Accounts.AccountAuthorizations.newBuilder()
                .addAuthorizations(Accounts.AccountAuthorization.newBuilder().setAuthID(1L).setModel("Pixel:-14")
                        .setAppVersion("2.1").setClientIP("").setLastAccess(1700000000).build())
                .addAuthorizations(Accounts.AccountAuthorization.newBuilder().setAuthID(2L).setModel("iPad").build())
                .build();
        Msg.MessageEnvelope envelope = Msg.MessageEnvelope.parseFrom(Msg.MessageEnvelope.newBuilder()
                .setConstructor(4122188204L).setMessage(reply.toByteString()).build().toByteArray());
        assertEquals(4122188204L, envelope.getConstructor());
        Accounts.AccountAuthorizations got = Accounts.AccountAuthorizations.parser().parseFrom(envelope.getMessage());
        assertEquals(2, got.getAuthorizationsCount());
        assertEquals("Pixel:-14", got.getAuthorizations(0).getModel());
        assertEquals("2.1", got.getAuthorizations(0).getAppVersion());
        assertEquals(1700000000, got.getAuthorizations(0).getLastAccess());
        assertEquals(2L, got.getAuthorizations(1).getAuthID());
        assertEquals("", got.getAuthorizations(1).getClientIP());

        ClientCall.CallUpdateCallRejected rejected = ClientCall.CallUpdateCallRejected.parseFrom(
                ClientCall.CallUpdateCallRejected.newBuilder()
                        .setReason(ChatPhone.DiscardReason.DiscardReasonBusy).build().toByteArray());
        assertEquals(ChatPhone.DiscardReason.DiscardReasonBusy, rejected.getReason());
        assertEquals(ClientCall.CallUpdate.CallRejected,
                ClientCall.CallUpdate.forNumber(ClientCall.CallUpdate.CallRejected.getNumber()));
    }
}
