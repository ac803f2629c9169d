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
 * Request to edit an existing message. Wire field numbers: randomID 1, peer 2, body 3, messageID
 * 4, entities 5. A field at its default (zero, empty string, unset peer) is not written, so a
 * reader cannot tell it apart from one that was never set.
 */
public final class ChatMessages$MessagesEdit extends GeneratedMessageLite<ChatMessages$MessagesEdit, ChatMessages$MessagesEdit.Builder> implements MessageLiteOrBuilder {
    private CoreTypes$InputPeer peer_;
    private long randomID_;
    private String body_ = "";
    private int bitField0_;
    /**
     * Starts as the shared empty immutable list, so it must be copied before any element is added.
     */
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();
    private long messageID_;
    /**
     * Shared immutable default. Builders start from it and copy on the first setter call, so it is
     * never changed.
     */
    private static final ChatMessages$MessagesEdit DEFAULT_INSTANCE = new ChatMessages$MessagesEdit();
    private static volatile Parser<ChatMessages$MessagesEdit> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesEdit, ChatMessages$MessagesEdit.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesEdit.DEFAULT_INSTANCE);
        }

        public ChatMessages$MessagesEdit.Builder setRandomID(long value) {
            // Copies before writing, so a message already built from this Builder never changes.
            // The cached serialized size relies on this.
            copyOnWrite();
            ((ChatMessages$MessagesEdit) this.instance).setRandomID(value);
            return this;
        }

        public ChatMessages$MessagesEdit.Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            ((ChatMessages$MessagesEdit) this.instance).setPeer(value);
            return this;
        }

        public ChatMessages$MessagesEdit.Builder setBody(String value) {
            copyOnWrite();
            ((ChatMessages$MessagesEdit) this.instance).setBody(value);
            return this;
        }

        public ChatMessages$MessagesEdit.Builder setMessageID(long value) {
            copyOnWrite();
            ((ChatMessages$MessagesEdit) this.instance).setMessageID(value);
            return this;
        }

        public ChatMessages$MessagesEdit.Builder addAllEntities(Iterable<? extends CoreTypes$MessageEntity> values) {
            copyOnWrite();
            ((ChatMessages$MessagesEdit) this.instance).addAllEntities(values);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ChatMessages$MessagesEdit() {
    }

    private void setRandomID(long value) {
        this.randomID_ = value;
    }

    public CoreTypes$InputPeer getPeer() {
        // Never returns null: an unset peer reads as the default instance. writeTo and
        // getSerializedSize test the field itself so that an unset peer is not written.
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer value) {
        // Throws NullPointerException on null. Clearing the peer is not possible through this
        // setter.
        Objects.requireNonNull(value);
        this.peer_ = value;
    }

    public String getBody() {
        return this.body_;
    }

    private void setBody(String value) {
        Objects.requireNonNull(value);
        this.body_ = value;
    }

    private void setMessageID(long value) {
        this.messageID_ = value;
    }

    private void ensureEntitiesIsMutable() {
        // The list is frozen after building, and the initial list is the shared empty one, so
        // either case needs a private copy.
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
        if (!this.body_.isEmpty()) {
            output.writeString(3, getBody());
        }
        if (this.messageID_ != 0) {
            output.writeInt64(4, this.messageID_);
        }
        for (int i = 0; i < this.entities_.size(); i++) {
            output.writeMessage(5, this.entities_.get(i));
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. Any other value is returned unchanged, which
        // holds only because built instances are never modified.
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
        if (!this.body_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getBody());
        }
        if (this.messageID_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.messageID_);
        }
        // Adds the size of each entity in order, then caches the total for later calls.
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

    public static ChatMessages$MessagesEdit.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesEdit();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized, since no field here is
                // required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the entity list so that later additions must go through mutableCopy
                // first.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ChatMessages$MessagesEdit.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessages$MessagesEdit other = (ChatMessages$MessagesEdit) arg1;
                this.randomID_ = visitor.visitLong(this.randomID_ != 0, this.randomID_, other.randomID_ != 0, other.randomID_);
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                this.messageID_ = visitor.visitLong(this.messageID_ != 0, this.messageID_, other.messageID_ != 0, other.messageID_);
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
                        } else if (tag == 26) {
                            // Fails the parse on bytes that are not valid UTF-8.
                            this.body_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.messageID_ = input.readInt64();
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
                        // The partly read message is attached so callers can see what was parsed.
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
                // Double-checked locking. PARSER is volatile, so other threads see it fully
                // constructed.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesEdit.class) {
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
