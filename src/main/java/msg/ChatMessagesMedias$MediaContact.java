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

/**
 * Immutable protobuf-lite message with four string fields: phone (1), firstName (2), lastName (3)
 * and vCard (4).
 */
public final class ChatMessagesMedias$MediaContact extends GeneratedMessageLite<ChatMessagesMedias$MediaContact, ChatMessagesMedias$MediaContact.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$MediaContact DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessagesMedias$MediaContact> PARSER = null;
    private String phone_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String vCard_ = "";

    static {
        ChatMessagesMedias$MediaContact defaultInstance = new ChatMessagesMedias$MediaContact();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ChatMessagesMedias$MediaContact() {
        super();
    }

    public String getVCard() {
        return this.vCard_;
    }

    public String getPhone() {
        return this.phone_;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // All fields are strings, which are immutable, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatMessagesMedias$MediaContact other = (ChatMessagesMedias$MediaContact) arg1;
                // When merging, this value is kept unless the other string is non-empty, so an
                // empty string never clears a field.
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                this.vCard_ = visitor.visitString(!this.vCard_.isEmpty(), this.vCard_, !other.vCard_.isEmpty(), other.vCard_);

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while(!done) {
                    try {
                        // Tags encode field number and wire type: 10 = phone, 18 = firstName, 26 = lastName, 34 = vCard
                        int tag = input.readTag();
                        if(tag != 0) {
                            // 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire
                            // type 2. For example, 18 = (2 << 3) | 2.
                            if(tag != 10) {
                                if(tag != 18) {
                                    if(tag != 26) {
                                        if(tag != 34) {
                                            // Unknown fields are skipped and dropped. A false
                                            // result means an end-group tag, which ends this
                                            // message.
                                            if(input.skipField(tag)) {
                                                continue;
                                            }

                                            done = true;
                                        }
                                        else {
                                            this.vCard_ = input.readStringRequireUtf8();
                                        }
                                    }
                                    else {
                                        this.lastName_ = input.readStringRequireUtf8();
                                    }
                                }
                                else {
                                    this.firstName_ = input.readStringRequireUtf8();
                                }
                            }
                            else {
                                // Invalid UTF-8 fails the parse. If a tag repeats, the last value
                                // wins.
                                this.phone_ = input.readStringRequireUtf8();
                            }
                        }
                        else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }

                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessagesMedias$MediaContact();
            }
            case GET_PARSER: {
                if(PARSER == null) {
                    synchronized(ChatMessagesMedias$MediaContact.class) {
                        if(PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        // GET_DEFAULT_INSTANCE and a finished stream merge return DEFAULT_INSTANCE. The merge
        // result itself is left in this instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are the default and are not written, so empty and unset read back the
        // same.
        if(!this.phone_.isEmpty()) {
            output.writeString(1, this.getPhone());
        }

        if(!this.firstName_.isEmpty()) {
            output.writeString(2, this.getFirstName());
        }

        if(!this.lastName_.isEmpty()) {
            output.writeString(3, this.getLastName());
        }

        if(!this.vCard_.isEmpty()) {
            output.writeString(4, this.getVCard());
        }
    }

    public String getLastName() {
        return this.lastName_;
    }

    public static ChatMessagesMedias$MediaContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is reused afterwards.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if(!this.phone_.isEmpty()) {
            // The size is the tag byte, the length varint and the UTF-8 bytes. For example, "555"
            // costs 1 + 1 + 3 = 5 bytes, and each non-ASCII character adds more than one byte.
            int fieldSize = CodedOutputStream.computeStringSize(1, this.getPhone());
            size += fieldSize;
        }

        if(!this.firstName_.isEmpty()) {
            int fieldSize = CodedOutputStream.computeStringSize(2, this.getFirstName());
            size += fieldSize;
        }

        if(!this.lastName_.isEmpty()) {
            int fieldSize = CodedOutputStream.computeStringSize(3, this.getLastName());
            size += fieldSize;
        }

        if(!this.vCard_.isEmpty()) {
            int fieldSize = CodedOutputStream.computeStringSize(4, this.getVCard());
            size += fieldSize;
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The builder starts from the frozen default instance and copies it before any change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$MediaContact, ChatMessagesMedias$MediaContact.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$MediaContact.DEFAULT_INSTANCE);
        }
    }
}
