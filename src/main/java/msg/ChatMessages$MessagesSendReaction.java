package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Request carrying a peer (field 1), a message ID (field 2) and reaction text (field 3). A zero ID
 * or an empty reaction is never written, so on the wire it looks the same as a value never set.
 */
public final class ChatMessages$MessagesSendReaction extends GeneratedMessageLite<ChatMessages$MessagesSendReaction, ChatMessages$MessagesSendReaction.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesSendReaction DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesSendReaction> PARSER = null;
    private long messageID_;
    private CoreTypes$InputPeer peer_;
    private String reaction_ = "";

    private ChatMessages$MessagesSendReaction() {
    }

    /**
     * Never returns null. With no peer set, it returns the shared default instance, which writeTo
     * leaves out.
     */
    public CoreTypes$InputPeer getPeer() {
        if (this.peer_ == null) {
            return CoreTypes$InputPeer.getDefaultInstance();
        }
        return this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer peer) {
        Objects.requireNonNull(peer);
        this.peer_ = peer;
    }

    private void setMessageID(long messageID) {
        this.messageID_ = messageID;
    }

    public String getReaction() {
        return this.reaction_;
    }

    private void setReaction(String reaction) {
        Objects.requireNonNull(reaction);
        this.reaction_ = reaction;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Checks the field, not getPeer(). An unset peer is omitted, while a peer that is set but
        // empty is still written as field 1 with a zero length.
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(1, getPeer());
        }
        long messageID = this.messageID_;
        if (messageID != 0) {
            codedOutputStream.writeInt64(2, messageID);
        }
        if (!this.reaction_.isEmpty()) {
            codedOutputStream.writeString(3, getReaction());
        }
    }

    public int getSerializedSize() {
        // -1 means the size is not yet computed. The cache stays valid because a built message
        // does not change. The total must cover exactly the fields writeTo writes, because an
        // enclosing message writes it as this one's length prefix.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.peer_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        long messageID = this.messageID_;
        if (messageID != 0) {
            size += CodedOutputStream.computeInt64Size(2, messageID);
        }
        if (!this.reaction_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getReaction());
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
                return new ChatMessages$MessagesSendReaction();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                ChatMessages$MessagesSendReaction chatMessages$MessagesSendReaction = (ChatMessages$MessagesSendReaction) arg2;
                // In a merge, a nonzero ID or a nonempty reaction from the other message replaces
                // ours, and zero or empty keeps ours. The two peers are merged field by field.
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, chatMessages$MessagesSendReaction.peer_);
                boolean hasMessageID = this.messageID_ != 0;
                long messageID = this.messageID_;
                boolean otherHasMessageID = false;
                if (chatMessages$MessagesSendReaction.messageID_ != 0) {
                    otherHasMessageID = true;
                }
                this.messageID_ = visitor.visitLong(hasMessageID, messageID, otherHasMessageID, chatMessages$MessagesSendReaction.messageID_);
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
                        // A tag is the field number times 8 plus the wire type. Here 10 is field 1
                        // length-delimited, 16 is field 2 varint and 26 is field 3
                        // length-delimited. A known field that arrives with another wire type goes
                        // to skipField.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // A repeated field 1 is merged into the peer already read instead of
                            // replacing it.
                            GeneratedMessageLite.Builder builder = null;
                            if (this.peer_ != null) {
                                builder = (CoreTypes$InputPeer.Builder) this.peer_.toBuilder();
                            }
                            this.peer_ = (CoreTypes$InputPeer) codedInputStream.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom((GeneratedMessageLite) this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            this.messageID_ = codedInputStream.readInt64();
                        } else if (readTag == 26) {
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException.
                            this.reaction_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // skipField returns false on an end-group tag, which ends this
                            // message. Other unknown fields are read past and dropped.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message goes with the error. The wrap is needed
                        // because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // volatile lets the unlocked first check see a fully built parser. The second
                // check under the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesSendReaction.class) {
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
        ChatMessages$MessagesSendReaction chatMessages$MessagesSendReaction = new ChatMessages$MessagesSendReaction();
        DEFAULT_INSTANCE = chatMessages$MessagesSendReaction;
        chatMessages$MessagesSendReaction.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesSendReaction, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesSendReaction.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer peer) {
            copyOnWrite();
            ((ChatMessages$MessagesSendReaction) this.instance).setPeer(peer);
            return this;
        }

        public Builder setMessageID(long messageID) {
            copyOnWrite();
            ((ChatMessages$MessagesSendReaction) this.instance).setMessageID(messageID);
            return this;
        }

        public Builder setReaction(String reaction) {
            copyOnWrite();
            ((ChatMessages$MessagesSendReaction) this.instance).setReaction(reaction);
            return this;
        }
    }
}
