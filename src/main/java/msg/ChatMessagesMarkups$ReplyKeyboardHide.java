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
 * Markup holding one boolean flag, selective, as field 1 in varint form.
 */
public final class ChatMessagesMarkups$ReplyKeyboardHide extends GeneratedMessageLite<ChatMessagesMarkups$ReplyKeyboardHide, ChatMessagesMarkups$ReplyKeyboardHide.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMarkups$ReplyKeyboardHide DEFAULT_INSTANCE = new ChatMessagesMarkups$ReplyKeyboardHide();
    private static volatile Parser<ChatMessagesMarkups$ReplyKeyboardHide> PARSER = null;
    private boolean selective_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMarkups$ReplyKeyboardHide();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessagesMarkups$ReplyKeyboardHide other = (ChatMessagesMarkups$ReplyKeyboardHide) arg1;
                boolean thisSelective = this.selective_;
                boolean otherSelective = other.selective_;
                // False counts as unset. In a merge, a true from the other message wins, and a
                // false never clears a true.
                this.selective_ = visitor.visitBoolean(thisSelective, thisSelective, otherSelective, otherSelective);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean et = false;
                while (!et) {
                    try {
                        // Field 1 as a varint gives tag 1*8+0 = 8. Other fields are skipped, and 0
                        // ends the input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1 (varint): selective
                            if (tag == 8) {
                                // A repeated field 1 keeps the last value read.
                                this.selective_ = input.readBool();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Ends at the end of input or at an end-group tag.
                        et = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Rethrown unchecked, carrying the partly read message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The volatile field and the lock create exactly one parser and publish it whole.
                if (PARSER == null) {
                    synchronized (ChatMessagesMarkups$ReplyKeyboardHide.class) {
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

    private ChatMessagesMarkups$ReplyKeyboardHide() {
    }

    public boolean getSelective() {
        return this.selective_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean selective = this.selective_;
        // False is the default and is never written, so the message is then empty on the wire.
        if (selective) {
            output.writeBool(1, selective);
        }
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        boolean selective = this.selective_;
        if (selective) {
            // A true flag is 1 tag byte plus 1 value byte, so the size is always 0 or 2.
            serializedSize2 = 0 + CodedOutputStream.computeBoolSize(1, selective);
        }
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    /**
     * Reads the markup from bytes. Malformed input raises InvalidProtocolBufferException.
     */
    public static ChatMessagesMarkups$ReplyKeyboardHide parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMarkups$ReplyKeyboardHide, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMarkups$ReplyKeyboardHide.DEFAULT_INSTANCE);
        }
    }
}
