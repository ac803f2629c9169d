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
 * Request with a peer (field 1) and four int64 fields: randomID (2), replyTo (3), minID (4) and
 * maxID (5). Zero-valued longs are not written, so zero cannot be sent as a distinct value.
 */
public final class ChatMessages$MessagesSendScreenShotNotification extends GeneratedMessageLite<ChatMessages$MessagesSendScreenShotNotification, ChatMessages$MessagesSendScreenShotNotification.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesSendScreenShotNotification DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesSendScreenShotNotification> PARSER = null;
    private long maxID_;
    private long minID_;
    private CoreTypes$InputPeer peer_;
    private long randomID_;
    /**
     * This field has no setter, so it is nonzero only after parsing or merging from another
     * message. A message built with Builder leaves it out.
     */
    private long replyTo_;

    private ChatMessages$MessagesSendScreenShotNotification() {
    }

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

    private void setRandomID(long randomID) {
        this.randomID_ = randomID;
    }

    private void setMinID(long minID) {
        this.minID_ = minID;
    }

    private void setMaxID(long maxID) {
        this.maxID_ = maxID;
    }

    /**
     * Fields are written in field-number order, not declaration order. getSerializedSize must test
     * the same conditions, or the length written ahead of an embedded copy will not match its
     * bytes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.peer_ != null) {
            codedOutputStream.writeMessage(1, getPeer());
        }
        long randomID = this.randomID_;
        // An int64 is written as a varint holding 7 bits per byte. For example, 300 takes 2 bytes
        // plus 1 tag byte, and any negative value takes 10 bytes plus the tag.
        if (randomID != 0) {
            codedOutputStream.writeInt64(2, randomID);
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            codedOutputStream.writeInt64(3, replyTo);
        }
        long minID = this.minID_;
        if (minID != 0) {
            codedOutputStream.writeInt64(4, minID);
        }
        long maxID = this.maxID_;
        if (maxID != 0) {
            codedOutputStream.writeInt64(5, maxID);
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed. The memo is never cleared, which holds only because a
        // built message does not change.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (this.peer_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        long randomID = this.randomID_;
        if (randomID != 0) {
            size += CodedOutputStream.computeInt64Size(2, randomID);
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            size += CodedOutputStream.computeInt64Size(3, replyTo);
        }
        long minID = this.minID_;
        if (minID != 0) {
            size += CodedOutputStream.computeInt64Size(4, minID);
        }
        long maxID = this.maxID_;
        if (maxID != 0) {
            size += CodedOutputStream.computeInt64Size(5, maxID);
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
                return new ChatMessages$MessagesSendScreenShotNotification();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                ChatMessages$MessagesSendScreenShotNotification chatMessages$MessagesSendScreenShotNotification = (ChatMessages$MessagesSendScreenShotNotification) arg2;
                this.peer_ = (CoreTypes$InputPeer) visitor.visitMessage(this.peer_, chatMessages$MessagesSendScreenShotNotification.peer_);
                // otherHasValue is reused for each long. Each branch sets it again before its
                // visitLong call, so no value carries over between fields.
                boolean otherHasValue;
                boolean hasRandomID = this.randomID_ != 0;
                long randomID = this.randomID_;
                if (chatMessages$MessagesSendScreenShotNotification.randomID_ != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.randomID_ = visitor.visitLong(hasRandomID, randomID, otherHasValue, chatMessages$MessagesSendScreenShotNotification.randomID_);
                boolean hasReplyTo = this.replyTo_ != 0;
                long replyTo = this.replyTo_;
                if (chatMessages$MessagesSendScreenShotNotification.replyTo_ != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherHasValue, chatMessages$MessagesSendScreenShotNotification.replyTo_);
                boolean hasMinID = this.minID_ != 0;
                long minID = this.minID_;
                if (chatMessages$MessagesSendScreenShotNotification.minID_ != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.minID_ = visitor.visitLong(hasMinID, minID, otherHasValue, chatMessages$MessagesSendScreenShotNotification.minID_);
                boolean hasMaxID = this.maxID_ != 0;
                long maxID = this.maxID_;
                if (chatMessages$MessagesSendScreenShotNotification.maxID_ != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.maxID_ = visitor.visitLong(hasMaxID, maxID, otherHasValue, chatMessages$MessagesSendScreenShotNotification.maxID_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Reads fields until the end of input or a tag that ends the message
                while (!done) {
                    try {
                        // Tags are the field number times 8 plus wire type 0 (varint) or 2
                        // (length-delimited). So 10 is the peer, and 16, 24, 32 and 40 are fields
                        // 2 to 5. The same field number with another wire type is skipped, not
                        // read.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // When field 1 appears again, the new peer is merged into the earlier
                            // one, so fields missing from the later copy keep their earlier
                            // values.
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
                            this.randomID_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.replyTo_ = codedInputStream.readInt64();
                        } else if (readTag == 32) {
                            this.minID_ = codedInputStream.readInt64();
                        } else if (readTag == 40) {
                            this.maxID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // Only the text of the I/O error is kept. It becomes a protocol exception
                        // so callers see one kind of parse failure, with the partial message
                        // attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesSendScreenShotNotification.class) {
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
        // The default instance is made immutable before any use, because getPeer, newBuilder and
        // every Builder start from this one shared object.
        ChatMessages$MessagesSendScreenShotNotification chatMessages$MessagesSendScreenShotNotification = new ChatMessages$MessagesSendScreenShotNotification();
        DEFAULT_INSTANCE = chatMessages$MessagesSendScreenShotNotification;
        chatMessages$MessagesSendScreenShotNotification.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesSendScreenShotNotification, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesSendScreenShotNotification.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer peer) {
            // copyOnWrite copies the message under construction before the change if build() has
            // already handed it out, so earlier results stay unchanged.
            copyOnWrite();
            ((ChatMessages$MessagesSendScreenShotNotification) this.instance).setPeer(peer);
            return this;
        }

        public Builder setRandomID(long randomID) {
            copyOnWrite();
            ((ChatMessages$MessagesSendScreenShotNotification) this.instance).setRandomID(randomID);
            return this;
        }

        public Builder setMinID(long minID) {
            copyOnWrite();
            ((ChatMessages$MessagesSendScreenShotNotification) this.instance).setMinID(minID);
            return this;
        }

        public Builder setMaxID(long maxID) {
            copyOnWrite();
            ((ChatMessages$MessagesSendScreenShotNotification) this.instance).setMaxID(maxID);
            return this;
        }
    }
}
