/*
 * Protocol Buffers lite message classes for contact requests and replies, plus the TopPeerCategory
 * enum whose numbers are stored in the category fields. Each nested class keeps its fields private
 * and changes them only while parsing, while merging, or through private setters that its Builder
 * calls after copyOnWrite. Encoding runs through writeTo and getSerializedSize, which omit zero,
 * false, empty and unset values and cache the computed size. Decoding runs through the
 * MERGE_FROM_STREAM branch of dynamicMethod, a loop that dispatches on wire tags and is driven by
 * a lazily created, shared parser. A frozen DEFAULT_INSTANCE per class is the starting point for
 * builders and parsers and stands in for unset message fields.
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
import java.util.List;
import java.util.Objects;

/**
 * Outer holder for the message classes and the enum; it has no state of its own, and every nested
 * type is static, so none of them needs an instance of this class.
 */
public final class Contacts {
    /**
     * Private so the holder cannot be instantiated; all access goes through the static nested
     * types.
     */
    private Contacts() {
    }

    /**
     * Message with a single 64-bit user ID at field 1; its Builder has no setters, so instances
     * come from parsing, from merging, or from the default instance.
     */
    public static final class BlockedContact extends
            GeneratedMessageLite<
                    BlockedContact, BlockedContact.Builder> implements
            MessageLiteOrBuilder {
        private BlockedContact() {
        }

        /**
         * <code>int64 UserID = 1;</code>
         */
        private long userID_;

        /**
         * Returns 0 both when field 1 was absent and when it was sent as 0, because proto3 scalars
         * carry no separate presence bit here.
         */
        public long getUserID() {
            return userID_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is the default and is omitted, so a message with ID 0 and one with no ID encode
            // identically, as zero bytes.
            if (userID_ != 0L) {
                output.writeInt64(1, userID_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first call; afterwards the cached total is
            // returned, and nothing in this class resets it, so the cache matches the fields only
            // while they stay unchanged.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (userID_ != 0L) {
                // Tag 8 (field 1, varint wire type) takes one byte and the value a varint, so ID
                // 300 costs 1 + 2 = 3 bytes, while any negative ID takes 10 varint bytes because
                // int64 is sign-extended.
                size += CodedOutputStream
                    .computeInt64Size(1, userID_);
            }
            // The total is stored before returning so later writes, including by an enclosing
            // message sizing this one as a nested field, reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder with no setters of its own; it is created by the NEW_BUILDER branch below and
         * its base class starts it from the shared default instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BlockedContact, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Passing the default instance lets the base builder create a fresh mutable message
             * through NEW_MUTABLE_INSTANCE and copy from the default when needed.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single entry point the protobuf-lite base class uses for creating, freezing, comparing
         * or merging, parsing and parser lookup; the MethodToInvoke value selects the branch, and
         * a value without a case ends in UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BlockedContact();
                }
                // The base class reads any non-null result as initialized; this message has no
                // required fields, so returning the default instance makes the check pass.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no list fields to freeze, so making this message immutable needs no
                // work here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Serves both merging and equality: with the merge visitor the other ID replaces
                // this one only when it is non-zero, so merging in a message whose ID is 0 leaves
                // this ID unchanged.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BlockedContact other = (BlockedContact) arg1;
                    userID_ = visitor.visitLong(userID_ != 0L, userID_,
                            other.userID_ != 0L, other.userID_);
                    return this;
                }
                // Reads tags until readTag returns 0 at the end of input or skipField reports an
                // end-group tag; fields with unknown tags are skipped and not kept, so re-encoding
                // the message drops them.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns the field number shifted left by three with the wire
                            // type in the low three bits, so the case labels below are computed
                            // tags, not field numbers.
                            int tag = input.readTag();
                            switch (tag) {
                                // A Java switch matches case labels by value, so the default
                                // placed before the numbered cases runs only for tags that no case
                                // names.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField consumes the unknown field's bytes according to
                                    // its wire type and returns false only for an end-group tag,
                                    // which ends this message's loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 (1 << 3) with varint wire type 0; if the field
                                // appears twice, the later value overwrites the earlier one.
                                case 8: {
                                    
                                    userID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked RuntimeException whose cause is the
                        // protobuf exception with this partly filled message attached, so callers
                        // can recover both the reason and what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become an InvalidProtocolBufferException with the
                        // same message text, so both failure kinds leave in the same wrapped form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls into this case, so a
                // finished parse returns the default instance; the parsed data lives in this
                // object, not in the value returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: PARSER is volatile, and the second null check
                    // inside the class lock keeps two racing threads from each installing a
                    // different parser.
                    if (PARSER == null) {
                        synchronized (BlockedContact.class) {
                            if (PARSER == null) {
                                // The parser builds each result from a fresh instance made via the
                                // default instance and filled by MERGE_FROM_STREAM.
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
         * Shared frozen instance with every field at its default; builders, the parser and callers
         * of getDefaultInstance all rely on it, so it is created during class initialization
         * before any of them can run.
         */
        private static final BlockedContact DEFAULT_INSTANCE;

        static {
            // Construction and freezing happen in the static initializer, so no other thread can
            // see the instance before makeImmutable has run.
            DEFAULT_INSTANCE = new BlockedContact();
            // makeImmutable routes to the MAKE_IMMUTABLE branch; for this class that branch has
            // nothing to freeze.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BlockedContact getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set once by the GET_PARSER branch; volatile so a parser published by one thread is fully
         * visible to every other thread.
         */
        private static volatile Parser<BlockedContact> PARSER;

        /**
         * Reaches GET_PARSER through the default instance, creating the shared parser on first
         * call; enclosing messages use it to read this type as a nested field.
         */
        public static Parser<BlockedContact> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Reply holding repeated BlockedContact entries at field 1 and repeated User records at field
     * 2; both lists start as the library's shared empty list and are copied into modifiable lists
     * before the first element is added.
     */
    public static final class BlockedContactsMany extends
            GeneratedMessageLite<
                    BlockedContactsMany, BlockedContactsMany.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Lists start as the shared empty immutable list rather than null, so the size loops and
         * getters never see null and an empty reply allocates no list.
         */
        private BlockedContactsMany() {
            contacts_ = emptyProtobufList();
            users_ = emptyProtobufList();
        }

        /**
         * <code>repeated BlockedContact Contacts = 1;</code>
         */
        private Internal.ProtobufList<Contacts.BlockedContact> contacts_;

        /**
         * Returns the internal list itself, not a copy; on a frozen message the list rejects
         * changes.
         */
        public java.util.List<Contacts.BlockedContact> getContactsList() {
            return contacts_;
        }

        /**
         * The index must lie in 0 to size minus 1; any other index throws from the backing list.
         */
        public Contacts.BlockedContact getContacts(int index) {
            return contacts_.get(index);
        }

        /**
         * <code>repeated User Users = 2;</code>
         */
        private Internal.ProtobufList<CoreTypes.User> users_;

        public java.util.List<CoreTypes.User> getUsersList() {
            return users_;
        }

        public int getUsersCount() {
            return users_.size();
        }

        /**
         * Same bounds rule as getContacts: an index outside 0 to getUsersCount() minus 1 throws.
         */
        public CoreTypes.User getUsers(int index) {
            return users_.get(index);
        }

        /**
         * Each element is written as its own length-delimited record carrying the field number,
         * all contacts first and then all users; empty lists write nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < contacts_.size(); i++) {
                output.writeMessage(1, contacts_.get(i));
            }
            // Users go out after all contacts, so on re-reading, each list keeps its own order
            // even though the two lists' elements are never interleaved.
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each element costs its tag byte, a varint length and its own size; a BlockedContact
            // with ID 300 has a 3-byte body and so adds 1 + 1 + 3 = 5 bytes.
            for (int i = 0; i < contacts_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, contacts_.get(i));
            }
            // Each user adds its tag byte, its length varint and the size reported by that User's
            // own getSerializedSize.
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, users_.get(i));
            }
            // Caching here also spares recomputation when this message is nested and its parent
            // asks for the size again while writing.
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BlockedContactsMany, Builder> implements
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
                    return new BlockedContactsMany();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezing both lists makes a frozen message reject list changes; parsing or
                // merging into a frozen list replaces it with a copy first.
                case MAKE_IMMUTABLE: {
                    contacts_.makeImmutable();
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BlockedContactsMany other = (BlockedContactsMany) arg1;
                    // With the merge visitor the other message's elements are appended after this
                    // message's, so merging [A] with [B] yields [A, B]; duplicates are kept.
                    contacts_ = visitor.visitList(contacts_, other.contacts_);
                    // The users list is merged the same way and independently, so the two lists
                    // can end up with different lengths.
                    users_ = visitor.visitList(users_, other.users_);
                    return this;
                }
                // Each occurrence of tag 10 or tag 18 appends one element, so the order of the
                // input is kept within each list.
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
                                // Tag 10 is field 1 (1 << 3) with length-delimited wire type 2;
                                // each occurrence parses one nested BlockedContact with that
                                // type's own parser.
                                case 10: {
                                    // The list may still be the shared empty list or a frozen one,
                                    // so it is copied into a modifiable list before the first add;
                                    // later adds find it modifiable and reuse it.
                                    if (!contacts_.isModifiable()) {
                                        contacts_ =
                                                GeneratedMessageLite.mutableCopy(contacts_);
                                    }
                                    contacts_.add(
                                            input.readMessage(Contacts.BlockedContact.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is field 2 (2 << 3 | 2), length-delimited; each
                                // occurrence adds one User parsed by that type's parser.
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
                        // A failure in a nested message also lands here, carrying this outer
                        // message with whatever elements were added before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parse branch above falls into this case just as it does in BlockedContact.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BlockedContactsMany.class) {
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
         * Frozen shared instance whose two lists are the frozen empty lists.
         */
        private static final BlockedContactsMany DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BlockedContactsMany();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BlockedContactsMany getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BlockedContactsMany> PARSER;

        /**
         * Returns the same shared parser on every call once GET_PARSER has created it.
         */
        public static Parser<BlockedContactsMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request holding an optional InputUser at field 1 and three UTF-8 strings at fields 2 to 4,
     * set through Builder setters that reject null.
     */
    public static final class ContactsAdd extends
            GeneratedMessageLite<
                    ContactsAdd, ContactsAdd.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Strings start empty rather than null, so the isEmpty checks in writeTo,
         * getSerializedSize and VISIT never meet null.
         */
        private ContactsAdd() {
            firstName_ = "";
            lastName_ = "";
            phone_ = "";
        }

        /**
         * <code>InputUser User = 1;</code>
         */
        private CoreTypes.InputUser user_;

        /**
         * Never returns null: an unset user reads as the InputUser default instance, whereas
         * writeTo tests the field itself, so only a user that was actually set is encoded.
         */
        public CoreTypes.InputUser getUser() {
            return user_ == null ? CoreTypes.InputUser.getDefaultInstance() : user_;
        }

        /**
         * Null is rejected with NullPointerException; once set, the user cannot be cleared through
         * this setter.
         */
        private void setUser(CoreTypes.InputUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            user_ = value;
        }

        /**
         * <code>string FirstName = 2;</code>
         */
        private String firstName_;

        public String getFirstName() {
            return firstName_;
        }

        /**
         * Null is rejected so the never-null rule of the string fields holds; an empty string is
         * accepted and encodes the same as an unset field.
         */
        private void setFirstName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            firstName_ = value;
        }

        /**
         * <code>string LastName = 3;</code>
         */
        private String lastName_;

        public String getLastName() {
            return lastName_;
        }

        /**
         * Same null rule as setFirstName; the value is stored as given, without trimming or
         * validation.
         */
        private void setLastName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastName_ = value;
        }

        /**
         * <code>string Phone = 4;</code>
         */
        private String phone_;

        public String getPhone() {
            return phone_;
        }

        /**
         * Same null rule as the other string setters; nothing checks the text's format.
         */
        private void setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An explicitly set user is written even when it equals the default instance, costing
            // two bytes: tag 10 and a zero length.
            if (user_ != null) {
                output.writeMessage(1, user_);
            }
            // Empty strings count as unset and are skipped, so setting a name to an empty string
            // cannot be told apart on the wire from never setting it.
            if (!firstName_.isEmpty()) {
                output.writeString(2, firstName_);
            }
            if (!lastName_.isEmpty()) {
                output.writeString(3, lastName_);
            }
            if (!phone_.isEmpty()) {
                output.writeString(4, phone_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The size branches mirror writeTo's conditions one for one, so the cached size
            // matches the bytes writeTo produces.
            if (user_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, user_);
            }
            if (!firstName_.isEmpty()) {
                // computeStringSize counts the tag, a varint length and the UTF-8 byte count
                // rather than the char count; a five-letter ASCII name costs 1 + 1 + 5 = 7 bytes,
                // and non-ASCII letters take more than one byte each.
                size += CodedOutputStream
                    .computeStringSize(2, firstName_);
            }
            if (!lastName_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(3, lastName_);
            }
            if (!phone_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(4, phone_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts a builder from the default instance; the first setter call triggers copyOnWrite,
         * so the shared default is never modified.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Each setter calls copyOnWrite before delegating to the message's private setter, so a
         * message already returned by build is not changed by later builder calls.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ContactsAdd, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Null throws from the message's setter after copyOnWrite has already run; the
             * builder's values stay as they were.
             */
            public Builder setUser(CoreTypes.InputUser value) {
                copyOnWrite();
                instance.setUser(value);
                return this;
            }

            /**
             * The builder setters return this so calls can be chained; each one passes its value
             * straight to the matching private setter.
             */
            public Builder setFirstName(String value) {
                copyOnWrite();
                instance.setFirstName(value);
                return this;
            }

            public Builder setLastName(String value) {
                copyOnWrite();
                instance.setLastName(value);
                return this;
            }

            public Builder setPhone(String value) {
                copyOnWrite();
                instance.setPhone(value);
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
                    return new ContactsAdd();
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
                    ContactsAdd other = (ContactsAdd) arg1;
                    // With the merge visitor, two set users are merged field by field, and when
                    // only the other has a user that user is taken.
                    user_ = visitor.visitMessage(user_, other.user_);
                    // Non-empty stands in for presence, so merging takes the other's string only
                    // when it is non-empty; an empty string in the other message never clears this
                    // one.
                    firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                            !other.firstName_.isEmpty(), other.firstName_);
                    lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                            !other.lastName_.isEmpty(), other.lastName_);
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
                                // Tag 10 is field 1, length-delimited; when it appears more than
                                // once, the new user is layered onto the earlier one instead of
                                // replacing it.
                                case 10: {
                                    CoreTypes.InputUser.Builder subBuilder = null;
                                    // A builder of the earlier user is taken before reading,
                                    // because user_ is overwritten by the next statement.
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    // The freshly read user is stored first so that it stands
                                    // alone when no earlier value exists.
                                    user_ = input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry);
                                    // On a repeat, later scalar values win and repeated sub-fields
                                    // append, while fields absent from the new occurrence keep
                                    // their earlier values.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        // buildPartial returns the merged user without the
                                        // initialization check that build would perform.
                                        user_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    // Tag 18 is field 2; readStringRequireUtf8 rejects malformed
                                    // UTF-8 with InvalidProtocolBufferException, which reaches the
                                    // catch below, and the last occurrence of the field wins.
                                    String s = input.readStringRequireUtf8();
                                    
                                    firstName_ = s;
                                    break;
                                }
                                // Tag 26 is field 3 (3 << 3 | 2), read with the same UTF-8 check
                                // as the first name.
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    lastName_ = s;
                                    break;
                                }
                                // Tag 34 is field 4 (4 << 3 | 2), read the same way as the two
                                // name fields.
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    phone_ = s;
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
                // A completed parse falls into this case and returns the default instance, as in
                // the classes above.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ContactsAdd.class) {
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
         * Frozen default with empty strings and no user; getUser on it yields the InputUser
         * default instance.
         */
        private static final ContactsAdd DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ContactsAdd();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ContactsAdd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ContactsAdd> PARSER;

        /**
         * Shared parser, created on first call through the default instance.
         */
        public static Parser<ContactsAdd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request wrapping a single InputUser at field 1, with the same null handling and encoding
     * rules as the user field of ContactsAdd.
     */
    public static final class ContactsBlock extends
        GeneratedMessageLite<
            ContactsBlock, ContactsBlock.Builder> implements
        MessageLiteOrBuilder {
      private ContactsBlock() {
      }
      /**
       * Null means unset; it is only replaced by setUser, by merging or by parsing.
       */
      private CoreTypes.InputUser user_;

      /**
       * Substitutes the InputUser default instance for an unset user, so callers need no null
       * check.
       */
      public CoreTypes.InputUser getUser() {
        return user_ == null ? CoreTypes.InputUser.getDefaultInstance() : user_;
      }

      /**
       * Null is rejected; an explicit default InputUser is accepted and will be encoded.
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
        // Tests the raw field rather than calling getUser first, because getUser substitutes the
        // default instance and would make an unset user look present.
        if (user_ != null) {
          output.writeMessage(1, getUser());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // A set user adds tag 10, its length varint and its body; an explicitly set empty user
        // still adds 1 + 1 + 0 = 2 bytes.
        if (user_ != null) {
          size += CodedOutputStream
            .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
      }


      /**
       * Returns a builder seeded from the frozen default instance; nothing is copied until the
       * first setter.
       */
      public static ContactsBlock.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsBlock();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // The single field is a message, not a list, so there is nothing to freeze.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new ContactsBlock.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsBlock other = (ContactsBlock) arg1;
            // The merge visitor merges the two users when both are set, takes the other's when
            // only it is set and otherwise keeps this one.
            this.user_ = visitor.visitMessage(this.user_, other.user_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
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
                  case 10: {
                    // A repeated occurrence of the field is merged into the existing value
                    CoreTypes.InputUser.Builder subBuilder = null;
                    if (user_ != null) {
                      subBuilder = (CoreTypes.InputUser.Builder) user_.toBuilder();
                    }
                    // The new user is read in full before merging, so a failure inside it leaves
                    // the earlier value replaced by the partly read one.
                    user_ = input.readMessage(CoreTypes.InputUser.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(user_);
                      // buildPartial builds the merged user without checking initialization.
                      user_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The exception is annotated with this partial message and then wrapped, which gives
              // the same form as the single-expression version in the classes above.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O failures are converted to the protobuf exception type first, so callers see
              // one exception type for both cases.
              InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                  e.getMessage());
              ex.setUnfinishedMessage(this);
              throw new RuntimeException(ex);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Same double-checked creation as elsewhere: the unsynchronized check keeps the common
            // path lock-free once PARSER is set.
            if (PARSER == null) {    synchronized (ContactsBlock.class) {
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
       * Frozen default with no user; the Builder's base class starts from it.
       */
      private static final ContactsBlock DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsBlock();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Written once under the class lock in GET_PARSER and read without the lock afterwards,
       * which the volatile modifier makes safe.
       */
      private static volatile Parser<ContactsBlock> PARSER;

      /**
       * Builder whose single setter routes through copyOnWrite to the private setUser.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsBlock, ContactsBlock.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * Passing null throws from the message's setter after the builder has copied its instance.
         */
        public ContactsBlock.Builder setUser(CoreTypes.InputUser value) {
          copyOnWrite();
          instance.setUser(value);
          return this;
        }

      }
    }

    /**
     * Request carrying a list of 64-bit user IDs at field 1; the writer emits each ID as its own
     * tagged varint, while the reader accepts both that form and the packed form.
     */
    public static final class ContactsDelete extends
        GeneratedMessageLite<
            ContactsDelete, ContactsDelete.Builder> implements
        MessageLiteOrBuilder {
      private ContactsDelete() {
      }
      /**
       * Primitive long list that avoids boxing; it starts as the shared empty list and is copied
       * into a modifiable list on the first add.
       */
      private Internal.LongList userIDs_ = emptyLongList();

      /**
       * Exposes the internal list itself as List<Long>; elements are boxed when read through this
       * view.
       */
      public List<Long>
          getUserIDsList() {
        return userIDs_;
      }

      /**
       * Swaps a frozen or shared list for a modifiable copy; every path that adds IDs either calls
       * this or makes the same check first.
       */
      private void ensureUserIDsIsMutable() {
        if (!userIDs_.isModifiable()) {
          userIDs_ =
              mutableCopy(userIDs_);
         }
      }

      /**
       * Appends the values in iteration order after any existing IDs; duplicates are kept.
       */
      private void addAllUserIDs(
          Iterable<? extends Long> values) {
        ensureUserIDsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, userIDs_);
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        // One tag 8 and one varint per ID in list order, so a list of three IDs produces three
        // separate fields; an empty list writes nothing.
        for (int i = 0; i < userIDs_.size(); i++) {
          output.writeInt64(1, userIDs_.getLong(i));
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
          // dataSize sums only the varint bodies: for IDs [5, 300] that is 1 + 2 = 3 bytes, and a
          // negative ID always adds 10.
          int dataSize = 0;
          for (int i = 0; i < userIDs_.size(); i++) {
            dataSize += CodedOutputStream
              .computeInt64SizeNoTag(userIDs_.getLong(i));
          }
          // The bodies are added before the tags are counted, so an empty list contributes 0 bytes
          // in total.
          size += dataSize;
          // Adds one tag byte per element, since tag 8 always fits in one byte; for [5, 300] the
          // total is 3 + 2 = 5 bytes, matching what writeTo emits.
          size += 1 * getUserIDsList().size();
        }
        memoizedSerializedSize = size;
        return size;
      }


      public static ContactsDelete.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsDelete();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Freezing the long list makes later adds on a frozen message go through a copy.
            userIDs_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new ContactsDelete.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsDelete other = (ContactsDelete) arg1;
            // The merge visitor appends the other message's IDs after this message's, keeping
            // duplicates.
            this.userIDs_= visitor.visitLongList(
                this.userIDs_, other.userIDs_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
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
                    // Unknown tags, including field 1 sent with a wire type other than varint or
                    // length-delimited, are skipped rather than stored.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 8: {
                    // single unpacked element
                    ensureUserIDsIsMutable();
                    // Both the unpacked and the packed branch append to the same list, so a stream
                    // mixing the two forms yields every ID in stream order.
                    userIDs_.addLong(
                        input.readInt64());
                    break;
                  }
                  case 10: {
                    // packed elements
                    int length = input.readRawVarint32();
                    // readRawVarint32 first took the run's byte length; pushLimit bounds reads to
                    // that length, so the loop below stops exactly at the end of the packed run.
                    int limit = input.pushLimit(length);
                    // The copy is made only when the run holds bytes, so an empty packed run
                    // causes no allocation.
                    if (!userIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                      userIDs_ = mutableCopy(userIDs_);
                    }
                    // Each varint inside the run becomes one ID; reading past the pushed limit
                    // fails as a truncated message instead of consuming the next field.
                    while (input.getBytesUntilLimit() > 0) {
                      userIDs_.addLong(input.readInt64());
                    }
                    // popLimit restores the outer limit saved by pushLimit, which must happen
                    // before the next tag is read.
                    input.popLimit(limit);
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                  e.getMessage());
              ex.setUnfinishedMessage(this);
              throw new RuntimeException(ex);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (ContactsDelete.class) {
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


      private static final ContactsDelete DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsDelete();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<ContactsDelete> PARSER;

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsDelete, ContactsDelete.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * Accepts any Iterable; values are appended after existing IDs on the copied instance.
         */
        public ContactsDelete.Builder addAllUserIDs(
            Iterable<? extends Long> values) {
          copyOnWrite();
          instance.addAllUserIDs(values);
          return this;
        }

      }
    }

    /**
     * Request carrying a single 32-bit value at field 2, encoded as an unsigned varint; a value of
     * 0 is omitted.
     */
    public static final class ContactsGet extends
        GeneratedMessageLite<
            ContactsGet, ContactsGet.Builder> implements
        MessageLiteOrBuilder {
      private ContactsGet() {
      }
      /**
       * Kept in a signed int but written as uint32: a value with the top bit set, such as
       * 0xFFFFFFFF, is -1 in Java yet round-trips bit for bit.
       */
      private int crc32Hash_;

      /**
       * Accepts any int, including negatives, with no range check.
       */
      private void setCrc32Hash(int value) {

        crc32Hash_ = value;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Zero is the default and is not written, so an unset value and 0 encode identically.
        if (crc32Hash_ != 0) {
          output.writeUInt32(2, crc32Hash_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (crc32Hash_ != 0) {
          // Tag 16 takes one byte and the value one to five varint bytes, so 100 costs 1 + 1 = 2
          // bytes and -1 costs 1 + 5 = 6.
          size += CodedOutputStream
            .computeUInt32Size(2, crc32Hash_);
        }
        memoizedSerializedSize = size;
        return size;
      }


      public static ContactsGet.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsGet();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new ContactsGet.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsGet other = (ContactsGet) arg1;
            // The merge visitor takes the other value only when it is non-zero, so merging in a
            // zero leaves this value as it was.
            this.crc32Hash_ = visitor.visitInt(this.crc32Hash_ != 0, this.crc32Hash_, other.crc32Hash_ != 0, other.crc32Hash_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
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
                  // Tag 16 is field 2 (2 << 3) with varint wire type 0, matching what writeTo
                  // emits.
                  case 16: {
                    // readUInt32 returns the raw 32 bits as an int, so large unsigned values come
                    // back negative in Java.
                    crc32Hash_ = input.readUInt32();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                  e.getMessage());
              ex.setUnfinishedMessage(this);
              throw new RuntimeException(ex);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (ContactsGet.class) {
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


      private static final ContactsGet DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsGet();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<ContactsGet> PARSER;

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsGet, ContactsGet.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * Chains like the other builder setters; the value is stored through the private setter
         * after copyOnWrite.
         */
        public ContactsGet.Builder setCrc32Hash(int value) {
          copyOnWrite();
          instance.setCrc32Hash(value);
          return this;
        }

      }
    }

    /**
     * Paging request with an int32 offset at field 1 and an int32 limit at field 2; zero is the
     * default for both and is omitted, and neither value is range checked.
     */
    public static final class ContactsGetBlocked extends
        GeneratedMessageLite<
            ContactsGetBlocked, ContactsGetBlocked.Builder> implements
        MessageLiteOrBuilder {
      private ContactsGetBlocked() {
      }
      /**
       * Any int is accepted, including negatives, with no upper bound.
       */
      private int offset_;

      private void setOffset(int value) {

        offset_ = value;
      }

      /**
       * Zero means unset on the wire, so a limit of 0 cannot be told apart from an absent one.
       */
      private int limit_;

      private void setLimit(int value) {

        limit_ = value;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // writeInt32 sign-extends negatives to 64 bits, so a negative offset or limit costs ten
        // varint bytes after its tag.
        if (offset_ != 0) {
          output.writeInt32(1, offset_);
        }
        if (limit_ != 0) {
          output.writeInt32(2, limit_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Offset 20 adds 1 + 1 = 2 bytes, and offset 200 adds 1 + 2 = 3 because 200 exceeds one
        // varint byte.
        if (offset_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(1, offset_);
        }
        if (limit_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(2, limit_);
        }
        memoizedSerializedSize = size;
        return size;
      }


      public static ContactsGetBlocked.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsGetBlocked();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new ContactsGetBlocked.Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsGetBlocked other = (ContactsGetBlocked) arg1;
            // Each field is merged on its own: a non-zero other value wins, and a zero leaves this
            // value in place.
            this.offset_ = visitor.visitInt(this.offset_ != 0, this.offset_, other.offset_ != 0, other.offset_);
            this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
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
                  // Tag 8 is field 1 (offset) and tag 16 is field 2 (limit), both with varint wire
                  // type.
                  case 8: {
                    offset_ = input.readInt32();
                    break;
                  }
                  // readInt32 keeps the low 32 bits of the varint, so a ten-byte negative written
                  // by writeInt32 reads back as the same negative number.
                  case 16: {
                    limit_ = input.readInt32();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                  e.getMessage());
              ex.setUnfinishedMessage(this);
              throw new RuntimeException(ex);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (ContactsGetBlocked.class) {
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


      private static final ContactsGetBlocked DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsGetBlocked();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile Parser<ContactsGetBlocked> PARSER;

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsGetBlocked, ContactsGetBlocked.Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * Each setter copies the instance before the first change, so builders made from one
         * message do not affect each other.
         */
        public ContactsGetBlocked.Builder setOffset(int value) {
          copyOnWrite();
          instance.setOffset(value);
          return this;
        }

        public ContactsGetBlocked.Builder setLimit(int value) {
          copyOnWrite();
          instance.setLimit(value);
          return this;
        }

      }
    }

    /**
     * Request for top peers with offset at field 1, limit at field 2 and a category at field 3;
     * every field is omitted when it has its default, and the default category is Users.
     */
    public static final class ContactsGetTopPeers extends
        GeneratedMessageLite<ContactsGetTopPeers, ContactsGetTopPeers.Builder> implements
        MessageLiteOrBuilder {
      /**
       * Declared here but assigned in the static block further down; a static final field may be
       * assigned once in any static initializer.
       */
      private static final ContactsGetTopPeers DEFAULT_INSTANCE;

      private int offset_;
      private int limit_;
      /**
       * Raw enum number; 0, the number of Users, is the default and is never written.
       */
      private int category_;

      /**
       * Fields start at their Java defaults of 0, so a new instance already has the Users
       * category.
       */
      private ContactsGetTopPeers() {
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<ContactsGetTopPeers, Builder> implements
          MessageLiteOrBuilder {
        // Construct using ContactsGetTopPeers.newBuilder()
        private Builder() {
          // The base builder keeps the default instance and uses it to create the mutable instance
          // it edits.
          super(DEFAULT_INSTANCE);
        }

        public Builder setOffset(int offset) {
          copyOnWrite();
          instance.setOffset(offset);
          return this;
        }

        public Builder setLimit(int limit) {
          copyOnWrite();
          instance.setLimit(limit);
          return this;
        }

        /**
         * Null throws from the message's setter; the enum is stored as its number.
         */
        public Builder setCategory(Contacts.TopPeerCategory category) {
          copyOnWrite();
          instance.setCategory(category);
          return this;
        }

      }

      /**
       * Same dispatch as the other classes, but here the try sits inside the read loop, so each
       * iteration is guarded separately with the same outcome on failure.
       */
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
          Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsGetTopPeers();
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
            ContactsGetTopPeers other = (ContactsGetTopPeers) arg1;

            // Offset and limit merge like other int32 fields: a non-zero other value replaces this
            // one.
            offset_ = visitor.visitInt(offset_ != 0, offset_, other.offset_ != 0,
                other.offset_);
            limit_ = visitor.visitInt(limit_ != 0, limit_, other.limit_ != 0,
                other.limit_);
            // Presence is tested against 0, the number of Users, so merging in a message whose
            // category is Users never overrides this one's category.
            category_ = visitor.visitInt(category_ != 0, category_,
                other.category_ != 0, other.category_);
            MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              // Each tag read and its value read share one try, so a failure anywhere in an
              // iteration reports the message as filled up to that point.
              try {
                int tag = input.readTag();
                switch (tag) {
                  case 0: {
                    done = true;
                    break;
                  }
                  case 8: {
                    // Tags 8, 16 and 24 are fields 1, 2 and 3, all with varint wire type.
                    this.offset_ = input.readInt32();
                    break;
                  }
                  case 16: {
                    this.limit_ = input.readInt32();
                    break;
                  }
                  case 24: {
                    // The raw enum number is stored without being checked against
                    // Contacts.TopPeerCategory.
                    this.category_ = input.readEnum();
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
               // The annotated exception is wrapped in a RuntimeException, leaving the loop and
               // dynamicMethod at once.
               throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
               throw new RuntimeException(
                   (new InvalidProtocolBufferException(
                       e.getMessage())).setUnfinishedMessage(this));
              }
            }
          }
          // falls through to return the default instance

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Reads the volatile field once into a local so the common path costs a single
            // volatile read; it is read again under the lock before creating a parser.
            com.google.protobuf.Parser<ContactsGetTopPeers> parser = PARSER;
            if (parser == null) {
              synchronized (ContactsGetTopPeers.class) {
                parser = PARSER;
                if (parser == null) {
                  // The chained assignment publishes the new parser and also returns it through
                  // the local.
                  PARSER = parser = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order: offset, limit, then category.
        if (offset_ != 0) {
          output.writeInt32(1, offset_);
        }
        if (limit_ != 0) {
          output.writeInt32(2, limit_);
        }
        // Compares against the number of Users, which is 0, the proto3 default; Groups (1), for
        // example, is written as tag 24 followed by 1, two bytes in all.
        if (category_ != Contacts.TopPeerCategory.Users.getNumber()) {
          output.writeEnum(3, category_);
        }
      }

      public static ContactsGetTopPeers.Builder newBuilder() {
        return (ContactsGetTopPeers.Builder) DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public int getSerializedSize() {
        // This local shadows the inherited field of the same name: this.memoizedSerializedSize is
        // the cache, and the local is only a running total.
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1)
          return memoizedSerializedSize;

        // After the cache check the local is reset to 0 and summed field by field, as in the other
        // classes.
        memoizedSerializedSize = 0;
        if (offset_ != 0) {
          memoizedSerializedSize += CodedOutputStream.computeInt32Size(1, offset_);
        }
        if (limit_ != 0) {
          memoizedSerializedSize += CodedOutputStream.computeInt32Size(2, limit_);
        }
        if (category_ != Contacts.TopPeerCategory.Users.getNumber()) {
          memoizedSerializedSize += CodedOutputStream.computeEnumSize(3,
              category_);
        }
        // Only the final total goes into the cache field, so a partly built sum is never visible
        // there.
        this.memoizedSerializedSize = memoizedSerializedSize;
        return memoizedSerializedSize;
      }

      static {
        // Created and frozen during class initialization, before any builder or parser can reach
        // it.
        DEFAULT_INSTANCE = new ContactsGetTopPeers();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Created lazily by GET_PARSER; no other code assigns it.
       */
      private static volatile com.google.protobuf.Parser<ContactsGetTopPeers> PARSER;

      private void setOffset(int value) {

        offset_ = value;
      }

      private void setLimit(int value) {

        limit_ = value;
      }

      /**
       * Rejects null and stores the constant's number, so encoding needs no enum lookup.
       */
      private void setCategory(Contacts.TopPeerCategory value) {
        if (value == null) {
          throw new NullPointerException();
        }

        // The int field can also hold numbers with no enum constant when they arrive by parsing.
        category_ = value.getNumber();
      }

    }

    /**
     * Request carrying a list of PhoneContact entries at field 1 and a boolean at field 2;
     * contacts are appended through the Builder, and the flag is omitted when false.
     */
    public static final class ContactsImport extends
        GeneratedMessageLite<ContactsImport, ContactsImport.Builder> implements
        MessageLiteOrBuilder {
      private static final ContactsImport DEFAULT_INSTANCE;

      private int bitField0_;
      /**
       * Starts as the shared empty list at field initialization, which runs before the constructor
       * body.
       */
      private Internal.ProtobufList<CoreTypes.PhoneContact> contacts_ = emptyProtobufList();
      /**
       * false is the default and is never written.
       */
      private boolean replace_;

      private ContactsImport() {
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<ContactsImport, Builder> implements
          MessageLiteOrBuilder {
        // Construct using ContactsImport.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Adds the given contacts after any already present, in iteration order.
         */
        public Builder addAllContacts(
            Iterable<? extends CoreTypes.PhoneContact> values) {
          copyOnWrite();
          instance.addAllContacts(values);
          return this;
        }

        /**
         * Stores the flag through copyOnWrite like the other builder setters.
         */
        public Builder setReplace(boolean value) {
          copyOnWrite();
          instance.setReplace(value);
          return this;
        }

      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
          Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsImport();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Freezes the list; the boolean needs no freezing.
            contacts_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsImport other = (ContactsImport) arg1;

            // The merge visitor appends the other message's contacts after this message's.
            contacts_ = visitor.visitList(contacts_, other.contacts_);
            // For booleans the value itself serves as presence, so merging can turn false into
            // true but never true into false.
            replace_ = visitor.visitBoolean(replace_, replace_, other.replace_,
                other.replace_);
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
                int tag = input.readTag();
                switch (tag) {
                  case 0: {
                    done = true;
                    break;
                  }
                  case 10: {
                    // The first contact read copies the shared or frozen list; later ones reuse
                    // the copy.
                    if (!contacts_.isModifiable()) {
                      contacts_ = GeneratedMessageLite
                          .mutableCopy(contacts_);
                    }
                    // Each tag 10 parses one PhoneContact and appends it, keeping the order of the
                    // input.
                    contacts_.add(
                        input.readMessage(CoreTypes.PhoneContact.parser(),
                            extensionRegistry));
                    break;
                  }
                  // Tag 16 is field 2 with varint wire type.
                  case 16: {
                    // readBool treats any non-zero varint as true, so a value of 2 reads as true.
                    this.replace_ = input.readBool();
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
               throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
               throw new RuntimeException(
                   (new InvalidProtocolBufferException(
                       e.getMessage())).setUnfinishedMessage(this));
              }
            }
          }
          // falls through to return the default instance

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ContactsImport> parser = PARSER;
            if (parser == null) {
              synchronized (ContactsImport.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Every contact is written as its own field 1 record, in list order.
        for (int i = 0; i < contacts_.size(); i++) {
          output.writeMessage(1, contacts_.get(i));
        }
        // Only true is written, costing two bytes: tag 16 and the value 1.
        if (replace_) {
          output.writeBool(2, replace_);
        }
      }

      public static ContactsImport.Builder newBuilder() {
        return (ContactsImport.Builder) DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1)
          return memoizedSerializedSize;

        // The local shadowing the cache field is reset and summed here, as in ContactsGetTopPeers.
        memoizedSerializedSize = 0;
        for (int i = 0; i < contacts_.size(); i++) {
          memoizedSerializedSize += CodedOutputStream.computeMessageSize(1,
              contacts_.get(i));
        }
        // computeBoolSize is 1 + 1 = 2 for field 2, matching the two bytes writeTo emits for true.
        if (replace_) {
          memoizedSerializedSize += CodedOutputStream.computeBoolSize(2, replace_);
        }
        this.memoizedSerializedSize = memoizedSerializedSize;
        return memoizedSerializedSize;
      }

      static {
        DEFAULT_INSTANCE = new ContactsImport();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<ContactsImport> PARSER;

      /**
       * Reads the field once into a local and swaps in a modifiable copy only when the current
       * list is frozen or shared.
       */
      private void ensureContactsIsMutable() {
        Internal.ProtobufList<CoreTypes.PhoneContact> tmp = contacts_;

        // After the first call the list is modifiable, so later calls do nothing.
        if (!tmp.isModifiable()) {
          contacts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      /**
       * Appends in iteration order to the list made modifiable just before.
       */
      private void addAllContacts(
          Iterable<? extends CoreTypes.PhoneContact> values) {
        ensureContactsIsMutable();
        // The library's addAll copies the elements in, leaving the caller's Iterable untouched.
        AbstractMessageLite.addAll(values, contacts_);
      }

      /**
       * Any boolean is accepted; false is treated as unset when encoding.
       */
      private void setReplace(boolean value) {

        replace_ = value;
      }

    }

    /**
     * Reply holding ContactUser entries at field 1, User records at field 2 and a boolean at field
     * 3; its Builder has no setters, so instances are filled only by parsing or merging.
     */
    public static final class ContactsImported extends
        GeneratedMessageLite<ContactsImported, ContactsImported.Builder> implements
        MessageLiteOrBuilder {
      private static final ContactsImported DEFAULT_INSTANCE;

      private int bitField0_;
      /**
       * Both lists start as the shared empty list and are copied before the first add.
       */
      private Internal.ProtobufList<CoreTypes.ContactUser> contactUsers_ = emptyProtobufList();
      private Internal.ProtobufList<CoreTypes.User> users_ = emptyProtobufList();
      /**
       * Only true is written, as tag 24 and the value 1.
       */
      private boolean empty_;

      /**
       * The lists are already set by their field initializers, so the constructor has nothing to
       * do.
       */
      private ContactsImported() {
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<ContactsImported, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
          Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsImported();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Both lists are frozen together with the message.
            contactUsers_.makeImmutable();
            users_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsImported other = (ContactsImported) arg1;

            // With the merge visitor each list appends the other's elements after its own.
            contactUsers_ = visitor.visitList(contactUsers_,
                other.contactUsers_);
            users_ = visitor.visitList(users_, other.users_);
            // As with other booleans here, merging can set the flag but never clear it.
            empty_ = visitor.visitBoolean(empty_, empty_, other.empty_, other.empty_);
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
                int tag = input.readTag();
                switch (tag) {
                  case 0: {
                    done = true;
                    break;
                  }
                  // Tag 10 adds one ContactUser, copying the list first if it is still shared or
                  // frozen.
                  case 10: {
                    if (!contactUsers_.isModifiable()) {
                      contactUsers_ = GeneratedMessageLite
                          .mutableCopy(contactUsers_);
                    }
                    contactUsers_.add(
                        input.readMessage(CoreTypes.ContactUser.parser(),
                            extensionRegistry));
                    break;
                  }
                  // Tag 18 is field 2; each occurrence adds one User.
                  case 18: {
                    if (!users_.isModifiable()) {
                      users_ = GeneratedMessageLite.mutableCopy(users_);
                    }
                    users_.add(input.readMessage(CoreTypes.User.parser(),
                        extensionRegistry));
                    break;
                  }
                  // Tag 24 is field 3 (3 << 3) with varint wire type; the last occurrence wins.
                  case 24: {
                    this.empty_ = input.readBool();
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
               throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
               throw new RuntimeException(
                   (new InvalidProtocolBufferException(
                       e.getMessage())).setUnfinishedMessage(this));
              }
            }
          }
          // falls through to return the default instance

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ContactsImported> parser = PARSER;
            if (parser == null) {
              synchronized (ContactsImported.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Lists are written in field order, contact users before users, followed by the flag.
        for (int i = 0; i < contactUsers_.size(); i++) {
          output.writeMessage(1, contactUsers_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
          output.writeMessage(2, users_.get(i));
        }
        // The flag is written last, matching its field number 3.
        if (empty_) {
          output.writeBool(3, empty_);
        }
      }

      @Override
      public int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1)
          return memoizedSerializedSize;

        memoizedSerializedSize = 0;
        // Each list element adds its tag byte, length varint and body to the running total.
        for (int i = 0; i < contactUsers_.size(); i++) {
          memoizedSerializedSize += CodedOutputStream.computeMessageSize(1,
              contactUsers_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
          memoizedSerializedSize += CodedOutputStream.computeMessageSize(2,
              users_.get(i));
        }
        if (empty_) {
          memoizedSerializedSize += CodedOutputStream.computeBoolSize(3, empty_);
        }
        this.memoizedSerializedSize = memoizedSerializedSize;
        return memoizedSerializedSize;
      }

      static {
        DEFAULT_INSTANCE = new ContactsImported();
        DEFAULT_INSTANCE.makeImmutable();
      }

      private static volatile com.google.protobuf.Parser<ContactsImported> PARSER;

      /**
       * Shared parser, created on first use through GET_PARSER.
       */
      public static com.google.protobuf.Parser<ContactsImported> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Returns the internal list itself, not a copy.
       */
      public List<CoreTypes.ContactUser> getContactUsersList() {
        return this.contactUsers_;
      }

      public int getContactUsersCount() {
        return this.contactUsers_.size();
      }

      /**
       * Returns the internal list; on a frozen message it rejects changes.
       */
      public List<CoreTypes.User> getUsersList() {
        return this.users_;
      }

    }

    /**
     * Reply holding phone contacts at field 1, contact users at 2, a boolean at 3, users at 4, a
     * boolean at 5 and a uint32 at 6; fields are written in field-number order, so lists and
     * scalars alternate on the wire.
     */
    public static final class ContactsMany extends
        GeneratedMessageLite<ContactsMany, ContactsMany.Builder> implements
        MessageLiteOrBuilder {
      /**
       * All three lists start as the shared empty list, so an empty reply needs no allocation.
       */
      private ContactsMany() {
        contacts_ = emptyProtobufList();
        contactUsers_ = emptyProtobufList();
        users_ = emptyProtobufList();
      }
      private int bitField0_;
      private Internal.ProtobufList<CoreTypes.PhoneContact> contacts_;
      private Internal.ProtobufList<CoreTypes.ContactUser> contactUsers_;
      /**
       * Written as field 3 only when true.
       */
      private boolean modified_;
      private Internal.ProtobufList<CoreTypes.User> users_;
      /**
       * Written as field 5 only when true.
       */
      private boolean empty_;
      /**
       * Signed in Java but encoded as uint32, so values with the top bit set read back negative
       * and cost five varint bytes.
       */
      private int hash_;

      /**
       * Returns the internal list; getContactUsersCount and getContactUsers read the same list.
       */
      public List<CoreTypes.ContactUser> getContactUsersList() {
        return contactUsers_;
      }
      public int getContactUsersCount() { return contactUsers_.size(); }
      public CoreTypes.ContactUser getContactUsers(int index) { return contactUsers_.get(index); }
      public List<CoreTypes.User> getUsersList() {
        return users_;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Each list element becomes its own tagged record, so an empty list writes nothing.
        for (int i = 0; i < contacts_.size(); i++) {
          output.writeMessage(1, contacts_.get(i));
        }
        for (int i = 0; i < contactUsers_.size(); i++) {
          output.writeMessage(2, contactUsers_.get(i));
        }
        // The comparison with false is the same as testing the value, so only true is written.
        if (modified_ != false) {
          output.writeBool(3, modified_);
        }
        // Users are written after the field 3 flag, following the numbering rather than grouping
        // the lists together.
        for (int i = 0; i < users_.size(); i++) {
          output.writeMessage(4, users_.get(i));
        }
        if (empty_ != false) {
          output.writeBool(5, empty_);
        }
        // Zero is skipped; a non-zero value goes out as tag 48 and an unsigned varint of one to
        // five bytes.
        if (hash_ != 0) {
          output.writeUInt32(6, hash_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The size loops follow the same field order and conditions as writeTo, so the cached
        // total matches its output.
        for (int i = 0; i < contacts_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(1, contacts_.get(i));
        }
        for (int i = 0; i < contactUsers_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, contactUsers_.get(i));
        }
        if (modified_ != false) {
          size += CodedOutputStream
            .computeBoolSize(3, modified_);
        }
        for (int i = 0; i < users_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(4, users_.get(i));
        }
        if (empty_ != false) {
          size += CodedOutputStream
            .computeBoolSize(5, empty_);
        }
        // A value of -1 adds 1 + 5 = 6 bytes, and 1 adds 1 + 1 = 2.
        if (hash_ != 0) {
          size += CodedOutputStream
            .computeUInt32Size(6, hash_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Parser<ContactsMany> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
      @SuppressWarnings("unchecked")
      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsMany();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // All three lists are frozen; scalar fields need no freezing.
          case MAKE_IMMUTABLE: {
            contacts_.makeImmutable();
            contactUsers_.makeImmutable();
            users_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ContactsMany other = (ContactsMany) arg1;
            // Lists append on merge, with this message's elements first.
            contacts_= visitor.visitList(contacts_, other.contacts_);
            contactUsers_= visitor.visitList(contactUsers_, other.contactUsers_);
            // Booleans use their own value as presence, so a merge can set each flag but not clear
            // it.
            modified_= visitor.visitBoolean(
                modified_ != false, modified_,
                other.modified_ != false, other.modified_);
            users_= visitor.visitList(users_, other.users_);
            empty_= visitor.visitBoolean(
                empty_ != false, empty_,
                other.empty_ != false, other.empty_);
            // The int merges like other scalars: a non-zero other value replaces this one.
            hash_= visitor.visitInt(
                hash_ != 0, hash_,
                other.hash_ != 0, other.hash_);
            if (visitor == MergeFromVisitor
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
                  // Tag 10 is field 1; each occurrence appends one PhoneContact.
                  case 10: {
                    if (!contacts_.isModifiable()) {
                      contacts_ =
                          GeneratedMessageLite.mutableCopy(contacts_);
                    }
                    contacts_.add(
                        input.readMessage(CoreTypes.PhoneContact.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 18 is field 2; each occurrence appends one ContactUser.
                  case 18: {
                    if (!contactUsers_.isModifiable()) {
                      contactUsers_ =
                          GeneratedMessageLite.mutableCopy(contactUsers_);
                    }
                    contactUsers_.add(
                        input.readMessage(CoreTypes.ContactUser.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 24 is field 3, a varint-encoded boolean.
                  case 24: {

                    // Any non-zero varint reads as true.
                    modified_ = input.readBool();
                    break;
                  }
                  // Tag 34 is field 4 (4 << 3 | 2); each occurrence appends one User.
                  case 34: {
                    if (!users_.isModifiable()) {
                      users_ =
                          GeneratedMessageLite.mutableCopy(users_);
                    }
                    users_.add(
                        input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                    break;
                  }
                  // Tag 40 is field 5 (5 << 3), a varint-encoded boolean.
                  case 40: {

                    empty_ = input.readBool();
                    break;
                  }
                  // Tag 48 is field 6 (6 << 3) with varint wire type.
                  case 48: {

                    // The raw 32 bits are kept, matching how writeTo emits the field as uint32.
                    hash_ = input.readUInt32();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (java.io.IOException e) {
              com.google.protobuf.InvalidProtocolBufferException exception =
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked lazy creation guarded by the class lock, as in the other classes.
            if (PARSER == null) {
              synchronized (ContactsMany.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<ContactsMany> PARSER;


      private static final ContactsMany DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsMany();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Builder without setters, seeded from the default instance.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsMany, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

      }
    }

    /**
     * Request naming a category enum at field 1 and an InputPeer at field 2; both setters reject
     * null through Objects.requireNonNull.
     */
    public static final class ContactsResetTopPeer extends
        GeneratedMessageLite<ContactsResetTopPeer, ContactsResetTopPeer.Builder> implements
        MessageLiteOrBuilder {
      private ContactsResetTopPeer() {
      }
      /**
       * Holds the raw enum number, not the enum, so numbers unknown to Contacts.TopPeerCategory can be
       * stored.
       */
      private int category_;
      /**
       * Null means unset; getPeer then returns the InputPeer default instance.
       */
      private CoreTypes.InputPeer peer_;

      /**
       * requireNonNull throws NullPointerException for null; otherwise the constant's number is
       * stored.
       */
      private void setCategory(Contacts.TopPeerCategory value) {
        Objects.requireNonNull(value);
        category_ = value.getNumber();
      }

      /**
       * Never returns null, so callers can read the peer without a check.
       */
      public CoreTypes.InputPeer getPeer() {
        return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
      }

      /**
       * Null is rejected; once set, the peer cannot be cleared through this setter.
       */
      private void setPeer(CoreTypes.InputPeer value) {
        Objects.requireNonNull(value);
        peer_ = value;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Category 0 (Users) is omitted; any other number, including one with no enum constant, is
        // written.
        if (category_ != Contacts.TopPeerCategory.Users.getNumber()) {
          output.writeEnum(1, category_);
        }
        // Tests the raw field so an unset peer writes nothing, while an explicitly set default
        // peer still writes two bytes.
        if (peer_ != null) {
          output.writeMessage(2, getPeer());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Size branches mirror writeTo, so Groups adds 1 + 1 = 2 bytes and Users adds none.
        if (category_ != Contacts.TopPeerCategory.Users.getNumber()) {
          size += CodedOutputStream
            .computeEnumSize(1, category_);
        }
        if (peer_ != null) {
          size += CodedOutputStream
            .computeMessageSize(2, getPeer());
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Builder seeded from the frozen default instance.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @SuppressWarnings("unchecked")
      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsResetTopPeer();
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
            ContactsResetTopPeer other = (ContactsResetTopPeer) arg1;
            // Presence is a non-zero number, so merging in the Users category leaves this category
            // unchanged.
            category_= visitor.visitInt(
                category_ != 0, category_,
                other.category_ != 0, other.category_);
            // Peers merge field by field when both are set; when only the other has one, it is
            // taken.
            peer_ = visitor.visitMessage(peer_, other.peer_);
            if (visitor == MergeFromVisitor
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
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 8 is field 1 with varint wire type; the number is kept as read, so it is
                  // written out again unchanged even when no TopPeerCategory constant has it.
                  case 8: {
                    int rawValue = input.readEnum();

                    category_ = rawValue;
                    break;
                  }
                  // Tag 18 is field 2; a repeated peer is merged onto the earlier one through its
                  // builder.
                  case 18: {
                    CoreTypes.InputPeer.Builder subBuilder = null;
                    if (peer_ != null) {
                      subBuilder = peer_.toBuilder();
                    }
                    // The new peer replaces the old reference first; the builder taken above still
                    // holds the earlier value to merge into.
                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(peer_);
                      peer_ = subBuilder.buildPartial();
                    }

                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (java.io.IOException e) {
              com.google.protobuf.InvalidProtocolBufferException exception =
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Same lazy, locked parser creation as the other classes.
            if (PARSER == null) {
              synchronized (ContactsResetTopPeer.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<ContactsResetTopPeer> PARSER;


      /**
       * Frozen default with category Users and no peer.
       */
      private static final ContactsResetTopPeer DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsResetTopPeer();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Builder whose setters cast the base instance to this type before calling the private
       * setters.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsResetTopPeer, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * The value is stored as the constant's number on a copied instance.
         */
        public Builder setCategory(Contacts.TopPeerCategory value) {
          copyOnWrite();
          ((ContactsResetTopPeer) instance).setCategory(value);
          return this;
        }

        /**
         * Null throws from requireNonNull inside the message's setter.
         */
        public Builder setPeer(CoreTypes.InputPeer value) {
          copyOnWrite();
          ((ContactsResetTopPeer) instance).setPeer(value);
          return this;
        }
      }
    }

    /**
     * Request with one UTF-8 string at field 1; an empty string is treated as unset.
     */
    public static final class ContactsSearch extends
        GeneratedMessageLite<ContactsSearch, ContactsSearch.Builder> implements
        MessageLiteOrBuilder {
      /**
       * The field starts empty rather than null, so isEmpty checks are always safe.
       */
      private ContactsSearch() {
        q_ = "";
      }
      /**
       * Never null; it is set only by the constructor, by setQ after a null check, by merging or
       * by parsing.
       */
      private String q_;
      /**
       * Returns an empty string when no text was set or sent.
       */
      public String getQ() {
        return q_;
      }
      /**
       * Rejects null; an empty string is accepted and then encodes as absent.
       */
      private void setQ(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        q_ = value;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Text is written only when non-empty, as tag 10, a length varint and the UTF-8 bytes.
        if (!q_.isEmpty()) {
          output.writeString(1, getQ());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Four ASCII characters add 1 + 1 + 4 = 6 bytes; characters outside ASCII take two to four
        // UTF-8 bytes each.
        if (!q_.isEmpty()) {
          size += CodedOutputStream
            .computeStringSize(1, getQ());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @SuppressWarnings("unchecked")
      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ContactsSearch();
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
            ContactsSearch other = (ContactsSearch) arg1;
            // Non-empty stands in for presence, so an empty string in the other message never
            // clears this one.
            q_ = visitor.visitString(
                !q_.isEmpty(), q_,
                !other.q_.isEmpty(), other.q_);
            if (visitor == MergeFromVisitor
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
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 10 is field 1 with length-delimited wire type.
                  case 10: {
                    // Malformed UTF-8 fails the parse through the catch below; the last occurrence
                    // of the field wins.
                    String s = input.readStringRequireUtf8();

                    q_ = s;
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (java.io.IOException e) {
              com.google.protobuf.InvalidProtocolBufferException exception =
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (ContactsSearch.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      private static volatile Parser<ContactsSearch> PARSER;


      private static final ContactsSearch DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ContactsSearch();
        DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Builder with one chained setter for the text.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ContactsSearch, Builder> implements
          MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Null throws after copyOnWrite, from the message's setter.
         */
        public Builder setQ(String value) {
          copyOnWrite();
          ((ContactsSearch) instance).setQ(value);
          return this;
        }
      }
    }

    /**
     * Reply carrying a category at field 1, an int32 count at 2, TopPeer entries at 3, User
     * records at 4 and Group records at 5; its Builder has no setters, so instances come from
     * parsing or merging.
     */
    public static final class ContactsTopPeers extends
            GeneratedMessageLite<ContactsTopPeers, ContactsTopPeers.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Assigned by its initializer before the static block below runs, because static
         * initializers execute in textual order; PARSER needs no initializer.
         */
        private static final ContactsTopPeers DEFAULT_INSTANCE = new ContactsTopPeers();
        private static volatile Parser<ContactsTopPeers> PARSER;
        private int bitField0_;
        /**
         * Raw enum number; 0 (Users) is the default and is omitted.
         */
        private int category_;
        /**
         * Zero is omitted on the wire, so a count of 0 and an absent count read the same.
         */
        private int count_;
        private Internal.ProtobufList<CoreTypes.Group> groups_ = emptyProtobufList();
        private Internal.ProtobufList<Contacts.TopPeer> peers_ = emptyProtobufList();
        private Internal.ProtobufList<CoreTypes.User> users_ = emptyProtobufList();

        private ContactsTopPeers() {
        }

        public static Parser<ContactsTopPeers> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default instance during class initialization, after its initializer has
            // created it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Counts the entries in the internal peer list.
         */
        public int getPeersCount() {
            return this.peers_.size();
        }

        /**
         * The index must lie within 0 to getPeersCount() minus 1; any other index throws from the
         * list.
         */
        public Contacts.TopPeer getPeers(int i) {
            return this.peers_.get(i);
        }

        public List<CoreTypes.User> getUsersList() {
            return this.users_;
        }

        public List<CoreTypes.Group> getGroupsList() {
            return this.groups_;
        }

        /**
         * Fields are written in field-number order: category, count, peers, users, then groups.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int groupIndex = 0;
            // Users, number 0, is the default category and is skipped.
            if (this.category_ != Contacts.TopPeerCategory.Users.getNumber()) {
                codedOutputStream.writeEnum(1, this.category_);
            }
            int count = this.count_;
            if (count != 0) {
                codedOutputStream.writeInt32(2, count);
            }
            for (int i = 0; i < this.peers_.size(); i++) {
                codedOutputStream.writeMessage(3, this.peers_.get(i));
            }
            for (int i = 0; i < this.users_.size(); i++) {
                codedOutputStream.writeMessage(4, this.users_.get(i));
            }
            // The while loop with groupIndex writes groups as field 5 in list order, as the for
            // loops above do for the other lists.
            while (groupIndex < this.groups_.size()) {
                codedOutputStream.writeMessage(5, this.groups_.get(groupIndex));
                groupIndex++;
            }
        }

        /**
         * The cache check returns early once a size has been stored; -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            // The cached size is read once into a local before the early return.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.category_ != Contacts.TopPeerCategory.Users.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.category_);
            }
            int count = this.count_;
            if (count != 0) {
                size += CodedOutputStream.computeInt32Size(2, count);
            }
            for (int i = 0; i < this.peers_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.peers_.get(i));
            }
            for (int i = 0; i < this.users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, this.users_.get(i));
            }
            // Each group adds its tag byte, length varint and body, matching the loop in writeTo.
            for (int i = 0; i < this.groups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.groups_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same operations as the other classes, written as a switch whose branches return
         * directly.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object obj, Object obj2) {
            boolean done = false;
            // Each branch returns at once except MERGE_FROM_STREAM, which breaks out to the final
            // return of the default instance; a method with no branch reaches the default branch's
            // exception.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContactsTopPeers();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // All three lists are frozen along with the message.
                case MAKE_IMMUTABLE:
                    this.peers_.makeImmutable();
                    this.users_.makeImmutable();
                    this.groups_.makeImmutable();
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Same double-checked creation as elsewhere, reading the volatile field into a
                // local first.
                case GET_PARSER:
                    Parser<ContactsTopPeers> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContactsTopPeers.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Serves merging and equality through the visitor passed in.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ContactsTopPeers other = (ContactsTopPeers) obj2;
                    int category = this.category_;
                    boolean hasCategory = category != 0;
                    int otherCategory = other.category_;
                    // Presence is a non-zero category, so merging in Users keeps this category.
                    this.category_ = visitor.visitInt(hasCategory, category, otherCategory != 0, otherCategory);
                    int count = this.count_;
                    boolean hasCount = count != 0;
                    int otherCount = other.count_;
                    // The count merges like other int32 fields: a non-zero other count wins.
                    this.count_ = visitor.visitInt(hasCount, count, otherCount != 0, otherCount);
                    // The three lists append the other's elements after their own when merging.
                    this.peers_ = visitor.visitList(this.peers_, other.peers_);
                    this.users_ = visitor.visitList(this.users_, other.users_);
                    this.groups_ = visitor.visitList(this.groups_, other.groups_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Reads tags until the end of input or an end-group tag, appending list elements
                // and overwriting scalars.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    // The try sits inside the loop, so each tag is handled under its own guard.
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // The if-chain matches tags 8 category, 16 count, 26 peers, 34 users
                            // and 42 groups; 0 marks the end of input.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // The enum number is stored unchecked, as in the other category
                                // fields.
                                this.category_ = codedInputStream.readEnum();
                            } else if (readTag == 16) {
                                // Tag 16 is field 2; the last count read wins.
                                this.count_ = codedInputStream.readInt32();
                            } else if (readTag == 26) {
                                // Tag 26 is field 3 (3 << 3 | 2); the list is copied before the
                                // first peer is added.
                                if (!this.peers_.isModifiable()) {
                                    this.peers_ = GeneratedMessageLite.mutableCopy(this.peers_);
                                }
                                // Each peer is parsed by TopPeer's own parser and appended in
                                // order.
                                this.peers_.add(codedInputStream.readMessage(Contacts.TopPeer.parser(),
                                        extensionRegistryLite));
                            } else if (readTag == 34) {
                                if (!this.users_.isModifiable()) {
                                    this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
                                }
                                this.users_.add(codedInputStream.readMessage(CoreTypes.User.parser(),
                                        extensionRegistryLite));
                            } else if (readTag == 42) {
                                if (!this.groups_.isModifiable()) {
                                    this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
                                }
                                this.groups_.add(
                                        codedInputStream.readMessage(CoreTypes.Group.parser(),
                                                extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                // Any other tag is skipped; only an end-group tag stops the loop
                                // here.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception is annotated with this partly filled message before
                            // being wrapped.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                    e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Leaves the switch to reach the final return after a complete parse.
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only by the break after MERGE_FROM_STREAM; the parsed values are in this
            // instance, not in what is returned.
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder without setters, seeded from the default instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ContactsTopPeers, ContactsTopPeers.Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(ContactsTopPeers.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Request wrapping a single InputUser carried at field 2 (tag 18); writeTo and the parser both
     * use field 2, and nothing is sent at field 1.
     */
    public static final class ContactsUnblock extends
            GeneratedMessageLite<ContactsUnblock, ContactsUnblock.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Assigned at declaration, so it already exists when the static block below freezes it.
         */
        private static final ContactsUnblock DEFAULT_INSTANCE = new ContactsUnblock();
        private static volatile Parser<ContactsUnblock> PARSER;
        /**
         * Null means unset; getUser then substitutes the InputUser default instance.
         */
        private CoreTypes.InputUser user_;

        private ContactsUnblock() {
        }

        /**
         * Builder seeded from the frozen default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        static {
            // Freezing during class initialization stops any later change to the shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Reads the field once and returns the default instance when it is null, so callers never
         * see null.
         */
        public CoreTypes.InputUser getUser() {
            CoreTypes.InputUser user = this.user_;
            return user == null ? CoreTypes.InputUser.getDefaultInstance()
                    : user;
        }

        /**
         * requireNonNull rejects null; the user cannot be cleared through this setter.
         */
        private void setUser(CoreTypes.InputUser user) {
            Objects.requireNonNull(user);
            this.user_ = user;
        }

        /**
         * Writes nothing when no user was set.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The user goes out at field 2, so a reader expecting field 1 would skip it as an
            // unknown field.
            if (this.user_ != null) {
                codedOutputStream.writeMessage(2, getUser());
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once it has been computed.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.user_ != null) {
                // A set user adds tag 18, its length varint and its body; an explicitly set empty
                // user adds 1 + 1 + 0 = 2 bytes.
                size = 0 + CodedOutputStream.computeMessageSize(2, getUser());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object obj, Object obj2) {
            boolean done = false;
            // Branches return directly; only the parse branch breaks to the final return.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContactsUnblock();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ContactsUnblock> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContactsUnblock.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case VISIT:
                    // The merge visitor merges two set users field by field, or takes the other's
                    // user when this one is unset.
                    this.user_ = ((GeneratedMessageLite.Visitor) obj).visitMessage(this.user_,
                            ((ContactsUnblock) obj2).user_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    // Reads until end of input or an end-group tag; each iteration is guarded by
                    // its own try.
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 18) {
                                // Tag 18 is field 2, length-delimited; a builder of any earlier
                                // user is taken before the field is overwritten.
                                CoreTypes.InputUser current = this.user_;
                                CoreTypes.InputUser.Builder builder = current != null
                                        ? (CoreTypes.InputUser.Builder) current.toBuilder()
                                        : null;
                                // The newly read user is stored first and then, on a repeat,
                                // merged onto the earlier value.
                                CoreTypes.InputUser read = codedInputStream.readMessage(CoreTypes.InputUser.parser(), extensionRegistryLite);
                                this.user_ = read;
                                // On a repeat, later scalar values win and fields missing from the
                                // new occurrence keep their earlier values.
                                if (builder != null) {
                                    builder.mergeFrom(read);
                                    this.user_ = (CoreTypes.InputUser) builder.buildPartial();
                                }
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                    e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after the parse loop ends; the parsed user is in this instance.
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ContactsUnblock, ContactsUnblock.Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(ContactsUnblock.DEFAULT_INSTANCE);
            }

            /**
             * Copies the instance before storing, so messages already built are not changed.
             */
            public Builder setUser(CoreTypes.InputUser user) {
                copyOnWrite();
                ((ContactsUnblock) this.instance).setUser(user);
                return this;
            }
        }
    }

    /**
     * Entry pairing a Peer at field 1 with a float at field 2, an int64 at field 3 and an int64 at
     * field 100; only the peer and the float have public getters.
     */
    public static final class TopPeer extends
            GeneratedMessageLite<TopPeer, TopPeer.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Assigned at declaration and frozen by the static block below.
         */
        private static final TopPeer DEFAULT_INSTANCE = new TopPeer();
        private static volatile Parser<TopPeer> PARSER;
        /**
         * Written as field 3 only when non-zero.
         */
        private long lastUpdate_;
        /**
         * Null means unset; getPeer substitutes the Peer default instance.
         */
        private CoreTypes.Peer peer_;
        /**
         * Presence is rate != 0.0F, and -0.0F compares equal to 0.0F, so a negative-zero rate is
         * not written and reads back as 0.0; NaN is non-zero and is written.
         */
        private float rate_;
        /**
         * Written at field 100 only when non-zero.
         */
        private long teamID_;

        private TopPeer() {
        }

        /**
         * Shared parser, also used when ContactsTopPeers parses its peer list.
         */
        public static Parser<TopPeer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Never returns null; an unset peer reads as the Peer default instance.
         */
        public CoreTypes.Peer getPeer() {
            CoreTypes.Peer peer = this.peer_;
            return peer == null ? CoreTypes.Peer.getDefaultInstance() : peer;
        }

        /**
         * Returns 0.0 both when the rate was absent and when it was sent as zero.
         */
        public float getRate() {
            return this.rate_;
        }

        /**
         * Fields are written in field-number order: 1, 2, 3 and then 100.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(1, getPeer());
            }
            // The float is read into a local once and then tested and written.
            float rate = this.rate_;
            if (rate != 0.0F) {
                // Floats are fixed32 on the wire: tag 21 (2 << 3 | 5) plus four bytes, five bytes
                // whatever the value.
                codedOutputStream.writeFloat(2, rate);
            }
            long lastUpdate = this.lastUpdate_;
            if (lastUpdate != 0) {
                codedOutputStream.writeInt64(3, lastUpdate);
            }
            long teamId = this.teamID_;
            // Zero is the default and is omitted.
            if (teamId != 0) {
                // Field 100 needs a two-byte tag, since 800 (100 << 3) exceeds the 127 that fits
                // in one varint byte; a value of 1 therefore costs 2 + 1 = 3 bytes.
                codedOutputStream.writeInt64(100, teamId);
            }
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.peer_ != null) {
                // A set peer adds its tag byte, length varint and body.
                size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            float rate = this.rate_;
            if (rate != 0.0F) {
                // computeFloatSize is always 5 for field 2: one tag byte and four fixed bytes.
                size += CodedOutputStream.computeFloatSize(2, rate);
            }
            long lastUpdate = this.lastUpdate_;
            if (lastUpdate != 0) {
                size += CodedOutputStream.computeInt64Size(3, lastUpdate);
            }
            long teamId = this.teamID_;
            if (teamId != 0) {
                // computeInt64Size counts the two-byte tag for field 100, so a negative value
                // costs 2 + 10 = 12 bytes.
                size += CodedOutputStream.computeInt64Size(100, teamId);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same operations as ContactsTopPeers, written as a switch whose branches return directly.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object obj, Object obj2) {
            boolean done = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TopPeer();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TopPeer> parser = PARSER;
                    if (parser == null) {
                        synchronized (TopPeer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    TopPeer other = (TopPeer) obj2;
                    long teamId = this.teamID_;
                    boolean hasTeamId = teamId != 0;
                    long otherTeamId = other.teamID_;
                    // Each scalar merges on its own: a non-zero other value replaces this one.
                    this.teamID_ = visitor.visitLong(hasTeamId, teamId, otherTeamId != 0, otherTeamId);
                    // Peers merge field by field when both are set; when only the other has one,
                    // it is taken.
                    this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                    float rate = this.rate_;
                    boolean hasRate = rate != 0.0F;
                    float otherRate = other.rate_;
                    // A zero or negative-zero rate in the other message leaves this rate unchanged
                    // when merging.
                    this.rate_ = visitor.visitFloat(hasRate, rate, otherRate != 0.0F,
                            otherRate);
                    long lastUpdate = this.lastUpdate_;
                    boolean hasLastUpdate = lastUpdate != 0;
                    long otherLastUpdate = other.lastUpdate_;
                    // The int64 at field 3 merges like the one at field 100.
                    this.lastUpdate_ = visitor.visitLong(hasLastUpdate, lastUpdate, otherLastUpdate != 0, otherLastUpdate);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until end of input or an end-group tag, overwriting scalars and
                // merging repeated peers.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    while (!done) {
                        try {
                            // The if-chain matches tags 10, 21, 24 and 800; 0 marks the end of
                            // input.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Tag 10 is field 1; a builder of any earlier peer is taken before
                                // the field is overwritten.
                                CoreTypes.Peer current = this.peer_;
                                CoreTypes.Peer.Builder builder = current != null
                                        ? (CoreTypes.Peer.Builder) current.toBuilder()
                                        : null;
                                // The new peer is stored, then merged onto the earlier one when
                                // there was one.
                                CoreTypes.Peer read = codedInputStream.readMessage(CoreTypes.Peer.parser(), extensionRegistryLite);
                                this.peer_ = read;
                                if (builder != null) {
                                    builder.mergeFrom(read);
                                    this.peer_ = (CoreTypes.Peer) builder.buildPartial();
                                }
                            } else if (readTag == 21) {
                                // Tag 21 is field 2 with fixed32 wire type 5; a float sent with
                                // any other wire type misses this branch and is skipped.
                                this.rate_ = codedInputStream.readFloat();
                            } else if (readTag == 24) {
                                // Tag 24 is field 3 (3 << 3) with varint wire type.
                                this.lastUpdate_ = codedInputStream.readInt64();
                            } else if (readTag == 800) {
                                // Tag 800 is field 100 (100 << 3) with varint wire type; readTag
                                // returns it whole even though it took two bytes.
                                this.teamID_ = codedInputStream.readInt64();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // Reached by an end-group tag, which skipField does not consume as
                                // a field.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                    e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after the parse loop ends; the parsed data lives in this instance.
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder without setters, seeded from the default instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<TopPeer, TopPeer.Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(TopPeer.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Top peer categories with their wire numbers; UNRECOGNIZED(-1) carries a number that
     * forNumber never maps back to it.
     */
    public enum TopPeerCategory implements Internal.EnumLite {
        /**
         * Number 0, the proto3 default, which the category fields of the messages above omit when
         * encoding.
         */
        Users(0),
        Groups(1),
        Forwards(2),
        BotsMessage(3),
        BotsInline(4),
        /**
         * getNumber on this constant returns -1, and forNumber(-1) gives null rather than this
         * constant.
         */
        UNRECOGNIZED(-1);

        /**
         * These constants repeat the constructor numbers as compile-time values, usable where an
         * enum constant cannot be, such as switch labels on an int.
         */
        public static final int BotsInline_VALUE = 4;
        public static final int BotsMessage_VALUE = 3;
        public static final int Forwards_VALUE = 2;
        public static final int Groups_VALUE = 1;
        public static final int Users_VALUE = 0;
        /**
         * Adapter exposing forNumber through the library's EnumLiteMap interface, so generic code
         * can turn numbers into constants.
         */
        private static final Internal.EnumLiteMap<TopPeerCategory> internalValueMap = new Internal.EnumLiteMap<TopPeerCategory>() {
            public TopPeerCategory findValueByNumber(int i) {
                return TopPeerCategory.forNumber(i);
            }
        };
        /**
         * The wire number fixed at construction; it never changes.
         */
        private final int value;

        /**
         * Returns the wire number, which the setCategory methods above store in their int fields.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Deprecated alias that gives exactly what forNumber gives for every input.
         */
        @Deprecated
        public static TopPeerCategory valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Maps 0 to 4 onto their constants by explicit checks and returns null for anything else,
         * so 4 gives BotsInline while 5 and -1 give null; callers must handle null.
         */
        public static TopPeerCategory forNumber(int i) {
            if (i == 0) {
                return Users;
            }
            if (i == 1) {
                return Groups;
            }
            if (i == 2) {
                return Forwards;
            }
            if (i == 3) {
                return BotsMessage;
            }
            // Any number other than 0 to 4 ends here with null.
            if (i != 4) {
                return null;
            }
            return BotsInline;
        }

        /**
         * Returns the single shared map instance on every call.
         */
        public static Internal.EnumLiteMap<TopPeerCategory> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Enum constructors are private by the language rules; this one only records the number.
         */
        private TopPeerCategory(int i) {
            this.value = i;
        }
    }
}
