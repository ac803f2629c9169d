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
 * Singular user fields (ID, name parts, bio, phone) numbered 1 to 6, plus fields 100 and 101. All
 * use the rule that zero or empty values are not serialized.
 */
public final class Updates$UpdateUsername extends GeneratedMessageLite<Updates$UpdateUsername, Updates$UpdateUsername.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Updates$UpdateUsername> PARSER;
    private static final Updates$UpdateUsername DEFAULT_INSTANCE;
    private int uCount_;
    private long updateID_;
    private long userID_;
    private String username_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String bio_ = "";
    private String phone_ = "";

    private Updates$UpdateUsername() {

    }

    public String getUsername() {
        return this.username_;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    public String getLastName() {
        return this.lastName_;
    }

    public String getBio() {
        return this.bio_;
    }

    public String getPhone() {
        return this.phone_;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields equal to 0 or "" are left out, so on the wire a zero or empty value cannot be
        // told apart from an unset one. Fields are written in ascending field-number order.
        long userId = this.userID_;
        if (userId != 0) {
            codedOutputStream.writeInt64(1, userId);
        }
        if (!this.username_.isEmpty()) {
            codedOutputStream.writeString(2, getUsername());
        }
        if (!this.firstName_.isEmpty()) {
            codedOutputStream.writeString(3, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            codedOutputStream.writeString(4, getLastName());
        }
        if (!this.bio_.isEmpty()) {
            codedOutputStream.writeString(5, getBio());
        }
        if (!this.phone_.isEmpty()) {
            codedOutputStream.writeString(6, getPhone());
        }
        int uCount = this.uCount_;
        if (uCount != 0) {
            codedOutputStream.writeInt32(100, uCount);
        }
        long updateId = this.updateID_;
        if (updateId != 0) {
            codedOutputStream.writeInt64(101, updateId);
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 means the size has not been computed yet. Caching it is only sound because a built
        // message is not changed afterwards.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;

        // Every condition here must mirror writeTo exactly, or the reported size will not match
        // the bytes actually written.
        long userId = this.userID_;
        if (userId != 0) {
            total = 0 + CodedOutputStream.computeInt64Size(1, userId);
        }
        if (!this.username_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getUsername());
        }
        if (!this.firstName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(3, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(4, getLastName());
        }
        if (!this.bio_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(5, getBio());
        }
        if (!this.phone_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(6, getPhone());
        }
        int uCount = this.uCount_;
        if (uCount != 0) {
            // A negative count is encoded as a ten-byte varint. For example, field 100 holding -1
            // takes 2 tag bytes plus 10 value bytes, 12 in total.
            total += CodedOutputStream.computeInt32Size(100, uCount);
        }
        long updateId = this.updateID_;
        if (updateId != 0) {
            size = total + CodedOutputStream.computeInt64Size(101, updateId);
        } else {
            size = total;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Updates$UpdateUsername();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Updates$UpdateUsername other = (Updates$UpdateUsername) arg1;
                // A field counts as present only when it is non-zero or non-empty, the same rule
                // used when serializing.
                this.uCount_ = visitor.visitInt(this.uCount_ != 0, this.uCount_, other.uCount_ != 0, other.uCount_);
                this.updateID_ = visitor.visitLong(this.updateID_ != 0, this.updateID_, other.updateID_ != 0, other.updateID_);
                this.userID_ = visitor.visitLong(this.userID_ != 0, this.userID_, other.userID_ != 0, other.userID_);
                this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                this.bio_ = visitor.visitString(!this.bio_.isEmpty(), this.bio_, !other.bio_.isEmpty(), other.bio_);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // If a field appears more than once in the input, the last value read
                        // replaces earlier ones.
                        int readTag = ((CodedInputStream) arg0).readTag();
                        // A tag of 0 means the input is exhausted.
                        if (readTag != 0) {
                            // Each tag is the field number shifted left three bits plus the wire
                            // type: 8 is field 1 as a varint, 18 is field 2 length-delimited
                            // (2*8+2), and so on up to 50 for field 6.
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (readTag != 34) {
                                            if (readTag != 42) {
                                                if (readTag != 50) {
                                                    // 800 is field 100 as a varint (100*8+0) and 808 is
                                                    // field 101 (101*8+0), matching the numbers written
                                                    // in writeTo.
                                                    if (readTag != 800) {
                                                        if (readTag != 808) {
                                                            // Unknown fields are skipped. skipField returns
                                                            // false on an end-group tag, which ends this
                                                            // message.
                                                            if (!((CodedInputStream) arg0).skipField(readTag)) {
                                                                done = true;
                                                                break;
                                                            }
                                                        } else {
                                                            this.updateID_ = ((CodedInputStream) arg0).readInt64();
                                                        }
                                                    } else {
                                                        this.uCount_ = ((CodedInputStream) arg0).readInt32();
                                                    }
                                                } else {
                                                    this.phone_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                                }
                                            } else {
                                                this.bio_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                            }
                                        } else {
                                            this.lastName_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                        }
                                    } else {
                                        this.firstName_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                    }
                                } else {
                                    // Strings must be valid UTF-8, or readStringRequireUtf8 throws
                                    // and parsing stops.
                                    this.username_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                }
                            } else {
                                this.userID_ = ((CodedInputStream) arg0).readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so the caller can see what was
                        // read before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so a thread that reads it outside
                // the lock sees a fully built parser.
                if (PARSER == null) {
                    synchronized (Updates$UpdateUsername.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Updates$UpdateUsername, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // The shared default instance is frozen here; both the parser and Builder start from it.
        Updates$UpdateUsername instance = new Updates$UpdateUsername();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    public static Parser<Updates$UpdateUsername> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
