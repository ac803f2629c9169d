package msg;

public final class Client$ClientSendMessageMedia extends
    com.google.protobuf.GeneratedMessageLite<
        Client$ClientSendMessageMedia, Client$ClientSendMessageMedia.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Every string and list starts non-null so the isEmpty and size checks in writeTo and
   * getSerializedSize never see null.
   */
  private Client$ClientSendMessageMedia() {
    caption_ = "";
    fileName_ = "";
    filePath_ = "";
    thumbFilePath_ = "";
    fileMIME_ = "";
    thumbMIME_ = "";
    attributes_ = emptyProtobufList();
    fileUploadID_ = "";
    thumbUploadID_ = "";
    entities_ = emptyProtobufList();
    tinyThumb_ = com.google.protobuf.ByteString.EMPTY;
  }
  private int bitField0_;
  private CoreTypes$InputPeer peer_;
  public CoreTypes$InputPeer getPeer() {
    // An unset peer is held as null but never returned as null; writeTo checks the field, not this
    // getter, to decide presence.
    return peer_ == null ? CoreTypes$InputPeer.getDefaultInstance() : peer_;
  }
  private void setPeer(CoreTypes$InputPeer value) {
    // Null is rejected; to leave the peer unset, don't call the setter.
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    peer_ = value;
  }

  private int mediaType_;
  private void setMediaType(CoreTypes$InputMediaType value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    mediaType_ = value.getNumber();
  }

  private java.lang.String caption_;
  public java.lang.String getCaption() {
    return caption_;
  }
  private void setCaption(
      java.lang.String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    caption_ = value;
  }

  private java.lang.String fileName_;
  public java.lang.String getFileName() {
    return fileName_;
  }
  private void setFileName(
      java.lang.String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    fileName_ = value;
  }

  private java.lang.String filePath_;
  public java.lang.String getFilePath() {
    return filePath_;
  }
  private void setFilePath(
      java.lang.String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    filePath_ = value;
  }

  private java.lang.String thumbFilePath_;
  public java.lang.String getThumbFilePath() {
    return thumbFilePath_;
  }
  private void setThumbFilePath(
      java.lang.String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    thumbFilePath_ = value;
  }

  private java.lang.String fileMIME_;
  public java.lang.String getFileMIME() {
    return fileMIME_;
  }
  private void setFileMIME(
      java.lang.String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    fileMIME_ = value;
  }

  private java.lang.String thumbMIME_;
  public java.lang.String getThumbMIME() {
    return thumbMIME_;
  }
  private void setThumbMIME(
      java.lang.String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    thumbMIME_ = value;
  }

  private long replyTo_;
  private void setReplyTo(long value) {
    replyTo_ = value;
  }

  private boolean clearDraft_;
  private void setClearDraft(boolean value) {
    clearDraft_ = value;
  }

  private com.google.protobuf.Internal.ProtobufList<ChatMessagesMedias$DocumentAttribute> attributes_;
  public java.util.List<ChatMessagesMedias$DocumentAttribute> getAttributesList() {
    return attributes_;
  }
  /**
   * Lists that came from the default instance or a parse are frozen by makeImmutable, so they are
   * copied before any add.
   */
  private void ensureAttributesIsMutable() {
    if (!attributes_.isModifiable()) {
      attributes_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(attributes_);
    }
  }
  private void addAllAttributes(
          java.lang.Iterable<? extends ChatMessagesMedias$DocumentAttribute> values) {
    ensureAttributesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, attributes_);
  }

  private java.lang.String fileUploadID_;
  public java.lang.String getFileUploadID() {
    return fileUploadID_;
  }

  private java.lang.String thumbUploadID_;
  public java.lang.String getThumbUploadID() {
    return thumbUploadID_;
  }

  private long fileID_;
  public long getFileID() {
    return fileID_;
  }

  private long thumbID_;
  public long getThumbID() {
    return thumbID_;
  }

  private int fileTotalParts_;

  private com.google.protobuf.Internal.ProtobufList<CoreTypes$MessageEntity> entities_;
  public java.util.List<CoreTypes$MessageEntity> getEntitiesList() {
    return entities_;
  }
  private void ensureEntitiesIsMutable() {
    if (!entities_.isModifiable()) {
      entities_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(entities_);
    }
  }
  private void addAllEntities(
          java.lang.Iterable<? extends CoreTypes$MessageEntity> values) {
    ensureEntitiesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, entities_);
  }

  private com.google.protobuf.ByteString tinyThumb_;
  public com.google.protobuf.ByteString getTinyThumb() {
    return tinyThumb_;
  }
  private void setTinyThumb(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    tinyThumb_ = value;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order, and scalars equal to their default (0,
    // false, empty) are omitted, so an explicit 0 or empty value cannot be told apart from unset
    // on the wire.
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    if (mediaType_ != CoreTypes$InputMediaType.InputMediaTypeEmpty.getNumber()) {
      output.writeEnum(2, mediaType_);
    }
    if (!caption_.isEmpty()) {
      output.writeString(3, getCaption());
    }
    if (!fileName_.isEmpty()) {
      output.writeString(4, getFileName());
    }
    if (!filePath_.isEmpty()) {
      output.writeString(5, getFilePath());
    }
    if (!thumbFilePath_.isEmpty()) {
      output.writeString(6, getThumbFilePath());
    }
    if (!fileMIME_.isEmpty()) {
      output.writeString(7, getFileMIME());
    }
    if (!thumbMIME_.isEmpty()) {
      output.writeString(8, getThumbMIME());
    }
    // A negative value still costs the full 10-byte varint; for example 5 takes 1 tag byte plus 1
    // value byte.
    if (replyTo_ != 0L) {
      output.writeInt64(9, replyTo_);
    }
    if (clearDraft_ != false) {
      output.writeBool(10, clearDraft_);
    }
    // Each list element is written as its own field 11 record, so an empty list writes nothing.
    for (int i = 0; i < attributes_.size(); i++) {
      output.writeMessage(11, attributes_.get(i));
    }
    if (!fileUploadID_.isEmpty()) {
      output.writeString(12, getFileUploadID());
    }
    if (!thumbUploadID_.isEmpty()) {
      output.writeString(13, getThumbUploadID());
    }
    if (fileID_ != 0L) {
      output.writeInt64(14, fileID_);
    }
    if (thumbID_ != 0L) {
      output.writeInt64(15, thumbID_);
    }
    if (fileTotalParts_ != 0) {
      output.writeInt32(16, fileTotalParts_);
    }
    for (int i = 0; i < entities_.size(); i++) {
      output.writeMessage(17, entities_.get(i));
    }
    if (!tinyThumb_.isEmpty()) {
      output.writeBytes(18, tinyThumb_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; caching is sound only because a built message is not
    // changed afterwards, since builders copy before writing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Every condition here must match writeTo exactly, or the length prefix written for this
    // message will not match its bytes; for example a caption "hi" adds 1 tag byte + 1 length byte
    // + 2 = 4.
    if (peer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPeer());
    }
    if (mediaType_ != CoreTypes$InputMediaType.InputMediaTypeEmpty.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, mediaType_);
    }
    if (!caption_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getCaption());
    }
    if (!fileName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getFileName());
    }
    if (!filePath_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getFilePath());
    }
    if (!thumbFilePath_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getThumbFilePath());
    }
    if (!fileMIME_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getFileMIME());
    }
    if (!thumbMIME_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getThumbMIME());
    }
    if (replyTo_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(9, replyTo_);
    }
    if (clearDraft_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(10, clearDraft_);
    }
    for (int i = 0; i < attributes_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, attributes_.get(i));
    }
    if (!fileUploadID_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, getFileUploadID());
    }
    if (!thumbUploadID_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, getThumbUploadID());
    }
    if (fileID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(14, fileID_);
    }
    if (thumbID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(15, thumbID_);
    }
    if (fileTotalParts_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(16, fileTotalParts_);
    }
    for (int i = 0; i < entities_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, entities_.get(i));
    }
    if (!tinyThumb_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(18, tinyThumb_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Client$ClientSendMessageMedia parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Client$ClientSendMessageMedia, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using Client$ClientSendMessageMedia.newBuilder()
    private Builder() {
      // A new builder starts from the shared default instance and copies it on its first change.
      super(DEFAULT_INSTANCE);
    }

    public Builder setPeer(CoreTypes$InputPeer value) {
      // copyOnWrite runs before every change so a message already returned from build is never
      // mutated through this builder.
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setPeer(value);
      return this;
    }

    public Builder setMediaType(CoreTypes$InputMediaType value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setMediaType(value);
      return this;
    }

    public Builder setCaption(
        java.lang.String value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setCaption(value);
      return this;
    }

    public Builder setFileName(
        java.lang.String value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setFileName(value);
      return this;
    }

    public Builder setFilePath(
        java.lang.String value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setFilePath(value);
      return this;
    }

    public Builder setThumbFilePath(
        java.lang.String value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setThumbFilePath(value);
      return this;
    }

    public Builder setFileMIME(
        java.lang.String value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setFileMIME(value);
      return this;
    }

    public Builder setThumbMIME(
        java.lang.String value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setThumbMIME(value);
      return this;
    }

    public Builder setReplyTo(long value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setReplyTo(value);
      return this;
    }

    public Builder setClearDraft(boolean value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setClearDraft(value);
      return this;
    }

    public Builder addAllAttributes(
        java.lang.Iterable<? extends ChatMessagesMedias$DocumentAttribute> values) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).addAllAttributes(values);
      return this;
    }

    public Builder addAllEntities(
        java.lang.Iterable<? extends CoreTypes$MessageEntity> values) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).addAllEntities(values);
      return this;
    }

    public Builder setTinyThumb(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((Client$ClientSendMessageMedia) instance).setTinyThumb(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Client$ClientSendMessageMedia();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes both lists so the built message can be shared; scalar and string fields have no
      // separate freeze step.
      case MAKE_IMMUTABLE: {
        attributes_.makeImmutable();
        entities_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Client$ClientSendMessageMedia.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Client$ClientSendMessageMedia other = (Client$ClientSendMessageMedia) arg1;
        // The VISIT merge treats a non-empty or non-zero value in other as present, so merging
        // never clears a field back to its default.
        peer_ = visitor.visitMessage(peer_, other.peer_);
        mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,
            other.mediaType_ != 0, other.mediaType_);
        caption_ = visitor.visitString(!caption_.isEmpty(), caption_,
            !other.caption_.isEmpty(), other.caption_);
        fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
            !other.fileName_.isEmpty(), other.fileName_);
        filePath_ = visitor.visitString(!filePath_.isEmpty(), filePath_,
            !other.filePath_.isEmpty(), other.filePath_);
        thumbFilePath_ = visitor.visitString(!thumbFilePath_.isEmpty(), thumbFilePath_,
            !other.thumbFilePath_.isEmpty(), other.thumbFilePath_);
        fileMIME_ = visitor.visitString(!fileMIME_.isEmpty(), fileMIME_,
            !other.fileMIME_.isEmpty(), other.fileMIME_);
        thumbMIME_ = visitor.visitString(!thumbMIME_.isEmpty(), thumbMIME_,
            !other.thumbMIME_.isEmpty(), other.thumbMIME_);
        replyTo_ = visitor.visitLong(replyTo_ != 0L, replyTo_,
            other.replyTo_ != 0L, other.replyTo_);
        // The boolean is its own presence flag here: only true in other can override.
        clearDraft_ = visitor.visitBoolean(clearDraft_, clearDraft_,
            other.clearDraft_, other.clearDraft_);
        attributes_= visitor.visitList(attributes_, other.attributes_);
        fileUploadID_ = visitor.visitString(!fileUploadID_.isEmpty(), fileUploadID_,
            !other.fileUploadID_.isEmpty(), other.fileUploadID_);
        thumbUploadID_ = visitor.visitString(!thumbUploadID_.isEmpty(), thumbUploadID_,
            !other.thumbUploadID_.isEmpty(), other.thumbUploadID_);
        fileID_ = visitor.visitLong(fileID_ != 0L, fileID_,
            other.fileID_ != 0L, other.fileID_);
        thumbID_ = visitor.visitLong(thumbID_ != 0L, thumbID_,
            other.thumbID_ != 0L, other.thumbID_);
        fileTotalParts_ = visitor.visitInt(fileTotalParts_ != 0, fileTotalParts_,
            other.fileTotalParts_ != 0, other.fileTotalParts_);
        entities_= visitor.visitList(entities_, other.entities_);
        tinyThumb_ = visitor.visitByteString(tinyThumb_ != com.google.protobuf.ByteString.EMPTY, tinyThumb_,
            other.tinyThumb_ != com.google.protobuf.ByteString.EMPTY, other.tinyThumb_);
        // Merging also carries over the other message's presence bits
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Presence bits are ORed in only for a merge, not for other visitors such as equality
          // checks.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as (field << 3) | type, so 10 is field
            // 1 length-delimited, 16 is field 2 varint, and 138 is field 17 length-delimited (17
            // << 3 = 136, plus 2).
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input ran out, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than rejected, so newer senders can add
                // fields; skipField returns false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // A repeated occurrence of field 1 is merged into the peer already read instead of
              // replacing it, so later bytes only override the subfields they carry.
              case 10: {
                CoreTypes$InputPeer.Builder subBuilder = null;
                if (peer_ != null) {
                  subBuilder = peer_.toBuilder();
                }
                peer_ = input.readMessage(CoreTypes$InputPeer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(peer_);
                  peer_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {
                // The raw number is kept without checking it against the enum, so values this side
                // does not know still round-trip unchanged.
                int rawValue = input.readEnum();

                mediaType_ = rawValue;
                break;
              }
              case 26: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the catch
                // below wraps.
                java.lang.String s = input.readStringRequireUtf8();

                caption_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                fileName_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                filePath_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                thumbFilePath_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                fileMIME_ = s;
                break;
              }
              case 66: {
                java.lang.String s = input.readStringRequireUtf8();

                thumbMIME_ = s;
                break;
              }
              case 72: {

                replyTo_ = input.readInt64();
                break;
              }
              case 80: {

                clearDraft_ = input.readBool();
                break;
              }
              case 90: {
                // The list may still be the shared immutable empty list from the constructor, so
                // it is copied before the first add; later elements append to the copy in wire
                // order.
                if (!attributes_.isModifiable()) {
                  attributes_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(attributes_);
                }
                attributes_.add(
                    input.readMessage(ChatMessagesMedias$DocumentAttribute.parser(), extensionRegistry));
                break;
              }
              case 98: {
                java.lang.String s = input.readStringRequireUtf8();

                fileUploadID_ = s;
                break;
              }
              case 106: {
                java.lang.String s = input.readStringRequireUtf8();

                thumbUploadID_ = s;
                break;
              }
              case 112: {

                fileID_ = input.readInt64();
                break;
              }
              case 120: {

                thumbID_ = input.readInt64();
                break;
              }
              case 128: {

                fileTotalParts_ = input.readInt32();
                break;
              }
              case 138: {
                if (!entities_.isModifiable()) {
                  entities_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(entities_);
                }
                entities_.add(
                    input.readMessage(CoreTypes$MessageEntity.parser(), extensionRegistry));
                break;
              }
              // Field 18 is 18 << 3 | 2 = 146; an empty byte string read here is kept, though
              // writeTo will then omit it.
              case 146: {

                tinyThumb_ = input.readBytes();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so whatever was read before the
          // failure stays reachable.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          // Plain I/O failures are converted to the protobuf exception type so callers see a
          // single failure kind.
          com.google.protobuf.InvalidProtocolBufferException wrapped =
              new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw new RuntimeException(wrapped);
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; PARSER is volatile so a thread that sees it non-null also sees a
        // fully built parser.
        if (PARSER == null) {    synchronized (Client$ClientSendMessageMedia.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    // Reached only after MERGE_FROM_STREAM finishes, since every other case returns or throws.
    return DEFAULT_INSTANCE;
  }

  private static final Client$ClientSendMessageMedia DEFAULT_INSTANCE;

  static {
    // The default instance is frozen at class load, so every new builder and every parse starts
    // from empty, immutable lists.
    DEFAULT_INSTANCE = new Client$ClientSendMessageMedia();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Client$ClientSendMessageMedia> PARSER;
}
