package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Lite message with two proto3 scalar fields. conn_id 0 and an empty stream_ID are treated as
 * unset and never written.
 */
public final class ClientCall$ClientCallSendTrack extends
        GeneratedMessageLite<
                ClientCall$ClientCallSendTrack, ClientCall$ClientCallSendTrack.Builder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ClientCall$ClientCallSendTrack() {
        // Starts as "" because serialization and VISIT call isEmpty() on it without a null check.
        streamID_ = "";
    }

    private int connId_;

    /**
     * <code>int32 conn_id = 1;</code>
     * @param value The connId to set.
     */
    private void setConnId(int value) {

        connId_ = value;
    }

    private String streamID_;

    /**
     * <code>string stream_ID = 2;</code>
     * @return The streamID.
     */
    public String getStreamID() {
        return streamID_;
    }

    /**
     * <code>string stream_ID = 2;</code>
     * @param value The streamID to set.
     */
    private void setStreamID(java.lang.String value) {
        // Rejecting null keeps streamID_ non-null for the isEmpty() checks.
        Objects.requireNonNull(value);

        streamID_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // writeTo and getSerializedSize must use the same conditions, or the cached size will not
        // match the output.
        if (connId_ != 0) {
            output.writeInt32(1, connId_);
        }
        if (!streamID_.isEmpty()) {
            output.writeString(2, getStreamID());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache is valid only while the fields stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (connId_ != 0) {
            // conn_id 300 costs 1 tag byte plus a 2-byte varint, 3 in all. A negative conn_id
            // takes 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, connId_);
        }
        if (!streamID_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getStreamID());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ClientCall$ClientCallSendTrack, Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 conn_id = 1;</code>
         * @param value The connId to set.
         * @return This builder for chaining.
         */
        public Builder setConnId(int value) {
            // Copies the instance before the change so messages built earlier from this builder
            // are unaffected.
            copyOnWrite();
            instance.setConnId(value);
            return this;
        }

        /**
         * <code>string stream_ID = 2;</code>
         * @param value The streamID to set.
         * @return This builder for chaining.
         */
        public Builder setStreamID(java.lang.String value) {
            copyOnWrite();
            instance.setStreamID(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientCall$ClientCallSendTrack();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ClientCall$ClientCallSendTrack other = (ClientCall$ClientCallSendTrack) arg1;
                // Only non-default values count as present, matching what writeTo would emit.
                connId_ = visitor.visitInt(connId_ != 0, connId_,
                        other.connId_ != 0, other.connId_);
                streamID_ = visitor.visitString(!streamID_.isEmpty(), streamID_,
                        !other.streamID_.isEmpty(), other.streamID_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 varint (1 << 3 | 0), tag 18 is field 2 length-delimited
                        // (2 << 3 | 2). A repeated occurrence replaces the earlier value. Tag 0
                        // marks end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                connId_ = input.readInt32();
                                break;
                            case 18:
                                streamID_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. An end-group tag makes
                                // skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so a caller can see what was
                        // parsed before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile PARSER is published fully built to other
                // threads.
                com.google.protobuf.Parser<ClientCall$ClientCallSendTrack> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientCall$ClientCallSendTrack.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<ClientCall$ClientCallSendTrack>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ClientCall$ClientCallSendTrack DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientCall$ClientCallSendTrack();
        // Frozen because newBuilder and every Builder start from this shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallSendTrack> PARSER;
}
