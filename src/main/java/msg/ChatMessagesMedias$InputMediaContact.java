package msg;

import com.google.protobuf.ByteString;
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
 * Immutable contact payload with four proto3 string fields: phone (1), first name (2), last name
 * (3) and vCard (4). Instances change only through Builder or parsing, and an empty string means
 * the field is not set.
 */
public final class ChatMessagesMedias$InputMediaContact extends GeneratedMessageLite<ChatMessagesMedias$InputMediaContact, ChatMessagesMedias$InputMediaContact.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$InputMediaContact DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessagesMedias$InputMediaContact> PARSER;
    private String firstName_;
    private String lastName_;
    private String phone_;
    private String vCard_;

    static {
        // The shared default instance is frozen before any use, so newBuilder and the parser can
        // start from it without carrying over state.
        ChatMessagesMedias$InputMediaContact defaultInstance = new ChatMessagesMedias$InputMediaContact();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * All fields start as "" rather than null, so the getters never return null and the isEmpty
     * checks below need no null guard.
     */
    private ChatMessagesMedias$InputMediaContact() {
        String str = "";
        this.phone_ = str;
        this.firstName_ = str;
        this.lastName_ = str;
        this.vCard_ = str;
    }

    public String getPhone() {
        return this.phone_;
    }

    private void setPhone(String value) {
        // Null is rejected with NullPointerException; to clear the field, set "".
        Objects.requireNonNull(value);
        this.phone_ = value;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    private void setFirstName(String value) {
        Objects.requireNonNull(value);
        this.firstName_ = value;
    }

    public String getLastName() {
        return this.lastName_;
    }

    private void setLastName(String value) {
        Objects.requireNonNull(value);
        this.lastName_ = value;
    }

    public String getVCard() {
        return this.vCard_;
    }

    private void setVCard(String value) {
        Objects.requireNonNull(value);
        this.vCard_ = value;
    }

    /**
     * Empty strings are skipped, so an instance with all four fields empty serializes to zero
     * bytes. The field order and presence checks here must match getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.phone_.isEmpty()) {
            output.writeString(1, getPhone());
        }
        if (!this.firstName_.isEmpty()) {
            output.writeString(2, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            output.writeString(3, getLastName());
        }
        if (!this.vCard_.isEmpty()) {
            output.writeString(4, getVCard());
        }
    }

    public int getSerializedSize() {
        // -1 means not computed yet. Caching is sound because a built message no longer changes.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size;
        if (this.phone_.isEmpty()) {
            size = 0;
        } else {
            // For phone "abc" this is 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
            size = 0 + CodedOutputStream.computeStringSize(1, getPhone());
        }
        if (!this.firstName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getLastName());
        }
        if (!this.vCard_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getVCard());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessagesMedias$InputMediaContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ChatMessagesMedias$InputMediaContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$InputMediaContact();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatMessagesMedias$InputMediaContact other = (ChatMessagesMedias$InputMediaContact) arg1;
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                this.vCard_ = visitor.visitString(!this.vCard_.isEmpty(), this.vCard_, !other.vCard_.isEmpty(), other.vCard_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by 3, plus wire type 2
                        // (length-delimited). So 10 = 1<<3|2 is phone, 18 is field 2, 26 is field
                        // 3 and 34 is field 4. Tag 0 means end of input. A field that appears
                        // twice keeps the later value.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Invalid UTF-8 makes this read throw InvalidProtocolBufferException,
                            // which the catch below handles.
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.firstName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.lastName_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.vCard_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception. It is wrapped in
                        // RuntimeException because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // Other I/O failures are turned into InvalidProtocolBufferException, so
                        // only one exception type is wrapped and thrown.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy creation with a double check. PARSER is volatile, so a thread that sees it
                // non-null also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$InputMediaContact.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatMessagesMedias$InputMediaContact, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$InputMediaContact.DEFAULT_INSTANCE);
        }

        public Builder setPhone(String value) {
            // copyOnWrite runs first so that the shared default instance, or a message already
            // built from this builder, is never modified.
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaContact) this.instance).setPhone(value);
            return this;
        }

        public Builder setFirstName(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaContact) this.instance).setFirstName(value);
            return this;
        }

        public Builder setLastName(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaContact) this.instance).setLastName(value);
            return this;
        }

        public Builder setVCard(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaContact) this.instance).setVCard(value);
            return this;
        }
    }
}
