package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public  final class ChatMessages$MessagesGet extends
        GeneratedMessageLite<ChatMessages$MessagesGet,
                    ChatMessages$MessagesGet.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesGet() {
        messagesIDs_ = emptyLongList();
    }
    private int bitField0_;
    private CoreTypes$InputPeer peer_;
    /**
     * <code>.msg.InputPeer Peer = 1;</code>
     */
    public CoreTypes$InputPeer getPeer() {
        // Never returns null. An unset peer reads as the default instance.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }
    /**
     * <code>.msg.InputPeer Peer = 1;</code>
     */
    private void setPeer(CoreTypes$InputPeer value) {
        // Null is rejected, so a null peer_ only means the field is unset.
        if (value == null) {
            throw new NullPointerException();
        }
        peer_ = value;
    }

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
        // The list may be the shared empty list or frozen, so it is copied before the first
        // addition.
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
        ensureMessagesIDsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, messagesIDs_);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        // A null peer is omitted. The writes here must match what getSerializedSize counts, or the
        // cached size is wrong.
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        for (int i = 0; i < messagesIDs_.size(); i++) {
            output.writeInt64(2, messagesIDs_.getLong(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The value -1 means the size is not yet computed. Once cached, the size is never
        // recomputed, so fields must not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getPeer());
        }
        {
            int dataSize = 0;
            // A negative ID always costs 10 bytes as an int64 varint.
            for (int i = 0; i < messagesIDs_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(messagesIDs_.getLong(i));
            }
            size += dataSize;
            // Tag 16 fits in one byte, so each unpacked ID adds one byte on top of its varint. For
            // example, IDs 1 and 128 take 1 + 2 + 2 = 5 bytes.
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
                    ChatMessages$MessagesGet, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.msg.InputPeer Peer = 1;</code>
         */
        public Builder setPeer(CoreTypes$InputPeer value) {
            // Copies the instance first if a built message already shares it.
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
                return new ChatMessages$MessagesGet();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the ID list so a built message cannot change through it.
                messagesIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesGet other = (ChatMessages$MessagesGet) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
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
                                // Unknown fields are skipped and not kept. A false result from
                                // skipField (end-group tag) stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated occurrence of field 1 is merged into the peer already
                            // read instead of replacing it.
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (peer_ != null) {
                                    subBuilder = peer_.toBuilder();
                                }
                                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(peer_);
                                    peer_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {
                                if (!messagesIDs_.isModifiable()) {
                                    messagesIDs_ =
            GeneratedMessageLite.mutableCopy(messagesIDs_);
                                }
                                messagesIDs_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), a packed run
                            // of varints. Tag 16 (2 << 3 | 0) is the unpacked form, and both are
                            // read into the same list.
                            case 18: {
                                int length = input.readRawVarint32();
                                // The limit confines the loop to the packed block. popLimit
                                // restores the outer limit before the next tag is read.
                                int limit = input.pushLimit(length);
                                // The list is copied only when the block has bytes, so an empty
                                // run allocates nothing.
                                if (!messagesIDs_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    messagesIDs_ =
            GeneratedMessageLite.mutableCopy(messagesIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    messagesIDs_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Fields parsed before the failure stay reachable through the attached
                    // message.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw new RuntimeException(wrapped);
                }
            }
            // After the parse loop, MERGE_FROM_STREAM falls through into this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. The volatile field makes the parser safely visible
                // to other threads.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesGet.class) {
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

    private static final ChatMessages$MessagesGet DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ChatMessages$MessagesGet();
        DEFAULT_INSTANCE.makeImmutable();
    }
    private static volatile com.google.protobuf.Parser<ChatMessages$MessagesGet> PARSER;

}
