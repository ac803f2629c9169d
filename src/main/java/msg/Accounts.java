/*
 * Defines the protobuf-lite messages for account requests and replies as static nested classes.
 * Each class keeps private fields and pairs writeTo with getSerializedSize, and both emit only the
 * fields that differ from their proto3 default. A dynamicMethod switch lets the protobuf runtime
 * create instances, builders and parsers, merge one message into another, and parse. Each class
 * builds one immutable DEFAULT_INSTANCE in a static block; its Builder starts from that instance
 * and copies on write before any setter changes it. Parsing uses a lazily created
 * DefaultInstanceBasedParser, which fills a new mutable instance tag by tag through
 * MERGE_FROM_STREAM.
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
import java.util.Objects;

/**
 * Accounts only groups the message classes. The private constructor keeps it from being
 * instantiated, and every message is a static nested class reached as Accounts.Name.
 */
public final class Accounts {
    /**
     * Private and empty, because this outer class has no state of its own.
     */
    private Accounts() {
    }

    /**
     * AccountAuthorization holds one authorization record in fields 1 to 5: an int64 id, three
     * strings and an int32 last-access value. Its Builder declares no setters, so the shown code
     * fills these fields only by parsing or merging. AccountAuthorizations carries a list of these
     * records.
     */
    public static final class AccountAuthorization extends
            GeneratedMessageLite<
                    AccountAuthorization, AccountAuthorization.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
         * isEmpty on them without a null check. The long and int fields start at 0 by Java
         * default, which is also their unset value on the wire.
         */
        private AccountAuthorization() {
            model_ = "";
            appVersion_ = "";
            clientIP_ = "";
        }

        /**
         * <code>int64 AuthID = 1;</code>
         */
        private long authID_;

        /**
         * Returns 0 both when the field was never set and when it was sent as 0, because proto3
         * scalars carry no separate presence bit.
         */
        public long getAuthID() {
            return authID_;
        }

        /**
         * <code>string Model = 2;</code>
         */
        private String model_;

        /**
         * Never returns null: the constructor sets "" and parsing only ever assigns strings that
         * readStringRequireUtf8 has decoded.
         */
        public String getModel() {
            return model_;
        }

        /**
         * <code>string AppVersion = 3;</code>
         */
        private String appVersion_;

        public String getAppVersion() {
            return appVersion_;
        }

        /**
         * <code>string ClientIP = 4;</code>
         */
        private String clientIP_;

        public String getClientIP() {
            return clientIP_;
        }

        /**
         * <code>int32 LastAccess = 5;</code>
         */
        private int lastAccess_;

        public int getLastAccess() {
            return lastAccess_;
        }

        /**
         * Writes the fields in field-number order and skips any field that still holds its default
         * (0 or ""), so a message with nothing set writes no bytes at all. This method must test
         * exactly the same conditions as getSerializedSize. When this message is nested, its
         * length prefix comes from that size, and a mismatch would corrupt the enclosing message.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (authID_ != 0L) {
                // Field 1 is a varint. For example, authID_ = 5 is written as the tag byte 0x08
                // followed by 0x05, and authID_ = 300 takes two value bytes. A negative id always
                // takes ten value bytes.
                output.writeInt64(1, authID_);
            }
            if (!model_.isEmpty()) {
                // A string is written as the tag (0x12 for field 2), then a varint length counted
                // in UTF-8 bytes, then those bytes.
                output.writeString(2, model_);
            }
            if (!appVersion_.isEmpty()) {
                output.writeString(3, appVersion_);
            }
            if (!clientIP_.isEmpty()) {
                output.writeString(4, clientIP_);
            }
            if (lastAccess_ != 0) {
                // int32 is also written as a plain varint, so a negative lastAccess_ is
                // sign-extended to ten bytes, just as an int64 would be.
                output.writeInt32(5, lastAccess_);
            }
        }

        /**
         * memoizedSerializedSize holds -1 until the first call and caches the sum after that. The
         * cache is only sound because a handed-out message is never changed: builders change their
         * own copy, and parsing fills the instance before it is returned.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (authID_ != 0L) {
                // computeInt64Size counts the tag and the varint together, so authID_ = 5 adds 2
                // bytes and authID_ = 300 adds 3.
                size += CodedOutputStream
                    .computeInt64Size(1, authID_);
            }
            if (!model_.isEmpty()) {
                // computeStringSize adds 1 tag byte, the length varint and the UTF-8 byte count.
                // For example, model_ = "Pixel" adds 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                    .computeStringSize(2, model_);
            }
            if (!appVersion_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(3, appVersion_);
            }
            if (!clientIP_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(4, clientIP_);
            }
            if (lastAccess_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(5, lastAccess_);
            }
            // Stored only after every field has been counted, so a later call never sees a partial
            // sum.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder has only a private constructor. The runtime creates it through the
         * NEW_BUILDER case, and this class declares no setters on it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountAuthorization, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // Hands the runtime the shared default instance as the starting state of the
                // builder.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * The protobuf-lite runtime calls this with a MethodToInvoke and takes whatever the
         * matching case returns. Any operation without a case falls out of the switch to the
         * UnsupportedOperationException at the end.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Gives the runtime a fresh, mutable, empty instance. Parsers and builders fill
                // such instances, never the shared default.
                case NEW_MUTABLE_INSTANCE: {
                    return new AccountAuthorization();
                }
                // A non-null result tells the runtime the message is initialized. None of the
                // fields here is required, so there is nothing else to check.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing: every field is a primitive or an immutable String,
                // unlike the list-holding messages below.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The visitor receives, for each field, whether this side and the other side hold
                // a non-default value, plus both values. Its result replaces this side's field.
                // Under the merge visitor a non-default value in other overwrites this one, and a
                // default in other leaves this one unchanged.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AccountAuthorization other = (AccountAuthorization) arg1;
                    // A presence flag is derived from the value: 0 counts as unset. Merging a
                    // message whose authID_ is 0 therefore never clears a non-zero id.
                    authID_ = visitor.visitLong(authID_ != 0L, authID_,
                            other.authID_ != 0L, other.authID_);
                    model_ = visitor.visitString(!model_.isEmpty(), model_,
                            !other.model_.isEmpty(), other.model_);
                    appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
                            !other.appVersion_.isEmpty(), other.appVersion_);
                    clientIP_ = visitor.visitString(!clientIP_.isEmpty(), clientIP_,
                            !other.clientIP_.isEmpty(), other.clientIP_);
                    lastAccess_ = visitor.visitInt(lastAccess_ != 0, lastAccess_,
                            other.lastAccess_ != 0, other.lastAccess_);
                    return this;
                }
                // Reads one tag at a time until readTag returns 0 at the end of input, or until
                // skipField refuses an end-group tag. A tag is the field number shifted left by 3
                // plus the wire type. Case 8 is field 1 as a varint (1<<3|0), and 18 is field 2
                // length-delimited (2<<3|2). A repeated scalar field simply overwrites the earlier
                // value.
                case MERGE_FROM_STREAM: {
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
                                // Unknown tags are skipped and discarded, so fields this class
                                // does not declare are lost if the message is parsed and then
                                // written again. Placing default before the numbered cases does
                                // not change which case a tag matches.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    authID_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                    // with InvalidProtocolBufferException, which the catch below
                                    // wraps.
                                    String s = input.readStringRequireUtf8();
                                    
                                    model_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    appVersion_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    clientIP_ = s;
                                    break;
                                }
                                case 40: {
                                    
                                    // Reads a varint and keeps its low 32 bits as the int value.
                                    lastAccess_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error leaves
                        // wrapped in a RuntimeException. setUnfinishedMessage attaches this partly
                        // filled instance to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException from the stream is turned into an
                        // InvalidProtocolBufferException with the same message. Callers therefore
                        // find one exception type inside the RuntimeException.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished MERGE_FROM_STREAM has no return or break, so it falls into this case
                // and also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // This is double-checked locking on the volatile PARSER. The outer null test
                // avoids taking the lock once a parser exists, and the inner test stops two
                // threads that both saw null from each building one. One parser per message type
                // is then shared by all callers.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountAuthorization.class) {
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
         * The shared empty message: getDefaultInstance returns it, builders start from it and the
         * parser is built around it. It must never be changed, which the static block below
         * ensures.
         */
        private static final AccountAuthorization DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AccountAuthorization();
            // makeImmutable runs this class's MAKE_IMMUTABLE case. It completes inside class
            // initialization, before any other code can reach the instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AccountAuthorization getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountAuthorization> PARSER;

        /**
         * getParserForType reaches the GET_PARSER case above, so the parser is created on the
         * first call and reused after that.
         */
        public static Parser<AccountAuthorization> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountAuthorizations carries a list of AccountAuthorization entries under repeated field 1.
     * It exposes a count and indexed access rather than the list itself.
     */
    public static final class AccountAuthorizations extends
            GeneratedMessageLite<
                    AccountAuthorizations, AccountAuthorizations.Builder> implements
            MessageLiteOrBuilder {
        private AccountAuthorizations() {
            // emptyProtobufList gives a shared empty list that rejects changes. Parsing replaces
            // it with a mutable copy before adding the first element.
            authorizations_ = emptyProtobufList();
        }

        /**
         * <code>repeated AccountAuthorization Authorizations = 1;</code>
         */
        private Internal.ProtobufList<Accounts.AccountAuthorization> authorizations_;

        /**
         * Returns 0 for a message parsed from no bytes, because the empty list from the
         * constructor is kept.
         */
        public int getAuthorizationsCount() {
            return authorizations_.size();
        }

        public Accounts.AccountAuthorization getAuthorizations(int index) {
            // Indexes the backing list directly, so an index outside 0 to count-1 throws
            // IndexOutOfBoundsException.
            return authorizations_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Repeated message fields are not packed: each element gets its own tag 0x0A and
            // length prefix. For example, two entries of 9 bytes each take 2 × (1 + 1 + 9) = 22
            // bytes.
            for (int i = 0; i < authorizations_.size(); i++) {
                output.writeMessage(1, authorizations_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < authorizations_.size(); i++) {
                // computeMessageSize adds the tag, the length varint and the element's own
                // getSerializedSize, which each element memoizes for itself.
                size += CodedOutputStream
                    .computeMessageSize(1, authorizations_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountAuthorizations, Builder> implements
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
                    return new AccountAuthorizations();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The list is the only mutable state here, so freezing it is what makes the
                    // default instance, and any message built from this class, unchangeable
                    // through it.
                    authorizations_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AccountAuthorizations other = (AccountAuthorizations) arg1;
                    // Under the merge visitor, other's entries are appended after this side's
                    // entries, and the field may end up referring to a new list. Entries are not
                    // deduplicated: merging a message into itself doubles the list.
                    authorizations_ = visitor.visitList(authorizations_, other.authorizations_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                // Case 10 is field 1 length-delimited. Each occurrence adds one
                                // element, in stream order.
                                case 10: {
                                    // The list may still be the shared empty one or a frozen one,
                                    // and adding to either would throw. mutableCopy gives a
                                    // private list that can grow.
                                    if (!authorizations_.isModifiable()) {
                                        authorizations_ =
                                                GeneratedMessageLite.mutableCopy(authorizations_);
                                    }
                                    // The nested entry is parsed with AccountAuthorization's own
                                    // parser, and the extension registry is passed along.
                                    // readMessage holds the read to the entry's length prefix.
                                    authorizations_.add(
                                            input.readMessage(Accounts.AccountAuthorization.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same wrapping as in AccountAuthorization: a RuntimeException carrying
                        // the part of the list read so far.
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
                    if (PARSER == null) {
                        // Each class locks on its own Class object, so building parsers for
                        // different message types never blocks each other.
                        synchronized (AccountAuthorizations.class) {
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

        private static final AccountAuthorizations DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AccountAuthorizations();
            // Freezes the empty authorizations list of the default instance through
            // MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AccountAuthorizations getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountAuthorizations> PARSER;

        public static Parser<AccountAuthorizations> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountChangePhone carries a phone number, a phone code hash and a phone code as strings in
     * fields 1 to 3, plus an optional CoreTypes.InputPassword in field 4. Callers build it through
     * newBuilder and the Builder setters.
     */
    public static final class AccountChangePhone extends
            GeneratedMessageLite<
                    AccountChangePhone, AccountChangePhone.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Strings start as ""; password_ starts as null, which means unset and is distinct from an
         * empty password message.
         */
        private AccountChangePhone() {
            phone_ = "";
            phoneCodeHash_ = "";
            phoneCode_ = "";
        }

        private String phone_;

        /**
         * <code>string phone = 1;</code>
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * <code>string phone = 1;</code>
         */
        private void setPhone(
                String value) {
            // Rejecting null here keeps phone_ non-null, which writeTo and VISIT rely on when they
            // call isEmpty. The Builder's setPhone reaches this check, so a null passed to the
            // Builder throws NullPointerException.
            if (value == null) {
                throw new NullPointerException();
            }

            // Setting "" is allowed and has the same effect as never setting the field: nothing is
            // written for it.
            phone_ = value;
        }

        private String phoneCodeHash_;

        /**
         * <code>string phone_code_hash = 2;</code>
         */
        public String getPhoneCodeHash() {
            return phoneCodeHash_;
        }

        /**
         * <code>string phone_code_hash = 2;</code>
         */
        private void setPhoneCodeHash(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCodeHash_ = value;
        }

        private String phoneCode_;

        /**
         * <code>string phone_code = 3;</code>
         */
        public String getPhoneCode() {
            return phoneCode_;
        }

        /**
         * <code>string phone_code = 3;</code>
         */
        private void setPhoneCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCode_ = value;
        }

        private CoreTypes.InputPassword password_;

        /**
         * <code>InputPassword password = 4;</code>
         */
        public CoreTypes.InputPassword getPassword() {
            // An unset sub-message reads as CoreTypes.InputPassword's default instance, never
            // null, so callers need no null check. Only writeTo and getSerializedSize look at
            // password_ itself to tell set from unset.
            return password_ == null ? CoreTypes.InputPassword.getDefaultInstance() : password_;
        }

        /**
         * <code>InputPassword password = 4;</code>
         */
        private void setPassword(CoreTypes.InputPassword value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the given instance itself and does not copy it.
            password_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes through the getters. Because the guards have already checked the fields, this
            // is the same as writing the fields directly.
            if (!phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            if (!phoneCodeHash_.isEmpty()) {
                output.writeString(2, getPhoneCodeHash());
            }
            if (!phoneCode_.isEmpty()) {
                output.writeString(3, getPhoneCode());
            }
            // Field 4 is written only when password_ is non-null. An explicitly set but empty
            // InputPassword still writes 2 bytes, tag 0x22 and length 0, while an unset one writes
            // none.
            if (password_ != null) {
                output.writeMessage(4, getPassword());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!phone_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getPhone());
            }
            if (!phoneCodeHash_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
            }
            if (!phoneCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getPhoneCode());
            }
            if (password_ != null) {
                // Must use the same non-null test as writeTo. Otherwise an explicitly set empty
                // password would be counted as 0 bytes but written as 2.
                size += CodedOutputStream.computeMessageSize(4, getPassword());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance gives a builder with no fields set. Call setters
            // on it, then build.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Each public setter calls copyOnWrite and then the private setter of the message. Changes
         * thus land on the builder's own instance, never on the default instance or on a message
         * already built.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountChangePhone, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string phone = 1;</code>
             */
            public Builder setPhone(
                    String value) {
                // copyOnWrite makes sure the builder's instance is not one already handed out by
                // build, so messages returned earlier stay unchanged by later setter calls.
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            /**
             * <code>string phone_code_hash = 2;</code>
             */
            public Builder setPhoneCodeHash(
                    String value) {
                copyOnWrite();
                instance.setPhoneCodeHash(value);
                return this;
            }

            /**
             * <code>string phone_code = 3;</code>
             */
            public Builder setPhoneCode(
                    String value) {
                copyOnWrite();
                instance.setPhoneCode(value);
                return this;
            }

            /**
             * <code>InputPassword password = 4;</code>
             */
            public Builder setPassword(CoreTypes.InputPassword value) {
                copyOnWrite();
                instance.setPassword(value);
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
                    return new AccountChangePhone();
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
                    AccountChangePhone other = (AccountChangePhone) arg1;
                    phone_ = visitor.visitString(
                            !phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    phoneCodeHash_ = visitor.visitString(
                            !phoneCodeHash_.isEmpty(), phoneCodeHash_,
                            !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                    phoneCode_ = visitor.visitString(
                            !phoneCode_.isEmpty(), phoneCode_,
                            !other.phoneCode_.isEmpty(), other.phoneCode_);
                    // Under the merge visitor, when both sides hold an InputPassword the two are
                    // merged field by field. When only one side holds one, that one is kept, so a
                    // null on either side never wipes the other.
                    password_ = visitor.visitMessage(password_, other.password_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Here the try sits inside the loop instead of around it. Any exception still
                    // ends the parse on the first failure, so the behavior is the same as in the
                    // classes that wrap the whole loop.
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Case 10 is field 1, the phone, length-delimited.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    phone_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    phoneCodeHash_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    phoneCode_ = s;
                                    break;
                                }

                                // Case 34 is field 4, the password message, length-delimited
                                // (4<<3|2).
                                case 34: {
                                    // If field 4 appears a second time, the new message is merged
                                    // into the earlier one instead of replacing it. For example,
                                    // if the first copy sets only one field and the second sets
                                    // another, the result holds both. A field set in both copies
                                    // takes the later value.
                                    CoreTypes.InputPassword.Builder subBuilder = null;
                                    if (password_ != null) {
                                        subBuilder = password_.toBuilder();
                                    }
                                    password_ = input.readMessage(CoreTypes.InputPassword.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(password_);
                                        // buildPartial builds the merged message without running
                                        // the initialization check.
                                        password_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed message to the error before wrapping it,
                            // as in the other classes.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountChangePhone.class) {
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


        private static final AccountChangePhone DEFAULT_INSTANCE;

        static {
            // The instance is made through a local variable and then frozen before the class
            // finishes initializing, so no thread can see it in a mutable state.
            AccountChangePhone defaultInstance = new AccountChangePhone();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<AccountChangePhone> PARSER;
    }

    /**
     * AccountCheckUsername carries one string, the username, in field 1. For example, "abc"
     * serializes to 5 bytes: tag 0x0A, length 3, then the three bytes.
     */
    public static final class AccountCheckUsername extends
            GeneratedMessageLite<
                    AccountCheckUsername, AccountCheckUsername.Builder> implements
            MessageLiteOrBuilder {
        private AccountCheckUsername() {
            // Starts as "" so the isEmpty checks never meet null.
            username_ = "";
        }

        private String username_;

        /**
         * <code>string username = 1;</code>
         */
        public String getUsername() {
            return username_;
        }

        /**
         * <code>string username = 1;</code>
         */
        private void setUsername(
                String value) {
            // Rejects null so that username_ stays non-null for writeTo, getSerializedSize and
            // VISIT.
            if (value == null) {
                throw new NullPointerException();
            }

            username_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty username is not written, so this message then serializes to zero bytes, the
            // same as the default instance.
            if (!username_.isEmpty()) {
                output.writeString(1, getUsername());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!username_.isEmpty()) {
                // Same empty-string test as writeTo, keeping the computed size equal to the bytes
                // actually written.
                size += CodedOutputStream.computeStringSize(1, getUsername());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountCheckUsername, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string username = 1;</code>
             */
            public Builder setUsername(
                    String value) {
                // copyOnWrite first, so a message already obtained from build keeps its old
                // username.
                copyOnWrite();
                instance.setUsername(value);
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
                    return new AccountCheckUsername();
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
                    AccountCheckUsername other = (AccountCheckUsername) arg1;
                    // Under merge, a non-empty username in other replaces this one; an empty one
                    // leaves this one unchanged.
                    username_ = visitor.visitString(
                            !username_.isEmpty(), username_,
                            !other.username_.isEmpty(), other.username_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Case 10 is field 1 length-delimited. A second occurrence
                                // overwrites the first.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    username_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountCheckUsername.class) {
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


        private static final AccountCheckUsername DEFAULT_INSTANCE;

        static {
            // Builds and freezes the default instance during class initialization.
            AccountCheckUsername defaultInstance = new AccountCheckUsername();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<AccountCheckUsername> PARSER;
    }

    /**
     * AccountDelete has AccountChangePhone's four fields, phone, code hash, code and optional
     * InputPassword, plus a reason string in field 5. writeTo keeps field order 1 to 5, so the
     * password message sits between the code and the reason.
     */
    public static final class AccountDelete extends
            GeneratedMessageLite<
                    AccountDelete, AccountDelete.Builder> implements
            MessageLiteOrBuilder {
        /**
         * All four strings start as ""; password_ starts null, meaning unset.
         */
        private AccountDelete() {
            phone_ = "";
            phoneCodeHash_ = "";
            phoneCode_ = "";
            reason_ = "";
        }

        private String phone_;

        /**
         * <code>string phone = 1;</code>
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * <code>string phone = 1;</code>
         */
        private void setPhone(
                String value) {
            // Null is rejected here, as in every string setter of this class, so every isEmpty
            // call below is safe.
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
        }

        private String phoneCodeHash_;

        /**
         * <code>string phone_code_hash = 2;</code>
         */
        public String getPhoneCodeHash() {
            return phoneCodeHash_;
        }

        /**
         * <code>string phone_code_hash = 2;</code>
         */
        private void setPhoneCodeHash(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCodeHash_ = value;
        }

        private String phoneCode_;

        /**
         * <code>string phone_code = 3;</code>
         */
        public String getPhoneCode() {
            return phoneCode_;
        }

        /**
         * <code>string phone_code = 3;</code>
         */
        private void setPhoneCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCode_ = value;
        }

        private CoreTypes.InputPassword password_;

        /**
         * <code>InputPassword password = 4;</code>
         */
        public CoreTypes.InputPassword getPassword() {
            // Reads as the InputPassword default instance while unset, so getPassword never
            // returns null.
            return password_ == null ? CoreTypes.InputPassword.getDefaultInstance() : password_;
        }

        /**
         * <code>InputPassword password = 4;</code>
         */
        private void setPassword(CoreTypes.InputPassword value) {
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
        }

        private String reason_;

        /**
         * <code>string reason = 5;</code>
         */
        public String getReason() {
            return reason_;
        }

        /**
         * <code>string reason = 5;</code>
         */
        private void setReason(
                String value) {
            // Keeps reason_ non-null. An empty reason is allowed and is simply not written.
            if (value == null) {
                throw new NullPointerException();
            }

            reason_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            if (!phoneCodeHash_.isEmpty()) {
                output.writeString(2, getPhoneCodeHash());
            }
            if (!phoneCode_.isEmpty()) {
                output.writeString(3, getPhoneCode());
            }
            // Only a non-null password is written. An empty but set one still costs the 2 bytes of
            // tag 0x22 and a zero length.
            if (password_ != null) {
                output.writeMessage(4, getPassword());
            }
            // Field 5 comes after the nested message because fields are written in number order.
            if (!reason_.isEmpty()) {
                output.writeString(5, getReason());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Sums exactly the fields writeTo emits, under the same tests. For example, phone
            // "12345" and reason "x" give 7 + 3 = 10 bytes.
            size = 0;
            if (!phone_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getPhone());
            }
            if (!phoneCodeHash_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
            }
            if (!phoneCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getPhoneCode());
            }
            if (password_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getPassword());
            }
            if (!reason_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getReason());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Starts from the empty default instance; every setter returns the builder for
            // chaining.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountDelete, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string phone = 1;</code>
             */
            public Builder setPhone(
                    String value) {
                // Each setter copies on write before changing anything, so reusing a builder after
                // build does not change the built message.
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            /**
             * <code>string phone_code_hash = 2;</code>
             */
            public Builder setPhoneCodeHash(
                    String value) {
                copyOnWrite();
                instance.setPhoneCodeHash(value);
                return this;
            }

            /**
             * <code>string phone_code = 3;</code>
             */
            public Builder setPhoneCode(
                    String value) {
                copyOnWrite();
                instance.setPhoneCode(value);
                return this;
            }

            /**
             * <code>InputPassword password = 4;</code>
             */
            public Builder setPassword(CoreTypes.InputPassword value) {
                copyOnWrite();
                instance.setPassword(value);
                return this;
            }

            /**
             * <code>string reason = 5;</code>
             */
            public Builder setReason(
                    String value) {
                copyOnWrite();
                instance.setReason(value);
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
                    return new AccountDelete();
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
                    AccountDelete other = (AccountDelete) arg1;
                    phone_ = visitor.visitString(
                            !phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    phoneCodeHash_ = visitor.visitString(
                            !phoneCodeHash_.isEmpty(), phoneCodeHash_,
                            !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                    phoneCode_ = visitor.visitString(
                            !phoneCode_.isEmpty(), phoneCode_,
                            !other.phoneCode_.isEmpty(), other.phoneCode_);
                    // Merges the two passwords when both are present and otherwise keeps the one
                    // that is there.
                    password_ = visitor.visitMessage(password_, other.password_);
                    reason_ = visitor.visitString(
                            !reason_.isEmpty(), reason_,
                            !other.reason_.isEmpty(), other.reason_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    phone_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    phoneCodeHash_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    phoneCode_ = s;
                                    break;
                                }

                                case 34: {
                                    // A repeated field 4 is merged into the earlier password, not
                                    // replaced, as in AccountChangePhone.
                                    CoreTypes.InputPassword.Builder subBuilder = null;
                                    if (password_ != null) {
                                        subBuilder = password_.toBuilder();
                                    }
                                    password_ = input.readMessage(CoreTypes.InputPassword.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(password_);
                                        password_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Case 42 is field 5 length-delimited (5<<3|2), the reason.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    reason_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // falls through: a finished merge returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountDelete.class) {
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


        private static final AccountDelete DEFAULT_INSTANCE;

        static {
            // Freezes the default instance before any builder or parser can start from it.
            AccountDelete defaultInstance = new AccountDelete();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<AccountDelete> PARSER;
    }

    /**
     * AccountGetAuthorizations declares no fields: it always serializes to zero bytes, and any
     * fields in its input are skipped.
     */
    public static final class AccountGetAuthorizations extends
            GeneratedMessageLite<
                    AccountGetAuthorizations, AccountGetAuthorizations.Builder> implements
            MessageLiteOrBuilder {
        private AccountGetAuthorizations() {
        }

        /**
         * Writes nothing, which agrees with the size of 0 below.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // Even with no fields the size is cached. The result is 0 on every call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountGetAuthorizations, Builder> implements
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
                    return new AccountGetAuthorizations();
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
                // There are no fields to visit, so a merge leaves this instance as it was.
                case VISIT: {
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                // Every non-zero tag lands here. Its bytes are skipped until the
                                // input ends or skipField meets an end-group tag.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message has no fields, but it is still attached to the
                        // error, as in the other classes.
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
                    if (PARSER == null) {
                        synchronized (AccountGetAuthorizations.class) {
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

        private static final AccountGetAuthorizations DEFAULT_INSTANCE;

        static {
            // Freezing the default instance is a no-op beyond setting the runtime's immutable
            // state, since MAKE_IMMUTABLE does nothing here.
            DEFAULT_INSTANCE = new AccountGetAuthorizations();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AccountGetAuthorizations getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountGetAuthorizations> PARSER;

        public static Parser<AccountGetAuthorizations> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountGetPassword declares no fields and behaves like AccountGetAuthorizations: it
     * serializes to zero bytes and skips any input fields.
     */
    public static final class AccountGetPassword extends
            GeneratedMessageLite<
                    AccountGetPassword, AccountGetPassword.Builder> implements
            MessageLiteOrBuilder {
        private AccountGetPassword() {
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountGetPassword, Builder> implements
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
                    return new AccountGetPassword();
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
                // Nothing to merge, so VISIT only returns this.
                case VISIT: {
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                    // Unknown content is discarded, and the loop stops at end of
                                    // input or at an end-group tag.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountGetPassword.class) {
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

        private static final AccountGetPassword DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AccountGetPassword();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen empty instance; toBuilder on it is how newBuilder starts.
         */
        public static AccountGetPassword getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountGetPassword> PARSER;

        public static Parser<AccountGetPassword> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountGetPasswordSettings carries one optional CoreTypes.InputPassword in field 1, set
     * through the Builder.
     */
    public static final class AccountGetPasswordSettings extends
            GeneratedMessageLite<
                    AccountGetPasswordSettings, AccountGetPasswordSettings.Builder> implements
            MessageLiteOrBuilder {
        /**
         * password_ stays null, meaning unset, until setPassword or parsing fills it.
         */
        private AccountGetPasswordSettings() {
        }

        /**
         * <code>InputPassword Password = 1;</code>
         */
        private CoreTypes.InputPassword password_;

        public CoreTypes.InputPassword getPassword() {
            // Returns the InputPassword default instance while unset, so getPassword never returns
            // null.
            return password_ == null ? CoreTypes.InputPassword.getDefaultInstance() : password_;
        }

        private void setPassword(CoreTypes.InputPassword value) {
            // Rejects null, so an unset password can only come from never setting it.
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes password_ directly instead of through the getter. This is equivalent because
            // the guard has already ruled out null.
            if (password_ != null) {
                output.writeMessage(1, password_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Counts the tag, the length and the nested size; an empty set password counts 2
            // bytes.
            if (password_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, password_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountGetPasswordSettings, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPassword(CoreTypes.InputPassword value) {
                copyOnWrite();
                instance.setPassword(value);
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
                    return new AccountGetPasswordSettings();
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
                    AccountGetPasswordSettings other = (AccountGetPasswordSettings) arg1;
                    // Under merge, both passwords present are merged field by field; otherwise the
                    // one present is kept.
                    password_ = visitor.visitMessage(password_, other.password_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                // Case 10 is field 1 length-delimited. A second occurrence is
                                // merged into the first through toBuilder, mergeFrom and
                                // buildPartial.
                                case 10: {
                                    CoreTypes.InputPassword.Builder subBuilder = null;
                                    if (password_ != null) {
                                        subBuilder = password_.toBuilder();
                                    }
                                    password_ = input.readMessage(CoreTypes.InputPassword.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(password_);
                                        password_ = subBuilder.buildPartial();
                                    }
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountGetPasswordSettings.class) {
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

        private static final AccountGetPasswordSettings DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AccountGetPasswordSettings();
            // Freezes the default instance at class initialization.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AccountGetPasswordSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountGetPasswordSettings> PARSER;

        public static Parser<AccountGetPasswordSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountGetPrivacy carries one CoreTypes.PrivacyKey in field 1. The key is stored as its raw
     * int number rather than as the enum constant.
     */
    public static final class AccountGetPrivacy extends
            GeneratedMessageLite<
                    AccountGetPrivacy, AccountGetPrivacy.Builder> implements
            MessageLiteOrBuilder {
        /**
         * key_ starts at 0, which on the wire is the same as unset.
         */
        private AccountGetPrivacy() {
        }

        /**
         * <code>PrivacyKey Key = 1;</code>
         */
        private int key_;

        public CoreTypes.PrivacyKey getKey() {
            // forNumber returns null for a number this build does not know, and the getter then
            // reports UNRECOGNIZED. The raw number stays in key_ and is written back unchanged.
            // For example, key_ = 99 reads as UNRECOGNIZED but still serializes as 99.
            CoreTypes.PrivacyKey result = CoreTypes.PrivacyKey.forNumber(key_);
            return result == null ? CoreTypes.PrivacyKey.UNRECOGNIZED : result;
        }

        private void setKey(CoreTypes.PrivacyKey value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the enum's number; null is rejected before getNumber is reached.
            key_ = value.getNumber();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The enum constant numbered 0 is not written, so it cannot be told apart from an
            // unset key.
            if (key_ != 0) {
                output.writeEnum(1, key_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (key_ != 0) {
                // computeEnumSize sizes the number as an int32 varint plus 1 tag byte. For
                // example, key 3 adds 2 bytes.
                size += CodedOutputStream
                    .computeEnumSize(1, key_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountGetPrivacy, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setKey(CoreTypes.PrivacyKey value) {
                copyOnWrite();
                instance.setKey(value);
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
                    return new AccountGetPrivacy();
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
                    AccountGetPrivacy other = (AccountGetPrivacy) arg1;
                    // Presence is judged by a non-zero number. Under merge, a non-zero key in
                    // other replaces this one.
                    key_ = visitor.visitInt(key_ != 0, key_,
                            other.key_ != 0, other.key_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                case 8: {
                                    // readEnum returns the raw number without checking it against
                                    // PrivacyKey, so unknown values survive a parse and a later
                                    // write.
                                    int rawValue = input.readEnum();
                                    
                                    key_ = rawValue;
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountGetPrivacy.class) {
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

        private static final AccountGetPrivacy DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AccountGetPrivacy();
            // Freezes the default instance whose key is 0.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AccountGetPrivacy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountGetPrivacy> PARSER;

        public static Parser<AccountGetPrivacy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountGetTeams declares no fields and serializes to zero bytes. Any fields in its input are
     * skipped.
     */
    public static final class AccountGetTeams extends
            GeneratedMessageLite<
                    AccountGetTeams, AccountGetTeams.Builder> implements
            MessageLiteOrBuilder {
        private AccountGetTeams() {
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountGetTeams, Builder> implements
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
                    return new AccountGetTeams();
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
                    // With no fields there is nothing to merge.
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                    // All tags other than 0 are skipped here, so the parse ends
                                    // only at end of input or at an end-group tag.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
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
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountGetTeams.class) {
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

        private static final AccountGetTeams DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AccountGetTeams();
            // Freezes the empty default instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AccountGetTeams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AccountGetTeams> PARSER;

        public static Parser<AccountGetTeams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountPassword reads fields 1 to 8: a bool flag, a hint, an int64 algorithm, algorithm
     * data, srpB and random data as bytes, an int64 srpID, and a repeated RecoveryQuestion list.
     * It declares getters only, so the shown code fills it by parsing or merging.
     */
    public static final class AccountPassword extends
            GeneratedMessageLite<AccountPassword, AccountPassword.Builder> implements
            MessageLiteOrBuilder {
        private static final AccountPassword DEFAULT_INSTANCE;
        private static volatile Parser<AccountPassword> PARSER;
        private long algorithm_;
        /**
         * The bytes fields start as the shared ByteString.EMPTY. VISIT compares against that very
         * object to decide whether a field is set.
         */
        private ByteString algorithmData_ = ByteString.EMPTY;
        private int bitField0_;
        private boolean hasPassword_;
        private String hint_ = "";
        private ByteString randomData_ = ByteString.EMPTY;
        /**
         * Starts as the shared empty list; parsing swaps in a mutable copy before the first add.
         */
        private Internal.ProtobufList<Accounts.RecoveryQuestion> questions_ = GeneratedMessageLite.emptyProtobufList();
        private long srpID_;
        private ByteString srpB_ = ByteString.EMPTY;

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<AccountPassword, Builder> implements
                com.google.protobuf.MessageLiteOrBuilder {
            /**
             * The builder has no setters; it only passes the default instance to the runtime.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * All initial values come from the field initializers above, so the constructor body is
         * empty.
         */
        private AccountPassword() {
        }

        public boolean getHasPassword() {
            // false is the proto3 default, so it covers both an unsent flag and an explicit false.
            return this.hasPassword_;
        }

        public String getHint() {
            return this.hint_;
        }

        public long getAlgorithm() {
            return this.algorithm_;
        }

        public ByteString getAlgorithmData() {
            return this.algorithmData_;
        }

        public long getSrpID() {
            return this.srpID_;
        }

        public List<Accounts.RecoveryQuestion> getQuestionsList() {
            // Returns the backing list itself, not a copy. After the message is made immutable,
            // the list rejects changes, so callers must copy it before editing.
            return this.questions_;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // A proto3 bool counts as set only when true, so false is never written. When it is
            // written, the field takes 2 bytes: tag 0x08 and 0x01.
            boolean hasPassword = this.hasPassword_;
            if (hasPassword) {
                codedOutputStream.writeBool(1, hasPassword);
            }
            if (!this.hint_.isEmpty()) {
                codedOutputStream.writeString(2, getHint());
            }
            long algorithm = this.algorithm_;
            if (algorithm != 0) {
                codedOutputStream.writeInt64(3, algorithm);
            }
            if (!this.algorithmData_.isEmpty()) {
                // Bytes fields are written as tag, length and raw bytes, and an empty ByteString
                // is left out.
                codedOutputStream.writeBytes(4, this.algorithmData_);
            }
            if (!this.srpB_.isEmpty()) {
                codedOutputStream.writeBytes(5, this.srpB_);
            }
            if (!this.randomData_.isEmpty()) {
                codedOutputStream.writeBytes(6, this.randomData_);
            }
            long srpId = this.srpID_;
            if (srpId != 0) {
                // Field 7 is an int64 varint; a negative srpID takes ten value bytes.
                codedOutputStream.writeInt64(7, srpId);
            }
            for (int i = 0; i < this.questions_.size(); i++) {
                // Each question gets its own tag 0x42 and length prefix, in list order.
                codedOutputStream.writeMessage(8, this.questions_.get(i));
            }
        }

        public int getSerializedSize() {
            // Returns the cached size unless it still holds the -1 that means not yet computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            boolean hasPassword = this.hasPassword_;
            // Starts at 2 when the flag is true (computeBoolSize gives 1 tag byte plus 1 value
            // byte) and at 0 otherwise, matching what writeTo emits.
            int size = hasPassword ? 0 + CodedOutputStream.computeBoolSize(1, hasPassword) : 0;
            if (!this.hint_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getHint());
            }
            long algorithm = this.algorithm_;
            if (algorithm != 0) {
                size += CodedOutputStream.computeInt64Size(3, algorithm);
            }
            if (!this.algorithmData_.isEmpty()) {
                // computeBytesSize adds the tag, the length varint and the byte count. For
                // example, 16 bytes of algorithm data add 18.
                size += CodedOutputStream.computeBytesSize(4, this.algorithmData_);
            }
            if (!this.srpB_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, this.srpB_);
            }
            if (!this.randomData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(6, this.randomData_);
            }
            long srpId = this.srpID_;
            if (srpId != 0) {
                size += CodedOutputStream.computeInt64Size(7, srpId);
            }
            for (int i2 = 0; i2 < this.questions_.size(); i2++) {
                // Adds each question's full framed size, with the same tag and order as writeTo.
                size += CodedOutputStream.computeMessageSize(8, this.questions_.get(i2));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Unlike the classes above, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE here end with break
         * and share the return of DEFAULT_INSTANCE at the bottom. Operations without a case reach
         * the default that throws.
         */
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
            // Only MERGE_FROM_STREAM uses this flag; it turns true at tag 0 or when skipField
            // refuses a tag.
            boolean done = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountPassword();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The questions list is the only mutable field, so freezing it makes the whole
                    // message unchangeable.
                    this.questions_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    AccountPassword other = (AccountPassword) second;
                    // The flag's value also serves as its presence, since for a proto3 bool only
                    // true counts as set. Under merge, a true in other turns this on, and a false
                    // in other leaves this unchanged.
                    this.hasPassword_ = ((Visitor) first).visitBoolean(this.hasPassword_, this.hasPassword_, other.hasPassword_, other.hasPassword_);
                    this.hint_ = ((Visitor) first).visitString(!this.hint_.isEmpty(), this.hint_, !other.hint_.isEmpty(), other.hint_);
                    long algorithm = this.algorithm_;
                    this.algorithm_ = ((Visitor) first).visitLong(algorithm != 0, algorithm, other.algorithm_ != 0, other.algorithm_);
                    // For the bytes fields, presence means the field no longer refers to the
                    // shared ByteString.EMPTY object, rather than a length test.
                    this.algorithmData_ = ((Visitor) first).visitByteString(this.algorithmData_ != ByteString.EMPTY, this.algorithmData_, other.algorithmData_ != ByteString.EMPTY, other.algorithmData_);
                    this.srpB_ = ((Visitor) first).visitByteString(this.srpB_ != ByteString.EMPTY, this.srpB_, other.srpB_ != ByteString.EMPTY, other.srpB_);
                    this.randomData_ = ((Visitor) first).visitByteString(this.randomData_ != ByteString.EMPTY, this.randomData_, other.randomData_ != ByteString.EMPTY, other.randomData_);
                    long srpId = this.srpID_;
                    this.srpID_ = ((Visitor) first).visitLong(srpId != 0, srpId, other.srpID_ != 0, other.srpID_);
                    // Under merge, other's questions are appended after this side's questions.
                    this.questions_ = ((Visitor) first).visitList(this.questions_, other.questions_);
                    if (first == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) first;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                    while (!done) {
                        try {
                            // Tags tested below: 8 = field 1 varint, 18 = field 2
                            // length-delimited, 24 = field 3 varint, 34, 42 and 50 = fields 4 to 6
                            // length-delimited, 56 = field 7 varint, 66 = field 8
                            // length-delimited.
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    // readBool treats any non-zero varint as true.
                                    this.hasPassword_ = codedInputStream.readBool();
                                } else if (readTag == 18) {
                                    this.hint_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 24) {
                                    this.algorithm_ = codedInputStream.readInt64();
                                } else if (readTag == 34) {
                                    // readBytes returns a ByteString holding just this field's
                                    // bytes.
                                    this.algorithmData_ = codedInputStream.readBytes();
                                } else if (readTag == 42) {
                                    this.srpB_ = codedInputStream.readBytes();
                                } else if (readTag == 50) {
                                    this.randomData_ = codedInputStream.readBytes();
                                } else if (readTag == 56) {
                                    this.srpID_ = codedInputStream.readInt64();
                                } else if (readTag == 66) {
                                    // Copies the list before its first add, since the initial list
                                    // is shared and rejects changes.
                                    if (!this.questions_.isModifiable()) {
                                        this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
                                    }
                                    // Each occurrence of field 8 adds one RecoveryQuestion, parsed
                                    // with that class's own parser.
                                    this.questions_.add(codedInputStream.readMessage(Accounts.RecoveryQuestion.parser(), extensionRegistryLite));
                                } else if (!codedInputStream.skipField(readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly read message, then wraps the error for the
                            // caller.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Leaves the switch to the shared return of DEFAULT_INSTANCE below.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AccountPassword.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; every other case has already
            // returned or thrown.
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new AccountPassword();
            // Freezes the shared default instance, including its empty questions list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Parser<AccountPassword> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountPasswordSettings reads a hint in field 2 and a repeated RecoveryQuestion list in
     * field 3. Nothing is written for field 1, and an input field 1 is skipped like any unknown
     * field.
     */
    public static final class AccountPasswordSettings extends
            GeneratedMessageLite<AccountPasswordSettings, AccountPasswordSettings.Builder> implements
            MessageLiteOrBuilder {
        private static final AccountPasswordSettings DEFAULT_INSTANCE;
        private static volatile Parser<AccountPasswordSettings> PARSER;
        private int bitField0_;
        /**
         * Starts as "", which writeTo treats as unset.
         */
        private String hint_ = "";
        private Internal.ProtobufList<Accounts.RecoveryQuestion> questions_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<AccountPasswordSettings, Builder> implements
                com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private AccountPasswordSettings() {
        }

        public String getHint() {
            return this.hint_;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The hint goes first under tag 0x12, followed by each question under tag 0x1A.
            if (!this.hint_.isEmpty()) {
                codedOutputStream.writeString(2, getHint());
            }
            for (int i = 0; i < this.questions_.size(); i++) {
                codedOutputStream.writeMessage(3, this.questions_.get(i));
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // The conditional starts the sum at the hint's framed size, or at 0 when the hint is
            // empty. For example, hint "abc" gives 5.
            int size = this.hint_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(2, getHint());
            for (int i2 = 0; i2 < this.questions_.size(); i2++) {
                size += CodedOutputStream.computeMessageSize(3, this.questions_.get(i2));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
            boolean done = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountPasswordSettings();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing the questions list is enough, because the hint is an immutable
                    // String.
                    this.questions_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    AccountPasswordSettings other = (AccountPasswordSettings) second;
                    // Under merge, a non-empty hint in other replaces this one, and questions are
                    // appended.
                    this.hint_ = ((Visitor) first).visitString(!this.hint_.isEmpty(), this.hint_, !other.hint_.isEmpty(), other.hint_);
                    this.questions_ = ((Visitor) first).visitList(this.questions_, other.questions_);
                    if (first == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) first;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // 18 is field 2 length-delimited, and 26 below is field 3
                                // length-delimited.
                                if (readTag == 18) {
                                    this.hint_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 26) {
                                    // The initial list is shared and frozen, so it is copied
                                    // before the first question is added.
                                    if (!this.questions_.isModifiable()) {
                                        this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
                                    }
                                    this.questions_.add(codedInputStream.readMessage(Accounts.RecoveryQuestion.parser(), extensionRegistryLite));
                                } else if (!codedInputStream.skipField(readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Breaks to the shared final return, as in AccountPassword.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AccountPasswordSettings.class) {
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

        static {
            DEFAULT_INSTANCE = new AccountPasswordSettings();
            // Freezes the default instance along with its empty list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Parser<AccountPasswordSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountPrivacyRules carries a repeated CoreTypes.PrivacyRule list in field 1 and exposes it
     * only through getRulesList.
     */
    public static final class AccountPrivacyRules extends
            GeneratedMessageLite<AccountPrivacyRules, AccountPrivacyRules.Builder> implements
            MessageLiteOrBuilder {
        private static final AccountPrivacyRules DEFAULT_INSTANCE;
        private static volatile Parser<AccountPrivacyRules> PARSER;
        private Internal.ProtobufList<CoreTypes.PrivacyRule> rules_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<AccountPrivacyRules, Builder> implements
                com.google.protobuf.MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private AccountPrivacyRules() {
        }

        public List<CoreTypes.PrivacyRule> getRulesList() {
            // Returns the backing list itself; after the message is frozen, changes through it are
            // rejected.
            return this.rules_;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // One tag 0x0A and length prefix per rule, in list order.
            for (int i = 0; i < this.rules_.size(); i++) {
                codedOutputStream.writeMessage(1, this.rules_.get(i));
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // The sum of each rule's framed size; an empty list gives 0.
            for (int i3 = 0; i3 < this.rules_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.rules_.get(i3));
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
            boolean done = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountPrivacyRules();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing the rules list makes the message unchangeable, since it is the only
                    // field.
                    this.rules_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Under merge, other's rules are appended after this side's rules.
                    this.rules_ = ((Visitor) first).visitList(this.rules_, ((AccountPrivacyRules) second).rules_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) first;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1 length-delimited; each occurrence adds one
                                // rule.
                                if (readTag == 10) {
                                    // Copies the shared or frozen list before its first add.
                                    if (!this.rules_.isModifiable()) {
                                        this.rules_ = GeneratedMessageLite.mutableCopy(this.rules_);
                                    }
                                    this.rules_.add(codedInputStream.readMessage(CoreTypes.PrivacyRule.parser(), extensionRegistryLite));
                                } else if (!codedInputStream.skipField(readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AccountPrivacyRules.class) {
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

        static {
            DEFAULT_INSTANCE = new AccountPrivacyRules();
            // Freezes the empty rules list of the default instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Parser<AccountPrivacyRules> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * AccountRecoverPassword carries a repeated SecurityAnswer list in field 1, an int64 algorithm
     * in field 2, algorithm data as bytes in field 3 and an int64 srpID in field 4. Callers fill
     * it through the Builder.
     */
    public static final class AccountRecoverPassword extends
        GeneratedMessageLite<
            AccountRecoverPassword, AccountRecoverPassword.Builder> implements
        MessageLiteOrBuilder {
      private AccountRecoverPassword() {
        // The list and the bytes field start as shared empty values; the two long fields start at
        // 0.
        answers_ = emptyProtobufList();
        algorithmData_ = ByteString.EMPTY;
      }
      private int bitField0_;
      private Internal.ProtobufList<Accounts.SecurityAnswer> answers_;

      /**
       * Swaps in a private mutable copy when the current list is the shared or frozen one, so that
       * later adds cannot change another message.
       */
      private void ensureAnswersIsMutable() {
        if (!answers_.isModifiable()) {
          answers_ =
              GeneratedMessageLite.mutableCopy(answers_);
         }
      }

      /**
       * Appends to the existing answers rather than replacing them, so two calls give the two
       * lists joined in call order.
       */
      private void addAllAnswers(
          final Iterable<? extends Accounts.SecurityAnswer> values) {
        ensureAnswersIsMutable();
        // AbstractMessageLite.addAll rejects a null element with NullPointerException.
        AbstractMessageLite.addAll(
            values, answers_);
      }

      private long algorithm_;

      private void setAlgorithm(long value) {
        // Takes any long; 0 means unset and is not written.
        algorithm_ = value;
      }

      private ByteString algorithmData_;

      private void setAlgorithmData(ByteString value) {
        // Rejects null; an empty ByteString is allowed and is not written.
        Objects.requireNonNull(value);

        algorithmData_ = value;
      }

      private long srpID_;

      private void setSrpID(long value) {
        srpID_ = value;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // The repeated answers come first because they are field 1; each gets its own tag 0x0A and
        // length.
        for (int i = 0; i < answers_.size(); i++) {
          output.writeMessage(1, answers_.get(i));
        }
        // The algorithm is written as tag 0x10 and a varint. For example, 1 takes 2 bytes.
        if (algorithm_ != 0L) {
          output.writeInt64(2, algorithm_);
        }
        if (!algorithmData_.isEmpty()) {
          // The algorithm data is framed as tag 0x1A, a length and the raw bytes.
          output.writeBytes(3, algorithmData_);
        }
        if (srpID_ != 0L) {
          output.writeInt64(4, srpID_);
        }
      }

      @Override
      public int getSerializedSize() {
        // Returns the cached size unless it still holds -1.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        // The same order and tests as writeTo: answers, then algorithm, then data, then srpID.
        for (int i = 0; i < this.answers_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(1, this.answers_.get(i));
        }
        long algorithm = this.algorithm_;
        if (algorithm != 0) {
          size += CodedOutputStream.computeInt64Size(2, algorithm);
        }
        if (!this.algorithmData_.isEmpty()) {
          size += CodedOutputStream.computeBytesSize(3, this.algorithmData_);
        }
        long srpID = this.srpID_;
        if (srpID != 0) {
          size += CodedOutputStream.computeInt64Size(4, srpID);
        }
        this.memoizedSerializedSize = size;
        return size;
      }

      public static AccountRecoverPassword.Builder newBuilder() {
        // Starts from the empty default instance, with no answers.
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AccountRecoverPassword();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // The answers list is the only mutable field, so it is frozen here.
            answers_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new AccountRecoverPassword.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
             msg.Accounts.AccountRecoverPassword other =
                ( msg.Accounts.AccountRecoverPassword) arg1;
            // Under merge, other's answers are appended after this side's answers.
            this.answers_ = visitor.visitList(this.answers_, other.answers_);
            this.algorithm_ = visitor.visitLong(this.algorithm_ != 0, this.algorithm_, other.algorithm_ != 0, other.algorithm_);
            // Bytes presence means the field is no longer the shared ByteString.EMPTY object.
            this.algorithmData_ = visitor.visitByteString(this.algorithmData_ != ByteString.EMPTY, this.algorithmData_, other.algorithmData_ != ByteString.EMPTY, other.algorithmData_);
            this.srpID_ = visitor.visitLong(this.srpID_ != 0, this.srpID_, other.srpID_ != 0, other.srpID_);
            if (visitor == MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                // Tags: 10 = field 1 length-delimited, 16 = field 2 varint, 26 = field 3
                // length-delimited, 32 = field 4 varint.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    // Copies the shared or frozen list before adding the first parsed answer.
                    if (!this.answers_.isModifiable()) {
                      this.answers_ =
                          GeneratedMessageLite.mutableCopy(this.answers_);
                    }
                    // Each field 1 occurrence is parsed with SecurityAnswer's parser and appended
                    // in stream order.
                    this.answers_.add(input.readMessage(Accounts.SecurityAnswer.parser(), extensionRegistry));
                    break;
                  }
                  case 16: {
                    this.algorithm_ = input.readInt64();
                    break;
                  }
                  case 26: {
                    this.algorithmData_ = input.readBytes();
                    break;
                  }
                  case 32: {
                    this.srpID_ = input.readInt64();
                    break;
                  }
                  default: {
                    // Unknown tags are skipped and dropped; a refused end-group tag ends the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message before wrapping the error.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.setUnfinishedMessage(this);
                throw new RuntimeException(wrapped);
              }
            }
          }
          // Falls through to return the default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized ( msg.Accounts.AccountRecoverPassword.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return  PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


       private static final  msg.Accounts.AccountRecoverPassword DEFAULT_INSTANCE;

      private static volatile Parser< msg.Accounts.AccountRecoverPassword> PARSER;

      static {
        // Builds the default instance and freezes it, along with its empty answers list, during
        // class initialization.
        AccountRecoverPassword defaultInstance = new AccountRecoverPassword();
         DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
      }

       /**
        * Each setter copies on write and then casts instance to reach the message's private
        * setter.
        */
       static public final class Builder extends
          GeneratedMessageLite.Builder<
            msg.Accounts.AccountRecoverPassword, Builder> implements
           MessageLiteOrBuilder {
        // Construct using msg.Accounts.AccountRecoverPassword.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public Builder addAllAnswers(
            Iterable<? extends msg.Accounts.SecurityAnswer> values) {
          // copyOnWrite first; then addAllAnswers appends, so calling it twice on one builder
          // accumulates both lists.
          copyOnWrite();
          ((AccountRecoverPassword) instance).addAllAnswers(values);
          return this;
        }

        public Builder setAlgorithm(long value) {
          copyOnWrite();
          ((AccountRecoverPassword) instance).setAlgorithm(value);
          return this;
        }

        public Builder setAlgorithmData(ByteString value) {
          // The null check sits in the message's setter, after copyOnWrite has already run.
          copyOnWrite();
          ((AccountRecoverPassword) instance).setAlgorithmData(value);
          return this;
        }

        public Builder setSrpID(long value) {
          copyOnWrite();
          ((AccountRecoverPassword) instance).setSrpID(value);
          return this;
        }
      }

    }

    /**
     * AccountRegisterDevice carries device and app details as strings in fields 2 to 6 and 8, plus
     * a CoreTypes.PushTokenProvider in field 7. Field 1 is neither written nor read, so an
     * incoming field 1 is skipped.
     */
    public static final class AccountRegisterDevice extends
        GeneratedMessageLite<
            AccountRegisterDevice, AccountRegisterDevice.Builder> implements
        MessageLiteOrBuilder {
      private AccountRegisterDevice() {
        token_ = "";
        deviceModel_ = "";
        systemVersion_ = "";
        appVersion_ = "";
        langCode_ = "";
        // tokenType_ is stored as the enum's raw number and starts at 0.
        tokenType_ = 0;
        clientID_ = "";
      }
      private String token_;
      /**
       * Returns "" until a token is set or parsed.
       */
      public String getToken() {
        return token_;
      }
      private void setToken(
          String value) {
        // Every string setter in this class rejects null, which keeps all isEmpty calls below
        // safe.
        Objects.requireNonNull(value);

        token_ = value;
      }

      private String deviceModel_;
      public String getDeviceModel() {
        return deviceModel_;
      }
      private void setDeviceModel(
          String value) {
        Objects.requireNonNull(value);

        deviceModel_ = value;
      }

      private String systemVersion_;
      public String getSystemVersion() {
        return systemVersion_;
      }
      private void setSystemVersion(
          String value) {
        Objects.requireNonNull(value);

        systemVersion_ = value;
      }

      private String appVersion_;
      public String getAppVersion() {
        return appVersion_;
      }
      private void setAppVersion(
          String value) {
        Objects.requireNonNull(value);

        appVersion_ = value;
      }

      private String langCode_;
      public String getLangCode() {
        return langCode_;
      }
      private void setLangCode(
          String value) {
        Objects.requireNonNull(value);

        langCode_ = value;
      }

      private int tokenType_;
      private void setTokenType(CoreTypes.PushTokenProvider value) {
        Objects.requireNonNull(value);

        // Stores the enum's number, not the constant. A null value is rejected before getNumber is
        // reached.
        tokenType_ = value.getNumber();
      }

      private String clientID_;
      public String getClientID() {
        return clientID_;
      }
      private void setClientID(
          String value) {
        Objects.requireNonNull(value);

        clientID_ = value;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.token_.isEmpty()) {
          // The token is written under tag 0x12, field 2, since field 1 is not used here.
          output.writeString(2, getToken());
        }
        if (!this.deviceModel_.isEmpty()) {
          output.writeString(3, getDeviceModel());
        }
        if (!this.systemVersion_.isEmpty()) {
          output.writeString(4, getSystemVersion());
        }
        if (!this.appVersion_.isEmpty()) {
          output.writeString(5, getAppVersion());
        }
        if (!this.langCode_.isEmpty()) {
          output.writeString(6, getLangCode());
        }
        // The token type is left out when it equals PushTokenFirebase's number, so a reader of
        // these bytes keeps its own initial tokenType_ of 0.
        if (this.tokenType_ != CoreTypes.PushTokenProvider.PushTokenFirebase.getNumber()) {
          output.writeEnum(7, this.tokenType_);
        }
        if (!this.clientID_.isEmpty()) {
          output.writeString(8, getClientID());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        // Starts the sum with the token's framed size, or 0 when the token is empty. For example,
        // token "abc" gives 5.
        size = !this.token_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(2, getToken()) : 0;
        if (!this.deviceModel_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(3, getDeviceModel());
        }
        if (!this.systemVersion_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(4, getSystemVersion());
        }
        if (!this.appVersion_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(5, getAppVersion());
        }
        if (!this.langCode_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(6, getLangCode());
        }
        // Uses the same PushTokenFirebase test as writeTo, so the computed size matches the bytes
        // written.
        if (this.tokenType_ != CoreTypes.PushTokenProvider.PushTokenFirebase.getNumber()) {
          size += CodedOutputStream.computeEnumSize(7, this.tokenType_);
        }
        if (!this.clientID_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(8, getClientID());
        }
        this.memoizedSerializedSize = size;
        return size;
      }

      public static AccountRegisterDevice.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AccountRegisterDevice();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new AccountRegisterDevice.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
             msg.Accounts.AccountRegisterDevice other =
                ( msg.Accounts.AccountRegisterDevice) arg1;
            // Under merge, each non-empty string in other replaces this side's string.
            this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
            this.deviceModel_ = visitor.visitString(!this.deviceModel_.isEmpty(), this.deviceModel_, !other.deviceModel_.isEmpty(), other.deviceModel_);
            this.systemVersion_ = visitor.visitString(!this.systemVersion_.isEmpty(), this.systemVersion_, !other.systemVersion_.isEmpty(), other.systemVersion_);
            this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
            this.langCode_ = visitor.visitString(!this.langCode_.isEmpty(), this.langCode_, !other.langCode_.isEmpty(), other.langCode_);
            // Presence of the token type is judged by a non-zero number here.
            this.tokenType_ = visitor.visitInt(this.tokenType_ != 0, this.tokenType_, other.tokenType_ != 0, other.tokenType_);
            this.clientID_ = visitor.visitString(!this.clientID_.isEmpty(), this.clientID_, !other.clientID_.isEmpty(), other.clientID_);
            GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                // Tags: 18, 26, 34, 42 and 50 are fields 2 to 6 length-delimited, 56 is field 7
                // varint, and 66 is field 8 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 18: {
                    this.token_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 26: {
                    this.deviceModel_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 34: {
                    this.systemVersion_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 42: {
                    this.appVersion_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 50: {
                    this.langCode_ = input.readStringRequireUtf8();
                    break;
                  }
                  case 56: {
                    // readEnum returns the raw number, which is not checked against
                    // CoreTypes.PushTokenProvider.
                    this.tokenType_ = input.readEnum();
                    break;
                  }
                  case 66: {
                    this.clientID_ = input.readStringRequireUtf8();
                    break;
                  }
                  default: {
                    // Skips anything else, including a field 1, and stops only at an end-group
                    // tag.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read device details before wrapping.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.setUnfinishedMessage(this);
                throw new RuntimeException(wrapped);
              }
            }
          }
          // Falls through to return the default instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized ( msg.Accounts.AccountRegisterDevice.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return  PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

       private static final  msg.Accounts.AccountRegisterDevice DEFAULT_INSTANCE;

      private static volatile Parser< msg.Accounts.AccountRegisterDevice> PARSER;

      static {
        // Freezes the default instance before any builder uses it.
        AccountRegisterDevice defaultInstance = new AccountRegisterDevice();
         DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
      }

       /**
        * Each setter copies on write and then calls the message's private setter, whose null check
        * throws if given null.
        */
       static public final class Builder extends
          GeneratedMessageLite.Builder<
            msg.Accounts.AccountRegisterDevice, Builder> implements
           MessageLiteOrBuilder {
        // Construct using msg.Accounts.AccountRegisterDevice.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public Builder setToken(String value) {
          copyOnWrite();
          ((AccountRegisterDevice) instance).setToken(value);
          return this;
        }

        public Builder setDeviceModel(String value) {
          copyOnWrite();
          ((AccountRegisterDevice) instance).setDeviceModel(value);
          return this;
        }

        public Builder setSystemVersion(String value) {
          copyOnWrite();
          ((AccountRegisterDevice) instance).setSystemVersion(value);
          return this;
        }

        public Builder setAppVersion(String value) {
          copyOnWrite();
          ((AccountRegisterDevice) instance).setAppVersion(value);
          return this;
        }

        public Builder setLangCode(String value) {
          copyOnWrite();
          ((AccountRegisterDevice) instance).setLangCode(value);
          return this;
        }

        public Builder setTokenType(CoreTypes.PushTokenProvider value) {
          // Takes the enum constant; the builder never sees the raw number.
          copyOnWrite();
          ((AccountRegisterDevice) instance).setTokenType(value);
          return this;
        }

        public Builder setClientID(String value) {
          copyOnWrite();
          ((AccountRegisterDevice) instance).setClientID(value);
          return this;
        }
      }

    }

    /**
     * AccountRemovePhoto carries one int64 photo id in field 1 and has no getter. It is only set
     * through the Builder or filled by parsing.
     */
    public static final class AccountRemovePhoto extends
    		GeneratedMessageLite<AccountRemovePhoto, AccountRemovePhoto.Builder> implements
    		MessageLiteOrBuilder {
    	private AccountRemovePhoto() {
    	}

    	private long photoID_;

    	/**
    	 * No check is needed for a primitive; 0 means unset and leaves the message empty.
    	 */
    	private void setPhotoID(long value) {

    		photoID_ = value;
    	}

    	@java.lang.Override
    	public void writeTo(CodedOutputStream output) throws java.io.IOException {
    		// Written as tag 0x08 and a varint. For example, id 1 takes 2 bytes, and a negative id
    		// takes 11.
    		if (photoID_ != 0L) {
    			output.writeInt64(1, photoID_);
    		}
    	}

    	@java.lang.Override
    	public int getSerializedSize() {
    		// Returns the cached size unless it still holds -1.
    		int size = memoizedSerializedSize;
    		if (size != -1)
    			return size;

    		size = 0;
    		if (photoID_ != 0L) {
    			size += CodedOutputStream.computeInt64Size(1, photoID_);
    		}
    		memoizedSerializedSize = size;
    		return size;
    	}

    	public static Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	public static final class Builder extends GeneratedMessageLite.Builder<AccountRemovePhoto, Builder>
    			implements
    			MessageLiteOrBuilder {
    		private Builder() {
    			super(DEFAULT_INSTANCE);
    		}

    		public Builder setPhotoID(long value) {
    			copyOnWrite();
    			// copyOnWrite first, so a message already built keeps its old id.
    			instance.setPhotoID(value);
    			return this;
    		}
    	}

    	@java.lang.Override
    	@SuppressWarnings({ "unchecked", "fallthrough" })
    	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    		switch (method) {
    		case NEW_MUTABLE_INSTANCE: {
    			return new AccountRemovePhoto();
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
    			AccountRemovePhoto other = (AccountRemovePhoto) arg1;
    			// Under merge, a non-zero id in other replaces this one.
    			photoID_ = visitor.visitLong(photoID_ != 0L, photoID_, other.photoID_ != 0L, other.photoID_);
    			return this;
    		}
    		case MERGE_FROM_STREAM: {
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
    					// Tag 8 is field 1 varint; a later occurrence overwrites the earlier one.
    					case 8: {

    						photoID_ = input.readInt64();
    						break;
    					}
    					}
    				}
    			} catch (InvalidProtocolBufferException e) {
    				// Wraps the parse error after attaching the partly read message.
    				e.setUnfinishedMessage(this);
    				throw new RuntimeException(e);
    			} catch (IOException e) {
    				InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
    				e1.setUnfinishedMessage(this);
    				throw new RuntimeException(e1);
    			}
    			// falls through to return the default instance
    		}
    		case GET_DEFAULT_INSTANCE: {
    			return DEFAULT_INSTANCE;
    		}
    		case GET_PARSER: {
    			if (PARSER == null) {
    				synchronized (AccountRemovePhoto.class) {
    					if (PARSER == null) {
    						PARSER = new DefaultInstanceBasedParser<AccountRemovePhoto>(DEFAULT_INSTANCE);
    					}
    				}
    			}
    			return PARSER;
    		}
    		}
    		throw new UnsupportedOperationException();
    	}

    	private static final AccountRemovePhoto DEFAULT_INSTANCE;
    	static {
    		DEFAULT_INSTANCE = new AccountRemovePhoto();
    		// Freezes the default instance whose id is 0.
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	private static volatile Parser<AccountRemovePhoto> PARSER;
    }

    /**
     * AccountResetAuthorization carries one int64 authorization id in field 1. Like
     * AccountRemovePhoto, it has a builder setter but no getter.
     */
    public static final class AccountResetAuthorization extends
    		GeneratedMessageLite<AccountResetAuthorization, AccountResetAuthorization.Builder> implements
    		MessageLiteOrBuilder {
    	private AccountResetAuthorization() {
    	}

    	private long authID_;

    	private void setAuthID(long value) {

    		// Accepts any long; 0 is indistinguishable from unset on the wire.
    		authID_ = value;
    	}

    	@java.lang.Override
    	public void writeTo(CodedOutputStream output) throws java.io.IOException {
    		// Only a non-zero id is written, as tag 0x08 and a varint.
    		if (authID_ != 0L) {
    			output.writeInt64(1, authID_);
    		}
    	}

    	@java.lang.Override
    	public int getSerializedSize() {
    		int size = memoizedSerializedSize;
    		if (size != -1)
    			return size;

    		size = 0;
    		// Matches writeTo: 0 bytes for id 0, otherwise 1 tag byte plus 1 to 10 value bytes.
    		if (authID_ != 0L) {
    			size += CodedOutputStream.computeInt64Size(1, authID_);
    		}
    		memoizedSerializedSize = size;
    		return size;
    	}

    	public static Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	public static final class Builder
    			extends GeneratedMessageLite.Builder<AccountResetAuthorization, Builder>
    			implements
    			MessageLiteOrBuilder {
    		private Builder() {
    			super(DEFAULT_INSTANCE);
    		}

    		public Builder setAuthID(long value) {
    			copyOnWrite();
    			// Changes the builder's own copy, never the shared default instance.
    			instance.setAuthID(value);
    			return this;
    		}
    	}

    	@java.lang.Override
    	@SuppressWarnings({ "unchecked", "fallthrough" })
    	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    		switch (method) {
    		case NEW_MUTABLE_INSTANCE: {
    			return new AccountResetAuthorization();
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
    			AccountResetAuthorization other = (AccountResetAuthorization) arg1;
    			// Under merge, a non-zero id in other replaces this one.
    			authID_ = visitor.visitLong(authID_ != 0L, authID_, other.authID_ != 0L, other.authID_);
    			return this;
    		}
    		case MERGE_FROM_STREAM: {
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
    					// Tag 8 is field 1 varint.
    					case 8: {

    						authID_ = input.readInt64();
    						break;
    					}
    					}
    				}
    			} catch (InvalidProtocolBufferException e) {
    				e.setUnfinishedMessage(this);
    				throw new RuntimeException(e);
    			} catch (IOException e) {
    				InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
    				e1.setUnfinishedMessage(this);
    				throw new RuntimeException(e1);
    			}
    			// falls through to return the default instance
    		}
    		case GET_DEFAULT_INSTANCE: {
    			return DEFAULT_INSTANCE;
    		}
    		case GET_PARSER: {
    			if (PARSER == null) {
    				synchronized (AccountResetAuthorization.class) {
    					if (PARSER == null) {
    						PARSER = new DefaultInstanceBasedParser<AccountResetAuthorization>(DEFAULT_INSTANCE);
    					}
    				}
    			}
    			return PARSER;
    		}
    		}
    		throw new UnsupportedOperationException();
    	}

    	private static final AccountResetAuthorization DEFAULT_INSTANCE;
    	static {
    		DEFAULT_INSTANCE = new AccountResetAuthorization();
    		// Freezes the default instance during class initialization.
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	private static volatile Parser<AccountResetAuthorization> PARSER;
    }

    /**
     * AccountSendVerifyPhoneCode carries a phone string in field 1 and an app hash string in field
     * 2.
     */
    public static final class AccountSendVerifyPhoneCode extends
    		GeneratedMessageLite<AccountSendVerifyPhoneCode, AccountSendVerifyPhoneCode.Builder> implements
    		MessageLiteOrBuilder {
    	private AccountSendVerifyPhoneCode() {
    		// Both strings start as "", so neither is written until set.
    		phone_ = "";
    		appHash_ = "";
    	}

    	private String phone_;

    	public String getPhone() {
    		return phone_;
    	}

    	private void setPhone(String value) {
    		// Objects.requireNonNull throws NullPointerException on null, so phone_ stays
    		// non-null.
    		Objects.requireNonNull(value);

    		phone_ = value;
    	}

    	private String appHash_;

    	public String getAppHash() {
    		return appHash_;
    	}

    	private void setAppHash(String value) {
    		Objects.requireNonNull(value);

    		appHash_ = value;
    	}

    	@java.lang.Override
    	public void writeTo(CodedOutputStream output) throws java.io.IOException {
    		// The phone is written under tag 0x0A and the app hash under 0x12, each only when
    		// non-empty.
    		if (!phone_.isEmpty()) {
    			output.writeString(1, getPhone());
    		}
    		if (!appHash_.isEmpty()) {
    			output.writeString(2, getAppHash());
    		}
    	}

    	@java.lang.Override
    	public int getSerializedSize() {
    		int size = memoizedSerializedSize;
    		if (size != -1)
    			return size;

    		size = 0;
    		// Counts the same two fields under the same emptiness tests as writeTo.
    		if (!phone_.isEmpty()) {
    			size += CodedOutputStream.computeStringSize(1, getPhone());
    		}
    		if (!appHash_.isEmpty()) {
    			size += CodedOutputStream.computeStringSize(2, getAppHash());
    		}
    		memoizedSerializedSize = size;
    		return size;
    	}

    	public static Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	public static final class Builder
    			extends GeneratedMessageLite.Builder<AccountSendVerifyPhoneCode, Builder>
    			implements
    			MessageLiteOrBuilder {
    		private Builder() {
    			super(DEFAULT_INSTANCE);
    		}

    		public Builder setPhone(String value) {
    			copyOnWrite();
    			// Copies on write, then sets the phone on the builder's own instance.
    			instance.setPhone(value);
    			return this;
    		}

    		public Builder setAppHash(String value) {
    			copyOnWrite();
    			instance.setAppHash(value);
    			return this;
    		}
    	}

    	@java.lang.Override
    	@SuppressWarnings({ "unchecked", "fallthrough" })
    	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    		switch (method) {
    		case NEW_MUTABLE_INSTANCE: {
    			return new AccountSendVerifyPhoneCode();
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
    			AccountSendVerifyPhoneCode other = (AccountSendVerifyPhoneCode) arg1;
    			// Under merge, each non-empty string in other replaces this side's string.
    			phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
    			appHash_ = visitor.visitString(!appHash_.isEmpty(), appHash_, !other.appHash_.isEmpty(), other.appHash_);
    			return this;
    		}
    		case MERGE_FROM_STREAM: {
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
    					// Tag 10 is field 1 and 18 below is field 2, both length-delimited.
    					case 10: {
    						String s = input.readStringRequireUtf8();

    						phone_ = s;
    						break;
    					}
    					case 18: {
    						String s = input.readStringRequireUtf8();

    						appHash_ = s;
    						break;
    					}
    					}
    				}
    			} catch (InvalidProtocolBufferException e) {
    				// Wraps the error after attaching the partly read message.
    				e.setUnfinishedMessage(this);
    				throw new RuntimeException(e);
    			} catch (IOException e) {
    				InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
    				e1.setUnfinishedMessage(this);
    				throw new RuntimeException(e1);
    			}
    			// falls through to return the default instance
    		}
    		case GET_DEFAULT_INSTANCE: {
    			return DEFAULT_INSTANCE;
    		}
    		case GET_PARSER: {
    			if (PARSER == null) {
    				synchronized (AccountSendVerifyPhoneCode.class) {
    					if (PARSER == null) {
    						PARSER = new DefaultInstanceBasedParser<AccountSendVerifyPhoneCode>(DEFAULT_INSTANCE);
    					}
    				}
    			}
    			return PARSER;
    		}
    		}
    		throw new UnsupportedOperationException();
    	}

    	private static final AccountSendVerifyPhoneCode DEFAULT_INSTANCE;
    	static {
    		DEFAULT_INSTANCE = new AccountSendVerifyPhoneCode();
    		// Freezes the default instance with both strings empty.
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	private static volatile Parser<AccountSendVerifyPhoneCode> PARSER;
    }

    /**
     * AccountSetNotifySettings carries a CoreTypes.InputPeer in field 1 and a
     * CoreTypes.PeerNotifySettings in field 2, both optional sub-messages.
     */
    public static final class AccountSetNotifySettings extends
    		GeneratedMessageLite<AccountSetNotifySettings, AccountSetNotifySettings.Builder> implements
    		MessageLiteOrBuilder {
    	/**
    	 * Both sub-message fields start null, meaning unset.
    	 */
    	private AccountSetNotifySettings() {
    	}

    	private CoreTypes.InputPeer peer_;

    	public CoreTypes.InputPeer getPeer() {
    		// Reads as InputPeer's default instance while unset, so getPeer never returns null.
    		return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
    	}

    	private void setPeer(CoreTypes.InputPeer value) {
    		// Rejects null, so clearing a peer is not possible through this setter.
    		Objects.requireNonNull(value);

    		peer_ = value;
    	}

    	private CoreTypes.PeerNotifySettings settings_;

    	public CoreTypes.PeerNotifySettings getSettings() {
    		// Reads as PeerNotifySettings' default instance while unset.
    		return settings_ == null ? CoreTypes.PeerNotifySettings.getDefaultInstance() : settings_;
    	}

    	private void setSettings(CoreTypes.PeerNotifySettings value) {
    		Objects.requireNonNull(value);

    		settings_ = value;
    	}

    	@java.lang.Override
    	public void writeTo(CodedOutputStream output) throws java.io.IOException {
    		// Each sub-message is written only when non-null. A set but empty one still costs 2
    		// bytes.
    		if (peer_ != null) {
    			output.writeMessage(1, getPeer());
    		}
    		if (settings_ != null) {
    			output.writeMessage(2, getSettings());
    		}
    	}

    	@java.lang.Override
    	public int getSerializedSize() {
    		int size = memoizedSerializedSize;
    		if (size != -1)
    			return size;

    		size = 0;
    		// Uses the same null tests as writeTo so the size matches the bytes written.
    		if (peer_ != null) {
    			size += CodedOutputStream.computeMessageSize(1, getPeer());
    		}
    		if (settings_ != null) {
    			size += CodedOutputStream.computeMessageSize(2, getSettings());
    		}
    		memoizedSerializedSize = size;
    		return size;
    	}

    	public static Builder newBuilder() {
    		return DEFAULT_INSTANCE.toBuilder();
    	}

    	public static final class Builder
    			extends GeneratedMessageLite.Builder<AccountSetNotifySettings, Builder>
    			implements
    			MessageLiteOrBuilder {
    		private Builder() {
    			super(DEFAULT_INSTANCE);
    		}

    		public Builder setPeer(CoreTypes.InputPeer value) {
    			copyOnWrite();
    			// Copies on write before storing the peer.
    			instance.setPeer(value);
    			return this;
    		}

    		public Builder setSettings(CoreTypes.PeerNotifySettings value) {
    			copyOnWrite();
    			instance.setSettings(value);
    			return this;
    		}
    	}

    	@java.lang.Override
    	@SuppressWarnings({ "unchecked", "fallthrough" })
    	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    		switch (method) {
    		case NEW_MUTABLE_INSTANCE: {
    			return new AccountSetNotifySettings();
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
    			AccountSetNotifySettings other = (AccountSetNotifySettings) arg1;
    			// Under merge, sub-messages present on both sides are merged field by field;
    			// otherwise the one present is kept.
    			peer_ = visitor.visitMessage(peer_, other.peer_);
    			settings_ = visitor.visitMessage(settings_, other.settings_);
    			return this;
    		}
    		case MERGE_FROM_STREAM: {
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
    					// Tag 10 is field 1, the peer. A repeated occurrence is merged into the
    					// earlier peer rather than replacing it.
    					case 10: {
    						CoreTypes.InputPeer.Builder subBuilder = null;
    						if (peer_ != null) {
    							subBuilder = peer_.toBuilder();
    						}
    						peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
    						if (subBuilder != null) {
    							subBuilder.mergeFrom(peer_);
    							peer_ = subBuilder.buildPartial();
    						}

    						break;
    					}
    					// Tag 18 is field 2, the settings. A repeated occurrence is merged in the
    					// same way.
    					case 18: {
    						CoreTypes.PeerNotifySettings.Builder subBuilder = null;
    						if (settings_ != null) {
    							subBuilder = settings_.toBuilder();
    						}
    						settings_ = input.readMessage(CoreTypes.PeerNotifySettings.parser(), extensionRegistry);
    						if (subBuilder != null) {
    							subBuilder.mergeFrom(settings_);
    							settings_ = subBuilder.buildPartial();
    						}

    						break;
    					}
    					}
    				}
    			} catch (InvalidProtocolBufferException e) {
    				// Wraps the error after attaching the partly read message.
    				e.setUnfinishedMessage(this);
    				throw new RuntimeException(e);
    			} catch (IOException e) {
    				InvalidProtocolBufferException e1 = new InvalidProtocolBufferException(e.getMessage());
    				e1.setUnfinishedMessage(this);
    				throw new RuntimeException(e1);
    			}
    			// falls through to return the default instance
    		}
    		case GET_DEFAULT_INSTANCE: {
    			return DEFAULT_INSTANCE;
    		}
    		case GET_PARSER: {
    			if (PARSER == null) {
    				synchronized (AccountSetNotifySettings.class) {
    					if (PARSER == null) {
    						PARSER = new DefaultInstanceBasedParser<AccountSetNotifySettings>(DEFAULT_INSTANCE);
    					}
    				}
    			}
    			return PARSER;
    		}
    		}
    		throw new UnsupportedOperationException();
    	}

    	private static final AccountSetNotifySettings DEFAULT_INSTANCE;
    	static {
    		DEFAULT_INSTANCE = new AccountSetNotifySettings();
    		// Freezes the default instance, whose two sub-messages are null.
    		DEFAULT_INSTANCE.makeImmutable();
    	}

    	private static volatile Parser<AccountSetNotifySettings> PARSER;
    }

    /**
     * AccountSetPrivacy carries six repeated CoreTypes.PrivacyRule lists on fields 1 to 6: chat
     * invite, last seen, phone number, profile photo, forwarded message and call. Each list is
     * filled through an addAll builder method and written in field order.
     */
    public static final class AccountSetPrivacy extends
        com.google.protobuf.GeneratedMessageLite<
            AccountSetPrivacy, AccountSetPrivacy.Builder> implements
        MessageLiteOrBuilder {
      /**
       * All six lists start as the shared empty list; each is replaced by a mutable copy before
       * its first change.
       */
      private AccountSetPrivacy() {
        chatInvite_ = emptyProtobufList();
        lastSeen_ = emptyProtobufList();
        phoneNumber_ = emptyProtobufList();
        profilePhoto_ = emptyProtobufList();
        forwardedMessage_ = emptyProtobufList();
        call_ = emptyProtobufList();
      }
      private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes.PrivacyRule> chatInvite_;

      /**
       * Each ensure method copies its list only when it is still the shared or frozen one, so
       * repeated adds reuse the same private copy.
       */
      private void ensureChatInviteIsMutable() {
        if (!chatInvite_.isModifiable()) {
          chatInvite_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(chatInvite_);
        }
      }

      /**
       * Appends to the chat invite list; null elements are rejected by AbstractMessageLite.addAll.
       */
      private void addAllChatInvite(
          java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
        ensureChatInviteIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, chatInvite_);
      }

      private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes.PrivacyRule> lastSeen_;

      private void ensureLastSeenIsMutable() {
        if (!lastSeen_.isModifiable()) {
          lastSeen_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(lastSeen_);
        }
      }

      /**
       * Appends to the last-seen list; a second call adds to the first call's rules rather than
       * replacing them.
       */
      private void addAllLastSeen(
          java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
        ensureLastSeenIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, lastSeen_);
      }

      private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes.PrivacyRule> phoneNumber_;

      private void ensurePhoneNumberIsMutable() {
        if (!phoneNumber_.isModifiable()) {
          phoneNumber_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(phoneNumber_);
        }
      }

      /**
       * Appends to the phone-number list after making sure it is a private copy.
       */
      private void addAllPhoneNumber(
          java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
        ensurePhoneNumberIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, phoneNumber_);
      }

      private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes.PrivacyRule> profilePhoto_;

      private void ensureProfilePhotoIsMutable() {
        if (!profilePhoto_.isModifiable()) {
          profilePhoto_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(profilePhoto_);
        }
      }

      /**
       * Appends to the profile-photo list after making sure it is a private copy.
       */
      private void addAllProfilePhoto(
          java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
        ensureProfilePhotoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, profilePhoto_);
      }

      private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes.PrivacyRule> forwardedMessage_;

      private void ensureForwardedMessageIsMutable() {
        if (!forwardedMessage_.isModifiable()) {
          forwardedMessage_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(forwardedMessage_);
        }
      }

      /**
       * Appends to the forwarded-message list after making sure it is a private copy.
       */
      private void addAllForwardedMessage(
          java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
        ensureForwardedMessageIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, forwardedMessage_);
      }

      private com.google.protobuf.Internal.ProtobufList<msg.CoreTypes.PrivacyRule> call_;

      private void ensureCallIsMutable() {
        if (!call_.isModifiable()) {
          call_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(call_);
        }
      }

      /**
       * Appends to the call list after making sure it is a private copy.
       */
      private void addAllCall(
          java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
        ensureCallIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, call_);
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Each rule is written with its own tag and length. Tags 0x0A to 0x32 mark fields 1 to 6,
        // and empty lists write nothing.
        for (int i = 0; i < chatInvite_.size(); i++) {
          output.writeMessage(1, chatInvite_.get(i));
        }
        for (int i = 0; i < lastSeen_.size(); i++) {
          output.writeMessage(2, lastSeen_.get(i));
        }
        for (int i = 0; i < phoneNumber_.size(); i++) {
          output.writeMessage(3, phoneNumber_.get(i));
        }
        for (int i = 0; i < profilePhoto_.size(); i++) {
          output.writeMessage(4, profilePhoto_.get(i));
        }
        for (int i = 0; i < forwardedMessage_.size(); i++) {
          output.writeMessage(5, forwardedMessage_.get(i));
        }
        for (int i = 0; i < call_.size(); i++) {
          output.writeMessage(6, call_.get(i));
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The sum of every rule in all six lists, each framed with its own field tag. For example,
        // one 4-byte rule in each list gives 6 × 6 = 36.
        size = 0;
        for (int i = 0; i < chatInvite_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, chatInvite_.get(i));
        }
        for (int i = 0; i < lastSeen_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, lastSeen_.get(i));
        }
        for (int i = 0; i < phoneNumber_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, phoneNumber_.get(i));
        }
        for (int i = 0; i < profilePhoto_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, profilePhoto_.get(i));
        }
        for (int i = 0; i < forwardedMessage_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, forwardedMessage_.get(i));
        }
        for (int i = 0; i < call_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(6, call_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() {
        // Starts from the default instance, with all six lists empty.
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            msg.Accounts.AccountSetPrivacy, Builder> implements
          MessageLiteOrBuilder {
        // Construct using msg.Accounts.AccountSetPrivacy.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public Builder addAllChatInvite(
            java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
          // Each addAll method copies on write first, so built messages keep their earlier lists.
          copyOnWrite();
          ((AccountSetPrivacy) instance).addAllChatInvite(values);
          return this;
        }

        public Builder addAllLastSeen(
            java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
          copyOnWrite();
          ((AccountSetPrivacy) instance).addAllLastSeen(values);
          return this;
        }

        public Builder addAllPhoneNumber(
            java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
          copyOnWrite();
          ((AccountSetPrivacy) instance).addAllPhoneNumber(values);
          return this;
        }

        public Builder addAllProfilePhoto(
            java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
          copyOnWrite();
          ((AccountSetPrivacy) instance).addAllProfilePhoto(values);
          return this;
        }

        public Builder addAllForwardedMessage(
            java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
          copyOnWrite();
          ((AccountSetPrivacy) instance).addAllForwardedMessage(values);
          return this;
        }

        public Builder addAllCall(
            java.lang.Iterable<? extends msg.CoreTypes.PrivacyRule> values) {
          copyOnWrite();
          ((AccountSetPrivacy) instance).addAllCall(values);
          return this;
        }
      }
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new msg.Accounts.AccountSetPrivacy();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // All six lists must be frozen; leaving one mutable would let the default instance or
            // a built message change.
            chatInvite_.makeImmutable();
            lastSeen_.makeImmutable();
            phoneNumber_.makeImmutable();
            profilePhoto_.makeImmutable();
            forwardedMessage_.makeImmutable();
            call_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            AccountSetPrivacy other = (AccountSetPrivacy) arg1;
            // Under merge, each of other's six lists is appended to this side's matching list.
            chatInvite_ = visitor.visitList(chatInvite_, other.chatInvite_);
            lastSeen_ = visitor.visitList(lastSeen_, other.lastSeen_);
            phoneNumber_ = visitor.visitList(phoneNumber_, other.phoneNumber_);
            profilePhoto_ = visitor.visitList(profilePhoto_, other.profilePhoto_);
            forwardedMessage_ = visitor.visitList(forwardedMessage_, other.forwardedMessage_);
            call_ = visitor.visitList(call_, other.call_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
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
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6 length-delimited. Each
                  // occurrence appends one rule to its list.
                  case 10: {
                    // Copies the list before its first add, since the initial list is shared and
                    // rejects changes.
                    if (!chatInvite_.isModifiable()) {
                      chatInvite_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(chatInvite_);
                    }
                    chatInvite_.add(
                        input.readMessage(
                            msg.CoreTypes.PrivacyRule.parser(), extensionRegistry));
                    break;
                  }
                  case 18: {
                    if (!lastSeen_.isModifiable()) {
                      lastSeen_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(lastSeen_);
                    }
                    lastSeen_.add(
                        input.readMessage(
                            msg.CoreTypes.PrivacyRule.parser(), extensionRegistry));
                    break;
                  }
                  case 26: {
                    if (!phoneNumber_.isModifiable()) {
                      phoneNumber_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(phoneNumber_);
                    }
                    phoneNumber_.add(
                        input.readMessage(
                            msg.CoreTypes.PrivacyRule.parser(), extensionRegistry));
                    break;
                  }
                  case 34: {
                    if (!profilePhoto_.isModifiable()) {
                      profilePhoto_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(profilePhoto_);
                    }
                    profilePhoto_.add(
                        input.readMessage(
                            msg.CoreTypes.PrivacyRule.parser(), extensionRegistry));
                    break;
                  }
                  case 42: {
                    if (!forwardedMessage_.isModifiable()) {
                      forwardedMessage_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(forwardedMessage_);
                    }
                    forwardedMessage_.add(
                        input.readMessage(
                            msg.CoreTypes.PrivacyRule.parser(), extensionRegistry));
                    break;
                  }
                  case 50: {
                    if (!call_.isModifiable()) {
                      call_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(call_);
                    }
                    call_.add(
                        input.readMessage(
                            msg.CoreTypes.PrivacyRule.parser(), extensionRegistry));
                    break;
                  }
                  default: {
                    // Unknown tags are skipped; the loop ends at the end of input or at an
                    // end-group tag.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the error with the partly filled lists attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Reads the volatile PARSER once into a local variable, and reads it again under the
            // lock before creating one. The effect matches the other classes: one parser per type.
            com.google.protobuf.Parser<msg.Accounts.AccountSetPrivacy> parser = PARSER;
            if (parser == null) {
              synchronized (msg.Accounts.AccountSetPrivacy.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<msg.Accounts.AccountSetPrivacy>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final msg.Accounts.AccountSetPrivacy DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new msg.Accounts.AccountSetPrivacy();
        // Freezes the default instance and its six empty lists.
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<AccountSetPrivacy> PARSER;
    }

    /**
     * AccountSetWebPhoto carries two optional CoreTypes.InputWebLocation sub-messages: a big photo
     * in field 1 and a small photo in field 2.
     */
    public static final class AccountSetWebPhoto extends
        com.google.protobuf.GeneratedMessageLite<
            AccountSetWebPhoto, AccountSetWebPhoto.Builder> implements
        MessageLiteOrBuilder {
      private AccountSetWebPhoto() {
      }
      private msg.CoreTypes.InputWebLocation bigPhoto_;

      public msg.CoreTypes.InputWebLocation getBigPhoto() {
        // Reads as InputWebLocation's default instance while unset, never null.
        return bigPhoto_ == null ? msg.CoreTypes.InputWebLocation.getDefaultInstance() : bigPhoto_;
      }

      private void setBigPhoto(msg.CoreTypes.InputWebLocation value) {
        // Calling getClass on the argument throws NullPointerException for null, the same null
        // rejection the other setters get from requireNonNull.
        value.getClass();
      bigPhoto_ = value;
        }
      private msg.CoreTypes.InputWebLocation smallPhoto_;

      public msg.CoreTypes.InputWebLocation getSmallPhoto() {
        return smallPhoto_ == null ? msg.CoreTypes.InputWebLocation.getDefaultInstance() : smallPhoto_;
      }

      private void setSmallPhoto(msg.CoreTypes.InputWebLocation value) {
        value.getClass();
      smallPhoto_ = value;
        }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Each location is written only when set, in field order.
        if (bigPhoto_ != null) {
          output.writeMessage(1, getBigPhoto());
        }
        if (smallPhoto_ != null) {
          output.writeMessage(2, getSmallPhoto());
        }
      }

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Counts only the set locations, the same as writeTo.
        if (bigPhoto_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getBigPhoto());
        }
        if (smallPhoto_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, getSmallPhoto());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            msg.Accounts.AccountSetWebPhoto, Builder> implements
          MessageLiteOrBuilder {
        // Construct using msg.Accounts.AccountSetWebPhoto.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public Builder setBigPhoto(msg.CoreTypes.InputWebLocation value) {
          // Copies on write before storing the big photo.
          copyOnWrite();
          ((AccountSetWebPhoto) instance).setBigPhoto(value);
          return this;
        }

        public Builder setSmallPhoto(msg.CoreTypes.InputWebLocation value) {
          copyOnWrite();
          ((AccountSetWebPhoto) instance).setSmallPhoto(value);
          return this;
        }
      }
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new msg.Accounts.AccountSetWebPhoto();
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
            AccountSetWebPhoto other = (AccountSetWebPhoto) arg1;
            // Under merge, locations present on both sides are merged field by field; otherwise
            // the one present is kept.
            bigPhoto_ = visitor.visitMessage(bigPhoto_, other.bigPhoto_);
            smallPhoto_ = visitor.visitMessage(smallPhoto_, other.smallPhoto_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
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
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 10 is field 1; a repeated big photo is merged into the earlier one.
                  case 10: {
                    msg.CoreTypes.InputWebLocation.Builder subBuilder = null;
                    if (bigPhoto_ != null) {
                      subBuilder = bigPhoto_.toBuilder();
                    }
                    bigPhoto_ = input.readMessage(msg.CoreTypes.InputWebLocation.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(bigPhoto_);
                      bigPhoto_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  // Tag 18 is field 2; a repeated small photo is merged into the earlier one.
                  case 18: {
                    msg.CoreTypes.InputWebLocation.Builder subBuilder = null;
                    if (smallPhoto_ != null) {
                      subBuilder = smallPhoto_.toBuilder();
                    }
                    smallPhoto_ = input.readMessage(msg.CoreTypes.InputWebLocation.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(smallPhoto_);
                      smallPhoto_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the error with the partly read message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Local-variable double-checked locking, as in AccountSetPrivacy.
            com.google.protobuf.Parser<msg.Accounts.AccountSetWebPhoto> parser = PARSER;
            if (parser == null) {
              synchronized (msg.Accounts.AccountSetWebPhoto.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<msg.Accounts.AccountSetWebPhoto>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final msg.Accounts.AccountSetWebPhoto DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new msg.Accounts.AccountSetWebPhoto();
        // Freezes the default instance with both locations unset.
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<AccountSetWebPhoto> PARSER;
    }

    /**
     * AccountUpdatePasswordSettings carries an optional InputPassword in field 1, a password hash
     * as bytes in field 2, an int64 algorithm in field 3, algorithm data as bytes in field 4, a
     * hint string in field 6 and a repeated SecurityQuestion list in field 7. Field 5 is neither
     * written nor read.
     */
    public static final class AccountUpdatePasswordSettings extends
            GeneratedMessageLite<AccountUpdatePasswordSettings, AccountUpdatePasswordSettings.Builder> implements
            MessageLiteOrBuilder {
        private static final AccountUpdatePasswordSettings DEFAULT_INSTANCE;

        private Internal.ProtobufList<Accounts.SecurityQuestion> questions_;

        private ByteString passwordHash_;

        private long algorithm_;

        private String hint_;

        private CoreTypes.InputPassword password_;

        private ByteString algorithmData_;

        private static volatile Parser<AccountUpdatePasswordSettings> PARSER;
        private int bitField0_;

        /**
         * Bytes fields start as ByteString.EMPTY, the hint as "" and the list as the shared empty
         * list; password_ stays null until set.
         */
        private AccountUpdatePasswordSettings() {
            this.passwordHash_ = ByteString.EMPTY;
            this.algorithmData_ = ByteString.EMPTY;
            this.hint_ = "";
            this.questions_ = emptyProtobufList();
        }

        private void setPassword(CoreTypes.InputPassword password) {
            // Rejects null, so the password can only be unset by never setting it.
            Objects.requireNonNull(password);
            this.password_ = password;
        }

        private void setPasswordHash(ByteString byteString) {
            // Rejects null; an empty ByteString is allowed and is not written.
            Objects.requireNonNull(byteString);
            this.passwordHash_ = byteString;
        }

        private void setAlgorithm(long algorithm) {
            // Any long is accepted; 0 means unset.
            this.algorithm_ = algorithm;
        }

        private void setAlgorithmData(ByteString byteString) {
            Objects.requireNonNull(byteString);
            this.algorithmData_ = byteString;
        }

        public String getHint() {
            return hint_;
        }

        /**
         * Keeps the hint non-null for the isEmpty checks in writeTo and VISIT.
         */
        private void setHint(String string) {
            Objects.requireNonNull(string);
            this.hint_ = string;
        }

        /**
         * Copies the questions list only while it is the shared or frozen one.
         */
        private void ensureQuestionsIsMutable() {
            if (!this.questions_.isModifiable()) {
                this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
            }
        }

        /**
         * Appends rather than replaces, so two calls give both question lists joined in call
         * order.
         */
        private void addAllQuestions(Iterable<? extends Accounts.SecurityQuestion> iterable) {
            ensureQuestionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.questions_);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The password is written first, under tag 0x0A, and only when set.
            if (this.password_ != null) {
                codedOutputStream.writeMessage(1, getPassword());
            }
            if (!this.passwordHash_.isEmpty()) {
                codedOutputStream.writeBytes(2, this.passwordHash_);
            }
            long algorithm = this.algorithm_;
            if (algorithm != 0) {
                codedOutputStream.writeInt64(3, algorithm);
            }
            if (!this.algorithmData_.isEmpty()) {
                codedOutputStream.writeBytes(4, this.algorithmData_);
            }
            // The hint is written under field 6 (tag 0x32), directly after field 4, because field
            // 5 is not used.
            if (!this.hint_.isEmpty()) {
                codedOutputStream.writeString(6, getHint());
            }
            // Each question gets its own tag 0x3A and length prefix.
            for (int i = 0; i < this.questions_.size(); i++) {
                codedOutputStream.writeMessage(7, this.questions_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Starts the sum with the password's framed size, or 0 when it is unset.
            int size = this.password_ != null ? CodedOutputStream.computeMessageSize(1, getPassword()) + 0 : 0;
            if (!this.passwordHash_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, this.passwordHash_);
            }
            long algorithm = this.algorithm_;
            if (algorithm != 0) {
                size += CodedOutputStream.computeInt64Size(3, algorithm);
            }
            if (!this.algorithmData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, this.algorithmData_);
            }
            if (!this.hint_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getHint());
            }
            // Counts every question framed under field 7, as writeTo writes them.
            for (int i = 0; i < this.questions_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, this.questions_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
                Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountUpdatePasswordSettings();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The questions list is the only mutable field, so it is frozen here.
                    this.questions_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AccountUpdatePasswordSettings other = (AccountUpdatePasswordSettings) arg1;
                    // Under merge, passwords present on both sides are merged; otherwise the one
                    // present is kept.
                    this.password_ = visitor.visitMessage(this.password_,
                            other.password_);
                    // Bytes presence means the field is no longer the shared ByteString.EMPTY
                    // object.
                    this.passwordHash_ = visitor.visitByteString(this.passwordHash_ != ByteString.EMPTY, this.passwordHash_, other.passwordHash_ != ByteString.EMPTY, other.passwordHash_);
                    this.algorithm_ = visitor.visitLong(this.algorithm_ != 0, this.algorithm_, other.algorithm_ != 0, other.algorithm_);
                    this.algorithmData_ = visitor.visitByteString(this.algorithmData_ != ByteString.EMPTY, this.algorithmData_, other.algorithmData_ != ByteString.EMPTY, other.algorithmData_);
                    this.hint_ = visitor.visitString(!this.hint_.isEmpty(), this.hint_, !other.hint_.isEmpty(), other.hint_);
                    // Under merge, other's questions are appended after this side's questions.
                    this.questions_ = visitor.visitList(this.questions_, other.questions_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Read fields until the end of input or a tag that cannot be skipped
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Tags: 10 = field 1, 18 = field 2, 24 = field 3 varint, 34 =
                                // field 4, 50 = field 6, 58 = field 7; all except 24 are
                                // length-delimited.
                                int readTag = codedInputStream.readTag();
                                if (readTag != 0) {
                                    if (readTag == 10) {
                                        // Keeps a builder of any earlier password, so a repeated
                                        // field 1 is merged into it rather than replacing it.
                                        CoreTypes.InputPassword.Builder builder = this.password_ != null ? this.password_.toBuilder() : null;
                                        this.password_ = codedInputStream.readMessage(CoreTypes.InputPassword.parser(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.password_);
                                            this.password_ = builder.buildPartial();
                                        }
                                    } else if (readTag == 18) {
                                        this.passwordHash_ = codedInputStream.readBytes();
                                    } else if (readTag == 24) {
                                        this.algorithm_ = codedInputStream.readInt64();
                                    } else if (readTag == 34) {
                                        this.algorithmData_ = codedInputStream.readBytes();
                                    } else if (readTag == 50) {
                                        this.hint_ = codedInputStream.readStringRequireUtf8();
                                    } else if (readTag != 58) {
                                        if (!codedInputStream.skipField(readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Copies the shared or frozen list before adding the first
                                        // parsed question.
                                        if (!this.questions_.isModifiable()) {
                                            this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
                                        }
                                        this.questions_.add(codedInputStream.readMessage(Accounts.SecurityQuestion.parser(), extensionRegistryLite));
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaches the partly read message, then wraps the error.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException ioException) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // Returns DEFAULT_INSTANCE directly after the loop ends.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation of the one shared parser.
                    if (PARSER == null) {
                        synchronized (AccountUpdatePasswordSettings.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AccountUpdatePasswordSettings, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Copies on write, then stores the password on the builder's own instance.
             */
            public Builder setPassword(CoreTypes.InputPassword password) {
                copyOnWrite();
                ((AccountUpdatePasswordSettings) this.instance).setPassword(password);
                return this;
            }

            public Builder setPasswordHash(ByteString byteString) {
                copyOnWrite();
                ((AccountUpdatePasswordSettings) this.instance).setPasswordHash(byteString);
                return this;
            }

            public Builder setAlgorithm(long algorithm) {
                copyOnWrite();
                ((AccountUpdatePasswordSettings) this.instance).setAlgorithm(algorithm);
                return this;
            }

            public Builder setAlgorithmData(ByteString byteString) {
                copyOnWrite();
                ((AccountUpdatePasswordSettings) this.instance).setAlgorithmData(byteString);
                return this;
            }

            public Builder setHint(String string) {
                copyOnWrite();
                ((AccountUpdatePasswordSettings) this.instance).setHint(string);
                return this;
            }

            /**
             * Copies on write, then appends the given questions to any added earlier.
             */
            public Builder addAllQuestions(Iterable<? extends Accounts.SecurityQuestion> iterable) {
                copyOnWrite();
                ((AccountUpdatePasswordSettings) this.instance).addAllQuestions(iterable);
                return this;
            }
        }

        static {
            // Freezes the default instance and its empty question list.
            AccountUpdatePasswordSettings defaultInstance = new AccountUpdatePasswordSettings();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public CoreTypes.InputPassword getPassword() {
            // Reads the field once; while unset, returns InputPassword's default instance rather
            // than null.
            CoreTypes.InputPassword password = this.password_;
            return password == null ? CoreTypes.InputPassword.getDefaultInstance() : password;
        }
    }

    /**
     * AccountUpdatePhoto carries one int64 photo id in field 1, set through the Builder.
     */
    public static final class AccountUpdatePhoto extends
            GeneratedMessageLite<AccountUpdatePhoto, AccountUpdatePhoto.Builder> implements
            MessageLiteOrBuilder {
        private static final AccountUpdatePhoto DEFAULT_INSTANCE;

        private long photoID_;

        private static volatile Parser<AccountUpdatePhoto> PARSER;

        private AccountUpdatePhoto() {
        }

        /**
         * Accepts any long; 0 means unset and is not written.
         */
        private void setPhotoID(long photoId) {
            this.photoID_ = photoId;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Written as tag 0x08 and a varint, only when non-zero.
            long photoId = this.photoID_;
            if (photoId != 0) {
                codedOutputStream.writeInt64(1, photoId);
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            long photoId = this.photoID_;
            if (photoId != 0) {
                // For example, photo id 100 gives 1 tag byte plus 1 value byte, so 2.
                size = 0 + CodedOutputStream.computeInt64Size(1, photoId);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
                Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountUpdatePhoto();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    long photoId = this.photoID_;
                    boolean hasPhotoId = photoId != 0;
                    // Under merge, a non-zero id in other replaces this one; 0 leaves it
                    // unchanged.
                    long otherPhotoId = ((AccountUpdatePhoto) arg1).photoID_;
                    this.photoID_ = ((Visitor) arg0).visitLong(hasPhotoId, photoId, otherPhotoId != 0, otherPhotoId);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    // Read fields until the end of input or a tag that cannot be skipped
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int readTag = codedInputStream.readTag();
                                if (readTag != 0) {
                                    // Any tag other than 8, field 1 varint, is skipped; a refused
                                    // end-group tag ends the loop.
                                    if (readTag != 8) {
                                        if (!codedInputStream.skipField(readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        // A later occurrence of field 1 overwrites the earlier
                                        // one.
                                        this.photoID_ = codedInputStream.readInt64();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error after attaching the partly read message.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException ioException) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AccountUpdatePhoto.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AccountUpdatePhoto, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPhotoID(long photoId) {
                // Copies on write before setting the id.
                copyOnWrite();
                ((AccountUpdatePhoto) this.instance).setPhotoID(photoId);
                return this;
            }
        }

        static {
            // Freezes the default instance whose id is 0.
            AccountUpdatePhoto defaultInstance = new AccountUpdatePhoto();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }
    }

    /**
     * AccountUpdateProfile carries a first name, a last name and a bio as strings in fields 1 to
     * 3, set through the Builder.
     */
    public static final class AccountUpdateProfile extends
            GeneratedMessageLite<AccountUpdateProfile, AccountUpdateProfile.Builder> implements
            MessageLiteOrBuilder {
        private static final AccountUpdateProfile DEFAULT_INSTANCE;

        private String firstName_;

        private String lastName_;

        private String bio_;

        private static volatile Parser<AccountUpdateProfile> PARSER;

        /**
         * All three strings start as "", so none is written until set.
         */
        private AccountUpdateProfile() {
            this.firstName_ = "";
            this.lastName_ = "";
            this.bio_ = "";
        }

        private void setFirstName(String string) {
            // Every setter here rejects null, which keeps the isEmpty checks safe.
            Objects.requireNonNull(string);
            this.firstName_ = string;
        }

        public String getLastName() {
            return lastName_;
        }

        private void setLastName(String string) {
            Objects.requireNonNull(string);
            this.lastName_ = string;
        }

        public String getBio() {
            return bio_;
        }

        private void setBio(String string) {
            Objects.requireNonNull(string);
            this.bio_ = string;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Writes the names and bio under tags 0x0A, 0x12 and 0x1A, each only when non-empty.
            if (!this.firstName_.isEmpty()) {
                codedOutputStream.writeString(1, getFirstName());
            }
            if (!this.lastName_.isEmpty()) {
                codedOutputStream.writeString(2, getLastName());
            }
            if (!this.bio_.isEmpty()) {
                codedOutputStream.writeString(3, getBio());
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Starts the sum with the first name's framed size, or 0. For example, "Ann" gives 5.
            int size = !this.firstName_.isEmpty() ? CodedOutputStream.computeStringSize(1, getFirstName()) + 0 : 0;
            if (!this.lastName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getLastName());
            }
            if (!this.bio_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getBio());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
                Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountUpdateProfile();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AccountUpdateProfile other = (AccountUpdateProfile) arg1;
                    // Under merge, each non-empty string in other replaces this side's string;
                    // empty ones leave it unchanged.
                    this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                    this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                    this.bio_ = visitor.visitString(!this.bio_.isEmpty(), this.bio_, !other.bio_.isEmpty(), other.bio_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    // Read fields until the end of input or a tag that cannot be skipped
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int readTag = codedInputStream.readTag();
                                if (readTag != 0) {
                                    // Tags 10, 18 and 26 are fields 1 to 3, all length-delimited;
                                    // any other tag is skipped.
                                    if (readTag == 10) {
                                        this.firstName_ = codedInputStream.readStringRequireUtf8();
                                    } else if (readTag == 18) {
                                        this.lastName_ = codedInputStream.readStringRequireUtf8();
                                    } else if (readTag != 26) {
                                        if (!codedInputStream.skipField(readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.bio_ = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the error after attaching the partly read profile.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException ioException) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AccountUpdateProfile.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AccountUpdateProfile, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setFirstName(String string) {
                // Copies on write before setting the first name.
                copyOnWrite();
                ((AccountUpdateProfile) this.instance).setFirstName(string);
                return this;
            }

            public Builder setLastName(String string) {
                copyOnWrite();
                ((AccountUpdateProfile) this.instance).setLastName(string);
                return this;
            }

            public Builder setBio(String string) {
                copyOnWrite();
                ((AccountUpdateProfile) this.instance).setBio(string);
                return this;
            }
        }

        static {
            // Freezes the default instance with all three strings empty.
            AccountUpdateProfile defaultInstance = new AccountUpdateProfile();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public String getFirstName() {
            // Used by writeTo and getSerializedSize; returns "" until a first name is set or
            // parsed.
            return firstName_;
        }
    }

    /**
     * AccountUpdateUsername carries one username string in field 1, set through the Builder.
     */
    public static final class AccountUpdateUsername extends
            GeneratedMessageLite<AccountUpdateUsername, AccountUpdateUsername.Builder>
            implements
            MessageLiteOrBuilder {
        private AccountUpdateUsername() {
            username_ = "";
        }

        private String username_;

        /**
         * @return The username.
         */
        public String getUsername() {
            return username_;
        }

        /**
         * @param value
         *            The username to set.
         */
        private void setUsername(
                String value) {
            // Rejects null so that username_ stays non-null for isEmpty.
            Objects.requireNonNull(value);

            username_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The username is written only when non-empty; "" leaves the message at zero bytes.
            if (!username_.isEmpty()) {
                output.writeString(1, getUsername());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            // Matches writeTo. For example, "bob" gives 1 + 1 + 3 = 5 bytes.
            if (!username_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getUsername());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AccountUpdateUsername.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AccountUpdateUsername, AccountUpdateUsername.Builder>
                implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @param value
             *            The username to set.
             * @return This builder for chaining.
             */
            public AccountUpdateUsername.Builder setUsername(
                    String value) {
                // Copies on write before setting the username.
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AccountUpdateUsername();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new AccountUpdateUsername.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AccountUpdateUsername other = (AccountUpdateUsername) arg1;
                    // Under merge, a non-empty username in other replaces this one.
                    username_ = visitor.visitString(
                            !username_.isEmpty(), username_,
                            !other.username_.isEmpty(), other.username_);
                    if (visitor == MergeFromVisitor.INSTANCE) {}
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 length-delimited; a later occurrence
                                // overwrites the earlier one.
                                case 10: {
                                    username_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partly read message attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                    e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // A finished parse falls through into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AccountUpdateUsername.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<AccountUpdateUsername>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final AccountUpdateUsername DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AccountUpdateUsername();
            // Freezes the default instance with an empty username.
            DEFAULT_INSTANCE.makeImmutable();
        }



        private static volatile com.google.protobuf.Parser<AccountUpdateUsername> PARSER;
    }

    /**
     * RecoveryQuestion carries an int32 id in field 1 and a text string in field 2. It is the
     * element type of the questions lists in AccountPassword and AccountPasswordSettings. It has
     * getters only and is filled by parsing or merging.
     */
    public static final class RecoveryQuestion
            extends GeneratedMessageLite<RecoveryQuestion, RecoveryQuestion.Builder>
            implements
            MessageLiteOrBuilder {
        private RecoveryQuestion() {
            // text_ starts as "" so isEmpty calls never meet null.
            text_ = "";
        }

        private int iD_;

        /**
         * @return The iD.
         */
        public int getID() {
            // Returns 0 when no id was sent, the same as an explicit 0.
            return iD_;
        }

        private String text_;

        /**
         * @return The text.
         */
        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (iD_ != 0) {
                // The id is written as tag 0x08 and a varint; a negative id is sign-extended to
                // ten bytes.
                output.writeInt32(1, iD_);
            }
            if (!text_.isEmpty()) {
                output.writeString(2, getText());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // For example, id 2 with text "Pet?" gives 2 + 6 = 8 bytes.
            size = 0;
            if (iD_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, iD_);
            }
            if (!text_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getText());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static com.google.protobuf.Parser<RecoveryQuestion> parser() {
            // Used by AccountPassword and AccountPasswordSettings to parse each question from
            // their list fields.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecoveryQuestion();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new RecoveryQuestion.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RecoveryQuestion other = (RecoveryQuestion) arg1;
                    // Under merge, a non-zero id and non-empty text in other replace this side's
                    // values.
                    iD_ = visitor.visitInt(
                            iD_ != 0, iD_,
                            other.iD_ != 0, other.iD_);
                    text_ = visitor.visitString(
                            !text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    if (visitor == MergeFromVisitor.INSTANCE) {}
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 varint and 18 below is field 2
                                // length-delimited; any other tag is skipped.
                                case 8: {
                                    iD_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partly read question attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                    e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // A finished parse falls through into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (RecoveryQuestion.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<RecoveryQuestion>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final RecoveryQuestion DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RecoveryQuestion();
            // Freezes the default instance, whose id is 0 and whose text is empty.
            DEFAULT_INSTANCE.makeImmutable();
        }



        private static volatile com.google.protobuf.Parser<RecoveryQuestion> PARSER;

        /**
         * This builder declares no setters; the runtime creates it through NEW_BUILDER.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RecoveryQuestion, RecoveryQuestion.Builder>
                implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * SecurityAnswer carries an int32 question id in field 1 and an answer string in field 2. It
     * is the element type of AccountRecoverPassword's answers list.
     */
    public static final class SecurityAnswer
            extends GeneratedMessageLite<SecurityAnswer, SecurityAnswer.Builder>
            implements
            MessageLiteOrBuilder {
        private SecurityAnswer() {
            // answer_ starts as "", so it is not written until set.
            answer_ = "";
        }

        private int questionID_;

        /**
         * @param value
         *            The questionID to set.
         */
        private void setQuestionID(int value) {

            // Accepts any int; 0 is the same as unset on the wire.
            questionID_ = value;
        }

        private String answer_;

        /**
         * @return The answer.
         */
        public String getAnswer() {
            return answer_;
        }

        /**
         * @param value
         *            The answer to set.
         */
        private void setAnswer(
                String value) {
            // Rejects null so that answer_ stays non-null.
            Objects.requireNonNull(value);

            answer_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the question id as tag 0x08 and a varint, and the answer under tag 0x12, each
            // only when not default.
            if (questionID_ != 0) {
                output.writeInt32(1, questionID_);
            }
            if (!answer_.isEmpty()) {
                output.writeString(2, getAnswer());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // For example, question id 1 with answer "x" gives 2 + 3 = 5 bytes.
            size = 0;
            if (questionID_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, questionID_);
            }
            if (!answer_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getAnswer());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SecurityAnswer.Builder newBuilder() {
            // Starts from the empty default instance; set the id and the answer, then build.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SecurityAnswer, SecurityAnswer.Builder>
                implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @param value
             *            The questionID to set.
             * @return This builder for chaining.
             */
            public SecurityAnswer.Builder setQuestionID(int value) {
                copyOnWrite();
                // Copies on write before setting the question id.
                instance.setQuestionID(value);
                return this;
            }

            /**
             * @param value
             *            The answer to set.
             * @return This builder for chaining.
             */
            public SecurityAnswer.Builder setAnswer(
                    String value) {
                copyOnWrite();
                instance.setAnswer(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SecurityAnswer();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new SecurityAnswer.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SecurityAnswer other = (SecurityAnswer) arg1;
                    // Under merge, a non-zero question id and a non-empty answer in other replace
                    // this side's values.
                    questionID_ = visitor.visitInt(
                            questionID_ != 0, questionID_,
                            other.questionID_ != 0, other.questionID_);
                    answer_ = visitor.visitString(
                            !answer_.isEmpty(), answer_,
                            !other.answer_.isEmpty(), other.answer_);
                    if (visitor == MergeFromVisitor.INSTANCE) {}
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 varint and 18 is field 2 length-delimited;
                                // others are skipped.
                                case 8: {
                                    questionID_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    answer_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partly read answer attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                    e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // A finished parse falls through into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (SecurityAnswer.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<SecurityAnswer>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SecurityAnswer DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SecurityAnswer();
            // Freezes the default instance with id 0 and an empty answer.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Parser<SecurityAnswer> parser() {
            // AccountRecoverPassword uses this to parse each entry of its answers list.
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<SecurityAnswer> PARSER;

    }

    /**
     * SecurityQuestion carries an int32 id in field 1, a text string in field 2 and an answer
     * string in field 3. It is the element type of AccountUpdatePasswordSettings' questions list,
     * and callers build it through newBuilder.
     */
    public static final class SecurityQuestion
            extends GeneratedMessageLite<SecurityQuestion, SecurityQuestion.Builder>
            implements
            MessageLiteOrBuilder {
        private SecurityQuestion() {
            // Both strings start as "", so neither is written until set.
            text_ = "";
            answer_ = "";
        }

        private int iD_;

        /**
         * @param value
         *            The iD to set.
         */
        private void setID(int value) {

            // Accepts any int; 0 means unset.
            iD_ = value;
        }

        private String text_;

        /**
         * @return The text.
         */
        public String getText() {
            return text_;
        }

        /**
         * @param value
         *            The text to set.
         */
        private void setText(
                String value) {
            // Rejects null to keep text_ non-null.
            Objects.requireNonNull(value);

            text_ = value;
        }

        private String answer_;

        /**
         * @return The answer.
         */
        public String getAnswer() {
            return answer_;
        }

        /**
         * @param value
         *            The answer to set.
         */
        private void setAnswer(
                String value) {
            // Rejects null to keep answer_ non-null.
            Objects.requireNonNull(value);

            answer_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the id, text and answer under tags 0x08, 0x12 and 0x1A, each only when not
            // default.
            if (iD_ != 0) {
                output.writeInt32(1, iD_);
            }
            if (!text_.isEmpty()) {
                output.writeString(2, getText());
            }
            if (!answer_.isEmpty()) {
                output.writeString(3, getAnswer());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // For example, id 3, text "City?" and answer "Oslo" give 2 + 7 + 6 = 15 bytes.
            size = 0;
            if (iD_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, iD_);
            }
            if (!text_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getText());
            }
            if (!answer_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getAnswer());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SecurityQuestion.Builder newBuilder() {
            // Starts from the empty default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SecurityQuestion, SecurityQuestion.Builder>
                implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @param value
             *            The iD to set.
             * @return This builder for chaining.
             */
            public SecurityQuestion.Builder setID(int value) {
                // Copies on write before setting the id, so questions already built are unchanged.
                copyOnWrite();
                instance.setID(value);
                return this;
            }

            /**
             * @param value
             *            The text to set.
             * @return This builder for chaining.
             */
            public SecurityQuestion.Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            /**
             * @param value
             *            The answer to set.
             * @return This builder for chaining.
             */
            public SecurityQuestion.Builder setAnswer(
                    String value) {
                copyOnWrite();
                instance.setAnswer(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SecurityQuestion();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new SecurityQuestion.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SecurityQuestion other = (SecurityQuestion) arg1;
                    // Under merge, non-default values in other replace this side's values, field
                    // by field.
                    iD_ = visitor.visitInt(
                            iD_ != 0, iD_,
                            other.iD_ != 0, other.iD_);
                    text_ = visitor.visitString(
                            !text_.isEmpty(), text_,
                            !other.text_.isEmpty(), other.text_);
                    answer_ = visitor.visitString(
                            !answer_.isEmpty(), answer_,
                            !other.answer_.isEmpty(), other.answer_);
                    if (visitor == MergeFromVisitor.INSTANCE) {}
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 varint, and 18 and 26 are fields 2 and 3
                                // length-delimited; others are skipped.
                                case 8: {
                                    iD_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    answer_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partly read question attached.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                    e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // A finished parse falls through into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (SecurityQuestion.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<SecurityQuestion>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SecurityQuestion DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SecurityQuestion();
            // Freezes the default instance with id 0 and both strings empty.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Parser<SecurityQuestion> parser() {
            // AccountUpdatePasswordSettings uses this to parse each question in its field 7 list.
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<SecurityQuestion> PARSER;

    }
}
