package msg;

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
 * One keyboard row: field 1, repeated, holding the row's buttons in the order they appear on the
 * wire.
 */
public final class ChatMessagesMarkups$KeyboardButtonRow extends GeneratedMessageLite<ChatMessagesMarkups$KeyboardButtonRow, ChatMessagesMarkups$KeyboardButtonRow.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMarkups$KeyboardButtonRow DEFAULT_INSTANCE = new ChatMessagesMarkups$KeyboardButtonRow();
    private static volatile Parser<ChatMessagesMarkups$KeyboardButtonRow> PARSER = null;
    private Internal.ProtobufList<ChatMessagesMarkups$KeyboardButtonEnvelope> buttons_ = emptyProtobufList();

    static {
        // The shared default is frozen when the class loads, so its empty list can be handed to
        // every caller and never changes.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMarkups$KeyboardButtonRow();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.buttons_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // A merge appends the other row's buttons after this row's own, and duplicates are
                // kept.
                this.buttons_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.buttons_, ((ChatMessagesMarkups$KeyboardButtonRow) arg1).buttons_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean et = false;
                while (!et) {
                    try {
                        // A tag is field number times 8 plus wire type, so field 1 with
                        // length-delimited type 2 is 1*8+2 = 10. A tag of 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1, length-delimited: one button of the row
                            if (tag == 10) {
                                // The list may be the shared empty list or one already frozen, so
                                // it is copied before the first add.
                                if (!this.buttons_.isModifiable()) {
                                    this.buttons_ = GeneratedMessageLite.mutableCopy(this.buttons_);
                                }
                                this.buttons_.add(input.readMessage(ChatMessagesMarkups$KeyboardButtonEnvelope.parser(), extensionRegistry));
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached at the end of input, or when skipField meets an end-group tag
                        // and returns false.
                        et = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors leave as
                        // a RuntimeException with the partly read row attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser; the lock makes only one.
                if (PARSER == null) {
                    synchronized (ChatMessagesMarkups$KeyboardButtonRow.class) {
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

    private ChatMessagesMarkups$KeyboardButtonRow() {
    }

    /**
     * Returns the backing list itself, not a copy, so callers must not change it.
     */
    public List<ChatMessagesMarkups$KeyboardButtonEnvelope> getButtonsList() {
        return this.buttons_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.buttons_.size(); i++) {
            output.writeMessage(1, this.buttons_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value is right only while the list
        // stays unchanged.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        for (int i = 0; i < this.buttons_.size(); i++) {
            // Each button costs a tag byte, a varint length and its body: a 3-byte button adds 1 +
            // 1 + 3 = 5. An empty row sizes to 0 and writes nothing.
            serializedSize2 += CodedOutputStream.computeMessageSize(1, this.buttons_.get(i));
        }
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMarkups$KeyboardButtonRow, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMarkups$KeyboardButtonRow.DEFAULT_INSTANCE);
        }
    }

    /**
     * The inline markup uses this to read each nested row.
     */
    public static Parser<ChatMessagesMarkups$KeyboardButtonRow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
