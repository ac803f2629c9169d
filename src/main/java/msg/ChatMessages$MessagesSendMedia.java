package msg;

import com.google.protobuf.ByteString;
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
 * Protobuf-lite message for sending media. The same proto3 rule applies: 0, empty bytes and false
 * are not written. Field numbers differ from MessagesSend: here replyTo is field 5 and clearDraft
 * is field 6.
 */
public final class ChatMessages$MessagesSendMedia extends GeneratedMessageLite<ChatMessages$MessagesSendMedia, ChatMessages$MessagesSendMedia.Builder> implements MessageLiteOrBuilder {
    private boolean clearDraft_;
    private int mediaType_;
    private CoreTypes$InputPeer peer_;
    private long randomID_;
    private long replyTo_;
    private static final ChatMessages$MessagesSendMedia DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesSendMedia> PARSER;
    private ByteString mediaData_ = ByteString.EMPTY;

    private ChatMessages$MessagesSendMedia() {
    }

    private void setRandomID(long randomId) {
        this.randomID_ = randomId;
    }

    public CoreTypes$InputPeer getPeer() {
        CoreTypes$InputPeer inputPeer = this.peer_;
        return inputPeer == null ? CoreTypes$InputPeer.getDefaultInstance() : inputPeer;
    }

    private void setPeer(CoreTypes$InputPeer inputPeer) {
        Objects.requireNonNull(inputPeer);
        this.peer_ = inputPeer;
    }

    private void setMediaType(CoreTypes$InputMediaType mediaType) {
        Objects.requireNonNull(mediaType);
        // Only the number is stored. A number read from input that matches no known constant is
        // therefore kept and written back unchanged.
        this.mediaType_ = mediaType.getNumber();
    }

    private void setMediaData(ByteString mediaData) {
        Objects.requireNonNull(mediaData);
        this.mediaData_ = mediaData;
    }

    private void setReplyTo(long replyTo) {
        this.replyTo_ = replyTo;
    }

    private void setClearDraft(boolean clearDraft) {
        this.clearDraft_ = clearDraft;
    }

    /**
     * Field order and skip conditions here must match getSerializedSize exactly. Otherwise the
     * precomputed size disagrees with the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long randomId = this.randomID_;
        if (randomId != 0) {
            codedOutputStream.writeInt64(1, randomId);
        }
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(2, getPeer());
        }
        // The type is left out when it equals InputMediaTypeEmpty, which therefore acts as the
        // unset value.
        if (this.mediaType_ != CoreTypes$InputMediaType.InputMediaTypeEmpty.getNumber()) {
            codedOutputStream.writeEnum(3, this.mediaType_);
        }
        // Empty media data is not written, so reading it back yields the field's empty default.
        if (!this.mediaData_.isEmpty()) {
            codedOutputStream.writeBytes(4, this.mediaData_);
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            codedOutputStream.writeInt64(5, replyTo);
        }
        boolean clearDraft = this.clearDraft_;
        if (clearDraft) {
            codedOutputStream.writeBool(6, clearDraft);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cached size assumes the message no longer changes.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        long randomId = this.randomID_;
        if (randomId != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, randomId);
        }
        if (this.peer_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        if (this.mediaType_ != CoreTypes$InputMediaType.InputMediaTypeEmpty.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.mediaType_);
        }
        if (!this.mediaData_.isEmpty()) {
            // For example, 300 bytes of media data cost 303 bytes: one tag byte, a two-byte length
            // varint, then the data.
            size += CodedOutputStream.computeBytesSize(4, this.mediaData_);
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            size += CodedOutputStream.computeInt64Size(5, replyTo);
        }
        boolean clearDraft = this.clearDraft_;
        if (clearDraft) {
            size += CodedOutputStream.computeBoolSize(6, clearDraft);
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
                return new ChatMessages$MessagesSendMedia();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // This message has no repeated field, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) first;
                ChatMessages$MessagesSendMedia other = (ChatMessages$MessagesSendMedia) second;
                long randomId = this.randomID_;
                boolean hasRandomId = randomId != 0;
                long otherRandomId = other.randomID_;
                this.randomID_ = visitor.visitLong(hasRandomId, randomId, otherRandomId != 0, otherRandomId);
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, other.peer_);
                int mediaType = this.mediaType_;
                boolean hasMediaType = mediaType != 0;
                int otherMediaType = other.mediaType_;
                // A media type number of 0 counts as unset when merging, so it never overwrites a
                // nonzero type from this message.
                this.mediaType_ = visitor.visitInt(hasMediaType, mediaType, otherMediaType != 0, otherMediaType);
                ByteString mediaData = this.mediaData_;
                ByteString empty = ByteString.EMPTY;
                this.mediaData_ = visitor.visitByteString(mediaData != empty, mediaData, other.mediaData_ != empty, other.mediaData_);
                long replyTo = this.replyTo_;
                boolean hasReplyTo = replyTo != 0;
                long otherReplyTo = other.replyTo_;
                this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                boolean clearDraft = this.clearDraft_;
                boolean otherClearDraft = other.clearDraft_;
                // A true from other wins, but a false never clears a true already set here.
                this.clearDraft_ = visitor.visitBoolean(clearDraft, clearDraft, otherClearDraft, otherClearDraft);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                boolean done = false;
                while (!done) {
                    try {
                        // The tags here are 8 for field 1, 18 for field 2, 24 for field 3
                        // (varint), 34 for field 4 (length-delimited), 40 for field 5 and 48 for
                        // field 6. Tag 48 is clearDraft here but replyTo in MessagesSend, so the
                        // two tables are not interchangeable.
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of input; unknown fields are skipped until one cannot be.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.randomID_ = codedInputStream.readInt64();
                        } else if (readTag == 18) {
                            // A repeated field 2 is merged into the peer already read rather than
                            // replacing it.
                            CoreTypes$InputPeer.Builder peerBuilder = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            this.peer_ = (CoreTypes$InputPeer) codedInputStream.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (peerBuilder != null) {
                                peerBuilder.mergeFrom(this.peer_);
                                this.peer_ = (CoreTypes$InputPeer) peerBuilder.buildPartial();
                            }
                        } else if (readTag == 24) {
                            // The raw number is stored without checking it against known
                            // constants.
                            this.mediaType_ = codedInputStream.readEnum();
                        } else if (readTag == 34) {
                            this.mediaData_ = codedInputStream.readBytes();
                        } else if (readTag == 40) {
                            this.replyTo_ = codedInputStream.readInt64();
                        } else if (readTag == 48) {
                            this.clearDraft_ = codedInputStream.readBool();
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
                    synchronized (ChatMessages$MessagesSendMedia.class) {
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
        ChatMessages$MessagesSendMedia defaultInstance = new ChatMessages$MessagesSendMedia();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is shared by every new builder, so it is frozen as soon as the
        // class loads.
        defaultInstance.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite first, so neither the shared default instance nor a message
     * already built is ever changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesSendMedia, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesSendMedia.DEFAULT_INSTANCE);
        }

        public Builder setRandomID(long randomId) {
            copyOnWrite();
            ((ChatMessages$MessagesSendMedia) this.instance).setRandomID(randomId);
            return this;
        }

        public Builder setPeer(CoreTypes$InputPeer inputPeer) {
            copyOnWrite();
            ((ChatMessages$MessagesSendMedia) this.instance).setPeer(inputPeer);
            return this;
        }

        public Builder setMediaType(CoreTypes$InputMediaType mediaType) {
            copyOnWrite();
            ((ChatMessages$MessagesSendMedia) this.instance).setMediaType(mediaType);
            return this;
        }

        public Builder setMediaData(ByteString mediaData) {
            copyOnWrite();
            ((ChatMessages$MessagesSendMedia) this.instance).setMediaData(mediaData);
            return this;
        }

        public Builder setReplyTo(long replyTo) {
            copyOnWrite();
            ((ChatMessages$MessagesSendMedia) this.instance).setReplyTo(replyTo);
            return this;
        }

        public Builder setClearDraft(boolean clearDraft) {
            copyOnWrite();
            ((ChatMessages$MessagesSendMedia) this.instance).setClearDraft(clearDraft);
            return this;
        }
    }
}
