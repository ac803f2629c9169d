package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Call-start message: peer (1), repeated input users (2), video flag (3), call ID (4). Fields at
 * their default value are not written, so a reader cannot tell an unset field from one set to its
 * default.
 */
public  final class ClientCall$ClientCallStart extends
        GeneratedMessageLite<ClientCall$ClientCallStart, ClientCall$ClientCallStart.Builder> implements
        MessageLiteOrBuilder {
    private ClientCall$ClientCallStart() {
        inputUsers_ = emptyProtobufList();
    }
    private int bitField0_;
    private CoreTypes$InputPeer peer_;
    public  CoreTypes$InputPeer getPeer() {
        // Never returns null: an unset peer reads as the default instance. Serialization tests
        // peer_ itself, so an unset peer is still not written.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }
    private void setPeer(CoreTypes$InputPeer peer) {
        // Null is refused because a null field is how this message marks the peer as unset.
        if (peer == null) {
            throw new NullPointerException();
        }
        peer_= peer;

    }
    private Internal.ProtobufList<CoreTypes$InputUser> inputUsers_;
    private void ensureInputUsersIsMutable() {
        // The list may be the shared empty list or one frozen by makeImmutable, so it is copied
        // before the first change.
        if (!inputUsers_.isModifiable()) {
            inputUsers_ =
                    mutableCopy(inputUsers_);
        }
    }

    private void addInputUsers(CoreTypes$InputUser value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInputUsersIsMutable();
        inputUsers_.add(value);
    }
    private boolean video_;
    private long callID_;
    private void setCallID(long value) {

        callID_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        for (int i = 0; i < inputUsers_.size(); i++) {
            output.writeMessage(2, inputUsers_.get(i));
        }
        if (video_ != false) {
            output.writeBool(3, video_);
        }
        // A zero call ID is not sent. An ID from 1 to 127 costs two bytes (tag plus one varint
        // byte). A negative ID costs eleven, because int64 varints carry it in ten bytes.
        if (callID_ != 0L) {
            output.writeInt64(4, callID_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The stored size is reused on later calls, so fields must not
        // change after the first call.
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPeer());
        }
        for (int i = 0; i < inputUsers_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, inputUsers_.get(i));
        }
        if (video_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, video_);
        }
        if (callID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, callID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClientCall$ClientCallStart, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public  Builder setPeer(CoreTypes$InputPeer value) {
            // Copies the instance first if build() has already handed it out, so messages built
            // earlier keep their values.
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }

        public  Builder addInputUsers(CoreTypes$InputUser value) {
            copyOnWrite();
            instance.addInputUsers(value);
            return this;
        }

        public  Builder setCallID(long value) {
            copyOnWrite();
            instance.setCallID(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCall$ClientCallStart();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                inputUsers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ClientCall$ClientCallStart other = (ClientCall$ClientCallStart) arg1;
                // With the merge visitor, a set peer is merged field by field and lists are
                // appended. Scalars take the other message's value only where it is non-default.
                peer_ = visitor.visitMessage(peer_, other.peer_);
                inputUsers_= visitor.visitList(inputUsers_, other.inputUsers_);
                video_ = visitor.visitBoolean(video_ != false, video_, other.video_ != false, other.video_);
                callID_ = visitor.visitLong(callID_ != 0L, callID_, other.callID_ != 0L, other.callID_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are (field number << 3) | wire type: 10 = field 1 length-delimited,
                        // 18 = field 2 length-delimited, 24 = field 3 varint, 32 = field 4 varint.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks end of input. Unknown fields go to skipField and are
                            // dropped. It returns false on an end-group tag, which also ends the
                            // loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                // A second occurrence of field 1 is merged into the peer already
                                // read rather than replacing it.
                                if (peer_ != null) {
                                    subBuilder = peer_.toBuilder();
                                }
                                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(peer_);
                                    peer_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                if (!inputUsers_.isModifiable()) {
                                    inputUsers_ =
                                            mutableCopy(inputUsers_);
                                }
                                inputUsers_.add(
                                        input.readMessage(CoreTypes$InputUser.parser(), extensionRegistry));
                                break;
                            }
                            case 24: {

                                video_ = input.readBool();
                                break;
                            }
                            case 32: {

                                callID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the error. It is wrapped unchecked
                    // because this method declares no checked exceptions.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException =
                            new InvalidProtocolBufferException(
                                    e.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw new RuntimeException(invalidProtocolBufferException);
                } finally {
                }
                // Falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Needs to synchronize on the class so that two separate instance of
                // DefaultInstanceBasedParser do not try to set "PARSER" concurrently.
                synchronized(ClientCall$ClientCallStart.class) {
                    if(PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ClientCall$ClientCallStart>(DEFAULT_INSTANCE);
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ClientCall$ClientCallStart DEFAULT_INSTANCE;
    static {
        // Frozen at class load. Every builder starts from this shared instance, so it must never
        // be mutated.
        DEFAULT_INSTANCE = new ClientCall$ClientCallStart();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallStart> PARSER;
}
