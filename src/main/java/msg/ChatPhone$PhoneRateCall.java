package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ChatPhone$PhoneRateCall extends GeneratedMessageLite<ChatPhone$PhoneRateCall, ChatPhone$PhoneRateCall.Builder> implements MessageLiteOrBuilder {
    private static final ChatPhone$PhoneRateCall DEFAULT_INSTANCE = new ChatPhone$PhoneRateCall();
    private static volatile Parser<ChatPhone$PhoneRateCall> PARSER;
    private long callID_;
    private CoreTypes$InputPeer peer_;
    private int rate_;
    private int reasonType_;
    private ByteString reasonData_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<ChatPhone$PhoneRateCall, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatPhone$PhoneRateCall.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            // The instance is copied before the first change, so a message already built from this
            // builder is not altered.
            copyOnWrite();
            ((ChatPhone$PhoneRateCall) this.instance).setPeer(value);
            return this;
        }

        public Builder setCallID(long value) {
            copyOnWrite();
            ((ChatPhone$PhoneRateCall) this.instance).setCallID(value);
            return this;
        }

        public Builder setRate(int value) {
            copyOnWrite();
            ((ChatPhone$PhoneRateCall) this.instance).setRate(value);
            return this;
        }
    }

    static {
        // The shared default instance is frozen once at class load. newBuilder and the getters
        // hand it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ChatPhone$PhoneRateCall() {
    }

    public CoreTypes$InputPeer getPeer() {
        // An unset peer reads as the default InputPeer instead of null.
        if (this.peer_ == null) {
            return CoreTypes$InputPeer.getDefaultInstance();
        }
        return this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer value) {
        // Null is rejected. An unset peer is only represented by never calling this.
        if (value != null) {
            this.peer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCallID(long value) {
        this.callID_ = value;
    }

    private void setRate(int value) {
        this.rate_ = value;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // This tests the field, not getPeer(), because the getter never returns null and would
        // always emit field 1.
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        // Zero and empty values are not written. A reader that finds no field keeps the same
        // default, so the value round-trips.
        if (this.callID_ != 0) {
            output.writeInt64(2, this.callID_);
        }
        if (this.rate_ != 0) {
            output.writeInt32(3, this.rate_);
        }
        if (this.reasonType_ != ChatPhone$PhoneCallRateReason.PhoneCallRateReasonEmpty.getNumber()) {
            output.writeEnum(4, this.reasonType_);
        }
        if (!this.reasonData_.isEmpty()) {
            output.writeBytes(5, this.reasonData_);
        }
    }

    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. The first result is cached, so fields
        // must not change after the size has been taken.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // These checks must match writeTo field for field, or the cached size will not match the
        // bytes written.
        if (this.peer_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        if (this.callID_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.callID_);
        }
        if (this.rate_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.rate_);
        }
        if (this.reasonType_ != ChatPhone$PhoneCallRateReason.PhoneCallRateReasonEmpty.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.reasonType_);
        }
        if (!this.reasonData_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(5, this.reasonData_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatPhone$PhoneRateCall();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatPhone$PhoneRateCall other = (ChatPhone$PhoneRateCall) arg1;
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                this.callID_ = visitor.visitLong(this.callID_ != 0, this.callID_, other.callID_ != 0, other.callID_);
                this.rate_ = visitor.visitInt(this.rate_ != 0, this.rate_, other.rate_ != 0, other.rate_);
                this.reasonType_ = visitor.visitInt(this.reasonType_ != 0, this.reasonType_, other.reasonType_ != 0, other.reasonType_);
                boolean hasReasonData = this.reasonData_ != ByteString.EMPTY;
                ByteString byteString = this.reasonData_;
                boolean otherHasReasonData = other.reasonData_ != ByteString.EMPTY;
                this.reasonData_ = visitor.visitByteString(hasReasonData, byteString, otherHasReasonData, other.reasonData_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean initialized = false;
                while (!initialized) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of the input.
                        if (tag != 0) {
                            // Each tag is (field number << 3) | wire type. For example, 10 =
                            // (1<<3)|2 is field 1 length-delimited, 16 = (2<<3)|0 is field 2
                            // varint, and 42 = (5<<3)|2 is field 5.
                            if (tag == 10) {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                // If field 1 occurs more than once in the input, the later value
                                // is merged into the earlier one rather than replacing it.
                                if (this.peer_ != null) {
                                    subBuilder = (CoreTypes$InputPeer.Builder) this.peer_.toBuilder();
                                }
                                this.peer_ = (CoreTypes$InputPeer) input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                this.callID_ = input.readInt64();
                            } else if (tag == 24) {
                                this.rate_ = input.readInt32();
                            } else if (tag == 32) {
                                this.reasonType_ = input.readEnum();
                            } else if (tag == 42) {
                                this.reasonData_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                initialized = true;
                            }
                        } else {
                            initialized = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so callers can inspect what was
                        // read before the error.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped as a protobuf parse error carrying the
                        // partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates exactly one parser even
                // under concurrent first use.
                if (PARSER == null) {
                    synchronized (ChatPhone$PhoneRateCall.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
