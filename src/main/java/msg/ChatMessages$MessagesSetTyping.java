package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Request that sets the typing state for a conversation. Field 1 holds the peer and field 2 holds
 * the action's enum number.
 */
public final class ChatMessages$MessagesSetTyping extends
        GeneratedMessageLite<
                ChatMessages$MessagesSetTyping, ChatMessages$MessagesSetTyping.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesSetTyping() {
    }

    private CoreTypes$InputPeer peer_;

    public CoreTypes$InputPeer getPeer() {
        // An unset peer reads as the default instance and never as null. writeTo tests peer_
        // itself, so an explicitly set empty peer is still written as 2 bytes (tag 10, length 0).
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }

    /**
     * <pre>
     * peer：正在输入的目标会话。
     * </pre>
     */

    private void setPeer(CoreTypes$InputPeer value) {
        this.peer_ = Objects.requireNonNull(value);
    }

    private int action_;

    /**
     * <pre>
     * action：输入动作类型，对应CoreTypes$TypingAction。
     * </pre>
     */
    private void setAction(CoreTypes$TypingAction value) {
        // Only the enum's number is stored. A null action throws NullPointerException before
        // action_ changes.
        this.action_ = Objects.requireNonNull(value).getNumber();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        // The action whose number equals TypingActionTyping's is not written. getSerializedSize
        // must use the same test, or the cached size will not match the bytes written.
        if (action_ != CoreTypes$TypingAction.TypingActionTyping.getNumber()) {
            output.writeEnum(2, action_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once cached it is reused, so the fields
        // must not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPeer());
        }
        if (action_ != CoreTypes$TypingAction.TypingActionTyping.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, action_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessages$MessagesSetTyping.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * <pre>
     * MessagesSetTyping 设置“正在输入”状态。
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesSetTyping, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }

        public Builder setAction(CoreTypes$TypingAction value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesSetTyping();
            }
            case IS_INITIALIZED: {
                // Any non-null result marks the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new ChatMessages$MessagesSetTyping.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesSetTyping other =
                        (ChatMessages$MessagesSetTyping) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
                // Zero counts as unset, so merging in an action of 0 keeps the current value.
                action_ = visitor.visitInt(action_ != 0, action_, other.action_ != 0, other.action_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field number << 3 | wire type. 10 is field 1 length-delimited, 16
                        // is field 2 varint, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (peer_ != null) {
                                    subBuilder = (CoreTypes$InputPeer.Builder) ((GeneratedMessageLite) peer_).toBuilder();
                                }
                                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                // Merge into the previously read peer if there was one
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(peer_);
                                    peer_ = (CoreTypes$InputPeer) (subBuilder.buildPartial());
                                }

                                break;
                            }
                            case 16: {
                                // The raw number is kept, even one that CoreTypes$TypingAction
                                // does not name.
                                action_ = input.readEnum();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. A false result (an
                                // end-group tag) stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave as a
                        // RuntimeException with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here once its loop ends, so parsing also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds a single parser lazily.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesSetTyping.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ChatMessages$MessagesSetTyping DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatMessages$MessagesSetTyping();
        // Builders start from this instance, and copyOnWrite copies it before the first change, so
        // it stays empty.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesSetTyping> PARSER;
}
