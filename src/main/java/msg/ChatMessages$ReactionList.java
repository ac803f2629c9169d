package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatMessages$ReactionList extends
        com.google.protobuf.GeneratedMessageLite<
                ChatMessages$ReactionList, ChatMessages$ReactionList.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$ReactionList() {
        reaction_ = "";
        userIDs_ = emptyLongList();
    }

    private String reaction_;

    /**
     * <code>string reaction = 1;</code>
     */
    public String getReaction() {
        return reaction_;
    }

    private Internal.LongList userIDs_;

    /**
     * <code>repeated int64 userIDs = 2;</code>
     */
    public java.util.List<Long>
    getUserIDsList() {
        return userIDs_;
    }

    /**
     * <code>repeated int64 userIDs = 2;</code>
     */
    public int getUserIDsCount() {
        return userIDs_.size();
    }

    /**
     * <code>repeated int64 userIDs = 2;</code>
     */
    public long getUserIDs(int index) {
        return userIDs_.getLong(index);
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing; the returned size is not used here.
        getSerializedSize();
        // An empty reaction is not written, and it reads back as "".
        if (!reaction_.isEmpty()) {
            output.writeString(1, getReaction());
        }
        for (int i = 0; i < userIDs_.size(); i++) {
            output.writeInt64(2, userIDs_.getLong(i));
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The cached value is reused, so fields must not change after
        // the first call.
        if (size != -1) return size;

        size = 0;
        if (!reaction_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getReaction());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < userIDs_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(userIDs_.getLong(i));
            }
            size += dataSize;
            // Each userIDs element carries its own one-byte tag (16, field 2 varint), so for
            // userIDs [5, 300] this adds 2 to a data size of 1 + 2 = 3, giving 5.
            size += 1 * getUserIDsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ChatMessages$ReactionList, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$ReactionList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                userIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$ReactionList other = (ChatMessages$ReactionList) arg1;
                // A non-empty reaction in other replaces this one. An empty one keeps the current
                // value.
                reaction_ = visitor.visitString(
                        !reaction_.isEmpty(), reaction_,
                        !other.reaction_.isEmpty(), other.reaction_);
                userIDs_ = visitor.visitLongList(userIDs_, other.userIDs_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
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
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1, length-delimited. readStringRequireUtf8 rejects
                            // bytes that are not valid UTF-8.
                            case 10: {
                                this.reaction_ = input.readStringRequireUtf8();

                                break;
                            }
                            // Tag 16 is one unpacked userIDs value, the form writeTo emits.
                            case 16: {
                                // The list may be the shared empty list or frozen by
                                // makeImmutable, so it is copied before adding.
                                if (!userIDs_.isModifiable()) {
                                    userIDs_ =
                                            mutableCopy(userIDs_);
                                }
                                userIDs_.addLong(input.readInt64());
                                break;
                            }
                            // packed encoding of userIDs
                            case 18: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // A zero-length packed run leaves the list as it is, without
                                // copying.
                                if (!userIDs_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    userIDs_ =
                                            mutableCopy(userIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    userIDs_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so reading continues past the
                                // packed run.
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave as RuntimeException, carrying the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so it returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ChatMessages$ReactionList> parser = PARSER;
                // Double-checked locking; PARSER is volatile so the parser is published once to
                // all threads.
                if (parser == null) {
                    synchronized (ChatMessages$ReactionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<ChatMessages$ReactionList>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ChatMessages$ReactionList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatMessages$ReactionList();
        // Frozen because this one instance is shared as the default for every caller.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int bitField0_;
    private static volatile com.google.protobuf.Parser<ChatMessages$ReactionList> PARSER;

    public static com.google.protobuf.Parser<ChatMessages$ReactionList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
