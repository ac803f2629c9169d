/*
 * Protobuf-lite message classes that carry group IDs, users, titles, admin flags, photo IDs and
 * read-history stats, each nested in a holder class. Each message keeps its fields private and is
 * changed through a Builder that copies a built instance before it sets anything. The runtime's
 * generic operations (new instance, freeze, builder, merge or compare, stream parse, default,
 * parser) all go through one dynamicMethod switch per class. Writing and sizing skip default
 * values (zero, empty string, null, false, empty list), so a default field costs no bytes. Each
 * class freezes one default instance at class load, and that instance seeds its builders and a
 * parser created on first use.
 */
package msg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Only a namespace for the nested message classes. The private constructor keeps it from being
 * instantiated.
 */
public final class ChatGroups {
    private ChatGroups() {
    }

    /**
     * Message with an int64 group ID (field 1), a nested InputUser (field 2) and an int32 forward
     * limit (field 3). Zero and null count as unset, are skipped when writing and cost no bytes.
     */
    public static final class GroupsAddUser extends
            GeneratedMessageLite<
                    GroupsAddUser, GroupsAddUser.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod, which backs
         * the default instance, the builders and the parser.
         */
        private GroupsAddUser() {
        }

        /**
         * <code>int64 GroupID = 1;</code>
         */
        private long groupID_;

        /**
         * Returns 0 both when field 1 was never set and when it was set to 0, because zero is
         * never written and so is never read back.
         */
        public long getGroupID() {
            return groupID_;
        }

        /**
         * Private. Outside code changes the field only through Builder.setGroupID, which copies
         * the instance first.
         */
        private void setGroupID(long value) {
            groupID_ = value;
        }

        /**
         * <code>InputUser User = 2;</code>
         */
        private CoreTypes.InputUser user_;

        /**
         * Substitutes the shared default InputUser for null, so callers never see null. writeTo
         * and getSerializedSize test the field itself instead of this getter.
         */
        public CoreTypes.InputUser getUser() {
            return user_ == null ? CoreTypes.InputUser.getDefaultInstance() : user_;
        }

        /**
         * Rejects null with NullPointerException. Nothing in this class sets user_ back to null
         * once it holds a value.
         */
        private void setUser(CoreTypes.InputUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            user_ = value;
        }

        /**
         * <code>int32 ForwardLimit = 3;</code>
         */
        private int forwardLimit_;

        /**
         * Accepts any int. A negative value is written by writeTo as a sign-extended 10-byte
         * varint.
         */
        private void setForwardLimit(int value) {
            forwardLimit_ = value;
        }

        /**
         * Writes fields in ascending number order, each only when it differs from its default.
         * Example: groupID 5, no user and forwardLimit 0 write just the two bytes 08 05.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (groupID_ != 0L) {
                output.writeInt64(1, groupID_);
            }
            // A user that is set but empty is still written, as tag 18 plus a zero length, which
            // is two bytes in all.
            if (user_ != null) {
                output.writeMessage(2, user_);
            }
            // Tag 24 is field 3 as a varint. Example: forwardLimit 20 adds 18 14, while -1 adds 1
            // tag byte and 10 value bytes.
            if (forwardLimit_ != 0) {
                output.writeInt32(3, forwardLimit_);
            }
        }

        /**
         * Must mirror writeTo test for test, since callers size buffers and length prefixes from
         * this value.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Any value other than -1 is a size cached by an earlier call, and it is returned
            // without looking at the fields again.
            if (size != -1) return size;

            size = 0;
            if (groupID_ != 0L) {
                // Example: groupID 300 needs two varint bytes, so together with its tag byte this
                // adds 3.
                size += CodedOutputStream
                    .computeInt64Size(1, groupID_);
            }
            if (user_ != null) {
                // Counts the tag, the length prefix and the user's own serialized size. An empty
                // user adds 2.
                size += CodedOutputStream
                    .computeMessageSize(2, user_);
            }
            if (forwardLimit_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(3, forwardLimit_);
            }
            // Stored for later calls. Because builders copy before every change, a message that
            // was already built keeps its fields, and so this cached size stays correct for it.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from the frozen default instance. toBuilder gives a builder whose working
         * instance begins with every field at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Keeps a mutable working instance in the library's instance field. Each setter first
         * copies that instance if it has already been built, then sets the field on it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsAddUser, Builder> implements
                MessageLiteOrBuilder {
            /**
             * The library creates the working instance through NEW_MUTABLE_INSTANCE on the
             * default, so a new builder never shares state with the frozen default.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Returns this so calls chain. A value of 0 is stored but never written, so it reads
             * back the same as unset.
             */
            public Builder setGroupID(long value) {
                copyOnWrite();
                instance.setGroupID(value);
                return this;
            }

            /**
             * Null is passed on to the message's setter, which throws NullPointerException.
             */
            public Builder setUser(CoreTypes.InputUser value) {
                copyOnWrite();
                instance.setUser(value);
                return this;
            }

            /**
             * Copies before writing, like the other setters, so messages built earlier keep their
             * old limit.
             */
            public Builder setForwardLimit(int value) {
                copyOnWrite();
                instance.setForwardLimit(value);
                return this;
            }
        }

        /**
         * Single entry point that the protobuf-lite runtime calls for each generic operation. Each
         * case handles one MethodToInvoke value, and any value without a case throws.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GroupsAddUser();
                }
                case IS_INITIALIZED: {
                    // A non-null result tells the runtime the message counts as initialized. No
                    // field is checked here.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The fields are scalars and one nested message, so there is no list to
                    // freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Used by the runtime for merging and comparing. The visitor receives both sides
                // of each field and returns the value to keep, which is written back into this
                // instance.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GroupsAddUser other = (GroupsAddUser) arg1;
                    // Zero counts as absent on both sides. Under a merge, a nonzero other.groupID_
                    // replaces this one, and a zero leaves it alone.
                    groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
                            other.groupID_ != 0L, other.groupID_);
                    // Either side may be null. The visitor decides whether to keep, take or merge
                    // the nested user.
                    user_ = visitor.visitMessage(user_, other.user_);
                    forwardLimit_ = visitor.visitInt(forwardLimit_ != 0, forwardLimit_,
                            other.forwardLimit_ != 0, other.forwardLimit_);
                    return this;
                }
                // Fills this instance in place from the stream. Scalar fields keep the last value
                // read, and repeated user records are merged together.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of input, and case 0 below turns that
                            // into the end of the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags not listed here are skipped and not kept. skipField returns
                                // false on an end-group tag, and that also stops parsing.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A later
                                // copy replaces the earlier value.
                                case 8: {
                                    
                                    groupID_ = input.readInt64();
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2). An existing
                                // user is first turned into a builder, so a second copy of the
                                // field merges into it.
                                case 18: {
                                    CoreTypes.InputUser.Builder subBuilder = null;
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    // readMessage parses only the record's declared length, using
                                    // InputUser's own parser.
                                    user_ = input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry);
                                    // Runs only when a user was already present. Fields set in the
                                    // new record override the old ones, and fields left unset keep
                                    // their old values.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 24 is field 3 as a varint (3 << 3 | 0). A later copy
                                // replaces the earlier limit.
                                case 24: {
                                    
                                    forwardLimit_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // wrapped in a RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into an
                        // InvalidProtocolBufferException with the same message, so callers see one
                        // exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached from MERGE_FROM_STREAM, which has no return of its own. That case's
                // real result is this filled instance, not the default returned here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking on the class. The volatile PARSER is read without the
                // lock and is created at most once.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GroupsAddUser.class) {
                            if (PARSER == null) {
                                // The parser makes each new message from the default instance and
                                // fills it through MERGE_FROM_STREAM.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared, frozen message with every field at its default. It seeds the builders and the
         * parser, so it has to stay unchanged.
         */
        private static final GroupsAddUser DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsAddUser();
            // Freezing runs MAKE_IMMUTABLE, so the shared default cannot be altered through any
            // reference to it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsAddUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER call builds it.
         */
        private static volatile Parser<GroupsAddUser> PARSER;

        /**
         * Goes through getParserForType, which calls GET_PARSER and so creates the parser on first
         * use.
         */
        public static Parser<GroupsAddUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message holding a repeated InputUser list (field 1) and a string title (field 2). The list
     * starts frozen and empty and is copied into a mutable list on its first change.
     */
    public static final class GroupsCreate extends
            GeneratedMessageLite<
                    GroupsCreate, GroupsCreate.Builder> implements
            MessageLiteOrBuilder {
        private GroupsCreate() {
            // emptyProtobufList gives a shared immutable empty list, so every code path that adds
            // to it first checks isModifiable and makes a copy.
            users_ = emptyProtobufList();
            // The empty string is the title's default and means unset. It is never written.
            title_ = "";
        }

        /**
         * <code>repeated InputUser Users = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.InputUser> users_;

        /**
         * Returns the live list, not a copy. Once the message is frozen, changes made through this
         * list are rejected.
         */
        public java.util.List<CoreTypes.InputUser> getUsersList() {
            return users_;
        }

        /**
         * The index must lie in 0..size-1. Any other index throws IndexOutOfBoundsException, as
         * with any list.
         */
        public CoreTypes.InputUser getUsers(int index) {
            return users_.get(index);
        }

        /**
         * Copy before write. The default instance's list, or any list frozen by MAKE_IMMUTABLE, is
         * replaced by a mutable copy with the same elements.
         */
        private void ensureUsersIsMutable() {
            if (!users_.isModifiable()) {
                users_ =
                        GeneratedMessageLite.mutableCopy(users_);
            }
        }

        /**
         * Appends the elements in iteration order after the existing ones. It never clears the
         * list, so repeated calls add up.
         */
        private void addAllUsers(
                Iterable<? extends CoreTypes.InputUser> values) {
            ensureUsersIsMutable();
            AbstractMessageLite.addAll(
                    values, users_);
        }

        /**
         * <code>string Title = 2;</code>
         */
        private String title_;

        public String getTitle() {
            return title_;
        }

        /**
         * Null throws NullPointerException. An empty string is accepted and then behaves as unset.
         */
        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }

        /**
         * Writes each user as its own field-1 record in list order, then the title if it is not
         * empty.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty list writes nothing, so a message with no users and an empty title
            // serializes to zero bytes.
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(1, users_.get(i));
            }
            if (!title_.isEmpty()) {
                // writeString encodes the title as UTF-8 after a length prefix.
                output.writeString(2, title_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each user costs its own tag and length prefix on top of its body, so two empty users
            // add 4.
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, users_.get(i));
            }
            if (!title_.isEmpty()) {
                // Example: title "Team" adds 1 tag byte, 1 length byte and 4 UTF-8 bytes, which
                // makes 6.
                size += CodedOutputStream
                    .computeStringSize(2, title_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsCreate, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Appends rather than replaces. copyOnWrite runs first, so the lists of messages built
             * earlier are not touched.
             */
            public Builder addAllUsers(
                    Iterable<? extends CoreTypes.InputUser> values) {
                copyOnWrite();
                instance.addAllUsers(values);
                return this;
            }

            /**
             * Null is rejected by the message's setter with NullPointerException, after the
             * working instance has already been copied.
             */
            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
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
                    return new GroupsCreate();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the users list so a built or parsed message rejects changes to it.
                    // The title is already an immutable String.
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GroupsCreate other = (GroupsCreate) arg1;
                    // Under a merge, the other message's users are appended after this one's.
                    users_ = visitor.visitList(users_, other.users_);
                    // An empty title counts as absent, so merging in an empty title never clears a
                    // title that is set.
                    title_ = visitor.visitString(!title_.isEmpty(), title_,
                            !other.title_.isEmpty(), other.title_);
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
                                // Tag 10 is field 1, length-delimited (1 << 3 | 2). Each record
                                // adds one user, so the list keeps the order of the stream.
                                case 10: {
                                    // The list may still be the frozen empty default, so it is
                                    // copied before the first add.
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry));
                                    break;
                                }
                                case 18: {
                                    // Bytes that are not valid UTF-8 raise
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    String s = input.readStringRequireUtf8();
                                    
                                    // A repeated title field replaces the earlier title.
                                    title_ = s;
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
                // Also reached when MERGE_FROM_STREAM's loop ends. The parsed data is in this
                // instance, not in the returned default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GroupsCreate.class) {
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

        private static final GroupsCreate DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsCreate();
            // This also runs MAKE_IMMUTABLE, which freezes the default's empty users list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsCreate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GroupsCreate> PARSER;

        public static Parser<GroupsCreate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Same group-ID and nested-user pair as GroupsAddUser but without a forward limit: field 1 is
     * int64 and field 2 is InputUser.
     */
    public static final class GroupsDeleteUser extends
            GeneratedMessageLite<
                    GroupsDeleteUser, GroupsDeleteUser.Builder> implements
            MessageLiteOrBuilder {
        private GroupsDeleteUser() {
        }

        /**
         * <code>int64 GroupID = 1;</code>
         */
        private long groupID_;

        public long getGroupID() {
            return groupID_;
        }

        private void setGroupID(long value) {
            groupID_ = value;
        }

        /**
         * <code>InputUser User = 2;</code>
         */
        private CoreTypes.InputUser user_;

        /**
         * Never null. An absent user reads as InputUser's default instance.
         */
        public CoreTypes.InputUser getUser() {
            return user_ == null ? CoreTypes.InputUser.getDefaultInstance() : user_;
        }

        /**
         * Throws NullPointerException on null and leaves the current user in place.
         */
        private void setUser(CoreTypes.InputUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            user_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Example: groupID 7 and an empty user give the bytes 08 07 12 00, four in all.
            if (groupID_ != 0L) {
                output.writeInt64(1, groupID_);
            }
            if (user_ != null) {
                output.writeMessage(2, user_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (groupID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, groupID_);
            }
            if (user_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(2, user_);
            }
            // Must agree with writeTo. For the example there, this caches 4.
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsDeleteUser, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupID(long value) {
                copyOnWrite();
                instance.setGroupID(value);
                return this;
            }

            public Builder setUser(CoreTypes.InputUser value) {
                copyOnWrite();
                instance.setUser(value);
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
                    return new GroupsDeleteUser();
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
                    GroupsDeleteUser other = (GroupsDeleteUser) arg1;
                    groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
                            other.groupID_ != 0L, other.groupID_);
                    // Null on either side counts as absent for the nested user.
                    user_ = visitor.visitMessage(user_, other.user_);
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
                                    
                                    groupID_ = input.readInt64();
                                    break;
                                }
                                // A second field-2 record merges into the first user rather than
                                // replacing it.
                                case 18: {
                                    CoreTypes.InputUser.Builder subBuilder = null;
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    user_ = input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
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
                // Reached after MERGE_FROM_STREAM's loop ends as well. The parsed values live in
                // this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GroupsDeleteUser.class) {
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

        private static final GroupsDeleteUser DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsDeleteUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsDeleteUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GroupsDeleteUser> PARSER;

        public static Parser<GroupsDeleteUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with an int64 group ID (field 1) and a string title (field 2).
     */
    public static final class GroupsEditTitle extends
            GeneratedMessageLite<
                    GroupsEditTitle, GroupsEditTitle.Builder> implements
            MessageLiteOrBuilder {
        private GroupsEditTitle() {
            // The title starts as the empty string, so getTitle never returns null.
            title_ = "";
        }

        /**
         * <code>int64 GroupID = 1;</code>
         */
        private long groupID_;

        public long getGroupID() {
            return groupID_;
        }

        private void setGroupID(long value) {
            groupID_ = value;
        }

        /**
         * <code>string Title = 2;</code>
         */
        private String title_;

        public String getTitle() {
            return title_;
        }

        /**
         * Null throws NullPointerException. An empty title is stored but not written, so it reads
         * back as unset.
         */
        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (groupID_ != 0L) {
                output.writeInt64(1, groupID_);
            }
            // Example: groupID 1 and title "Hi" write 08 01 12 02 followed by the two UTF-8 bytes,
            // six bytes in all.
            if (!title_.isEmpty()) {
                output.writeString(2, title_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (groupID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, groupID_);
            }
            if (!title_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, title_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsEditTitle, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupID(long value) {
                copyOnWrite();
                instance.setGroupID(value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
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
                    return new GroupsEditTitle();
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
                    GroupsEditTitle other = (GroupsEditTitle) arg1;
                    groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
                            other.groupID_ != 0L, other.groupID_);
                    // Empty counts as absent, so under a merge only a non-empty title from the
                    // other message replaces this one.
                    title_ = visitor.visitString(!title_.isEmpty(), title_,
                            !other.title_.isEmpty(), other.title_);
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
                                    
                                    groupID_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 fails with InvalidProtocolBufferException
                                    // before title_ is changed.
                                    String s = input.readStringRequireUtf8();
                                    
                                    title_ = s;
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
                        synchronized (GroupsEditTitle.class) {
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

        private static final GroupsEditTitle DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsEditTitle();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsEditTitle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GroupsEditTitle> PARSER;

        public static Parser<GroupsEditTitle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a single int64 group ID as field 1. Zero means unset.
     */
    public static final class GroupsGetFull extends
            GeneratedMessageLite<
                    GroupsGetFull, GroupsGetFull.Builder> implements
            MessageLiteOrBuilder {
        private GroupsGetFull() {
        }

        /**
         * <code>int64 GroupID = 1;</code>
         */
        private long groupID_;

        public long getGroupID() {
            return groupID_;
        }

        private void setGroupID(long value) {
            groupID_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The whole message is at most 11 bytes, 1 tag byte plus up to 10 varint bytes. With
            // groupID 0 it is empty.
            if (groupID_ != 0L) {
                output.writeInt64(1, groupID_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (groupID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, groupID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsGetFull, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupID(long value) {
                copyOnWrite();
                instance.setGroupID(value);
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
                    return new GroupsGetFull();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No lists or nested messages here, so freezing has nothing to do.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GroupsGetFull other = (GroupsGetFull) arg1;
                    groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
                            other.groupID_ != 0L, other.groupID_);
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
                                // A repeated field-1 record replaces the earlier value.
                                case 8: {
                                    
                                    groupID_ = input.readInt64();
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
                        synchronized (GroupsGetFull.class) {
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

        private static final GroupsGetFull DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsGetFull();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsGetFull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GroupsGetFull> PARSER;

        public static Parser<GroupsGetFull> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Same single-field layout as GroupsGetFull: an int64 group ID as field 1, with zero meaning
     * unset.
     */
    public static final class GroupsGetReadHistoryStats extends
            GeneratedMessageLite<
                    GroupsGetReadHistoryStats, GroupsGetReadHistoryStats.Builder> implements
            MessageLiteOrBuilder {
        private GroupsGetReadHistoryStats() {
        }

        /**
         * <code>int64 GroupID = 1;</code>
         */
        private long groupID_;

        public long getGroupID() {
            return groupID_;
        }

        private void setGroupID(long value) {
            groupID_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (groupID_ != 0L) {
                output.writeInt64(1, groupID_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: groupID 128 needs two varint bytes (80 01), so with the tag this caches 3.
            if (groupID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, groupID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsGetReadHistoryStats, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setGroupID(long value) {
                copyOnWrite();
                instance.setGroupID(value);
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
                    return new GroupsGetReadHistoryStats();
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
                    GroupsGetReadHistoryStats other = (GroupsGetReadHistoryStats) arg1;
                    groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
                            other.groupID_ != 0L, other.groupID_);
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
                                // Tag 8 (1 << 3 | 0) carries the group ID. Every other tag goes to
                                // skipField.
                                case 8: {
                                    
                                    groupID_ = input.readInt64();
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
                        synchronized (GroupsGetReadHistoryStats.class) {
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

        private static final GroupsGetReadHistoryStats DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsGetReadHistoryStats();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsGetReadHistoryStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GroupsGetReadHistoryStats> PARSER;

        public static Parser<GroupsGetReadHistoryStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Reply message carrying two separate repeated lists: ReadHistoryStat entries as field 1 and
     * User entries as field 2.
     */
    public static final class GroupsHistoryStats extends
            GeneratedMessageLite<
                    GroupsHistoryStats, GroupsHistoryStats.Builder> implements
            MessageLiteOrBuilder {
        private GroupsHistoryStats() {
            // Both lists start as the shared immutable empty list and are copied only when parsing
            // adds to them.
            stats_ = emptyProtobufList();
            users_ = emptyProtobufList();
        }

        /**
         * <code>repeated ReadHistoryStat Stats = 1;</code>
         */
        private Internal.ProtobufList<ChatGroups.ReadHistoryStat> stats_;

        /**
         * Returns the internal list itself. After freezing it rejects changes.
         */
        public java.util.List<ChatGroups.ReadHistoryStat> getStatsList() {
            return stats_;
        }

        /**
         * Throws IndexOutOfBoundsException outside 0..size-1.
         */
        public ChatGroups.ReadHistoryStat getStats(int index) {
            return stats_.get(index);
        }

        /**
         * <code>repeated User Users = 2;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> users_;

        /**
         * Returns the internal users list, frozen along with the message.
         */
        public java.util.List<CoreTypes.User> getUsersList() {
            return users_;
        }

        public CoreTypes.User getUsers(int index) {
            return users_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // All stats are written first, then all users. Each element is a separate
            // length-delimited record.
            for (int i = 0; i < stats_.size(); i++) {
                output.writeMessage(1, stats_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each stat costs its tag, length and body. A stat with both IDs zero has an empty
            // body, so it adds 2.
            for (int i = 0; i < stats_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, stats_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, users_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupsHistoryStats, Builder> implements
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
                    return new GroupsHistoryStats();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both lists are frozen, so a built or parsed message, and the default too,
                    // cannot be changed through the getters.
                    stats_.makeImmutable();
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GroupsHistoryStats other = (GroupsHistoryStats) arg1;
                    // Under a merge, the other message's entries are appended to each list in
                    // order.
                    stats_ = visitor.visitList(stats_, other.stats_);
                    users_ = visitor.visitList(users_, other.users_);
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
                                // Tag 10 is field 1, length-delimited. Each record is parsed by
                                // ReadHistoryStat's own parser, which that class creates on first
                                // use.
                                case 10: {
                                    // Copied on the first add because the list may still be the
                                    // frozen empty one.
                                    if (!stats_.isModifiable()) {
                                        stats_ =
                                                GeneratedMessageLite.mutableCopy(stats_);
                                    }
                                    stats_.add(
                                            input.readMessage(ChatGroups.ReadHistoryStat.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2). Each record
                                // appends one User in stream order.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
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
                        synchronized (GroupsHistoryStats.class) {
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

        private static final GroupsHistoryStats DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GroupsHistoryStats();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupsHistoryStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GroupsHistoryStats> PARSER;

        public static Parser<GroupsHistoryStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request holding a group ID (field 1) and a photo ID (field 2), both int64. Zero means unset and
     * is never written.
     */
    public static final class GroupsRemovePhoto extends GeneratedMessageLite<GroupsRemovePhoto, GroupsRemovePhoto.Builder> implements MessageLiteOrBuilder {
       private long groupID_;
       private long photoID_;
       private static final GroupsRemovePhoto DEFAULT_INSTANCE;
       private static volatile Parser<GroupsRemovePhoto> PARSER;

       private GroupsRemovePhoto() {
       }

       /**
        * Private. It is set only through Builder.setGroupID.
        */
       private void setGroupID(long value) {
          this.groupID_ = value;
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          long size = this.groupID_;
          // Zero is skipped, so a reader cannot tell an explicit 0 from an absent field.
          if (size != 0L) {
             output.writeInt64(1, size);
          }

          size = this.photoID_;
          // Field 2 follows field 1, so groupID 5 and photoID 1 write 08 05 10 01.
          if (size != 0L) {
             output.writeInt64(2, size);
          }

       }

       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          // -1 means not yet computed. The cached size goes stale if a field changes after the first
          // call.
          if (size != -1) {
             return size;
          } else {
             size = 0;
             long l = this.groupID_;
             if (l != 0L) {
                // Example: groupID 5 costs 1 tag byte plus 1 varint byte, so 2. A negative ID always
                // takes 10 varint bytes, so 11.
                size = 0 + CodedOutputStream.computeInt64Size(1, l);
             }

             l = this.photoID_;
             if (l != 0L) {
                // With groupID 5 and photoID 1, the total is 2 + 2 = 4.
                size += CodedOutputStream.computeInt64Size(2, l);
             }

             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static GroupsRemovePhoto.Builder newBuilder() {
          return (GroupsRemovePhoto.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       /**
        * Same dispatch as the other messages. MERGE_FROM_STREAM has no return and runs on into
        * GET_DEFAULT_INSTANCE, whose break leads to the final return.
        */
       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupsRemovePhoto();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new GroupsRemovePhoto.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupsRemovePhoto other = (GroupsRemovePhoto)arg1;
             // For each field, zero on either side counts as absent, and the visitor returns the
             // value to keep.
             long value = this.groupID_;
             boolean hasValue = value != 0L;
             value = this.groupID_;
             this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
             value = this.photoID_;
             hasValue = value != 0L;
             value = this.photoID_;
             this.photoID_ = visitor.visitLong(hasValue, value, other.photoID_ != 0L, other.photoID_);
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
             boolean done = false;

             while(!done) {
                // The try sits inside the loop, so each tag read is wrapped on its own and any
                // failure ends parsing at once.
                try {
                   int tag = input.readTag();
                   if (tag != 0) {
                      // Tag 8 is field 1 as a varint (1 << 3 | 0), and 16 is field 2. If a field
                      // repeats, the last value wins.
                      if (tag == 8) {
                         this.groupID_ = input.readInt64();
                         continue;
                      }

                      if (tag == 16) {
                         this.photoID_ = input.readInt64();
                         continue;
                      }

                      // Unknown fields are skipped. A 0 tag (end of input) or a false from skipField
                      // ends the loop.
                      if (input.skipField(tag)) {
                         continue;
                      }
                   }

                   // Reached only for a 0 tag or when skipField returns false. Every handled field
                   // continues the loop instead.
                   done = true;
                } catch (InvalidProtocolBufferException protocolException) {
                   // The partly read message is attached so callers can inspect the fields read before
                   // the failure.
                   protocolException.setUnfinishedMessage(this);
                   throw new RuntimeException(protocolException);
                } catch (IOException ioException) {
                   // An I/O failure becomes an InvalidProtocolBufferException with the same
                   // message before it is wrapped.
                   InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                }
             }
          case GET_DEFAULT_INSTANCE:
             break;
          case GET_PARSER:
             if (PARSER == null) {
                synchronized(GroupsRemovePhoto.class) {
                   if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                   }
                }
             }

             return PARSER;
          default:
             throw new UnsupportedOperationException();
          }

          // Returned for GET_DEFAULT_INSTANCE and after a stream merge. The merged data itself is
          // in this instance.
          return DEFAULT_INSTANCE;
       }

       static {
          DEFAULT_INSTANCE = new GroupsRemovePhoto();
          // MAKE_IMMUTABLE returns at once here because there are no lists, but the default is
          // still marked as frozen.
          DEFAULT_INSTANCE.makeImmutable();
       }

       /**
        * Its only setter is for the group ID. Like the other builders, it starts from a fresh
        * instance made from the default.
        */
       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupsRemovePhoto, GroupsRemovePhoto.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupsRemovePhoto.DEFAULT_INSTANCE);
          }

          public GroupsRemovePhoto.Builder setGroupID(long value) {
             // copyOnWrite runs first, so a message already built from this builder stays unchanged.
             this.copyOnWrite();
             ((GroupsRemovePhoto)this.instance).setGroupID(value);
             return this;
          }
       }
    }

    /**
     * Request holding a group ID (field 1, int64) and an admin flag (field 2, bool). Zero and false
     * count as unset and are never written.
     */
    public static final class GroupsToggleAdmins extends GeneratedMessageLite<GroupsToggleAdmins, GroupsToggleAdmins.Builder> implements MessageLiteOrBuilder {
       private long groupID_;
       private boolean adminEnabled_;
       private static final GroupsToggleAdmins DEFAULT_INSTANCE;
       private static volatile Parser<GroupsToggleAdmins> PARSER;

       private GroupsToggleAdmins() {
       }

       private void setGroupID(long value) {
          this.groupID_ = value;
       }

       /**
        * Private. The builder's setAdminEnabled calls this after copying.
        */
       private void setAdminEnabled(boolean value) {
          this.adminEnabled_ = value;
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          long size = this.groupID_;
          if (size != 0L) {
             // Example: groupID 5 and a true flag write 08 05 10 01, four bytes.
             output.writeInt64(1, size);
          }

          boolean boolSize = this.adminEnabled_;
          // Only true is written, so an explicit false and an absent flag decode the same.
          if (boolSize) {
             output.writeBool(2, boolSize);
          }

       }

       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          // -1 means not yet computed. The cached size goes stale if a field changes after the first
          // call.
          if (size != -1) {
             return size;
          } else {
             size = 0;
             long l = this.groupID_;
             if (l != 0L) {
                // Example: groupID 5 adds 2, so with the flag set the cached total is 4.
                size = 0 + CodedOutputStream.computeInt64Size(1, l);
             }

             boolean boolSize = this.adminEnabled_;
             if (boolSize) {
                // A bool always costs 1 tag byte plus 1 value byte, so this adds 2.
                size += CodedOutputStream.computeBoolSize(2, boolSize);
             }

             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static GroupsToggleAdmins.Builder newBuilder() {
          return (GroupsToggleAdmins.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupsToggleAdmins();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new GroupsToggleAdmins.Builder();
          // Merges or compares field by field. A zero group ID counts as absent on either side.
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupsToggleAdmins other = (GroupsToggleAdmins)arg1;
             long value = this.groupID_;
             boolean hasValue = value != 0L;
             value = this.groupID_;
             this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
             // The flag's presence is its own value, so false is treated as absent. A visitor that
             // takes the other side only when present never clears a true this way.
             boolean hasAdminEnabled = this.adminEnabled_;
             boolean adminEnabled = this.adminEnabled_;
             boolean otherHasAdminEnabled = other.adminEnabled_;
             this.adminEnabled_ = visitor.visitBoolean(hasAdminEnabled, adminEnabled, otherHasAdminEnabled, other.adminEnabled_);
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
             boolean done = false;

             while(!done) {
                try {
                   int tag = input.readTag();
                   if (tag != 0) {
                      // Tag 8 is field 1 as a varint, and 16 is field 2, also a varint (2 << 3 | 0).
                      // If a field repeats, the last value wins.
                      if (tag == 8) {
                         this.groupID_ = input.readInt64();
                         continue;
                      }

                      if (tag == 16) {
                         // readBool treats any nonzero varint as true, so a value of 2 also sets
                         // the flag.
                         this.adminEnabled_ = input.readBool();
                         continue;
                      }

                      // Unknown fields are skipped. A 0 tag or a false from skipField ends the loop.
                      if (input.skipField(tag)) {
                         continue;
                      }
                   }

                   // Set only when the tag is 0 or skipField returns false.
                   done = true;
                } catch (InvalidProtocolBufferException protocolException) {
                   protocolException.setUnfinishedMessage(this);
                   throw new RuntimeException(protocolException);
                } catch (IOException ioException) {
                   // Plain I/O errors are converted so callers receive one exception type, wrapped
                   // in RuntimeException because dynamicMethod declares none.
                   InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                }
             }
          // After parsing, control falls through to return DEFAULT_INSTANCE. The parsed data lives in
          // this instance, not in the return value.
          case GET_DEFAULT_INSTANCE:
             break;
          case GET_PARSER:
             // Double-checked locking. PARSER is volatile, so other threads see a fully built parser.
             if (PARSER == null) {
                synchronized(GroupsToggleAdmins.class) {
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
          DEFAULT_INSTANCE = new GroupsToggleAdmins();
          // Freezing the default keeps every builder's starting point at group 0 with the flag
          // false.
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupsToggleAdmins, GroupsToggleAdmins.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupsToggleAdmins.DEFAULT_INSTANCE);
          }

          /**
           * Copies the working instance first if it was already built, then sets field 1.
           */
          public GroupsToggleAdmins.Builder setGroupID(long value) {
             this.copyOnWrite();
             ((GroupsToggleAdmins)this.instance).setGroupID(value);
             return this;
          }

          public GroupsToggleAdmins.Builder setAdminEnabled(boolean value) {
             // copyOnWrite runs first, so earlier built messages keep their flag.
             this.copyOnWrite();
             ((GroupsToggleAdmins)this.instance).setAdminEnabled(value);
             return this;
          }
       }
    }

    /**
     * Request holding a group ID (field 1), a user (field 2, a nested message) and an admin flag
     * (field 3). Zero, null and false count as unset.
     */
    public static final class GroupsUpdateAdmin extends GeneratedMessageLite<GroupsUpdateAdmin, GroupsUpdateAdmin.Builder> implements MessageLiteOrBuilder {
       private long groupID_;
       private CoreTypes.InputUser user_;
       private boolean admin_;
       private static final GroupsUpdateAdmin DEFAULT_INSTANCE;
       private static volatile Parser<GroupsUpdateAdmin> PARSER;

       private GroupsUpdateAdmin() {
       }

       /**
        * Private. It is reached only through the builder.
        */
       private void setGroupID(long value) {
          this.groupID_ = value;
       }

       public CoreTypes.InputUser getUser() {
          CoreTypes.InputUser user;
          // Never returns null. An unset user reads as the default instance, so callers cannot use
          // this getter to tell unset from empty.
          if (this.user_ == null) {
             user = CoreTypes.InputUser.getDefaultInstance();
          } else {
             user = this.user_;
          }

          return user;
       }

       private void setUser(CoreTypes.InputUser value) {
          // A null user throws NullPointerException, so there is no way to clear the field through
          // this setter.
          Objects.requireNonNull(value);
          this.user_ = value;
       }

       private void setAdmin(boolean value) {
          this.admin_ = value;
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          long size = this.groupID_;
          if (size != 0L) {
             output.writeInt64(1, size);
          }

          // This checks the field, not getUser(). An unset user is omitted, while a set but empty user
          // is still written as an empty nested message.
          if (this.user_ != null) {
             // Example: groupID 5, an empty user and admin true write 08 05 12 00 18 01, six
             // bytes.
             output.writeMessage(2, this.getUser());
          }

          boolean boolSize = this.admin_;
          if (boolSize) {
             // Tag 24 followed by the value 01. False is left out.
             output.writeBool(3, boolSize);
          }

       }

       public int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          // -1 means not yet computed. The cached size goes stale if a field changes after the first
          // call.
          if (size != -1) {
             return size;
          } else {
             size = 0;
             long l = this.groupID_;
             if (l != 0L) {
                size = 0 + CodedOutputStream.computeInt64Size(1, l);
             }

             if (this.user_ != null) {
                // This covers the tag, the length varint and the nested bytes. An empty user costs 2
                // bytes.
                size += CodedOutputStream.computeMessageSize(2, this.getUser());
             }

             boolean boolSize = this.admin_;
             if (boolSize) {
                size += CodedOutputStream.computeBoolSize(3, boolSize);
             }

             // For groupID 5, an empty user and admin true, this caches 2 + 2 + 2 = 6, matching
             // what writeTo produces.
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static GroupsUpdateAdmin.Builder newBuilder() {
          return (GroupsUpdateAdmin.Builder)DEFAULT_INSTANCE.toBuilder();
       }

       protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new GroupsUpdateAdmin();
          case IS_INITIALIZED:
             return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
             return null;
          case NEW_BUILDER:
             return new GroupsUpdateAdmin.Builder();
          case VISIT:
             Visitor visitor = (Visitor)arg0;
             GroupsUpdateAdmin other = (GroupsUpdateAdmin)arg1;
             long value = this.groupID_;
             boolean hasValue = value != 0L;
             value = this.groupID_;
             // Zero counts as absent on both sides of the group ID.
             this.groupID_ = visitor.visitLong(hasValue, value, other.groupID_ != 0L, other.groupID_);
             // Merges the two users. Null on either side counts as absent.
             this.user_ = (CoreTypes.InputUser)visitor.visitMessage(this.user_, other.user_);
             boolean hasAdmin = this.admin_;
             boolean admin = this.admin_;
             boolean otherHasAdmin = other.admin_;
             // False counts as absent, so under a merge a false flag from the other message leaves
             // this one as it is.
             this.admin_ = visitor.visitBoolean(hasAdmin, admin, otherHasAdmin, other.admin_);
             MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
             return this;
          case MERGE_FROM_STREAM:
             CodedInputStream input = (CodedInputStream)arg0;
             ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
             boolean done = false;

             while(!done) {
                try {
                   int tag = input.readTag();
                   if (tag != 0) {
                      // Tag 8 is field 1 as a varint. A later copy replaces the earlier ID.
                      if (tag == 8) {
                         this.groupID_ = input.readInt64();
                         continue;
                      }

                      // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                      if (tag == 18) {
                         CoreTypes.InputUser.Builder subBuilder = null;
                         // If the user field appears more than once, each later copy is merged into
                         // the earlier one rather than replacing it.
                         if (this.user_ != null) {
                            subBuilder = (CoreTypes.InputUser.Builder)this.user_.toBuilder();
                         }

                         // Parses just the record's declared length, using InputUser's own parser.
                         this.user_ = (CoreTypes.InputUser)input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry);
                         if (subBuilder != null) {
                            subBuilder.mergeFrom(this.user_);
                            this.user_ = (CoreTypes.InputUser)subBuilder.buildPartial();
                         }
                         continue;
                      }

                      // Tag 24 is field 3 as a varint (3 << 3 | 0). If it repeats, the last value
                      // wins.
                      if (tag == 24) {
                         this.admin_ = input.readBool();
                         continue;
                      }

                      // Unknown fields are skipped. A 0 tag or a false from skipField ends the loop.
                      if (input.skipField(tag)) {
                         continue;
                      }
                   }

                   done = true;
                } catch (InvalidProtocolBufferException protocolException) {
                   // The partly read message is attached, including a user read before the failure.
                   protocolException.setUnfinishedMessage(this);
                   throw new RuntimeException(protocolException);
                } catch (IOException ioException) {
                   // Plain I/O errors become InvalidProtocolBufferException, so callers handle one
                   // type.
                   InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException.getMessage());
                   e.setUnfinishedMessage(this);
                   throw new RuntimeException(e);
                }
             }
          case GET_DEFAULT_INSTANCE:
             break;
          case GET_PARSER:
             // Double-checked locking. PARSER is volatile, so other threads see a fully built parser.
             if (PARSER == null) {
                synchronized(GroupsUpdateAdmin.class) {
                   if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                   }
                }
             }

             return PARSER;
          default:
             throw new UnsupportedOperationException();
          }

          // Returned for GET_DEFAULT_INSTANCE and after a stream merge, whose data is in this
          // instance.
          return DEFAULT_INSTANCE;
       }

       static {
          DEFAULT_INSTANCE = new GroupsUpdateAdmin();
          DEFAULT_INSTANCE.makeImmutable();
       }

       public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupsUpdateAdmin, GroupsUpdateAdmin.Builder> implements MessageLiteOrBuilder {
          private Builder() {
             super(GroupsUpdateAdmin.DEFAULT_INSTANCE);
          }

          /**
           * Copies first if already built, then sets field 1.
           */
          public GroupsUpdateAdmin.Builder setGroupID(long value) {
             this.copyOnWrite();
             ((GroupsUpdateAdmin)this.instance).setGroupID(value);
             return this;
          }

          public GroupsUpdateAdmin.Builder setUser(CoreTypes.InputUser value) {
             // copyOnWrite runs first, so earlier built messages keep their user.
             this.copyOnWrite();
             ((GroupsUpdateAdmin)this.instance).setUser(value);
             return this;
          }

          /**
           * Copies first, so messages built earlier keep their flag.
           */
          public GroupsUpdateAdmin.Builder setAdmin(boolean value) {
             this.copyOnWrite();
             ((GroupsUpdateAdmin)this.instance).setAdmin(value);
             return this;
          }
       }
    }

    /**
     * Lite message holding two int64 fields, userID as field 1 and messageID as field 2; zero means
     * unset and is never written.
     */
    public static final class ReadHistoryStat extends
            GeneratedMessageLite<ReadHistoryStat, ReadHistoryStat.Builder> implements MessageLiteOrBuilder {
        /**
         * Frozen all-zero instance shared by parser() and every Builder.
         */
        private static final ReadHistoryStat DEFAULT_INSTANCE;
        /**
         * Volatile so the parser created under the class lock in GET_PARSER is seen fully built by
         * other threads.
         */
        private static volatile Parser<ReadHistoryStat> PARSER;
        private long userID_;
        private long messageID_;

        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE.
         */
        private ReadHistoryStat() {
        }

        /**
         * GroupsHistoryStats also calls this to parse each of its field-1 records.
         */
        public static Parser<ReadHistoryStat> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Returns 0 when the field was absent, the same as an explicit 0.
         */
        public long getUserID() {
            return this.userID_;
        }

        public long getMessageID() {
            return this.messageID_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long l_userID = userID_;
            // Zero is the default, so it is skipped; a message with both fields zero serializes to no
            // bytes.
            if (l_userID != 0) {
                output.writeInt64(1, l_userID);
            }
            long l_messageID = messageID_;
            if (l_messageID != 0) {
                // Example: userID 1 and messageID 2 write 08 01 10 02.
                output.writeInt64(2, l_messageID);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means not yet computed; the size is cached after the first call.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long l_userID = this.userID_;
                if (l_userID != 0L) {
                    // Tag byte plus varint, for example userID 150 takes 1 + 2 = 3 bytes; any negative
                    // value takes 1 + 10 = 11.
                    size += CodedOutputStream.computeInt64Size(1, l_userID);
                }

                long l_messageID = this.messageID_;
                if (l_messageID != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, l_messageID);
                }

                // For userID 150 and messageID 2, this caches 3 + 2 = 5.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Unlike most of the other cases, MERGE_FROM_STREAM ends with a break and reaches the
         * return at the bottom.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new ReadHistoryStat();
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
                    Visitor visitor = (Visitor)arg0;
                    ReadHistoryStat other = (ReadHistoryStat)arg1;
                    long thisUserID = userID_;
                    // A zero value counts as absent when merging, so a zero in either message never
                    // counts as set.
                    boolean thisHasUserID = thisUserID != 0;
                    long otherUserID = other.userID_;
                    boolean otherHasUserID = otherUserID != 0;
                    userID_ = visitor.visitLong(thisHasUserID, thisUserID, otherHasUserID, otherUserID);

                    long thisMessageID = messageID_;
                    boolean thisHasMessageID = thisMessageID != 0;
                    long otherMessageID = other.messageID_;
                    boolean otherHasMessageID = otherMessageID != 0;
                    // Under a merge, a nonzero messageID from the other message replaces this one,
                    // and a zero keeps this value.
                    messageID_ = visitor.visitLong(thisHasMessageID, thisMessageID, otherHasMessageID, otherMessageID);

                    Visitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 16 is field 2.
                                if (tag != 8) {
                                    if (tag == 16) {
                                        // Tag 16 is field 2 as a varint. A later copy replaces the
                                        // earlier value.
                                        this.messageID_ = input.readInt64();
                                        continue;
                                    }

                                    // Unknown fields are skipped and not kept; a false result, from an
                                    // end-group tag, stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    continue;
                                }

                                // Reached only for tag 8, field 1. A later copy replaces the
                                // earlier value.
                                this.userID_ = input.readInt64();
                                continue;
                            }

                            // Reached only for a 0 tag, the end of input.
                            done = true;
                        } catch (InvalidProtocolBufferException cause) {
                            // The partly filled message is attached so callers can inspect what was
                            // read before the failure.
                            RuntimeException runException = new RuntimeException(cause.setUnfinishedMessage(this));
                            throw runException;
                        } catch (IOException cause) {
                            // An I/O failure is converted to InvalidProtocolBufferException with
                            // the same message, then wrapped.
                            InvalidProtocolBufferException e = new InvalidProtocolBufferException(cause.getMessage());
                            RuntimeException runException2 = new RuntimeException(e.setUnfinishedMessage(this));
                            throw runException2;
                        }
                    }
                    // Leaves the switch after parsing. The method then returns DEFAULT_INSTANCE,
                    // while the parsed values sit in this instance.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }

                case GET_PARSER: {
                    // The local holds the value to return: either the field as read now or the
                    // parser made under the lock.
                    Parser PARSER = ReadHistoryStat.PARSER;
                    // Double-checked locking: only the first caller under contention creates the
                    // parser.
                    if (ReadHistoryStat.PARSER == null) {
                        synchronized (ReadHistoryStat.class) {
                            PARSER = ReadHistoryStat.PARSER;
                            if (ReadHistoryStat.PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                // Stored so later calls skip the lock. This call returns the local
                                // copy.
                                ReadHistoryStat.PARSER = PARSER;
                            }
                        }
                    }

                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }

            // Reached after MERGE_FROM_STREAM's break. GET_DEFAULT_INSTANCE returns the same value
            // directly.
            return DEFAULT_INSTANCE;
        }

        static {
            // The shared default instance is frozen once at class load and reused by parser() and the
            // builder.
            DEFAULT_INSTANCE = new ReadHistoryStat();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts its working instance from the frozen default through NEW_MUTABLE_INSTANCE.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ReadHistoryStat, ReadHistoryStat.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(ReadHistoryStat.DEFAULT_INSTANCE);
            }
        }
    }
}
