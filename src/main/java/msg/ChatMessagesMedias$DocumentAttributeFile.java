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

/**
 * Single string field, number 1, written only when non-empty.
 */
public final class ChatMessagesMedias$DocumentAttributeFile extends GeneratedMessageLite<ChatMessagesMedias$DocumentAttributeFile, ChatMessagesMedias$DocumentAttributeFile.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$DocumentAttributeFile DEFAULT_INSTANCE = new ChatMessagesMedias$DocumentAttributeFile();
    private static volatile Parser<ChatMessagesMedias$DocumentAttributeFile> PARSER = null;
    private String filename_ = "";

    private ChatMessagesMedias$DocumentAttributeFile() {
    }

    public String getFilename() {
        return this.filename_;
    }

    /**
     * Null is rejected with NullPointerException. An empty string is accepted and is then not
     * serialized.
     */
    private void setFilename(String value) {
        if (value != null) {
            this.filename_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.filename_.isEmpty()) {
            output.writeString(1, getFilename());
        }
    }

    /**
     * Cached with -1 meaning not yet computed. This relies on the message not changing after it is
     * built.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.filename_.isEmpty()) {
            // For example, "a.pdf" gives tag 1 + length 1 + 5 bytes = 7. Names over 127 UTF-8
            // bytes need a 2-byte length prefix.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getFilename());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static ChatMessagesMedias$DocumentAttributeFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessagesMedias$DocumentAttributeFile.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$DocumentAttributeFile();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ChatMessagesMedias$DocumentAttributeFile.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                ChatMessagesMedias$DocumentAttributeFile other = (ChatMessagesMedias$DocumentAttributeFile) secondArg;
                String filename = this.filename_;
                boolean hasFilename = !filename.isEmpty();
                String otherFilename = other.filename_;
                // With a merge visitor, a non-empty filename from other replaces this one, and an
                // empty one leaves this one as it is.
                this.filename_ = visitor.visitString(hasFilename, filename, !otherFilename.isEmpty(), otherFilename);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2).
                            if (tag == 10) {
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException.
                                this.filename_ = input.readStringRequireUtf8();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // A plain IOException is turned into InvalidProtocolBufferException, so
                        // both failure paths carry the partly read message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // parsing finished; falls through to return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation. The volatile PARSER makes the built parser visible to
                // other threads.
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$DocumentAttributeFile.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$DocumentAttributeFile, ChatMessagesMedias$DocumentAttributeFile.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$DocumentAttributeFile.DEFAULT_INSTANCE);
        }

        public ChatMessagesMedias$DocumentAttributeFile.Builder setFilename(String value) {
            // Copies the instance first, so the shared default instance is never changed.
            copyOnWrite();
            ((ChatMessagesMedias$DocumentAttributeFile) this.instance).setFilename(value);
            return this;
        }
    }
}
