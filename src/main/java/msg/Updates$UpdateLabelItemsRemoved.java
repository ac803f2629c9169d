package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message with a peer (field 1), message IDs (3), label IDs (4), labels (5) and scalars 100 to
 * 102. A zero scalar counts as unset: it is not written, and it does not override on merge.
 */
public final class Updates$UpdateLabelItemsRemoved extends
    GeneratedMessageLite<
        Updates$UpdateLabelItemsRemoved, Updates$UpdateLabelItemsRemoved.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Lists begin as the shared immutable empty lists, and each parse path copies one before adding
   * to it.
   */
  private Updates$UpdateLabelItemsRemoved() {
    messageIDs_ = emptyLongList();
    labelIDs_ = emptyIntList();
    labels_ = emptyProtobufList();
  }
  private int bitField0_;
  private long teamID_;
  /**
   * <code>int64 teamID = 102;</code>
   */
  public long getTeamID() {
    return teamID_;
  }

  private CoreTypes$Peer peer_;
  public CoreTypes$Peer getPeer() {
    // Never returns null; an unset peer reads as the default Peer but is left out of the output.
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }

  private com.google.protobuf.Internal.LongList messageIDs_;
  /**
   * <code>repeated int64 messageIDs = 3;</code>
   */
  public java.util.List<Long>
      getMessageIDsList() {
    return messageIDs_;
  }

  private com.google.protobuf.Internal.IntList labelIDs_;
  /**
   * <code>repeated int32 labelIDs = 4;</code>
   */
  public java.util.List<Integer>
      getLabelIDsList() {
    return labelIDs_;
  }

  private com.google.protobuf.Internal.ProtobufList<CoreTypes$Label> labels_;

  private int uCount_;

  private long updateID_;

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Caches sizes for this and nested messages before writing, because length-delimited fields
    // need their sizes up front.
    getSerializedSize();
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    // Elements go out unpacked, one tag each.
    for (int i = 0; i < messageIDs_.size(); i++) {
      output.writeInt64(3, messageIDs_.getLong(i));
    }
    for (int i = 0; i < labelIDs_.size(); i++) {
      output.writeInt32(4, labelIDs_.getInt(i));
    }
    for (int i = 0; i < labels_.size(); i++) {
      output.writeMessage(5, labels_.get(i));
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
    int size = memoizedSerializedSize;
    // A cached size other than -1 is reused as is, so a field changed afterwards would leave it
    // stale.
    if (size != -1) return size;

    size = 0;
    if (peer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPeer());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < messageIDs_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(messageIDs_.getLong(i));
      }
      size += dataSize;
      // Tags 24 and 32 each fit in one byte, hence one extra byte per element.
      size += 1 * getMessageIDsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < labelIDs_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(labelIDs_.getInt(i));
      }
      size += dataSize;
      size += 1 * getLabelIDsList().size();
    }
    for (int i = 0; i < labels_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, labels_.get(i));
    }
    if (uCount_ != 0) {
      // Tags for fields 100 to 102 (800, 808, 816) take two bytes each.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(101, updateID_);
    }
    if (teamID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(102, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Updates$UpdateLabelItemsRemoved, Builder> implements
      MessageLiteOrBuilder {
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
        return new Updates$UpdateLabelItemsRemoved();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        messageIDs_.makeImmutable();
        labelIDs_.makeImmutable();
        labels_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Updates$UpdateLabelItemsRemoved other = (Updates$UpdateLabelItemsRemoved) arg1;
        // When merging, nonzero values from other win and zero leaves the current value.
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        peer_ = (CoreTypes$Peer) visitor.visitMessage(peer_, other.peer_);
        // Lists from other are appended, and the peer is merged rather than replaced.
        messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
        labelIDs_ = visitor.visitIntList(labelIDs_, other.labelIDs_);
        labels_= visitor.visitList(labels_, other.labels_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Presence bits are combined only for a merge.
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
            // Tag = field << 3 | wire type: 10 peer, 24/26 messageIDs, 32/34 labelIDs, 42 label,
            // 800/808/816 fields 100/101/102.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Tag 0 signals end of input.
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped, and an end-group tag stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                CoreTypes$Peer.Builder subBuilder = null;
                // A second peer occurrence is merged into the first.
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
              case 24: {
                if (!messageIDs_.isModifiable()) {
                  messageIDs_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(messageIDs_);
                }
                messageIDs_.addLong(input.readInt64());
                break;
              }
              case 26: {
                int length = input.readRawVarint32();
                // Reads stop at this packed run's length, and popLimit then restores the enclosing
                // limit.
                int limit = input.pushLimit(length);
                // No copy is made for an empty packed run.
                if (!messageIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  messageIDs_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(messageIDs_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  messageIDs_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 32: {
                if (!labelIDs_.isModifiable()) {
                  labelIDs_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(labelIDs_);
                }
                labelIDs_.addInt(input.readInt32());
                break;
              }
              case 34: {
                int length = input.readRawVarint32();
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
              case 42: {
                if (!labels_.isModifiable()) {
                  labels_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(labels_);
                }
                labels_.add(
                    input.readMessage(CoreTypes$Label.parser(), extensionRegistry));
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
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unchecked exception keeps the partly parsed message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Reached by fall-through after a parse, returning the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Volatile plus the second check ensures a single parser that is fully visible to other
        // threads.
        if (PARSER == null) {    synchronized (Updates$UpdateLabelItemsRemoved.class) {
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


  private static final Updates$UpdateLabelItemsRemoved DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Updates$UpdateLabelItemsRemoved();
    // The default instance is shared, so its lists are frozen.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateLabelItemsRemoved> PARSER;

  public static com.google.protobuf.Parser<Updates$UpdateLabelItemsRemoved> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
