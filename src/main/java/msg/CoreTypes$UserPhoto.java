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
 * <pre>
 * User Photo
 * </pre>
 */
public final class CoreTypes$UserPhoto extends
        GeneratedMessageLite<CoreTypes$UserPhoto, CoreTypes$UserPhoto.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Built once in the static block and frozen, so every caller shares it; getters below hand out
     * the nested types' defaults in the same way.
     */
    private static final CoreTypes$UserPhoto DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in GET_PARSER never shows another thread a
     * half-built parser.
     */
    private static volatile Parser<CoreTypes$UserPhoto> PARSER;
    private CoreTypes$FileLocation photoBig_;
    private CoreTypes$FileLocation photoSmall_;
    /**
     * Zero means unset: a zero ID is neither written nor merged over another value.
     */
    private long photoID_;
    private CoreTypes$WebLocation photoBigWeb_;
    private CoreTypes$WebLocation photoSmallWeb_;

    static {
        CoreTypes$UserPhoto defaultInstance = new CoreTypes$UserPhoto();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private CoreTypes$UserPhoto() {
    }

    public static CoreTypes$UserPhoto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$UserPhoto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * Big Photo
     * </pre>
     *
     * @return Whether the photoBig field is set.
     */
    public boolean hasPhotoBig() {
        // Presence is a non-null reference, because getPhotoBig never returns null and so cannot
        // tell an empty value from an unset one.
        return this.photoBig_ != null;
    }

    /**
     * <pre>
     * Big Photo
     * </pre>
     *
     * @return The photoBig.
     */
    public CoreTypes$FileLocation getPhotoBig() {
        CoreTypes$FileLocation photoBig = this.photoBig_;
        return photoBig == null ? CoreTypes$FileLocation.getDefaultInstance() : photoBig;
    }

    /**
     * <pre>
     * Small Photo
     * </pre>
     *
     * @return Whether the photoSmall field is set.
     */
    public boolean hasPhotoSmall() {
        return this.photoSmall_ != null;
    }

    /**
     * <pre>
     * Small Photo
     * </pre>
     *
     * @return The photoSmall.
     */
    public CoreTypes$FileLocation getPhotoSmall() {
        CoreTypes$FileLocation photoSmall = this.photoSmall_;
        return photoSmall == null ? CoreTypes$FileLocation.getDefaultInstance() : photoSmall;
    }

    /**
     * <pre>
     * ID of Photo
     * </pre>
     * <p>
     * <code>int64 photoID = 3;</code>
     *
     * @return The photoID.
     */
    public long getPhotoID() {
        return this.photoID_;
    }

    /**
     * <pre>
     * Big Photo Web Link
     * </pre>
     *
     * @return The photoBigWeb.
     */
    public CoreTypes$WebLocation getPhotoBigWeb() {
        CoreTypes$WebLocation photoBigWeb = this.photoBigWeb_;
        return photoBigWeb == null ? CoreTypes$WebLocation.getDefaultInstance() : photoBigWeb;
    }

    /**
     * <pre>
     * Small Photo Web Link
     * </pre>
     *
     * @return The photoSmallWeb.
     */
    public CoreTypes$WebLocation getPhotoSmallWeb() {
        CoreTypes$WebLocation photoSmallWeb = this.photoSmallWeb_;
        return photoSmallWeb == null ? CoreTypes$WebLocation.getDefaultInstance() : photoSmallWeb;
    }

    @Override
    public void writeTo(CodedOutputStream coded_output) throws IOException {
        // Only set fields are written, in field-number order. The conditions must match those in
        // getSerializedSize, or the length prefix written by an enclosing message will not match
        // the bytes.
        if (this.photoBig_ != null) {
            coded_output.writeMessage(1, getPhotoBig());
        }
        if (this.photoSmall_ != null) {
            coded_output.writeMessage(2, getPhotoSmall());
        }
        long photoId = this.photoID_;
        if (photoId != 0) {
            coded_output.writeInt64(3, photoId);
        }
        if (this.photoBigWeb_ != null) {
            coded_output.writeMessage(4, getPhotoBigWeb());
        }
        if (this.photoSmallWeb_ != null) {
            coded_output.writeMessage(5, getPhotoSmallWeb());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Later calls return the cached size without recomputing, so
        // fields must not change after the first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.photoBig_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getPhotoBig()) : 0;
        if (this.photoSmall_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPhotoSmall());
        }
        long photoId = this.photoID_;
        if (photoId != 0) {
            // Worked sizes: ID 1 takes 1 tag byte plus 1 varint byte, 2 in all. A negative ID is
            // sign-extended to a 10-byte varint, 11 in all.
            size += CodedOutputStream.computeInt64Size(3, photoId);
        }
        if (this.photoBigWeb_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getPhotoBigWeb());
        }
        if (this.photoSmallWeb_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getPhotoSmallWeb());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$UserPhoto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$UserPhoto other = (CoreTypes$UserPhoto) arg1;
                // Message fields pass null to mean unset. For photoID the presence flags are
                // non-zero tests, so a zero in the other message counts as absent.
                this.photoBig_ = visitor.visitMessage(this.photoBig_, other.photoBig_);
                this.photoSmall_ = visitor.visitMessage(this.photoSmall_, other.photoSmall_);
                this.photoID_ = visitor.visitLong(this.photoID_ != 0, this.photoID_, other.photoID_ != 0, other.photoID_);
                this.photoBigWeb_ = visitor.visitMessage(this.photoBigWeb_, other.photoBigWeb_);
                this.photoSmallWeb_ = visitor.visitMessage(this.photoSmallWeb_, other.photoSmallWeb_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 0 marks end of input. Each tag is field number shifted left 3, OR wire
                        // type: 10 = 1<<3|2 (length-delimited), 18, 34 and 42 likewise for fields
                        // 2, 4 and 5, and 24 = 3<<3|0 (varint).
                        int readTag = input.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // A message field that appears twice merges into the value already
                            // held rather than replacing it. The builder is taken from the old
                            // value before the new one overwrites the field.
                            CoreTypes$FileLocation existingBig = this.photoBig_;
                            CoreTypes$FileLocation.Builder bigBuilder = existingBig != null ? (CoreTypes$FileLocation.Builder) existingBig.toBuilder() : null;
                            CoreTypes$FileLocation readBig = input.readMessage(CoreTypes$FileLocation.parser(), extensionRegistry);
                            this.photoBig_ = readBig;
                            if (bigBuilder != null) {
                                bigBuilder.mergeFrom(readBig);
                                this.photoBig_ = (CoreTypes$FileLocation) bigBuilder.buildPartial();
                            }
                        } else if (readTag == 18) {
                            CoreTypes$FileLocation existingSmall = this.photoSmall_;
                            CoreTypes$FileLocation.Builder smallBuilder = existingSmall != null ? (CoreTypes$FileLocation.Builder) existingSmall.toBuilder() : null;
                            CoreTypes$FileLocation readSmall = input.readMessage(CoreTypes$FileLocation.parser(), extensionRegistry);
                            this.photoSmall_ = readSmall;
                            if (smallBuilder != null) {
                                smallBuilder.mergeFrom(readSmall);
                                this.photoSmall_ = (CoreTypes$FileLocation) smallBuilder.buildPartial();
                            }
                        } else if (readTag == 24) {
                            // Scalar field: the last occurrence in the stream wins.
                            this.photoID_ = input.readInt64();
                        } else if (readTag == 34) {
                            CoreTypes$WebLocation existingBigWeb = this.photoBigWeb_;
                            CoreTypes$WebLocation.Builder bigWebBuilder = existingBigWeb != null ? (CoreTypes$WebLocation.Builder) existingBigWeb.toBuilder() : null;
                            CoreTypes$WebLocation readBigWeb = input.readMessage(CoreTypes$WebLocation.parser(), extensionRegistry);
                            this.photoBigWeb_ = readBigWeb;
                            if (bigWebBuilder != null) {
                                bigWebBuilder.mergeFrom(readBigWeb);
                                this.photoBigWeb_ = (CoreTypes$WebLocation) bigWebBuilder.buildPartial();
                            }
                        } else if (readTag == 42) {
                            CoreTypes$WebLocation existingSmallWeb = this.photoSmallWeb_;
                            CoreTypes$WebLocation.Builder smallWebBuilder = existingSmallWeb != null ? (CoreTypes$WebLocation.Builder) existingSmallWeb.toBuilder() : null;
                            CoreTypes$WebLocation readSmallWeb = input.readMessage(CoreTypes$WebLocation.parser(), extensionRegistry);
                            this.photoSmallWeb_ = readSmallWeb;
                            if (smallWebBuilder != null) {
                                smallWebBuilder.mergeFrom(readSmallWeb);
                                this.photoSmallWeb_ = (CoreTypes$WebLocation) smallWebBuilder.buildPartial();
                            }
                        } else if (!input.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions carrying the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test avoids the lock once PARSER
                // exists, and the second test stops two threads both creating one.
                if (PARSER == null) {
                    synchronized (CoreTypes$UserPhoto.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished stream merge both reach this return.
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * User Photo
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CoreTypes$UserPhoto, Builder> implements
            MessageLiteOrBuilder {
        /**
         * Private; instances come from NEW_BUILDER in dynamicMethod, starting from the default
         * instance.
         */
        private Builder() {
            super(CoreTypes$UserPhoto.DEFAULT_INSTANCE);
        }
    }
}
