package msg;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Objects;

/**
 * A span within a message: type, start offset, length and user id. All fields are scalars, and a
 * field holding its default value is never written.
 */
public  final class CoreTypes$MessageEntity extends
    com.google.protobuf.GeneratedMessageLite<
        CoreTypes$MessageEntity, CoreTypes$MessageEntity.Builder> implements
    MessageLiteOrBuilder {
  private CoreTypes$MessageEntity() {
  }
  private int type_;
  /**
   * <code>.msg.MessageEntityType Type = 1;</code>
   */
  public CoreTypes$MessageEntityType getType() {
    // Numbers read from the wire are stored unchanged. An unknown one, e.g. 20, survives in type_
    // but reads back here as UNRECOGNIZED.
    CoreTypes$MessageEntityType result = CoreTypes$MessageEntityType.forNumber(type_);
    return result == null ? CoreTypes$MessageEntityType.UNRECOGNIZED : result;
  }
  /**
   * <code>.msg.MessageEntityType Type = 1;</code>
   */
  private void setType(CoreTypes$MessageEntityType value) {
    Objects.requireNonNull(value);
    type_ = value.getNumber();

  }

  private int offset_;
  /**
   * <code>int32 Offset = 2;</code>
   */
  public int getOffset() {
    return offset_;
  }
  /**
   * <code>int32 Offset = 2;</code>
   */
  private void setOffset(int value) {

    offset_ = value;
  }

  private int length_;
  /**
   * <code>int32 Length = 3;</code>
   */
  public int getLength() {
    return length_;
  }
  /**
   * <code>int32 Length = 3;</code>
   */
  private void setLength(int value) {

    length_ = value;
  }

  private long userID_;
  /**
   * <code>int64 UserID = 4;</code>
   */
  public long getUserID() {
    return userID_;
  }
  /**
   * <code>int64 UserID = 4;</code>
   */
  private void setUserID(long value) {

    userID_ = value;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Bold has number 0, the default, so a Bold entity writes no type field, and a reader that
    // finds the field absent sees Bold.
    if (type_ != CoreTypes$MessageEntityType.MessageEntityTypeBold.getNumber()) {
      output.writeEnum(1, type_);
    }
    if (offset_ != 0) {
      output.writeInt32(2, offset_);
    }
    if (length_ != 0) {
      output.writeInt32(3, length_);
    }
    if (userID_ != 0L) {
      output.writeInt64(4, userID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size is not yet computed. Once cached it is reused, so fields must
    // not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // These conditions must match writeTo exactly, or the size disagrees with the bytes written.
    // Example: offset 5 costs 2 bytes, but a negative offset costs 11, because negative int32
    // values become 10-byte varints.
    size = 0;
    if (type_ != CoreTypes$MessageEntityType.MessageEntityTypeBold.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, type_);
    }
    if (offset_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, offset_);
    }
    if (length_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, length_);
    }
    if (userID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, userID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.google.protobuf.Parser<CoreTypes$MessageEntity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CoreTypes$MessageEntity, Builder> implements
      MessageLiteOrBuilder {
    // Construct using msg.CoreTypes$MessageEntity.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.msg.MessageEntityType Type = 1;</code>
     */
    public Builder setType(CoreTypes$MessageEntityType value) {
      // copyOnWrite copies the instance before the first change, so messages already built from
      // this builder stay unchanged.
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    /**
     * <code>int32 Offset = 2;</code>
     */
    public Builder setOffset(int value) {
      copyOnWrite();
      instance.setOffset(value);
      return this;
    }

    /**
     * <code>int32 Length = 3;</code>
     */
    public Builder setLength(int value) {
      copyOnWrite();
      instance.setLength(value);
      return this;
    }

    /**
     * <code>int64 UserID = 4;</code>
     */
    public Builder setUserID(long value) {
      copyOnWrite();
      instance.setUserID(value);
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
        return new CoreTypes$MessageEntity();
      }
      // A non-null result reports the message as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CoreTypes$MessageEntity other = (CoreTypes$MessageEntity) arg1;
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        offset_ = visitor.visitInt(offset_ != 0, offset_,
            other.offset_ != 0, other.offset_);
        length_ = visitor.visitInt(length_ != 0, length_,
            other.length_ != 0, other.length_);
        userID_ = visitor.visitLong(userID_ != 0L, userID_,
            other.userID_ != 0L, other.userID_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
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
            // A tag is the field number times 8 plus the wire type, so 8, 16, 24 and 32 are varint
            // fields 1 to 4. A tag of 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();

                type_ = rawValue;
                break;
              }
              case 16: {

                offset_ = input.readInt32();
                break;
              }
              case 24: {

                length_ = input.readInt32();
                break;
              }
              case 32: {

                userID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking; because PARSER is volatile, other threads see it fully
        // built.
        if (PARSER == null) {
          synchronized (CoreTypes$MessageEntity.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final CoreTypes$MessageEntity DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CoreTypes$MessageEntity();
    DEFAULT_INSTANCE.makeImmutable();
  }
  private static volatile com.google.protobuf.Parser<CoreTypes$MessageEntity> PARSER;
}
