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
 * Force-reply markup with two boolean flags: singleUse as field 1 and selective as field 2, both
 * varints.
 */
public final class ChatMessagesMarkups$ReplyKeyboardForceReply extends GeneratedMessageLite<ChatMessagesMarkups$ReplyKeyboardForceReply, ChatMessagesMarkups$ReplyKeyboardForceReply.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMarkups$ReplyKeyboardForceReply DEFAULT_INSTANCE = new ChatMessagesMarkups$ReplyKeyboardForceReply();
    private static volatile Parser<ChatMessagesMarkups$ReplyKeyboardForceReply> PARSER = null;
    private boolean selective_;
    private boolean singleUse_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMarkups$ReplyKeyboardForceReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessagesMarkups$ReplyKeyboardForceReply other = (ChatMessagesMarkups$ReplyKeyboardForceReply) arg1;
                boolean thisSingleUse = this.singleUse_;
                boolean otherSingleUse = other.singleUse_;
                // Presence is the value itself, so false counts as unset. In a merge, a true from
                // the other message wins, and a false never clears a true.
                this.singleUse_ = visitor.visitBoolean(thisSingleUse, thisSingleUse, otherSingleUse, otherSingleUse);
                boolean thisSelective = this.selective_;
                boolean otherSelective = other.selective_;
                this.selective_ = visitor.visitBoolean(thisSelective, thisSelective, otherSelective, otherSelective);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean et = false;
                while (!et) {
                    try {
                        // Field 1 as a varint is tag 1*8+0 = 8, and field 2 is 2*8+0 = 16. Other
                        // tags are skipped, and 0 ends the input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1 (varint): singleUse, field 2 (varint): selective
                            if (tag == 8) {
                                // If a field repeats, the last value read wins.
                                this.singleUse_ = input.readBool();
                                continue;
                            } else if (tag == 16) {
                                this.selective_ = input.readBool();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Stops at the end of input or at an end-group tag.
                        et = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Rethrown unchecked, with the partly read message attached.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazy and double-checked; volatile makes the parser visible once it is built.
                if (PARSER == null) {
                    synchronized (ChatMessagesMarkups$ReplyKeyboardForceReply.class) {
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

    private ChatMessagesMarkups$ReplyKeyboardForceReply() {
    }

    public boolean getSingleUse() {
        return this.singleUse_;
    }

    public boolean getSelective() {
        return this.selective_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean singleUse = this.singleUse_;
        // Only true is written. False is the default and is left out, so an all-false message is
        // zero bytes.
        if (singleUse) {
            output.writeBool(1, singleUse);
        }
        boolean selective = this.selective_;
        if (selective) {
            output.writeBool(2, selective);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The sum must follow the same conditions as writeTo, or the
        // written bytes and the reported size would differ.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        boolean singleUse = this.singleUse_;
        if (singleUse) {
            // Each true flag costs 2 bytes, 1 for the tag and 1 for the value, so both set gives
            // 4.
            serializedSize2 = 0 + CodedOutputStream.computeBoolSize(1, singleUse);
        }
        boolean selective = this.selective_;
        if (selective) {
            serializedSize2 += CodedOutputStream.computeBoolSize(2, selective);
        }
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    /**
     * Reads the markup from bytes. Malformed input raises InvalidProtocolBufferException.
     */
    public static ChatMessagesMarkups$ReplyKeyboardForceReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMarkups$ReplyKeyboardForceReply, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMarkups$ReplyKeyboardForceReply.DEFAULT_INSTANCE);
        }
    }
}
