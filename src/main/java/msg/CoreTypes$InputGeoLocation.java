package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Protobuf type {@code msg.InputGeoLocation}
 */
public  final class CoreTypes$InputGeoLocation extends
        GeneratedMessageLite<CoreTypes$InputGeoLocation, CoreTypes$InputGeoLocation.Builder>
        implements
        MessageLiteOrBuilder {
    /**
     * Both coordinates start at 0F, which also means "not set". A point at exactly 0,0 therefore
     * serializes to zero bytes.
     */
    private CoreTypes$InputGeoLocation() {
    }
    /**
     * <code>float Lat = 1;</code>
     */
    private float lat_;

    /**
     * <code>float Long = 2;</code>
     */
    private float long_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Java compares -0.0F equal to 0F, so negative zero is not written and reads back as +0.
        // NaN is not equal to 0F, so it is written.
        if (lat_ != 0F) {
            output.writeFloat(1, lat_);
        }
        if (long_ != 0F) {
            output.writeFloat(2, long_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (lat_ != 0F) {
            // Each written float costs 1 tag byte + 4 bytes, so the whole message is 0, 5 or 10
            // bytes.
            size += CodedOutputStream
                    .computeFloatSize(1, lat_);
        }
        if (long_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(2, long_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Protobuf type {@code msg.InputGeoLocation}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$InputGeoLocation, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreTypes$InputGeoLocation();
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
                // Takes each field from the other message when the visitor says so
                Visitor visitor = (Visitor) arg0;
                CoreTypes$InputGeoLocation other = (CoreTypes$InputGeoLocation) arg1;
                // Uses the same != 0F test as writeTo. A merge keeps the current value when other
                // holds 0 or -0.
                lat_ = visitor.visitFloat(lat_ != 0F, lat_, other.lat_ != 0F, other.lat_);
                long_ = visitor.visitFloat(long_ != 0F, long_, other.long_ != 0F, other.long_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 13 = field 1, fixed32 (1 << 3 | 5). 21 below is field 2, encoded the
                            // same way.
                            case 13: {
                                lat_ = input.readFloat();
                                break;
                            }
                            case 21: {
                                long_ = input.readFloat();
                                break;
                            }
                            default: {
                                // A value for field 1 or 2 sent under any other wire type has a
                                // different tag, so it lands here and is skipped, not read.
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
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CoreTypes$InputGeoLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreTypes$InputGeoLocation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoreTypes$InputGeoLocation>(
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


    private static final CoreTypes$InputGeoLocation DEFAULT_INSTANCE;
    static {
        CoreTypes$InputGeoLocation defaultInstance = new CoreTypes$InputGeoLocation();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen once assigned. Builders and the parser start from this all-zero point.
        defaultInstance.makeImmutable();
    }

    public static CoreTypes$InputGeoLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$InputGeoLocation> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$InputGeoLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
