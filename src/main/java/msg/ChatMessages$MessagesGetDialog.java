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
 * Request that carries one peer as field 1. makeImmutable freezes the default instance, and
 * changes go through Builder.
 */
public final class ChatMessages$MessagesGetDialog extends GeneratedMessageLite<ChatMessages$MessagesGetDialog, ChatMessages$MessagesGetDialog.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessages$MessagesGetDialog DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessages$MessagesGetDialog> PARSER;
    private CoreTypes$InputPeer peer_;

    private ChatMessages$MessagesGetDialog() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf runtime reaches every operation through this one switch. Cases that break
        // fall through to the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessages$MessagesGetDialog();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessages$MessagesGetDialog other = (ChatMessages$MessagesGetDialog) arg1;
                this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                GeneratedMessageLite.MergeFromVisitor visitor2 = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done_0 = false;
                while (!done_0) {
                    try {
                        int tag = input.readTag();
                        // A tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2 is field
                        // 1, length-delimited. Tag 0 means the input has ended.
                        if (tag == 0) {
                            done_0 = true;
                        } else if (tag == 10) {
                            // If field 1 appears twice, the second peer merges into the one
                            // already read instead of replacing it.
                            CoreTypes$InputPeer.Builder subBuilder_0 = this.peer_ != null ? (CoreTypes$InputPeer.Builder) this.peer_.toBuilder() : null;
                            this.peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistryLite);
                            if (subBuilder_0 != null) {
                                subBuilder_0.mergeFrom(this.peer_);
                                this.peer_ = subBuilder_0.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends the message.
                            // Other unknown fields are read past and dropped, so writing the
                            // message again loses them.
                            done_0 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped. The partly filled message is attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The parser is created lazily with a double check. PARSER is volatile, so another
                // thread sees either null or a finished parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesGetDialog.class) {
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
        ChatMessages$MessagesGetDialog defaultInstance = new ChatMessages$MessagesGetDialog();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public CoreTypes$InputPeer getPeer() {
        // Never returns null. An unset peer reads as the default instance, so this getter cannot
        // tell unset from empty.
        return this.peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : this.peer_;
    }

    private void setPeer(CoreTypes$InputPeer value) {
        if (value != null) {
            this.peer_ = value;
            return;
        }
        // A null peer is rejected. To leave field 1 unset, don't call setPeer.
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence is tested on the field, not on getPeer. A peer set to the default instance is
        // still written as tag 10 plus length 0, which is two bytes.
        if (this.peer_ != null) {
            output.writeMessage(1, getPeer());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once stored, the size is never recomputed,
        // so it assumes no further change to the message.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.peer_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getPeer());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessages$MessagesGetDialog, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessages$MessagesGetDialog.DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            // Copies the instance first if it is shared, so setters never alter a message that has
            // already been built.
            copyOnWrite();
            ((ChatMessages$MessagesGetDialog) this.instance).setPeer(value);
            return this;
        }
    }
}
