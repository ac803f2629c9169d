package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * A protobuf-lite message in which all state lives in private fields, is filled only by parsing,
 * merging or the builder, and is read through getters.
 */
public final class CoreTypes$Dialog extends
                com.google.protobuf.GeneratedMessageLite<
                        CoreTypes$Dialog, CoreTypes$Dialog.Builder> implements
                com.google.protobuf.MessageLiteOrBuilder {
        private CoreTypes$Dialog() {
        }
        private long peerID_;
        /**
         * <code>int64 peerID = 1;</code>
         * @return The peerID.
         */
        public long getPeerID() {
                return peerID_;
        }

        private int peerType_;
        /**
         * <code>int32 peerType = 2;</code>
         * @return The peerType.
         */
        public int getPeerType() {
                return peerType_;
        }

        private long topMessageID_;
        /**
         * <code>int64 topMessageID = 3;</code>
         * @return The topMessageID.
         */
        public long getTopMessageID() {
                return topMessageID_;
        }

        private long readInboxMaxID_;
        /**
         * <code>int64 readInboxMaxID = 4;</code>
         * @return The readInboxMaxID.
         */
        public long getReadInboxMaxID() {
                return readInboxMaxID_;
        }

        private long readOutboxMaxID_;
        /**
         * <code>int64 readOutboxMaxID = 5;</code>
         * @return The readOutboxMaxID.
         */
        public long getReadOutboxMaxID() {
                return readOutboxMaxID_;
        }

        private int unreadCount_;
        /**
         * <code>int32 unreadCount = 6;</code>
         * @return The unreadCount.
         */
        public int getUnreadCount() {
                return unreadCount_;
        }

        private long accessHash_;
        /**
         * <code>fixed64 accessHash = 7;</code>
         * @return The accessHash.
         */
        public long getAccessHash() {
                return accessHash_;
        }

        private CoreTypes$PeerNotifySettings notifySettings_;
        /**
         * @return The notifySettings, or the default instance when unset.
         */
        public CoreTypes$PeerNotifySettings getNotifySettings() {
                // Never returns null; an unset field yields the shared default instance, so
                // callers cannot use this getter to detect presence.
                return notifySettings_ == null ? CoreTypes$PeerNotifySettings.getDefaultInstance() : notifySettings_;
        }

        private int mentionedCount_;
        /**
         * <code>int32 mentionedCount = 9;</code>
         * @return The mentionedCount.
         */
        public int getMentionedCount() {
                return mentionedCount_;
        }

        private boolean pinned_;
        /**
         * <code>bool pinned = 10;</code>
         * @return The pinned.
         */
        public boolean getPinned() {
                return pinned_;
        }

        private CoreTypes$DraftMessage draft_;
        /**
         * @return The draft, or the default instance when unset.
         */
        public CoreTypes$DraftMessage getDraft() {
                // Like getNotifySettings, this returns the default instance rather than null when
                // the draft was never set.
                return draft_ == null ? CoreTypes$DraftMessage.getDefaultInstance() : draft_;
        }

        private long pinnedMessageID_;
        /**
         * <code>int64 pinnedMessageID = 12;</code>
         * @return The pinnedMessageID.
         */
        public long getPinnedMessageID() {
                return pinnedMessageID_;
        }

        private long activeCallID_;
        /**
         * <code>int64 activeCallID = 13;</code>
         * @return The activeCallID.
         */
        public long getActiveCallID() {
                return activeCallID_;
        }

        private boolean readOnly_;

        private long teamID_;

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                throws java.io.IOException {
                // Scalar fields equal to zero or false are never written, so on the wire a field
                // set to its default cannot be told apart from an unset one.
                if (peerID_ != 0L) {
                        output.writeInt64(1, peerID_);
                }
                if (peerType_ != 0) {
                        output.writeInt32(2, peerType_);
                }
                if (topMessageID_ != 0L) {
                        output.writeInt64(3, topMessageID_);
                }
                if (readInboxMaxID_ != 0L) {
                        output.writeInt64(4, readInboxMaxID_);
                }
                if (readOutboxMaxID_ != 0L) {
                        output.writeInt64(5, readOutboxMaxID_);
                }
                if (unreadCount_ != 0) {
                        output.writeInt32(6, unreadCount_);
                }
                // fixed64 always takes 8 bytes plus a 1-byte tag, while an int64 varint such as
                // peerID takes 10 bytes for any negative value.
                if (accessHash_ != 0L) {
                        output.writeFixed64(7, accessHash_);
                }
                // Message fields are written only when non-null; writing through the getter is
                // safe here because the null check has already passed.
                if (notifySettings_ != null) {
                        output.writeMessage(8, getNotifySettings());
                }
                if (mentionedCount_ != 0) {
                        output.writeInt32(9, mentionedCount_);
                }
                if (pinned_ != false) {
                        output.writeBool(10, pinned_);
                }
                if (draft_ != null) {
                        output.writeMessage(11, getDraft());
                }
                if (pinnedMessageID_ != 0L) {
                        output.writeInt64(12, pinnedMessageID_);
                }
                if (activeCallID_ != 0L) {
                        output.writeInt64(13, activeCallID_);
                }
                if (readOnly_ != false) {
                        output.writeBool(14, readOnly_);
                }
                // Field 100 goes last because fields are written in ascending number order,
                // matching what the reader in MERGE_FROM_STREAM accepts in any order.
                if (teamID_ != 0L) {
                        output.writeInt64(100, teamID_);
                }
        }

        @java.lang.Override
        public int getSerializedSize() {
                // -1 marks a size that has not been computed yet.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // peerID 1 costs 2 bytes, a 1-byte tag and a 1-byte varint; a negative peerID
                // costs 11.
                if (peerID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(1, peerID_);
                }
                if (peerType_ != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt32Size(2, peerType_);
                }
                if (topMessageID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(3, topMessageID_);
                }
                if (readInboxMaxID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(4, readInboxMaxID_);
                }
                if (readOutboxMaxID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(5, readOutboxMaxID_);
                }
                if (unreadCount_ != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt32Size(6, unreadCount_);
                }
                if (accessHash_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeFixed64Size(7, accessHash_);
                }
                if (notifySettings_ != null) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeMessageSize(8, getNotifySettings());
                }
                if (mentionedCount_ != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt32Size(9, mentionedCount_);
                }
                if (pinned_ != false) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeBoolSize(10, pinned_);
                }
                if (draft_ != null) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeMessageSize(11, getDraft());
                }
                if (pinnedMessageID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(12, pinnedMessageID_);
                }
                if (activeCallID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(13, activeCallID_);
                }
                if (readOnly_ != false) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeBoolSize(14, readOnly_);
                }
                if (teamID_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt64Size(100, teamID_);
                }
                // The cached size is reused by later calls, so the fields must not change after
                // this point; writeTo has to skip exactly the same default values in the same
                // order, or the bytes written will not match the size reported here.
                memoizedSerializedSize = size;
                return size;
        }

        public static final class Builder extends
                        com.google.protobuf.GeneratedMessageLite.Builder<
                                        CoreTypes$Dialog, Builder> implements
                        MessageLiteOrBuilder {
                private Builder() {
                        // A new builder starts from the shared default instance.
                        super(DEFAULT_INSTANCE);
                }
        }
        @java.lang.Override
        protected final Object dynamicMethod(
                        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                                // Parsing and building start from a fresh mutable instance; the
                                // private constructor keeps every other path going through this
                                // method.
                                return new CoreTypes$Dialog();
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
                                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                                CoreTypes$Dialog other = (CoreTypes$Dialog) arg1;
                                // The boolean arguments act as presence flags, so a zero value in
                                // other does not count as set and will not overwrite a non-zero
                                // value here.
                                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                                                other.teamID_ != 0L, other.teamID_);
                                peerID_ = visitor.visitLong(peerID_ != 0L, peerID_,
                                                other.peerID_ != 0L, other.peerID_);
                                peerType_ = visitor.visitInt(peerType_ != 0, peerType_,
                                                other.peerType_ != 0, other.peerType_);
                                topMessageID_ = visitor.visitLong(topMessageID_ != 0L, topMessageID_,
                                                other.topMessageID_ != 0L, other.topMessageID_);
                                readInboxMaxID_ = visitor.visitLong(readInboxMaxID_ != 0L, readInboxMaxID_,
                                                other.readInboxMaxID_ != 0L, other.readInboxMaxID_);
                                readOutboxMaxID_ = visitor.visitLong(readOutboxMaxID_ != 0L, readOutboxMaxID_,
                                                other.readOutboxMaxID_ != 0L, other.readOutboxMaxID_);
                                unreadCount_ = visitor.visitInt(unreadCount_ != 0, unreadCount_,
                                                other.unreadCount_ != 0, other.unreadCount_);
                                accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                                                other.accessHash_ != 0L, other.accessHash_);
                                // Embedded messages are handed to the visitor as references, where
                                // null means unset.
                                notifySettings_ = visitor.visitMessage(notifySettings_, other.notifySettings_);
                                mentionedCount_ = visitor.visitInt(mentionedCount_ != 0, mentionedCount_,
                                                other.mentionedCount_ != 0, other.mentionedCount_);
                                // For bools the value itself is the presence flag, since false is
                                // the default.
                                pinned_ = visitor.visitBoolean(pinned_, pinned_,
                                                other.pinned_, other.pinned_);
                                draft_ = visitor.visitMessage(draft_, other.draft_);
                                pinnedMessageID_ = visitor.visitLong(pinnedMessageID_ != 0L, pinnedMessageID_,
                                                other.pinnedMessageID_ != 0L, other.pinnedMessageID_);
                                activeCallID_ = visitor.visitLong(activeCallID_ != 0L, activeCallID_,
                                                other.activeCallID_ != 0L, other.activeCallID_);
                                readOnly_ = visitor.visitBoolean(readOnly_, readOnly_,
                                                other.readOnly_, other.readOnly_);
                                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                        // no repeated or oneof fields to merge
                                }
                                return this;
                        }
                        case MERGE_FROM_STREAM: {
                                CodedInputStream input = (CodedInputStream) arg0;
                                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                                try {
                                        boolean done = false;
                                        while (!done) {
                                                // Each tag packs the field number and wire type as
                                                // (number << 3) | type, so 8 is field 1 as a varint,
                                                // 57 is field 7 as fixed64 (7 * 8 + 1), and 66 is
                                                // field 8 as length-delimited (8 * 8 + 2).
                                                int tag = input.readTag();
                                                switch (tag) {
                                                        // readTag returns 0 at the end of the input, which
                                                        // ends the loop normally.
                                                        case 0:
                                                                done = true;
                                                                break;
                                                        case 8:
                                                                peerID_ = input.readInt64();
                                                                break;
                                                        case 16:
                                                                peerType_ = input.readInt32();
                                                                break;
                                                        case 24:
                                                                topMessageID_ = input.readInt64();
                                                                break;
                                                        case 32:
                                                                readInboxMaxID_ = input.readInt64();
                                                                break;
                                                        case 40:
                                                                readOutboxMaxID_ = input.readInt64();
                                                                break;
                                                        case 48:
                                                                unreadCount_ = input.readInt32();
                                                                break;
                                                        case 57:
                                                                accessHash_ = input.readFixed64();
                                                                break;
                                                        // When field 8 appears more than once in the stream,
                                                        // the later copy is merged into the earlier one
                                                        // instead of replacing it, as the protobuf wire
                                                        // format requires for embedded messages.
                                                        case 66: {
                                                                // merge into an already present value
                                                                CoreTypes$PeerNotifySettings.Builder subBuilder = null;
                                                                if (notifySettings_ != null) {
                                                                        subBuilder = notifySettings_.toBuilder();
                                                                }
                                                                notifySettings_ = input.readMessage(
                                                                                CoreTypes$PeerNotifySettings.parser(), extensionRegistry);
                                                                if (subBuilder != null) {
                                                                        subBuilder.mergeFrom(notifySettings_);
                                                                        notifySettings_ = subBuilder.buildPartial();
                                                                }
                                                                break;
                                                        }
                                                        case 72:
                                                                mentionedCount_ = input.readInt32();
                                                                break;
                                                        case 80:
                                                                pinned_ = input.readBool();
                                                                break;
                                                        // Same merge rule as field 8: repeated occurrences
                                                        // of the draft are combined, not overwritten.
                                                        case 90: {
                                                                // merge into an already present value
                                                                CoreTypes$DraftMessage.Builder subBuilder = null;
                                                                if (draft_ != null) {
                                                                        subBuilder = draft_.toBuilder();
                                                                }
                                                                draft_ = input.readMessage(
                                                                                CoreTypes$DraftMessage.parser(), extensionRegistry);
                                                                if (subBuilder != null) {
                                                                        subBuilder.mergeFrom(draft_);
                                                                        draft_ = subBuilder.buildPartial();
                                                                }
                                                                break;
                                                        }
                                                        case 96:
                                                                pinnedMessageID_ = input.readInt64();
                                                                break;
                                                        case 104:
                                                                activeCallID_ = input.readInt64();
                                                                break;
                                                        case 112:
                                                                readOnly_ = input.readBool();
                                                                break;
                                                        // Field 100 with varint type gives 100 * 8 + 0 =
                                                        // 800; a tag this large takes two varint bytes, so a
                                                        // set teamID costs at least 3 bytes on the wire.
                                                        case 800:
                                                                teamID_ = input.readInt64();
                                                                break;
                                                        default:
                                                                // Unknown field numbers are skipped and not stored,
                                                                // so re-serializing this message drops them;
                                                                // skipField returns false on an end-group tag, which
                                                                // also ends parsing.
                                                                if (!input.skipField(tag)) {
                                                                        done = true;
                                                                }
                                                                break;
                                                }
                                        }
                                } catch (InvalidProtocolBufferException e) {
                                        // Attaching this partly filled message lets a caller see
                                        // the fields read before the failure; the unchecked
                                        // wrapper is needed because dynamicMethod declares no
                                        // checked exceptions.
                                        throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                        // Plain I/O errors are turned into
                                        // InvalidProtocolBufferException so callers handle a
                                        // single parse failure type.
                                        throw new RuntimeException(
                                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                }
                                break;
                        }
                        case GET_DEFAULT_INSTANCE: {
                                return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                                // Double-checked locking: PARSER is volatile so a parser created
                                // under the lock is fully visible to threads that read it without
                                // locking.
                                com.google.protobuf.Parser<CoreTypes$Dialog> parser = PARSER;
                                if (parser == null) {
                                    synchronized (CoreTypes$Dialog.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser =
                                                new DefaultInstanceBasedParser<CoreTypes$Dialog>(
                                                    DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        default:
                                throw new UnsupportedOperationException();
                }
                // Reached only after MERGE_FROM_STREAM breaks out of the switch; every other case
                // returns or throws.
                return DEFAULT_INSTANCE;
        }


        /**
         * A single immutable instance is shared by every default-returning getter and is the
         * starting point for each new Builder.
         */
        private static final CoreTypes$Dialog DEFAULT_INSTANCE = new CoreTypes$Dialog();
        static {
                // Freezing this instance at class load keeps the shared default from being changed
                // through any reference to it.
                DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<CoreTypes$Dialog> PARSER;

        /**
         * All parse entry points go through the one lazily created parser from GET_PARSER.
         */
        public static com.google.protobuf.Parser<CoreTypes$Dialog> parser() {
                return DEFAULT_INSTANCE.getParserForType();
        }
}
