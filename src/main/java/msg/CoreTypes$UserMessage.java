package msg;

public final class CoreTypes$UserMessage extends
        com.google.protobuf.GeneratedMessageLite<
                CoreTypes$UserMessage, CoreTypes$UserMessage.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Fields start at empty values rather than null, so the size and write code can call isEmpty
     * and size on them without null checks.
     */
    private CoreTypes$UserMessage() {
        body_ = "";
        messageActionData_ = com.google.protobuf.ByteString.EMPTY;
        entities_ = emptyProtobufList();
        media_ = com.google.protobuf.ByteString.EMPTY;
        replyMarkupData_ = com.google.protobuf.ByteString.EMPTY;
        labelIDs_ = emptyIntList();
        reactions_ = emptyProtobufList();
        yourReactions_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The size is computed first so that the cached sizes are filled, including those of the
        // nested entity and reaction messages. writeMessage emits each nested message's length
        // prefix from its serialized size.
        getSerializedSize();
        // Zero, false, empty and default-enum values are never written, so a reader cannot tell
        // them apart from an absent field. Fields go out in ascending field number, which puts 100
        // and 601 last.
        if (iD_ != 0L) {
            output.writeInt64(1, iD_);
        }
        if (peerID_ != 0L) {
            output.writeInt64(2, peerID_);
        }
        if (peerType_ != 0) {
            output.writeInt32(3, peerType_);
        }
        if (createdOn_ != 0L) {
            output.writeInt64(4, createdOn_);
        }
        if (editedOn_ != 0L) {
            output.writeInt64(5, editedOn_);
        }
        if (fwdSenderID_ != 0L) {
            output.writeInt64(6, fwdSenderID_);
        }
        if (fwdChannelID_ != 0L) {
            output.writeInt64(7, fwdChannelID_);
        }
        if (fwdChannelMessageID_ != 0L) {
            output.writeInt64(8, fwdChannelMessageID_);
        }
        if (flags_ != 0) {
            output.writeInt32(9, flags_);
        }
        if (messageType_ != 0L) {
            output.writeInt64(10, messageType_);
        }
        if (!body_.isEmpty()) {
            output.writeString(11, getBody());
        }
        if (senderID_ != 0L) {
            output.writeInt64(12, senderID_);
        }
        if (contentRead_ != false) {
            output.writeBool(13, contentRead_);
        }
        if (inbox_ != false) {
            output.writeBool(14, inbox_);
        }
        if (replyTo_ != 0L) {
            output.writeInt64(15, replyTo_);
        }
        if (messageAction_ != 0) {
            output.writeInt32(16, messageAction_);
        }
        if (!messageActionData_.isEmpty()) {
            output.writeBytes(17, messageActionData_);
        }
        for (int i = 0; i < entities_.size(); i++) {
            output.writeMessage(18, entities_.get(i));
        }
        // The value is compared against MediaTypeEmpty's number so that the default media type is
        // left out, the same way other zero values are.
        if (mediaType_ != CoreTypes$MediaType.MediaTypeEmpty.getNumber()) {
            output.writeEnum(19, mediaType_);
        }
        if (!media_.isEmpty()) {
            output.writeBytes(20, media_);
        }
        if (replyMarkup_ != 0L) {
            output.writeInt64(21, replyMarkup_);
        }
        if (!replyMarkupData_.isEmpty()) {
            output.writeBytes(22, replyMarkupData_);
        }
        // Label IDs are written unpacked, one tag per element
        for (int i = 0; i < labelIDs_.size(); i++) {
            output.writeInt32(23, labelIDs_.getInt(i));
        }
        if (viaBotID_ != 0L) {
            output.writeInt64(24, viaBotID_);
        }
        for (int i = 0; i < reactions_.size(); i++) {
            output.writeMessage(25, reactions_.get(i));
        }
        for (int i = 0; i < yourReactions_.size(); i++) {
            output.writeString(26, yourReactions_.get(i));
        }
        // The default category, MediaCategoryNone, is left out in the same way.
        if (mediaCat_ != CoreTypes$MediaCategory.MediaCategoryNone.getNumber()) {
            output.writeEnum(27, mediaCat_);
        }
        if (teamID_ != 0L) {
            output.writeInt64(100, teamID_);
        }
        if (fwd_ != false) {
            output.writeBool(601, fwd_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A cached value of -1 marks the size as not yet computed. Nothing here ever resets the
        // cache, so the fields must not change after the first call, or writeTo and this size will
        // disagree.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iD_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, iD_);
        }
        if (peerID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, peerID_);
        }
        if (peerType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, peerType_);
        }
        if (createdOn_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, createdOn_);
        }
        if (editedOn_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, editedOn_);
        }
        if (fwdSenderID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, fwdSenderID_);
        }
        if (fwdChannelID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, fwdChannelID_);
        }
        if (fwdChannelMessageID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, fwdChannelMessageID_);
        }
        if (flags_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, flags_);
        }
        if (messageType_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, messageType_);
        }
        if (!body_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(11, getBody());
        }
        if (senderID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(12, senderID_);
        }
        if (contentRead_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(13, contentRead_);
        }
        if (inbox_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(14, inbox_);
        }
        if (replyTo_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(15, replyTo_);
        }
        if (messageAction_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(16, messageAction_);
        }
        if (!messageActionData_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(17, messageActionData_);
        }
        for (int i = 0; i < entities_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(18, entities_.get(i));
        }
        if (mediaType_ != CoreTypes$MediaType.MediaTypeEmpty.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(19, mediaType_);
        }
        if (!media_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(20, media_);
        }
        if (replyMarkup_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(21, replyMarkup_);
        }
        if (!replyMarkupData_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(22, replyMarkupData_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < labelIDs_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(labelIDs_.getInt(i));
            }
            size += dataSize;
            // Each element carries its own two-byte tag
            size += 2 * getLabelIDsList().size();
        }
        if (viaBotID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(24, viaBotID_);
        }
        for (int i = 0; i < reactions_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(25, reactions_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < yourReactions_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(yourReactions_.get(i));
            }
            size += dataSize;
            // Field 26 is length-delimited. Its tag is 26 << 3 | 2 = 210, again two bytes per
            // element. computeStringSizeNoTag already counts each string's own length prefix, so
            // only the tag is added here.
            size += 2 * getYourReactionsList().size();
        }
        if (mediaCat_ != CoreTypes$MediaCategory.MediaCategoryNone.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(27, mediaCat_);
        }
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(100, teamID_);
        }
        if (fwd_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(601, fwd_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CoreTypes$UserMessage, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * The builder starts from the frozen default instance, so every field begins at its empty
         * value.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @java.lang.Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreTypes$UserMessage();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the lists matters because the list getters return the internal lists
                // directly. Once frozen, neither the default instance nor a finished message can
                // be changed through them.
                entities_.makeImmutable();
                labelIDs_.makeImmutable();
                reactions_.makeImmutable();
                yourReactions_.makeImmutable();
                // Only the lists need freezing; the scalar, string and ByteString fields have no
                // setters on this class.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CoreTypes$UserMessage other = (CoreTypes$UserMessage) arg1;
                // Each presence flag here means "not the default value". When merging, the other
                // message's value is taken only if that value is not the default. So a zero, false
                // or empty field in other never clears a value already set here.
                teamID_ = visitor.visitLong(teamID_ != 0, teamID_,
                        other.teamID_ != 0, other.teamID_);
                iD_ = visitor.visitLong(iD_ != 0, iD_,
                        other.iD_ != 0, other.iD_);
                peerID_ = visitor.visitLong(peerID_ != 0, peerID_,
                        other.peerID_ != 0, other.peerID_);
                peerType_ = visitor.visitInt(peerType_ != 0, peerType_,
                        other.peerType_ != 0, other.peerType_);
                createdOn_ = visitor.visitLong(createdOn_ != 0, createdOn_,
                        other.createdOn_ != 0, other.createdOn_);
                editedOn_ = visitor.visitLong(editedOn_ != 0, editedOn_,
                        other.editedOn_ != 0, other.editedOn_);
                // A boolean counts as present only when true, so merging can set this flag but
                // never clear it.
                fwd_ = visitor.visitBoolean(fwd_, fwd_,
                        other.fwd_, other.fwd_);
                fwdSenderID_ = visitor.visitLong(fwdSenderID_ != 0, fwdSenderID_,
                        other.fwdSenderID_ != 0, other.fwdSenderID_);
                fwdChannelID_ = visitor.visitLong(fwdChannelID_ != 0, fwdChannelID_,
                        other.fwdChannelID_ != 0, other.fwdChannelID_);
                fwdChannelMessageID_ = visitor.visitLong(fwdChannelMessageID_ != 0, fwdChannelMessageID_,
                        other.fwdChannelMessageID_ != 0, other.fwdChannelMessageID_);
                flags_ = visitor.visitInt(flags_ != 0, flags_,
                        other.flags_ != 0, other.flags_);
                messageType_ = visitor.visitLong(messageType_ != 0, messageType_,
                        other.messageType_ != 0, other.messageType_);
                body_ = visitor.visitString(!body_.isEmpty(), body_,
                        !other.body_.isEmpty(), other.body_);
                senderID_ = visitor.visitLong(senderID_ != 0, senderID_,
                        other.senderID_ != 0, other.senderID_);
                contentRead_ = visitor.visitBoolean(contentRead_, contentRead_,
                        other.contentRead_, other.contentRead_);
                inbox_ = visitor.visitBoolean(inbox_, inbox_,
                        other.inbox_, other.inbox_);
                replyTo_ = visitor.visitLong(replyTo_ != 0, replyTo_,
                        other.replyTo_ != 0, other.replyTo_);
                messageAction_ = visitor.visitInt(messageAction_ != 0, messageAction_,
                        other.messageAction_ != 0, other.messageAction_);
                messageActionData_ = visitor.visitByteString(messageActionData_ != com.google.protobuf.ByteString.EMPTY, messageActionData_,
                        other.messageActionData_ != com.google.protobuf.ByteString.EMPTY, other.messageActionData_);
                // Repeated fields are handed to the visitor as whole lists. When merging, other's
                // elements are appended after the existing ones.
                entities_= visitor.visitList(entities_, other.entities_);
                mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,
                        other.mediaType_ != 0, other.mediaType_);
                media_ = visitor.visitByteString(media_ != com.google.protobuf.ByteString.EMPTY, media_,
                        other.media_ != com.google.protobuf.ByteString.EMPTY, other.media_);
                replyMarkup_ = visitor.visitLong(replyMarkup_ != 0, replyMarkup_,
                        other.replyMarkup_ != 0, other.replyMarkup_);
                replyMarkupData_ = visitor.visitByteString(replyMarkupData_ != com.google.protobuf.ByteString.EMPTY, replyMarkupData_,
                        other.replyMarkupData_ != com.google.protobuf.ByteString.EMPTY, other.replyMarkupData_);
                labelIDs_= visitor.visitIntList(labelIDs_, other.labelIDs_);
                viaBotID_ = visitor.visitLong(viaBotID_ != 0, viaBotID_,
                        other.viaBotID_ != 0, other.viaBotID_);
                reactions_= visitor.visitList(reactions_, other.reactions_);
                yourReactions_= visitor.visitList(yourReactions_, other.yourReactions_);
                mediaCat_ = visitor.visitInt(mediaCat_ != 0, mediaCat_,
                        other.mediaCat_ != 0, other.mediaCat_);
                // Presence bits are combined only for the merge visitor. Other visitors leave
                // bitField0_ as it is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // message. Any other unknown field is skipped without being kept,
                                // so it is not written back out.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number << 3 | wire type. Tag 8 is field 1 as a
                            // varint. Tag 90 is field 11 (11 * 8 + 2) as a length-delimited value.
                            case 8: {

                                iD_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                peerID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                peerType_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                createdOn_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                editedOn_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                fwdSenderID_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                fwdChannelID_ = input.readInt64();
                                break;
                            }
                            case 64: {

                                fwdChannelMessageID_ = input.readInt64();
                                break;
                            }
                            case 72: {

                                flags_ = input.readInt32();
                                break;
                            }
                            case 80: {

                                messageType_ = input.readInt64();
                                break;
                            }
                            case 90: {
                                // This read rejects malformed UTF-8 with
                                // InvalidProtocolBufferException instead of substituting
                                // characters.
                                String s = input.readStringRequireUtf8();

                                body_ = s;
                                break;
                            }
                            case 96: {

                                senderID_ = input.readInt64();
                                break;
                            }
                            case 104: {

                                contentRead_ = input.readBool();
                                break;
                            }
                            case 112: {

                                inbox_ = input.readBool();
                                break;
                            }
                            case 120: {

                                replyTo_ = input.readInt64();
                                break;
                            }
                            case 128: {

                                messageAction_ = input.readInt32();
                                break;
                            }
                            case 138: {

                                messageActionData_ = input.readBytes();
                                break;
                            }
                            case 146: {
                                // A list starts as a shared immutable empty list or as a frozen
                                // copy, so it is copied into a mutable list before the first
                                // element is added.
                                if (!entities_.isModifiable()) {
                                    entities_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(entities_);
                                }
                                entities_.add(
                                        input.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistry));
                                break;
                            }
                            case 152: {
                                // The raw number is kept even when no enum constant matches it.
                                // getMediaType then reports UNRECOGNIZED, while writeTo still
                                // sends the original number unchanged.
                                int rawValue = input.readEnum();

                                mediaType_ = rawValue;
                                break;
                            }
                            case 162: {

                                media_ = input.readBytes();
                                break;
                            }
                            case 168: {

                                replyMarkup_ = input.readInt64();
                                break;
                            }
                            case 178: {

                                replyMarkupData_ = input.readBytes();
                                break;
                            }
                            // Field 23 may arrive unpacked (tag 184, wire type 0) or packed (tag
                            // 186, wire type 2), even mixed within one stream. Both forms append
                            // to the same list in arrival order.
                            case 184: {
                                if (!labelIDs_.isModifiable()) {
                                    labelIDs_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                                }
                                labelIDs_.addInt(input.readInt32());
                                break;
                            }
                            case 186: {
                                // Packed form of the label IDs
                                int length = input.readRawVarint32();
                                // The limit confines the reads to the declared length. The copy is
                                // made only when bytes remain, so an empty packed run leaves the
                                // shared empty list untouched. popLimit then restores the outer
                                // limit.
                                int limit = input.pushLimit(length);
                                if (!labelIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    labelIDs_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    labelIDs_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 192: {

                                viaBotID_ = input.readInt64();
                                break;
                            }
                            case 202: {
                                if (!reactions_.isModifiable()) {
                                    reactions_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(reactions_);
                                }
                                reactions_.add(
                                        input.readMessage(CoreTypes$ReactionCounter.parser(), extensionRegistry));
                                break;
                            }
                            case 210: {
                                String s = input.readStringRequireUtf8();
                                if (!yourReactions_.isModifiable()) {
                                    yourReactions_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(yourReactions_);
                                }
                                yourReactions_.add(s);
                                break;
                            }
                            case 216: {
                                // As with mediaType_, an unknown category number is kept as
                                // received and written back as is.
                                int rawValue = input.readEnum();

                                mediaCat_ = rawValue;
                                break;
                            }
                            // This is field 100 as a varint: 100 * 8 = 800.
                            case 800: {
                                teamID_ = input.readInt64();
                                break;
                            }
                            // This is field 601 as a varint: 601 * 8 = 4808.
                            case 4808: {
                                fwd_ = input.readBool();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so the fields
                        // read before the failure stay reachable.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are rewrapped so that callers see one exception type
                        // carrying the same partial message.
                        com.google.protobuf.InvalidProtocolBufferException wrapped =
                                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            case GET_PARSER: {
                // This is double-checked locking. PARSER is volatile, so other threads see a fully
                // built parser, and at most one parser is created.
                if (PARSER == null) {
                    synchronized (CoreTypes$UserMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<CoreTypes$UserMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // This line is reached only after MERGE_FROM_STREAM; every other case returns or throws
        // before it.
        return DEFAULT_INSTANCE;
    }


    private static final CoreTypes$UserMessage DEFAULT_INSTANCE;
    static {
        // The default instance is created once and frozen. It serves as the parser's prototype,
        // the builder's starting point and the value returned by getDefaultInstance.
        DEFAULT_INSTANCE = new CoreTypes$UserMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoreTypes$UserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoreTypes$UserMessage> PARSER;

    public static com.google.protobuf.Parser<CoreTypes$UserMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private int bitField0_;
    private long teamID_;
    public long getTeamID() {
        return teamID_;
    }


    private long iD_;
    public long getID() {
        return iD_;
    }


    private long peerID_;
    public long getPeerID() {
        return peerID_;
    }


    private int peerType_;
    public int getPeerType() {
        return peerType_;
    }


    private long createdOn_;
    public long getCreatedOn() {
        return createdOn_;
    }


    private long editedOn_;
    public long getEditedOn() {
        return editedOn_;
    }


    private boolean fwd_;
    public boolean getFwd() {
        return fwd_;
    }


    private long fwdSenderID_;
    public long getFwdSenderID() {
        return fwdSenderID_;
    }


    private long fwdChannelID_;


    private long fwdChannelMessageID_;


    private int flags_;


    private long messageType_;
    @SuppressWarnings("unused")
    public long getMessageType() {
        return messageType_;
    }


    private String body_;
    public String getBody() {
        return body_;
    }


    private long senderID_;
    public long getSenderID() {
        return senderID_;
    }


    private boolean contentRead_;
    @SuppressWarnings("unused")
    public boolean getContentRead() {
        return contentRead_;
    }


    private boolean inbox_;


    private long replyTo_;
    public long getReplyTo() {
        return replyTo_;
    }


    private int messageAction_;
    public int getMessageAction() {
        return messageAction_;
    }


    private com.google.protobuf.ByteString messageActionData_;
    public com.google.protobuf.ByteString getMessageActionData() {
        return messageActionData_;
    }


    private com.google.protobuf.Internal.ProtobufList<CoreTypes$MessageEntity> entities_;
    /**
     * This returns the internal list itself, not a copy, so it reflects later parsing into the
     * same instance.
     */
    public java.util.List<CoreTypes$MessageEntity> getEntitiesList() {
        return entities_;
    }
    private int mediaType_;
    public CoreTypes$MediaType getMediaType() {
        // forNumber gives null for a number with no constant, so an unknown number surfaces as
        // UNRECOGNIZED instead of null.
        CoreTypes$MediaType result = CoreTypes$MediaType.forNumber(mediaType_);
        return result == null ? CoreTypes$MediaType.UNRECOGNIZED : result;
    }


    private com.google.protobuf.ByteString media_;
    public com.google.protobuf.ByteString getMedia() {
        return media_;
    }


    private long replyMarkup_;
    @SuppressWarnings("unused")
    public long getReplyMarkup() {
        return replyMarkup_;
    }


    private com.google.protobuf.ByteString replyMarkupData_;
    @SuppressWarnings("unused")
    public com.google.protobuf.ByteString getReplyMarkupData() {
        return replyMarkupData_;
    }


    private com.google.protobuf.Internal.IntList labelIDs_;
    public java.util.List<Integer> getLabelIDsList() {
        return labelIDs_;
    }


    private long viaBotID_;


    private com.google.protobuf.Internal.ProtobufList<CoreTypes$ReactionCounter> reactions_;
    public java.util.List<CoreTypes$ReactionCounter> getReactionsList() {
        return reactions_;
    }


    private com.google.protobuf.Internal.ProtobufList<String> yourReactions_;
    public java.util.List<String> getYourReactionsList() {
        return yourReactions_;
    }


    private int mediaCat_;

}
