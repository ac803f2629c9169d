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
 * Request for a peer's media history. Fields follow proto3 rules: a zero value is never written
 * and reads back the same as an unset one.
 */
public final class ChatMessages$MessagesGetMediaHistory extends
        GeneratedMessageLite<ChatMessages$MessagesGetMediaHistory,
        ChatMessages$MessagesGetMediaHistory.Builder> implements
        MessageLiteOrBuilder {
    private ChatMessages$MessagesGetMediaHistory() {
    }

    private CoreTypes$InputPeer peer_;
    /**
     * <code>.msg.InputPeer peer = 2;</code>
     */
    public CoreTypes$InputPeer getPeer() {
        // Never returns null. An unset peer reads as the shared default instance, but writeTo
        // still tells the two apart.
        return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
    }
    /**
     * <code>.msg.InputPeer peer = 2;</code>
     */
    private void setPeer(CoreTypes$InputPeer value) {
        // A null value throws NullPointerException here, before the field changes.
        value.getClass();
        peer_ = value;
    }

    private int limit_;
    /**
     * <code>int32 limit = 3;</code>
     */
    private void setLimit(int value) {

        limit_ = value;
    }

    private long maxID_;
    /**
     * <code>int64 maxID = 4;</code>
     */
    private void setMaxID(long value) {

        maxID_ = value;
    }

    private int cat_;
    /**
     * <code>.msg.MediaCategory cat = 5;</code>
     */
    private void setCat(CoreTypes$MediaCategory value) {
        // Stored as the raw number, so a category number read from the stream is kept even if this
        // enum has no constant for it.
        cat_ = value.getNumber();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Tests the field, not getPeer(). A peer set to the default instance is still written: tag
        // 18 and length 0, two bytes.
        if (peer_ != null) {
            output.writeMessage(2, getPeer());
        }
        if (limit_ != 0) {
            output.writeInt32(3, limit_);
        }
        if (maxID_ != 0L) {
            output.writeInt64(4, maxID_);
        }
        // A category equal to MediaCategoryNone's number is left off the wire, like the zero
        // checks above.
        if (cat_ != CoreTypes$MediaCategory.MediaCategoryNone.getNumber()) {
            output.writeEnum(5, cat_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. Builders copy before every change, so a built message keeps
        // the size cached here.
        if (size != -1) return size;

        // These checks must match writeTo exactly. Otherwise the length written ahead of this
        // message, when it is nested, disagrees with its bytes.
        size = 0;
        if (peer_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPeer());
        }
        if (limit_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, limit_);
        }
        if (maxID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, maxID_);
        }
        if (cat_ != CoreTypes$MediaCategory.MediaCategoryNone.getNumber()) {
            size += CodedOutputStream.computeEnumSize(5, cat_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChatMessages$MessagesGetMediaHistory, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.msg.InputPeer peer = 2;</code>
         */
        public Builder setPeer(CoreTypes$InputPeer value) {
            // Copies the instance first, so messages already built from this builder stay
            // unchanged.
            copyOnWrite();
            instance.setPeer(value);
            return this;
        }
        /**
         * <code>int32 limit = 3;</code>
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }
        /**
         * <code>int64 maxID = 4;</code>
         */
        public Builder setMaxID(long value) {
            copyOnWrite();
            instance.setMaxID(value);
            return this;
        }
        /**
         * <code>.msg.MediaCategory cat = 5;</code>
         */
        public Builder setCat(CoreTypes$MediaCategory value) {
            copyOnWrite();
            instance.setCat(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessages$MessagesGetMediaHistory();
            }
            case IS_INITIALIZED: {
                // A fixed non-null object is returned whatever the state; there are no required
                // fields to check.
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
                ChatMessages$MessagesGetMediaHistory other = (ChatMessages$MessagesGetMediaHistory) arg1;
                peer_ = visitor.visitMessage(peer_, other.peer_);
                // Presence is taken from a non-zero value, since proto3 scalars carry no separate
                // flag.
                limit_ = visitor.visitInt(limit_ != 0, limit_,
                        other.limit_ != 0, other.limit_);
                maxID_ = visitor.visitLong(maxID_ != 0L, maxID_,
                        other.maxID_ != 0L, other.maxID_);
                cat_ = visitor.visitInt(cat_ != 0, cat_,
                        other.cat_ != 0, other.cat_);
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
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the
                            // length-delimited peer.
                            case 18: {
                                CoreTypes$InputPeer.Builder subBuilder = null;
                                // A peer field that appears again is merged into the one already
                                // read, not swapped in.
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
                            // Tags 24, 32 and 40 are fields 3, 4 and 5 with wire type 0 (varint),
                            // e.g. 3 << 3 | 0 = 24.
                            case 24: {

                                limit_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                maxID_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                int rawValue = input.readEnum();

                                cat_ = rawValue;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. false means an
                                // end-group tag closed this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors leave wrapped in
                        // RuntimeException with the partly read message attached.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case has no return. After its loop it falls through to here and returns
            // the default instance; the parsed data is already in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that skips the lock sees
                // a fully built parser.
                if (PARSER == null) {
                    synchronized (ChatMessages$MessagesGetMediaHistory.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ChatMessages$MessagesGetMediaHistory>(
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


    private static final ChatMessages$MessagesGetMediaHistory DEFAULT_INSTANCE;
    static {
        ChatMessages$MessagesGetMediaHistory defaultInstance = new ChatMessages$MessagesGetMediaHistory();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default is frozen at class load, before any builder or parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<ChatMessages$MessagesGetMediaHistory> PARSER;
}
