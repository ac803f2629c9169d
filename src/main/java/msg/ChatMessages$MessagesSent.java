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
 * Reply with the message ID (field 1), random ID (field 2) and createdOn (field 3), all int64. A
 * field equal to zero is not written and reads back as zero.
 */
public final class ChatMessages$MessagesSent extends GeneratedMessageLite<ChatMessages$MessagesSent, ChatMessages$MessagesSent.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesSent DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesSent> PARSER = null;
    private long createdOn_;
    private long messageID_;
    private long randomID_;

    private ChatMessages$MessagesSent() {
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field order 1, 2, 3 must match getSerializedSize, which counts the same fields under the
        // same nonzero test.
        long messageID = this.messageID_;
        if (messageID != 0) {
            codedOutputStream.writeInt64(1, messageID);
        }
        long randomID = this.randomID_;
        if (randomID != 0) {
            codedOutputStream.writeInt64(2, randomID);
        }
        long createdOn = this.createdOn_;
        if (createdOn != 0) {
            codedOutputStream.writeInt64(3, createdOn);
        }
    }

    public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        // -1 means the size is not yet computed. For example, messageID 5 and randomID 300 with
        // createdOn zero give 2 + 3 = 5 bytes.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        long messageID = this.messageID_;
        if (messageID != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, messageID);
        }
        long randomID = this.randomID_;
        if (randomID != 0) {
            size += CodedOutputStream.computeInt64Size(2, randomID);
        }
        long createdOn = this.createdOn_;
        if (createdOn != 0) {
            size += CodedOutputStream.computeInt64Size(3, createdOn);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesSent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                ChatMessages$MessagesSent chatMessages$MessagesSent = (ChatMessages$MessagesSent) arg2;
                // Merge rule: a nonzero value in the other message replaces ours, and zero keeps
                // ours.
                boolean hasMessageID = this.messageID_ != 0;
                long messageID = this.messageID_;
                boolean otherHasMessageID = true;
                if (chatMessages$MessagesSent.messageID_ == 0) {
                    otherHasMessageID = false;
                }
                this.messageID_ = visitor.visitLong(hasMessageID, messageID, otherHasMessageID, chatMessages$MessagesSent.messageID_);
                this.randomID_ = visitor.visitLong(this.randomID_ != 0, this.randomID_, chatMessages$MessagesSent.randomID_ != 0, chatMessages$MessagesSent.randomID_);
                this.createdOn_ = visitor.visitLong(this.createdOn_ != 0, this.createdOn_, chatMessages$MessagesSent.createdOn_ != 0, chatMessages$MessagesSent.createdOn_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Reads fields until the end of input or a tag that ends the message
                while (!done) {
                    try {
                        // Tags 8, 16 and 24 are fields 1 to 3 as varints (field number times 8
                        // plus wire type 0). Anything else is skipped, including those fields sent
                        // with another wire type.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.messageID_ = codedInputStream.readInt64();
                        } else if (readTag == 16) {
                            this.randomID_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.createdOn_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // An end-group tag makes skipField return false and ends the loop
                            // without an error.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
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
                // The parser is made once, on first request. volatile plus the second check under
                // the lock keep threads from seeing or building a half-made parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesSent.class) {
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
        ChatMessages$MessagesSent chatMessages$MessagesSent = new ChatMessages$MessagesSent();
        DEFAULT_INSTANCE = chatMessages$MessagesSent;
        chatMessages$MessagesSent.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesSent, Builder> implements MessageLiteOrBuilder {
        /**
         * The Builder has no setters, so instances get field values only by parsing or merging.
         */
        private Builder() {
            super(ChatMessages$MessagesSent.DEFAULT_INSTANCE);
        }
    }

    /**
     * Returns the shared parser made by GET_PARSER.
     */
    public static Parser<ChatMessages$MessagesSent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
