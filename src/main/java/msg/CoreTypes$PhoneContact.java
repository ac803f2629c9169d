package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.Objects;

/**
 * Proto3 message. A zero client ID or an empty name or phone is not written and reads back as the
 * default, so empty and unset look the same.
 */
public final class CoreTypes$PhoneContact extends
        GeneratedMessageLite<CoreTypes$PhoneContact, CoreTypes$PhoneContact.Builder> implements
        MessageLiteOrBuilder {
    private CoreTypes$PhoneContact() {
        // All strings start empty rather than null, because the serializing and merging code calls
        // isEmpty on each of them.
        firstName_ = "";
        lastName_ = "";
        phone_ = "";
    }

    private long clientID_;

    public long getClientID() {
        return clientID_;
    }

    private void setClientID(long value) {

        clientID_ = value;
    }

    private String firstName_;

    public String getFirstName() {
        return firstName_;
    }

    private void setFirstName(
            String value) {
        // Null throws NullPointerException. An empty string clears the name and drops it from the
        // wire.
        Objects.requireNonNull(value);

        firstName_ = value;
    }

    private String lastName_;

    public String getLastName() {
        return lastName_;
    }

    private void setLastName(
            String value) {
        Objects.requireNonNull(value);

        lastName_ = value;
    }

    private String phone_;

    public String getPhone() {
        return phone_;
    }

    private void setPhone(
            String value) {
        Objects.requireNonNull(value);

        phone_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Written in field order 1 to 4. Each condition here must match getSerializedSize, or the
        // cached size goes stale against the bytes written.
        if (clientID_ != 0L) {
            output.writeInt64(1, clientID_);
        }
        if (!firstName_.isEmpty()) {
            output.writeString(2, getFirstName());
        }
        if (!lastName_.isEmpty()) {
            output.writeString(3, getLastName());
        }
        if (!phone_.isEmpty()) {
            output.writeString(4, getPhone());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means the size is not yet computed; the result is cached after the first
        // call.
        if (size != -1) return size;

        size = 0;
        if (clientID_ != 0L) {
            // A negative client ID is sign-extended and takes 10 value bytes plus 1 tag byte.
            size += CodedOutputStream
                    .computeInt64Size(1, clientID_);
        }
        if (!firstName_.isEmpty()) {
            // For example, "Bob" costs 1 tag + 1 length + 3 bytes = 5. Strings of 128 UTF-8 bytes
            // or more need 2 length bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getFirstName());
        }
        if (!lastName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getLastName());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getPhone());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Each setter copies the shared instance before changing it, so messages already built stay
     * unchanged. Setters return this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CoreTypes$PhoneContact, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClientID(long value) {
            copyOnWrite();
            instance.setClientID(value);
            return this;
        }

        public Builder setFirstName(
                String value) {
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }

        public Builder setLastName(
                String value) {
            copyOnWrite();
            instance.setLastName(value);
            return this;
        }

        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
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
                return new CoreTypes$PhoneContact();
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
                CoreTypes$PhoneContact other = (CoreTypes$PhoneContact) arg1;
                // Each field merges on its own. For example, an other with only phone set replaces
                // the phone and keeps both names.
                clientID_ = visitor.visitLong(clientID_ != 0L, clientID_,
                        other.clientID_ != 0L, other.clientID_);
                firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                        !other.firstName_.isEmpty(), other.firstName_);
                lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                        !other.lastName_.isEmpty(), other.lastName_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // scalar fields only, nothing extra to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 varint. Tags 18, 26 and 34 are fields 2 to 4
                            // length-delimited, e.g. 34 = 4 << 3 | 2.
                            case 8:
                                clientID_ = input.readInt64();
                                break;
                            case 18:
                                // Invalid UTF-8 throws InvalidProtocolBufferException and aborts
                                // the whole parse.
                                firstName_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                lastName_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                phone_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. A false result, on an
                                // end-group tag, ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this lets the caller recover the fields read before the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through here. The parsed fields are in this
                // instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CoreTypes$PhoneContact> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so at most one parser is created.
                if (parser == null) {
                    synchronized (CoreTypes$PhoneContact.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CoreTypes$PhoneContact>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CoreTypes$PhoneContact DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoreTypes$PhoneContact();
        // Must stay unchanged, since newBuilder and the parser both start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$PhoneContact> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$PhoneContact> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
