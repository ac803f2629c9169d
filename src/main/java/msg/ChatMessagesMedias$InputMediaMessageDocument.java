package msg;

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
 * Immutable protobuf-lite message with peer (field 1, message), messageID (field 2, int64),
 * caption (field 3, string) and entities (field 4, repeated).
 */
public final class ChatMessagesMedias$InputMediaMessageDocument extends GeneratedMessageLite<ChatMessagesMedias$InputMediaMessageDocument, ChatMessagesMedias$InputMediaMessageDocument.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$InputMediaMessageDocument DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessagesMedias$InputMediaMessageDocument> PARSER = null;
    private long messageID_;
    private CoreTypes$InputPeer peer_;
    private String caption_ = "";
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();
    private int bitField0_;

    static {
        ChatMessagesMedias$InputMediaMessageDocument defaultInstance = new ChatMessagesMedias$InputMediaMessageDocument();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ChatMessagesMedias$InputMediaMessageDocument() {
        super();
    }

    public static ChatMessagesMedias$InputMediaMessageDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }

    public long getMessageID() {
        return this.messageID_;
    }

    public String getCaption() {
        return this.caption_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessagesMedias$InputMediaMessageDocument other = (ChatMessagesMedias$InputMediaMessageDocument) arg1;
                // When merging, a peer set on both sides is combined field by field rather than
                // replaced. When only one side is set, that side is kept.
                this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                long messageID = this.messageID_;
                long otherMessageID = other.messageID_;
                // A zero messageID in the other message never overwrites, since zero means unset.
                this.messageID_ = visitor.visitLong(messageID != 0L, messageID, otherMessageID != 0L, otherMessageID);
                this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags encode field number and wire type: 10 = peer, 16 = messageID, 26 = caption, 34 = entities
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 = (1 << 3) | 2, which is field 1, length-delimited. 16 = (2 << 3)
                            // | 0, which is field 2 as a varint.
                            if (tag != 10) {
                                if (tag != 16) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            if (input.skipField(tag)) {
                                                continue;
                                            }

                                            done = true;
                                        } else {
                                            if (!this.entities_.isModifiable()) {
                                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                            }

                                            this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), registry));
                                        }
                                    } else {
                                        // Invalid UTF-8 fails the parse with
                                        // InvalidProtocolBufferException.
                                        this.caption_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.messageID_ = input.readInt64();
                                }
                            } else {
                                // If field 1 appears more than once in the stream, the later peer
                                // is merged into the earlier one instead of replacing it.
                                CoreTypes$InputPeer.Builder peerBuilder;
                                if (this.peer_ != null) {
                                    peerBuilder = (CoreTypes$InputPeer.Builder) this.peer_.toBuilder();
                                } else {
                                    peerBuilder = null;
                                }

                                CoreTypes$InputPeer peer = input.readMessage(CoreTypes$InputPeer.parser(), registry);
                                this.peer_ = peer;
                                if (peerBuilder != null) {
                                    peerBuilder.mergeFrom(peer);
                                    this.peer_ = (CoreTypes$InputPeer) peerBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }

                break;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the entities list so later adds fail. The string and scalar fields need
                // nothing.
                this.entities_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessagesMedias$InputMediaMessageDocument();
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$InputMediaMessageDocument.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset (null) peer is omitted. A peer set to an empty message is still written: 2
        // bytes for the tag and a zero length.
        if(this.peer_ != null) {
            output.writeMessage(1, this.getPeer());
        }

        long messageID = this.messageID_;
        // Written as a varint. An ID of 1 costs 2 bytes for the field, while any negative ID takes
        // the full 10-byte varint, 11 bytes in all.
        if(messageID != 0) {
            output.writeInt64(2, messageID);
        }

        if(!this.caption_.isEmpty()) {
            output.writeString(3, this.getCaption());
        }

        int i = 0;
        while(i < this.entities_.size()) {
            output.writeMessage(4, this.entities_.get(i));
            ++i;
        }
    }

    /**
     * Never returns null, because an unset peer reads as the default instance. This getter cannot
     * tell unset from empty, so writeTo and getSerializedSize test the field directly.
     */
    public CoreTypes$InputPeer getPeer() {
        CoreTypes$InputPeer peer = this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
        return peer;
    }

    private void setCaption(String caption) {
        // A null caption throws NullPointerException. An empty string means no caption and is not
        // serialized.
        Objects.requireNonNull(caption);
        this.caption_ = caption;
    }

    private void setMessageID(long messageID) {
        this.messageID_ = messageID;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is reused afterwards, so fields must not
        // change after the first call.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if(this.peer_ != null) {
            int fieldSize = CodedOutputStream.computeMessageSize(1, this.getPeer());
            size += fieldSize;
        }

        long messageID = this.messageID_;
        if(messageID != 0) {
            int fieldSize = CodedOutputStream.computeInt64Size(2, messageID);
            size += fieldSize;
        }

        if(!this.caption_.isEmpty()) {
            int fieldSize = CodedOutputStream.computeStringSize(3, this.getCaption());
            size += fieldSize;
        }

        int i = 0;
        while(i < this.entities_.size()) {
            int fieldSize = CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
            size += fieldSize;
            ++i;
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    private void setPeer(CoreTypes$InputPeer peer) {
        Objects.requireNonNull(peer);
        this.peer_ = peer;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$InputMediaMessageDocument, ChatMessagesMedias$InputMediaMessageDocument.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$InputMediaMessageDocument.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite clones before changing anything, so messages already built stay unchanged. A
         * null peer throws.
         */
        public Builder setPeer(CoreTypes$InputPeer peer) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaMessageDocument) instance).setPeer(peer);
            return this;
        }

        public Builder setMessageID(long messageID) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaMessageDocument) instance).setMessageID(messageID);
            return this;
        }

        public Builder setCaption(String caption) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaMessageDocument) instance).setCaption(caption);
            return this;
        }
    }
}
