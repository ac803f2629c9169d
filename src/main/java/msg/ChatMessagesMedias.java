/*
 * Defines protobuf-lite message classes for chat media: stored documents and their typed
 * attributes, contacts, geolocations, document inputs and web documents, plus the enum of
 * attribute kinds. Every message class follows one pattern. Private fields start at proto3
 * defaults. writeTo and getSerializedSize emit only non-default fields, in field-number order. A
 * dynamicMethod switch lets the GeneratedMessageLite runtime create instances and builders, freeze
 * them, merge them through visitors, parse them from streams and hand out parsers. Messages nest:
 * Document, InputMediaDocument and MediaWebDocument carry lists of DocumentAttribute, and
 * MediaDocument wraps a Document. Each message class keeps one frozen DEFAULT_INSTANCE that
 * builders, parsers and the getters of absent sub-messages start from.
 */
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
 * Holds the nested message types and the enum. The private constructor means the outer class is
 * never instantiated.
 */
public final class ChatMessagesMedias {
    private ChatMessagesMedias() {
    }

    /**
     * A stored document: ID, AccessHash, Date, MIME type, size, an optional FileLocation
     * thumbnail, a cluster number, a repeated attribute list and inline thumbnail bytes, as fields
     * 1 to 9. Instances come only from dynamicMethod and the static default, so values are filled
     * by parsing or by merging through the inherited builder methods.
     */
    public static final class Document extends
            GeneratedMessageLite<
                    Document, Document.Builder> implements
            MessageLiteOrBuilder {
        /**
         * Sets the reference fields to non-null empties. writeTo, getSerializedSize and VISIT call
         * isEmpty on them without a null check, so a null here would throw there. Numeric fields
         * keep Java's zero, which is also the proto3 unset value.
         */
        private Document() {
            mimeType_ = "";
            attributes_ = emptyProtobufList();
            tinyThumbnail_ = ByteString.EMPTY;
        }

        /**
         * <code>int64 ID = 1;</code>
         */
        private long iD_;

        /**
         * Returns 0 both when the ID was never read and when it was explicitly 0, because writeTo
         * never emits a zero.
         */
        public long getID() {
            return iD_;
        }

        /**
         * <code>uint64 AccessHash = 2;</code>
         */
        private long accessHash_;

        /**
         * Returned as a signed Java long although the wire type is uint64, so hashes at or above
         * 2^63 read as negative numbers. writeUInt64 sends the same 64 bits back unchanged.
         */
        public long getAccessHash() {
            return accessHash_;
        }

        /**
         * <code>int64 Date = 3;</code>
         */
        private long date_;

        /**
         * Zero means unset: writeTo omits it and a parse without field 3 leaves it at 0.
         */
        public long getDate() {
            return date_;
        }

        /**
         * <code>string MimeType = 4;</code>
         */
        private String mimeType_;

        public String getMimeType() {
            return mimeType_;
        }

        /**
         * <code>int32 FileSize = 5;</code>
         */
        private int fileSize_;

        public int getFileSize() {
            return fileSize_;
        }

        /**
         * <code>FileLocation Thumbnail = 6;</code>
         */
        private CoreTypes.FileLocation thumbnail_;

        /**
         * Never returns null. An absent thumbnail yields the shared FileLocation default instance,
         * so callers need hasThumbnail to tell an absent thumbnail from an empty one.
         */
        public CoreTypes.FileLocation getThumbnail() {
            return thumbnail_ == null ? CoreTypes.FileLocation.getDefaultInstance() : thumbnail_;
        }

        public boolean hasThumbnail() {
            return thumbnail_ != null;
        }

        /**
         * <code>int32 ClusterID = 7;</code>
         */
        private int clusterID_;

        public int getClusterID() {
            return clusterID_;
        }

        /**
         * <code>repeated DocumentAttribute Attributes = 8;</code>
         */
        private Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> attributes_;

        /**
         * Returns the backing list itself, not a copy. Once MAKE_IMMUTABLE has run on this
         * instance, as it does for the default and for built messages, any attempt to modify the
         * list throws.
         */
        public java.util.List<ChatMessagesMedias.DocumentAttribute> getAttributesList() {
            return attributes_;
        }

        /**
         * Delegates to the list, so an index outside 0..size-1 throws IndexOutOfBoundsException.
         */
        public ChatMessagesMedias.DocumentAttribute getAttributes(int index) {
            return attributes_.get(index);
        }

        /**
         * <code>bytes TinyThumbnail = 9;</code>
         */
        private ByteString tinyThumbnail_;

        /**
         * ByteString.EMPTY when unset. Because writeTo skips empty bytes, an empty thumbnail and
         * an absent one look the same on the wire.
         */
        public ByteString getTinyThumbnail() {
            return tinyThumbnail_;
        }

        /**
         * Emits fields in ascending field number and skips every proto3 default (zero, empty
         * string, empty bytes, null message), so a default Document writes zero bytes. Any change
         * to which fields are written must also go into getSerializedSize, which predicts the byte
         * count of exactly this output.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (iD_ != 0L) {
                output.writeInt64(1, iD_);
            }
            // uint64 keeps the raw 64 bits, so a negative Java long such as -1 is written as the
            // ten-byte varint for 2^64 - 1.
            if (accessHash_ != 0L) {
                output.writeUInt64(2, accessHash_);
            }
            if (date_ != 0L) {
                output.writeInt64(3, date_);
            }
            if (!mimeType_.isEmpty()) {
                output.writeString(4, mimeType_);
            }
            // int32 negatives are sign-extended to 64 bits on the wire, so a fileSize of -1 costs
            // ten varint bytes plus one tag byte.
            if (fileSize_ != 0) {
                output.writeInt32(5, fileSize_);
            }
            // A null thumbnail means absent. A non-null but empty FileLocation is still written,
            // as tag 50 (6 << 3 | 2) followed by length 0.
            if (thumbnail_ != null) {
                output.writeMessage(6, thumbnail_);
            }
            if (clusterID_ != 0) {
                output.writeInt32(7, clusterID_);
            }
            // Each attribute becomes its own length-delimited record under field 8 (tag 66), in
            // list order. An empty list writes nothing, and parsing rebuilds the list in the same
            // order.
            for (int i = 0; i < attributes_.size(); i++) {
                output.writeMessage(8, attributes_.get(i));
            }
            if (!tinyThumbnail_.isEmpty()) {
                output.writeBytes(9, tinyThumbnail_);
            }
        }

        /**
         * Caches its result in memoizedSerializedSize, where -1 means not yet computed. Nothing
         * here clears the cache, so it relies on the fields not changing after the size is first
         * asked for.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For iD_ = 300 this adds 1 tag byte plus 2 varint bytes (300 needs nine bits, so two
            // seven-bit groups), 3 in total.
            if (iD_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, iD_);
            }
            if (accessHash_ != 0L) {
                size += CodedOutputStream
                    .computeUInt64Size(2, accessHash_);
            }
            if (date_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(3, date_);
            }
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes: "image/png"
            // gives 1 + 1 + 9 = 11.
            if (!mimeType_.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(4, mimeType_);
            }
            if (fileSize_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(5, fileSize_);
            }
            // A message field costs its tag, a length varint and the sub-message's own
            // getSerializedSize.
            if (thumbnail_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(6, thumbnail_);
            }
            if (clusterID_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(7, clusterID_);
            }
            // Sized per element with the same field number writeTo uses, so n attributes add n tag
            // bytes and n length prefixes on top of their contents.
            for (int i = 0; i < attributes_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(8, attributes_.get(i));
            }
            if (!tinyThumbnail_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(9, tinyThumbnail_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over a copy-on-write Document seeded from DEFAULT_INSTANCE. It adds no field
         * setters of its own, so it offers only what GeneratedMessageLite.Builder provides, such
         * as mergeFrom and build.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Document, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single entry point the GeneratedMessageLite runtime uses to create instances, get
         * builders, freeze, merge through visitors, parse streams and look up the parser. The
         * MethodToInvoke value picks the branch. Any value not handled falls out of the switch and
         * throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Document();
                }
                // A non-null answer marks the message as initialized. With no required fields
                // there is nothing to check, so the default instance is returned.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the repeated list so the default or a built message cannot be altered
                // through getAttributesList. The other fields are private and have no setters, so
                // nothing else needs freezing.
                case MAKE_IMMUTABLE: {
                    attributes_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each visit call gets, as presence, the proto3 non-default test of both sides, so
                // a zero or empty value in other never counts as set. The sub-message and list
                // fields are handed to visitMessage and visitList directly.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Document other = (Document) arg1;
                    iD_ = visitor.visitLong(iD_ != 0L, iD_,
                            other.iD_ != 0L, other.iD_);
                    accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
                            other.accessHash_ != 0L, other.accessHash_);
                    date_ = visitor.visitLong(date_ != 0L, date_,
                            other.date_ != 0L, other.date_);
                    mimeType_ = visitor.visitString(!mimeType_.isEmpty(), mimeType_,
                            !other.mimeType_.isEmpty(), other.mimeType_);
                    fileSize_ = visitor.visitInt(fileSize_ != 0, fileSize_,
                            other.fileSize_ != 0, other.fileSize_);
                    thumbnail_ = visitor.visitMessage(thumbnail_, other.thumbnail_);
                    clusterID_ = visitor.visitInt(clusterID_ != 0, clusterID_,
                            other.clusterID_ != 0, other.clusterID_);
                    attributes_ = visitor.visitList(attributes_, other.attributes_);
                    tinyThumbnail_ = visitor.visitByteString(!tinyThumbnail_.isEmpty(), tinyThumbnail_,
                            !other.tinyThumbnail_.isEmpty(), other.tinyThumbnail_);
                    return this;
                }
                // Reads one tag after another until readTag returns 0 at the end of input or
                // skipField reports an end-group tag. A tag is (field number << 3) | wire type, so
                // 8 is field 1 as a varint and 34 is field 4 length-delimited. Scalar fields keep
                // the last value seen, the list appends and the thumbnail merges.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 when no bytes remain, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                // Unknown fields are skipped and not stored, so re-serializing
                                // this message drops them. skipField returns false on an end-group
                                // tag, which also stops parsing.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    
                                    iD_ = input.readInt64();
                                    break;
                                }
                                // Tag 16 is field 2 with varint wire type. readUInt64 returns the
                                // 64 bits as a signed long, matching getAccessHash.
                                case 16: {
                                    
                                    accessHash_ = input.readUInt64();
                                    break;
                                }
                                case 24: {
                                    
                                    date_ = input.readInt64();
                                    break;
                                }
                                // readStringRequireUtf8 rejects invalid UTF-8 with an
                                // InvalidProtocolBufferException, which the handler below wraps.
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    
                                    mimeType_ = s;
                                    break;
                                }
                                case 40: {
                                    
                                    fileSize_ = input.readInt32();
                                    break;
                                }
                                // If a thumbnail was already read, the new occurrence is merged
                                // into it instead of replacing it: fields set in the later record
                                // win and unset ones keep the earlier values. buildPartial is used
                                // because there is no completeness check to apply.
                                case 50: {
                                    CoreTypes.FileLocation.Builder subBuilder = null;
                                    if (thumbnail_ != null) {
                                        subBuilder = thumbnail_.toBuilder();
                                    }
                                    thumbnail_ = input.readMessage(CoreTypes.FileLocation.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(thumbnail_);
                                        thumbnail_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 56: {
                                    
                                    clusterID_ = input.readInt32();
                                    break;
                                }
                                // The list starts as the shared immutable empty list, so it is
                                // swapped for a mutable copy before the first add. Later adds
                                // reuse that copy, because it then reports itself modifiable.
                                case 66: {
                                    if (!attributes_.isModifiable()) {
                                        attributes_ =
                                                GeneratedMessageLite.mutableCopy(attributes_);
                                    }
                                    attributes_.add(
                                            input.readMessage(ChatMessagesMedias.DocumentAttribute.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 74 is field 9 length-delimited; if the field repeats, the
                                // last occurrence wins.
                                case 74: {
                                    
                                    tinyThumbnail_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException, with this partly filled message attached
                        // as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into an
                        // InvalidProtocolBufferException carrying the same message text, so
                        // callers see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by falling through after a completed MERGE_FROM_STREAM, since that
                // case has no return of its own. The parsed values live in this instance, not in
                // the returned default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Builds the parser lazily with double-checked locking on the class. PARSER is
                // volatile, so a thread that sees it non-null also sees a fully constructed
                // parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Document.class) {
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

        /**
         * Shared empty Document that the static block freezes. Builders, the parser and getters
         * that stand in for an absent Document all start from it.
         */
        private static final Document DEFAULT_INSTANCE;

        static {
            // The constructor's non-null defaults are in place before makeImmutable freezes the
            // attribute list.
            DEFAULT_INSTANCE = new Document();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Document getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Document> PARSER;

        /**
         * Goes through getParserForType, which reaches the GET_PARSER branch and its lazy
         * creation.
         */
        public static Parser<Document> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Pairs an attribute type number with a byte payload. Both follow proto3 defaults, so type 0
     * (AttributeTypeNone) and empty data are not written.
     */
    public static final class DocumentAttribute extends
            GeneratedMessageLite<
                    DocumentAttribute, DocumentAttribute.Builder> implements
            MessageLiteOrBuilder {
        /**
         * data_ starts as ByteString.EMPTY. type_ stays 0, which getType maps to
         * AttributeTypeNone.
         */
        private DocumentAttribute() {
            data_ = ByteString.EMPTY;
        }

        /**
         * <code>DocumentAttributeType Type = 1;</code>
         */
        private int type_;

        /**
         * Maps the stored raw number through forNumber. Numbers outside 0..9 give null there and
         * become UNRECOGNIZED here. For example, type_ 3 yields AttributeTypePhoto, while type_ 12
         * yields UNRECOGNIZED; 12 itself stays in type_ and writeTo writes it back.
         */
        public ChatMessagesMedias.DocumentAttributeType getType() {
            ChatMessagesMedias.DocumentAttributeType result = ChatMessagesMedias.DocumentAttributeType.forNumber(type_);
            return result == null ? ChatMessagesMedias.DocumentAttributeType.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number, not the constant. Null is rejected, so type_ always holds
         * a number. Passing UNRECOGNIZED stores its number, -1, which writeEnum encodes as a
         * ten-byte varint.
         */
        private void setType(ChatMessagesMedias.DocumentAttributeType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
        }

        /**
         * <code>bytes Data = 2;</code>
         */
        private ByteString data_;

        public ByteString getData() {
            return data_;
        }

        /**
         * Rejects null so writeTo's isEmpty call cannot fail. ByteString is immutable, so the
         * caller cannot change the stored bytes afterwards.
         */
        private void setData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            data_ = value;
        }

        /**
         * Field 1 goes out as an enum varint and field 2 as length-delimited bytes. A type of 0
         * with empty data writes nothing at all.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (type_ != 0) {
                output.writeEnum(1, type_);
            }
            if (!data_.isEmpty()) {
                output.writeBytes(2, data_);
            }
        }

        /**
         * Example: type 3 with 5 bytes of data gives computeEnumSize 1 + 1 = 2 plus
         * computeBytesSize 1 + 1 + 5 = 7, for a total of 9, which is then cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (type_ != 0) {
                size += CodedOutputStream
                    .computeEnumSize(1, type_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(2, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from DEFAULT_INSTANCE through toBuilder, so every builder begins with type 0 and
         * empty data.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentAttribute, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * copyOnWrite gives this builder its own instance before the change, so messages
             * already built from it keep their old values.
             */
            public Builder setType(ChatMessagesMedias.DocumentAttributeType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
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
                    return new DocumentAttribute();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: both fields hold immutable values.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The type is merged with visitInt on the raw number, so an unrecognized number in
                // other is carried over unchanged rather than turned into -1.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DocumentAttribute other = (DocumentAttribute) arg1;
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    data_ = visitor.visitByteString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // readEnum yields the raw number without a range check, so unknown
                                // numbers are stored as they are and surface through getType as
                                // UNRECOGNIZED.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    
                                    type_ = rawValue;
                                    break;
                                }
                                case 18: {
                                    
                                    data_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DocumentAttribute.class) {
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

        private static final DocumentAttribute DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DocumentAttribute();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DocumentAttribute getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DocumentAttribute> PARSER;

        public static Parser<DocumentAttribute> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Holds one boolean, sound, as field 1. False is the proto3 default and is neither written nor
     * counted, so a default instance serializes to zero bytes.
     */
    public static final class DocumentAttributeAnimated extends GeneratedMessageLite<DocumentAttributeAnimated, DocumentAttributeAnimated.Builder> implements MessageLiteOrBuilder {
        /**
         * Created in the field initializer and frozen later, in the static block at the end of the
         * class. Java runs static initializers in text order, so the default exists before it is
         * frozen.
         */
        private static final DocumentAttributeAnimated DEFAULT_INSTANCE = new DocumentAttributeAnimated();
        private static volatile Parser<DocumentAttributeAnimated> PARSER = null;
        private boolean sound_;

        private DocumentAttributeAnimated() {
        }

        /**
         * When sound is true this writes tag 8 and then a single byte 1, two bytes in all.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean sound = this.sound_;
            if (sound) {
                output.writeBool(1, sound);
            }
        }

        /**
         * Gives 2 for sound true (tag byte plus bool byte) and 0 otherwise. size2 holds the
         * running total before it is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean sound = this.sound_;
            if (sound) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, sound);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static DocumentAttributeAnimated.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Same runtime contract as Document, written with switch fall-through: MERGE_FROM_STREAM
         * runs on into GET_DEFAULT_INSTANCE once its loop ends. The default branch throws for any
         * method not listed.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DocumentAttributeAnimated();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DocumentAttributeAnimated.Builder();
                // visitBoolean receives the value itself as its presence flag, because for a
                // proto3 bool only true differs from the default; false in other never overrides
                // true here.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                    DocumentAttributeAnimated other = (DocumentAttributeAnimated) secondArg;
                    boolean sound = this.sound_;
                    boolean otherSound = other.sound_;
                    this.sound_ = visitor.visitBoolean(sound, sound, otherSound, otherSound);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Each pass reads one tag. Tag 8 (field 1, varint) sets sound and other tags are
                // skipped; tag 0 or a failed skip falls through to done. readBool treats any
                // nonzero varint as true.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) firstArg;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.sound_ = input.readBool();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The error carries this partly parsed instance, then leaves wrapped
                            // in a RuntimeException because dynamicMethod declares no checked
                            // exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // parsing finished; falls through to return the default instance
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DocumentAttributeAnimated.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the default created by the field initializer at the top. Every builder and
            // parser starts from this instance, so it must not change afterwards.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder with no setters of its own, so sound changes only through inherited methods such
         * as mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DocumentAttributeAnimated, DocumentAttributeAnimated.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DocumentAttributeAnimated.DEFAULT_INSTANCE);
            }

        }
    }

    /**
     * Audio attribute: voice flag, duration, title, performer, album and a waveform byte string,
     * as fields 1 to 6. The static parseFrom and the builder setters let callers decode and build
     * it on its own.
     */
    public static final class DocumentAttributeAudio extends GeneratedMessageLite<DocumentAttributeAudio, DocumentAttributeAudio.Builder> implements MessageLiteOrBuilder {
        private static final DocumentAttributeAudio DEFAULT_INSTANCE = new DocumentAttributeAudio();
        private static volatile Parser<DocumentAttributeAudio> PARSER = null;
        /**
         * Strings and the waveform start non-null, so writeTo and VISIT can call isEmpty without
         * null checks. Every setter keeps that invariant by refusing null.
         */
        private String album_ = "";
        /**
         * The wire type is uint32 but the Java field is a signed int, so a duration above
         * Integer.MAX_VALUE reads back as a negative number.
         */
        private int duration_;
        private String performer_ = "";
        private String title_ = "";
        private boolean voice_;
        private ByteString waveform_ = ByteString.EMPTY;

        private DocumentAttributeAudio() {
        }

        public boolean getVoice() {
            return this.voice_;
        }

        private void setVoice(boolean value) {
            this.voice_ = value;
        }

        public int getDuration() {
            return this.duration_;
        }

        private void setDuration(int value) {
            this.duration_ = value;
        }

        public String getTitle() {
            return this.title_;
        }

        /**
         * Throws NullPointerException for null and leaves title_ untouched. An empty string is
         * accepted and simply means the title is not written.
         */
        private void setTitle(String value) {
            if (value != null) {
                this.title_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public String getPerformer() {
            return this.performer_;
        }

        /**
         * Same null rule as setTitle: null throws, and empty is stored and then omitted on output.
         */
        private void setPerformer(String value) {
            if (value != null) {
                this.performer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public String getAlbum() {
            return this.album_;
        }

        /**
         * Same null rule; an empty album is stored but not serialized.
         */
        private void setAlbum(String value) {
            if (value != null) {
                this.album_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public ByteString getWaveform() {
            return this.waveform_;
        }

        /**
         * Stores the ByteString reference directly; null is refused.
         */
        private void setWaveform(ByteString value) {
            if (value != null) {
                this.waveform_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Fields go out in order 1 to 6. Duration uses writeUInt32, so a negative Java int is
         * written as its unsigned 32-bit value in five varint bytes, not ten.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean voice = this.voice_;
            if (voice) {
                output.writeBool(1, voice);
            }
            int duration = this.duration_;
            if (duration != 0) {
                output.writeUInt32(2, duration);
            }
            // getTitle returns this same field, so the value checked for emptiness and the value
            // written are identical.
            if (!this.title_.isEmpty()) {
                output.writeString(3, getTitle());
            }
            if (!this.performer_.isEmpty()) {
                output.writeString(4, getPerformer());
            }
            if (!this.album_.isEmpty()) {
                output.writeString(5, getAlbum());
            }
            if (!this.waveform_.isEmpty()) {
                output.writeBytes(6, this.waveform_);
            }
        }

        /**
         * Example: voice true, duration 30 and title "Song" give 2 + 2 + (1 + 1 + 4) = 10 bytes,
         * before performer, album and waveform are added.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean voice = this.voice_;
            if (voice) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, voice);
            }
            int duration = this.duration_;
            if (duration != 0) {
                size2 += CodedOutputStream.computeUInt32Size(2, duration);
            }
            if (!this.title_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getTitle());
            }
            if (!this.performer_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getPerformer());
            }
            if (!this.album_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(5, getAlbum());
            }
            if (!this.waveform_.isEmpty()) {
                size2 += CodedOutputStream.computeBytesSize(6, this.waveform_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Parses a complete byte string through the shared parser. Malformed input, including
         * invalid UTF-8 in the strings, surfaces as InvalidProtocolBufferException.
         */
        public static DocumentAttributeAudio parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DocumentAttributeAudio.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DocumentAttributeAudio();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DocumentAttributeAudio.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                    DocumentAttributeAudio other = (DocumentAttributeAudio) secondArg;
                    boolean voice = this.voice_;
                    boolean otherVoice = other.voice_;
                    // Bool presence is the value itself, so a false voice in other leaves this one
                    // as it is.
                    this.voice_ = visitor.visitBoolean(voice, voice, otherVoice, otherVoice);
                    int duration = this.duration_;
                    boolean hasDuration = duration != 0;
                    int otherDuration = other.duration_;
                    this.duration_ = visitor.visitInt(hasDuration, duration, otherDuration != 0, otherDuration);
                    String title = this.title_;
                    boolean titleEmpty = title.isEmpty();
                    String otherTitle = other.title_;
                    this.title_ = visitor.visitString(!titleEmpty, title, !otherTitle.isEmpty(), otherTitle);
                    String performer = this.performer_;
                    boolean performerEmpty = performer.isEmpty();
                    String otherPerformer = other.performer_;
                    this.performer_ = visitor.visitString(!performerEmpty, performer, !otherPerformer.isEmpty(), otherPerformer);
                    String album = this.album_;
                    boolean albumEmpty = album.isEmpty();
                    String otherAlbum = other.album_;
                    this.album_ = visitor.visitString(!albumEmpty, album, !otherAlbum.isEmpty(), otherAlbum);
                    ByteString waveform = this.waveform_;
                    ByteString empty = ByteString.EMPTY;
                    // Strings use isEmpty as presence, but here presence is a reference comparison
                    // with ByteString.EMPTY. An empty ByteString that is not that EMPTY object
                    // therefore counts as present to the visitor.
                    boolean hasWaveform = waveform != empty;
                    ByteString otherWaveform = other.waveform_;
                    this.waveform_ = visitor.visitByteString(hasWaveform, waveform, otherWaveform != empty, otherWaveform);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Tags 8, 16, 26, 34, 42 and 50 are fields 1 to 6: the first two are varints and
                // the rest length-delimited. Each match stores its value and continues, so a later
                // occurrence of the same field replaces the earlier one.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) firstArg;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.voice_ = input.readBool();
                                    continue;
                                } else if (tag == 16) {
                                    // readUInt32 returns the 32 bits as a signed int, so a
                                    // duration of 3000000000 arrives as a negative value.
                                    this.duration_ = input.readUInt32();
                                    continue;
                                } else if (tag == 26) {
                                    this.title_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 34) {
                                    this.performer_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 42) {
                                    this.album_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 50) {
                                    this.waveform_ = input.readBytes();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // Reached only for tag 0 or when skipField returns false; every
                            // handled or skipped field continues the loop instead.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // parsing finished; falls through to return the default instance
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DocumentAttributeAudio.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each setter calls copyOnWrite first, so the builder never writes into a message it has
         * already handed out. It then delegates to the private setter, which holds the null rule.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DocumentAttributeAudio, DocumentAttributeAudio.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DocumentAttributeAudio.DEFAULT_INSTANCE);
            }

            public DocumentAttributeAudio.Builder setVoice(boolean value) {
                copyOnWrite();
                ((DocumentAttributeAudio) this.instance).setVoice(value);
                return this;
            }

            public DocumentAttributeAudio.Builder setDuration(int value) {
                copyOnWrite();
                ((DocumentAttributeAudio) this.instance).setDuration(value);
                return this;
            }

            public DocumentAttributeAudio.Builder setTitle(String value) {
                copyOnWrite();
                ((DocumentAttributeAudio) this.instance).setTitle(value);
                return this;
            }

            public DocumentAttributeAudio.Builder setPerformer(String value) {
                copyOnWrite();
                ((DocumentAttributeAudio) this.instance).setPerformer(value);
                return this;
            }

            public DocumentAttributeAudio.Builder setAlbum(String value) {
                copyOnWrite();
                ((DocumentAttributeAudio) this.instance).setAlbum(value);
                return this;
            }

            public DocumentAttributeAudio.Builder setWaveform(ByteString value) {
                copyOnWrite();
                ((DocumentAttributeAudio) this.instance).setWaveform(value);
                return this;
            }
        }
    }

    /**
     * Single-field message carrying a filename as field 1. An empty name is the default and
     * produces no output.
     */
    public static final class DocumentAttributeFile extends GeneratedMessageLite<DocumentAttributeFile, DocumentAttributeFile.Builder> implements MessageLiteOrBuilder {
        private static final DocumentAttributeFile DEFAULT_INSTANCE = new DocumentAttributeFile();
        private static volatile Parser<DocumentAttributeFile> PARSER = null;
        private String filename_ = "";

        private DocumentAttributeFile() {
        }

        public String getFilename() {
            return this.filename_;
        }

        /**
         * Rejects null so filename_ stays non-null for the isEmpty checks in writeTo,
         * getSerializedSize and VISIT.
         */
        private void setFilename(String value) {
            if (value != null) {
                this.filename_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.filename_.isEmpty()) {
                output.writeString(1, getFilename());
            }
        }

        /**
         * Example: "a.txt" costs 1 tag byte + 1 length byte + 5 UTF-8 bytes = 7. An empty name
         * gives 0.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.filename_.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getFilename());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static DocumentAttributeFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DocumentAttributeFile.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DocumentAttributeFile();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DocumentAttributeFile.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                    DocumentAttributeFile other = (DocumentAttributeFile) secondArg;
                    String filename = this.filename_;
                    boolean hasFilename = !filename.isEmpty();
                    String otherFilename = other.filename_;
                    this.filename_ = visitor.visitString(hasFilename, filename, !otherFilename.isEmpty(), otherFilename);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Tag 10 is field 1 length-delimited. Any other tag is skipped, and parsing stops
                // at the end of input or at an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) firstArg;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.filename_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // parsing finished; falls through to return the default instance
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DocumentAttributeFile.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DocumentAttributeFile, DocumentAttributeFile.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DocumentAttributeFile.DEFAULT_INSTANCE);
            }

            /**
             * Copies the instance if it was already built, then sets the name. Null throws from
             * the private setter after the copy has been made.
             */
            public DocumentAttributeFile.Builder setFilename(String value) {
                copyOnWrite();
                ((DocumentAttributeFile) this.instance).setFilename(value);
                return this;
            }
        }
    }

    /**
     * Photo dimensions as two uint32 fields. A zero width or height is treated as unset and
     * omitted from output.
     */
    public static final class DocumentAttributePhoto extends
            GeneratedMessageLite<DocumentAttributePhoto, DocumentAttributePhoto.Builder> implements
            MessageLiteOrBuilder {
        private static volatile Parser<DocumentAttributePhoto> PARSER;
        private static final DocumentAttributePhoto DEFAULT_INSTANCE = new DocumentAttributePhoto();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DocumentAttributePhoto() {
        }
        /**
         * Stored as a signed int while the wire type is uint32, so a value above Integer.MAX_VALUE
         * appears negative after parsing.
         */
        private int width_;
        /**
         * <pre>
         * Width
         * </pre>
         *
         * @return The width.
         */
        public int getWidth() {
            return width_;
        }
        /**
         * <pre>
         * Width
         * </pre>
         *
         * @param value The width to set.
         */
        private void setWidth(int value) {

            width_ = value;
        }

        private int height_;
        /**
         * <pre>
         * Height
         * </pre>
         *
         * @return The height.
         */
        public int getHeight() {
            return height_;
        }
        /**
         * <pre>
         * Height
         * </pre>
         *
         * @param value The height to set.
         */
        private void setHeight(int value) {

            height_ = value;
        }

        /**
         * Width, then height, each as a tag plus a uint32 varint. A 1920 x 1080 photo writes 1 + 2
         * bytes for each dimension, six bytes in total.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (width_ != 0) {
                output.writeUInt32(1, width_);
            }
            if (height_ != 0) {
                output.writeUInt32(2, height_);
            }
        }

        /**
         * Mirrors writeTo exactly: the 1920 x 1080 example returns 6, which is then cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (width_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, width_);
            }
            if (height_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, height_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static  DocumentAttributePhoto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * Builders start from the default, with width and height both 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Each case is a braced block. MERGE_FROM_STREAM still runs out of its block into
         * GET_DEFAULT_INSTANCE once the loop ends.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentAttributePhoto();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {

                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Width and height merge independently: with the merge visitor, a nonzero value in
                // other replaces the current one and a zero leaves it as it is.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DocumentAttributePhoto other = (DocumentAttributePhoto) arg1;
                    width_ = visitor.visitInt(width_ != 0, width_,
                            other.width_ != 0, other.width_);
                    height_ = visitor.visitInt(height_ != 0, height_,
                            other.height_ != 0, other.height_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                // The try sits inside the loop, so each tag is read under its own handler. The
                // wrapping of exceptions is the same as in Document.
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
                                // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 16 is field 2
                                // (2 << 3 | 0). Repeated occurrences overwrite.
                                case 8: {

                                    width_ = input.readUInt32();
                                    break;
                                }
                                case 16: {

                                    height_ = input.readUInt32();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DocumentAttributePhoto.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<DocumentAttributePhoto>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * These two setters are the builder's only ways to change a photo attribute; each copies
         * the instance first when needed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentAttributePhoto, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Width
             * </pre>
             *
             * @param value The width to set.
             * @return This builder for chaining.
             */
            public Builder setWidth(int value) {
                // copyOnWrite must come before the write, so a message already returned by build
                // keeps its old width.
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }

            /**
             * <pre>
             * Height
             * </pre>
             *
             * @param value The height to set.
             * @return This builder for chaining.
             */
            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }
        }

    }

    /**
     * Fixed list of attribute kinds with wire numbers 0 to 9, plus UNRECOGNIZED (-1), which
     * getType uses for any number outside that range read from a message.
     */
    public enum DocumentAttributeType implements Internal.EnumLite {
        AttributeTypeNone(0),
        AttributeTypeAudio(1),
        AttributeTypeVideo(2),
        AttributeTypePhoto(3),
        AttributeTypeFile(4),
        AttributeTypeAnimated(5),
        AttributeReserved1(6),
        AttributeReserved2(7),
        AttributeReserved3(8),
        AttributeReserved4(9),
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time copies of the numbers, usable in switch labels. They must match the
         * constructor arguments above.
         */
        public static final int AttributeTypeNone_VALUE = 0;
        public static final int AttributeTypeAudio_VALUE = 1;
        public static final int AttributeTypeVideo_VALUE = 2;
        public static final int AttributeTypePhoto_VALUE = 3;
        public static final int AttributeTypeFile_VALUE = 4;
        public static final int AttributeTypeAnimated_VALUE = 5;
        public static final int AttributeReserved1_VALUE = 6;
        public static final int AttributeReserved2_VALUE = 7;
        public static final int AttributeReserved3_VALUE = 8;
        public static final int AttributeReserved4_VALUE = 9;


        /**
         * Returns the stored number for every constant, UNRECOGNIZED included, for which it gives
         * -1.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DocumentAttributeType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0..9 to their constants and anything else, including -1, to null. Callers such as
         * DocumentAttribute.getType turn that null into UNRECOGNIZED.
         */
        public static DocumentAttributeType forNumber(int value) {
            switch (value) {
                case 0: return AttributeTypeNone;
                case 1: return AttributeTypeAudio;
                case 2: return AttributeTypeVideo;
                case 3: return AttributeTypePhoto;
                case 4: return AttributeTypeFile;
                case 5: return AttributeTypeAnimated;
                case 6: return AttributeReserved1;
                case 7: return AttributeReserved2;
                case 8: return AttributeReserved3;
                case 9: return AttributeReserved4;
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup as an EnumLiteMap for runtime code that handles
         * enums generically.
         */
        public static Internal.EnumLiteMap<DocumentAttributeType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so it too returns null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                DocumentAttributeType> internalValueMap =
                new Internal.EnumLiteMap<DocumentAttributeType>() {
                    @Override
                    public DocumentAttributeType findValueByNumber(int number) {
                        return DocumentAttributeType.forNumber(number);
                    }
                };


        private final int value;

        private DocumentAttributeType(int value) {
            this.value = value;
        }
    }

    /**
     * Video attribute with width, height and duration as uint32 fields 1 to 3 and a round flag as
     * bool field 4. All four are omitted at their zero or false defaults.
     */
    public static final class DocumentAttributeVideo extends
            GeneratedMessageLite<DocumentAttributeVideo, DocumentAttributeVideo.Builder> implements
            MessageLiteOrBuilder {
        private static volatile Parser<DocumentAttributeVideo> PARSER;
        private static final DocumentAttributeVideo DEFAULT_INSTANCE = new DocumentAttributeVideo();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DocumentAttributeVideo() {
        }
        private int width_;
        /**
         * <pre>
         * Width
         * </pre>
         *
         * @return The width.
         */
        public int getWidth() {
            return width_;
        }
        /**
         * <pre>
         * Width
         * </pre>
         *
         * @param value The width to set.
         */
        private void setWidth(int value) {

            width_ = value;
        }

        private int height_;
        /**
         * <pre>
         * Height
         * </pre>
         *
         * @return The height.
         */
        public int getHeight() {
            return height_;
        }
        /**
         * <pre>
         * Height
         * </pre>
         *
         * @param value The height to set.
         */
        private void setHeight(int value) {

            height_ = value;
        }

        private int duration_;
        /**
         * <pre>
         * Duration
         * </pre>
         *
         * @return The duration.
         */
        public int getDuration() {
            return duration_;
        }
        /**
         * <pre>
         * Duration
         * </pre>
         *
         * @param value The duration to set.
         */
        private void setDuration(int value) {

            duration_ = value;
        }

        private boolean round_;
        /**
         * <pre>
         * `true` if this is a round video
         * </pre>
         *
         * @return The round.
         */
        public boolean getRound() {
            return round_;
        }
        /**
         * <pre>
         * `true` if this is a round video
         * </pre>
         *
         * @param value The round to set.
         */
        private void setRound(boolean value) {

            round_ = value;
        }

        /**
         * Example: width 640, height 480, duration 15 and round true write 3 + 3 + 2 + 2 = 10
         * bytes. 640 and 480 each need two varint bytes, 15 needs one, and true needs one.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (width_ != 0) {
                output.writeUInt32(1, width_);
            }
            if (height_ != 0) {
                output.writeUInt32(2, height_);
            }
            if (duration_ != 0) {
                output.writeUInt32(3, duration_);
            }
            if (round_ != false) {
                output.writeBool(4, round_);
            }
        }

        /**
         * Must agree byte for byte with writeTo; the example above yields 10.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (width_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, width_);
            }
            if (height_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, height_);
            }
            if (duration_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(3, duration_);
            }
            if (round_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(4, round_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static  DocumentAttributeVideo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Same braced, block-per-case layout as DocumentAttributePhoto, extended to four fields.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentAttributeVideo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {

                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // round_ is passed as its own presence flag, so merging a false round never clears
                // a true one.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DocumentAttributeVideo other = (DocumentAttributeVideo) arg1;
                    width_ = visitor.visitInt(width_ != 0, width_,
                            other.width_ != 0, other.width_);
                    height_ = visitor.visitInt(height_ != 0, height_,
                            other.height_ != 0, other.height_);
                    duration_ = visitor.visitInt(duration_ != 0, duration_,
                            other.duration_ != 0, other.duration_);
                    round_ = visitor.visitBoolean(round_, round_,
                            other.round_, other.round_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                // Tags 8, 16, 24 and 32 are fields 1 to 4, all varints. A duplicate field
                // overwrites the earlier value.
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
                                case 8: {

                                    width_ = input.readUInt32();
                                    break;
                                }
                                case 16: {

                                    height_ = input.readUInt32();
                                    break;
                                }
                                case 24: {

                                    duration_ = input.readUInt32();
                                    break;
                                }
                                case 32: {

                                    round_ = input.readBool();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DocumentAttributeVideo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<DocumentAttributeVideo>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DocumentAttributeVideo, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Width
             * </pre>
             *
             * @param value The width to set.
             * @return This builder for chaining.
             */
            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }

            /**
             * <pre>
             * Height
             * </pre>
             *
             * @param value The height to set.
             * @return This builder for chaining.
             */
            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }

            /**
             * <pre>
             * Duration
             * </pre>
             *
             * @param value The duration to set.
             * @return This builder for chaining.
             */
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }

            /**
             * <pre>
             * `true` if this is a round video
             * </pre>
             *
             * @param value The round to set.
             * @return This builder for chaining.
             */
            public Builder setRound(boolean value) {
                copyOnWrite();
                instance.setRound(value);
                return this;
            }
        }

    }

    /**
     * Contact input with phone, first name, last name and vCard as string fields 1 to 4. All four
     * default to the empty string and are written only when non-empty.
     */
    public static final class InputMediaContact extends GeneratedMessageLite<InputMediaContact, InputMediaContact.Builder> implements MessageLiteOrBuilder {
        private static final InputMediaContact DEFAULT_INSTANCE;
        private static volatile Parser<InputMediaContact> PARSER;
        private String firstName_;
        private String lastName_;
        private String phone_;
        private String vCard_;

        static {
            InputMediaContact defaultInstance = new InputMediaContact();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * One shared empty string seeds all four fields, keeping the non-null invariant that
         * writeTo and getSerializedSize rely on.
         */
        private InputMediaContact() {
            String str = "";
            this.phone_ = str;
            this.firstName_ = str;
            this.lastName_ = str;
            this.vCard_ = str;
        }

        public String getPhone() {
            return this.phone_;
        }

        /**
         * Objects.requireNonNull throws NullPointerException for null, so the field is never left
         * null.
         */
        private void setPhone(String value) {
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
         * Fields are written in number order: phone, first name, last name, vCard.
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

        /**
         * Starts the total from the phone field directly instead of from zero, then adds the
         * others. Example: phone "+100" alone gives 1 + 1 + 4 = 6.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size;
            if (this.phone_.isEmpty()) {
                size = 0;
            } else {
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

        public static InputMediaContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InputMediaContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * done belongs to the whole method, but only the MERGE_FROM_STREAM loop reads or sets it.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InputMediaContact();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InputMediaContact other = (InputMediaContact) arg1;
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                    this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                    this.vCard_ = visitor.visitString(!this.vCard_.isEmpty(), this.vCard_, !other.vCard_.isEmpty(), other.vCard_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                // Each pass handles one tag: 10, 18, 26 and 34 are fields 1 to 4, each a UTF-8
                // string read with a validity check. Other tags are skipped, and tag 0 or a failed
                // skip ends parsing.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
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
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    // Returns the default after parsing; the parsed values live in this instance,
                    // not in the returned object.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (InputMediaContact.class) {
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

        /**
         * Four setters, each copying the instance when needed and delegating to the null-checking
         * private setter.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InputMediaContact, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(InputMediaContact.DEFAULT_INSTANCE);
            }

            public Builder setPhone(String value) {
                copyOnWrite();
                ((InputMediaContact) this.instance).setPhone(value);
                return this;
            }

            public Builder setFirstName(String value) {
                copyOnWrite();
                ((InputMediaContact) this.instance).setFirstName(value);
                return this;
            }

            public Builder setLastName(String value) {
                copyOnWrite();
                ((InputMediaContact) this.instance).setLastName(value);
                return this;
            }

            public Builder setVCard(String value) {
                copyOnWrite();
                ((InputMediaContact) this.instance).setVCard(value);
                return this;
            }
        }
    }

    /**
     * Input for sending a document: caption, a document reference, text entities, an uploaded
     * thumbnail file, an attribute list and inline thumbnail bytes, as fields 1 to 6. The two
     * sub-message fields are null when unset, and the two repeated lists start as the shared empty
     * list.
     */
    public static final class InputMediaDocument extends GeneratedMessageLite<InputMediaDocument, InputMediaDocument.Builder> implements MessageLiteOrBuilder {
        private static final InputMediaDocument DEFAULT_INSTANCE;
        private static volatile Parser<InputMediaDocument> PARSER = null;
        private int bitField0_;
        /**
         * Both repeated fields start as the shared immutable empty list and are copied on first
         * write, either in ensureAttributesIsMutable or during parsing.
         */
        private Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> attributes_ = emptyProtobufList();
        private String caption_ = "";
        /**
         * null means no document. getDocument hides that behind the default instance, and writeTo
         * skips field 2 entirely.
         */
        private CoreTypes.InputDocument document_;
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();
        private CoreTypes.InputFile thumbnail_;
        private ByteString tinyThumbnail_ = ByteString.EMPTY;

        static {
            InputMediaDocument defaultInstance = new InputMediaDocument();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private InputMediaDocument() {
        }

        public String getCaption() {
            return this.caption_;
        }

        /**
         * Null is refused. An empty string is allowed and means no caption on the wire.
         */
        private void setCaption(String value) {
            Objects.requireNonNull(value);
            this.caption_ = value;
        }

        /**
         * Returns the InputDocument default instance when no document is set, never null.
         */
        public CoreTypes.InputDocument getDocument() {
            CoreTypes.InputDocument document = this.document_;
            return document == null ? CoreTypes.InputDocument.getDefaultInstance() : document;
        }

        /**
         * Keeps the reference passed in and refuses null, so this setter cannot return the field
         * to no document.
         */
        private void setDocument(CoreTypes.InputDocument value) {
            Objects.requireNonNull(value);
            this.document_ = value;
        }

        /**
         * Backing list, not a copy; it is frozen once the message is made immutable.
         */
        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }

        public CoreTypes.InputFile getThumbnail() {
            CoreTypes.InputFile thumbnail = this.thumbnail_;
            return thumbnail == null ? CoreTypes.InputFile.getDefaultInstance() : thumbnail;
        }

        public List<ChatMessagesMedias.DocumentAttribute> getAttributesList() {
            return this.attributes_;
        }

        /**
         * Replaces the shared or frozen list with a mutable copy only when needed. Once copied,
         * later calls keep the same list.
         */
        private void ensureAttributesIsMutable() {
            Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> protobufList = this.attributes_;
            if (!protobufList.isModifiable()) {
                this.attributes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Makes the list mutable first, then appends every element of values, in iteration order,
         * after the existing attributes.
         */
        private void addAllAttributes(Iterable<? extends ChatMessagesMedias.DocumentAttribute> values) {
            ensureAttributesIsMutable();
            AbstractMessageLite.addAll(values, this.attributes_);
        }

        public ByteString getTinyThumbnail() {
            return this.tinyThumbnail_;
        }

        /**
         * Writes caption, document, each entity, thumbnail, each attribute and tinyThumbnail in
         * that field order. A null sub-message or an empty list contributes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.caption_.isEmpty()) {
                output.writeString(1, getCaption());
            }
            if (this.document_ != null) {
                output.writeMessage(2, getDocument());
            }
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

        /**
         * The attribute loop is written as while(true) with an explicit break, but it visits the
         * same elements as writeTo's for loop.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int attributeIndex = 0;
            // Example: caption "hi" gives 1 tag byte + 1 length byte + 2 bytes = 4 as the starting
            // total.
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

        public static InputMediaDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InputMediaDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InputMediaDocument();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes both repeated lists; otherwise a built message could still be changed
                // through getEntitiesList or getAttributesList.
                case MAKE_IMMUTABLE:
                    this.entities_.makeImmutable();
                    this.attributes_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // tinyThumbnail presence here compares the reference against ByteString.EMPTY,
                // while writeTo tests isEmpty.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    InputMediaDocument other = (InputMediaDocument) arg1;
                    this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                    this.document_ = (CoreTypes.InputDocument) visitor.visitMessage(this.document_, other.document_);
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    this.thumbnail_ = (CoreTypes.InputFile) visitor.visitMessage(this.thumbnail_, other.thumbnail_);
                    this.attributes_ = visitor.visitList(this.attributes_, other.attributes_);
                    ByteString ownThumbnail = this.tinyThumbnail_;
                    ByteString empty = ByteString.EMPTY;
                    this.tinyThumbnail_ = visitor.visitByteString(ownThumbnail != empty, ownThumbnail, other.tinyThumbnail_ != empty, other.tinyThumbnail_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Tags 10 to 50 in steps of 8 are fields 1 to 6, all length-delimited (wire type
                // 2). A repeated document or thumbnail record merges into the earlier one, while
                // entity and attribute records append.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                this.caption_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // The builder is taken from the earlier document before reading,
                                // so that document can absorb the new one. If none was set, the
                                // freshly read message is kept as it is.
                                CoreTypes.InputDocument currentDocument = this.document_;
                                CoreTypes.InputDocument.Builder documentBuilder = currentDocument != null ? (CoreTypes.InputDocument.Builder) currentDocument.toBuilder() : null;
                                this.document_ = (CoreTypes.InputDocument) input.readMessage(CoreTypes.InputDocument.parser(), extensionRegistryLite);
                                if (documentBuilder != null) {
                                    documentBuilder.mergeFrom(this.document_);
                                    this.document_ = (CoreTypes.InputDocument) documentBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Entities get the same copy-before-first-add treatment as
                                // attributes, because both may still be the shared empty list.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), extensionRegistryLite));
                            } else if (tag == 34) {
                                CoreTypes.InputFile currentThumbnail = this.thumbnail_;
                                CoreTypes.InputFile.Builder thumbnailBuilder = currentThumbnail != null ? (CoreTypes.InputFile.Builder) currentThumbnail.toBuilder() : null;
                                this.thumbnail_ = (CoreTypes.InputFile) input.readMessage(CoreTypes.InputFile.parser(), extensionRegistryLite);
                                if (thumbnailBuilder != null) {
                                    thumbnailBuilder.mergeFrom(this.thumbnail_);
                                    this.thumbnail_ = (CoreTypes.InputFile) thumbnailBuilder.buildPartial();
                                }
                            } else if (tag == 42) {
                                if (!this.attributes_.isModifiable()) {
                                    this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
                                }
                                this.attributes_.add(input.readMessage(ChatMessagesMedias.DocumentAttribute.parser(), extensionRegistryLite));
                            } else if (tag == 50) {
                                this.tinyThumbnail_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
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
                        synchronized (InputMediaDocument.class) {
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

        /**
         * Only caption, document and attributes can be set through this builder; each setter calls
         * copyOnWrite before touching the instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InputMediaDocument, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(InputMediaDocument.DEFAULT_INSTANCE);
            }

            public Builder setCaption(String value) {
                copyOnWrite();
                ((InputMediaDocument) this.instance).setCaption(value);
                return this;
            }

            public Builder setDocument(CoreTypes.InputDocument value) {
                copyOnWrite();
                ((InputMediaDocument) this.instance).setDocument(value);
                return this;
            }

            /**
             * Appends rather than replaces: calling it twice keeps both batches, in call order.
             */
            public Builder addAllAttributes(Iterable<? extends ChatMessagesMedias.DocumentAttribute> values) {
                copyOnWrite();
                ((InputMediaDocument) this.instance).addAllAttributes(values);
                return this;
            }
        }
    }

    /**
     * Geolocation input with latitude and longitude as float fields 1 and 2, a caption and a
     * repeated entity list. Zero coordinates count as unset and are not written.
     */
    public static final class InputMediaGeoLocation extends GeneratedMessageLite<InputMediaGeoLocation, InputMediaGeoLocation.Builder> implements MessageLiteOrBuilder {
        private static final InputMediaGeoLocation DEFAULT_INSTANCE;
        private static volatile Parser<InputMediaGeoLocation> PARSER = null;
        /**
         * A coordinate of exactly 0.0 cannot be told apart from an unset one. -0.0f also compares
         * equal to 0f in Java, so it is omitted too.
         */
        private float lat_;
        private float long_;
        private String caption_ = "";
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();
        private int bitField0_;

        /**
         * GET_DEFAULT_INSTANCE and a completed MERGE_FROM_STREAM break out of the switch to the
         * shared return at the end. All other cases return directly or throw.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

            boolean done = false;
            switch (method) {
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InputMediaGeoLocation other = (InputMediaGeoLocation) arg1;
                    float lat = this.lat_;
                    float otherLat = other.lat_;
                    // Presence is value != 0f, so with the merge visitor a zero coordinate in
                    // other never overwrites a nonzero one. NaN compares unequal to 0f and so
                    // counts as present.
                    this.lat_ = visitor.visitFloat(lat != 0f, lat, otherLat != 0f, otherLat);
                    float longValue = this.long_;
                    float otherLong = other.long_;
                    this.long_ = visitor.visitFloat(longValue != 0f, longValue, otherLong != 0f, otherLong);
                    this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    // The nested if/else ladder tests each known tag in turn. The float tags use
                    // wire type 5, a fixed four-byte value read by readFloat.
                    while (!done) {
                        try {
                            // Tags encode field number and wire type: 13 = lat, 21 = long, 26 = caption, 34 = entities
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 13) {
                                    if (tag != 21) {
                                        if (tag != 26) {
                                            if (tag != 34) {
                                                // Only unknown tags reach skipField. A true result
                                                // continues the loop; a false one, for an end-group
                                                // tag, sets done.
                                                if (input.skipField(tag)) {
                                                    continue;
                                                }

                                                done = true;
                                            } else {
                                                if (!this.entities_.isModifiable()) {
                                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                                }

                                                this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), registry));
                                            }
                                        } else {
                                            this.caption_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.long_ = input.readFloat();
                                    }
                                } else {
                                    this.lat_ = input.readFloat();
                                }
                            } else {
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

                    // Breaking here returns DEFAULT_INSTANCE from the end of the method, while the
                    // parsed data stays in this instance.
                    break;
                }
                case MAKE_IMMUTABLE: {
                    this.entities_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new InputMediaGeoLocation();
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (InputMediaGeoLocation.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }

            return DEFAULT_INSTANCE;
        }

        public static InputMediaGeoLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * One local float is reused for both coordinates. Each nonzero coordinate costs 5 bytes: a
         * tag byte plus four fixed bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            float value = this.lat_;
            if (value != 0f) {
                output.writeFloat(1, value);
            }

            value = this.long_;
            if (value != 0f) {
                output.writeFloat(2, value);
            }

            if (!this.caption_.isEmpty()) {
                output.writeString(3, this.getCaption());
            }

            int i = 0;
            while (i < this.entities_.size()) {
                output.writeMessage(4, this.entities_.get(i));
                ++i;
            }
        }

        private void setLong(float longValue) {
            this.long_ = longValue;
        }

        public float getLat() {
            return this.lat_;
        }

        public float getLong() {
            return this.long_;
        }

        public String getCaption() {
            return this.caption_;
        }

        private void setLat(float lat) {
            this.lat_ = lat;
        }

        static {
            InputMediaGeoLocation defaultInstance = new InputMediaGeoLocation();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private InputMediaGeoLocation() {
            super();
        }

        /**
         * Example: lat 52.5, long 13.4 and no caption give 5 + 5 = 10. Each entity adds a tag, a
         * length varint and its own size.
         */
        @Override
        public int getSerializedSize() {
            int i = 0;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            float value = this.lat_;
            if (value != 0f) {
                size = 0 + CodedOutputStream.computeFloatSize(1, value);
            }

            value = this.long_;
            if (value != 0f) {
                size += CodedOutputStream.computeFloatSize(2, value);
            }

            if (!this.caption_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getCaption());
            }

            while (i < this.entities_.size()) {
                size += CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
                ++i;
            }

            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only the coordinates have setters; caption and entities stay at their defaults unless
         * merged in from another message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InputMediaGeoLocation, InputMediaGeoLocation.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(InputMediaGeoLocation.DEFAULT_INSTANCE);
            }

            public Builder setLat(float lat) {
                copyOnWrite();
                ((InputMediaGeoLocation) instance).setLat(lat);
                return this;
            }

            public Builder setLong(float longValue) {
                copyOnWrite();
                ((InputMediaGeoLocation) instance).setLong(longValue);
                return this;
            }
        }
    }

    /**
     * Refers to a document inside an existing message by peer and message ID, with an optional
     * caption and entity list, as fields 1 to 4.
     */
    public static final class InputMediaMessageDocument extends GeneratedMessageLite<InputMediaMessageDocument, InputMediaMessageDocument.Builder> implements MessageLiteOrBuilder {
        private static final InputMediaMessageDocument DEFAULT_INSTANCE;
        private static volatile Parser<InputMediaMessageDocument> PARSER = null;
        /**
         * int64 with zero as its default; writeTo omits zero, so an ID of 0 does not appear on the
         * wire.
         */
        private long messageID_;
        /**
         * null while unset; getPeer returns the InputPeer default instance in that case.
         */
        private CoreTypes.InputPeer peer_;
        private String caption_ = "";
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_ = emptyProtobufList();
        private int bitField0_;

        static {
            InputMediaMessageDocument defaultInstance = new InputMediaMessageDocument();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private InputMediaMessageDocument() {
            super();
        }

        public static InputMediaMessageDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }

        public long getMessageID() {
            return this.messageID_;
        }

        public String getCaption() {
            return this.caption_;
        }

        /**
         * Same break-to-shared-return layout as InputMediaGeoLocation, with the peer as the one
         * sub-message field.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InputMediaMessageDocument other = (InputMediaMessageDocument) arg1;
                    // The peer is visited first. Each field is visited on its own, so the order of
                    // these calls does not change the result.
                    this.peer_ = visitor.visitMessage(this.peer_, other.peer_);
                    long messageID = this.messageID_;
                    long otherMessageID = other.messageID_;
                    this.messageID_ = visitor.visitLong(messageID != 0L, messageID, otherMessageID != 0L, otherMessageID);
                    this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                    this.entities_ = visitor.visitList(this.entities_, other.entities_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }

                    return this;
                }
                // Of the four fields, only the peer merges with an earlier record. The ID and
                // caption are overwritten, and entities append.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            // Tags encode field number and wire type: 10 = peer, 16 = messageID, 26 = caption, 34 = entities
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 16) {
                                        if (tag != 26) {
                                            if (tag != 34) {
                                                if (input.skipField(tag)) {
                                                    continue;
                                                }

                                                done = true;
                                            } else {
                                                if (!this.entities_.isModifiable()) {
                                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                                }

                                                this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), registry));
                                            }
                                        } else {
                                            this.caption_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.messageID_ = input.readInt64();
                                    }
                                } else {
                                    // The builder copy of an earlier peer is made before reading.
                                    // The new peer is then merged on top, and the result replaces
                                    // peer_ through buildPartial.
                                    CoreTypes.InputPeer.Builder peerBuilder;
                                    if (this.peer_ != null) {
                                        peerBuilder = (CoreTypes.InputPeer.Builder) this.peer_.toBuilder();
                                    } else {
                                        peerBuilder = null;
                                    }

                                    CoreTypes.InputPeer peer = input.readMessage(CoreTypes.InputPeer.parser(), registry);
                                    this.peer_ = peer;
                                    if (peerBuilder != null) {
                                        peerBuilder.mergeFrom(peer);
                                        this.peer_ = (CoreTypes.InputPeer) peerBuilder.buildPartial();
                                    }
                                }
                            } else {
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
                case MAKE_IMMUTABLE: {
                    this.entities_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new InputMediaMessageDocument();
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (InputMediaMessageDocument.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * Writes peer, ID, caption and entities in field order. A negative ID is written as a
         * ten-byte varint, because int64 is not zigzag-encoded.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if(this.peer_ != null) {
                output.writeMessage(1, this.getPeer());
            }

            long messageID = this.messageID_;
            if(messageID != 0) {
                output.writeInt64(2, messageID);
            }

            if(!this.caption_.isEmpty()) {
                output.writeString(3, this.getCaption());
            }

            int i = 0;
            while(i < this.entities_.size()) {
                output.writeMessage(4, this.entities_.get(i));
                ++i;
            }
        }

        /**
         * The default instance stands in for an unset peer, so the result is never null.
         */
        public CoreTypes.InputPeer getPeer() {
            CoreTypes.InputPeer peer = this.peer_ == null ? CoreTypes.InputPeer.getDefaultInstance() : this.peer_;
            return peer;
        }

        private void setCaption(String caption) {
            Objects.requireNonNull(caption);
            this.caption_ = caption;
        }

        private void setMessageID(long messageID) {
            this.messageID_ = messageID;
        }

        /**
         * Example: ID 1 and caption "ok" with no peer give (1 + 1) + (1 + 1 + 2) = 6 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            }

            size = 0;
            if(this.peer_ != null) {
                int fieldSize = CodedOutputStream.computeMessageSize(1, this.getPeer());
                size += fieldSize;
            }

            long messageID = this.messageID_;
            if(messageID != 0) {
                int fieldSize = CodedOutputStream.computeInt64Size(2, messageID);
                size += fieldSize;
            }

            if(!this.caption_.isEmpty()) {
                int fieldSize = CodedOutputStream.computeStringSize(3, this.getCaption());
                size += fieldSize;
            }

            int i = 0;
            while(i < this.entities_.size()) {
                int fieldSize = CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
                size += fieldSize;
                ++i;
            }

            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Keeps the reference passed in; null is refused.
         */
        private void setPeer(CoreTypes.InputPeer peer) {
            Objects.requireNonNull(peer);
            this.peer_ = peer;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Sets peer, message ID and caption, each after copyOnWrite.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InputMediaMessageDocument, InputMediaMessageDocument.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(InputMediaMessageDocument.DEFAULT_INSTANCE);
            }

            public Builder setPeer(CoreTypes.InputPeer peer) {
                copyOnWrite();
                ((InputMediaMessageDocument) instance).setPeer(peer);
                return this;
            }

            public Builder setMessageID(long messageID) {
                copyOnWrite();
                ((InputMediaMessageDocument) instance).setMessageID(messageID);
                return this;
            }

            public Builder setCaption(String caption) {
                copyOnWrite();
                ((InputMediaMessageDocument) instance).setCaption(caption);
                return this;
            }
        }
    }

    /**
     * Received contact with the same four string fields and field numbers as InputMediaContact. It
     * has getters only and its builder sets nothing, so instances are filled by parseFrom or by
     * merging.
     */
    public static final class MediaContact extends GeneratedMessageLite<MediaContact, MediaContact.Builder> implements MessageLiteOrBuilder {
        private static final MediaContact DEFAULT_INSTANCE;
        private static volatile Parser<MediaContact> PARSER = null;
        /**
         * All four strings start empty and are never assigned null in this class; parsing only
         * assigns strings it has read.
         */
        private String phone_ = "";
        private String firstName_ = "";
        private String lastName_ = "";
        private String vCard_ = "";

        static {
            MediaContact defaultInstance = new MediaContact();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private MediaContact() {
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

        /**
         * Cases that end in break (a completed parse and GET_DEFAULT_INSTANCE) share the return at
         * the bottom.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MediaContact other = (MediaContact) arg1;
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
                    this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, !other.lastName_.isEmpty(), other.lastName_);
                    this.vCard_ = visitor.visitString(!this.vCard_.isEmpty(), this.vCard_, !other.vCard_.isEmpty(), other.vCard_);

                    return this;
                }
                // Strings are read with UTF-8 validation. Invalid text aborts the parse with a
                // wrapped InvalidProtocolBufferException that carries this partly filled contact.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while(!done) {
                        try {
                            // Tags encode field number and wire type: 10 = phone, 18 = firstName, 26 = lastName, 34 = vCard
                            int tag = input.readTag();
                            if(tag != 0) {
                                if(tag != 10) {
                                    if(tag != 18) {
                                        if(tag != 26) {
                                            if(tag != 34) {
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
                    return new MediaContact();
                }
                case GET_PARSER: {
                    if(PARSER == null) {
                        synchronized(MediaContact.class) {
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

            return DEFAULT_INSTANCE;
        }

        /**
         * Same four fields, numbers and wire types as InputMediaContact.writeTo, so bytes written
         * by one parse into the other with the same values.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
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

        public static MediaContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Example: phone "123" and first name "Ann" give (1 + 1 + 3) + (1 + 1 + 3) = 10 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            }

            size = 0;
            if(!this.phone_.isEmpty()) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MediaContact, MediaContact.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MediaContact.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Received document media: caption, a tTLinSeconds integer, the Document itself and caption
     * entities, as fields 1 to 4.
     */
    public static final class MediaDocument extends
            GeneratedMessageLite<MediaDocument,
                    MediaDocument.Builder> implements
            MessageLiteOrBuilder {
        private static final MediaDocument DEFAULT_INSTANCE;
        private int bitField0_;
        private String caption_;
        private ChatMessagesMedias.Document doc_;
        private int tTLinSeconds_;
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_;
        private static volatile Parser<MediaDocument> PARSER;

        /**
         * Sets caption and entities. doc_ stays null until it is parsed or merged, and
         * tTLinSeconds_ stays 0.
         */
        private MediaDocument() {
            this.caption_ = "";
            this.entities_ = emptyProtobufList();
        }

        public String getCaption() {
            return this.caption_;
        }

        /**
         * Never null: returns Document's default instance when no doc has been read.
         */
        public ChatMessagesMedias.Document getDoc() {
            return this.doc_ == null ? ChatMessagesMedias.Document.getDefaultInstance() : this.doc_;
        }

        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }
        /**
         * Caption, then tTLinSeconds, then doc, then entities, matching field numbers 1 to 4.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.caption_.isEmpty()) {
                output.writeString(1, this.getCaption());
            }

            if (this.tTLinSeconds_ != 0) {
                output.writeInt32(2, this.tTLinSeconds_);
            }

            if (this.doc_ != null) {
                output.writeMessage(3, this.getDoc());
            }

            for(int i = 0; i < this.entities_.size(); ++i) {
                output.writeMessage(4, this.entities_.get(i));
            }

        }

        /**
         * Example: caption "x", tTLinSeconds 60 and no doc give (1 + 1 + 1) + (1 + 1) = 5 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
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

        /**
         * Calls the inherited static parseFrom with the default instance, the same route the other
         * classes spell out as GeneratedMessageLite.parseFrom.
         */
        public static MediaDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * GET_DEFAULT_INSTANCE and IS_INITIALIZED share one return, which a completed
         * MERGE_FROM_STREAM also reaches by falling through.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    MediaDocument other = (MediaDocument)arg1;
                    this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
                    this.tTLinSeconds_ = visitor.visitInt(this.tTLinSeconds_ != 0, this.tTLinSeconds_, other.tTLinSeconds_ != 0, other.tTLinSeconds_);
                    this.doc_ = (ChatMessagesMedias.Document)visitor.visitMessage(this.doc_, other.doc_);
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
                            int tag = input.readTag();
                            // Each recognized tag is handled in its own if block ending in
                            // continue, so done = true is reached only for tag 0 or an end-group
                            // tag.
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.caption_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                if (tag == 16) {
                                    this.tTLinSeconds_ = input.readInt32();
                                    continue;
                                }

                                if (tag == 26) {
                                    // An already present doc is merged with the newly read one
                                    ChatMessagesMedias.Document.Builder docBuilder = null;
                                    if (this.doc_ != null) {
                                        docBuilder = (ChatMessagesMedias.Document.Builder)this.doc_.toBuilder();
                                    }

                                    // A nested Document that fails to parse throws out of
                                    // readMessage and is wrapped like any other error below.
                                    this.doc_ = input.readMessage(ChatMessagesMedias.Document.parser(), registry);
                                    if (docBuilder != null) {
                                        docBuilder.mergeFrom(this.doc_);
                                        this.doc_ = (ChatMessagesMedias.Document)docBuilder.buildPartial();
                                    }
                                    continue;
                                }

                                if (tag == 34) {
                                    if (!this.entities_.isModifiable()) {
                                        this.entities_ = mutableCopy(this.entities_);
                                    }

                                    this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), registry));
                                    continue;
                                }

                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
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
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new MediaDocument.Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new MediaDocument();
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized(MediaDocument.class) {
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

        public static Parser<MediaDocument> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE = new MediaDocument();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<MediaDocument, MediaDocument.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MediaDocument.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Received geolocation with the same four fields and field numbers as InputMediaGeoLocation,
     * exposed through getters only.
     */
    public static final class MediaGeoLocation extends
            GeneratedMessageLite<MediaGeoLocation, MediaGeoLocation.Builder> implements MessageLiteOrBuilder {
        private static final MediaGeoLocation DEFAULT_INSTANCE;
        private int bitField0_;
        private float lat_;
        private float long_;
        private String caption_;
        private Internal.ProtobufList<CoreTypes.MessageEntity> entities_;
        private static volatile Parser<MediaGeoLocation> PARSER;

        private MediaGeoLocation() {
            this.caption_ = "";
            this.entities_ = emptyProtobufList();
        }

        public float getLat() {
            return this.lat_;
        }

        public float getLong() {
            return this.long_;
        }

        public String getCaption() {
            return this.caption_;
        }

        public List<CoreTypes.MessageEntity> getEntitiesList() {
            return this.entities_;
        }
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.lat_ != 0.0F) {
                output.writeFloat(1, this.lat_);
            }

            if (this.long_ != 0.0F) {
                output.writeFloat(2, this.long_);
            }

            if (!this.caption_.isEmpty()) {
                output.writeString(3, this.getCaption());
            }

            for(int i = 0; i < this.entities_.size(); ++i) {
                output.writeMessage(4, this.entities_.get(i));
            }
        }

        /**
         * Example: lat 1.5F, long 0F and caption "pin" give 5 + (1 + 1 + 3) = 10 bytes; the zero
         * longitude adds nothing.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.lat_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(1, this.lat_);
                }

                if (this.long_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(2, this.long_);
                }

                if (!this.caption_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getCaption());
                }

                for(int i = 0; i < this.entities_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, this.entities_.get(i));
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static MediaGeoLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same fall-through layout as MediaDocument's dynamicMethod, with two float fields in
         * place of the doc and TTL.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    MediaGeoLocation other = (MediaGeoLocation)arg1;
                    // NaN compares unequal to 0.0F, so a NaN coordinate counts as present here and
                    // is written by writeTo.
                    this.lat_ = visitor.visitFloat(this.lat_ != 0.0F, this.lat_, other.lat_ != 0.0F, other.lat_);
                    this.long_ = visitor.visitFloat(this.long_ != 0.0F, this.long_, other.long_ != 0.0F, other.long_);
                    this.caption_ = visitor.visitString(!this.caption_.isEmpty(), this.caption_, !other.caption_.isEmpty(), other.caption_);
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
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 13 is field 1 with wire type 5 (1 << 3 | 5) and tag 21 is
                                // field 2 (2 << 3 | 5). readFloat consumes exactly four bytes for
                                // each.
                                if (tag == 13) {
                                    this.lat_ = input.readFloat();
                                    continue;
                                }

                                if (tag == 21) {
                                    this.long_ = input.readFloat();
                                    continue;
                                }

                                if (tag == 26) {
                                    this.caption_ = input.readStringRequireUtf8();
                                    continue;
                                }

                                if (tag == 34) {
                                    if (!this.entities_.isModifiable()) {
                                        this.entities_ = mutableCopy(this.entities_);
                                    }

                                    this.entities_.add(input.readMessage(CoreTypes.MessageEntity.parser(), registry));
                                    continue;
                                }

                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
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
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.entities_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new MediaGeoLocation.Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new MediaGeoLocation();
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized(MediaGeoLocation.class) {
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

        static {
            DEFAULT_INSTANCE = new MediaGeoLocation();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MediaGeoLocation, MediaGeoLocation.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(MediaGeoLocation.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Web document description: URL, docSize, MIME type, attribute list and an access hash, as
     * fields 1 to 5. Unlike Document, the access hash here uses fixed64, so it always takes eight
     * bytes when present.
     */
    public static final class MediaWebDocument extends GeneratedMessageLite<MediaWebDocument, MediaWebDocument.Builder> implements MessageLiteOrBuilder {
        /**
         * Built in the field initializer and frozen in the static block at the end of the class.
         */
        private static final MediaWebDocument DEFAULT_INSTANCE = new MediaWebDocument();
        private int bitField0_;
        private String url_;
        private int docSize_;
        private String mimeType_;
        private Internal.ProtobufList<ChatMessagesMedias.DocumentAttribute> attributes_;
        private long accessHash_;
        private static volatile Parser<MediaWebDocument> PARSER;

        private MediaWebDocument() {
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

        public List<ChatMessagesMedias.DocumentAttribute> getAttributesList() {
            return this.attributes_;
        }

        public long getAccessHash() {
            return this.accessHash_;
        }

        /**
         * Field order is 1 to 5. Attributes are written one record per element, between the MIME
         * type and the hash.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.url_.isEmpty()) {
                output.writeString(1, this.getUrl());
            }

            if (this.docSize_ != 0) {
                output.writeInt32(2, this.docSize_);
            }

            if (!this.mimeType_.isEmpty()) {
                output.writeString(3, this.getMimeType());
            }

            for(int i = 0; i < this.attributes_.size(); ++i) {
                output.writeMessage(4, this.attributes_.get(i));
            }

            // fixed64 writes the eight bytes little-endian whatever the value, so a hash of 1
            // still costs 9 bytes with its tag.
            if (this.accessHash_ != 0L) {
                output.writeFixed64(5, this.accessHash_);
            }

        }

        /**
         * Example: URL "a/b", docSize 100 and hash 1 give (1 + 1 + 3) + (1 + 1) + (1 + 8) = 16
         * bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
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

        public static MediaWebDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The parse loop uses an else-if chain without continue; tag 0 and a failed skip both set
         * done.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    MediaWebDocument other = (MediaWebDocument)arg1;
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    this.docSize_ = visitor.visitInt(this.docSize_ != 0, this.docSize_, other.docSize_ != 0, other.docSize_);
                    this.mimeType_ = visitor.visitString(!this.mimeType_.isEmpty(), this.mimeType_, !other.mimeType_.isEmpty(), other.mimeType_);
                    this.attributes_ = visitor.visitList(this.attributes_, other.attributes_);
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
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.url_ = input.readStringRequireUtf8();
                                } else if (tag == 16) {
                                    this.docSize_ = input.readInt32();
                                } else if (tag == 26) {
                                    this.mimeType_ = input.readStringRequireUtf8();
                                } else if (tag == 34) {
                                    if (!this.attributes_.isModifiable()) {
                                        this.attributes_ = GeneratedMessageLite.mutableCopy(this.attributes_);
                                    }

                                    this.attributes_.add(input.readMessage(ChatMessagesMedias.DocumentAttribute.parser(), registry));
                                } else if (tag == 41) {
                                    this.accessHash_ = input.readFixed64();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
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
                    // falls through
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the attribute list, the only mutable container in this message.
                case MAKE_IMMUTABLE:
                    this.attributes_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new MediaWebDocument.Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new MediaWebDocument();
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized(MediaWebDocument.class) {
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

        public static MediaWebDocument getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MediaWebDocument> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MediaWebDocument, MediaWebDocument.Builder> implements MessageLiteOrBuilder {

            private Builder() {
                super(MediaWebDocument.DEFAULT_INSTANCE);
            }
        }
    }
}
