package msg;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Update message holding a peer, a call id and three numeric fields. Only fields that differ from
 * their defaults are serialized, so a zero callId_ is indistinguishable from an absent one.
 */
public  final class Updates$UpdatePhoneCallStarted extends
    com.google.protobuf.GeneratedMessageLite<
        Updates$UpdatePhoneCallStarted, Updates$UpdatePhoneCallStarted.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private Updates$UpdatePhoneCallStarted() {
  }
  private CoreTypes$Peer peer_;
  /**
   * Never returns null: an unset peer reads as the shared default instance. writeTo still tells
   * unset from set-but-empty by testing peer_ directly.
   */
  public CoreTypes$Peer getPeer() {
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }
  private long callId_;
  public long getCallId() {
    return callId_;
  }
  private int uCount_;
  private long updateID_;
  private long teamID_;

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    if (callId_ != 0L) {
      output.writeInt64(2, callId_);
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(102, teamID_);
    }    }

  /**
   * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Each
   * condition here must mirror writeTo exactly, including the callId_ check, or the length prefix
   * will be wrong.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (peer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPeer());
    }
    if (callId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, callId_);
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
    }    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Updates$UpdatePhoneCallStarted, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdatePhoneCallStarted();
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
        Updates$UpdatePhoneCallStarted other = (Updates$UpdatePhoneCallStarted) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_, 
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, 
            other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, 
            other.teamID_ != 0L, other.teamID_);
        peer_ = (CoreTypes$Peer) visitor.visitMessage(peer_, other.peer_);
        callId_ = visitor.visitLong(callId_ != 0L, callId_, 
            other.callId_ != 0L, other.callId_);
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
            // tag = (field number << 3) | wire type
            int tag = input.readTag();
            // Each tag packs field number and wire type. Call id is field 2 as a varint, 2 << 3 |
            // 0 = 16, and field 102 gives 102 << 3 | 0 = 816.
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so newer senders stay readable. skipField returns
                // false on an end-group tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A repeated occurrence of the peer field merges into the peer already read
                // instead of replacing it, as protobuf specifies for embedded messages.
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
              case 16: {

                // For scalar fields the last value read wins when a field appears more than once.
                callId_ = input.readInt64();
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
          // Parse failures leave as unchecked exceptions carrying the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile so the inner check and later readers see a
        // fully built parser.
        if (PARSER == null) {
          synchronized (Updates$UpdatePhoneCallStarted.class) {
            if (PARSER == null) {
              PARSER = 
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Updates$UpdatePhoneCallStarted DEFAULT_INSTANCE;
  static {
    // Built once at class load. Builders and the parser both start from this immutable instance.
    DEFAULT_INSTANCE = new Updates$UpdatePhoneCallStarted();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdatePhoneCallStarted> PARSER;

  public static com.google.protobuf.Parser<Updates$UpdatePhoneCallStarted> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
