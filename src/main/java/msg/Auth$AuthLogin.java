package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with three string fields numbered 1 to 3. A field holding "" counts as unset and is
 * never written, so an empty string and an absent field read back the same.
 */
public final class Auth$AuthLogin extends GeneratedMessageLite<Auth$AuthLogin, Auth$AuthLogin.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty instance that builders start from and parsing falls back to. It is frozen in
     * the static block, so it must never be changed directly.
     */
    private static final Auth$AuthLogin DEFAULT_INSTANCE = new Auth$AuthLogin();
    private static volatile Parser<Auth$AuthLogin> PARSER;
    private String phone_ = "";
    private String phoneCodeHash_ = "";
    private String phoneCode_ = "";

    private Auth$AuthLogin() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Auth$AuthLogin, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPhone(String value) {
            // The builder's instance may still be shared with a built message or the default, so
            // it is copied before any field changes.
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public Builder setPhoneCodeHash(String value) {
            copyOnWrite();
            instance.setPhoneCodeHash(value);
            return this;
        }

        public Builder setPhoneCode(String value) {
            copyOnWrite();
            instance.setPhoneCode(value);
            return this;
        }
    }

    public String getPhone() {
        return this.phone_;
    }

    private void setPhone(String value) {
        // A null argument throws NullPointerException. Pass "" to clear the field instead.
        Objects.requireNonNull(value);
        this.phone_ = value;
    }

    public String getPhoneCodeHash() {
        return this.phoneCodeHash_;
    }

    private void setPhoneCodeHash(String value) {
        Objects.requireNonNull(value);
        this.phoneCodeHash_ = value;
    }

    public String getPhoneCode() {
        return this.phoneCode_;
    }

    private void setPhoneCode(String value) {
        Objects.requireNonNull(value);
        this.phoneCode_ = value;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order and only when non-empty. getSerializedSize must
        // apply the same checks, or the declared size will not match the bytes written.
        if (!this.phone_.isEmpty()) {
            output.writeString(1, getPhone());
        }
        if (!this.phoneCodeHash_.isEmpty()) {
            output.writeString(2, getPhoneCodeHash());
        }
        if (!this.phoneCode_.isEmpty()) {
            output.writeString(3, getPhoneCode());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. Once cached it is returned as is, so
        // fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.phone_.isEmpty()) {
            // Each entry costs one tag byte, a length varint and the UTF-8 bytes. For example,
            // phone "12345" costs 1 + 1 + 5 = 7 bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getPhone());
        }
        if (!this.phoneCodeHash_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
        }
        if (!this.phoneCode_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getPhoneCode());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Auth$AuthLogin();
            // Any non-null result marks the message initialized, because there are no required
            // fields to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Auth$AuthLogin other = (Auth$AuthLogin) arg1;
                // During a merge, a non-empty field in other replaces ours, and an empty one
                // leaves ours unchanged.
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                this.phoneCodeHash_ = visitor.visitString(!this.phoneCodeHash_.isEmpty(), this.phoneCodeHash_, !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                this.phoneCode_ = visitor.visitString(!this.phoneCode_.isEmpty(), this.phoneCode_, true ^ other.phoneCode_.isEmpty(), other.phoneCode_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 with the wire type in the low
                        // bits. 10 = 1<<3|2 is field 1 length-delimited, 18 is field 2 and 26 is
                        // field 3. A tag of 0 means end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Invalid UTF-8 throws. If a field number repeats, the last value
                            // wins.
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.phoneCodeHash_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.phoneCode_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions, with the partly filled
                        // message attached for callers that unwrap the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy double-checked init. The volatile PARSER lets other threads see a fully
                // built parser.
                if (PARSER == null) {
                    synchronized (Auth$AuthLogin.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
}
