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

/**
 * Immutable message with two optional booleans. Bit 1 marks motion (field 1) and bit 2 marks blur
 * (field 2). A field set to false is still present and is still written.
 */
public final class ClientAndroidProtos$FileWallPaper extends GeneratedMessageLite<ClientAndroidProtos$FileWallPaper, ClientAndroidProtos$FileWallPaper.Builder> implements MessageLiteOrBuilder {
    private static final ClientAndroidProtos$FileWallPaper DEFAULT_INSTANCE;
    private static volatile Parser<ClientAndroidProtos$FileWallPaper> PARSER;
    private int bitField0_;
    private boolean blur_;
    private boolean motion_;

    static {
        ClientAndroidProtos$FileWallPaper defaultInstance = new ClientAndroidProtos$FileWallPaper();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ClientAndroidProtos$FileWallPaper() {
    }

    public boolean hasMotion() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns false both when unset and when set to false; hasMotion tells the two apart.
     */
    public boolean getMotion() {
        return this.motion_;
    }

    private void setMotion(boolean value) {
        this.bitField0_ |= 1;
        this.motion_ = value;
    }

    public boolean hasBlur() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns false both when unset and when set to false; hasBlur tells the two apart.
     */
    public boolean getBlur() {
        return this.blur_;
    }

    private void setBlur(boolean value) {
        this.bitField0_ |= 2;
        this.blur_ = value;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, then any unrecognised fields kept from
        // parsing, so unknown data survives a round trip.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBool(1, this.motion_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.blur_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 means not yet computed. With both fields set the size is 2 + 2 = 4 bytes
        // (one tag byte and one value byte each), plus unknown fields.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBoolSize(1, this.motion_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBoolSize(2, this.blur_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static ClientAndroidProtos$FileWallPaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ClientAndroidProtos$FileWallPaper) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientAndroidProtos$FileWallPaper();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ClientAndroidProtos$FileWallPaper other = (ClientAndroidProtos$FileWallPaper) arg1;
                this.motion_ = visitor.visitBoolean(hasMotion(), this.motion_, other.hasMotion(), other.motion_);
                this.blur_ = visitor.visitBoolean(hasBlur(), this.blur_, other.hasBlur(), other.blur_);
                // Only a merge ORs in the other message's presence bits.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Tag 8 is 1<<3|0 and tag 16 is 2<<3|0, both varints, and 0 means end
                            // of input. If a field appears more than once, the last value read
                            // wins.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.motion_ = input.readBool();
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.blur_ = input.readBool();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave wrapped in RuntimeException, carrying the partly
                            // filled message, because dynamicMethod declares no checked
                            // exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (ClientAndroidProtos$FileWallPaper.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
        // Both MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here.
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientAndroidProtos$FileWallPaper, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientAndroidProtos$FileWallPaper.DEFAULT_INSTANCE);
        }

        public Builder setMotion(boolean value) {
            // copyOnWrite copies the instance before the first change, so messages already built
            // from this builder stay unchanged.
            copyOnWrite();
            ((ClientAndroidProtos$FileWallPaper) this.instance).setMotion(value);
            return this;
        }

        public Builder setBlur(boolean value) {
            copyOnWrite();
            ((ClientAndroidProtos$FileWallPaper) this.instance).setBlur(value);
            return this;
        }
    }
}
