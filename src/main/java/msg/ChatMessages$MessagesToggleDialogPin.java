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
 * Request that pins or unpins a dialog. Field 1 is the peer and field 2 is the pin flag.
 */
public final class ChatMessages$MessagesToggleDialogPin extends
        GeneratedMessageLite<
                ChatMessages$MessagesToggleDialogPin, ChatMessages$MessagesToggleDialogPin.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesToggleDialogPin() {
    }

    private CoreTypes$InputPeer peer_;

    public CoreTypes$InputPeer getPeer() {
        // An unset peer reads as the default instance. writeTo checks peer_, so a peer set to an
        // empty value is still sent as 2 bytes.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }

    /**
     * <pre>
     * peer：需要置顶（或取消置顶）的会话。
     * </pre>
     */

    private void setPeer(CoreTypes$InputPeer value) {
        this.peer_ = Objects.requireNonNull(value);
    }

    private boolean pin_;

    /**
     * <pre>
     * pin：true 表示置顶，false 表示取消置顶。
     * </pre>
     */

    private void setPin(boolean value) {

        pin_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (peer_ != null) {
            output.writeMessage(1, getPeer());
        }
        boolean pin_Value = pin_;
        // false is the default and is never written. true costs 2 bytes: tag 16, then value 1.
        if (pin_Value) {
            output.writeBool(2, pin_Value);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is reused on every later call, so it stays correct only while the fields
        // stay unchanged.
        if (size != -1) return size;

        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPeer());
        }
        boolean pin_Value = pin_;
        if (pin_Value) {
            size += CodedOutputStream
                    .computeBoolSize(2, pin_Value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessages$MessagesToggleDialogPin.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * <pre>
     * MessagesToggleDialogPin 置顶/取消置顶某个会话。
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesToggleDialogPin, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }

        public Builder setPin(boolean value) {
            copyOnWrite();
            instance.setPin(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesToggleDialogPin();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; nothing here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Without repeated or map fields there is nothing to make immutable.
                return null;
            }
            case NEW_BUILDER: {
                return new ChatMessages$MessagesToggleDialogPin.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesToggleDialogPin other =
                        (ChatMessages$MessagesToggleDialogPin) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
                // Presence is the value itself, so merging pin=false onto pin=true leaves true.
                pin_ = visitor.visitBoolean(pin_, pin_, other.pin_, other.pin_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 10 is field 1 as a length-delimited message and 16 is field 2 as a
                        // varint. 0 ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (peer_ != null) {
                                    // The earlier peer is copied before reading, so its fields
                                    // survive unless the later occurrence sets them.
                                    subBuilder = (CoreTypes$InputPeer.Builder) ((GeneratedMessageLite) peer_).toBuilder();
                                }
                                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                // Merge into the previously read peer if there was one
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(peer_);
                                    peer_ = (CoreTypes$InputPeer) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                pin_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unrecognised fields are dropped, not stored. An end-group tag
                                // makes skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in RuntimeException, carrying the
                        // message as filled so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The parse loop falls through into this case, so parsing returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field plus the second null check under the lock ensure only one
                // parser is ever assigned.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesToggleDialogPin.class) {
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


    private static final ChatMessages$MessagesToggleDialogPin DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChatMessages$MessagesToggleDialogPin();
        // Builders copy this frozen instance before changing anything, so it always stays empty.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesToggleDialogPin> PARSER;
}
