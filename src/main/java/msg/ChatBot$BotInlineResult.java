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
 * One result of an inline bot query. The strings and the enum follow proto3 defaults and are
 * skipped when empty or zero. thumb and message use null for absent and are written whenever they
 * are set, even if their contents are empty.
 */
public final class ChatBot$BotInlineResult extends GeneratedMessageLite<ChatBot$BotInlineResult, ChatBot$BotInlineResult.Builder> implements MessageLiteOrBuilder {
    private static final ChatBot$BotInlineResult DEFAULT_INSTANCE = new ChatBot$BotInlineResult();
    private static volatile Parser<ChatBot$BotInlineResult> PARSER;
    private ChatBot$BotInlineMessage message_;
    private String iD_ = "";
    private String description_ = "";
    private String title_ = "";
    private ChatMessagesMedias$MediaWebDocument thumb_;
    private int type_;
    private String url_ = "";

    private ChatBot$BotInlineResult() {
    }

    public String getID() {
        return this.iD_;
    }

    public CoreTypes$MediaType getType() {
        // The raw number stays in type_, so a value this build does not know reads as UNRECOGNIZED
        // but is written back unchanged.
        CoreTypes$MediaType type = CoreTypes$MediaType.forNumber(this.type_);
        return type == null ? CoreTypes$MediaType.UNRECOGNIZED : type;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getDescription() {
        return this.description_;
    }

    public String getUrl() {
        return this.url_;
    }

    public ChatMessagesMedias$MediaWebDocument getThumb() {
        ChatMessagesMedias$MediaWebDocument thumb = this.thumb_;
        // This never returns null, so it cannot be used to test presence. That is why writeTo and
        // getSerializedSize check thumb_ directly.
        return thumb == null ? ChatMessagesMedias$MediaWebDocument.getDefaultInstance() : thumb;
    }

    public ChatBot$BotInlineMessage getMessage() {
        ChatBot$BotInlineMessage message = this.message_;
        // As with getThumb, an absent message reads as the shared default instance.
        return message == null ? ChatBot$BotInlineMessage.getDefaultInstance() : message;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.iD_.isEmpty()) {
            codedOutputStream.writeString(1, getID());
        }
        // The enum is written only when it differs from MediaTypeEmpty's number.
        if (this.type_ != CoreTypes$MediaType.MediaTypeEmpty.getNumber()) {
            codedOutputStream.writeEnum(2, this.type_);
        }
        if (!this.title_.isEmpty()) {
            codedOutputStream.writeString(3, getTitle());
        }
        if (!this.description_.isEmpty()) {
            codedOutputStream.writeString(4, getDescription());
        }
        if (!this.url_.isEmpty()) {
            codedOutputStream.writeString(5, getUrl());
        }
        if (this.thumb_ != null) {
            codedOutputStream.writeMessage(6, getThumb());
        }
        if (this.message_ != null) {
            codedOutputStream.writeMessage(7, getMessage());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The result is cached, so the fields must not change after the
        // first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // These terms must mirror writeTo exactly, including the null checks on thumb_ and
        // message_.
        if (!this.iD_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getID());
        }
        if (this.type_ != CoreTypes$MediaType.MediaTypeEmpty.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.type_);
        }
        if (!this.title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getTitle());
        }
        if (!this.description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDescription());
        }
        if (!this.url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getUrl());
        }
        if (this.thumb_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getThumb());
        }
        if (this.message_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getMessage());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatBot$BotInlineResult();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated fields, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatBot$BotInlineResult other = (ChatBot$BotInlineResult) arg1;
                this.iD_ = visitor.visitString(!this.iD_.isEmpty(), this.iD_, !other.iD_.isEmpty(), other.iD_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                // Submessages are combined by the visitor itself rather than through an emptiness
                // test like the one used for the scalars.
                this.thumb_ = (ChatMessagesMedias$MediaWebDocument) visitor.visitMessage(this.thumb_, other.thumb_);
                this.message_ = (ChatBot$BotInlineMessage) visitor.visitMessage(this.message_, other.message_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of input; unknown fields are skipped until skipField reports an end group
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // 10 is field 1, length-delimited. 16 is field 2 as a varint (2<<3|0).
                            // 26, 34, 42, 50 and 58 are fields 3 to 7, each length-delimited.
                            this.iD_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 16) {
                            this.type_ = codedInputStream.readEnum();
                        } else if (readTag == 26) {
                            this.title_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 34) {
                            this.description_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 42) {
                            this.url_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 50) {
                            // A second occurrence of field 6 merges into the thumb already read
                            // instead of replacing it, as protobuf requires for embedded messages.
                            // A null builder means this is the first occurrence.
                            ChatMessagesMedias$MediaWebDocument.Builder thumbBuilder = this.thumb_ != null ? (ChatMessagesMedias$MediaWebDocument.Builder) this.thumb_.toBuilder() : null;
                            this.thumb_ = (ChatMessagesMedias$MediaWebDocument) codedInputStream.readMessage(ChatMessagesMedias$MediaWebDocument.parser(), extensionRegistryLite);
                            if (thumbBuilder != null) {
                                thumbBuilder.mergeFrom(this.thumb_);
                                this.thumb_ = (ChatMessagesMedias$MediaWebDocument) thumbBuilder.buildPartial();
                            }
                        } else if (readTag == 58) {
                            // Same merge rule for field 7: later bytes overlay the message read
                            // earlier.
                            ChatBot$BotInlineMessage.Builder messageBuilder = this.message_ != null ? (ChatBot$BotInlineMessage.Builder) this.message_.toBuilder() : null;
                            this.message_ = (ChatBot$BotInlineMessage) codedInputStream.readMessage(ChatBot$BotInlineMessage.parser(), extensionRegistryLite);
                            if (messageBuilder != null) {
                                messageBuilder.mergeFrom(this.message_);
                                this.message_ = (ChatBot$BotInlineMessage) messageBuilder.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly filled result.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking; the volatile PARSER ensures only a fully built parser is
                // seen.
                if (PARSER == null) {
                    synchronized (ChatBot$BotInlineResult.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatBot$BotInlineResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatBot$BotInlineResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatBot$BotInlineResult.DEFAULT_INSTANCE);
        }
    }

    static {
        // The shared default is frozen at class load, so getThumb and getMessage fallbacks in
        // other results cannot be modified.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
