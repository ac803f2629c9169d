/*
 * Defines three protocol-buffer lite message types that each carry one repeated field, number 1,
 * of user messages: two hold InputUser entries and one holds User entries. Each type keeps its
 * list in a field that starts as the shared empty list, writes and sizes it entry by entry, and
 * reads it back by looping over wire tags in its dispatch method. The library drives construction,
 * freezing, merging and parsing through that dispatch method. Each type shares one frozen default
 * instance and a parser that is built on first use. Changes go through a builder that copies its
 * working message before touching the list, so the default instance and any message already built
 * stay unchanged.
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

/**
 * A holder for the nested message classes that cannot be instantiated, since its only constructor
 * is private.
 */
public final class Users {
    private Users() {
    }

    /**
     * Message with a repeated field 1 of InputUser entries; its reading, writing and sizing match
     * UsersGetFull line for line.
     */
    public static final class UsersGet extends
            GeneratedMessageLite<
                    UsersGet, UsersGet.Builder> implements
            MessageLiteOrBuilder {
        private UsersGet() {
            // Starts with the library's shared empty list, which is not modifiable, so any add
            // must first swap in a copy through ensureUsersIsMutable or the parse loop.
            users_ = emptyProtobufList();
        }

        /**
         * <code>repeated InputUser Users = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.InputUser> users_;

        /**
         * Returns the backing list itself, not a copy; once the message has been made immutable,
         * this list refuses changes.
         */
        public java.util.List<CoreTypes.InputUser> getUsersList() {
            return users_;
        }

        /**
         * Positional read; an index outside 0 to size minus one throws from the list's get.
         */
        public CoreTypes.InputUser getUsers(int index) {
            return users_.get(index);
        }

        /**
         * Replaces a list that is not modifiable, such as the shared empty one or a frozen one,
         * with a modifiable copy, so the list of the default instance or of a built message is
         * never changed in place.
         */
        private void ensureUsersIsMutable() {
            if (!users_.isModifiable()) {
                users_ =
                        GeneratedMessageLite.mutableCopy(users_);
            }
        }

        /**
         * Private, so only the builder calls it, after it has copied its working message; values
         * are appended after any existing entries, in iteration order.
         */
        private void addAllUsers(
                Iterable<? extends CoreTypes.InputUser> values) {
            ensureUsersIsMutable();
            AbstractMessageLite.addAll(
                    values, users_);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes each entry as field 1, length-delimited, in list order; an empty list writes
            // no bytes, so the default instance encodes to zero bytes.
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(1, users_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation, then caches the total
            // so later calls skip the loop.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < users_.size(); i++) {
                // Each entry costs its one tag byte, a varint length and its own bytes: an entry
                // of 5 bytes adds 1 + 1 + 5 = 7, and two such entries give 14.
                size += CodedOutputStream
                    .computeMessageSize(1, users_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from the shared default instance; the builder copies it on the first change, so
         * the default itself stays empty.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UsersGet, Builder> implements
                MessageLiteOrBuilder {
            /**
             * The builder's working message, instance, begins as the default instance and is
             * copied only when a change is made.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllUsers(
                    Iterable<? extends CoreTypes.InputUser> values) {
                // copyOnWrite gives the builder its own copy while instance is still shared, so
                // the add that follows never reaches the default instance or a message already
                // returned by build.
                copyOnWrite();
                instance.addAllUsers(values);
                return this;
            }
        }

        /**
         * One entry point through which the library creates instances, freezes them, makes
         * builders, merges, parses and looks up the parser; any method kind without a branch here
         * throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UsersGet();
                }
                // No field is required, so this returns the default instance whatever the list
                // holds.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list; the mutators and the parse loop check isModifiable and
                    // copy it before adding.
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Lets the visitor combine this list with the other message's list and keeps the
                // visitor's result; what the result holds depends on the visitor passed in.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UsersGet other = (UsersGet) arg1;
                    users_ = visitor.visitList(users_, other.users_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads tags until the end of input or until skipField reports an
                        // end-group tag; each tag encodes a field number and a wire type.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 when no bytes remain, which ends the message.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false for an end-group tag, which also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) |
                                // 2 = 10. Java matches case labels by value, so placing this case
                                // after default does not change dispatch.
                                case 10: {
                                    // The list may still be the shared empty one or a frozen one,
                                    // so it is copied before the first add.
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    // Entries are appended in stream order, so repeated
                                    // occurrences of field 1 accumulate rather than replace each
                                    // other.
                                    users_.add(
                                            input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure becomes a protocol-buffer exception carrying the
                        // same text, then is wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so after its loop ends it falls
                // through to here and also returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER lets the unlocked read see a
                    // fully built parser, and the lock makes concurrent first calls build only
                    // one.
                    if (PARSER == null) {
                        synchronized (UsersGet.class) {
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

        private static final UsersGet DEFAULT_INSTANCE;

        static {
            // Built once at class load and frozen right away, so every builder and every empty
            // message of this type starts from this one unchanging instance.
            DEFAULT_INSTANCE = new UsersGet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UsersGet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UsersGet> PARSER;

        /**
         * Reaches the parser through getParserForType, which the library answers through the
         * GET_PARSER branch.
         */
        public static Parser<UsersGet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Same field number, wire type and entry type as UsersGet, so the bytes written by one parse
     * as the other.
     */
    public static final class UsersGetFull extends
            GeneratedMessageLite<
                    UsersGetFull, UsersGetFull.Builder> implements
            MessageLiteOrBuilder {
        private UsersGetFull() {
            users_ = emptyProtobufList();
        }

        /**
         * <code>repeated InputUser Users = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.InputUser> users_;

        public java.util.List<CoreTypes.InputUser> getUsersList() {
            return users_;
        }

        public CoreTypes.InputUser getUsers(int index) {
            return users_.get(index);
        }

        /**
         * Copies before any change so the frozen default instance and built messages keep their
         * lists.
         */
        private void ensureUsersIsMutable() {
            if (!users_.isModifiable()) {
                users_ =
                        GeneratedMessageLite.mutableCopy(users_);
            }
        }

        private void addAllUsers(
                Iterable<? extends CoreTypes.InputUser> values) {
            ensureUsersIsMutable();
            AbstractMessageLite.addAll(
                    values, users_);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(1, users_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same per-entry cost as UsersGet: one tag byte, a varint length, then the entry's own
            // bytes.
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, users_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UsersGetFull, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllUsers(
                    Iterable<? extends CoreTypes.InputUser> values) {
                // Copy first, then delegate to the private adder on the builder's own working
                // message.
                copyOnWrite();
                instance.addAllUsers(values);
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
                    return new UsersGetFull();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // After this, the mutators and the parse loop must copy the list before adding
                    // to it.
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UsersGetFull other = (UsersGetFull) arg1;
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
                                // Tag 10 again means field 1, length-delimited; each occurrence
                                // appends one InputUser entry.
                                case 10: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the exception, so callers can
                        // inspect what was parsed before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached when the MERGE_FROM_STREAM branch finishes, through fall-through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation as UsersGet, locked on this class.
                    if (PARSER == null) {
                        synchronized (UsersGetFull.class) {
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

        private static final UsersGetFull DEFAULT_INSTANCE;

        static {
            // Shared frozen default; newBuilder and the builder constructor both start from it.
            DEFAULT_INSTANCE = new UsersGetFull();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UsersGetFull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UsersGetFull> PARSER;

        public static Parser<UsersGetFull> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds full User entries in field 1 instead of InputUser; this class has no add methods, so
     * its list changes only through the parse loop and the VISIT branch.
     */
    public static final class UsersMany extends
            GeneratedMessageLite<
                    UsersMany, UsersMany.Builder> implements
            MessageLiteOrBuilder {
        private UsersMany() {
            users_ = emptyProtobufList();
        }

        /**
         * <code>repeated User Users = 1;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> users_;

        public java.util.List<CoreTypes.User> getUsersList() {
            return users_;
        }

        /**
         * Number of entries; 0 for the default instance and for a message parsed from empty input.
         */
        public int getUsersCount() {
            return users_.size();
        }

        public CoreTypes.User getUsers(int index) {
            return users_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty list writes nothing, matching a computed size of 0.
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(1, users_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; later calls return the cached total.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Sums tag byte, varint length and entry bytes for each User, as in the other two
            // types.
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, users_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The builder exposes no mutators, so it serves only the library's own uses, such as the
         * NEW_BUILDER branch.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UsersMany, Builder> implements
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
                    return new UsersMany();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UsersMany other = (UsersMany) arg1;
                    // The visitor decides how the two lists combine; the result replaces this
                    // message's list.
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
                                // Same tag 10 as the other two types, but each entry is read with
                                // the User parser.
                                case 10: {
                                    // Copying the list here keeps the frozen default instance's
                                    // list unchanged while parsing fills a new message.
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
                        // The partly parsed message rides on the exception, wrapped unchecked as
                        // in the other two types.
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
                    // Built once under the class lock; the volatile field publishes it to threads
                    // that skip the lock.
                    if (PARSER == null) {
                        synchronized (UsersMany.class) {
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

        private static final UsersMany DEFAULT_INSTANCE;

        static {
            // Created and frozen at class load; getDefaultInstance and the builder constructor
            // share it.
            DEFAULT_INSTANCE = new UsersMany();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UsersMany getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UsersMany> PARSER;

        /**
         * Goes through getParserForType, which lands in the GET_PARSER branch above.
         */
        public static Parser<UsersMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
