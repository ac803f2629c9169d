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
 * Message with one peer (field 1) and repeated int64 message IDs (field 2).
 */
public final class ChatMessages$MessagesReadContents extends
        GeneratedMessageLite<ChatMessages$MessagesReadContents, ChatMessages$MessagesReadContents.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesReadContents() {
        messageIDs_ = emptyLongList();
    }

    private int bitField0_;

    private CoreTypes$InputPeer peer_;
    /**
     * <code>.msg.InputPeer peer = 1;</code>
     * @return The peer.
     */
    public CoreTypes$InputPeer getPeer() {
        // Never returns null. An unset peer reads as the peer type's default instance.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }
    /**
     * <code>.msg.InputPeer peer = 1;</code>
     */
    private void setPeer(CoreTypes$InputPeer value) {
        // A null value throws NullPointerException; to leave the peer unset, don't call this.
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
        return messageIDs_;
    }
    /**
     * The list may be the shared empty list or frozen after a build. It is copied before the first
     * write so other holders are unaffected.
     */
    private void ensureMessageIDsIsMutable() {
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
        ensureMessageIDsIsMutable();
        AbstractMessageLite.addAll(
                values, messageIDs_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        // IDs are written unpacked, each with its own tag 16. The parser accepts both this form
        // and the packed one.
        for (int i = 0; i < messageIDs_.size(); i++) {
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
        int dataSize = 0;
        for (int i = 0; i < messageIDs_.size(); i++) {
            // Counts only the varint bytes here; tags are added below. An ID of 300 takes 2 bytes,
            // and a negative ID takes 10.
            dataSize += CodedOutputStream.computeInt64SizeNoTag(messageIDs_.getLong(i));
        }
        size += dataSize;
        // one tag byte per unpacked element
        size += 1 * getMessageIDsList().size();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each call starts a builder from the empty default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesReadContents();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                messageIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesReadContents other = (ChatMessages$MessagesReadContents) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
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
                            // Tag 10 is field 1, length-delimited. If a peer is already present,
                            // the new one is merged into it instead of replacing it, as protobuf
                            // requires when a singular message field repeats on the wire.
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
                            // Tag 16 (2 << 3 | 0) carries one unpacked ID.
                            case 16: {
                                if (!messageIDs_.isModifiable()) {
                                    messageIDs_ =
                                            GeneratedMessageLite.mutableCopy(messageIDs_);
                                }

                                messageIDs_.addLong(
                                        input.readInt64());
                                break;
                            }
                            // Tag 18 (2 << 3 | 2) carries a packed run of IDs. The pushed limit
                            // keeps reads inside the run's length, and popLimit restores the outer
                            // limit afterwards.
                            case 18: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // An empty run adds nothing, so no copy is made for it.
                                if (!messageIDs_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    messageIDs_ =
                                            GeneratedMessageLite.mutableCopy(messageIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    messageIDs_.addLong(
                                            input.readInt64());
                                }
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
                if (PARSER == null) {    synchronized (ChatMessages$MessagesReadContents.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ChatMessages$MessagesReadContents>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChatMessages$MessagesReadContents DEFAULT_INSTANCE;
    static {
        ChatMessages$MessagesReadContents defaultInstance = new ChatMessages$MessagesReadContents();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesReadContents> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesReadContents, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.msg.InputPeer peer = 1;</code>
         */
        public Builder setPeer(CoreTypes$InputPeer value) {
            // copyOnWrite detaches the builder from any message it has already built, so that
            // message does not change.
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
            copyOnWrite();
            instance.addAllMessageIDs(values);
            return this;
        }
    }


}
