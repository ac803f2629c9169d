package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Inline markup: field 1, repeated, holding keyboard rows in the order they appear on the wire.
 */
public final class ChatMessagesMarkups$ReplyInlineMarkup extends GeneratedMessageLite<ChatMessagesMarkups$ReplyInlineMarkup, ChatMessagesMarkups$ReplyInlineMarkup.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMarkups$ReplyInlineMarkup DEFAULT_INSTANCE = new ChatMessagesMarkups$ReplyInlineMarkup();
    private static volatile Parser<ChatMessagesMarkups$ReplyInlineMarkup> PARSER = null;
    private Internal.ProtobufList<ChatMessagesMarkups$KeyboardButtonRow> rows_ = emptyProtobufList();

    static {
        // Frozen at class load so the shared empty rows list never changes.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMarkups$ReplyInlineMarkup();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.rows_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // A merge appends the other message's rows after these; nothing is deduplicated.
                this.rows_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.rows_, ((ChatMessagesMarkups$ReplyInlineMarkup) arg1).rows_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean et = false;
                while (!et) {
                    try {
                        // Field 1 with wire type 2 gives tag 1*8+2 = 10. Other tags are skipped,
                        // and 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1, length-delimited: one keyboard row
                            if (tag == 10) {
                                // Copy before the first add, because the list may be shared or
                                // frozen.
                                if (!this.rows_.isModifiable()) {
                                    this.rows_ = GeneratedMessageLite.mutableCopy(this.rows_);
                                }
                                // Each row is read as its own length-limited message, with the
                                // same extension registry passed down.
                                this.rows_.add(input.readMessage(ChatMessagesMarkups$KeyboardButtonRow.parser(), extensionRegistry));
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Stops at the end of input, or at an end-group tag that skipField will
                        // not pass over.
                        et = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // The partly read markup rides on the exception, because checked
                        // exceptions cannot leave this method.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked, lazy creation; the volatile field makes the published parser
                // visible whole.
                if (PARSER == null) {
                    synchronized (ChatMessagesMarkups$ReplyInlineMarkup.class) {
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

    private ChatMessagesMarkups$ReplyInlineMarkup() {
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<ChatMessagesMarkups$KeyboardButtonRow> getRowsList() {
        return this.rows_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.rows_.size(); i++) {
            output.writeMessage(1, this.rows_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        for (int i = 0; i < this.rows_.size(); i++) {
            // A row with a 5-byte body adds 1 + 1 + 5 = 7. A body of 128 bytes or more needs a
            // 2-byte length varint.
            serializedSize2 += CodedOutputStream.computeMessageSize(1, this.rows_.get(i));
        }
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    /**
     * Reads a whole markup from bytes. Malformed input raises InvalidProtocolBufferException.
     */
    public static ChatMessagesMarkups$ReplyInlineMarkup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMarkups$ReplyInlineMarkup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMarkups$ReplyInlineMarkup.DEFAULT_INSTANCE);
        }
    }
}
