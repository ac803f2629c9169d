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
 * Request that pins or unpins one message. Fields are 1 peer, 2 message ID and 3 silent flag.
 */
public final class ChatMessages$MessagesTogglePin
        extends GeneratedMessageLite<
        ChatMessages$MessagesTogglePin, ChatMessages$MessagesTogglePin.Builder>
        implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesTogglePin() {
    }

    private CoreTypes$InputPeer peer_;

    public CoreTypes$InputPeer getPeer() {
        // Never returns null; an unset peer reads as the default instance, but only a set peer is
        // written.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }

    /**
     * <pre>
     * peer：要置顶或取消置顶的消息所在会话。
     * </pre>
     */

    private void setPeer(CoreTypes$InputPeer value) {
        this.peer_ = Objects.requireNonNull(value);
    }

    private long messageID_;

    /**
     * <pre>
     * message_id：要置顶或取消置顶的消息的标识符。
     * </pre>
     */

    private void setMessageID(long value) {

        // Any long is accepted. 0 is the same as unset and is never sent.
        messageID_ = value;
    }

    private boolean silent_;

    /**
     * <pre>
     * silent：是否为静默操作。
     * </pre>
     */

    private void setSilent(boolean value) {

        silent_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        long messageID_Value = messageID_;
        // int64 is a varint: an ID of 300 takes 3 bytes with its tag, while any negative ID takes
        // 11.
        if (messageID_Value != 0L) {
            output.writeInt64(2, messageID_Value);
        }
        boolean silent_Value = silent_;
        if (silent_Value) {
            // Only true is sent, as 2 bytes (tag 24, value 1).
            output.writeBool(3, silent_Value);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks an uncomputed size. The cached value is returned as is, so fields must not
        // change after the first call.
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPeer());
        }
        long messageID_Value = messageID_;
        if (messageID_Value != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, messageID_Value);
        }
        boolean silent_Value = silent_;
        if (silent_Value) {
            size += CodedOutputStream
                    .computeBoolSize(3, silent_Value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessages$MessagesTogglePin.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * <pre>
     * MessagesTogglePin 置顶或取消置顶一条消息。
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesTogglePin, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }

        public Builder setMessageID(long value) {
            copyOnWrite();
            instance.setMessageID(value);
            return this;
        }

        public Builder setSilent(boolean value) {
            copyOnWrite();
            instance.setSilent(value);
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
                return new ChatMessages$MessagesTogglePin();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new ChatMessages$MessagesTogglePin.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesTogglePin other =
                        (ChatMessages$MessagesTogglePin) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
                // 0 counts as unset, so merging in messageID 0 keeps the current ID.
                messageID_ = visitor.visitLong(messageID_ != 0L, messageID_, other.messageID_ != 0L, other.messageID_);
                // The flag is its own presence test, so merging silent=false never clears a true
                // value.
                silent_ = visitor.visitBoolean(silent_, silent_, other.silent_, other.silent_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 10 is field 1 length-delimited, 16 is field 2 varint, 24 is field 3
                        // varint, and 0 is end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (peer_ != null) {
                                    // A second peer occurrence merges into the first: the first's
                                    // fields stay unless the new one sets them.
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

                                messageID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                silent_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and discarded. false from skipField
                                // (an end-group tag) stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod throws no checked exceptions, so errors are wrapped in
                        // RuntimeException with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Falls through from MERGE_FROM_STREAM after the loop, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking with the volatile PARSER creates the parser once, on
                // first request.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesTogglePin.class) {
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


    private static final ChatMessages$MessagesTogglePin DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatMessages$MessagesTogglePin();
        // Frozen default that every builder starts from. copyOnWrite copies it before any setter
        // runs.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesTogglePin> PARSER;
}
