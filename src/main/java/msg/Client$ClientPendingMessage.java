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
 * Pending outgoing message in a protobuf-lite form. Scalars, strings and bytes count as unset when
 * they hold zero, false or empty, so such values are never written and read back as their
 * defaults. Only serverFile_ keeps real presence, through null.
 */
public final class Client$ClientPendingMessage extends GeneratedMessageLite<Client$ClientPendingMessage, Client$ClientPendingMessage.Builder> implements MessageLiteOrBuilder {
    private static final Client$ClientPendingMessage DEFAULT_INSTANCE;
    private static volatile Parser<Client$ClientPendingMessage> PARSER;
    private long accessHash_;
    private int bitField0_;
    private boolean clearDraft_;
    private long createdOn_;
    private long fileID_;
    private long iD_;
    private int mediaType_;
    private long peerID_;
    private int peerType_;
    private long replyTo_;
    private long requestID_;
    private long senderID_;
    private CoreTypes$FileLocation serverFile_;
    private long teamAccessHash_;
    private long teamID_;
    private long thumbID_;
    private String body_ = "";
    private Internal.ProtobufList<CoreTypes$MessageEntity> entities_ = GeneratedMessageLite.emptyProtobufList();
    private ByteString media_;
    private String fileUploadID_;
    private String thumbUploadID_;
    private ByteString sha256_;
    private ByteString tinyThumb_;

    /**
     * All byte fields start as the shared ByteString.EMPTY. The merge code treats anything else as
     * set, because it compares by identity.
     */
    private Client$ClientPendingMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.media_ = byteString;
        this.fileUploadID_ = "";
        this.thumbUploadID_ = "";
        this.sha256_ = byteString;
        this.tinyThumb_ = byteString;
    }

    public long getID() {
        return this.iD_;
    }

    public long getPeerID() {
        return this.peerID_;
    }

    public long getCreatedOn() {
        return this.createdOn_;
    }

    public long getReplyTo() {
        return this.replyTo_;
    }

    public String getBody() {
        return this.body_;
    }

    public long getSenderID() {
        return this.senderID_;
    }

    public List<CoreTypes$MessageEntity> getEntitiesList() {
        return this.entities_;
    }

    public CoreTypes$InputMediaType getMediaType() {
        // Numbers that have no constant in this build map to UNRECOGNIZED. The raw number stays in
        // mediaType_ and is still serialized.
        CoreTypes$InputMediaType mediaType = CoreTypes$InputMediaType.forNumber(this.mediaType_);
        return mediaType == null ? CoreTypes$InputMediaType.UNRECOGNIZED : mediaType;
    }

    public ByteString getMedia() {
        return this.media_;
    }

    public String getFileUploadID() {
        return this.fileUploadID_;
    }

    public String getThumbUploadID() {
        return this.thumbUploadID_;
    }

    public CoreTypes$FileLocation getServerFile() {
        CoreTypes$FileLocation serverFile = this.serverFile_;
        // Never returns null. Callers cannot use this getter to tell an unset location from an
        // empty one.
        return serverFile == null ? CoreTypes$FileLocation.getDefaultInstance() : serverFile;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order and defaults are skipped. Every branch here
        // must match the one in getSerializedSize, because the size of an embedded copy of this
        // message is taken from there before its bytes are written.
        long id = this.iD_;
        if (id != 0) {
            codedOutputStream.writeInt64(1, id);
        }
        long requestId = this.requestID_;
        if (requestId != 0) {
            codedOutputStream.writeInt64(2, requestId);
        }
        long peerId = this.peerID_;
        if (peerId != 0) {
            codedOutputStream.writeInt64(3, peerId);
        }
        int peerType = this.peerType_;
        if (peerType != 0) {
            // A negative int32 is sign-extended to a 10-byte varint. For example, -1 costs 1 tag
            // byte plus 10 bytes.
            codedOutputStream.writeInt32(4, peerType);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            // Fixed64 always takes 8 bytes plus a 1-byte tag, whatever the value. Case 41 in the
            // reader expects that wire type, so changing the write type here without changing the
            // reader breaks parsing.
            codedOutputStream.writeFixed64(5, accessHash);
        }
        long createdOn = this.createdOn_;
        if (createdOn != 0) {
            codedOutputStream.writeInt64(6, createdOn);
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            codedOutputStream.writeInt64(7, replyTo);
        }
        if (!this.body_.isEmpty()) {
            codedOutputStream.writeString(8, getBody());
        }
        long senderId = this.senderID_;
        if (senderId != 0) {
            codedOutputStream.writeInt64(9, senderId);
        }
        // Each entity is written with the same tag 10, in list order, and the reader appends them
        // in that order. An empty list writes nothing.
        for (int i = 0; i < this.entities_.size(); i++) {
            codedOutputStream.writeMessage(10, this.entities_.get(i));
        }
        // The enum is skipped only when it equals InputMediaTypeEmpty's number. Any other raw
        // value is written back, including one with no constant.
        if (this.mediaType_ != CoreTypes$InputMediaType.InputMediaTypeEmpty.getNumber()) {
            codedOutputStream.writeEnum(11, this.mediaType_);
        }
        if (!this.media_.isEmpty()) {
            codedOutputStream.writeBytes(12, this.media_);
        }
        boolean clearDraft = this.clearDraft_;
        if (clearDraft) {
            codedOutputStream.writeBool(13, clearDraft);
        }
        if (!this.fileUploadID_.isEmpty()) {
            codedOutputStream.writeString(14, getFileUploadID());
        }
        if (!this.thumbUploadID_.isEmpty()) {
            codedOutputStream.writeString(15, getThumbUploadID());
        }
        long fileId = this.fileID_;
        if (fileId != 0) {
            // Field numbers from 16 up need a 2-byte tag. Field 16 has tag 128, written as 0x80
            // 0x01, so fileID_ = 1 costs 3 bytes.
            codedOutputStream.writeInt64(16, fileId);
        }
        long thumbId = this.thumbID_;
        if (thumbId != 0) {
            codedOutputStream.writeInt64(17, thumbId);
        }
        if (!this.sha256_.isEmpty()) {
            codedOutputStream.writeBytes(18, this.sha256_);
        }
        // Presence is tested on the field, not the getter. A set but empty FileLocation is still
        // written as a tag plus a zero length, which is 2 bytes.
        if (this.serverFile_ != null) {
            codedOutputStream.writeMessage(19, getServerFile());
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            codedOutputStream.writeInt64(20, teamId);
        }
        long teamAccessHash = this.teamAccessHash_;
        if (teamAccessHash != 0) {
            // The unsigned varint matches readUInt64 under tag 168. A value with the top bit set,
            // read as a negative long, still takes 10 bytes.
            codedOutputStream.writeUInt64(21, teamAccessHash);
        }
        if (!this.tinyThumb_.isEmpty()) {
            codedOutputStream.writeBytes(22, this.tinyThumb_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the size is cached, so
        // it is only correct if no field changes afterwards.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        long id = this.iD_;
        // When every field is unset, the result is 0.
        int size = id != 0 ? CodedOutputStream.computeInt64Size(1, id) + 0 : 0;
        long requestId = this.requestID_;
        if (requestId != 0) {
            size += CodedOutputStream.computeInt64Size(2, requestId);
        }
        long peerId = this.peerID_;
        if (peerId != 0) {
            size += CodedOutputStream.computeInt64Size(3, peerId);
        }
        int peerType = this.peerType_;
        if (peerType != 0) {
            size += CodedOutputStream.computeInt32Size(4, peerType);
        }
        long accessHash = this.accessHash_;
        if (accessHash != 0) {
            size += CodedOutputStream.computeFixed64Size(5, accessHash);
        }
        long createdOn = this.createdOn_;
        if (createdOn != 0) {
            size += CodedOutputStream.computeInt64Size(6, createdOn);
        }
        long replyTo = this.replyTo_;
        if (replyTo != 0) {
            size += CodedOutputStream.computeInt64Size(7, replyTo);
        }
        if (!this.body_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getBody());
        }
        long senderId = this.senderID_;
        if (senderId != 0) {
            size += CodedOutputStream.computeInt64Size(9, senderId);
        }
        for (int i = 0; i < this.entities_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, this.entities_.get(i));
        }
        if (this.mediaType_ != CoreTypes$InputMediaType.InputMediaTypeEmpty.getNumber()) {
            size += CodedOutputStream.computeEnumSize(11, this.mediaType_);
        }
        if (!this.media_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(12, this.media_);
        }
        boolean clearDraft = this.clearDraft_;
        if (clearDraft) {
            size += CodedOutputStream.computeBoolSize(13, clearDraft);
        }
        if (!this.fileUploadID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, getFileUploadID());
        }
        if (!this.thumbUploadID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, getThumbUploadID());
        }
        long fileId = this.fileID_;
        if (fileId != 0) {
            size += CodedOutputStream.computeInt64Size(16, fileId);
        }
        long thumbId = this.thumbID_;
        if (thumbId != 0) {
            size += CodedOutputStream.computeInt64Size(17, thumbId);
        }
        if (!this.sha256_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(18, this.sha256_);
        }
        if (this.serverFile_ != null) {
            size += CodedOutputStream.computeMessageSize(19, getServerFile());
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            size += CodedOutputStream.computeInt64Size(20, teamId);
        }
        long teamAccessHash = this.teamAccessHash_;
        if (teamAccessHash != 0) {
            size += CodedOutputStream.computeUInt64Size(21, teamAccessHash);
        }
        if (!this.tinyThumb_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(22, this.tinyThumb_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Client$ClientPendingMessage();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized. There are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the entity list is mutable. The other fields hold immutable values or
                // primitives.
                this.entities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Client$ClientPendingMessage other = (Client$ClientPendingMessage) arg1;
                long id = this.iD_;
                boolean hasId = id != 0;
                long otherId = other.iD_;
                this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                long requestId = this.requestID_;
                boolean hasRequestId = requestId != 0;
                long otherRequestId = other.requestID_;
                this.requestID_ = visitor.visitLong(hasRequestId, requestId, otherRequestId != 0, otherRequestId);
                long peerId = this.peerID_;
                boolean hasPeerId = peerId != 0;
                long otherPeerId = other.peerID_;
                this.peerID_ = visitor.visitLong(hasPeerId, peerId, otherPeerId != 0, otherPeerId);
                int peerType = this.peerType_;
                boolean hasPeerType = peerType != 0;
                int otherPeerType = other.peerType_;
                this.peerType_ = visitor.visitInt(hasPeerType, peerType, otherPeerType != 0, otherPeerType);
                long accessHash = this.accessHash_;
                boolean hasAccessHash = accessHash != 0;
                long otherAccessHash = other.accessHash_;
                this.accessHash_ = visitor.visitLong(hasAccessHash, accessHash, otherAccessHash != 0, otherAccessHash);
                long createdOn = this.createdOn_;
                boolean hasCreatedOn = createdOn != 0;
                long otherCreatedOn = other.createdOn_;
                this.createdOn_ = visitor.visitLong(hasCreatedOn, createdOn, otherCreatedOn != 0, otherCreatedOn);
                long replyTo = this.replyTo_;
                boolean hasReplyTo = replyTo != 0;
                long otherReplyTo = other.replyTo_;
                this.replyTo_ = visitor.visitLong(hasReplyTo, replyTo, otherReplyTo != 0, otherReplyTo);
                // An empty string counts as absent, so merging an empty body never overwrites a
                // non-empty one.
                this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                long senderId = this.senderID_;
                boolean hasSenderId = senderId != 0;
                long otherSenderId = other.senderID_;
                this.senderID_ = visitor.visitLong(hasSenderId, senderId, otherSenderId != 0, otherSenderId);
                // For a merge, the other message's entities are added after this one's, not in
                // place of them.
                this.entities_ = visitor.visitList(this.entities_, other.entities_);
                int mediaType = this.mediaType_;
                boolean hasMediaType = mediaType != 0;
                int otherMediaType = other.mediaType_;
                this.mediaType_ = visitor.visitInt(hasMediaType, mediaType, otherMediaType != 0, otherMediaType);
                // Byte fields count as set when they are not the shared empty instance.
                ByteString media = this.media_;
                ByteString empty = ByteString.EMPTY;
                boolean hasMedia = media != empty;
                ByteString otherMedia = other.media_;
                this.media_ = visitor.visitByteString(hasMedia, media, otherMedia != empty, otherMedia);
                boolean clearDraft = this.clearDraft_;
                boolean otherClearDraft = other.clearDraft_;
                // The value doubles as its presence flag. A merge can therefore set clearDraft_ to
                // true but never reset it to false.
                this.clearDraft_ = visitor.visitBoolean(clearDraft, clearDraft, otherClearDraft, otherClearDraft);
                this.fileUploadID_ = visitor.visitString(!this.fileUploadID_.isEmpty(), this.fileUploadID_, !other.fileUploadID_.isEmpty(), other.fileUploadID_);
                this.thumbUploadID_ = visitor.visitString(!this.thumbUploadID_.isEmpty(), this.thumbUploadID_, !other.thumbUploadID_.isEmpty(), other.thumbUploadID_);
                long fileId = this.fileID_;
                boolean hasFileId = fileId != 0;
                long otherFileId = other.fileID_;
                this.fileID_ = visitor.visitLong(hasFileId, fileId, otherFileId != 0, otherFileId);
                long thumbId = this.thumbID_;
                boolean hasThumbId = thumbId != 0;
                long otherThumbId = other.thumbID_;
                this.thumbID_ = visitor.visitLong(hasThumbId, thumbId, otherThumbId != 0, otherThumbId);
                ByteString sha256 = this.sha256_;
                boolean hasSha256 = sha256 != empty;
                ByteString otherSha256 = other.sha256_;
                this.sha256_ = visitor.visitByteString(hasSha256, sha256, otherSha256 != empty, otherSha256);
                // Embedded messages are merged field by field rather than replaced.
                this.serverFile_ = (CoreTypes$FileLocation) visitor.visitMessage(this.serverFile_, other.serverFile_);
                long teamId = this.teamID_;
                boolean hasTeamId = teamId != 0;
                long otherTeamId = other.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamId, teamId, otherTeamId != 0, otherTeamId);
                long teamAccessHash = this.teamAccessHash_;
                boolean hasTeamAccessHash = teamAccessHash != 0;
                long otherTeamAccessHash = other.teamAccessHash_;
                this.teamAccessHash_ = visitor.visitLong(hasTeamAccessHash, teamAccessHash, otherTeamAccessHash != 0, otherTeamAccessHash);
                ByteString tinyThumb = this.tinyThumb_;
                boolean hasTinyThumb = tinyThumb != empty;
                ByteString otherTinyThumb = other.tinyThumb_;
                this.tinyThumb_ = visitor.visitByteString(hasTinyThumb, tinyThumb, otherTinyThumb != empty, otherTinyThumb);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // A merge keeps every presence bit that either side had set.
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type.
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            // Tag 0 means the input is exhausted. It is never a valid field tag.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.iD_ = codedInputStream.readInt64();
                                break;
                            case 16:
                                this.requestID_ = codedInputStream.readInt64();
                                break;
                            case 24:
                                this.peerID_ = codedInputStream.readInt64();
                                break;
                            case 32:
                                this.peerType_ = codedInputStream.readInt32();
                                break;
                            // Field 5 uses wire type 1, which is 64-bit fixed: (5 << 3) | 1 = 41.
                            case 41:
                                this.accessHash_ = codedInputStream.readFixed64();
                                break;
                            case 48:
                                this.createdOn_ = codedInputStream.readInt64();
                                break;
                            case 56:
                                this.replyTo_ = codedInputStream.readInt64();
                                break;
                            // Field 8 uses wire type 2, which is length-delimited: (8 << 3) | 2 =
                            // 66.
                            case 66:
                                // Malformed UTF-8 raises InvalidProtocolBufferException instead of
                                // being replaced.
                                this.body_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 72:
                                this.senderID_ = codedInputStream.readInt64();
                                break;
                            case 82:
                                // Both the default list and a list frozen by makeImmutable reject
                                // additions. The list is copied once, before the first add.
                                if (!this.entities_.isModifiable()) {
                                    this.entities_ = GeneratedMessageLite.mutableCopy(this.entities_);
                                }
                                this.entities_.add((CoreTypes$MessageEntity) codedInputStream.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistryLite));
                                break;
                            case 88:
                                this.mediaType_ = codedInputStream.readEnum();
                                break;
                            case 98:
                                this.media_ = codedInputStream.readBytes();
                                break;
                            case 104:
                                this.clearDraft_ = codedInputStream.readBool();
                                break;
                            case 114:
                                this.fileUploadID_ = codedInputStream.readStringRequireUtf8();
                                break;
                            case 122:
                                this.thumbUploadID_ = codedInputStream.readStringRequireUtf8();
                                break;
                            // (16 << 3) | 0 = 128. From this field on, tags are 2-byte varints.
                            case 128:
                                this.fileID_ = codedInputStream.readInt64();
                                break;
                            case 136:
                                this.thumbID_ = codedInputStream.readInt64();
                                break;
                            case 146:
                                this.sha256_ = codedInputStream.readBytes();
                                break;
                            case 154:
                                // If field 19 appears more than once, the occurrences are merged
                                // into one value rather than the last one winning.
                                CoreTypes$FileLocation currentServerFile = this.serverFile_;
                                CoreTypes$FileLocation.Builder builder = currentServerFile != null ? (CoreTypes$FileLocation.Builder) currentServerFile.toBuilder() : null;
                                CoreTypes$FileLocation parsedServerFile = (CoreTypes$FileLocation) codedInputStream.readMessage(CoreTypes$FileLocation.parser(), extensionRegistryLite);
                                this.serverFile_ = parsedServerFile;
                                if (builder != null) {
                                    builder.mergeFrom(parsedServerFile);
                                    this.serverFile_ = (CoreTypes$FileLocation) builder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 160:
                                this.teamID_ = codedInputStream.readInt64();
                                break;
                            case 168:
                                this.teamAccessHash_ = codedInputStream.readUInt64();
                                break;
                            // (22 << 3) | 2 = 178.
                            case 178:
                                this.tinyThumb_ = codedInputStream.readBytes();
                                break;
                            default:
                                // Unknown fields are read past and discarded, so re-serializing
                                // this message drops them. A false result ends the loop, which
                                // happens on an end-group tag.
                                if (codedInputStream.skipField(readTag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so that a caller can see what was
                        // read before the error. The checked exception is wrapped because this
                        // method cannot declare it.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        // Plain I/O failures are reported as protocol errors, with the partly
                        // filled message attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on a volatile field creates the parser at most once.
                // Threads that lose the race still see the fully built instance.
                if (PARSER == null) {
                    synchronized (Client$ClientPendingMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM. The parsed data lives in this instance, not in the
        // returned one.
        return DEFAULT_INSTANCE;
    }

    public static Parser<Client$ClientPendingMessage> parser() {
        // Every parser() call returns the same shared parser, which is built from
        // DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default instance is frozen as soon as it is created, so it can be shared as the
        // empty message and as the parser's template.
        Client$ClientPendingMessage defaultInstance = new Client$ClientPendingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Client$ClientPendingMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Every builder starts from the shared empty message.
            super(Client$ClientPendingMessage.DEFAULT_INSTANCE);
        }
    }
}
