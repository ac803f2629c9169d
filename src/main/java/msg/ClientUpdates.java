/*
 * Defines one protobuf-lite message, ClientUpdateMessagesDeleted, which carries a peer ID as field
 * 1 and a list of message IDs as field 2, with its own code to write, size and parse it. writeTo
 * and getSerializedSize apply the same skip tests, so the cached size matches the bytes written.
 * dynamicMethod is the single entry point the lite runtime calls to create, merge, freeze and
 * parse instances and to look up the parser. A frozen default instance is shared as the starting
 * point for every Builder and for the parser.
 */
package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ClientUpdates {
    private ClientUpdates() {
    }

    public static final class ClientUpdateMessagesDeleted extends
            GeneratedMessageLite<
                    ClientUpdateMessagesDeleted, ClientUpdateMessagesDeleted.Builder> implements
            MessageLiteOrBuilder {
        private ClientUpdateMessagesDeleted() {
            // Starts as the shared empty long list, which cannot be added to; parsing swaps in a
            // mutable copy before the first add.
            messageIDs_ = emptyLongList();
        }

        /**
         * <code>int64 PeerID = 1;</code>
         */
        private long peerID_;

        public long getPeerID() {
            return peerID_;
        }

        /**
         * <code>repeated int64 MessageIDs = 2;</code>
         */
        private Internal.LongList messageIDs_;

        public java.util.List<Long> getMessageIDsList() {
            // Returns the internal list, not a copy; once MAKE_IMMUTABLE has run, the list rejects
            // changes.
            return messageIDs_;
        }

        public long getMessageIDs(int index) {
            return messageIDs_.getLong(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is the proto3 default and is not written, so after a round trip a zero peer ID
            // and an unset one cannot be told apart.
            if (peerID_ != 0L) {
                output.writeInt64(1, peerID_);
            }
            // Each ID goes out as its own unpacked field-2 record with tag 16, in list order. A
            // negative ID costs ten value bytes because int64 is sign-extended.
            for (int i = 0; i < messageIDs_.size(); i++) {
                output.writeInt64(2, messageIDs_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means the size is not computed yet. The cache is never cleared, so the fields
            // must not change after the first call.
            if (size != -1) return size;

            size = 0;
            if (peerID_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, peerID_);
            }
            // Example: IDs 5 and 300 cost (1 tag + 1 value) + (1 tag + 2 value) = 5 bytes.
            for (int i = 0; i < messageIDs_.size(); i++) {
                size += CodedOutputStream
                    .computeInt64Size(2, messageIDs_.getLong(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientUpdateMessagesDeleted, Builder> implements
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
                    return new ClientUpdateMessagesDeleted();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so the default instance and built messages reject later
                    // adds.
                    messageIDs_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientUpdateMessagesDeleted other = (ClientUpdateMessagesDeleted) arg1;
                    // On merge, a nonzero peer ID from other replaces this one, and a zero leaves
                    // it unchanged.
                    peerID_ = visitor.visitLong(peerID_ != 0L, peerID_,
                            other.peerID_ != 0L, other.peerID_);
                    // On merge, other's IDs are appended after this message's own, duplicates
                    // included.
                    messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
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
                                // Tag 8 is field 1 as a varint; if it repeats, the last value read
                                // is kept.
                                case 8: {
                                    
                                    peerID_ = input.readInt64();
                                    break;
                                }
                                case 16: {
                                    // Copies the list before the first add, so the shared empty
                                    // list is never altered.
                                    if (!messageIDs_.isModifiable()) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    messageIDs_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 18 is field 2 in packed form, a length followed by varints.
                                // Both forms are accepted, and each appends in stream order, so
                                // they may be mixed.
                                case 18: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // An empty packed run leaves a shared immutable list as it is.
                                    if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        messageIDs_ =
                                                GeneratedMessageLite.mutableCopy(messageIDs_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        messageIDs_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit so that reading continues past the
                                    // packed run.
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped,
                        // with the partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After a clean end of input, MERGE_FROM_STREAM falls through to here and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile field builds the parser at most once,
                    // even when the first calls run concurrently.
                    if (PARSER == null) {
                        synchronized (ClientUpdateMessagesDeleted.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value without a case above ends here.
            throw new UnsupportedOperationException();
        }

        private static final ClientUpdateMessagesDeleted DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ClientUpdateMessagesDeleted();
            // Frozen at class load, because every Builder starts from this shared instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ClientUpdateMessagesDeleted getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ClientUpdateMessagesDeleted> PARSER;

        public static Parser<ClientUpdateMessagesDeleted> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
