package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Three text fields where an empty string is the default and counts as unset everywhere: it is not
 * written and not taken over when merging.
 */
public final class Accounts$AccountUpdateProfile extends
        GeneratedMessageLite<Accounts$AccountUpdateProfile, Accounts$AccountUpdateProfile.Builder> implements
        MessageLiteOrBuilder {
    private static final Accounts$AccountUpdateProfile DEFAULT_INSTANCE;

    private String firstName_;

    private String lastName_;

    private String bio_;

    private static volatile Parser<Accounts$AccountUpdateProfile> PARSER;

    private Accounts$AccountUpdateProfile() {
        this.firstName_ = "";
        this.lastName_ = "";
        this.bio_ = "";
    }

    private void setFirstName(String string) {
        // Null is rejected; pass an empty string to leave the first name off the wire.
        Objects.requireNonNull(string);
        this.firstName_ = string;
    }

    public String getLastName() {
        return lastName_;
    }

    private void setLastName(String string) {
        Objects.requireNonNull(string);
        this.lastName_ = string;
    }

    public String getBio() {
        return bio_;
    }

    private void setBio(String string) {
        Objects.requireNonNull(string);
        this.bio_ = string;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.firstName_.isEmpty()) {
            codedOutputStream.writeString(1, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            codedOutputStream.writeString(2, getLastName());
        }
        if (!this.bio_.isEmpty()) {
            codedOutputStream.writeString(3, getBio());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed; once stored, it is returned as is.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // This must skip exactly what writeTo skips. Example: a 5-character ASCII first name costs
        // 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
        int size = !this.firstName_.isEmpty() ? CodedOutputStream.computeStringSize(1, getFirstName()) + 0 : 0;
        if (!this.lastName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLastName());
        }
        if (!this.bio_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getBio());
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
                return new Accounts$AccountUpdateProfile();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Accounts$AccountUpdateProfile other = (Accounts$AccountUpdateProfile) arg1;
                // In a plain merge, a non-empty value from other replaces this one, while an empty
                // one keeps the current value, so merging cannot clear a name or bio.
                this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                this.bio_ = visitor.visitString(!this.bio_.isEmpty(), this.bio_, !other.bio_.isEmpty(), other.bio_);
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
                                // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited
                                // strings (field << 3 | 2). Other tags are skipped, and an
                                // end-group tag ends the message.
                                if (readTag == 10) {
                                    // Invalid UTF-8 fails the whole parse, and a later duplicate
                                    // of a field replaces the earlier one.
                                    this.firstName_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 18) {
                                    this.lastName_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag != 26) {
                                    if (!codedInputStream.skipField(readTag)) {
                                        done = true;
                                    }
                                } else {
                                    this.bio_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read message rides along with the wrapped exception so
                            // the caller can see what was parsed.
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
                    // Double-checked creation of the single parser. PARSER is volatile, so the
                    // unlocked read sees a fully built object.
                    synchronized (Accounts$AccountUpdateProfile.class) {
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
            GeneratedMessageLite.Builder<Accounts$AccountUpdateProfile, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFirstName(String string) {
            copyOnWrite();
            ((Accounts$AccountUpdateProfile) this.instance).setFirstName(string);
            return this;
        }

        public Builder setLastName(String string) {
            copyOnWrite();
            ((Accounts$AccountUpdateProfile) this.instance).setLastName(string);
            return this;
        }

        public Builder setBio(String string) {
            copyOnWrite();
            ((Accounts$AccountUpdateProfile) this.instance).setBio(string);
            return this;
        }
    }

    static {
        // The shared default is frozen, and builders copy it before their first change, so setters
        // never reach it.
        Accounts$AccountUpdateProfile defaultInstance = new Accounts$AccountUpdateProfile();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public String getFirstName() {
        return firstName_;
    }
}
