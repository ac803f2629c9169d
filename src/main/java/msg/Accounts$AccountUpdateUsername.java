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

public final class Accounts$AccountUpdateUsername extends
        GeneratedMessageLite<Accounts$AccountUpdateUsername, Accounts$AccountUpdateUsername.Builder>
        implements
        MessageLiteOrBuilder {
    /**
     * Fields start at their defaults, 0 and "", which are never written, so an unset username
     * reads back as "".
     */
    private Accounts$AccountUpdateUsername() {
        username_ = "";
    }

    private String username_;

    /**
     * @return The username.
     */
    public String getUsername() {
        return username_;
    }

    /**
     * @param value
     *            The username to set.
     */
    private void setUsername(
            String value) {
        // Null is rejected; "" gives the default.
        Objects.requireNonNull(value);

        username_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!username_.isEmpty()) {
            output.writeString(1, getUsername());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Must test the same condition as writeTo, or the cached size would not match the bytes
        // written. Example: "bob" takes 1 tag byte, 1 length byte and 3 bytes, 5 in all.
        if (!username_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getUsername());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Accounts$AccountUpdateUsername.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Accounts$AccountUpdateUsername, Accounts$AccountUpdateUsername.Builder>
            implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value
         *            The username to set.
         * @return This builder for chaining.
         */
        public Accounts$AccountUpdateUsername.Builder setUsername(
                String value) {
            // Clones the instance before the first change, so the shared default or an already
            // built message is not altered.
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Accounts$AccountUpdateUsername();
            }
            case IS_INITIALIZED: {
                // Non-null means initialized; this message has no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Accounts$AccountUpdateUsername.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Accounts$AccountUpdateUsername other = (Accounts$AccountUpdateUsername) arg1;
                // On a merge, a non-empty username in other replaces this one; an empty one leaves
                // it unchanged.
                username_ = visitor.visitString(
                        !username_.isEmpty(), username_,
                        !other.username_.isEmpty(), other.username_);
                if (visitor == MergeFromVisitor.INSTANCE) {}
                return this;
            }
            // Reads tagged fields until the input ends. The case has no return, so it falls
            // through to GET_DEFAULT_INSTANCE once the loop stops.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                            // Input that is not valid UTF-8 throws here. A repeated field 1
                            // overwrites the earlier value.
                            case 10: {
                                username_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and dropped. skipField returns
                                // false on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // wrapped in a RuntimeException, carrying the partly read message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                                e.getMessage());
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so a thread that sees it non-null also sees it fully built.
                // The lock ensures only one is created.
                if (PARSER == null) {
                    synchronized (Accounts$AccountUpdateUsername.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Accounts$AccountUpdateUsername>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Accounts$AccountUpdateUsername DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Accounts$AccountUpdateUsername();
        // Frozen before any builder can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }



    private static volatile com.google.protobuf.Parser<Accounts$AccountUpdateUsername> PARSER;
}
