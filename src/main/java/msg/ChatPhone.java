/*
 * Defines the lite protobuf message and enum types for calls: ICE server lists, SDP offers and
 * answers, call history queries, deletions and records, and call ratings. Each message class keeps
 * its fields in private members that start at proto3 defaults. Its writeTo and getSerializedSize
 * walk the same fields in field-number order, and getSerializedSize caches its result, so fields
 * must be final before the size is first taken. The GeneratedMessageLite runtime drives
 * construction, freezing, merging, stream parsing and parser lookup through each class's
 * dynamicMethod switch. Each class also holds a frozen DEFAULT_INSTANCE built at class load, which
 * builders start from and which the lazily created PARSER uses as its prototype.
 */
package msg;

import com.google.protobuf.AbstractMessageLite;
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

public final class ChatPhone {
    /**
     * ChatPhone only holds the nested types. The private constructor keeps it from being
     * instantiated.
     */
    private ChatPhone() {
    }

    /**
     * Wire enum with the known numbers 0 to 3. UNRECOGNIZED carries -1 and stands for any other
     * number, and getNumber reports -1 for it instead of throwing.
     */
    public enum DiscardReason
            implements Internal.EnumLite {
        DiscardReasonUnknown(0),
        DiscardReasonMissed(1),
        DiscardReasonBusy(2),
        DiscardReasonHangup(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time copies of the constructor arguments, so they can be used as switch labels.
         * Each must equal the number passed to its constant, or forNumber and getNumber will
         * disagree.
         */
        public static final int DiscardReasonUnknown_VALUE = 0;
        public static final int DiscardReasonMissed_VALUE = 1;
        public static final int DiscardReasonBusy_VALUE = 2;
        public static final int DiscardReasonHangup_VALUE = 3;


        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to its constant, so 2 gives DiscardReasonBusy. Any other number,
         * including 4 and -1, gives null, so UNRECOGNIZED never comes back from here and callers
         * must check for null.
         */
        public static DiscardReason forNumber(int value) {
            switch (value) {
                case 0:
                    return DiscardReasonUnknown;
                case 1:
                    return DiscardReasonMissed;
                case 2:
                    return DiscardReasonBusy;
                case 3:
                    return DiscardReasonHangup;
                default:
                    return null;
            }
        }

        /**
         * Hands out the one shared lookup object. It holds no state of its own, so it can be
         * returned to every caller.
         */
        public static Internal.EnumLiteMap<DiscardReason>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                DiscardReason> internalValueMap =
                new Internal.EnumLiteMap<DiscardReason>() {
                    // Delegates to forNumber, so this lookup and forNumber always return the same
                    // answer.
                    public DiscardReason findValueByNumber(int number) {
                        return DiscardReason.forNumber(number);
                    }
                };

        /**
         * Wire number fixed by the constructor and returned unchanged by getNumber.
         */
        private final int value;

        private DiscardReason(int value) {
            this.value = value;
        }
    }

    /**
     * Lite message with a repeated string Urls (field 1) and two strings, Username (field 2) and
     * Credential (field 3). Its Builder declares no setters, so values reach an instance through
     * stream parsing or a merge. PhoneInit parses instances of it with parser().
     */
    public static final class IceServer extends
            GeneratedMessageLite<
                    IceServer, IceServer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Strings start as "" and the list starts as the shared empty list, so every getter
         * returns a non-null value and the isEmpty tests in writeTo need no null check.
         */
        private IceServer() {
            urls_ = emptyProtobufList();
            username_ = "";
            credential_ = "";
        }

        /**
         * <code>repeated string Urls = 1;</code>
         */
        private Internal.ProtobufList<String> urls_;

        /**
         * Returns the internal list itself. After makeImmutable has run, any attempt to change the
         * list through this reference fails.
         */
        public java.util.List<String> getUrlsList() {
            return urls_;
        }

        public String getUrls(int index) {
            // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
            return urls_.get(index);
        }

        /**
         * <code>string Username = 2;</code>
         */
        private String username_;

        public String getUsername() {
            return username_;
        }

        /**
         * <code>string Credential = 3;</code>
         */
        private String credential_;

        public String getCredential() {
            return credential_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Every URL is written as its own field-1 entry in list order, empty strings included,
            // because elements of a repeated field are not filtered the way singular defaults are.
            for (int i = 0; i < urls_.size(); i++) {
                output.writeString(1, urls_.get(i));
            }
            // An empty username is left out. A reader that sees no field 2 keeps "", so the value
            // still round-trips.
            if (!username_.isEmpty()) {
                output.writeString(2, username_);
            }
            if (!credential_.isEmpty()) {
                output.writeString(3, credential_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means not yet computed. The first result is cached and returned
            // unchanged afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: one 10-character ASCII URL and Username "bob" give (1 tag + 1 length + 10)
            // + (1 + 1 + 3) = 17 bytes, and an empty Credential adds nothing.
            size = 0;
            for (int i = 0; i < urls_.size(); i++) {
                // The loop and conditions must match writeTo exactly, since a parent writes this
                // size as the length prefix before these bytes.
                size += CodedOutputStream
                    .computeStringSize(1, urls_.get(i));
            }
            if (!username_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, username_);
            }
            if (!credential_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(3, credential_);
            }
            // Cached only after the full sum is known. Changing a field later would leave this
            // number stale.
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IceServer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single entry point the protobuf lite runtime calls for each lifecycle step. A method
         * value not handled in the switch falls out and throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IceServer();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports the message as initialized. There are no required
                    // fields to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the URL list so that neither a built message nor DEFAULT_INSTANCE
                    // can change through getUrlsList. The strings are already immutable.
                    urls_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // In a merge, other's URLs are appended after this message's URLs, and a
                    // non-empty string from other replaces this one. An empty string in other
                    // leaves this value unchanged.
                    Visitor visitor = (Visitor) arg0;
                    IceServer other = (IceServer) arg1;
                    urls_ = visitor.visitList(urls_, other.urls_);
                    username_ = visitor.visitString(!username_.isEmpty(), username_,
                            !other.username_.isEmpty(), other.username_);
                    credential_ = visitor.visitString(!credential_.isEmpty(), credential_,
                            !other.credential_.isEmpty(), other.credential_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads tag after tag until end of input (tag 0) or an end-group tag
                        // reported by skipField.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The position of the default label does not change matching. Java
                                // picks the case by its value, and every block ends in break, so
                                // none falls through.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited (1<<3|2). Each occurrence
                                // adds one URL, so the order on the wire is kept.
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    // The list may still be the shared empty list or a frozen one,
                                    // so it is copied before the first add.
                                    if (!urls_.isModifiable()) {
                                        urls_ =
                                                GeneratedMessageLite.mutableCopy(urls_);
                                    }
                                    urls_.add(s);
                                    break;
                                }
                                // Tag 18 is field 2 (2<<3|2). If it appears more than once, the
                                // last value wins.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    username_ = s;
                                    break;
                                }
                                // Tag 26 is field 3 (3<<3|2), and the last occurrence wins here as
                                // well.
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    credential_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped. The partly filled message is attached so a caller can see what
                        // was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException, so
                        // callers handle one error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A clean parse leaves the loop and falls through from MERGE_FROM_STREAM into this
                // case, which returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. Because PARSER is volatile, a thread that sees it as
                    // non-null sees a fully built parser, and at most one parser is created.
                    if (PARSER == null) {
                        synchronized (IceServer.class) {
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

        private static final IceServer DEFAULT_INSTANCE;

        static {
            // Built once at class load and frozen straight away, so the shared default can be
            // handed out without copying.
            DEFAULT_INSTANCE = new IceServer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IceServer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IceServer> PARSER;

        public static Parser<IceServer> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case and creates the
            // parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message carrying an SDP description: Type (field 1) and SDP (field 2), both strings.
     * Its Builder sets both fields, and parseFrom rebuilds a message from bytes.
     */
    public static final class PhoneActionSDPAnswer extends
            GeneratedMessageLite<
                    PhoneActionSDPAnswer, PhoneActionSDPAnswer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Both fields start as "", so the getters never return null.
         */
        private PhoneActionSDPAnswer() {
            type_ = "";
            sDP_ = "";
        }

        /**
         * <code>string Type = 1;</code>
         */
        private String type_;

        public String getType() {
            return type_;
        }

        private void setType(String value) {
            // Null is rejected with NullPointerException, which keeps type_ non-null for the
            // isEmpty checks in writeTo and getSerializedSize.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value;
        }

        /**
         * <code>string SDP = 2;</code>
         */
        private String sDP_;

        public String getSDP() {
            return sDP_;
        }

        private void setSDP(String value) {
            // Null is rejected here too. An empty string is accepted and is simply not written.
            if (value == null) {
                throw new NullPointerException();
            }

            sDP_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Type is written before SDP, in field-number order. Empty strings are skipped, and a
            // reader falls back to the same "" default.
            if (!type_.isEmpty()) {
                output.writeString(1, type_);
            }
            if (!sDP_.isEmpty()) {
                output.writeString(2, sDP_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means not yet computed. Once cached, the size never changes, so the
            // fields must not change after this call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: Type "answer" (6 bytes) costs 1+1+6 = 8. A 200-byte SDP costs 1 tag + 2
            // length bytes (200 > 127) + 200 = 203, for 211 in all.
            size = 0;
            if (!type_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, type_);
            }
            if (!sDP_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, sDP_);
            }
            // Must agree with writeTo, because the cached value becomes this message's length
            // prefix inside a parent.
            memoizedSerializedSize = size;
            return size;
        }

        public static PhoneActionSDPAnswer parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses the whole input through DEFAULT_INSTANCE's parser. Malformed bytes throw
            // InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PhoneActionSDPAnswer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Same parse as the ByteString overload, reading straight from the array.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            // The builder starts as a copy of the frozen default, so both fields begin as "".
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhoneActionSDPAnswer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setType(String value) {
                // copyOnWrite copies the builder's instance before the change, so a message
                // already built from this builder keeps its old value. A null value still throws,
                // from the private setter.
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder setSDP(String value) {
                // Same copy-then-set order as setType. Each call replaces the previous SDP.
                copyOnWrite();
                instance.setSDP(value);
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
                    return new PhoneActionSDPAnswer();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, because both fields are immutable strings.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    // In a merge, a non-empty string from other replaces this one, and an empty
                    // one leaves this value unchanged.
                    PhoneActionSDPAnswer other = (PhoneActionSDPAnswer) arg1;
                    type_ = visitor.visitString(!type_.isEmpty(), type_,
                            !other.type_.isEmpty(), other.type_);
                    sDP_ = visitor.visitString(!sDP_.isEmpty(), sDP_,
                            !other.sDP_.isEmpty(), other.sDP_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Loops over tags until tag 0 or an end-group tag stops it. Unknown fields
                        // are skipped and dropped.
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
                                // Tag 10 is field 1, length-delimited. A repeated occurrence
                                // overwrites the earlier value.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    type_ = s;
                                    break;
                                }
                                // Tag 18 is field 2. Invalid UTF-8 throws through the catch below.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    sDP_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, since
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A clean parse falls through to here and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so concurrent first calls
                    // create a single parser.
                    if (PARSER == null) {
                        synchronized (PhoneActionSDPAnswer.class) {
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

        private static final PhoneActionSDPAnswer DEFAULT_INSTANCE;

        static {
            // Created and frozen once at class load. Builders and the parser both start from it.
            DEFAULT_INSTANCE = new PhoneActionSDPAnswer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PhoneActionSDPAnswer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PhoneActionSDPAnswer> PARSER;

        public static Parser<PhoneActionSDPAnswer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message with the same wire layout as PhoneActionSDPAnswer, Type (field 1) and SDP
     * (field 2), so bytes written by one parse cleanly as the other. Only the Java type tells the
     * two apart.
     */
    public static final class PhoneActionSDPOffer extends
            GeneratedMessageLite<
                    PhoneActionSDPOffer, PhoneActionSDPOffer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Strings start as "", matching what a reader assumes for a missing field.
         */
        private PhoneActionSDPOffer() {
            type_ = "";
            sDP_ = "";
        }

        /**
         * <code>string Type = 1;</code>
         */
        private String type_;

        public String getType() {
            return type_;
        }

        private void setType(String value) {
            // Null is rejected, so type_ stays non-null for the isEmpty tests.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value;
        }

        /**
         * <code>string SDP = 2;</code>
         */
        private String sDP_;

        public String getSDP() {
            return sDP_;
        }

        private void setSDP(String value) {
            // Null is rejected, so sDP_ stays non-null.
            if (value == null) {
                throw new NullPointerException();
            }

            sDP_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings write nothing, and fields go out in number order, 1 then 2.
            if (!type_.isEmpty()) {
                output.writeString(1, type_);
            }
            if (!sDP_.isEmpty()) {
                output.writeString(2, sDP_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The first result is cached for every later call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: Type "offer" (5 bytes) costs 1+1+5 = 7, and an empty SDP adds 0, for a
            // total of 7.
            size = 0;
            if (!type_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, type_);
            }
            if (!sDP_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, sDP_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PhoneActionSDPOffer parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses the whole ByteString. A malformed input throws
            // InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PhoneActionSDPOffer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Array form of the same parse.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            // Starts from the frozen default, so unset fields stay "".
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhoneActionSDPOffer, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setType(String value) {
                // Copies before changing, so messages already built from this builder are left as
                // they were.
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder setSDP(String value) {
                // Replaces the SDP on the builder's instance. A null value throws
                // NullPointerException.
                copyOnWrite();
                instance.setSDP(value);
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
                    return new PhoneActionSDPOffer();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both fields are immutable strings, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PhoneActionSDPOffer other = (PhoneActionSDPOffer) arg1;
                    // In a merge, non-empty values from other win, and empty ones leave this
                    // message's values.
                    type_ = visitor.visitString(!type_.isEmpty(), type_,
                            !other.type_.isEmpty(), other.type_);
                    sDP_ = visitor.visitString(!sDP_.isEmpty(), sDP_,
                            !other.sDP_.isEmpty(), other.sDP_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads tags until tag 0 or an end-group tag. Unknown tags are skipped.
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
                                // Field 1 (tag 10). The last occurrence wins.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    type_ = s;
                                    break;
                                }
                                // Field 2 (tag 18). The last occurrence wins.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    sDP_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the wrapped exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached by fall-through after a clean parse, and also called directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates one shared parser, guarded by double-checked locking on the
                    // volatile field.
                    if (PARSER == null) {
                        synchronized (PhoneActionSDPOffer.class) {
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

        private static final PhoneActionSDPOffer DEFAULT_INSTANCE;

        static {
            // Frozen at class load, so getDefaultInstance can share it.
            DEFAULT_INSTANCE = new PhoneActionSDPOffer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PhoneActionSDPOffer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PhoneActionSDPOffer> PARSER;

        public static Parser<PhoneActionSDPOffer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Wire enum for a call-rate reason. Only the numbers 0 to 15 are known, and getNumber, the _VALUE
     * constants and forNumber must all agree on the number for each constant.
     */
    public enum PhoneCallRateReason implements Internal.EnumLite {
        /**
         * <code>PhoneCallRateReasonEmpty = 0;</code>
         */
        PhoneCallRateReasonEmpty(0),
        /**
         * <code>PhoneCallRateReasonReserved1 = 1;</code>
         */
        PhoneCallRateReasonReserved1(1),
        /**
         * <code>PhoneCallRateReasonReserved2 = 2;</code>
         */
        PhoneCallRateReasonReserved2(2),
        /**
         * <code>PhoneCallRateReasonReserved3 = 3;</code>
         */
        PhoneCallRateReasonReserved3(3),
        /**
         * <code>PhoneCallRateReasonReserved4 = 4;</code>
         */
        PhoneCallRateReasonReserved4(4),
        /**
         * <code>PhoneCallRateReasonReserved5 = 5;</code>
         */
        PhoneCallRateReasonReserved5(5),
        /**
         * <code>PhoneCallRateReasonReserved6 = 6;</code>
         */
        PhoneCallRateReasonReserved6(6),
        /**
         * <code>PhoneCallRateReasonReserved7 = 7;</code>
         */
        PhoneCallRateReasonReserved7(7),
        /**
         * <code>PhoneCallRateReasonReserved8 = 8;</code>
         */
        PhoneCallRateReasonReserved8(8),
        /**
         * <code>PhoneCallRateReasonReserved9 = 9;</code>
         */
        PhoneCallRateReasonReserved9(9),
        /**
         * <code>PhoneCallRateReasonReserved10 = 10;</code>
         */
        PhoneCallRateReasonReserved10(10),
        /**
         * <code>PhoneCallRateReasonReserved11 = 11;</code>
         */
        PhoneCallRateReasonReserved11(11),
        /**
         * <code>PhoneCallRateReasonReserved12 = 12;</code>
         */
        PhoneCallRateReasonReserved12(12),
        /**
         * <code>PhoneCallRateReasonReserved13 = 13;</code>
         */
        PhoneCallRateReasonReserved13(13),
        /**
         * <code>PhoneCallRateReasonReserved14 = 14;</code>
         */
        PhoneCallRateReasonReserved14(14),
        /**
         * <code>PhoneCallRateReasonReserved15 = 15;</code>
         */
        PhoneCallRateReasonReserved15(15),
        /**
         * Stands for a number outside 0 to 15. forNumber never returns it: any such number, including
         * -1, gives null there.
         */
        UNRECOGNIZED(-1),
        /**
         * The semicolon ends the constant list, so the fields and methods below can follow.
         */
        ;

        /**
         * <code>PhoneCallRateReasonEmpty = 0;</code>
         */
        public static final int PhoneCallRateReasonEmpty_VALUE = 0;
        /**
         * <code>PhoneCallRateReasonReserved1 = 1;</code>
         */
        public static final int PhoneCallRateReasonReserved1_VALUE = 1;
        /**
         * <code>PhoneCallRateReasonReserved2 = 2;</code>
         */
        public static final int PhoneCallRateReasonReserved2_VALUE = 2;
        /**
         * <code>PhoneCallRateReasonReserved3 = 3;</code>
         */
        public static final int PhoneCallRateReasonReserved3_VALUE = 3;
        /**
         * <code>PhoneCallRateReasonReserved4 = 4;</code>
         */
        public static final int PhoneCallRateReasonReserved4_VALUE = 4;
        /**
         * <code>PhoneCallRateReasonReserved5 = 5;</code>
         */
        public static final int PhoneCallRateReasonReserved5_VALUE = 5;
        /**
         * <code>PhoneCallRateReasonReserved6 = 6;</code>
         */
        public static final int PhoneCallRateReasonReserved6_VALUE = 6;
        /**
         * <code>PhoneCallRateReasonReserved7 = 7;</code>
         */
        public static final int PhoneCallRateReasonReserved7_VALUE = 7;
        /**
         * <code>PhoneCallRateReasonReserved8 = 8;</code>
         */
        public static final int PhoneCallRateReasonReserved8_VALUE = 8;
        /**
         * <code>PhoneCallRateReasonReserved9 = 9;</code>
         */
        public static final int PhoneCallRateReasonReserved9_VALUE = 9;
        /**
         * <code>PhoneCallRateReasonReserved10 = 10;</code>
         */
        public static final int PhoneCallRateReasonReserved10_VALUE = 10;
        /**
         * <code>PhoneCallRateReasonReserved11 = 11;</code>
         */
        public static final int PhoneCallRateReasonReserved11_VALUE = 11;
        /**
         * <code>PhoneCallRateReasonReserved12 = 12;</code>
         */
        public static final int PhoneCallRateReasonReserved12_VALUE = 12;
        /**
         * <code>PhoneCallRateReasonReserved13 = 13;</code>
         */
        public static final int PhoneCallRateReasonReserved13_VALUE = 13;
        /**
         * <code>PhoneCallRateReasonReserved14 = 14;</code>
         */
        public static final int PhoneCallRateReasonReserved14_VALUE = 14;
        /**
         * <code>PhoneCallRateReasonReserved15 = 15;</code>
         */
        public static final int PhoneCallRateReasonReserved15_VALUE = 15;


        /**
         * Returns the constructor argument, so UNRECOGNIZED reports -1 rather than failing.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PhoneCallRateReason valueOf(int value) {
            // Gives the same result as forNumber. This overload takes an int, unlike the String
            // valueOf that every enum has.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, so 7 gives PhoneCallRateReasonReserved7. Any number
         * outside 0 to 15 returns null, so callers must check the result before using it.
         */
        public static PhoneCallRateReason forNumber(int value) {
            // Cases must stay in step with the constructor arguments above. A constant added there
            // but missing here would never be returned.
            switch (value) {
                case 0: return PhoneCallRateReasonEmpty;
                case 1: return PhoneCallRateReasonReserved1;
                case 2: return PhoneCallRateReasonReserved2;
                case 3: return PhoneCallRateReasonReserved3;
                case 4: return PhoneCallRateReasonReserved4;
                case 5: return PhoneCallRateReasonReserved5;
                case 6: return PhoneCallRateReasonReserved6;
                case 7: return PhoneCallRateReasonReserved7;
                case 8: return PhoneCallRateReasonReserved8;
                case 9: return PhoneCallRateReasonReserved9;
                case 10: return PhoneCallRateReasonReserved10;
                case 11: return PhoneCallRateReasonReserved11;
                case 12: return PhoneCallRateReasonReserved12;
                case 13: return PhoneCallRateReasonReserved13;
                case 14: return PhoneCallRateReasonReserved14;
                case 15: return PhoneCallRateReasonReserved15;
                default: return null;
            }
        }

        /**
         * Returns the shared lookup object built below.
         */
        public static Internal.EnumLiteMap<PhoneCallRateReason>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless lookup returned by internalGetValueMap. One shared instance serves every caller
         * and only delegates to forNumber, so its answers always match.
         */
        private static final Internal.EnumLiteMap<
                PhoneCallRateReason> internalValueMap =
                new Internal.EnumLiteMap<PhoneCallRateReason>() {
            public PhoneCallRateReason findValueByNumber(int number) {
              return PhoneCallRateReason.forNumber(number);
            }
          };

        /**
         * Wire number of this constant, fixed at construction and never changed.
         */
        private final int value;

        private PhoneCallRateReason(int value) {
          // Each constant passes its own wire number, and getNumber returns it unchanged.
          this.value = value;
        }
    }

    /**
     * Lite message with nine scalar fields, numbered 1 to 9. A field left at 0 or false is never
     * written, so a reader cannot tell a zero value from an absent field.
     */
    public static final class PhoneCallRecord extends
        GeneratedMessageLite<
            PhoneCallRecord, PhoneCallRecord.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Nothing to set. Java's defaults of 0 and false already equal the proto defaults, which
       * writeTo treats as unset.
       */
      private PhoneCallRecord() {
      }
      /**
       * Field 1, int64. Zero means unset and is not written.
       */
      private long userID_;

      /**
       * Field 2, int64. Zero means unset and is not written.
       */
      private long teamID_;

      private long callID_;
      /**
       * <code>optional int64 callID = 3;</code>
       */
      public long getCallID() {
        return callID_;
      }

      private long createdOn_;
      /**
       * <code>optional int64 createdOn = 4;</code>
       */
      public long getCreatedOn() {
        return createdOn_;
      }

      private long endedOn_;
      /**
       * <code>optional int64 endedOn = 5;</code>
       */
      public long getEndedOn() {
        return endedOn_;
      }

      private boolean incoming_;
      /**
       * <code>optional bool incoming = 6;</code>
       */
      public boolean getIncoming() {
        return incoming_;
      }

      private long peerID_;
      /**
       * <code>optional int64 peerID = 7;</code>
       */
      public long getPeerID() {
        return peerID_;
      }

      /**
       * Field 8, int32. A negative value is sign-extended on the wire and takes 10 bytes.
       */
      private int peerType_;
      /**
       * <code>optional int32 peerType = 8;</code>
       */
      public int getPeerType() {
        return peerType_;
      }

      private int status_;
      /**
       * <code>optional int32 status = 9;</code>
       */
      public int getStatus() {
        return status_;
      }

      @java.lang.Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        // The skip conditions and field order here must match getSerializedSize exactly, because a
        // parent writes the cached size as this message's length prefix before these bytes.
        if (userID_ != 0L) {
          // Fields are written in number order. For example, userID 150 comes out as tag byte 8
          // followed by the two varint bytes of 150.
          output.writeInt64(1, userID_);
        }
        if (teamID_ != 0L) {
          output.writeInt64(2, teamID_);
        }
        if (callID_ != 0L) {
          output.writeInt64(3, callID_);
        }
        if (createdOn_ != 0L) {
          output.writeInt64(4, createdOn_);
        }
        if (endedOn_ != 0L) {
          output.writeInt64(5, endedOn_);
        }
        if (incoming_) {
          // The tag is written only when incoming is true, since false is the default.
          output.writeBool(6, incoming_);
        }
        if (peerID_ != 0L) {
          output.writeInt64(7, peerID_);
        }
        if (peerType_ != 0) {
          output.writeInt32(8, peerType_);
        }
        if (status_ != 0) {
          output.writeInt32(9, status_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        // The size is computed once and cached. Any change to a field after this point would leave the
        // cached size stale.
        if (size != -1) return size;

        // Example: userID 150 gives computeInt64Size(1, 150) = 1 tag + 2 = 3, incoming true adds 1
        // + 1 = 2, and all other fields at 0 add nothing, so the size is 5.
        size = 0;
        if (userID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(1, userID_);
        }
        if (teamID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (callID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(3, callID_);
        }
        if (createdOn_ != 0L) {
          size += CodedOutputStream.computeInt64Size(4, createdOn_);
        }
        if (endedOn_ != 0L) {
          size += CodedOutputStream.computeInt64Size(5, endedOn_);
        }
        if (incoming_) {
          size += CodedOutputStream.computeBoolSize(6, incoming_);
        }
        if (peerID_ != 0L) {
          size += CodedOutputStream.computeInt64Size(7, peerID_);
        }
        if (peerType_ != 0) {
          // A negative peerType adds 1 + 10 = 11 bytes here, matching what writeInt32 emits.
          size += CodedOutputStream.computeInt32Size(8, peerType_);
        }
        if (status_ != 0) {
          size += CodedOutputStream.computeInt32Size(9, status_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Declares no setters, so values reach an instance through stream parsing or a merge.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            msg.ChatPhone.PhoneCallRecord, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
      /**
       * Single entry point the protobuf lite runtime uses for construction, merging, parsing and
       * parser lookup. Any other method value throws.
       */
      @java.lang.Override
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // Fresh empty instance that the runtime fills while parsing or building.
            return new msg.ChatPhone.PhoneCallRecord();
          }
          case IS_INITIALIZED: {
            // A non-null result reports the message as initialized, since there are no required fields
            // to check.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Nothing to freeze, because every field is a scalar.
            return null;
          }
          case NEW_BUILDER: {
            // The runtime wraps this builder around a copy of DEFAULT_INSTANCE.
            return new Builder();
          }
          // Nonzero serves as the presence test. In a merge, a nonzero value from other replaces this
          // one, a zero leaves it unchanged, and a false incoming never clears a true one.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            msg.ChatPhone.PhoneCallRecord other = (msg.ChatPhone.PhoneCallRecord) arg1;
            userID_ = visitor.visitLong(userID_ != 0L, userID_,
                other.userID_ != 0L, other.userID_);
            teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                other.teamID_ != 0L, other.teamID_);
            callID_ = visitor.visitLong(callID_ != 0L, callID_,
                other.callID_ != 0L, other.callID_);
            createdOn_ = visitor.visitLong(createdOn_ != 0L, createdOn_,
                other.createdOn_ != 0L, other.createdOn_);
            endedOn_ = visitor.visitLong(endedOn_ != 0L, endedOn_,
                other.endedOn_ != 0L, other.endedOn_);
            incoming_ = visitor.visitBoolean(incoming_, incoming_,
                other.incoming_, other.incoming_);
            peerID_ = visitor.visitLong(peerID_ != 0L, peerID_,
                other.peerID_ != 0L, other.peerID_);
            peerType_ = visitor.visitInt(peerType_ != 0, peerType_,
                other.peerType_ != 0, other.peerType_);
            status_ = visitor.visitInt(status_ != 0, status_,
                other.status_ != 0, other.status_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // A tag is the field number shifted left 3 bits plus the wire type. Field 1 as a
                // varint is 1<<3|0 = 8, and field 9 is 9<<3|0 = 72. A tag of 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown fields are skipped and dropped. skipField returns false on an end-group
                    // tag, which also ends this message.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // If a scalar field appears more than once, each read overwrites the earlier value,
                  // so the last one wins.
                  case 8: {
                    // Tag 8 is field 1 as a varint. readInt64 reads up to 10 bytes.
                    userID_ = input.readInt64();
                    break;
                  }
                  case 16: {
                    teamID_ = input.readInt64();
                    break;
                  }
                  case 24: {

                    callID_ = input.readInt64();
                    break;
                  }
                  case 32: {

                    createdOn_ = input.readInt64();
                    break;
                  }
                  case 40: {

                    endedOn_ = input.readInt64();
                    break;
                  }
                  case 48: {

                    // Tag 48 is field 6. Any nonzero varint reads as true.
                    incoming_ = input.readBool();
                    break;
                  }
                  case 56: {

                    peerID_ = input.readInt64();
                    break;
                  }
                  case 64: {

                    // Tag 64 is field 8. A 10-byte negative varint is read back to the same int.
                    peerType_ = input.readInt32();
                    break;
                  }
                  case 72: {

                    // Tag 72 is field 9, the highest field number here.
                    status_ = input.readInt32();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The partly filled message is attached so a caller can inspect what was read before the
              // error.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException so callers deal with
              // a single error type.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // A clean parse falls through from MERGE_FROM_STREAM and also returns here.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking: because PARSER is volatile, a thread that sees it non-null sees
            // a fully built parser, and at most one parser is created.
            if (PARSER == null) {    synchronized (msg.ChatPhone.PhoneCallRecord.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<msg.ChatPhone.PhoneCallRecord>(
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
       * Frozen shared default. Builders and the parser start from it.
       */
      private static final msg.ChatPhone.PhoneCallRecord DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new msg.ChatPhone.PhoneCallRecord();
        // Frozen shared default. Builders start from it, and the parser uses it as the prototype for
        // new instances.
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<PhoneCallRecord> PARSER;

      public static com.google.protobuf.Parser<PhoneCallRecord> parser() {
        // PhoneCallsMany passes this parser to readMessage for each field-1 element.
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Lite message with three repeated message fields and two flags. Empty lists and false flags write
     * nothing to the output.
     */
    public static final class PhoneCallsMany extends
        GeneratedMessageLite<
            PhoneCallsMany, PhoneCallsMany.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Nothing to set here. The lists are initialized where they are declared, and the flags
       * start false.
       */
      private PhoneCallsMany() {
      }
      /**
       * Bits are only combined during a merge in VISIT.
       */
      private int bitField0_;
      /**
       * Starts as the shared immutable empty list. Parsing copies it before the first add, so the
       * shared list is never changed.
       */
      private Internal.ProtobufList<msg.ChatPhone.PhoneCallRecord> phoneCalls_ =
          GeneratedMessageLite.emptyProtobufList();
      /**
       * <code>repeated .msg.PhoneCallRecord phoneCalls = 1;</code>
       */
      public List<msg.ChatPhone.PhoneCallRecord> getPhoneCallsList() {
        // Returns the internal list itself. Once the message has been made immutable, adding through
        // this list fails.
        return phoneCalls_;
      }

      /**
       * Field 2 elements are CoreTypes.User messages, parsed with that type's parser.
       */
      private Internal.ProtobufList<msg.CoreTypes.User> users_ =
          GeneratedMessageLite.emptyProtobufList();
      /**
       * <code>repeated .msg.User users = 2;</code>
       */
      public List<msg.CoreTypes.User> getUsersList() {
        return users_;
      }

      /**
       * Field 3 elements are CoreTypes.Group messages.
       */
      private Internal.ProtobufList<msg.CoreTypes.Group> groups_ =
          GeneratedMessageLite.emptyProtobufList();
      /**
       * <code>repeated .msg.Group groups = 3;</code>
       */
      public List<msg.CoreTypes.Group> getGroupsList() {
        return groups_;
      }

      /**
       * Field 4, bool. Written only when true.
       */
      private boolean continuous_;

      /**
       * Field 5, bool. Written only when true.
       */
      private boolean empty_;

      @java.lang.Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        // Each element is written as its own field-1 entry, in list order. getSerializedSize must sum
        // the same entries, or a parent's length prefix will not match.
        for (int i = 0; i < phoneCalls_.size(); i++) {
          output.writeMessage(1, phoneCalls_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
          // Users come after all phone calls and before all groups, in field-number order.
          output.writeMessage(2, users_.get(i));
        }
        for (int i = 0; i < groups_.size(); i++) {
          output.writeMessage(3, groups_.get(i));
        }
        if (continuous_) {
          output.writeBool(4, continuous_);
        }
        if (empty_) {
          output.writeBool(5, empty_);
        }
      }

      @java.lang.Override
      public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        // The size is computed once and cached. Changing any list afterwards would leave the cached
        // size stale.
        if (size != -1) return size;

        // Example: one PhoneCallRecord whose own size is 5 costs computeMessageSize(1, r) = 1 tag
        // + 1 length + 5 = 7. Adding continuous true makes the total 9.
        size = 0;
        for (int i = 0; i < phoneCalls_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(1, phoneCalls_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
          // Each element's own getSerializedSize is called here, so nested sizes are cached too.
          size += CodedOutputStream.computeMessageSize(2, users_.get(i));
        }
        for (int i = 0; i < groups_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(3, groups_.get(i));
        }
        if (continuous_) {
          size += CodedOutputStream.computeBoolSize(4, continuous_);
        }
        if (empty_) {
          size += CodedOutputStream.computeBoolSize(5, empty_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            msg.ChatPhone.PhoneCallsMany, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          // Starts from the frozen default, with all three lists empty.
          super(DEFAULT_INSTANCE);
        }

      }
      @java.lang.Override
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // Fresh instance whose lists are still the shared empty list.
            return new msg.ChatPhone.PhoneCallsMany();
          }
          case IS_INITIALIZED: {
            // No required fields, so a non-null result reports the message as initialized.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Freezes the three lists so that neither the built message nor DEFAULT_INSTANCE can be
            // changed through the getters.
            phoneCalls_.makeImmutable();
            users_.makeImmutable();
            groups_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            msg.ChatPhone.PhoneCallsMany other = (msg.ChatPhone.PhoneCallsMany) arg1;
            // In a merge, other's elements are appended after this message's elements.
            phoneCalls_= visitor.visitList(phoneCalls_, other.phoneCalls_);
            users_= visitor.visitList(users_, other.users_);
            groups_= visitor.visitList(groups_, other.groups_);
            // A false flag in other leaves a true flag here, so a merge can set a flag but never
            // clear it.
            continuous_ = visitor.visitBoolean(continuous_, continuous_,
                other.continuous_, other.continuous_);
            empty_ = visitor.visitBoolean(empty_, empty_,
                other.empty_, other.empty_);
            // Bits are combined only for the merge visitor and left alone for any other visitor.
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // Reads tags until tag 0 or an end-group tag. Unknown fields are skipped.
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
                  // Tag 10 is field 1 with wire type 2 (length-delimited): 1<<3|2 = 10. Each
                  // occurrence adds one record, so the order on the wire is kept.
                  case 10: {
                    // The list may be the shared empty list or a frozen one, so it is copied before
                    // adding.
                    if (!phoneCalls_.isModifiable()) {
                      phoneCalls_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(phoneCalls_);
                    }
                    // readMessage reads a length prefix and parses exactly that many bytes as one
                    // PhoneCallRecord, passing on the same extension registry.
                    phoneCalls_.add(
                        input.readMessage(msg.ChatPhone.PhoneCallRecord.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 18 is field 2, length-delimited. Each occurrence appends one User.
                  case 18: {
                    if (!users_.isModifiable()) {
                      users_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(users_);
                    }
                    users_.add(
                        input.readMessage(msg.CoreTypes.User.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 26 is field 3. Each occurrence appends one Group, copying the list first
                  // if needed.
                  case 26: {
                    if (!groups_.isModifiable()) {
                      groups_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(groups_);
                    }
                    groups_.add(
                        input.readMessage(msg.CoreTypes.Group.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 32 is field 4 as a varint. A repeated flag overwrites the earlier value.
                  case 32: {

                    continuous_ = input.readBool();
                    break;
                  }
                  // Tag 40 is field 5 as a varint. The last occurrence wins.
                  case 40: {

                    empty_ = input.readBool();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The partial message is attached so a caller can see the records read before the
              // error.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Reached by fall-through after a clean parse.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking, so at most one parser is created.
            if (PARSER == null) {    synchronized (msg.ChatPhone.PhoneCallsMany.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<msg.ChatPhone.PhoneCallsMany>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final msg.ChatPhone.PhoneCallsMany DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new msg.ChatPhone.PhoneCallsMany();
        // Freezing here also freezes the default's three empty lists through MAKE_IMMUTABLE.
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<PhoneCallsMany> PARSER;

      public static com.google.protobuf.Parser<PhoneCallsMany> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Lite message holding a repeated int64 CallIDs (field 1). The builder can only append IDs.
     * Parsing accepts both the unpacked form that writeTo produces and the packed form.
     */
    public static final class PhoneDeleteHistory extends
            GeneratedMessageLite<
                    PhoneDeleteHistory, PhoneDeleteHistory.Builder> implements
            MessageLiteOrBuilder {
        private PhoneDeleteHistory() {
            // Starts as the shared empty long list. ensureCallIDsIsMutable copies it before any
            // change.
            callIDs_ = emptyLongList();
        }

        /**
         * <code>repeated int64 CallIDs = 1;</code>
         */
        private Internal.LongList callIDs_;

        public java.util.List<Long> getCallIDsList() {
            // Boxed view of the internal list. Once the message is frozen, changes through it
            // fail.
            return callIDs_;
        }

        public long getCallIDs(int index) {
            // Reads the primitive long without boxing. An index outside 0 to size-1 throws.
            return callIDs_.getLong(index);
        }

        private void ensureCallIDsIsMutable() {
            // A shared or frozen list is replaced by a mutable copy, so the default instance and
            // built messages are never changed.
            if (!callIDs_.isModifiable()) {
                callIDs_ =
                        GeneratedMessageLite.mutableCopy(callIDs_);
            }
        }

        private void addAllCallIDs(
                Iterable<? extends Long> values) {
            // The copy must happen first, or addAll would hit an immutable list.
            ensureCallIDsIsMutable();
            AbstractMessageLite.addAll(
                    values, callIDs_);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < callIDs_.size(); i++) {
                // Each ID goes out as its own field-1 varint entry, not packed. For example, ID 5
                // is written as tag 8 followed by 5, 2 bytes in all.
                output.writeInt64(1, callIDs_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: IDs 1 and 300 cost (1+1) + (1+2) = 5, since 300 needs two varint bytes. An
            // empty list has size 0.
            for (int i = 0; i < callIDs_.size(); i++) {
                size += CodedOutputStream
                    .computeInt64Size(1, callIDs_.getLong(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Starts from the frozen default, with no IDs.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhoneDeleteHistory, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllCallIDs(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllCallIDs(values);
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
                    return new PhoneDeleteHistory();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the ID list so built messages cannot change through getCallIDsList.
                    callIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PhoneDeleteHistory other = (PhoneDeleteHistory) arg1;
                    // In a merge, other's IDs are appended after this message's IDs.
                    callIDs_ = visitor.visitLongList(callIDs_, other.callIDs_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads tags until tag 0 or an end-group tag. Unknown fields are skipped.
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
                                // Tag 8 is one unpacked varint ID (1<<3|0), the form writeTo
                                // emits.
                                case 8: {
                                    if (!callIDs_.isModifiable()) {
                                        callIDs_ =
                                                GeneratedMessageLite.mutableCopy(callIDs_);
                                    }
                                    callIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 10 is the packed form (1<<3|2): a byte length followed by
                                // back-to-back varints. For example, 0A 03 01 AC 02 holds IDs 1
                                // and 300.
                                case 10: {
                                    int length = input.readRawVarint32();
                                    // pushLimit caps reading at the packed run, so the loop below
                                    // stops at its end, and it returns the outer limit for
                                    // popLimit.
                                    int limit = input.pushLimit(length);
                                    // A zero-length run adds nothing, so the list is only copied
                                    // when at least one ID follows.
                                    if (!callIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        callIDs_ =
                                                GeneratedMessageLite.mutableCopy(callIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        callIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit so parsing continues after the
                                    // packed run.
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message, with the IDs read so far, is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached by fall-through after a clean parse.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER.
                    if (PARSER == null) {
                        synchronized (PhoneDeleteHistory.class) {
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

        private static final PhoneDeleteHistory DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PhoneDeleteHistory();
            // Freezing also freezes the default's empty ID list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PhoneDeleteHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PhoneDeleteHistory> PARSER;

        public static Parser<PhoneDeleteHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message with Limit (int32, field 1) and After (int64, field 2). Both are set through
     * the Builder, and a zero value is not written.
     */
    public static final class PhoneGetHistory extends
            GeneratedMessageLite<
                    PhoneGetHistory, PhoneGetHistory.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Both fields start at 0, the proto default.
         */
        private PhoneGetHistory() {
        }

        /**
         * <code>int32 Limit = 1;</code>
         */
        private int limit_;

        public int getLimit() {
            return limit_;
        }

        private void setLimit(int value) {
            // No range check. A negative value is accepted and is written as a 10-byte varint.
            limit_ = value;
        }

        /**
         * <code>int64 After = 2;</code>
         */
        private long after_;

        public long getAfter() {
            return after_;
        }

        private void setAfter(long value) {
            // Any long is accepted. Zero is the same as unset on the wire.
            after_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Limit is written before After, in field-number order.
            if (limit_ != 0) {
                output.writeInt32(1, limit_);
            }
            if (after_ != 0L) {
                output.writeInt64(2, after_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: Limit 50 and After 1000 give computeInt32Size(1, 50) = 2 and
            // computeInt64Size(2, 1000) = 1 + 2 = 3, for 5 in all.
            size = 0;
            if (limit_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(1, limit_);
            }
            if (after_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, after_);
            }
            // Cached, so the fields must not change once the size has been taken.
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // The builder starts from the frozen default, with both fields at 0.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhoneGetHistory, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setLimit(int value) {
                // Setting 0 makes field 1 absent from the output.
                copyOnWrite();
                instance.setLimit(value);
                return this;
            }

            public Builder setAfter(long value) {
                // Copies before changing, so built messages keep their value.
                copyOnWrite();
                instance.setAfter(value);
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
                    return new PhoneGetHistory();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, since both fields are primitives.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PhoneGetHistory other = (PhoneGetHistory) arg1;
                    // A zero in other leaves this value unchanged, so a merge cannot reset a field
                    // to 0.
                    limit_ = visitor.visitInt(limit_ != 0, limit_,
                            other.limit_ != 0, other.limit_);
                    after_ = visitor.visitLong(after_ != 0L, after_,
                            other.after_ != 0L, other.after_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Reads tags until tag 0 or an end-group tag.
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
                                    
                                    // Tag 8 is field 1. The last occurrence wins.
                                    limit_ = input.readInt32();
                                    break;
                                }
                                case 16: {
                                    
                                    // Tag 16 is field 2. The last occurrence wins.
                                    after_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached by fall-through after a clean parse.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates a single parser under double-checked locking.
                    if (PARSER == null) {
                        synchronized (PhoneGetHistory.class) {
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

        private static final PhoneGetHistory DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PhoneGetHistory();
            // Frozen shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PhoneGetHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PhoneGetHistory> PARSER;

        public static Parser<PhoneGetHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message holding a repeated IceServer list (field 1). It is read through parseFrom and
     * the index getters, and its Builder declares no setters.
     */
    public static final class PhoneInit extends
            GeneratedMessageLite<
                    PhoneInit, PhoneInit.Builder> implements
            MessageLiteOrBuilder {
        private PhoneInit() {
            // Starts as the shared empty list, so getIceServersCount gives 0 without a null check.
            iceServers_ = emptyProtobufList();
        }

        /**
         * <code>repeated IceServer IceServers = 1;</code>
         */
        private Internal.ProtobufList<ChatPhone.IceServer> iceServers_;

        public int getIceServersCount() {
            // The count comes straight from the internal list.
            return iceServers_.size();
        }

        public ChatPhone.IceServer getIceServers(int index) {
            // An index outside 0 to count-1 throws.
            return iceServers_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < iceServers_.size(); i++) {
                // Each server is written as a length-delimited sub-message under field 1, in list
                // order.
                output.writeMessage(1, iceServers_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: one IceServer whose own size is 17 costs 1 tag + 1 length + 17 = 19.
            size = 0;
            for (int i = 0; i < iceServers_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, iceServers_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PhoneInit parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses the whole ByteString. Malformed input throws InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PhoneInit parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Array form of the same parse.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PhoneInit, Builder> implements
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
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PhoneInit();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the outer list so getIceServers callers cannot change which servers
                    // the message holds.
                    iceServers_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PhoneInit other = (PhoneInit) arg1;
                    // In a merge, other's servers are appended after this message's servers.
                    iceServers_ = visitor.visitList(iceServers_, other.iceServers_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Reads tags until tag 0 or an end-group tag.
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
                                // Tag 10 is field 1, length-delimited. Each occurrence parses one
                                // IceServer with its own parser and appends it, keeping the order
                                // on the wire.
                                case 10: {
                                    // The list is copied before the first add, because it may be
                                    // shared or frozen.
                                    if (!iceServers_.isModifiable()) {
                                        iceServers_ =
                                                GeneratedMessageLite.mutableCopy(iceServers_);
                                    }
                                    iceServers_.add(
                                            input.readMessage(ChatPhone.IceServer.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message, with the servers read so far, is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached by fall-through after a clean parse.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER.
                    if (PARSER == null) {
                        synchronized (PhoneInit.class) {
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

        private static final PhoneInit DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PhoneInit();
            // Freezing also freezes the default's empty list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PhoneInit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PhoneInit> PARSER;

        public static Parser<PhoneInit> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lite message rating one call, with peer (message, field 1), callID (field 2), rate (field
     * 3), reasonType (enum, field 4) and reasonData (bytes, field 5). The Builder sets peer,
     * callID and rate. reasonType and reasonData are filled only by parsing or a merge.
     */
    public static final class PhoneRateCall extends GeneratedMessageLite<PhoneRateCall, PhoneRateCall.Builder> implements MessageLiteOrBuilder {
        /**
         * Created in the field initializer and frozen by the static block below. Initializers and
         * static blocks run in textual order, so it exists before it is frozen.
         */
        private static final PhoneRateCall DEFAULT_INSTANCE = new PhoneRateCall();
        private static volatile Parser<PhoneRateCall> PARSER;
        /**
         * Field 2. Zero means unset.
         */
        private long callID_;
        /**
         * Field 1. Null means unset, and getPeer substitutes the default InputPeer.
         */
        private CoreTypes.InputPeer peer_;
        /**
         * Field 3. Zero means unset and is not written.
         */
        private int rate_;
        /**
         * Stored as the raw wire number, so a number outside the known 0 to 15 is kept and written
         * back unchanged.
         */
        private int reasonType_;
        /**
         * Field 5. Starts as ByteString.EMPTY, so the isEmpty checks need no null test.
         */
        private ByteString reasonData_ = ByteString.EMPTY;

        public static final class Builder extends GeneratedMessageLite.Builder<PhoneRateCall, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                // Every builder starts from the frozen default instance.
                super(PhoneRateCall.DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                // The instance is copied before the first change, so a message already built from this
                // builder is not altered.
                copyOnWrite();
                ((PhoneRateCall) this.instance).setPeer(value);
                return this;
            }

            public Builder setCallID(long value) {
                // Copies the instance before the first change, as setPeer does.
                copyOnWrite();
                ((PhoneRateCall) this.instance).setCallID(value);
                return this;
            }

            public Builder setRate(int value) {
                // No range check is made, and 0 leaves field 3 absent from the output.
                copyOnWrite();
                ((PhoneRateCall) this.instance).setRate(value);
                return this;
            }
        }

        static {
            // The shared default instance is frozen once at class load. newBuilder and the getters
            // hand it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Leaves peer_ null and the numbers at 0. Only reasonData_ gets a value, from its
         * declaration.
         */
        private PhoneRateCall() {
        }

        public CoreTypes.InputPeer getPeer() {
            // An unset peer reads as the default InputPeer instead of null.
            if (this.peer_ == null) {
                return CoreTypes.InputPeer.getDefaultInstance();
            }
            return this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // Null is rejected. An unset peer is only represented by never calling this.
            if (value != null) {
                this.peer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setCallID(long value) {
            // Any long is accepted. Zero has the same effect as never setting it.
            this.callID_ = value;
        }

        private void setRate(int value) {
            // Any int is accepted. A negative value is written as a 10-byte varint.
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
            // PhoneCallRateReasonEmpty's number is 0, so this skips the proto default. VISIT uses
            // the same 0 test.
            if (this.reasonType_ != ChatPhone.PhoneCallRateReason.PhoneCallRateReasonEmpty.getNumber()) {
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
                // Peer is the first field checked and size is still 0 here, so assigning is the
                // same as adding.
                size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            if (this.callID_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.callID_);
            }
            if (this.rate_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.rate_);
            }
            if (this.reasonType_ != ChatPhone.PhoneCallRateReason.PhoneCallRateReasonEmpty.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, this.reasonType_);
            }
            if (!this.reasonData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, this.reasonData_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Starts from the frozen default, with peer unset and every number at 0.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Unlike the other classes here, this switch ends cases with break rather than falling
         * through. MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both reach the final return of
         * DEFAULT_INSTANCE.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PhoneRateCall();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: peer_ is an immutable message and ByteString is
                    // immutable.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PhoneRateCall other = (PhoneRateCall) arg1;
                    // visitMessage handles a null peer on either side. In a merge, a present peer
                    // from other is merged into this one.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    this.callID_ = visitor.visitLong(this.callID_ != 0, this.callID_, other.callID_ != 0, other.callID_);
                    this.rate_ = visitor.visitInt(this.rate_ != 0, this.rate_, other.rate_ != 0, other.rate_);
                    // Reason type 0 counts as unset, so a merge leaves this value when other's
                    // reason is PhoneCallRateReasonEmpty.
                    this.reasonType_ = visitor.visitInt(this.reasonType_ != 0, this.reasonType_, other.reasonType_ != 0, other.reasonType_);
                    // Presence of reasonData is judged by identity with ByteString.EMPTY, not by
                    // isEmpty.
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
                    // The try sits inside the loop, so each tag is read and handled under the same
                    // error handling.
                    while (!initialized) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 marks the end of the input.
                            if (tag != 0) {
                                // Each tag is (field number << 3) | wire type. For example, 10 =
                                // (1<<3)|2 is field 1 length-delimited, 16 = (2<<3)|0 is field 2
                                // varint, and 42 = (5<<3)|2 is field 5.
                                if (tag == 10) {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    // If field 1 occurs more than once in the input, the later value
                                    // is merged into the earlier one rather than replacing it.
                                    if (this.peer_ != null) {
                                        subBuilder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                    }
                                    this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.peer_);
                                        this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                    }
                                } else if (tag == 16) {
                                    // Tag 16 is field 2 as a varint. The last occurrence wins.
                                    this.callID_ = input.readInt64();
                                } else if (tag == 24) {
                                    // Tag 24 is field 3.
                                    this.rate_ = input.readInt32();
                                } else if (tag == 32) {
                                    // readEnum returns the raw int without checking it against
                                    // PhoneCallRateReason, so unknown reasons survive the parse.
                                    this.reasonType_ = input.readEnum();
                                } else if (tag == 42) {
                                    // Tag 42 is field 5, length-delimited. The last occurrence
                                    // wins.
                                    this.reasonData_ = input.readBytes();
                                } else if (!input.skipField(tag)) {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message.
                                    initialized = true;
                                }
                            } else {
                                // Tag 0 marks the end of input and stops the loop.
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
                    // Leaves the switch after a clean parse, so the method returns
                    // DEFAULT_INSTANCE below.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks to the shared return of DEFAULT_INSTANCE below.
                    break;
                case GET_PARSER:
                    // Double-checked locking on the volatile field creates exactly one parser even
                    // under concurrent first use.
                    if (PARSER == null) {
                        synchronized (PhoneRateCall.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any MethodToInvoke value not listed above is rejected.
                    throw new UnsupportedOperationException();
            }
            // Shared result for IS_INITIALIZED-style callers: the MERGE_FROM_STREAM and
            // GET_DEFAULT_INSTANCE cases both end here.
            return DEFAULT_INSTANCE;
        }
    }
}
