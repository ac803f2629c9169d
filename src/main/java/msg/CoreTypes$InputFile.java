package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Protobuf type {@code msg.InputFile}
 */
public  final class CoreTypes$InputFile extends
        GeneratedMessageLite<CoreTypes$InputFile, CoreTypes$InputFile.Builder> implements
        MessageLiteOrBuilder {
    private CoreTypes$InputFile() {
        // Strings start empty, never null, so the isEmpty checks in writeTo, getSerializedSize and
        // VISIT never meet null.
        fileName_ = "";
        mD5Checksum_ = "";
    }
    private long fileID_;
    /**
     * <pre>
     *  The file ID.
     * </pre>
     *
     * <code>int64 FileID = 1;</code>
     * @return The fileID.
     */
    public long getFileID() {
        return fileID_;
    }

    /**
     * <code>int32 TotalParts = 2;</code>
     */
    private int totalParts_;

    private String fileName_;
    /**
     * <pre>
     *  File name.
     * </pre>
     *
     * <code>string FileName = 3;</code>
     * @return The fileName.
     */
    public String getFileName() {
        return fileName_;
    }

    private String mD5Checksum_;
    /**
     * <pre>
     *  The file's MD5 checksum.
     * </pre>
     *
     * <code>string MD5Checksum = 4;</code>
     * @return The mD5Checksum.
     */
    public String getMD5Checksum() {
        return mD5Checksum_;
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (fileID_ != 0L) {
            output.writeInt64(1, fileID_);
        }
        // TotalParts has no getter, but it is written, sized, merged and parsed like the other
        // fields. Zero is not written.
        if (totalParts_ != 0) {
            output.writeInt32(2, totalParts_);
        }
        // An empty string counts as absent and is skipped, so "" and an unset name serialize the
        // same.
        if (!fileName_.isEmpty()) {
            output.writeString(3, getFileName());
        }
        if (!mD5Checksum_.isEmpty()) {
            output.writeString(4, getMD5Checksum());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (fileID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, fileID_);
        }
        if (totalParts_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, totalParts_);
        }
        if (!fileName_.isEmpty()) {
            // String size = tag + length varint + UTF-8 bytes. "a.txt" costs 1 + 1 + 5 = 7 bytes,
            // and a non-ASCII character takes 2 to 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(3, getFileName());
        }
        if (!mD5Checksum_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getMD5Checksum());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Protobuf type {@code msg.InputFile}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$InputFile, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            // Starts from the empty default. This builder declares no setters of its own.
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
                return new CoreTypes$InputFile();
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
                CoreTypes$InputFile other = (CoreTypes$InputFile) arg1;
                fileID_ = visitor.visitLong(fileID_ != 0L, fileID_, other.fileID_ != 0L, other.fileID_);
                totalParts_ = visitor.visitInt(totalParts_ != 0, totalParts_,
                        other.totalParts_ != 0, other.totalParts_);
                // Same presence rule as the numbers: under a merge visitor, only a non-empty
                // string in other replaces the current one.
                fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
                        !other.fileName_.isEmpty(), other.fileName_);
                mD5Checksum_ = visitor.visitString(!mD5Checksum_.isEmpty(), mD5Checksum_,
                        !other.mD5Checksum_.isEmpty(), other.mD5Checksum_);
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
                            case 8: {
                                fileID_ = input.readInt64();
                                break;
                            }
                            // 16 = field 2, varint (2 << 3 | 0).
                            case 16: {
                                totalParts_ = input.readInt32();
                                break;
                            }
                            // 26 = field 3, length-delimited (3 << 3 | 2). 34 below is field 4,
                            // encoded the same way. Invalid UTF-8 makes readStringRequireUtf8
                            // throw InvalidProtocolBufferException, which is wrapped below.
                            case 26: {
                                fileName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                mD5Checksum_ = input.readStringRequireUtf8();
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
                    // The partly filled message is attached, so fields read before the failure can
                    // still be reached.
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
                com.google.protobuf.Parser<CoreTypes$InputFile> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreTypes$InputFile.class) {
                        // Read again under the lock, because another thread may have created the
                        // parser between the first check and taking the lock.
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoreTypes$InputFile>(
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


    private static final CoreTypes$InputFile DEFAULT_INSTANCE;
    static {
        CoreTypes$InputFile defaultInstance = new CoreTypes$InputFile();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CoreTypes$InputFile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$InputFile> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$InputFile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
