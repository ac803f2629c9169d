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

/**
 * Draft message: peer (1), replyTo (2), body (3), entities (4), editedID (5). Zero numbers and an
 * empty body are not written, so they cannot be told apart from unset.
 */
public final class ChatMessages$MessagesSaveDraft extends GeneratedMessageLite<ChatMessages$MessagesSaveDraft, ChatMessages$MessagesSaveDraft.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesSaveDraft DEFAULT_INSTANCE = new ChatMessages$MessagesSaveDraft();
    private static volatile Parser<ChatMessages$MessagesSaveDraft> PARSER = null;
    private int bitField0_;
    /**
     * No setter here. It gets a value only by parsing or merging.
     */
    private long editedID_;
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();
    private String body_ = "";
    private CoreTypes$InputPeer peer_;
    private long replyTo_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatMessages$MessagesSaveDraft, ChatMessages$MessagesSaveDraft.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesSaveDraft.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            ((ChatMessages$MessagesSaveDraft) this.instance).setPeer(value);
            return this;
        }

        public Builder setReplyTo(long value) {
            copyOnWrite();
            ((ChatMessages$MessagesSaveDraft) this.instance).setReplyTo(value);
            return this;
        }

        public Builder setBody(String value) {
            copyOnWrite();
            ((ChatMessages$MessagesSaveDraft) this.instance).setBody(value);
            return this;
        }

        public Builder addAllEntities(Iterable<? extends CoreTypes$MessageEntity> values) {
            copyOnWrite();
            ((ChatMessages$MessagesSaveDraft) this.instance).addAllEntities(values);
            return this;
        }
    }

    private ChatMessages$MessagesSaveDraft() {
    }

    public CoreTypes$InputPeer getPeer() {
        // Never returns null. Serialization checks the field, so an unset peer writes nothing.
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    /**
     * Null is rejected with NullPointerException.
     */
    private void setPeer(CoreTypes$InputPeer value) {
        if (value != null) {
            this.peer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Setting 0 is the same as leaving replyTo unset, since 0 is skipped on write.
     */
    private void setReplyTo(long value) {
        this.replyTo_ = value;
    }

    public String getBody() {
        // Never null: it starts as "" and setBody rejects null.
        return this.body_;
    }

    /**
     * Null is rejected with NullPointerException. Use "" for no body.
     */
    private void setBody(String value) {
        if (value != null) {
            this.body_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void ensureEntitiesIsMutable() {
        // Copies the shared empty list or a frozen list before the first add.
        if (!this.entities_.isModifiable()) {
            this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
        }
    }

    private void addAllEntities(Iterable<? extends CoreTypes$MessageEntity> values) {
        ensureEntitiesIsMutable();
        AbstractMessageLite.addAll(values, this.entities_);
    }

    /**
     * Fields are written in field-number order. Each entity is written as its own field 4 entry.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        if (this.replyTo_ != 0) {
            output.writeInt64(2, this.replyTo_);
        }
        if (!this.body_.isEmpty()) {
            output.writeString(3, getBody());
        }
        for (int i = 0; i < this.entities_.size(); i++) {
            output.writeMessage(4, this.entities_.get(i));
        }
        if (this.editedID_ != 0) {
            output.writeInt64(5, this.editedID_);
        }
    }

    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means not yet computed. A cached value is returned unchanged.
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (this.peer_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        // Example: replyTo 300 costs 1 tag byte plus 2 varint bytes, 3 in all. A negative value
        // costs 11.
        if (this.replyTo_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.replyTo_);
        }
        if (!this.body_.isEmpty()) {
            // Example: body "hi" costs 1 tag + 1 length + 2 bytes = 4.
            size += CodedOutputStream.computeStringSize(3, getBody());
        }
        for (int index = 0; index < this.entities_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(4, this.entities_.get(index));
        }
        if (this.editedID_ != 0) {
            size += CodedOutputStream.computeInt64Size(5, this.editedID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesSaveDraft();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the entity list needs freezing here.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesSaveDraft other = (ChatMessages$MessagesSaveDraft) arg1;
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                // Zero counts as absent, so a merge keeps this value when the other's replyTo is
                // 0.
                this.replyTo_ = visitor.visitLong(this.replyTo_ != 0, this.replyTo_, other.replyTo_ != 0, other.replyTo_);
                // An empty body counts as absent, so it never overwrites a non-empty one in a
                // merge.
                this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                // When merging, the other message's entities are appended after this one's.
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                this.editedID_ = visitor.visitLong(this.editedID_ != 0, this.editedID_, other.editedID_ != 0, other.editedID_);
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
                        // Tag = field << 3 | wire type: 10 peer, 16 replyTo, 26 body, 34 one
                        // entity, 40 editedID, 0 end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated peer field is merged into the one already read.
                            CoreTypes$InputPeer.Builder subBuilder = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            this.peer_ = (CoreTypes$InputPeer) input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // For scalar fields the last occurrence in the input wins.
                            this.replyTo_ = input.readInt64();
                        } else if (tag == 26) {
                            // Input that is not valid UTF-8 fails parsing here.
                            this.body_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            if (!this.entities_.isModifiable()) {
                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                            }
                            this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistry));
                        } else if (tag == 40) {
                            this.editedID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error escapes as RuntimeException wrapping
                        // InvalidProtocolBufferException, with the partly parsed message attached.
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
                    synchronized (ChatMessages$MessagesSaveDraft.class) {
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
        // Freezes the shared default so its empty entity list cannot be modified through it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
