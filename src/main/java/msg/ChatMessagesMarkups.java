/*
 * Defines protocol-buffer lite message types for chat reply markups: buttons that carry text plus
 * sometimes a second string, raw bytes or a flag, an envelope that pairs an int64 with raw bytes,
 * rows of envelopes, inline markup built from rows, and three keyboard flag sets. Every type
 * writes only non-default scalar fields in writeTo and caches a size that follows the same tests,
 * so the two must always change together. GeneratedMessageLite drives parsing, building and
 * merging through each type's dynamicMethod, where MERGE_FROM_STREAM reads tags, keeps the known
 * fields and skips the rest. Nested parsing runs from markup to KeyboardButtonRow to
 * KeyboardButtonEnvelope through each inner type's parser(). Each type holds one frozen default
 * instance, shared by all threads, and a parser built on first request.
 */
package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Only holds the nested message types, and its private constructor keeps it from being
 * instantiated.
 */
public final class ChatMessagesMarkups {
    private ChatMessagesMarkups() {
    }

    /**
     * Message with one UTF-8 string as field 1. The empty string is its unset state, so an empty
     * Button writes no bytes at all.
     */
    public static final class Button extends
            GeneratedMessageLite<
                    Button, Button.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Sets text_ to the empty string so that a fresh instance never holds null and the isEmpty
         * checks in writeTo, getSerializedSize and VISIT can run on it.
         */
        private Button() {
            text_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        /**
         * Returns the empty string when field 1 was absent from the parsed bytes, because the
         * constructor value is then never replaced.
         */
        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 goes out as tag 10, then a varint length, then the UTF-8 bytes. Skipping the
            // empty string keeps the default value off the wire, and a reader gets it back anyway
            // from the constructor.
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            // The base class starts memoizedSerializedSize at -1. After the first call the cached
            // value is returned without looking at text_ again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!text_.isEmpty()) {
                // For the text "OK" this is 1 tag byte, 1 length byte and 2 content bytes, so 4. A
                // text of 128 UTF-8 bytes or more needs a 2-byte length, so 200 bytes of text
                // gives 1 + 2 + 200 = 203.
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole Button from bytes through the shared default. Malformed input, or field 1
         * bytes that are not valid UTF-8, raise InvalidProtocolBufferException.
         */
        public static Button parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the ByteString overload, but reads from a byte array.
         */
        public static Button parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Builder tied to the shared default instance. It declares no setters of its own, so it
         * offers only what the base builder provides.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Button, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private, so a builder can only come from the NEW_BUILDER case of dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * The base class calls this one method to make instances, builders and parsers, to merge
         * with a visitor and to read from a stream. The meaning of arg0 and arg1 depends on the
         * case, as the casts inside each case show.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Button();
                }
                // A non-null result tells the library the message is initialized. Button has no
                // required fields, so there is nothing to check.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Button holds only a String, which is already immutable, so freezing has nothing
                // to do.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Button other = (Button) arg1;
                    // The visitor gets, for each side, whether the text is set (non-empty) and its
                    // value. A merge visitor takes a non-empty text from other and keeps this
                    // one's text when other's is empty.
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 10 is field 1 with wire type 2, that is 1*8+2. Tag 0 means the
                            // input has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped. skipField returns
                                    // false at an end-group tag, and that stops the loop just as
                                    // tag 0 does.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Bytes that are not valid UTF-8 raise
                                    // InvalidProtocolBufferException here. If field 1 appears
                                    // twice, the second value overwrites the first.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error leaves
                        // wrapped in a RuntimeException, with the partly read Button attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into an
                        // InvalidProtocolBufferException, so callers only ever see that one
                        // exception type inside the wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return, so it falls through to here, and a finished
                // stream merge also returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER. At most one parser is ever
                    // created, and calls after the first skip the lock.
                    if (PARSER == null) {
                        synchronized (Button.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a method request that none of the cases above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * The one shared default. Builders, parsers and getDefaultInstance all start from it.
         */
        private static final Button DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Button();
            // Frozen while the class loads, so it is never changed after any caller can see it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Button getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request. It is volatile, so other threads see it
         * only once it is fully built.
         */
        private static volatile Parser<Button> PARSER;

        /**
         * getParserForType asks dynamicMethod for GET_PARSER, so the first call here creates
         * PARSER.
         */
        public static Parser<Button> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Same wire layout as Button: one UTF-8 string as field 1, which is left off the wire when it
     * is empty.
     */
    public static final class ButtonBuy extends
            GeneratedMessageLite<
                    ButtonBuy, ButtonBuy.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Starting at the empty string means a ButtonBuy parsed from zero bytes still reports ""
         * from getText.
         */
        private ButtonBuy() {
            text_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Nothing is written for an empty text, so the default ButtonBuy serializes to zero
            // bytes.
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached value once it has been computed. The cache holds only because the
            // message has no setters that could change text_ afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!text_.isEmpty()) {
                // For example, a 10-byte text costs 1 + 1 + 10 = 12 bytes.
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses from a ByteString. Invalid input, including bad UTF-8 in field 1, raises
         * InvalidProtocolBufferException.
         */
        public static ButtonBuy parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array version of the parse above.
         */
        public static ButtonBuy parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ButtonBuy, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Only reachable through NEW_BUILDER, and it starts from the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonBuy();
                }
                // Non-null means initialized; no field of ButtonBuy is required.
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
                    ButtonBuy other = (ButtonBuy) arg1;
                    // Under a merge, a non-empty text from other replaces this one, and an empty
                    // one keeps the current value.
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 10 carries field 1 as length-delimited data, and any other
                            // non-zero tag falls to the skip branch.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // An end-group tag makes skipField return false, which ends
                                    // this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Throws on invalid UTF-8, and a later copy of field 1
                                    // overwrites an earlier one.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached, because
                        // dynamicMethod cannot declare checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the landing point of the stream merge above, which falls through to here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, double-checked creation so that concurrent first callers share one
                    // parser.
                    if (PARSER == null) {
                        synchronized (ButtonBuy.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any request not handled above is rejected.
            throw new UnsupportedOperationException();
        }

        private static final ButtonBuy DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonBuy();
            // Freezing at class load lets the default be shared across threads without copying.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonBuy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Built lazily by GET_PARSER; volatile for safe publication.
         */
        private static volatile Parser<ButtonBuy> PARSER;

        public static Parser<ButtonBuy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a UTF-8 string as field 1 and raw bytes as field 2. Either one is left off the
     * wire when it is empty.
     */
    public static final class ButtonCallback extends
            GeneratedMessageLite<
                    ButtonCallback, ButtonCallback.Builder> implements
            MessageLiteOrBuilder {
        private ButtonCallback() {
            text_ = "";
            // ByteString.EMPTY is the unset state for field 2. writeTo and the merge test it with
            // isEmpty.
            data_ = ByteString.EMPTY;
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        public String getText() {
            return text_;
        }

        /**
         * <code>bytes Data = 2;</code>
         */
        private ByteString data_;

        /**
         * Returns raw bytes with no text decoding. An absent field 2 gives ByteString.EMPTY.
         */
        public ByteString getData() {
            return data_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
            // Field 2 is written as tag 18 (2*8+2), a length, then the bytes. Empty data is
            // skipped just like an empty text.
            if (!data_.isEmpty()) {
                output.writeBytes(2, data_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Field order and skip tests match writeTo. With text "Hi" and 3 data bytes the size
            // is (1+1+2) + (1+1+3) = 9.
            size = 0;
            if (!text_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            if (!data_.isEmpty()) {
                // A byte field costs the same as a string of equal length: tag, varint length,
                // content.
                size += CodedOutputStream
                    .computeBytesSize(2, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses field 1 as UTF-8 and field 2 as opaque bytes. Malformed input raises
         * InvalidProtocolBufferException.
         */
        public static ButtonCallback parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array overload of the same parse.
         */
        public static ButtonCallback parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ButtonCallback, Builder> implements
                MessageLiteOrBuilder {
            /**
             * The builder starts from the frozen default, which has empty text and empty data.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonCallback();
                }
                case IS_INITIALIZED: {
                    // Non-null signals initialized; no required fields exist.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both fields are immutable types (String and ByteString), so there is nothing
                    // to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonCallback other = (ButtonCallback) arg1;
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    // Bytes merge like the text: non-empty data from other replaces this one's,
                    // and empty data keeps it.
                    data_ = visitor.visitByteString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag
                            // 0 ends the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped. False from skipField, at an
                                    // end-group tag, ends the message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // UTF-8 is checked for field 1 only. Field 2 below is taken as
                                    // it is.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                                case 18: {
                                    
                                    // Reads a length prefix and then that many bytes. A later
                                    // field 2 replaces an earlier one, with no concatenation.
                                    data_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave unchecked, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException first, then are
                        // wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The stream merge falls through to here and returns the default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked on the volatile field, so only one parser is made.
                    if (PARSER == null) {
                        synchronized (ButtonCallback.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unsupported request kinds end here.
            throw new UnsupportedOperationException();
        }

        private static final ButtonCallback DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonCallback();
            // Frozen at class load; all builders and parsers copy from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonCallback getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on first GET_PARSER, volatile for cross-thread visibility.
         */
        private static volatile Parser<ButtonCallback> PARSER;

        public static Parser<ButtonCallback> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds only a UTF-8 string as field 1. An empty string is not written and reads back as the
     * default.
     */
    public static final class ButtonRequestGeoLocation extends
            GeneratedMessageLite<
                    ButtonRequestGeoLocation, ButtonRequestGeoLocation.Builder> implements
            MessageLiteOrBuilder {
        private ButtonRequestGeoLocation() {
            // Empty string default, so a fresh instance never holds null.
            text_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A default instance writes no bytes, because the only field is skipped when empty.
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cached size is reused on later calls and on the write path that asks for it.
            if (size != -1) return size;

            size = 0;
            if (!text_.isEmpty()) {
                // A text of n bytes under 128 costs n + 2; a 127-byte text gives 129.
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses from a ByteString. Bad bytes or bad UTF-8 raise InvalidProtocolBufferException.
         */
        public static ButtonRequestGeoLocation parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array form of the parse.
         */
        public static ButtonRequestGeoLocation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ButtonRequestGeoLocation, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private builder constructor, reached only through NEW_BUILDER.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonRequestGeoLocation();
                }
                case IS_INITIALIZED: {
                    // Any non-null return means initialized. There is nothing required here.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // String-only state, so there is no list to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonRequestGeoLocation other = (ButtonRequestGeoLocation) arg1;
                    // A merge takes other's text only when it is non-empty.
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Only tag 10 (field 1, length-delimited) is kept. Tag 0 ends the
                            // loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Other fields are skipped. An end-group tag stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 raises here, and a repeated field 1 keeps the
                                    // last value.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by the fall-through from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy parser creation with double-checked locking.
                    if (PARSER == null) {
                        synchronized (ButtonRequestGeoLocation.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Rejects any unhandled request kind.
            throw new UnsupportedOperationException();
        }

        private static final ButtonRequestGeoLocation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonRequestGeoLocation();
            // Frozen default, safe to share because nothing can change it afterwards.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonRequestGeoLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, lazily created parser.
         */
        private static volatile Parser<ButtonRequestGeoLocation> PARSER;

        public static Parser<ButtonRequestGeoLocation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Another single-string message: UTF-8 text as field 1, left off the wire when empty.
     */
    public static final class ButtonRequestPhone extends
            GeneratedMessageLite<
                    ButtonRequestPhone, ButtonRequestPhone.Builder> implements
            MessageLiteOrBuilder {
        private ButtonRequestPhone() {
            // The empty string is both the initial and the unset value of field 1.
            text_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is written only when non-empty, so the default instance is zero bytes long.
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size once computed; -1 means not yet computed.
            if (size != -1) return size;

            size = 0;
            if (!text_.isEmpty()) {
                // With a 5-byte text the size is 1 + 1 + 5 = 7.
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses from a ByteString. Malformed input or bad UTF-8 raises
         * InvalidProtocolBufferException.
         */
        public static ButtonRequestPhone parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array overload.
         */
        public static ButtonRequestPhone parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ButtonRequestPhone, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Only created through NEW_BUILDER in dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonRequestPhone();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; no field is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing mutable to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonRequestPhone other = (ButtonRequestPhone) arg1;
                    // Other's text replaces this one's in a merge only when other's is non-empty.
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 10 holds field 1 and tag 0 ends the input. Any other tag is
                            // skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // A false return marks an end-group tag and ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Requires valid UTF-8, and the last field 1 read wins.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Unchecked rethrow with the partly read message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Stream merges fall through to this return.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // At most one parser is built, even if several threads race here first.
                    if (PARSER == null) {
                        synchronized (ButtonRequestPhone.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unknown request kinds are refused.
            throw new UnsupportedOperationException();
        }

        private static final ButtonRequestPhone DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonRequestPhone();
            // Frozen at class load so it can be shared.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonRequestPhone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Built on first GET_PARSER and published through the volatile field.
         */
        private static volatile Parser<ButtonRequestPhone> PARSER;

        public static Parser<ButtonRequestPhone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a UTF-8 string as field 1, a second UTF-8 string as field 2 and a boolean as
     * field 3. Empty strings and false are unset and are not written.
     */
    public static final class ButtonSwitchInline extends
            GeneratedMessageLite<
                    ButtonSwitchInline, ButtonSwitchInline.Builder> implements
            MessageLiteOrBuilder {
        private ButtonSwitchInline() {
            text_ = "";
            // Both strings start empty. samePeer_ is false by Java default, which is also its
            // unset value.
            query_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        public String getText() {
            return text_;
        }

        /**
         * <code>string Query = 2;</code>
         */
        private String query_;

        public String getQuery() {
            return query_;
        }

        /**
         * <code>bool SamePeer = 3;</code>
         */
        private boolean samePeer_;

        /**
         * Returns false when field 3 was absent or was written as false.
         */
        public boolean getSamePeer() {
            return samePeer_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
            // Field 2 is tag 18. It is skipped when empty, so query and text can each be absent on
            // their own.
            if (!query_.isEmpty()) {
                output.writeString(2, query_);
            }
            // Field 3 is tag 24 (3*8+0), a varint. Only true is written; false stays off the wire.
            if (samePeer_ != false) {
                output.writeBool(3, samePeer_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Same three tests as writeTo, in the same order. Text "Go", empty query and samePeer
            // true give (1+1+2) + 0 + (1+1) = 6.
            size = 0;
            if (!text_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            if (!query_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, query_);
            }
            if (samePeer_ != false) {
                // A true bool always costs 2 bytes: 1 for the tag and 1 for the value.
                size += CodedOutputStream
                    .computeBoolSize(3, samePeer_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses from a ByteString. Bad UTF-8 in either string field raises
         * InvalidProtocolBufferException.
         */
        public static ButtonSwitchInline parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array overload.
         */
        public static ButtonSwitchInline parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ButtonSwitchInline, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Builder starts from the frozen default, with two empty strings and a false flag.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonSwitchInline();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; none of the three fields is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Strings and a primitive only, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonSwitchInline other = (ButtonSwitchInline) arg1;
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    // Query merges like text: other's non-empty value replaces, and an empty one
                    // keeps the current value.
                    query_ = visitor.visitString(!query_.isEmpty(), query_,
                            !other.query_.isEmpty(), other.query_);
                    // For the flag, presence is the value itself. Other's true sets it, and
                    // other's false leaves this one's value alone.
                    samePeer_ = visitor.visitBoolean(samePeer_ != false, samePeer_,
                            other.samePeer_ != false, other.samePeer_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags 10 and 18 are the two length-delimited strings and 24 is the
                            // varint flag. Tag 0 ends the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped, and an end-group tag ends the
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Field 1 must be valid UTF-8, and a repeat overwrites it.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                                case 18: {
                                    // Field 2 is also UTF-8 checked, and the last copy wins.
                                    String s = input.readStringRequireUtf8();
                                    
                                    query_ = s;
                                    break;
                                }
                                case 24: {
                                    
                                    // readBool treats any non-zero varint as true.
                                    samePeer_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with what was read so far attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException inside the same
                        // wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached by fall-through after a stream merge.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, double-checked creation of the single parser.
                    if (PARSER == null) {
                        synchronized (ButtonSwitchInline.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Rejects unhandled request kinds.
            throw new UnsupportedOperationException();
        }

        private static final ButtonSwitchInline DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonSwitchInline();
            // Frozen at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonSwitchInline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile and created on first use.
         */
        private static volatile Parser<ButtonSwitchInline> PARSER;

        public static Parser<ButtonSwitchInline> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with two UTF-8 strings, fields 1 and 2. Each is written only when non-empty.
     */
    public static final class ButtonUrl extends
            GeneratedMessageLite<
                    ButtonUrl, ButtonUrl.Builder> implements
            MessageLiteOrBuilder {
        private ButtonUrl() {
            text_ = "";
            // Both fields start empty, so the getters never see null on a fresh instance.
            url_ = "";
        }

        /**
         * <code>string Text = 1;</code>
         */
        private String text_;

        public String getText() {
            return text_;
        }

        /**
         * <code>string Url = 2;</code>
         */
        private String url_;

        /**
         * Returns the field 2 string as read, with no format checks beyond UTF-8.
         */
        public String getUrl() {
            return url_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
            // Field 2 is tag 18 and is skipped when empty.
            if (!url_.isEmpty()) {
                output.writeString(2, url_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Follows writeTo's tests. A 1-byte text and a 20-byte url give (1+1+1) + (1+1+20) =
            // 25.
            size = 0;
            if (!text_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, text_);
            }
            if (!url_.isEmpty()) {
                // A url of 128 bytes or more needs a 2-byte length, so 130 bytes cost 1 + 2 + 130
                // = 133.
                size += CodedOutputStream
                    .computeStringSize(2, url_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses from a ByteString. Invalid UTF-8 in either field raises
         * InvalidProtocolBufferException.
         */
        public static ButtonUrl parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array overload.
         */
        public static ButtonUrl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ButtonUrl, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Reached only through NEW_BUILDER.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonUrl();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; nothing is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Two strings only, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonUrl other = (ButtonUrl) arg1;
                    text_ = visitor.visitString(!text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    // Url merges separately from text: a non-empty url from other replaces this
                    // one's even when other's text is empty.
                    url_ = visitor.visitString(!url_.isEmpty(), url_,
                            !other.url_.isEmpty(), other.url_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags 10 and 18 are fields 1 and 2. Tag 0 ends the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Skips unknown fields, and stops at an end-group tag.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // UTF-8 is required, and the last field 1 wins.
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                                case 18: {
                                    // Same rule for field 2.
                                    String s = input.readStringRequireUtf8();
                                    
                                    url_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Unchecked rethrow carrying the partial message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the end point of the stream merge, which falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy, double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (ButtonUrl.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unhandled requests are refused.
            throw new UnsupportedOperationException();
        }

        private static final ButtonUrl DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonUrl();
            // The frozen default is shared by builders and parsers.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonUrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, built on first GET_PARSER.
         */
        private static volatile Parser<ButtonUrl> PARSER;

        public static Parser<ButtonUrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Pairs a signed 64-bit number as field 1 with raw bytes as field 2. Zero and empty bytes are
     * unset and are not written. Rows hold their buttons as instances of this type.
     */
    public static final class KeyboardButtonEnvelope extends
            GeneratedMessageLite<
                    KeyboardButtonEnvelope, KeyboardButtonEnvelope.Builder> implements
            MessageLiteOrBuilder {
        private KeyboardButtonEnvelope() {
            // Only data_ needs setting; constructor_ is already 0 by Java default, which is its
            // unset value.
            data_ = ByteString.EMPTY;
        }

        /**
         * <code>int64 Constructor = 1;</code>
         */
        private long constructor_;

        /**
         * Returns 0 both when field 1 was absent and when it was written as 0.
         */
        public long getConstructor() {
            return constructor_;
        }

        /**
         * <code>bytes Data = 2;</code>
         */
        private ByteString data_;

        /**
         * Raw bytes, kept undecoded. Empty when field 2 was absent.
         */
        public ByteString getData() {
            return data_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is tag 8 (1*8+0), a plain varint with no zigzag, so every negative value
            // takes the full 10 varint bytes.
            if (constructor_ != 0L) {
                output.writeInt64(1, constructor_);
            }
            // Field 2 is tag 18, written only when the bytes are non-empty.
            if (!data_.isEmpty()) {
                output.writeBytes(2, data_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Same tests as writeTo. constructor_ = 5 with 3 data bytes gives (1+1) + (1+1+3) = 7,
            // and constructor_ = -1 alone gives 1 + 10 = 11.
            size = 0;
            if (constructor_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, constructor_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(2, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder that starts from the frozen default, with 0 and empty bytes.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        KeyboardButtonEnvelope, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private, reached only through NEW_BUILDER.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KeyboardButtonEnvelope();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; neither field is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // A long and a ByteString hold no mutable state to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    KeyboardButtonEnvelope other = (KeyboardButtonEnvelope) arg1;
                    // Zero counts as unset. A merge takes other's non-zero number and keeps this
                    // one's when other's is 0.
                    constructor_ = visitor.visitLong(constructor_ != 0L, constructor_,
                            other.constructor_ != 0L, other.constructor_);
                    // A non-empty byte string from other replaces this one's in a merge, and an
                    // empty one does not.
                    data_ = visitor.visitByteString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 8 is the varint field 1 and tag 18 the length-delimited field 2.
                            // Tag 0 ends the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped, and an end-group tag ends the
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    // Reads a varint as a signed 64-bit value. A repeated field 1
                                    // keeps the last value.
                                    constructor_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    
                                    // Reads the bytes with no validation, and the last field 2
                                    // wins.
                                    data_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave unchecked, with the partly read envelope attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Stream merges fall through to this return.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Only one parser is ever built, even under concurrent first calls.
                    if (PARSER == null) {
                        synchronized (KeyboardButtonEnvelope.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Rejects any other request kind.
            throw new UnsupportedOperationException();
        }

        private static final KeyboardButtonEnvelope DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KeyboardButtonEnvelope();
            // Frozen so the shared default can be used by any thread.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static KeyboardButtonEnvelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile; set on the first GET_PARSER request.
         */
        private static volatile Parser<KeyboardButtonEnvelope> PARSER;

        /**
         * Rows call this for each field 1 entry they read, so the first row parsed also creates
         * this parser.
         */
        public static Parser<KeyboardButtonEnvelope> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One keyboard row: field 1, repeated, holding the row's buttons in the order they appear on the
     * wire.
     */
    public static final class KeyboardButtonRow extends GeneratedMessageLite<KeyboardButtonRow, KeyboardButtonRow.Builder> implements MessageLiteOrBuilder {
        /**
         * Created before the static block runs. PARSER and the instance list initializers do not
         * depend on it.
         */
        private static final KeyboardButtonRow DEFAULT_INSTANCE = new KeyboardButtonRow();
        private static volatile Parser<KeyboardButtonRow> PARSER = null;
        /**
         * Starts as the library's shared empty list. A row whose input has no field 1 keeps that
         * list and never allocates one.
         */
        private Internal.ProtobufList<ChatMessagesMarkups.KeyboardButtonEnvelope> buttons_ = emptyProtobufList();

        static {
            // The shared default is frozen when the class loads, so its empty list can be handed to
            // every caller and never changes.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KeyboardButtonRow();
                case IS_INITIALIZED:
                    // Non-null means initialized; the row has no required fields.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list, so adding a button to a built or parsed row throws instead
                    // of changing it.
                    this.buttons_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // Builders come only from here, since the Builder constructor is private.
                    return new Builder();
                case VISIT:
                    // A merge appends the other row's buttons after this row's own, and duplicates are
                    // kept.
                    this.buttons_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.buttons_, ((KeyboardButtonRow) arg1).buttons_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean et = false;
                    while (!et) {
                        try {
                            // A tag is field number times 8 plus wire type, so field 1 with
                            // length-delimited type 2 is 1*8+2 = 10. A tag of 0 means the input has
                            // ended.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1, length-delimited: one button of the row
                                if (tag == 10) {
                                    // The list may be the shared empty list or one already frozen, so
                                    // it is copied before the first add.
                                    if (!this.buttons_.isModifiable()) {
                                        this.buttons_ = GeneratedMessageLite.mutableCopy(this.buttons_);
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes as one envelope, so a bad length or a bad
                                    // envelope body fails the whole row.
                                    this.buttons_.add(input.readMessage(ChatMessagesMarkups.KeyboardButtonEnvelope.parser(), extensionRegistry));
                                    continue;
                                } else if (input.skipField(tag)) {
                                    // An unknown field was skipped, so the loop goes on to the
                                    // next tag.
                                    continue;
                                }
                            }
                            // Reached at the end of input, or when skipField meets an end-group tag
                            // and returns false.
                            et = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave as
                            // a RuntimeException with the partly read row attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O failures become InvalidProtocolBufferException first, so every
                            // error leaves in the same shape.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaving the switch by break reaches the final return, so a finished stream
                    // merge returns DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Also breaks to that same final return.
                    break;
                case GET_PARSER:
                    // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                    // parser; the lock makes only one.
                    if (PARSER == null) {
                        synchronized (KeyboardButtonRow.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Request kinds with no case here are refused.
                    throw new UnsupportedOperationException();
            }
            // Shared return for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        private KeyboardButtonRow() {
        }

        /**
         * Returns the backing list itself, not a copy, so callers must not change it.
         */
        public List<ChatMessagesMarkups.KeyboardButtonEnvelope> getButtonsList() {
            return this.buttons_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each button is written as field 1, length-delimited, in list order, so parsing the
            // bytes rebuilds the same order.
            for (int i = 0; i < this.buttons_.size(); i++) {
                output.writeMessage(1, this.buttons_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The cached value is right only while the list
            // stays unchanged.
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            for (int i = 0; i < this.buttons_.size(); i++) {
                // Each button costs a tag byte, a varint length and its body: a 3-byte button adds 1 +
                // 1 + 3 = 5. An empty row sizes to 0 and writes nothing.
                serializedSize2 += CodedOutputStream.computeMessageSize(1, this.buttons_.get(i));
            }
            // Cached for later writeTo calls by enclosing messages, which read this size to write
            // the row's length prefix.
            this.memoizedSerializedSize = serializedSize2;
            return serializedSize2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KeyboardButtonRow, Builder> implements MessageLiteOrBuilder {
            /**
             * Private; reached only through NEW_BUILDER.
             */
            private Builder() {
                super(KeyboardButtonRow.DEFAULT_INSTANCE);
            }
        }

        /**
         * The inline markup uses this to read each nested row.
         */
        public static Parser<KeyboardButtonRow> parser() {
            // getParserForType leads to GET_PARSER, so the first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Inline markup: field 1, repeated, holding keyboard rows in the order they appear on the wire.
     */
    public static final class ReplyInlineMarkup extends GeneratedMessageLite<ReplyInlineMarkup, ReplyInlineMarkup.Builder> implements MessageLiteOrBuilder {
        private static final ReplyInlineMarkup DEFAULT_INSTANCE = new ReplyInlineMarkup();
        private static volatile Parser<ReplyInlineMarkup> PARSER = null;
        /**
         * Shared empty list at first; parsing swaps in a mutable copy only when a row is actually
         * read.
         */
        private Internal.ProtobufList<ChatMessagesMarkups.KeyboardButtonRow> rows_ = emptyProtobufList();

        static {
            // Frozen at class load so the shared empty rows list never changes.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReplyInlineMarkup();
                case IS_INITIALIZED:
                    // Non-null means initialized; nothing is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the rows list. The rows themselves were frozen by their own parsing.
                    this.rows_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // Private builder, created only here.
                    return new Builder();
                case VISIT:
                    // A merge appends the other message's rows after these; nothing is deduplicated.
                    this.rows_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.rows_, ((ReplyInlineMarkup) arg1).rows_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean et = false;
                    while (!et) {
                        try {
                            // Field 1 with wire type 2 gives tag 1*8+2 = 10. Other tags are skipped,
                            // and 0 marks the end of input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1, length-delimited: one keyboard row
                                if (tag == 10) {
                                    // Copy before the first add, because the list may be shared or
                                    // frozen.
                                    if (!this.rows_.isModifiable()) {
                                        // mutableCopy gives a list that accepts adds. The old
                                        // shared or frozen list is left as it was.
                                        this.rows_ = GeneratedMessageLite.mutableCopy(this.rows_);
                                    }
                                    // Each row is read as its own length-limited message, with the
                                    // same extension registry passed down.
                                    this.rows_.add(input.readMessage(ChatMessagesMarkups.KeyboardButtonRow.parser(), extensionRegistry));
                                    continue;
                                } else if (input.skipField(tag)) {
                                    // An unknown field was skipped; keep reading.
                                    continue;
                                }
                            }
                            // Stops at the end of input, or at an end-group tag that skipField will
                            // not pass over.
                            et = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            // The partly read markup rides on the exception, because checked
                            // exceptions cannot leave this method.
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O errors are turned into InvalidProtocolBufferException and
                            // wrapped the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // break leads to the final return of DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the same final return.
                    break;
                case GET_PARSER:
                    // Double-checked, lazy creation; the volatile field makes the published parser
                    // visible whole.
                    if (PARSER == null) {
                        synchronized (ReplyInlineMarkup.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unhandled requests are refused.
                    throw new UnsupportedOperationException();
            }
            // Common return for the stream merge and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        private ReplyInlineMarkup() {
        }

        /**
         * Returns the backing list itself, not a copy.
         */
        public List<ChatMessagesMarkups.KeyboardButtonRow> getRowsList() {
            return this.rows_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.rows_.size(); i++) {
                // Rows are written as field 1 in list order. writeMessage writes each row's size
                // before its bytes, using the row's cached size.
                output.writeMessage(1, this.rows_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            for (int i = 0; i < this.rows_.size(); i++) {
                // A row with a 5-byte body adds 1 + 1 + 5 = 7. A body of 128 bytes or more needs a
                // 2-byte length varint.
                serializedSize2 += CodedOutputStream.computeMessageSize(1, this.rows_.get(i));
            }
            // Reused on later calls, so an enclosing writer does not sum the rows again.
            this.memoizedSerializedSize = serializedSize2;
            return serializedSize2;
        }

        /**
         * Reads a whole markup from bytes. Malformed input raises InvalidProtocolBufferException.
         */
        public static ReplyInlineMarkup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Each nested row is read with KeyboardButtonRow.parser(), and its buttons with the
            // envelope parser.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReplyInlineMarkup, Builder> implements MessageLiteOrBuilder {
            /**
             * Private; reached only through NEW_BUILDER.
             */
            private Builder() {
                super(ReplyInlineMarkup.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Force-reply markup with two boolean flags: singleUse as field 1 and selective as field 2, both
     * varints.
     */
    public static final class ReplyKeyboardForceReply extends GeneratedMessageLite<ReplyKeyboardForceReply, ReplyKeyboardForceReply.Builder> implements MessageLiteOrBuilder {
        private static final ReplyKeyboardForceReply DEFAULT_INSTANCE = new ReplyKeyboardForceReply();
        private static volatile Parser<ReplyKeyboardForceReply> PARSER = null;
        /**
         * False by default, which is also its unset state on the wire.
         */
        private boolean selective_;
        /**
         * False by default and unset when false, like selective_.
         */
        private boolean singleUse_;

        static {
            // Frozen at class load. With only primitives this just marks the shared default as
            // built.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReplyKeyboardForceReply();
                case IS_INITIALIZED:
                    // Non-null means initialized; neither flag is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Primitive flags only, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    // Builders are created only here.
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyKeyboardForceReply other = (ReplyKeyboardForceReply) arg1;
                    boolean thisSingleUse = this.singleUse_;
                    boolean otherSingleUse = other.singleUse_;
                    // Presence is the value itself, so false counts as unset. In a merge, a true from
                    // the other message wins, and a false never clears a true.
                    this.singleUse_ = visitor.visitBoolean(thisSingleUse, thisSingleUse, otherSingleUse, otherSingleUse);
                    boolean thisSelective = this.selective_;
                    boolean otherSelective = other.selective_;
                    // Field 2 follows the same merge rule as field 1.
                    this.selective_ = visitor.visitBoolean(thisSelective, thisSelective, otherSelective, otherSelective);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean et = false;
                    while (!et) {
                        try {
                            // Field 1 as a varint is tag 1*8+0 = 8, and field 2 is 2*8+0 = 16. Other
                            // tags are skipped, and 0 ends the input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1 (varint): singleUse, field 2 (varint): selective
                                if (tag == 8) {
                                    // If a field repeats, the last value read wins.
                                    this.singleUse_ = input.readBool();
                                    continue;
                                } else if (tag == 16) {
                                    // Tag 16 is field 2. A later copy overwrites an earlier one.
                                    this.selective_ = input.readBool();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    // Skipped unknown field; continue with the next tag.
                                    continue;
                                }
                            }
                            // Stops at the end of input or at an end-group tag.
                            et = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            // Rethrown unchecked, with the partly read message attached.
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O failures are converted to InvalidProtocolBufferException, then
                            // wrapped.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // break reaches the final return of DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy and double-checked; volatile makes the parser visible once it is built.
                    if (PARSER == null) {
                        synchronized (ReplyKeyboardForceReply.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Unhandled request kinds are refused.
                    throw new UnsupportedOperationException();
            }
            // Shared return for the stream merge and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        private ReplyKeyboardForceReply() {
        }

        /**
         * False when field 1 was absent or false on the wire.
         */
        public boolean getSingleUse() {
            return this.singleUse_;
        }

        /**
         * False when field 2 was absent or false.
         */
        public boolean getSelective() {
            return this.selective_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean singleUse = this.singleUse_;
            // Only true is written. False is the default and is left out, so an all-false message is
            // zero bytes.
            if (singleUse) {
                output.writeBool(1, singleUse);
            }
            boolean selective = this.selective_;
            if (selective) {
                // Field 2 follows field 1 so the bytes keep field-number order.
                output.writeBool(2, selective);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The sum must follow the same conditions as writeTo, or the
            // written bytes and the reported size would differ.
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            boolean singleUse = this.singleUse_;
            if (singleUse) {
                // Each true flag costs 2 bytes, 1 for the tag and 1 for the value, so both set gives
                // 4.
                serializedSize2 = 0 + CodedOutputStream.computeBoolSize(1, singleUse);
            }
            boolean selective = this.selective_;
            if (selective) {
                // Added to what field 1 gave, so selective alone comes to 2.
                serializedSize2 += CodedOutputStream.computeBoolSize(2, selective);
            }
            this.memoizedSerializedSize = serializedSize2;
            return serializedSize2;
        }

        /**
         * Reads the markup from bytes. Malformed input raises InvalidProtocolBufferException.
         */
        public static ReplyKeyboardForceReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Parses from a ByteString. Any non-zero varint for either flag reads as true.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReplyKeyboardForceReply, Builder> implements MessageLiteOrBuilder {
            /**
             * Private; reached only through NEW_BUILDER.
             */
            private Builder() {
                super(ReplyKeyboardForceReply.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Markup holding one boolean flag, selective, as field 1 in varint form.
     */
    public static final class ReplyKeyboardHide extends GeneratedMessageLite<ReplyKeyboardHide, ReplyKeyboardHide.Builder> implements MessageLiteOrBuilder {
        private static final ReplyKeyboardHide DEFAULT_INSTANCE = new ReplyKeyboardHide();
        private static volatile Parser<ReplyKeyboardHide> PARSER = null;
        /**
         * False by default; false is also its unset state.
         */
        private boolean selective_;

        static {
            // Frozen at class load so the default can be shared.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReplyKeyboardHide();
                case IS_INITIALIZED:
                    // Non-null means initialized; the flag is not required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // A single primitive, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    // Only way to get a builder, since its constructor is private.
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyKeyboardHide other = (ReplyKeyboardHide) arg1;
                    boolean thisSelective = this.selective_;
                    boolean otherSelective = other.selective_;
                    // False counts as unset. In a merge, a true from the other message wins, and a
                    // false never clears a true.
                    this.selective_ = visitor.visitBoolean(thisSelective, thisSelective, otherSelective, otherSelective);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean et = false;
                    while (!et) {
                        try {
                            // Field 1 as a varint gives tag 1*8+0 = 8. Other fields are skipped, and 0
                            // ends the input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1 (varint): selective
                                if (tag == 8) {
                                    // A repeated field 1 keeps the last value read.
                                    this.selective_ = input.readBool();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    // Skipped unknown field; read on.
                                    continue;
                                }
                            }
                            // Ends at the end of input or at an end-group tag.
                            et = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            // Rethrown unchecked, carrying the partly read message.
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O errors become InvalidProtocolBufferException, then are wrapped
                            // unchecked.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // break leads to the final return of DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The volatile field and the lock create exactly one parser and publish it whole.
                    if (PARSER == null) {
                        synchronized (ReplyKeyboardHide.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Refuses request kinds not handled above.
                    throw new UnsupportedOperationException();
            }
            // Common return for the stream merge and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        private ReplyKeyboardHide() {
        }

        /**
         * False when field 1 was absent or false.
         */
        public boolean getSelective() {
            return this.selective_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean selective = this.selective_;
            // False is the default and is never written, so the message is then empty on the wire.
            if (selective) {
                output.writeBool(1, selective);
            }
        }

        @Override
        public int getSerializedSize() {
            int serializedSize = this.memoizedSerializedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            int serializedSize2 = 0;
            boolean selective = this.selective_;
            if (selective) {
                // A true flag is 1 tag byte plus 1 value byte, so the size is always 0 or 2.
                serializedSize2 = 0 + CodedOutputStream.computeBoolSize(1, selective);
            }
            this.memoizedSerializedSize = serializedSize2;
            return serializedSize2;
        }

        /**
         * Reads the markup from bytes. Malformed input raises InvalidProtocolBufferException.
         */
        public static ReplyKeyboardHide parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Parses from a ByteString. Any non-zero varint for field 1 reads as true.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReplyKeyboardHide, Builder> implements MessageLiteOrBuilder {
            /**
             * Private; reached only through NEW_BUILDER.
             */
            private Builder() {
                super(ReplyKeyboardHide.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Keyboard markup with three boolean flags as fields 1 to 3 and repeated KeyboardButtonRow
     * entries as field 4. It combines the flag handling of the smaller markups with the row
     * nesting of the inline markup.
     */
    public static final class ReplyKeyboardMarkup extends
            GeneratedMessageLite<ReplyKeyboardMarkup,
                    ReplyKeyboardMarkup.Builder> implements
            MessageLiteOrBuilder {
        /**
         * The flags start false by Java default. Only the list needs a value, the shared empty
         * list, so getRowsList never returns null on a fresh instance.
         */
        private ReplyKeyboardMarkup() {
            rows_ = emptyProtobufList();
        }
        private int bitField0_;
        private boolean singleUse_;
        public boolean getSingleUse() {
            // False when field 1 was absent or false on the wire.
            return singleUse_;
        }
        private boolean selective_;
        public boolean getSelective() {
            return selective_;
        }
        private boolean resize_;
        /**
         * Field 3, false unless a true value was read or merged in.
         */
        public boolean getResize() {
            return resize_;
        }
        private Internal.ProtobufList<ChatMessagesMarkups.KeyboardButtonRow> rows_;
        /**
         * Returns the backing list itself. After MAKE_IMMUTABLE, adds through it throw.
         */
        public List<ChatMessagesMarkups.KeyboardButtonRow> getRowsList() {
            return rows_;
        }
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // False flags are the default and are not written, so an all-false markup with no rows
            // serializes to zero bytes.
            if (singleUse_ != false) {
                output.writeBool(1, singleUse_);
            }
            if (selective_ != false) {
                output.writeBool(2, selective_);
            }
            if (resize_ != false) {
                output.writeBool(3, resize_);
            }
            // Rows come after the flags as field 4 (tag 34), in list order. Each row's length
            // prefix comes from its cached size.
            for (int i = 0; i < rows_.size(); i++) {
                output.writeMessage(4, rows_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the cached size assumes the fields no longer change once it
            // is read.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The conditions and field order here must match writeTo exactly, or the length prefix
            // written for this message will disagree with its bytes.
            if (singleUse_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, singleUse_);
            }
            if (selective_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, selective_);
            }
            if (resize_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, resize_);
            }
            // Each row adds its tag, its length prefix and its own serialized size.
            for (int i = 0; i < rows_.size(); i++) {
                // Example: one row holding one envelope with constructor_ = 1. The envelope is 1 +
                // 1 = 2 bytes, the row 1 + 1 + 2 = 4, this entry 1 + 1 + 4 = 6, and singleUse true
                // brings the total to 8.
                size += CodedOutputStream
                        .computeMessageSize(4, rows_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyKeyboardMarkup parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses from a ByteString. Rows and their buttons are read through the nested
            // parsers.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyKeyboardMarkup();
                }
                case IS_INITIALIZED: {
                    // Non-null means initialized; no field is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the rows list; adding to it afterwards fails until it is replaced by a
                    // mutable copy.
                    rows_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // Builders come only from here.
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyKeyboardMarkup other = (ReplyKeyboardMarkup) arg1;
                    // False counts as unset, so in a merge other's true sets the flag and other's
                    // false leaves this one's value.
                    singleUse_ = visitor.visitBoolean(singleUse_, singleUse_,
                            other.singleUse_,
                            other.singleUse_);
                    // Same rule for field 2.
                    selective_ = visitor.visitBoolean(selective_, selective_,
                            other.selective_,
                            other.selective_);
                    // Same rule for field 3.
                    resize_ = visitor.visitBoolean(resize_, resize_,
                            other.resize_,
                            other.resize_);
                    // Rows are combined by the visitor, so a merge appends the other message's rows to
                    // this one's.
                    rows_= visitor.visitList(rows_, other.rows_);
                    // Only a merge visitor ORs in the other message's bits. Other visitors leave
                    // bitField0_ as it is.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 0 ends the input. Every other tag is handled by one of the cases
                            // below.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags are field number times 8 plus wire type: 8, 16 and 24 are
                                // fields 1 to 3 as varints, so a later duplicate of a flag overwrites
                                // the earlier one.
                                case 8: {

                                    singleUse_ = input.readBool();
                                    break;
                                }
                                case 16: {

                                    selective_ = input.readBool();
                                    break;
                                }
                                case 24: {

                                    resize_ = input.readBool();
                                    break;
                                }
                                // Tag 34 is field 4 with wire type 2 (4 * 8 + 2), one embedded
                                // KeyboardButtonRow per occurrence; repeated tags append rows in
                                // stream order.
                                case 34: {
                                    // The list starts as the shared immutable empty list, so it is
                                    // copied to a mutable one before the first add.
                                    if (!rows_.isModifiable()) {
                                        rows_ =
                                                GeneratedMessageLite.mutableCopy(rows_);
                                    }
                                    // Reads one length-limited row with the row parser, passing
                                    // the same extension registry down.
                                    rows_.add(
                                            input.readMessage(ChatMessagesMarkups.KeyboardButtonRow.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message just like tag 0.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Rethrown unchecked, with the partly read markup attached.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException e2 =
                                new InvalidProtocolBufferException(e.getMessage());
                        e2.setUnfinishedMessage(this);
                        // An I/O failure is rethrown as a wrapped InvalidProtocolBufferException,
                        // with the partial markup attached.
                        throw new RuntimeException(e2);
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    // Reached directly, or by fall-through after a stream merge.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lock on the volatile field so only one parser is built even under
                    // concurrent first calls.
                    if (PARSER == null) {
                        synchronized (ReplyKeyboardMarkup.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    // Rejects request kinds not handled above. Every other case returns, so the
                    // method always ends in a return or a throw.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Assigned and frozen in the static block below, before any caller can see it.
         */
        private static final ReplyKeyboardMarkup DEFAULT_INSTANCE;
        static {

            DEFAULT_INSTANCE = new ReplyKeyboardMarkup();
            // The shared default instance is frozen so its empty rows list cannot be changed through
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder that starts from the frozen default, with no rows and all flags false.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyKeyboardMarkup, Builder> implements
                    MessageLiteOrBuilder {
            /**
             * Private; reached only through NEW_BUILDER.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        /**
         * Null until the first GET_PARSER request; volatile so the finished parser is visible to
         * all threads.
         */
        private static volatile Parser<ReplyKeyboardMarkup> PARSER;
    }
}
