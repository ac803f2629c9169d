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
 * Pairs a media type (field 1, enum) with a total size (field 2, int64).
 */
public final class Client$ClientMediaSize
        extends GeneratedMessageLite<Client$ClientMediaSize, Client$ClientMediaSize.Builder>
        implements MessageLiteOrBuilder {
    private static final Client$ClientMediaSize DEFAULT_INSTANCE = new Client$ClientMediaSize();
    private static volatile Parser<Client$ClientMediaSize> PARSER = null;
    /**
     * Holds the raw wire number, which may lie outside the known enum values.
     */
    private int mediaType_;
    private long totalSize_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * One parser is shared by all instances and built lazily in GET_PARSER.
     */
    public static Parser<Client$ClientMediaSize> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public Client$ClientMediaType getMediaType() {
        // Unknown numbers map to UNRECOGNIZED rather than null. The raw number is kept, and
        // writeTo writes it back unchanged.
        Client$ClientMediaType mediaType = Client$ClientMediaType.forNumber(this.mediaType_);
        return mediaType == null ? Client$ClientMediaType.UNRECOGNIZED : mediaType;
    }

    public long getTotalSize() {
        return this.totalSize_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
                                         Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientMediaSize();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Client$ClientMediaSize other = (Client$ClientMediaSize) arg1;
                int mediaType = this.mediaType_;
                boolean hasMediaType = mediaType != 0;
                int otherMediaType = other.mediaType_;
                // Only non-zero values count as set, so a zero type or size in other leaves this
                // one as it is.
                this.mediaType_ = visitor.visitInt(hasMediaType, mediaType, otherMediaType != 0, otherMediaType);
                long totalSize = this.totalSize_;
                boolean hasTotalSize = totalSize != 0;
                long otherTotalSize = other.totalSize_;
                this.totalSize_ = visitor.visitLong(hasTotalSize, totalSize, otherTotalSize != 0, otherTotalSize);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 8 is field 1 as varint and 16 is field 2 as varint. Any other
                            // tag is skipped.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                // readEnum keeps any number, known or not.
                                this.mediaType_ = codedInputStream.readEnum();
                            } else if (readTag != 16) {
                                done = !codedInputStream.skipField(readTag);
                            } else {
                                this.totalSize_ = codedInputStream.readInt64();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Client$ClientMediaSize.class) {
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

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // ClientMediaNone is 0, the default, so it is left out of the output.
        if (this.mediaType_ != Client$ClientMediaType.ClientMediaNone.getNumber()) {
            codedOutputStream.writeEnum(1, this.mediaType_);
        }
        long totalSize = this.totalSize_;
        if (totalSize != 0) {
            codedOutputStream.writeInt64(2, totalSize);
        }
    }

    /**
     * This builder has no setters of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientMediaSize, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(Client$ClientMediaSize.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // For example, type ClientMediaFile (1) with size 1000 takes 1+1 + 1+2 = 5 bytes.
        int computeEnumSize =
                this.mediaType_ != Client$ClientMediaType.ClientMediaNone.getNumber() ? CodedOutputStream.computeEnumSize(1, this.mediaType_) : 0;
        long totalSize = this.totalSize_;
        if (totalSize != 0) {
            computeEnumSize += CodedOutputStream.computeInt64Size(2, totalSize);
        }
        this.memoizedSerializedSize = computeEnumSize;
        return computeEnumSize;
    }

    private Client$ClientMediaSize() {
    }
}
