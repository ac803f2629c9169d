package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holds a single photo ID. Zero means no ID and gives an empty message.
 */
public final class Accounts$AccountUpdatePhoto extends
        GeneratedMessageLite<Accounts$AccountUpdatePhoto, Accounts$AccountUpdatePhoto.Builder> implements
        MessageLiteOrBuilder {
    private static final Accounts$AccountUpdatePhoto DEFAULT_INSTANCE;

    private long photoID_;

    private static volatile Parser<Accounts$AccountUpdatePhoto> PARSER;

    private Accounts$AccountUpdatePhoto() {
    }

    private void setPhotoID(long photoId) {
        this.photoID_ = photoId;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Zero is not written at all, so a message with photo ID 0 serializes to zero bytes and
        // parses back to 0.
        long photoId = this.photoID_;
        if (photoId != 0) {
            codedOutputStream.writeInt64(1, photoId);
        }
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        long photoId = this.photoID_;
        if (photoId != 0) {
            // Example: ID 300 takes a 1-byte tag plus a 2-byte varint, 3 bytes in all. Any
            // negative ID takes 1 + 10 = 11 bytes.
            size = 0 + CodedOutputStream.computeInt64Size(1, photoId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Accounts$AccountUpdatePhoto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or message fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                long photoId = this.photoID_;
                boolean hasPhotoId = photoId != 0;
                long otherPhotoId = ((Accounts$AccountUpdatePhoto) arg1).photoID_;
                // Presence for merging is just "non-zero": merging in a message whose ID is 0
                // leaves this ID unchanged.
                this.photoID_ = ((Visitor) arg0).visitLong(hasPhotoId, photoId, otherPhotoId != 0, otherPhotoId);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                // Read fields until the end of input or a tag that cannot be skipped
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 8 is field 1 as a varint (1 << 3 | 0). Every other tag is
                                // skipped, and only an end-group tag stops the loop early.
                                if (readTag != 8) {
                                    if (!codedInputStream.skipField(readTag)) {
                                        done = true;
                                    }
                                } else {
                                    // A repeated field-1 entry overwrites the earlier value, so
                                    // the last one on the wire wins.
                                    this.photoID_ = codedInputStream.readInt64();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message travels with the wrapped exception.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Accounts$AccountUpdatePhoto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Accounts$AccountUpdatePhoto, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPhotoID(long photoId) {
            copyOnWrite();
            ((Accounts$AccountUpdatePhoto) this.instance).setPhotoID(photoId);
            return this;
        }
    }

    static {
        Accounts$AccountUpdatePhoto defaultInstance = new Accounts$AccountUpdatePhoto();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
