package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Lite message with four proto3 scalar fields. A field holding its default (0, "" or false) is
 * never written, so an all-default instance serializes to zero bytes.
 */
public final class ClientCall$ClientCallSendIceConnectionStatus extends
        GeneratedMessageLite<
                ClientCall$ClientCallSendIceConnectionStatus, ClientCall$ClientCallSendIceConnectionStatus.Builder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty() on them without a null check.
     */
    private ClientCall$ClientCallSendIceConnectionStatus() {
        state_ = "";
        iceError_ = "";
    }

    private int connId_;

    /**
     * <code>int32 conn_id = 1;</code>
     * @param value The connId to set.
     */
    private void setConnId(int value) {

        connId_ = value;
    }

    private String state_;

    /**
     * <code>string state = 2;</code>
     * @return The state.
     */
    public String getState() {
        return state_;
    }

    /**
     * <code>string state = 2;</code>
     * @param value The state to set.
     */
    private void setState(java.lang.String value) {
        // Rejecting null keeps state_ non-null, which the isEmpty() checks in serialization rely
        // on.
        Objects.requireNonNull(value);

        state_ = value;
    }

    private boolean hasIceError_;

    /**
     * <code>bool has_ice_error = 3;</code>
     * @param value The hasIceError to set.
     */
    private void setHasIceError(boolean value) {

        hasIceError_ = value;
    }

    private String iceError_;

    /**
     * <code>string ice_error = 4;</code>
     * @return The iceError.
     */
    public String getIceError() {
        return iceError_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Fields are written in tag order 1 to 4. getSerializedSize must test the same conditions,
        // or the cached size will disagree with the bytes written.
        if (connId_ != 0) {
            output.writeInt32(1, connId_);
        }
        if (!state_.isEmpty()) {
            output.writeString(2, getState());
        }
        if (hasIceError_ != false) {
            output.writeBool(3, hasIceError_);
        }
        if (!iceError_.isEmpty()) {
            output.writeString(4, getIceError());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value stays correct only while the
        // fields no longer change.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (connId_ != 0) {
            // conn_id 5 costs 1 tag byte plus 1 varint byte, 2 in all. A negative conn_id is
            // sign-extended to a 10-byte varint, 11 bytes in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, connId_);
        }
        if (!state_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getState());
        }
        if (hasIceError_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(3, hasIceError_);
        }
        if (!iceError_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getIceError());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ClientCall$ClientCallSendIceConnectionStatus, Builder>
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
            // copyOnWrite copies the wrapped instance before changing it, so messages already
            // built from this builder keep their values.
            copyOnWrite();
            instance.setConnId(value);
            return this;
        }

        /**
         * <code>string state = 2;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(java.lang.String value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <code>bool has_ice_error = 3;</code>
         * @param value The hasIceError to set.
         * @return This builder for chaining.
         */
        public Builder setHasIceError(boolean value) {
            copyOnWrite();
            instance.setHasIceError(value);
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
                return new ClientCall$ClientCallSendIceConnectionStatus();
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
                ClientCall$ClientCallSendIceConnectionStatus other = (ClientCall$ClientCallSendIceConnectionStatus) arg1;
                // The presence flags passed are the non-default tests. For has_ice_error the value
                // itself serves as its flag.
                connId_ = visitor.visitInt(connId_ != 0, connId_,
                        other.connId_ != 0, other.connId_);
                state_ = visitor.visitString(!state_.isEmpty(), state_,
                        !other.state_.isEmpty(), other.state_);
                hasIceError_ = visitor.visitBoolean(hasIceError_, hasIceError_,
                        other.hasIceError_, other.hasIceError_);
                iceError_ = visitor.visitString(!iceError_.isEmpty(), iceError_,
                        !other.iceError_.isEmpty(), other.iceError_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are (field number << 3) | wire type: 8 is field 1 varint, 18 is
                        // field 2 length-delimited, 24 is field 3 varint, 34 is field 4
                        // length-delimited. A field seen again overwrites the earlier value.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                connId_ = input.readInt32();
                                break;
                            case 18:
                                state_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                hasIceError_ = input.readBool();
                                break;
                            case 34:
                                iceError_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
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
                        // Plain I/O errors are rewrapped as InvalidProtocolBufferException so
                        // callers get one failure type.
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
                // Double-checked locking. PARSER is volatile, so a parser built under the lock is
                // seen fully constructed by other threads.
                com.google.protobuf.Parser<ClientCall$ClientCallSendIceConnectionStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientCall$ClientCallSendIceConnectionStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<ClientCall$ClientCallSendIceConnectionStatus>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ClientCall$ClientCallSendIceConnectionStatus DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ClientCall$ClientCallSendIceConnectionStatus();
        // Frozen so the shared default that newBuilder and every Builder start from cannot be
        // changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<ClientCall$ClientCallSendIceConnectionStatus> PARSER;
}
