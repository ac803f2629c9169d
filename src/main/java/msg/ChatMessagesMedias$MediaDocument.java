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
 * Message holding a caption, a tTLinSeconds value, one nested doc and a repeated list of entities.
 * Fields at zero or empty are never written, so after a round trip they look unset; only doc keeps
 * presence, by being null.
 */
public final class ChatMessagesMedias$MediaDocument extends
        GeneratedMessageLite<ChatMessagesMedias$MediaDocument,
                ChatMessagesMedias$MediaDocument.Builder> implements
        MessageLiteOrBuilder {
    private static final ChatMessagesMedias$MediaDocument DEFAULT_INSTANCE;
    private int bitField0_;
    private String caption_;
    private ChatMessagesMedias$Document doc_;
    private int tTLinSeconds_;
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_;
    private static volatile Parser<ChatMessagesMedias$MediaDocument> PARSER;

    private ChatMessagesMedias$MediaDocument() {
        this.caption_ = "";
        this.entities_ = emptyProtobufList();
    }

    public String getCaption() {
        return this.caption_;
    }

    /**
     * An unset doc reads as the shared default instance, never null. Check the field itself, as
     * writeTo does, to tell unset from empty.
     */
    public ChatMessagesMedias$Document getDoc() {
        return this.doc_ == null ? ChatMessagesMedias$Document.getDefaultInstance() : this.doc_;
    }

    /**
     * Returns the backing list, not a copy. Once MAKE_IMMUTABLE has run, changes through it are
     * rejected.
     */
    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // writeTo and getSerializedSize must skip exactly the same fields in the same way, or the
        // memoized size will not match the bytes written.
        if (!this.caption_.isEmpty()) {
            output.writeString(1, this.getCaption());
        }

        if (this.tTLinSeconds_ != 0) {
            // Negative values are sign-extended to a ten-byte varint, so -1 costs 11 bytes with
            // its tag.
            output.writeInt32(2, this.tTLinSeconds_);
        }

        // Tests the field, not getDoc(), so a set but empty doc is still written: tag 26 plus
        // length 0, two bytes.
        if (this.doc_ != null) {
            output.writeMessage(3, this.getDoc());
        }

        // Each entity becomes its own field-4 record, in list order. An empty list writes nothing.
        for(int i = 0; i < this.entities_.size(); ++i) {
            output.writeMessage(4, this.entities_.get(i));
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed. The cache stays valid only because the message is not changed
        // after it is built or parsed.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.caption_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getCaption());
            }

            if (this.tTLinSeconds_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.tTLinSeconds_);
            }

            if (this.doc_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getDoc());
            }

            for(int i = 0; i < this.entities_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static ChatMessagesMedias$MediaDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                ChatMessagesMedias$MediaDocument other = (ChatMessagesMedias$MediaDocument)arg1;
                // When merging, this side's value survives only where the other's is empty or
                // zero.
                this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                this.tTLinSeconds_ = visitor.visitInt(this.tTLinSeconds_ != 0, this.tTLinSeconds_, other.tTLinSeconds_ != 0, other.tTLinSeconds_);
                this.doc_ = (ChatMessagesMedias$Document)visitor.visitMessage(this.doc_, other.doc_);
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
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
                        // A tag is the field number times 8 plus the wire type, so 10 is field 1,
                        // length-delimited. A tag of 0 means end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A later occurrence of a scalar field replaces the earlier one.
                                // Bytes that are not valid UTF-8 fail the parse.
                                this.caption_ = input.readStringRequireUtf8();
                                continue;
                            }

                            if (tag == 16) {
                                this.tTLinSeconds_ = input.readInt32();
                                continue;
                            }

                            // 26 is field 3, length-delimited. The builder is taken before
                            // reading, so the earlier doc's fields are kept where the new one
                            // leaves them unset.
                            if (tag == 26) {
                                // An already present doc is merged with the newly read one
                                ChatMessagesMedias$Document.Builder docBuilder = null;
                                if (this.doc_ != null) {
                                    docBuilder = (ChatMessagesMedias$Document.Builder)this.doc_.toBuilder();
                                }

                                this.doc_ = input.readMessage(ChatMessagesMedias$Document.parser(), registry);
                                if (docBuilder != null) {
                                    docBuilder.mergeFrom(this.doc_);
                                    this.doc_ = (ChatMessagesMedias$Document)docBuilder.buildPartial();
                                }
                                continue;
                            }

                            if (tag == 34) {
                                // The initial empty list is shared and immutable, so it is copied
                                // before the first add.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = mutableCopy(this.entities_);
                                }

                                this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), registry));
                                continue;
                            }

                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which ends the loop just as tag 0 does.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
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
            // No field here is required, so the same default instance answers both.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the other fields are immutable values or messages.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ChatMessagesMedias$MediaDocument.Builder();
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$MediaDocument();
            case GET_PARSER:
                // Double-checked locking on a volatile field creates the parser at most once
                // across threads.
                if (PARSER == null) {
                    synchronized(ChatMessagesMedias$MediaDocument.class) {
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

    public static Parser<ChatMessagesMedias$MediaDocument> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default is frozen before any builder or parser copies it as a template.
        DEFAULT_INSTANCE = new ChatMessagesMedias$MediaDocument();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ChatMessagesMedias$MediaDocument, ChatMessagesMedias$MediaDocument.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$MediaDocument.DEFAULT_INSTANCE);
        }
    }
}
