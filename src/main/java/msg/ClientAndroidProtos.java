/*
 * Defines Protocol Buffers lite message types for wallpaper settings (a color with an optional
 * nested pattern, a file, a resource, a saved copy with raw bytes and paths, a server wallpaper
 * wrapping a nested message) and for a width/height size. Each type records field presence as bits
 * in bitField0_, has private setters that are reached only through its Builder, and writes and
 * sizes only the fields whose bits are set. All library operations (new instance, merge, stream
 * parsing, initialization check, parser lookup) reach a type through its dynamicMethod switch.
 * Parsing reads tags until tag 0 and fills a fresh mutable instance, and the library then checks
 * required fields through IS_INITIALIZED. Each type also keeps one frozen default instance, which
 * serves as the empty prototype for builders and parsers.
 */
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
 * Outer holder that only groups the nested message classes; the private constructor below means it
 * is never instantiated.
 */
public final class ClientAndroidProtos {
    private ClientAndroidProtos() {
    }

    /**
     * Message with six optional fields: a nested pattern message (field 1), a 64-bit pattern id
     * (2), a float opacity (3), an int32 gradient rotation (4), a bool motion flag (5) and an
     * int32 color (6). None of them is required, so IS_INITIALIZED always succeeds.
     */
    public static final class ColorWallpaper extends GeneratedMessageLite<ColorWallpaper, ColorWallpaper.Builder> implements MessageLiteOrBuilder {
        /**
         * Shared empty, frozen instance, created and frozen in the static block below. Builders
         * start from it, the parser is built from it, and dynamicMethod returns it as a non-null
         * marker.
         */
        private static final ColorWallpaper DEFAULT_INSTANCE;
        /**
         * Created lazily under GET_PARSER with double-checked locking; volatile makes sure that a
         * thread which sees a non-null value also sees a fully built parser.
         */
        private static volatile Parser<ColorWallpaper> PARSER;
        /**
         * Presence bits: 1 pattern, 2 patternID, 4 opacity, 8 gradientRotation, 16 motion, 32
         * color. A set bit means the field is present even when its value equals the type default,
         * such as 0 or false.
         */
        private int bitField0_;
        private int color_;
        private int gradientRotation_;
        private boolean motion_;
        private float opacity_;
        private long patternID_;
        /**
         * Stays null until it is set or parsed; getPattern hides the null by returning the nested
         * type's default instance.
         */
        private ChatWallpaper.WallPaper pattern_;

        static {
            // The default instance has to be built and frozen before any builder or parser copies
            // it, so this runs first, when the class is initialized.
            ColorWallpaper defaultInstance = new ColorWallpaper();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private ColorWallpaper() {
        }

        /**
         * Never returns null: an absent pattern reads as the nested default instance, so callers
         * cannot tell "absent" from "present but empty" through this method alone; bit 1 holds
         * that distinction.
         */
        public ChatWallpaper.WallPaper getPattern() {
            ChatWallpaper.WallPaper pattern = this.pattern_;
            return pattern == null ? ChatWallpaper.WallPaper.getDefaultInstance() : pattern;
        }

        /**
         * Reached only from Builder.setPattern. A null value is rejected before any state changes,
         * so bit 1 is never set while pattern_ is null.
         */
        private void setPattern(ChatWallpaper.WallPaper value) {
            Objects.requireNonNull(value);
            this.pattern_ = value;
            this.bitField0_ |= 1;
        }

        /**
         * Tests bit 2 only. After setPatternID(0) this returns true even though getPatternID gives
         * 0, the same value it gives when the field is absent.
         */
        public boolean hasPatternID() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getPatternID() {
            return this.patternID_;
        }

        /**
         * Sets the presence bit and then the value; private, so only the Builder (after
         * copyOnWrite) can change a message.
         */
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

        /**
         * Any float, including NaN, is stored and marked present; nothing checks its range here.
         */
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

        /**
         * Any int32 is accepted; a negative value later costs a 10-byte varint on the wire (see
         * getSerializedSize).
         */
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

        /**
         * Writes the present fields in field-number order, then the unknown fields kept from
         * parsing, so data this class does not recognise still round-trips. A message with no bits
         * set and no unknowns writes zero bytes.
         */
        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Goes through getPattern rather than pattern_, so a null field would never reach
                // writeMessage; bit 1 is only set together with a non-null value anyway.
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

        /**
         * The cached size is -1 until it is first computed; after that the stored value is
         * returned without walking the fields again. Example: patternID 300 and motion true give 3
         * bytes (1 tag byte plus a 2-byte varint) plus 2 bytes (tag plus one bool byte) = 5.
         */
        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first present field starts the sum, so "0 +" simply sets it; the later
                // fields add to it.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getPattern());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, this.patternID_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // A float is always fixed32 on the wire, so this adds 5 bytes: 1 tag byte and 4
                // data bytes, whatever the value.
                size2 += CodedOutputStream.computeFloatSize(3, this.opacity_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // int32 values are varint-encoded and negatives are sign-extended to 10 bytes, so
                // a rotation of -90 costs 11 bytes while 90 costs 2.
                size2 += CodedOutputStream.computeInt32Size(4, this.gradientRotation_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBoolSize(5, this.motion_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeInt32Size(6, this.color_);
            }
            // Unknown fields are counted last, matching the order in which writeTo emits them, and
            // the total is cached.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Runs MERGE_FROM_STREAM on a fresh instance and then the initialization check. Malformed
         * input surfaces as InvalidProtocolBufferException.
         */
        public static ColorWallpaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ColorWallpaper) parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * toBuilder on the frozen default gives, through NEW_BUILDER, a Builder whose message
         * starts with no fields present.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Single dispatch point through which the lite runtime asks for every per-type operation;
         * arg0 and arg1 mean different things for each MethodToInvoke.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ColorWallpaper();
                // A non-null result means "initialized". This type has no required fields, so it
                // always reports success.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // arg0 is the visitor and arg1 the other message. Each field is visited with both
                // presence flags, and the visitor decides the resulting value, for example keeping
                // this field or taking other's during a merge.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ColorWallpaper other = (ColorWallpaper) arg1;
                    // Message fields have no presence flag passed in; a null reference stands for
                    // "absent" when the visitor combines them.
                    this.pattern_ = visitor.visitMessage(this.pattern_, other.pattern_);
                    this.patternID_ = visitor.visitLong(hasPatternID(), this.patternID_, other.hasPatternID(), other.patternID_);
                    this.opacity_ = visitor.visitFloat(hasOpacity(), this.opacity_, other.hasOpacity(), other.opacity_);
                    this.gradientRotation_ = visitor.visitInt(hasGradientRotation(), this.gradientRotation_, other.hasGradientRotation(), other.gradientRotation_);
                    this.motion_ = visitor.visitBoolean(hasMotion(), this.motion_, other.hasMotion(), other.motion_);
                    this.color_ = visitor.visitInt(hasColor(), this.color_, other.hasColor(), other.color_);
                    // Only a merge also combines presence: ORing the bits keeps every field that
                    // was present in either message marked present. Other visitors leave the bits
                    // untouched.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // arg0 is the input stream and arg1 the extension registry. The loop reads one tag
                // per pass until the end of input or an end-group tag. Each tag is (field number
                // << 3) | wire type.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // readTag returns 0 at the end of input, which ends parsing
                                // normally.
                                if (tag != 0) {
                                    if (tag == 10) {
                                        // When a pattern was already present, a builder copy of it
                                        // is taken before pattern_ is overwritten, so that a
                                        // second occurrence of field 1 merges into the first
                                        // instead of replacing it.
                                        ChatWallpaper.WallPaper.Builder builder = (this.bitField0_ & 1) == 1 ? (ChatWallpaper.WallPaper.Builder) this.pattern_.toBuilder() : null;
                                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a
                                        // length-prefixed nested message.
                                        ChatWallpaper.WallPaper parsedPattern = (ChatWallpaper.WallPaper) input.readMessage(ChatWallpaper.WallPaper.parser(), extensionRegistry);
                                        this.pattern_ = parsedPattern;
                                        // Merge into the existing pattern when one was already set
                                        if (builder != null) {
                                            // The newly read pattern is merged on top of the
                                            // earlier one; buildPartial skips the nested
                                            // required-field check.
                                            builder.mergeFrom(parsedPattern);
                                            this.pattern_ = (ChatWallpaper.WallPaper) builder.buildPartial();
                                        }
                                        this.bitField0_ |= 1;
                                    } else if (tag == 16) {
                                        // Tag 16 is field 2, wire type 0 (varint).
                                        this.bitField0_ |= 2;
                                        this.patternID_ = input.readInt64();
                                    } else if (tag == 29) {
                                        // Tag 29 is field 3, wire type 5 (3 << 3 | 5): a 4-byte
                                        // fixed32 float.
                                        this.bitField0_ |= 4;
                                        this.opacity_ = input.readFloat();
                                    } else if (tag == 32) {
                                        // Tag 32 is field 4, varint.
                                        this.bitField0_ |= 8;
                                        this.gradientRotation_ = input.readInt32();
                                    } else if (tag == 40) {
                                        // Tag 40 is field 5, varint bool.
                                        this.bitField0_ |= 16;
                                        this.motion_ = input.readBool();
                                    } else if (tag == 48) {
                                        // Tag 48 is field 6, varint.
                                        this.bitField0_ |= 32;
                                        this.color_ = input.readInt32();
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so the error is
                                // wrapped in a RuntimeException after the partly filled message is
                                // attached to it.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            }
                        } catch (IOException e2) {
                            // Any other I/O failure is turned into an
                            // InvalidProtocolBufferException carrying the same message text and
                            // the partial message, then wrapped the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsed data lives in this instance; control falls through to the shared
                    // return of DEFAULT_INSTANCE at the end of the method.
                    break;
                // Also ends at the shared return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The first check avoids taking the lock on every call, and the second one
                    // inside the lock stops two threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (ColorWallpaper.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // There are no repeated or map fields to freeze, so nothing is done here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Any operation not listed above is refused.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Holds a mutable message in instance. Each setter calls copyOnWrite first, so a message
         * that was already built and handed out is not changed afterwards. Setters return this so
         * that calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ColorWallpaper, Builder> implements MessageLiteOrBuilder {
            /**
             * Starts from the frozen default, so every field begins absent.
             */
            private Builder() {
                super(ColorWallpaper.DEFAULT_INSTANCE);
            }

            public Builder setPattern(ChatWallpaper.WallPaper value) {
                // Must come before the mutation: it gives the builder its own copy whenever the
                // current instance may already be shared.
                copyOnWrite();
                ((ColorWallpaper) this.instance).setPattern(value);
                return this;
            }

            public Builder setPatternID(long value) {
                copyOnWrite();
                ((ColorWallpaper) this.instance).setPatternID(value);
                return this;
            }

            public Builder setOpacity(float value) {
                copyOnWrite();
                ((ColorWallpaper) this.instance).setOpacity(value);
                return this;
            }

            public Builder setGradientRotation(int value) {
                copyOnWrite();
                ((ColorWallpaper) this.instance).setGradientRotation(value);
                return this;
            }

            public Builder setMotion(boolean value) {
                copyOnWrite();
                ((ColorWallpaper) this.instance).setMotion(value);
                return this;
            }

            public Builder setColor(int value) {
                copyOnWrite();
                ((ColorWallpaper) this.instance).setColor(value);
                return this;
            }
        }
    }

    /**
     * Message with two optional bool fields: motion (field 1, bit 1) and blur (field 2, bit 2).
     * With both present it serializes to 4 bytes, plus any unknown fields.
     */
    public static final class FileWallPaper extends GeneratedMessageLite<FileWallPaper, FileWallPaper.Builder> implements MessageLiteOrBuilder {
        private static final FileWallPaper DEFAULT_INSTANCE;
        private static volatile Parser<FileWallPaper> PARSER;
        private int bitField0_;
        private boolean blur_;
        private boolean motion_;

        static {
            // Builds and freezes the shared empty instance before any builder or parser copies it.
            FileWallPaper defaultInstance = new FileWallPaper();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private FileWallPaper() {
        }

        /**
         * True after setMotion(false) as well; presence and value are tracked separately.
         */
        public boolean hasMotion() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean getMotion() {
            return this.motion_;
        }

        /**
         * Reached only through the Builder; it sets the bit and stores the value.
         */
        private void setMotion(boolean value) {
            this.bitField0_ |= 1;
            this.motion_ = value;
        }

        public boolean hasBlur() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean getBlur() {
            return this.blur_;
        }

        private void setBlur(boolean value) {
            this.bitField0_ |= 2;
            this.blur_ = value;
        }

        /**
         * Each present bool costs 2 bytes (tag plus value); absent fields write nothing, then the
         * unknown fields follow.
         */
        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeBool(1, this.motion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBool(2, this.blur_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. Example: only blur set gives 2; both set give 4.
         */
        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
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

        /**
         * Parses through MERGE_FROM_STREAM on a fresh instance; malformed data throws
         * InvalidProtocolBufferException.
         */
        public static FileWallPaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FileWallPaper) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Same dispatch scheme as ColorWallpaper, with two bool fields and no required ones, so
         * IS_INITIALIZED always succeeds.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FileWallPaper();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FileWallPaper other = (FileWallPaper) arg1;
                    this.motion_ = visitor.visitBoolean(hasMotion(), this.motion_, other.hasMotion(), other.motion_);
                    this.blur_ = visitor.visitBoolean(hasBlur(), this.blur_, other.hasBlur(), other.blur_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // For a merge, presence bits are ORed so a flag present only in other
                        // becomes present here.
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Reads tags until 0 (end of input) or an end-group tag; tag = (field << 3) | wire
                // type.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        // Tag 8 is field 1, varint.
                                        this.bitField0_ |= 1;
                                        this.motion_ = input.readBool();
                                    } else if (tag == 16) {
                                        // Tag 16 is field 2, varint.
                                        this.bitField0_ |= 2;
                                        this.blur_ = input.readBool();
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partial message is attached, then the error is wrapped
                                // because dynamicMethod cannot throw checked exceptions.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            }
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to the shared return of DEFAULT_INSTANCE; parsed values are
                    // stored in this.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy parser creation with double-checked locking over the volatile PARSER.
                    if (PARSER == null) {
                        synchronized (FileWallPaper.class) {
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
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder that copies on write before each change and returns itself for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FileWallPaper, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(FileWallPaper.DEFAULT_INSTANCE);
            }

            public Builder setMotion(boolean value) {
                // Copies a shared instance before any change so a message that was already built
                // stays unchanged.
                copyOnWrite();
                ((FileWallPaper) this.instance).setMotion(value);
                return this;
            }

            public Builder setBlur(boolean value) {
                copyOnWrite();
                ((FileWallPaper) this.instance).setBlur(value);
                return this;
            }
        }
    }

    /**
     * Message with two optional int32 fields, resourceID (1) and thumbnailResID (2), and two
     * optional bools, motion (3) and blur (4); bits 1, 2, 4 and 8 in that order.
     */
    public static final class ResourceWallPaper extends GeneratedMessageLite<ResourceWallPaper, ResourceWallPaper.Builder> implements MessageLiteOrBuilder {
        /**
         * Static initializers run in textual order, so this instance exists before the static
         * block further down freezes it.
         */
        private static final ResourceWallPaper DEFAULT_INSTANCE = new ResourceWallPaper();
        private static volatile Parser<ResourceWallPaper> PARSER = null;
        private int bitField0_;
        private boolean blur_;
        private boolean motion_;
        private int resourceID_;
        private int thumbnailResID_;

        /**
         * Builder whose setters call copyOnWrite and then the private setters of the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ResourceWallPaper, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ResourceWallPaper.DEFAULT_INSTANCE);
            }

            public Builder setResourceID(int value) {
                // Copy-on-write before mutation so a message that was already built keeps its
                // values.
                copyOnWrite();
                ((ResourceWallPaper) this.instance).setResourceID(value);
                return this;
            }

            public Builder setThumbnailResID(int value) {
                copyOnWrite();
                ((ResourceWallPaper) this.instance).setThumbnailResID(value);
                return this;
            }

            public Builder setMotion(boolean value) {
                copyOnWrite();
                ((ResourceWallPaper) this.instance).setMotion(value);
                return this;
            }

            public Builder setBlur(boolean value) {
                copyOnWrite();
                ((ResourceWallPaper) this.instance).setBlur(value);
                return this;
            }
        }

        static {
            // Freezes the default instance created by the field initializer above.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ResourceWallPaper() {
        }

        /**
         * Bit 1 set means resourceID was set or parsed, even if its value is 0.
         */
        public boolean hasResourceID() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getResourceID() {
            return this.resourceID_;
        }

        private void setResourceID(int value) {
            this.bitField0_ |= 1;
            this.resourceID_ = value;
        }

        public boolean hasThumbnailResID() {
            // Uses "!= 0" rather than "== 2"; for a single-bit mask both tests give the same
            // answer.
            return (this.bitField0_ & 2) != 0;
        }

        public int getThumbnailResID() {
            return this.thumbnailResID_;
        }

        private void setThumbnailResID(int value) {
            this.bitField0_ |= 2;
            this.thumbnailResID_ = value;
        }

        public boolean hasMotion() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean getMotion() {
            return this.motion_;
        }

        private void setMotion(boolean value) {
            this.bitField0_ |= 4;
            this.motion_ = value;
        }

        public boolean hasBlur() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean getBlur() {
            return this.blur_;
        }

        private void setBlur(boolean value) {
            this.bitField0_ |= 8;
            this.blur_ = value;
        }

        /**
         * Present fields are written in order 1 to 4, then the unknown fields. Example: resourceID
         * 1000 alone writes 3 bytes: 1 tag byte and a 2-byte varint.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.resourceID_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.thumbnailResID_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(3, this.motion_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBool(4, this.blur_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached size; otherwise each present field adds its tag plus its value size, negative
         * ints costing 11 bytes each.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.resourceID_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.thumbnailResID_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(3, this.motion_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBoolSize(4, this.blur_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses into a fresh instance and checks initialization; this type has no required
         * fields, so only malformed data fails.
         */
        public static ResourceWallPaper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Same operations as the other types, listed in a different order; the order of case
         * labels does not change behaviour.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResourceWallPaper();
                // No required fields, so the non-null result always reports "initialized".
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ResourceWallPaper other = (ResourceWallPaper) arg1;
                    this.resourceID_ = visitor.visitInt(hasResourceID(), this.resourceID_, other.hasResourceID(), other.resourceID_);
                    this.thumbnailResID_ = visitor.visitInt(hasThumbnailResID(), this.thumbnailResID_, other.hasThumbnailResID(), other.thumbnailResID_);
                    this.motion_ = visitor.visitBoolean(hasMotion(), this.motion_, other.hasMotion(), other.motion_);
                    this.blur_ = visitor.visitBoolean(hasBlur(), this.blur_, other.hasBlur(), other.blur_);
                    // Only a merge ORs in other's presence bits.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // The tag loop ends on tag 0 or on an end-group tag reported by parseUnknownField.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // InvalidProtocolBufferException is a subclass of IOException, so it
                            // must be caught in the first catch clause below for both handlers to
                            // apply.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8: field 1, varint.
                                    this.bitField0_ |= 1;
                                    this.resourceID_ = input.readInt32();
                                } else if (tag == 16) {
                                    // Tag 16: field 2, varint.
                                    this.bitField0_ |= 2;
                                    this.thumbnailResID_ = input.readInt32();
                                } else if (tag == 24) {
                                    // Tag 24: field 3, varint bool.
                                    this.bitField0_ |= 4;
                                    this.motion_ = input.readBool();
                                } else if (tag == 32) {
                                    // Tag 32: field 4, varint bool.
                                    this.bitField0_ |= 8;
                                    this.blur_ = input.readBool();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Keeps the partly parsed message with the error before wrapping it in
                            // an unchecked exception.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Converts any other I/O failure into a protocol exception carrying
                            // the same message and the partial message.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Falls through to the final return; the parsed data stays in this.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (ResourceWallPaper.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    /**
     * Message with an int64 constructor (field 1), a bytes data payload (2), two UTF-8 string
     * paths (3, 4) and an int64 id (5). Fields 1 and 2 are required: IS_INITIALIZED fails unless
     * both are present, so parseFrom rejects input missing either of them.
     */
    public static final class SavedWallpaper extends GeneratedMessageLite<SavedWallpaper, SavedWallpaper.Builder> implements MessageLiteOrBuilder {
        private static final SavedWallpaper DEFAULT_INSTANCE = new SavedWallpaper();
        private static volatile Parser<SavedWallpaper> PARSER = null;
        private int bitField0_;
        private long constructor_;
        /**
         * data_ and the string fields start as empty values rather than null, so their getters
         * never return null, even when the field is absent.
         */
        private ByteString data_ = ByteString.EMPTY;
        private long iD_;
        /**
         * Cached result of the initialization check: -1 not computed yet, 1 initialized, 0 missing
         * a required field.
         */
        private byte memoizedIsInitialized = (byte) -1;
        private String originalFilePath_ = "";
        private String savedFilePath_ = "";

        /**
         * Builder; every setter copies the instance first when it may be shared, then delegates to
         * the private setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SavedWallpaper, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(SavedWallpaper.DEFAULT_INSTANCE);
            }

            public Builder setConstructor(long value) {
                // Copy-on-write keeps messages that were already built unchanged.
                copyOnWrite();
                ((SavedWallpaper) this.instance).setConstructor(value);
                return this;
            }

            public Builder setData(ByteString value) {
                copyOnWrite();
                ((SavedWallpaper) this.instance).setData(value);
                return this;
            }

            public Builder setOriginalFilePath(String value) {
                copyOnWrite();
                ((SavedWallpaper) this.instance).setOriginalFilePath(value);
                return this;
            }

            public Builder setSavedFilePath(String value) {
                copyOnWrite();
                ((SavedWallpaper) this.instance).setSavedFilePath(value);
                return this;
            }

            public Builder setID(long value) {
                copyOnWrite();
                ((SavedWallpaper) this.instance).setID(value);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SavedWallpaper() {
        }

        /**
         * Bit 1; one of the two fields the initialization check requires.
         */
        public boolean hasConstructor() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getConstructor() {
            return this.constructor_;
        }

        private void setConstructor(long value) {
            this.bitField0_ |= 1;
            this.constructor_ = value;
        }

        /**
         * Bit 2; the other required field.
         */
        public boolean hasData() {
            return (this.bitField0_ & 2) != 0;
        }

        public ByteString getData() {
            return this.data_;
        }

        /**
         * A null ByteString is rejected before the presence bit is set.
         */
        private void setData(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.data_ = value;
        }

        public boolean hasOriginalFilePath() {
            return (this.bitField0_ & 4) != 0;
        }

        public String getOriginalFilePath() {
            return this.originalFilePath_;
        }

        /**
         * Null is rejected; an empty string is accepted and still marks the field present.
         */
        private void setOriginalFilePath(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.originalFilePath_ = value;
        }

        public boolean hasSavedFilePath() {
            return (this.bitField0_ & 8) != 0;
        }

        public String getSavedFilePath() {
            return this.savedFilePath_;
        }

        private void setSavedFilePath(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 8;
            this.savedFilePath_ = value;
        }

        public boolean hasID() {
            return (this.bitField0_ & 16) != 0;
        }

        public long getID() {
            return this.iD_;
        }

        private void setID(long value) {
            this.bitField0_ |= 16;
            this.iD_ = value;
        }

        /**
         * Fields are written in order 1 to 5; the bytes field and both strings are
         * length-prefixed, the strings encoded as UTF-8.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.constructor_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.data_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getOriginalFilePath());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getSavedFilePath());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt64(5, this.iD_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. Example: constructor 1 (2 bytes) and 3 data bytes (1 tag +
         * 1 length + 3 = 5) give 7.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.constructor_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.data_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getOriginalFilePath());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getSavedFilePath());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt64Size(5, this.iD_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Reads from a byte array; input that lacks the constructor or data field fails the
         * initialization check and throws.
         */
        public static SavedWallpaper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SavedWallpaper();
                case IS_INITIALIZED:
                    // A memoized answer is returned at once: 1 yields the non-null marker, 0
                    // yields null.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // arg0 says whether this result may be cached in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Example: constructor present and data absent skips this branch, reaches the
                    // final else, returns null and, if allowed, caches 0.
                    if (!hasConstructor()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasData()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    SavedWallpaper other = (SavedWallpaper) arg1;
                    this.constructor_ = visitor.visitLong(hasConstructor(), this.constructor_, other.hasConstructor(), other.constructor_);
                    // The bytes field is combined through visitByteString using both presence
                    // flags, like the scalar fields.
                    this.data_ = visitor.visitByteString(hasData(), this.data_, other.hasData(), other.data_);
                    this.originalFilePath_ = visitor.visitString(hasOriginalFilePath(), this.originalFilePath_, other.hasOriginalFilePath(), other.originalFilePath_);
                    this.savedFilePath_ = visitor.visitString(hasSavedFilePath(), this.savedFilePath_, other.hasSavedFilePath(), other.savedFilePath_);
                    this.iD_ = visitor.visitLong(hasID(), this.iD_, other.hasID(), other.iD_);
                    // Merge only: any field present in other becomes present here.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Tag loop until 0 or an end-group tag; tag = (field << 3) | wire type.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8: field 1, varint int64.
                                    this.bitField0_ |= 1;
                                    this.constructor_ = input.readInt64();
                                } else if (tag == 18) {
                                    // Tag 18: field 2, wire type 2, a length-prefixed byte
                                    // payload.
                                    this.bitField0_ |= 2;
                                    this.data_ = input.readBytes();
                                } else if (tag == 26) {
                                    // Tag 26: field 3, a length-prefixed UTF-8 string; it is read
                                    // before the bit is set, so a read failure leaves the field
                                    // unmarked.
                                    String s = input.readString();
                                    this.bitField0_ |= 4;
                                    this.originalFilePath_ = s;
                                } else if (tag == 34) {
                                    // Tag 34: field 4, read the same way as field 3.
                                    String s2 = input.readString();
                                    this.bitField0_ |= 8;
                                    this.savedFilePath_ = s2;
                                } else if (tag == 40) {
                                    // Tag 40: field 5, varint int64.
                                    this.bitField0_ |= 16;
                                    this.iD_ = input.readInt64();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message and wraps the error because
                            // dynamicMethod throws no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Any other I/O failure becomes a protocol exception with the partial
                            // message attached.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Falls through to the shared return; the parsed values are stored in this.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy parser creation, locked only on first use.
                    if (PARSER == null) {
                        synchronized (SavedWallpaper.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    /**
     * Message with a required nested wallpaper message (field 1, bit 1) and optional motion (2)
     * and blur (3) flags. Its initialization check looks only at whether field 1 is present.
     */
    public static final class ServerWallpaper extends GeneratedMessageLite<ServerWallpaper, ServerWallpaper.Builder> implements MessageLiteOrBuilder {
        private static final ServerWallpaper DEFAULT_INSTANCE = new ServerWallpaper();
        private static volatile Parser<ServerWallpaper> PARSER;
        private int bitField0_;
        private ChatWallpaper.WallPaper wallpaper_;
        private boolean motion_;
        private boolean blur_;
        /**
         * Cached initialization result: -1 unknown, 1 yes, 0 no.
         */
        private byte memoizedIsInitialized = -1;

        private ServerWallpaper() {
        }

        public boolean hasWallpaper() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the nested default instance while the field is unset, so callers never get null.
         */
        public ChatWallpaper.WallPaper getWallpaper() {
            if (this.wallpaper_ == null) {
                return ChatWallpaper.WallPaper.getDefaultInstance();
            }
            return this.wallpaper_;
        }

        /**
         * Throws NullPointerException for null before touching the field or bit 1.
         */
        private void setWallpaper(ChatWallpaper.WallPaper chatWallpaper$WallPaper) {
            if (chatWallpaper$WallPaper == null) {
                throw new NullPointerException();
            }
            this.wallpaper_ = chatWallpaper$WallPaper;
            this.bitField0_ |= 0x1;
        }

        public boolean hasMotion() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public boolean getMotion() {
            return this.motion_;
        }

        private void setMotion(final boolean motion_) {
            this.bitField0_ |= 0x2;
            this.motion_ = motion_;
        }

        public boolean hasBlur() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        public boolean getBlur() {
            return this.blur_;
        }

        private void setBlur(final boolean blur_) {
            this.bitField0_ |= 0x4;
            this.blur_ = blur_;
        }

        /**
         * Writes the nested message length-prefixed as field 1, then the two flags, then the
         * unknown fields.
         */
        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 0x1) == 0x1) {
                codedOutputStream.writeMessage(1, this.getWallpaper());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                codedOutputStream.writeBool(2, this.motion_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                codedOutputStream.writeBool(3, this.blur_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Returns the cached size when it has been computed; otherwise it sums the present fields.
         */
        @Override
        public int getSerializedSize() {
            int n = this.memoizedSerializedSize;
            if (n != -1) {
                return n;
            }
            int computeMessageSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                computeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, this.getWallpaper());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                computeMessageSize += CodedOutputStream.computeBoolSize(2, this.motion_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                computeMessageSize += CodedOutputStream.computeBoolSize(3, this.blur_);
            }
            // The assignment both caches the total and supplies the return value.
            return this.memoizedSerializedSize = computeMessageSize + this.unknownFields.getSerializedSize();
        }

        /**
         * Parses and then requires field 1; input without the wallpaper field is rejected.
         */
        public static ServerWallpaper parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(ServerWallpaper.DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder() {
            return ServerWallpaper.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * default is listed first, but Java picks the matching case whatever the textual order.
         */
        @Override
        protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case IS_INITIALIZED: {
                    // A cached 1 or 0 short-circuits the check.
                    final byte memoizedIsInitialized = this.memoizedIsInitialized;
                    if (memoizedIsInitialized == 1) {
                        return ServerWallpaper.DEFAULT_INSTANCE;
                    }
                    if (memoizedIsInitialized == 0) {
                        return null;
                    }
                    // Unboxes arg0, which says whether the result may be cached.
                    final boolean booleanValue = (boolean)o;
                    // Only the presence of field 1 is tested; the nested message's contents are
                    // not examined here.
                    if (!this.hasWallpaper()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (booleanValue) {
                        this.memoizedIsInitialized = 1;
                    }
                    return ServerWallpaper.DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new ServerWallpaper();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    final Visitor visitor = (Visitor)o;
                    final ServerWallpaper clientAndroidProtos$ServerWallpaper = (ServerWallpaper)o2;
                    // The nested field is combined through visitMessage, where null stands for
                    // absent; the two flags use their presence bits.
                    this.wallpaper_ = visitor.visitMessage(this.wallpaper_, clientAndroidProtos$ServerWallpaper.wallpaper_);
                    this.motion_ = visitor.visitBoolean(this.hasMotion(), this.motion_, clientAndroidProtos$ServerWallpaper.hasMotion(), clientAndroidProtos$ServerWallpaper.motion_);
                    this.blur_ = visitor.visitBoolean(this.hasBlur(), this.blur_, clientAndroidProtos$ServerWallpaper.hasBlur(), clientAndroidProtos$ServerWallpaper.blur_);
                    // Merge only: other's presence bits are ORed in.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= clientAndroidProtos$ServerWallpaper.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    final CodedInputStream codedInputStream = (CodedInputStream)o;
                    final ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite)o2;
                    // One try surrounds the whole loop, so any read failure ends parsing. Each
                    // case either continues the loop or returns, and returning ends the parse.
                    try {
                        while (true) {
                            final int tag = codedInputStream.readTag();
                            // Reset on every pass, so a merge only happens when field 1 was
                            // already seen earlier in this same input or message.
                            ChatWallpaper.WallPaper.Builder builder = null;
                            switch (tag) {
                                default: {
                                    // Unknown tags are kept for round-tripping; false means an
                                    // end-group tag, so parsing stops.
                                    if (!this.parseUnknownField(tag, codedInputStream)) {
                                        return ServerWallpaper.DEFAULT_INSTANCE;
                                    }
                                    continue;
                                }
                                case 16: {
                                    // Tag 16: field 2, varint bool.
                                    this.bitField0_ |= 0x2;
                                    this.motion_ = codedInputStream.readBool();
                                    continue;
                                }
                                // tag 0 marks the end of the input
                                case 0: {
                                    return ServerWallpaper.DEFAULT_INSTANCE;
                                }
                                case 24: {
                                    // Tag 24: field 3, varint bool.
                                    this.bitField0_ |= 0x4;
                                    this.blur_ = codedInputStream.readBool();
                                    continue;
                                }
                                case 10: {
                                    // Tag 10 (field 1, length-prefixed): when a wallpaper is
                                    // already present, its builder is captured before the field is
                                    // replaced.
                                    if ((this.bitField0_ & 0x1) == 0x1) {
                                        builder = (ChatWallpaper.WallPaper.Builder)this.wallpaper_.toBuilder();
                                    }
                                    // Parses the nested message from its length-prefixed bytes
                                    // with the nested type's parser.
                                    this.wallpaper_ = codedInputStream.readMessage(ChatWallpaper.WallPaper.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        // A repeated field 1 is merged onto the earlier value
                                        // instead of replacing it.
                                        builder.mergeFrom(this.wallpaper_);
                                        this.wallpaper_ = (ChatWallpaper.WallPaper)builder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x1;
                                    continue;
                                }
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException sourceException) {
                        // Attaches the partial message and then wraps the error in an unchecked
                        // exception.
                        sourceException.setUnfinishedMessage(this);
                        throw new RuntimeException(sourceException);
                    }
                    catch (IOException sourceException2) {
                        // Other I/O errors become a protocol exception carrying the partial
                        // message.
                        throw new RuntimeException(new InvalidProtocolBufferException(sourceException2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached only by its own label: the parsing case above always returns or throws,
                // so it never falls through.
                case GET_DEFAULT_INSTANCE: {
                    return ServerWallpaper.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser over the volatile field.
                    if (ServerWallpaper.PARSER == null) {
                        synchronized (ServerWallpaper.class) {
                            if (ServerWallpaper.PARSER == null) {
                                ServerWallpaper.PARSER = new DefaultInstanceBasedParser<>(ServerWallpaper.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return ServerWallpaper.PARSER;
                }
            }
        }

        static {
            // Runs after the field initializer above in textual order, freezing the already
            // created default instance.
            ServerWallpaper.DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder; each setter copies on write before delegating to the private setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ServerWallpaper, Builder> implements MessageLiteOrBuilder
        {
            private Builder() {
                super(ServerWallpaper.DEFAULT_INSTANCE);
            }

            public Builder setWallpaper(final ChatWallpaper.WallPaper wallpaper) {
                // Copies a shared instance first; the private setter then rejects null.
                this.copyOnWrite();
                ((ServerWallpaper)this.instance).setWallpaper(wallpaper);
                return this;
            }

            public Builder setMotion(final boolean motion) {
                this.copyOnWrite();
                ((ServerWallpaper)this.instance).setMotion(motion);
                return this;
            }

            public Builder setBlur(final boolean blur) {
                this.copyOnWrite();
                ((ServerWallpaper)this.instance).setBlur(blur);
                return this;
            }
        }
    }

    /**
     * Message with two int32 fields, width (1, bit 1) and height (2, bit 2); the initialization
     * check requires both.
     */
    public static final class Size extends GeneratedMessageLite<Size, Size.Builder> implements MessageLiteOrBuilder {
        private static final Size DEFAULT_INSTANCE = new Size();
        private static volatile Parser<Size> PARSER;
        private int bitField0_;
        private int width_;
        private int height_;
        /**
         * Cached initialization result: -1 unknown, 1 yes, 0 no.
         */
        private byte memoizedIsInitialized = -1;

        private Size() {
        }

        /**
         * True once width has been set or parsed, including a width of 0.
         */
        public boolean hasWidth() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public int getWidth() {
            return this.width_;
        }

        private void setWidth(final int width_) {
            this.bitField0_ |= 0x1;
            this.width_ = width_;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public int getHeight() {
            return this.height_;
        }

        private void setHeight(final int height_) {
            this.bitField0_ |= 0x2;
            this.height_ = height_;
        }

        /**
         * Writes width then height when present, then the unknown fields.
         */
        @Override
        public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 0x1) == 0x1) {
                codedOutputStream.writeInt32(1, this.width_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                codedOutputStream.writeInt32(2, this.height_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Cached size. Example: width 1920 and height 1080 each take 1 tag byte plus a 2-byte
         * varint, 6 bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int n = this.memoizedSerializedSize;
            if (n != -1) {
                return n;
            }
            int computeInt32Size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                computeInt32Size = 0 + CodedOutputStream.computeInt32Size(1, this.width_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                computeInt32Size += CodedOutputStream.computeInt32Size(2, this.height_);
            }
            return this.memoizedSerializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        }

        /**
         * Starts a builder with both fields absent; build() then fails the required-field check
         * until both are set.
         */
        public static Builder newBuilder() {
            return Size.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case IS_INITIALIZED: {
                    final byte memoizedIsInitialized = this.memoizedIsInitialized;
                    if (memoizedIsInitialized == 1) {
                        return Size.DEFAULT_INSTANCE;
                    }
                    if (memoizedIsInitialized == 0) {
                        return null;
                    }
                    // arg0 tells whether the outcome may be cached.
                    final boolean booleanValue = (boolean)o;
                    // Example: width set and height absent passes this test, fails the next one,
                    // returns null and, if allowed, caches 0.
                    if (!this.hasWidth()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!this.hasHeight()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Both fields are present: success, cached as 1 when allowed.
                    if (booleanValue) {
                        this.memoizedIsInitialized = 1;
                    }
                    return Size.DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new Size();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    final Visitor visitor = (Visitor)o;
                    final Size clientAndroidProtos$Size = (Size)o2;
                    this.width_ = visitor.visitInt(this.hasWidth(), this.width_, clientAndroidProtos$Size.hasWidth(), clientAndroidProtos$Size.width_);
                    this.height_ = visitor.visitInt(this.hasHeight(), this.height_, clientAndroidProtos$Size.hasHeight(), clientAndroidProtos$Size.height_);
                    // Merge only: ORs in other's presence bits.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= clientAndroidProtos$Size.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    final CodedInputStream codedInputStream = (CodedInputStream)o;
                    final ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite)o2;
                    // The loop runs until a return (tag 0 or an end-group tag) or an exception.
                    try {
                        while (true) {
                            final int tag = codedInputStream.readTag();
                            switch (tag) {
                                default: {
                                    // Unknown tags are kept for re-emission; false means an
                                    // end-group tag, which stops the parse.
                                    if (!this.parseUnknownField(tag, codedInputStream)) {
                                        return Size.DEFAULT_INSTANCE;
                                    }
                                    continue;
                                }
                                case 16: {
                                    // Tag 16: field 2, varint height.
                                    this.bitField0_ |= 0x2;
                                    this.height_ = codedInputStream.readInt32();
                                    continue;
                                }
                                case 8: {
                                    // Tag 8: field 1, varint width.
                                    this.bitField0_ |= 0x1;
                                    this.width_ = codedInputStream.readInt32();
                                    continue;
                                }
                                // tag 0 marks the end of the input
                                case 0: {
                                    return Size.DEFAULT_INSTANCE;
                                }
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException sourceException) {
                        // Attaches the partial message and wraps the error, since no checked
                        // exceptions can leave dynamicMethod.
                        sourceException.setUnfinishedMessage(this);
                        throw new RuntimeException(sourceException);
                    }
                    catch (IOException sourceException2) {
                        // Other I/O errors are converted into a protocol exception with the
                        // partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(sourceException2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached only directly; the parsing case always returns or throws.
                case GET_DEFAULT_INSTANCE: {
                    return Size.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates the shared parser under the class lock.
                    if (Size.PARSER == null) {
                        synchronized (Size.class) {
                            if (Size.PARSER == null) {
                                Size.PARSER = new DefaultInstanceBasedParser<>(Size.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return Size.PARSER;
                }
            }
        }

        /**
         * Returns the shared parser; getParserForType goes through dynamicMethod with GET_PARSER,
         * so the parser is created on first use.
         */
        public static Parser<Size> parser() {
            return Size.DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default instance created by the field initializer above.
            Size.DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder; copies on write before each change and returns itself for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Size, Builder> implements MessageLiteOrBuilder
        {
            private Builder() {
                super(Size.DEFAULT_INSTANCE);
            }

            public Builder setWidth(final int width) {
                // Copy-on-write before mutation so a Size that was already built keeps its values.
                this.copyOnWrite();
                ((Size)this.instance).setWidth(width);
                return this;
            }

            public Builder setHeight(final int height) {
                this.copyOnWrite();
                ((Size)this.instance).setHeight(height);
                return this;
            }
        }
    }
}
