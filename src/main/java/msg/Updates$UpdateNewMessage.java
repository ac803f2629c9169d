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
 * Wire message carrying a new message and its sender. Scalar fields at zero are never written.
 */
public  final class Updates$UpdateNewMessage extends
    GeneratedMessageLite<
        Updates$UpdateNewMessage, Updates$UpdateNewMessage.Builder> implements
        MessageLiteOrBuilder {
  private static volatile Parser<Updates$UpdateNewMessage> PARSER;
  private static final Updates$UpdateNewMessage DEFAULT_INSTANCE = new Updates$UpdateNewMessage();
  private long accessHash_;
  /**
   * Null means unset, and getMessage returns the default instance instead of null.
   */
  private CoreTypes$UserMessage message_;
  private long senderRefID_;
  private CoreTypes$User sender_;
  private int uCount_;
  private long updateID_;

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  private Updates$UpdateNewMessage() {
  }

  public CoreTypes$UserMessage getMessage() {
    return message_ == null ? CoreTypes$UserMessage.getDefaultInstance() : message_;
  }

  public CoreTypes$User getSender() {
    return sender_ == null ? CoreTypes$User.getDefaultInstance() : sender_;
  }

  public long getSenderRefID() {
    return senderRefID_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order and must use the same conditions as
    // getSerializedSize.
    if (message_ != null) {
      output.writeMessage(1, getMessage());
    }
    if (sender_ != null) {
      output.writeMessage(2, getSender());
    }
    // Fixed64 always takes 8 bytes plus a 1-byte tag, 9 in all, whatever the value.
    if (accessHash_ != 0L) {
      output.writeFixed64(3, accessHash_);
    }
    if (senderRefID_ != 0L) {
      output.writeInt64(4, senderRefID_);
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (message_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getMessage());
    }
    if (sender_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getSender());
    }
    if (accessHash_ != 0L) {
      size += CodedOutputStream.computeFixed64Size(3, accessHash_);
    }
    if (senderRefID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, senderRefID_);
    }
    if (uCount_ != 0) {
      size += CodedOutputStream.computeInt32Size(100, uCount_);
    }
    if (updateID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(101, updateID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Updates$UpdateNewMessage, Builder> implements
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
        return new Updates$UpdateNewMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no list fields, so nothing needs freezing.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Updates$UpdateNewMessage other = (Updates$UpdateNewMessage) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        message_ = visitor.visitMessage(message_, other.message_);
        sender_ = visitor.visitMessage(sender_, other.sender_);
        // Non-zero counts as set, so on a merge a zero in other leaves this field unchanged.
        accessHash_ = visitor.visitLong(accessHash_ != 0L, accessHash_,
            other.accessHash_ != 0L, other.accessHash_);
        senderRefID_ = visitor.visitLong(senderRefID_ != 0L, senderRefID_,
            other.senderRefID_ != 0L, other.senderRefID_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, a length-delimited message, and tag 18 is field 2 in the
              // same form.
              case 10: {
                // A second occurrence of field 1 is merged into the earlier message instead of
                // replacing it.
                CoreTypes$UserMessage.Builder subBuilder = null;
                if (message_ != null) {
                  subBuilder = message_.toBuilder();
                }
                message_ = input.readMessage(CoreTypes$UserMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                CoreTypes$User.Builder subBuilder = null;
                if (sender_ != null) {
                  subBuilder = sender_.toBuilder();
                }
                sender_ = input.readMessage(CoreTypes$User.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(sender_);
                  sender_ = subBuilder.buildPartial();
                }
                break;
              }
              // Tag 25 is (3 << 3) | 1, the fixed 64-bit wire type, and tag 32 is field 4 as a
              // varint.
              case 25: {
                accessHash_ = input.readFixed64();
                break;
              }
              case 32: {
                senderRefID_ = input.readInt64();
                break;
              }
              // Tags 800 and 808 are fields 100 and 101, the same numbers that
              // UpdateMessagesDeleted uses for its count and update ID.
              case 800: {
                uCount_ = input.readInt32();
                break;
              }
              case 808: {
                updateID_ = input.readInt64();
                break;
              }
              default: {
                // An end-group tag makes skipField return false and ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse and IO failures become unchecked exceptions that carry the partly read
            // message.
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
        // Created lazily, once, under the class lock. The volatile field makes the finished parser
        // visible to other threads.
        if (PARSER == null) {
          synchronized (Updates$UpdateNewMessage.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<Updates$UpdateNewMessage>(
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

  public static Parser<Updates$UpdateNewMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
