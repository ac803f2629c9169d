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
 * Request message with three string fields and one nested password message. Callers can change it
 * only through Builder, because the field setters are private.
 */
public final class Accounts$AccountChangePhone extends
        GeneratedMessageLite<
                Accounts$AccountChangePhone, Accounts$AccountChangePhone.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never see null. password_ stays null, which means unset.
     */
    private Accounts$AccountChangePhone() {
        phone_ = "";
        phoneCodeHash_ = "";
        phoneCode_ = "";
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
        // Null is rejected. An empty string is the value that stands for an unset field.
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are not written, so an empty value and an absent field parse back the
        // same.
        if (!phone_.isEmpty()) {
            output.writeString(1, getPhone());
        }
        if (!phoneCodeHash_.isEmpty()) {
            output.writeString(2, getPhoneCodeHash());
        }
        if (!phoneCode_.isEmpty()) {
            output.writeString(3, getPhoneCode());
        }
        // This tests the field, not the getter. A password that was set, even an empty one, is
        // written as a message, while an unset one is left out.
        if (password_ != null) {
            output.writeMessage(4, getPassword());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cache stays correct only while fields do not
        // change after the first call, and Builder setters call copyOnWrite before changing
        // anything.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!phone_.isEmpty()) {
            // Example: phone "abc" costs 1 tag byte + 1 length byte + 3 = 5 bytes.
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
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Starts from the shared empty instance. copyOnWrite in each Builder setter copies it
        // before the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$AccountChangePhone, Builder> implements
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
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Accounts$AccountChangePhone();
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
                Accounts$AccountChangePhone other = (Accounts$AccountChangePhone) arg1;
                // A string counts as present only when non-empty, so an empty value in other is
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
                                // skipField returns false on an end-group tag, which also ends
                                // this message. Unknown fields are skipped and not kept, so
                                // writing the message again loses them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // The tag is the field number shifted left by 3, OR'd with wire type 2
                            // (length-delimited): 1<<3|2 = 10, and likewise 18, 26 and 34 for
                            // fields 2 to 4.
                            case 10: {
                                // Bytes that are not valid UTF-8 fail with
                                // InvalidProtocolBufferException. A later copy of the same field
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
                            // earlier one instead of replacing it.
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
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the fields parsed so far to the exception. The RuntimeException
                        // wrap is needed because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures are reported as a protocol error carrying the same
                        // message.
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
                // The parser is created lazily, once, under the class lock. PARSER is volatile so
                // a thread that skips the lock still sees a fully built parser.
                if (PARSER == null) {
                    synchronized (Accounts$AccountChangePhone.class) {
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


    private static final Accounts$AccountChangePhone DEFAULT_INSTANCE;

    static {
        // This must run before any newBuilder or parse call, since both start from
        // DEFAULT_INSTANCE.
        Accounts$AccountChangePhone defaultInstance = new Accounts$AccountChangePhone();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Accounts$AccountChangePhone> PARSER;
}
