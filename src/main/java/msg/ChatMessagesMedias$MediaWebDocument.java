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
 * Message holding a url, a size, a mime type, repeated attributes and a 64-bit accessHash. Zero
 * and empty values are never written and read back as unset.
 */
public final class ChatMessagesMedias$MediaWebDocument extends GeneratedMessageLite<ChatMessagesMedias$MediaWebDocument, ChatMessagesMedias$MediaWebDocument.Builder> implements MessageLiteOrBuilder {
    /**
     * Created here, before the static block at the end of the class freezes it. Static
     * initializers run in textual order.
     */
    private static final ChatMessagesMedias$MediaWebDocument DEFAULT_INSTANCE = new ChatMessagesMedias$MediaWebDocument();
    private int bitField0_;
    private String url_;
    private int docSize_;
    private String mimeType_;
    private Internal.ProtobufList<ChatMessagesMedias$DocumentAttribute> attributes_;
    private long accessHash_;
    private static volatile Parser<ChatMessagesMedias$MediaWebDocument> PARSER;

    private ChatMessagesMedias$MediaWebDocument() {
        this.url_ = "";
        this.mimeType_ = "";
        this.attributes_ = GeneratedMessageLite.emptyProtobufList();
    }

    public String getUrl() {
        return this.url_;
    }

    public int getDocSize() {
        return this.docSize_;
    }

    public String getMimeType() {
        return this.mimeType_;
    }

    /**
     * Returns the backing list, not a copy. After MAKE_IMMUTABLE it rejects changes.
     */
    public List<ChatMessagesMedias$DocumentAttribute> getAttributesList() {
        return this.attributes_;
    }

    public long getAccessHash() {
        return this.accessHash_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Each check must mirror the one in getSerializedSize, or the cached size will not match
        // the bytes written.
        if (!this.url_.isEmpty()) {
            output.writeString(1, this.getUrl());
        }

        if (this.docSize_ != 0) {
            // A negative size is sign-extended to ten bytes, so -1 costs 11 with its tag.
            output.writeInt32(2, this.docSize_);
        }

        if (!this.mimeType_.isEmpty()) {
            output.writeString(3, this.getMimeType());
        }

        // Each attribute is its own field-4 record, in list order.
        for(int i = 0; i < this.attributes_.size(); ++i) {
            output.writeMessage(4, this.attributes_.get(i));
        }

        // fixed64 is always 8 bytes, so any nonzero hash costs 9 bytes with its tag. Zero is not
        // written.
        if (this.accessHash_ != 0L) {
            output.writeFixed64(5, this.accessHash_);
        }

    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed. The cache is kept because the message does not change after
        // building.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getUrl());
            }

            if (this.docSize_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.docSize_);
            }

            if (!this.mimeType_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getMimeType());
            }

            for(int i = 0; i < this.attributes_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(4, this.attributes_.get(i));
            }

            if (this.accessHash_ != 0L) {
                size += CodedOutputStream.computeFixed64Size(5, this.accessHash_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static ChatMessagesMedias$MediaWebDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                ChatMessagesMedias$MediaWebDocument other = (ChatMessagesMedias$MediaWebDocument)arg1;
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                this.docSize_ = visitor.visitInt(this.docSize_ != 0, this.docSize_, other.docSize_ != 0, other.docSize_);
                this.mimeType_ = visitor.visitString(!this.mimeType_.isEmpty(), this.mimeType_, !other.mimeType_.isEmpty(), other.mimeType_);
                this.attributes_ = visitor.visitList(this.attributes_, other.attributes_);
                // When merging, a nonzero value on the other side replaces this one.
                this.accessHash_ = visitor.visitLong(this.accessHash_ != 0L, this.accessHash_, other.accessHash_ != 0L, other.accessHash_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;

                boolean done = false;
                while(!done) {
                    try {
                        // Tag is field number times 8 plus wire type. A tag of 0 means end of
                        // input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A later occurrence of a field replaces the earlier one. Text
                                // that is not valid UTF-8 fails the parse.
                                this.url_ = input.readStringRequireUtf8();
                            } else if (tag == 16) {
                                this.docSize_ = input.readInt32();
                            } else if (tag == 26) {
                                this.mimeType_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                // The initial empty list is shared and immutable, so it is copied
                                // before the first add.
                                if (!this.attributes_.isModifiable()) {
                                    this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
                                }

                                this.attributes_.add(input.readMessage(ChatMessagesMedias$DocumentAttribute.parser(), registry));
                            } else if (tag == 41) {
                                this.accessHash_ = input.readFixed64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // and carries the fields read so far.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // falls through
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // No field is required, so the default instance answers this too.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.attributes_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ChatMessagesMedias$MediaWebDocument.Builder();
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$MediaWebDocument();
            case GET_PARSER:
                // Double-checked locking on a volatile field creates the parser only once across
                // threads.
                if (PARSER == null) {
                    synchronized(ChatMessagesMedias$MediaWebDocument.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The same frozen instance is shared by every caller.
     */
    public static ChatMessagesMedias$MediaWebDocument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatMessagesMedias$MediaWebDocument> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Only the attributes list needs freezing; the other fields are immutable values.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessagesMedias$MediaWebDocument, ChatMessagesMedias$MediaWebDocument.Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(ChatMessagesMedias$MediaWebDocument.DEFAULT_INSTANCE);
        }
    }
}
