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
 * Protobuf-lite message for sending a text message. Scalar fields follow proto3 rules: a value of
 * zero, empty or false counts as unset and is never written, so on the wire it cannot be told
 * apart from absence.
 */
public final class ChatMessages$MessagesSend extends GeneratedMessageLite<ChatMessages$MessagesSend, ChatMessages$MessagesSend.Builder> implements MessageLiteOrBuilder {
    private boolean clearDraft_;
    private String body_ = "";
    private int bitField0_;
    private CoreTypes$InputPeer peer_;
    private long randomID_;
    private long replyTo_;
    private static final ChatMessages$MessagesSend DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesSend> PARSER;
    /**
     * Starts as the shared, immutable empty list. Every mutation must first switch to a mutable
     * copy.
     */
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();

    private ChatMessages$MessagesSend() {
    }

    private void setRandomID(long randomId) {
        this.randomID_ = randomId;
    }

    public CoreTypes$InputPeer getPeer() {
        CoreTypes$InputPeer inputPeer = this.peer_;
        // An unset peer reads as the default instance, never null. Code that needs to know whether
        // the peer was set must check peer_ directly, as writeTo does.
        return inputPeer == null ? CoreTypes$InputPeer.getDefaultInstance() : inputPeer;
    }

    private void setPeer(CoreTypes$InputPeer inputPeer) {
        // Null is rejected with a NullPointerException rather than clearing the field.
        Objects.requireNonNull(inputPeer);
        this.peer_ = inputPeer;
    }

    public String getBody() {
        return this.body_;
    }

    private void setBody(String body) {
        // Null is rejected. An empty string leaves the body unset, and it is then left out of the
        // output.
        Objects.requireNonNull(body);
        this.body_ = body;
    }

    private void setReplyTo(long replyTo) {
        this.replyTo_ = replyTo;
    }

    private void setClearDraft(boolean clearDraft) {
        this.clearDraft_ = clearDraft;
    }

    /**
     * The list is frozen by MAKE_IMMUTABLE, and the empty default list is shared, so writes must
     * go to a private copy.
     */
    private void ensureEntitiesIsMutable() {
        if (!this.entities_.isModifiable()) {
            this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
        }
    }

    private void addAllEntities(Iterable<? extends CoreTypes$MessageEntity> iterable) {
        ensureEntitiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.entities_);
    }

    /**
     * Field order and skip conditions here must match getSerializedSize exactly. Otherwise the
     * size computed before writing disagrees with the bytes actually written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long randomId = this.randomID_;
        if (randomId != 0) {
            codedOutputStream.writeInt64(1, randomId);
        }
        // Checks the raw field, not getPeer(), so an unset peer is left out instead of being
        // written as an empty message.
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(2, getPeer());
        }
        if (!this.body_.isEmpty()) {
            codedOutputStream.writeString(5, getBody());
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            codedOutputStream.writeInt64(6, replyTo);
        }
        boolean clearDraft = this.clearDraft_;
        if (clearDraft) {
            codedOutputStream.writeBool(7, clearDraft);
        }
        // Each entity becomes its own field-8 record, in list order. An empty list writes nothing.
        for (int index = 0; index < this.entities_.size(); index++) {
            codedOutputStream.writeMessage(8, this.entities_.get(index));
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The result is cached, so the message must not change after
        // the first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        long randomId = this.randomID_;
        // For example, randomID 5 costs 2 bytes (one tag byte, one varint byte). Any negative
        // value costs 11, because a negative int64 always takes a 10-byte varint.
        if (randomId != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, randomId);
        }
        if (this.peer_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        if (!this.body_.isEmpty()) {
            // For example, body "hi" costs 4 bytes: tag 42, length 2, then two UTF-8 bytes.
            size += CodedOutputStream.computeStringSize(5, getBody());
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            size += CodedOutputStream.computeInt64Size(6, replyTo);
        }
        boolean clearDraft = this.clearDraft_;
        if (clearDraft) {
            size += CodedOutputStream.computeBoolSize(7, clearDraft);
        }
        for (int index = 0; index < this.entities_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(8, this.entities_.get(index));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesSend();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the entity list so the built message can share it. Later additions go
                // through a mutable copy.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) first;
                ChatMessages$MessagesSend other = (ChatMessages$MessagesSend) second;
                long randomId = this.randomID_;
                // Presence is inferred from a non-default value, so merging in a message whose
                // randomID is 0 keeps this one's value.
                boolean hasRandomId = randomId != 0;
                long otherRandomId = other.randomID_;
                this.randomID_ = visitor.visitLong(hasRandomId, randomId, otherRandomId != 0, otherRandomId);
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                boolean hasBody = !this.body_.isEmpty();
                String body = this.body_;
                boolean otherHasBody = !other.body_.isEmpty();
                String otherBody = other.body_;
                this.body_ = visitor.visitString(hasBody, body, otherHasBody, otherBody);
                long replyTo = this.replyTo_;
                boolean hasReplyTo = replyTo != 0;
                long otherReplyTo = other.replyTo_;
                this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                boolean clearDraft = this.clearDraft_;
                boolean otherClearDraft = other.clearDraft_;
                // The value doubles as its own presence flag. A true from other wins, but a false
                // never clears a true already set here.
                this.clearDraft_ = visitor.visitBoolean(clearDraft, clearDraft, otherClearDraft, otherClearDraft);
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Presence bits are combined only for a merge, not for other visitors.
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type. So 8 is field 1 as
                        // a varint, 18 is field 2 length-delimited, 42 is field 5, 48 is field 6,
                        // 56 is field 7 and 66 is field 8.
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of input; unknown fields are skipped until one cannot be.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.randomID_ = codedInputStream.readInt64();
                        } else if (readTag == 18) {
                            // A repeated field 2 is merged into the peer already read rather than
                            // replacing it, as protobuf requires for embedded messages.
                            CoreTypes$InputPeer.Builder peerBuilder = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            this.peer_ = (CoreTypes$InputPeer) codedInputStream.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (peerBuilder != null) {
                                peerBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) peerBuilder.buildPartial();
                            }
                        } else if (readTag == 42) {
                            // Input that is not valid UTF-8 fails the parse instead of producing a
                            // garbled string.
                            this.body_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 48) {
                            this.replyTo_ = codedInputStream.readInt64();
                        } else if (readTag == 56) {
                            this.clearDraft_ = codedInputStream.readBool();
                        } else if (readTag == 66) {
                            if (!this.entities_.isModifiable()) {
                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                            }
                            // Each field-8 record appends one entity. Duplicates are kept, and
                            // order follows the input.
                            this.entities_.add((CoreTypes$MessageEntity) codedInputStream.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception. It is wrapped as
                        // unchecked because dynamicMethod declares no exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesSend.class) {
                        if (PARSER == null) {
                            // PARSER is volatile and checked again under the lock, so at most one
                            // parser is created and other threads see it fully built.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        ChatMessages$MessagesSend defaultInstance = new ChatMessages$MessagesSend();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is shared by every new builder, so it is frozen as soon as the
        // class loads.
        defaultInstance.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite first, so neither the shared default instance nor a message
     * already built is ever changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesSend, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesSend.DEFAULT_INSTANCE);
        }

        public Builder setRandomID(long randomId) {
            copyOnWrite();
            ((ChatMessages$MessagesSend) this.instance).setRandomID(randomId);
            return this;
        }

        public Builder setPeer(CoreTypes$InputPeer inputPeer) {
            copyOnWrite();
            ((ChatMessages$MessagesSend) this.instance).setPeer(inputPeer);
            return this;
        }

        public Builder setBody(String body) {
            copyOnWrite();
            ((ChatMessages$MessagesSend) this.instance).setBody(body);
            return this;
        }

        public Builder setReplyTo(long replyTo) {
            copyOnWrite();
            ((ChatMessages$MessagesSend) this.instance).setReplyTo(replyTo);
            return this;
        }

        public Builder setClearDraft(boolean clearDraft) {
            copyOnWrite();
            ((ChatMessages$MessagesSend) this.instance).setClearDraft(clearDraft);
            return this;
        }

        public Builder addAllEntities(Iterable<? extends CoreTypes$MessageEntity> iterable) {
            copyOnWrite();
            ((ChatMessages$MessagesSend) this.instance).addAllEntities(iterable);
            return this;
        }
    }
}
