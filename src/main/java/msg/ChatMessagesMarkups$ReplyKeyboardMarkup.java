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

public  final class ChatMessagesMarkups$ReplyKeyboardMarkup extends
        GeneratedMessageLite<ChatMessagesMarkups$ReplyKeyboardMarkup,
                ChatMessagesMarkups$ReplyKeyboardMarkup.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessagesMarkups$ReplyKeyboardMarkup() {
        rows_ = emptyProtobufList();
    }
    private int bitField0_;
    private boolean singleUse_;
    public boolean getSingleUse() {
        return singleUse_;
    }
    private boolean selective_;
    public boolean getSelective() {
        return selective_;
    }
    private boolean resize_;
    public boolean getResize() {
        return resize_;
    }
    private Internal.ProtobufList<ChatMessagesMarkups$KeyboardButtonRow> rows_;
    public List<ChatMessagesMarkups$KeyboardButtonRow> getRowsList() {
        return rows_;
    }
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // False flags are the default and are not written, so an all-false markup with no rows
        // serializes to zero bytes.
        if (singleUse_ != false) {
            output.writeBool(1, singleUse_);
        }
        if (selective_ != false) {
            output.writeBool(2, selective_);
        }
        if (resize_ != false) {
            output.writeBool(3, resize_);
        }
        for (int i = 0; i < rows_.size(); i++) {
            output.writeMessage(4, rows_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached size assumes the fields no longer change once it
        // is read.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The conditions and field order here must match writeTo exactly, or the length prefix
        // written for this message will disagree with its bytes.
        if (singleUse_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, singleUse_);
        }
        if (selective_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(2, selective_);
        }
        if (resize_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, resize_);
        }
        // Each row adds its tag, its length prefix and its own serialized size.
        for (int i = 0; i < rows_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, rows_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessagesMarkups$ReplyKeyboardMarkup parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessagesMarkups$ReplyKeyboardMarkup();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the rows list; adding to it afterwards fails until it is replaced by a
                // mutable copy.
                rows_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessagesMarkups$ReplyKeyboardMarkup other = (ChatMessagesMarkups$ReplyKeyboardMarkup) arg1;
                singleUse_ = visitor.visitBoolean(singleUse_, singleUse_,
                        other.singleUse_,
                        other.singleUse_);
                selective_ = visitor.visitBoolean(selective_, selective_,
                        other.selective_,
                        other.selective_);
                resize_ = visitor.visitBoolean(resize_, resize_,
                        other.resize_,
                        other.resize_);
                // Rows are combined by the visitor, so a merge appends the other message's rows to
                // this one's.
                rows_= visitor.visitList(rows_, other.rows_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags are field number times 8 plus wire type: 8, 16 and 24 are
                            // fields 1 to 3 as varints, so a later duplicate of a flag overwrites
                            // the earlier one.
                            case 8: {

                                singleUse_ = input.readBool();
                                break;
                            }
                            case 16: {

                                selective_ = input.readBool();
                                break;
                            }
                            case 24: {

                                resize_ = input.readBool();
                                break;
                            }
                            // Tag 34 is field 4 with wire type 2 (4 * 8 + 2), one embedded
                            // KeyboardButtonRow per occurrence; repeated tags append rows in
                            // stream order.
                            case 34: {
                                // The list starts as the shared immutable empty list, so it is
                                // copied to a mutable one before the first add.
                                if (!rows_.isModifiable()) {
                                    rows_ =
                                            GeneratedMessageLite.mutableCopy(rows_);
                                }
                                rows_.add(
                                        input.readMessage(ChatMessagesMarkups$KeyboardButtonRow.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // message just like tag 0.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException e2 =
                            new InvalidProtocolBufferException(e.getMessage());
                    e2.setUnfinishedMessage(this);
                    throw new RuntimeException(e2);
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lock on the volatile field so only one parser is built even under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (ChatMessagesMarkups$ReplyKeyboardMarkup.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final ChatMessagesMarkups$ReplyKeyboardMarkup DEFAULT_INSTANCE;
    static {

        DEFAULT_INSTANCE = new ChatMessagesMarkups$ReplyKeyboardMarkup();
        // The shared default instance is frozen so its empty rows list cannot be changed through
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessagesMarkups$ReplyKeyboardMarkup, Builder> implements
                MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile Parser<ChatMessagesMarkups$ReplyKeyboardMarkup> PARSER;
}
