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
 * Request message holding a single string field, username.
 */
public final class Accounts$AccountCheckUsername extends
        GeneratedMessageLite<
                Accounts$AccountCheckUsername, Accounts$AccountCheckUsername.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Starting at "" rather than null keeps the isEmpty checks from failing. An empty username
     * means unset.
     */
    private Accounts$AccountCheckUsername() {
        username_ = "";
    }

    private String username_;

    /**
     * <code>string username = 1;</code>
     */
    public String getUsername() {
        return username_;
    }

    /**
     * <code>string username = 1;</code>
     */
    private void setUsername(
            String value) {
        // Null is rejected. Pass "" to leave the field unset.
        if (value == null) {
            throw new NullPointerException();
        }

        username_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty username is not written at all, so it parses back as "", the same as an absent
        // field.
        if (!username_.isEmpty()) {
            output.writeString(1, getUsername());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache holds because Builder setters call copyOnWrite
        // before changing anything. Example: username "bob" costs 1 tag byte + 1 length byte + 3 =
        // 5 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!username_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getUsername());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Starts from the shared empty instance, which the first Builder setter copies before
        // writing.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$AccountCheckUsername, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string username = 1;</code>
         */
        public Builder setUsername(
                String value) {
            copyOnWrite();
            instance.setUsername(value);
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
                return new Accounts$AccountCheckUsername();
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
                Accounts$AccountCheckUsername other = (Accounts$AccountCheckUsername) arg1;
                // Non-empty is the presence test, so an empty username in other is treated as
                // unset.
                username_ = visitor.visitString(
                        !username_.isEmpty(), username_,
                        !other.username_.isEmpty(), other.username_);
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
                                // Unknown fields are skipped and discarded. A false result from
                                // skipField (an end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = field 1 << 3 | wire type 2. Invalid UTF-8 fails the parse, and
                            // a repeated field 1 overwrites the earlier value.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                username_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial result for the caller. The wrap is needed because
                        // dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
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
                // Created lazily, once, under the class lock. Because PARSER is volatile, an
                // unlocked first read sees a complete parser.
                if (PARSER == null) {
                    synchronized (Accounts$AccountCheckUsername.class) {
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


    private static final Accounts$AccountCheckUsername DEFAULT_INSTANCE;

    static {
        // Must be set before newBuilder, Builder or the parser are used, since all of them start
        // from DEFAULT_INSTANCE.
        Accounts$AccountCheckUsername defaultInstance = new Accounts$AccountCheckUsername();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Accounts$AccountCheckUsername> PARSER;
}
