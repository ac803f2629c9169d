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
 * Message carrying a single user at field number 2. No other field is written or read.
 */
public final class Contacts$ContactsUnblock extends
        GeneratedMessageLite<Contacts$ContactsUnblock, Contacts$ContactsUnblock.Builder> implements
        MessageLiteOrBuilder {
    private static final Contacts$ContactsUnblock DEFAULT_INSTANCE = new Contacts$ContactsUnblock();
    private static volatile Parser<Contacts$ContactsUnblock> PARSER;
    private CoreTypes$InputUser user_;

    private Contacts$ContactsUnblock() {
    }

    /**
     * The builder starts from the frozen default, so built messages are separate instances.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Never returns null, because an unset user reads as the default instance. Check user_
     * directly to tell unset from set-but-empty.
     */
    public CoreTypes$InputUser getUser() {
        CoreTypes$InputUser user = this.user_;
        return user == null ? CoreTypes$InputUser.getDefaultInstance()
                : user;
    }

    private void setUser(CoreTypes$InputUser user) {
        // Null is rejected, so setting the user can never return the field to unset.
        Objects.requireNonNull(user);
        this.user_ = user;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // This tests the field, not getUser(). An unset user writes nothing, while a set but empty
        // one writes 2 bytes: tag 18 and length 0.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(2, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Must use the same null check as writeTo so the cached size matches the bytes written.
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(2, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Contacts$ContactsUnblock();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no lists here to freeze.
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Contacts$ContactsUnblock> parser = PARSER;
                if (parser == null) {
                    synchronized (Contacts$ContactsUnblock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case VISIT:
                // In a merge, a user present on both sides is merged field by field, and one
                // present only in other is taken from it.
                this.user_ = ((GeneratedMessageLite.Visitor) obj).visitMessage(this.user_,
                        ((Contacts$ContactsUnblock) obj2).user_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 18) {
                            // Tag 18 is field 2, length-delimited. A repeated occurrence is merged
                            // into the user already read rather than replacing it, as the wire
                            // format requires for a single message field.
                            CoreTypes$InputUser current = this.user_;
                            CoreTypes$InputUser.Builder builder = current != null
                                    ? (CoreTypes$InputUser.Builder) current.toBuilder()
                                    : null;
                            CoreTypes$InputUser read = codedInputStream.readMessage(CoreTypes$InputUser.parser(), extensionRegistryLite);
                            this.user_ = read;
                            if (builder != null) {
                                builder.mergeFrom(read);
                                this.user_ = (CoreTypes$InputUser) builder.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Contacts$ContactsUnblock, Contacts$ContactsUnblock.Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(Contacts$ContactsUnblock.DEFAULT_INSTANCE);
        }

        public Builder setUser(CoreTypes$InputUser user) {
            // copyOnWrite runs first so that neither the shared default nor a message already
            // built is altered.
            copyOnWrite();
            ((Contacts$ContactsUnblock) this.instance).setUser(user);
            return this;
        }
    }
}
