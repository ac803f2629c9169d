/*
 * Defines protobuf-lite message types, one for each kind of chat action, that turn action data
 * into wire bytes and back. Each type keeps its fields in private members. writeTo writes them in
 * ascending field-number order, and getSerializedSize computes and caches the same byte count.
 * parseFrom reads them back by handing the bytes and the frozen DEFAULT_INSTANCE to the library,
 * which then drives dynamicMethod. dynamicMethod is the single switch the library calls to create
 * instances, builders and parsers, to merge one message into another, and to decode a stream tag
 * by tag. Zero, empty and null fields are never written, so a decoded scalar or string cannot be
 * told apart from one set to its default.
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

/**
 * Only a namespace for the nested message types. The private constructor below keeps it from being
 * instantiated.
 */
public final class ChatMessagesActions {
    private ChatMessagesActions() {
    }

    /**
     * Carries the end of a call as an enum reason in field 1 and an int32 duration in field 2. The
     * constructor is private, so instances come only from dynamicMethod or the static
     * DEFAULT_INSTANCE. DEFAULT_INSTANCE is the frozen all-zero value that parsing and builders
     * start from.
     */
    public static final class MessageActionCallEnded extends
            GeneratedMessageLite<
                    MessageActionCallEnded, MessageActionCallEnded.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionCallEnded() {
        }

        /**
         * <code>DiscardReason Reason = 1;</code>
         */
        private int reason_;

        /**
         * Maps the stored number to its DiscardReason constant. forNumber gives null for a number
         * the enum lacks, and that case is reported as UNRECOGNIZED, so this getter never returns
         * null while reason_ still holds the real number.
         */
        public ChatPhone.DiscardReason getReason() {
            ChatPhone.DiscardReason result = ChatPhone.DiscardReason.forNumber(reason_);
            return result == null ? ChatPhone.DiscardReason.UNRECOGNIZED : result;
        }

        /**
         * <code>int32 Duration = 2;</code>
         */
        private int duration_;

        public int getDuration() {
            return duration_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Field 1 is written before field 2, and each is skipped when zero. An instance with
            // both fields at zero writes no bytes at all.
            if (reason_ != 0) {
                output.writeEnum(1, reason_);
            }
            if (duration_ != 0) {
                output.writeInt32(2, duration_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 is treated as "not yet computed". After the first call the stored total is
            // returned without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // These tests must match the ones in writeTo exactly, or the computed size and the
            // bytes written would disagree. Example: reason 2 and duration 300 cost 1 tag byte
            // plus 1 varint byte for field 1, and 1 tag byte plus 2 varint bytes for field 2,
            // giving 5.
            if (reason_ != 0) {
                size += CodedOutputStream
                    .computeEnumSize(1, reason_);
            }
            // computeInt32Size sign-extends negatives to a 10-byte varint, so a negative duration
            // costs 11 bytes here, not 2 or 3.
            if (duration_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(2, duration_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Decodes one complete buffer with no length prefix. The buffer goes to the library
         * together with DEFAULT_INSTANCE, which supplies a fresh instance whose MERGE_FROM_STREAM
         * case does the reading. Errors reach the caller as the declared
         * InvalidProtocolBufferException.
         */
        public static MessageActionCallEnded parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Same decoding as the ByteString overload, applied to a plain byte array; the whole array
         * is read as one message.
         */
        public static MessageActionCallEnded parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Builder tied to DEFAULT_INSTANCE. Its constructor is private, so the only way to obtain
         * one is the NEW_BUILDER case of dynamicMethod.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionCallEnded, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single dispatch point the library calls for each generic operation on this type. arg0
         * and arg1 mean different things in each case. Any operation not listed ends at the
         * UnsupportedOperationException after the switch.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessageActionCallEnded();
                }
                // Answers with a non-null value without looking at any field, because none of
                // these fields is required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: both fields are primitives.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Used by the library to merge or compare two instances. Presence is passed as
                // value != 0 because proto3 scalars have no separate has-flag, so the visitor
                // treats a zero field as absent. The results are assigned back so that a merge
                // updates this instance in place.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageActionCallEnded other = (MessageActionCallEnded) arg1;
                    reason_ = visitor.visitInt(reason_ != 0, reason_,
                            other.reason_ != 0, other.reason_);
                    duration_ = visitor.visitInt(duration_ != 0, duration_,
                            other.duration_ != 0, other.duration_);
                    return this;
                }
                // Reads tags until end of input (tag 0) or until skipField refuses a tag. Known
                // fields are assigned; unknown ones are skipped and not kept. A field that appears
                // twice ends with the last value read.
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
                                    // skipField returns false only for an end-group tag, which
                                    // closes this message when it is embedded as a group.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The number
                                // is stored as it is, even when DiscardReason has no constant for
                                // it.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    
                                    reason_ = rawValue;
                                    break;
                                }
                                // Tag 16 is field 2 with varint wire type (2 << 3 | 0). An int32
                                // sent as a 10-byte negative varint is truncated back to 32 bits
                                // by readInt32.
                                case 16: {
                                    
                                    duration_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception. The exception is
                        // wrapped in an unchecked one because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so every parse failure carries the same exception type and the partial
                        // message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here once its
                // loop ends. A merge therefore also returns DEFAULT_INSTANCE, while the decoded
                // values stay in this object's fields.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking. The second null test
                // inside the lock stops two threads from each building one. The volatile field
                // makes the finished parser visible to threads that never take the lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessageActionCallEnded.class) {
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
         * Shared instance with every field at zero. getDefaultInstance, new builders and parseFrom
         * all start from it.
         */
        private static final MessageActionCallEnded DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionCallEnded();
            // Must run before the instance is handed out. It routes through MAKE_IMMUTABLE, which
            // matters for the types that own lists.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionCallEnded getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled on the first GET_PARSER request and reused for every later parse of this type.
         */
        private static volatile Parser<MessageActionCallEnded> PARSER;

        public static Parser<MessageActionCallEnded> parser() {
            // getParserForType dispatches GET_PARSER, so the first call here is what creates
            // PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lists the user IDs of an add-to-group action as repeated int64 field 1. The list starts as
     * the shared empty list and is swapped for a mutable copy only when parsing first adds a
     * value. The default instance's list is frozen by MAKE_IMMUTABLE.
     */
    public static final class MessageActionGroupAddUser extends
            GeneratedMessageLite<
                    MessageActionGroupAddUser, MessageActionGroupAddUser.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionGroupAddUser() {
            // emptyLongList gives a shared list that cannot be modified. The parser therefore
            // checks isModifiable and copies before its first add.
            userIDs_ = emptyLongList();
        }

        /**
         * <code>repeated int64 UserIDs = 1;</code>
         */
        private Internal.LongList userIDs_;

        public java.util.List<Long> getUserIDsList() {
            // Returns the backing list itself, not a copy.
            return userIDs_;
        }

        public int getUserIDsCount() {
            return userIDs_.size();
        }

        public long getUserIDs(int index) {
            // Reads one element without boxing. An index outside 0 to getUserIDsCount() - 1 is
            // rejected by the list.
            return userIDs_.getLong(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes each ID as its own tag-and-varint pair (unpacked), in list order; an empty
            // list writes nothing. Example: IDs 5 and 300 become the bytes 08 05 08 AC 02.
            for (int i = 0; i < userIDs_.size(); i++) {
                output.writeInt64(1, userIDs_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < userIDs_.size(); i++) {
                // Adds up the same per-element cost that writeTo produces. For IDs 5 and 300 that
                // is 2 + 3 = 5 bytes. A negative ID costs 11 bytes, since an int64 varint for a
                // negative value uses the full 10 bytes.
                size += CodedOutputStream
                    .computeInt64Size(1, userIDs_.getLong(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageActionGroupAddUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageActionGroupAddUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionGroupAddUser, Builder> implements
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
                    return new MessageActionGroupAddUser();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so this instance cannot gain elements through it. Parsing
                    // into an instance with a frozen list copies the list before adding.
                    userIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageActionGroupAddUser other = (MessageActionGroupAddUser) arg1;
                    // The visitor returns the list to keep, which need not be the one passed in,
                    // so the result is assigned back.
                    userIDs_ = visitor.visitLongList(userIDs_, other.userIDs_);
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
                                // Unpacked element: field 1, varint (1 << 3 | 0). The first
                                // element read into the shared empty list or a frozen list
                                // triggers a mutable copy, and later elements append to that copy.
                                case 8: {
                                    if (!userIDs_.isModifiable()) {
                                        userIDs_ =
                                                GeneratedMessageLite.mutableCopy(userIDs_);
                                    }
                                    userIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Packed form of the same field (1 << 3 | 2): a byte length
                                // followed by back-to-back varints. It is accepted alongside tag
                                // 8, so either encoding, or a mix of both, decodes into one list
                                // in arrival order.
                                case 10: {
                                    int length = input.readRawVarint32();
                                    // pushLimit caps reading at the packed length and returns the
                                    // previous limit, which popLimit restores after the loop. A
                                    // varint that runs past the cap makes readInt64 throw instead
                                    // of eating the next field's bytes.
                                    int limit = input.pushLimit(length);
                                    // Copies only when at least one byte remains, so a zero-length
                                    // packed field leaves the shared empty list in place.
                                    if (!userIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        userIDs_ =
                                                GeneratedMessageLite.mutableCopy(userIDs_);
                                    }
                                    // Example: the bytes 0A 03 05 AC 02 declare 3 bytes and yield
                                    // IDs 5 and 300, the same list as the unpacked bytes 08 05 08
                                    // AC 02.
                                    while (input.getBytesUntilLimit() > 0) {
                                        userIDs_.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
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
                        synchronized (MessageActionGroupAddUser.class) {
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

        private static final MessageActionGroupAddUser DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionGroupAddUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionGroupAddUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageActionGroupAddUser> PARSER;

        public static Parser<MessageActionGroupAddUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * A chat action with no fields; the type alone carries the event. It encodes to zero bytes,
     * and parsing skips any field it meets.
     */
    public static final class MessageActionGroupCreated extends
            GeneratedMessageLite<
                    MessageActionGroupCreated, MessageActionGroupCreated.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionGroupCreated() {
        }

        /**
         * No fields, so nothing is written, and getSerializedSize below must stay at 0 to match.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Always 0 here, cached in the same way as the types that do have fields.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageActionGroupCreated parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageActionGroupCreated parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionGroupCreated, Builder> implements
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
                    return new MessageActionGroupCreated();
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
                // Returns this unchanged; there are no fields to merge or compare.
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
                            // Only end of input and unknown tags can occur here. Every field
                            // present in the bytes is skipped and dropped.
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
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A failure while skipping still aborts the parse, even though no field is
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
                    if (PARSER == null) {
                        synchronized (MessageActionGroupCreated.class) {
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

        private static final MessageActionGroupCreated DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionGroupCreated();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionGroupCreated getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageActionGroupCreated> PARSER;

        public static Parser<MessageActionGroupCreated> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds user IDs for a delete-from-group action with the same wire rules as
     * MessageActionGroupAddUser. IDs go in repeated int64 field 1, are written unpacked, and are
     * read in packed or unpacked form. The two types share a field layout, so bytes from one also
     * decode as the other; which action they mean comes only from where they are stored.
     */
    public static final class MessageActionGroupDeleteUser extends
            GeneratedMessageLite<
                    MessageActionGroupDeleteUser, MessageActionGroupDeleteUser.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionGroupDeleteUser() {
            // Starts from the shared empty list, so a fresh instance has no IDs and allocates
            // nothing until parsing adds one.
            userIDs_ = emptyLongList();
        }

        /**
         * <code>repeated int64 UserIDs = 1;</code>
         */
        private Internal.LongList userIDs_;

        public java.util.List<Long> getUserIDsList() {
            // The live backing list is returned, not a copy.
            return userIDs_;
        }

        public int getUserIDsCount() {
            return userIDs_.size();
        }

        public long getUserIDs(int index) {
            return userIDs_.getLong(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // One tag and one varint per ID, with no packing on output. Example: three IDs each
            // under 128 take 3 × 2 = 6 bytes.
            for (int i = 0; i < userIDs_.size(); i++) {
                output.writeInt64(1, userIDs_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < userIDs_.size(); i++) {
                // Must follow the same per-element rule as writeTo. An ID of 128 or more needs a
                // second varint byte, so IDs 1 and 200 cost 2 + 3 = 5 bytes.
                size += CodedOutputStream
                    .computeInt64Size(1, userIDs_.getLong(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageActionGroupDeleteUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageActionGroupDeleteUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionGroupDeleteUser, Builder> implements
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
                    return new MessageActionGroupDeleteUser();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the ID list, which DEFAULT_INSTANCE relies on from its static block
                    // onward.
                    userIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageActionGroupDeleteUser other = (MessageActionGroupDeleteUser) arg1;
                    // The visitor decides how two ID lists combine and returns the list to keep,
                    // so the field is reassigned.
                    userIDs_ = visitor.visitLongList(userIDs_, other.userIDs_);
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
                                // Unpacked ID (tag 8). A frozen or shared list is swapped for a
                                // mutable copy before the first append.
                                case 8: {
                                    if (!userIDs_.isModifiable()) {
                                        userIDs_ =
                                                GeneratedMessageLite.mutableCopy(userIDs_);
                                    }
                                    userIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Packed IDs (tag 10). The length prefix bounds the inner loop,
                                // and the values are appended after any IDs already read in either
                                // form.
                                case 10: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // The extra byte check avoids copying the list for an empty
                                    // packed run.
                                    if (!userIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        userIDs_ =
                                                GeneratedMessageLite.mutableCopy(userIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        userIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit saved by pushLimit, so reading
                                    // continues with the rest of the message.
                                    input.popLimit(limit);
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
                        synchronized (MessageActionGroupDeleteUser.class) {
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

        private static final MessageActionGroupDeleteUser DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionGroupDeleteUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionGroupDeleteUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageActionGroupDeleteUser> PARSER;

        public static Parser<MessageActionGroupDeleteUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Wraps one CoreTypes.GroupPhoto as embedded message field 1. The field is null until it is
     * set or parsed. The getter substitutes GroupPhoto's default instance, so a caller reading
     * through the getter cannot tell an absent photo from an empty one.
     */
    public static final class MessageActionGroupPhotoChanged extends
            GeneratedMessageLite<
                    MessageActionGroupPhotoChanged, MessageActionGroupPhotoChanged.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionGroupPhotoChanged() {
        }

        /**
         * <code>GroupPhoto Photo = 1;</code>
         */
        private CoreTypes.GroupPhoto photo_;

        public CoreTypes.GroupPhoto getPhoto() {
            // Never returns null: an absent photo reads as GroupPhoto's default instance.
            return photo_ == null ? CoreTypes.GroupPhoto.getDefaultInstance() : photo_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written whenever it is non-null. A set but empty photo is still written as a tag
            // plus a zero length, which is 2 bytes, while an absent photo writes nothing.
            if (photo_ != null) {
                output.writeMessage(1, photo_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize covers the tag, the length prefix and the nested photo's own
            // encoded size.
            if (photo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, photo_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageActionGroupPhotoChanged parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageActionGroupPhotoChanged parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionGroupPhotoChanged, Builder> implements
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
                    return new MessageActionGroupPhotoChanged();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing is frozen at this level; the nested photo is left as it is.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageActionGroupPhotoChanged other = (MessageActionGroupPhotoChanged) arg1;
                    // visitMessage decides how the two nested photos combine, and its result
                    // replaces photo_.
                    photo_ = visitor.visitMessage(photo_, other.photo_);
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
                                // Field 1, length-delimited (1 << 3 | 2). A second occurrence is
                                // merged into the photo already read instead of replacing it. The
                                // earlier photo becomes a builder, the new bytes are parsed on
                                // their own, and the new photo is merged on top, so fields set
                                // only in the first occurrence survive.
                                case 10: {
                                    CoreTypes.GroupPhoto.Builder subBuilder = null;
                                    if (photo_ != null) {
                                        subBuilder = photo_.toBuilder();
                                    }
                                    // readMessage parses the nested bytes within their length
                                    // prefix using GroupPhoto's parser and passes the extension
                                    // registry along.
                                    photo_ = input.readMessage(CoreTypes.GroupPhoto.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(photo_);
                                        // buildPartial skips the required-field check, so the
                                        // merged photo is taken as it stands.
                                        photo_ = subBuilder.buildPartial();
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
                        synchronized (MessageActionGroupPhotoChanged.class) {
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

        private static final MessageActionGroupPhotoChanged DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionGroupPhotoChanged();
            // Freezes the shared instance before any caller can reach it through
            // getDefaultInstance or a parse.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionGroupPhotoChanged getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageActionGroupPhotoChanged> PARSER;

        public static Parser<MessageActionGroupPhotoChanged> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries a new group title as string field 1. The title is never null: it starts as the empty
     * string, and the empty string is the unset value that is omitted on write.
     */
    public static final class MessageActionGroupTitleChanged extends
            GeneratedMessageLite<
                    MessageActionGroupTitleChanged, MessageActionGroupTitleChanged.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionGroupTitleChanged() {
            // Starting from a non-null string lets writeTo, getSerializedSize and VISIT call
            // isEmpty without a null check.
            groupTitle_ = "";
        }

        /**
         * <code>string GroupTitle = 1;</code>
         */
        private String groupTitle_;

        public String getGroupTitle() {
            return groupTitle_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty title writes nothing, so a message whose only change would be an empty
            // title encodes to zero bytes.
            if (!groupTitle_.isEmpty()) {
                output.writeString(1, groupTitle_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeStringSize counts UTF-8 bytes, not Java chars. A 5-character ASCII title
            // costs 1 tag + 1 length + 5 = 7 bytes, while a character outside ASCII takes 2 to 4
            // bytes.
            if (!groupTitle_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(1, groupTitle_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageActionGroupTitleChanged parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageActionGroupTitleChanged parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionGroupTitleChanged, Builder> implements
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
                    return new MessageActionGroupTitleChanged();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Strings are immutable, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageActionGroupTitleChanged other = (MessageActionGroupTitleChanged) arg1;
                    // Presence for a proto3 string is non-emptiness, so an empty title on either
                    // side counts as absent to the visitor.
                    groupTitle_ = visitor.visitString(!groupTitle_.isEmpty(), groupTitle_,
                            !other.groupTitle_.isEmpty(), other.groupTitle_);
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
                                // Field 1, length-delimited. When the field appears more than
                                // once, the last value read wins.
                                case 10: {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that are not valid UTF-8. The catch below then
                                    // attaches the partial message and rethrows it unchecked.
                                    String s = input.readStringRequireUtf8();
                                    
                                    groupTitle_ = s;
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
                        synchronized (MessageActionGroupTitleChanged.class) {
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

        private static final MessageActionGroupTitleChanged DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionGroupTitleChanged();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionGroupTitleChanged getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageActionGroupTitleChanged> PARSER;

        public static Parser<MessageActionGroupTitleChanged> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Another field-less action that behaves like MessageActionGroupCreated: zero bytes out, and
     * every field in the input is skipped.
     */
    public static final class MessageActionScreenShotTaken extends
            GeneratedMessageLite<
                    MessageActionScreenShotTaken, MessageActionScreenShotTaken.Builder> implements
            MessageLiteOrBuilder {
        private MessageActionScreenShotTaken() {
        }

        /**
         * The writer is empty because the type has no fields; the encoded form is an empty byte
         * string.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The cached size is always 0, matching the empty writeTo.
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageActionScreenShotTaken parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessageActionScreenShotTaken parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessageActionScreenShotTaken, Builder> implements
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
                    return new MessageActionScreenShotTaken();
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
                // Merging or comparing two instances has no fields to act on, so this is returned
                // unchanged.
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
                            // Any non-zero tag is unknown here, so skipField consumes it and the
                            // loop moves on.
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
                        synchronized (MessageActionScreenShotTaken.class) {
                            // Second null test under the lock, so two threads racing past the
                            // outer test create only one parser.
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

        private static final MessageActionScreenShotTaken DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageActionScreenShotTaken();
            // Freezes the shared instance once, at class initialization, before parser() or
            // parseFrom can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageActionScreenShotTaken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessageActionScreenShotTaken> PARSER;

        public static Parser<MessageActionScreenShotTaken> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
