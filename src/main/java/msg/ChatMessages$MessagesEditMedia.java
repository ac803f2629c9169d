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
import java.util.Objects;

/**
 * Request to edit an existing media message. Wire field numbers: randomID 1, peer 2, messageID 3,
 * caption 4, entities 5. messageID and caption sit at 3 and 4, which is the reverse of the
 * body/messageID order in MessagesEdit. Defaults (zero, empty caption, unset peer) are not
 * written.
 */
public final class ChatMessages$MessagesEditMedia extends GeneratedMessageLite<ChatMessages$MessagesEditMedia, ChatMessages$MessagesEditMedia.Builder> implements MessageLiteOrBuilder {
    private CoreTypes$InputPeer peer_;
    private long randomID_;
    private String caption_ = "";
    private int bitField0_;
    /**
     * Starts as the shared empty immutable list, so it must be copied before any element is added.
     */
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();
    private long messageID_;
    /**
     * Shared immutable default. Builders start from it and copy on the first setter call.
     */
    private static final ChatMessages$MessagesEditMedia DEFAULT_INSTANCE = new ChatMessages$MessagesEditMedia();
    private static volatile Parser<ChatMessages$MessagesEditMedia> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesEditMedia, ChatMessages$MessagesEditMedia.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesEditMedia.DEFAULT_INSTANCE);
        }

        public ChatMessages$MessagesEditMedia.Builder setRandomID(long value) {
            // Copies before writing, so a message already built from this Builder never changes.
            // The cached serialized size relies on this.
            copyOnWrite();
            ((ChatMessages$MessagesEditMedia) this.instance).setRandomID(value);
            return this;
        }

        public ChatMessages$MessagesEditMedia.Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            ((ChatMessages$MessagesEditMedia) this.instance).setPeer(value);
            return this;
        }

        public ChatMessages$MessagesEditMedia.Builder setMessageID(long value) {
            copyOnWrite();
            ((ChatMessages$MessagesEditMedia) this.instance).setMessageID(value);
            return this;
        }

        public ChatMessages$MessagesEditMedia.Builder setCaption(String value) {
            copyOnWrite();
            ((ChatMessages$MessagesEditMedia) this.instance).setCaption(value);
            return this;
        }

        public ChatMessages$MessagesEditMedia.Builder addAllEntities(Iterable<? extends CoreTypes$MessageEntity> values) {
            copyOnWrite();
            ((ChatMessages$MessagesEditMedia) this.instance).addAllEntities(values);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ChatMessages$MessagesEditMedia() {
    }

    private void setRandomID(long value) {
        this.randomID_ = value;
    }

    public CoreTypes$InputPeer getPeer() {
        // Never returns null: an unset peer reads as the default instance, so serialization tests
        // the field itself.
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer value) {
        // Throws NullPointerException on null. The peer cannot be cleared through this setter.
        Objects.requireNonNull(value);
        this.peer_ = value;
    }

    private void setMessageID(long value) {
        this.messageID_ = value;
    }

    public String getCaption() {
        return this.caption_;
    }

    private void setCaption(String value) {
        Objects.requireNonNull(value);
        this.caption_ = value;
    }

    private void ensureEntitiesIsMutable() {
        // Needed both after freezing and for the shared empty initial list.
        if (!this.entities_.isModifiable()) {
            this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
        }
    }

    private void addAllEntities(Iterable<? extends CoreTypes$MessageEntity> values) {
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
        if (this.messageID_ != 0) {
            output.writeInt64(3, this.messageID_);
        }
        if (!this.caption_.isEmpty()) {
            output.writeString(4, getCaption());
        }
        for (int i = 0; i < this.entities_.size(); i++) {
            output.writeMessage(5, this.entities_.get(i));
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. A cached value stays valid only because built
        // instances are never modified.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        size = 0;
        if (this.randomID_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.randomID_);
        }
        if (this.peer_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        if (this.messageID_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.messageID_);
        }
        if (!this.caption_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getCaption());
        }
        // Adds each entity's size in order, then caches the total.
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

    public static ChatMessages$MessagesEditMedia.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesEditMedia();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized, since no field here is
                // required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the entity list so that later additions must copy it first.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ChatMessages$MessagesEditMedia.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessages$MessagesEditMedia other = (ChatMessages$MessagesEditMedia) arg1;
                this.randomID_ = visitor.visitLong(this.randomID_ != 0, this.randomID_, other.randomID_ != 0, other.randomID_);
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                this.messageID_ = visitor.visitLong(this.messageID_ != 0, this.messageID_, other.messageID_ != 0, other.messageID_);
                this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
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
                        // Tag 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.randomID_ = input.readInt64();
                        } else if (tag == 18) {
                            GeneratedMessageLite.Builder subBuilder = null;
                            // A repeated field 2 is merged into the peer already read rather than
                            // replacing it.
                            if (this.peer_ != null) {
                                subBuilder = (CoreTypes$InputPeer.Builder) this.peer_.toBuilder();
                            }
                            this.peer_ = (CoreTypes$InputPeer) input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                            }
                        } else if (tag == 24) {
                            this.messageID_ = input.readInt64();
                        } else if (tag == 34) {
                            // Fails the parse on bytes that are not valid UTF-8.
                            this.caption_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            if (!this.entities_.isModifiable()) {
                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                            }
                            this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the failure is wrapped.
                        // The partly read message is attached for callers.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                         InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.setUnfinishedMessage(this);
                        throw new RuntimeException(e3);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The volatile PARSER is seen fully constructed by other
                // threads.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesEditMedia.class) {
                        if (PARSER == null) {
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
