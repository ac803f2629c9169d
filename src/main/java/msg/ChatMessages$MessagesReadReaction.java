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

/**
 * Message with a peer in field 1 and a repeated int64 list of message IDs in field 2, which is
 * written unpacked: one tag per ID.
 */
public final class ChatMessages$MessagesReadReaction extends GeneratedMessageLite<ChatMessages$MessagesReadReaction, ChatMessages$MessagesReadReaction.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesReadReaction DEFAULT_INSTANCE = new ChatMessages$MessagesReadReaction();
    private static volatile Parser<ChatMessages$MessagesReadReaction> PARSER = null;
    private int bitField0_;
    /**
     * Starts as the shared empty list and is copied before the first write, so instances never
     * modify a list they do not own.
     */
    private Internal.LongList messageIDs_ = emptyLongList();
    private CoreTypes$InputPeer peer_;

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesReadReaction, ChatMessages$MessagesReadReaction.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesReadReaction.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            ((ChatMessages$MessagesReadReaction) this.instance).setPeer(value);
            return this;
        }

        public Builder addAllMessageIDs(Iterable<? extends Long> values) {
            copyOnWrite();
            ((ChatMessages$MessagesReadReaction) this.instance).addAllMessageIDs(values);
            return this;
        }
    }

    private ChatMessages$MessagesReadReaction() {
    }

    public CoreTypes$InputPeer getPeer() {
        // Never returns null. An unset peer reads as the default instance, but writeTo tests the
        // field itself, so an unset peer is not written.
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    /**
     * Null is rejected with NullPointerException rather than clearing the field.
     */
    private void setPeer(CoreTypes$InputPeer value) {
        if (value != null) {
            this.peer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the backing list, not a copy. Once the message is made immutable this list is frozen
     * too.
     */
    public List<Long> getMessageIDsList() {
        return this.messageIDs_;
    }

    /**
     * Copies when the current list is unmodifiable, such as the shared empty list or one frozen by
     * MAKE_IMMUTABLE.
     */
    private void ensureMessageIDsIsMutable() {
        if (!this.messageIDs_.isModifiable()) {
            this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
        }
    }

    private void addAllMessageIDs(Iterable<? extends Long> values) {
        ensureMessageIDsIsMutable();
        AbstractMessageLite.addAll(values, this.messageIDs_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first. The bytes written below do not depend on it, because
        // the IDs are written unpacked.
        getSerializedSize();
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        for (int i = 0; i < this.messageIDs_.size(); i++) {
            output.writeInt64(2, this.messageIDs_.getLong(i));
        }
    }

    public int getSerializedSize() {
        int size;
        // -1 means not yet computed. Any other value is returned unchanged.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // computeMessageSize includes the tag and the length prefix of the peer.
        int peerSize = this.peer_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getPeer()) : 0;
        int dataSize = 0;
        for (int i2 = 0; i2 < this.messageIDs_.size(); i2++) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.messageIDs_.getLong(i2));
        }
        // Each unpacked entry carries a one-byte tag.
        size = (peerSize + dataSize) + (getMessageIDsList().size() * 1);
        // Example: with no peer, IDs 5, 7 and 300 give dataSize 1+1+2 = 4, plus 3 tag bytes, for 7
        // bytes. A negative ID takes 10 bytes as a varint.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesReadReaction();
            case IS_INITIALIZED:
                // No field is checked here, so every instance counts as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the ID list needs freezing; the peer is a message, not a list.
                this.messageIDs_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesReadReaction other = (ChatMessages$MessagesReadReaction) arg1;
                // When merging, the two peers are combined and the other message's IDs are
                // appended after this one's.
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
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
                        // Tag = field << 3 | wire type: 10 is the peer, 16 is one unpacked ID, 18
                        // is a packed run of IDs. 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated field 1 is merged into the peer already read instead of
                            // replacing it.
                            CoreTypes$InputPeer.Builder subBuilder = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            this.peer_ = (CoreTypes$InputPeer) input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            if (!this.messageIDs_.isModifiable()) {
                                this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                            }
                            this.messageIDs_.addLong(input.readInt64());
                        } else if (tag == 18) {
                            // Packed encoding of the same field.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Copies only when the run has bytes, so an empty packed run keeps the
                            // shared empty list.
                            if (!(this.messageIDs_.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                this.messageIDs_ = GeneratedMessageLite.mutableCopy(this.messageIDs_);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.messageIDs_.addLong(input.readInt64());
                            }
                            // Restores the outer limit so the fields after the packed run are read
                            // from the enclosing message.
                            input.popLimit(limit);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape as RuntimeException wrapping an
                        // InvalidProtocolBufferException, with the partly filled message attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                // Parsing fills this instance in place. The returned default instance is not the
                // result.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates at most one parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesReadReaction.class) {
                        if (PARSER == null) {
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
        // Freezes the shared default, so builders and parsers copy before they write.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
