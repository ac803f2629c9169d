package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holds a peer (field 1) and a call ID (field 2). The constructor is private, so instances come
 * only from the builder or from parsing.
 */
public final class ClientCall$CallUpdateCallRequested extends GeneratedMessageLite<ClientCall$CallUpdateCallRequested, ClientCall$CallUpdateCallRequested.Builder> implements MessageLiteOrBuilder {
    private static final ClientCall$CallUpdateCallRequested DEFAULT_INSTANCE = new ClientCall$CallUpdateCallRequested();
    private long callID_;
    private CoreTypes$InputPeer peer_;
    private static volatile Parser<ClientCall$CallUpdateCallRequested> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<ClientCall$CallUpdateCallRequested, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientCall$CallUpdateCallRequested.DEFAULT_INSTANCE);
        }
    }

    private ClientCall$CallUpdateCallRequested() {
    }

    /**
     * Never returns null: an unset peer reads as the default instance, so check peer_ to tell
     * unset from empty.
     */
    public CoreTypes$InputPeer getPeer() {
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    public long getCallID() {
        return this.callID_;
    }

    public static ClientCall$CallUpdateCallRequested parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // A null peer is left out. A set but empty peer is still written, costing 2 bytes (tag 10,
        // length 0).
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        // Zero is the default and is not written, so a call ID of 0 reads back the same as an
        // absent one.
        if (this.callID_ != 0) {
            output.writeInt64(2, this.callID_);
        }
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value holds only while the fields stay
        // unchanged.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: callID 5 alone gives 2 bytes (tag 16, then varint 5). A negative callID takes
        // 10 varint bytes plus the tag, 11 in all.
        i = 0;
        if (this.peer_ != null) {
            i = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        if (this.callID_ != 0) {
            i += CodedOutputStream.computeInt64Size(2, this.callID_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientCall$CallUpdateCallRequested();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor mergeFromVisitor = (Visitor) arg0;
                ClientCall$CallUpdateCallRequested other = (ClientCall$CallUpdateCallRequested) arg1;
                this.peer_ = (CoreTypes$InputPeer) mergeFromVisitor.visitMessage(this.peer_, other.peer_);
                // The other message's call ID replaces this one only when it is non-zero.
                this.callID_ = mergeFromVisitor.visitLong(this.callID_ != 0, this.callID_, other.callID_ != 0, other.callID_);
                MergeFromVisitor mergeFromVisitor2 = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // Tag 10 is field 1, length-delimited (1<<3|2); tag 16 is field 2, varint
                        // (2<<3|0). readTag returns 0 at end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // An already present peer is merged with the newly read one
                            CoreTypes$InputPeer.Builder subBuilder;
                            if (this.peer_ != null) {
                                subBuilder = (CoreTypes$InputPeer.Builder) this.peer_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.peer_ = (CoreTypes$InputPeer) input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // If the call ID appears more than once, the last value wins.
                            this.callID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped and not kept. skipField returns false
                            // only for an end-group tag, which also stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The wrapped exception carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ClientCall$CallUpdateCallRequested.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The shared default instance is frozen so no caller can change it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
