package msg;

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
 * Wire message listing deleted message IDs. Scalar fields at zero are never written, so a zero
 * value and an absent field read back the same.
 */
public  final class Updates$UpdateMessagesDeleted extends
    GeneratedMessageLite<
        Updates$UpdateMessagesDeleted, Updates$UpdateMessagesDeleted.Builder> implements
        MessageLiteOrBuilder {
  private static volatile Parser<Updates$UpdateMessagesDeleted> PARSER;
  private static final Updates$UpdateMessagesDeleted DEFAULT_INSTANCE = new Updates$UpdateMessagesDeleted();
  private int bitField0_;
  private CoreTypes$Peer peer_;
  private long teamID_;
  private int uCount_;
  private long updateID_;
  /**
   * Starts as the shared empty list. Parsing swaps in a mutable copy only when the first ID is
   * added.
   */
  private Internal.LongList messageIDs_;

  static {
    // The default instance is shared by every builder and parser, so it is frozen before any use.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private Updates$UpdateMessagesDeleted() {
    messageIDs_ = emptyLongList();
  }

  public long getTeamID() {
    return teamID_;
  }

  public List<Long>
      getMessageIDsList() {
    return messageIDs_;
  }

  public CoreTypes$Peer getPeer() {
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches all sizes first, so the nested lengths that writeMessage writes are
    // already memoized.
    getSerializedSize();
    // Message IDs are written unpacked, one tagged value each.
    for (int i = 0; i < messageIDs_.size(); i++) {
      output.writeInt64(1, messageIDs_.getLong(i));
    }
    if (peer_ != null) {
      output.writeMessage(2, getPeer());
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

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int dataSize = 0;
    for (int i = 0; i < messageIDs_.size(); i++) {
      dataSize += CodedOutputStream.computeInt64SizeNoTag(messageIDs_.getLong(i));
    }
    // One tag byte per unpacked message ID.
    size = dataSize + getMessageIDsList().size() * 1;
    if (peer_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getPeer());
    }
    if (uCount_ != 0) {
      size += CodedOutputStream.computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(101, updateID_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(102, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Updates$UpdateMessagesDeleted, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdateMessagesDeleted();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        messageIDs_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Updates$UpdateMessagesDeleted other = (Updates$UpdateMessagesDeleted) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
        peer_ = visitor.visitMessage(peer_, other.peer_);
        // Presence bits are combined only on a merge, not on other visits.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 as one varint, and tag 10 below is field 1 length-delimited, so
              // both unpacked and packed ID lists are accepted.
              case 8: {
                if (!messageIDs_.isModifiable()) {
                  messageIDs_ = mutableCopy(messageIDs_);
                }
                messageIDs_.addLong(input.readInt64());
                break;
              }
              case 10: {
                // Packed form of the message IDs.
                int limit = input.pushLimit(input.readRawVarint32());
                // An empty packed block leaves the shared empty list as it is.
                if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  messageIDs_ = mutableCopy(messageIDs_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  messageIDs_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              // A repeated peer field is merged into the earlier one rather than replacing it.
              case 18: {
                CoreTypes$Peer.Builder subBuilder = null;
                if (peer_ != null) {
                  subBuilder = peer_.toBuilder();
                }
                peer_ = input.readMessage(CoreTypes$Peer.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(peer_);
                  peer_ = subBuilder.buildPartial();
                }
                break;
              }
              // Tags 800, 808 and 816 are fields 100, 101 and 102 as varints, for example 100 << 3
              // = 800.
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
                // Unknown fields are skipped. skipField returns false on an end-group tag, which
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so it can be recovered after the exception is
            // unwrapped.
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
      case GET_PARSER: {
        // Double-checked creation. Because PARSER is volatile, other threads see the parser only
        // once it is fully built.
        if (PARSER == null) {
          synchronized (Updates$UpdateMessagesDeleted.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<Updates$UpdateMessagesDeleted>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  public static Parser<Updates$UpdateMessagesDeleted> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
