package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public  final class ChatMessages$MessagesForward extends
        GeneratedMessageLite<ChatMessages$MessagesForward,
                    ChatMessages$MessagesForward.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesForward() {
        messageIDs_ = emptyLongList();
    }
    private int bitField0_;
    private CoreTypes$InputPeer fromPeer_;
    /**
     * <code>.msg.InputPeer FromPeer = 1;</code>
     */
    public CoreTypes$InputPeer getFromPeer() {
        // Never returns null. An unset peer reads as the shared default instance.
        return fromPeer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : fromPeer_;
    }
    /**
     * <code>.msg.InputPeer FromPeer = 1;</code>
     */
    private void setFromPeer(CoreTypes$InputPeer value) {
        // Null is rejected here, so a null fromPeer_ only ever means the field is unset.
        if (value == null) {
            throw new NullPointerException();
        }
        fromPeer_ = value;
    }

    private CoreTypes$InputPeer toPeer_;
    /**
     * <code>.msg.InputPeer ToPeer = 2;</code>
     */
    public CoreTypes$InputPeer getToPeer() {
        return toPeer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : toPeer_;
    }
    /**
     * <code>.msg.InputPeer ToPeer = 2;</code>
     */
    private void setToPeer(CoreTypes$InputPeer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        toPeer_ = value;
    }

    private boolean silence_;
    /**
     * <code>bool Silence = 3;</code>
     */
    private void setSilence(boolean value) {

        silence_ = value;
    }

    private Internal.LongList messageIDs_;
    /**
     * <code>repeated int64 MessageIDs = 4;</code>
     */
    public java.util.List<java.lang.Long>
    getMessageIDsList() {
        return messageIDs_;
    }
    /**
     * <code>repeated int64 MessageIDs = 4;</code>
     */
    private void ensureMessageIDsIsMutable() {
        Internal.LongList tmp = messageIDs_;
        // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it is copied
        // before the first addition.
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
        ensureMessageIDsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, messageIDs_);
    }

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
        getSerializedSize();
        // Fields at their default (null peer, false, zero) are omitted. writeTo must skip exactly
        // the fields that getSerializedSize counts, or the cached size stops matching the bytes.
        if (fromPeer_ != null) {
            output.writeMessage(1, getFromPeer());
        }
        if (toPeer_ != null) {
            output.writeMessage(2, getToPeer());
        }
        if (silence_ != false) {
            output.writeBool(3, silence_);
        }
        for (int i = 0; i < messageIDs_.size(); i++) {
            output.writeInt64(4, messageIDs_.getLong(i));
        }
        if (randomID_ != 0L) {
            output.writeInt64(5, randomID_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The value -1 means the size is not yet computed. After the first call the size stays
        // cached, so fields must not change once the message is in use.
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
            int dataSize = 0;
            // A negative ID is sign-extended and always costs 10 bytes as an int64 varint.
            for (int i = 0; i < messageIDs_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(messageIDs_.getLong(i));
            }
            size += dataSize;
            // Each ID is written unpacked with its own tag, and tag 32 fits in one byte. For
            // example, IDs 5 and 300 take 1 + 2 data bytes plus 2 tag bytes, 5 in all.
            size += 1 * getMessageIDsList().size();
        }
        if (randomID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, randomID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public  static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ChatMessages$MessagesForward, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.msg.InputPeer FromPeer = 1;</code>
         */
        public Builder setFromPeer(CoreTypes$InputPeer value) {
            // Copies the instance first if a built message already shares it, so built messages
            // never change.
            copyOnWrite();
            instance.setFromPeer(value);
            return this;
        }

        /**
         * <code>.msg.InputPeer ToPeer = 2;</code>
         */
        public Builder setToPeer(CoreTypes$InputPeer value) {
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
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesForward();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the ID list of a built message. Later additions go through a mutable
                // copy.
                messageIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesForward other = (ChatMessages$MessagesForward) arg1;
                fromPeer_ = visitor.visitMessage(fromPeer_, other.fromPeer_);
                toPeer_ = visitor.visitMessage(toPeer_, other.toPeer_);
                silence_ = visitor.visitBoolean(silence_,
                        silence_ != false, other.silence_,other.silence_ != false);
                messageIDs_= visitor.visitLongList(messageIDs_, other.messageIDs_);
            randomID_ = visitor.visitLong( randomID_!=0L, randomID_, other.randomID_!=0L, other.randomID_);
                // Presence bits are OR-ed in only when merging, not for other visitors.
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
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated occurrence of field 1 is merged into the peer already
                            // read instead of replacing it, as protobuf does for singular message
                            // fields.
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (fromPeer_ != null) {
                                    subBuilder = fromPeer_.toBuilder();
                                }
                                fromPeer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(fromPeer_);
                                    fromPeer_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (toPeer_ != null) {
                                    subBuilder = toPeer_.toBuilder();
                                }
                                toPeer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(toPeer_);
                                    toPeer_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 24: {

                                silence_ = input.readBool();
                                break;
                            }
                            case 32: {
                                if (!messageIDs_.isModifiable()) {
                                    messageIDs_ =
            GeneratedMessageLite.mutableCopy(messageIDs_);
                                }
                                messageIDs_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 34 is field 4 with wire type 2 (4 << 3 | 2 = 34), a packed run
                            // of varints behind one length prefix. Tag 32 (4 << 3 | 0) is the
                            // unpacked form, and both forms are read into the same list.
                            case 34: {
                                int length = input.readRawVarint32();
                                // The limit keeps the loop below inside the packed block. popLimit
                                // must restore the outer limit before the next tag is read.
                                int limit = input.pushLimit(length);
                                // The list is copied only when the block has bytes, so a
                                // zero-length run leaves a shared empty list untouched.
                                if (!messageIDs_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    messageIDs_ =
            GeneratedMessageLite.mutableCopy(messageIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    messageIDs_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 40: {

                                randomID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is attached so fields read before the failure stay
                    // visible. Both kinds of error leave as unchecked exceptions.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw new RuntimeException(wrapped);
                }
            }
            // After parsing, MERGE_FROM_STREAM falls through into this case and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so other threads see a fully
                // built parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesForward.class) {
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

    private static final ChatMessages$MessagesForward DEFAULT_INSTANCE;
    static {
        // The default instance is frozen at class load. Builders start from it and copy on their
        // first write.
        DEFAULT_INSTANCE = new ChatMessages$MessagesForward();
        DEFAULT_INSTANCE.makeImmutable();
    }
    private static volatile com.google.protobuf.Parser<ChatMessages$MessagesForward> PARSER;

}
