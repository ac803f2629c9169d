package msg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite message wrapping one draft message with two numeric fields: field 1, then 100 and 101. Zero
 * values and an absent draft are left off the wire.
 */
public final class Updates$UpdateDraftMessage extends
    GeneratedMessageLite<
        Updates$UpdateDraftMessage, Updates$UpdateDraftMessage.Builder> implements
    MessageLiteOrBuilder {
  private Updates$UpdateDraftMessage() {
  }
  private CoreTypes$DraftMessage message_;
  public CoreTypes$DraftMessage getMessage() {
    // An unset draft reads as the shared default instance, never null. Serialization checks
    // message_ itself, so an explicitly set empty draft is still written.
    return message_ == null ? CoreTypes$DraftMessage.getDefaultInstance() : message_;
  }

  private int uCount_;

  private long updateID_;

  /**
   * Must write exactly the fields counted by getSerializedSize, in the same order.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (message_ != null) {
      output.writeMessage(1, getMessage());
    }
    if (uCount_ != 0) {
      output.writeInt32(100, uCount_);
    }
    // Field 101 has tag 808, which takes two bytes, so a present updateID costs at least three
    // bytes.
    if (updateID_ != 0L) {
      output.writeInt64(101, updateID_);
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The cache relies on the message staying unchanged
    // once built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (message_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getMessage());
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
        Updates$UpdateDraftMessage, Builder> implements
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
        return new Updates$UpdateDraftMessage();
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
        Updates$UpdateDraftMessage other = (Updates$UpdateDraftMessage) arg1;
        uCount_ = visitor.visitInt(uCount_ != 0, uCount_,
            other.uCount_ != 0, other.uCount_);
        updateID_ = visitor.visitLong(updateID_ != 0L, updateID_,
            other.updateID_ != 0L, other.updateID_);
        message_ = (CoreTypes$DraftMessage) visitor.visitMessage(message_, other.message_);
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
            // 10 is field 1 length-delimited; 800 and 808 are fields 100 and 101 read as varints.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // An end-group tag makes skipField return false and stops parsing. Other unknown
                // fields are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                CoreTypes$DraftMessage.Builder subBuilder = null;
                // A second field-1 record is merged into the draft already read instead of
                // replacing it.
                if (message_ != null) {
                  subBuilder = message_.toBuilder();
                }
                message_ = input.readMessage(CoreTypes$DraftMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }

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
          // Wrapped unchecked so it passes through dynamicMethod, with the partly parsed message
          // attached.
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
        // Double-checked lazy creation. The volatile PARSER field makes the finished parser
        // visible to other threads.
        if (PARSER == null) {
          synchronized (Updates$UpdateDraftMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Updates$UpdateDraftMessage>(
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


  private static final Updates$UpdateDraftMessage DEFAULT_INSTANCE = new Updates$UpdateDraftMessage();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Parser<Updates$UpdateDraftMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile com.google.protobuf.Parser<Updates$UpdateDraftMessage> PARSER;

}
