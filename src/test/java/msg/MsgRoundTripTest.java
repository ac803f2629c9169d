/*
 * Checks that protobuf messages keep the fields the app reads after serializing and parsing. A
 * request is built with the generated builders and round-tripped through toByteArray and the
 * parser. Replies are written field by field with CodedOutputStream through the bytes helper,
 * wrapped in a Msg.MessageEnvelope, then parsed with the generated class. A last check covers an
 * enum field and CallUpdate.forNumber.
 */
package msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import rony.Msg;

/**
 * Messages keep every field the app reads when they go through toByteArray() and parseFrom, as they
 * do between the app and the SDK. Replies the app only parses are written here field by field, as
 * the SDK sends them.
 */
public class MsgRoundTripTest {

    @Test
    public void requestReplyAndEnumSurviveTheWire() throws Exception {
        ChatMessages.MessagesDelete request = ChatMessages.MessagesDelete.newBuilder()
                .setPeer(CoreTypes.InputPeer.newBuilder().setID(-42L).setType(CoreTypes.PeerType.PeerGroup)
                        .setAccessHash(0xF000000000000001L).build())
                .addAllMessageIDs(Arrays.asList(7L, 9L))
                .setRevoke(true)
                .build();
        // Parsing the request's bytes stands for what the receiver decodes.
        ChatMessages.MessagesDelete sent = ChatMessages.MessagesDelete.parser().parseFrom(request.toByteArray());
        assertEquals(-42L, sent.getPeer().getID());
        assertEquals(CoreTypes.PeerType.PeerGroup, sent.getPeer().getType());
        assertEquals(0xF000000000000001L, sent.getPeer().getAccessHash());
        assertEquals(Arrays.asList(7L, 9L), sent.getMessageIDsList());
        // Re-serializing gives identical bytes, so no field was lost or reordered.
        assertArrayEquals(request.toByteArray(), sent.toByteArray());

        // AccountAuthorizations{1: [AccountAuthorization{1 AuthID, 2 Model, 3 AppVersion, 4 ClientIP, 5 LastAccess}]}
        ByteString first = bytes(o -> {
            // Field numbers follow the layout in the comment above; they are written in ascending
            // order so that re-serializing matches byte for byte.
            o.writeInt64(1, 1L);
            o.writeString(2, "Pixel:-14");
            o.writeString(3, "2.1");
            o.writeString(4, "10.0.0.2");
            o.writeInt32(5, 1700000000);
        });
        // second sets only AuthID, so its string fields come back as the empty default, which the
        // check for Model shows.
        ByteString second = bytes(o -> o.writeInt64(1, 2L));
        ByteString reply = bytes(o -> {
            // A repeated message field is written as one length-delimited field 1 for each
            // element, which gives the two-element list.
            o.writeBytes(1, first);
            o.writeBytes(1, second);
        });
        // The reply travels inside the envelope that RiverRequest unwraps.
        Msg.MessageEnvelope envelope = Msg.MessageEnvelope.parseFrom(Msg.MessageEnvelope.newBuilder()
                .setConstructor(4122188204L).setMessage(reply).build().toByteArray());
        // The constructor number must come back unchanged, since the envelope carries it next to
        // the reply.
        assertEquals(4122188204L, envelope.getConstructor());
        Accounts.AccountAuthorizations got = Accounts.AccountAuthorizations.parser().parseFrom(envelope.getMessage());
        assertEquals(2, got.getAuthorizationsCount());
        assertEquals(1L, got.getAuthorizations(0).getAuthID());
        assertEquals("Pixel:-14", got.getAuthorizations(0).getModel());
        assertEquals("2.1", got.getAuthorizations(0).getAppVersion());
        assertEquals("10.0.0.2", got.getAuthorizations(0).getClientIP());
        assertEquals(1700000000, got.getAuthorizations(0).getLastAccess());
        assertEquals(2L, got.getAuthorizations(1).getAuthID());
        assertEquals("", got.getAuthorizations(1).getModel());
        // The parsed reply re-encodes to exactly the hand-written bytes.
        assertEquals(reply, got.toByteString());

        // CallUpdateCallRejected{1 Reason}, sent with the CallRejected action number.
        ClientCall.CallUpdateCallRejected rejected = ClientCall.CallUpdateCallRejected.parseFrom(
                bytes(o -> o.writeEnum(1, ChatPhone.DiscardReason.DiscardReasonBusy.getNumber())).toByteArray());
        // writeEnum puts the enum's number on the wire, and parsing maps it back to the same
        // constant.
        assertEquals(ChatPhone.DiscardReason.DiscardReasonBusy, rejected.getReason());
        assertEquals(ClientCall.CallUpdate.CallRejected,
                ClientCall.CallUpdate.forNumber(ClientCall.CallUpdate.CallRejected.getNumber()));
    }

    /**
     * A functional interface whose method can throw, so lambdas can call CodedOutputStream writes
     * that throw IOException.
     */
    private interface Fields {
        void write(CodedOutputStream output) throws Exception;
    }

    private static ByteString bytes(Fields fields) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(out);
        fields.write(output);
        // CodedOutputStream buffers its writes, so without flush the byte array would be empty or
        // cut short.
        output.flush();
        return ByteString.copyFrom(out.toByteArray());
    }
}
