package msg;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Lite message with nine scalar fields, numbered 1 to 9. A field left at 0 or false is never
 * written, so a reader cannot tell a zero value from an absent field.
 */
public final class ChatPhone$PhoneCallRecord extends
    GeneratedMessageLite<
        ChatPhone$PhoneCallRecord, ChatPhone$PhoneCallRecord.Builder> implements
    MessageLiteOrBuilder {
  private ChatPhone$PhoneCallRecord() {
  }
  private long userID_;

  private long teamID_;

  private long callID_;
  /**
   * <code>optional int64 callID = 3;</code>
   */
  public long getCallID() {
    return callID_;
  }

  private long createdOn_;
  /**
   * <code>optional int64 createdOn = 4;</code>
   */
  public long getCreatedOn() {
    return createdOn_;
  }

  private long endedOn_;
  /**
   * <code>optional int64 endedOn = 5;</code>
   */
  public long getEndedOn() {
    return endedOn_;
  }

  private boolean incoming_;
  /**
   * <code>optional bool incoming = 6;</code>
   */
  public boolean getIncoming() {
    return incoming_;
  }

  private long peerID_;
  /**
   * <code>optional int64 peerID = 7;</code>
   */
  public long getPeerID() {
    return peerID_;
  }

  private int peerType_;
  /**
   * <code>optional int32 peerType = 8;</code>
   */
  public int getPeerType() {
    return peerType_;
  }

  private int status_;
  /**
   * <code>optional int32 status = 9;</code>
   */
  public int getStatus() {
    return status_;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // The skip conditions and field order here must match getSerializedSize exactly, because a
    // parent writes the cached size as this message's length prefix before these bytes.
    if (userID_ != 0L) {
      output.writeInt64(1, userID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (callID_ != 0L) {
      output.writeInt64(3, callID_);
    }
    if (createdOn_ != 0L) {
      output.writeInt64(4, createdOn_);
    }
    if (endedOn_ != 0L) {
      output.writeInt64(5, endedOn_);
    }
    if (incoming_) {
      output.writeBool(6, incoming_);
    }
    if (peerID_ != 0L) {
      output.writeInt64(7, peerID_);
    }
    if (peerType_ != 0) {
      output.writeInt32(8, peerType_);
    }
    if (status_ != 0) {
      output.writeInt32(9, status_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet
    int size = memoizedSerializedSize;
    // The size is computed once and cached. Any change to a field after this point would leave the
    // cached size stale.
    if (size != -1) return size;

    size = 0;
    if (userID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, userID_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, teamID_);
    }
    if (callID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, callID_);
    }
    if (createdOn_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, createdOn_);
    }
    if (endedOn_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, endedOn_);
    }
    if (incoming_) {
      size += CodedOutputStream.computeBoolSize(6, incoming_);
    }
    if (peerID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(7, peerID_);
    }
    if (peerType_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, peerType_);
    }
    if (status_ != 0) {
      size += CodedOutputStream.computeInt32Size(9, status_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        msg.ChatPhone$PhoneCallRecord, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  /**
   * Single entry point the protobuf lite runtime uses for construction, merging, parsing and
   * parser lookup. Any other method value throws.
   */
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new msg.ChatPhone$PhoneCallRecord();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized, since there are no required fields
        // to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze, because every field is a scalar.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Nonzero serves as the presence test. In a merge, a nonzero value from other replaces this
      // one, a zero leaves it unchanged, and a false incoming never clears a true one.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        msg.ChatPhone$PhoneCallRecord other = (msg.ChatPhone$PhoneCallRecord) arg1;
        userID_ = visitor.visitLong(userID_ != 0L, userID_,
            other.userID_ != 0L, other.userID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        callID_ = visitor.visitLong(callID_ != 0L, callID_,
            other.callID_ != 0L, other.callID_);
        createdOn_ = visitor.visitLong(createdOn_ != 0L, createdOn_,
            other.createdOn_ != 0L, other.createdOn_);
        endedOn_ = visitor.visitLong(endedOn_ != 0L, endedOn_,
            other.endedOn_ != 0L, other.endedOn_);
        incoming_ = visitor.visitBoolean(incoming_, incoming_,
            other.incoming_, other.incoming_);
        peerID_ = visitor.visitLong(peerID_ != 0L, peerID_,
            other.peerID_ != 0L, other.peerID_);
        peerType_ = visitor.visitInt(peerType_ != 0, peerType_,
            other.peerType_ != 0, other.peerType_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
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
            // A tag is the field number shifted left 3 bits plus the wire type. Field 1 as a
            // varint is 1<<3|0 = 8, and field 9 is 9<<3|0 = 72. A tag of 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // If a scalar field appears more than once, each read overwrites the earlier value,
              // so the last one wins.
              case 8: {
                userID_ = input.readInt64();
                break;
              }
              case 16: {
                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                callID_ = input.readInt64();
                break;
              }
              case 32: {

                createdOn_ = input.readInt64();
                break;
              }
              case 40: {

                endedOn_ = input.readInt64();
                break;
              }
              case 48: {

                incoming_ = input.readBool();
                break;
              }
              case 56: {

                peerID_ = input.readInt64();
                break;
              }
              case 64: {

                peerType_ = input.readInt32();
                break;
              }
              case 72: {

                status_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached so a caller can inspect what was read before the
          // error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException so callers deal with
          // a single error type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A clean parse falls through from MERGE_FROM_STREAM and also returns here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: because PARSER is volatile, a thread that sees it non-null sees
        // a fully built parser, and at most one parser is created.
        if (PARSER == null) {    synchronized (msg.ChatPhone$PhoneCallRecord.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<msg.ChatPhone$PhoneCallRecord>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final msg.ChatPhone$PhoneCallRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new msg.ChatPhone$PhoneCallRecord();
    // Frozen shared default. Builders start from it, and the parser uses it as the prototype for
    // new instances.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<ChatPhone$PhoneCallRecord> PARSER;

  public static com.google.protobuf.Parser<ChatPhone$PhoneCallRecord> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
