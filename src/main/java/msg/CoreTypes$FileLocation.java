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
 * A file location made of cluster, file ID and access hash. A zero field counts as unset and is
 * not written.
 */
public final class CoreTypes$FileLocation extends GeneratedMessageLite<CoreTypes$FileLocation, CoreTypes$FileLocation.Builder> implements MessageLiteOrBuilder {
    private static final CoreTypes$FileLocation DEFAULT_INSTANCE = new CoreTypes$FileLocation();
    private static volatile Parser<CoreTypes$FileLocation> PARSER;
    private long accessHash_;
    private int clusterID_;
    private long fileID_;

    private CoreTypes$FileLocation() {
    }

    public int getClusterID() {
        return this.clusterID_;
    }

    public long getFileID() {
        return this.fileID_;
    }

    public long getAccessHash() {
        return this.accessHash_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int clusterID = this.clusterID_;
        if (clusterID != 0) {
            output.writeInt32(1, clusterID);
        }
        long fileID = this.fileID_;
        if (fileID != 0) {
            output.writeInt64(2, fileID);
        }
        long accessHash = this.accessHash_;
        // accessHash uses fixed64: always 8 bytes plus a one-byte tag, 9 in all. A large or
        // negative varint would take up to 11.
        if (accessHash != 0) {
            output.writeFixed64(3, accessHash);
        }
    }

    /**
     * Must mirror writeTo: field 1 int32, field 2 int64, field 3 fixed64. Example: clusterID 2,
     * fileID 300 and a nonzero accessHash give 2 + 3 + 9 = 14 bytes. The result is cached after
     * the first call.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int clusterID = this.clusterID_;
        int size = 0 + (clusterID != 0 ? CodedOutputStream.computeInt32Size(1, clusterID) : 0);
        long fileID = this.fileID_;
        if (fileID != 0) {
            size += CodedOutputStream.computeInt64Size(2, fileID);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            size += CodedOutputStream.computeFixed64Size(3, accessHash);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$FileLocation();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no list fields, so nothing needs freezing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // In a merge, a nonzero field in other replaces this one, and a zero in other
                // keeps this one.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$FileLocation other = (CoreTypes$FileLocation) arg1;
                int clusterID = this.clusterID_;
                boolean hasClusterID = clusterID != 0;
                int otherClusterID = other.clusterID_;
                this.clusterID_ = visitor.visitInt(hasClusterID, clusterID, otherClusterID != 0, otherClusterID);
                long fileID = this.fileID_;
                boolean hasFileID = fileID != 0;
                long otherFileID = other.fileID_;
                this.fileID_ = visitor.visitLong(hasFileID, fileID, otherFileID != 0, otherFileID);
                long accessHash = this.accessHash_;
                boolean hasAccessHash = accessHash != 0;
                long otherAccessHash = other.accessHash_;
                this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 varint, 16 is field 2 varint, and 25 is field 3
                            // with wire type 1 (fixed 64-bit). A field 3 sent as a varint arrives
                            // as tag 24 and is skipped as unknown.
                            if (tag == 8) {
                                this.clusterID_ = input.readInt32();
                            } else if (tag == 16) {
                                this.fileID_ = input.readInt64();
                            } else if (tag == 25) {
                                this.accessHash_ = input.readFixed64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Built lazily under double-checked locking. Because PARSER is volatile, a
                // non-null read sees a fully built parser.
                if (PARSER == null) {
                    synchronized (CoreTypes$FileLocation.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The shared default is frozen before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoreTypes$FileLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$FileLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * A builder starts from the immutable default instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$FileLocation, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$FileLocation.DEFAULT_INSTANCE);
        }
    }
}
