/*
 * Defines protobuf-lite message classes, nested in Auth, that each hold a few string, integer,
 * bool or embedded-message fields and convert them to and from the protobuf wire format. In each
 * class, writeTo and getSerializedSize apply the same skip rules, so the size cached in
 * memoizedSerializedSize matches the bytes written. The GeneratedMessageLite base class drives
 * each class through dynamicMethod to create instances and builders, merge with a visitor, parse a
 * CodedInputStream and fetch a lazily built parser. Each class freezes a shared DEFAULT_INSTANCE
 * at class load, and its builders and parser start from it. Zero, false, an empty string or a null
 * sub-message mean a field is unset.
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
import java.util.Objects;

public final class Auth {
    /**
     * Auth holds only static nested classes, and the private constructor keeps it from being
     * instantiated.
     */
    private Auth() {
    }

    /**
     * Message with an embedded CoreTypes.User as field 1, an int32 as field 2 and an int64 as
     * field 3. Its builder declares no setters, so within Auth only stream parsing and the visitor
     * assign these fields. The user is absent while user_ is null, and each number is absent while
     * it is zero.
     */
    public static final class AuthAuthorization extends
            GeneratedMessageLite<
                    AuthAuthorization, AuthAuthorization.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Nothing is assigned here, so user_ starts null, which marks field 1 as absent, and both
         * numbers start at 0.
         */
        private AuthAuthorization() {
        }

        /**
         * <code>User User = 1;</code>
         */
        private CoreTypes.User user_;

        /**
         * Never yields null. While field 1 is absent, the shared empty CoreTypes.User default
         * comes back, so this getter alone cannot show whether a user arrived.
         */
        public CoreTypes.User getUser() {
            return user_ == null ? CoreTypes.User.getDefaultInstance() : user_;
        }

        /**
         * <code>int32 ActiveSessions = 2;</code>
         */
        private int activeSessions_;

        /**
         * Returns 0 both when field 2 was absent and when it was sent as 0, because both leave the
         * same state.
         */
        public int getActiveSessions() {
            return activeSessions_;
        }

        /**
         * <code>int64 UserID = 3;</code>
         */
        private long userID_;

        /**
         * Returns 0 when field 3 was absent. A 0 is also never written, so it cannot travel as a
         * present value.
         */
        public long getUserID() {
            return userID_;
        }

        /**
         * Writes fields in ascending number order. A non-null user_ is written even when it has no
         * fields of its own, as tag 10 followed by length 0, while zero numbers are skipped
         * entirely.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (user_ != null) {
                // writeMessage emits the tag, then the user's length taken from its own
                // getSerializedSize, then its bytes, so the nested size is needed before any
                // nested byte is written.
                output.writeMessage(1, user_);
            }
            if (activeSessions_ != 0) {
                // A negative int32 is sign-extended to 64 bits and takes 10 value bytes. For
                // example, -1 costs 1 + 10 = 11 bytes here.
                output.writeInt32(2, activeSessions_);
            }
            if (userID_ != 0L) {
                // An int64 uses a plain varint. For example, 300 takes 2 value bytes, giving 3
                // bytes with the tag.
                output.writeInt64(3, userID_);
            }
        }

        /**
         * Sums the same fields that writeTo emits, under the same conditions. Example: a user
         * whose own size is 20, activeSessions_ 3 and userID_ 300 give (1 + 1 + 20) + (1 + 1) + (1
         * + 2) = 27 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Any cached value other than -1 is returned without looking at the fields again.
            if (size != -1) return size;

            size = 0;
            if (user_ != null) {
                // computeMessageSize adds one tag byte, the length varint and the user's own
                // serialized size.
                size += CodedOutputStream
                    .computeMessageSize(1, user_);
            }
            if (activeSessions_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(2, activeSessions_);
            }
            if (userID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(3, userID_);
            }
            // The size is stored on this instance and reused by later calls, so no field may
            // change after this point.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * This builder declares no setters, so it offers only what the base builder class provides
         * on top of DEFAULT_INSTANCE.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthAuthorization, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // The base builder receives DEFAULT_INSTANCE as the message it starts from.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * The base class calls this with a MethodToInvoke that selects one step. The meaning of
         * arg0 and arg1 depends on the step: VISIT passes a visitor and the other message,
         * MERGE_FROM_STREAM passes the input stream and extension registry, and the remaining
         * steps ignore both.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns an empty instance with user_ null and both numbers 0. Parsing and
                    // builders fill instances made here.
                    return new AuthAuthorization();
                }
                case IS_INITIALIZED: {
                    // No field is required, so any non-null result is enough for the base class to
                    // report the message as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No extra work is done here when an instance is frozen.
                    return null;
                }
                case NEW_BUILDER: {
                    // Each request gets a new builder, which starts from DEFAULT_INSTANCE through
                    // its private constructor.
                    return new Builder();
                }
                case VISIT: {
                    // The casts follow the VISIT contract: arg0 is the visitor and arg1 the
                    // message being visited against.
                    Visitor visitor = (Visitor) arg0;
                    AuthAuthorization other = (AuthAuthorization) arg1;
                    // The user's presence is its non-null state. In a merge, a user present on
                    // both sides is combined by the visitor, and a null side keeps the other
                    // side's user.
                    user_ = visitor.visitMessage(user_, other.user_);
                    // Each number passes a non-zero test as its presence flag, so in a merge a 0
                    // in other leaves our value unchanged.
                    activeSessions_ = visitor.visitInt(activeSessions_ != 0, activeSessions_,
                            other.activeSessions_ != 0, other.activeSessions_);
                    userID_ = visitor.visitLong(userID_ != 0L, userID_,
                            other.userID_ != 0L, other.userID_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // The extension registry is not read here; it is only passed on to the nested
                    // user parse.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is the field number shifted left by 3 with the wire type in
                            // the low bits: 10 = 1<<3|2 is field 1 length-delimited, and 16 =
                            // 2<<3|0 and 24 = 3<<3|0 are the varint fields 2 and 3.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // The default label sits before the numbered cases, but a switch
                                // matches by value, so it still handles only tags no case lists.
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false for an end-group tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // If a user was already read, a builder of it is taken first,
                                    // so a second field 1 in the stream merges into the earlier
                                    // user rather than replacing it.
                                    CoreTypes.User.Builder subBuilder = null;
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with the User parser.
                                    user_ = input.readMessage(CoreTypes.User.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Fields set in the newly read user overwrite the earlier
                                        // user's values, and fields it leaves unset keep their
                                        // earlier values.
                                        subBuilder.mergeFrom(user_);
                                        // buildPartial produces the merged user without a
                                        // required-field check.
                                        user_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 16: {
                                    
                                    // A repeated field 2 simply overwrites, so the last occurrence
                                    // wins.
                                    activeSessions_ = input.readInt32();
                                    break;
                                }
                                case 24: {
                                    
                                    // A repeated field 3 overwrites in the same way.
                                    userID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in RuntimeException, with the partly filled message attached to
                        // it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O error is first turned into an
                        // InvalidProtocolBufferException, so either failure reaches the caller as
                        // the same wrapped type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parse case above has neither break nor return, so a parse that ends normally
                // falls through to here and returns DEFAULT_INSTANCE, while the parsed values stay
                // in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The first check runs without the lock so later calls stay cheap. The second
                    // check, under the lock, keeps two threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (AuthAuthorization.class) {
                            if (PARSER == null) {
                                // The parser holds DEFAULT_INSTANCE and creates a new instance
                                // from it for each parse.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value not handled above is rejected.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty instance, assigned and frozen in the static block below.
         */
        private static final AuthAuthorization DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthAuthorization();
            // Freezing happens at class load, before any builder or parser can reach the default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the same frozen empty instance on each call: user absent and both numbers 0.
         */
        public static AuthAuthorization getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Assigned once under the class lock in GET_PARSER. Because it is volatile, readers that
         * skip the lock still see the finished parser.
         */
        private static volatile Parser<AuthAuthorization> PARSER;

        public static Parser<AuthAuthorization> parser() {
            // getParserForType asks dynamicMethod for GET_PARSER, so the parser is created on
            // first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with one embedded CoreTypes.InputPassword as field 1. The password is absent while
     * password_ is null. Besides parsing and the visitor, only the builder's setPassword assigns
     * it.
     */
    public static final class AuthCheckPassword extends
            GeneratedMessageLite<
                    AuthCheckPassword, AuthCheckPassword.Builder> implements
            MessageLiteOrBuilder {
        /**
         * password_ starts null, so a new or default message serializes to zero bytes.
         */
        private AuthCheckPassword() {
        }

        /**
         * <code>InputPassword Password = 1;</code>
         */
        private CoreTypes.InputPassword password_;

        public CoreTypes.InputPassword getPassword() {
            // Falls back to the shared empty InputPassword, so this getter never returns null,
            // even when field 1 never arrived.
            return password_ == null ? CoreTypes.InputPassword.getDefaultInstance() : password_;
        }

        /**
         * Private, so callers change a message only through the builder. Null throws
         * NullPointerException, so this setter cannot make the field absent again once it is set.
         */
        private void setPassword(CoreTypes.InputPassword value) {
            if (value == null) {
                throw new NullPointerException();
            }
            password_ = value;
        }

        /**
         * Only field 1 exists. A set password is written even when it holds no fields, as tag 10
         * and length 0.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (password_ != null) {
                // The nested password's own size becomes the length prefix, and the bytes that
                // follow must match it.
                output.writeMessage(1, password_);
            }
        }

        /**
         * Mirrors writeTo. Example: a password whose own size is 40 gives 1 tag byte + 1 length
         * byte + 40 = 42 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached value other than -1 is returned as is, without looking at password_ again.
            if (size != -1) return size;

            size = 0;
            if (password_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, password_);
            }
            // The size is stored on this instance and reused, so password_ must not change after
            // this call.
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // toBuilder on the default returns a builder whose message starts with the default
            // values.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder whose only setter is setPassword. Each call returns this so that calls can be
         * chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthCheckPassword, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // The base builder receives DEFAULT_INSTANCE as its starting message.
                super(DEFAULT_INSTANCE);
            }

            public Builder setPassword(CoreTypes.InputPassword value) {
                // copyOnWrite gives the builder a private copy if its current message was already
                // handed out by build, so earlier built messages never change.
                copyOnWrite();
                // A null value throws inside the message setter, and the builder keeps its
                // previous password.
                instance.setPassword(value);
                return this;
            }
        }

        /**
         * Dispatches each step that the base class requests. Only VISIT and MERGE_FROM_STREAM read
         * arg0 and arg1.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with password_ null, used by parsing and by builders.
                    return new AuthCheckPassword();
                }
                case IS_INITIALIZED: {
                    // This message declares no required fields, so returning any non-null object
                    // reports it as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing needs no extra work here.
                    return null;
                }
                case NEW_BUILDER: {
                    // A new builder per request, starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AuthCheckPassword other = (AuthCheckPassword) arg1;
                    // Presence is the non-null state. In a merge, the visitor keeps whichever side
                    // is present and combines the two when both are.
                    password_ = visitor.visitMessage(password_, other.password_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Only tag 10 = 1<<3|2, field 1 as length-delimited, is read; every
                            // other non-zero tag is skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    // A tag of 0 marks the end of input.
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        // skipField returns false for an end-group tag, which
                                        // stops the loop.
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // An earlier password is turned into a builder, so a second
                                    // field 1 in the stream merges into it instead of replacing
                                    // it.
                                    CoreTypes.InputPassword.Builder subBuilder = null;
                                    if (password_ != null) {
                                        subBuilder = password_.toBuilder();
                                    }
                                    // Reads the length prefix, then parses that many bytes as an
                                    // InputPassword.
                                    password_ = input.readMessage(CoreTypes.InputPassword.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(password_);
                                        // buildPartial stores the merged result without a
                                        // required-field check.
                                        password_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped because dynamicMethod throws no checked exceptions.
                        // The partly filled message rides along with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException first, so callers
                        // unwrap a single type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parse case above has no break, so a finished parse also lands here and
                // returns DEFAULT_INSTANCE, while the parsed password stays in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy creation, checked once without the lock and again under it, so at most
                    // one parser is stored.
                    if (PARSER == null) {
                        synchronized (AuthCheckPassword.class) {
                            if (PARSER == null) {
                                // Each parse creates a new instance from DEFAULT_INSTANCE.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Steps not handled above are unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty prototype that the builders and the parser start from.
         */
        private static final AuthCheckPassword DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthCheckPassword();
            // Frozen at class load, before newBuilder or parser can hand it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The empty message, on which getPassword returns the empty InputPassword.
         */
        public static AuthCheckPassword getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so other threads see the parser once GET_PARSER assigns it.
         */
        private static volatile Parser<AuthCheckPassword> PARSER;

        public static Parser<AuthCheckPassword> parser() {
            // Goes through GET_PARSER in dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with one string field 1. An empty phone counts as absent and is never written, so ""
     * and a missing field parse to the same state.
     */
    public static final class AuthCheckPhone extends
            GeneratedMessageLite<
                    AuthCheckPhone, AuthCheckPhone.Builder> implements
            MessageLiteOrBuilder {
        private AuthCheckPhone() {
            // Set to "" so each isEmpty call on phone_ has a non-null string, and an unset phone
            // reads back as empty.
            phone_ = "";
        }

        /**
         * <code>string Phone = 1;</code>
         */
        private String phone_;

        /**
         * Returns "" rather than null when field 1 was absent.
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * Refuses null with NullPointerException, which keeps phone_ non-null for each method that
         * calls isEmpty on it. Passing "" makes the field absent.
         */
        private void setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
        }

        /**
         * Writes field 1 only when it is non-empty, so a message with an empty phone serializes to
         * zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!phone_.isEmpty()) {
                // writeString emits tag 10, the UTF-8 byte length, then the bytes.
                output.writeString(1, phone_);
            }
        }

        /**
         * Mirrors writeTo. Example: phone "555" costs 1 + 1 + 3 = 5 bytes. A non-ASCII character
         * counts by its UTF-8 byte length, not as one.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not computed yet, and any other value is reused as is.
            if (size != -1) return size;

            size = 0;
            if (!phone_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, phone_);
            }
            // Cached on the instance, so phone_ must not change after this call.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns a builder whose message starts with phone_ "".
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder whose only setter is setPhone.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthCheckPhone, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPhone(String value) {
                // copyOnWrite gives the builder its own copy if build already handed out the
                // current message.
                copyOnWrite();
                // A null value throws here, and "" makes field 1 absent.
                instance.setPhone(value);
                return this;
            }
        }

        /**
         * Dispatches each step that the base class requests. Only VISIT and MERGE_FROM_STREAM use
         * arg0 and arg1.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with phone_ "", filled by parsing or builders.
                    return new AuthCheckPhone();
                }
                case IS_INITIALIZED: {
                    // No required fields, so any non-null result means initialized.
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
                    AuthCheckPhone other = (AuthCheckPhone) arg1;
                    // An empty string counts as unset on both sides, so in a merge an empty phone
                    // in other leaves ours unchanged.
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Only tag 10 = 1<<3|2 (field 1, length-delimited) is read. Tag 0 ends
                            // the loop, and other tags are skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag, ending the
                                    // loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Throws InvalidProtocolBufferException on invalid UTF-8,
                                    // which the catch below wraps.
                                    String s = input.readStringRequireUtf8();
                                    
                                    // A repeated field 1 overwrites, so the last one wins.
                                    phone_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions, with the
                        // partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors are rewrapped as InvalidProtocolBufferException, so callers
                        // see one type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parse case has no break, so a finished parse falls into this case and
                // returns DEFAULT_INSTANCE, while the phone stays in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Checked without the lock first, and again under the class lock, so only one
                    // parser is stored.
                    if (PARSER == null) {
                        synchronized (AuthCheckPhone.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Steps not handled above are rejected.
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen shared default with an empty phone.
         */
        private static final AuthCheckPhone DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthCheckPhone();
            // Frozen at class load, before builders or the parser use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen default, whose getPhone is "".
         */
        public static AuthCheckPhone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so a parser assigned under the lock is visible to all threads.
         */
        private static volatile Parser<AuthCheckPhone> PARSER;

        public static Parser<AuthCheckPhone> parser() {
            // Reaches GET_PARSER through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a single bool field 1. Only true is written, and false counts as absent. The
     * builder has no setter, so only parsing and the visitor assign the field.
     */
    public static final class AuthCheckedPhone extends
            GeneratedMessageLite<
                    AuthCheckedPhone, AuthCheckedPhone.Builder> implements
            MessageLiteOrBuilder {
        /**
         * registered_ starts false, its unset value.
         */
        private AuthCheckedPhone() {
        }

        /**
         * <code>bool Registered = 1;</code>
         */
        private boolean registered_;

        /**
         * A false value writes nothing, and true writes tag 8 followed by a single byte 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (registered_ != false) {
                output.writeBool(1, registered_);
            }
        }

        /**
         * Example: registered_ true gives 1 tag byte + 1 value byte = 2 bytes, and false gives 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Any cached value other than -1 is returned without rechecking registered_.
            if (size != -1) return size;

            size = 0;
            if (registered_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(1, registered_);
            }
            // Stored per instance, so registered_ must not change after this call.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder with no setters of its own, starting from DEFAULT_INSTANCE.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthCheckedPhone, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Dispatches each step that the base class requests. Only VISIT and MERGE_FROM_STREAM use
         * arg0 and arg1.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with registered_ false.
                    return new AuthCheckedPhone();
                }
                case IS_INITIALIZED: {
                    // No required fields, so a non-null result reports initialized.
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
                    AuthCheckedPhone other = (AuthCheckedPhone) arg1;
                    // Presence is the non-false test, so in a merge a false in other never clears
                    // a true in ours.
                    registered_ = visitor.visitBoolean(registered_ != false, registered_,
                            other.registered_ != false, other.registered_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 8 = 1<<3|0 is field 1 as a varint. Tag 0 ends input, and any
                            // other tag is skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag, which ends the
                                    // loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    // readBool treats any non-zero varint as true. A repeated
                                    // field 1 keeps the last value.
                                    registered_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped for dynamicMethod's lack of checked exceptions, with the partial
                        // message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors get the same wrapping through InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished parse falls through from the case above, which has no break, and
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation under the class lock.
                    if (PARSER == null) {
                        synchronized (AuthCheckedPhone.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unhandled steps throw.
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen default with registered_ false.
         */
        private static final AuthCheckedPhone DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthCheckedPhone();
            // Frozen at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen default, whose only field is false.
         */
        public static AuthCheckedPhone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so the lazily assigned parser is seen by other threads.
         */
        private static volatile Parser<AuthCheckedPhone> PARSER;

        public static Parser<AuthCheckedPhone> parser() {
            // Reaches GET_PARSER through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with three string fields numbered 1 to 3. A field holding "" counts as unset and is
     * never written, so an empty string and an absent field read back the same.
     */
    public static final class AuthLogin extends GeneratedMessageLite<AuthLogin, AuthLogin.Builder> implements MessageLiteOrBuilder {
        /**
         * Shared empty instance that builders start from and parsing falls back to. It is frozen in
         * the static block, so it must never be changed directly.
         */
        private static final AuthLogin DEFAULT_INSTANCE = new AuthLogin();
        /**
         * Created on first use in GET_PARSER. Being volatile, it is seen fully built by threads
         * that skip the lock.
         */
        private static volatile Parser<AuthLogin> PARSER;
        /**
         * Field 1. It starts as "" so isEmpty never meets null, and the setter keeps it non-null.
         */
        private String phone_ = "";
        /**
         * Field 2, with the same "" start and the same null rule.
         */
        private String phoneCodeHash_ = "";
        /**
         * Field 3, with the same rules as the other two.
         */
        private String phoneCode_ = "";

        /**
         * The field initializers already supply "", so the constructor needs no body.
         */
        private AuthLogin() {
        }

        /**
         * Builder with one setter per field. Each setter returns this so that calls can be
         * chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AuthLogin, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPhone(String value) {
                // The builder's instance may still be shared with a built message or the default, so
                // it is copied before any field changes.
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            public Builder setPhoneCodeHash(String value) {
                // As with setPhone, the copy comes before the change. A null value throws
                // NullPointerException.
                copyOnWrite();
                instance.setPhoneCodeHash(value);
                return this;
            }

            public Builder setPhoneCode(String value) {
                // Same order for field 3: copy first, then set, with null rejected.
                copyOnWrite();
                instance.setPhoneCode(value);
                return this;
            }
        }

        /**
         * Returns "" when field 1 was absent or sent empty.
         */
        public String getPhone() {
            return this.phone_;
        }

        private void setPhone(String value) {
            // A null argument throws NullPointerException. Pass "" to clear the field instead.
            Objects.requireNonNull(value);
            this.phone_ = value;
        }

        /**
         * Returns "" when field 2 is unset.
         */
        public String getPhoneCodeHash() {
            return this.phoneCodeHash_;
        }

        /**
         * Null throws NullPointerException, keeping the field non-null for the isEmpty checks.
         */
        private void setPhoneCodeHash(String value) {
            Objects.requireNonNull(value);
            this.phoneCodeHash_ = value;
        }

        /**
         * Returns "" when field 3 is unset.
         */
        public String getPhoneCode() {
            return this.phoneCode_;
        }

        /**
         * Null is refused in the same way as in the other two setters.
         */
        private void setPhoneCode(String value) {
            Objects.requireNonNull(value);
            this.phoneCode_ = value;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending number order and only when non-empty. getSerializedSize must
            // apply the same checks, or the declared size will not match the bytes written.
            if (!this.phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            // Field 2 goes after field 1 and before field 3.
            if (!this.phoneCodeHash_.isEmpty()) {
                output.writeString(2, getPhoneCodeHash());
            }
            // Field 3 is last, and like the others it is skipped when empty.
            if (!this.phoneCode_.isEmpty()) {
                output.writeString(3, getPhoneCode());
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // A value of -1 means the size is not yet computed. Once cached it is returned as is, so
            // fields must not change after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.phone_.isEmpty()) {
                // Each entry costs one tag byte, a length varint and the UTF-8 bytes. For example,
                // phone "12345" costs 1 + 1 + 5 = 7 bytes.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getPhone());
            }
            // Added to whatever field 1 contributed. For example, a 32-character ASCII value adds
            // 1 + 1 + 32 = 34 bytes.
            if (!this.phoneCodeHash_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
            }
            // Field 3 adds its bytes the same way.
            if (!this.phoneCode_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getPhoneCode());
            }
            // Cached on this instance for later calls.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Returns a builder whose message starts with all three fields "".
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // Empty instance used by parsing and by builders.
                case NEW_MUTABLE_INSTANCE:
                    return new AuthLogin();
                // Any non-null result marks the message initialized, because there are no required
                // fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezing needs no per-field work, since the fields hold only strings.
                case MAKE_IMMUTABLE:
                    return null;
                // A new builder per request, starting from DEFAULT_INSTANCE.
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AuthLogin other = (AuthLogin) arg1;
                    // During a merge, a non-empty field in other replaces ours, and an empty one
                    // leaves ours unchanged.
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    // Field 2 follows the same non-empty rule as field 1.
                    this.phoneCodeHash_ = visitor.visitString(!this.phoneCodeHash_.isEmpty(), this.phoneCodeHash_, !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                    // true ^ x has the same value as !x, so this is the same non-empty test as the
                    // two lines above.
                    this.phoneCode_ = visitor.visitString(!this.phoneCode_.isEmpty(), this.phoneCode_, true ^ other.phoneCode_.isEmpty(), other.phoneCode_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Set when readTag returns 0 or skipField reaches an end-group tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left 3 with the wire type in the low
                            // bits. 10 = 1<<3|2 is field 1 length-delimited, 18 is field 2 and 26 is
                            // field 3. A tag of 0 means end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Invalid UTF-8 throws. If a field number repeats, the last value
                                // wins.
                                this.phone_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // A repeated field 2 overwrites, and invalid UTF-8 throws.
                                this.phoneCodeHash_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // Field 3 follows the same rules.
                                this.phoneCode_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // Unknown tags are skipped and not kept. skipField returns false
                                // on an end-group tag, which stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as unchecked exceptions, with the partly filled
                            // message attached for callers that unwrap the cause.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // This case returns DEFAULT_INSTANCE explicitly once the loop ends. The parsed
                    // values stay in this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    // Gives the base class the frozen shared default.
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy double-checked init. The volatile PARSER lets other threads see a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (AuthLogin.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any other step is unsupported.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with four string fields numbered 1 to 4. Each is "" when unset, and "" is never
     * serialized, so a blank value cannot be told apart from a missing one on the wire.
     */
    public static final class AuthLoginByToken extends GeneratedMessageLite<AuthLoginByToken, AuthLoginByToken.Builder> implements MessageLiteOrBuilder {
        /**
         * Immutable empty prototype. Every builder starts from it and copies it before the first
         * write.
         */
        private static final AuthLoginByToken DEFAULT_INSTANCE = new AuthLoginByToken();
        /**
         * Created lazily in GET_PARSER and volatile, so a parser assigned under the lock is
         * visible to all threads.
         */
        private static volatile Parser<AuthLoginByToken> PARSER = null;
        /**
         * Field 1. All four fields start as "", and the setters reject null, so isEmpty never
         * meets null.
         */
        private String token_ = "";
        /**
         * Field 2, a string that is unset when "".
         */
        private String provider_ = "";
        /**
         * Field 3, a string that is unset when "".
         */
        private String firstname_ = "";
        /**
         * Field 4, a string that is unset when "".
         */
        private String lastname_ = "";

        /**
         * The field initializers supply every default, so the constructor is empty.
         */
        private AuthLoginByToken() {
        }

        /**
         * Builder with one chaining setter for each of the four fields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AuthLoginByToken, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setToken(String value) {
                // The copy has to happen before mutation, otherwise the shared prototype or an earlier
                // built message would change too.
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            public Builder setProvider(String value) {
                // Same copy-then-set order as setToken. A null value throws.
                copyOnWrite();
                instance.setProvider(value);
                return this;
            }

            public Builder setFirstname(String value) {
                // Copy first, then set field 3.
                copyOnWrite();
                instance.setFirstname(value);
                return this;
            }

            public Builder setLastname(String value) {
                // Copy first, then set field 4.
                copyOnWrite();
                instance.setLastname(value);
                return this;
            }
        }

        /**
         * Returns "" when field 1 was absent or empty.
         */
        public String getToken() {
            return this.token_;
        }

        private void setToken(String value) {
            // Null is refused with NullPointerException. Clear a field by setting "".
            Objects.requireNonNull(value);
            this.token_ = value;
        }

        /**
         * Returns "" when field 2 is unset.
         */
        public String getProvider() {
            return this.provider_;
        }

        private void setProvider(String value) {
            // Null throws, in the same way as setToken.
            Objects.requireNonNull(value);
            this.provider_ = value;
        }

        /**
         * Returns "" when field 3 is unset.
         */
        public String getFirstname() {
            return this.firstname_;
        }

        private void setFirstname(String value) {
            Objects.requireNonNull(value);
            this.firstname_ = value;
        }

        /**
         * Returns "" when field 4 is unset.
         */
        public String getLastname() {
            return this.lastname_;
        }

        private void setLastname(String value) {
            Objects.requireNonNull(value);
            this.lastname_ = value;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Write order follows field numbers 1 to 4. Any change to these checks must be repeated in
            // getSerializedSize, or the precomputed length and the output will disagree.
            if (!this.token_.isEmpty()) {
                output.writeString(1, getToken());
            }
            // Field 2 is written after field 1, and only when it is non-empty.
            if (!this.provider_.isEmpty()) {
                output.writeString(2, getProvider());
            }
            if (!this.firstname_.isEmpty()) {
                output.writeString(3, getFirstname());
            }
            // Field 4 is written last.
            if (!this.lastname_.isEmpty()) {
                output.writeString(4, getLastname());
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // The cached size is -1 until first computed and is never recomputed afterwards. Changing
            // a field after this point would leave it stale.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.token_.isEmpty()) {
                // Size is tag byte plus length varint plus UTF-8 length. For example, provider "abc"
                // gives 1 + 1 + 3 = 5 bytes.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getToken());
            }
            // Each later field adds its own tag, length varint and UTF-8 bytes.
            if (!this.provider_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getProvider());
            }
            if (!this.firstname_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getFirstname());
            }
            if (!this.lastname_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getLastname());
            }
            // Stored on the instance, so all four fields must stay unchanged afterwards.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            // Returns a builder whose message starts with all four fields "".
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh instance with all four fields "".
                    return new AuthLoginByToken();
                // Returning anything non-null reports the message as initialized, since no field is
                // required.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing needs no extra work for string fields.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AuthLoginByToken other = (AuthLoginByToken) arg1;
                    // Merge rule: our value is replaced only when other holds a non-empty string.
                    this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                    this.provider_ = visitor.visitString(!this.provider_.isEmpty(), this.provider_, !other.provider_.isEmpty(), other.provider_);
                    this.firstname_ = visitor.visitString(!this.firstname_.isEmpty(), this.firstname_, !other.firstname_.isEmpty(), other.firstname_);
                    // true ^ x has the same value as !x, so field 4 uses the same non-empty test
                    // as the others.
                    this.lastname_ = visitor.visitString(!this.lastname_.isEmpty(), this.lastname_, true ^ other.lastname_.isEmpty(), other.lastname_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Set when the input ends or an end-group tag is met.
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are field number << 3 | wire type 2. So 10, 18, 26 and 34 are
                            // fields 1 to 4, and 0 ends the input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Invalid UTF-8 throws. A repeated field number overwrites, so the
                                // last occurrence wins.
                                this.token_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // Field 2. A repeated occurrence overwrites.
                                this.provider_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.firstname_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // Field 4, tag 34 = 4<<3|2.
                                this.lastname_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false for an end-group tag, which stops the
                                // loop. Other unknown fields are dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Failures are wrapped in RuntimeException, carrying the partial message
                            // for callers that unwrap it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Returns the default explicitly once parsing finishes. The parsed values
                    // remain in this instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Checked twice, with the lock taken only on first use. Volatile makes the
                    // published parser visible to all threads.
                    if (PARSER == null) {
                        synchronized (AuthLoginByToken.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any unhandled step throws.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the shared default when the class loads, before any builder can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with a long field 1, an unsigned int field 2 and string fields 3 to 6. Zero and "" count
     * as unset and are never written. Only clientID can be set through the builder; the rest arrive
     * only by parsing.
     */
    public static final class AuthRecall extends GeneratedMessageLite<AuthRecall, AuthRecall.Builder> implements MessageLiteOrBuilder {
        /**
         * Frozen shared default. Builders copy it before writing.
         */
        private static final AuthRecall DEFAULT_INSTANCE = new AuthRecall();
        /**
         * Volatile, assigned once under the class lock in GET_PARSER.
         */
        private static volatile Parser<AuthRecall> PARSER = null;
        /**
         * Field 1, an int64. 0 is its unset value and is never written.
         */
        private long clientID_;
        /**
         * Field 3. "" means unset.
         */
        private String appVersion_ = "";
        /**
         * Field 4. "" means unset.
         */
        private String platform_ = "";
        /**
         * Field 5. "" means unset.
         */
        private String vendor_ = "";
        /**
         * Field 6. "" means unset.
         */
        private String oSVersion_ = "";
        /**
         * Field 2, an unsigned 32-bit value kept in an int. 0 means unset.
         */
        private int version_;

        /**
         * Numbers start at 0 and strings at "" through the initializers, so nothing is set here.
         */
        private AuthRecall() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthRecall, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setClientID(long value) {
                // Copies the instance first, so a message already built or the shared default is never
                // changed.
                copyOnWrite();
                instance.setClientID(value);
                return this;
            }
        }

        /**
         * No range check: any long is accepted, and 0 leaves field 1 absent on the wire.
         */
        private void setClientID(long value) {
            this.clientID_ = value;
        }

        /**
         * Returns "" unless field 3 arrived through parsing or a merge.
         */
        public String getAppVersion() {
            return this.appVersion_;
        }

        /**
         * Returns "" unless field 4 arrived.
         */
        public String getPlatform() {
            return this.platform_;
        }

        /**
         * Returns "" unless field 5 arrived.
         */
        public String getVendor() {
            return this.vendor_;
        }

        /**
         * Returns "" unless field 6 arrived.
         */
        public String getOSVersion() {
            return this.oSVersion_;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // An id of 0 cannot be sent, because it is indistinguishable from absent.
            long clientID = this.clientID_;
            if (clientID != 0) {
                // int64 uses a plain varint. A negative id always takes 10 bytes, while 1 takes 1.
                output.writeInt64(1, clientID);
            }
            // Read into a local once for both the test and the write.
            int version = this.version_;
            if (version != 0) {
                // Field 2 is written before field 3 to keep ascending number order, even though
                // version_ is declared last.
                output.writeUInt32(2, version);
            }
            // Field 3 follows field 2. Strings 3 to 6 are skipped when empty.
            if (!this.appVersion_.isEmpty()) {
                output.writeString(3, getAppVersion());
            }
            if (!this.platform_.isEmpty()) {
                output.writeString(4, getPlatform());
            }
            if (!this.vendor_.isEmpty()) {
                output.writeString(5, getVendor());
            }
            if (!this.oSVersion_.isEmpty()) {
                output.writeString(6, getOSVersion());
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the cached value is
            // trusted, so fields must not change later.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Uses the same non-zero test as writeTo.
            long clientID = this.clientID_;
            if (clientID != 0) {
                // For example, clientID 1 costs 1 tag byte + 1 value byte = 2 bytes.
                size2 = 0 + CodedOutputStream.computeInt64Size(1, clientID);
            }
            int version = this.version_;
            if (version != 0) {
                // The size is computed as unsigned, so a negative version costs 5 value bytes and must
                // match writeUInt32.
                size2 += CodedOutputStream.computeUInt32Size(2, version);
            }
            if (!this.appVersion_.isEmpty()) {
                // Each string field adds its tag, length varint and UTF-8 bytes. For example,
                // appVersion "1.0" adds 1 + 1 + 3 = 5.
                size2 += CodedOutputStream.computeStringSize(3, getAppVersion());
            }
            if (!this.platform_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getPlatform());
            }
            if (!this.vendor_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(5, getVendor());
            }
            if (!this.oSVersion_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(6, getOSVersion());
            }
            // Cached on this instance, so the fields must not change afterwards.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            // Returns a builder whose message has all fields at their unset values.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh instance with zeros and empty strings.
                    return new AuthRecall();
                // A non-null result means initialized, because nothing is required.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing needs no per-field work for numbers and strings.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AuthRecall other = (AuthRecall) arg1;
                    // Each value is read into a local, and its presence is the non-zero test.
                    long clientID = this.clientID_;
                    boolean hasClientID = clientID != 0;
                    long otherClientID = other.clientID_;
                    // Merge rule for numbers: a non-zero value in other replaces ours, and zero leaves
                    // ours unchanged.
                    this.clientID_ = visitor.visitLong(hasClientID, clientID, otherClientID != 0, otherClientID);
                    int version = this.version_;
                    boolean hasVersion = version != 0;
                    int otherVersion = other.version_;
                    // version_ uses the same rule: a non-zero other.version_ replaces ours.
                    this.version_ = visitor.visitInt(hasVersion, version, otherVersion != 0, otherVersion);
                    // Strings merge the same way: only a non-empty value in other replaces ours.
                    this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                    this.platform_ = visitor.visitString(!this.platform_.isEmpty(), this.platform_, !other.platform_.isEmpty(), other.platform_);
                    this.vendor_ = visitor.visitString(!this.vendor_.isEmpty(), this.vendor_, !other.vendor_.isEmpty(), other.vendor_);
                    // true ^ x has the same value as !x, so field 6 uses the same non-empty test.
                    this.oSVersion_ = visitor.visitString(!this.oSVersion_.isEmpty(), this.oSVersion_, true ^ other.oSVersion_.isEmpty(), other.oSVersion_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Set when input ends or an end-group tag stops skipField.
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag is field << 3 | wire type. 8 = 1<<3|0 and 16 are varint fields 1 and
                            // 2. 26 to 50 are length-delimited fields 3 to 6. 0 ends the input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Reads a varint as int64. A repeated field 1 overwrites.
                                this.clientID_ = input.readInt64();
                            } else if (tag == 16) {
                                // Values above 2^31 - 1 come back as negative ints. Writing them out
                                // again gives the same bytes.
                                this.version_ = input.readUInt32();
                            } else if (tag == 26) {
                                // Invalid UTF-8 throws. A field that repeats keeps its last value.
                                this.appVersion_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // Field 4, tag 34. The last occurrence wins.
                                this.platform_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                // Field 5, tag 42.
                                this.vendor_ = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                // Field 6, tag 50.
                                this.oSVersion_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false for an end-group tag, ending the loop.
                                // Unknown fields are dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors come out as RuntimeException, with the partly read message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Returns the default once the loop ends. The parsed values stay in this
                    // instance.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy double-checked creation. Volatile ensures no thread sees a half-built
                    // parser.
                    if (PARSER == null) {
                        synchronized (AuthRecall.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Steps not handled above are unsupported.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezing the default here keeps every builder's copy-on-write from touching it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with three int64 fields, two bool fields and one string field (numbers 1 to 6). Values
     * are assigned only by stream parsing and by the merge visitor. Zero, false and "" count as absent
     * and are never written.
     */
    public static final class AuthRecalled extends
            GeneratedMessageLite<AuthRecalled,
                    AuthRecalled.Builder> implements
            MessageLiteOrBuilder {
        /**
         * clientID_, timestamp_ and updateID_ start at 0 and the bools at false, which are their
         * unset values.
         */
        private AuthRecalled() {
            // Starts as "" rather than null so the isEmpty checks in writeTo, getSerializedSize and
            // VISIT cannot throw.
            currentVersion_ = "";
        }

        /**
         * Field 6. "" means unset.
         */
        private String currentVersion_;

        /**
         * Returns "" unless field 6 arrived through parsing or a merge.
         */
        public String getCurrentVersion() {
            return currentVersion_;
        }

        /**
         * Field 1, an int64. 0 means unset.
         */
        private long clientID_;

        /**
         * Field 2, an int64. 0 means unset.
         */
        private long timestamp_;

        /**
         * Field 3, an int64. 0 means unset.
         */
        private long updateID_;

        /**
         * Field 4, a bool. Only true is written.
         */
        private boolean available_;

        /**
         * Field 5, a bool. Only true is written.
         */
        private boolean force_;

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field number. Default values are skipped, so a message
            // holding only defaults serializes to zero bytes.
            if (clientID_ != 0) {
                output.writeInt64(1, clientID_);
            }
            if (timestamp_ != 0) {
                // A negative timestamp_ takes 10 value bytes, like any negative int64.
                output.writeInt64(2, timestamp_);
            }
            if (updateID_ != 0) {
                output.writeInt64(3, updateID_);
            }
            if (available_ != false) {
                // True is written as tag 32 and one byte 1.
                output.writeBool(4, available_);
            }
            if (force_ != false) {
                // Field 5 uses tag 40.
                output.writeBool(5, force_);
            }
            if (!currentVersion_.isEmpty()) {
                output.writeString(6, getCurrentVersion());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size is reused afterwards, so each condition below
            // must match writeTo exactly.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (clientID_ != 0) {
                // Tag byte plus varint: clientID_ = 300 gives 1 + 2 = 3 bytes, and any negative value
                // takes 1 + 10 = 11.
                size += CodedOutputStream.computeInt64Size(1, clientID_);
            }
            if (timestamp_ != 0) {
                // Uses the same non-zero test as writeTo for field 2.
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            if (updateID_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, updateID_);
            }
            if (available_ != false) {
                // A true bool always costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(4, available_);
            }
            if (force_ != false) {
                size += CodedOutputStream.computeBoolSize(5, force_);
            }
            if (!currentVersion_.isEmpty()) {
                // Tag byte, length varint, then UTF-8 bytes: "1.2" gives 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream.computeStringSize(6, getCurrentVersion());
            }
            // Cached for later calls, so no field may change after this.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with all fields unset.
                    return new AuthRecalled();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so any non-null result reports the message as
                    // initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // All fields are primitives or strings, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // A new builder, which has no setters of its own.
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AuthRecalled other = (AuthRecalled) arg1;
                    // Numbers use a non-zero presence test, so a 0 in other leaves ours unchanged
                    // in a merge.
                    clientID_ = visitor.visitLong(clientID_ != 0, clientID_,
                            other.clientID_ != 0, other.clientID_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0, timestamp_,
                            other.timestamp_ != 0, other.timestamp_);
                    updateID_ = visitor.visitLong(updateID_ != 0, updateID_,
                            other.updateID_ != 0, other.updateID_);
                    // For bools the value doubles as the presence flag, so false on either side counts
                    // as unset.
                    available_ = visitor.visitBoolean(available_, available_,
                            other.available_, other.available_);
                    force_ = visitor.visitBoolean(force_, force_,
                            other.force_, other.force_);
                    // The string is present only when non-empty.
                    currentVersion_ = visitor.visitString(!currentVersion_.isEmpty(), currentVersion_,
                            !other.currentVersion_.isEmpty(), other.currentVersion_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Reads fields by wire tag until end of input or an unskippable tag.
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and
                            // 50 is field 6 as length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and discarded. skipField returns
                                    // false on an end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // Tag 8 = 1<<3|0. A repeated occurrence overwrites.
                                    clientID_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    // Tag 16 is field 2, and tag 24 below is field 3.
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    updateID_ = input.readInt64();
                                    break;
                                }
                                case 32: {
                                    // readBool reads a varint and treats any non-zero value as
                                    // true.
                                    available_ = input.readBool();
                                    break;
                                }
                                case 40: {
                                    // Tag 40 is field 5, read the same way.
                                    force_ = input.readBool();
                                    break;
                                }
                                case 50: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                    // of producing a mangled string.
                                    String s = input.readStringRequireUtf8();

                                    // A repeated field 6 keeps its last value.
                                    currentVersion_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception so callers can see what
                        // was read before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no break, so a completed parse falls through to here and
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that reads it as
                    // non-null also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (AuthRecalled.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<AuthRecalled>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Steps not handled above are unsupported.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty default, assigned and frozen in the static block.
         */
        private static final AuthRecalled DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthRecalled();
            // The shared default is frozen before any builder or parser can start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Volatile, so threads see a parser assigned under the lock.
         */
        private static volatile Parser<AuthRecalled> PARSER;

        public static Parser<AuthRecalled> parser() {
            // Reaches GET_PARSER through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder with no setters. Within Auth, fields of this message are set only by parsing and
         * the visitor.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AuthRecalled, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // The base builder starts from DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }


        }
    }

    /**
     * Registration message with six string fields (numbers 1 to 6). An empty string counts as absent
     * and is never written.
     */
    public static final class AuthRegister extends
            GeneratedMessageLite<AuthRegister,
                    AuthRegister.Builder> implements
            MessageLiteOrBuilder {
        private AuthRegister() {
            // All strings start as "" so isEmpty checks never meet null. The setters keep this by
            // rejecting null.
            phone_ = "";
            firstName_ = "";
            lastName_ = "";
            phoneCode_ = "";
            phoneCodeHash_ = "";
            langCode_ = "";
        }

        /**
         * Field 1. "" means unset.
         */
        private String phone_;

        /**
         * <pre>
         *  Phone Number
         * </pre>
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * <pre>
         *  Phone Number
         * </pre>
         */
        private void setPhone(
                String value) {
            // Rejecting null keeps the non-null invariant that writeTo, getSerializedSize and VISIT
            // rely on.
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
        }


        /**
         * Field 2. "" means unset.
         */
        private String firstName_;

        /**
         * <pre>
         *  First Name
         * </pre>
         */
        public String getFirstName() {
            return firstName_;
        }

        /**
         * <pre>
         *  First Name
         * </pre>
         */
        private void setFirstName(
                String value) {
            // Null is rejected in the same way as in setPhone.
            if (value == null) {
                throw new NullPointerException();
            }

            firstName_ = value;
        }


        /**
         * Field 3. "" means unset.
         */
        private String lastName_;

        /**
         * <pre>
         *  Last Name
         * </pre>
         */
        public String getLastName() {
            return lastName_;
        }

        /**
         * <pre>
         *  Last Name
         * </pre>
         */
        private void setLastName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastName_ = value;
        }


        /**
         * Field 4. "" means unset.
         */
        private String phoneCode_;

        /**
         * <pre>
         *  Phone Code
         * </pre>
         */
        public String getPhoneCode() {
            return phoneCode_;
        }

        /**
         * <pre>
         *  Phone Code
         * </pre>
         */
        private void setPhoneCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCode_ = value;
        }


        /**
         * Field 5. "" means unset.
         */
        private String phoneCodeHash_;

        /**
         * <pre>
         *  Phone Number Code Hash
         * </pre>
         */
        public String getPhoneCodeHash() {
            return phoneCodeHash_;
        }

        /**
         * <pre>
         *  Phone Number Code Hash
         * </pre>
         */
        private void setPhoneCodeHash(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCodeHash_ = value;
        }


        /**
         * Field 6. It has no setter, so only parsing and the visitor assign it.
         */
        private String langCode_;

        /**
         * <pre>
         *  User Language Code
         * </pre>
         */
        public String getLangCode() {
            // Returns "" unless field 6 was parsed or merged in.
            return langCode_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field order. Empty strings are skipped, so an all-empty
            // message serializes to zero bytes.
            if (!phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            if (!firstName_.isEmpty()) {
                // Field 2 follows field 1.
                output.writeString(2, getFirstName());
            }
            if (!lastName_.isEmpty()) {
                output.writeString(3, getLastName());
            }
            if (!phoneCode_.isEmpty()) {
                output.writeString(4, getPhoneCode());
            }
            if (!phoneCodeHash_.isEmpty()) {
                output.writeString(5, getPhoneCodeHash());
            }
            if (!langCode_.isEmpty()) {
                // Field 6 is written last.
                output.writeString(6, getLangCode());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Once cached the value is reused, so each condition must match
            // writeTo.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!phone_.isEmpty()) {
                // Tag byte, length varint, then UTF-8 bytes: a 12-character ASCII phone gives 1 + 1 +
                // 12 = 14 bytes.
                size += CodedOutputStream.computeStringSize(1, getPhone());
            }
            if (!firstName_.isEmpty()) {
                // Each later field adds its own tag, length and bytes. For example, a first name
                // "Ann" adds 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(2, getFirstName());
            }
            if (!lastName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getLastName());
            }
            if (!phoneCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getPhoneCode());
            }
            if (!phoneCodeHash_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getPhoneCodeHash());
            }
            if (!langCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getLangCode());
            }
            // Stored on the instance, so fields must stay unchanged afterwards.
            memoizedSerializedSize = size;
            return size;
        }

        public static AuthRegister.Builder newBuilder() {
            // Every builder starts from the frozen default values.
            return DEFAULT_INSTANCE.toBuilder();
        }


        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with all six strings "".
                    return new AuthRegister();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so any non-null result reports the message as
                    // initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only immutable strings are held, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // A new builder starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AuthRegister other = (AuthRegister) arg1;
                    // A string on either side counts as set only when it is non-empty.
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                            !other.firstName_.isEmpty(), other.firstName_);
                    lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                            !other.lastName_.isEmpty(), other.lastName_);
                    phoneCode_ = visitor.visitString(!phoneCode_.isEmpty(), phoneCode_,
                            !other.phoneCode_.isEmpty(), other.phoneCode_);
                    phoneCodeHash_ = visitor.visitString(!phoneCodeHash_.isEmpty(), phoneCodeHash_,
                            !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                    langCode_ = visitor.visitString(!langCode_.isEmpty(), langCode_,
                            !other.langCode_.isEmpty(), other.langCode_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Reads fields by wire tag until end of input or an unskippable tag.
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag = (field number << 3) | 2 for these length-delimited strings: 10 is
                            // field 1, 42 is field 5, and 50 is field 6.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and discarded. skipField returns
                                    // false on an end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException rather than
                                    // storing a mangled string.
                                    String s = input.readStringRequireUtf8();

                                    phone_ = s;
                                    break;
                                }
                                case 18: {
                                    // Tag 18, field 2. A repeated occurrence overwrites.
                                    String s = input.readStringRequireUtf8();

                                    firstName_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    lastName_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    phoneCode_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    phoneCodeHash_ = s;
                                    break;
                                }
                                case 50: {
                                    // Tag 50, field 6, the only way besides a merge that langCode_
                                    // is filled.
                                    String s = input.readStringRequireUtf8();

                                    langCode_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached so callers can see what was read
                        // before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped the same way, so callers unwrap only one
                        // exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no break, so a finished parse falls through here and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. The volatile PARSER makes a non-null read see a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (AuthRegister.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<AuthRegister>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unhandled steps are rejected.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty default, assigned and frozen in the static block.
         */
        private static final AuthRegister DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthRegister();
            // The default is frozen before any builder or parser can copy from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Volatile, assigned once under the class lock.
         */
        private static volatile Parser<AuthRegister> PARSER;

        /**
         * Builder with setters for fields 1 to 5. Field 6 has no builder setter.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AuthRegister, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *  Phone Number
             * </pre>
             */
            public AuthRegister.Builder setPhone(
                    String value) {
                // Copies the message first, so neither the shared default nor a message already
                // returned by build is changed. A null value then throws NullPointerException.
                copyOnWrite();
                ((AuthRegister) instance).setPhone(value);
                return this;
            }


            /**
             * <pre>
             *  First Name
             * </pre>
             */
            public AuthRegister.Builder setFirstName(
                    String value) {
                // Copy first, then set. A null value throws.
                copyOnWrite();
                ((AuthRegister) instance).setFirstName(value);
                return this;
            }


            /**
             * <pre>
             *  Last Name
             * </pre>
             */
            public AuthRegister.Builder setLastName(
                    String value) {
                // Same copy-then-set order for field 3.
                copyOnWrite();
                ((AuthRegister) instance).setLastName(value);
                return this;
            }


            /**
             * <pre>
             *  Phone Code
             * </pre>
             */
            public AuthRegister.Builder setPhoneCode(
                    String value) {
                // Same order for field 4.
                copyOnWrite();
                ((AuthRegister) instance).setPhoneCode(value);
                return this;
            }


            /**
             * <pre>
             *  Phone Number Code Hash
             * </pre>
             */
            public AuthRegister.Builder setPhoneCodeHash(
                    String value) {
                // Same order for field 5.
                copyOnWrite();
                ((AuthRegister) instance).setPhoneCodeHash(value);
                return this;
            }

        }
    }

    /**
     * Request with three string fields (numbers 1 to 3). An empty string counts as absent and is never
     * written.
     */
    public static final class AuthResendCode extends
            GeneratedMessageLite<AuthResendCode,
                    AuthResendCode.Builder> implements
            MessageLiteOrBuilder {
        private AuthResendCode() {
            // Strings start as "" so isEmpty checks never meet null. The setters keep this by
            // rejecting null.
            phone_ = "";
            phoneCodeHash_ = "";
            appHash_ = "";
        }

        /**
         * Field 1. "" means unset.
         */
        private String phone_;

        /**
         * <pre>
         *  Phone Number
         * </pre>
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * <pre>
         *  Phone Number
         * </pre>
         */
        private void setPhone(
                String value) {
            // Rejecting null keeps the non-null invariant that serialization and VISIT rely on.
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
        }


        /**
         * Field 2. "" means unset.
         */
        private String phoneCodeHash_;

        /**
         * <pre>
         *  Phone Number Code Hash
         * </pre>
         */
        public String getPhoneCodeHash() {
            return phoneCodeHash_;
        }

        /**
         * <pre>
         *  Phone Number Code Hash
         * </pre>
         */
        private void setPhoneCodeHash(
                String value) {
            // Null is rejected in the same way as in setPhone.
            if (value == null) {
                throw new NullPointerException();
            }

            phoneCodeHash_ = value;
        }


        /**
         * Field 3. "" means unset.
         */
        private String appHash_;

        /**
         * <pre>
         *  App Hash
         * </pre>
         */
        public String getAppHash() {
            return appHash_;
        }

        /**
         * <pre>
         *  App Hash
         * </pre>
         */
        private void setAppHash(
                String value) {
            // Null is rejected here too.
            if (value == null) {
                throw new NullPointerException();
            }

            appHash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field order. Empty fields are skipped, so an all-empty
            // message serializes to zero bytes.
            if (!phone_.isEmpty()) {
                output.writeString(1, getPhone());
            }
            if (!phoneCodeHash_.isEmpty()) {
                // Field 2 follows field 1.
                output.writeString(2, getPhoneCodeHash());
            }
            if (!appHash_.isEmpty()) {
                output.writeString(3, getAppHash());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached value is reused, so these conditions must match
            // writeTo.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!phone_.isEmpty()) {
                // Tag byte, length varint, then UTF-8 bytes: an 11-byte phone gives 1 + 1 + 11 = 13
                // bytes.
                size += CodedOutputStream.computeStringSize(1, getPhone());
            }
            if (!phoneCodeHash_.isEmpty()) {
                // Fields 2 and 3 add their bytes the same way as field 1.
                size += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
            }
            if (!appHash_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getAppHash());
            }
            // Cached, so the fields must not change afterwards.
            memoizedSerializedSize = size;
            return size;
        }

        public static AuthResendCode.Builder newBuilder() {
            // Returns a builder whose message has all three fields "".
            return DEFAULT_INSTANCE.toBuilder();
        }


        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with all three strings "".
                    return new AuthResendCode();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so any non-null result reports the message as
                    // initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing needs no extra work for string fields.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AuthResendCode other = (AuthResendCode) arg1;
                    // A string on either side counts as set only when it is non-empty.
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    phoneCodeHash_ = visitor.visitString(!phoneCodeHash_.isEmpty(), phoneCodeHash_,
                            !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                    appHash_ = visitor.visitString(!appHash_.isEmpty(), appHash_,
                            !other.appHash_.isEmpty(), other.appHash_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Reads fields by wire tag until end of input or an unskippable tag.
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag = (field number << 3) | 2: 10, 18 and 26 are fields 1, 2 and 3 as
                            // length-delimited strings.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and discarded. skipField returns
                                    // false on an end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException instead of
                                    // storing a mangled string.
                                    String s = input.readStringRequireUtf8();

                                    phone_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    // A repeated field 2 keeps its last value.
                                    phoneCodeHash_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    // Tag 26, field 3. The last occurrence wins.
                                    appHash_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message rides on the exception. I/O errors below are rewrapped
                        // the same way, so callers unwrap one type.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // With no break above, a finished parse falls through and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a non-null read sees a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (AuthResendCode.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<AuthResendCode>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Steps not handled above are unsupported.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty default, frozen in the static block below.
         */
        private static final AuthResendCode DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthResendCode();
            // The default is frozen before builders or parsers copy from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Volatile, assigned once in GET_PARSER.
         */
        private static volatile Parser<AuthResendCode> PARSER;

        /**
         * Builder with one setter for each of the three fields.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AuthResendCode, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *  Phone Number
             * </pre>
             */
            public AuthResendCode.Builder setPhone(
                    String value) {
                // Copies first, so the shared default or a message already returned by build is not
                // changed. A null value then throws NullPointerException.
                copyOnWrite();
                ((AuthResendCode) instance).setPhone(value);
                return this;
            }


            /**
             * <pre>
             *  Phone Number Code Hash
             * </pre>
             */
            public AuthResendCode.Builder setPhoneCodeHash(
                    String value) {
                // Copy first, then set field 2. Null throws.
                copyOnWrite();
                ((AuthResendCode) instance).setPhoneCodeHash(value);
                return this;
            }


            /**
             * <pre>
             *  App Hash
             * </pre>
             */
            public AuthResendCode.Builder setAppHash(
                    String value) {
                // Copy first, then set field 3.
                copyOnWrite();
                ((AuthResendCode) instance).setAppHash(value);
                return this;
            }

        }
    }

    /**
     * Message with string fields 1 and 2, both settable through the builder. An empty string
     * counts as absent and is never written. appHash_ has a setter but no getter, and writeTo and
     * getSerializedSize read the field directly.
     */
    public static final class AuthSendCode extends
            GeneratedMessageLite<
                    AuthSendCode, AuthSendCode.Builder> implements
            MessageLiteOrBuilder {
        private AuthSendCode() {
            // Both strings start as "", so the isEmpty checks never meet null and an unset field
            // writes nothing.
            phone_ = "";
            appHash_ = "";
        }

        /**
         * <code>string Phone = 1;</code>
         */
        private String phone_;

        /**
         * Returns "" when field 1 is unset.
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * Null throws NullPointerException, keeping phone_ non-null. "" makes field 1 absent.
         */
        private void setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
        }

        /**
         * <code>string AppHash = 2;</code>
         */
        private String appHash_;

        /**
         * Same null rule for field 2.
         */
        private void setAppHash(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appHash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is written before field 2, and each only when non-empty.
            if (!phone_.isEmpty()) {
                output.writeString(1, phone_);
            }
            if (!appHash_.isEmpty()) {
                output.writeString(2, appHash_);
            }
        }

        /**
         * Mirrors writeTo. Example: phone "123456789" and appHash "abc" give (1 + 1 + 9) + (1 + 1
         * + 3) = 16 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached value other than -1 is returned without rechecking the fields.
            if (size != -1) return size;

            size = 0;
            if (!phone_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, phone_);
            }
            if (!appHash_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, appHash_);
            }
            // Stored per instance, so the fields must not change afterwards.
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Returns a builder whose message starts with both fields "".
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder with a chaining setter for each field.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthSendCode, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPhone(String value) {
                // copyOnWrite first gives the builder its own message if build already handed the
                // current one out.
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            public Builder setAppHash(String value) {
                // Same copy-then-set order. A null app hash throws.
                copyOnWrite();
                instance.setAppHash(value);
                return this;
            }
        }

        /**
         * Dispatches each step that the base class requests. Only VISIT and MERGE_FROM_STREAM use
         * arg0 and arg1.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with both strings "".
                    return new AuthSendCode();
                }
                case IS_INITIALIZED: {
                    // No required fields, so a non-null result means initialized.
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
                    AuthSendCode other = (AuthSendCode) arg1;
                    // Strings count as set only when non-empty, so in a merge an empty value in
                    // other leaves ours unchanged.
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    appHash_ = visitor.visitString(!appHash_.isEmpty(), appHash_,
                            !other.appHash_.isEmpty(), other.appHash_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag 10 = 1<<3|2 is field 1 and tag 18 = 2<<3|2 is field 2. 0 ends
                            // input, and other tags are skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag, which ends the
                                    // loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException. A
                                    // repeated field keeps its last value.
                                    String s = input.readStringRequireUtf8();
                                    
                                    phone_ = s;
                                    break;
                                }
                                case 18: {
                                    // Field 2 is read and overwritten the same way.
                                    String s = input.readStringRequireUtf8();
                                    
                                    appHash_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions, with the
                        // partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors become InvalidProtocolBufferException first, so callers see
                        // one type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parse case has no break, so a finished parse falls through and returns
                // DEFAULT_INSTANCE, while its values stay in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation under the class lock.
                    if (PARSER == null) {
                        synchronized (AuthSendCode.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any other step is unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen shared default with both fields "".
         */
        private static final AuthSendCode DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthSendCode();
            // Frozen at class load, before builders or the parser use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen default, in which both fields are "".
         */
        public static AuthSendCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so other threads see the parser once assigned.
         */
        private static volatile Parser<AuthSendCode> PARSER;

        public static Parser<AuthSendCode> parser() {
            // Reaches GET_PARSER through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a string field 1, a bool field 2 and a string field 3. Its builder has no
     * setters, so within Auth only parsing and the visitor assign values. "" and false count as
     * absent and are never written.
     */
    public static final class AuthSentCode extends
            GeneratedMessageLite<
                    AuthSentCode, AuthSentCode.Builder> implements
            MessageLiteOrBuilder {
        private AuthSentCode() {
            // Both strings start as "", so isEmpty never meets null. sendToPhone_ starts false.
            phoneCodeHash_ = "";
            phone_ = "";
        }

        /**
         * <code>string PhoneCodeHash = 1;</code>
         */
        private String phoneCodeHash_;

        /**
         * Returns "" when field 1 is unset.
         */
        public String getPhoneCodeHash() {
            return phoneCodeHash_;
        }

        /**
         * <code>bool SendToPhone = 2;</code>
         */
        private boolean sendToPhone_;

        /**
         * Returns false both when field 2 was absent and when it was sent as false.
         */
        public boolean getSendToPhone() {
            return sendToPhone_;
        }

        /**
         * <code>string Phone = 3;</code>
         */
        private String phone_;

        /**
         * Returns "" when field 3 is unset.
         */
        public String getPhone() {
            return phone_;
        }

        /**
         * Writes fields 1, 2 and 3 in order, so the bool sits between the two strings on the wire.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!phoneCodeHash_.isEmpty()) {
                output.writeString(1, phoneCodeHash_);
            }
            if (sendToPhone_ != false) {
                // True is written as tag 16 and a single byte 1.
                output.writeBool(2, sendToPhone_);
            }
            if (!phone_.isEmpty()) {
                output.writeString(3, phone_);
            }
        }

        /**
         * Mirrors writeTo. Example: a 10-byte hash, true and a 5-byte phone give (1 + 1 + 10) + 2
         * + (1 + 1 + 5) = 21 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Any cached value other than -1 is returned without rechecking.
            if (size != -1) return size;

            size = 0;
            if (!phoneCodeHash_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, phoneCodeHash_);
            }
            if (sendToPhone_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(2, sendToPhone_);
            }
            if (!phone_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(3, phone_);
            }
            // Stored per instance, so fields must not change afterwards.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder with no setters, starting from DEFAULT_INSTANCE.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthSentCode, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Dispatches each step that the base class requests. Only VISIT and MERGE_FROM_STREAM use
         * arg0 and arg1.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with empty strings and false.
                    return new AuthSentCode();
                }
                case IS_INITIALIZED: {
                    // No required fields, so a non-null result reports initialized.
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
                    AuthSentCode other = (AuthSentCode) arg1;
                    phoneCodeHash_ = visitor.visitString(!phoneCodeHash_.isEmpty(), phoneCodeHash_,
                            !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                    // The bool's presence is its own true value, so in a merge false in other
                    // never clears a true in ours.
                    sendToPhone_ = visitor.visitBoolean(sendToPhone_ != false, sendToPhone_,
                            other.sendToPhone_ != false, other.sendToPhone_);
                    phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                            !other.phone_.isEmpty(), other.phone_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags 10 = 1<<3|2 and 26 = 3<<3|2 are the strings, and 16 = 2<<3|0 is
                            // the bool varint. 0 ends input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag, which stops the
                                    // loop. Unknown fields are dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 throws. A repeated field 1 keeps its last
                                    // value.
                                    String s = input.readStringRequireUtf8();
                                    
                                    phoneCodeHash_ = s;
                                    break;
                                }
                                case 16: {
                                    
                                    // readBool treats any non-zero varint as true.
                                    sendToPhone_ = input.readBool();
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    // Field 3 is read and overwritten the same way as field 1.
                                    phone_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod throws no checked exceptions, with the
                        // partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors are rewrapped so callers unwrap one type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished parse falls through from the case above, which has no break, and
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation, so only one parser is stored.
                    if (PARSER == null) {
                        synchronized (AuthSentCode.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Steps not handled above are rejected.
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen shared default with empty strings and false.
         */
        private static final AuthSentCode DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AuthSentCode();
            // Frozen at class load, before builders or the parser reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the frozen default, whose fields are all unset.
         */
        public static AuthSentCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so a parser assigned under the lock is visible to other threads.
         */
        private static volatile Parser<AuthSentCode> PARSER;

        public static Parser<AuthSentCode> parser() {
            // Reaches GET_PARSER through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
