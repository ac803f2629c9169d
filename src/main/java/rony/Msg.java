/*
 * Holds two protobuf-lite message types built on GeneratedMessageLite: Error, with three string
 * fields, and MessageEnvelope, which pairs a uint64 number with an opaque byte payload. Each type
 * writes itself with writeTo and sizes itself with a cached getSerializedSize. Each reads input
 * through static parseFrom methods that hand the shared immutable DEFAULT_INSTANCE to the library,
 * which then calls dynamicMethod to create instances, builders and a parser, and to run the tag
 * loop that fills fields from a stream. Fields equal to their defaults (empty string or bytes,
 * zero) are neither written nor counted, so they read back as the same defaults.
 */
package rony;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Msg {
    /**
     * The class only groups the nested message types; the private constructor keeps it from being
     * instantiated.
     */
    private Msg() {
    }

    /**
     * Its values can only come from parsing, since neither the class nor its Builder has setters.
     */
    public static final class Error extends
            GeneratedMessageLite<
                    Error, Error.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Every field starts as an empty string so the isEmpty checks in writeTo,
         * getSerializedSize and dynamicMethod never meet null.
         */
        private Error() {
            code_ = "";
            items_ = "";
            description_ = "";
        }

        /**
         * <code>string Code = 1;</code>
         */
        private String code_;

        public String getCode() {
            return code_;
        }

        /**
         * <code>string Items = 2;</code>
         */
        private String items_;

        public String getItems() {
            return items_;
        }

        /**
         * <code>string Description = 3;</code>
         */
        private String description_;

        public String getDescription() {
            return description_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order and only when non-empty, so an Error with
            // all three fields empty serializes to zero bytes.
            if (!code_.isEmpty()) {
                output.writeString(1, code_);
            }
            if (!items_.isEmpty()) {
                output.writeString(2, items_);
            }
            if (!description_.isEmpty()) {
                output.writeString(3, description_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means not yet computed; the first call stores the sum, and later calls
            // return it without recomputing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!code_.isEmpty()) {
                // Each string costs one tag byte, a varint length and its UTF-8 bytes, so a Code
                // of "AB" adds 1 + 1 + 2 = 4.
                size += CodedOutputStream
                    .computeStringSize(1, code_);
            }
            if (!items_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, items_);
            }
            if (!description_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(3, description_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Error parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // DEFAULT_INSTANCE only tells the library which type to build.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Error, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Acts as the single entry point the GeneratedMessageLite base uses for per-type work,
         * chosen by method; arg0 and arg1 mean different things in each case, and any case not
         * handled throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Error();
                }
                case IS_INITIALIZED: {
                    // Answered with a non-null object without checking any field, because the type
                    // has no required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There is nothing to freeze, because all three fields are immutable Strings.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Each field is passed with flags telling whether it is set (non-empty) on
                    // this and on other; the value the visitor returns replaces this object's
                    // field.
                    Visitor visitor = (Visitor) arg0;
                    Error other = (Error) arg1;
                    code_ = visitor.visitString(!code_.isEmpty(), code_,
                            !other.code_.isEmpty(), other.code_);
                    items_ = visitor.visitString(!items_.isEmpty(), items_,
                            !other.items_.isEmpty(), other.items_);
                    description_ = visitor.visitString(!description_.isEmpty(), description_,
                            !other.description_.isEmpty(), other.description_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tag by tag until tag 0 (end of input) or a tag for which skipField
                    // returns false; if a field number repeats, the later value overwrites the
                    // earlier one. The extension registry is unused.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown field numbers, and known numbers with an unexpected
                                    // wire type, are skipped instead of stored.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a
                                // length-delimited string; readStringRequireUtf8 rejects invalid
                                // UTF-8.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    code_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    items_ = s;
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    description_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown unchecked and carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here, so it also
                // returns DEFAULT_INSTANCE while the parsed values stay in this object.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class, together with the volatile PARSER
                    // field, creates one parser lazily and lets every thread see it fully built.
                    if (PARSER == null) {
                        synchronized (Error.class) {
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

        private static final Error DEFAULT_INSTANCE;

        static {
            // Built and frozen once at class load; parseFrom, the builders and the parser all
            // start from this instance.
            DEFAULT_INSTANCE = new Error();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Error> PARSER;

        public static Parser<Error> parser() {
            // This reaches the same lazily created parser as the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * The Message bytes are never interpreted here, and unlike Error, the Builder can set both
     * fields.
     */
    public static final class MessageEnvelope extends
            GeneratedMessageLite<
                    MessageEnvelope, MessageEnvelope.Builder> implements
            MessageLiteOrBuilder {
        private MessageEnvelope() {
            // constructor_ already defaults to 0 as a long; only the payload needs a non-null
            // empty value.
            message_ = ByteString.EMPTY;
        }

        /**
         * <code>uint64 Constructor = 1;</code>
         */
        private long constructor_;

        public long getConstructor() {
            return constructor_;
        }

        /**
         * Reached only through Builder.setConstructor, after copyOnWrite.
         */
        private void setConstructor(long value) {
            constructor_ = value;
        }

        /**
         * <code>bytes Message = 2;</code>
         */
        private ByteString message_;

        public ByteString getMessage() {
            return message_;
        }

        private void setMessage(ByteString value) {
            // Null is rejected up front because writeTo and getSerializedSize call isEmpty on
            // message_.
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The uint64 is written as a varint, so a value with the top bit set, which is
            // negative as a Java long, takes ten bytes.
            if (constructor_ != 0L) {
                output.writeUInt64(1, constructor_);
            }
            if (!message_.isEmpty()) {
                output.writeBytes(2, message_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (constructor_ != 0L) {
                // computeUInt64Size(1, 300) is 1 tag byte plus 2 varint bytes, giving 3; a 5-byte
                // payload then adds 1 + 1 + 5 = 7 through computeBytesSize.
                size += CodedOutputStream
                    .computeUInt64Size(1, constructor_);
            }
            if (!message_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(2, message_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageEnvelope parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageEnvelope parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            // Starts from DEFAULT_INSTANCE, so any field left unset keeps 0 or empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageEnvelope, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConstructor(long value) {
                // copyOnWrite gives the builder its own instance before the change, so a message
                // already returned by build() is not altered by later setter calls.
                copyOnWrite();
                instance.setConstructor(value);
                return this;
            }

            public Builder setMessage(ByteString value) {
                copyOnWrite();
                // A null value throws NullPointerException from the instance setter, after the
                // copy has already been made.
                instance.setMessage(value);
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
                    return new MessageEnvelope();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There is nothing to freeze, because the fields are a long and an immutable
                    // ByteString.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageEnvelope other = (MessageEnvelope) arg1;
                    // Constructor counts as set when it is non-zero, and Message when it is
                    // non-empty.
                    constructor_ = visitor.visitLong(constructor_ != 0L, constructor_,
                            other.constructor_ != 0L, other.constructor_);
                    message_ = visitor.visitByteString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Uses the same loop shape as Error: end on tag 0, skip anything unrecognized,
                    // and let the last occurrence of a field win.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                                case 8: {
                                    
                                    constructor_ = input.readUInt64();
                                    break;
                                }
                                case 18: {
                                    
                                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); the bytes
                                    // are kept as they are, with no UTF-8 check.
                                    message_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM falls through to here as well and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Uses the same double-checked lazy creation as in Error, locked on
                    // MessageEnvelope.class.
                    if (PARSER == null) {
                        synchronized (MessageEnvelope.class) {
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

        private static final MessageEnvelope DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageEnvelope();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageEnvelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageEnvelope> PARSER;

        public static Parser<MessageEnvelope> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
