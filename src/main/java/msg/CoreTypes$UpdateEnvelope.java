package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * One update: a constructor value, an opaque update payload, a count, an update ID, a timestamp
 * and a deadline, as fields 1 to 6. Zero values and an empty payload are not written.
 */
public final class CoreTypes$UpdateEnvelope extends
        GeneratedMessageLite<CoreTypes$UpdateEnvelope, CoreTypes$UpdateEnvelope.Builder> implements
        MessageLiteOrBuilder {
    private CoreTypes$UpdateEnvelope() {
        // The payload starts as the shared empty ByteString, so getUpdate never returns null.
        update_ = com.google.protobuf.ByteString.EMPTY;
    }

    private long constructor_;

    public long getConstructor() {
        return constructor_;
    }

    private com.google.protobuf.ByteString update_;

    public com.google.protobuf.ByteString getUpdate() {
        return update_;
    }

    private int uCount_;

    private long updateID_;

    private long timestamp_;

    private long deadline_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (constructor_ != 0L) {
            output.writeInt64(1, constructor_);
        }
        // An empty payload counts as unset and is omitted. The reader then keeps its empty
        // default.
        if (!update_.isEmpty()) {
            output.writeBytes(2, update_);
        }
        // A negative count is sign-extended and takes 10 bytes.
        if (uCount_ != 0) {
            output.writeInt32(3, uCount_);
        }
        if (updateID_ != 0L) {
            output.writeInt64(4, updateID_);
        }
        if (timestamp_ != 0L) {
            output.writeInt64(5, timestamp_);
        }
        if (deadline_ != 0L) {
            output.writeInt64(6, deadline_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cache holds because fields are not changed
        // after parsing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (constructor_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, constructor_);
        }
        if (!update_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(2, update_);
        }
        if (uCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, uCount_);
        }
        if (updateID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, updateID_);
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, timestamp_);
        }
        if (deadline_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, deadline_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CoreTypes$UpdateEnvelope parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreTypes$UpdateEnvelope();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There is nothing to freeze, because every field is a primitive or a ByteString.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CoreTypes$UpdateEnvelope other = (CoreTypes$UpdateEnvelope) arg1;
                constructor_ = visitor.visitLong(constructor_ != 0L, constructor_,
                        other.constructor_ != 0L, other.constructor_);
                update_ = visitor.visitByteString(update_ != com.google.protobuf.ByteString.EMPTY, update_,
                        other.update_ != com.google.protobuf.ByteString.EMPTY, other.update_);
                uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
                        other.uCount_ != 0, other.uCount_);
                updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
                        other.updateID_ != 0L, other.updateID_);
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                deadline_ = visitor.visitLong(deadline_ != 0L, deadline_,
                        other.deadline_ != 0L, other.deadline_);
                // This message has no presence bits, so a merge needs nothing beyond the field
                // copies above.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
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
                        // 8 is field 1 and 18 is field 2 length-delimited. 24 to 48 are fields 3
                        // to 6 as varints, for example 40 = 5 << 3 | 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped. An end-group tag makes skipField
                                // return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                constructor_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // A second field 2 replaces the payload and is not appended to it.
                                update_ = input.readBytes();
                                break;
                            }
                            case 24: {
                                uCount_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                updateID_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                timestamp_ = input.readInt64();
                                break;
                            }
                            case 48: {
                                deadline_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is carried in a RuntimeException because dynamicMethod
                    // cannot throw it. The partly read message is attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A stream merge falls into this case, so it returns the default instance while the
            // data stays in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so the parser is built once.
                if (PARSER == null) {
                    synchronized (CoreTypes$UpdateEnvelope.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final CoreTypes$UpdateEnvelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoreTypes$UpdateEnvelope();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$UpdateEnvelope, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$UpdateEnvelope> PARSER;

    /**
     * The container uses this parser to read each field 2 entry.
     */
    public static com.google.protobuf.Parser<CoreTypes$UpdateEnvelope> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
