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
 * Message with four string fields numbered 1 to 4. Each is "" when unset, and "" is never
 * serialized, so a blank value cannot be told apart from a missing one on the wire.
 */
public final class Auth$AuthLoginByToken extends GeneratedMessageLite<Auth$AuthLoginByToken, Auth$AuthLoginByToken.Builder> implements MessageLiteOrBuilder {
    /**
     * Immutable empty prototype. Every builder starts from it and copies it before the first
     * write.
     */
    private static final Auth$AuthLoginByToken DEFAULT_INSTANCE = new Auth$AuthLoginByToken();
    private static volatile Parser<Auth$AuthLoginByToken> PARSER = null;
    private String token_ = "";
    private String provider_ = "";
    private String firstname_ = "";
    private String lastname_ = "";

    private Auth$AuthLoginByToken() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Auth$AuthLoginByToken, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setToken(String value) {
            // The copy has to happen before mutation, otherwise the shared prototype or an earlier
            // built message would change too.
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public Builder setProvider(String value) {
            copyOnWrite();
            instance.setProvider(value);
            return this;
        }

        public Builder setFirstname(String value) {
            copyOnWrite();
            instance.setFirstname(value);
            return this;
        }

        public Builder setLastname(String value) {
            copyOnWrite();
            instance.setLastname(value);
            return this;
        }
    }

    public String getToken() {
        return this.token_;
    }

    private void setToken(String value) {
        // Null is refused with NullPointerException. Clear a field by setting "".
        Objects.requireNonNull(value);
        this.token_ = value;
    }

    public String getProvider() {
        return this.provider_;
    }

    private void setProvider(String value) {
        Objects.requireNonNull(value);
        this.provider_ = value;
    }

    public String getFirstname() {
        return this.firstname_;
    }

    private void setFirstname(String value) {
        Objects.requireNonNull(value);
        this.firstname_ = value;
    }

    public String getLastname() {
        return this.lastname_;
    }

    private void setLastname(String value) {
        Objects.requireNonNull(value);
        this.lastname_ = value;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Write order follows field numbers 1 to 4. Any change to these checks must be repeated in
        // getSerializedSize, or the precomputed length and the output will disagree.
        if (!this.token_.isEmpty()) {
            output.writeString(1, getToken());
        }
        if (!this.provider_.isEmpty()) {
            output.writeString(2, getProvider());
        }
        if (!this.firstname_.isEmpty()) {
            output.writeString(3, getFirstname());
        }
        if (!this.lastname_.isEmpty()) {
            output.writeString(4, getLastname());
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // The cached size is -1 until first computed and is never recomputed afterwards. Changing
        // a field after this point would leave it stale.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.token_.isEmpty()) {
            // Size is tag byte plus length varint plus UTF-8 length. For example, provider "abc"
            // gives 1 + 1 + 3 = 5 bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getToken());
        }
        if (!this.provider_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getProvider());
        }
        if (!this.firstname_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getFirstname());
        }
        if (!this.lastname_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getLastname());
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
                return new Auth$AuthLoginByToken();
            // Returning anything non-null reports the message as initialized, since no field is
            // required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Auth$AuthLoginByToken other = (Auth$AuthLoginByToken) arg1;
                // Merge rule: our value is replaced only when other holds a non-empty string.
                this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                this.provider_ = visitor.visitString(!this.provider_.isEmpty(), this.provider_, !other.provider_.isEmpty(), other.provider_);
                this.firstname_ = visitor.visitString(!this.firstname_.isEmpty(), this.firstname_, !other.firstname_.isEmpty(), other.firstname_);
                this.lastname_ = visitor.visitString(!this.lastname_.isEmpty(), this.lastname_, true ^ other.lastname_.isEmpty(), other.lastname_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are field number << 3 | wire type 2. So 10, 18, 26 and 34 are
                        // fields 1 to 4, and 0 ends the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Invalid UTF-8 throws. A repeated field number overwrites, so the
                            // last occurrence wins.
                            this.token_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.provider_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.firstname_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.lastname_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are wrapped in RuntimeException, carrying the partial message
                        // for callers that unwrap it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Checked twice, with the lock taken only on first use. Volatile makes the
                // published parser visible to all threads.
                if (PARSER == null) {
                    synchronized (Auth$AuthLoginByToken.class) {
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
        // Freezes the shared default when the class loads, before any builder can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
