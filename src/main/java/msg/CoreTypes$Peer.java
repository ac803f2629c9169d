package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Wire message with three proto3 scalar fields. A field holding zero is never written and reads
 * back as zero, so zero cannot be told apart from unset.
 */
public final class CoreTypes$Peer extends
        GeneratedMessageLite<CoreTypes$Peer, CoreTypes$Peer.Builder> implements
        MessageLiteOrBuilder {
    private CoreTypes$Peer() {
    }

    private long iD_;

    public long getID() {
        return iD_;
    }

    private void setID(long value) {

        iD_ = value;
    }

    private int type_;

    public int getType() {
        return type_;
    }

    private void setType(int value) {

        type_ = value;
    }

    private long accessHash_;

    public long getAccessHash() {
        return accessHash_;
    }

    private void setAccessHash(long value) {

        accessHash_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // These checks, field numbers and wire types must match getSerializedSize field for field,
        // or the cached size will disagree with the bytes actually written.
        if (iD_ != 0L) {
            output.writeInt64(1, iD_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (accessHash_ != 0L) {
            // Fixed64 always costs 9 bytes, 1 tag byte plus 8, whatever the value. This differs
            // from the varint fields above.
            output.writeFixed64(3, accessHash_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means the size is not yet computed; the first call caches the result.
        if (size != -1) return size;

        size = 0;
        if (iD_ != 0L) {
            // Varint size grows with magnitude. For example, 300 takes 1 tag byte plus 2 value
            // bytes, and any negative value takes 10 value bytes.
            size += CodedOutputStream
                    .computeInt64Size(1, iD_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, type_);
        }
        if (accessHash_ != 0L) {
            size += CodedOutputStream
                    .computeFixed64Size(3, accessHash_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$Peer, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setID(long value) {
            copyOnWrite();
            instance.setID(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setAccessHash(long value) {
            copyOnWrite();
            instance.setAccessHash(value);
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
                return new CoreTypes$Peer();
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
                CoreTypes$Peer other = (CoreTypes$Peer) arg1;
                // The has-flags are nonzero tests, so during a merge a zero in other never
                // overwrites a set value here.
                iD_ = visitor.visitLong(iD_ != 0L, iD_, other.iD_ != 0L, other.iD_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                        other.accessHash_ != 0L, other.accessHash_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // scalar fields only, nothing extra to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 varint, 16 is field 2 varint, and 25 is field 3
                            // fixed64 (3 << 3 | 1).
                            case 8:
                                iD_ = input.readInt64();
                                break;
                            case 16:
                                type_ = input.readInt32();
                                break;
                            case 25:
                                accessHash_ = input.readFixed64();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so the caller can see what was read
                    // before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished stream merge falls through to here. The return value is not the
                // parsed data, which was merged into this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CoreTypes$Peer> parser = PARSER;
                // Double-checked locking. PARSER is volatile, so only one parser is built and
                // other threads see it fully constructed.
                if (parser == null) {
                    synchronized (CoreTypes$Peer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoreTypes$Peer>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CoreTypes$Peer DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoreTypes$Peer();
        // Shared by newBuilder and the parser as their starting point, so it must never change
        // after this.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoreTypes$Peer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$Peer> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$Peer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
