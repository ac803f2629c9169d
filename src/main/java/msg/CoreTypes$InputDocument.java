package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Protobuf type {@code msg.InputDocument}
 */
public  final class CoreTypes$InputDocument extends
        GeneratedMessageLite<CoreTypes$InputDocument, CoreTypes$InputDocument.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Private constructor, so fields start at zero. Instances come only from the static default,
     * NEW_MUTABLE_INSTANCE and the parser. Throughout this class, zero means "not set".
     */
    private CoreTypes$InputDocument() {
    }
    private long ID_;
    /**
     * <pre>
     *  Document ID.
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     * @return The ID.
     */
    public long getID() {
        return ID_;
    }
    /**
     * <pre>
     *  Document ID.
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     * @param value The iD to set.
     */
    private void setID(long value) {

        ID_ = value;
    }
    private long accessHash_;
    /**
     * <code>fixed64 AccessHash = 2;</code>
     * @return The accessHash.
     */
    public long getAccessHash() {
        return accessHash_;
    }
    /**
     * <code>fixed64 AccessHash = 2;</code>
     * @param value The accessHash to set.
     */
    private void setAccessHash(long value) {

        accessHash_ = value;
    }
    private int clusterID_;
    /**
     * <pre>
     *  The Cluster ID.
     * </pre>
     *
     * <code>int32 ClusterID = 3;</code>
     * @return The clusterID.
     */
    public int getClusterID() {
        return clusterID_;
    }
    /**
     * <pre>
     *  The Cluster ID.
     * </pre>
     *
     * <code>int32 ClusterID = 3;</code>
     * @param value The clusterID to set.
     */
    private void setClusterID(int value) {

        clusterID_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // A zero field counts as absent and is not written, so a document with ID 0 serializes to
        // nothing. writeTo and getSerializedSize must test the same conditions, or the declared
        // length won't match the bytes written.
        if (ID_ != 0L) {
            output.writeInt64(1, ID_);
        }
        // AccessHash is fixed64, so when written it always costs 1 tag byte plus 8 bytes, 9 in
        // all, whatever the value.
        if (accessHash_ != 0L) {
            output.writeFixed64(2, accessHash_);
        }
        if (clusterID_ != 0) {
            output.writeInt32(3, clusterID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the cached size is returned without
        // rechecking fields. This holds because the builder's copyOnWrite copies a built message
        // before a setter changes it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // int64 is a varint. An ID of 300 costs 1 + 2 = 3 bytes, and any negative ID costs 1 + 10
        // = 11.
        if (ID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, ID_);
        }
        if (accessHash_ != 0L) {
            size += CodedOutputStream
                    .computeFixed64Size(2, accessHash_);
        }
        // A negative ClusterID is sign-extended to a 10-byte varint, so -1 takes 11 bytes.
        if (clusterID_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, clusterID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Protobuf type {@code msg.InputDocument}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$InputDocument, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *  Document ID.
         * </pre>
         *
         * <code>int64 ID = 1;</code>
         * @param value The iD to set.
         * @return This builder for chaining.
         */
        public Builder setID(long value) {
            // Copies the message first if it was already built, so messages handed out earlier
            // keep their values.
            copyOnWrite();
            ((CoreTypes$InputDocument) instance).setID(value);
            return this;
        }

        /**
         * <code>fixed64 AccessHash = 2;</code>
         * @param value The accessHash to set.
         * @return This builder for chaining.
         */
        public Builder setAccessHash(long value) {
            copyOnWrite();
            ((CoreTypes$InputDocument) instance).setAccessHash(value);
            return this;
        }

        /**
         * <pre>
         *  The Cluster ID.
         * </pre>
         *
         * <code>int32 ClusterID = 3;</code>
         * @param value The clusterID to set.
         * @return This builder for chaining.
         */
        public Builder setClusterID(int value) {
            copyOnWrite();
            ((CoreTypes$InputDocument) instance).setClusterID(value);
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
                return new CoreTypes$InputDocument();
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
                CoreTypes$InputDocument other = (CoreTypes$InputDocument) arg1;
                // Non-zero stands for "present". Under a merge visitor, a non-zero value in other
                // replaces this one, and a zero in other keeps the current value.
                ID_ = visitor.visitLong(ID_ != 0L, ID_, other.ID_ != 0L, other.ID_);
                accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                        other.accessHash_ != 0L, other.accessHash_);
                clusterID_ = visitor.visitInt(clusterID_ != 0, clusterID_,
                        other.clusterID_ != 0, other.clusterID_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is (field number << 3) | wire type. Tag 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1, varint (1 << 3 | 0). If a field appears twice in the
                            // stream, the last value wins.
                            case 8: {
                                ID_ = input.readInt64();
                                break;
                            }
                            // 17 = field 2, fixed64 (2 << 3 | 1).
                            case 17: {
                                accessHash_ = input.readFixed64();
                                break;
                            }
                            // 24 = field 3, varint (3 << 3 | 0).
                            case 24: {
                                clusterID_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped unchecked because dynamicMethod cannot throw checked exceptions. The
                    // partly read message travels with the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Parsing falls through to here. Its fields are already stored in this instance,
                // not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CoreTypes$InputDocument> parser = PARSER;
                // Double-checked locking. The volatile PARSER makes a parser created by one thread
                // visible, fully built, to others. The lock ensures only one is created.
                if (parser == null) {
                    synchronized (CoreTypes$InputDocument.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoreTypes$InputDocument>(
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


    private static final CoreTypes$InputDocument DEFAULT_INSTANCE;
    static {
        CoreTypes$InputDocument defaultInstance = new CoreTypes$InputDocument();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen after assignment. It serves as the all-zero starting point for builders and
        // parsers.
        defaultInstance.makeImmutable();
    }

    public static CoreTypes$InputDocument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$InputDocument> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$InputDocument> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
