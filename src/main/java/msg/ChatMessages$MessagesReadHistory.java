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
 * Message with a peer (field 2) and an int64 maxID (field 3). Field 1 is neither read nor written
 * here; if one appears while parsing, it is skipped.
 */
public final class ChatMessages$MessagesReadHistory extends
        GeneratedMessageLite<ChatMessages$MessagesReadHistory, ChatMessages$MessagesReadHistory.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesReadHistory() {
    }

    private CoreTypes$InputPeer peer_;
    /**
     * <code>.msg.InputPeer peer = 2;</code>
     * @return The peer.
     */
    public CoreTypes$InputPeer getPeer() {
        // Never returns null. An unset peer reads as the peer type's default instance.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }
    /**
     * <code>.msg.InputPeer peer = 2;</code>
     */
    private void setPeer(CoreTypes$InputPeer value) {
        // A null value throws NullPointerException.
        Objects.requireNonNull(value);
        peer_ = value;

    }

    private long maxID_;
    /**
     * <code>int64 maxID = 3;</code>
     * @param value The maxID to set.
     */
    private void setMaxID(long value) {

        // Any value is accepted. Zero is the same as unset and is not serialized.
        maxID_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (peer_ != null) {
            output.writeMessage(2, getPeer());
        }
        // A zero value is left off the wire. A maxID of 300 costs 3 bytes: one tag byte (24) plus
        // a two-byte varint. A negative value costs 11.
        if (maxID_ != 0L) {
            output.writeInt64(3, maxID_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        if (maxID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, maxID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesReadHistory();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChatMessages$MessagesReadHistory other = (ChatMessages$MessagesReadHistory) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
                // A zero maxID counts as unset. A merge takes the other value when it is non-zero
                // and keeps this one otherwise.
                maxID_ = visitor.visitLong(maxID_ != 0L, maxID_,
                        other.maxID_ != 0L, other.maxID_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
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
                            // Tag 18 is field 2, length-delimited. A second peer on the wire is
                            // merged into the first instead of replacing it.
                            case 18: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                if (peer_ != null) {
                                    subBuilder = peer_.toBuilder();
                                }
                                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(peer_);
                                    peer_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 24: {

                                maxID_ = input.readInt64();
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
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
                // Double-checked locking. The volatile PARSER keeps other threads from seeing a
                // half-built parser.
                if (PARSER == null) {    synchronized (ChatMessages$MessagesReadHistory.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ChatMessages$MessagesReadHistory>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChatMessages$MessagesReadHistory DEFAULT_INSTANCE;
    static {
        ChatMessages$MessagesReadHistory defaultInstance = new ChatMessages$MessagesReadHistory();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesReadHistory> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesReadHistory, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.msg.InputPeer peer = 2;</code>
         */
        public Builder setPeer(CoreTypes$InputPeer value) {
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }

        /**
         * <code>int64 maxID = 3;</code>
         * @param value The maxID to set.
         * @return This builder for chaining.
         */
        public Builder setMaxID(long value) {
            // copyOnWrite keeps any message this builder has already built from seeing the new
            // value.
            copyOnWrite();
            instance.setMaxID(value);
            return this;
        }
    }


}
