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
import java.util.Objects;

/**
 * Immutable message with six optional fields. One bit of bitField0_ tracks whether each field is
 * present, so a field set to 0, false or 0.0f still counts as present and is still written.
 * Instances change only through Builder or while parsing.
 */
public final class ClientAndroidProtos$ColorWallpaper extends GeneratedMessageLite<ClientAndroidProtos$ColorWallpaper, ClientAndroidProtos$ColorWallpaper.Builder> implements MessageLiteOrBuilder {
    private static final ClientAndroidProtos$ColorWallpaper DEFAULT_INSTANCE;
    private static volatile Parser<ClientAndroidProtos$ColorWallpaper> PARSER;
    /**
     * Each field number maps to one bit. Field 1 pattern is 1, 2 patternID is 2, 3 opacity is 4, 4
     * gradientRotation is 8, 5 motion is 16 and 6 color is 32. The has* methods, writeTo,
     * getSerializedSize and the parser must all use this same mapping.
     */
    private int bitField0_;
    private int color_;
    private int gradientRotation_;
    private boolean motion_;
    private float opacity_;
    private long patternID_;
    private ChatWallpaper$WallPaper pattern_;

    static {
        ClientAndroidProtos$ColorWallpaper defaultInstance = new ClientAndroidProtos$ColorWallpaper();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ClientAndroidProtos$ColorWallpaper() {
    }

    /**
     * Never returns null. When no pattern has been set, the shared default WallPaper comes back,
     * so this getter alone cannot tell unset from empty.
     */
    public ChatWallpaper$WallPaper getPattern() {
        ChatWallpaper$WallPaper pattern = this.pattern_;
        return pattern == null ? ChatWallpaper$WallPaper.getDefaultInstance() : pattern;
    }

    private void setPattern(ChatWallpaper$WallPaper value) {
        // A null value throws NullPointerException before any state changes.
        Objects.requireNonNull(value);
        this.pattern_ = value;
        this.bitField0_ |= 1;
    }

    public boolean hasPatternID() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns 0 both when unset and when set to 0; hasPatternID tells them apart.
     */
    public long getPatternID() {
        return this.patternID_;
    }

    private void setPatternID(long value) {
        this.bitField0_ |= 2;
        this.patternID_ = value;
    }

    public boolean hasOpacity() {
        return (this.bitField0_ & 4) == 4;
    }

    public float getOpacity() {
        return this.opacity_;
    }

    private void setOpacity(float value) {
        this.bitField0_ |= 4;
        this.opacity_ = value;
    }

    public boolean hasGradientRotation() {
        return (this.bitField0_ & 8) == 8;
    }

    public int getGradientRotation() {
        return this.gradientRotation_;
    }

    private void setGradientRotation(int value) {
        this.bitField0_ |= 8;
        this.gradientRotation_ = value;
    }

    public boolean hasMotion() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean getMotion() {
        return this.motion_;
    }

    private void setMotion(boolean value) {
        this.bitField0_ |= 16;
        this.motion_ = value;
    }

    public boolean hasColor() {
        return (this.bitField0_ & 32) == 32;
    }

    public int getColor() {
        return this.color_;
    }

    private void setColor(int value) {
        this.bitField0_ |= 32;
        this.color_ = value;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, followed by any unrecognised fields kept from
        // parsing, so data this class does not know survives a round trip.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, getPattern());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.patternID_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeFloat(3, this.opacity_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.gradientRotation_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBool(5, this.motion_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.color_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 marks the size as not yet computed. The cached value stays correct only
        // because a built message is never mutated afterwards.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getPattern());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeInt64Size(2, this.patternID_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // A float is always 4 bytes plus a 1-byte tag, so opacity adds 5 bytes whatever its
            // value.
            size2 += CodedOutputStream.computeFloatSize(3, this.opacity_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Int32 values are varints, and a negative value is sign-extended to 10 bytes, 11 with
            // the tag.
            size2 += CodedOutputStream.computeInt32Size(4, this.gradientRotation_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size2 += CodedOutputStream.computeBoolSize(5, this.motion_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size2 += CodedOutputStream.computeInt32Size(6, this.color_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static ClientAndroidProtos$ColorWallpaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ClientAndroidProtos$ColorWallpaper) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientAndroidProtos$ColorWallpaper();
            // No field is required, so this always answers with the same non-null value.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ClientAndroidProtos$ColorWallpaper other = (ClientAndroidProtos$ColorWallpaper) arg1;
                this.pattern_ = visitor.visitMessage(this.pattern_, other.pattern_);
                this.patternID_ = visitor.visitLong(hasPatternID(), this.patternID_, other.hasPatternID(), other.patternID_);
                this.opacity_ = visitor.visitFloat(hasOpacity(), this.opacity_, other.hasOpacity(), other.opacity_);
                this.gradientRotation_ = visitor.visitInt(hasGradientRotation(), this.gradientRotation_, other.hasGradientRotation(), other.gradientRotation_);
                this.motion_ = visitor.visitBoolean(hasMotion(), this.motion_, other.hasMotion(), other.motion_);
                this.color_ = visitor.visitInt(hasColor(), this.color_, other.hasColor(), other.color_);
                // Only a merge ORs in the other message's presence bits; other visitors leave
                // bitField0_ unchanged.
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
                            // A tag is field number << 3 | wire type. So 10 = 1<<3|2
                            // (length-delimited message), 16 = 2<<3|0, 29 = 3<<3|5 (fixed 32-bit),
                            // and 32, 40, 48 are fields 4 to 6 as varints. A tag of 0 means the
                            // input has ended.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // The old pattern is captured before pattern_ is overwritten
                                    // below. It is non-null here because bit 1 is only ever set
                                    // together with a value.
                                    ChatWallpaper$WallPaper.Builder builder = (this.bitField0_ & 1) == 1 ? (ChatWallpaper$WallPaper.Builder) this.pattern_.toBuilder() : null;
                                    ChatWallpaper$WallPaper parsedPattern = (ChatWallpaper$WallPaper) input.readMessage(ChatWallpaper$WallPaper.parser(), extensionRegistry);
                                    this.pattern_ = parsedPattern;
                                    // Merge into the existing pattern when one was already set
                                    if (builder != null) {
                                        builder.mergeFrom(parsedPattern);
                                        this.pattern_ = (ChatWallpaper$WallPaper) builder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.patternID_ = input.readInt64();
                                } else if (tag == 29) {
                                    this.bitField0_ |= 4;
                                    this.opacity_ = input.readFloat();
                                } else if (tag == 32) {
                                    this.bitField0_ |= 8;
                                    this.gradientRotation_ = input.readInt32();
                                } else if (tag == 40) {
                                    this.bitField0_ |= 16;
                                    this.motion_ = input.readBool();
                                } else if (tag == 48) {
                                    this.bitField0_ |= 32;
                                    this.color_ = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException, with the partly filled message
                            // attached.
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
                // Double-checked locking on the volatile field creates at most one parser, and
                // only on first request.
                if (PARSER == null) {
                    synchronized (ClientAndroidProtos$ColorWallpaper.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ClientAndroidProtos$ColorWallpaper, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientAndroidProtos$ColorWallpaper.DEFAULT_INSTANCE);
        }

        public Builder setPattern(ChatWallpaper$WallPaper value) {
            // copyOnWrite gives the builder its own copy before the first change, so messages
            // already built from it are not altered.
            copyOnWrite();
            ((ClientAndroidProtos$ColorWallpaper) this.instance).setPattern(value);
            return this;
        }

        public Builder setPatternID(long value) {
            copyOnWrite();
            ((ClientAndroidProtos$ColorWallpaper) this.instance).setPatternID(value);
            return this;
        }

        public Builder setOpacity(float value) {
            copyOnWrite();
            ((ClientAndroidProtos$ColorWallpaper) this.instance).setOpacity(value);
            return this;
        }

        public Builder setGradientRotation(int value) {
            copyOnWrite();
            ((ClientAndroidProtos$ColorWallpaper) this.instance).setGradientRotation(value);
            return this;
        }

        public Builder setMotion(boolean value) {
            copyOnWrite();
            ((ClientAndroidProtos$ColorWallpaper) this.instance).setMotion(value);
            return this;
        }

        public Builder setColor(int value) {
            copyOnWrite();
            ((ClientAndroidProtos$ColorWallpaper) this.instance).setColor(value);
            return this;
        }
    }
}
