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
 * Message with two 64-bit fields: userID (field 1, varint) and accessHash (field 2, fixed 8
 * bytes). Instances do not change once built; all changes go through Builder.
 */
public final class CoreTypes$InputUser extends GeneratedMessageLite<CoreTypes$InputUser, CoreTypes$InputUser.Builder> implements MessageLiteOrBuilder {
    private long userID_;
    private long accessHash_;
    private static final CoreTypes$InputUser DEFAULT_INSTANCE = new CoreTypes$InputUser();
    private static volatile Parser<CoreTypes$InputUser> PARSER;

    static {
        // Freezing the shared default means no builder or parser that starts from it can alter it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CoreTypes$InputUser() {
    }

    private void setUserID(long value) {
        this.userID_ = value;
    }

    private void setAccessHash(long value) {
        this.accessHash_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is not written, so an explicit 0 and an unset field read back
        // the same.
        long userID = this.userID_;
        if (userID != 0) {
            output.writeInt64(1, userID);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            // fixed64 always spends 8 bytes after the tag. That suits values spread over the full
            // 64-bit range, where a varint could take up to 10.
            output.writeFixed64(2, accessHash);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Caching is sound only because the instance
        // no longer changes after it is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long userID = this.userID_;
        if (userID != 0) {
            // Worked: userID 300 costs 1 tag byte + 2 varint bytes = 3. A negative userID costs 1
            // + 10 = 11.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, userID);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            // When present, this field always costs 1 tag byte + 8 = 9 bytes.
            size2 += CodedOutputStream.computeFixed64Size(2, accessHash);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoreTypes$InputUser();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CoreTypes$InputUser other = (CoreTypes$InputUser) arg1;
                long userID = this.userID_;
                boolean hasUserID = userID != 0;
                long otherUserID = other.userID_;
                // On merge, a nonzero value from other replaces this one. A zero in other leaves
                // this field unchanged.
                this.userID_ = visitor.visitLong(hasUserID, userID, otherUserID != 0, otherUserID);
                long accessHash = this.accessHash_;
                long otherAccessHash = other.accessHash_;
                this.accessHash_ = visitor.visitLong(accessHash != 0, accessHash, otherAccessHash != 0, otherAccessHash);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. A tag of 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 8 = field 1 << 3 | 0 (varint).
                            if (tag == 8) {
                                this.userID_ = input.readInt64();
                                continue;
                            }
                            // 17 = field 2 << 3 | 1 (64-bit fixed).
                            if (tag == 17) {
                                this.accessHash_ = input.readFixed64();
                                continue;
                            }
                            // Unknown fields are skipped so that senders can add fields. A false
                            // return marks an end-group tag and ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so a caller can see what was read
                        // before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. Because PARSER is volatile, the parser created inside
                // the lock is visible to other threads.
                if (PARSER == null) {
                    synchronized (CoreTypes$InputUser.class) {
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

    public static CoreTypes$InputUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreTypes$InputUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreTypes$InputUser, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CoreTypes$InputUser.DEFAULT_INSTANCE);
        }

        public Builder setUserID(long value) {
            // copyOnWrite gives the builder its own instance before the first change, so built
            // messages and the default stay unmodified.
            copyOnWrite();
            ((CoreTypes$InputUser) this.instance).setUserID(value);
            return this;
        }

        public Builder setAccessHash(long value) {
            copyOnWrite();
            ((CoreTypes$InputUser) this.instance).setAccessHash(value);
            return this;
        }
    }
}
