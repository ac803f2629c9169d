package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Immutable protobuf-lite message for one group participant. Values change only through Builder,
 * which calls copyOnWrite before each set, so a message that has already been built never changes.
 */
public final class CoreTypes$GroupParticipant extends
    GeneratedMessageLite<CoreTypes$GroupParticipant, CoreTypes$GroupParticipant.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Strings start as "" rather than null, so writeTo, getSerializedSize and VISIT can call isEmpty
   * without a null check. A type_ of 0 is the proto3 enum default.
   */
  private CoreTypes$GroupParticipant() {
    firstName_ = "";
    lastName_ = "";
    type_ = 0;
    username_ = "";
  }
  private long userID_;
  /**
   * <pre>
   * ID of the participant
   * </pre>
   *
   * <code>int64 userID = 1;</code>
   *
   * @return The userID.
   */
  public long getUserID() {
    return userID_;
  }
  /**
   * <pre>
   * ID of the participant
   * </pre>
   *
   * <code>int64 userID = 1;</code>
   *
   * @param value The userID to set.
   */
  private void setUserID(long value) {

    userID_ = value;
  }
  private String firstName_;
  /**
   * <pre>
   * First Name of the participant
   * </pre>
   *
   * <code>string firstName = 2;</code>
   *
   * @return The firstName.
   */
  public String getFirstName() {
    return firstName_;
  }
  /**
   * <pre>
   * First Name of the participant
   * </pre>
   *
   * <code>string firstName = 2;</code>
   *
   * @param value The firstName to set.
   */
  private void setFirstName(
      String value) {
    // Null is rejected so the isEmpty checks in writeTo and getSerializedSize stay valid. To clear
    // a name, set it to "".
    Objects.requireNonNull(value);

    firstName_ = value;
  }
  private String lastName_;
  /**
   * <pre>
   * Last Name of the participant
   * </pre>
   *
   * <code>string lastName = 3;</code>
   *
   * @return The lastName.
   */
  public String getLastName() {
    return lastName_;
  }
  /**
   * <pre>
   * Last Name of the participant
   * </pre>
   *
   * <code>string lastName = 3;</code>
   *
   * @param value The lastName to set.
   */
  private void setLastName(
      String value) {
    Objects.requireNonNull(value);

    lastName_ = value;
  }
  private int type_;
  /**
   * <pre>
   * Type of the participant ( role of the user in group )
   * </pre>
   *
   * <code>.msg.ParticipantType type = 4;</code>
   *
   * @return The type.
   */
  public CoreTypes$ParticipantType getType() {
    // An unknown number read from the wire stays in type_ unchanged and is written back as it is.
    // Only this getter maps it to UNRECOGNIZED.
    CoreTypes$ParticipantType result = CoreTypes$ParticipantType.forNumber(type_);
    return result == null ? CoreTypes$ParticipantType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Type of the participant ( role of the user in group )
   * </pre>
   *
   * <code>.msg.ParticipantType type = 4;</code>
   *
   * @param value The type to set.
   */
  private void setType(CoreTypes$ParticipantType value) {
    Objects.requireNonNull(value);
    type_ = value.getNumber();
  }
  /**
   * A uint64 on the wire is held in a signed long. Values above Long.MAX_VALUE read back as
   * negative, but the bits and their encoding are the same.
   */
  private long accessHash_;
  /**
   * <pre>
   * Access Hash of the participant
   * </pre>
   *
   * <code>uint64 accessHash = 5;</code>
   *
   * @return The accessHash.
   */
  public long getAccessHash() {
    return accessHash_;
  }
  /**
   * <pre>
   * Access Hash of the participant
   * </pre>
   *
   * <code>uint64 accessHash = 5;</code>
   *
   * @param value The accessHash to set.
   */
  private void setAccessHash(long value) {

    accessHash_ = value;
  }
  private String username_;
  /**
   * <pre>
   * Username of the participant if any
   * </pre>
   *
   * <code>string username = 6;</code>
   *
   * @return The username.
   */
  public String getUsername() {
    return username_;
  }
  /**
   * <pre>
   * Username of the participant if any
   * </pre>
   *
   * <code>string username = 6;</code>
   *
   * @param value The username to set.
   */
  private void setUsername(
      String value) {
    Objects.requireNonNull(value);

    username_ = value;
  }
  private CoreTypes$UserPhoto photo_;
  /**
   * <pre>
   * UserPhoto of the participant
   * </pre>
   *
   * <code>.msg.UserPhoto photo = 8;</code>
   *
   * @return The photo.
   */
  public CoreTypes$UserPhoto getPhoto() {
    // An unset photo reads as the shared default instance, so callers never get null. writeTo
    // tests photo_ itself, so an unset photo is not written, but a set, empty one is (tag 66 plus
    // length 0, two bytes).
    return photo_ == null ? CoreTypes$UserPhoto.getDefaultInstance() : photo_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 leaves out fields at their default value, so zero, "" and an unset photo produce no
    // bytes. A negative userID is still written and takes 11 bytes: 1 tag byte plus a 10-byte
    // varint.
    if (userID_ != 0L) {
      output.writeInt64(1, userID_);
    }
    if (!firstName_.isEmpty()) {
      output.writeString(2, getFirstName());
    }
    if (!lastName_.isEmpty()) {
      output.writeString(3, getLastName());
    }
    // Type is left out when it equals ParticipantTypeMember's number. A reader that gets no field
    // 4 keeps type_ at 0.
    if (type_ != CoreTypes$ParticipantType.ParticipantTypeMember.getNumber()) {
      output.writeEnum(4, type_);
    }
    if (accessHash_ != 0L) {
      output.writeUInt64(5, accessHash_);
    }
    if (!username_.isEmpty()) {
      output.writeString(6, getUsername());
    }
    if (photo_ != null) {
      output.writeMessage(8, getPhoto());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not computed yet. The cached size is reused afterwards,
    // which holds only because a built message never changes. Every condition below must match the
    // one in writeTo, or the reported size and the bytes written disagree.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (userID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, userID_);
    }
    if (!firstName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getFirstName());
    }
    if (!lastName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getLastName());
    }
    if (type_ != CoreTypes$ParticipantType.ParticipantTypeMember.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, type_);
    }
    if (accessHash_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(5, accessHash_);
    }
    if (!username_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getUsername());
    }
    if (photo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getPhoto());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default instance, which is copied on the first set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new msg.CoreTypes$GroupParticipant();
      }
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
        msg.CoreTypes$GroupParticipant other = (msg.CoreTypes$GroupParticipant) arg1;
        // With the merge visitor, "has" means "not at default", so a field from other replaces
        // this one only when other's value is non-zero or non-empty.
        userID_ = visitor.visitLong(userID_ != 0L, userID_,
            other.userID_ != 0L, other.userID_);
        firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
            !other.firstName_.isEmpty(), other.firstName_);
        lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
            !other.lastName_.isEmpty(), other.lastName_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
            other.accessHash_ != 0L, other.accessHash_);
        username_ = visitor.visitString(!username_.isEmpty(), username_,
            !other.username_.isEmpty(), other.username_);
        photo_ = visitor.visitMessage(photo_, other.photo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is field number << 3 | wire type. For example, 8 = 1<<3|0 (varint userID),
            // 18 = 2<<3|2 (length-delimited firstName), and 66 = 8<<3|2 (photo). A tag of 0 ends
            // the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                userID_ = input.readInt64();
                break;
              }
              case 18: {
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                firstName_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                lastName_ = s;
                break;
              }
              case 32: {
                // The raw number is kept without checking it against the enum, so unknown values
                // survive a round trip.
                int rawValue = input.readEnum();

                type_ = rawValue;
                break;
              }
              case 40: {

                accessHash_ = input.readUInt64();
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                username_ = s;
                break;
              }
              case 66: {
                CoreTypes$UserPhoto.Builder subBuilder = null;
                // A message field that appears twice in one stream is merged into the earlier
                // value, not replaced, as protobuf requires.
                if (photo_ != null) {
                  subBuilder = photo_.toBuilder();
                }
                photo_ = input.readMessage(CoreTypes$UserPhoto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(photo_);
                  photo_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // A parse error leaves as a RuntimeException wrapping InvalidProtocolBufferException,
          // which carries this partly filled message. Other IOExceptions are converted the same
          // way.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through to return the default instance
      }
      // MERGE_FROM_STREAM also reaches this case. Its result lives in this instance, so the
      // returned default is not the parsed message.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser, and at most one is created.
        if (PARSER == null) {
          synchronized (msg.CoreTypes$GroupParticipant.class) {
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

  private static volatile Parser<CoreTypes$GroupParticipant> PARSER;

  public static Parser<CoreTypes$GroupParticipant> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final msg.CoreTypes$GroupParticipant DEFAULT_INSTANCE;
  static {
    // This must run before newBuilder, parser or any Builder is used, since all of them read
    // DEFAULT_INSTANCE. makeImmutable keeps the shared default from being changed.
    DEFAULT_INSTANCE = new CoreTypes$GroupParticipant();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        msg.CoreTypes$GroupParticipant, Builder> implements
        MessageLiteOrBuilder {
    // Construct using msg.CoreTypes$GroupParticipant.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * ID of the participant
     * </pre>
     *
     * <code>int64 userID = 1;</code>
     *
     * @param value The userID to set.
     * @return This builder for chaining.
     */
    public Builder setUserID(long value) {
      // copyOnWrite gives this builder its own instance before the change, so messages built
      // earlier are not touched.
      copyOnWrite();
      instance.setUserID(value);
      return this;
    }
    /**
     * <pre>
     * First Name of the participant
     * </pre>
     *
     * <code>string firstName = 2;</code>
     *
     * @param value The firstName to set.
     * @return This builder for chaining.
     */
    public Builder setFirstName(
        String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }
    /**
     * <pre>
     * Last Name of the participant
     * </pre>
     *
     * <code>string lastName = 3;</code>
     *
     * @param value The lastName to set.
     * @return This builder for chaining.
     */
    public Builder setLastName(
        String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }
    /**
     * <pre>
     * Type of the participant ( role of the user in group )
     * </pre>
     *
     * <code>.msg.ParticipantType type = 4;</code>
     *
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(CoreTypes$ParticipantType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * Access Hash of the participant
     * </pre>
     *
     * <code>uint64 accessHash = 5;</code>
     *
     * @param value The accessHash to set.
     * @return This builder for chaining.
     */
    public Builder setAccessHash(long value) {
      copyOnWrite();
      instance.setAccessHash(value);
      return this;
    }
    /**
     * <pre>
     * Username of the participant if any
     * </pre>
     *
     * <code>string username = 6;</code>
     *
     * @param value The username to set.
     * @return This builder for chaining.
     */
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
  }
}
