package msg;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

public final class Accounts$AccountUpdatePasswordSettings extends
        GeneratedMessageLite<Accounts$AccountUpdatePasswordSettings, Accounts$AccountUpdatePasswordSettings.Builder> implements
        MessageLiteOrBuilder {
    private static final Accounts$AccountUpdatePasswordSettings DEFAULT_INSTANCE;

    private Internal.ProtobufList<Accounts$SecurityQuestion> questions_;

    private ByteString passwordHash_;

    private long algorithm_;

    private String hint_;

    private CoreTypes$InputPassword password_;

    private ByteString algorithmData_;

    private static volatile Parser<Accounts$AccountUpdatePasswordSettings> PARSER;
    private int bitField0_;

    private Accounts$AccountUpdatePasswordSettings() {
        this.passwordHash_ = ByteString.EMPTY;
        this.algorithmData_ = ByteString.EMPTY;
        this.hint_ = "";
        this.questions_ = emptyProtobufList();
    }

    private void setPassword(CoreTypes$InputPassword password) {
        // Null is rejected, so this setter cannot return the password to unset.
        Objects.requireNonNull(password);
        this.password_ = password;
    }

    private void setPasswordHash(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.passwordHash_ = byteString;
    }

    private void setAlgorithm(long algorithm) {
        this.algorithm_ = algorithm;
    }

    private void setAlgorithmData(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.algorithmData_ = byteString;
    }

    public String getHint() {
        return hint_;
    }

    private void setHint(String string) {
        Objects.requireNonNull(string);
        this.hint_ = string;
    }

    private void ensureQuestionsIsMutable() {
        // Copy on first write, because the list from emptyProtobufList or from a frozen message
        // cannot be appended to.
        if (!this.questions_.isModifiable()) {
            this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
        }
    }

    private void addAllQuestions(Iterable<? extends Accounts$SecurityQuestion> iterable) {
        ensureQuestionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.questions_);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Presence means a set reference, not content. A password set to the default instance is
        // still written as tag 10 plus a zero length (2 bytes), while getPassword returns that
        // same default when nothing was set.
        if (this.password_ != null) {
            codedOutputStream.writeMessage(1, getPassword());
        }
        // Empty byte strings and an empty hint are omitted, so a reader cannot tell an empty value
        // from an unset one.
        if (!this.passwordHash_.isEmpty()) {
            codedOutputStream.writeBytes(2, this.passwordHash_);
        }
        long algorithm = this.algorithm_;
        // Zero is the default and is not written. A negative algorithm still costs a full 10-byte
        // varint plus the 1-byte tag.
        if (algorithm != 0) {
            codedOutputStream.writeInt64(3, algorithm);
        }
        if (!this.algorithmData_.isEmpty()) {
            codedOutputStream.writeBytes(4, this.algorithmData_);
        }
        if (!this.hint_.isEmpty()) {
            codedOutputStream.writeString(6, getHint());
        }
        for (int i = 0; i < this.questions_.size(); i++) {
            codedOutputStream.writeMessage(7, this.questions_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. The sum below must follow the same skip rules as
        // writeTo, or the cached length and the bytes written will disagree.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = this.password_ != null ? CodedOutputStream.computeMessageSize(1, getPassword()) + 0 : 0;
        if (!this.passwordHash_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.passwordHash_);
        }
        long algorithm = this.algorithm_;
        if (algorithm != 0) {
            size += CodedOutputStream.computeInt64Size(3, algorithm);
        }
        if (!this.algorithmData_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, this.algorithmData_);
        }
        if (!this.hint_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getHint());
        }
        for (int i = 0; i < this.questions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, this.questions_.get(i));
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
                return new Accounts$AccountUpdatePasswordSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the question list can be changed in place, so it is the only thing frozen
                // here.
                this.questions_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Accounts$AccountUpdatePasswordSettings other = (Accounts$AccountUpdatePasswordSettings) arg1;
                this.password_ = visitor.visitMessage(this.password_,
                        other.password_);
                this.passwordHash_ = visitor.visitByteString(this.passwordHash_ != ByteString.EMPTY, this.passwordHash_, other.passwordHash_ != ByteString.EMPTY, other.passwordHash_);
                this.algorithm_ = visitor.visitLong(this.algorithm_ != 0, this.algorithm_, other.algorithm_ != 0, other.algorithm_);
                this.algorithmData_ = visitor.visitByteString(this.algorithmData_ != ByteString.EMPTY, this.algorithmData_, other.algorithmData_ != ByteString.EMPTY, other.algorithmData_);
                this.hint_ = visitor.visitString(!this.hint_.isEmpty(), this.hint_, !other.hint_.isEmpty(), other.hint_);
                this.questions_ = visitor.visitList(this.questions_, other.questions_);
                // Only a plain merge carries over the presence bits; other visitors leave
                // bitField0_ as it was.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Read fields until the end of input or a tag that cannot be skipped
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tags are (field << 3) | wire type. 10 is field 1
                                // length-delimited, 18 is field 2, 24 is field 3 as a varint, 34
                                // is field 4, 50 is field 6 and 58 is field 7.
                                if (readTag == 10) {
                                    // A second field-1 entry is merged into the password already
                                    // held, not swapped in. The old value becomes a builder and
                                    // the newly read message is laid over it, so fields missing
                                    // from the later copy survive.
                                    CoreTypes$InputPassword.Builder builder = this.password_ != null ? this.password_.toBuilder() : null;
                                    this.password_ = codedInputStream.readMessage(CoreTypes$InputPassword.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.password_);
                                        this.password_ = builder.buildPartial();
                                    }
                                } else if (readTag == 18) {
                                    this.passwordHash_ = codedInputStream.readBytes();
                                } else if (readTag == 24) {
                                    this.algorithm_ = codedInputStream.readInt64();
                                } else if (readTag == 34) {
                                    this.algorithmData_ = codedInputStream.readBytes();
                                } else if (readTag == 50) {
                                    // Invalid UTF-8 in the hint fails the parse instead of being
                                    // stored.
                                    this.hint_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag != 58) {
                                    if (!codedInputStream.skipField(readTag)) {
                                        done = true;
                                    }
                                } else {
                                    // Each tag-58 entry appends one question. The list may still
                                    // be the shared immutable empty list, so it is copied before
                                    // the first add.
                                    if (!this.questions_.isModifiable()) {
                                        this.questions_ = GeneratedMessageLite.mutableCopy(this.questions_);
                                    }
                                    this.questions_.add(codedInputStream.readMessage(Accounts$SecurityQuestion.parser(), extensionRegistryLite));
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before the error is wrapped in
                            // an unchecked exception, so a caller can see what was read.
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
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees it fully built.
                if (PARSER == null) {
                    synchronized (Accounts$AccountUpdatePasswordSettings.class) {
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
            GeneratedMessageLite.Builder<Accounts$AccountUpdatePasswordSettings, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPassword(CoreTypes$InputPassword password) {
            copyOnWrite();
            ((Accounts$AccountUpdatePasswordSettings) this.instance).setPassword(password);
            return this;
        }

        public Builder setPasswordHash(ByteString byteString) {
            copyOnWrite();
            ((Accounts$AccountUpdatePasswordSettings) this.instance).setPasswordHash(byteString);
            return this;
        }

        public Builder setAlgorithm(long algorithm) {
            copyOnWrite();
            ((Accounts$AccountUpdatePasswordSettings) this.instance).setAlgorithm(algorithm);
            return this;
        }

        public Builder setAlgorithmData(ByteString byteString) {
            copyOnWrite();
            ((Accounts$AccountUpdatePasswordSettings) this.instance).setAlgorithmData(byteString);
            return this;
        }

        public Builder setHint(String string) {
            copyOnWrite();
            ((Accounts$AccountUpdatePasswordSettings) this.instance).setHint(string);
            return this;
        }

        public Builder addAllQuestions(Iterable<? extends Accounts$SecurityQuestion> iterable) {
            copyOnWrite();
            ((Accounts$AccountUpdatePasswordSettings) this.instance).addAllQuestions(iterable);
            return this;
        }
    }

    static {
        Accounts$AccountUpdatePasswordSettings defaultInstance = new Accounts$AccountUpdatePasswordSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is frozen once and shared. Builders start from it and copy before
        // their first change, so it is never modified.
        defaultInstance.makeImmutable();
    }

    public CoreTypes$InputPassword getPassword() {
        CoreTypes$InputPassword password = this.password_;
        return password == null ? CoreTypes$InputPassword.getDefaultInstance() : password;
    }
}
