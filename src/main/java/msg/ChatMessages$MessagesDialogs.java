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
 * Response carrying dialogs (1), users (2), messages (3), a count (4), an update ID (5) and groups
 * (6). Only the stream parser fills it, since this Builder has no setters.
 */
public final class ChatMessages$MessagesDialogs extends GeneratedMessageLite<ChatMessages$MessagesDialogs, ChatMessages$MessagesDialogs.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesDialogs DEFAULT_INSTANCE = new ChatMessages$MessagesDialogs();
    private int bitField0_;
    private int count_;
    private Internal.ProtobufList<CoreTypes$Dialog> dialogs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CoreTypes$Group> groups_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CoreTypes$UserMessage> messages_ = GeneratedMessageLite.emptyProtobufList();
    private long updateID_;
    private Internal.ProtobufList<CoreTypes$User> users_ = GeneratedMessageLite.emptyProtobufList();

    private ChatMessages$MessagesDialogs() {
    }

    /**
     * Shared parser for this type, created lazily in the GET_PARSER branch.
     */
    public static Parser<ChatMessages$MessagesDialogs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        CodedInputStream codedInputStream;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesDialogs();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes all four repeated fields. A list added to this message later must also be
            // frozen here, or a built instance stays mutable through it.
            case MAKE_IMMUTABLE:
                this.dialogs_.makeImmutable();
                this.users_.makeImmutable();
                this.messages_.makeImmutable();
                this.groups_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesDialogs other = (ChatMessages$MessagesDialogs) arg1;
                this.dialogs_ = visitor.visitList(this.dialogs_, other.dialogs_);
                this.users_ = visitor.visitList(this.users_, other.users_);
                this.messages_ = visitor.visitList(this.messages_, other.messages_);
                // Scalars merge by presence flag: a nonzero value in other overwrites this one,
                // and zero keeps it. Lists are appended from other.
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.updateID_ = visitor.visitLong(this.updateID_ != 0, this.updateID_, other.updateID_ != 0, other.updateID_);
                this.groups_ = visitor.visitList(this.groups_, other.groups_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Read fields until the end of input or a tag that cannot be skipped.
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag is (field << 3) | wire type. 10, 18, 26 and 50 are fields 1, 2,
                            // 3 and 6 as length-delimited messages. 32 and 40 are fields 4 and 5
                            // as varints.
                            if (readTag == 10) {
                                // Each repeated list starts as the shared immutable empty list, so
                                // it is copied before the first add.
                                if (!this.dialogs_.isModifiable()) {
                                    this.dialogs_ = GeneratedMessageLite.mutableCopy(this.dialogs_);
                                }
                                this.dialogs_.add(codedInputStream.readMessage(CoreTypes$Dialog.parser(), extensionRegistryLite));
                            } else if (readTag == 18) {
                                if (!this.users_.isModifiable()) {
                                    this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
                                }
                                this.users_.add(codedInputStream.readMessage(CoreTypes$User.parser(), extensionRegistryLite));
                            } else if (readTag == 26) {
                                if (!this.messages_.isModifiable()) {
                                    this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
                                }
                                this.messages_.add(codedInputStream.readMessage(CoreTypes$UserMessage.parser(), extensionRegistryLite));
                            } else if (readTag == 32) {
                                // A later occurrence of a scalar field overwrites an earlier one.
                                this.count_ = codedInputStream.readInt32();
                            } else if (readTag == 40) {
                                this.updateID_ = codedInputStream.readInt64();
                            } else if (readTag == 50) {
                                if (!this.groups_.isModifiable()) {
                                    this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
                                }
                                this.groups_.add(codedInputStream.readMessage(CoreTypes$Group.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // Tag 0 means the end of input.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached for the caller. The checked
                        // exception is wrapped in RuntimeException because dynamicMethod declares
                        // none.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class. The volatile PARSER makes the published
                // parser visible to all threads.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesDialogs.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the internal list. Once the message is built, the list is immutable and adds throw.
     */
    public final List<CoreTypes$Dialog> getDialogsList() {
        return this.dialogs_;
    }

    public final List<CoreTypes$Group> getGroupsList() {
        return this.groups_;
    }

    public final List<CoreTypes$UserMessage> getMessagesList() {
        return this.messages_;
    }

    public final List<CoreTypes$User> getUsersList() {
        return this.users_;
    }

    /**
     * Fields are written in ascending field-number order, with a separate tag for each list
     * element. Zero scalars are omitted. getSerializedSize must count exactly what is written
     * here.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.dialogs_.size(); i++) {
            codedOutputStream.writeMessage(1, this.dialogs_.get(i));
        }
        for (int i = 0; i < this.users_.size(); i++) {
            codedOutputStream.writeMessage(2, this.users_.get(i));
        }
        for (int i = 0; i < this.messages_.size(); i++) {
            codedOutputStream.writeMessage(3, this.messages_.get(i));
        }
        int count = this.count_;
        if (count != 0) {
            codedOutputStream.writeInt32(4, count);
        }
        long updateID = this.updateID_;
        if (updateID != 0) {
            codedOutputStream.writeInt64(5, updateID);
        }
        for (int i = 0; i < this.groups_.size(); i++) {
            codedOutputStream.writeMessage(6, this.groups_.get(i));
        }
    }

    static {
        // Freezes the shared default so its empty lists cannot be altered through any reference.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesDialogs, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesDialogs.DEFAULT_INSTANCE);
        }
    }

    private static volatile Parser<ChatMessages$MessagesDialogs> PARSER;

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. Example: one 3-byte dialog and count 5 give (1
        // tag + 1 length + 3) + (1 tag + 1 value) = 7.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.dialogs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.dialogs_.get(i));
        }
        for (int i = 0; i < this.users_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.users_.get(i));
        }
        for (int i = 0; i < this.messages_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.messages_.get(i));
        }
        int count = this.count_;
        // Zero count and update ID are skipped, matching writeTo. A negative count takes 11 bytes,
        // because int32 varints sign-extend to 10 bytes, plus the tag.
        if (count != 0) {
            size += CodedOutputStream.computeInt32Size(4, count);
        }
        long updateID = this.updateID_;
        if (updateID != 0) {
            size += CodedOutputStream.computeInt64Size(5, updateID);
        }
        for (int i = 0; i < this.groups_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, this.groups_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
