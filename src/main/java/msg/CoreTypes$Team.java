package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Immutable message msg.Team. A zero number, empty string or false counts as unset: such a field
 * is neither written nor able to overwrite another value on merge.
 */
public  final class CoreTypes$Team extends
    GeneratedMessageLite<CoreTypes$Team, CoreTypes$Team.Builder> implements
    MessageLiteOrBuilder {
  private CoreTypes$Team() {
    name_ = "";
    // Starts as the shared empty list; parsing swaps in a mutable copy before the first add.
    flags_ = emptyIntList();
  }
  private int bitField0_;
  private long iD_;
  /**
   * <code>int64 ID = 1;</code>
   */
  public long getID() {
    return iD_;
  }
  /**
   * <code>int64 ID = 1;</code>
   */
  private void setID(long value) {

    iD_ = value;
  }

  private String name_;
  /**
   * <code>string Name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string Name = 2;</code>
   */
  private void setName(
      String value) {
    // Null is rejected; an empty string is the unset value and is left out when writing.
    if (value == null) {
    throw new NullPointerException();
  }

    name_ = value;
  }

  private long creatorID_;
  /**
   * <code>int64 CreatorID = 3;</code>
   */
  private void setCreatorID(long value) {

    creatorID_ = value;
  }

  private long accessHash_;
  /**
   * <code>fixed64 AccessHash = 6;</code>
   */
  public long getAccessHash() {
    return accessHash_;
  }
  /**
   * <code>fixed64 AccessHash = 6;</code>
   */
  private void setAccessHash(long value) {

    accessHash_ = value;
  }

  private Internal.IntList flags_;
  /**
   * A number outside 0..7 maps to UNRECOGNIZED instead of null, so the list view never holds null.
   * The raw number stays in flags_ and is written back unchanged, e.g. 9 reads as UNRECOGNIZED but
   * is still written as 9.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, CoreTypes$TeamFlags> flags_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              Integer, CoreTypes$TeamFlags>() {
            @java.lang.Override
            public CoreTypes$TeamFlags convert(Integer from) {
              CoreTypes$TeamFlags result = CoreTypes$TeamFlags.forNumber(from);
              return result == null ? CoreTypes$TeamFlags.UNRECOGNIZED : result;
            }
          };
  /**
   * <code>repeated .msg.TeamFlags Flags = 7;</code>
   */
  public java.util.List<CoreTypes$TeamFlags> getFlagsList() {
    // Each call wraps flags_ in a new adapter that converts elements as they are read.
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, CoreTypes$TeamFlags>(flags_, flags_converter_);
  }

  private int capacity_;

  private boolean community_;

  private CoreTypes$TeamPhoto photo_;
  /**
   * <code>.msg.TeamPhoto Photo = 10;</code>
   */
  public CoreTypes$TeamPhoto getPhoto() {
    // Never returns null. An unset photo reads as the shared empty instance, so only photo_ !=
    // null tells unset from empty.
    return photo_ == null ? CoreTypes$TeamPhoto.getDefaultInstance() : photo_;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    if (iD_ != 0L) {
      output.writeInt64(1, iD_);
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (creatorID_ != 0L) {
      output.writeInt64(3, creatorID_);
    }
    if (accessHash_ != 0L) {
      output.writeFixed64(6, accessHash_);
    }
    // Each flag gets its own field-7 tag (unpacked), even though parsing accepts both forms.
    for (int i = 0; i < flags_.size(); i++) {
      output.writeEnum(7, flags_.getInt(i));
    }
    if (capacity_ != 0) {
      output.writeInt32(8, capacity_);
    }
    if (community_) {
      output.writeBool(9, community_);
    }
    if (photo_ != null) {
      output.writeMessage(10, getPhoto());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; later calls return the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (iD_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, iD_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getName());
    }
    if (creatorID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, creatorID_);
    }
    if (accessHash_ != 0L) {
      size += CodedOutputStream.computeFixed64Size(6, accessHash_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < flags_.size(); i++) {
        // Varint length of each raw number. Values 0..7 take 1 byte, so flags [1, 2, 7] cost 3
        // data bytes plus 3 tag bytes, 6 in all.
        dataSize += CodedOutputStream.computeEnumSizeNoTag(flags_.getInt(i));
      }
      size += dataSize;
      // Flags are written unpacked, one tag byte per element
      size += 1 * flags_.size();
    }
    if (capacity_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, capacity_);
    }
    if (community_) {
      size += CodedOutputStream.computeBoolSize(9, community_);
    }
    if (photo_ != null) {
      size += CodedOutputStream.computeMessageSize(10, getPhoto());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CoreTypes$Team parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoreTypes$Team();
      }
      // A non-null result reports the message as initialized; no field here is required.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the flag list needs freezing; the other fields are scalars or immutable messages.
        flags_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CoreTypes$Team other = (CoreTypes$Team) arg1;
        // When merging, a field from other replaces this one only if it is non-default. Flags from
        // both sides are kept, and Photo is merged field by field.
        iD_ = visitor.visitLong(iD_ != 0L, iD_,
            other.iD_ != 0L, other.iD_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        creatorID_ = visitor.visitLong(creatorID_ != 0L, creatorID_,
            other.creatorID_ != 0L, other.creatorID_);
        accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
            other.accessHash_ != 0L, other.accessHash_);
        flags_= visitor.visitIntList(flags_, other.flags_);
        capacity_ = visitor.visitInt(capacity_ != 0, capacity_,
            other.capacity_ != 0, other.capacity_);
        // The value doubles as its presence flag, so a false in other never clears a true here.
        community_ = visitor.visitBoolean(community_, community_,
            other.community_, other.community_);
        photo_ = (CoreTypes$TeamPhoto) visitor.visitMessage(photo_,
            other.photo_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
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
            // A tag is (field number << 3) | wire type, e.g. ID 1 varint gives 8, AccessHash 6
            // fixed64 gives 49, Photo 10 length-delimited gives 82. Tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                iD_ = input.readInt64();
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 24: {

                creatorID_ = input.readInt64();
                break;
              }
              case 49: {

                accessHash_ = input.readFixed64();
                break;
              }
              // Field 7 with varint wire type: one unpacked flag.
              case 56: {
                int rawValue = input.readEnum();
                // The list may be the shared immutable empty list or a frozen one; it is copied
                // once before the first add.
                if (!flags_.isModifiable()) {
                  flags_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(flags_);
                }
                flags_.addInt(rawValue);
                break;
              }
              // Field 7 with length-delimited wire type: a packed run of flags. Both forms append,
              // so repeated occurrences add up.
              case 58: {
                int length = input.readRawVarint32();
                // Stops the loop at the end of the packed run; popLimit restores the outer bound.
                int oldLimit = input.pushLimit(length);
                while(input.getBytesUntilLimit() > 0) {
                  int rawValue = input.readEnum();
                  if (!flags_.isModifiable()) {
                    flags_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(flags_);
                  }
                  flags_.addInt(rawValue);
                }
                input.popLimit(oldLimit);
                break;
              }
              case 64: {

                capacity_ = input.readInt32();
                break;
              }
              case 72: {

                community_ = input.readBool();
                break;
              }
              case 82: {
                // If Photo appears more than once, the later copy is merged into the earlier one
                // instead of replacing it.
                CoreTypes$TeamPhoto.Builder subBuilder = null;
                if (photo_ != null) {
                  subBuilder = photo_.toBuilder();
                }
                photo_ = input.readMessage(CoreTypes$TeamPhoto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(photo_);
                  photo_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the parse error travels as the cause
          // of a RuntimeException, carrying the fields read so far.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          // Turns plain I/O errors into the same exception type, also carrying the partial
          // message.
          InvalidProtocolBufferException wrapped =
              new InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw new RuntimeException(wrapped);
        }
        break;
      }
      // Falls through to the final return of DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, and the second check keeps racing threads
        // from creating two parsers.
        if (PARSER == null) {    synchronized (CoreTypes$Team.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any other method is not supported by this type.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  private static final CoreTypes$Team DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CoreTypes$Team();
    // Shared by all callers and every new builder, so it is frozen before use.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CoreTypes$Team getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CoreTypes$Team> PARSER;

  public static com.google.protobuf.Parser<CoreTypes$Team> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code msg.Team}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CoreTypes$Team, Builder> implements
      MessageLiteOrBuilder {
    // Construct using CoreTypes$Team.newBuilder()
    private Builder() {
      // Starts from the shared default instance; copyOnWrite copies it before the first change, so
      // neither the default nor a built message is modified.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 ID = 1;</code>
     */
    public Builder setID(long value) {
      copyOnWrite();
      instance.setID(value);
      return this;
    }

    /**
     * <code>string Name = 2;</code>
     */
    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    /**
     * <code>int64 CreatorID = 3;</code>
     */
    public Builder setCreatorID(long value) {
      copyOnWrite();
      instance.setCreatorID(value);
      return this;
    }

    /**
     * <code>fixed64 AccessHash = 6;</code>
     */
    public Builder setAccessHash(long value) {
      copyOnWrite();
      instance.setAccessHash(value);
      return this;
    }

  }

}
