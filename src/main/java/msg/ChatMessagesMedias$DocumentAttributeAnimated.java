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
 * Message with one boolean field, number 1. Only true is written; false is the default and
 * produces zero bytes, so a false value and an absent field read back the same.
 */
public final class ChatMessagesMedias$DocumentAttributeAnimated extends GeneratedMessageLite<ChatMessagesMedias$DocumentAttributeAnimated, ChatMessagesMedias$DocumentAttributeAnimated.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$DocumentAttributeAnimated DEFAULT_INSTANCE = new ChatMessagesMedias$DocumentAttributeAnimated();
    private static volatile Parser<ChatMessagesMedias$DocumentAttributeAnimated> PARSER = null;
    private boolean sound_;

    private ChatMessagesMedias$DocumentAttributeAnimated() {
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        boolean sound = this.sound_;
        if (sound) {
            output.writeBool(1, sound);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The cache
     * stays correct only because the message does not change after it is built. It must count
     * exactly the fields that writeTo writes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        boolean sound = this.sound_;
        if (sound) {
            // One tag byte plus one value byte, so the size is 2 when sound is true and 0
            // otherwise.
            size2 = 0 + CodedOutputStream.computeBoolSize(1, sound);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static ChatMessagesMedias$DocumentAttributeAnimated.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$DocumentAttributeAnimated();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ChatMessagesMedias$DocumentAttributeAnimated.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                ChatMessagesMedias$DocumentAttributeAnimated other = (ChatMessagesMedias$DocumentAttributeAnimated) secondArg;
                boolean sound = this.sound_;
                boolean otherSound = other.sound_;
                // Each side passes its own value as its presence flag. With a merge visitor, a
                // true from other wins, and a false leaves this value as it is.
                this.sound_ = visitor.visitBoolean(sound, sound, otherSound, otherSound);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input.
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                            if (tag == 8) {
                                this.sound_ = input.readBool();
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
                // Double-checked creation. PARSER is volatile, so other threads see a fully built
                // parser.
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$DocumentAttributeAnimated.class) {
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
        // The default instance is shared by newBuilder and every Builder, so it is frozen before
        // any use.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$DocumentAttributeAnimated, ChatMessagesMedias$DocumentAttributeAnimated.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$DocumentAttributeAnimated.DEFAULT_INSTANCE);
        }

    }
}
