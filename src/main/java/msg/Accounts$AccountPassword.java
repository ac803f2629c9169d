package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Account password state in proto3 wire format, with fields 1 to 8. Each field is written only
 * when it differs from its default, so an all-default instance serializes to zero bytes.
 */
public final class Accounts$AccountPassword extends
        GeneratedMessageLite<Accounts$AccountPassword, Accounts$AccountPassword.Builder> implements
        MessageLiteOrBuilder {
    private static final Accounts$AccountPassword DEFAULT_INSTANCE;
    private static volatile Parser<Accounts$AccountPassword> PARSER;
    private long algorithm_;
    private ByteString algorithmData_ = ByteString.EMPTY;
    private int bitField0_;
    private boolean hasPassword_;
    private String hint_ = "";
    private ByteString randomData_ = ByteString.EMPTY;
    /**
     * Starts as the shared immutable empty list. Parsing swaps in a mutable copy before the first
     * add.
     */
    private Internal.ProtobufList<Accounts$RecoveryQuestion> questions_ = GeneratedMessageLite.emptyProtobufList();
    private long srpID_;
    /**
     * srpB_ and randomData_ have no getters here, yet they are serialized, parsed and merged like
     * the other fields.
     */
    private ByteString srpB_ = ByteString.EMPTY;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Accounts$AccountPassword, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            // Builders start from the frozen default instance.
            super(DEFAULT_INSTANCE);
        }
    }

    private Accounts$AccountPassword() {
    }

    public boolean getHasPassword() {
        return this.hasPassword_;
    }

    public String getHint() {
        return this.hint_;
    }

    public long getAlgorithm() {
        return this.algorithm_;
    }

    public ByteString getAlgorithmData() {
        return this.algorithmData_;
    }

    public long getSrpID() {
        return this.srpID_;
    }

    public List<Accounts$RecoveryQuestion> getQuestionsList() {
        return this.questions_;
    }

    /**
     * Fields go out in ascending number order. The skip conditions must match getSerializedSize
     * exactly, or the cached size no longer matches the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        boolean hasPassword = this.hasPassword_;
        if (hasPassword) {
            codedOutputStream.writeBool(1, hasPassword);
        }
        if (!this.hint_.isEmpty()) {
            codedOutputStream.writeString(2, getHint());
        }
        long algorithm = this.algorithm_;
        if (algorithm != 0) {
            codedOutputStream.writeInt64(3, algorithm);
        }
        if (!this.algorithmData_.isEmpty()) {
            codedOutputStream.writeBytes(4, this.algorithmData_);
        }
        if (!this.srpB_.isEmpty()) {
            codedOutputStream.writeBytes(5, this.srpB_);
        }
        if (!this.randomData_.isEmpty()) {
            codedOutputStream.writeBytes(6, this.randomData_);
        }
        long srpId = this.srpID_;
        if (srpId != 0) {
            codedOutputStream.writeInt64(7, srpId);
        }
        // Each question is its own length-delimited field 8 entry, so an empty list writes
        // nothing.
        for (int i = 0; i < this.questions_.size(); i++) {
            codedOutputStream.writeMessage(8, this.questions_.get(i));
        }
    }

    public int getSerializedSize() {
        // -1 means the size is not yet computed. The cache is never cleared, which is correct only
        // because an instance is not changed after it is built or parsed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        boolean hasPassword = this.hasPassword_;
        // A true flag costs two bytes: tag byte 8 and value 1.
        int size = hasPassword ? 0 + CodedOutputStream.computeBoolSize(1, hasPassword) : 0;
        if (!this.hint_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getHint());
        }
        long algorithm = this.algorithm_;
        if (algorithm != 0) {
            // A negative value takes the full ten-byte varint plus one tag byte, eleven bytes in
            // total.
            size += CodedOutputStream.computeInt64Size(3, algorithm);
        }
        if (!this.algorithmData_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, this.algorithmData_);
        }
        if (!this.srpB_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(5, this.srpB_);
        }
        if (!this.randomData_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(6, this.randomData_);
        }
        long srpId = this.srpID_;
        if (srpId != 0) {
            size += CodedOutputStream.computeInt64Size(7, srpId);
        }
        for (int i2 = 0; i2 < this.questions_.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(8, this.questions_.get(i2));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Accounts$AccountPassword();
            case IS_INITIALIZED:
                // Any non-null result reports the message as initialized, since no field is
                // required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.questions_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Accounts$AccountPassword other = (Accounts$AccountPassword) second;
                // With the merge visitor, a field set in other overwrites this one, and the
                // question lists are combined.
                this.hasPassword_ = ((Visitor) first).visitBoolean(this.hasPassword_, this.hasPassword_, other.hasPassword_, other.hasPassword_);
                this.hint_ = ((Visitor) first).visitString(!this.hint_.isEmpty(), this.hint_, !other.hint_.isEmpty(), other.hint_);
                long algorithm = this.algorithm_;
                this.algorithm_ = ((Visitor) first).visitLong(algorithm != 0, algorithm, other.algorithm_ != 0, other.algorithm_);
                this.algorithmData_ = ((Visitor) first).visitByteString(this.algorithmData_ != ByteString.EMPTY, this.algorithmData_, other.algorithmData_ != ByteString.EMPTY, other.algorithmData_);
                this.srpB_ = ((Visitor) first).visitByteString(this.srpB_ != ByteString.EMPTY, this.srpB_, other.srpB_ != ByteString.EMPTY, other.srpB_);
                this.randomData_ = ((Visitor) first).visitByteString(this.randomData_ != ByteString.EMPTY, this.randomData_, other.randomData_ != ByteString.EMPTY, other.randomData_);
                long srpId = this.srpID_;
                this.srpID_ = ((Visitor) first).visitLong(srpId != 0, srpId, other.srpID_ != 0, other.srpID_);
                this.questions_ = ((Visitor) first).visitList(this.questions_, other.questions_);
                if (first == MergeFromVisitor.INSTANCE) {
                    // The OR runs only for merges; other visitors leave the bits untouched.
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) first;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) second;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Each tag is the field number times 8 plus the wire type. So 8 is
                            // field 1 varint, 18 is field 2 length-delimited, 56 is field 7 varint
                            // and 66 is field 8 length-delimited.
                            if (readTag == 8) {
                                this.hasPassword_ = codedInputStream.readBool();
                            } else if (readTag == 18) {
                                // Invalid UTF-8 fails the parse rather than storing a mangled
                                // hint.
                                this.hint_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 24) {
                                this.algorithm_ = codedInputStream.readInt64();
                            } else if (readTag == 34) {
                                this.algorithmData_ = codedInputStream.readBytes();
                            } else if (readTag == 42) {
                                this.srpB_ = codedInputStream.readBytes();
                            } else if (readTag == 50) {
                                this.randomData_ = codedInputStream.readBytes();
                            } else if (readTag == 56) {
                                this.srpID_ = codedInputStream.readInt64();
                            } else if (readTag == 66) {
                                if (!this.questions_.isModifiable()) {
                                    // The copy is made once, so repeated field 8 entries append to
                                    // the same list.
                                    this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
                                }
                                this.questions_.add(codedInputStream.readMessage(Accounts$RecoveryQuestion.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // Tag 0 means the input is exhausted.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so whatever was
                        // read stays available to the caller.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors are converted so that both failure paths surface the
                        // same exception type.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation. The volatile field makes the unlocked first read see a
                // fully built parser.
                if (PARSER == null) {
                    synchronized (Accounts$AccountPassword.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Stream merge and default-instance requests both return the default instance.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Accounts$AccountPassword();
        // Freezing makes the default instance's list immutable, so the shared instance cannot be
        // changed through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Parser<Accounts$AccountPassword> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
