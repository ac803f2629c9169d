package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite protobuf message holding a peer, a pinned flag and three numeric fields at 100 to 102.
 * Zero, false and an absent peer all count as unset and are left off the wire.
 */
public final class Updates$UpdateDialogPinned extends
    GeneratedMessageLite<
        Updates$UpdateDialogPinned, Updates$UpdateDialogPinned.Builder> implements
    MessageLiteOrBuilder {
  private Updates$UpdateDialogPinned() {
  }
  private CoreTypes$Peer peer_;
  /**
   * <pre>
   * {peer} in dialog
   * </pre>
   *
   * <code>.msg.Peer peer = 1;</code>
   */
  public CoreTypes$Peer getPeer() {
    // An unset peer reads as the shared default instance, so this getter never returns null.
    // writeTo and getSerializedSize test peer_ directly to tell unset from set-but-empty.
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }

  private boolean pinned_;

  private int uCount_;

  private long updateID_;

  private long teamID_;
  public long getTeamID() {
    return teamID_;
  }

  /**
   * Field order and skip conditions must stay in step with getSerializedSize, or the cached size
   * will not match the bytes written.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    boolean pinned_value = pinned_;
    if (pinned_value != false) {
      output.writeBool(2, pinned_value);
    }
    if (uCount_ != 0) {
      // Field 100 has tag 800, which needs two varint bytes. Each of these trailing fields
      // therefore costs at least three bytes when present.
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(102, teamID_);
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. The cached value stays valid only because a built message is not
    // changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (peer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPeer());
    }
    boolean pinned_value = pinned_;
    if (pinned_value != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, pinned_value);
    }
    if (uCount_ != 0) {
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
        Updates$UpdateDialogPinned, Builder> implements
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
        return new Updates$UpdateDialogPinned();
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
        Updates$UpdateDialogPinned other = (Updates$UpdateDialogPinned) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        peer_ = (CoreTypes$Peer) visitor.visitMessage(peer_, other.peer_);
        boolean pinned_value = pinned_;
        pinned_ = visitor.visitBoolean(
            pinned_value, pinned_value,
            other.pinned_ != false, other.pinned_);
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
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number times 8 plus the wire type. So 10 is field 1
            // length-delimited, 16 is field 2 varint, and 800, 808 and 816 are fields 100, 101 and
            // 102 as varints.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which ends this message. Other
                // unknown fields are skipped without being kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                CoreTypes$Peer.Builder subBuilder = null;
                // If field 1 appears twice, the second peer is merged into the first rather than
                // replacing it.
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
              case 16: {

                pinned_ = input.readBool();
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
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(this);
          // Parse failures leave as an unchecked exception carrying the partly filled message.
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
        // Double-checked lazy creation. PARSER is volatile so other threads see a fully built
        // parser.
        if (PARSER == null) {
          synchronized (Updates$UpdateDialogPinned.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Updates$UpdateDialogPinned>(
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

  private static final Updates$UpdateDialogPinned DEFAULT_INSTANCE = new Updates$UpdateDialogPinned();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Parser<Updates$UpdateDialogPinned> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateDialogPinned> PARSER;

}
