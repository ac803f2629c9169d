package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request for the reactions on one message. Zero-valued fields are omitted on the wire and read
 * back as unset.
 */
public final class ChatMessages$MessagesGetReactionList extends
        GeneratedMessageLite<ChatMessages$MessagesGetReactionList,
        ChatMessages$MessagesGetReactionList.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesGetReactionList() {
    }

    private CoreTypes$InputPeer peer_;
    /**
     * <code>.msg.InputPeer peer = 1;</code>
     */
    public CoreTypes$InputPeer getPeer() {
        // Callers never get null: an unset peer reads as the default instance.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }
    /**
     * <code>.msg.InputPeer peer = 1;</code>
     */
    private void setPeer(CoreTypes$InputPeer value) {
        // A null peer throws NullPointerException here and leaves the old value in place.
        value.getClass();
        peer_ = value;
    }

    private long messageID_;
    /**
     * <code>int64 messageID = 2;</code>
     */
    private void setMessageID(long value) {

        messageID_ = value;
    }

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
        // Tests the field, so an explicitly set default peer is still sent as two bytes: tag 10
        // and length 0.
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        if (messageID_ != 0L) {
            output.writeInt64(2, messageID_);
        }
        // int32 is sign-extended to 64 bits on the wire. A negative hash such as -1 costs 11
        // bytes: one tag byte plus ten.
        if (hash_ != 0) {
            output.writeInt32(3, hash_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Must apply the same skip rules as writeTo, or the cached size disagrees with the bytes
        // written.
        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getPeer());
        }
        if (messageID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, messageID_);
        }
        if (hash_ != 0) {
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
                    ChatMessages$MessagesGetReactionList, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.msg.InputPeer peer = 1;</code>
         */
        public Builder setPeer(CoreTypes$InputPeer value) {
            // Copies before changing, so earlier built messages are untouched.
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }
        /**
         * <code>int64 messageID = 2;</code>
         */
        public Builder setMessageID(long value) {
            copyOnWrite();
            instance.setMessageID(value);
            return this;
        }
        /**
         * <code>int32 hash = 3;</code>
         */
        public Builder setHash(int value) {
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
                return new ChatMessages$MessagesGetReactionList();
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
                ChatMessages$MessagesGetReactionList other = (ChatMessages$MessagesGetReactionList) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
                // Zero counts as absent for both scalars.
                messageID_ = visitor.visitLong(messageID_ != 0L, messageID_,
                        other.messageID_ != 0L, other.messageID_);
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
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2). Tags 16 and 24 are
                            // fields 2 and 3 as varints.
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                // A repeated peer field merges into the earlier one.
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

                                messageID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                hash_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are dropped. false ends the loop on an end-group
                                // tag.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception, wrapped because this
                        // method throws no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached by fall-through from the stream case once its loop ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so the unlocked first check sees either null or a finished
                // parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesGetReactionList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChatMessages$MessagesGetReactionList>(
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


    private static final ChatMessages$MessagesGetReactionList DEFAULT_INSTANCE;
    static {
        ChatMessages$MessagesGetReactionList defaultInstance = new ChatMessages$MessagesGetReactionList();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesGetReactionList> PARSER;
}
