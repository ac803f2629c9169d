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
 * Request message with four string fields, phone, phone_code_hash, phone_code and reason, plus one
 * nested password message. Callers change it only through Builder, because the setters are
 * private.
 */
public final class Accounts$AccountDelete extends
        GeneratedMessageLite<
                Accounts$AccountDelete, Accounts$AccountDelete.Builder> implements
        MessageLiteOrBuilder {
    /**
     * All strings start as "" so every isEmpty check is safe. password_ stays null, which means
     * unset.
     */
    private Accounts$AccountDelete() {
        phone_ = "";
        phoneCodeHash_ = "";
        phoneCode_ = "";
        reason_ = "";
    }

    private String phone_;

    /**
     * <code>string phone = 1;</code>
     */
    public String getPhone() {
        return phone_;
    }

    /**
     * <code>string phone = 1;</code>
     */
    private void setPhone(
            String value) {
        // Null is rejected. An empty string stands for an unset field.
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }

    private String phoneCodeHash_;

    /**
     * <code>string phone_code_hash = 2;</code>
     */
    public String getPhoneCodeHash() {
        return phoneCodeHash_;
    }

    /**
     * <code>string phone_code_hash = 2;</code>
     */
    private void setPhoneCodeHash(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneCodeHash_ = value;
    }

    private String phoneCode_;

    /**
     * <code>string phone_code = 3;</code>
     */
    public String getPhoneCode() {
        return phoneCode_;
    }

    /**
     * <code>string phone_code = 3;</code>
     */
    private void setPhoneCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneCode_ = value;
    }

    private CoreTypes$InputPassword password_;

    /**
     * <code>InputPassword password = 4;</code>
     */
    public CoreTypes$InputPassword getPassword() {
        // Never returns null: an unset password reads as the shared default instance.
        return password_ == null ? CoreTypes$InputPassword.getDefaultInstance() : password_;
    }

    /**
     * <code>InputPassword password = 4;</code>
     */
    private void setPassword(CoreTypes$InputPassword value) {
        if (value == null) {
            throw new NullPointerException();
        }
        password_ = value;
    }

    private String reason_;

    /**
     * <code>string reason = 5;</code>
     */
    public String getReason() {
        return reason_;
    }

    /**
     * <code>string reason = 5;</code>
     */
    private void setReason(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        reason_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and empty strings are left out, so "" and
        // absent parse back the same.
        if (!phone_.isEmpty()) {
            output.writeString(1, getPhone());
        }
        if (!phoneCodeHash_.isEmpty()) {
            output.writeString(2, getPhoneCodeHash());
        }
        if (!phoneCode_.isEmpty()) {
            output.writeString(3, getPhoneCode());
        }
        // This checks the field, not the getter. A password that was set, even an empty one, is
        // written, while an unset one is omitted.
        if (password_ != null) {
            output.writeMessage(4, getPassword());
        }
        if (!reason_.isEmpty()) {
            output.writeString(5, getReason());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value stays valid because Builder
        // setters copy via copyOnWrite before writing.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getPhone());
        }
        if (!phoneCodeHash_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
        }
        if (!phoneCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getPhoneCode());
        }
        if (password_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getPassword());
        }
        if (!reason_.isEmpty()) {
            // Example: reason "moved" costs 1 tag byte + 1 length byte + 5 = 7 bytes.
            size += CodedOutputStream.computeStringSize(5, getReason());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Starts from the shared empty instance. The first Builder setter copies it before any
        // change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$AccountDelete, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string phone = 1;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        /**
         * <code>string phone_code_hash = 2;</code>
         */
        public Builder setPhoneCodeHash(
                String value) {
            copyOnWrite();
            instance.setPhoneCodeHash(value);
            return this;
        }

        /**
         * <code>string phone_code = 3;</code>
         */
        public Builder setPhoneCode(
                String value) {
            copyOnWrite();
            instance.setPhoneCode(value);
            return this;
        }

        /**
         * <code>InputPassword password = 4;</code>
         */
        public Builder setPassword(CoreTypes$InputPassword value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <code>string reason = 5;</code>
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Accounts$AccountDelete();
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
                Visitor visitor = (Visitor) arg0;
                Accounts$AccountDelete other = (Accounts$AccountDelete) arg1;
                // Strings count as present only when non-empty, so an empty value in other is
                // treated as unset.
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                phoneCodeHash_ = visitor.visitString(
                        !phoneCodeHash_.isEmpty(), phoneCodeHash_,
                        !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                phoneCode_ = visitor.visitString(
                        !phoneCode_.isEmpty(), phoneCode_,
                        !other.phoneCode_.isEmpty(), other.phoneCode_);
                password_ = visitor.visitMessage(password_, other.password_);
                reason_ = visitor.visitString(
                        !reason_.isEmpty(), reason_,
                        !other.reason_.isEmpty(), other.reason_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // message too. Unknown fields are discarded, so writing the
                                // message again drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // The tag is the field number shifted left by 3, OR'd with wire type
                            // 2: 1<<3|2 = 10, then 18, 26, 34 and 42 for fields 2 to 5.
                            case 10: {
                                // Invalid UTF-8 fails the parse. A repeated string field
                                // overwrites the earlier value.
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                phoneCodeHash_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                phoneCode_ = s;
                                break;
                            }

                            // If field 4 occurs more than once, each later copy is merged into the
                            // earlier password rather than replacing it.
                            case 34: {
                                CoreTypes$InputPassword.Builder subBuilder = null;
                                if (password_ != null) {
                                    subBuilder = password_.toBuilder();
                                }
                                password_ = input.readMessage(CoreTypes$InputPassword.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(password_);
                                    password_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 42 = field 5 << 3 | wire type 2.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                reason_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the fields parsed so far. The RuntimeException wrap is needed
                        // because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures become a protocol error with the same message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // falls through: a finished merge returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Created lazily, once, under the class lock. PARSER is volatile so an unlocked
                // read never sees a half-built parser.
                if (PARSER == null) {
                    synchronized (Accounts$AccountDelete.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Accounts$AccountDelete DEFAULT_INSTANCE;

    static {
        // This must run before newBuilder or any parse, since both start from DEFAULT_INSTANCE.
        Accounts$AccountDelete defaultInstance = new Accounts$AccountDelete();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Accounts$AccountDelete> PARSER;
}
