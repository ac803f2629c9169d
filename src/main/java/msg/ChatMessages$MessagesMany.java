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
 * Reply carrying messages with the users and groups they refer to, plus two flags that are written
 * only when true.
 */
public final class ChatMessages$MessagesMany extends
        GeneratedMessageLite<ChatMessages$MessagesMany,
        ChatMessages$MessagesMany.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesMany() {
    }

    private int bitField0_;

    /**
     * Starts as the shared empty list, which can't be changed. Parsing swaps in a mutable copy
     * before the first add.
     */
    private Internal.ProtobufList<CoreTypes$UserMessage> messages_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * <code>repeated .msg.UserMessage messages = 1;</code>
     */
    public List<CoreTypes$UserMessage> getMessagesList() {
        // Returns the stored list itself, not a copy.
        return messages_;
    }
    /**
     * <code>repeated .msg.UserMessage messages = 1;</code>
     */
    public int getMessagesCount() {
        return messages_.size();
    }
    /**
     * <code>repeated .msg.UserMessage messages = 1;</code>
     */
    public CoreTypes$UserMessage getMessages(int index) {
        // index must lie in 0 to getMessagesCount() - 1.
        return messages_.get(index);
    }

    private Internal.ProtobufList<CoreTypes$User> users_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * <code>repeated .msg.User users = 2;</code>
     */
    public List<CoreTypes$User> getUsersList() {
        return users_;
    }

    private Internal.ProtobufList<CoreTypes$Group> groups_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * <code>repeated .msg.Group groups = 3;</code>
     */
    public List<CoreTypes$Group> getGroupsList() {
        return groups_;
    }

    private boolean continuous_;

    private boolean empty_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element gets its own tag, in list order, so a reader rebuilds the same order. An
        // element with a 3-byte body costs 1 + 1 + 3 = 5 bytes.
        for (int i = 0; i < messages_.size(); i++) {
            output.writeMessage(1, messages_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(2, users_.get(i));
        }
        for (int i = 0; i < groups_.size(); i++) {
            output.writeMessage(3, groups_.get(i));
        }
        // false is the default and is left off the wire.
        if (continuous_ != false) {
            output.writeBool(4, continuous_);
        }
        if (empty_ != false) {
            output.writeBool(5, empty_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. Builders copy before changing, so the cache stays valid for a
        // built message.
        if (size != -1) return size;

        // Per element: tag, length varint, body. Must mirror writeTo field for field.
        size = 0;
        for (int i = 0; i < messages_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, messages_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, users_.get(i));
        }
        for (int i = 0; i < groups_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, groups_.get(i));
        }
        if (continuous_ != false) {
            size += CodedOutputStream.computeBoolSize(4, continuous_);
        }
        if (empty_ != false) {
            size += CodedOutputStream.computeBoolSize(5, empty_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesMany, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesMany();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes all three lists, so lists handed out by the getters can't be changed
                // afterwards.
                messages_.makeImmutable();
                users_.makeImmutable();
                groups_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesMany other = (ChatMessages$MessagesMany) arg1;
                messages_= visitor.visitList(messages_, other.messages_);
                users_= visitor.visitList(users_, other.users_);
                groups_= visitor.visitList(groups_, other.groups_);
                // A boolean counts as present only when true; false carries no presence.
                continuous_ = visitor.visitBoolean(continuous_, continuous_,
                        other.continuous_, other.continuous_);
                empty_ = visitor.visitBoolean(empty_, empty_,
                        other.empty_, other.empty_);
                // bitField0_ is combined only when merging, never for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 10, 18 and 26 are fields 1 to 3, length-delimited. Tags 32 and
                            // 40 are fields 4 and 5 as varints.
                            case 10: {
                                // The first element read replaces the frozen list with a mutable
                                // copy; later elements just append.
                                if (!messages_.isModifiable()) {
                                    messages_ =
                                            GeneratedMessageLite.mutableCopy(messages_);
                                }
                                messages_.add(
                                        input.readMessage(CoreTypes$UserMessage.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                if (!users_.isModifiable()) {
                                    users_ =
                                            GeneratedMessageLite.mutableCopy(users_);
                                }
                                users_.add(
                                        input.readMessage(CoreTypes$User.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                if (!groups_.isModifiable()) {
                                    groups_ =
                                            GeneratedMessageLite.mutableCopy(groups_);
                                }
                                groups_.add(
                                        input.readMessage(CoreTypes$Group.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                continuous_ = input.readBool();
                                break;
                            }
                            case 40: {

                                empty_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and lost. false means an end-group
                                // tag closed this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod throws no checked exceptions; the partial
                        // message stays attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case falls through to here after its loop, so it returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class. The volatile PARSER makes the unlocked read
                // see a complete parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesMany.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChatMessages$MessagesMany>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final ChatMessages$MessagesMany DEFAULT_INSTANCE;
    static {
        ChatMessages$MessagesMany defaultInstance = new ChatMessages$MessagesMany();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default's lists at class load, before any builder or parser starts from the
        // default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesMany> PARSER;

    /**
     * Returns the one lazily made parser shared by all callers.
     */
    public static Parser<ChatMessages$MessagesMany> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
