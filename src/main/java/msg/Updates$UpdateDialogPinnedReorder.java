package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite message holding an ordered list of peers plus two numeric fields. Each peer is its own
 * field-1 record on the wire.
 */
public final class Updates$UpdateDialogPinnedReorder extends
    GeneratedMessageLite<
        Updates$UpdateDialogPinnedReorder, Updates$UpdateDialogPinnedReorder.Builder> implements
    MessageLiteOrBuilder {
  private Updates$UpdateDialogPinnedReorder() {
  }
  private int bitField0_;
  /**
   * Starts as the shared immutable empty list, so parsing must copy it before the first add.
   */
  private Internal.ProtobufList<CoreTypes$Peer> peer_ =
      emptyProtobufList();

  private int uCount_;

  private long updateID_;

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Peers are written in list order, one record each. An empty list writes nothing for field 1.
    for (int i = 0; i < peer_.size(); i++) {
      output.writeMessage(1, peer_.get(i));
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < peer_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, peer_.get(i));
    }
    if (uCount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(101, updateID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Updates$UpdateDialogPinnedReorder, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdateDialogPinnedReorder();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so a built or default message cannot change after its size is cached.
        peer_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Updates$UpdateDialogPinnedReorder other = (Updates$UpdateDialogPinnedReorder) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        // On merge the other message's peers are appended after these ones, duplicates included.
        peer_= visitor.visitList(peer_, other.peer_);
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
        boolean done = false;
        try {
          while (!done) {
            // 10 is field 1 length-delimited; 800 and 808 are fields 100 and 101 as varints.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Copy on first write, because the list may be the shared empty one or one frozen
                // by makeImmutable.
                if (!peer_.isModifiable()) {
                  peer_ =
                      GeneratedMessageLite.mutableCopy(peer_);
                }
                // Every field-1 record adds a new entry in wire order; repeated peers are never
                // merged into each other.
                peer_.add(
                    input.readMessage(CoreTypes$Peer.parser(), extensionRegistry));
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
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(this);
          // Errors are rethrown unchecked, with the partly filled message and its peers read so
          // far attached.
          throw new RuntimeException(e);
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped =
              new InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw new RuntimeException(wrapped);
        }
        // fall through: parsing answers with the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation guarded by the volatile PARSER field.
        if (PARSER == null) {
          synchronized (Updates$UpdateDialogPinnedReorder.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Updates$UpdateDialogPinnedReorder>(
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
  }


  private static final Updates$UpdateDialogPinnedReorder DEFAULT_INSTANCE = new Updates$UpdateDialogPinnedReorder();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Parser<Updates$UpdateDialogPinnedReorder> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateDialogPinnedReorder> PARSER;

}
