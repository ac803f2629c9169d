package msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Inline bot message content. Proto3 rules apply: a zero number, empty string or empty byte string
 * is never written, so it reads back the same as an absent field. Any field added here must be
 * handled in writeTo, getSerializedSize, VISIT and MERGE_FROM_STREAM alike.
 */
public final class ChatBot$BotInlineMessage extends GeneratedMessageLite<ChatBot$BotInlineMessage, ChatBot$BotInlineMessage.Builder> implements MessageLiteOrBuilder {
    private static final ChatBot$BotInlineMessage DEFAULT_INSTANCE = new ChatBot$BotInlineMessage();
    private static volatile Parser<ChatBot$BotInlineMessage> PARSER;
    private String body_ = "";
    private int bitField0_;
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = GeneratedMessageLite.emptyProtobufList();
    private ByteString mediaData_ = ByteString.EMPTY;
    private long replyMarkup_;
    private ByteString replyMarkupData_ = ByteString.EMPTY;
    private long replyTo_;

    private ChatBot$BotInlineMessage() {
    }

    public ByteString getMediaData() {
        return this.mediaData_;
    }

    public String getBody() {
        return this.body_;
    }

    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }

    public long getReplyTo() {
        return this.replyTo_;
    }

    public long getReplyMarkup() {
        return this.replyMarkup_;
    }

    public ByteString getReplyMarkupData() {
        return this.replyMarkupData_;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.mediaData_.isEmpty()) {
            codedOutputStream.writeBytes(1, this.mediaData_);
        }
        if (!this.body_.isEmpty()) {
            codedOutputStream.writeString(10, getBody());
        }
        // Each entity is written as its own field 11 record, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.entities_.size(); i++) {
            codedOutputStream.writeMessage(11, this.entities_.get(i));
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            codedOutputStream.writeInt64(12, replyTo);
        }
        long replyMarkup = this.replyMarkup_;
        if (replyMarkup != 0) {
            codedOutputStream.writeInt64(13, replyMarkup);
        }
        if (!this.replyMarkupData_.isEmpty()) {
            codedOutputStream.writeBytes(14, this.replyMarkupData_);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is never cleared here, so the message must
        // not change after the first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Each term must match what writeTo emits, or the length prefixes written by enclosing
        // messages will not match the bytes.
        int size = 0;
        if (!this.mediaData_.isEmpty()) {
            size = 0 + CodedOutputStream.computeBytesSize(1, this.mediaData_);
        }
        if (!this.body_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getBody());
        }
        for (int i = 0; i < this.entities_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(11, this.entities_.get(i));
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            size += CodedOutputStream.computeInt64Size(12, replyTo);
        }
        long replyMarkup = this.replyMarkup_;
        if (replyMarkup != 0) {
            size += CodedOutputStream.computeInt64Size(13, replyMarkup);
        }
        if (!this.replyMarkupData_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(14, this.replyMarkupData_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatBot$BotInlineMessage();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The entity list is the only mutable container, so freezing it makes the whole
                // message read-only.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ChatBot$BotInlineMessage other = (ChatBot$BotInlineMessage) arg1;
                // Presence is judged by identity with ByteString.EMPTY, not by length, so a
                // zero-length ByteString that is a different object counts as set.
                this.mediaData_ = visitor.visitByteString(this.mediaData_ != ByteString.EMPTY, this.mediaData_, other.mediaData_ != ByteString.EMPTY, other.mediaData_);
                this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                this.replyTo_ = visitor.visitLong(this.replyTo_ != 0, this.replyTo_, other.replyTo_ != 0, other.replyTo_);
                this.replyMarkup_ = visitor.visitLong(this.replyMarkup_ != 0, this.replyMarkup_, other.replyMarkup_ != 0, other.replyMarkup_);
                this.replyMarkupData_ = visitor.visitByteString(this.replyMarkupData_ != ByteString.EMPTY, this.replyMarkupData_, other.replyMarkupData_ != ByteString.EMPTY, other.replyMarkupData_);
                // Bits are combined only when merging; other visitors leave bitField0_ unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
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
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type. 10 is field 1 with wire type 2 (length-delimited); 82 is field
                            // 10 (10<<3|2), 90 is field 11 and 114 is field 14, all
                            // length-delimited.
                            this.mediaData_ = codedInputStream.readBytes();
                        } else if (readTag == 82) {
                            // Invalid UTF-8 makes this throw, and the catch below wraps the error.
                            this.body_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 90) {
                            // The list may be the shared empty list or one frozen by
                            // MAKE_IMMUTABLE, so it is copied before the first add. A repeated tag
                            // appends an entity rather than replacing the list.
                            if (!this.entities_.isModifiable()) {
                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                            }
                            this.entities_.add(codedInputStream.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistryLite));
                        } else if (readTag == 96) {
                            // 96 is field 12 with wire type 0 (varint, 12<<3|0); 104 is field 13,
                            // also a varint.
                            this.replyTo_ = codedInputStream.readInt64();
                        } else if (readTag == 104) {
                            this.replyMarkup_ = codedInputStream.readInt64();
                        } else if (readTag == 114) {
                            this.replyMarkupData_ = codedInputStream.readBytes();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly filled message.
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
                // Double-checked locking; PARSER is volatile, so other threads see a fully built
                // parser.
                if (PARSER == null) {
                    synchronized (ChatBot$BotInlineMessage.class) {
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

    public static ChatBot$BotInlineMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatBot$BotInlineMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The shared default is frozen at class load, before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatBot$BotInlineMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatBot$BotInlineMessage.DEFAULT_INSTANCE);
        }
    }
}
