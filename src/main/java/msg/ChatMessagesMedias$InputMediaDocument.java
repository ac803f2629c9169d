package msg;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

/**
 * Document media payload with these fields: caption (1), document (2), repeated entities (3),
 * thumbnail (4), repeated attributes (5) and raw tiny-thumbnail bytes (6). Strings, bytes and
 * lists default to empty values, and the message getters fall back to default instances, so no
 * getter returns null.
 */
public final class ChatMessagesMedias$InputMediaDocument extends GeneratedMessageLite<ChatMessagesMedias$InputMediaDocument, ChatMessagesMedias$InputMediaDocument.Builder> implements MessageLiteOrBuilder {
    private static final ChatMessagesMedias$InputMediaDocument DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessagesMedias$InputMediaDocument> PARSER = null;
    private int bitField0_;
    /**
     * This starts as the shared frozen empty list, so it must be copied before any add.
     */
    private Internal.ProtobufList<ChatMessagesMedias$DocumentAttribute> attributes_ = emptyProtobufList();
    private String caption_ = "";
    /**
     * Null means not set. getDocument hides this by returning the default instance, while writeTo
     * and getSerializedSize check the field directly.
     */
    private CoreTypes$InputDocument document_;
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = emptyProtobufList();
    private CoreTypes$InputFile thumbnail_;
    private ByteString tinyThumbnail_ = ByteString.EMPTY;

    static {
        ChatMessagesMedias$InputMediaDocument defaultInstance = new ChatMessagesMedias$InputMediaDocument();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ChatMessagesMedias$InputMediaDocument() {
    }

    public String getCaption() {
        return this.caption_;
    }

    private void setCaption(String value) {
        Objects.requireNonNull(value);
        this.caption_ = value;
    }

    public CoreTypes$InputDocument getDocument() {
        CoreTypes$InputDocument document = this.document_;
        // This never returns null. To tell whether the field was set, test document_ != null
        // instead of calling this getter.
        return document == null ? CoreTypes$InputDocument.getDefaultInstance() : document;
    }

    private void setDocument(CoreTypes$InputDocument value) {
        Objects.requireNonNull(value);
        this.document_ = value;
    }

    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }

    public CoreTypes$InputFile getThumbnail() {
        CoreTypes$InputFile thumbnail = this.thumbnail_;
        return thumbnail == null ? CoreTypes$InputFile.getDefaultInstance() : thumbnail;
    }

    public List<ChatMessagesMedias$DocumentAttribute> getAttributesList() {
        return this.attributes_;
    }

    private void ensureAttributesIsMutable() {
        Internal.ProtobufList<ChatMessagesMedias$DocumentAttribute> protobufList = this.attributes_;
        // The list is copied only when it is frozen, such as the shared empty list or a built
        // message's list. A list that can already be modified is appended to in place.
        if (!protobufList.isModifiable()) {
            this.attributes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void addAllAttributes(Iterable<? extends ChatMessagesMedias$DocumentAttribute> values) {
        ensureAttributesIsMutable();
        AbstractMessageLite.addAll(values, this.attributes_);
    }

    public ByteString getTinyThumbnail() {
        return this.tinyThumbnail_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.caption_.isEmpty()) {
            output.writeString(1, getCaption());
        }
        // A document that is set but empty is still written as its tag plus a zero length, so its
        // presence survives a round trip.
        if (this.document_ != null) {
            output.writeMessage(2, getDocument());
        }
        // Each element becomes its own tag-3 record, in list order.
        for (int i = 0; i < this.entities_.size(); i++) {
            output.writeMessage(3, this.entities_.get(i));
        }
        if (this.thumbnail_ != null) {
            output.writeMessage(4, getThumbnail());
        }
        for (int i2 = 0; i2 < this.attributes_.size(); i2++) {
            output.writeMessage(5, this.attributes_.get(i2));
        }
        if (!this.tinyThumbnail_.isEmpty()) {
            output.writeBytes(6, this.tinyThumbnail_);
        }
    }

    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int attributeIndex = 0;
        // Sizes must follow exactly the same presence rules and fields as writeTo. Otherwise the
        // length prefix that an enclosing message writes would not match the bytes actually
        // produced.
        int size = this.caption_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(1, getCaption());
        if (this.document_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getDocument());
        }
        for (int i = 0; i < this.entities_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.entities_.get(i));
        }
        if (this.thumbnail_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getThumbnail());
        }
        while (true) {
            int index = attributeIndex;
            if (index >= this.attributes_.size()) {
                break;
            }
            size += CodedOutputStream.computeMessageSize(5, this.attributes_.get(index));
            attributeIndex = index + 1;
        }
        if (!this.tinyThumbnail_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(6, this.tinyThumbnail_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessagesMedias$InputMediaDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ChatMessagesMedias$InputMediaDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessagesMedias$InputMediaDocument();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing both lists makes any later add on a built message fail. Edits have to
                // go through a builder, which copies the lists first.
                this.entities_.makeImmutable();
                this.attributes_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ChatMessagesMedias$InputMediaDocument other = (ChatMessagesMedias$InputMediaDocument) arg1;
                this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                // When merging, visitMessage merges submessages field by field instead of
                // replacing them.
                this.document_ = (CoreTypes$InputDocument) visitor.visitMessage(this.document_, other.document_);
                // When merging, visitList appends the other message's elements after this
                // message's own.
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                this.thumbnail_ = (CoreTypes$InputFile) visitor.visitMessage(this.thumbnail_, other.thumbnail_);
                this.attributes_ = visitor.visitList(this.attributes_, other.attributes_);
                ByteString ownThumbnail = this.tinyThumbnail_;
                ByteString empty = ByteString.EMPTY;
                this.tinyThumbnail_ = visitor.visitByteString(ownThumbnail != empty, ownThumbnail, other.tinyThumbnail_ != empty, other.tinyThumbnail_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // All six fields use wire type 2. For example, 42 = 5<<3|2 is attributes
                        // and 50 = 6<<3|2 is the tiny-thumbnail bytes.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.caption_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // If field 2 appears more than once, the newly read submessage is
                            // merged into the one already held instead of replacing it.
                            CoreTypes$InputDocument currentDocument = this.document_;
                            CoreTypes$InputDocument.Builder documentBuilder = currentDocument != null ? (CoreTypes$InputDocument.Builder) currentDocument.toBuilder() : null;
                            this.document_ = (CoreTypes$InputDocument) input.readMessage(CoreTypes$InputDocument.parser(), extensionRegistryLite);
                            if (documentBuilder != null) {
                                documentBuilder.mergeFrom(this.document_);
                                this.document_ = (CoreTypes$InputDocument) documentBuilder.buildPartial();
                            }
                        } else if (tag == 26) {
                            // Parsing may start from the frozen empty list, so it is copied once
                            // before the first add. Each later tag-26 record appends to that copy.
                            if (!this.entities_.isModifiable()) {
                                this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                            }
                            this.entities_.add(input.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistryLite));
                        } else if (tag == 34) {
                            // Same merge rule as for the document: a repeated field 4 is merged
                            // into the earlier thumbnail.
                            CoreTypes$InputFile currentThumbnail = this.thumbnail_;
                            CoreTypes$InputFile.Builder thumbnailBuilder = currentThumbnail != null ? (CoreTypes$InputFile.Builder) currentThumbnail.toBuilder() : null;
                            this.thumbnail_ = (CoreTypes$InputFile) input.readMessage(CoreTypes$InputFile.parser(), extensionRegistryLite);
                            if (thumbnailBuilder != null) {
                                thumbnailBuilder.mergeFrom(this.thumbnail_);
                                this.thumbnail_ = (CoreTypes$InputFile) thumbnailBuilder.buildPartial();
                            }
                        } else if (tag == 42) {
                            if (!this.attributes_.isModifiable()) {
                                this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
                            }
                            this.attributes_.add(input.readMessage(ChatMessagesMedias$DocumentAttribute.parser(), extensionRegistryLite));
                        } else if (tag == 50) {
                            // If field 6 appears more than once, only the last value is kept.
                            this.tinyThumbnail_ = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // Wrapped because dynamicMethod declares no checked exceptions. The partly
                        // filled message stays attached.
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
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
                if (PARSER == null) {
                    synchronized (ChatMessagesMedias$InputMediaDocument.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChatMessagesMedias$InputMediaDocument, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChatMessagesMedias$InputMediaDocument.DEFAULT_INSTANCE);
        }

        public Builder setCaption(String value) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaDocument) this.instance).setCaption(value);
            return this;
        }

        public Builder setDocument(CoreTypes$InputDocument value) {
            // Null is rejected by the instance setter. copyOnWrite keeps the shared default
            // instance untouched.
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaDocument) this.instance).setDocument(value);
            return this;
        }

        /**
         * Appends to any attributes already present and does not replace them.
         */
        public Builder addAllAttributes(Iterable<? extends ChatMessagesMedias$DocumentAttribute> values) {
            copyOnWrite();
            ((ChatMessagesMedias$InputMediaDocument) this.instance).addAllAttributes(values);
            return this;
        }
    }
}
