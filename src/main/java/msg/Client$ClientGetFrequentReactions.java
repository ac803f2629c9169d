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
 * A request with no fields. It serializes to zero bytes, and every instance carries the same
 * content as the shared default.
 */
public final class Client$ClientGetFrequentReactions extends GeneratedMessageLite<Client$ClientGetFrequentReactions, Client$ClientGetFrequentReactions.Builder> implements MessageLiteOrBuilder {
    private static final Client$ClientGetFrequentReactions DEFAULT_INSTANCE = new Client$ClientGetFrequentReactions();
    private static volatile Parser<Client$ClientGetFrequentReactions> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientGetFrequentReactions, Client$ClientGetFrequentReactions.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Client$ClientGetFrequentReactions.DEFAULT_INSTANCE);
        }
    }

    private Client$ClientGetFrequentReactions() {
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    }

    /**
     * -1 marks a size that has not been computed yet. With no fields the size is always 0, and it
     * is stored so later calls return early.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Single entry point the protobuf lite runtime uses for construction, merging, parsing and
     * parser lookup.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientGetFrequentReactions();
            // Any non-null result means initialized, because there are no required fields to
            // check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Client$ClientGetFrequentReactions other = (Client$ClientGetFrequentReactions) obj2;
                // There is nothing to merge or compare, so the visitor is never consulted.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // The message has no fields; every tag is skipped until the end of input.
                        if (readTag == 0 || !codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped. The partial message stays attached to it.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. PARSER is volatile, so a parser published inside the
                // lock is seen fully built by other threads.
                if (PARSER == null) {
                    synchronized (Client$ClientGetFrequentReactions.class) {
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
        // Frozen once, so the shared default can be handed out freely and used as the builder's
        // starting point.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
