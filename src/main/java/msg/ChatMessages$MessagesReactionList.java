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
 * Protobuf-lite message with repeated reaction lists (field 1), repeated users (field 2), an int32
 * hash (field 3) and a bool modified flag (field 4). An instance stops changing once it is built
 * or parsed.
 */
public final class ChatMessages$MessagesReactionList extends
        GeneratedMessageLite<ChatMessages$MessagesReactionList, ChatMessages$MessagesReactionList.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Starts with the shared empty lists, which cannot be modified. Parsing swaps each one for a
     * mutable copy before its first add.
     */
    private ChatMessages$MessagesReactionList() {
        list_ = emptyProtobufList();
        users_ = emptyProtobufList();
    }

    private int bitField0_;

    private Internal.ProtobufList<ChatMessages$ReactionList> list_;
    /**
     * <code>repeated .msg.ReactionList list = 1;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <code>repeated .msg.ReactionList list = 1;</code>
     */
    public ChatMessages$ReactionList getList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
        return list_.get(index);
    }

    private Internal.ProtobufList<CoreTypes$User> users_;
    /**
     * <code>repeated .msg.User users = 2;</code>
     */
    public List<CoreTypes$User> getUsersList() {
        // Returns the backing list itself, not a copy. It is read-only once the message has been
        // made immutable.
        return users_;
    }

    /**
     * <code>int32 hash = 3;</code>
     */
    private int hash_;

    /**
     * <code>bool modified = 4;</code>
     */
    private boolean modified_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(1, list_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(2, users_.get(i));
        }
        // Zero is the proto3 default and is left off the wire, so a reader that finds no field 3
        // gets 0. A negative hash still costs ten varint bytes, because int32 is sign-extended.
        if (hash_ != 0) {
            output.writeInt32(3, hash_);
        }
        if (modified_) {
            output.writeBool(4, modified_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value holds only because the
        // message no longer changes after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, list_.get(i));
        }
        for (int i = 0; i < users_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, users_.get(i));
        }
        if (hash_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, hash_);
        }
        if (modified_) {
            size += CodedOutputStream.computeBoolSize(4, modified_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesReactionList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                list_.makeImmutable();
                users_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesReactionList other = (ChatMessages$MessagesReactionList) arg1;
                list_= visitor.visitList(list_, other.list_);
                users_= visitor.visitList(users_, other.users_);
                // A zero hash counts as unset. A merge takes the other hash when it is non-zero
                // and keeps this one otherwise; the bool is treated the same way.
                hash_ = visitor.visitInt(hash_ != 0, hash_,
                        other.hash_ != 0, other.hash_);
                modified_ = visitor.visitBoolean(modified_, modified_,
                        other.modified_, other.modified_);
                // Presence bits are combined only during a merge; other visitors leave them alone.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence
                            // appends one entry, so list order follows wire order.
                            case 10: {
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(ChatMessages$ReactionList.parser(), extensionRegistry));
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
                            // Tag 24 is field 3 as a varint. A later occurrence overwrites an
                            // earlier one.
                            case 24: {

                                hash_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                modified_ = input.readBool();
                                break;
                            }
                            // Unknown fields are skipped. skipField returns false on an end-group
                            // tag, which ends this message.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so the caller can
                    // see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread outside the lock never
                // sees a half-built parser.
                if (PARSER == null) {    synchronized (ChatMessages$MessagesReactionList.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ChatMessages$MessagesReactionList>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChatMessages$MessagesReactionList DEFAULT_INSTANCE;
    static {
        ChatMessages$MessagesReactionList defaultInstance = new ChatMessages$MessagesReactionList();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default instance makes its shared lists read-only, so nothing can change
        // them through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesReactionList> PARSER;

    public static Parser<ChatMessages$MessagesReactionList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesReactionList, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


}
