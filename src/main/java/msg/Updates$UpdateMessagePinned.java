package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with peer (1), userID_ (2), msgID_ (3), version_ (5), uCount_ (100), updateID_ (101) and
 * teamID_ (102). No field 4 is handled, so a field-4 record is skipped on parse. Zero scalars are
 * not written.
 */
public final class Updates$UpdateMessagePinned
    extends com.google.protobuf.GeneratedMessageLite<
        Updates$UpdateMessagePinned, Updates$UpdateMessagePinned.Builder>
    implements
        com.google.protobuf.MessageLiteOrBuilder {
  private Updates$UpdateMessagePinned() {}
  private CoreTypes$Peer peer_;

  /**
   * Never null. An unset peer reads as the shared default instance.
   */
  public CoreTypes$Peer getPeer() {
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }

  private long userID_;

  private long msgID_;

  public long getMsgID() {
    return msgID_;
  }

  private long version_;

  private long teamID_;

  public long getTeamID() {
    return teamID_;
  }

  private int uCount_;
  private long updateID_;

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fields are written in ascending field number, so teamID_ (102) comes last even though it is
    // declared before uCount_. These checks must match getSerializedSize exactly.
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    if (userID_ != 0L) {
      output.writeInt64(2, userID_);
    }
    if (msgID_ != 0L) {
      output.writeInt64(3, msgID_);
    }
    if (version_ != 0L) {
      output.writeInt64(5, version_);
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(102, teamID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not computed. Once the size is cached, the fields must stay unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (peer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPeer());
    }
    if (userID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, userID_);
    }
    if (msgID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, msgID_);
    }
    if (version_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, version_);
    }
    if (uCount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(101, updateID_);
    }
    // Tag 816 needs two varint bytes because it is at least 128, unlike the one-byte tags of
    // fields 1 to 15. For example, teamID_ = 5 adds 3 bytes, and a negative value adds 12.
    if (teamID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(102, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Updates$UpdateMessagePinned, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdateMessagePinned();
      }
      case IS_INITIALIZED: {
        // Any non-null result counts as initialized.
        return DEFAULT_INSTANCE;
      }
      // There are no list fields to freeze here.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Updates$UpdateMessagePinned other = (Updates$UpdateMessagePinned) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        // Under the merge visitor, peers set on both sides are merged, and every non-zero scalar
        // in other replaces ours.
        peer_ = visitor.visitMessage(peer_, other.peer_);
        userID_ = visitor.visitLong(userID_ != 0L, userID_,
            other.userID_ != 0L, other.userID_);
        msgID_ = visitor.visitLong(msgID_ != 0L, msgID_,
            other.msgID_ != 0L, other.msgID_);
        version_ = visitor.visitLong(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // A tag is field << 3 | wire type. 16, 24 and 40 are fields 2, 3 and 5 as varints, and
            // 816 is field 102 (102 << 3).
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Merge into an already present peer instead of replacing it
                CoreTypes$Peer.Builder subBuilder = null;
                if (peer_ != null) {
                  subBuilder = peer_.toBuilder();
                }
                peer_ = input.readMessage(CoreTypes$Peer.parser(), extensionRegistry);
                // A second field-1 record merges into the first peer: later scalars win and
                // repeated fields concatenate. buildPartial skips the required-field check.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(peer_);
                  peer_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {
                userID_ = input.readInt64();
                break;
              }
              case 24: {
                msgID_ = input.readInt64();
                break;
              }
              case 40: {
                version_ = input.readInt64();
                break;
              }
              case 800: {
                uCount_ = input.readInt32();
                break;
              }
              case 808: {
                updateID_ = input.readInt64();
                break;
              }
              case 816: {
                teamID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields, including any field-4 record, are skipped and not kept. A false
                // return ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Data read before the failure stays reachable through the attached message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Parsed data is already in this. The default instance returned here is not the result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Updates$UpdateMessagePinned> parser = PARSER;
        // With a volatile PARSER and double-checked locking, one parser is created and safely
        // published.
        if (parser == null) {
          synchronized (Updates$UpdateMessagePinned.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Updates$UpdateMessagePinned>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Updates$UpdateMessagePinned DEFAULT_INSTANCE;
  static {
    // Frozen during class initialization. Builder and parser both start from it.
    DEFAULT_INSTANCE = new Updates$UpdateMessagePinned();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateMessagePinned> PARSER;

  public static com.google.protobuf.Parser<Updates$UpdateMessagePinned> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
