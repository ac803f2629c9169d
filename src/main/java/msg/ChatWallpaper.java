/*
 * Defines protocol buffer lite message classes: WallPaper (an int64 ID, a nested Document, a
 * boolean Pattern and a nested WallPaperSettings), WallPaperGet (one int32 value),
 * WallPaperSettings (two booleans and four int64 values) and WallPapersMany (a repeated WallPaper
 * list with an int32 count, a uint32 crc32 and a boolean). Each message class keeps a frozen
 * default instance, a private Builder bound to it, and writeTo and getSerializedSize methods that
 * skip scalars holding 0 or false and null nested messages. GeneratedMessageLite runs creation,
 * merging, stream parsing and parser lookup through each class's dynamicMethod switch. Parsing a
 * WallPapersMany descends into WallPaper.parser(), and from there into the Document and
 * WallPaperSettings parsers. The size from getSerializedSize is cached on the first call, so a
 * message's fields must not change after that.
 */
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
 * Only groups the message classes; the private constructor keeps the holder itself from being
 * created.
 */
public final class ChatWallpaper {
    private ChatWallpaper() {
    }

    /**
     * Message with fields 1 to 4. Nested messages are stored as possibly null references, and that
     * null is what writeTo tests, while the getters replace it with a default instance.
     */
    public static final class WallPaper extends
            GeneratedMessageLite<
                    WallPaper, WallPaper.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Instances come only from dynamicMethod and the static block, so callers obtain messages
         * through parser(), getDefaultInstance or the Builder.
         */
        private WallPaper() {
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        private long iD_;

        /**
         * Returns 0 when field 1 was absent, because a zero ID is never written and so reads back
         * the same as a missing one.
         */
        public long getID() {
            return iD_;
        }

        /**
         * <code>Document Document = 2;</code>
         */
        private ChatMessagesMedias.Document document_;

        /**
         * Never returns null. An absent document reads as the shared default instance, so this
         * getter cannot tell absent from empty, although writeTo can.
         */
        public ChatMessagesMedias.Document getDocument() {
            return document_ == null ? ChatMessagesMedias.Document.getDefaultInstance() : document_;
        }

        /**
         * <code>bool Pattern = 3;</code>
         */
        private boolean pattern_;

        public boolean getPattern() {
            return pattern_;
        }

        /**
         * <code>WallPaperSettings Settings = 4;</code>
         */
        private ChatWallpaper.WallPaperSettings settings_;

        /**
         * Like getDocument, it hides a null settings_ behind the default instance.
         */
        public ChatWallpaper.WallPaperSettings getSettings() {
            return settings_ == null ? ChatWallpaper.WallPaperSettings.getDefaultInstance() : settings_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in ascending number order, each only when non-default. A document or
            // settings that is set but empty is still written, as a tag followed by a zero length.
            if (iD_ != 0L) {
                output.writeInt64(1, iD_);
            }
            if (document_ != null) {
                // writeMessage writes tag 18, then document_'s serialized length as a varint, then
                // its bytes.
                output.writeMessage(2, document_);
            }
            if (pattern_ != false) {
                output.writeBool(3, pattern_);
            }
            if (settings_ != null) {
                output.writeMessage(4, settings_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation. Later calls return the
            // stored value even if a field has changed since.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (iD_ != 0L) {
                // Example: iD_ 1 costs 2 bytes (tag 8 and one varint byte), and iD_ 128 costs 3,
                // because 128 needs two varint bytes.
                size += CodedOutputStream
                    .computeInt64Size(1, iD_);
            }
            if (document_ != null) {
                // computeMessageSize counts the tag byte, the length varint and the nested size,
                // so a non-null but empty document still adds 2 bytes.
                size += CodedOutputStream
                    .computeMessageSize(2, document_);
            }
            if (pattern_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(3, pattern_);
            }
            if (settings_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(4, settings_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * It declares no setters. It starts from DEFAULT_INSTANCE, and changes go through
         * inherited GeneratedMessageLite.Builder methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WallPaper, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // arg0 and arg1 mean something different in each case. Any MethodToInvoke without a
            // case here ends in UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WallPaper();
                }
                // A non-null result signals that the message is initialized. WallPaper has no
                // required fields to check.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no list fields, so freezing needs no work here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For each scalar, the visitor is told whether each side is non-default, so a 0 or
                // false from other counts as unset. Under a merge, iD_ 7 with other.iD_ 0 stays 7,
                // but other.iD_ 9 replaces it.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WallPaper other = (WallPaper) arg1;
                    iD_ = visitor.visitLong(iD_ != 0L, iD_,
                            other.iD_ != 0L, other.iD_);
                    // Either document may be null; the visitor decides whether to keep one side or
                    // combine the two.
                    document_ = visitor.visitMessage(document_, other.document_);
                    pattern_ = visitor.visitBoolean(pattern_ != false, pattern_,
                            other.pattern_ != false, other.pattern_);
                    settings_ = visitor.visitMessage(settings_, other.settings_);
                    return this;
                }
                // Fills this instance in place until the input ends. With no return after the try,
                // a finished parse continues into GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number times 8 plus the wire type. Here 8 and 24
                            // are fields 1 and 3 as varints, and 18 and 34 are fields 2 and 4 as
                            // length-delimited messages.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised fields are skipped and not kept. A false
                                    // result, such as for an end-group tag, ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    // If field 1 appears more than once, the last value read wins.
                                    iD_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // When a document is already present, the newly read one is
                                    // merged into a builder copy of it, so two field-2 records
                                    // combine into one document. When none is present, the read
                                    // message is used as is.
                                    ChatMessagesMedias.Document.Builder subBuilder = null;
                                    if (document_ != null) {
                                        subBuilder = document_.toBuilder();
                                    }
                                    document_ = input.readMessage(ChatMessagesMedias.Document.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(document_);
                                        // buildPartial builds the result without an initialization
                                        // check.
                                        document_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 24: {
                                    
                                    pattern_ = input.readBool();
                                    break;
                                }
                                case 34: {
                                    // Same merge-on-repeat rule as the document: a second field-4
                                    // record is merged into the existing settings instead of
                                    // replacing them.
                                    ChatWallpaper.WallPaperSettings.Builder subBuilder = null;
                                    if (settings_ != null) {
                                        subBuilder = settings_.toBuilder();
                                    }
                                    settings_ = input.readMessage(ChatWallpaper.WallPaperSettings.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(settings_);
                                        settings_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failures leave as a RuntimeException whose cause carries this
                        // partly filled message. For a plain IOException, only the message text is
                        // kept.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One parser is created per class. The second null check inside the lock stops
                    // two threads that both saw null from each creating one.
                    if (PARSER == null) {
                        synchronized (WallPaper.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for MethodToInvoke values without a case above.
            throw new UnsupportedOperationException();
        }

        /**
         * The all-default message: ID 0, null document and settings, and Pattern false, so it
         * serializes to zero bytes.
         */
        private static final WallPaper DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new WallPaper();
            // Freezes the instance before any Builder or parser can share it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static WallPaper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile makes the finished parser visible to threads that read it without taking the
         * lock.
         */
        private static volatile Parser<WallPaper> PARSER;

        public static Parser<WallPaper> parser() {
            // getParserForType reaches the GET_PARSER case through the default instance, so every
            // caller shares the same lazily made parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One int32 field. Unlike the uint32 crc32 in WallPapersMany, it is encoded as signed, so
     * negative values cost more bytes.
     */
    public static final class WallPaperGet extends
            GeneratedMessageLite<
                    WallPaperGet, WallPaperGet.Builder> implements
            MessageLiteOrBuilder {
        private WallPaperGet() {
        }

        /**
         * <code>int32 Crc32Hash = 1;</code>
         */
        private int crc32Hash_;

        /**
         * Private. Callers change the value only through Builder.setCrc32Hash, which copies the
         * instance first.
         */
        private void setCrc32Hash(int value) {
            crc32Hash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Example: crc32Hash_ 0 writes nothing, while -1 writes 11 bytes, because a negative
            // int32 is sign-extended to a ten-byte varint.
            if (crc32Hash_ != 0) {
                output.writeInt32(1, crc32Hash_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Same caching as WallPaper: -1 means the size has not been computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (crc32Hash_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(1, crc32Hash_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder starts from all defaults. Built without a setter call, the result serializes
         * to 0 bytes.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WallPaperGet, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setCrc32Hash(int value) {
                // copyOnWrite gives the builder its own instance before the change, so the default
                // instance and messages already built are not altered.
                copyOnWrite();
                instance.setCrc32Hash(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WallPaperGet();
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
                    WallPaperGet other = (WallPaperGet) arg1;
                    // A zero value counts as unset, so a merge never replaces a hash with 0.
                    crc32Hash_ = visitor.visitInt(crc32Hash_ != 0, crc32Hash_,
                            other.crc32Hash_ != 0, other.crc32Hash_);
                    return this;
                }
                // As in WallPaper, there is no return after the try, and a finished parse
                // continues into GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Only tag 8 (field 1, varint) is recognised. Any other tag is
                            // skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    // If tag 8 repeats, the last value wins.
                                    crc32Hash_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message is attached before wrapping, so the values read
                        // so far stay reachable from the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, locked creation of one shared parser, as in WallPaper.
                    if (PARSER == null) {
                        synchronized (WallPaperGet.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * All-default message with crc32Hash_ 0, which writes nothing.
         */
        private static final WallPaperGet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new WallPaperGet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static WallPaperGet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<WallPaperGet> PARSER;

        /**
         * Returns the same shared parser on each call, created on first use.
         */
        public static Parser<WallPaperGet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message with two flags and four int64 values; each one is left off the wire when it is zero
     * or false.
     */
    public static final class WallPaperSettings extends com.google.protobuf.GeneratedMessageLite<WallPaperSettings, WallPaperSettings.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        /**
         * Instances come only from dynamicMethod and the static block.
         */
        private WallPaperSettings() {
        }

        /**
         * It declares no setters; building starts from DEFAULT_INSTANCE.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WallPaperSettings, WallPaperSettings.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(WallPaperSettings.DEFAULT_INSTANCE);
            }

        }

        /**
         * Same dispatch as the other messages. Cases not listed throw
         * UnsupportedOperationException.
         */
        @Override protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WallPaperSettings();
                }
                // There are no required fields, so the non-null result always reports the message as
                // initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // All fields are primitives, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WallPaperSettings other = (WallPaperSettings) arg1;
                    // A scalar counts as set only when non-zero or true, so a merge never overwrites a
                    // value with 0 or false. With opacity_ 5 and other.opacity_ 0, the result stays 5.
                    blur_ = visitor.visitBoolean(blur_, blur_, other.blur_, other.blur_ != false);
                    motion_ = visitor.visitBoolean(motion_, motion_, other.motion_, other.motion_ != false);
                    backgroundColour_ = visitor.visitLong(backgroundColour_ != 0, backgroundColour_, other.backgroundColour_ != 0, other.backgroundColour_);
                    backgroundSecondColour_ = visitor.visitLong(backgroundSecondColour_ != 0, backgroundSecondColour_, other.backgroundSecondColour_ != 0, other.backgroundSecondColour_);
                    opacity_ = visitor.visitLong(opacity_ != 0, opacity_, other.opacity_ != 0, other.opacity_);
                    rotation_ = visitor.visitLong(rotation_ != 0, rotation_, other.rotation_ != 0, other.rotation_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                // With no return after the try block, a completed parse falls through into the next
                // case and returns DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            // A tag is the field number shifted left three bits plus the wire type. So
                            // 8, 16, 24, 32, 40 and 48 are fields 1 to 6 as varints. A field seen
                            // twice keeps its last value.
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // Unknown fields are dropped, not kept. skipField returns false on
                                    // an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // readBool treats any non-zero varint as true.
                                    blur_ = input.readBool();
                                    break;
                                }
                                case 16: {
                                    motion_ = input.readBool();
                                    break;
                                }
                                case 24: {
                                    // The int64 fields are read as full 64-bit varints; a negative
                                    // value arrives as ten bytes.
                                    backgroundColour_ = input.readInt64();
                                    break;
                                }
                                case 32: {
                                    backgroundSecondColour_ = input.readInt64();
                                    break;
                                }
                                case 40: {
                                    opacity_ = input.readInt64();
                                    break;
                                }
                                case 48: {
                                    rotation_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The exception carries this partly filled message, so a caller can see what
                        // was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A plain IOException is turned into an InvalidProtocolBufferException
                        // with the same message text, so both failures reach the caller the same
                        // way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily with double-checked locking. PARSER is volatile, so
                    // a thread that skips the lock still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (WallPaperSettings.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Every field is false or 0, so this instance writes nothing and its size is 0.
         */
        private static final WallPaperSettings DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new WallPaperSettings();
            // The default instance is frozen because Builder, getDefaultInstance and the parser all
            // share it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static WallPaperSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<WallPaperSettings> PARSER;

        public static com.google.protobuf.Parser<WallPaperSettings> parser() {
            // Goes through GET_PARSER on the default instance, so callers share one parser.
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * blur_ and motion_ are fields 1 and 2. The four longs are fields 3 to 6 in declaration
         * order. All of them start at false or 0.
         */
        private boolean blur_;
        private boolean motion_;
        private long backgroundColour_;
        private long backgroundSecondColour_;
        private long opacity_;
        private long rotation_;
        public boolean getBlur() {
            return blur_;
        }
        public boolean getMotion() {
            return motion_;
        }
        public long getBackgroundColour() {
            return backgroundColour_;
        }
        public long getOpacity() {
            return opacity_;
        }
        public long getRotation() {
            return rotation_;
        }
        /**
         * Zero and false are not written, so they read back as defaults. Fields go out in ascending
         * number order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (blur_ != false) {
                output.writeBool(1, blur_);
            }
            if (motion_ != false) {
                output.writeBool(2, motion_);
            }
            // Example: backgroundColour_ 255 writes tag 24 and then a two-byte varint, 3 bytes in
            // all.
            if (backgroundColour_ != 0) {
                output.writeInt64(3, backgroundColour_);
            }
            if (backgroundSecondColour_ != 0) {
                output.writeInt64(4, backgroundSecondColour_);
            }
            if (opacity_ != 0) {
                output.writeInt64(5, opacity_);
            }
            if (rotation_ != 0) {
                output.writeInt64(6, rotation_);
            }
        }

        /**
         * This must test exactly the same conditions as writeTo. The result is cached, with -1 meaning
         * not yet computed, so fields must not change after the first call. Example: blur_ true costs
         * 2 bytes, and rotation_ 300 costs 3 (1 tag byte and 2 varint bytes). A negative long costs 11
         * bytes, because int64 encodes it as a 10-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each present boolean adds 2 bytes: one tag byte and one value byte.
            if (blur_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, blur_);
            }
            if (motion_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(2, motion_);
            }
            if (backgroundColour_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(3, backgroundColour_);
            }
            if (backgroundSecondColour_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, backgroundSecondColour_);
            }
            if (opacity_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, opacity_);
            }
            if (rotation_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, rotation_);
            }
            // The cached size is only correct while no field changes afterwards.
            memoizedSerializedSize = size;
            return size;
        }

    }

    /**
     * Lite message holding a repeated WallPaper list plus count, crc32 and empty scalars. Field number
     * 4 is not used.
     */
    public static final class WallPapersMany extends com.google.protobuf.GeneratedMessageLite<WallPapersMany, WallPapersMany.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        /**
         * Instances come only from dynamicMethod and the static block.
         */
        private WallPapersMany() {
        }

        /**
         * It declares no setters and starts from DEFAULT_INSTANCE.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WallPapersMany, WallPapersMany.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(WallPapersMany.DEFAULT_INSTANCE);
            }

        }

        @Override protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WallPapersMany();
                }
                // A non-null result marks the message as initialized; the nested WallPapers are
                // not inspected here.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The list is frozen too, so the shared default instance cannot gain elements.
                    wallPapers_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WallPapersMany other = (WallPapersMany) arg1;
                    // On merge, the other message's wall papers are appended after this one's. The
                    // scalars follow the non-zero rule, so 0 or false never overwrites a value.
                    wallPapers_= visitor.visitList(wallPapers_, other.wallPapers_);
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    crc32Hash_ = visitor.visitInt(crc32Hash_ != 0, crc32Hash_, other.crc32Hash_ != 0, other.crc32Hash_);
                    empty_ = visitor.visitBoolean(empty_, empty_, other.empty_, other.empty_ != false);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // With no return after the try block, a completed parse falls through and returns
                // DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    // Fills this instance in place. Field 1 adds elements, and the scalar fields
                    // keep the last value read.
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // Unrecognised fields, field 4 among them, are skipped and
                                    // lost. A false result ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (length-delimited). Each
                                // occurrence appends one WallPaper, so order and duplicates are kept.
                                case 10: {
                                    // The starting list is immutable, either the shared empty list or
                                    // one frozen by MAKE_IMMUTABLE, so it is copied once before the
                                    // first add.
                                    if (!wallPapers_.isModifiable()) {
                                        wallPapers_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(wallPapers_);
                                    }
                                    // Each nested WallPaper is parsed by its own parser, so its
                                    // merge-on-repeat rules for document and settings apply inside
                                    // each element.
                                    wallPapers_.add(input.readMessage(ChatWallpaper.WallPaper.parser(), extensionRegistry));
                                    break;
                                }
                                case 16: {
                                    // count_ is read on its own and is not checked against the
                                    // number of field-1 records.
                                    count_ = input.readInt32();
                                    break;
                                }
                                case 24: {
                                    // crc32Hash_ is a Java int holding a uint32. Values above
                                    // 2147483647 show as negative but are written back unchanged.
                                    crc32Hash_ = input.readUInt32();
                                    break;
                                }
                                // Tag 40 is field 5. Tag 32 (field 4) has no case, so it is skipped
                                // like any unknown field.
                                case 40: {
                                    // The last field-5 value read wins.
                                    empty_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The message carried by the exception may already hold some list elements
                        // and scalars.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Reached after a finished parse, because MERGE_FROM_STREAM has no return of its
                // own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily with double-checked locking on the volatile PARSER.
                    if (PARSER == null) {
                        synchronized (WallPapersMany.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Empty list and zero scalars. MAKE_IMMUTABLE also freezes its list.
         */
        private static final WallPapersMany DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new WallPapersMany();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<WallPapersMany> PARSER;

        /**
         * Returns the single lazily created parser through GET_PARSER.
         */
        public static com.google.protobuf.Parser<WallPapersMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        private int bitField0_;
        /**
         * Starts as the shared empty list. Parsing replaces it with a mutable copy before the
         * first element is added.
         */
        private com.google.protobuf.Internal.ProtobufList<ChatWallpaper.WallPaper> wallPapers_ = emptyProtobufList();
        /**
         * Field 2, stored separately from the list size.
         */
        private int count_;
        /**
         * Field 3. It is read and written as uint32, so the int's sign bit is just the top bit of
         * the value.
         */
        private int crc32Hash_;
        /**
         * Field 5. It is written only when true.
         */
        private boolean empty_;
        /**
         * Returns the list size, which nothing here keeps in step with count_.
         */
        public int getWallPapersCount() {
            return wallPapers_.size();
        }
        /**
         * The index must be from 0 to getWallPapersCount() minus 1; the list's get throws for any
         * other index.
         */
        public ChatWallpaper.WallPaper getWallPapers(int index) {
            return wallPapers_.get(index);
        }
        /**
         * May be negative when the stored uint32 is above 2147483647.
         */
        public int getCrc32Hash() {
            return crc32Hash_;
        }
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Each element is written as its own field-1 record, matching the one-element-per-tag
            // read.
            for (int i = 0; i < wallPapers_.size(); i++) {
                // Each element is written even when it is the default instance, adding at least 2
                // bytes: a tag and a zero length.
                output.writeMessage(1, wallPapers_.get(i));
            }
            if (count_ != 0) {
                output.writeInt32(2, count_);
            }
            if (crc32Hash_ != 0) {
                // writeUInt32 treats the int as unsigned, so -1 goes out as five varint bytes, not
                // ten.
                output.writeUInt32(3, crc32Hash_);
            }
            if (empty_ != false) {
                output.writeBool(5, empty_);
            }
        }

        /**
         * Example: crc32Hash_ 0xFFFFFFFF is -1 as an int but costs 6 bytes as uint32 (1 tag byte and 5
         * varint bytes). Each wall paper costs 1 tag byte, a length varint and its own size.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Adds up the elements one by one, each with its own tag and length prefix.
            for (int i = 0; i < wallPapers_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, wallPapers_.get(i));
            }
            if (count_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, count_);
            }
            if (crc32Hash_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, crc32Hash_);
            }
            // A true empty_ adds 2 bytes: tag 40 and one value byte.
            if (empty_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, empty_);
            }
            memoizedSerializedSize = size;
            return size;
        }

    }
}
