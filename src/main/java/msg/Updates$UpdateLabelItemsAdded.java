package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message with a peer (field 1), message IDs (3), label IDs (4), labels (5) and scalar fields 100
 * to 102. A scalar equal to zero counts as unset, so it is neither written nor merged.
 */
public final class Updates$UpdateLabelItemsAdded extends
    GeneratedMessageLite<
        Updates$UpdateLabelItemsAdded, Updates$UpdateLabelItemsAdded.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Every list starts as a shared, immutable empty list, so parsing must take a mutable copy
   * before its first add.
   */
  private Updates$UpdateLabelItemsAdded() {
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
    // An unset peer reads as the default Peer, never null. Serialization tests the field itself,
    // so an unset peer is not sent.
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
    // Computing the size first caches it here and in nested messages, and writeMessage needs those
    // sizes for the length prefixes.
    getSerializedSize();
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    // Repeated IDs are written unpacked, with one tag per element, though parsing also accepts the
    // packed form.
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
    // -1 marks the size as not yet computed. The cache is never reset, so changes made after the
    // first call would not be counted.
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
      // Field 3 with varint type gives tag 24, which fits in one byte, so each element adds one
      // tag byte.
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
      // Fields 100 to 102 need two-byte tags; for example, 100 << 3 = 800.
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
        Updates$UpdateLabelItemsAdded, Builder> implements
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
        return new Updates$UpdateLabelItemsAdded();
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
        Updates$UpdateLabelItemsAdded other = (Updates$UpdateLabelItemsAdded) arg1;
        // On merge, a nonzero value in other overwrites this one, and zero in other keeps this
        // value.
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        peer_ = (CoreTypes$Peer) visitor.visitMessage(peer_, other.peer_);
        // On merge, lists from other are appended and the peer is merged field by field.
        messageIDs_ = visitor.visitLongList(messageIDs_, other.messageIDs_);
        labelIDs_ = visitor.visitIntList(labelIDs_, other.labelIDs_);
        labels_= visitor.visitList(labels_, other.labels_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Only a merge carries presence bits across.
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
            // Each tag is field number << 3 | wire type. 10 is the peer, 24 and 26 are messageIDs
            // unpacked and packed, 32 and 34 are labelIDs, 42 is one label, and 800, 808, 816 are
            // fields 100, 101, 102.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Tag 0 means the input has ended.
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                CoreTypes$Peer.Builder subBuilder = null;
                // A repeated peer field merges into the earlier one instead of replacing it.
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
                // The limit keeps the read loop inside this packed run, and popLimit restores the
                // outer limit.
                int limit = input.pushLimit(length);
                // An empty packed run leaves the list untouched, even the shared immutable one.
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
          // Parse errors are rethrown unchecked and carry the fields read so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished parse falls through to here and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; PARSER is volatile, so other threads see a fully built parser.
        if (PARSER == null) {    synchronized (Updates$UpdateLabelItemsAdded.class) {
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


  private static final Updates$UpdateLabelItemsAdded DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Updates$UpdateLabelItemsAdded();
    // Freezing the lists makes the shared default instance unmodifiable.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateLabelItemsAdded> PARSER;

  public static com.google.protobuf.Parser<Updates$UpdateLabelItemsAdded> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
