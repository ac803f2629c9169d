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
 * Groups the record types as static nested classes; the private constructor below means the holder
 * itself is never instantiated, only its nested records are.
 */
public final class ChatMessages {
    private ChatMessages() {
    }

    /**
     * Request record with one InputPeer in field 1, written under tag 10; an instance whose peer
     * was never set serializes to zero bytes.
     */
    public static final class MessagesClearDraft extends
            GeneratedMessageLite<
                    MessagesClearDraft, MessagesClearDraft.Builder> implements
            MessageLiteOrBuilder {
        private MessagesClearDraft() {
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Never returns null: an absent peer reads back as InputPeer's shared default instance, so
         * this getter alone cannot tell whether field 1 was present.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * Private so that only Builder.setPeer, after its copyOnWrite, can change the field; a
         * null argument throws NullPointerException before the assignment, so the earlier peer
         * stays in place.
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Tests the raw field rather than getPeer, so an unset peer writes nothing, while a
            // peer set to the default instance still writes tag 10 plus a zero length byte, two
            // bytes in all.
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is the runtime's cache and holds -1 until the size is first
            // computed; the cached value stays correct because a built instance is not changed
            // afterwards, builders working on their own copy through copyOnWrite.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                // computeMessageSize counts the one-byte tag, the varint length and the peer's own
                // bytes; a peer that serializes to 5 bytes gives 1 + 1 + 5 = 7.
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            // Stores the result so later writeTo and size calls reuse it instead of walking the
            // peer again.
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // toBuilder on the frozen default instance yields a builder whose working copy starts
            // with every field absent; the default instance itself is left unchanged.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesClearDraft, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                // The default instance is the template from which the runtime builder makes its
                // working copy.
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                // Makes sure the builder's instance is not one already handed out by build, so
                // setting a field after a build leaves the earlier message as it was.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // The runtime calls this with an operation code; each case returns its own result,
            // except the stream-reading case, which has no return statement and falls through into
            // GET_DEFAULT_INSTANCE once its loop ends.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesClearDraft();
                }
                case IS_INITIALIZED: {
                    // A non-null result tells the runtime the record is initialized; no field is
                    // checked because none is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze here, since the record holds no list field.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other record; with the merging visitor,
                    // visitMessage merges the other peer into this one (or takes it when this side
                    // is null), and with the equality visitor it compares them.
                    Visitor visitor = (Visitor) arg0;
                    MessagesClearDraft other = (MessagesClearDraft) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input or of the enclosing length
                            // limit, which the case 0 branch turns into loop exit.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are read past and discarded; skipField
                                    // returns false only for an end-group tag, which also ends
                                    // this record.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                                // length-delimited form used for an embedded message; the default
                                // branch is listed first, but Java still matches this case by
                                // value.
                                case 10: {
                                    // When field 1 appears more than once, the earlier peer is
                                    // turned into a builder so the new one is merged into it
                                    // rather than replacing it, as the wire format expects for
                                    // singular message fields.
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        subBuilder = peer_.toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        // buildPartial keeps the merged peer without an
                                        // initialization check, so a partly filled peer is still
                                        // stored.
                                        peer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so a parse error leaves
                        // wrapped in RuntimeException; setUnfinishedMessage attaches this partly
                        // filled record to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into InvalidProtocolBufferException
                        // with the same message, so both paths carry one exception type with the
                        // partial record attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached both directly and by fall-through after a stream has been read; either
                // way the frozen default instance is returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER field: the unlocked check
                    // avoids taking the class lock after the first call, and the second check
                    // inside the lock keeps two racing threads from each making a parser.
                    if (PARSER == null) {
                        synchronized (MessagesClearDraft.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any operation code the switch does not handle ends here.
            throw new UnsupportedOperationException();
        }

        /**
         * Assigned once in the static block below; it is the shared template for builders and
         * parsers and is frozen before any of them can use it.
         */
        private static final MessagesClearDraft DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessagesClearDraft();
            // Freezes the fresh instance at once so it can be shared by every builder and parser
            // of this record.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessagesClearDraft getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER case; volatile so that a parser stored by one thread is
         * fully visible to other threads reading it without the lock.
         */
        private static volatile Parser<MessagesClearDraft> PARSER;

        public static Parser<MessagesClearDraft> parser() {
            // getParserForType reaches dynamicMethod's GET_PARSER case, so the first call creates
            // the shared parser and later calls return it.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request record: InputPeer in field 1, int64 maxID in field 2 and bool delete in field 3;
     * each is optional in practice, since null, zero and false are left out of the output.
     */
    public static final class MessagesClearHistory extends
            GeneratedMessageLite<
                    MessagesClearHistory, MessagesClearHistory.Builder> implements
            MessageLiteOrBuilder {
        private MessagesClearHistory() {
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        /**
         * Returns InputPeer's default instance when field 1 is absent, never null.
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // Null throws NullPointerException before the field changes.
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * <code>int64 MaxID = 2;</code>
         */
        private long maxID_;

        /**
         * Returns 0 when field 2 was missing from the input.
         */
        public long getMaxID() {
            return maxID_;
        }

        private void setMaxID(long value) {
            maxID_ = value;
        }

        /**
         * <code>bool Delete = 3;</code>
         */
        private boolean delete_;

        public boolean getDelete() {
            return delete_;
        }

        private void setDelete(boolean value) {
            delete_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
            // writeInt64 encodes the value as a varint after tag 16; fields go out in ascending
            // field number, which getSerializedSize mirrors so the cached size matches the bytes
            // produced.
            if (maxID_ != 0L) {
                output.writeInt64(2, maxID_);
            }
            // Only true is written, so a record with delete false and maxID 0 writes at most its
            // peer.
            if (delete_ != false) {
                output.writeBool(3, delete_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            // One tag byte plus the varint: maxID 1000 needs 2 varint bytes, so 3 in total, while
            // any negative maxID takes the full 10-byte varint, so 11.
            if (maxID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, maxID_);
            }
            // A true delete flag adds computeBoolSize, which is 2 bytes for field 3.
            if (delete_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(3, delete_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesClearHistory, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each setter returns this so calls chain, e.g.
             * newBuilder().setPeer(p).setMaxID(42).setDelete(true).build().
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * Copies an already built instance before storing the new maxID.
             */
            public Builder setMaxID(long value) {
                copyOnWrite();
                instance.setMaxID(value);
                return this;
            }

            public Builder setDelete(boolean value) {
                copyOnWrite();
                instance.setDelete(value);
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
                    return new MessagesClearHistory();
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
                    MessagesClearHistory other = (MessagesClearHistory) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // visitLong gets a presence flag for each side, derived from non-zero; when
                    // merging, the other record's maxID wins only if non-zero, so merging {maxID
                    // 0} into {maxID 7} keeps 7.
                    maxID_ = visitor.visitLong(maxID_ != 0L, maxID_,
                            other.maxID_ != 0L, other.maxID_);
                    // Same rule for the flag: a true value in the other record overrides, a false
                    // one leaves this record's flag as it is.
                    delete_ = visitor.visitBoolean(delete_ != false, delete_,
                            other.delete_ != false, other.delete_);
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
                                // Tag 10 is the peer; a second occurrence is merged into the first
                                // through its builder.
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
                                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint; a
                                // later occurrence simply overwrites an earlier one.
                                case 16: {
                                    
                                    maxID_ = input.readInt64();
                                    break;
                                }
                                // Tag 24 is field 3 as a varint; readBool treats any non-zero
                                // varint as true.
                                case 24: {
                                    
                                    delete_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error with this partly filled record attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the landing point after the stream-reading case falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Locks only while PARSER is still null; later calls read the volatile field
                    // and return.
                    if (PARSER == null) {
                        synchronized (MessagesClearHistory.class) {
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

        private static final MessagesClearHistory DEFAULT_INSTANCE;

        static {
            // Frozen right after creation; toBuilder and the parser both start from this instance.
            DEFAULT_INSTANCE = new MessagesClearHistory();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessagesClearHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessagesClearHistory> PARSER;

        public static Parser<MessagesClearHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request record: InputPeer in field 1, a repeated int64 list of message IDs in field 2 and a
     * bool revoke flag in field 3.
     */
    public static final class MessagesDelete extends
            GeneratedMessageLite<
                    MessagesDelete, MessagesDelete.Builder> implements
            MessageLiteOrBuilder {
        private MessagesDelete() {
            // Starts every instance with the runtime's shared empty, unmodifiable long list; a
            // private modifiable copy is made only when the first ID is added.
            messageIDs_ = emptyLongList();
        }

        /**
         * <code>InputPeer Peer = 1;</code>
         */
        private CoreTypes.InputPeer peer_;

        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * <code>repeated int64 MessageIDs = 2;</code>
         */
        private Internal.LongList messageIDs_;

        /**
         * Returns the live backing list, not a copy, so a frozen record's IDs cannot be altered
         * through it.
         */
        public java.util.List<Long> getMessageIDsList() {
            return messageIDs_;
        }

        /**
         * Reads one ID by position; an index outside 0 to size-1 throws IndexOutOfBoundsException.
         */
        public long getMessageIDs(int index) {
            return messageIDs_.getLong(index);
        }

        /**
         * Swaps in a modifiable copy only while the current list is frozen or shared, so repeated
         * calls copy at most once.
         */
        private void ensureMessageIDsIsMutable() {
            if (!messageIDs_.isModifiable()) {
                messageIDs_ =
                        GeneratedMessageLite.mutableCopy(messageIDs_);
            }
        }

        /**
         * Appends the given IDs after any already present, keeping their order; it does not
         * replace the list.
         */
        private void addAllMessageIDs(
                Iterable<? extends Long> values) {
            ensureMessageIDsIsMutable();
            AbstractMessageLite.addAll(
                    values, messageIDs_);
        }

        /**
         * <code>bool Revoke = 3;</code>
         */
        private boolean revoke_;

        private void setRevoke(boolean value) {
            revoke_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, peer_);
            }
            // Each ID is written as its own tag 16 entry, the unpacked form, so IDs [5, 300]
            // produce 1+1 and 1+2 bytes; the parser below also accepts the packed form under tag
            // 18.
            for (int i = 0; i < messageIDs_.size(); i++) {
                output.writeInt64(2, messageIDs_.getLong(i));
            }
            if (revoke_ != false) {
                output.writeBool(3, revoke_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, peer_);
            }
            // computeInt64Size per element already includes the one-byte tag; for IDs [5, 300] the
            // sum is 2 + 3 = 5 bytes.
            for (int i = 0; i < messageIDs_.size(); i++) {
                size += CodedOutputStream
                    .computeInt64Size(2, messageIDs_.getLong(i));
            }
            // True revoke adds 2 bytes; false adds nothing.
            if (revoke_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(3, revoke_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Builder seeded from the frozen default instance, with an empty ID list.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesDelete, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * Appends to the IDs already on the builder; calling it twice with [1] and [2] yields
             * [1, 2].
             */
            public Builder addAllMessageIDs(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllMessageIDs(values);
                return this;
            }

            public Builder setRevoke(boolean value) {
                copyOnWrite();
                instance.setRevoke(value);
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
                    return new MessagesDelete();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the ID list so the record, including the default instance, cannot be
                    // changed through getMessageIDsList.
                    messageIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesDelete other = (MessagesDelete) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // Under merging, visitLongList appends the other record's IDs after this
                    // record's; under equality the lists are compared element by element.
                    messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
                    revoke_ = visitor.visitBoolean(revoke_ != false, revoke_,
                            other.revoke_ != false, other.revoke_);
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
                                // Tag 16 carries one unpacked ID; the list is replaced by a
                                // modifiable copy before the first addition, because it may still
                                // be the shared empty list.
                                case 16: {
                                    if (!messageIDs_.isModifiable()) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    messageIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2, the packed form: a varint
                                // byte count followed by back-to-back varints, so a length of 3
                                // followed by the varints for 5 (one byte) and 300 (two bytes)
                                // yields IDs 5 and 300.
                                case 18: {
                                    int length = input.readRawVarint32();
                                    // pushLimit confines reads to this field's bytes, so
                                    // getBytesUntilLimit reaches 0 exactly at the end of the
                                    // packed run; a negative length or one past the enclosing
                                    // limit is rejected with an exception.
                                    int limit = input.pushLimit(length);
                                    // The copy is skipped for a zero-length packed field, so an
                                    // empty run leaves the shared empty list in place.
                                    if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messageIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit saved by pushLimit so reading
                                    // continues with the rest of the record.
                                    input.popLimit(limit);
                                    break;
                                }
                                case 24: {
                                    
                                    // Tag 24 is field 3 as a varint, any non-zero value reading as
                                    // true.
                                    revoke_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed record travels with the wrapped exception via
                        // setUnfinishedMessage.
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
                        synchronized (MessagesDelete.class) {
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

        private static final MessagesDelete DEFAULT_INSTANCE;

        static {
            // Created and frozen once; its ID list is the frozen empty list.
            DEFAULT_INSTANCE = new MessagesDelete();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessagesDelete getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MessagesDelete> PARSER;

        public static Parser<MessagesDelete> parser() {
            // Reaches GET_PARSER, creating the shared parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request record: InputPeer in field 1, int64 message ID in field 2 and repeated string
     * reactions in field 3; its dynamicMethod dispatches tags through an if-else chain and ends in
     * a shared return.
     */
    public static final class MessagesDeleteReaction extends GeneratedMessageLite<MessagesDeleteReaction, MessagesDeleteReaction.Builder> implements MessageLiteOrBuilder {
        /**
         * Created in its declaration, then frozen by the static block further down; static
         * initializers run in textual order, so the instance exists before that block runs.
         */
        private static final MessagesDeleteReaction DEFAULT_INSTANCE = new MessagesDeleteReaction();
        private int bitField0_;
        private long messageID_;
        private CoreTypes.InputPeer peer_;
        /**
         * Every new instance starts with the shared empty, unmodifiable list; additions first swap
         * in a private copy.
         */
        private Internal.ProtobufList<String> reactions_ = GeneratedMessageLite.emptyProtobufList();

        private MessagesDeleteReaction() {
        }

        public static Builder newBuilder() {
            // Builder seeded from the frozen default, with no peer, ID 0 and no reactions.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Appends the given strings after the existing reactions in iteration order.
         */
        private void addAllReactions(Iterable<String> iterable) {
            ensureReactionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.reactions_);
        }

        private void ensureReactionsIsMutable() {
            // Copies at most once: after the first copy the list stays modifiable until the record
            // is frozen.
            if (!this.reactions_.isModifiable()) {
                this.reactions_ = GeneratedMessageLite.mutableCopy(this.reactions_);
            }
        }

        /**
         * Zero is treated as absent and never written.
         */
        private void setMessageID(long messageID) {
            this.messageID_ = messageID;
        }

        private void setPeer(CoreTypes.InputPeer peer) {
            // requireNonNull throws NullPointerException for null before the field changes.
            Objects.requireNonNull(peer);
            this.peer_ = peer;
        }

        /**
         * Cases that produce a value return at once; the stream-reading case and
         * GET_DEFAULT_INSTANCE both break out of the switch to the final return of
         * DEFAULT_INSTANCE.
         */
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            CodedInputStream codedInputStream;
            CoreTypes.InputPeer.Builder builder;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesDeleteReaction();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the reactions list; peers and scalars need no freezing.
                    this.reactions_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    MessagesDeleteReaction other = (MessagesDeleteReaction) arg1;
                    // Merging combines the two peers through visitMessage; a null side takes the
                    // other side's peer.
                    this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                    // Non-zero marks presence on each side; when merging, the other record's
                    // non-zero ID replaces this one.
                    this.messageID_ = visitor.visitLong(this.messageID_ != 0, this.messageID_, other.messageID_ != 0, other.messageID_);
                    // Under merging the other record's reactions are appended to this record's
                    // list.
                    this.reactions_ = visitor.visitList(this.reactions_, other.reactions_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Read fields until the end of input or a tag that cannot be skipped.
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1, length-delimited: a repeated peer is merged
                                // into the earlier one through its builder, so fields set in
                                // either occurrence are kept.
                                if (readTag == 10) {
                                    if (this.peer_ != null) {
                                        builder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.peer_ = codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.peer_);
                                        this.peer_ = (CoreTypes.InputPeer) builder.buildPartial();
                                    }
                                } else if (readTag == 16) {
                                    // Tag 16 is field 2 as a varint; the last occurrence wins.
                                    this.messageID_ = codedInputStream.readInt64();
                                } else if (readTag == 26) {
                                    // Tag 26 is field 3, length-delimited; readStringRequireUtf8
                                    // throws InvalidProtocolBufferException for bytes that are not
                                    // valid UTF-8, ending the parse.
                                    String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                    if (!this.reactions_.isModifiable()) {
                                        this.reactions_ = GeneratedMessageLite.mutableCopy(this.reactions_);
                                    }
                                    // Each tag 26 entry adds one element, so reactions ["ab", "c"]
                                    // arrive as two separate entries.
                                    this.reactions_.add(readStringRequireUtf8);
                                } else if (!codedInputStream.skipField(readTag)) {
                                    // Unknown tags are skipped and dropped; an end-group tag makes
                                    // skipField return false and stops reading.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled record before wrapping, so the caller's
                            // exception shows what was read up to the failure.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // An I/O failure becomes InvalidProtocolBufferException with the same
                            // message.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable t) {
                            // Any other exception or error propagates unchanged.
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Shares the final return with the stream-reading case.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesDeleteReaction.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    // Created once under the class lock and reused after that.
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the default InputPeer when field 1 is absent, never null.
         */
        public final CoreTypes.InputPeer getPeer() {
            CoreTypes.InputPeer peer = this.peer_;
            if (peer == null) {
                return CoreTypes.InputPeer.getDefaultInstance();
            }
            return peer;
        }

        /**
         * The live list, read-only once MAKE_IMMUTABLE has frozen it.
         */
        public final List<String> getReactionsList() {
            return this.reactions_;
        }

        public final int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // A present peer contributes tag, length varint and body; the added 0 changes nothing.
            int computeMessageSize = this.peer_ != null ? CodedOutputStream.computeMessageSize(1, getPeer()) + 0 : 0;
            long messageID = this.messageID_;
            if (messageID != 0) {
                computeMessageSize += CodedOutputStream.computeInt64Size(2, messageID);
            }
            // Sums each reaction's length varint plus its UTF-8 bytes without tags; the tags are
            // counted next as one byte each, because tag 26 fits in one byte.
            int dataSize = 0;
            for (int i = 0; i < this.reactions_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.reactions_.get(i));
            }
            // For reactions ["ab", "c"] the data size is (1+2)+(1+1)=5, plus 2 tag bytes, giving 7
            // on top of the peer and ID sizes.
            int size = computeMessageSize + dataSize + (getReactionsList().size() * 1);
            this.memoizedSerializedSize = size;
            return size;
        }

        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.peer_ != null) {
                // This branch requires a non-null field, so getPeer returns that same field here.
                codedOutputStream.writeMessage(1, getPeer());
            }
            long messageID = this.messageID_;
            if (messageID != 0) {
                // Message ID 300 goes out as tag 16 and a two-byte varint.
                codedOutputStream.writeInt64(2, messageID);
            }
            for (int i = 0; i < this.reactions_.size(); i++) {
                // Each reaction is written as its own tag 26 entry in list order, matching the
                // per-element tag byte counted in getSerializedSize.
                codedOutputStream.writeString(3, this.reactions_.get(i));
            }
        }

        static {
            // Freezes the default instance, including its empty reactions list, so builders and
            // the parser share it unchanged.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder whose setters call copyOnWrite and then the record's private setter, returning
         * this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesDeleteReaction, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesDeleteReaction.DEFAULT_INSTANCE);
            }

            /**
             * Adds to, not replaces, the reactions already on the builder.
             */
            public Builder addAllReactions(Iterable<String> iterable) {
                copyOnWrite();
                ((MessagesDeleteReaction) this.instance).addAllReactions(iterable);
                return this;
            }

            /**
             * Copies an already built instance before storing the ID.
             */
            public Builder setMessageID(long messageID) {
                copyOnWrite();
                ((MessagesDeleteReaction) this.instance).setMessageID(messageID);
                return this;
            }

            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((MessagesDeleteReaction) this.instance).setPeer(peer);
                return this;
            }
        }

        private static volatile Parser<MessagesDeleteReaction> PARSER;
    }

    /**
     * Response record holding lists of Dialog (field 1), User (2), UserMessage (3) and Group (6),
     * plus int32 count in field 4 and int64 updateID in field 5.
     */
    public static final class MessagesDialogs extends GeneratedMessageLite<MessagesDialogs, MessagesDialogs.Builder> implements MessageLiteOrBuilder {
        private static final MessagesDialogs DEFAULT_INSTANCE = new MessagesDialogs();
        private int bitField0_;
        private int count_;
        /**
         * Each list starts as the shared empty list and is copied only when parsing or merging
         * adds to it.
         */
        private Internal.ProtobufList<CoreTypes.Dialog> dialogs_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<CoreTypes.Group> groups_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<CoreTypes.UserMessage> messages_ = GeneratedMessageLite.emptyProtobufList();
        private long updateID_;
        private Internal.ProtobufList<CoreTypes.User> users_ = GeneratedMessageLite.emptyProtobufList();

        private MessagesDialogs() {
        }

        /**
         * Through getParserForType this reaches GET_PARSER, creating the shared parser on first
         * use.
         */
        public static Parser<MessagesDialogs> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            CodedInputStream codedInputStream;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesDialogs();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes all four lists so the record exposes them read-only through its getters.
                case MAKE_IMMUTABLE:
                    this.dialogs_.makeImmutable();
                    this.users_.makeImmutable();
                    this.messages_.makeImmutable();
                    this.groups_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    MessagesDialogs other = (MessagesDialogs) arg1;
                    // Under merging each list gets the other record's elements appended after its
                    // own.
                    this.dialogs_ = visitor.visitList(this.dialogs_, other.dialogs_);
                    this.users_ = visitor.visitList(this.users_, other.users_);
                    this.messages_ = visitor.visitList(this.messages_, other.messages_);
                    // A count of 0 counts as absent, so merging {count 0} into {count 5} keeps 5.
                    this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                    // Non-zero other updateID replaces this one when merging.
                    this.updateID_ = visitor.visitLong(this.updateID_ != 0, this.updateID_, other.updateID_ != 0, other.updateID_);
                    this.groups_ = visitor.visitList(this.groups_, other.groups_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Read fields until the end of input or a tag that cannot be skipped.
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1 length-delimited; each occurrence parses one
                                // Dialog and appends it, copying the list first if it is still the
                                // shared empty one.
                                if (readTag == 10) {
                                    if (!this.dialogs_.isModifiable()) {
                                        this.dialogs_ = GeneratedMessageLite.mutableCopy(this.dialogs_);
                                    }
                                    this.dialogs_.add(codedInputStream.readMessage(CoreTypes.Dialog.parser(), extensionRegistryLite));
                                } else if (readTag == 18) {
                                    // Tag 18 is field 2: one User per occurrence, appended in wire
                                    // order.
                                    if (!this.users_.isModifiable()) {
                                        this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
                                    }
                                    this.users_.add(codedInputStream.readMessage(CoreTypes.User.parser(), extensionRegistryLite));
                                } else if (readTag == 26) {
                                    // Tag 26 is field 3: one UserMessage per occurrence.
                                    if (!this.messages_.isModifiable()) {
                                        this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
                                    }
                                    this.messages_.add(codedInputStream.readMessage(CoreTypes.UserMessage.parser(), extensionRegistryLite));
                                } else if (readTag == 32) {
                                    // Tag 32 is field 4 as a varint, read as a 32-bit int; the
                                    // last occurrence wins.
                                    this.count_ = codedInputStream.readInt32();
                                } else if (readTag == 40) {
                                    // Tag 40 is field 5 as a varint.
                                    this.updateID_ = codedInputStream.readInt64();
                                } else if (readTag == 50) {
                                    // Tag 50 is field 6 length-delimited (6 << 3 | 2): one Group
                                    // per occurrence.
                                    if (!this.groups_.isModifiable()) {
                                        this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
                                    }
                                    this.groups_.add(codedInputStream.readMessage(CoreTypes.Group.parser(), extensionRegistryLite));
                                } else if (!codedInputStream.skipField(readTag)) {
                                    // An end-group tag stops reading; other unknown fields are
                                    // skipped.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed record before wrapping.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Shares the final return of DEFAULT_INSTANCE with the parse case.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesDialogs.class) {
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

        /**
         * These getters return the live lists; after freezing, changing them throws
         * UnsupportedOperationException.
         */
        public final List<CoreTypes.Dialog> getDialogsList() {
            return this.dialogs_;
        }

        public final List<CoreTypes.Group> getGroupsList() {
            return this.groups_;
        }

        public final List<CoreTypes.UserMessage> getMessagesList() {
            return this.messages_;
        }

        public final List<CoreTypes.User> getUsersList() {
            return this.users_;
        }

        /**
         * Writes fields in ascending field number; each list element becomes its own tag-prefixed
         * entry, and an empty list writes nothing.
         */
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.dialogs_.size(); i++) {
                codedOutputStream.writeMessage(1, this.dialogs_.get(i));
            }
            for (int i = 0; i < this.users_.size(); i++) {
                codedOutputStream.writeMessage(2, this.users_.get(i));
            }
            for (int i = 0; i < this.messages_.size(); i++) {
                codedOutputStream.writeMessage(3, this.messages_.get(i));
            }
            int count = this.count_;
            if (count != 0) {
                // A count of 0 is omitted; a negative count is written as a 10-byte varint.
                codedOutputStream.writeInt32(4, count);
            }
            long updateID = this.updateID_;
            if (updateID != 0) {
                // updateID goes out under tag 40 only when non-zero.
                codedOutputStream.writeInt64(5, updateID);
            }
            for (int i = 0; i < this.groups_.size(); i++) {
                // Groups come last as field 6, after the scalar fields 4 and 5.
                codedOutputStream.writeMessage(6, this.groups_.get(i));
            }
        }

        static {
            // Freezes the default instance together with its four empty lists.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Declares no setters; records of this type get their content by parsing or merging.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesDialogs, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesDialogs.DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<MessagesDialogs> PARSER;

        /**
         * Same accumulation order as writeTo; the cached result spares recomputing the nested
         * message sizes on each write.
         */
        public final int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int i = 0; i < this.dialogs_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.dialogs_.get(i));
            }
            for (int i = 0; i < this.users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.users_.get(i));
            }
            for (int i = 0; i < this.messages_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.messages_.get(i));
            }
            int count = this.count_;
            if (count != 0) {
                // computeInt32Size sign-extends negatives, so count 20 costs 1 + 1 = 2 bytes while
                // count -1 costs 1 + 10 = 11.
                size += CodedOutputStream.computeInt32Size(4, count);
            }
            long updateID = this.updateID_;
            if (updateID != 0) {
                size += CodedOutputStream.computeInt64Size(5, updateID);
            }
            for (int i = 0; i < this.groups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.groups_.get(i));
            }
            // Cached so later calls return at once.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Request record: int64 randomID in field 1, InputPeer in field 2, string body in field 3,
     * int64 messageID in field 4 and a repeated MessageEntity list in field 5.
     */
    public static final class MessagesEdit extends GeneratedMessageLite<MessagesEdit, MessagesEdit.Builder> implements MessageLiteOrBuilder {
        private CoreTypes.InputPeer peer_;
        private long randomID_;
        /**
         * The empty string means absent; the body is written only when non-empty.
         */
        private String body_ = "";
        private int bitField0_;
        /**
         * Starts as the shared empty list; addAllEntities or parsing copies it before the first
         * addition.
         */
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();
        private long messageID_;
        /**
         * Created in its declaration and frozen by the static block below.
         */
        private static final MessagesEdit DEFAULT_INSTANCE = new MessagesEdit();
        private static volatile Parser<MessagesEdit> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<MessagesEdit, MessagesEdit.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesEdit.DEFAULT_INSTANCE);
            }

            /**
             * Copies the instance if it was already built, sets the field and returns this for
             * chaining.
             */
            public MessagesEdit.Builder setRandomID(long value) {
                copyOnWrite();
                ((MessagesEdit) this.instance).setRandomID(value);
                return this;
            }

            public MessagesEdit.Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((MessagesEdit) this.instance).setPeer(value);
                return this;
            }

            /**
             * Null is passed on to setBody, which rejects it before any change.
             */
            public MessagesEdit.Builder setBody(String value) {
                copyOnWrite();
                ((MessagesEdit) this.instance).setBody(value);
                return this;
            }

            public MessagesEdit.Builder setMessageID(long value) {
                copyOnWrite();
                ((MessagesEdit) this.instance).setMessageID(value);
                return this;
            }

            /**
             * Appends to the entities already on the builder in iteration order.
             */
            public MessagesEdit.Builder addAllEntities(Iterable<? extends CoreTypes.MessageEntity> values) {
                copyOnWrite();
                ((MessagesEdit) this.instance).addAllEntities(values);
                return this;
            }
        }

        static {
            // Freezes the default instance, including its empty entity list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MessagesEdit() {
        }

        /**
         * Zero is treated as absent and omitted from the output.
         */
        private void setRandomID(long value) {
            this.randomID_ = value;
        }

        public CoreTypes.InputPeer getPeer() {
            // Returns the default InputPeer when field 2 is absent, never null.
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // Null is rejected with NullPointerException before the field changes.
            Objects.requireNonNull(value);
            this.peer_ = value;
        }

        public String getBody() {
            return this.body_;
        }

        private void setBody(String value) {
            // Null is rejected; an empty string is accepted and simply not serialized.
            Objects.requireNonNull(value);
            this.body_ = value;
        }

        private void setMessageID(long value) {
            this.messageID_ = value;
        }

        private void ensureEntitiesIsMutable() {
            // Copies only while the list is frozen or shared, so repeated additions copy at most
            // once.
            if (!this.entities_.isModifiable()) {
                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
            }
        }

        /**
         * Ensures a private modifiable list, then appends.
         */
        private void addAllEntities(Iterable<? extends CoreTypes.MessageEntity> values) {
            ensureEntitiesIsMutable();
            AbstractMessageLite.addAll(values, this.entities_);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // randomID is field 1 and comes first; output follows field numbers 1 to 5, matching
            // getSerializedSize.
            if (this.randomID_ != 0) {
                output.writeInt64(1, this.randomID_);
            }
            if (this.peer_ != null) {
                // Only a non-null peer is written, as tag 18 with its length and bytes.
                output.writeMessage(2, getPeer());
            }
            if (!this.body_.isEmpty()) {
                // Body "hi" goes out as tag 26, length 2 and two UTF-8 bytes.
                output.writeString(3, getBody());
            }
            if (this.messageID_ != 0) {
                output.writeInt64(4, this.messageID_);
            }
            for (int i = 0; i < this.entities_.size(); i++) {
                // Each entity gets its own tag 42 entry, in list order.
                output.writeMessage(5, this.entities_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // size2 serves as the entity index below, while size carries the running total.
            int size2 = 0;
            size = 0;
            if (this.randomID_ != 0) {
                // The first term assigns rather than adds; randomID 7 gives 1 + 1 = 2.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.randomID_);
            }
            if (this.peer_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            if (!this.body_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getBody());
            }
            if (this.messageID_ != 0) {
                size += CodedOutputStream.computeInt64Size(4, this.messageID_);
            }
            // Adds one computeMessageSize per entity, then caches and returns the total once the
            // index reaches the list size; with no entities it returns on the first pass.
            while (true) {
                int size3 = size;
                if (size2 >= this.entities_.size()) {
                    this.memoizedSerializedSize = size3;
                    return size3;
                }
                size = size3 + CodedOutputStream.computeMessageSize(5, this.entities_.get(size2));
                size2++;
            }
        }

        public static MessagesEdit.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesEdit();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the entity list.
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new MessagesEdit.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MessagesEdit other = (MessagesEdit) arg1;
                    // Merging keeps this record's randomID unless the other one is non-zero.
                    this.randomID_ = visitor.visitLong(this.randomID_ != 0, this.randomID_, other.randomID_ != 0, other.randomID_);
                    // Peers are merged through visitMessage; a null side takes the other.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    // Presence for strings is non-emptiness; merging with a record whose body is
                    // "" keeps this record's body.
                    this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                    this.messageID_ = visitor.visitLong(this.messageID_ != 0, this.messageID_, other.messageID_ != 0, other.messageID_);
                    // Under merging the other record's entities are appended.
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.randomID_ = input.readInt64();
                            } else if (tag == 18) {
                                // Tag 18 is field 2, length-delimited: the peer, merged into any
                                // peer already read.
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.peer_ != null) {
                                    subBuilder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                }
                                this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Tag 26 is field 3; non-UTF-8 bytes end the parse with
                                // InvalidProtocolBufferException.
                                this.body_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                // Tag 32 is field 4 as a varint.
                                this.messageID_ = input.readInt64();
                            } else if (tag == 42) {
                                // Tag 42 is field 5: one MessageEntity per occurrence, appended
                                // after copying the list if it is still shared.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                // An end-group tag stops reading; other unknown fields are skipped
                                // and dropped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parsing errors leave as RuntimeException carrying the partly read
                            // record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                             // I/O failures are rewrapped with the same message and the partial
                             // record.
                             InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                            e3.setUnfinishedMessage(this);
                            throw new RuntimeException(e3);
                        }
                    }
                    // After the loop, control reaches the shared return of DEFAULT_INSTANCE at the
                    // end.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesEdit.class) {
                            if (PARSER == null) {
                                // Created once under the class lock; later calls return the stored
                                // parser without locking.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Request record: int64 randomID in field 1, InputPeer in field 2, int64 messageID in field 3,
     * string caption in field 4 and repeated MessageEntity in field 5.
     */
    public static final class MessagesEditMedia extends GeneratedMessageLite<MessagesEditMedia, MessagesEditMedia.Builder> implements MessageLiteOrBuilder {
        private CoreTypes.InputPeer peer_;
        private long randomID_;
        /**
         * Empty means absent; only a non-empty caption is serialized.
         */
        private String caption_ = "";
        private int bitField0_;
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();
        private long messageID_;
        /**
         * Frozen by the static block below before builders or the parser use it.
         */
        private static final MessagesEditMedia DEFAULT_INSTANCE = new MessagesEditMedia();
        private static volatile Parser<MessagesEditMedia> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<MessagesEditMedia, MessagesEditMedia.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesEditMedia.DEFAULT_INSTANCE);
            }

            /**
             * Returns this for chaining; the working instance is copied first if it was already
             * built.
             */
            public MessagesEditMedia.Builder setRandomID(long value) {
                copyOnWrite();
                ((MessagesEditMedia) this.instance).setRandomID(value);
                return this;
            }

            public MessagesEditMedia.Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((MessagesEditMedia) this.instance).setPeer(value);
                return this;
            }

            public MessagesEditMedia.Builder setMessageID(long value) {
                copyOnWrite();
                ((MessagesEditMedia) this.instance).setMessageID(value);
                return this;
            }

            /**
             * Null is rejected by the private setter before any change.
             */
            public MessagesEditMedia.Builder setCaption(String value) {
                copyOnWrite();
                ((MessagesEditMedia) this.instance).setCaption(value);
                return this;
            }

            /**
             * Appends to the entities already on the builder.
             */
            public MessagesEditMedia.Builder addAllEntities(Iterable<? extends CoreTypes.MessageEntity> values) {
                copyOnWrite();
                ((MessagesEditMedia) this.instance).addAllEntities(values);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MessagesEditMedia() {
        }

        private void setRandomID(long value) {
            // Zero is treated as absent.
            this.randomID_ = value;
        }

        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when field 2 is absent.
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // Throws NullPointerException for null before touching the field.
            Objects.requireNonNull(value);
            this.peer_ = value;
        }

        private void setMessageID(long value) {
            // Zero means absent and is not written.
            this.messageID_ = value;
        }

        public String getCaption() {
            return this.caption_;
        }

        private void setCaption(String value) {
            // Null is rejected; "" is accepted but never written.
            Objects.requireNonNull(value);
            this.caption_ = value;
        }

        private void ensureEntitiesIsMutable() {
            if (!this.entities_.isModifiable()) {
                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
            }
        }

        /**
         * Appends after any existing entities, copying a frozen list first.
         */
        private void addAllEntities(Iterable<? extends CoreTypes.MessageEntity> values) {
            ensureEntitiesIsMutable();
            AbstractMessageLite.addAll(values, this.entities_);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.randomID_ != 0) {
                output.writeInt64(1, this.randomID_);
            }
            if (this.peer_ != null) {
                output.writeMessage(2, getPeer());
            }
            // messageID is field 3 here, written under tag 24.
            if (this.messageID_ != 0) {
                output.writeInt64(3, this.messageID_);
            }
            if (!this.caption_.isEmpty()) {
                // caption is field 4, written as tag 34, length varint and UTF-8 bytes.
                output.writeString(4, getCaption());
            }
            for (int i = 0; i < this.entities_.size(); i++) {
                // One tag 42 entry per entity, in list order.
                output.writeMessage(5, this.entities_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            size = 0;
            if (this.randomID_ != 0) {
                // A randomID of 7 adds 1 tag byte plus 1 varint byte, 2 in all.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.randomID_);
            }
            if (this.peer_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            if (this.messageID_ != 0) {
                size += CodedOutputStream.computeInt64Size(3, this.messageID_);
            }
            if (!this.caption_.isEmpty()) {
                // Caption "abc" adds 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(4, getCaption());
            }
            // Adds each entity's tagged size, with size2 as the index, until all are counted, then
            // caches the total.
            while (true) {
                int size3 = size;
                if (size2 >= this.entities_.size()) {
                    this.memoizedSerializedSize = size3;
                    return size3;
                }
                size = size3 + CodedOutputStream.computeMessageSize(5, this.entities_.get(size2));
                size2++;
            }
        }

        public static MessagesEditMedia.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesEditMedia();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the entity list.
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new MessagesEditMedia.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MessagesEditMedia other = (MessagesEditMedia) arg1;
                    this.randomID_ = visitor.visitLong(this.randomID_ != 0, this.randomID_, other.randomID_ != 0, other.randomID_);
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    // A non-zero other messageID replaces this one when merging.
                    this.messageID_ = visitor.visitLong(this.messageID_ != 0, this.messageID_, other.messageID_ != 0, other.messageID_);
                    // A non-empty other caption replaces this one when merging.
                    this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                    // Merging appends the other record's entities.
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.randomID_ = input.readInt64();
                            } else if (tag == 18) {
                                // Tag 18 is the peer, merged with an earlier one if present.
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.peer_ != null) {
                                    subBuilder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                }
                                this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Tag 24 is field 3 as a varint.
                                this.messageID_ = input.readInt64();
                            } else if (tag == 34) {
                                // Tag 34 is field 4, length-delimited (4 << 3 | 2), and must be
                                // valid UTF-8.
                                this.caption_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                // Tag 42 appends one entity per occurrence.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                // An end-group tag stops reading; unknown fields are skipped.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                             // An IOException is rewrapped as InvalidProtocolBufferException with
                             // the same message and the partial record.
                             InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                            e3.setUnfinishedMessage(this);
                            throw new RuntimeException(e3);
                        }
                    }
                    // Falls to the shared return of DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesEditMedia.class) {
                            if (PARSER == null) {
                                // Made once under the class lock.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Request record: source InputPeer in field 1, target InputPeer in field 2, bool silence in
     * field 3, repeated int64 message IDs in field 4 and int64 randomID in field 5.
     */
    public static final class MessagesForward extends
            GeneratedMessageLite<MessagesForward,
                        MessagesForward.Builder> implements
            MessageLiteOrBuilder {
        private MessagesForward() {
            // Starts with the shared empty long list; the first addition copies it.
            messageIDs_ = emptyLongList();
        }
        private int bitField0_;
        /**
         * Null means absent; only a non-null source peer is written under tag 10.
         */
        private CoreTypes.InputPeer fromPeer_;
        /**
         * <code>.msg.InputPeer FromPeer = 1;</code>
         */
        public CoreTypes.InputPeer getFromPeer() {
            // The default InputPeer stands in for a missing source peer, so this never returns
            // null.
            return fromPeer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : fromPeer_;
        }
        /**
         * <code>.msg.InputPeer FromPeer = 1;</code>
         */
        private void setFromPeer(CoreTypes.InputPeer value) {
            // Null throws NullPointerException before assignment, keeping the earlier source peer.
            if (value == null) {
                throw new NullPointerException();
            }
            fromPeer_ = value;
        }

        /**
         * Written under tag 18, which in this record is an embedded message, not a packed list.
         */
        private CoreTypes.InputPeer toPeer_;
        /**
         * <code>.msg.InputPeer ToPeer = 2;</code>
         */
        public CoreTypes.InputPeer getToPeer() {
            // Returns the default InputPeer when field 2 is absent.
            return toPeer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : toPeer_;
        }
        /**
         * <code>.msg.InputPeer ToPeer = 2;</code>
         */
        private void setToPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            toPeer_ = value;
        }

        /**
         * Only true is written, as tag 24 plus one byte.
         */
        private boolean silence_;
        /**
         * <code>bool Silence = 3;</code>
         */
        private void setSilence(boolean value) {

            silence_ = value;
        }

        /**
         * Field 4 is written unpacked under tag 32 and read back in either the unpacked (tag 32)
         * or packed (tag 34) form.
         */
        private Internal.LongList messageIDs_;
        /**
         * <code>repeated int64 MessageIDs = 4;</code>
         */
        public java.util.List<java.lang.Long>
        getMessageIDsList() {
            // Live list, read-only after MAKE_IMMUTABLE.
            return messageIDs_;
        }
        /**
         * <code>repeated int64 MessageIDs = 4;</code>
         */
        private void ensureMessageIDsIsMutable() {
            // Reads the field once into a local; the copy replaces the field only when that list
            // is frozen or shared.
            Internal.LongList tmp = messageIDs_;
            if (!tmp.isModifiable()) {
                messageIDs_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated int64 MessageIDs = 4;</code>
         */
        private void addAllMessageIDs(
                java.lang.Iterable<? extends java.lang.Long> values) {
            // Ensures a modifiable list, then appends the values in order.
            ensureMessageIDsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, messageIDs_);
        }

        /**
         * Zero counts as absent.
         */
        private long randomID_;
        /**
         * <code>int64 RandomID = 5;</code>
         */
        private void setRandomID(long value) {

            randomID_ = value;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total size before writing; this method does not use the
            // returned value.
            getSerializedSize();
            if (fromPeer_ != null) {
                output.writeMessage(1, getFromPeer());
            }
            if (toPeer_ != null) {
                output.writeMessage(2, getToPeer());
            }
            if (silence_ != false) {
                output.writeBool(3, silence_);
            }
            // One tag 32 entry per ID, so three IDs mean three tags.
            for (int i = 0; i < messageIDs_.size(); i++) {
                output.writeInt64(4, messageIDs_.getLong(i));
            }
            if (randomID_ != 0L) {
                // randomID goes last, as field 5 under tag 40.
                output.writeInt64(5, randomID_);
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (fromPeer_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getFromPeer());
            }
            if (toPeer_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getToPeer());
            }
            if (silence_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, silence_);
            }
            {
                // Sums the varint lengths alone, then adds one byte per element for tag 32; IDs
                // [1, 200] give (1 + 2) + 2 = 5 bytes.
                int dataSize = 0;
                for (int i = 0; i < messageIDs_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(messageIDs_.getLong(i));
                }
                size += dataSize;
                size += 1 * getMessageIDsList().size();
            }
            // A negative randomID costs 11 bytes: one tag byte plus a 10-byte varint.
            if (randomID_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, randomID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Starts a builder from the frozen default instance.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MessagesForward, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.msg.InputPeer FromPeer = 1;</code>
             */
            public Builder setFromPeer(CoreTypes.InputPeer value) {
                // Copies a built instance, sets the source peer and returns this.
                copyOnWrite();
                instance.setFromPeer(value);
                return this;
            }

            /**
             * <code>.msg.InputPeer ToPeer = 2;</code>
             */
            public Builder setToPeer(CoreTypes.InputPeer value) {
                // Same for the target peer; null is rejected by the private setter.
                copyOnWrite();
                instance.setToPeer(value);
                return this;
            }

            /**
             * <code>bool Silence = 3;</code>
             */
            public Builder setSilence(boolean value) {
                copyOnWrite();
                instance.setSilence(value);
                return this;
            }

            /**
             * <code>repeated int64 MessageIDs = 4;</code>
             */
            public Builder addAllMessageIDs(
                    java.lang.Iterable<? extends java.lang.Long> values) {
                // Appends rather than replaces the IDs already on the builder.
                copyOnWrite();
                instance.addAllMessageIDs(values);
                return this;
            }

            /**
             * <code>int64 RandomID = 5;</code>
             */
            public Builder setRandomID(long value) {
                copyOnWrite();
                instance.setRandomID(value);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Each case returns directly, except stream reading, which falls into
            // GET_DEFAULT_INSTANCE once its loop ends.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesForward();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the ID list; the other fields need no freezing.
                    messageIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesForward other = (MessagesForward) arg1;
                    // Merging combines each peer with the other's through visitMessage; a null
                    // side takes the other side's peer.
                    fromPeer_ = visitor.visitMessage(fromPeer_, other.fromPeer_);
                    toPeer_ = visitor.visitMessage(toPeer_, other.toPeer_);
                    silence_ = visitor.visitBoolean(silence_,
                            silence_ != false, other.silence_,other.silence_ != false);
                    // Merging appends the other record's IDs after this record's.
                    messageIDs_= visitor.visitLongList(messageIDs_, other.messageIDs_);
                // A non-zero other randomID replaces this one when merging.
                randomID_ = visitor.visitLong( randomID_!=0L, randomID_, other.randomID_!=0L, other.randomID_);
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
                    boolean done = false;
                    // One try block wraps the whole loop, so the first error ends the parse.
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped; an end-group tag ends the
                                    // record.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is the source peer; a repeated occurrence is merged into
                                // the earlier one.
                                case 10: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (fromPeer_ != null) {
                                        subBuilder = fromPeer_.toBuilder();
                                    }
                                    fromPeer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(fromPeer_);
                                        fromPeer_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is the target peer, merged the same way.
                                case 18: {
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (toPeer_ != null) {
                                        subBuilder = toPeer_.toBuilder();
                                    }
                                    toPeer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(toPeer_);
                                        toPeer_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 24: {

                                    // Tag 24 is field 3, non-zero read as true.
                                    silence_ = input.readBool();
                                    break;
                                }
                                // Tag 32 is one unpacked ID.
                                case 32: {
                                    if (!messageIDs_.isModifiable()) {
                                        messageIDs_ =
                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    messageIDs_.addLong(input.readInt64());
                                    break;
                                }
                                case 34: {
                                    // Tag 34 is field 4 in packed form: a byte length followed by
                                    // consecutive varints, all appended in order.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // Copies only if the run is non-empty, so a zero-length packed
                                    // field leaves the shared empty list alone.
                                    if (!messageIDs_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        messageIDs_ =
                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messageIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit so the rest of the record can be
                                    // read.
                                    input.popLimit(limit);
                                    break;
                                }
                                case 40: {

                                    // Tag 40 is field 5 as a varint.
                                    randomID_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record before wrapping in RuntimeException.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // Also reached by fall-through once a stream has been read.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesForward.class) {
                            if (PARSER == null) {
                                // Built once under the lock; the volatile field makes it visible
                                // to readers outside the lock.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final MessagesForward DEFAULT_INSTANCE;
        static {
            // Created and frozen once; builders and the parser start from it.
            DEFAULT_INSTANCE = new MessagesForward();
            DEFAULT_INSTANCE.makeImmutable();
        }
        private static volatile com.google.protobuf.Parser<MessagesForward> PARSER;

    }

    /**
     * Request record: InputPeer in field 1 and a repeated int64 ID list in field 2.
     */
    public static final class MessagesGet extends
            GeneratedMessageLite<MessagesGet,
                        MessagesGet.Builder> implements
            MessageLiteOrBuilder {
        private MessagesGet() {
            // The ID list starts as the shared empty one.
            messagesIDs_ = emptyLongList();
        }
        private int bitField0_;
        private CoreTypes.InputPeer peer_;
        /**
         * <code>.msg.InputPeer Peer = 1;</code>
         */
        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when field 1 is absent.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }
        /**
         * <code>.msg.InputPeer Peer = 1;</code>
         */
        private void setPeer(CoreTypes.InputPeer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            peer_ = value;
        }

        /**
         * Field 2 is written as one tag 16 entry per ID and read from tag 16 or from packed tag
         * 18.
         */
        private Internal.LongList messagesIDs_;
        /**
         * <code>repeated int64 MessagesIDs = 2;</code>
         */
        public java.util.List<java.lang.Long>
        getMessagesIDsList() {
            return messagesIDs_;
        }
        /**
         * <code>repeated int64 MessagesIDs = 2;</code>
         */
        private void ensureMessagesIDsIsMutable() {
            Internal.LongList tmp = messagesIDs_;
            // Copies only when the list is frozen or shared.
            if (!tmp.isModifiable()) {
                messagesIDs_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated int64 MessagesIDs = 2;</code>
         */
        private void addAllMessagesIDs(
                java.lang.Iterable<? extends java.lang.Long> values) {
            // Appends the given IDs in order.
            ensureMessagesIDsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, messagesIDs_);
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing; the returned value is not used here.
            getSerializedSize();
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            // Unpacked: IDs [3, 4] write tag 16, 3, tag 16, 4, four bytes in all.
            for (int i = 0; i < messagesIDs_.size(); i++) {
                output.writeInt64(2, messagesIDs_.getLong(i));
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getPeer());
            }
            {
                // Tagless varint sizes summed, then one byte per element for the tags; [3, 4]
                // gives 2 + 2 = 4, matching writeTo.
                int dataSize = 0;
                for (int i = 0; i < messagesIDs_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(messagesIDs_.getLong(i));
                }
                size += dataSize;
                size += 1 * getMessagesIDsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MessagesGet, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.msg.InputPeer Peer = 1;</code>
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies a built instance before setting the peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * <code>repeated int64 MessagesIDs = 2;</code>
             */
            public Builder addAllMessagesIDs(
                    java.lang.Iterable<? extends java.lang.Long> values) {
                copyOnWrite();
                // Appends to, not replaces, the IDs on the builder.
                instance.addAllMessagesIDs(values);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesGet();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the ID list.
                    messagesIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesGet other = (MessagesGet) arg1;
                    // Peers are merged through visitMessage; a null side takes the other.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // Merging appends the other record's IDs.
                    messagesIDs_= visitor.visitLongList(messagesIDs_, other.messagesIDs_);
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
                    boolean done = false;
                    try {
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
                                // Tag 10 is the peer, merged into an earlier one.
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
                                // Tag 16 is a single ID.
                                case 16: {
                                    if (!messagesIDs_.isModifiable()) {
                                        messagesIDs_ =
                GeneratedMessageLite.mutableCopy(messagesIDs_);
                                    }
                                    messagesIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 18 is a packed run of IDs read under a pushed limit.
                                case 18: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // Skips the copy for an empty packed run.
                                    if (!messagesIDs_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        messagesIDs_ =
                GeneratedMessageLite.mutableCopy(messagesIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messagesIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit.
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record before wrapping.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // Reached by fall-through after parsing, returning the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesGet.class) {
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

        private static final MessagesGet DEFAULT_INSTANCE;
        static {
            // Created and frozen once.
            DEFAULT_INSTANCE = new MessagesGet();
            DEFAULT_INSTANCE.makeImmutable();
        }
        private static volatile com.google.protobuf.Parser<MessagesGet> PARSER;

    }

    /**
     * Request record with a single InputPeer in field 1, its default instance built in a static
     * block.
     */
    public static final class MessagesGetDialog extends GeneratedMessageLite<MessagesGetDialog, MessagesGetDialog.Builder> implements MessageLiteOrBuilder {
        /**
         * Assigned in the static block below rather than in the declaration.
         */
        private static final MessagesGetDialog DEFAULT_INSTANCE;
        private static volatile Parser<MessagesGetDialog> PARSER;
        private CoreTypes.InputPeer peer_;

        private MessagesGetDialog() {
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Cases that produce a value return at once; parsing and GET_DEFAULT_INSTANCE both
            // reach the final return of DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesGetDialog();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: the record holds no list.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MessagesGetDialog other = (MessagesGetDialog) arg1;
                    // Merges or compares the peers; there is no other field to visit.
                    this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                    GeneratedMessageLite.MergeFromVisitor visitor2 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done_0 = false;
                    // The try sits inside the loop, so each tag's read is guarded on its own; any
                    // error still ends the parse.
                    while (!done_0) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done_0 = true;
                            } else if (tag == 10) {
                                // Holds a builder of the earlier peer, if any, so a repeated field
                                // 1 is merged rather than replacing it.
                                CoreTypes.InputPeer.Builder subBuilder_0 = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                this.peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (subBuilder_0 != null) {
                                    subBuilder_0.mergeFrom(this.peer_);
                                    this.peer_ = subBuilder_0.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends reading; unknown fields are skipped.
                                done_0 = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partial record attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            // Other throwables propagate unchanged.
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Shares the final return.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesGetDialog.class) {
                            if (PARSER == null) {
                                // Made once under the class lock.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Creates, stores, then freezes the default instance.
            MessagesGetDialog defaultInstance = new MessagesGetDialog();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public CoreTypes.InputPeer getPeer() {
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // Assigns and returns for a non-null value; null falls through to the
            // NullPointerException.
            if (value != null) {
                this.peer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only a non-null peer is written; an unset one gives zero bytes.
            if (this.peer_ != null) {
                output.writeMessage(1, getPeer());
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.peer_ != null) {
                // First and only term, so it assigns.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MessagesGetDialog, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesGetDialog.DEFAULT_INSTANCE);
            }

            /**
             * Returns this for chaining after copying an already built instance.
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((MessagesGetDialog) this.instance).setPeer(value);
                return this;
            }
        }
    }

    /**
     * Request record with int32 limit in field 2, int32 offset in field 3 and bool excludePinned
     * in field 4; it reads no field 1, so a field-1 tag in the input is skipped as unknown.
     */
    public static final class MessagesGetDialogs extends GeneratedMessageLite<MessagesGetDialogs, MessagesGetDialogs.Builder> implements MessageLiteOrBuilder {
        private static final MessagesGetDialogs DEFAULT_INSTANCE;
        private static volatile Parser<MessagesGetDialogs> PARSER;
        /**
         * Filled by parsing tag 32 or by merging; false means absent.
         */
        private boolean excludePinned_;
        /**
         * Zero is treated as absent.
         */
        private int limit_;
        private int offset_;

        private MessagesGetDialogs() {
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesGetDialogs();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No lists to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MessagesGetDialogs other = (MessagesGetDialogs) arg1;
                    // A non-zero other limit replaces this one when merging; offset below follows
                    // the same rule.
                    this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                    this.offset_ = visitor.visitInt(this.offset_ != 0, this.offset_, other.offset_ != 0, other.offset_);
                    // The value doubles as its presence flag, so merging keeps true from either
                    // side.
                    this.excludePinned_ = visitor.visitBoolean(this.excludePinned_, this.excludePinned_, other.excludePinned_, other.excludePinned_);
                    GeneratedMessageLite.MergeFromVisitor visitor2 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done_0 = false;
                    while (!done_0) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done_0 = true;
                            } else if (tag == 16) {
                                // Tag 16 is field 2 as a varint.
                                this.limit_ = input.readInt32();
                            } else if (tag == 24) {
                                // Tag 24 is field 3 as a varint.
                                this.offset_ = input.readInt32();
                            } else if (tag == 32) {
                                // Tag 32 is field 4, non-zero read as true.
                                this.excludePinned_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends reading.
                                done_0 = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            // Other throwables propagate unchanged.
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Shares the final return.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesGetDialogs.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Created, stored, then frozen.
            MessagesGetDialogs defaultInstance = new MessagesGetDialogs();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private void setLimit(int value) {
            this.limit_ = value;
        }

        private void setOffset(int value) {
            this.offset_ = value;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.limit_;
            if (i != 0) {
                // Limit 50 writes tag 16 followed by the single byte 50.
                output.writeInt32(2, i);
            }
            int i2 = this.offset_;
            if (i2 != 0) {
                // A negative offset is written as a 10-byte varint.
                output.writeInt32(3, i2);
            }
            boolean z = this.excludePinned_;
            if (z) {
                // Only true reaches the output.
                output.writeBool(4, z);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.limit_;
            if (i != 0) {
                // Limit 50 costs 2 bytes and limit 200 costs 3, since values from 128 need a
                // second varint byte.
                size2 = 0 + CodedOutputStream.computeInt32Size(2, i);
            }
            int i2 = this.offset_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i2);
            }
            boolean z = this.excludePinned_;
            if (z) {
                size2 += CodedOutputStream.computeBoolSize(4, z);
            }
            // Cached so later calls return at once.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MessagesGetDialogs, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesGetDialogs.DEFAULT_INSTANCE);
            }

            /**
             * Chains, e.g. newBuilder().setLimit(20).setOffset(40).build().
             */
            public Builder setLimit(int value) {
                copyOnWrite();
                ((MessagesGetDialogs) this.instance).setLimit(value);
                return this;
            }

            public Builder setOffset(int value) {
                copyOnWrite();
                ((MessagesGetDialogs) this.instance).setOffset(value);
                return this;
            }
        }
    }

    /**
     * Request record: InputPeer in field 2, int32 limit in field 3, int64 maxID in field 4 and
     * int64 minID in field 5; no field 1 is read.
     */
    public static final class MessagesGetHistory extends GeneratedMessageLite<MessagesGetHistory, MessagesGetHistory.Builder> implements MessageLiteOrBuilder {
        private static final MessagesGetHistory DEFAULT_INSTANCE;
        private static volatile Parser<MessagesGetHistory> PARSER;
        private int limit_;
        private long maxID_;
        private long minID_;
        /**
         * Written under tag 18 because it is field 2 in this record.
         */
        private CoreTypes.InputPeer peer_;

        private MessagesGetHistory() {
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesGetHistory();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No lists to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MessagesGetHistory other = (MessagesGetHistory) arg1;
                    // Peers merged through visitMessage; the three scalars follow the
                    // non-zero-wins rule.
                    this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                    this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                    // Merging {maxID 0} into a record with maxID 90 keeps 90.
                    this.maxID_ = visitor.visitLong(this.maxID_ != 0, this.maxID_, other.maxID_ != 0, other.maxID_);
                    this.minID_ = visitor.visitLong(this.minID_ != 0, this.minID_, other.minID_ != 0, other.minID_);
                    GeneratedMessageLite.MergeFromVisitor visitor2 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done_0 = false;
                    while (!done_0) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done_0 = true;
                            } else if (tag == 18) {
                                // Tag 18 is field 2, the peer; an earlier peer is merged with the
                                // new one.
                                CoreTypes.InputPeer.Builder subBuilder_0 = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                this.peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (subBuilder_0 != null) {
                                    subBuilder_0.mergeFrom(this.peer_);
                                    this.peer_ = subBuilder_0.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Tag 24 is field 3, the limit.
                                this.limit_ = input.readInt32();
                            } else if (tag == 32) {
                                // Tag 32 is field 4, maxID.
                                this.maxID_ = input.readInt64();
                            } else if (tag == 40) {
                                // Tag 40 is field 5, minID.
                                this.minID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends reading; other unknown tags are skipped.
                                done_0 = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partial record attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesGetHistory.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Default instance created, stored and frozen.
            MessagesGetHistory defaultInstance = new MessagesGetHistory();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public CoreTypes.InputPeer getPeer() {
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // A non-null value is assigned and returns; null reaches the throw.
            if (value != null) {
                this.peer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setLimit(int value) {
            this.limit_ = value;
        }

        private void setMaxID(long value) {
            this.maxID_ = value;
        }

        private void setMinID(long value) {
            this.minID_ = value;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.peer_ != null) {
                // Peer written as tag 18 plus length plus its bytes.
                output.writeMessage(2, getPeer());
            }
            int i = this.limit_;
            if (i != 0) {
                // Limit 0 is omitted.
                output.writeInt32(3, i);
            }
            long j = this.maxID_;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            long j2 = this.minID_;
            if (j2 != 0) {
                // minID comes last, as field 5.
                output.writeInt64(5, j2);
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.peer_ != null) {
                // The peer term assigns since it is first.
                size2 = 0 + CodedOutputStream.computeMessageSize(2, getPeer());
            }
            int i = this.limit_;
            if (i != 0) {
                // Limit 25 adds 2 bytes.
                size2 += CodedOutputStream.computeInt32Size(3, i);
            }
            long j = this.maxID_;
            if (j != 0) {
                size2 += CodedOutputStream.computeInt64Size(4, j);
            }
            long j2 = this.minID_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeInt64Size(5, j2);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MessagesGetHistory, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesGetHistory.DEFAULT_INSTANCE);
            }

            /**
             * copyOnWrite then the private setter, returning this.
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((MessagesGetHistory) this.instance).setPeer(value);
                return this;
            }

            public Builder setLimit(int value) {
                copyOnWrite();
                ((MessagesGetHistory) this.instance).setLimit(value);
                return this;
            }

            /**
             * Nothing in this record relates maxID to minID; each is stored as given.
             */
            public Builder setMaxID(long value) {
                copyOnWrite();
                ((MessagesGetHistory) this.instance).setMaxID(value);
                return this;
            }

            public Builder setMinID(long value) {
                copyOnWrite();
                ((MessagesGetHistory) this.instance).setMinID(value);
                return this;
            }
        }
    }

    /**
     * Request record: InputPeer in field 2, int32 limit in field 3, int64 maxID in field 4 and a
     * MediaCategory enum number in field 5.
     */
    public static final class MessagesGetMediaHistory extends
            GeneratedMessageLite<MessagesGetMediaHistory,
            MessagesGetMediaHistory.Builder> implements
            MessageLiteOrBuilder {
        private MessagesGetMediaHistory() {
        }

        /**
         * Field 2; null means absent.
         */
        private CoreTypes.InputPeer peer_;
        /**
         * <code>.msg.InputPeer peer = 2;</code>
         */
        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }
        /**
         * <code>.msg.InputPeer peer = 2;</code>
         */
        private void setPeer(CoreTypes.InputPeer value) {
            // getClass on a null reference throws NullPointerException, rejecting null before the
            // assignment.
            value.getClass();
            peer_ = value;
        }

        /**
         * Zero counts as absent.
         */
        private int limit_;
        /**
         * <code>int32 limit = 3;</code>
         */
        private void setLimit(int value) {

            limit_ = value;
        }

        /**
         * Zero counts as absent.
         */
        private long maxID_;
        /**
         * <code>int64 maxID = 4;</code>
         */
        private void setMaxID(long value) {

            maxID_ = value;
        }

        /**
         * Stores the enum's number, not the constant, so a number read from the wire that
         * MediaCategory does not name is still kept.
         */
        private int cat_;
        /**
         * <code>.msg.MediaCategory cat = 5;</code>
         */
        private void setCat(CoreTypes.MediaCategory value) {
            // Stores the constant's wire number; a null value throws NullPointerException at
            // getNumber.
            cat_ = value.getNumber();

        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (peer_ != null) {
                output.writeMessage(2, getPeer());
            }
            if (limit_ != 0) {
                output.writeInt32(3, limit_);
            }
            if (maxID_ != 0L) {
                output.writeInt64(4, maxID_);
            }
            // Omitted when equal to MediaCategoryNone's number, so that constant and an absent
            // field look the same on the wire.
            if (cat_ != CoreTypes.MediaCategory.MediaCategoryNone.getNumber()) {
                output.writeEnum(5, cat_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            if (limit_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, limit_);
            }
            if (maxID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, maxID_);
            }
            if (cat_ != CoreTypes.MediaCategory.MediaCategoryNone.getNumber()) {
                // computeEnumSize uses the int32 varint rules: tag byte plus the value's varint.
                size += CodedOutputStream.computeEnumSize(5, cat_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Builder seeded from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesGetMediaHistory, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.msg.InputPeer peer = 2;</code>
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies a built instance before setting.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }
            /**
             * <code>int32 limit = 3;</code>
             */
            public Builder setLimit(int value) {
                copyOnWrite();
                instance.setLimit(value);
                return this;
            }
            /**
             * <code>int64 maxID = 4;</code>
             */
            public Builder setMaxID(long value) {
                copyOnWrite();
                instance.setMaxID(value);
                return this;
            }
            /**
             * <code>.msg.MediaCategory cat = 5;</code>
             */
            public Builder setCat(CoreTypes.MediaCategory value) {
                // Goes through setCat, which stores the constant's number.
                copyOnWrite();
                instance.setCat(value);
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
                    return new MessagesGetMediaHistory();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: no lists.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesGetMediaHistory other = (MessagesGetMediaHistory) arg1;
                    // Peers merged or compared through visitMessage.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    limit_ = visitor.visitInt(limit_ != 0, limit_,
                            other.limit_ != 0, other.limit_);
                    maxID_ = visitor.visitLong(maxID_ != 0L, maxID_,
                            other.maxID_ != 0L, other.maxID_);
                    // When merging, a non-zero category number from the other record replaces this
                    // one.
                    cat_ = visitor.visitInt(cat_ != 0, cat_,
                            other.cat_ != 0, other.cat_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        // A try per iteration; any failure still ends the parse.
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 18 is field 2, the peer, merged with any earlier peer.
                                case 18: {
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
                                case 24: {

                                    // Tag 24 is field 3, limit.
                                    limit_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    // Tag 32 is field 4, maxID.
                                    maxID_ = input.readInt64();
                                    break;
                                }
                                case 40: {
                                    // Tag 40 is field 5; readEnum returns the raw number, stored
                                    // without checking it against MediaCategory.
                                    int rawValue = input.readEnum();

                                    cat_ = rawValue;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; an end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record, then wraps.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached directly or by fall-through after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesGetMediaHistory.class) {
                            if (PARSER == null) {
                                // Made once under the class lock.
                                PARSER = new DefaultInstanceBasedParser<MessagesGetMediaHistory>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    // Codes not handled above end here.
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final MessagesGetMediaHistory DEFAULT_INSTANCE;
        static {
            // Created, stored, frozen.
            MessagesGetMediaHistory defaultInstance = new MessagesGetMediaHistory();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesGetMediaHistory> PARSER;
    }

    /**
     * Request record: InputPeer in field 1, int64 messageID in field 2 and int32 hash in field 3.
     */
    public static final class MessagesGetReactionList extends
            GeneratedMessageLite<MessagesGetReactionList,
            MessagesGetReactionList.Builder> implements
            MessageLiteOrBuilder {
        private MessagesGetReactionList() {
        }

        private CoreTypes.InputPeer peer_;
        /**
         * <code>.msg.InputPeer peer = 1;</code>
         */
        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when field 1 is absent.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }
        /**
         * <code>.msg.InputPeer peer = 1;</code>
         */
        private void setPeer(CoreTypes.InputPeer value) {
            // getClass on null throws NullPointerException, rejecting it before assignment.
            value.getClass();
            peer_ = value;
        }

        /**
         * Zero means absent.
         */
        private long messageID_;
        /**
         * <code>int64 messageID = 2;</code>
         */
        private void setMessageID(long value) {

            messageID_ = value;
        }

        /**
         * Zero is omitted, so a hash of 0 and no hash look the same on the wire.
         */
        private int hash_;
        /**
         * <code>int32 hash = 3;</code>
         */
        private void setHash(int value) {

            hash_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written in field order, matching getSerializedSize.
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            if (messageID_ != 0L) {
                output.writeInt64(2, messageID_);
            }
            if (hash_ != 0) {
                // A negative hash is written as a 10-byte varint.
                output.writeInt32(3, hash_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getPeer());
            }
            if (messageID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, messageID_);
            }
            if (hash_ != 0) {
                // Hash 1000 costs 1 + 2 = 3 bytes; a negative hash costs 11.
                size += CodedOutputStream.computeInt32Size(3, hash_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesGetReactionList, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.msg.InputPeer peer = 1;</code>
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }
            /**
             * <code>int64 messageID = 2;</code>
             */
            public Builder setMessageID(long value) {
                // Copies a built instance first.
                copyOnWrite();
                instance.setMessageID(value);
                return this;
            }
            /**
             * <code>int32 hash = 3;</code>
             */
            public Builder setHash(int value) {
                // Returns this for chaining.
                copyOnWrite();
                instance.setHash(value);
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
                    return new MessagesGetReactionList();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesGetReactionList other = (MessagesGetReactionList) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // A non-zero other messageID wins when merging.
                    messageID_ = visitor.visitLong(messageID_ != 0L, messageID_,
                            other.messageID_ != 0L, other.messageID_);
                    // A non-zero other hash wins when merging.
                    hash_ = visitor.visitInt(hash_ != 0, hash_,
                            other.hash_ != 0, other.hash_);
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
                                // Tag 10 is the peer, merged with an earlier one.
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
                                case 16: {

                                    // Tag 16 is field 2.
                                    messageID_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    // Tag 24 is field 3, read as int32.
                                    hash_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also the landing point after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesGetReactionList.class) {
                            if (PARSER == null) {
                                // Built once under the lock.
                                PARSER = new DefaultInstanceBasedParser<MessagesGetReactionList>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final MessagesGetReactionList DEFAULT_INSTANCE;
        static {
            // Created, stored, frozen.
            MessagesGetReactionList defaultInstance = new MessagesGetReactionList();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesGetReactionList> PARSER;
    }

    /**
     * Response record with lists of UserMessage (field 1), User (2) and Group (3) and two bool
     * flags, continuous (4) and empty (5).
     */
    public static final class MessagesMany extends
            GeneratedMessageLite<MessagesMany,
            MessagesMany.Builder> implements
            MessageLiteOrBuilder {
        private MessagesMany() {
        }

        private int bitField0_;

        /**
         * Starts as the shared empty list, copied on first addition during parsing or merging.
         */
        private Internal.ProtobufList<CoreTypes.UserMessage> messages_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <code>repeated .msg.UserMessage messages = 1;</code>
         */
        public List<CoreTypes.UserMessage> getMessagesList() {
            // Live list; read-only after freezing.
            return messages_;
        }
        /**
         * <code>repeated .msg.UserMessage messages = 1;</code>
         */
        public int getMessagesCount() {
            // Zero for a record with no messages.
            return messages_.size();
        }
        /**
         * <code>repeated .msg.UserMessage messages = 1;</code>
         */
        public CoreTypes.UserMessage getMessages(int index) {
            // An out-of-range index throws IndexOutOfBoundsException.
            return messages_.get(index);
        }

        private Internal.ProtobufList<CoreTypes.User> users_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <code>repeated .msg.User users = 2;</code>
         */
        public List<CoreTypes.User> getUsersList() {
            return users_;
        }

        private Internal.ProtobufList<CoreTypes.Group> groups_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <code>repeated .msg.Group groups = 3;</code>
         */
        public List<CoreTypes.Group> getGroupsList() {
            return groups_;
        }

        /**
         * Only true is written.
         */
        private boolean continuous_;

        /**
         * Only true is written; it is a separate field and is not derived from the lists' sizes.
         */
        private boolean empty_;

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Lists first in field order, then the two flags.
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                output.writeMessage(3, groups_.get(i));
            }
            if (continuous_ != false) {
                output.writeBool(4, continuous_);
            }
            if (empty_ != false) {
                output.writeBool(5, empty_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each element adds computeMessageSize: tag byte, length varint and body, so a 10-byte
            // message costs 12.
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, messages_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, users_.get(i));
            }
            for (int i = 0; i < groups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, groups_.get(i));
            }
            if (continuous_ != false) {
                // A true flag adds 2 bytes.
                size += CodedOutputStream.computeBoolSize(4, continuous_);
            }
            if (empty_ != false) {
                size += CodedOutputStream.computeBoolSize(5, empty_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Declares no setters; content comes from parsing or merging.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesMany, Builder> implements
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
                    return new MessagesMany();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes all three lists.
                    messages_.makeImmutable();
                    users_.makeImmutable();
                    groups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesMany other = (MessagesMany) arg1;
                    // Merging appends the other record's elements to each list.
                    messages_= visitor.visitList(messages_, other.messages_);
                    users_= visitor.visitList(users_, other.users_);
                    groups_= visitor.visitList(groups_, other.groups_);
                    // Each flag is its own presence marker, so merging yields true if either side
                    // is true.
                    continuous_ = visitor.visitBoolean(continuous_, continuous_,
                            other.continuous_, other.continuous_);
                    empty_ = visitor.visitBoolean(empty_, empty_,
                            other.empty_, other.empty_);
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
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is one UserMessage per occurrence.
                                case 10: {
                                    if (!messages_.isModifiable()) {
                                        messages_ =
                                                GeneratedMessageLite.mutableCopy(messages_);
                                    }
                                    messages_.add(
                                            input.readMessage(CoreTypes.UserMessage.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is one User.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 26 is one Group.
                                case 26: {
                                    if (!groups_.isModifiable()) {
                                        groups_ =
                                                GeneratedMessageLite.mutableCopy(groups_);
                                    }
                                    groups_.add(
                                            input.readMessage(CoreTypes.Group.parser(), extensionRegistry));
                                    break;
                                }
                                case 32: {

                                    // Tag 32 is continuous, non-zero read as true.
                                    continuous_ = input.readBool();
                                    break;
                                }
                                case 40: {

                                    // Tag 40 is empty.
                                    empty_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // After parsing, control falls into here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesMany.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<MessagesMany>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final MessagesMany DEFAULT_INSTANCE;
        static {
            // Created, stored, frozen.
            MessagesMany defaultInstance = new MessagesMany();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesMany> PARSER;

        /**
         * The first call creates the shared parser through GET_PARSER.
         */
        public static Parser<MessagesMany> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Response record: a list of this file's ReactionList entries in field 1, Users in field 2,
     * int32 hash in field 3 and bool modified in field 4.
     */
    public static final class MessagesReactionList extends
            GeneratedMessageLite<MessagesReactionList, MessagesReactionList.Builder> implements
            MessageLiteOrBuilder {
        private MessagesReactionList() {
            // Both lists start as shared empty lists, set here rather than in the declarations.
            list_ = emptyProtobufList();
            users_ = emptyProtobufList();
        }

        private int bitField0_;

        /**
         * Each element is a ReactionList record, defined at the end of this file.
         */
        private Internal.ProtobufList<ChatMessages.ReactionList> list_;
        /**
         * <code>repeated .msg.ReactionList list = 1;</code>
         */
        public int getListCount() {
            // Zero when there are no entries.
            return list_.size();
        }
        /**
         * <code>repeated .msg.ReactionList list = 1;</code>
         */
        public ChatMessages.ReactionList getList(int index) {
            // An out-of-range index throws IndexOutOfBoundsException.
            return list_.get(index);
        }

        private Internal.ProtobufList<CoreTypes.User> users_;
        /**
         * <code>repeated .msg.User users = 2;</code>
         */
        public List<CoreTypes.User> getUsersList() {
            // Live list, read-only after freezing.
            return users_;
        }

        /**
         * <code>int32 hash = 3;</code>
         */
        private int hash_;

        /**
         * <code>bool modified = 4;</code>
         */
        private boolean modified_;

        /**
         * Both lists in order, then hash and modified.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < list_.size(); i++) {
                output.writeMessage(1, list_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
            if (hash_ != 0) {
                output.writeInt32(3, hash_);
            }
            if (modified_) {
                output.writeBool(4, modified_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < list_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, list_.get(i));
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, users_.get(i));
            }
            if (hash_ != 0) {
                // Hash 0 is omitted; a negative hash costs 11 bytes.
                size += CodedOutputStream.computeInt32Size(3, hash_);
            }
            if (modified_) {
                // A true flag adds 2 bytes.
                size += CodedOutputStream.computeBoolSize(4, modified_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesReactionList();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both lists.
                    list_.makeImmutable();
                    users_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesReactionList other = (MessagesReactionList) arg1;
                    // Merging appends the other record's entries.
                    list_= visitor.visitList(list_, other.list_);
                    users_= visitor.visitList(users_, other.users_);
                    // A non-zero other hash wins.
                    hash_ = visitor.visitInt(hash_ != 0, hash_,
                            other.hash_ != 0, other.hash_);
                    // True on either side stays true after merging.
                    modified_ = visitor.visitBoolean(modified_, modified_,
                            other.modified_, other.modified_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                    // One try block around the whole loop; the first error ends the parse.
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is parsed with ReactionList's own parser and appended.
                                case 10: {
                                    if (!list_.isModifiable()) {
                                        list_ =
                                                GeneratedMessageLite.mutableCopy(list_);
                                    }
                                    list_.add(
                                            input.readMessage(ChatMessages.ReactionList.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18 is one User.
                                case 18: {
                                    if (!users_.isModifiable()) {
                                        users_ =
                                                GeneratedMessageLite.mutableCopy(users_);
                                    }
                                    users_.add(
                                            input.readMessage(CoreTypes.User.parser(), extensionRegistry));
                                    break;
                                }
                                case 24: {

                                    // Tag 24 is the hash.
                                    hash_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    // Tag 32 is modified, any non-zero value read as true.
                                    modified_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The lock is taken only while PARSER is still null.
                    if (PARSER == null) {    synchronized (MessagesReactionList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MessagesReactionList>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final MessagesReactionList DEFAULT_INSTANCE;
        static {
            // Created, stored, frozen.
            MessagesReactionList defaultInstance = new MessagesReactionList();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesReactionList> PARSER;

        public static Parser<MessagesReactionList> parser() {
            // Reaches GET_PARSER, creating the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesReactionList, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private, and declares no setters; content comes from parsing or merging.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }


    }

    /**
     * Request record: InputPeer in field 1 and a repeated int64 ID list in field 2.
     */
    public static final class MessagesReadContents extends
            GeneratedMessageLite<MessagesReadContents, MessagesReadContents.Builder> implements
            MessageLiteOrBuilder {
        private MessagesReadContents() {
            // Shared empty list until the first addition.
            messageIDs_ = emptyLongList();
        }

        private int bitField0_;

        private CoreTypes.InputPeer peer_;
        /**
         * <code>.msg.InputPeer peer = 1;</code>
         * @return The peer.
         */
        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when field 1 is absent.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }
        /**
         * <code>.msg.InputPeer peer = 1;</code>
         */
        private void setPeer(CoreTypes.InputPeer value) {
            // requireNonNull throws before the field changes.
            Objects.requireNonNull(value);
            peer_ = value;

        }

        private Internal.LongList messageIDs_;
        /**
         * <code>repeated int64 messageIDs = 2;</code>
         * @return A list containing the messageIDs.
         */
        public List<Long>
        getMessageIDsList() {
            // Live list.
            return messageIDs_;
        }
        private void ensureMessageIDsIsMutable() {
            // Copies at most once until the record is frozen.
            if (!messageIDs_.isModifiable()) {
                messageIDs_ =
                        GeneratedMessageLite.mutableCopy(messageIDs_);
            }
        }

        /**
         * <code>repeated int64 messageIDs = 2;</code>
         * @param values The messageIDs to add.
         */
        private void addAllMessageIDs(
                Iterable<? extends Long> values) {
            // Appends the values in order.
            ensureMessageIDsIsMutable();
            AbstractMessageLite.addAll(
                    values, messageIDs_);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first; its return value is not used here.
            getSerializedSize();
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            for (int i = 0; i < messageIDs_.size(); i++) {
                // Unpacked: one tag 16 per ID.
                output.writeInt64(2, messageIDs_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getPeer());
            }
            // Tagless varint sizes: IDs [127, 128] give 1 + 2 = 3, and the two tag bytes added
            // below make 5.
            int dataSize = 0;
            for (int i = 0; i < messageIDs_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(messageIDs_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getMessageIDsList().size();
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesReadContents();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the ID list.
                    messageIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesReadContents other = (MessagesReadContents) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // Merging appends the other record's IDs.
                    messageIDs_= visitor.visitLongList(messageIDs_, other.messageIDs_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is the peer, merged with an earlier one.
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
                                // Tag 16 is one ID.
                                case 16: {
                                    if (!messageIDs_.isModifiable()) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }

                                    messageIDs_.addLong(
                                            input.readInt64());
                                    break;
                                }
                                // Tag 18 is a packed run of IDs.
                                case 18: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // An empty packed run leaves the list untouched.
                                    if (!messageIDs_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messageIDs_.addLong(
                                                input.readInt64());
                                    }
                                    // Restores the outer limit.
                                    input.popLimit(limit);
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
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Locked only while PARSER is null.
                    if (PARSER == null) {    synchronized (MessagesReadContents.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MessagesReadContents>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final MessagesReadContents DEFAULT_INSTANCE;
        static {
            // Created, stored, frozen.
            MessagesReadContents defaultInstance = new MessagesReadContents();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesReadContents> PARSER;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesReadContents, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.msg.InputPeer peer = 1;</code>
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies a built instance, then sets the peer.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * <code>repeated int64 messageIDs = 2;</code>
             * @param values The messageIDs to add.
             * @return This builder for chaining.
             */
            public Builder addAllMessageIDs(
                    Iterable<? extends Long> values) {
                // Appends to the IDs already on the builder.
                copyOnWrite();
                instance.addAllMessageIDs(values);
                return this;
            }
        }


    }

    /**
     * Request record: InputPeer in field 2 and int64 maxID in field 3; no field 1 is read.
     */
    public static final class MessagesReadHistory extends
            GeneratedMessageLite<MessagesReadHistory, MessagesReadHistory.Builder> implements
            MessageLiteOrBuilder {
        private MessagesReadHistory() {
        }

        private CoreTypes.InputPeer peer_;
        /**
         * <code>.msg.InputPeer peer = 2;</code>
         * @return The peer.
         */
        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when field 2 is absent.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }
        /**
         * <code>.msg.InputPeer peer = 2;</code>
         */
        private void setPeer(CoreTypes.InputPeer value) {
            // requireNonNull throws before assignment.
            Objects.requireNonNull(value);
            peer_ = value;

        }

        /**
         * Zero means absent.
         */
        private long maxID_;
        /**
         * <code>int64 maxID = 3;</code>
         * @param value The maxID to set.
         */
        private void setMaxID(long value) {

            maxID_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Tag 18 plus length plus peer bytes.
            if (peer_ != null) {
                output.writeMessage(2, getPeer());
            }
            if (maxID_ != 0L) {
                // maxID goes out as tag 24.
                output.writeInt64(3, maxID_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            if (maxID_ != 0L) {
                // maxID 1 costs 2 bytes; maxID 0 costs nothing.
                size += CodedOutputStream.computeInt64Size(3, maxID_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Builder seeded from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesReadHistory();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesReadHistory other = (MessagesReadHistory) arg1;
                    // Peers merged through visitMessage.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // A non-zero other maxID wins.
                    maxID_ = visitor.visitLong(maxID_ != 0L, maxID_,
                            other.maxID_ != 0L, other.maxID_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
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
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 18 is field 2 here, the peer.
                                case 18: {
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
                                case 24: {

                                    // Tag 24 is field 3.
                                    maxID_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through to return the default instance
                }
                // Reached by fall-through after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (MessagesReadHistory.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MessagesReadHistory>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final MessagesReadHistory DEFAULT_INSTANCE;
        static {
            // Created, stored, frozen.
            MessagesReadHistory defaultInstance = new MessagesReadHistory();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesReadHistory> PARSER;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesReadHistory, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.msg.InputPeer peer = 2;</code>
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                // Copies a built instance before setting.
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            /**
             * <code>int64 maxID = 3;</code>
             * @param value The maxID to set.
             * @return This builder for chaining.
             */
            public Builder setMaxID(long value) {
                // Returns this for chaining.
                copyOnWrite();
                instance.setMaxID(value);
                return this;
            }
        }


    }

    /**
     * Request record: InputPeer in field 1 and a repeated int64 ID list in field 2, with its
     * default instance created in the declaration and frozen in a static block at the end of the
     * class.
     */
    public static final class MessagesReadReaction extends GeneratedMessageLite<MessagesReadReaction, MessagesReadReaction.Builder> implements MessageLiteOrBuilder {
        /**
         * Frozen by the static block, which runs after these declarations in textual order.
         */
        private static final MessagesReadReaction DEFAULT_INSTANCE = new MessagesReadReaction();
        private static volatile Parser<MessagesReadReaction> PARSER = null;
        private int bitField0_;
        /**
         * Every new record starts with the shared empty list.
         */
        private Internal.LongList messageIDs_ = emptyLongList();
        private CoreTypes.InputPeer peer_;

        /**
         * Builder whose setters copy a built instance and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesReadReaction, MessagesReadReaction.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesReadReaction.DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((MessagesReadReaction) this.instance).setPeer(value);
                return this;
            }

            /**
             * Appends to the IDs already on the builder.
             */
            public Builder addAllMessageIDs(Iterable<? extends Long> values) {
                copyOnWrite();
                ((MessagesReadReaction) this.instance).addAllMessageIDs(values);
                return this;
            }
        }

        private MessagesReadReaction() {
        }

        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when field 1 is absent.
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // A non-null value is assigned; null reaches the throw.
            if (value != null) {
                this.peer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public List<Long> getMessageIDsList() {
            // Live list.
            return this.messageIDs_;
        }

        private void ensureMessageIDsIsMutable() {
            if (!this.messageIDs_.isModifiable()) {
                this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
            }
        }

        /**
         * Ensures a modifiable list, then appends.
         */
        private void addAllMessageIDs(Iterable<? extends Long> values) {
            ensureMessageIDsIsMutable();
            AbstractMessageLite.addAll(values, this.messageIDs_);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first.
            getSerializedSize();
            if (this.peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            for (int i = 0; i < this.messageIDs_.size(); i++) {
                // One tag 16 per ID.
                output.writeInt64(2, this.messageIDs_.getLong(i));
            }
        }

        public int getSerializedSize() {
            int size;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Peer size, or 0 when the peer is absent.
            int peerSize = this.peer_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getPeer()) : 0;
            int dataSize = 0;
            for (int i2 = 0; i2 < this.messageIDs_.size(); i2++) {
                // Varint length of each ID without its tag.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.messageIDs_.getLong(i2));
            }
            // Each unpacked entry carries a one-byte tag.
            size = (peerSize + dataSize) + (getMessageIDsList().size() * 1);
            // Cached for later calls.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesReadReaction();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the ID list.
                    this.messageIDs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    MessagesReadReaction other = (MessagesReadReaction) arg1;
                    // Peers merged through visitMessage.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    // Merging appends the other record's IDs.
                    this.messageIDs_ = visitor.visitLongList(this.messageIDs_, other.messageIDs_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Holds a builder of the earlier peer, if any, for merging.
                                CoreTypes.InputPeer.Builder subBuilder = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // Copies before the first addition.
                                if (!this.messageIDs_.isModifiable()) {
                                    this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                                }
                                this.messageIDs_.addLong(input.readInt64());
                            } else if (tag == 18) {
                                // Packed encoding of the same field.
                                int limit = input.pushLimit(input.readRawVarint32());
                                // By De Morgan, this copies only when the list is not modifiable
                                // and the packed run has bytes.
                                if (!(this.messageIDs_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                    this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.messageIDs_.addLong(input.readInt64());
                                }
                                // Restores the outer limit.
                                input.popLimit(limit);
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Returns the default instance after parsing, as the other parse cases do.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesReadReaction.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the default instance and its empty list.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Request record: InputPeer in field 1, int64 replyTo in field 2, string body in field 3,
     * repeated MessageEntity in field 4 and int64 editedID in field 5.
     */
    public static final class MessagesSaveDraft extends GeneratedMessageLite<MessagesSaveDraft, MessagesSaveDraft.Builder> implements MessageLiteOrBuilder {
        private static final MessagesSaveDraft DEFAULT_INSTANCE = new MessagesSaveDraft();
        private static volatile Parser<MessagesSaveDraft> PARSER = null;
        private int bitField0_;
        /**
         * Filled by parsing tag 40 or by merging; zero means absent.
         */
        private long editedID_;
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();
        /**
         * Empty means absent.
         */
        private String body_ = "";
        private CoreTypes.InputPeer peer_;
        private long replyTo_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MessagesSaveDraft, MessagesSaveDraft.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesSaveDraft.DEFAULT_INSTANCE);
            }

            /**
             * Copies a built instance, sets the peer, returns this.
             */
            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                ((MessagesSaveDraft) this.instance).setPeer(value);
                return this;
            }

            public Builder setReplyTo(long value) {
                copyOnWrite();
                ((MessagesSaveDraft) this.instance).setReplyTo(value);
                return this;
            }

            public Builder setBody(String value) {
                copyOnWrite();
                ((MessagesSaveDraft) this.instance).setBody(value);
                return this;
            }

            /**
             * Appends entities on the builder.
             */
            public Builder addAllEntities(Iterable<? extends CoreTypes.MessageEntity> values) {
                copyOnWrite();
                ((MessagesSaveDraft) this.instance).addAllEntities(values);
                return this;
            }
        }

        private MessagesSaveDraft() {
        }

        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when absent.
            return this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer value) {
            // A non-null value is assigned; null reaches the throw.
            if (value != null) {
                this.peer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Zero means absent.
         */
        private void setReplyTo(long value) {
            this.replyTo_ = value;
        }

        public String getBody() {
            return this.body_;
        }

        private void setBody(String value) {
            // Null is rejected; "" is accepted but not written.
            if (value != null) {
                this.body_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void ensureEntitiesIsMutable() {
            // Copies only while frozen or shared.
            if (!this.entities_.isModifiable()) {
                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
            }
        }

        /**
         * Appends after existing entities.
         */
        private void addAllEntities(Iterable<? extends CoreTypes.MessageEntity> values) {
            ensureEntitiesIsMutable();
            AbstractMessageLite.addAll(values, this.entities_);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.peer_ != null) {
                // Written in field order 1 to 5.
                output.writeMessage(1, getPeer());
            }
            if (this.replyTo_ != 0) {
                output.writeInt64(2, this.replyTo_);
            }
            if (!this.body_.isEmpty()) {
                // Tag 26 plus length plus UTF-8 bytes.
                output.writeString(3, getBody());
            }
            for (int i = 0; i < this.entities_.size(); i++) {
                // One tag 34 entry per entity.
                output.writeMessage(4, this.entities_.get(i));
            }
            if (this.editedID_ != 0) {
                // Tag 40 for editedID, last.
                output.writeInt64(5, this.editedID_);
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if (this.peer_ != null) {
                // The first term assigns.
                size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            if (this.replyTo_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.replyTo_);
            }
            if (!this.body_.isEmpty()) {
                // Body "hi" costs 1 + 1 + 2 = 4.
                size += CodedOutputStream.computeStringSize(3, getBody());
            }
            for (int index = 0; index < this.entities_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(4, this.entities_.get(index));
            }
            if (this.editedID_ != 0) {
                size += CodedOutputStream.computeInt64Size(5, this.editedID_);
            }
            // Cached for later calls.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesSaveDraft();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the entity list.
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    MessagesSaveDraft other = (MessagesSaveDraft) arg1;
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    // A non-zero other replyTo wins.
                    this.replyTo_ = visitor.visitLong(this.replyTo_ != 0, this.replyTo_, other.replyTo_ != 0, other.replyTo_);
                    // A non-empty other body wins.
                    this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                    // Merging appends the other record's entities.
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    // A non-zero other editedID wins.
                    this.editedID_ = visitor.visitLong(this.editedID_ != 0, this.editedID_, other.editedID_ != 0, other.editedID_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Builder of the earlier peer, if any.
                                CoreTypes.InputPeer.Builder subBuilder = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                this.peer_ = (CoreTypes.InputPeer) input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // Tag 16 is field 2.
                                this.replyTo_ = input.readInt64();
                            } else if (tag == 26) {
                                // Tag 26 is field 3, UTF-8 required.
                                this.body_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // Tag 34 is field 4, one entity per occurrence.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistry));
                            } else if (tag == 40) {
                                // Tag 40 is field 5.
                                this.editedID_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag ends reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Returns the default instance after parsing.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesSaveDraft.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the default instance.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Request record: int64 randomID in field 1, InputPeer in field 2, string body in field 5,
     * int64 replyTo in field 6, bool clearDraft in field 7 and repeated MessageEntity in field 8;
     * field numbers 3 and 4 are not read, so such input is skipped as unknown.
     */
    public static final class MessagesSend extends GeneratedMessageLite<MessagesSend, MessagesSend.Builder> implements MessageLiteOrBuilder {
        private boolean clearDraft_;
        private String body_ = "";
        private int bitField0_;
        private CoreTypes.InputPeer peer_;
        private long randomID_;
        private long replyTo_;
        /**
         * Assigned in the static block below.
         */
        private static final MessagesSend DEFAULT_INSTANCE;
        private static volatile Parser<MessagesSend> PARSER;
        /**
         * Shared empty list until the first addition.
         */
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();

        private MessagesSend() {
        }

        private void setRandomID(long randomId) {
            // Zero means absent.
            this.randomID_ = randomId;
        }

        public CoreTypes.InputPeer getPeer() {
            // Reads the field once, then falls back to the default InputPeer if it is null.
            CoreTypes.InputPeer inputPeer = this.peer_;
            return inputPeer == null ? CoreTypes.InputPeer.getDefaultInstance() : inputPeer;
        }

        private void setPeer(CoreTypes.InputPeer inputPeer) {
            // Null is rejected before assignment.
            Objects.requireNonNull(inputPeer);
            this.peer_ = inputPeer;
        }

        public String getBody() {
            return this.body_;
        }

        private void setBody(String body) {
            // Null is rejected; "" is not written.
            Objects.requireNonNull(body);
            this.body_ = body;
        }

        private void setReplyTo(long replyTo) {
            this.replyTo_ = replyTo;
        }

        /**
         * Only true is written.
         */
        private void setClearDraft(boolean clearDraft) {
            this.clearDraft_ = clearDraft;
        }

        private void ensureEntitiesIsMutable() {
            if (!this.entities_.isModifiable()) {
                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
            }
        }

        private void addAllEntities(Iterable<? extends CoreTypes.MessageEntity> iterable) {
            // Appends after existing entities.
            ensureEntitiesIsMutable();
            AbstractMessageLite.addAll(iterable, this.entities_);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long randomId = this.randomID_;
            // randomID goes first as field 1.
            if (randomId != 0) {
                codedOutputStream.writeInt64(1, randomId);
            }
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(2, getPeer());
            }
            if (!this.body_.isEmpty()) {
                // Body is field 5, under tag 42.
                codedOutputStream.writeString(5, getBody());
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                // replyTo is field 6, tag 48.
                codedOutputStream.writeInt64(6, replyTo);
            }
            boolean clearDraft = this.clearDraft_;
            if (clearDraft) {
                // clearDraft is field 7, tag 56.
                codedOutputStream.writeBool(7, clearDraft);
            }
            for (int index = 0; index < this.entities_.size(); index++) {
                // Each entity is field 8, tag 66.
                codedOutputStream.writeMessage(8, this.entities_.get(index));
            }
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            long randomId = this.randomID_;
            if (randomId != 0) {
                // The first term assigns.
                size = 0 + CodedOutputStream.computeInt64Size(1, randomId);
            }
            if (this.peer_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            if (!this.body_.isEmpty()) {
                // Body "hello" costs 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeStringSize(5, getBody());
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                size += CodedOutputStream.computeInt64Size(6, replyTo);
            }
            boolean clearDraft = this.clearDraft_;
            if (clearDraft) {
                size += CodedOutputStream.computeBoolSize(7, clearDraft);
            }
            for (int index = 0; index < this.entities_.size(); index++) {
                // Each entity adds its tagged, length-prefixed size.
                size += CodedOutputStream.computeMessageSize(8, this.entities_.get(index));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesSend();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the entity list.
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) first;
                    MessagesSend other = (MessagesSend) second;
                    // Local copies feed visitLong; a non-zero other randomID wins when merging.
                    long randomId = this.randomID_;
                    boolean hasRandomId = randomId != 0;
                    long otherRandomId = other.randomID_;
                    this.randomID_ = visitor.visitLong(hasRandomId, randomId, otherRandomId != 0, otherRandomId);
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    boolean hasBody = !this.body_.isEmpty();
                    String body = this.body_;
                    boolean otherHasBody = !other.body_.isEmpty();
                    String otherBody = other.body_;
                    // A non-empty other body wins.
                    this.body_ = visitor.visitString(hasBody, body, otherHasBody, otherBody);
                    long replyTo = this.replyTo_;
                    boolean hasReplyTo = replyTo != 0;
                    long otherReplyTo = other.replyTo_;
                    // A non-zero other replyTo wins.
                    this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                    boolean clearDraft = this.clearDraft_;
                    boolean otherClearDraft = other.clearDraft_;
                    // True on either side stays true.
                    this.clearDraft_ = visitor.visitBoolean(clearDraft, clearDraft, otherClearDraft, otherClearDraft);
                    // Merging appends the other record's entities.
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) first;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of input; unknown fields are skipped until one cannot be.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // Tag 8 is field 1.
                                this.randomID_ = codedInputStream.readInt64();
                            } else if (readTag == 18) {
                                // Builder of the earlier peer, if any, for merging.
                                CoreTypes.InputPeer.Builder peerBuilder = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                this.peer_ = (CoreTypes.InputPeer) codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (peerBuilder != null) {
                                    peerBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) peerBuilder.buildPartial();
                                }
                            } else if (readTag == 42) {
                                // Tag 42 is 5 << 3 | 2, the body, UTF-8 required.
                                this.body_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 48) {
                                // Tag 48 is 6 << 3 | 0.
                                this.replyTo_ = codedInputStream.readInt64();
                            } else if (readTag == 56) {
                                // Tag 56 is 7 << 3 | 0.
                                this.clearDraft_ = codedInputStream.readBool();
                            } else if (readTag == 66) {
                                // Tag 66 is 8 << 3 | 2, one entity per occurrence.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add((CoreTypes.MessageEntity) codedInputStream.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            // Other throwables propagate unchanged.
                            throw throwable;
                        }
                    }
                    // Goes to the shared return.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesSend.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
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
            // Created, stored, frozen.
            MessagesSend defaultInstance = new MessagesSend();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Builder whose setters copy a built instance first and return this, e.g.
         * newBuilder().setRandomID(r).setPeer(p).setBody("hi").build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesSend, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesSend.DEFAULT_INSTANCE);
            }

            public Builder setRandomID(long randomId) {
                copyOnWrite();
                ((MessagesSend) this.instance).setRandomID(randomId);
                return this;
            }

            public Builder setPeer(CoreTypes.InputPeer inputPeer) {
                copyOnWrite();
                ((MessagesSend) this.instance).setPeer(inputPeer);
                return this;
            }

            public Builder setBody(String body) {
                copyOnWrite();
                ((MessagesSend) this.instance).setBody(body);
                return this;
            }

            public Builder setReplyTo(long replyTo) {
                copyOnWrite();
                ((MessagesSend) this.instance).setReplyTo(replyTo);
                return this;
            }

            public Builder setClearDraft(boolean clearDraft) {
                copyOnWrite();
                ((MessagesSend) this.instance).setClearDraft(clearDraft);
                return this;
            }

            /**
             * Appends rather than replaces.
             */
            public Builder addAllEntities(Iterable<? extends CoreTypes.MessageEntity> iterable) {
                copyOnWrite();
                ((MessagesSend) this.instance).addAllEntities(iterable);
                return this;
            }
        }
    }

    /**
     * Request record: int64 randomID in field 1, InputPeer in field 2, InputMediaType enum number
     * in field 3, raw bytes mediaData in field 4, int64 replyTo in field 5 and bool clearDraft in
     * field 6.
     */
    public static final class MessagesSendMedia extends GeneratedMessageLite<MessagesSendMedia, MessagesSendMedia.Builder> implements MessageLiteOrBuilder {
        private boolean clearDraft_;
        /**
         * Stores the enum number, so unknown numbers are kept.
         */
        private int mediaType_;
        private CoreTypes.InputPeer peer_;
        private long randomID_;
        private long replyTo_;
        private static final MessagesSendMedia DEFAULT_INSTANCE;
        private static volatile Parser<MessagesSendMedia> PARSER;
        /**
         * ByteString.EMPTY by default; only non-empty data is written.
         */
        private ByteString mediaData_ = ByteString.EMPTY;

        private MessagesSendMedia() {
        }

        private void setRandomID(long randomId) {
            // Zero means absent.
            this.randomID_ = randomId;
        }

        public CoreTypes.InputPeer getPeer() {
            CoreTypes.InputPeer inputPeer = this.peer_;
            // Default InputPeer when absent.
            return inputPeer == null ? CoreTypes.InputPeer.getDefaultInstance() : inputPeer;
        }

        private void setPeer(CoreTypes.InputPeer inputPeer) {
            Objects.requireNonNull(inputPeer);
            this.peer_ = inputPeer;
        }

        private void setMediaType(CoreTypes.InputMediaType mediaType) {
            // Null is rejected before getNumber.
            Objects.requireNonNull(mediaType);
            this.mediaType_ = mediaType.getNumber();
        }

        private void setMediaData(ByteString mediaData) {
            // Null is rejected; empty data is accepted but not written.
            Objects.requireNonNull(mediaData);
            this.mediaData_ = mediaData;
        }

        private void setReplyTo(long replyTo) {
            // Zero means absent.
            this.replyTo_ = replyTo;
        }

        private void setClearDraft(boolean clearDraft) {
            this.clearDraft_ = clearDraft;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long randomId = this.randomID_;
            if (randomId != 0) {
                codedOutputStream.writeInt64(1, randomId);
            }
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(2, getPeer());
            }
            // Omitted when equal to InputMediaTypeEmpty's number.
            if (this.mediaType_ != CoreTypes.InputMediaType.InputMediaTypeEmpty.getNumber()) {
                codedOutputStream.writeEnum(3, this.mediaType_);
            }
            if (!this.mediaData_.isEmpty()) {
                // Tag 34 plus length plus the raw bytes.
                codedOutputStream.writeBytes(4, this.mediaData_);
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                // Tag 40 for replyTo.
                codedOutputStream.writeInt64(5, replyTo);
            }
            boolean clearDraft = this.clearDraft_;
            if (clearDraft) {
                // Tag 48 for clearDraft.
                codedOutputStream.writeBool(6, clearDraft);
            }
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            long randomId = this.randomID_;
            if (randomId != 0) {
                // The first term assigns.
                size = 0 + CodedOutputStream.computeInt64Size(1, randomId);
            }
            if (this.peer_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getPeer());
            }
            if (this.mediaType_ != CoreTypes.InputMediaType.InputMediaTypeEmpty.getNumber()) {
                // Tag byte plus the enum number's varint.
                size += CodedOutputStream.computeEnumSize(3, this.mediaType_);
            }
            if (!this.mediaData_.isEmpty()) {
                // 1000 bytes of data cost 1 + 2 + 1000 = 1003.
                size += CodedOutputStream.computeBytesSize(4, this.mediaData_);
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                size += CodedOutputStream.computeInt64Size(5, replyTo);
            }
            boolean clearDraft = this.clearDraft_;
            if (clearDraft) {
                size += CodedOutputStream.computeBoolSize(6, clearDraft);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesSendMedia();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No lists; ByteString values are immutable.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) first;
                    MessagesSendMedia other = (MessagesSendMedia) second;
                    long randomId = this.randomID_;
                    boolean hasRandomId = randomId != 0;
                    long otherRandomId = other.randomID_;
                    this.randomID_ = visitor.visitLong(hasRandomId, randomId, otherRandomId != 0, otherRandomId);
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                    int mediaType = this.mediaType_;
                    boolean hasMediaType = mediaType != 0;
                    int otherMediaType = other.mediaType_;
                    // A non-zero other mediaType wins when merging.
                    this.mediaType_ = visitor.visitInt(hasMediaType, mediaType, otherMediaType != 0, otherMediaType);
                    ByteString mediaData = this.mediaData_;
                    ByteString empty = ByteString.EMPTY;
                    // Presence here is taken by reference: a field not pointing at the shared
                    // ByteString.EMPTY object counts as set.
                    this.mediaData_ = visitor.visitByteString(mediaData != empty, mediaData, other.mediaData_ != empty, other.mediaData_);
                    long replyTo = this.replyTo_;
                    boolean hasReplyTo = replyTo != 0;
                    long otherReplyTo = other.replyTo_;
                    // A non-zero other replyTo wins.
                    this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                    boolean clearDraft = this.clearDraft_;
                    boolean otherClearDraft = other.clearDraft_;
                    // True on either side stays true.
                    this.clearDraft_ = visitor.visitBoolean(clearDraft, clearDraft, otherClearDraft, otherClearDraft);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) first;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of input; unknown fields are skipped until one cannot be.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // Tag 8 is field 1.
                                this.randomID_ = codedInputStream.readInt64();
                            } else if (readTag == 18) {
                                // Builder of the earlier peer, if any.
                                CoreTypes.InputPeer.Builder peerBuilder = this.peer_ != null ? (CoreTypes.InputPeer.Builder) this.peer_.toBuilder() : null;
                                this.peer_ = (CoreTypes.InputPeer) codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (peerBuilder != null) {
                                    peerBuilder.mergeFrom(this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) peerBuilder.buildPartial();
                                }
                            } else if (readTag == 24) {
                                // Tag 24 is field 3; the raw enum number is stored.
                                this.mediaType_ = codedInputStream.readEnum();
                            } else if (readTag == 34) {
                                // Tag 34 is field 4; readBytes returns the field's bytes as a
                                // ByteString.
                                this.mediaData_ = codedInputStream.readBytes();
                            } else if (readTag == 40) {
                                // Tag 40 is field 5.
                                this.replyTo_ = codedInputStream.readInt64();
                            } else if (readTag == 48) {
                                // Tag 48 is field 6.
                                this.clearDraft_ = codedInputStream.readBool();
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // Goes to the shared return.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesSendMedia.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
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
            // Created, stored, frozen.
            MessagesSendMedia defaultInstance = new MessagesSendMedia();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Builder whose setters copy a built instance first and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesSendMedia, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesSendMedia.DEFAULT_INSTANCE);
            }

            public Builder setRandomID(long randomId) {
                copyOnWrite();
                ((MessagesSendMedia) this.instance).setRandomID(randomId);
                return this;
            }

            public Builder setPeer(CoreTypes.InputPeer inputPeer) {
                copyOnWrite();
                ((MessagesSendMedia) this.instance).setPeer(inputPeer);
                return this;
            }

            /**
             * Stores the constant's number through the private setter.
             */
            public Builder setMediaType(CoreTypes.InputMediaType mediaType) {
                copyOnWrite();
                ((MessagesSendMedia) this.instance).setMediaType(mediaType);
                return this;
            }

            /**
             * Null is rejected by the private setter.
             */
            public Builder setMediaData(ByteString mediaData) {
                copyOnWrite();
                ((MessagesSendMedia) this.instance).setMediaData(mediaData);
                return this;
            }

            public Builder setReplyTo(long replyTo) {
                copyOnWrite();
                ((MessagesSendMedia) this.instance).setReplyTo(replyTo);
                return this;
            }

            public Builder setClearDraft(boolean clearDraft) {
                copyOnWrite();
                ((MessagesSendMedia) this.instance).setClearDraft(clearDraft);
                return this;
            }
        }
    }

    /**
     * Request record: InputPeer in field 1, int64 messageID in field 2 and string reaction in
     * field 3.
     */
    public static final class MessagesSendReaction extends GeneratedMessageLite<MessagesSendReaction, MessagesSendReaction.Builder> implements MessageLiteOrBuilder {
        private static final MessagesSendReaction DEFAULT_INSTANCE;
        private static volatile Parser<MessagesSendReaction> PARSER = null;
        private long messageID_;
        private CoreTypes.InputPeer peer_;
        /**
         * Empty means absent.
         */
        private String reaction_ = "";

        private MessagesSendReaction() {
        }

        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when absent.
            if (this.peer_ == null) {
                return CoreTypes.InputPeer.getDefaultInstance();
            }
            return this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer peer) {
            // Null is rejected before assignment.
            Objects.requireNonNull(peer);
            this.peer_ = peer;
        }

        private void setMessageID(long messageID) {
            // Zero means absent.
            this.messageID_ = messageID;
        }

        public String getReaction() {
            return this.reaction_;
        }

        private void setReaction(String reaction) {
            // Null is rejected; "" is not written.
            Objects.requireNonNull(reaction);
            this.reaction_ = reaction;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Written in field order.
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(1, getPeer());
            }
            long messageID = this.messageID_;
            if (messageID != 0) {
                codedOutputStream.writeInt64(2, messageID);
            }
            if (!this.reaction_.isEmpty()) {
                // Tag 26 plus length plus UTF-8 bytes.
                codedOutputStream.writeString(3, getReaction());
            }
        }

        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (this.peer_ != null) {
                // The first term assigns.
                size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            long messageID = this.messageID_;
            if (messageID != 0) {
                size += CodedOutputStream.computeInt64Size(2, messageID);
            }
            if (!this.reaction_.isEmpty()) {
                // Reaction "ok" costs 1 + 1 + 2 = 4 bytes.
                size += CodedOutputStream.computeStringSize(3, getReaction());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Builder seeded from the frozen default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesSendReaction();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No lists to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    MessagesSendReaction chatMessages$MessagesSendReaction = (MessagesSendReaction) arg2;
                    // Peers merged through visitMessage.
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, chatMessages$MessagesSendReaction.peer_);
                    boolean hasMessageID = this.messageID_ != 0;
                    long messageID = this.messageID_;
                    // Presence of the other record's ID, set only when non-zero.
                    boolean otherHasMessageID = false;
                    if (chatMessages$MessagesSendReaction.messageID_ != 0) {
                        otherHasMessageID = true;
                    }
                    // A non-zero other ID wins.
                    this.messageID_ = visitor.visitLong(hasMessageID, messageID, otherHasMessageID, chatMessages$MessagesSendReaction.messageID_);
                    // A non-empty other reaction wins.
                    this.reaction_ = visitor.visitString(!this.reaction_.isEmpty(), this.reaction_, !chatMessages$MessagesSendReaction.reaction_.isEmpty(), chatMessages$MessagesSendReaction.reaction_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    // Reads fields until the end of input or a tag that ends the message
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Builder of the earlier peer, if any.
                                GeneratedMessageLite.Builder builder = null;
                                if (this.peer_ != null) {
                                    builder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                }
                                this.peer_ = (CoreTypes.InputPeer) codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    // Merges the new peer into the earlier one.
                                    builder.mergeFrom((GeneratedMessageLite) this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) builder.buildPartial();
                                }
                            } else if (readTag == 16) {
                                // Tag 16 is field 2.
                                this.messageID_ = codedInputStream.readInt64();
                            } else if (readTag == 26) {
                                // Tag 26 is field 3, UTF-8 required.
                                this.reaction_ = codedInputStream.readStringRequireUtf8();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // An end-group tag ends reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Goes to the shared return.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesSendReaction.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Created, stored, frozen.
            MessagesSendReaction chatMessages$MessagesSendReaction = new MessagesSendReaction();
            DEFAULT_INSTANCE = chatMessages$MessagesSendReaction;
            chatMessages$MessagesSendReaction.makeImmutable();
        }

        /**
         * Builder whose setters copy a built instance first and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesSendReaction, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesSendReaction.DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((MessagesSendReaction) this.instance).setPeer(peer);
                return this;
            }

            public Builder setMessageID(long messageID) {
                copyOnWrite();
                ((MessagesSendReaction) this.instance).setMessageID(messageID);
                return this;
            }

            public Builder setReaction(String reaction) {
                copyOnWrite();
                ((MessagesSendReaction) this.instance).setReaction(reaction);
                return this;
            }
        }
    }

    /**
     * Request record: InputPeer in field 1, then int64 randomID, replyTo, minID and maxID in
     * fields 2 to 5.
     */
    public static final class MessagesSendScreenShotNotification extends GeneratedMessageLite<MessagesSendScreenShotNotification, MessagesSendScreenShotNotification.Builder> implements MessageLiteOrBuilder {
        private static final MessagesSendScreenShotNotification DEFAULT_INSTANCE;
        private static volatile Parser<MessagesSendScreenShotNotification> PARSER = null;
        private long maxID_;
        private long minID_;
        private CoreTypes.InputPeer peer_;
        private long randomID_;
        /**
         * Filled by parsing tag 24 or by merging.
         */
        private long replyTo_;

        private MessagesSendScreenShotNotification() {
        }

        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when absent.
            if (this.peer_ == null) {
                return CoreTypes.InputPeer.getDefaultInstance();
            }
            return this.peer_;
        }

        private void setPeer(CoreTypes.InputPeer peer) {
            // Null is rejected before assignment.
            Objects.requireNonNull(peer);
            this.peer_ = peer;
        }

        private void setRandomID(long randomID) {
            // Zero means absent.
            this.randomID_ = randomID;
        }

        private void setMinID(long minID) {
            this.minID_ = minID;
        }

        private void setMaxID(long maxID) {
            this.maxID_ = maxID;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Written in field order 1 to 5.
            if (this.peer_ != null) {
                codedOutputStream.writeMessage(1, getPeer());
            }
            long randomID = this.randomID_;
            if (randomID != 0) {
                codedOutputStream.writeInt64(2, randomID);
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                // replyTo goes out under tag 24.
                codedOutputStream.writeInt64(3, replyTo);
            }
            long minID = this.minID_;
            if (minID != 0) {
                codedOutputStream.writeInt64(4, minID);
            }
            long maxID = this.maxID_;
            if (maxID != 0) {
                codedOutputStream.writeInt64(5, maxID);
            }
        }

        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (this.peer_ != null) {
                // The first term assigns.
                size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
            }
            long randomID = this.randomID_;
            if (randomID != 0) {
                size += CodedOutputStream.computeInt64Size(2, randomID);
            }
            long replyTo = this.replyTo_;
            if (replyTo != 0) {
                size += CodedOutputStream.computeInt64Size(3, replyTo);
            }
            long minID = this.minID_;
            if (minID != 0) {
                size += CodedOutputStream.computeInt64Size(4, minID);
            }
            long maxID = this.maxID_;
            if (maxID != 0) {
                // maxID 0 adds nothing; 300 adds 3.
                size += CodedOutputStream.computeInt64Size(5, maxID);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesSendScreenShotNotification();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No lists to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    MessagesSendScreenShotNotification chatMessages$MessagesSendScreenShotNotification = (MessagesSendScreenShotNotification) arg2;
                    this.peer_ = (CoreTypes.InputPeer) visitor.visitMessage(this.peer_, chatMessages$MessagesSendScreenShotNotification.peer_);
                    // otherHasValue is reused for each of the four scalars, set afresh before each
                    // visitLong.
                    boolean otherHasValue;
                    boolean hasRandomID = this.randomID_ != 0;
                    long randomID = this.randomID_;
                    if (chatMessages$MessagesSendScreenShotNotification.randomID_ != 0) {
                        otherHasValue = true;
                    } else {
                        otherHasValue = false;
                    }
                    // A non-zero other randomID wins.
                    this.randomID_ = visitor.visitLong(hasRandomID, randomID, otherHasValue, chatMessages$MessagesSendScreenShotNotification.randomID_);
                    boolean hasReplyTo = this.replyTo_ != 0;
                    long replyTo = this.replyTo_;
                    if (chatMessages$MessagesSendScreenShotNotification.replyTo_ != 0) {
                        otherHasValue = true;
                    } else {
                        otherHasValue = false;
                    }
                    // A non-zero other replyTo wins.
                    this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherHasValue, chatMessages$MessagesSendScreenShotNotification.replyTo_);
                    boolean hasMinID = this.minID_ != 0;
                    long minID = this.minID_;
                    if (chatMessages$MessagesSendScreenShotNotification.minID_ != 0) {
                        otherHasValue = true;
                    } else {
                        otherHasValue = false;
                    }
                    this.minID_ = visitor.visitLong(hasMinID, minID, otherHasValue, chatMessages$MessagesSendScreenShotNotification.minID_);
                    boolean hasMaxID = this.maxID_ != 0;
                    long maxID = this.maxID_;
                    if (chatMessages$MessagesSendScreenShotNotification.maxID_ != 0) {
                        otherHasValue = true;
                    } else {
                        otherHasValue = false;
                    }
                    // A non-zero other maxID wins.
                    this.maxID_ = visitor.visitLong(hasMaxID, maxID, otherHasValue, chatMessages$MessagesSendScreenShotNotification.maxID_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    // Reads fields until the end of input or a tag that ends the message
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Builder of the earlier peer, if any.
                                GeneratedMessageLite.Builder builder = null;
                                if (this.peer_ != null) {
                                    builder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                }
                                this.peer_ = (CoreTypes.InputPeer) codedInputStream.readMessage(CoreTypes.InputPeer.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom((GeneratedMessageLite) this.peer_);
                                    this.peer_ = (CoreTypes.InputPeer) builder.buildPartial();
                                }
                            } else if (readTag == 16) {
                                // Tag 16 is randomID.
                                this.randomID_ = codedInputStream.readInt64();
                            } else if (readTag == 24) {
                                // Tag 24 is replyTo.
                                this.replyTo_ = codedInputStream.readInt64();
                            } else if (readTag == 32) {
                                // Tag 32 is minID.
                                this.minID_ = codedInputStream.readInt64();
                            } else if (readTag == 40) {
                                // Tag 40 is maxID.
                                this.maxID_ = codedInputStream.readInt64();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // An end-group tag ends reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Goes to the shared return.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesSendScreenShotNotification.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Created, stored, frozen.
            MessagesSendScreenShotNotification chatMessages$MessagesSendScreenShotNotification = new MessagesSendScreenShotNotification();
            DEFAULT_INSTANCE = chatMessages$MessagesSendScreenShotNotification;
            chatMessages$MessagesSendScreenShotNotification.makeImmutable();
        }

        /**
         * Builder whose setters copy a built instance first and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesSendScreenShotNotification, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesSendScreenShotNotification.DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((MessagesSendScreenShotNotification) this.instance).setPeer(peer);
                return this;
            }

            public Builder setRandomID(long randomID) {
                copyOnWrite();
                ((MessagesSendScreenShotNotification) this.instance).setRandomID(randomID);
                return this;
            }

            public Builder setMinID(long minID) {
                copyOnWrite();
                ((MessagesSendScreenShotNotification) this.instance).setMinID(minID);
                return this;
            }

            public Builder setMaxID(long maxID) {
                copyOnWrite();
                ((MessagesSendScreenShotNotification) this.instance).setMaxID(maxID);
                return this;
            }
        }
    }

    /**
     * Response record with three int64 fields: messageID (1), randomID (2) and createdOn (3).
     */
    public static final class MessagesSent extends GeneratedMessageLite<MessagesSent, MessagesSent.Builder> implements MessageLiteOrBuilder {
        private static final MessagesSent DEFAULT_INSTANCE;
        private static volatile Parser<MessagesSent> PARSER = null;
        /**
         * Zero means absent.
         */
        private long createdOn_;
        private long messageID_;
        private long randomID_;

        private MessagesSent() {
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Written in field order.
            long messageID = this.messageID_;
            if (messageID != 0) {
                codedOutputStream.writeInt64(1, messageID);
            }
            long randomID = this.randomID_;
            if (randomID != 0) {
                codedOutputStream.writeInt64(2, randomID);
            }
            long createdOn = this.createdOn_;
            if (createdOn != 0) {
                codedOutputStream.writeInt64(3, createdOn);
            }
        }

        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            long messageID = this.messageID_;
            if (messageID != 0) {
                // The first term assigns.
                size = 0 + CodedOutputStream.computeInt64Size(1, messageID);
            }
            long randomID = this.randomID_;
            if (randomID != 0) {
                size += CodedOutputStream.computeInt64Size(2, randomID);
            }
            long createdOn = this.createdOn_;
            if (createdOn != 0) {
                // createdOn 1,000,000 costs 1 + 3 = 4 bytes.
                size += CodedOutputStream.computeInt64Size(3, createdOn);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessagesSent();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No lists to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    MessagesSent chatMessages$MessagesSent = (MessagesSent) arg2;
                    boolean hasMessageID = this.messageID_ != 0;
                    long messageID = this.messageID_;
                    // Starts true and flips to false when the other ID is zero.
                    boolean otherHasMessageID = true;
                    if (chatMessages$MessagesSent.messageID_ == 0) {
                        otherHasMessageID = false;
                    }
                    // A non-zero other ID wins.
                    this.messageID_ = visitor.visitLong(hasMessageID, messageID, otherHasMessageID, chatMessages$MessagesSent.messageID_);
                    this.randomID_ = visitor.visitLong(this.randomID_ != 0, this.randomID_, chatMessages$MessagesSent.randomID_ != 0, chatMessages$MessagesSent.randomID_);
                    this.createdOn_ = visitor.visitLong(this.createdOn_ != 0, this.createdOn_, chatMessages$MessagesSent.createdOn_ != 0, chatMessages$MessagesSent.createdOn_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    // Reads fields until the end of input or a tag that ends the message
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // Tag 8 is field 1.
                                this.messageID_ = codedInputStream.readInt64();
                            } else if (readTag == 16) {
                                // Tag 16 is field 2.
                                this.randomID_ = codedInputStream.readInt64();
                            } else if (readTag == 24) {
                                // Tag 24 is field 3.
                                this.createdOn_ = codedInputStream.readInt64();
                            } else if (!codedInputStream.skipField(readTag)) {
                                // An end-group tag ends reading.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Goes to the shared return.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MessagesSent.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Created, stored, frozen.
            MessagesSent chatMessages$MessagesSent = new MessagesSent();
            DEFAULT_INSTANCE = chatMessages$MessagesSent;
            chatMessages$MessagesSent.makeImmutable();
        }

        /**
         * Declares no setters; content comes from parsing or merging.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesSent, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MessagesSent.DEFAULT_INSTANCE);
            }
        }

        public static Parser<MessagesSent> parser() {
            // Reaches GET_PARSER, creating the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Request record: InputPeer in field 1 and a TypingAction enum number in field 2.
     */
    public static final class MessagesSetTyping extends
            GeneratedMessageLite<
                    MessagesSetTyping, MessagesSetTyping.Builder> implements
            MessageLiteOrBuilder {
        private MessagesSetTyping() {
        }

        /**
         * Null means absent.
         */
        private CoreTypes.InputPeer peer_;

        public CoreTypes.InputPeer getPeer() {
            // Default InputPeer when absent.
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * <pre>
         * peer：正在输入的目标会话。
         * </pre>
         */

        private void setPeer(CoreTypes.InputPeer value) {
            // requireNonNull returns its argument, so the check and assignment happen in one
            // expression; null throws first.
            this.peer_ = Objects.requireNonNull(value);
        }

        /**
         * Stores the enum's number.
         */
        private int action_;

        /**
         * <pre>
         * action：输入动作类型，对应CoreTypes$TypingAction。
         * </pre>
         */
        private void setAction(CoreTypes.TypingAction value) {
            // Null is rejected before getNumber.
            this.action_ = Objects.requireNonNull(value).getNumber();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            // Omitted when equal to TypingActionTyping's number; any other stored number, even one
            // the enum does not name, is written.
            if (action_ != CoreTypes.TypingAction.TypingActionTyping.getNumber()) {
                output.writeEnum(2, action_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getPeer());
            }
            // Same condition as writeTo, so the cached size matches the bytes written.
            if (action_ != CoreTypes.TypingAction.TypingActionTyping.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, action_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessagesSetTyping.Builder newBuilder() {
            // Builder seeded from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * <pre>
         * MessagesSetTyping 设置“正在输入”状态。
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesSetTyping, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private; builders come from newBuilder.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            public Builder setAction(CoreTypes.TypingAction value) {
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesSetTyping();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new MessagesSetTyping.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesSetTyping other =
                            (MessagesSetTyping) arg1;
                    // Peers merged through visitMessage.
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // A non-zero other action number wins when merging.
                    action_ = visitor.visitInt(action_ != 0, action_, other.action_ != 0, other.action_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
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
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Cast through GeneratedMessageLite to reach toBuilder,
                                        // then back to the InputPeer builder type.
                                        subBuilder = (CoreTypes.InputPeer.Builder) ((GeneratedMessageLite) peer_).toBuilder();
                                    }
                                    // readMessage parses one embedded InputPeer within its
                                    // declared length.
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    // Merge into the previously read peer if there was one
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        peer_ = (CoreTypes.InputPeer) (subBuilder.buildPartial());
                                    }

                                    break;
                                }
                                case 16: {
                                    // The raw number is kept, even one that CoreTypes.TypingAction
                                    // does not name.
                                    action_ = input.readEnum();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesSetTyping.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final MessagesSetTyping DEFAULT_INSTANCE;

        static {
            // Created and frozen.
            DEFAULT_INSTANCE = new MessagesSetTyping();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesSetTyping> PARSER;
    }

    /**
     * Request record: InputPeer in field 1 and bool pin in field 2.
     */
    public static final class MessagesToggleDialogPin extends
            GeneratedMessageLite<
                    MessagesToggleDialogPin, MessagesToggleDialogPin.Builder> implements
            MessageLiteOrBuilder {
        private MessagesToggleDialogPin() {
        }

        /**
         * Null means absent.
         */
        private CoreTypes.InputPeer peer_;

        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * <pre>
         * peer：需要置顶（或取消置顶）的会话。
         * </pre>
         */

        private void setPeer(CoreTypes.InputPeer value) {
            // requireNonNull throws for null before assignment.
            this.peer_ = Objects.requireNonNull(value);
        }

        /**
         * Only true is written, so false and absent are identical on the wire.
         */
        private boolean pin_;

        /**
         * <pre>
         * pin：true 表示置顶，false 表示取消置顶。
         * </pre>
         */

        private void setPin(boolean value) {

            pin_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            // Reads the field once into a local.
            boolean pin_Value = pin_;
            if (pin_Value) {
                output.writeBool(2, pin_Value);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getPeer());
            }
            boolean pin_Value = pin_;
            // Adds 2 bytes when true.
            if (pin_Value) {
                size += CodedOutputStream
                        .computeBoolSize(2, pin_Value);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessagesToggleDialogPin.Builder newBuilder() {
            // Builder seeded from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * <pre>
         * MessagesToggleDialogPin 置顶/取消置顶某个会话。
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesToggleDialogPin, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private; builders come from newBuilder.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            public Builder setPin(boolean value) {
                copyOnWrite();
                instance.setPin(value);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesToggleDialogPin();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new MessagesToggleDialogPin.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesToggleDialogPin other =
                            (MessagesToggleDialogPin) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // True on either side stays true after merging.
                    pin_ = visitor.visitBoolean(pin_, pin_, other.pin_, other.pin_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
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
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Cast through GeneratedMessageLite to reach toBuilder.
                                        subBuilder = (CoreTypes.InputPeer.Builder) ((GeneratedMessageLite) peer_).toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    // Merge into the previously read peer if there was one
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        peer_ = (CoreTypes.InputPeer) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 16: {

                                    // Tag 16 is field 2, non-zero read as true.
                                    pin_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesToggleDialogPin.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final MessagesToggleDialogPin DEFAULT_INSTANCE;

        static {
            // Created and frozen.
            DEFAULT_INSTANCE = new MessagesToggleDialogPin();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesToggleDialogPin> PARSER;
    }

    /**
     * Request record: InputPeer in field 1, int64 messageID in field 2 and bool silent in field 3.
     */
    public static final class MessagesTogglePin
            extends GeneratedMessageLite<
            MessagesTogglePin, MessagesTogglePin.Builder>
            implements
            MessageLiteOrBuilder {
        private MessagesTogglePin() {
        }

        private CoreTypes.InputPeer peer_;

        public CoreTypes.InputPeer getPeer() {
            return peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : peer_;
        }

        /**
         * <pre>
         * peer：要置顶或取消置顶的消息所在会话。
         * </pre>
         */

        private void setPeer(CoreTypes.InputPeer value) {
            // requireNonNull throws for null before assignment.
            this.peer_ = Objects.requireNonNull(value);
        }

        /**
         * Zero means absent.
         */
        private long messageID_;

        /**
         * <pre>
         * message_id：要置顶或取消置顶的消息的标识符。
         * </pre>
         */

        private void setMessageID(long value) {

            messageID_ = value;
        }

        /**
         * Only true is written.
         */
        private boolean silent_;

        /**
         * <pre>
         * silent：是否为静默操作。
         * </pre>
         */

        private void setSilent(boolean value) {

            silent_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (peer_ != null) {
                output.writeMessage(1, getPeer());
            }
            // Reads the field once into a local.
            long messageID_Value = messageID_;
            if (messageID_Value != 0L) {
                output.writeInt64(2, messageID_Value);
            }
            boolean silent_Value = silent_;
            if (silent_Value) {
                output.writeBool(3, silent_Value);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (peer_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getPeer());
            }
            long messageID_Value = messageID_;
            // messageID 500 costs 1 + 2 = 3 bytes.
            if (messageID_Value != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, messageID_Value);
            }
            boolean silent_Value = silent_;
            if (silent_Value) {
                size += CodedOutputStream
                        .computeBoolSize(3, silent_Value);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessagesTogglePin.Builder newBuilder() {
            // Builder seeded from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * <pre>
         * MessagesTogglePin 置顶或取消置顶一条消息。
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MessagesTogglePin, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private; builders come from newBuilder.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer value) {
                copyOnWrite();
                instance.setPeer(value);
                return this;
            }

            public Builder setMessageID(long value) {
                copyOnWrite();
                instance.setMessageID(value);
                return this;
            }

            public Builder setSilent(boolean value) {
                copyOnWrite();
                instance.setSilent(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagesTogglePin();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new MessagesTogglePin.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessagesTogglePin other =
                            (MessagesTogglePin) arg1;
                    peer_ = visitor.visitMessage(peer_, other.peer_);
                    // A non-zero other messageID wins.
                    messageID_ = visitor.visitLong(messageID_ != 0L, messageID_, other.messageID_ != 0L, other.messageID_);
                    // True on either side stays true.
                    silent_ = visitor.visitBoolean(silent_, silent_, other.silent_, other.silent_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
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
                                    CoreTypes.InputPeer.Builder subBuilder = null;
                                    if (peer_ != null) {
                                        // Cast through GeneratedMessageLite to reach toBuilder.
                                        subBuilder = (CoreTypes.InputPeer.Builder) ((GeneratedMessageLite) peer_).toBuilder();
                                    }
                                    peer_ = input.readMessage(CoreTypes.InputPeer.parser(), extensionRegistry);
                                    // Merge into the previously read peer if there was one
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(peer_);
                                        peer_ = (CoreTypes.InputPeer) (subBuilder.buildPartial());
                                    }

                                    break;
                                }
                                case 16: {

                                    // Tag 16 is messageID.
                                    messageID_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    // Tag 24 is silent.
                                    silent_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // An end-group tag ends reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial record.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MessagesTogglePin.class) {
                            if (PARSER == null) {
                                // Made once under the lock.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final MessagesTogglePin DEFAULT_INSTANCE;

        static {
            // Created and frozen.
            DEFAULT_INSTANCE = new MessagesTogglePin();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<MessagesTogglePin> PARSER;
    }

    /**
     * Record pairing a reaction string in field 1 with a repeated int64 list of user IDs in field
     * 2; MessagesReactionList holds these in its list field.
     */
    public static final class ReactionList extends
            com.google.protobuf.GeneratedMessageLite<
                    ReactionList, ReactionList.Builder> implements
            MessageLiteOrBuilder {
        private ReactionList() {
            // Sets "" and the shared empty list here instead of in field initializers.
            reaction_ = "";
            userIDs_ = emptyLongList();
        }

        /**
         * Empty means absent.
         */
        private String reaction_;

        /**
         * <code>string reaction = 1;</code>
         */
        public String getReaction() {
            return reaction_;
        }

        /**
         * Written unpacked under tag 16 and read from tag 16 or packed tag 18.
         */
        private Internal.LongList userIDs_;

        /**
         * <code>repeated int64 userIDs = 2;</code>
         */
        public java.util.List<Long>
        getUserIDsList() {
            // Live list.
            return userIDs_;
        }

        /**
         * <code>repeated int64 userIDs = 2;</code>
         */
        public int getUserIDsCount() {
            // Zero for no users.
            return userIDs_.size();
        }

        /**
         * <code>repeated int64 userIDs = 2;</code>
         */
        public long getUserIDs(int index) {
            // An out-of-range index throws IndexOutOfBoundsException.
            return userIDs_.getLong(index);
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache first.
            getSerializedSize();
            // Only a non-empty reaction is written.
            if (!reaction_.isEmpty()) {
                output.writeString(1, getReaction());
            }
            for (int i = 0; i < userIDs_.size(); i++) {
                // One tag 16 per user ID.
                output.writeInt64(2, userIDs_.getLong(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!reaction_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getReaction());
            }
            {
                // Tagless sizes: IDs [1, 2, 3] give 3, plus 3 tag bytes, 6 in all.
                int dataSize = 0;
                for (int i = 0; i < userIDs_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(userIDs_.getLong(i));
                }
                size += dataSize;
                size += 1 * getUserIDsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ReactionList, Builder> implements
                MessageLiteOrBuilder {
            /**
             * Private, and declares no setters.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReactionList();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the user ID list.
                    userIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReactionList other = (ReactionList) arg1;
                    // A non-empty other reaction wins when merging.
                    reaction_ = visitor.visitString(
                            !reaction_.isEmpty(), reaction_,
                            !other.reaction_.isEmpty(), other.reaction_);
                    // Merging appends the other record's IDs.
                    userIDs_ = visitor.visitLongList(userIDs_, other.userIDs_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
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
                                    // Tag 10 is field 1, UTF-8 required.
                                    this.reaction_ = input.readStringRequireUtf8();

                                    break;
                                }
                                case 16: {
                                    // Tag 16 is one ID; copies the list before the first addition.
                                    if (!userIDs_.isModifiable()) {
                                        userIDs_ =
                                                mutableCopy(userIDs_);
                                    }
                                    userIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // packed encoding of userIDs
                                case 18: {
                                    // Reads the packed run's byte length, then limits reading to
                                    // it.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // Copies only for a non-empty run.
                                    if (!userIDs_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        userIDs_ =
                                                mutableCopy(userIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        userIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit.
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partial record.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile field once into a local, so the fast path does one
                    // volatile read and returns that same reference.
                    com.google.protobuf.Parser<ReactionList> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReactionList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Assigns both the field and the local in one statement.
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<ReactionList>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    // Returns the local, which holds the parser in every path.
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ReactionList DEFAULT_INSTANCE;

        static {
            // Created and frozen.
            DEFAULT_INSTANCE = new ReactionList();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int bitField0_;
        private static volatile com.google.protobuf.Parser<ReactionList> PARSER;

        public static com.google.protobuf.Parser<ReactionList> parser() {
            // Reaches GET_PARSER, creating the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
