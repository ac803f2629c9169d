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
 * Request with three string fields (numbers 1 to 3). An empty string counts as absent and is never
 * written.
 */
public final class Auth$AuthResendCode extends
        GeneratedMessageLite<Auth$AuthResendCode,
                Auth$AuthResendCode.Builder> implements
        MessageLiteOrBuilder {
    private Auth$AuthResendCode() {
        // Strings start as "" so isEmpty checks never meet null. The setters keep this by
        // rejecting null.
        phone_ = "";
        phoneCodeHash_ = "";
        appHash_ = "";
    }

    private String phone_;

    /**
     * <pre>
     *  Phone Number
     * </pre>
     */
    public String getPhone() {
        return phone_;
    }

    /**
     * <pre>
     *  Phone Number
     * </pre>
     */
    private void setPhone(
            String value) {
        // Rejecting null keeps the non-null invariant that serialization and VISIT rely on.
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }


    private String phoneCodeHash_;

    /**
     * <pre>
     *  Phone Number Code Hash
     * </pre>
     */
    public String getPhoneCodeHash() {
        return phoneCodeHash_;
    }

    /**
     * <pre>
     *  Phone Number Code Hash
     * </pre>
     */
    private void setPhoneCodeHash(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneCodeHash_ = value;
    }


    private String appHash_;

    /**
     * <pre>
     *  App Hash
     * </pre>
     */
    public String getAppHash() {
        return appHash_;
    }

    /**
     * <pre>
     *  App Hash
     * </pre>
     */
    private void setAppHash(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appHash_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field order. Empty fields are skipped, so an all-empty
        // message serializes to zero bytes.
        if (!phone_.isEmpty()) {
            output.writeString(1, getPhone());
        }
        if (!phoneCodeHash_.isEmpty()) {
            output.writeString(2, getPhoneCodeHash());
        }
        if (!appHash_.isEmpty()) {
            output.writeString(3, getAppHash());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached value is reused, so these conditions must match
        // writeTo.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!phone_.isEmpty()) {
            // Tag byte, length varint, then UTF-8 bytes: an 11-byte phone gives 1 + 1 + 11 = 13
            // bytes.
            size += CodedOutputStream.computeStringSize(1, getPhone());
        }
        if (!phoneCodeHash_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getPhoneCodeHash());
        }
        if (!appHash_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getAppHash());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Auth$AuthResendCode.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Auth$AuthResendCode();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so any non-null result reports the message as
                // initialized.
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
                Auth$AuthResendCode other = (Auth$AuthResendCode) arg1;
                // A string on either side counts as set only when it is non-empty.
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                phoneCodeHash_ = visitor.visitString(!phoneCodeHash_.isEmpty(), phoneCodeHash_,
                        !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                appHash_ = visitor.visitString(!appHash_.isEmpty(), appHash_,
                        !other.appHash_.isEmpty(), other.appHash_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads fields by wire tag until end of input or an unskippable tag.
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag = (field number << 3) | 2: 10, 18 and 26 are fields 1, 2 and 3 as
                        // length-delimited strings.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded. skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException instead of
                                // storing a mangled string.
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

                                appHash_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message rides on the exception. I/O errors below are rewrapped
                    // the same way, so callers unwrap one type.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // With no break above, a finished parse falls through and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a non-null read sees a fully
                // built parser.
                if (PARSER == null) {
                    synchronized (Auth$AuthResendCode.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Auth$AuthResendCode>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Auth$AuthResendCode DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Auth$AuthResendCode();
        // The default is frozen before builders or parsers copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Auth$AuthResendCode> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Auth$AuthResendCode, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *  Phone Number
         * </pre>
         */
        public Auth$AuthResendCode.Builder setPhone(
                String value) {
            // Copies first, so the shared default or a message already returned by build is not
            // changed. A null value then throws NullPointerException.
            copyOnWrite();
            ((Auth$AuthResendCode) instance).setPhone(value);
            return this;
        }


        /**
         * <pre>
         *  Phone Number Code Hash
         * </pre>
         */
        public Auth$AuthResendCode.Builder setPhoneCodeHash(
                String value) {
            copyOnWrite();
            ((Auth$AuthResendCode) instance).setPhoneCodeHash(value);
            return this;
        }


        /**
         * <pre>
         *  App Hash
         * </pre>
         */
        public Auth$AuthResendCode.Builder setAppHash(
                String value) {
            copyOnWrite();
            ((Auth$AuthResendCode) instance).setAppHash(value);
            return this;
        }

    }
}
