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
 * Registration message with six string fields (numbers 1 to 6). An empty string counts as absent
 * and is never written.
 */
public final class Auth$AuthRegister extends
        GeneratedMessageLite<Auth$AuthRegister,
                Auth$AuthRegister.Builder> implements
        MessageLiteOrBuilder {
    private Auth$AuthRegister() {
        // All strings start as "" so isEmpty checks never meet null. The setters keep this by
        // rejecting null.
        phone_ = "";
        firstName_ = "";
        lastName_ = "";
        phoneCode_ = "";
        phoneCodeHash_ = "";
        langCode_ = "";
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
        // Rejecting null keeps the non-null invariant that writeTo, getSerializedSize and VISIT
        // rely on.
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }


    private String firstName_;

    /**
     * <pre>
     *  First Name
     * </pre>
     */
    public String getFirstName() {
        return firstName_;
    }

    /**
     * <pre>
     *  First Name
     * </pre>
     */
    private void setFirstName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        firstName_ = value;
    }


    private String lastName_;

    /**
     * <pre>
     *  Last Name
     * </pre>
     */
    public String getLastName() {
        return lastName_;
    }

    /**
     * <pre>
     *  Last Name
     * </pre>
     */
    private void setLastName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        lastName_ = value;
    }


    private String phoneCode_;

    /**
     * <pre>
     *  Phone Code
     * </pre>
     */
    public String getPhoneCode() {
        return phoneCode_;
    }

    /**
     * <pre>
     *  Phone Code
     * </pre>
     */
    private void setPhoneCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneCode_ = value;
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


    private String langCode_;

    /**
     * <pre>
     *  User Language Code
     * </pre>
     */
    public String getLangCode() {
        return langCode_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field order. Empty strings are skipped, so an all-empty
        // message serializes to zero bytes.
        if (!phone_.isEmpty()) {
            output.writeString(1, getPhone());
        }
        if (!firstName_.isEmpty()) {
            output.writeString(2, getFirstName());
        }
        if (!lastName_.isEmpty()) {
            output.writeString(3, getLastName());
        }
        if (!phoneCode_.isEmpty()) {
            output.writeString(4, getPhoneCode());
        }
        if (!phoneCodeHash_.isEmpty()) {
            output.writeString(5, getPhoneCodeHash());
        }
        if (!langCode_.isEmpty()) {
            output.writeString(6, getLangCode());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Once cached the value is reused, so each condition must match
        // writeTo.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!phone_.isEmpty()) {
            // Tag byte, length varint, then UTF-8 bytes: a 12-character ASCII phone gives 1 + 1 +
            // 12 = 14 bytes.
            size += CodedOutputStream.computeStringSize(1, getPhone());
        }
        if (!firstName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getFirstName());
        }
        if (!lastName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getLastName());
        }
        if (!phoneCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getPhoneCode());
        }
        if (!phoneCodeHash_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getPhoneCodeHash());
        }
        if (!langCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getLangCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Auth$AuthRegister.Builder newBuilder() {
        // Every builder starts from the frozen default values.
        return DEFAULT_INSTANCE.toBuilder();
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Auth$AuthRegister();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so any non-null result reports the message as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only immutable strings are held, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Auth$AuthRegister other = (Auth$AuthRegister) arg1;
                // A string on either side counts as set only when it is non-empty.
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                        !other.firstName_.isEmpty(), other.firstName_);
                lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                        !other.lastName_.isEmpty(), other.lastName_);
                phoneCode_ = visitor.visitString(!phoneCode_.isEmpty(), phoneCode_,
                        !other.phoneCode_.isEmpty(), other.phoneCode_);
                phoneCodeHash_ = visitor.visitString(!phoneCodeHash_.isEmpty(), phoneCodeHash_,
                        !other.phoneCodeHash_.isEmpty(), other.phoneCodeHash_);
                langCode_ = visitor.visitString(!langCode_.isEmpty(), langCode_,
                        !other.langCode_.isEmpty(), other.langCode_);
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
                        // Tag = (field number << 3) | 2 for these length-delimited strings: 10 is
                        // field 1, 42 is field 5, and 50 is field 6.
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
                                // Invalid UTF-8 throws InvalidProtocolBufferException rather than
                                // storing a mangled string.
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                firstName_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                lastName_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                phoneCode_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                phoneCodeHash_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                langCode_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is attached so callers can see what was read
                    // before the failure.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped the same way, so callers unwrap only one
                    // exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no break, so a finished parse falls through here and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile PARSER makes a non-null read see a fully
                // built parser.
                if (PARSER == null) {
                    synchronized (Auth$AuthRegister.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Auth$AuthRegister>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Auth$AuthRegister DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Auth$AuthRegister();
        // The default is frozen before any builder or parser can copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Auth$AuthRegister> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Auth$AuthRegister, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *  Phone Number
         * </pre>
         */
        public Auth$AuthRegister.Builder setPhone(
                String value) {
            // Copies the message first, so neither the shared default nor a message already
            // returned by build is changed. A null value then throws NullPointerException.
            copyOnWrite();
            ((Auth$AuthRegister) instance).setPhone(value);
            return this;
        }


        /**
         * <pre>
         *  First Name
         * </pre>
         */
        public Auth$AuthRegister.Builder setFirstName(
                String value) {
            copyOnWrite();
            ((Auth$AuthRegister) instance).setFirstName(value);
            return this;
        }


        /**
         * <pre>
         *  Last Name
         * </pre>
         */
        public Auth$AuthRegister.Builder setLastName(
                String value) {
            copyOnWrite();
            ((Auth$AuthRegister) instance).setLastName(value);
            return this;
        }


        /**
         * <pre>
         *  Phone Code
         * </pre>
         */
        public Auth$AuthRegister.Builder setPhoneCode(
                String value) {
            copyOnWrite();
            ((Auth$AuthRegister) instance).setPhoneCode(value);
            return this;
        }


        /**
         * <pre>
         *  Phone Number Code Hash
         * </pre>
         */
        public Auth$AuthRegister.Builder setPhoneCodeHash(
                String value) {
            copyOnWrite();
            ((Auth$AuthRegister) instance).setPhoneCodeHash(value);
            return this;
        }

    }
}
