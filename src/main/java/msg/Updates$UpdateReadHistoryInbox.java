package msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Update saying a peer's history is read up to maxID_. Zero fields are not written, so zero and
 * unset read the same.
 */
public final class Updates$UpdateReadHistoryInbox extends
GeneratedMessageLite<Updates$UpdateReadHistoryInbox,
        Updates$UpdateReadHistoryInbox.Builder> implements
MessageLiteOrBuilder {
  private Updates$UpdateReadHistoryInbox() {
  }
  private CoreTypes$Peer peer_;
  public CoreTypes$Peer getPeer() {
    // Never returns null: an unset peer reads as the default instance, but writeTo tests the raw
    // field, so that default is not sent.
    return peer_ == null ? CoreTypes$Peer.getDefaultInstance() : peer_;
  }

  private long maxID_;
  public long getMaxID() {
    return maxID_;
  }

  private int uCount_;

  private long updateID_;

  private long teamID_;
  public long getTeamID() {
    return teamID_;
  }

  /**
   * Must match getSerializedSize field for field. Fields 100 to 102 have tags 800, 808 and 816,
   * each two varint bytes.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (peer_ != null) {
      output.writeMessage(1, getPeer());
    }
    if (maxID_ != 0L) {
      output.writeInt64(2, maxID_);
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

  public int getSerializedSize() {
    // -1 marks a size not yet worked out; any change after caching leaves it stale.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (peer_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPeer());
    }
    if (maxID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, maxID_);
    }
    if (uCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(101, updateID_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(102, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
          Updates$UpdateReadHistoryInbox, Builder> implements
          MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Updates$UpdateReadHistoryInbox();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only scalar and message fields, so there are no lists to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Updates$UpdateReadHistoryInbox other = (Updates$UpdateReadHistoryInbox) arg1;
        // Under a merge visitor a nonzero value from other wins, and a zero keeps the current
        // value.
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_, other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_, other.updateID_ != 0L, other.updateID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        peer_ = (CoreTypes$Peer) visitor.visitMessage(peer_, other.peer_);
        maxID_ = visitor.visitLong(maxID_ != 0L, maxID_, other.maxID_ != 0L, other.maxID_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tag is field << 3 | wire type: 10 is field 1 length-delimited, 16 is field 2 as a
            // varint, and 816 is field 102. The default branch only runs for tags no case matches.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are dropped; false comes from an end-group tag and ends this
                // message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                CoreTypes$Peer.Builder subBuilder = null;
                // A repeated field 1 is merged into the earlier peer, not swapped for it.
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
                maxID_ = input.readInt64();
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
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached and sent out inside a RuntimeException.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
        // parsing done: fall through and return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; the volatile PARSER makes the built parser visible to every
        // thread.
        if (PARSER == null) {    synchronized (Updates$UpdateReadHistoryInbox.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<Updates$UpdateReadHistoryInbox>(
                DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Updates$UpdateReadHistoryInbox DEFAULT_INSTANCE;
  static {
    // The shared default instance is frozen before any use.
    Updates$UpdateReadHistoryInbox defaultInstance = new Updates$UpdateReadHistoryInbox();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  private static volatile Parser<Updates$UpdateReadHistoryInbox> PARSER;

  public static Parser<Updates$UpdateReadHistoryInbox> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
